/*
 * Plays an audio through the voice SDK and lets the user audition effects before saving. The owner
 * calls setAudio before showing the dialog. initView resets the shared effect list, binds it and
 * ties the play icon to the player's state, then posts the wave load. Tapping an effect marks it,
 * pauses, shows the loading overlay and runs EffectAudioPlayTask on the IO dispatcher. isLoading
 * blocks further taps until something clears it. isResetVoice makes the next play start at 0.
 * Dismissal cancels the job, pauses and shuts down the player, and only then notifies the
 * listener.
 */
package com.ixvarex.dev.videocompress.app.ui.dialog

import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.lifecycle.lifecycleScope
import com.ixrotro.voicechangersdk.VoiceChangeSDK
import com.ixvarex.dev.videocompress.R
import com.ixvarex.dev.videocompress.app.model.Audio
import com.ixvarex.dev.videocompress.app.model.Effect
import com.ixvarex.dev.videocompress.app.ui.customview.AppBarEditAudio
import com.ixvarex.dev.videocompress.app.ui.customview.audiowave.AudioWaveView
import com.ixvarex.dev.videocompress.app.ui.extract.ExtractFragment
import com.ixvarex.dev.videocompress.app.ui.main.ItemListener
import com.ixvarex.dev.videocompress.app.utils.AppPlayer
import com.ixvarex.dev.videocompress.app.utils.AudioHelper
import com.ixvarex.dev.videocompress.app.utils.Constants
import com.ixvarex.dev.videocompress.app.utils.DummyDataUtils
import com.ixvarex.dev.videocompress.app.utils.FileUtils
import com.ixvarex.dev.videocompress.app.utils.VoiceChangeAppPlayer
import com.ixvarex.dev.videocompress.base.adapter.BaseAdapter
import com.ixvarex.dev.videocompress.base.dialog.BaseDialog
import com.ixvarex.dev.videocompress.base.dialog.DialogInfo
import com.ixvarex.dev.videocompress.databinding.DialogEffectAudioBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Voice changer: plays the audio through the voice SDK with the effect picked from
 * [DummyDataUtils.effect]; Done hands the effect to the listener, which saves the new audio.
 */
class EffectAudioDialog() : BaseDialog<DialogEffectAudioBinding>(), ItemListener.EffectListener {

    /**
     * This is set only by the second constructor; with the no-arg constructor it stays
     * uninitialized.
     */
    lateinit var fragment: ExtractFragment

    constructor(fragment: ExtractFragment) : this() {
        this.fragment = fragment
    }

    companion object {
        val TAG: String = EffectAudioDialog::class.java.simpleName
    }

    /**
     * The adapter is built on first use in initView, and item taps come back to onClickItem.
     */
    private val adapter by lazy {
        BaseAdapter<Effect>(R.layout.item_effect).apply {
            listener = this@EffectAudioDialog
        }
    }

    private var listener: EffectAudioListener? = null
    private var currentAudio: Audio? = null
    /**
     * This gives read-only access to the audio given to setAudio; it is null until then.
     */
    val audio: Audio?
        get() = currentAudio

    /** TYPE_CUSTOM (-137) means no effect picked yet: the audio plays as it is. */
    var currentEffectId = VoiceChangeSDK.TYPE_CUSTOM
    /**
     * The player is created on first access, which is the observe call in initView, by a factory
     * that gets this dialog.
     */
    val voicePlayer: VoiceChangeAppPlayer by lazy(EffectAudioVoicePlayerFactory(this))
    val audioFocus by lazy { AudioHelper() }
    /**
     * Copied from the audio's duration in setAudio.
     */
    var durationRoot = 0L
    /**
     * When true, the next playAudio seeks to 0 before playing and then clears the flag.
     */
    var isResetVoice = false
    private var isLoading = false
    /**
     * This holds the latest effect job, so a new tap or a dismissal can cancel it.
     */
    private var playJob: Job? = null

    fun setAudio(audio: Audio) {
        currentAudio = audio
        durationRoot = audio.duration
    }

    fun setListener(listener: EffectAudioListener?) {
        this.listener = listener
    }

    override fun getLayoutId(): Int = R.layout.dialog_effect_audio

    override fun getDialogInfo(): DialogInfo {
        return DialogInfo(MATCH_PARENT, MATCH_PARENT, Gravity.BOTTOM, R.color.colorMain)
    }

    override fun setUp() {
    }

    override fun initView() {
        binding.bindingListener = this
        binding.appBar.tvTitle.text = "Effects"
        binding.appBar.listener = object : AppBarEditAudio.AppBarEditAudioListener {
            override fun onClickClose(view: View) {
                listener?.onClickClose(view)
            }

            // Playback is paused before the listener gets the input path, output path and chosen
            // effect id.
            override fun onClickDone(view: View) {
                val audio = audio ?: return
                pauseAudio()
                val output = FileUtils.getAudioOutputPath(
                    audio.nameWithoutExtension, FileUtils.FileExtension.MP3.extension,
                    Constants.FOLDER_EXTRACT_Temp
                )
                listener?.onClickDone(view, audio.absolutePath, output, currentEffectId)
            }
        }
        // The effect list is shared, so every opening starts again from the plain audio.
        currentEffectId = VoiceChangeSDK.TYPE_CUSTOM
        // The Normal row is shown as selected, while currentEffectId stays TYPE_CUSTOM until a row
        // is tapped.
        isResetVoice = false
        DummyDataUtils.effect.forEach { it.isSelect.set(it.typeEffect == VoiceChangeSDK.TYPE_NORMAL) }
        binding.rvEffect.adapter = adapter
        adapter.data = DummyDataUtils.effect
        setLoading(false)
        // Observing with viewLifecycleOwner ends the icon updates when the dialog's view is
        // destroyed.
        voicePlayer.liveState.observe(viewLifecycleOwner) { state ->
            binding.ivPlay.setImageResource(
                if (state == AppPlayer.State.PLAYING) R.drawable.bt_pause_blue else R.drawable.bt_play_blue
            )
        }
        audio?.let { binding.waveView.post(EffectAudioWaveRunnable(it, this)) }
    }

    override fun observerViewModel() {
    }

    /** While loading, the effect list and play button ignore taps. */
    fun setLoading(loading: Boolean) {
        isLoading = loading
        binding.linearLoading.visibility = if (loading) View.VISIBLE else View.GONE
    }

    override fun onClickItem(v: View, item: Effect, position: Int) {
        if (isLoading) return
        // The rows are compared by identity, so exactly the tapped row ends up selected.
        DummyDataUtils.effect.forEach { it.isSelect.set(it === item) }
        currentEffectId = item.typeEffect
        // Done is enabled from the first effect tap on.
        binding.appBar.btDone.isEnabled = true
        pauseAudio()
        isResetVoice = false
        setLoading(true)
        // The earlier task is cancelled before a new one starts, so only the latest tap has a
        // running job.
        playJob?.cancel()
        // The task runs off the main thread and receives this dialog.
        playJob = lifecycleScope.launch(Dispatchers.IO) {
            EffectAudioPlayTask(this@EffectAudioDialog).run()
        }
    }

    /** Called by the layout's play button. */
    fun onClickPlay(v: View) {
        // Taps are ignored while an effect is being prepared.
        if (isLoading) return
        if (voicePlayer.isPlaying()) {
            pauseAudio()
        } else {
            playAudio()
        }
    }

    private fun playAudio() {
        // Any fling of the wave is stopped before playback starts.
        binding.waveView.stopFling()
        // After the end was reached the sound starts again from the beginning.
        if (isResetVoice) {
            isResetVoice = false
            voicePlayer.seek(0L, false)
        }
        voicePlayer.play()
    }

    fun pauseAudio() {
        voicePlayer.pause()
    }

    /**
     * This receives the wave view's load callbacks; a load error replaces the message text.
     */
    inner class AudioWaveViewImpl : AudioWaveView.IAudioListener {
        override fun onLoadingAudioError(exceptionError: Exception) {
            binding.tvMessage.text = "This audio cannot be loaded"
        }

        override fun onLoadingAudio(progress: Int, prepareView: Boolean) {
        }

        /**
         * The load-complete work is done by AudioLoadCompleteTask with this dialog.
         */
        override fun onLoadingAudioComplete() {
            AudioLoadCompleteTask(this@EffectAudioDialog).run()
        }
    }

    inner class AudioInteractedImpl : AudioWaveView.IInteractedListener {
        override fun onClickAudioBar(touchProgress: Float, touchInBar: Boolean) {}

        override fun onProgressThumbChanging(
            progress: Float,
            progressAdjustMode: AudioWaveView.ProgressAdjustMode?
        ) {
            // A manual seek cancels the pending restart from 0.
            isResetVoice = false
            // Dragging pauses first, as on the extract screen; a tap seeks and keeps the state.
            if (progressAdjustMode == AudioWaveView.ProgressAdjustMode.ADJUST_BY_MOVING && voicePlayer.isPlaying()) {
                pauseAudio()
            }
            // The second argument is the playing state after the optional pause. Dragging while
            // playing pauses first, so seek gets false; a tap while playing gets true.
            voicePlayer.seek(progress.toLong(), voicePlayer.isPlaying())
        }

        override fun onTouchDownAudioBar(touchProgress: Float, touchInBar: Boolean) {}

        override fun onTouchReleaseAudioBar(touchProgress: Float, touchInBar: Boolean) {}

        override fun onRangerChanging(
            minProgress: Float,
            maxProgress: Float,
            adjustMode: AudioWaveView.AdjustMode
        ) {
        }

        override fun onStartFling() {}

        override fun onStopFling(isForcedStop: Boolean) {}

        override fun onAudioBarScaling() {}
    }

    /**
     * The order is: stop the job, then pause, then release the player, and tell the owner last.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        playJob?.cancel()
        pauseAudio()
        voicePlayer.shutDown()
        listener?.onDismissedDialog()
    }

    interface EffectAudioListener {
        fun onClickClose(v: View)
        fun onClickDone(v: View, input: String, output: String, effect: Int)
        fun onDismissedDialog()
    }
}
