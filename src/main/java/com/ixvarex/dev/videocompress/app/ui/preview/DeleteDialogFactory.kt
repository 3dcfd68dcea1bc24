/*
 * Builds a delete confirmation dialog for PreviewVideoDialog: confirming goes to the owner's
 * listener, and onDismissedDialog clears the owner's showDialog flag.
 */
package com.ixvarex.dev.videocompress.app.ui.preview

import com.ixvarex.dev.videocompress.app.ui.dialog.DeleteDialog

internal class DeleteDialogFactory(private val owner: PreviewVideoDialog) : () -> DeleteDialog {
    /**
     * Each call makes a fresh DeleteDialog with its own listener bound to it.
     */
    override fun invoke(): DeleteDialog {
        val dialog = DeleteDialog()
        dialog.listener = object : DeleteDialog.DeleteListener {
            override fun onClickCancel() {
                dialog.dismiss()
            }

            override fun onClickDelete() {
                owner.listener?.onClickDelete()
                dialog.dismiss()
            }

            override fun onDismissedDialog() {
                owner.showDialog = false
            }
        }
        return dialog
    }
}
