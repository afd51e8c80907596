/*
 * The saved page number is read from DisplayActivity's preferences and turned into a pageList
 * index. turnTo then updates selectedPage and calls showPage, and the subclass for the previous
 * page reuses it with its own offset.
 */
package ebook.reader.support;

import android.view.View;

import com.dratero.sqebook436sq.DisplayActivity;

/**
 * Shows the page after the saved one; on the last page nothing changes.
 */
public class NextButtonClickListener implements View.OnClickListener {
    public DisplayActivity activity;

    public NextButtonClickListener(DisplayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // pageList holds page "n" at index n - 1, so the next page stands at index n.
        turnTo(Integer.parseInt(activity.getPref("PageNo")));
    }

    /** Shows the page at this index of pageList, with its title, if there is one. */
    protected void turnTo(int index) {
        // An out-of-range index does nothing. For the last page, 247, the index 247 is past the
        // end. A PageNo pref that is not a number throws in parseInt before this check.
        if (index >= 0 && index < activity.pageList.size()) {
            activity.selectedPage = activity.pageList.get(index);
            activity.showPage(activity.selectedPage.pageNo, activity.selectedPage.title);
        }
    }
}
