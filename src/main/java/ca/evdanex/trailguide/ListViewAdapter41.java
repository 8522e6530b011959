/*
 * Shows a fixed list of trail difficulty and site categories, each row with its label and a
 * matching icon. The four difficulty labels map to the easy, moderate, difficult and extremely
 * difficult drawables, and the sites label maps to a separate marker.
 */
package ca.evdanex.trailguide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class ListViewAdapter41 extends ArrayAdapter<String> {
	  private final Context context;
	  private final String[] values;

	  /**
	   * values sets the row count through the superclass and holds the labels that getView reads
	   * by position.
	   */
	  public ListViewAdapter41(Context context, String[] values) {
	    super(context, R.layout.item_listview, values);
	    this.context = context;
	    this.values = values;
	  }

	  @Override
	  public View getView(int position, View convertView, ViewGroup parent) {
	    LayoutInflater inflater = (LayoutInflater) context
	        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	    View rowView = inflater.inflate(R.layout.item_listview_mod, parent, false);
	    TextView textView = (TextView) rowView.findViewById(R.id.labelmod);
	    ImageView imageView = (ImageView) rowView.findViewById(R.id.iconmod);
	    textView.setText(values[position]);

	    // change icon based on name
	    String s = values[position];

	    // Exact, case-sensitive matching; e.g. "easy trails" matches nothing and keeps the
	    // layout's image.
	    if (s.equals("Easy Trails")){
		      imageView.setImageResource(R.drawable.easytrailsearch);
	    } else if(s.equals("Moderate Trails")) {
	    	imageView.setImageResource(R.drawable.modtrailsearch);
	    } else if(s.equals("Difficult Trails")) {
	    	imageView.setImageResource(R.drawable.diftrailsearch);
	    } else if(s.equals("Extremely Difficult Trails")) {
	    	imageView.setImageResource(R.drawable.exdiftrailsearch);
	    } else if(s.equals("Recreational Sites")) {
	    	imageView.setImageResource(R.drawable.location20r);
	    } 

	    return rowView;
	  }
	}
