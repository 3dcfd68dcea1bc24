/*
 * Host stand-in for a device's decoders: Robolectric's codec list is empty, so ExoPlayer finds no decoder and
 * never gets ready. This shadow lists one decoder for each format the app's media use (H.264/H.265/MPEG-4/VP8/VP9
 * video, AAC/MP3/Opus/Vorbis/FLAC/AMR/PCM audio) and registers it with Robolectric's MediaCodec shadow
 * (HostDecoder): video frames pass through unchanged, audio comes out as PCM silence of the frame's length.
 */
package com.ixvarex.dev.videocompress.host;

import android.media.MediaCodecInfo;
import android.media.MediaCodecInfo.CodecProfileLevel;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodecList;

/**
 * Fills the otherwise empty codec list with one software-only decoder per listed video and audio
 * MIME type, each also registered with the MediaCodec shadow, so ExoPlayer can find and create
 * decoders; native_getCodecCount and the MediaCodec shadow's constructor both call
 * ensureHostDecoders first.
 */
@Implements(MediaCodecList.class)
public class ShadowHostMediaCodecList extends ShadowMediaCodecList {
    static final String PREFIX = "host.decoder.";
    private static final String[] VIDEO = {
        MediaFormat.MIMETYPE_VIDEO_AVC, MediaFormat.MIMETYPE_VIDEO_HEVC, MediaFormat.MIMETYPE_VIDEO_MPEG4,
        MediaFormat.MIMETYPE_VIDEO_H263, MediaFormat.MIMETYPE_VIDEO_VP8, MediaFormat.MIMETYPE_VIDEO_VP9,
    };
    private static final String[] AUDIO = {
        MediaFormat.MIMETYPE_AUDIO_AAC, MediaFormat.MIMETYPE_AUDIO_MPEG, MediaFormat.MIMETYPE_AUDIO_OPUS,
        MediaFormat.MIMETYPE_AUDIO_VORBIS, MediaFormat.MIMETYPE_AUDIO_FLAC, MediaFormat.MIMETYPE_AUDIO_AMR_NB,
        MediaFormat.MIMETYPE_AUDIO_AMR_WB, MediaFormat.MIMETYPE_AUDIO_RAW,
    };

    @Implementation
    protected static int native_getCodecCount() {
        ensureHostDecoders();
        return ShadowMediaCodecList.native_getCodecCount();
    }

    /** Adds the host decoders unless this test's codec list (reset by Robolectric after each test) has them. */
    static synchronized void ensureHostDecoders() {
        int count = ShadowMediaCodecList.native_getCodecCount();
        for (int i = 0; i < count; i++) {
            if (ShadowMediaCodecList.getNewCodecInfoAt(i).getName().startsWith(PREFIX)) return;
        }
        for (String mime : VIDEO) add(mime, true);
        for (String mime : AUDIO) add(mime, false);
    }

    private static void add(String mime, boolean video) {
        String name = PREFIX + mime.substring(mime.indexOf('/') + 1);
        MediaFormat format = new MediaFormat();
        format.setString(MediaFormat.KEY_MIME, mime);
        MediaCodecInfoBuilder.CodecCapabilitiesBuilder caps = MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                .setMediaFormat(format).setIsEncoder(false);
        if (video) {
            caps.setColorFormats(new int[] {MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible});
            caps.setProfileLevels(profileLevels(mime));
        }
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName(name).setIsEncoder(false)
                .setIsSoftwareOnly(true).setCapabilities(caps.build()).build());
        ShadowMediaCodec.CodecConfig config = HostDecoder.config(mime, video);
        ShadowMediaCodec.addDecoder(name, config);
        ShadowMediaCodec.addDecoder(mime, config); // MediaCodec.createDecoderByType

    }

    /**
     * Unlike a device, which reports each decoder's real profiles and levels, only AVC and HEVC
     * get fixed entries here; every other video type lists none.
     */
    private static CodecProfileLevel[] profileLevels(String mime) {
        switch (mime) {
            case MediaFormat.MIMETYPE_VIDEO_AVC:
                return new CodecProfileLevel[] {
                    level(CodecProfileLevel.AVCProfileBaseline, CodecProfileLevel.AVCLevel52),
                    level(CodecProfileLevel.AVCProfileMain, CodecProfileLevel.AVCLevel52),
                    level(CodecProfileLevel.AVCProfileHigh, CodecProfileLevel.AVCLevel52),
                };
            case MediaFormat.MIMETYPE_VIDEO_HEVC:
                return new CodecProfileLevel[] {level(CodecProfileLevel.HEVCProfileMain, CodecProfileLevel.HEVCMainTierLevel62)};
            default:
                return new CodecProfileLevel[0];
        }
    }

    private static CodecProfileLevel level(int profile, int level) {
        CodecProfileLevel pl = new CodecProfileLevel();
        pl.profile = profile;
        pl.level = level;
        return pl;
    }
}
