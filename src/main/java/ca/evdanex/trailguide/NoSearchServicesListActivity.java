/*
 * Lists the names of every stakepoiList entry whose id is "sth", showing them through
 * ListViewAdapter5. Tapping a row starts MainActivity with the tapped name as the "result" extra.
 * setData must run before the adapter is built, because it creates the list the adapter wraps.
 */
package ca.evdanex.trailguide;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;

public class NoSearchServicesListActivity extends AppCompatActivity {

	private ListView listView;
	/**
	 * Created by setData and then owned by the adapter, whose filter edits it in place.
	 */
	private ArrayList<String> stringArrayList;
	private ListViewAdapter5 adapter;
	private String serviceCategory;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.services_list);
		// Show the Up button in the action bar.
		ActionBar mActionBar = getSupportActionBar();
		mActionBar.setDisplayUseLogoEnabled(true);
		mActionBar.setDisplayShowHomeEnabled(true);
		mActionBar.setDisplayShowHomeEnabled(false);
		mActionBar.setHomeAsUpIndicator(R.drawable.homeicon40);
		mActionBar.setDisplayHomeAsUpEnabled(true);
		setTitle("Tourism Services");
		listView = (ListView) findViewById(R.id.service_list);
		// Builds stringArrayList first; the adapter below would receive null without it.
		setData(serviceCategory);
		adapter = new ListViewAdapter5(NoSearchServicesListActivity.this, R.layout.services_list,
									stringArrayList, this);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> a, View v, int position,
					long id) {
				// Reads the name through the list view, so after a filter the tapped position maps
				// to the filtered list.
				String result = (String) a.getItemAtPosition(position);
				Intent intent = new Intent(NoSearchServicesListActivity.this, MainActivity.class);
				intent.putExtra("result", result);
				startActivity(intent);
			}
		});
	}

private void setData(String cat) {
	stringArrayList = new ArrayList<String>();
	// Keeps array order and checks only the id field; the cat argument plays no part in the
	// selection.
	for (int j = 0; j < HomeScreenActivity.stakepoiList.length; j++)  {
		if  ( HomeScreenActivity.stakepoiList[j].id.equals("sth") ) { stringArrayList.add(HomeScreenActivity.stakepoiList[j].name); }
	}
}
}
