/*
 * Loads the audio file into the dialog's wave view, then limits its progress range between the
 * dialog's endFirst and startSecond values.
 */
package com.ixvarex.dev.videocompress.app.ui.dialog

import com.ixvarex.dev.videocompress.app.model.Audio

class CutOutAudioWaveRunnable(private val audio: Audio,private val dialog:CutOutAudioDialog) : Runnable {
    override fun run() {
        dialog.binding.waveView.setAudioPath(audio.absolutePath)
        dialog.binding.waveView.setMinProgress(dialog.endFirst)
        dialog.binding.waveView.setMaxProgress(dialog.startSecond)
    }
}
