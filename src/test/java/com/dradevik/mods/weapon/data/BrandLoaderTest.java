/*
 * Tests BrandLoader through a recording callback. The bundled data must come back as a Brand,
 * Group and Category tree, delivered on the main thread. A null result must be reported as a
 * failure, and a loaded Group must survive Java serialization with its elements.
 */
package com.dradevik.mods.weapon.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dradevik.mods.weapon.model.Brand;
import com.dradevik.mods.weapon.model.Category;
import com.dradevik.mods.weapon.model.Group;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class BrandLoaderTest {

    /**
     * Records the last brand delivered and counts failures, so that a test can tell which callback
     * fired and how often.
     */
    static class Recorder implements LoadCallback<Brand> {
        Brand loaded;
        int failed;

        @Override
        public void onLoaded(Brand brand) {
            loaded = brand;
        }

        @Override
        public void onFailed() {
            failed++;
        }
    }

    private static Recorder load() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Recorder recorder = new Recorder();
        new BrandLoader(recorder).execute();
        // With background work run inside execute, nothing has been delivered yet, because
        // delivery waits for the idle below.
        assertNull(recorder.loaded);
        shadowOf(Looper.getMainLooper()).idle();
        return recorder;
    }

    @Test
    public void loadsTheShippedDataOnTheMainThread() {
        Recorder recorder = load();

        assertEquals("Weapon Mods", recorder.loaded.getTitle());
        Group group = recorder.loaded.getGroups().get(0);
        assertEquals("Rifles", group.getTitle());
        assertEquals("#FF5722", group.getColor());
        assertEquals("rifles.png", group.getImage());
        Category category = group.getCategories().get(0);
        assertEquals("Assault rifles", category.getTitle());
        assertEquals("assault.png", category.getImage());
        assertEquals(3, category.getElements().size());
        assertEquals(0, recorder.failed);
    }

    @Test
    public void noResultReportsFailed() {
        Recorder recorder = new Recorder();
        // deliverResult is called directly, without the background step, to show that null goes to
        // onFailed and never to onLoaded.
        new BrandLoader(recorder).deliverResult(null);

        assertEquals(1, recorder.failed);
        assertNull(recorder.loaded);
    }

    @Test
    public void groupTreeSurvivesSerialization() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Writing the group and reading it back needs every class in its tree, down to Element, to
        // be Serializable. The copy must still hold the three elements.
        new ObjectOutputStream(bytes).writeObject(load().loaded.getGroups().get(0));
        Group copy = (Group) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals(3, copy.getCategories().get(0).getElements().size());
    }
}
