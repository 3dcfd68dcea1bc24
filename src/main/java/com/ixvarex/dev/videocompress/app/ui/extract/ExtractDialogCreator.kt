/*
 * Each call builds a new ExtractDialog on the fragment's activity, with a listener that holds both
 * the dialog and the fragment.
 */
package com.ixvarex.dev.videocompress.app.ui.extract

import com.ixvarex.dev.videocompress.app.ui.dialog.ExtractDialog

internal class ExtractDialogCreator(private val fragment: ExtractFragment) : () -> ExtractDialog {
    override fun invoke(): ExtractDialog {
        return ExtractDialog(fragment.activity).apply {
            setListener(ExtractDialogListener(this, fragment))
        }
    }
}
