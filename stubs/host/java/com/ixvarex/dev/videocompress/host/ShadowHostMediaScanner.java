/*
 * Host stand-in for a device's media scanner (MediaScannerConnection.scanFile): Robolectric's shadow only records
 * the path. This one, on the scanner's own thread as on a device, reads the file with ffprobe and indexes it in
 * the media store (MediaStoreProvider), or drops its row when the file is gone, then calls the listener with the
 * item's content uri (null for a file that is gone or holds no media).
 */
package com.ixvarex.dev.videocompress.host;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;
import java.io.File;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaScannerConnection;

@Implements(MediaScannerConnection.class)
public class ShadowHostMediaScanner extends ShadowMediaScannerConnection {
    private static final ExecutorService SCANNER = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "host-media-scanner");
        t.setDaemon(true);
        return t;
    });

    @Implementation
    protected static void scanFile(Context context, String[] paths, String[] mimeTypes,
                                   MediaScannerConnection.OnScanCompletedListener callback) {
        ShadowMediaScannerConnection.scanFile(context, paths, mimeTypes, null);
        Context app = context.getApplicationContext();
        SCANNER.execute(() -> {
            for (String path : paths) {
                // the test or run that asked is over: its device is gone
                if (RuntimeEnvironment.application != app) return;
                Uri uri = scan(app, path);
                if (callback != null) callback.onScanCompleted(path, uri);
            }
        });
    }

    /** Indexes one file now (or drops it when gone) and returns its item uri in the media store. */
    public static Uri scan(Context context, String path) {
        ContentResolver resolver = context.getContentResolver();
        String absolute = new File(path).getAbsolutePath();
        String[] byPath = {absolute};
        MediaProbe probe = MediaProbe.probe(absolute);
        if (probe == null) {
            for (Uri table : new Uri[] {MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    MediaStore.Audio.Media.EXTERNAL_CONTENT_URI}) {
                resolver.delete(table, MediaStore.MediaColumns.DATA + "=?", byPath);
            }
            return null;
        }
        boolean video = probe.hasVideo && !isAudioFile(absolute);
        Uri table = video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        Uri other = video ? MediaStore.Audio.Media.EXTERNAL_CONTENT_URI : MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        resolver.delete(other, MediaStore.MediaColumns.DATA + "=?", byPath);

        ContentValues v = new ContentValues();
        v.put(MediaStore.MediaColumns.DATA, absolute);
        v.put(MediaStore.MediaColumns.MIME_TYPE, video ? probe.mimeType : probe.mimeType.replace("video/", "audio/"));
        v.put(MediaStore.MediaColumns.DURATION, probe.durationMs);
        if (probe.title != null && !probe.title.isEmpty()) v.put(MediaStore.MediaColumns.TITLE, probe.title);
        if (video) {
            v.put(MediaStore.MediaColumns.WIDTH, probe.width);
            v.put(MediaStore.MediaColumns.HEIGHT, probe.height);
            v.put(MediaStore.MediaColumns.RESOLUTION, probe.width + "\u00d7" + probe.height);
            v.put(MediaStore.MediaColumns.ORIENTATION, probe.rotation);
        }
        Long id = null;
        try (Cursor c = resolver.query(table, new String[] {MediaStore.MediaColumns._ID},
                MediaStore.MediaColumns.DATA + "=?", byPath, null)) {
            if (c != null && c.moveToFirst()) id = c.getLong(0);
        }
        if (id == null) return resolver.insert(table, v);
        Uri item = ContentUris.withAppendedId(table, id);
        resolver.update(item, v, null, null);
        return item;
    }

    /** Files a device's scanner files as audio by their type, even when they carry a cover picture or video. */
    private static boolean isAudioFile(String path) {
        String ext = path.substring(path.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        switch (ext) {
            case "mp3": case "m4a": case "aac": case "wav": case "ogg": case "oga": case "opus": case "flac":
            case "amr": case "awb": case "wma": case "mka":
                return true;
            default:
                return false;
        }
    }
}
