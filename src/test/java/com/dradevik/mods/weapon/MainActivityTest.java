/*
 * Runs MainActivity under Robolectric and checks what one start produces: the loaded brand's
 * title, exactly one displayed startup ad and the brand kept in BrandHolder. It also checks that
 * destroying the activity before the main looper runs leaves no ad events at all.
 */
package com.dradevik.mods.weapon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dradevik.mods.weapon.data.BrandHolder;
import com.dradevik.mods.weapon.model.Brand;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void runLoadsInline() {
        // The background work of each AsyncTask runs inside execute, so only the result delivery
        // waits for the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @Test
    public void startLoadsTheBrandKeepsItAndShowsItsTitle() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling delivers the brand result and the ad callbacks that the interstitial posted.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Weapon Mods", activity.getTitle().toString());
        assertEquals(1, ShadowLog.getLogsForTag("Ads").stream()
                .filter(item -> item.msg.equals("onInterstitialDisplayed")).count());
        Brand kept = BrandHolder.getBrand();
        assertEquals("Weapon Mods", kept.getTitle());
        // A second init with a fresh Brand must not replace the first one.
        BrandHolder.init(new Brand());
        assertSame(kept, BrandHolder.getBrand());
    }

    @Test
    public void destroyReleasesTheAdBeforeItLoads() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        controller.destroy();
        shadowOf(Looper.getMainLooper()).idle();

        // The destroy comes before the posted load runs, so not even onAdLoaded is logged.
        assertEquals(0, ShadowLog.getLogsForTag("Ads").size());
    }
}
