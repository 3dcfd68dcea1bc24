/*
 * Runnable that, when run, loads the audio file's absolute path into the trim dialog's wave view.
 */
package com.ixvarex.dev.videocompress.app.ui.dialog

import com.ixvarex.dev.videocompress.app.model.Audio

internal class AudioPathRunnable(
    private val audio: Audio,
    private val dialog: TrimAudioDialog
) : Runnable {
    override fun run() {
        dialog.binding.waveView.setAudioPath(audio.absolutePath)
    }
}
