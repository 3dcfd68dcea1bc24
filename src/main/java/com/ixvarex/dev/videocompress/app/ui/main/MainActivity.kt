/*
 * Hosts one AppPlayer, created on first use and bound to this activity's lifecycle, and exposes
 * its controls as public methods. initView feeds audio-focus and phone-state callbacks into
 * livePauseByAudioChange. That value turns true when playing is interrupted, then false and back
 * to null when focus or the call ends. The voice-change SDK is set up in initView and destroyed in
 * onDestroy before the base teardown.
 */
package com.ixvarex.dev.videocompress.app.ui.main

import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import com.ixvarex.dev.videocompress.R
import com.ixvarex.dev.videocompress.app.utils.AppPlayer
import com.ixvarex.dev.videocompress.app.utils.BaseAudioFocus
import com.ixvarex.dev.videocompress.app.utils.BasePhoneState
import com.ixvarex.dev.videocompress.app.utils.LogDebug
import com.ixvarex.dev.videocompress.app.utils.listenAudioFocus
import com.ixvarex.dev.videocompress.app.utils.listenPhoneState
import com.ixvarex.dev.videocompress.base.activity.BaseActivity
import com.ixvarex.dev.videocompress.base.utils.app.application
import com.ixvarex.dev.videocompress.databinding.ActivityMainBinding
import com.google.android.exoplayer2.SimpleExoPlayer
import com.ixrotro.voicechangersdk.VoiceChangeSDK
import java.io.FileNotFoundException

class MainActivity : BaseActivity<ActivityMainBinding>(), AppPlayer.IAppPlayerListener {
    companion object {
        private val TAG = MainActivity::class.java.simpleName
    }

    val viewModel: MainViewModel by viewModels()
    /**
     * Lazy, so the player and its lifecycle binding exist only once some method here first touches
     * appPlayer.
     */
    val appPlayer by lazy {
        AppPlayer().apply {
            bindToLifecycle(this@MainActivity)
            setListener(this@MainActivity)
        }
    }

    val liveAudioFocus: MutableLiveData<BaseAudioFocus.State> by lazy {
        BaseAudioFocus.liveAudioState
    }

    /**
     * Null means no interruption is pending, true means playback was interrupted while playing,
     * and false is a one-shot resume signal.
     */
    var livePauseByAudioChange: MutableLiveData<Boolean?> = MutableLiveData(null)

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun initView() {
        binding.viewModel = viewModel
        BaseAudioFocus.init()
        BasePhoneState.listenPhoneState(application)
        listenAudioFocus {
            if (it == BaseAudioFocus.State.STATE_AUDIO_LOSS) {
                checkAppPlayerWhenAudioFocusChange()
            } else {
                resumeIfPauseByAudioFocus()
            }
        }
        listenPhoneState {
            if (it == BasePhoneState.State.STATE_INCOMING) {
                checkAppPlayerWhenAudioFocusChange()
            } else {
                resumeIfPauseByAudioFocus()
            }
        }
        // A missing file during SDK setup is only logged, so initView still completes.
        try {
            initVoiceChangeSDK()
        } catch (e: FileNotFoundException) {
            LogDebug.e(TAG, "initVoiceChangeSDK FileNotFoundException")
        }
    }

    override fun fixSingleTask(): Boolean {
        return true
    }

    override fun setUp() {
    }

    override fun observerViewModel() {

    }

    private fun initVoiceChangeSDK() {
        VoiceChangeSDK.initialized(this)
        VoiceChangeSDK.shared().init(this)
    }

    fun init(path: String) {
        appPlayer.init(path)
    }

    fun play() {
        appPlayer.play()
    }

    fun pause() {
        appPlayer.pause()
    }

    fun stop() {
        appPlayer.stop()
    }

    fun release() {
        appPlayer.release()
    }

    /**
     * Seeks to position 0 with true as the second argument, whereas seekTo forwards the current
     * isPlaying value.
     */
    fun reset() {
        appPlayer.seek(0L, true)
    }

    fun seekTo(current: Long) {
        appPlayer.seek(current, appPlayer.isPlaying)
    }

    fun duration(): Long? {
        return appPlayer.duration
    }

    fun setSpeed(value: Float) {
        appPlayer.setSpeed(value)
    }

    fun isPlaying(): Boolean {
        return appPlayer.isPlaying
    }

    fun getMedia(): SimpleExoPlayer? {
        return appPlayer.media
    }


    /**
     * Raises the flag only when playing, so a resume is signalled only for playback that was
     * interrupted; the player itself is not paused here.
     */
    private fun checkAppPlayerWhenAudioFocusChange() {
        if (appPlayer.isPlaying)
            livePauseByAudioChange.value = true
    }

    private fun resumeIfPauseByAudioFocus() {
        // Setting false and then null lets active observers see a resume event and then returns
        // the flag to idle, so an observer attached later does not replay the resume.
        if (livePauseByAudioChange.value == true) {
            livePauseByAudioChange.value = false
            livePauseByAudioChange.value = null
        }
    }

    fun doPermission(
        permission: Array<String>,
        onComplete: () -> Unit = {},
        onError: () -> Unit = {}
    ) {
        doRequestPermission(permission, {
            onComplete.invoke()
        }, {
            onError.invoke()
        })
    }

    /**
     * Called with only a permission array, Kotlin picks this overload because it needs no default
     * arguments; the results are ignored.
     */
    fun doPermission(
        permission: Array<String>
    ) {
        doRequestPermission(permission, {
        }, {
        })
    }

    override fun onDestroy() {
        VoiceChangeSDK.shared().destroy()
        super.onDestroy()
    }
}
