/*
 * Builds the voice-effect dialog each time it is invoked as a function and applies the chosen
 * effect when the user confirms. On Done, a user who is not rate-country with a blank or
 * "Not_Subscription" status is sent to the subscription screen. Otherwise the loading flag is
 * raised and, in the fragment's coroutine scope, the SDK writes the effected sound to the output
 * path. The result then goes to EffectSaveTask, or, for rate-country users, is scanned and posted
 * as extractAudio.
 */
package com.ixvarex.dev.videocompress.app.ui.extract

import android.content.Intent
import android.view.View
import com.ixvarex.dev.videocompress.app.ui.MainSubActivity
import com.ixvarex.dev.videocompress.app.ui.dialog.EffectAudioDialog
import com.ixvarex.dev.videocompress.app.utils.AudioUtils
import com.ixvarex.dev.videocompress.app.utils.FileUtils
import com.ixvarex.dev.videocompress.app.utils.ToastUtils
import com.ixrotro.voicechangersdk.VoiceChangeSDK
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Creates the effect audio dialog of [ExtractFragment] and wires up its listeners.
 * */
class EffectDialogCreator(internal val fragment: ExtractFragment) : () -> EffectAudioDialog {
    /**
     * Each call creates a fresh dialog with new listeners, so no dialog state is shared between
     * invocations.
     */
    override fun invoke(): EffectAudioDialog {
        val dialog = EffectAudioDialog(fragment)
        // The safe call attaches the dismiss listener only if the inner dialog already exists at
        // this point.
        dialog.dialog?.setOnDismissListener(EffectDismissListener(this))
        dialog.setListener(object : EffectAudioDialog.EffectAudioListener {
            override fun onClickClose(v: View) {
                dialog.dismiss()
            }

            override fun onClickDone(v: View, input: String, output: String, effect: Int) {
                // When rateCountry is true the subscription status is never checked.
                if (!fragment.rateCountry) {
                    // Without a subscription the user is sent to the subscription screen
                    if (fragment.statusBill == "" || fragment.statusBill == "Not_Subscription") {
                        dialog.startActivity(
                            Intent(
                                dialog.activity,
                                MainSubActivity::class.java
                            ).putExtra("showSubPremium", true)
                        )
                        ToastUtils.showShortToast("You need subscribe to continue using!")
                    } else {
                        fragment.mainActivity.viewModel.isLoading.postValue(true)
                        fragment.coroutineScope.launch {
                            // The save always waits one second before starting.
                            delay(1000)
                            VoiceChangeSDK.shared().saveSound(input, output, effect)
                            // EffectSaveTask runs on the main thread, after saveSound has returned.
                            withContext(Dispatchers.Main) {
                                EffectSaveTask(fragment, output).run()
                            }
                        }
                        // Dismissal happens right after launching, so the save keeps running in
                        // the fragment's scope after the dialog closes.
                        dialog.dismiss()
                    }
                } else {
                    fragment.mainActivity.viewModel.isLoading.postValue(true)
                    fragment.coroutineScope.launch {
                        delay(1000)
                        VoiceChangeSDK.shared().saveSound(input, output, effect)
                        withContext(Dispatchers.Main) {
                            // Loading is cleared on the main thread once the file is written,
                            // before the media scan and audio lookup finish.
                            fragment.mainActivity.viewModel.isLoading.postValue(false)
                            // The scan's path argument is ignored; only its uri is used to read
                            // the audio info.
                            FileUtils.scanFile(output) { _, uri ->
                                fragment.coroutineScope.launch {
                                    val audio = AudioUtils.fetchAudioInfo(uri)
                                    // The extracted audio is posted only through
                                    // fragment.safeAction.
                                    fragment.safeAction {
                                        fragment.mainActivity.viewModel.extractAudio.postValue(audio)
                                    }
                                }
                            }
                        }
                    }
                    dialog.dismiss()
                }
            }

            override fun onDismissedDialog() {
                // Clears the fragment's isShowDialog flag when the dialog reports its dismissal.
                fragment.isShowDialog = false
            }

        })
        return dialog
    }
}
