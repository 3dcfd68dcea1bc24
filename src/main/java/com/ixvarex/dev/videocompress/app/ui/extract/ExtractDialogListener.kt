package com.ixvarex.dev.videocompress.app.ui.extract

import android.media.MediaScannerConnection
import android.util.Log
import android.view.View
import com.ixvarex.dev.videocompress.app.ui.dialog.ExtractDialog
import java.io.File

/**
 * This should made to listening event data from user input
 * like implement callback from client to do further
 */
class ExtractDialogListener(
    private val dialog: ExtractDialog,
    private val fragment: ExtractFragment
) :
    ExtractDialog.ExtractListener {
    override fun onClickCancel(v: View) {
        dialog.dismiss()
    }

    override fun onClickExtract(v: View, name: String, newPath: String) {
        // The source is the file the fragment last scanned, not anything the dialog passes in.
        val oldFile = File(fragment.pathAfterScan)
        val newFile = File(newPath)
        // The new file is scanned only after save finishes, so the media store indexes the
        // completed file.
        fragment.viewModel.save(oldFile, newFile) {
            /**
             * MediaScannerConnection is a class that provides a connection between your application and the Media Scanner service.
             *  It allows you to scan files or a directory to notify the MediaScanner if a new file is added and needs to be indexed.
             * */
            MediaScannerConnection.scanFile(
                dialog.activity, arrayOf(newFile.absolutePath), null
            ) { path, uri ->
                Log.d(ExtractFragment.TAG, "_path = $path, _uri = $uri")
                // postValue is used because the scanner callback may arrive off the main thread.
                fragment.viewModel.saved.postValue(true)
            }
        }
    }

    override fun onDismissedDialog() {
        fragment.isShowDialog = false
    }

}
