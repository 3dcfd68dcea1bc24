/*
 * Builds a VoiceChangeAppPlayer wired to the effect dialog. The player follows the hosting
 * activity's lifecycle, moves the dialog's wave view with playback progress and uses the dialog's
 * audio focus helper. Each call creates a separate player with its own listeners, so callers
 * should keep the one they get.
 */
package com.ixvarex.dev.videocompress.app.ui.dialog

import android.util.Log
import androidx.lifecycle.LifecycleOwner

import com.ixvarex.dev.videocompress.app.utils.AppPlayer
import com.ixvarex.dev.videocompress.app.utils.VoiceChangeAppPlayer

class EffectAudioVoicePlayerFactory(private val dialog: EffectAudioDialog):() -> VoiceChangeAppPlayer {
    override fun invoke(): VoiceChangeAppPlayer {
        val voiceAppPlayer = VoiceChangeAppPlayer()
        // The fragment's activity must be a LifecycleOwner, or this cast throws.
        voiceAppPlayer.bindToLifecycle((dialog.fragment.activity as LifecycleOwner))
        voiceAppPlayer.listener = object :AppPlayer.IAppPlayerListener{
            override fun onLoadStart() {
                Log.d(EffectAudioDialog.TAG, "onLoadStart() called")
            }

            override fun onLoadComplete() {
                Log.d(EffectAudioDialog.TAG, "onLoadComplete() called")
            }

            override fun onProgressChange(progress: Long) {
                dialog.binding.waveView.setProgress(progress)
                // When progress reaches durationRoot, the dialog is marked for a reset and paused;
                // with durationRoot 5000, a progress of 5000 pauses.
                if (progress >= dialog.durationRoot){
                    dialog.isResetVoice = true
                    dialog.pauseAudio()
                }
            }
        }
        voiceAppPlayer.lifecycleListener = object :AppPlayer.ILifecycleListener{
            override fun onPause() {
                super.onPause()
                if (voiceAppPlayer.isPlaying()) {
                    dialog.pauseAudio()
                }
            }
        }
        voiceAppPlayer.audioHelper = dialog.audioFocus
        return voiceAppPlayer
    }
}
