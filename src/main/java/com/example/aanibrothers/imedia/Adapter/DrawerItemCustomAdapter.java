/*
 * Array adapter for drawer rows: each row gets an icon and a name from its DataModel, and recycled
 * rows are reused.
 */
package com.example.aanibrothers.imedia.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.aanibrothers.imedia.Pojo.DataModel;
import com.example.aanibrothers.imedia.R;
import com.squareup.picasso.Picasso;

import java.util.List;

/** Fixed drawer entries show their icon resource, promoted apps their icon URL. */
public class DrawerItemCustomAdapter extends ArrayAdapter<DataModel> {

    private final int layoutResourceId;

    public DrawerItemCustomAdapter(Context context, int layoutResourceId, List<DataModel> data) {
        super(context, layoutResourceId, data);
        this.layoutResourceId = layoutResourceId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled row when the list passes one and inflates a new row only when none
        // is given.
        View view = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(layoutResourceId, parent, false);
        DataModel item = getItem(position);
        ImageView icon = view.findViewById(R.id.imageViewIcon);
        // Only type 1 reads the resource id; every other type value takes the URL path.
        if (item.getType() == 1) {
            icon.setImageResource(item.getIcon());
        } else {
            Picasso.get().load(item.getIconUrl()).into(icon);
        }
        ((TextView) view.findViewById(R.id.textViewName)).setText(item.getName());
        return view;
    }
}
