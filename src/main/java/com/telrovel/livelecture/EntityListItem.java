/*
 * Turns a list of EntityArticle into list rows. getView builds a row container only when no
 * recycled view is given, then fills the day, teacher, subject and a from-to range. It shows the
 * day label only for entries flagged as main. The adapter keeps its own reference to the list
 * passed to ArrayAdapter, and getItem and getView read from it.
 */
package com.telrovel.livelecture;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class EntityListItem extends ArrayAdapter<EntityArticle> {

    private Activity context = null;
    private List<EntityArticle> items = null;
    private int resource;


    public EntityListItem(Activity context, int resource, List<EntityArticle> objects) {
        super(context, resource, objects);
        this.context = context;
        this.items = objects;
        this.resource = resource;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        EntityArticle entitem = items.get(position);
        LinearLayout newView;

        // A new row is a fresh LinearLayout with the row layout attached inside it, so every row
        // this method returns is a LinearLayout.
        if(convertView == null) {
            //Inflate the row layout into a new container
            newView = new LinearLayout(getContext());
            inflater.inflate(resource, newView, true);
        } else {
            // Recycled views are rows this method built earlier, which is why the cast to
            // LinearLayout holds.
            newView = (LinearLayout) convertView;
        }
        TextView txtday;
        TextView txtteacher, txtsubject, txtfrom;

        txtday = newView.findViewById(R.id.txtday);
        txtteacher = newView.findViewById(R.id.txtteacher);
        txtsubject = newView.findViewById(R.id.txtsubject);
        txtfrom = newView.findViewById(R.id.txtfrom);


        if(entitem != null) {
            txtday.setText(entitem.get_day().trim());
            txtteacher.setText(entitem.get_teacher().trim());
            txtsubject.setText(entitem.get_subject().trim());
            // Both ends are trimmed before joining, so from "09:00 " and to " 10:00" display as
            // "09:00-10:00".
            txtfrom.setText(entitem.get_from().trim() + "-" + entitem.get_to().trim());
            // Visibility is set in both branches because a recycled row keeps whatever visibility
            // its previous entry left.
            if(entitem.get_is_main()) {
                txtday.setVisibility(View.VISIBLE);
            }else{
                txtday.setVisibility(View.GONE);
            }

        }
        return newView;
    }

    @Override
    public EntityArticle getItem(int position){
        return items.get(position);
    }

}
