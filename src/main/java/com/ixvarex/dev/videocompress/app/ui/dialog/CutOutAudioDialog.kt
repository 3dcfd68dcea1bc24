/*
 * Shows a trimmed wave of one audio and lets the user drag two handles to choose the stretch to
 * drop, then reports it to the owner. The owner must call setAudio before the dialog is shown,
 * because initView only posts the wave load when an audio is already set. While the handles move,
 * the handle values are copied into endFirst and startSecond and the label is redrawn. The wave
 * view's load-complete callback enables Done. Done reads the same two fields, so they always hold
 * the last handle positions. Dismissing the dialog in any way notifies the listener.
 */
package com.ixvarex.dev.videocompress.app.ui.dialog

import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import com.ixvarex.dev.videocompress.R
import com.ixvarex.dev.videocompress.app.model.Audio
import com.ixvarex.dev.videocompress.app.ui.customview.AppBarEditAudio
import com.ixvarex.dev.videocompress.app.ui.customview.audiowave.AudioWaveView
import com.ixvarex.dev.videocompress.app.ui.extract.ExtractFragment
import com.ixvarex.dev.videocompress.app.utils.CalculatorUtils
import com.ixvarex.dev.videocompress.app.utils.Constants
import com.ixvarex.dev.videocompress.app.utils.FileUtils
import com.ixvarex.dev.videocompress.base.dialog.BaseDialog
import com.ixvarex.dev.videocompress.base.dialog.DialogInfo
import com.ixvarex.dev.videocompress.databinding.DialogCutoutAudioBinding
import java.io.File

/**
 * Shows the audio's wave with the segment to remove between two handles; Done hands the segment
 * [endFirst, startSecond] to the listener, which writes the audio without it.
 */
class CutOutAudioDialog() : BaseDialog<DialogCutoutAudioBinding>() {

    // The owner reaches this dialog only through its listener, so the fragment is not kept.
    @Suppress("UNUSED_PARAMETER")
    constructor(fragment: ExtractFragment) : this()

    /**
     * Both stay null until the owner sets them; with no listener every callback is dropped.
     */
    private var listener: CutOutAudioListener? = null
    /**
     * With no audio, initView posts no wave load and Done returns without calling the listener.
     */
    private var audio: Audio? = null
    /** End of the part kept before the removed segment, in ms. */
    var endFirst = 0F
    /** Start of the part kept after the removed segment, in ms. */
    var startSecond = 0F

    /**
     * Must run before the dialog is shown so initView sees the audio. For example, a duration of
     * 9000 ms gives endFirst = 3000 and startSecond = 18000 / 3 = 6000.
     */
    fun setAudio(audio: Audio) {
        this.audio = audio
        // Each opening proposes the middle third for removal.
        endFirst = audio.duration / 3F
        startSecond = audio.duration * 2 / 3F
    }

    fun setListener(listener: CutOutAudioListener?) {
        this.listener = listener
    }

    override fun getLayoutId(): Int = R.layout.dialog_cutout_audio

    override fun getDialogInfo(): DialogInfo {
        return DialogInfo(
            MATCH_PARENT,
            resources.getDimension(R.dimen._260sdp).toInt(),
            Gravity.BOTTOM,
            R.color.colorMain
        )
    }

    override fun setUp() {
    }

    override fun initView() {
        binding.appBar.tvTitle.text = "Cut out"
        binding.appBar.listener = object : AppBarEditAudio.AppBarEditAudioListener {
            override fun onClickClose(view: View) {
                listener?.onClickClose(view)
            }

            // The output is an MP3 path in the temporary extract folder, named after the source
            // file.
            override fun onClickDone(view: View) {
                val audio = audio ?: return
                val output = FileUtils.getAudioOutputPath(
                    audio.nameWithoutExtension, FileUtils.FileExtension.MP3.extension,
                    Constants.FOLDER_EXTRACT_Temp
                )
                // The float positions are cut to whole ms, so 3000.9 is sent as 3000; the full
                // duration goes along as the root length.
                listener?.onClickDone(
                    view, File(audio.absolutePath), output, endFirst.toInt(), startSecond.toInt(),
                    audio.duration.toInt()
                )
            }
        }
        // Done is enabled here, once the wave has loaded, so the range reported by Done comes from
        // a loaded wave.
        binding.waveView.setAudioListener(object : AudioWaveView.IAudioListener {
            override fun onLoadingAudioComplete() {
                showRange()
                binding.appBar.btDone.isEnabled = true
            }
        })
        binding.waveView.setInteractedListener(object : AudioWaveView.IInteractedListener {
            override fun onRangerChanging(
                minProgress: Float,
                maxProgress: Float,
                adjustMode: AudioWaveView.AdjustMode
            ) {
                // The handle values are stored as they come, in the same ms unit as the defaults
                // from setAudio.
                endFirst = minProgress
                startSecond = maxProgress
                showRange()
            }
        })
        // The runnable is posted to the wave view's queue, so it runs after initView has returned.
        audio?.let { binding.waveView.post(CutOutAudioWaveRunnable(it, this)) }
    }

    override fun observerViewModel() {
    }

    private fun showRange() {
        // Both bounds are cut to whole ms before formatting.
        binding.tvMessage.text = "Remove ${CalculatorUtils.getDurationMinSecMillis(endFirst.toLong())} - " +
                CalculatorUtils.getDurationMinSecMillis(startSecond.toLong())
    }

    /**
     * The base class handles the dismissal first, then the owner is told that the dialog is gone.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDismissedDialog()
    }

    interface CutOutAudioListener {
        fun onClickClose(v: View)
        fun onClickDone(v: View, input: File, output: String, endFirst: Int, startSecond: Int, durationRoot: Int)
        fun onDismissedDialog()
    }
}
