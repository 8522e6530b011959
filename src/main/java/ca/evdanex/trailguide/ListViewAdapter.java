/*
 * Supplies rows for a list of trail names and narrows that list by a search term. The list handed
 * to the constructor is shared with the ArrayAdapter parent and is edited in place. A copy taken
 * at construction serves as the full source each time filter rebuilds the shared list, and getView
 * shows whatever filter left.
 */
package ca.evdanex.trailguide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ListViewAdapter extends ArrayAdapter<String> {

    private TrailsListActivity activity;
    /**
     * Same list object the caller and the parent adapter hold; filter clears and refills it.
     */
    private List<String> trailList;
    /**
     * Snapshot of the names taken at construction and never changed afterwards; filter reads only
     * this, so a name added to the shared list later drops out on the next filter.
     */
    private List<String> searchList;

    private class ViewHolder {
        private TextView trailName;

        public ViewHolder(View view) {
            trailName = (TextView)view.findViewById(R.id.text);
        }
    }
    public ListViewAdapter(TrailsListActivity activity, int resource, List<String> trailList) {
        super(activity, resource, trailList);
        this.activity = activity;
        this.trailList = trailList;
        this.searchList = new ArrayList<String>();
        this.searchList.addAll(this.trailList);
    }

    @Override
    public int getCount() {
        return trailList.size();
    }

    @Override
    public String getItem(int position) {
        return trailList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder viewHolder;
        LayoutInflater inflater = (LayoutInflater)this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Created ViewHolder instance to prevent from repeating findViewByID.
        if (view == null) {
            // Only a fresh row is inflated; its holder goes into the tag so that a recycled row
            // skips the lookup in the else branch.
            view = inflater.inflate(R.layout.searchitem_listview, parent, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder)view.getTag();
        }

        viewHolder.trailName.setText(getItem(position));
        return view;
    }

    /**
     * Lowercases the term and each name in the default locale, so "BAY" keeps "Beautiful Bay
     * Trail". An empty term restores every saved name, and a null term throws
     * NullPointerException.
     */
    public void filter(String searchTerm) {
        searchTerm = searchTerm.toLowerCase(Locale.getDefault());
        trailList.clear();
        if (searchTerm.length() == 0) {
            trailList.addAll(searchList);
        } else {
            for (String p: searchList) {
                if (p.toLowerCase(Locale.getDefault()).contains(searchTerm)) {
                    trailList.add(p);
                }
            }
        }
        this.notifyDataSetChanged();
    }
}
