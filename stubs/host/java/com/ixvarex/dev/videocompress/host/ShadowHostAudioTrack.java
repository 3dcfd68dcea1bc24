/*
 * Host stand-in for a device's audio output: Robolectric's AudioTrack shadow counts every byte written as played
 * at once, so a player clocked by its audio runs far ahead of time. This one plays at the track's sample rate on
 * the device clock (SystemClock): the playback head advances while playing, a non-blocking write takes only what
 * fits into the track's buffer, pause holds the head, stop plays out what was written, flush empties it.
 */
package com.ixvarex.dev.videocompress.host;

import android.media.AudioFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import java.nio.ByteBuffer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAudioTrack;

@Implements(AudioTrack.class)
public class ShadowHostAudioTrack extends ShadowAudioTrack {
    @RealObject private AudioTrack track;

    private long framesWritten;
    private long anchorFrames;
    private long anchorTimeMs;
    private boolean running;

    /** Frames played so far; an underrun holds the head at what was written, as a device's mixer does. */
    private synchronized long head() {
        if (!running) return anchorFrames;
        long now = SystemClock.elapsedRealtime();
        long played = anchorFrames + (now - anchorTimeMs) * track.getSampleRate() / 1000;
        if (played >= framesWritten) {
            anchorFrames = framesWritten;
            anchorTimeMs = now;
            return framesWritten;
        }
        return played;
    }

    private int frameSize() {
        int bytes;
        switch (track.getAudioFormat()) {
            case AudioFormat.ENCODING_PCM_8BIT: bytes = 1; break;
            case AudioFormat.ENCODING_PCM_16BIT: bytes = 2; break;
            case AudioFormat.ENCODING_PCM_24BIT_PACKED: bytes = 3; break;
            case AudioFormat.ENCODING_PCM_FLOAT:
            case AudioFormat.ENCODING_PCM_32BIT: bytes = 4; break;
            default: return 1;
        }
        return bytes * Math.max(1, track.getChannelCount());
    }

    /** Bytes of a write the buffer takes now. */
    private synchronized int accept(int size, boolean blocking) {
        int frameSize = frameSize();
        long free = blocking ? Long.MAX_VALUE : track.getBufferSizeInFrames() - (framesWritten - head());
        int bytes = (int) Math.min(size, Math.max(0, free) * frameSize);
        bytes -= bytes % frameSize;
        framesWritten += bytes / frameSize;
        return bytes;
    }

    @Implementation(minSdk = 23)
    @Override
    protected int native_write_byte(byte[] data, int offset, int size, int format, boolean blocking) {
        int bytes = accept(size, blocking);
        return bytes == 0 ? 0 : super.native_write_byte(data, offset, bytes, format, blocking);
    }

    @Implementation(minSdk = 23)
    @Override
    protected int native_write_native_bytes(ByteBuffer data, int position, int size, int format, boolean blocking) {
        int bytes = accept(size, blocking);
        return bytes == 0 ? 0 : super.native_write_native_bytes(data, position, bytes, format, blocking);
    }

    @Implementation
    @Override
    protected int getPlaybackHeadPosition() {
        return (int) head();
    }

    @Implementation
    protected synchronized void native_start() {
        anchorFrames = head();
        anchorTimeMs = SystemClock.elapsedRealtime();
        running = true;
    }

    @Implementation
    protected synchronized void native_pause() {
        anchorFrames = head();
        running = false;
    }

    @Implementation
    @Override
    protected synchronized void flush() {
        super.flush();
        framesWritten = 0;
        anchorFrames = 0;
        anchorTimeMs = SystemClock.elapsedRealtime();
    }
}
