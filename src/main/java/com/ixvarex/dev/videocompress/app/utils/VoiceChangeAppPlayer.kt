/*
 * Drives audio playback through the VoiceChangeSDK singleton and publishes player state
 * (NOT_READY, PLAYING, PAUSE, STOP) through liveState. The asynchronous init prepares the sound,
 * and its callback switches to PLAYING and records duration. play starts a background thread that
 * posts a message to a main-looper handler about every millisecond while PLAYING. The handler
 * reads the SDK position, mirrors it in reverse mode, wraps at the end under REPEAT_MODE_ALL and
 * reports progress. seek, pause and the seek-bar listener keep currentProgress in forward terms.
 * Lifecycle events are forwarded to lifecycleListener rather than acting on the SDK directly.
 */
package com.ixvarex.dev.videocompress.app.utils

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.widget.SeekBar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.ixvarex.dev.videocompress.app.utils.AppPlayer.State
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import com.ixrotro.voicechangersdk.AudioEffectParams
import com.ixrotro.voicechangersdk.VoiceChangeSDK

class VoiceChangeAppPlayer : LifecycleObserver {
    /**
     * Runs on the thread started by play() and only posts messages, so position reads and LiveData
     * writes happen on the main thread in handleMessage. clearThread ends it: an interrupt during
     * sleep throws and is caught below, and a null or interrupted thread fails the loop check.
     */
    private val runnable = Runnable {
        if (liveState.value != AppPlayer.State.NOT_READY) {
            try {
                while (thread != null && !thread!!.isInterrupted) {
                    if (liveState.value == AppPlayer.State.PLAYING) {
                        handler.sendEmptyMessage(0)
                        Thread.sleep(1)
                    }
                }
            } catch (e: Exception) {
                loge(this, "Error: $e")
            }
        }
    }

    /**
     * Set by play() and nulled by clearThread(), so at most one polling thread is referenced at a
     * time.
     */
    private var thread: Thread? = null
    var playerView: PlayerView? = null
    /**
     * Length reported by the SDK, used to mirror positions when isReversePlayer is set.
     */
    var duration = 0L
    private var viewLifecycleOwner: LifecycleOwner? = null
    /**
     * Last position in forward terms, even in reverse mode; pause and drag seeks store it so a
     * later seek(currentProgress) resumes there.
     */
    var currentProgress = 0L
    var liveState: MutableLiveData<State> =
        MutableLiveData(State.NOT_READY)
    var listener: AppPlayer.IAppPlayerListener? = null
    var lifecycleListener: AppPlayer.ILifecycleListener? = null
    var isIniting = false
    private var isPauseByLifecycle = false
    /**
     * Playback range set by setRange; release() resets both ends to 0.
     */
    var minCut = 0L
        private set
    var maxCut: Long = 0L
        private set
    var repeatMode = Player.REPEAT_MODE_ALL
    var currentSpeed = 1f
    var audioHelper: AudioHelper? = null
    var currentPath = ""

    /**
     * True only when a drag started during playback, so the end of the drag resumes only playback
     * it paused.
     */
    private var pauseByTouch = false
    var isReversedRanger = false
    var isReversePlayer = false

    // sdk
    val media: VoiceChangeSDK?
        get() = VoiceChangeSDK.shared()

    /////////////////////////////////////////////////////////////////////////////////////////
    // init
    fun init(path: String, effect: Int) {
        // Synchronous variant: it applies the effect, pauses at once and reads the length
        // directly, leaving liveState, isIniting and the listener untouched.
        media?.changeSound(path, effect)
        media?.pauseSound()
        duration = media!!.lengthSound.toLong()
    }

    fun init(path: String){
        // Delegates to the asynchronous init with parameters built from the path alone.
        init(path, AudioEffectParams(path))
    }

    fun init(path: String, audioEffectParams: AudioEffectParams) {
        currentPath = path
        liveState.value = State.NOT_READY
        isIniting = true
        listener?.onLoadStart()
        currentProgress = 0
        media!!.prepareAndPlaySound(audioEffectParams, object : VoiceChangeSDK.OnPreparedListener {
            override fun onPrepared(duration: Int) {
                // The callback applies only while still initing and NOT_READY; if play() already
                // set PLAYING before preparation finished, it is ignored and duration is not
                // updated from it.
                if (isIniting && liveState.value == State.NOT_READY) {
                    audioHelper?.requestAudio()
                    isIniting = false
                    liveState.value =
                        State.PLAYING
                    this@VoiceChangeAppPlayer.duration = duration.toLong()
                    // Keeps an upper bound already set through setRange; only a zero maxCut takes
                    // the prepared length.
                    if (maxCut == 0L) maxCut = duration.toLong()
                    listener?.onLoadComplete()
                }
            }

            // On failure isIniting stays true and state stays NOT_READY, so a later successful
            // callback could still apply.
            override fun onPrepareFailed() {
                listener?.onPlayerError()
            }
        })
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    private fun clearThread() {
        if (thread != null) {
            thread!!.interrupt()
        }
        thread = null
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    fun play(skipCheckNotReady: Boolean = true) {
        // The default true skips this check, so play() can start the SDK before preparation
        // completes.
        if (!skipCheckNotReady && liveState.value == State.NOT_READY) return
        // Interrupts any previous polling thread before starting a new one.
        clearThread()
        audioHelper?.requestAudio()
        liveState.value = State.PLAYING
        media!!.playSound()
        thread = Thread(runnable)
        if (thread != null) {
            thread!!.start()
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    fun stop() {
        if (media != null) {
            // Seeks to the range start while paused; seek(…, false) turns PLAYING into PAUSE,
            // which the next line overwrites with STOP.
            seekToMin(false)
            liveState.value = State.STOP
            media!!.pauseSound()
            audioHelper?.stopRequestAudio()
        }
        clearThread()
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    fun release() {
        // Zeroing the range first makes stop() seek to 0. Trace: stop sets STOP, pause then sets
        // PAUSE, and the check below restores STOP.
        maxCut = 0L
        minCut = 0L
        duration = 0L
        stop()
        clearThread()
        if (media != null) {
            pause()
        }
        if (liveState.value == State.PLAYING || liveState.value == State.PAUSE) {
            liveState.value = State.STOP
        }
    }

    fun pause(useAudioHelper: Boolean = true) {
        if (media != null) {
            liveState.value = State.PAUSE
            // Read before pauseSound() so a later seek(currentProgress) resumes from here; in
            // reverse mode it is mirrored back, as seek mirrors it again.
            currentProgress = media!!.currentTimeSound.toLong()
            if (isReversePlayer) currentProgress = duration - currentProgress
            media!!.pauseSound()
            // Passing false pauses the sound without touching audioHelper.
            if (useAudioHelper) audioHelper?.stopRequestAudio()
        }
        clearThread()
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    fun shutDown() {
        media?.shutdownSound()
    }

    /**
     * Bound to the main looper, so the polling thread's messages are handled on the UI thread.
     */
    private var handler: Handler = @SuppressLint("HandlerLeak")
    object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (liveState.value != State.NOT_READY) {
                var currentPosition = media!!.currentTimeSound.toLong()
                var needUpdatePlayer = false
                // Example: duration 10000, SDK position 3000 in reverse mode gives 7000.
                if (isReversePlayer) currentPosition = (duration - currentPosition)
                // REPEAT_MODE_ALL wraps playback back to 0 once the end is reached; other values let
                // the position run past the end without a seek.
                if (currentPosition >= duration && repeatMode == Player.REPEAT_MODE_ALL) {
                    currentPosition = 0
                    needUpdatePlayer = true
                }
                // Passing isPlaying() keeps the current play or pause state after the wrap.
                if (needUpdatePlayer) seek(currentPosition, isPlaying())
                currentProgress = currentPosition
                // Progress is stored on every tick but sent to the listener only while PLAYING.
                if (isPlaying() && listener != null) listener!!.onProgressChange(currentProgress)
            }
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    fun seek(progress: Long, isPlaying: Boolean = true) {
        // progress is in forward terms; with duration 10000 and progress 2500 in reverse mode the
        // SDK seeks to 7500, while currentProgress stays 2500.
        var currentPos = progress
        if (isReversePlayer) currentPos = duration - currentPos
        currentProgress = progress
        media?.seekTime(currentPos.toInt())

        if (isPlaying) {
            audioHelper?.requestAudio()
            media?.playSound()
            liveState.value =
                State.PLAYING
        } else {
            media?.pauseSound()
            // A paused seek leaves NOT_READY, STOP and PAUSE as they are; only PLAYING becomes
            // PAUSE.
            if (liveState.value == State.PLAYING) {
                liveState.value =   State.PAUSE
            }
        }

    }

    /**
     * A reversed range always rewinds to 0 instead of minCut.
     */
    fun seekToMin(isPlaying: Boolean = true) {
        if (isReversedRanger) {
            seek(0, isPlaying)
        } else {
            seek(minCut, isPlaying)
        }
    }

    fun updatePlayer() {

    }

    fun setRange(minValue: Long, maxValue: Long, reversedRanger: Boolean = false) {
        isReversedRanger = reversedRanger
        minCut = minValue
        // -1 means up to duration; before preparation that duration is still 0, so the prepare
        // callback later replaces the 0 maxCut.
        maxCut =  if (maxValue == -1L) duration else maxValue
    }

    fun isPlaying(): Boolean {
        return liveState.value == State.PLAYING
    }

    /**
     * Returns the toggled mode without applying it: REPEAT_MODE_ALL becomes REPEAT_MODE_OFF,
     * anything else becomes REPEAT_MODE_ALL, and REPEAT_MODE_OFF when media is null.
     */
    fun changeRepeat(): Int {
        return if (media != null && repeatMode != Player.REPEAT_MODE_ALL) Player.REPEAT_MODE_ALL else Player.REPEAT_MODE_OFF
    }

    /////////////////////////////////////////////////////////////////////////////////////////
    // sdk
    fun setSpeed(speed: Float) {
        // The local copy lets the null check smart-cast the getter's result.
        val media = media
        if (media != null) {
            currentSpeed = speed
            media.setFrequency(speed)
        }
    }

    fun attachWithSeekBar(
        sb: SeekBar?,
        onStartTouch: () -> Unit = {},
        onResumeWhenPauseByTouch: () -> Unit = {},
        onProgressChange: (Boolean) -> Unit = {}
    ) {
        // A drag pauses playback if it was running, scrubs with paused seeks, and resumes from the
        // last scrubbed position when released.
        sb?.setOnSeekBarChangeListener(
            object : SeekBar.OnSeekBarChangeListener {
                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    if (pauseByTouch) {
                        onResumeWhenPauseByTouch()
                        pauseByTouch = false
                        // currentProgress holds the last drag position, stored by the paused seeks
                        // during scrubbing.
                        seek(currentProgress, true)
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                    onStartTouch()
                    if (isPlaying()) {
                        pauseByTouch = true
                        pause()
                    }
                }

                override fun onProgressChanged(
                    seekBar: SeekBar?,
                    progress: Int,
                    fromUser: Boolean
                ) {
                    // isPressed skips programmatic setProgress calls, so only a user drag seeks,
                    // while onProgressChange below runs for every change.
                    if (seekBar != null && seekBar.isPressed) {
                        seek(progress.toLong(), false)
                        listener?.onProgressChange(progress.toLong())
                    }
                    onProgressChange(fromUser)
                }
            })
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////
    // lifecycle

    fun bindToLifecycle(viewLifecycleOwner: LifecycleOwner) {
        // Removing first avoids registering twice on the same owner; an earlier, different owner
        // is not detached.
        viewLifecycleOwner.lifecycle.removeObserver(this)
        this.viewLifecycleOwner = viewLifecycleOwner
        viewLifecycleOwner.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun onLifeCyclePause() {
        if (isPlaying()) {
            // The flag makes ON_RESUME call onResume only after a pause that found playback
            // running.
            isPauseByLifecycle = true
            lifecycleListener?.onPause()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onLifeCycleResume() {
        if (isPauseByLifecycle) {
            isPauseByLifecycle = false
            lifecycleListener?.onResume()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onLifeCycleDestroy() {
        lifecycleListener?.onDestroy()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun onLifeCycleStop() {
        lifecycleListener?.onStop()
    }

    companion object {
        private val TAG = VoiceChangeAppPlayer::class.java.simpleName

    }
}
