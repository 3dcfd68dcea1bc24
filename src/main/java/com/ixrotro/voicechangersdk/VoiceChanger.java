package com.ixrotro.voicechangersdk;

// Support for voice effect
public class VoiceChanger {
// Play sound
    static native boolean playSound();

    /**
     * Bound to the native libraries loaded in VoiceChangeSDK.loadLibrary. Calling any of these
     * methods before those libraries load throws UnsatisfiedLinkError.
     */
    static native boolean pauseSound();

    // create sound from path
    static native int initForPlayingSound(String filePath);

    /**
     * Callers read the result as a status: the save path treats negative values as failure, and
     * the play path treats values <= 0 as failure.
     */
    static native int initForSavingSound(String filePath, String outPath);
    // set pitchshift
    static native void setPitchShift(float pitchShift);

    // set frequency
    static native void setFrequency(float frequency);

    static native void setLowPass(float lowPass);

    static native void setHighPass(float highPass);

    static native void setCompressor(float threshHold, float gainMakeUp, float ratio);

    static native void setChorus(float depth, float mix, float rate);

    static native void setEcho(float delay, float feedBack);

    static native void setTremolo(float freq, float skew);

    /**
     * Times are ints. seekTime takes milliseconds.
     */
    static native int getCurrentTimeSound();

    static native int getLengthTimeSound();

    // change sound from path with SOUND TYPE
    static native void changeSound(String filePath, int changeSoundType);

    // update
    static native void updateSound();

    /**
     * Used by the save paths, while playback uses updateSound.
     */
    static native void updateSoundLoop();

    static native void shutdownSound();

    // save sound to file with SOUND TYPE
    static native int saveSound(String filePath, String fileOutputPath, int changeSoundType);

    static native boolean isPlaying();

    static native boolean seekTime(int millis);
}
