/*
 * Offers six trail-condition labels in a list drawn by ListViewAdapter7. Tapping one starts
 * SendEmailActivity with that label as the "trail_condition" extra and closes this screen.
 * Pressing back also starts SendEmailActivity, but without any condition extra. populateListView
 * and registerClickBack both look up the same list view, so either order works once the content
 * view is set.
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

public class ReportTrail_ConditionActivity extends AppCompatActivity {

	private Button button;
/**
 * Each handler indexes this array by position, so the six labels and the six switch cases must
 * stay in step; an added label would need its own case.
 */
String[] myItems = { "Dry", "Wet", "Muddy", "Snow Covered", "Icy",
			"Unknown" };
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle("Trail Condition");
		// Reuses the activity_info layout, whose listViewHelpInfo list holds the choices.
		setContentView(R.layout.activity_info);
		ActionBar mActionBar = getSupportActionBar();
		mActionBar.setDisplayUseLogoEnabled(true);
		mActionBar.setDisplayShowHomeEnabled(true);
		mActionBar.setDisplayShowHomeEnabled(false);
		mActionBar.setHomeAsUpIndicator(R.drawable.homeicon40);
		mActionBar.setDisplayHomeAsUpEnabled(true);
		populateListView();
		registerClickBack();
	}

	private void populateListView() {
		
		// None of these labels match the adapter's special strings, so every row shows
		// weblink40em.
		ListViewAdapter7 adapter = new ListViewAdapter7(this, myItems);
		ListView list = (ListView) findViewById(R.id.listViewHelpInfo);
		list.setAdapter(adapter);
	}

	private void registerClickBack() {
		ListView list = (ListView) findViewById(R.id.listViewHelpInfo);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, final View view,
					int position, long id) {
				
				// Position 0 sends "Dry" and position 5 sends "Unknown"; a position outside 0 to 5
				// does nothing.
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
				case 5:
					ItemClicked_5();
					break;						
				}
			}
			
		});
	}
	/**
	 * Each handler sends its label as "trail_condition" to SendEmailActivity and then finishes this
	 * screen.
	 */
	private void ItemClicked_0() {
		Intent intent = new Intent(this, SendEmailActivity.class);
		intent.putExtra("trail_condition", myItems[0]);  
		startActivity(intent);
		finish();
	}
	private void ItemClicked_1() {
		Intent intent = new Intent(this, SendEmailActivity.class);
		intent.putExtra("trail_condition", myItems[1]);
	    startActivity(intent);
		finish();
	}
	 private void ItemClicked_2() {
		Intent intent = new Intent(this, SendEmailActivity.class);
		intent.putExtra("trail_condition", myItems[2]);
		startActivity(intent);	
		finish();
	}
	 private void ItemClicked_3() {
			Intent intent = new Intent(this, SendEmailActivity.class);
			intent.putExtra("trail_condition", myItems[3]);
			startActivity(intent);
			finish();
	 }
	 private void ItemClicked_4() {
			Intent intent = new Intent(this, SendEmailActivity.class);
			intent.putExtra("trail_condition", myItems[4]);
			startActivity(intent);
			finish();
		}
	 private void ItemClicked_5() {
			Intent intent = new Intent(this, SendEmailActivity.class);
			intent.putExtra("trail_condition", myItems[5]);
			startActivity(intent);
	      finish();
	 }
	 @Override
	 public void onBackPressed() {
	      // super.onBackPressed() finishes the activity by default, and the intent below still
	      // starts, opening SendEmailActivity with no condition extra.
	      super.onBackPressed();
	      Intent intent = new Intent(this, SendEmailActivity.class); 
	      startActivity(intent);
	      finish();
	   }
}
