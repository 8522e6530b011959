/*
 * Shows five trail categories in a list, and on a tap opens TrailsListActivity with a
 * "trails2show" extra naming the chosen category. onCreate sets up the action bar, fills the list
 * through ListViewAdapter41, and then registers the click listener. Both of those steps look up
 * the same ListView by id. Back navigation returns to MainActivity.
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

public class TrailsCategoryActivity extends AppCompatActivity {
    private Button button;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setTitle("Select Trails Category");
        // This layout provides the listViewHelpInfo list that both populateListView and
        // registerClickBack look up.
        setContentView(R.layout.activity_info);
        //add home button
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayUseLogoEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setHomeAsUpIndicator(R.drawable.homeicon40);
        actionBar.setDisplayHomeAsUpEnabled(true);

        populateListView();
        registerClickBack();
    }


    private void populateListView()
    {
        //page titles
        String[] listTiltesArray =
                {
                        "Easy Trails",
                        "Moderate Trails",
                        "Difficult Trails",
                        "Extremely Difficult Trails",
                        "Recreational Sites"

                };

       // The array order must match the switch in registerClickBack, where position 0 is "Easy
       // Trails" and position 4 is "Recreational Sites".
       ListViewAdapter41 adapt = new ListViewAdapter41(this, listTiltesArray);
        ListView pagelist = (ListView) findViewById(R.id.listViewHelpInfo);
        pagelist.setAdapter(adapt);
    }


    private void registerClickBack()
    {
        ListView pagelist = (ListView) findViewById(R.id.listViewHelpInfo);
        pagelist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View viewClicked,
                                    int position, long id) {
                // A position outside 0 to 4 matches no case and does nothing.
                switch (position) {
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

                }
            }
        });
    }

    //Easy Trails
    private void ItemClicked_0()
    {
        //go
        Intent easyTrails = new Intent(this, TrailsListActivity.class);
        // The handlers differ only in the "trails2show" value they send, so the receiver must
        // match these strings exactly.
        easyTrails.putExtra("trails2show", "easy");
        startActivity(easyTrails);
    }

    //Moderate Trails
    private void ItemClicked_1()
    {
        //go
        Intent moTrails = new Intent(this, TrailsListActivity.class);
        moTrails.putExtra("trails2show", "moderate");
        startActivity(moTrails);
    }

    //Difficult  Trails
    private void ItemClicked_2()
    {
        //go
        Intent moTrails = new Intent(this, TrailsListActivity.class);
        moTrails.putExtra("trails2show", "difficult");
        startActivity(moTrails);
    }

    //Extremely Difficult Trails
    private void ItemClicked_3()
    {
        //go
        Intent moTrails = new Intent(this, TrailsListActivity.class);
        moTrails.putExtra("trails2show", "extremelydifficult");
        startActivity(moTrails);
    }

    //Recreational Sites
    private void ItemClicked_4()
    {
        //go
        Intent moTrails = new Intent(this, TrailsListActivity.class);
        // Recreational sites go to the same TrailsListActivity as the difficulty levels and are
        // told apart only by the "recsites" value.
        moTrails.putExtra("trails2show", "recsites");
        startActivity(moTrails);

    }



    @Override
    public void onBackPressed() {
        // super.onBackPressed already finishes this activity, and MainActivity is then started so
        // that back leads there.
        super.onBackPressed();
        //GO BACK HOME
        Intent i = new Intent(this, MainActivity.class);
        startActivity(i);
        finish();
    }


}
