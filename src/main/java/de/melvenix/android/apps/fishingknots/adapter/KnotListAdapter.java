/*
 * Feeds a list of Knot objects to a list view: count, item and item id come straight from the list
 * held by reference, and each row is built by inflating the knot row layout and filling in the
 * name, description and preview image for the knot at that position.
 */
package de.melvenix.android.apps.fishingknots.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.melvenix.android.apps.fishingknots.R;
import de.melvenix.android.apps.fishingknots.beans.Knot;

import java.util.List;

public class KnotListAdapter extends BaseAdapter {

    private List<Knot> knots;
    
    private Context context;
    
    
    public KnotListAdapter(List<Knot> knots, Context context) {
        this.knots = knots;
        this.context = context;
    }
    
    public int getCount() {
        return knots.size();
    }

    public Object getItem(int pos) {
        return knots.get(pos);
    }

    public long getItemId(int pos) {
        // Returns the knot's own id, not the position, so after sorting it still identifies the
        // knot.
        return knots.get(pos).getId();
    }

    public View getView(int pos, View convertView, ViewGroup parent) {
        Knot knot = knots.get(pos);
        
        RelativeLayout layout =  (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.knot, parent, false);
        
        TextView tvKnotPreviewName = layout.findViewById(R.id.tvKnotPreviewName);
        TextView tvKnotPreviewDesc = layout.findViewById(R.id.tvKnotPreviewDesc);
        ImageView ivKnotPreviewImage = layout.findViewById(R.id.ivKnotPreviewImage);
        
        tvKnotPreviewName.setText(knot.getName());
        tvKnotPreviewDesc.setText(knot.getDescription());
        
        // A resource id of 0 means no preview image was set, so the empty_preview drawable is
        // shown instead.
        if(knot.getPreviewImageResource() != 0) {
            ivKnotPreviewImage.setImageResource(knot.getPreviewImageResource());
        } else {
            ivKnotPreviewImage.setImageResource(R.drawable.empty_preview);
        }
        
        
        return layout;
    }

}
