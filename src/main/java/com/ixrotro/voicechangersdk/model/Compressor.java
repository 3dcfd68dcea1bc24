package com.ixrotro.voicechangersdk.model;

/**
 * Compressor settings in FMOD DSP units: threshold in dB (-60..0), make-up gain in dB, ratio
 * (1..50). The default (threshold 0 dB, no gain, ratio 1:1) leaves a sound unchanged.
 */
public class Compressor {
    private float threshHold = 0.0f;
    private float gainMakeUp = 0.0f;
    private float ratio = 1.0f;

    public float getThreshHold() {
        return threshHold;
    }

    public float getGainMakeUp() {
        return gainMakeUp;
    }

    public float getRatio() {
        return ratio;
    }
}
