package com.ixvarex.dev.videocompress.app.ui.dialog

import com.ixrotro.voicechangersdk.VoiceChangeSDK

class AudioLoadCompleteTask(private val dialog:EffectAudioDialog) {
    fun run() {
        // Stops any sound the SDK is still playing before the player is set up again for the
        // current effect.
        VoiceChangeSDK.shared().shutdownSound()
        dialog.audio?.apply {
            // TYPE_CUSTOM marks the main (unmodified) effect; the player gets TYPE_NORMAL for it
            if (dialog.currentEffectId != VoiceChangeSDK.TYPE_CUSTOM) {
                dialog.voicePlayer.init(this.absolutePath, dialog.currentEffectId)
            } else {
                dialog.voicePlayer.init(this.absolutePath, VoiceChangeSDK.TYPE_NORMAL)
            }
        }
    }
}
