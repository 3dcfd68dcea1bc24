/*
 * Each invoke builds a new TrimAudioDialog for the fragment, with a listener holding that dialog
 * and this factory.
 */
package com.ixvarex.dev.videocompress.app.ui.extract

import com.ixvarex.dev.videocompress.app.ui.dialog.TrimAudioDialog

class TrimDialogFactory(val fragment: ExtractFragment) : (() -> TrimAudioDialog) {

    override fun invoke(): TrimAudioDialog {
        return TrimAudioDialog(fragment).apply {
            listener = TrimAudioListenerImpl(this, this@TrimDialogFactory)
        }
    }
}
