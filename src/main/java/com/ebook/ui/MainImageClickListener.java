/*
 * A click handler that starts DisplayActivity from the MainActivity it holds.
 */
package com.ebook.ui;

import android.content.Intent;
import android.view.View;

import com.dratero.sqebook436sq.DisplayActivity;
import com.dratero.sqebook436sq.MainActivity;

/**
 * Opens the reader with no extras, so it shows the saved page.
 */
public class MainImageClickListener implements View.OnClickListener {
    public MainActivity activity;

    public MainImageClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The held activity is both the Intent's Context and the caller of startActivity.
        activity.startActivity(new Intent(activity, DisplayActivity.class));
    }
}
