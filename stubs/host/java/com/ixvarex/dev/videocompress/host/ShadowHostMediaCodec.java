/*
 * Host stand-in for a device's decoders (see ShadowHostMediaCodecList): makes sure the host decoders are
 * registered before a codec is created by name, as ExoPlayer remembers decoder names across tests.
 */
package com.ixvarex.dev.videocompress.host;

import android.media.MediaCodec;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaCodec;

@Implements(MediaCodec.class)
public class ShadowHostMediaCodec extends ShadowMediaCodec {
    @Implementation
    @Override
    protected void __constructor__(String name, boolean nameIsType, boolean encoder) {
        ShadowHostMediaCodecList.ensureHostDecoders();
        super.__constructor__(name, nameIsType, encoder);
    }
}
