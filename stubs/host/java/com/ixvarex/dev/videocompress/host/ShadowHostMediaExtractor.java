/*
 * Host stand-in for a device's MediaExtractor: Robolectric's shadow has tracks only where a test added them.
 * This one reads the real file (path, uri or descriptor) with ffprobe: a video track (codec, size, duration,
 * bitrate; its samples are not read on this host) and the first audio track, handed out as 16-bit PCM
 * (audio/raw) decoded by Debian's ffmpeg in chunks with their times, so a decoder yields the file's real sound.
 */
package com.ixvarex.dev.videocompress.host;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioFormat;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Probes the file once in setDataSource and builds the track formats, video first and then audio.
 * Selecting the audio track, or seeking while it is selected, restarts ffmpeg from that time and
 * serves its PCM output in chunks of up to CHUNK_FRAMES frames. readSampleData, advance and the
 * getSample methods all read the current chunk, and the sample time counts the frames decoded
 * since that start.
 */
@Implements(MediaExtractor.class)
public class ShadowHostMediaExtractor {
    private static final int CHUNK_FRAMES = 4096;

    private MediaProbe probe;
    private final List<MediaFormat> formats = new ArrayList<>();
    private int audioTrack = -1;
    private boolean audioSelected;
    private Process decoder;
    private InputStream pcm;
    private byte[] chunk;
    private int chunkSize;
    private long chunkFrames;
    private long framesBefore;
    private long startUs;

    @Implementation
    protected void setDataSource(String path) throws IOException {
        if (path == null || !new File(path).exists()) throw new IOException("Failed to instantiate extractor.");
        open(path);
    }

    @Implementation
    protected void setDataSource(String path, Map<String, String> headers) throws IOException {
        Uri uri = Uri.parse(path);
        setDataSource(uri.getScheme() == null || "file".equals(uri.getScheme()) ? uri.getPath() : null);
    }

    @Implementation
    protected void setDataSource(Context context, Uri uri, Map<String, String> headers) throws IOException {
        String scheme = uri.getScheme();
        if (scheme == null || scheme.equals(ContentResolver.SCHEME_FILE)) {
            setDataSource(uri.getPath());
            return;
        }
        try (ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(uri, "r")) {
            if (pfd == null) throw new IOException("Failed to instantiate extractor.");
            setDataSource(pfd.getFileDescriptor());
        }
    }

    @Implementation
    protected void setDataSource(AssetFileDescriptor afd) throws IOException {
        setDataSource(afd.getFileDescriptor());
    }

    @Implementation
    protected void setDataSource(FileDescriptor fd) throws IOException {
        setDataSource(fd, 0, 0x7ffffffffffffffL);
    }

    /**
     * Unlike Android, which reads only length bytes starting at offset, offset and length are
     * ignored here and the whole file behind the descriptor is read.
     */
    @Implementation
    protected void setDataSource(FileDescriptor fd, long offset, long length) throws IOException {
        String path = MediaProbe.pathOf(fd);
        if (path == null) throw new IOException("Failed to instantiate extractor.");
        open(path);
    }

    private void open(String path) throws IOException {
        probe = MediaProbe.probe(path);
        if (probe == null) throw new IOException("Failed to instantiate extractor.");
        if (probe.hasVideo) {
            MediaFormat video = MediaFormat.createVideoFormat(probe.videoMime, probe.width, probe.height);
            video.setLong(MediaFormat.KEY_DURATION, probe.durationMs * 1000);
            if (probe.videoBitrate > 0) video.setInteger(MediaFormat.KEY_BIT_RATE, (int) probe.videoBitrate);
            if (probe.rotation != 0) video.setInteger(MediaFormat.KEY_ROTATION, probe.rotation);
            formats.add(video);
        }
        if (probe.hasAudio) {
            // The audio track is given as 16-bit PCM (audio/raw), not as the compressed format of
            // the file that a device's extractor reports.
            MediaFormat audio = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_RAW, probe.sampleRate,
                    probe.channelCount);
            audio.setInteger(MediaFormat.KEY_PCM_ENCODING, AudioFormat.ENCODING_PCM_16BIT);
            audio.setLong(MediaFormat.KEY_DURATION, probe.durationMs * 1000);
            if (probe.audioBitrate > 0) audio.setInteger(MediaFormat.KEY_BIT_RATE, (int) probe.audioBitrate);
            audioTrack = formats.size();
            formats.add(audio);
        }
    }

    @Implementation
    protected int getTrackCount() {
        return formats.size();
    }

    @Implementation
    protected MediaFormat getTrackFormat(int index) {
        return new MediaFormat(formats.get(index));
    }

    @Implementation
    protected void selectTrack(int index) {
        if (index < 0 || index >= formats.size()) throw new IllegalArgumentException("track " + index);
        if (index == audioTrack && !audioSelected) {
            audioSelected = true;
            decodeFrom(0);
        }
    }

    @Implementation
    protected void unselectTrack(int index) {
        if (index == audioTrack && audioSelected) {
            audioSelected = false;
            stopDecoder();
        }
    }

    /**
     * The seek mode is ignored, and only a selected audio track is re-decoded, because the video
     * track never yields samples to seek in.
     */
    @Implementation
    protected void seekTo(long timeUs, int mode) {
        if (audioSelected) decodeFrom(Math.max(0, timeUs));
    }

    /** Starts ffmpeg decoding the audio from timeUs and reads the first chunk. */
    private void decodeFrom(long timeUs) {
        stopDecoder();
        List<String> cmd = new ArrayList<>(List.of("ffmpeg", "-v", "error", "-ss",
                String.format(Locale.US, "%.6f", timeUs / 1e6), "-i", probe.path, "-map", "0:a:0",
                "-f", "s16le", "-acodec", "pcm_s16le", "-"));
        try {
            decoder = new ProcessBuilder(cmd).redirectError(ProcessBuilder.Redirect.DISCARD).start();
            pcm = decoder.getInputStream();
        } catch (IOException e) {
            decoder = null;
            pcm = null;
        }
        startUs = timeUs;
        framesBefore = 0;
        chunkFrames = 0;
        chunk = new byte[CHUNK_FRAMES * frameBytes()];
        readChunk();
    }

    private int frameBytes() {
        return 2 * Math.max(1, probe.channelCount);
    }

    private void readChunk() {
        framesBefore += chunkFrames;
        chunkSize = 0;
        try {
            while (pcm != null && chunkSize < chunk.length) {
                int n = pcm.read(chunk, chunkSize, chunk.length - chunkSize);
                if (n < 0) break;
                chunkSize += n;
            }
        } catch (IOException e) {
            chunkSize = 0;
        }
        chunkSize -= chunkSize % frameBytes();
        chunkFrames = chunkSize / frameBytes();
        if (chunkSize == 0) stopDecoder();
    }

    private void stopDecoder() {
        if (decoder != null) decoder.destroy();
        decoder = null;
        pcm = null;
    }

    private boolean hasSample() {
        return audioSelected && chunkSize > 0;
    }

    @Implementation
    protected int readSampleData(ByteBuffer buffer, int offset) {
        if (!hasSample()) return -1;
        int size = Math.min(chunkSize, buffer.capacity() - offset);
        buffer.clear();
        buffer.position(offset);
        buffer.put(chunk, 0, size);
        buffer.position(offset);
        buffer.limit(offset + size);
        return size;
    }

    @Implementation
    protected boolean advance() {
        if (!hasSample()) return false;
        readChunk();
        return hasSample();
    }

    @Implementation
    protected long getSampleTime() {
        return hasSample() ? startUs + framesBefore * 1_000_000L / probe.sampleRate : -1;
    }

    @Implementation
    protected int getSampleTrackIndex() {
        return hasSample() ? audioTrack : -1;
    }

    @Implementation
    protected int getSampleFlags() {
        return hasSample() ? MediaExtractor.SAMPLE_FLAG_SYNC : -1;
    }

    @Implementation
    protected long getSampleSize() {
        return hasSample() ? chunkSize : -1;
    }

    @Implementation
    protected void release() {
        stopDecoder();
        formats.clear();
        audioSelected = false;
        probe = null;
    }
}
