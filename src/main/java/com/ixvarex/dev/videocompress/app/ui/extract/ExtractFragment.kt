/*
 * Runs the audio-extract editing screen. It reads the name argument, wires the binding, app-bar
 * and control-bar listeners, and observes the activity's extracted audio, the view model's saved
 * flag and the activity's pause-by-audio-change signal. When the wave view finishes loading,
 * initAudio attaches player listeners that keep the wave progress, time label and play icon in
 * step, and then initializes the activity's player with the scanned path. Editing buttons pause
 * playback and open one lazily built dialog, guarded by isShowDialog. Leaving the screen, by back
 * press or after a save, stops and releases the player and deletes the files in the ExtractTemp
 * collection folder; a save also navigates to the collection and may show a rating dialog.
 */
package com.ixvarex.dev.videocompress.app.ui.extract

import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.Glide
import com.ixvarex.dev.videocompress.R
import com.ixvarex.dev.videocompress.app.model.Audio
import com.ixvarex.dev.videocompress.app.ui.customview.AppBarExtract
import com.ixvarex.dev.videocompress.app.ui.customview.AppBarExtractControl
import com.ixvarex.dev.videocompress.app.ui.customview.audiowave.AudioWaveView
import com.ixvarex.dev.videocompress.app.ui.dialog.CutOutAudioDialog
import com.ixvarex.dev.videocompress.app.ui.dialog.EffectAudioDialog
import com.ixvarex.dev.videocompress.app.ui.dialog.ExtractDialog
import com.ixvarex.dev.videocompress.app.ui.dialog.RateDialog
import com.ixvarex.dev.videocompress.app.ui.dialog.SpeedAudioDialog
import com.ixvarex.dev.videocompress.app.ui.dialog.TrimAudioDialog
import com.ixvarex.dev.videocompress.app.ui.main.MainActivity
import com.ixvarex.dev.videocompress.app.utils.AppPlayer
import com.ixvarex.dev.videocompress.app.utils.BaseAudioFocus
import com.ixvarex.dev.videocompress.app.utils.BasePhoneState
import com.ixvarex.dev.videocompress.app.utils.CalculatorUtils
import com.ixvarex.dev.videocompress.app.utils.FileUtils
import com.ixvarex.dev.videocompress.app.utils.ToastUtils
import com.ixvarex.dev.videocompress.app.utils.listenAudioFocus
import com.ixvarex.dev.videocompress.app.utils.listenPhoneState
import com.ixvarex.dev.videocompress.app.utils.sub.VCSharePreference
import com.ixvarex.dev.videocompress.base.fragment.BaseFragment
import com.ixvarex.dev.videocompress.base.utils.app.getApplication
import com.ixvarex.dev.videocompress.base.utils.app.observer
import com.ixvarex.dev.videocompress.databinding.FragmentExtractBinding
import java.io.File
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class ExtractFragment : BaseFragment<FragmentExtractBinding, MainActivity>()
    , ExtractListener.DataBindingListener
    , AppPlayer.IAppPlayerListener {

    companion object {
        val TAG: String = ExtractFragment::class.java.simpleName
    }

    internal val viewModel by viewModels<ExtractViewModel>()
    // Created on first access, which binds it to this fragment's lifecycle and registers this
    // fragment as its listener; checkAppPlayerWhenAudioFocusChange reads it to decide whether to
    // raise livePauseByAudioChange.
    val audioPlayer by lazy {
        AppPlayer().apply {
            bindToLifecycle(this@ExtractFragment)
            setListener(this@ExtractFragment)
        }
    }
    // Uses the IO dispatcher and is internal, so other classes in this package can launch work on
    // it.
    internal val coroutineScope = CoroutineScope(Dispatchers.IO)

    // Each dialog is built on first use by the given initializer with this fragment, and that one
    // instance is then reused on later clicks.
    private val extractDialog by lazy(ExtractDialogCreator(this))
    private val trimDialog by lazy(TrimDialogFactory(this))
    private val cutOutDialog by lazy(CutOutDialogProvider(this))
    private val effectDialog by lazy(EffectDialogCreator(this))
    private val speedDialog by lazy(SpeedDialogCreator(this))

    private var isEditing = false
    // These lateinit fields must be assigned before they are read: pathAfterScan before
    // onLoadingAudioComplete, and currentAudio before any dialog button is clicked, or an
    // UninitializedPropertyAccessException is thrown.
    internal lateinit var pathAfterScan: String
    internal lateinit var currentAudio: Audio
    internal lateinit var nameRootWithoutExtension: String
    internal var durationRoot: Long = 0L
    // While true, every dialog-opening click returns early, so at most one of these dialogs is
    // opened from here at a time.
    var isShowDialog = false
    internal var rateCountry = false
    internal var statusBill = ""

    override fun onResume() {
        super.onResume()
        // Both values are read again from shared preferences on every resume, so the fields hold
        // what is currently stored.
        statusBill =
            VCSharePreference.getStringValue("Status_Subscription", getActivity())
        rateCountry = VCSharePreference.getBooleanValue("is_rate_country", getActivity())
    }

    override fun setUp() {
        initVoiceChangeSDK()
    }

    override fun initView() {
        binding.bindingListener = this
        binding.appBarExtract.listener = AppBarExtractImpl()
        binding.appBarExtractControl.setListener(AppBarExtractControlImpl())
        val name = arguments?.getString("KEY_EXTRA_DATA")
        binding.tvName.text = name
        // If the argument is missing, tvName shows nothing, but toString() on null stores the text
        // "null" here.
        this.nameRootWithoutExtension = name.toString()
        // Initialized before the listeners below are registered. Audio loss and an incoming call
        // both go to the same pause check; any other state tries to resume.
        BaseAudioFocus.init()
        BasePhoneState.listenPhoneState(getApplication())
        listenAudioFocus { state ->
            if (state == BaseAudioFocus.State.STATE_AUDIO_LOSS) {
                checkAppPlayerWhenAudioFocusChange()
            } else {
                resumeIfPauseByAudioFocus()
            }
        }
        listenPhoneState { state ->
            if (state == BasePhoneState.State.STATE_INCOMING) {
                checkAppPlayerWhenAudioFocusChange()
            } else {
                resumeIfPauseByAudioFocus()
            }
        }
    }

    override fun observerViewModel() {
        observer(baseActivity.viewModel.extractAudio, AudioObserver(this))
        // Only true triggers cleanup and navigation; false and null are ignored.
        observer(viewModel.saved) {
            if (it == true) {
                savedAndBackToSelect()
            }
        }
        observer(baseActivity.livePauseByAudioChange) {
            if (it == true) {
                // The pause is only issued when playback is running.
                if (baseActivity.isPlaying())
                    pauseAudio()
            }
        }
    }

    override fun onBackPressed() {
        // While loading, back is refused with a toast, so the player is not released and the temp
        // files are not deleted mid-load.
        if (baseActivity.viewModel.isLoading.value == true) {
            ToastUtils.showShortToast(R.string.please_wait_for_loading_complete)
        } else {
            abandonData()
            navigateTo(R.id.action_extractFragment_to_homeFragment)
        }
    }

    private fun abandonData() {
        // Stops and releases the player first, then passes every file in the ExtractTemp folder to
        // the view model for deletion as a set.
        baseActivity.stop()
        baseActivity.release()
        viewModel.delete(File(
                FileUtils.getChildMyCollection("ExtractTemp")).listFiles().toHashSet())
    }

    /**
     * listener from dataBinding
     */
    override fun onClickPlay(v: View) {
        if (baseActivity.isPlaying()) {
            pauseAudio()
        } else {
            playAudio()
        }
    }

    /**
     * listener from waveview
     */
    inner class AudioWaveViewImpl : AudioWaveView.IAudioListener {

        override fun onLoadingAudioError(exceptionError: Exception) {
        }

        override fun onLoadingAudio(progress: Int, prepareView: Boolean) {
        }

        /**
         * Resets the wave progress and time label to zero before the player is initialized with
         * the scanned path.
         */
        override fun onLoadingAudioComplete() {
            binding.waveView.progress = 0F
            binding.tvCurrentTime.text = getString(R.string._00_00_00)
            Log.d(TAG, "pathAfterScan: $pathAfterScan")
            initAudio(pathAfterScan)
        }
    }

    inner class AudioInteractedImpl : AudioWaveView.IInteractedListener {
        override fun onClickAudioBar(touchProgress: Float, touchInBar: Boolean) {}

        override fun onProgressThumbChanging(
            progress: Float,
            progressAdjustMode: AudioWaveView.ProgressAdjustMode?) {
            // Dragging pauses playback before seeking; editing the thumb seeks without pausing.
            // The float progress is truncated toward zero, so 1234.9 becomes 1234. Other modes,
            // including null, do nothing.
            when (progressAdjustMode) {
                AudioWaveView.ProgressAdjustMode.ADJUST_BY_MOVING -> {
                    if (baseActivity.isPlaying())
                        pauseAudio()
                    baseActivity.seekTo(progress.toLong())
                    binding.tvCurrentTime.text =
                        CalculatorUtils.getDurationMinSecMillis(progress.toLong())
                }
                AudioWaveView.ProgressAdjustMode.ADJUST_BY_EDIT_THUMB -> {
                    baseActivity.seekTo(progress.toLong())
                    binding.tvCurrentTime.text =
                        CalculatorUtils.getDurationMinSecMillis(progress.toLong())
                }
                else -> {}
            }
        }

        override fun onTouchDownAudioBar(touchProgress: Float, touchInBar: Boolean) {
        }

        override fun onTouchReleaseAudioBar(touchProgress: Float, touchInBar: Boolean) {
        }

        override fun onRangerChanging(
            minProgress: Float,
            maxProgress: Float,
            adjustMode: AudioWaveView.AdjustMode) {
        }

        override fun onStartFling() {
        }

        override fun onStopFling(isForcedStop: Boolean) {
        }

        override fun onAudioBarScaling() {
        }
    }

    /**
     * init Audio
     */
    private fun initAudio(path: String) {
        // Replaces the player's listener: each progress callback is mirrored to the wave and the
        // label, and a completed load leaves the player paused.
        baseActivity.appPlayer.setListener(object : AppPlayer.IAppPlayerListener {
            override fun onProgressChange(progress: Long) {
                binding.waveView.progress = progress.toFloat()
                binding.tvCurrentTime.text = CalculatorUtils.getDurationMinSecMillis(progress)
            }

            override fun onLoadComplete() {
                pauseAudio()
            }

        })
        // A lifecycle pause reported by the player also pauses the audio.
        baseActivity.appPlayer.setLifecycleListener(object : AppPlayer.ILifecycleListener {
            override fun onPause() {
                pauseAudio()
            }
        })
        // Null states are skipped. PLAYING shows the pause icon and PAUSE shows the play icon; any
        // other state leaves the icon unchanged.
        observer(baseActivity.appPlayer.liveState) { state ->
            state ?: return@observer
            when (state) {
                AppPlayer.State.PLAYING -> Glide.with(baseActivity)
                    .load(R.drawable.bt_pause_blue).into(binding.ivPlay)
                AppPlayer.State.PAUSE -> Glide.with(baseActivity)
                    .load(R.drawable.bt_play_blue).into(binding.ivPlay)
                else -> {}
            }
        }

        // Called only after the listeners and the state observer are in place.
        baseActivity.init(path)
    }

    /**
     * play audio
     */
    private fun playAudio() {
        // Stops any running fling on the wave view before playback starts.
        binding.waveView.stopFling()
        baseActivity.play()
    }

    /**
     * pause audio
     */
    private fun pauseAudio() {
        baseActivity.pause()
    }

    /**
     * saved, go to the collection
     */
    private fun savedAndBackToSelect() {
        // Cleans up and dismisses the save dialog, then navigates to the collection with
        // KEY_EXTRA_DATA set to 4, and only then considers the rating dialog.
        abandonData()
        isEditing = false
        extractDialog.dismiss()
        navigateTo(
            R.id.action_extractFragment_to_collection,
            bundleOf("KEY_EXTRA_DATA" to 4)
        )
        rate()
    }

    /**
     * show the rate dialog at most once a day
     */
    private fun rate() {
        // Runs at most once per day of year. For example, with a stored dayCheck of 45 on day 46,
        // it stores 46; with count_rate at 3 it shows the dialog unless is_rate is set, and then
        // stores 4. On the same day nothing happens. The count grows on each new day whether or
        // not the dialog appears, so from the eleventh qualifying day on it is no longer shown.
        if (VCSharePreference.getBooleanValue("is_rate_country", activity)) {
            val dayCheck = VCSharePreference.getIntValue("dayCheck", activity, 0)
            if (Calendar.getInstance().get(Calendar.DAY_OF_YEAR) != dayCheck) {
                VCSharePreference.putIntValue(
                    "dayCheck",
                    Calendar.getInstance().get(Calendar.DAY_OF_YEAR),
                    activity
                )
                val count = VCSharePreference.getIntValue("count_rate", activity, 0)
                if (count < 10) {
                    if (!VCSharePreference.getBooleanValue(
                            "is_rate",
                            activity
                        )
                    ) {
                        RateDialog(baseActivity).show()
                    }
                }
                VCSharePreference.putIntValue(
                    "count_rate",
                    count + 1,
                    activity
                )
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_extract

    /**
     * listener from appbar
     */
    inner class AppBarExtractImpl : AppBarExtract.AppBarExtractListener {
        override fun onClickClose(v: View) {
            super.onClickClose(v)
            onBackPressed()
        }

        /**
         * click save
         */
        override fun onClickSave(v: View) {
            super.onClickSave(v)
            // Marks a dialog as open, then hands the current audio to the save dialog and shows
            // it, tagged with its class name.
            if (isShowDialog) return
            isShowDialog = true
            extractDialog.setAudio(currentAudio)
            extractDialog.show(childFragmentManager, ExtractDialog::class.java.simpleName)
        }
    }

    inner class AppBarExtractControlImpl : AppBarExtractControl.AppBarExtractControlListener {
        /**
         * Each control button follows the same order: guard on isShowDialog, mark it, pause
         * playback, pass currentAudio to the dialog, then show it under its class's simple name as
         * the tag.
         */
        override fun onClickTrim(v: View) {
            super.onClickTrim(v)
            if (isShowDialog) return
            isShowDialog = true
            pauseAudio()
            trimDialog.setAudio(currentAudio)
            trimDialog.show(childFragmentManager, TrimAudioDialog::class.java.simpleName)
        }

        override fun onClickCutOut(v: View) {
            super.onClickCutOut(v)
            if (isShowDialog) return
            isShowDialog = true
            pauseAudio()
            cutOutDialog.setAudio(currentAudio)
            cutOutDialog.show(childFragmentManager, CutOutAudioDialog::class.java.simpleName)
        }

        override fun onClickEffect(v: View) {
            super.onClickEffect(v)
            if (isShowDialog) return
            isShowDialog = true
            pauseAudio()
            effectDialog.setAudio(currentAudio)
            effectDialog.show(childFragmentManager, EffectAudioDialog::class.java.simpleName)
        }

        override fun onClickSpeed(v: View) {
            super.onClickSpeed(v)
            if (isShowDialog) return
            isShowDialog = true
            pauseAudio()
            speedDialog.setAudio(currentAudio)
            speedDialog.show(childFragmentManager, SpeedAudioDialog::class.java.simpleName)
        }
    }

    // True means playback was paused by focus loss or an incoming call; null is the neutral state.
    var livePauseByAudioChange = MutableLiveData<Boolean?>(null)

    private fun checkAppPlayerWhenAudioFocusChange() {
        // Raises the flag only if audioPlayer is playing when focus is lost or a call comes in.
        if (audioPlayer.isPlaying()) {
            livePauseByAudioChange.value = true
        }
    }

    private fun resumeIfPauseByAudioFocus() {
        // Only acts after a pause was flagged: it posts false so observers see the end of the
        // pause, then resets to null.
        if (livePauseByAudioChange.value == true) {
            livePauseByAudioChange.value = false
            livePauseByAudioChange.value = null
        }
    }

    private fun initVoiceChangeSDK() {
    }
}
