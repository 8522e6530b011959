/*
 * Fills a fixed menu list from a string array, one row per entry with a label and an icon chosen
 * by the label's leading text. Any label that matches none of the six prefixes gets the generic
 * info icon.
 */
package ca.evdanex.trailguide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class ListViewAdapter2 extends ArrayAdapter<String> {
	  private final Context context;
	  private final String[] values;

	  /**
	   * values sets the row count through the superclass and supplies the label text that getView
	   * reads by position.
	   */
	  public ListViewAdapter2(Context context, String[] values) {
	    super(context, R.layout.item_listview, values);
	    this.context = context;
	    this.values = values;
	  }

	  /**
	   * Inflates a new item_listview row on each call, sets the label, then tests the prefixes in
	   * order; e.g. "Report Trail Issue" takes the report icon and "About" falls to the default.
	   */
	  public View getView(int position, View convertView, ViewGroup parent) {
	    LayoutInflater inflater = (LayoutInflater) context
	        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	    View rowView = inflater.inflate(R.layout.item_listview, parent, false);
	    TextView textView = (TextView) rowView.findViewById(R.id.label);
	    ImageView imageView = (ImageView) rowView.findViewById(R.id.icon);
	    textView.setText(values[position]);

	    // change icon based on name
	    String s = values[position];

	    // startsWith is case-sensitive, so "map legend" would get the default info icon.
	    if (s.startsWith("Map Legend")) {
	      imageView.setImageResource(R.drawable.legend);
	    } else if(s.startsWith("Disclaimer")) {
	    	imageView.setImageResource(R.drawable.disclaimer_50);
	    } else if(s.startsWith("Offline Map Use")) {
	    	imageView.setImageResource(R.drawable.offline_6485);
	    } else if(s.startsWith("Copyright")) {
	    	imageView.setImageResource(R.drawable.copyright);
	    } else if(s.startsWith("Emergency Info")) {
	    	imageView.setImageResource(R.drawable.emergency);
	    } else if(s.startsWith("Report Trail")) {
	    	imageView.setImageResource(R.drawable.reporttrail);
	    } else {
	      imageView.setImageResource(R.drawable.info32blue);
	    }

	    return rowView;
	  }
	}
