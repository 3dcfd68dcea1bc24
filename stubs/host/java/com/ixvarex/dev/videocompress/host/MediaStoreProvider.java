/*
 * Host stand-in for a device's media store (the system MediaProvider behind the `media` authority) as this
 * legacy-storage app (targetSdk 29, `_data` paths) sees it: video and audio tables of the external volume in an
 * in-memory SQLite database, queried, inserted into, updated and deleted from through ContentResolver with the
 * MediaStore columns (the legacy thumbnails tables answer empty), files opened by their content uri, and the
 * scanner's "scan_file" call (what MediaScannerConnection.scanFile asks for): the file's real metadata, read with
 * ffprobe, is indexed, or its row dropped when the file is gone. Robolectric's FakeMediaProvider refuses `_data`
 * paths (scoped storage); ShadowHostInstrumentation installs this store in its place for the `media` authority.
 */
package com.ixvarex.dev.videocompress.host;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;
import java.util.Locale;

public class MediaStoreProvider extends ContentProvider {
    static final String VIDEO = "video";
    static final String AUDIO = "audio";
    /** MediaStore's hidden name of the scanner's call. */
    static final String SCAN_FILE = "scan_file";

    private static final String COLUMNS = "("
            + "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
            + "_data TEXT UNIQUE, "
            + "_size INTEGER, "
            + "_display_name TEXT, "
            + "title TEXT, "
            + "mime_type TEXT, "
            + "bucket_id INTEGER, "
            + "bucket_display_name TEXT, "
            + "duration INTEGER, "
            + "width INTEGER, "
            + "height INTEGER, "
            + "resolution TEXT, "
            + "orientation INTEGER DEFAULT 0, "
            + "date_added INTEGER, "
            + "date_modified INTEGER)";

    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE " + VIDEO + " " + COLUMNS);
        db.execSQL("CREATE TABLE " + AUDIO + " " + COLUMNS);
        return true;
    }

    @Override
    public void shutdown() {
        db.close();
    }

    /** The table and row a uri names: content://media/{external|external_primary}/{video|audio}/media[/id]. */
    private static final class Target {
        final String table;
        final Long id;

        Target(Uri uri) {
            List<String> s = uri.getPathSegments();
            boolean volume = s.size() >= 3 && (s.get(0).equals(MediaStore.VOLUME_EXTERNAL)
                    || s.get(0).equals(MediaStore.VOLUME_EXTERNAL_PRIMARY));
            if (!volume || !(s.get(1).equals(VIDEO) || s.get(1).equals(AUDIO)) || !s.get(2).equals("media")
                    || s.size() > 4) {
                throw new IllegalArgumentException("Unknown URL " + uri);
            }
            table = s.get(1);
            id = s.size() == 4 ? Long.parseLong(s.get(3)) : null;
        }

        String selection(String selection) {
            return id == null ? selection : DatabaseUtils.concatenateWhere(selection, "_id=?");
        }

        String[] args(String[] args) {
            return id == null ? args : DatabaseUtils.appendSelectionArgs(args, new String[] {String.valueOf(id)});
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<String> s = uri.getPathSegments();
        if (s.size() == 3 && s.get(2).equals("thumbnails")) {
            // The legacy thumbnails table, which a device leaves empty until a thumbnail is asked for:
            // readers (Glide's thumbnail loaders) then fall back to the file itself.
            return new MatrixCursor(projection != null ? projection : new String[] {MediaStore.MediaColumns._ID});
        }
        return queryTable(uri, projection, selection, selectionArgs, sortOrder, null);
    }

    private Cursor queryTable(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder,
            String limit) {
        Target t = new Target(uri);
        Cursor c = db.query(t.table, projection, t.selection(selection), t.args(selectionArgs), null, null, sortOrder,
                limit);
        c.setNotificationUri(getContext().getContentResolver(), uri);
        return c;
    }

    /** A limit comes as its own argument (ContentResolver.QUERY_ARG_LIMIT), as a device's media store takes it. */
    @Override
    public Cursor query(Uri uri, String[] projection, Bundle queryArgs, CancellationSignal cancellationSignal) {
        if (queryArgs == null || !queryArgs.containsKey(ContentResolver.QUERY_ARG_LIMIT)) {
            return super.query(uri, projection, queryArgs, cancellationSignal);
        }
        return queryTable(uri, projection, queryArgs.getString(ContentResolver.QUERY_ARG_SQL_SELECTION),
                queryArgs.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS),
                queryArgs.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER),
                String.valueOf(queryArgs.getInt(ContentResolver.QUERY_ARG_LIMIT)));
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        Target t = new Target(uri);
        if (t.id != null) throw new IllegalArgumentException("Insert into an item " + uri);
        ContentValues v = withFileColumns(values);
        if (!v.containsKey(MediaStore.MediaColumns.DATE_ADDED)) {
            v.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
        }
        long id = db.insertOrThrow(t.table, null, v);
        Uri item = ContentUris.withAppendedId(uri, id);
        getContext().getContentResolver().notifyChange(item, null);
        return item;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        Target t = new Target(uri);
        int n = db.update(t.table, withFileColumns(values), t.selection(selection), t.args(selectionArgs));
        if (n > 0) getContext().getContentResolver().notifyChange(uri, null);
        return n;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        Target t = new Target(uri);
        int n = db.delete(t.table, t.selection(selection), t.args(selectionArgs));
        if (n > 0) getContext().getContentResolver().notifyChange(uri, null);
        return n;
    }

    @Override
    public String getType(Uri uri) {
        Target t = new Target(uri);
        if (t.id == null) return "vnd.android.cursor.dir/" + t.table;
        return DatabaseUtils.stringForQuery(db, "SELECT mime_type FROM " + t.table + " WHERE _id=?",
                new String[] {String.valueOf(t.id)});
    }

    /** The scanner's call: MediaStore.scanFile(resolver, file) hands over "scan_file" with the file's path. */
    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        if (!SCAN_FILE.equals(method)) return super.call(method, arg, extras);
        Bundle out = new Bundle();
        out.putParcelable(Intent.EXTRA_STREAM, scanFile(new File(arg).getAbsolutePath()));
        return out;
    }

    /** Indexes the file with its real metadata, or drops its row when it is gone or holds no media. */
    private Uri scanFile(String path) {
        String[] byPath = {path};
        MediaProbe probe = MediaProbe.probe(path);
        if (probe == null) {
            delete(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, MediaStore.MediaColumns.DATA + "=?", byPath);
            delete(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, MediaStore.MediaColumns.DATA + "=?", byPath);
            return null;
        }
        boolean video = probe.hasVideo && !isAudioFile(path);
        Uri table = video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        Uri other = video ? MediaStore.Audio.Media.EXTERNAL_CONTENT_URI : MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        delete(other, MediaStore.MediaColumns.DATA + "=?", byPath);

        ContentValues v = new ContentValues();
        v.put(MediaStore.MediaColumns.DATA, path);
        v.put(MediaStore.MediaColumns.MIME_TYPE, video ? probe.mimeType : probe.mimeType.replace("video/", "audio/"));
        v.put(MediaStore.MediaColumns.DURATION, probe.durationMs);
        if (probe.title != null && !probe.title.isEmpty()) v.put(MediaStore.MediaColumns.TITLE, probe.title);
        if (video) {
            v.put(MediaStore.MediaColumns.WIDTH, probe.width);
            v.put(MediaStore.MediaColumns.HEIGHT, probe.height);
            v.put(MediaStore.MediaColumns.RESOLUTION, probe.width + "\u00d7" + probe.height);
            v.put(MediaStore.MediaColumns.ORIENTATION, probe.rotation);
        }
        try (Cursor c = query(table, new String[] {MediaStore.MediaColumns._ID}, MediaStore.MediaColumns.DATA + "=?",
                byPath, null)) {
            if (c.moveToFirst()) {
                Uri item = ContentUris.withAppendedId(table, c.getLong(0));
                update(item, v, null, null);
                return item;
            }
        }
        return insert(table, v);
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

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        Target t = new Target(uri);
        if (t.id == null) throw new FileNotFoundException("No item in " + uri);
        String path;
        try (Cursor c = db.query(t.table, new String[] {MediaStore.MediaColumns.DATA}, "_id=?",
                new String[] {String.valueOf(t.id)}, null, null, null)) {
            if (!c.moveToFirst()) throw new FileNotFoundException("No item " + uri);
            path = c.getString(0);
        }
        return ParcelFileDescriptor.open(new File(path), ParcelFileDescriptor.parseMode(mode));
    }

    /** The columns the store derives from the file itself, as a device's media provider does. */
    private static ContentValues withFileColumns(ContentValues values) {
        ContentValues v = new ContentValues(values);
        String path = v.getAsString(MediaStore.MediaColumns.DATA);
        if (path == null) return v;
        File file = new File(path);
        File parent = file.getParentFile();
        String name = file.getName();
        putIfAbsent(v, MediaStore.MediaColumns.DISPLAY_NAME, name);
        putIfAbsent(v, MediaStore.MediaColumns.TITLE, name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name);
        if (parent != null) {
            if (!v.containsKey(MediaStore.MediaColumns.BUCKET_ID)) {
                v.put(MediaStore.MediaColumns.BUCKET_ID, parent.getAbsolutePath().toLowerCase(Locale.ROOT).hashCode());
            }
            putIfAbsent(v, MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, parent.getName());
        }
        if (file.exists()) {
            if (!v.containsKey(MediaStore.MediaColumns.SIZE)) v.put(MediaStore.MediaColumns.SIZE, file.length());
            if (!v.containsKey(MediaStore.MediaColumns.DATE_MODIFIED)) {
                v.put(MediaStore.MediaColumns.DATE_MODIFIED, file.lastModified() / 1000);
            }
        }
        return v;
    }

    private static void putIfAbsent(ContentValues v, String key, String value) {
        if (!v.containsKey(key)) v.put(key, value);
    }
}
