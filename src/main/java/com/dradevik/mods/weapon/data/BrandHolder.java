/*
 * Keeps one process-wide Brand using double-checked locking on a volatile field. The first init
 * call fixes the value and later calls are ignored, and getBrand returns null until init has run.
 */
package com.dradevik.mods.weapon.data;

import com.dradevik.mods.weapon.model.Brand;

public class BrandHolder {

    private Brand brand;
    private static volatile BrandHolder instance;

    private BrandHolder(Brand brand) {
        this.brand = brand;
    }

    public static void init(Brand brand) {
        if (instance == null) {
            synchronized (BrandHolder.class) {
                if (instance == null) {
                    instance = new BrandHolder(brand);
                }
            }
        }
    }

    public static Brand getBrand() {
        return instance != null ? instance.brand : null;
    }
}
