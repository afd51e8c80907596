/*
 * Robolectric tests of the app-open ad against real lifecycle calls. First they check the
 * application class and the launcher. Then MainActivity is sent to the background and back, and
 * the shown ad appears as a Dialog that ShadowDialog tracks. The main looper is idled so that ad
 * loads finish before the checks.
 */
package com.dratero.sqebook436sq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {
    @Test
    public void appStartsAsMyApplicationWithItsLauncherActivity() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.dratero.sqebook436sq");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
    }

    @Test
    public void comingBackToTheAppShowsTheLoadedAdThenLoadsAnother() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Lets the load that AppOpenManager began deliver its ad before the app leaves the
        // foreground.
        shadowOf(Looper.getMainLooper()).idle();
        // Clears dialogs from setup, so only one shown on the return counts.
        ShadowDialog.reset();
        main.pause().stop();
        assertNull(ShadowDialog.getLatestDialog());
        // restart brings the started count from 0 to 1, the case that shows the ad.
        main.restart().resume();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());

        // Only a start from the background shows an ad.
        ShadowDialog.reset();
        // Main is started here, so this activity takes the count from 1 to 2 and must not show an
        // ad.
        Robolectric.buildActivity(IndexActivity.class).setup().pause().stop();
        assertNull(ShadowDialog.getLatestDialog());

        // Dismissing runs the reload callback. Idling then delivers the new ad, so the next return
        // shows a fresh dialog while the old one stays closed.
        ad.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        main.pause().stop();
        main.restart().resume();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(ad.isShowing());
    }
}
