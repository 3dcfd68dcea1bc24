/*
 * Host stand-in for a device's media parsers (the metadata a phone's media framework reads from a file):
 * here Debian's ffprobe reads the real streams, duration, size, rotation and bitrate, and ffmpeg draws frames.
 * Used by the media store scanner and the MediaMetadataRetriever shadow of the Robolectric host.
 */
package com.ixvarex.dev.videocompress.host;

import android.graphics.Bitmap;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import javax.imageio.ImageIO;
import org.json.JSONArray;
import org.json.JSONObject;

/** What ffprobe tells about one media file. */
public final class MediaProbe {
    public final String path;
    public final long durationMs;
    public final long bitrate;
    public final int width;
    public final int height;
    /** Clockwise degrees the video is shown turned by, as Android reports it (0, 90, 180, 270). */
    public final int rotation;
    public final boolean hasVideo;
    public final boolean hasAudio;
    public final long frameCount;
    public final int sampleRate;
    public final int channelCount;
    /** The video stream's codec as a MIME type (video/avc ...), null without video. */
    public final String videoMime;
    public final long videoBitrate;
    public final long audioBitrate;
    public final String mimeType;
    public final String title;
    public final int trackCount;

    private MediaProbe(String path, JSONObject json) {
        this.path = path;
        JSONObject format = json.optJSONObject("format");
        if (format == null) format = new JSONObject();
        JSONArray streams = json.optJSONArray("streams");
        JSONObject video = null;
        JSONObject audio = null;
        int tracks = 0;
        for (int i = 0; streams != null && i < streams.length(); i++) {
            JSONObject s = streams.optJSONObject(i);
            String type = s.optString("codec_type");
            JSONObject disposition = s.optJSONObject("disposition");
            boolean picture = disposition != null && disposition.optInt("attached_pic") == 1;
            if ("video".equals(type) && !picture) {
                tracks++;
                if (video == null) video = s;
            } else if ("audio".equals(type)) {
                tracks++;
                if (audio == null) audio = s;
            }
        }
        this.trackCount = tracks;
        this.hasVideo = video != null;
        this.hasAudio = audio != null;
        this.durationMs = Math.round(parseDouble(format.optString("duration"), 0) * 1000);
        this.bitrate = (long) parseDouble(format.optString("bit_rate"), 0);
        this.width = video != null ? video.optInt("width") : 0;
        this.height = video != null ? video.optInt("height") : 0;
        this.rotation = video != null ? rotationOf(video) : 0;
        this.frameCount = video != null ? (long) parseDouble(video.optString("nb_frames"), 0) : 0;
        this.sampleRate = audio != null ? (int) parseDouble(audio.optString("sample_rate"), 0) : 0;
        this.channelCount = audio != null ? audio.optInt("channels") : 0;
        this.videoMime = video != null ? videoMimeOf(video.optString("codec_name")) : null;
        this.videoBitrate = video != null ? (long) parseDouble(video.optString("bit_rate"), 0) : 0;
        this.audioBitrate = audio != null ? (long) parseDouble(audio.optString("bit_rate"), 0) : 0;
        JSONObject tags = format.optJSONObject("tags");
        String t = tags != null ? tags.optString("title", null) : null;
        this.title = t;
        this.mimeType = mimeOf(format.optString("format_name"), hasVideo, path);
    }

    private static double parseDouble(String s, double fallback) {
        try {
            return Double.parseDouble(s);
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    /** ffprobe gives the display matrix rotation counter-clockwise (-90 for a clip shot upright); Android clockwise. */
    private static int rotationOf(JSONObject video) {
        JSONObject tags = video.optJSONObject("tags");
        if (tags != null && tags.has("rotate")) {
            return ((int) parseDouble(tags.optString("rotate"), 0) % 360 + 360) % 360;
        }
        JSONArray sideData = video.optJSONArray("side_data_list");
        for (int i = 0; sideData != null && i < sideData.length(); i++) {
            JSONObject d = sideData.optJSONObject(i);
            if (d != null && d.has("rotation")) {
                return ((-(int) Math.round(d.optDouble("rotation"))) % 360 + 360) % 360;
            }
        }
        return 0;
    }

    private static String videoMimeOf(String codec) {
        switch (codec) {
            case "h264": return "video/avc";
            case "hevc": return "video/hevc";
            case "mpeg4": return "video/mp4v-es";
            case "h263": return "video/3gpp";
            case "vp8": return "video/x-vnd.on2.vp8";
            case "vp9": return "video/x-vnd.on2.vp9";
            case "av1": return "video/av01";
            default: return "video/" + codec;
        }
    }

    private static String mimeOf(String formatName, boolean video, String path) {
        String f = formatName == null ? "" : formatName;
        String ext = path.substring(path.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        if (f.startsWith("mov,mp4")) {
            if (ext.equals("3gp")) return video ? "video/3gpp" : "audio/3gpp";
            return video ? "video/mp4" : "audio/mp4";
        }
        if (f.equals("mp3")) return "audio/mpeg";
        if (f.startsWith("matroska")) return ext.equals("webm") ? (video ? "video/webm" : "audio/webm") : "video/x-matroska";
        if (f.equals("mpegts")) return "video/mp2ts";
        if (f.equals("avi")) return "video/avi";
        if (f.equals("wav")) return "audio/x-wav";
        if (f.equals("ogg")) return "audio/ogg";
        if (f.equals("flac")) return "audio/flac";
        if (f.equals("aac")) return "audio/aac";
        if (f.startsWith("amr")) return "audio/amr";
        return (video ? "video/" : "audio/") + ext;
    }

    /** Reads the file with ffprobe; null when it is missing or holds no audio or video stream. */
    public static MediaProbe probe(String path) {
        if (path == null || !new File(path).isFile()) return null;
        byte[] out = run(Arrays.asList("ffprobe", "-v", "error", "-print_format", "json",
                "-show_format", "-show_streams", path));
        if (out == null) return null;
        try {
            MediaProbe probe = new MediaProbe(path, new JSONObject(new String(out, "UTF-8")));
            return probe.hasVideo || probe.hasAudio ? probe : null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * One frame near timeUs (a negative time means a representative frame: the first), turned upright as a
     * device's retriever gives it, scaled to fit maxWidth x maxHeight when they are positive. Null without video.
     */
    public Bitmap frameAt(long timeUs, int maxWidth, int maxHeight) {
        if (!hasVideo) return null;
        double seconds = Math.max(0, timeUs) / 1_000_000.0;
        if (durationMs > 0 && seconds * 1000 >= durationMs) seconds = Math.max(0, durationMs / 1000.0 - 0.1);
        List<String> cmd = new ArrayList<>(Arrays.asList("ffmpeg", "-v", "error", "-ss",
                String.format(Locale.US, "%.3f", seconds), "-i", path, "-frames:v", "1"));
        if (maxWidth > 0 && maxHeight > 0) {
            cmd.addAll(Arrays.asList("-vf", "scale=" + maxWidth + ":" + maxHeight + ":force_original_aspect_ratio=decrease"));
        }
        cmd.addAll(Arrays.asList("-f", "image2pipe", "-vcodec", "png", "-"));
        byte[] png = run(cmd);
        if (png == null || png.length == 0) return null;
        try {
            BufferedImage image = ImageIO.read(new ByteArrayInputStream(png));
            if (image == null) return null;
            int w = image.getWidth();
            int h = image.getHeight();
            int[] argb = image.getRGB(0, 0, w, h, null, 0, w);
            return Bitmap.createBitmap(argb, w, h, Bitmap.Config.ARGB_8888);
        } catch (IOException e) {
            return null;
        }
    }

    /** Runs a command and returns its standard output, or null when it fails. */
    static byte[] run(List<String> command) {
        try {
            Process p = new ProcessBuilder(command).redirectError(ProcessBuilder.Redirect.DISCARD).start();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = p.getInputStream()) {
                byte[] buf = new byte[65536];
                int n;
                while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
            }
            if (!p.waitFor(60, TimeUnit.SECONDS)) {
                p.destroyForcibly();
                return null;
            }
            return p.exitValue() == 0 ? out.toByteArray() : null;
        } catch (IOException e) {
            return null;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
    }

    /** The file an open descriptor refers to, read from /proc as the host is Linux. */
    public static String pathOf(FileDescriptor fd) {
        if (fd == null || !fd.valid()) return null;
        try {
            Field unsafeField = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
            unsafeField.setAccessible(true);
            Object unsafe = unsafeField.get(null);
            Class<?> u = unsafe.getClass();
            long offset = (long) u.getMethod("objectFieldOffset", Field.class)
                    .invoke(unsafe, FileDescriptor.class.getDeclaredField("fd"));
            int n = (int) u.getMethod("getInt", Object.class, long.class).invoke(unsafe, fd, offset);
            return Files.readSymbolicLink(Paths.get("/proc/self/fd/" + n)).toString();
        } catch (ReflectiveOperationException | IOException | RuntimeException e) {
            return null;
        }
    }
}
