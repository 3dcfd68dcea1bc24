/*
 * Declares a checked exception for the audio wave view, and each constructor passes its arguments
 * unchanged to the matching Exception constructor.
 */
package com.ixvarex.dev.videocompress.app.ui.customview.audiowave;

public class AudioWaveViewException extends Exception {

    public AudioWaveViewException() {
    }

    public AudioWaveViewException(String message) {
        super(message);
    }

    public AudioWaveViewException(String message, Throwable cause) {
        super(message, cause);
    }

    public AudioWaveViewException(Throwable cause) {
        super(cause);
    }

    /**
     * The two flags switch suppressed-exception recording and stack trace capture on or off.
     */
    public AudioWaveViewException(String message, Throwable cause,
                                  boolean enableSuppression,
                                  boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }
}
