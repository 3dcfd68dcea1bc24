/*
 * Host stand-in for the device's system media package: before the app's Application.onCreate, as a device has
 * its MediaProvider running before any app starts, this shadow (registered in robolectric.properties) puts
 * MediaStoreProvider behind the `media` authority, one store per test. It takes the place of Robolectric's own
 * FakeMediaProvider, which keeps to the scoped-storage rules (no `_data` paths) this legacy-storage app does not use.
 * Each test or run is a new app process, as on a device: FileProvider's static cache of its roots, which lie in the
 * storage folders of the test before, is emptied. The native graphics runtime's table of java.nio buffer classes is
 * filled here on the main thread, as a device's process start does: found first on an image thread (Glide's), a
 * lookup there fails and aborts the JVM ("Class not found: java/nio/DoubleBuffer").
 */
package com.ixvarex.dev.videocompress.host;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Application;
import android.app.Instrumentation;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import androidx.core.content.FileProvider;
import java.nio.ByteBuffer;
import java.util.Map;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

@Implements(Instrumentation.class)
public class ShadowHostInstrumentation extends ShadowInstrumentation {
    /** The store of the test or run that is going on; the one before is shut down. */
    private static MediaStoreProvider store;

    @RealObject private Instrumentation instrumentation;

    @Implementation
    protected void callApplicationOnCreate(Application app) {
        if (store != null) store.shutdown();
        store = Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(ByteBuffer.allocate(4));
        reflector(InstrumentationReflector.class, instrumentation).callApplicationOnCreate(app);
    }

    @ForType(Instrumentation.class)
    interface InstrumentationReflector {
        @Direct
        void callApplicationOnCreate(Application app);
    }
}
