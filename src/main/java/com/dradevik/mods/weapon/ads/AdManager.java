/*
 * Wraps one Facebook Audience Network interstitial so that callers can show an ad and then run an
 * action once the ad is gone. The constructor starts loading at once. showAdOrRun stores the
 * action in pendingAction, then does one of three things: it shows an ad that is already loaded,
 * arms showWhenLoaded for the "Startup" placement, or runs the action immediately. In the
 * listener, the dismiss and error callbacks run and clear the stored action, a dismissal also
 * requests a new ad, and onAdLoaded shows the ad if showWhenLoaded was armed.
 */
package com.dradevik.mods.weapon.ads;

import android.app.Activity;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class AdManager {

    private Activity activity;
    /**
     * Action waiting for the ad to close or fail; showAdOrRun sets it and runPendingAction clears
     * it after running it.
     */
    private Runnable pendingAction;
    InterstitialAd interstitialAd;
    /**
     * Set only for the "Startup" placement when no ad is ready yet, so that onAdLoaded shows the
     * ad as soon as it arrives.
     */
    boolean showWhenLoaded;

    public AdManager(Activity activity) {
        this.activity = activity;
        loadInterstitial();
    }

    public void onResume(Activity activity) {

    }

    private void loadInterstitial() {
        interstitialAd = new InterstitialAd(activity, "YOUR_PLACEMENT_ID");
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
                Log.d("Ads", "onInterstitialDisplayed");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.d("Ads", "onInterstitialDismissed");
                runPendingAction();
                // Requests the next ad so that a later showAdOrRun call can find one already
                // loaded.
                interstitialAd.loadAd();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.d("Ads", "onError " + adError.getErrorCode() + " " + adError.getErrorMessage());
                // No ad can be shown, so a waiting action runs now.
                runPendingAction();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d("Ads", "onAdLoaded");
                if (showWhenLoaded) {
                    interstitialAd.show();
                    showWhenLoaded = false;
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d("Ads", "onAdClicked");
            }
        });
        interstitialAd.loadAd();
    }

    public void onPause(Activity activity) {

    }

    /**
     * Clearing after the run means a later dismiss or error callback finds nothing to run twice.
     */
    final void runPendingAction() {
        if (pendingAction != null) {
            pendingAction.run();
            pendingAction = null;
        }
    }

    public void showAd(Runnable action) {
        showAdOrRun(null, action);
    }

    public void showAdForPlacement(String placement) {
        showAdOrRun(placement, null);
    }

    public void showAdOrRun(String placement, final Runnable action) {

        // Replaces any earlier action that has not run yet; showAdForPlacement passes null, which
        // simply clears it.
        pendingAction = action;
        if (interstitialAd.isAdLoaded()) {
            interstitialAd.show();
            showWhenLoaded = false;
            return;
        }
        else if ("Startup".equals(placement)) {
            // Show the startup ad as soon as it has loaded
            showWhenLoaded = true;
            return;
        }

        // No ad is ready and the placement is not "Startup", so the action runs now rather than
        // waiting.
        runPendingAction();
        showWhenLoaded = false;
    }

    public void destroy() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
    }
}
