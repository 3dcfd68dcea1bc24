/*
 * Fills the dialog's input with the audio name minus its extension, selects all of it, focuses the
 * field and shows the keyboard, so typing replaces the name.
 */
package com.ixvarex.dev.videocompress.app.ui.dialog

import com.ixvarex.dev.videocompress.app.model.Audio

class ExtractDialogFocusRunnable(private val audio: Audio,private val dialog:ExtractDialog):Runnable {
    override fun run() {
        val etInput = dialog.binding.etInput
        etInput.setText(audio.nameWithoutExtension)
        etInput.requestFocus()
        etInput.selectAll()
        etInput.isFocusable = true
        etInput.isFocusableInTouchMode = true
        dialog.showKeyboard(etInput)
    }

}
