/*
 * Robolectric tests of the reader screen. They cover opening a page from extras or from saved
 * preferences, turning pages by buttons and swipes, the drawer, BACK, and the banner and
 * interstitial ads. Helpers build the activity through resume and idle the main looper so ad loads
 * finish. They then compare the screen's text views with the saved prefs. RecordingDisplayActivity
 * is used in place of DisplayActivity where a test must see BACK's navigation.
 */
package com.dratero.sqebook436sq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MotionEvent;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DisplayActivityTest {
    /** Records the navigation that BACK asks for: Robolectric's navigateUpTo does nothing. */
    public static class RecordingDisplayActivity extends DisplayActivity {
        /**
         * Null until a navigateUpTo call; each call overwrites it.
         */
        Intent upIntent;

        @Override
        public boolean navigateUpTo(Intent upIntent) {
            this.upIntent = upIntent;
            // super still runs, so only the record is added to the activity's behaviour.
            return super.navigateUpTo(upIntent);
        }
    }

    private static RecordingDisplayActivity open(Intent intent) {
        // setup runs create, start, resume and makes the window visible.
        RecordingDisplayActivity activity = Robolectric.buildActivity(RecordingDisplayActivity.class, intent).setup().get();
        // Delivers pending ad loads, so interstitialAd and the banner are filled before any check.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static RecordingDisplayActivity openAt(String title, String pageNo) {
        // Both extras are strings, for example ("II.. CRISOSTOMO IBARRA", "8").
        return open(new Intent().putExtra("Title", title).putExtra("PageNo", pageNo));
    }

    private static String text(DisplayActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Checks the title, page number, body and both saved prefs together. A turn that updated the
     * views but not the prefs fails here.
     */
    private static void assertShows(DisplayActivity activity, String title, String pageNo) {
        assertEquals(title, text(activity, R.id.txtDisplayTitle));
        assertEquals(pageNo, text(activity, R.id.tvPageNo));
        // For page 12 the expected body is "\n\t\tPage 12\n".
        assertEquals("\n\t\tPage " + pageNo + "\n", text(activity, R.id.txtDisplayContent));
        assertEquals(pageNo, activity.getPref("PageNo"));
        assertEquals(title, activity.getPref("Title"));
    }

    private static void swipe(DisplayActivity activity, float fromX, float toX) {
        // All three events share one down time, so the detector treats them as one gesture. Moving
        // 500 px in 20 ms is far above both the 100 px and the 100 px/s limits.
        long t = SystemClock.uptimeMillis();
        // y stays at 500, so vertical travel is zero and the fling counts as horizontal.
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 500, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 500, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, toX, 500, 0));
    }

    /** Runs the drawer's slide to its end: Robolectric draws no frames that would run it. */
    private static void settle(DrawerLayout drawer) {
        // 100 steps of 16 ms give 1.6 s of clock time for the slide to end.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            // computeScroll advances the drawer's settling by one step, as a drawn frame would.
            drawer.computeScroll();
        }
    }

    @Test
    public void opensThePageOfItsExtrasAndSavesItAndKeepsThePageTurnedToWhenRecreated() {
        // A controller is kept because the test needs recreate.
        ActivityController<DisplayActivity> controller = Robolectric.buildActivity(DisplayActivity.class,
                new Intent().putExtra("Title", "IV.. HEREJE AT FILIBUSTERO").putExtra("PageNo", "12")).setup();
        assertShows(controller.get(), "IV.. HEREJE AT FILIBUSTERO", "12");
        // Turning to page 13 saves it to prefs.
        controller.get().findViewById(R.id.btnNext).performClick();
        // recreate reuses the intent that still asks for page 12. Expecting 13 afterwards means
        // the page turned to must outlast the recreation.
        controller.recreate();
        assertShows(controller.get(), "IV.. HEREJE AT FILIBUSTERO", "13");
    }

    @Test
    public void firstRunShowsPageOne() {
        // A null intent carries no extras, and Robolectric starts each test with empty prefs, so
        // page 1 is expected.
        DisplayActivity activity = open(null);
        assertShows(activity, activity.getString(R.string.sp_first_title), "1");
    }

    @Test
    public void opensTheSavedPageInTheSavedFontFormatWithoutExtras() {
        // Opening at page 20 saves it, and font format index 2 is then written directly.
        openAt("VI.. CAPITANG TIAGO", "20").savePref("FontFormatSpinnerIndex", "2");
        // No extras this time, so both the page and the font format must come from prefs.
        DisplayActivity activity = open(null);
        assertShows(activity, "VI.. CAPITANG TIAGO", "20");
        // Index 2 is expected to give italic on both the body and the title.
        assertEquals(Typeface.ITALIC, ((TextView) activity.findViewById(R.id.txtDisplayContent)).getTypeface().getStyle());
        assertEquals(Typeface.ITALIC, ((TextView) activity.findViewById(R.id.txtDisplayTitle)).getTypeface().getStyle());
    }

    @Test
    public void nextAndPreviousTurnPagesWithTheirTitlesAndStopAtBothEnds() {
        DisplayActivity activity = openAt("I.. ISANG PAGCACAPISAN.", "6");
        activity.findViewById(R.id.btnNext).performClick();
        assertShows(activity, "II.. CRISOSTOMO IBARRA", "7");
        // selectedPage is expected to follow the page shown.
        assertEquals("7", activity.selectedPage.pageNo);
        activity.findViewById(R.id.btnPrevious).performClick();
        assertShows(activity, "I.. ISANG PAGCACAPISAN.", "6");

        activity = openAt("I.. ISANG PAGCACAPISAN.", "1");
        // On page 1 the previous index is -1, so nothing changes.
        activity.findViewById(R.id.btnPrevious).performClick();
        assertShows(activity, "I.. ISANG PAGCACAPISAN.", "1");

        activity = openAt("WACAS \u00d1G PAGSASAYSAY.", "247");
        // Page 247 is the last page, so Next changes nothing.
        activity.findViewById(R.id.btnNext).performClick();
        assertShows(activity, "WACAS \u00d1G PAGSASAYSAY.", "247");
    }

    @Test
    public void leftSwipeTurnsToTheNextPageAndRightSwipeToThePreviousOne() {
        DisplayActivity activity = openAt("II.. CRISOSTOMO IBARRA", "8");
        // A left swipe of 500 px turns forward, from page 8 to 9 and from chapter II to III.
        swipe(activity, 600, 100);
        assertShows(activity, "III.. ANG HAPUNAN", "9");
        // A right swipe turns back to page 8.
        swipe(activity, 100, 600);
        assertShows(activity, "II.. CRISOSTOMO IBARRA", "8");
    }

    @Test
    public void moreButtonOpensTheChapterIndex() {
        DisplayActivity activity = open(null);
        activity.findViewById(R.id.btnMore).performClick();
        assertEquals(IndexActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void menuIconOpensTheDrawerWhoseItemsOpenTheIndexAndTheStartScreen() {
        DisplayActivity activity = open(null);
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The navigation icon is found by type as an ImageButton child of the Toolbar, and
        // clicking it opens the drawer.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        // Lets the opening slide finish before checking.
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));

        Menu menu = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
        // Runs the NavigationView's item handling as a tap on the item would.
        menu.performIdentifierAction(R.id.nav_index, 0);
        assertEquals(IndexActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Choosing an item is also expected to close the drawer.
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        // The home item starts the start screen.
        menu.performIdentifierAction(R.id.nav_home, 0);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backClosesTheOpenDrawerOrElseNavigatesUpToTheStartScreen() {
        RecordingDisplayActivity activity = open(null);
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // false opens the drawer without animation, so it is open at once.
        drawer.openDrawer(activity.findViewById(R.id.nav_view), false);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        // The first BACK must close the drawer and leave upIntent null.
        activity.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertNull(activity.upIntent);
        // With the drawer closed, BACK navigates up to MainActivity.
        activity.onBackPressed();
        assertEquals(MainActivity.class.getName(), activity.upIntent.getComponent().getClassName());
    }

    @Test
    public void bannerIsPlacedAndRequestedAndDestroyedWithTheActivity() {
        ActivityController<DisplayActivity> controller = Robolectric.buildActivity(DisplayActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        DisplayActivity activity = controller.get();
        // The banner view must sit directly inside adContainer.
        assertSame(activity.adContainer, activity.adView.getParent());
        // The banner's first child shows a label that the test reads to see whether another load
        // completed.
        assertEquals("Ad 1", ((TextView) activity.adView.getChildAt(0)).getText().toString());
        controller.pause().stop().destroy();
        // After destroy, a new request must leave the label unchanged.
        activity.adView.loadAd(new AdRequest.Builder().build());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Ad 1", ((TextView) activity.adView.getChildAt(0)).getText().toString());
    }

    @Test
    public void interstitialIsShownOnceThenAnotherIsLoaded() {
        DisplayActivity activity = open(null);
        // Kept to compare with the ad that replaces it.
        InterstitialAd loaded = activity.interstitialAd;
        assertNotNull(loaded);
        // Showing the ad directly must still clear the field at once.
        loaded.show(activity);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(activity.interstitialAd);
        // Idling delivers the replacement, which must be a different object.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.interstitialAd);
        assertNotSame(loaded, activity.interstitialAd);
    }
}
