/*
 * Checks AdManager against an interstitial whose load and dismissal are posted to the main looper
 * and run only on idle(). It covers when an action runs with and without a loaded ad, which
 * pending action wins, the startup placement, and a startup load that fails.
 */
package com.dradevik.mods.weapon.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import com.facebook.ads.InterstitialAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    private final List<String> events = new ArrayList<>();

    private AdManager newManager() {
        return new AdManager(Robolectric.buildActivity(Activity.class).get());
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<String> adEvents() {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads")) {
            messages.add(item.msg);
        }
        return messages;
    }

    @After
    public void fillAgain() {
        // noFill is static and shared by every ad, so it is cleared after each test to keep later
        // tests filling.
        InterstitialAd.noFill = false;
    }

    @Test
    public void actionRunsAtOnceWithoutAdAndAfterDismissalWithOne() {
        AdManager manager = newManager();
        // The constructor's load is only posted and has not yet completed, so the action runs at
        // once.
        manager.showAd(() -> events.add("first"));
        assertEquals(List.of("first"), events);

        idle();
        manager.showAd(() -> events.add("second"));
        assertEquals(List.of("first"), events);
        // This idle delivers the dismissal, which runs the pending action. The third idle shows
        // that it runs only once, although a reload follows.
        idle();
        assertEquals(List.of("first", "second"), events);
        idle();
        assertEquals(List.of("first", "second"), events);
    }

    @Test
    public void newerActionReplacesPendingOne() {
        AdManager manager = newManager();
        idle();
        manager.showAd(() -> events.add("replaced"));
        // Only one action is kept pending, so this call overwrites the first before the dismissal.
        manager.showAd(() -> events.add("newer"));
        idle();

        assertEquals(List.of("newer"), events);
    }

    @Test
    public void startupAdShowsOnceWhenLoaded() {
        AdManager manager = newManager();
        manager.showAdForPlacement("Startup");
        assertEquals(0, adEvents().size());
        idle();

        // One idle pass runs the load, the display, the posted dismissal and then the reload that
        // the dismissal starts.
        assertEquals(List.of("onAdLoaded", "onInterstitialDisplayed", "onInterstitialDismissed", "onAdLoaded"),
                adEvents());
    }

    @Test
    public void startupActionRunsWhenTheAdFailsToLoad() {
        InterstitialAd.noFill = true;
        AdManager manager = newManager();
        manager.showAdOrRun("Startup", () -> events.add("startup"));
        idle();

        assertEquals(List.of("startup"), events);
    }
}
