/*
 * Reads json/data.json from the application's assets on a background thread and parses it with
 * Gson into a Brand. It then hands the result to a LoadCallback on the main thread through
 * onPostExecute. The callback is held through a WeakReference, so this task does not keep it
 * alive; if the callback has been collected, nothing is notified. A null result, such as after a
 * read error, reaches the callback as onFailed.
 */
package com.dradevik.mods.weapon.data;

import android.os.AsyncTask;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.dradevik.mods.weapon.TheApplication;
import com.dradevik.mods.weapon.model.Brand;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;

public class BrandLoader extends AsyncTask<Void, Void, Brand> {

    private WeakReference<LoadCallback<Brand>> callbackRef;

    public BrandLoader(LoadCallback<Brand> callback) {
        callbackRef = new WeakReference<>(callback);
    }

    @Override
    protected Brand doInBackground(Void... params) {
        return loadBrand(params);
    }

    @Override
    protected void onPostExecute(Brand result) {
        deliverResult(result);
    }

    protected Brand loadBrand(Void... params) {
        Brand result = null;
        // The try-with-resources closes the asset stream either way; an IOException is logged and
        // leaves result null, which deliverResult turns into onFailed.
        try (InputStream stream = TheApplication.getInstance().getAssets().open("json/data.json")) {
            Gson gson = new GsonBuilder().create();
            result = gson.fromJson(new InputStreamReader(stream, "UTF-8"), Brand.class);
        } catch (IOException e) {
            Log.e("Loader", "failed when read json from assets", e);
        }
        return result;
    }

    protected void deliverResult(Brand result) {
        super.onPostExecute(result);
        LoadCallback<Brand> callback = callbackRef.get();
        if (callback != null) {
            if (result != null) {
                callback.onLoaded(result);
            } else {
                callback.onFailed();
            }
        }
    }
}
