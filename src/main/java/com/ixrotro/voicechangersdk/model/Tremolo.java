package com.ixrotro.voicechangersdk.model;

/**
 * Tremolo settings: frequency in Hz and skew (-1..1). The default frequency 0 means no
 * modulation, so it leaves a sound unchanged.
 */
public class Tremolo {
    private float freq = 0.0f;
    private float skew = 0.0f;

    public float getFreq() {
        return freq;
    }

    public float getSkew() {
        return skew;
    }
}
