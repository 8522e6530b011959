package ca.evdanex.trailguide;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;

/**
 * Information screen opened from the map's overflow menu. Report Trail opens the trail report
 * form; every other row shows its picture in the info dialog.
 */
public class InfoActivity extends AppCompatActivity
{
    // Row labels. ListViewAdapter2 picks each row's icon from its label.
    private final String[] myItems = {
            "Map Legend",
            "Disclaimer",
            "Offline Map Use",
            "Copyright",
            "Emergency Info",
            "Report Trail"
    };

    // The picture of each row but the last, in the order of myItems.
    private final int[] pictures = {
            R.drawable.legend,
            R.drawable.disclaimer_50,
            R.drawable.offline_6485,
            R.drawable.copyright,
            R.drawable.emergency
    };

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setTitle("Info");
        setContentView(R.layout.activity_info);

        //activated action bar
        ActionBar ab = getSupportActionBar();
        ab.setDisplayUseLogoEnabled(true);
        ab.setDisplayShowHomeEnabled(false);
        ab.setHomeAsUpIndicator(R.drawable.homeicon40);
        ab.setDisplayHomeAsUpEnabled(true);

        ListView list = (ListView) findViewById(R.id.listViewHelpInfo);
        list.setAdapter(new ListViewAdapter2(this, myItems));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View viewClicked, int position, long id)
            {
                if (position < pictures.length) {
                    showPicture(pictures[position]);
                } else {
                    startActivity(new Intent(InfoActivity.this, SendEmailActivity.class));
                }
            }
        });
    }

    // Shows a picture in the info dialog, sized like the trail picture dialog.
    private void showPicture(int picture)
    {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.activity_info_dialog);
        dialog.getWindow().setLayout((int) (.95 * getResources().getDisplayMetrics().widthPixels), (int) (.95 * getResources().getDisplayMetrics().heightPixels));

        ImageView dialogImg = (ImageView) dialog.findViewById(R.id.dialog_image);
        dialogImg.setImageResource(picture);

        ImageButton imgClose = (ImageButton) dialog.findViewById(R.id.closedialog);
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
