/*
 * Robolectric tests of the chapter index: the list contents and order, what a tap starts, the
 * interstitial shown on that tap, and the banner's lifetime. open builds the activity through
 * resume and idles the main looper, so ad loads complete before any check.
 */
package com.dratero.sqebook436sq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class IndexActivityTest {
    private static IndexActivity open() {
        IndexActivity activity = Robolectric.buildActivity(IndexActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void listsTheChaptersInOrder() {
        ListView list = open().findViewById(R.id.list);
        // There are 65 chapters, so the last one sits at position 64.
        assertEquals(65, list.getAdapter().getCount());
        // Lays out the rows, so getChildAt returns row views.
        shadowOf(list).populateItems();
        // Row text comes from IndexItem.toString, which is the title.
        assertEquals("I.. ISANG PAGCACAPISAN.", ((TextView) list.getChildAt(0)).getText().toString());
        assertEquals("II.. CRISOSTOMO IBARRA", ((TextView) list.getChildAt(1)).getText().toString());
        assertEquals("WACAS \u00d1G PAGSASAYSAY.", list.getAdapter().getItem(64).toString());
    }

    @Test
    public void tapOnAChapterOpensItsFirstPageAndShowsTheLoadedInterstitial() {
        IndexActivity activity = open();
        InterstitialAd loaded = activity.interstitialAd;
        assertNotNull(loaded);
        ListView list = activity.findViewById(R.id.list);
        shadowOf(list).populateItems();
        // Position 2 is chapter III, whose first page is 9.
        shadowOf(list).performItemClick(2);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DisplayActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("III.. ANG HAPUNAN", started.getStringExtra("Title"));
        assertEquals("9", started.getStringExtra("PageNo"));
        // The flag is masked out, so the check passes whatever other flags are set.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The loaded interstitial shows as a dialog on the same tap.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // The shown ad is dropped, and another one loads.
        assertNull(activity.interstitialAd);
        // Idling delivers the replacement interstitial.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.interstitialAd);
        assertNotSame(loaded, activity.interstitialAd);
    }

    @Test
    public void bannerIsPlacedRequestedAndRequestedAgainWhenOpenedAndDestroyedWithTheActivity() {
        ActivityController<IndexActivity> controller = Robolectric.buildActivity(IndexActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        IndexActivity activity = controller.get();
        AdView banner = activity.adView;
        assertSame(activity.adContainer, banner.getParent());
        assertEquals("Ad 1", ((TextView) banner.getChildAt(0)).getText().toString());
        // Clicking the banner is expected to bring more loads; after idling the label reads "Ad
        // 3".
        banner.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Ad 3", ((TextView) banner.getChildAt(0)).getText().toString());
        controller.pause().stop().destroy();
        // After destroy, a request must not change the label.
        banner.loadAd(new AdRequest.Builder().build());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Ad 3", ((TextView) banner.getChildAt(0)).getText().toString());
    }
}
