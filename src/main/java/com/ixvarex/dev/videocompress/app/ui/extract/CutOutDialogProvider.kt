package com.ixvarex.dev.videocompress.app.ui.extract

import android.util.Log
import android.view.View
import com.ixvarex.dev.videocompress.app.ui.dialog.CutOutAudioDialog
import com.ixvarex.dev.videocompress.app.utils.AudioUtils
import com.ixvarex.dev.videocompress.app.utils.FileUtils
import com.ixvarex.dev.videocompress.app.utils.LogDebug
import com.ixvarex.dev.videocompress.app.utils.VideoFFmpeg
import java.io.File
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Builds a [CutOutAudioDialog] for the given [ExtractFragment] each time it is invoked. Closing the
 * dialog sets [ExtractFragment.isShowDialog] back to false. Done calls `cutout` on the fragment's
 * view model; after a successful run the output file is scanned and its audio info is handed to
 * the activity's view model.
 */
internal class CutOutDialogProvider(private val fragment: ExtractFragment) : () -> CutOutAudioDialog {

    /**
     * Creates and returns a [CutOutAudioDialog]. Its listener dismisses the dialog on Close, or on
     * Done calls the view model's `cutout` with the chosen range and an FFmpeg callback.
     */
    override fun invoke(): CutOutAudioDialog {
        val dialog = CutOutAudioDialog(this.fragment)



        dialog.setListener(object : CutOutAudioDialog.CutOutAudioListener {

            override fun onDismissedDialog() {

                LogDebug.e("DEV0001" , "cutoutDialog Dismiss")
                // Any dismissal resets the flag, including the one that follows Done.
                this@CutOutDialogProvider.fragment.isShowDialog = false

            }
            override fun onClickClose(v: View) {
                dialog.dismiss()
            }

            override fun onClickDone(v: View, input: File, output: String, endFirst: Int, startSecond: Int, durationRoot: Int) {
                Log.d(ExtractFragment.TAG, "input = $input, output = $output, endFirst = $endFirst, startSecond = $startSecond, durationRoot = $durationRoot")
                this@CutOutDialogProvider.fragment.viewModel.cutout(
                    input,
                    output,
                    endFirst,
                    startSecond,
                    durationRoot,
                    object : VideoFFmpeg.FFMpegCallback {

                        override fun onStart() {
                            // postValue rather than setValue, so these callbacks work from
                            // whichever thread calls them.
                            this@CutOutDialogProvider.fragment.baseActivity.viewModel.isLoading.postValue(true)
                        }

                        override fun onSuccess(output: File) {
                            Log.d(ExtractFragment.TAG, "onSuccess() : " + output.absolutePath)

                            this@CutOutDialogProvider.fragment.baseActivity.viewModel.isLoading.postValue(false)

                            // Audio info is read only after the scan delivers a uri for the output
                            // path.
                            FileUtils.scanFile(output.absolutePath
                            ) { _, uri ->
                                GlobalScope.launch {
                        // The result may be null and is posted even then.
                        val audio = AudioUtils.fetchAudioInfo(uri)
                                Log.d(ExtractFragment.TAG, "onSuccess: ${audio?.name}")
                                    this@CutOutDialogProvider.fragment.baseActivity.viewModel.extractAudio.postValue(audio)

                        } }


                        }

                        override fun onFailure(error: Exception?) {
                            Log.d(ExtractFragment.TAG, "onFailure: ${error?.message}")
                            // Loading is cleared on failure as on success; nothing is posted to
                            // extractAudio here.
                            this@CutOutDialogProvider.fragment.baseActivity.viewModel.isLoading.postValue(false)
                        }
                    }
                )
                // Dismissal comes right after cutout is called, so every callback result below
                // goes to the activity view model and never to this dialog.
                dialog.dismiss()
            }
        })
        return dialog
    }
}
