/*
 * Builds a SpeedAudioDialog for the fragment and wires its callbacks: close dismisses it, and
 * dismissal clears the fragment's isShowDialog flag. On done, the speed job runs through the
 * fragment's view model when rateCountry is true, or when statusBill is neither empty nor
 * "Not_Subscription". Otherwise the subscription screen opens with a toast. While the job runs,
 * its callbacks toggle the activity view model's shared loading flag. On success the output file
 * is scanned and its Audio info is posted to extractAudio.
 */
package com.ixvarex.dev.videocompress.app.ui.extract

import android.content.Intent
import android.net.Uri
import android.view.View

import com.ixvarex.dev.videocompress.app.ui.MainSubActivity
import com.ixvarex.dev.videocompress.app.ui.dialog.SpeedAudioDialog
import com.ixvarex.dev.videocompress.app.utils.AudioUtils
import com.ixvarex.dev.videocompress.app.utils.FileUtils
import com.ixvarex.dev.videocompress.app.utils.ToastUtils
import com.ixvarex.dev.videocompress.app.utils.VideoFFmpeg

import java.io.File

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal class SpeedDialogCreator(private val fragment: ExtractFragment) : () -> SpeedAudioDialog {
    override fun invoke(): SpeedAudioDialog {

        return SpeedAudioDialog(fragment).apply {
            // The safe call skips this listener when dialog is null, and onDismissedDialog below
            // clears the same flag.
            dialog?.setOnDismissListener { fragment.isShowDialog = false }
            setListener(object : SpeedAudioDialog.SpeedAudioListener {
                override fun onClickClose(v: View) {
                    dismiss()
                }

                override fun onDismissedDialog() {
                    fragment.isShowDialog = false
                }

                override fun onClickDone(
                    v: View,
                    input: File,
                    output: String,
                    speed: Float,
                    durationRoot: Long
                ) {
                    // Outside rate countries the speed change needs an active subscription
                    if (!fragment.rateCountry) {
                        // For example, a statusBill of "" or "Not_Subscription" goes to the else
                        // branch, and any other string runs the job.
                        if (fragment.statusBill != "" && fragment.statusBill != "Not_Subscription") {
                            // Input, output, speed and durationRoot are passed through unchanged
                            // from the dialog.
                            fragment.viewModel.speed(
                                input,
                                output,
                                speed,
                                durationRoot,
                                object : VideoFFmpeg.FFMpegCallback {
                                    override fun onStart() {
                                        // postValue lets these callbacks run on any thread, and
                                        // LiveData delivers the value on the main thread later.
                                        fragment.baseActivity.viewModel.isLoading.postValue(true)
                                    }

                                    override fun onSuccess(output: File) {
                                        fragment.baseActivity.viewModel.isLoading.postValue(false)
                                        // The scan supplies a Uri for the new file. fetchAudioInfo
                                        // then reads it inside a GlobalScope coroutine, which is
                                        // not tied to the fragment's lifecycle.
                                        FileUtils.scanFile(output.absolutePath) { _, uri: Uri ->
                                            GlobalScope.launch {
                                                val audio = AudioUtils.fetchAudioInfo(uri)
                                                fragment.baseActivity.viewModel.extractAudio.postValue(
                                                    audio
                                                )
                                            }
                                        }
                                    }

                                    // The error is dropped, and only the loading flag is reset.
                                    override fun onFailure(error: Exception?) {
                                        fragment.baseActivity.viewModel.isLoading.postValue(false)
                                    }
                                })
                            // Dismissal follows the return of speed. In the subscription branch
                            // the dialog stays open.
                            dismiss()
                        } else {
                            // No job runs here. MainSubActivity starts with showSubPremium set to
                            // true.
                            startActivity(
                                Intent(activity, MainSubActivity::class.java).putExtra(
                                    "showSubPremium",
                                    true
                                )
                            )
                            ToastUtils.showShortToast("You need subscribe to continue using!")
                        }


                    } else {
                        // Rate countries skip the statusBill check. The callbacks here duplicate
                        // the subscribed branch, so a change to one must be made in both.
                        fragment.viewModel.speed(
                            input,
                            output,
                            speed,
                            durationRoot,
                            object : VideoFFmpeg.FFMpegCallback {
                                override fun onStart() {
                                    fragment.baseActivity.viewModel.isLoading.postValue(true)
                                }

                                override fun onSuccess(output: File) {
                                    fragment.baseActivity.viewModel.isLoading.postValue(false)
                                    FileUtils.scanFile(output.absolutePath) { _, uri: Uri ->
                                        GlobalScope.launch {
                                            val audio = AudioUtils.fetchAudioInfo(uri)
                                            fragment.baseActivity.viewModel.extractAudio.postValue(
                                                audio
                                            )
                                        }
                                    }
                                }

                                override fun onFailure(error: Exception?) {
                                    fragment.baseActivity.viewModel.isLoading.postValue(false)
                                }
                            })
                        // Dismissal follows the return of speed, as in the subscribed branch.
                        dismiss()
                    }

                }
            })
        }
    }
}
