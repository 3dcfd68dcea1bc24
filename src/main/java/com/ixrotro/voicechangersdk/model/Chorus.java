package com.ixrotro.voicechangersdk.model;

/**
 * Chorus settings in FMOD DSP units: depth and mix in percent (0..100), rate in Hz. The default
 * has no wet signal (mix 0), so it leaves a sound unchanged.
 */
public class Chorus {
    private float depth = 3.0f;
    private float mix = 0.0f;
    private float rate = 0.8f;

    public float getDepth() {
        return depth;
    }

    public float getMix() {
        return mix;
    }

    public float getRate() {
        return rate;
    }
}
