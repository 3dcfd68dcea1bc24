/*
 * Registers the dialog's wave and interaction listeners on its wave view first, then gives it the
 * audio file path.
 */
package com.ixvarex.dev.videocompress.app.ui.dialog

import com.ixvarex.dev.videocompress.app.model.Audio

class EffectAudioWaveRunnable(private val audio: Audio, private val dialog: EffectAudioDialog):Runnable {
    override fun run() {
        val waveView = dialog.binding.waveView
        waveView.setAudioListener(dialog.AudioWaveViewImpl())
        waveView.setInteractedListener(dialog.AudioInteractedImpl())
        waveView.setAudioPath(audio.absolutePath)
    }
}
