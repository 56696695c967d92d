/*
 * Adapts a list of headers and a map from each header to its items for an ExpandableListView, with
 * each header as a group and the items under its key as that group's children. Counts, items and
 * views are all looked up through headers, so a group's position selects its key in children.
 * Group rows get the given color, while child rows keep their layout's.
 */
package com.dalmenix.mathtrick.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.dalmenix.mathtrick.R;

import java.util.HashMap;
import java.util.List;

/**
 * Categories as groups, their tricks as children. A child's id is its position among all tricks
 * (ExcerciseData.getAllSubList), so that id + 1 is the trick's formula_id.
 */
public class ExpandableExcercizeAdapter extends BaseExpandableListAdapter {

    private final Activity activity;
    private final List<String> headers;
    /**
     * Every header must be a key here, because a missing key makes the lookups in getChildrenCount
     * and getChild fail.
     */
    private final HashMap<String, List<String>> children;
    private final int color;

    public ExpandableExcercizeAdapter(Activity activity, List<String> headers, HashMap<String, List<String>> children, int color) {
        this.activity = activity;
        this.headers = headers;
        this.children = children;
        this.color = color;
    }

    @Override
    public int getGroupCount() {
        return headers.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return children.get(headers.get(groupPosition)).size();
    }

    @Override
    public String getGroup(int groupPosition) {
        return headers.get(groupPosition);
    }

    @Override
    public String getChild(int groupPosition, int childPosition) {
        return children.get(headers.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Adds the sizes of all earlier groups to the child's position. With groups of 2 and 3
        // children, child 1 of group 2 gets 1 + 2 + 3 = 6. Each call walks every earlier group
        // again.
        long id = childPosition;
        for (int i = 0; i < groupPosition; i++) {
            id += getChildrenCount(i);
        }
        return id;
    }

    /**
     * Ids come from positions, so they shift whenever the lists change.
     */
    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Reuses the recycled row when one is given. The list_group root must be a TextView or the
        // cast fails.
        TextView textView = (TextView) (convertView != null ? convertView
                : activity.getLayoutInflater().inflate(R.layout.list_group, parent, false));
        textView.setText(getGroup(groupPosition));
        // Only group rows are tinted; getChildView leaves the list_item color as it is.
        textView.setTextColor(color);
        return textView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        TextView textView = (TextView) (convertView != null ? convertView
                : activity.getLayoutInflater().inflate(R.layout.list_item, parent, false));
        textView.setText(getChild(groupPosition, childPosition));
        return textView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
