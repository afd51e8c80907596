/*
 * Adapts IndexItem objects to the platform's one-line list row, whose text ArrayAdapter takes from
 * each item's toString.
 */
package com.ebook.ui;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

/**
 * Lists the chapters over the given list itself, one title a row, so a position indexes that list.
 */
public class IndexAdapter extends ArrayAdapter<IndexItem> {
    public IndexAdapter(ArrayList<IndexItem> items, Context context) {
        super(context, android.R.layout.simple_list_item_1, items);
    }
}
