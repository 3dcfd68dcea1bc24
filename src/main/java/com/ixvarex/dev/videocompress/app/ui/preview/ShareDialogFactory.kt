/*
 * Builds a share dialog for PreviewVideoDialog: picking an app passes its AppInfo, position and
 * optional FileShare to the owner's listener and closes the dialog, while onDismissedDialog resets
 * the owner's showDialog flag.
 */
package com.ixvarex.dev.videocompress.app.ui.preview

import android.view.View
import com.ixvarex.dev.videocompress.app.model.AppInfo
import com.ixvarex.dev.videocompress.app.model.FileShare
import com.ixvarex.dev.videocompress.app.ui.dialog.ShareDialog

internal class ShareDialogFactory(private val owner: PreviewVideoDialog) : () -> ShareDialog {
    override fun invoke(): ShareDialog {
        val dialog = ShareDialog()
        dialog.listener = object : ShareDialog.ShareListener {
            override fun onClickItem(v: View, item: AppInfo, position: Int, fileShare: FileShare?) {
                // A null owner listener drops the choice, but the dialog still closes.
                owner.listener?.onClickShare(item, position, fileShare)
                dialog.dismiss()
            }

            override fun onDismissedDialog() {
                owner.showDialog = false
            }
        }
        return dialog
    }
}
