/*
 * Holds one audio source path together with every effect setting that the prepare tasks in
 * VoiceChangeSDK read and pass to the native layer: pitch shift, frequency, low-pass and high-pass
 * cutoffs, plus chorus, compressor, echo and tremolo objects. Setters return this so calls can be
 * chained, and getters return exactly what was last stored.
 */
package com.ixrotro.voicechangersdk;

import com.ixrotro.voicechangersdk.model.Chorus;
import com.ixrotro.voicechangersdk.model.Compressor;
import com.ixrotro.voicechangersdk.model.Echo;
import com.ixrotro.voicechangersdk.model.Tremolo;

public class AudioEffectParams {
    private String audioSource;
    // Audio Effects support
    private float pitchShift = DEFAULT_PITCH_SHIFT;
    private float frequency = DEFAULT_FREQUENCY;
    private float lowPass = DEFAULT_LOWPASS;
    private float highPass = DEFAULT_HIGHPASS;

    public static final float DEFAULT_PITCH_SHIFT = 1.0f;
    public static final float DEFAULT_FREQUENCY = 1.0f;
    /**
     * DEFAULT_HIGHPASS equals MAX_HIGHPASS, while DEFAULT_LOWPASS sits inside the 10 to 22000
     * low-pass range.
     */
    public static final float DEFAULT_LOWPASS = 5000.0f;
    public static final float DEFAULT_HIGHPASS = 44100.0f;

    /**
     * The setters store values as given; neither these bounds nor the cutoff bounds below are
     * checked in this class.
     */
    public static final float MIN_PITCHSHIFT = 0.5f;
    public static final float MAX_PITCHSHIFT = 2.0f;

    public static final int MIN_LOWPASS = 10;
    public static final int MAX_LOWPASS = 22000;

    public static final int MIN_HIGHPASS = 10;
    public static final int MAX_HIGHPASS = 44100;
    // Advance Audio Effects support

    private Chorus chorus;
    private Compressor compressor;
    private Echo echo;
    private Tremolo tremolo;

    /**
     * Each effect object starts as a fresh default instance, so the getters return non-null unless
     * a setter is passed null; the prepare tasks call methods on all four without a null check.
     */
    public AudioEffectParams(String audioSource) {
        this.audioSource = audioSource;
        chorus = new Chorus();
        compressor = new Compressor();
        echo = new Echo();
        tremolo = new Tremolo();
    }

    public AudioEffectParams setPitchShift(float pitchShift) {
        this.pitchShift = pitchShift;
        return this;
    }

    public AudioEffectParams setFrequency(float frequency) {
        this.frequency = frequency;
        return this;
    }

    public AudioEffectParams setLowPass(float lowPass) {
        this.lowPass = lowPass;
        return this;
    }

    public AudioEffectParams setHighPass(float highPass) {
        this.highPass = highPass;
        return this;
    }

    public AudioEffectParams setChorus(Chorus chorus) {
        this.chorus = chorus;
        return this;
    }

    public AudioEffectParams setCompressor(Compressor compressor) {
        this.compressor = compressor;
        return this;
    }

    public AudioEffectParams setEcho(Echo echo) {
        this.echo = echo;
        return this;
    }

    public AudioEffectParams setTremolo(Tremolo tremolo) {
        this.tremolo = tremolo;
        return this;
    }

    public String getAudioSource() {
        return audioSource;
    }

    public float getPitchShift() {
        return pitchShift;
    }

    public float getFrequency() {
        return frequency;
    }

    public float getLowPass() {
        return lowPass;
    }

    public float getHighPass() {
        return highPass;
    }

    public Chorus getChorus() {
        return chorus;
    }

    public Compressor getCompressor() {
        return compressor;
    }

    public Echo getEcho() {
        return echo;
    }

    public Tremolo getTremolo() {
        return tremolo;
    }
}
