/*
 * Shows a fixed list of service category labels, each row built from item_listview_mod with the
 * label and a location marker icon. The superclass is given item_listview and the values array,
 * which sets the row count. getView builds its own rows from item_listview_mod.
 */
package ca.evdanex.trailguide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class ListViewAdapter4 extends ArrayAdapter<String> {
	  private final Context context;
	  private final String[] values;

	  /**
	   * values supplies both the row count and the label text read by position in getView.
	   */
	  public ListViewAdapter4(Context context, String[] values) {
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

	    // Labels are compared exactly and case-sensitively. Each of the six listed categories gets
	    // the same marker, and any other label keeps the layout's image.
	    if (s.equals("Accommodation")){
		      imageView.setImageResource(R.drawable.location20);
	    } else if(s.equals("Cafe/Restaurant")) {
	    		imageView.setImageResource(R.drawable.location20);
	    } else if(s.equals("Campground")) {
	    		imageView.setImageResource(R.drawable.location20);
	    } else if(s.equals("Kayaking")) {
	    		imageView.setImageResource(R.drawable.location20);
	    } else if(s.equals("Transportation")) {
	    		imageView.setImageResource(R.drawable.location20);
	    } else if(s.equals("Miscellaneous")) {
	    		imageView.setImageResource(R.drawable.location20);
	    } 

	    return rowView;
	  }
	}
