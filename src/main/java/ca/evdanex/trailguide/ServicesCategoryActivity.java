/*
 * Shows six fixed service categories and opens ServicesListActivity filtered to the tapped one.
 * Each row position is mapped by a switch to its own handler, and each handler passes that row's
 * label as the services2show extra. Back always goes to MainActivity, not to the previous screen.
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

public class ServicesCategoryActivity extends AppCompatActivity
{
    private Button button;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setTitle("Select Service Category");
        // The list view id in this shared layout is used by both populateListView and
        // registerClickBack, so the layout must be set first.
        setContentView(R.layout.activity_info);

        //activated action bar
        ActionBar ab = getSupportActionBar();
        ab.setDisplayUseLogoEnabled(true);
        ab.setDisplayShowHomeEnabled(true);
        ab.setDisplayShowHomeEnabled(false);
        ab.setHomeAsUpIndicator(R.drawable.homeicon40);
        ab.setDisplayHomeAsUpEnabled(true);


        populateListView();
        registerClickBack();
    }

    // The data list.
    private void populateListView()
    {
        // Create list of items.
        String[] myItems = {
                "Accommodation",
                "Cafe/Restaurant",
                "Campground",
                "Kayaking",
                "Transportation",
                "Miscellaneous"
        };

        // Build adapter.
        ListViewAdapter4 myAdapter = new ListViewAdapter4(this, myItems);

        // Configure the list view.
        ListView list = (ListView) findViewById(R.id.listViewHelpInfo);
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
                // Position i is myItems[i], so 0 is Accommodation and 5 is Miscellaneous; with six
                // rows the default branch is never hit by a tap.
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
                    case 5:
                        ItemClicked_5();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    // Accommodation.
    private void ItemClicked_0()
    {
        // Sends the same string as row 0's label; ServicesListActivity receives it under the
        // services2show key also used for "all" and "nearMe".
        Intent intent = new Intent(this, ServicesListActivity.class);
        intent.putExtra("services2show", "Accommodation");
        startActivity(intent);
    }

    // Cafe/Restaurant.
    private void ItemClicked_1()
    {
        Intent intent = new Intent(this, ServicesListActivity.class);
        intent.putExtra("services2show", "Cafe/Restaurant");
        startActivity(intent);
    }

    // Campground.
    private void ItemClicked_2()
    {
        Intent intent = new Intent(this, ServicesListActivity.class);
        intent.putExtra("services2show", "Campground");
        startActivity(intent);
    }

    // Kayaking.
    private void ItemClicked_3()
    {
        Intent intent = new Intent(this, ServicesListActivity.class);
        intent.putExtra("services2show", "Kayaking");
        startActivity(intent);
    }

    // Transportation.
    private void ItemClicked_4()
    {
        Intent intent = new Intent(this, ServicesListActivity.class);
        intent.putExtra("services2show", "Transportation");
        startActivity(intent);
    }

    // Miscellaneous.
    private void ItemClicked_5()
    {
        // The last row; adding a category needs a new array entry, a new case and a new handler.
        Intent intent = new Intent(this, ServicesListActivity.class);
        intent.putExtra("services2show", "Miscellaneous");
        startActivity(intent);
    }

    @Override
    public void onBackPressed(){
        // super ends this activity, then MainActivity is started so back skips the search menu
        // that opened this screen.
        super.onBackPressed();
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }
}
