/*
 * Handles the trim dialog's buttons. Close only dismisses the dialog. Done passes the chosen input
 * file, output path, from/to positions and duration to the fragment view model's trim, along with
 * an FFmpegCallbackImpl bound to this listener, and then dismisses the dialog. onDismissedDialog
 * clears the fragment's isShowDialog flag.
 */
package com.ixvarex.dev.videocompress.app.ui.extract

import android.util.Log
import android.view.View
import com.ixvarex.dev.videocompress.app.ui.dialog.TrimAudioDialog
import com.ixvarex.dev.videocompress.app.utils.LogDebug
import java.io.File

class TrimAudioListenerImpl(val dialog: TrimAudioDialog, val factory: TrimDialogFactory) :
    TrimAudioDialog.TrimAudioListener {
    override fun onClickClose(v: View) {
        dialog.dismiss()
    }

    override fun onClickDone(
        v: View,
        input: File,
        output: String,
        from: String,
        to: String,
        duration: Long
    ) {
        Log.d(
            ExtractFragment.TAG,
            "input = $input, output = $output, from = $from, to = $to, duration = $duration"
        )
        // Trim audio
        factory.fragment.viewModel.trim(
            input,
            output,
            from,
            to,
            duration,
            FFmpegCallbackImpl(this)
        )
        // Results never come back through the dialog, because FFmpegCallbackImpl posts them to the
        // activity view model.
        dialog.dismiss()
    }

    override fun onDismissedDialog() {
        LogDebug.e("HVV1312", "trimDialog Dismiss")
        // The fragment's flag goes back to false once the dialog reports being dismissed.
        factory.fragment.isShowDialog = false
    }
}
