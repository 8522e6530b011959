/*
 * Draws a fixed array of labels as text-and-icon rows, picking the icon by exact label text.
 */
package ca.evdanex.trailguide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class ListViewAdapter8 extends ArrayAdapter<String> {

	private final Context context;
	private final String[] values;

	public ListViewAdapter8(Context context, String[] values1) {
		super(context, R.layout.item_listview, values1);
		this.context = context;
		this.values = values1;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Rows are inflated from item_listview_mod; the item_listview id given to super is not
		// used for them.
		View rowView = inflater.inflate(R.layout.item_listview_mod, parent, false);
		// change TextView
		TextView textView = (TextView) rowView.findViewById(R.id.labelmod);
		// change ImageView
		ImageView imageView = (ImageView) rowView.findViewById(R.id.iconmod);
		textView.setText(values[position]);
		String s = values[position];
		
		// The "Search Tourism Services" header gets location20, and the four exact sub-labels get
		// weblink40em. Any label outside these five strings sets no icon and keeps the layout
		// default.
		if (s.equals("Search Tourism Services") )
			imageView.setImageResource(R.drawable.location20);
		
		else 
			if (s.equals("   - By Name"))
			imageView.setImageResource(R.drawable.weblink40em);
			else
				if (s.equals("   - By Category"))
					imageView.setImageResource(R.drawable.weblink40em);  
			else
				if (s.equals("    - By Map Location"))
					imageView.setImageResource(R.drawable.weblink40em); 
			else 
				if (s.equals("   - Near Me(GPS Location)"))
					imageView.setImageResource(R.drawable.weblink40em); 
				

		return rowView;
	}
}
