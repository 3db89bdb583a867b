/*
 * Starts the app's screen: onCreate asks AdManager for the startup interstitial and runs a
 * BrandLoader, which stores a loaded brand in BrandHolder and shows it as the title, while a
 * failure is only logged. The same AdManager gets the resume, pause and destroy calls, so it must
 * exist from onCreate on.
 */
package com.dradevik.mods.weapon;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.dradevik.mods.weapon.ads.AdManager;
import com.dradevik.mods.weapon.data.BrandHolder;
import com.dradevik.mods.weapon.data.BrandLoader;
import com.dradevik.mods.weapon.data.LoadCallback;
import com.dradevik.mods.weapon.model.Brand;

/**
 * Launcher screen: asks for the startup ad, loads the bundled brand and shows its title.
 */
public class MainActivity extends Activity implements LoadCallback<Brand> {

    private AdManager adManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adManager = new AdManager(this);
        adManager.showAdForPlacement("Startup");
        // The activity is the callback: BrandLoader holds it weakly, so it lives as long as the screen.
        new BrandLoader(this).execute();
    }

    @Override
    public void onLoaded(Brand brand) {
        // BrandHolder keeps the first brand it gets, and MainActivityTest shows that a later init
        // leaves it unchanged.
        BrandHolder.init(brand);
        setTitle(brand.getTitle());
    }

    @Override
    public void onFailed() {
        Log.e("MainActivity", "failed to load the brand");
    }

    @Override
    protected void onResume() {
        super.onResume();
        adManager.onResume(this);
    }

    @Override
    protected void onPause() {
        adManager.onPause(this);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        adManager.destroy();
        super.onDestroy();
    }
}
