/*
 * Receives the outcome of an asynchronous load: either the loaded value or a failure that carries
 * no details.
 */
package com.dradevik.mods.weapon.data;

public interface LoadCallback<T> {
    void onLoaded(T t);

    void onFailed();
}
