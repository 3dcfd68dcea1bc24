/*
 * Host stand-in for a device's hardware/software decoders, plugged into Robolectric's MediaCodec shadow:
 * video samples pass through (the host draws no decoded picture; timing is what the player needs), compressed
 * audio frames come out as 16-bit PCM silence as long as the frame lasts, PCM passes through.
 */
package com.ixvarex.dev.videocompress.host;

import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.view.Surface;
import java.nio.ByteBuffer;
import org.robolectric.shadows.ShadowMediaCodec;

final class HostDecoder implements ShadowMediaCodec.CodecConfig.Codec {
    private static final int VIDEO_BUFFER = 1 << 20;
    private static final int AUDIO_BUFFER = 1 << 18;

    private final String mime;
    private final boolean video;
    /** Channel count of the stream each player thread configured (a codec config is shared by name). */
    private final ThreadLocal<Integer> channels = ThreadLocal.withInitial(() -> 2);

    private HostDecoder(String mime, boolean video) {
        this.mime = mime;
        this.video = video;
    }

    static ShadowMediaCodec.CodecConfig config(String mime, boolean video) {
        int size = video ? VIDEO_BUFFER : AUDIO_BUFFER;
        return new ShadowMediaCodec.CodecConfig(size, size, new HostDecoder(mime, video));
    }

    @Override
    public void onConfigured(MediaFormat format, Surface surface, MediaCrypto crypto, int flags) {
        if (!video && format.containsKey(MediaFormat.KEY_CHANNEL_COUNT)) {
            channels.set(format.getInteger(MediaFormat.KEY_CHANNEL_COUNT));
        }
    }

    @Override
    public void process(ByteBuffer in, ByteBuffer out) {
        if (!in.hasRemaining()) return; // end of stream: an empty buffer
        if (video || mime.equals(MediaFormat.MIMETYPE_AUDIO_RAW)) {
            if (in.remaining() > out.remaining()) in.limit(in.position() + out.remaining());
            out.put(in);
            return;
        }
        int bytes = Math.min(samplesPerFrame(in) * channels.get() * 2, out.remaining());
        for (int i = 0; i < bytes; i++) out.put((byte) 0);
    }

    /** Samples one compressed frame holds, as its decoder would give them. */
    private int samplesPerFrame(ByteBuffer in) {
        switch (mime) {
            case MediaFormat.MIMETYPE_AUDIO_MPEG: {
                if (in.remaining() < 2) return 1152;
                int b1 = in.get(in.position() + 1) & 0xff;
                int version = (b1 >> 3) & 3; // 3: MPEG-1, 2: MPEG-2, 0: MPEG-2.5
                int layer = (b1 >> 1) & 3;   // 3: layer I, 2: layer II, 1: layer III
                if (layer == 3) return 384;
                if (layer == 2 || version == 3) return 1152;
                return 576;
            }
            case MediaFormat.MIMETYPE_AUDIO_OPUS:
                return 960;
            case MediaFormat.MIMETYPE_AUDIO_AMR_NB:
                return 160;
            case MediaFormat.MIMETYPE_AUDIO_AMR_WB:
                return 320;
            case MediaFormat.MIMETYPE_AUDIO_FLAC:
                return 4096;
            default: // AAC, Vorbis
                return 1024;
        }
    }
}
