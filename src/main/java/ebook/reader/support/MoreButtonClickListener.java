/*
 * A click handler that starts IndexActivity from whatever Activity it holds, not only from the
 * reader.
 */
package ebook.reader.support;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dratero.sqebook436sq.IndexActivity;

/**
 * Opens the chapter index.
 */
public class MoreButtonClickListener implements View.OnClickListener {
    public Activity activity;

    public MoreButtonClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The held activity is both the Intent's Context and the caller.
        activity.startActivity(new Intent(activity, IndexActivity.class));
    }
}
