/*
 * Shows a bottom-anchored, full-width panel 180sdp tall that lists the shared speed items. The
 * caller sets the audio and listener before showing it. initView marks normal speed as selected,
 * and each tap moves the selection and updates currentSpeed. Done builds an MP3 output path in the
 * temporary extract folder and passes the source file, that path, the speed and the original
 * duration to the listener. Close taps and dismissal are also forwarded to the listener.
 */
package com.ixvarex.dev.videocompress.app.ui.dialog

import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import com.ixvarex.dev.videocompress.R
import com.ixvarex.dev.videocompress.app.model.Audio
import com.ixvarex.dev.videocompress.app.model.Speed
import com.ixvarex.dev.videocompress.app.ui.customview.AppBarEditAudio
import com.ixvarex.dev.videocompress.app.ui.extract.ExtractFragment
import com.ixvarex.dev.videocompress.app.ui.main.ItemListener
import com.ixvarex.dev.videocompress.app.utils.Constants
import com.ixvarex.dev.videocompress.app.utils.DummyDataUtils
import com.ixvarex.dev.videocompress.app.utils.FileUtils
import com.ixvarex.dev.videocompress.base.adapter.BaseAdapter
import com.ixvarex.dev.videocompress.base.dialog.BaseDialog
import com.ixvarex.dev.videocompress.base.dialog.DialogInfo
import com.ixvarex.dev.videocompress.databinding.DialogSpeedAudioBinding
import java.io.File

/**
 * Lists the speeds of [DummyDataUtils.speed]; Done hands the chosen one to the listener, which
 * writes the audio at that speed.
 */
class SpeedAudioDialog() : BaseDialog<DialogSpeedAudioBinding>(), ItemListener.SpeedListener {

    // The owner reaches this dialog only through its listener, so the fragment is not kept.
    @Suppress("UNUSED_PARAMETER")
    constructor(fragment: ExtractFragment) : this()

    /**
     * The adapter is created lazily on first use in initView. Its item clicks come back to this
     * dialog's onClickItem.
     */
    private val adapter by lazy {
        BaseAdapter<Speed>(R.layout.item_speed).apply {
            listener = this@SpeedAudioDialog
        }
    }

    private var listener: SpeedAudioListener? = null
    private var audio: Audio? = null
    /**
     * This holds the speed value that Done sends. It is changed only by initView and onClickItem.
     */
    private var currentSpeed = DummyDataUtils.SPEED_AUDIO_1_0

    fun setAudio(audio: Audio) {
        this.audio = audio
    }

    fun setListener(listener: SpeedAudioListener?) {
        this.listener = listener
    }

    override fun getLayoutId(): Int = R.layout.dialog_speed_audio

    override fun getDialogInfo(): DialogInfo {
        return DialogInfo(
            MATCH_PARENT,
            resources.getDimension(R.dimen._180sdp).toInt(),
            Gravity.BOTTOM,
            R.color.colorMain
        )
    }

    override fun setUp() {
    }

    override fun initView() {
        binding.appBar.tvTitle.text = "Speed"
        binding.appBar.listener = object : AppBarEditAudio.AppBarEditAudioListener {
            override fun onClickClose(view: View) {
                listener?.onClickClose(view)
            }

            override fun onClickDone(view: View) {
                // Without an audio set, Done does nothing.
                val audio = audio ?: return
                // The output is named after the source audio's base name and uses the MP3
                // extension inside the temporary extract folder.
                val output = FileUtils.getAudioOutputPath(
                    audio.nameWithoutExtension, FileUtils.FileExtension.MP3.extension,
                    Constants.FOLDER_EXTRACT_Temp
                )
                // The duration passed is the source audio's own length, not scaled by the chosen
                // speed.
                listener?.onClickDone(view, File(audio.absolutePath), output, currentSpeed, audio.duration)
            }
        }
        // The speed list is shared, so every opening starts again from normal speed.
        currentSpeed = DummyDataUtils.SPEED_AUDIO_1_0
        // Every shared item is re-marked, so only entries whose speed equals normal speed show as
        // selected.
        DummyDataUtils.speed.forEach { it.isSelect.set(it.speed == currentSpeed) }
        binding.rvSpeed.adapter = adapter
        adapter.data = DummyDataUtils.speed
    }

    override fun observerViewModel() {
    }

    override fun onClickItem(v: View, item: Speed, position: Int) {
        // Comparing by identity selects only the tapped object, even if another entry has the same
        // speed value.
        DummyDataUtils.speed.forEach { it.isSelect.set(it === item) }
        currentSpeed = item.speed
        // Normal speed would only copy the audio.
        binding.appBar.btDone.isEnabled = currentSpeed != DummyDataUtils.SPEED_AUDIO_1_0
    }

    /**
     * The listener hears the dismissal after the base class has handled it, whatever closed the
     * dialog.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDismissedDialog()
    }

    interface SpeedAudioListener {
        fun onClickClose(v: View)
        fun onDismissedDialog()
        fun onClickDone(v: View, input: File, output: String, speed: Float, durationRoot: Long)
    }
}
