/*
 * Host stand-in for a device's MediaMetadataRetriever: Robolectric's shadow answers only what a test added by
 * hand; this one reads the real file (by path, file/content uri or file descriptor) with ffprobe and draws
 * frames with ffmpeg (MediaProbe), answering duration, size, rotation, bitrate, tracks and frames.
 */
package com.ixvarex.dev.videocompress.host;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.util.Map;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Probes the file in setDataSource and answers extractMetadata and frame requests from that probe;
 * after release, metadata and frames come back null.
 */
@Implements(MediaMetadataRetriever.class)
public class ShadowHostMediaMetadataRetriever {
    private MediaProbe probe;

    @Implementation
    protected void setDataSource(String path) {
        if (path == null) throw new IllegalArgumentException("null path");
        if (!new File(path).exists()) throw new IllegalArgumentException(path + " does not exist");
        open(path);
    }

    @Implementation
    protected void setDataSource(String uri, Map<String, String> headers) {
        Uri parsed = Uri.parse(uri);
        String path = parsed.getScheme() == null || "file".equals(parsed.getScheme()) ? parsed.getPath() : null;
        // Unlike Android, which fetches http and other remote uris, any uri that is not a local
        // file path is refused here.
        if (path == null) throw new IllegalArgumentException("No network on this host: " + uri);
        setDataSource(path);
    }

    @Implementation
    protected void setDataSource(Context context, Uri uri) {
        if (uri == null) throw new IllegalArgumentException("null uri");
        String scheme = uri.getScheme();
        if (scheme == null || scheme.equals(ContentResolver.SCHEME_FILE)) {
            setDataSource(uri.getPath());
            return;
        }
        try (ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(uri, "r")) {
            if (pfd == null) throw new IllegalArgumentException("Cannot open " + uri);
            setDataSource(pfd.getFileDescriptor(), 0, 0x7ffffffffffffffL);
        } catch (IOException | SecurityException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Implementation
    protected void setDataSource(FileDescriptor fd) {
        setDataSource(fd, 0, 0x7ffffffffffffffL);
    }

    /**
     * offset and length are ignored, so the whole file behind the descriptor is probed.
     */
    @Implementation
    protected void setDataSource(FileDescriptor fd, long offset, long length) {
        String path = MediaProbe.pathOf(fd);
        if (path == null) throw new IllegalArgumentException("Invalid file descriptor");
        open(path);
    }

    private void open(String path) {
        probe = MediaProbe.probe(path);
        if (probe == null) throw new RuntimeException("setDataSource failed: status = 0x80000000");
    }

    @Implementation
    protected String extractMetadata(int keyCode) {
        MediaProbe p = probe;
        if (p == null) return null;
        switch (keyCode) {
            case MediaMetadataRetriever.METADATA_KEY_DURATION:
                return String.valueOf(p.durationMs);
            case MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH:
                return p.hasVideo ? String.valueOf(p.width) : null;
            case MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT:
                return p.hasVideo ? String.valueOf(p.height) : null;
            case MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION:
                return p.hasVideo ? String.valueOf(p.rotation) : null;
            case MediaMetadataRetriever.METADATA_KEY_BITRATE:
                return p.bitrate > 0 ? String.valueOf(p.bitrate) : null;
            case MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO:
                return p.hasAudio ? "yes" : null;
            case MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO:
                return p.hasVideo ? "yes" : null;
            case MediaMetadataRetriever.METADATA_KEY_MIMETYPE:
                return p.mimeType;
            case MediaMetadataRetriever.METADATA_KEY_TITLE:
                return p.title;
            case MediaMetadataRetriever.METADATA_KEY_NUM_TRACKS:
                return String.valueOf(p.trackCount);
            case MediaMetadataRetriever.METADATA_KEY_VIDEO_FRAME_COUNT:
                return p.hasVideo && p.frameCount > 0 ? String.valueOf(p.frameCount) : null;
            case MediaMetadataRetriever.METADATA_KEY_SAMPLERATE:
                return p.hasAudio && p.sampleRate > 0 ? String.valueOf(p.sampleRate) : null;
            default:
                return null;
        }
    }

    /**
     * option is ignored here, unlike Android, which chooses between the closest sync frame and the
     * exact frame by it.
     */
    @Implementation
    protected Bitmap getFrameAtTime(long timeUs, int option) {
        return probe == null ? null : probe.frameAt(timeUs, 0, 0);
    }

    @Implementation
    protected Bitmap getFrameAtTime(long timeUs) {
        return getFrameAtTime(timeUs, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
    }

    @Implementation
    protected Bitmap getFrameAtTime() {
        return getFrameAtTime(-1, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
    }

    @Implementation
    protected Bitmap getScaledFrameAtTime(long timeUs, int option, int dstWidth, int dstHeight) {
        return probe == null ? null : probe.frameAt(timeUs, dstWidth, dstHeight);
    }

    @Implementation
    protected void release() {
        probe = null;
    }
}
