package com.ixrotro.voicechangersdk.model;

/**
 * Echo settings in FMOD DSP units: delay in ms, feedback in percent (0..100). The default has no
 * feedback, so it adds no echo.
 */
public class Echo {
    private float delay = 500.0f;
    private float feedBack = 0.0f;

    public float getDelay() {
        return delay;
    }

    public float getFeedBack() {
        return feedBack;
    }
}
