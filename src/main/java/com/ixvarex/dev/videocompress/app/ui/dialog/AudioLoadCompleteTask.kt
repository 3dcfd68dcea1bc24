package com.ixvarex.dev.videocompress.app.ui.dialog

import com.ixrotro.voicechangersdk.VoiceChangeSDK

class AudioLoadCompleteTask(private val dialog:EffectAudioDialog) {
    fun run() {
        // Stops any sound the SDK is still playing before the player is set up again for the
        // current effect.
        VoiceChangeSDK.shared().shutdownSound()
        val audio = dialog.audio
        audio?.apply {
            // -137 marks the main (unmodified) effect; the player gets effect 0 for it
            if (dialog.currentEffectId != -137) {
                dialog.voicePlayer.init(this.absolutePath, dialog.currentEffectId)
            } else {
                dialog.voicePlayer.init(this.absolutePath, 0)
            }
        }
    }
}
