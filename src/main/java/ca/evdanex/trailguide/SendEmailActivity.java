/*
 * Collects a trail report (trail name, status, condition and comments) and sends it through the
 * device's email apps. Each field is picked on its own screen: this activity finishes when a
 * picker opens, and when it is started again setData fills the form from one incoming extra plus
 * the shared HomeScreenActivity.reportTrailData object. That object holds the values between
 * visits, so every field not just edited is restored from it. The send button builds plain text
 * from the four on-screen fields and requires name, status and condition to be non-empty first.
 */
package ca.evdanex.trailguide;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

public class SendEmailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Report Trail");
        setContentView(R.layout.activity_send_email);
        //activated action bar
        ActionBar ab = getSupportActionBar();
        ab.setDisplayUseLogoEnabled(true);
        ab.setDisplayShowHomeEnabled(true);
        ab.setDisplayShowHomeEnabled(false);
        ab.setHomeAsUpIndicator(R.drawable.homeicon40);
        ab.setDisplayHomeAsUpEnabled(true);

        // The send button's listener runs sendEmail, which reads what setData has put into the
        // text views.
        Button btn = (Button) findViewById(R.id.sendEmail);
        btn.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                sendEmail();
            }
        });

        // Runs after the layout is set, since it writes into the four report text views.
        setData();
    }

    /**
     * Opens the trail picker with trails2show "all" and closes this form; the chosen name comes
     * back as the trail_name extra on a fresh start of this activity.
     */
    public void list_trails(View view)
    {
        Intent intent = new Intent(this, ReportTrail_TrailListActivity.class);
        intent.putExtra("trails2show", "all");
        startActivity(intent);
        finish();
    }

    public void list_status(View view)
    {
        // A trail must be chosen before any other field is edited; an empty name shows a toast and
        // stays on this screen.
        TextView reportTrailTitle = (TextView)findViewById(R.id.reporttrail_trail);
        String trailName=reportTrailTitle.getText().toString();
        if(!trailName.isEmpty())
        {
            // The form closes here, so the status it showed is kept only in reportTrailData, from
            // which setData restores it later.
            Intent intent = new Intent(this, ReportTrail_StatusActivity.class);
            startActivity(intent);
            finish();
        }else
        {
            Toast.makeText(this, "Please choose trail to report", Toast.LENGTH_SHORT).show();
        }


    }

    public void list_condition(View view)
    {
        TextView reportTrailTitle = (TextView)findViewById(R.id.reporttrail_trail);
        String trailName=reportTrailTitle.getText().toString();
        // Same guard as list_status: without a trail name only a toast is shown.
        if(!trailName.isEmpty())
        {
            Intent intent = new Intent(this, ReportTrail_ConditionActivity.class);
            startActivity(intent);
            finish();
        }else
        {
            Toast.makeText(this, "Please choose trail to report", Toast.LENGTH_SHORT).show();
        }
    }

    public void list_comments(View view)
    {
        TextView reportTrailTitle = (TextView)findViewById(R.id.reporttrail_trail);
        String trailName=reportTrailTitle.getText().toString();
        if(!trailName.isEmpty())
        {
            // The current comments text is sent along as trail_comments so the comments screen can
            // start from it.
            TextView currentTextView = (TextView)findViewById(R.id.reporttrail_comments);
            String currentText=(String) currentTextView.getText();

            Intent intent = new Intent(this, ReportTrail_CommentsActivity.class);
            intent.putExtra("trail_comments", currentText);
            startActivity(intent);
            finish();
        }else
        {
            Toast.makeText(this, "Please choose trail to report", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Exactly one branch runs, checked in order name, status, condition, comments. The first
     * non-null extra is shown and saved into reportTrailData, and the other three fields are
     * copied from that shared object. For example, an intent with only trail_condition "Muddy"
     * sets condition to "Muddy" and restores name, status and comments from the saved report.
     */
    public void setData()
    {
        //Retreive the value
        String receivedValue = getIntent().getStringExtra("trail_name");
        String receivedStatus = getIntent().getStringExtra("trail_status");
        String receivedCondition = getIntent().getStringExtra("trail_condition");
        String receivedComments = getIntent().getStringExtra("trail_comments");

        // If several extras arrived, the earlier one in this chain wins and the later ones are
        // ignored.
        if(receivedValue!=null)
        {
            TextView reportTrailTitle = (TextView)findViewById(R.id.reporttrail_trail);
            reportTrailTitle.setText(receivedValue); // Update content of TextView.
            // Saving into the shared object is what lets the name survive when this activity
            // finishes for the next picker.
            HomeScreenActivity.reportTrailData.name = receivedValue;//update at global level

            //get data for other fields from global class.
            String setStatus = HomeScreenActivity.reportTrailData.status;//Global level.
            TextView textStatus = (TextView) findViewById(R.id.reporttrail_status);
            textStatus.setText(setStatus); // Update content of TextView.

            String setCondition = HomeScreenActivity.reportTrailData.condition;//Global level.
            TextView textCondition = (TextView) findViewById(R.id.reporttrail_condition);
            textCondition.setText(setCondition); // Update content of TextView.

            String setComments = HomeScreenActivity.reportTrailData.comments;//Global level.
            TextView textComments = (TextView) findViewById(R.id.reporttrail_comments);
            textComments.setText(setComments); // Update content of TextView.
        }else if(receivedStatus!=null)
        {
            TextView textStatus = (TextView)findViewById(R.id.reporttrail_status);
            textStatus.setText(receivedStatus); // Update content of TextView.

            HomeScreenActivity.reportTrailData.status = receivedStatus;//update at global level

            //get data for other fields from global class.
            String setName = HomeScreenActivity.reportTrailData.name;//Global level.
            TextView textTitle = (TextView) findViewById(R.id.reporttrail_trail);
            textTitle.setText(setName); // Update content of TextView.

            String setCondition = HomeScreenActivity.reportTrailData.condition;//Global level.
            TextView textCondition = (TextView) findViewById(R.id.reporttrail_condition);
            textCondition.setText(setCondition); // Update content of TextView.

            String setComments = HomeScreenActivity.reportTrailData.comments;//Global level.
            TextView textComments = (TextView) findViewById(R.id.reporttrail_comments);
            textComments.setText(setComments); // Update content of TextView.
        }else if(receivedCondition!=null)
        {
            TextView textCondition = (TextView)findViewById(R.id.reporttrail_condition);
            textCondition.setText(receivedCondition); // Update content of TextView.

            HomeScreenActivity.reportTrailData.condition = receivedCondition;//update at global level

            //get data for other fields from global class.
            String setName = HomeScreenActivity.reportTrailData.name;//Global level.

            TextView textTitle = (TextView) findViewById(R.id.reporttrail_trail);
            textTitle.setText(setName); // Update content of TextView.

            String setStatus = HomeScreenActivity.reportTrailData.status;//Global level.
            TextView textStatus = (TextView) findViewById(R.id.reporttrail_status);
            textStatus.setText(setStatus); // Update content of TextView.

            String setComments = HomeScreenActivity.reportTrailData.comments;//Global level.
            TextView textComments = (TextView) findViewById(R.id.reporttrail_comments);
            textComments.setText(setComments); // Update content of TextView.
        }
        else if(receivedComments!=null)
        {
            TextView textComments = (TextView)findViewById(R.id.reporttrail_comments);
            textComments.setText(receivedComments); // Update content of TextView.

            HomeScreenActivity.reportTrailData.comments = receivedComments;//update at global level

            //get data for other fields from global class.
            String setCondition = HomeScreenActivity.reportTrailData.condition;//Global level.
            TextView textCondition = (TextView) findViewById(R.id.reporttrail_condition);
            textCondition.setText(setCondition); // Update content of TextView.

            String setName = HomeScreenActivity.reportTrailData.name;//Global level.
            TextView textTitle = (TextView) findViewById(R.id.reporttrail_trail);
            textTitle.setText(setName); // Update content of TextView.

            String setStatus = HomeScreenActivity.reportTrailData.status;//Global level.
            TextView textStatus = (TextView) findViewById(R.id.reporttrail_status);
            textStatus.setText(setStatus); // Update content of TextView.
        }
        else if(receivedValue==null && receivedStatus==null && receivedCondition==null && receivedComments==null)
        {
            String setTitle = HomeScreenActivity.reportTrailData.name;
            TextView reportTrailTitle = (TextView)findViewById(R.id.reporttrail_trail);
            reportTrailTitle.setText(setTitle); // Update content of TextView.

            String setStatus = HomeScreenActivity.reportTrailData.status;
            TextView reportTrailStatus = (TextView)findViewById(R.id.reporttrail_status);
            reportTrailStatus.setText(setStatus); // Update content of TextView.

            String setCondition = HomeScreenActivity.reportTrailData.condition;
            TextView reportTrailCondition = (TextView)findViewById(R.id.reporttrail_condition);
            reportTrailCondition.setText(setCondition); // Update content of TextView.

            String setComments = HomeScreenActivity.reportTrailData.comments;
            TextView reportTrailComments = (TextView)findViewById(R.id.reporttrail_comments);
            reportTrailComments.setText(setComments); // Update content of TextView.
        }
    }

    /**
     * Builds one labelled line per field, each ending in a newline; for name "Ridge Loop" and
     * status "Open" the text starts "Trail Name : Ridge Loop\nStatus : Open\n". Empty fields still
     * get their label.
     */
    private String composeMessage()
    {
        TextView reportTrailTitle = (TextView)findViewById(R.id.reporttrail_trail);
        TextView reportTrailStatus = (TextView)findViewById(R.id.reporttrail_status);
        TextView reportTrailCondition = (TextView)findViewById(R.id.reporttrail_condition);
        TextView reportTrailComments = (TextView)findViewById(R.id.reporttrail_comments);

        String trail_name=reportTrailTitle.getText().toString();
        String trail_status=reportTrailStatus.getText().toString();
        String trail_condition=reportTrailCondition.getText().toString();
        String trail_comments=reportTrailComments.getText().toString();

        String text = "Trail Name : " + trail_name + "\n";
        text = text + "Status : " + trail_status + "\n";
        text = text + "Condition : " + trail_condition + "\n";
        text = text + "Comments : " + trail_comments + "\n";
        return text;
    }

    /**
     * Reads the on-screen values rather than reportTrailData, so the mail matches what the user
     * sees.
     */
    protected void sendEmail()
    {
        TextView reportTrailTitle = (TextView)findViewById(R.id.reporttrail_trail);
        TextView reportTrailStatus = (TextView)findViewById(R.id.reporttrail_status);
        TextView reportTrailCondition = (TextView)findViewById(R.id.reporttrail_condition);
        TextView reportTrailComments = (TextView)findViewById(R.id.reporttrail_comments);

        String trail_name=reportTrailTitle.getText().toString();
        String trail_status=reportTrailStatus.getText().toString();
        String trail_condition=reportTrailCondition.getText().toString();

        // Required check.
        if(!trail_name.isEmpty() && !trail_status.isEmpty() && !trail_condition.isEmpty())
        {
            String emailContent=composeMessage();
            String[] TO = {"info@mail.example"};
            // An ACTION_SEND intent with subject and body extras, shown through a chooser so the
            // user picks the mail app.
            Intent emailIntent = new Intent(Intent.ACTION_SEND);
            emailIntent.setData(Uri.parse("mailto:"));
            emailIntent.setType("text/plain");
            emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Report Trail");
            emailIntent.putExtra(Intent.EXTRA_TEXT, emailContent);

            try {
                // If no app can handle the chooser, ActivityNotFoundException is caught and a
                // toast is shown in place of a crash.
                startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            }
            catch (ActivityNotFoundException ex) {
                Toast.makeText(this, "There is no email client installed.", Toast.LENGTH_SHORT).show();
            }
        }else
        {
            Toast.makeText(this, "Please fill requred trail report fields ", Toast.LENGTH_SHORT).show();
        }
    }
}
