/*
 * Keeps the running Application in a static field that is set in onCreate, so getInstance returns
 * null until then.
 */
package com.dradevik.mods.weapon;

import android.app.Application;

/**
 * The app's Application, named in the manifest; BrandLoader reads the assets through it.
 */
public class TheApplication extends Application {

    private static TheApplication instance;

    public static TheApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
