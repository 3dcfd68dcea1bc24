/*
 * Waits two seconds, then loads the dialog's audio into the player with the current effect. Then,
 * on the main thread, it clears the loading state, hides the loading row and starts playback.
 */
package com.ixvarex.dev.videocompress.app.ui.dialog

import android.view.View

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class EffectAudioPlayTask(private val dialog: EffectAudioDialog) {

    suspend fun run() {
        delay(2000)
        dialog.audio?.apply {
            dialog.voicePlayer.init(this.absolutePath, dialog.currentEffectId)
        }

        withContext(Dispatchers.Main) {
            dialog.setLoading(false)
            dialog.binding.linearLoading.visibility = View.GONE
            dialog.voicePlayer.play()
        }
    }
}
