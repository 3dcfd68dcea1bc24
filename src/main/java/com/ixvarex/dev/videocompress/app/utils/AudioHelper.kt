/*
 * Requests and gives up media audio focus, choosing the request form by API level. Focus changes
 * are routed to the shared BaseAudioFocus listener. requestAudio and stopRequestAudio should be
 * called in pairs around playback.
 */
package com.ixvarex.dev.videocompress.app.utils

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import com.ixvarex.dev.videocompress.base.utils.app.application

/**
 * Audio focus held around one player's playback (the voice-changer player). Focus changes go to
 * BaseAudioFocus.liveAudioState, which the screens already watch to pause on a loss.
 */
class AudioHelper {

    /**
     * The audio service is fetched from the application context on first use.
     */
    private val audioManager by lazy { application.getSystemService(Context.AUDIO_SERVICE) as AudioManager }

    /**
     * The request is built once on API 26 and above, so the same object is passed to both request
     * and abandon, which is how the platform matches them.
     */
    private val focusRequest by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                .setAudioAttributes(
                    AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .build()
                )
                .setOnAudioFocusChangeListener(BaseAudioFocus.focusChangeListener)
                .build()
        } else {
            // A null request sends both methods to the older, listener-based calls.
            null
        }
    }

    fun requestAudio() {
        val request = focusRequest
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && request != null) {
            audioManager.requestAudioFocus(request)
        } else {
            // The older API identifies the focus holder by its listener, so stopRequestAudio
            // passes the same BaseAudioFocus listener.
            @Suppress("DEPRECATION")
            audioManager.requestAudioFocus(
                BaseAudioFocus.focusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN
            )
        }
    }

    fun stopRequestAudio() {
        val request = focusRequest
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && request != null) {
            audioManager.abandonAudioFocusRequest(request)
        } else {
            @Suppress("DEPRECATION")
            audioManager.abandonAudioFocus(BaseAudioFocus.focusChangeListener)
        }
    }
}
