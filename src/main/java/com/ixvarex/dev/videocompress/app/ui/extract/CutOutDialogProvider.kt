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
 * [CutOutDialogProvider] ist eine interne Klasse, die beim Aufruf einen [CutOutAudioDialog] für das übergebene
 * [ExtractFragment] erstellt. Wenn der Dialog geschlossen wird, wird [ExtractFragment.isShowDialog] auf false gesetzt.
 * Wenn der Benutzer auf "Fertig" klickt, wird `cutout` des ViewModels des Fragments aufgerufen. Nach erfolgreicher
 * Verarbeitung wird die Ausgabedatei gescannt und deren Audioinformation an das ViewModel der Activity übergeben.
 */
internal class CutOutDialogProvider(private val fragment: ExtractFragment) : () -> CutOutAudioDialog {

    /**
     * Die invoke-Funktion erstellt und gibt eine [CutOutAudioDialog]-Instanz zurück, wenn sie aufgerufen wird.
     * Der Listener des Dialogs schließt den Dialog bei Klick auf "Schließen" oder ruft `cutout` des ViewModels
     * mit den Eingabeparametern und einem FFmpeg-Callback auf.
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
