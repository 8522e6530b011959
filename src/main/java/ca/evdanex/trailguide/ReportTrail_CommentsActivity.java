/*
 * Shows a comments box prefilled from the incoming "trail_comments" extra. On send, it passes the
 * edited text back to SendEmailActivity under the same key and closes.
 */
package ca.evdanex.trailguide;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class ReportTrail_CommentsActivity extends AppCompatActivity {

	private Button button;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)  {
		super.onCreate(savedInstanceState);
		setTitle("Comments");
		setContentView(R.layout.report_trail_comments);
		ActionBar mActionBar = getSupportActionBar();
		mActionBar.setDisplayUseLogoEnabled(true);
		mActionBar.setDisplayShowHomeEnabled(true);
		mActionBar.setDisplayShowHomeEnabled(false);
		mActionBar.setHomeAsUpIndicator(R.drawable.homeicon40);
		mActionBar.setDisplayHomeAsUpEnabled(true);
		Intent intent = getIntent();
		// Null when the extra is absent, which leaves the box empty.
		String user_comments = intent.getStringExtra("trail_comments");
        TextView textView = (TextView)findViewById(R.id.reportTrailEditComments);
		textView.setText(user_comments);
	}
	/**
	 * Takes a View so it can serve as a click handler. It reads the same view the prefill wrote
	 * to.
	 */
	public void sendComments(View view) {
		EditText editTextComments = (EditText) findViewById(R.id.reportTrailEditComments);
		String trailComments = editTextComments.getText().toString();
		Intent intent = new Intent(this, SendEmailActivity.class);
		intent.putExtra("trail_comments", trailComments);
		startActivity(intent);
		// Closing here keeps back navigation from returning to this screen after sending.
		finish();
	}
	
	
	
}
