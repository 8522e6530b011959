/*
 * Turns a list of service names into rows that show each name with a web-link icon, and narrows
 * those rows with a case-insensitive text filter. Each row finds its name in
 * HomeScreenActivity.stakepoiList to choose the icon. On tap, it opens that entry's url in a
 * browser if a connection is detected, or shows an offline toast otherwise. The list given to the
 * constructor is the one displayed, and filter edits it in place. A copy taken at construction is
 * the source that every filter call rebuilds from.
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

public class ListViewAdapter5 extends ArrayAdapter<String> {
	
	private NoSearchServicesListActivity activity;
	/**
	 * Same list object the constructor hands to the superclass, so clearing and refilling it in
	 * filter changes what the list view shows.
	 */
	private List<String> serviceList;
    /**
     * Snapshot of the starting names, taken once; names removed from serviceList by a filter are
     * restored from here.
     */
    private List<String> searchList;
	private Activity prntActiv;
	
	public ListViewAdapter5(NoSearchServicesListActivity noSearchServicesListActivity, int resource, List<String> objects, Activity prntActivity) {
        super(noSearchServicesListActivity, resource, objects);
        this.activity = noSearchServicesListActivity;
        this.serviceList = objects;
        this.searchList = new ArrayList<String>();
        searchList.addAll(serviceList);
        this.prntActiv = prntActivity;
	}
    
    @Override 	public int getCount() {
		return serviceList.size();     }

	@Override public String getItem(int position) {
        return serviceList.get(position);     }


	/**
	 * The row index doubles as the id, so the id of a given name changes after filter reorders or
	 * drops rows.
	 */
	@Override 	public long getItemId(int position) {         return position;      }

	@Override public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.searchitem_listview1, parent, false);

        TextView mTxt = (TextView) v.findViewById(R.id.trailname);
        ImageView linkIcon = (ImageView) v.findViewById(R.id.rate_icon);
        final  String serviceName = getItem(position);
        int j;

        mTxt.setText(serviceName);

        // set the link icon only for the matching service entry
        for (j = 0; j < HomeScreenActivity.stakepoiList.length; j++ )  {
            if (serviceName.equals(HomeScreenActivity.stakepoiList[j].name)) {
                if (HomeScreenActivity.stakepoiList[j].linkimage.equals("weblink40.png"))  linkIcon.setImageResource(R.drawable.weblink40);
                else  if(HomeScreenActivity.stakepoiList[j].linkimage.equals("weblink40em.png")) linkIcon.setImageResource(R.drawable.weblink40em);
                break;
            }
        }

        linkIcon.setOnClickListener(
            new View.OnClickListener()  {
                public void onClick(View v) {
                    int j;
                    // The lookup runs again at tap time, so it reads stakepoiList as it is when
                    // the icon is pressed, not when the row was built.
                    for (j = 0; j < HomeScreenActivity.stakepoiList.length; j++ )  {if (serviceName.equals(HomeScreenActivity.stakepoiList[j].name)) break;}
                    // no match falls back to the first entry
                    if (j >= HomeScreenActivity.stakepoiList.length) j = 0;
                    if (   DetectConnection.checkInternetConnection(activity.getApplicationContext())   )  {
                        // An empty url leaves the tap with no effect even when online.
                        if (HomeScreenActivity.stakepoiList[j].url.length()>0) {
                            Uri webpage = Uri.parse(HomeScreenActivity.stakepoiList[j].url);
                            Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                            activity.startActivity(intent);
                        }
                    } else {// are offline
                        Toast.makeText(activity.getApplicationContext(), "You are offline", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        );

        return v;
	}
   
    // Filter the list by the given text
    public void filter(String charText) {
        // Both the query and each name are lowercased with the default locale, so matching ignores
        // case; for example "LAKE" becomes "lake" and keeps "Blue Lake Lodge".
        charText = charText.toLowerCase(Locale.getDefault());
        serviceList.clear();
        // Empty text brings back every name from searchList in its original order.
        if (charText.length() == 0) {
            serviceList.addAll(searchList);
        }
        else
        {   for (String ta : searchList) {
            if (ta.toLowerCase(Locale.getDefault()).contains(charText)) { serviceList.add(ta);  }
			}
        }
        // Makes the attached list view redraw from the refilled serviceList.
        notifyDataSetChanged();
    }
    
}
