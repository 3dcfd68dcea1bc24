/*
 * Shows a bottom-anchored, full-width panel 260sdp tall with the audio's wave and two range
 * handles. setAudio must come before showing, because it resets the range that initView then hands
 * to the wave view. Moving a handle updates from and to, refreshes the "Keep" text and enables
 * Done. Done builds an MP3 output path in the temporary extract folder and passes the range to the
 * listener as time strings plus its length in milliseconds. Close taps and dismissal are forwarded
 * to the same listener.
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
import com.ixvarex.dev.videocompress.databinding.DialogTrimAudioBinding
import java.io.File
import java.util.Locale

/**
 * Shows the audio's wave with two handles; Done hands the kept range [from, to] to the listener,
 * which writes the trimmed audio.
 */
class TrimAudioDialog() : BaseDialog<DialogTrimAudioBinding>() {

    // The owner reaches this dialog only through its listener, so the fragment is not kept.
    @Suppress("UNUSED_PARAMETER")
    constructor(fragment: ExtractFragment) : this()

    var listener: TrimAudioListener? = null
    private var audio: Audio? = null
    /**
     * from and to are milliseconds, on the same scale as the audio's duration.
     */
    private var from = 0F
    private var to = 0F

    fun setAudio(audio: Audio) {
        this.audio = audio
        // Each opening starts with the whole audio kept.
        from = 0F
        // For example, a 90 000 ms audio opens with the range [0, 90 000].
        to = audio.duration.toFloat()
    }

    override fun getLayoutId(): Int = R.layout.dialog_trim_audio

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
        binding.appBar.tvTitle.text = "Trim"
        binding.appBar.listener = object : AppBarEditAudio.AppBarEditAudioListener {
            override fun onClickClose(view: View) {
                listener?.onClickClose(view)
            }

            override fun onClickDone(view: View) {
                // Without an audio set, Done does nothing.
                val audio = audio ?: return
                val output = FileUtils.getAudioOutputPath(
                    audio.nameWithoutExtension, FileUtils.FileExtension.MP3.extension,
                    Constants.FOLDER_EXTRACT_Temp
                )
                // For example, from 15 000 and to 75 500 send "00:00:15.000", "00:01:15.500" and a
                // length of 60 500 ms.
                listener?.onClickDone(
                    view, File(audio.absolutePath), output, timeOf(from), timeOf(to),
                    (to - from).toLong()
                )
            }
        }
        binding.waveView.setInteractedListener(object : AudioWaveView.IInteractedListener {
            override fun onRangerChanging(
                minProgress: Float,
                maxProgress: Float,
                adjustMode: AudioWaveView.AdjustMode
            ) {
                // The handle values are used as they come, on the millisecond scale given to
                // setMinProgress and setMaxProgress below.
                from = minProgress
                to = maxProgress
                showRange()
                // Done becomes enabled once a handle has been moved.
                binding.appBar.btDone.isEnabled = true
            }
        })
        // The handles start at the range set by setAudio.
        binding.waveView.setMinProgress(from)
        binding.waveView.setMaxProgress(to)
        // Posting delays the runnable until the wave view's queue runs it. With no audio set,
        // nothing is posted.
        audio?.let { binding.waveView.post(AudioPathRunnable(it, this)) }
    }

    override fun observerViewModel() {
    }

    private fun showRange() {
        // Fractions of a millisecond are dropped before the times are formatted.
        binding.tvMessage.text = "Keep ${CalculatorUtils.getDurationMinSecMillis(from.toLong())} - " +
                CalculatorUtils.getDurationMinSecMillis(to.toLong())
    }

    /** FFmpeg time string, e.g. 75 500 ms → "00:01:15.500". */
    private fun timeOf(ms: Float): String {
        // Hours do not wrap, so 3 725 004 ms gives "01:02:05.004". Locale.US keeps the digits
        // ASCII.
        val total = ms.toLong()
        return String.format(
            Locale.US, "%02d:%02d:%02d.%03d",
            total / 3_600_000, total / 60_000 % 60, total / 1000 % 60, total % 1000
        )
    }

    /**
     * The listener is told about the dismissal after the base class has handled it.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDismissedDialog()
    }

    interface TrimAudioListener {
        fun onClickClose(v: View)
        fun onClickDone(v: View, input: File, output: String, from: String, to: String, duration: Long)
        fun onDismissedDialog()
    }
}
