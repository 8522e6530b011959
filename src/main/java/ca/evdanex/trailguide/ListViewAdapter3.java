/*
 * Lists service names with a search filter and a link icon in each row. Each row finds the entry
 * of HomeScreenActivity.stakepoiList whose name equals the row text, and uses that entry's link
 * image for the icon and its url for the click. Tapping the icon checks connectivity, then either
 * shows an offline toast or opens the url with a view intent. filter narrows the live list from a
 * snapshot taken at construction and redraws.
 */
package ca.evdanex.trailguide;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ListViewAdapter3 extends ArrayAdapter<String> {
	private ServicesListActivity activity;
	/**
	 * Live list, the same object as the caller's and the superclass's; filter changes it in place.
	 */
	private List<String> serviceList;
	/**
	 * Full set of names copied at construction; filter always searches this, never the live list.
	 */
	private List<String> searchList;
	private Activity parentActivity;

	public ListViewAdapter3(ServicesListActivity context, int resourceid,
			List<String> alllist,Activity a) {
		super(context, resourceid, alllist);
		this.activity = context;
		this.serviceList = alllist;
		this.searchList=new ArrayList<String>();
		this.searchList.addAll(serviceList);
		parentActivity=a;
	}

	public int getCount() {
		return serviceList.size();
	}

	public String getItem(int position) {
		return serviceList.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View contentview, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		View view = inflater.inflate(R.layout.searchitem_listview1, parent, false);
		TextView textview = (TextView) view.findViewById(R.id.trailname); 
		final ImageView icon_more=(ImageView) view.findViewById(R.id.rate_icon);
		// Declared final so the click listener can still read the name after getView returns.
		final String serviceName = getItem(position);
		textview.setText(serviceName);
		//choose the link icon from the link image of the entry with the same name
		int i;
				
		// Linear scan by exact, case-sensitive name, stopped at the first equal entry. If no entry
		// matches, or its link image is neither known file name, the icon keeps the layout's
		// image.
		for(i=0; i<HomeScreenActivity.stakepoiList.length ; i++){
			if(serviceName.equals(HomeScreenActivity.stakepoiList[i].name)){
				if(HomeScreenActivity.stakepoiList[i].linkimage.equals("weblink40.png")){
					icon_more.setImageResource(R.drawable.weblink40);
				}
				else if(HomeScreenActivity.stakepoiList[i].linkimage.equals("weblink40em.png")){
					icon_more.setImageResource(R.drawable.weblink40em);
				}
				break;
			}
		}
		
		icon_more.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				int i;

				//find the array index of the selected service, falling back to the first entry
				for(i=0; i<HomeScreenActivity.stakepoiList.length; i++){
					if(serviceName.equals(HomeScreenActivity.stakepoiList[i].name)){
						break;
					}
				}
				// The lookup runs again at tap time. Worked case: with 5 entries and no match the
				// loop ends at i = 5, which is reset to 0, so the first entry's url is used
				// instead of reading past the end.
				if(i >= HomeScreenActivity.stakepoiList.length){
					i=0;
				}

				// Connectivity is checked on every tap; when offline only a short toast appears
				// and nothing is launched.
				if(!DetectConnection.checkInternetConnection(activity.getApplicationContext())){
					Toast.makeText(activity.getApplicationContext(), "You are offline", Toast.LENGTH_SHORT).show();
				}
				else{
					// An empty url opens nothing; a null url would throw NullPointerException on
					// length().
					if(HomeScreenActivity.stakepoiList[i].url.length()>0){
						Uri url_uri = Uri.parse(HomeScreenActivity.stakepoiList[i].url);
						Intent get_info_website = new Intent(Intent.ACTION_VIEW, url_uri);
						// If no installed app can handle the uri, startActivity throws
						// ActivityNotFoundException.
						activity.startActivity(get_info_website);
					}
				}

			}
		});
		return view;
	}

	// class adapter method for filtering on search text entered.
	public void filter(String charText) {
		// The query and each name are lowercased in the same default locale for a case-insensitive
		// substring match; e.g. "cafe" keeps any name containing "Cafe". An empty query restores
		// the whole snapshot.
		charText = charText.toLowerCase(Locale.getDefault());
		serviceList.clear();
		if (charText.length() == 0) {
			serviceList.addAll(searchList);
		} 
		else
		{
			for (String serviceitem : searchList)
			{
				if (serviceitem.toLowerCase(Locale.getDefault()).contains(charText))
				{
					serviceList.add(serviceitem);
				}
			}
		}
		// Tells the list view that the count and rows changed, so it redraws with the filtered
		// list.
		notifyDataSetChanged();
	}
}
