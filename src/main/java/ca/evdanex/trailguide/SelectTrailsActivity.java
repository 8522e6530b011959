/*
 * Shows a fixed five-row menu for searching trails and recreation sites and maps each row tap to a
 * screen launch. The layout is set first because populateListView and registerClickBack both find
 * the same list view by id. The name and near-me rows open TrailsListActivity with a trails2show
 * mode, the category row opens TrailsCategoryActivity, and the map row raises a static flag in
 * TrailsGlobal before opening MainActivity. The first row is a title with no action, and back
 * always opens MainActivity.
 */
package ca.evdanex.trailguide;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

public class SelectTrailsActivity extends AppCompatActivity
{
    private Button button;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setTitle("Search");
        setContentView(R.layout.activity_info);

        //activated action bar
        ActionBar ab = getSupportActionBar();
        ab.setDisplayUseLogoEnabled(true);
        ab.setDisplayShowHomeEnabled(true);
        ab.setDisplayShowHomeEnabled(false);
        // The home-as-up indicator becomes the homeicon40 drawable; it is shown once home-as-up is
        // enabled on the next line.
        ab.setHomeAsUpIndicator(R.drawable.homeicon40);
        ab.setDisplayHomeAsUpEnabled(true);

        populateListView();
        registerClickBack();
    }

    // The data list.
    private void populateListView()
    {
        // Create list of items.
        final String[] myItems = {
                "Search Trails & Recreation Sites",
                "   - By Name",
                "   - By Category",
                "    - By Map Location",
                "   - Near Me(GPS Location)",
        };

        // Build adapter.
        ListViewAdapter7 myAdapter = new ListViewAdapter7(this, myItems);

        // Configure the list view.
        ListView list = (ListView) findViewById(R.id.listViewHelpInfo);
        // The click handler below maps positions by the order of myItems, so rows must not be
        // reordered without changing the switch.
        list.setAdapter(myAdapter);
    }

    // end populateListView()

    private void registerClickBack()
    {
        ListView list = (ListView) findViewById(R.id.listViewHelpInfo);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View viewClicked, int position, long id)
            {
                // Positions 0 to 4 match the five array entries; 0 is the title row, so only 1 to
                // 4 start anything.
                switch (position)
                {
                    case 0:
                        ItemClicked_0();
                        break;
                    case 1:
                        ItemClicked_1();
                        break;
                    case 2:
                        ItemClicked_2();
                        break;
                    case 3:
                        ItemClicked_3();
                        break;
                    case 4:
                        ItemClicked_4();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    // Header row; no action.
    private void ItemClicked_0()
    {
    }

    // Search by Name.
    private void ItemClicked_1()
    {
        Intent intent = new Intent(this, TrailsListActivity.class);
        // trails2show set to "all" requests every trail, while row 4 sends "nearMe" under the same
        // key.
        intent.putExtra("trails2show", "all");
        startActivity(intent);
    }

    // Search by Category.
    private void ItemClicked_2()
    {
        // Opens the category picker with no extra attached.
        Intent intent = new Intent(this, TrailsCategoryActivity.class);
        startActivity(intent);
    }

    // By Map Location.
    private void ItemClicked_3()
    {
        // Set coming from option.
       TrailsGlobal.search_near_location = true;
        // TrailsGlobal.search_near_location was set true just above and nothing in this class
        // resets it, so it outlives this screen; MainActivity also gets a toast2show extra.
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("toast2show", "touch_and_hold");
        startActivity(intent);
    }

    // Show me near me trails.
    private void ItemClicked_4()
    {
        Intent intent = new Intent(this, TrailsListActivity.class);
        intent.putExtra("trails2show", "nearMe");
        startActivity(intent);
    }



    @Override
    public void onBackPressed(){
        // After super closes this activity, MainActivity is started directly so back always ends
        // there.
        super.onBackPressed();
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

}
