/*
 * Serves an ExpandableListView from two lists that must stay index-aligned, so childItems needs
 * one entry per phrase and each entry must be a list of strings. Every row comes from row(), which
 * needs the inflater from setInflater before the first draw, and ids are plain positions that
 * hasStableIds disowns.
 */
package com.melrovel.learnluo;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Shows each English phrase as a group; the list at the same index of childItems holds the
 * translations shown under it, one a row.
 */
public class MyExpandableAdapter extends BaseExpandableListAdapter {

    private ArrayList<String> parentItems;
    /**
     * Held as Object, so children() casts each entry back; an entry that is not a list throws
     * ClassCastException only when that group is counted or drawn.
     */
    private ArrayList<Object> childItems;
    private LayoutInflater inflater;

    public MyExpandableAdapter(ArrayList<String> parents, ArrayList<Object> children) {
        this.parentItems = parents;
        this.childItems = children;
    }

    /**
     * The activity argument is not kept; only the inflater is used.
     */
    public void setInflater(LayoutInflater inflater, Activity activity) {
        this.inflater = inflater;
    }

    @SuppressWarnings("unchecked")
    private ArrayList<String> children(int groupPosition) {
        return (ArrayList<String>) childItems.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return parentItems.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Throws IndexOutOfBoundsException when childItems is shorter than parentItems, for
        // example 19 phrases with 18 translation lists fails on group 18.
        return children(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return parentItems.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return children(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids restart at 0 in each group, so they are unique only within a group, which is
        // why hasStableIds reports false.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        return row(android.R.layout.simple_expandable_list_item_1, getGroup(groupPosition), convertView, parent);
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {
        return row(android.R.layout.simple_list_item_1, getChild(groupPosition, childPosition), convertView, parent);
    }

    // Both of Android's layouts are a single TextView.
    private View row(int layout, Object text, View convertView, ViewGroup parent) {
        TextView row = (TextView) (convertView != null ? convertView : inflater.inflate(layout, parent, false));
        row.setText((String) text);
        return row;
    }
}
