/*
 * Reuses the parent's activity field and bounds-checked turnTo, overriding only the index offset.
 */
package ebook.reader.support;

import android.view.View;

import com.dratero.sqebook436sq.DisplayActivity;

/**
 * Shows the page before the saved one; on page 1 nothing changes.
 */
public class PreviousButtonClickListener extends NextButtonClickListener {
    public PreviousButtonClickListener(DisplayActivity activity) {
        super(activity);
    }

    /**
     * On page 1 the index is -1, which turnTo's lower bound rejects.
     */
    @Override
    public void onClick(View view) {
        // Page "n" stands at index n - 1, so the previous page at index n - 2.
        turnTo(Integer.parseInt(activity.getPref("PageNo")) - 2);
    }
}
