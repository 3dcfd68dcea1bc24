/*
 * Host stand-in for a device's media scanner connection: Robolectric's shadow of
 * MediaScannerConnection.scanFile only records the paths. This one (registered in robolectric.properties) keeps
 * that record and lets Android's own code run as on a device: on the system's background thread it asks the
 * media store to scan each file (MediaStore.scanFile, the store's "scan_file" call, done by MediaStoreProvider)
 * and calls the listener there with the item's content uri; an app targeting an SDK below R (this one targets
 * 29) does not crash from an exception in its listener, which is logged.
 */
package com.ixvarex.dev.videocompress.host;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.content.Context;
import android.media.MediaScannerConnection;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

@Implements(MediaScannerConnection.class)
public class ShadowHostMediaScanner extends ShadowMediaScannerConnection {
    @Implementation
    protected static void scanFile(Context context, String[] paths, String[] mimeTypes,
                                   MediaScannerConnection.OnScanCompletedListener callback) {
        ShadowMediaScannerConnection.scanFile(context, paths, mimeTypes, null);
        reflector(ScannerReflector.class).scanFile(context, paths, mimeTypes, callback);
    }

    @ForType(MediaScannerConnection.class)
    interface ScannerReflector {
        @Static
        @Direct
        void scanFile(Context context, String[] paths, String[] mimeTypes,
                      MediaScannerConnection.OnScanCompletedListener callback);
    }
}
