/*
 * Robolectric tests of the start screen. They cover the default settings written on first run, the
 * main image, the double-BACK exit, and the rate dialog with its timing and buttons. The rate
 * dialog depends on two values in the "apprater" prefs, launch_count and date_firstlaunch. The
 * helpers launch MainActivity again and again to raise the count, and shift the stored time back
 * instead of waiting.
 */
package com.dratero.sqebook436sq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static Dialog launchAndGetDialog() {
        // Resetting first means a null result shows that this launch opened no dialog.
        ShadowDialog.reset();
        launch();
        return ShadowDialog.getLatestDialog();
    }

    /** Moves the first launch, which MainActivity timed with the wall clock, back by that much. */
    private static void firstLaunchAgo(Duration ago) {
        // Subtracts the duration from the stored time; two days is 172,800,000 ms.
        SharedPreferences rater = RuntimeEnvironment.getApplication().getSharedPreferences("apprater", Context.MODE_PRIVATE);
        // commit writes at once, so the next launch reads the shifted time.
        rater.edit().putLong("date_firstlaunch", rater.getLong("date_firstlaunch", 0) - ago.toMillis()).commit();
    }

    private static void click(View root, String text) {
        // Walks the tree depth first and clicks every Button whose text matches exactly; with no
        // match nothing is clicked.
        if (root instanceof Button && text.equals(((Button) root).getText().toString())) {
            root.performClick();
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                click(((ViewGroup) root).getChildAt(i), text);
            }
        }
    }

    /** Shows the rate dialog: a first launch, then five more two days after it. */
    private static Dialog rateDialog() {
        // The first launch stores the first-launch time.
        launch();
        firstLaunchAgo(Duration.ofDays(2));
        // Launches 2 to 5 must show nothing even though two days have passed.
        for (int i = 2; i <= 5; i++) {
            assertNull("launch " + i, launchAndGetDialog());
        }
        // The sixth launch meets both the count and the wait.
        Dialog dialog = launchAndGetDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void firstRunWritesDefaultSettingsAndColoursTheBackground() {
        MainActivity activity = launch();
        SharedPreferences prefs = activity.getSharedPreferences("InAppData", Context.MODE_PRIVATE);
        // First-run defaults in the "InAppData" file, all stored as strings.
        assertEquals("1", prefs.getString("PageNo", null));
        assertEquals(activity.getString(R.string.sp_first_title), prefs.getString("Title", null));
        assertEquals("18", prefs.getString("FontSize", null));
        assertEquals("-1", prefs.getString("FontColor", null));
        assertEquals("-16777216", prefs.getString("BGColor", null));
        // The background must be a plain colour drawable.
        assertTrue(activity.backgroundLayout.getBackground() instanceof ColorDrawable);
    }

    @Test
    public void tapOnTheMainImageOpensTheReaderAtTheSavedPage() {
        MainActivity activity = launch();
        activity.findViewById(R.id.rlMainImage).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DisplayActivity.class.getName(), started.getComponent().getClassName());
        // No extras, so the reader falls back to the saved page.
        assertNull(started.getExtras());
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        MainActivity activity = launch();
        activity.onBackPressed();
        // The first BACK only shows a toast.
        assertEquals("Press BACK twice to EXIT", ShadowToast.getTextOfLatestToast());
        // After 2000 ms the first press no longer counts, so the next BACK shows a second toast
        // instead of exiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        activity.onBackPressed();
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        assertEquals(2, ShadowToast.shownToastCount());
        // A third press at once falls within two seconds of the second and kills the process.
        activity.onBackPressed();
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void rateDialogWaitsForTwoDaysAfterTheFirstLaunch() {
        // Six launches at the same moment reach the count but not the two-day wait.
        for (int i = 1; i <= 6; i++) {
            assertNull("launch " + i, launchAndGetDialog());
        }
        // One minute short of two days still shows nothing.
        firstLaunchAgo(Duration.ofDays(2).minusMinutes(1));
        assertNull(launchAndGetDialog());
        // Two full days have now passed and the count is above six, so the dialog shows.
        firstLaunchAgo(Duration.ofMinutes(1));
        assertTrue(launchAndGetDialog().isShowing());
    }

    @Test
    public void rateDialogShowsOnTheSixthLaunchAndTheNextLaunchRestartsTheCount() {
        rateDialog();
        // The launch after the dialog shows nothing and leaves launch_count at 1, so counting
        // starts over after the dialog.
        assertNull(launchAndGetDialog());
        assertEquals(1, RuntimeEnvironment.getApplication().getSharedPreferences("apprater", Context.MODE_PRIVATE).getLong("launch_count", 0));
    }

    @Test
    public void rateDialogButtonsRateRemindAndShare() {
        Dialog dialog = rateDialog();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // Buttons are found by their visible text.
        click(dialog.getWindow().getDecorView(), "Rate App");
        Intent rate = app.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.dratero.sqebook436sq", rate.getDataString());
        assertFalse(dialog.isShowing());

        // Showing the same dialog again keeps its listeners.
        dialog.show();
        click(dialog.getWindow().getDecorView(), "Remind me later");
        assertFalse(dialog.isShowing());
        // Remind starts no activity.
        assertNull(app.getNextStartedActivity());

        dialog.show();
        click(dialog.getWindow().getDecorView(), "Share App");
        Intent chooser = app.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the send intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("market://details?id=com.dratero.sqebook436sq"));
        assertFalse(dialog.isShowing());
    }
}
