/*
 * Lists the names of points of interest in one service category and opens MainActivity for the one
 * the user taps. onCreate reads the category extra, uses it as the title, and builds the name list
 * in setData before creating the adapter, because the adapter is given that list. setData walks
 * HomeScreenActivity.stakepoiList in array order, so the list follows that order.
 */
package ca.evdanex.trailguide;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SearchView;

import java.util.ArrayList;

public class ServiceCategoryShow extends AppCompatActivity{

    /**
     * The adapter, list and list view are fields so the query listener can filter the same adapter
     * that the list view shows.
     */
    private ListViewAdapter6 adapter;
    private ArrayList<String> stringArrayList;
    private ListView listView;
    private String serviceCategory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.services_list);
        //Retreive the value
        serviceCategory = getIntent().getStringExtra("category");

        ActionBar ab = getSupportActionBar();
        ab.setDisplayUseLogoEnabled(true);
        ab.setDisplayShowHomeEnabled(true);
        ab.setDisplayShowHomeEnabled(false);
        ab.setHomeAsUpIndicator(R.drawable.homeicon40);
        ab.setDisplayHomeAsUpEnabled(true);
        setTitle(serviceCategory);
        listView = (ListView) findViewById(R.id.service_list);

        setData(serviceCategory);
        // stringArrayList must exist before this point; setData creates it, so the two calls
        // cannot swap places.
        adapter = new ListViewAdapter6(this, R.layout.services_list, stringArrayList, this);
        listView.setAdapter(adapter);

        // Set on item click listener.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item is the service name as added in setData, passed to MainActivity as the
                // result extra.
                String item= (String) parent.getItemAtPosition(position);
                // Show the selected service on the map screen.
                Intent intent = new Intent(ServiceCategoryShow.this, MainActivity.class);
                intent.putExtra("result", item);
                ServiceCategoryShow.this.startActivity(intent);
            }
        });
    }

    /**
     * "all" adds every name; any other value keeps a point whose poicat1, poicat2 or poicat3
     * equals it exactly and with case counted. A point with poicat2 "Campground" is listed for
     * "Campground" but not for "campground". Each point is added at most once, even if several of
     * its categories match. The three category fields must be non-null.
     */
    private void setData(String serviceCategory) {
        stringArrayList = new ArrayList<String>();
        int size= HomeScreenActivity.stakepoiList.length;
        boolean isAll = serviceCategory.equals("all");
        if (isAll) {
            for (int i = 0; i < size; i++) {
                stringArrayList.add(HomeScreenActivity.stakepoiList[i].name);
            }
        }else
        {
            for (int i = 0; i < size; i++) {
                String poicat1=HomeScreenActivity.stakepoiList[i].poicat1;
                String poicat2=HomeScreenActivity.stakepoiList[i].poicat2;
                String poicat3=HomeScreenActivity.stakepoiList[i].poicat3;
                boolean isCategory = poicat1.equals(serviceCategory)|| poicat2.equals(serviceCategory)|| poicat3.equals(serviceCategory) ;
                if (isCategory) {
                    stringArrayList.add(HomeScreenActivity.stakepoiList[i].name);
                }
            }
        }
    }



    private void setupSearchView() {
        SearchView searchView = (SearchView ) findViewById(R.id.searchView);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (TextUtils.isEmpty(newText)) {
                    adapter.filter("");
                    listView.clearTextFilter();
                } else {
                    adapter.filter(newText);
                }
                return true;
            }

        });
    }
}
