/*
 * Runs a video editing screen: it plays the video passed in its arguments, opens a trim, cut-out
 * or speed tool fragment into a tools container, and runs the chosen edit through VideoFFmpeg into
 * a temp file that then becomes the current video. The path flows from setUp into currentPath,
 * then into the view model in initView, and the player is built from it. Each tool reports through
 * a listener: changes that are still in progress pause or re-range the preview player, and a done
 * event starts an FFmpeg job whose success callback swaps the path, rebuilds the player and closes
 * the tool. State is shared through view model LiveData and through flags reloaded from
 * preferences in onResume, which decide whether cut-out and speed edits go to the subscription
 * screen.
 */
package com.ixvarex.dev.videocompress.app.ui.edit

import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.Player
import com.ixvarex.dev.videocompress.R
import com.ixvarex.dev.videocompress.app.model.Type
import com.ixvarex.dev.videocompress.app.model.Video
import com.ixvarex.dev.videocompress.app.ui.MainSubActivity
import com.ixvarex.dev.videocompress.app.ui.edit.cutout.EditCutOutFragment
import com.ixvarex.dev.videocompress.app.ui.edit.cutout.ICutoutListener
import com.ixvarex.dev.videocompress.app.ui.edit.speed.EditSpeedFragment
import com.ixvarex.dev.videocompress.app.ui.edit.speed.ISpeedListener
import com.ixvarex.dev.videocompress.app.ui.edit.trim.EditTrimFragment
import com.ixvarex.dev.videocompress.app.ui.edit.trim.ITrimListener
import com.ixvarex.dev.videocompress.app.ui.main.MainActivity
import com.ixvarex.dev.videocompress.app.utils.AppPlayer
import com.ixvarex.dev.videocompress.app.utils.BaseAudioFocus
import com.ixvarex.dev.videocompress.app.utils.BasePhoneState
import com.ixvarex.dev.videocompress.app.utils.FileUtils
import com.ixvarex.dev.videocompress.app.utils.LogDebug
import com.ixvarex.dev.videocompress.app.utils.ToastUtils
import com.ixvarex.dev.videocompress.app.utils.VideoFFmpeg
import com.ixvarex.dev.videocompress.app.utils.getMediaDimensions
import com.ixvarex.dev.videocompress.app.utils.listenAudioFocus
import com.ixvarex.dev.videocompress.app.utils.listenPhoneState
import com.ixvarex.dev.videocompress.app.utils.runOnMainThread
import com.ixvarex.dev.videocompress.app.utils.sub.VCSharePreference
import com.ixvarex.dev.videocompress.base.fragment.BaseFragment
import com.ixvarex.dev.videocompress.base.utils.app.application
import com.ixvarex.dev.videocompress.base.utils.app.onDebouncedClick
import com.ixvarex.dev.videocompress.base.viewmodel.manual.MultiParamsFactory
import com.ixvarex.dev.videocompress.databinding.FragmentEditBinding
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Owns the preview player, the three tool listeners and the FFmpeg job callbacks; the view model
 * carries the state that both the layout and the tool fragments read.
 */
class EditFragment : BaseFragment<FragmentEditBinding, MainActivity>() {

    companion object {
        private val TAG = EditFragment::class.java.simpleName
        /**
         * These strings are both fragment-manager tags for the tool fragments and the keys that
         * showExecutingLoading switches on.
         */
        const val EDIT_TRIM = "EDIT_TRIM"
        const val EDIT_CUTOUT = "EDIT_CUTOUT"
        const val EDIT_SPEED = "EDIT_SPEED"
    }

    /**
     * Scoped to this fragment and built through MultiParamsFactory; the layout binds to it in
     * initView.
     */
    private val editViewModel: EditViewModel by viewModels { MultiParamsFactory() }

    /**
     * One player instance is reused for every load: initPlayer releases it before each re-init,
     * and onDestroy releases it at the end.
     */
    private val mVideoPlayer = AppPlayer()

    private var currentVideo: Video? = null

    /**
     * An empty string means no video. initView stops early on it, and the trim and cut-out
     * launchers ignore it. The currentPath observer keeps this field equal to the view model's
     * path.
     */
    private var currentPath = ""

    override fun getStatusBarColor(): Int? = ContextCompat.getColor(application, R.color.colorMain)
    override fun isDarkText(): Boolean? = false
    override fun getLayoutId(): Int = R.layout.fragment_edit

    /**
     * These three flags start false and are reloaded from preferences on every onResume, so they
     * keep their last loaded value between resumes.
     */
    internal var isCutOutFirst: Boolean = false
    internal var isSpeedFirst: Boolean = false
    internal var rateCountry: Boolean = false

    /**
     * Set when the user presses stop, so the failure callback that follows the cancel shows no
     * "Failed!" toast; notifyExecutingFailEvent clears it again.
     */
    private var isCancelledByUser = false
    /**
     * Subscription status read in onResume; both an empty value and "Not_Subscription" are treated
     * as not subscribed by the cut-out and speed gates.
     */
    private var statusBill: String = ""

    override fun initView() {
        binding.editVM = editViewModel
        // With no path, none of the player, loading gif or focus and phone listeners are set up.
        if (currentPath == "") {
            return
        }
        editViewModel.currentPath.value = currentPath


        // Tied to the view, so leaving the screen first drops the player setup.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            // Launched on the main dispatcher, so initPlayer touches the player view on the main
            // thread, 200 ms after initView returns.
            delay(200)
            initPlayer(currentPath)
        }

        // Loads the loading animation into the overlay once, ahead of any edit that shows it.
        Glide.with(binding.clLoading.gifLoading)
            .load(R.drawable.gif_loading_done)
            .into(binding.clLoading.gifLoading)

        // Only the loss state pauses; any other focus change leaves playback alone.
        listenAudioFocus {
            if (it == BaseAudioFocus.State.STATE_AUDIO_LOSS) {
                pauseMedia()
            }
        }

        // Only an incoming call pauses; other phone states are ignored.
        listenPhoneState {
            if (it == BasePhoneState.State.STATE_INCOMING) {
                pauseMedia()
            }
        }
    }

    override fun setUp() {
        // If the argument is missing, currentPath stays empty and initView skips all setup.
        val data = arguments?.getParcelable<Video>("KEY_EXTRA_DATA")
        currentVideo = data
        currentPath = data?.absolutePath ?: ""
    }

    internal fun initPlayer(pathVideo: String) {
        // The duration is read from the file itself before the player loads, so the view model has
        // it even while the player is still preparing.
        editViewModel.durationCurrentVideo.value = FileUtils.getDurationOfMedia(pathVideo).toInt()
        // Releases the previous instance first, so loading an edited output replaces the old
        // playback instead of adding a second one.
        mVideoPlayer.release()
        mVideoPlayer.playerView = binding.playerViewEdit
        mVideoPlayer.init(pathVideo)
        // Looping is on so that a range set by a tool plays over and over.
        mVideoPlayer.repeatMode = Player.REPEAT_MODE_ALL
        mVideoPlayer.listener = object : AppPlayer.IAppPlayerListener {
            // Each completed load starts from position 0 and plays at once, including reloads
            // after an edit succeeds.
            override fun onLoadComplete() {
                super.onLoadComplete()
                seekVideo(0)
                mVideoPlayer.play()
            }

            override fun onProgressChange(progress: Long) {
                super.onProgressChange(progress)
                // Feeds currentProgressVideo, the same LiveData that the trim and cut-out tools
                // receive as liveCurrentProgress.
                editViewModel.currentProgressVideo.value = progress.toInt()
            }

        }

        // Only PLAYING holds audio focus; every other state gives it up. The observer of an earlier
        // load is dropped, so each state change is handled once.
        mVideoPlayer.liveState.removeObservers(viewLifecycleOwner)
        mVideoPlayer.liveState.observe(viewLifecycleOwner, Observer {
            when (it) {
                AppPlayer.State.PAUSE, AppPlayer.State.STOP -> {
                    editViewModel.isVideoPlaying.value = false
                    BaseAudioFocus.abandonMediaFocus()
                }
                AppPlayer.State.PLAYING -> {
                    editViewModel.isVideoPlaying.value = true
                    BaseAudioFocus.requestAudioFocus()
                }
                else -> {
                    editViewModel.isVideoPlaying.value = false
                    BaseAudioFocus.abandonMediaFocus()
                }
            }
        })
    }

    /**
     * These observers use the fragment itself as lifecycle owner, not viewLifecycleOwner.
     */
    override fun observerViewModel() {
        editViewModel.currentPath.observe(this, Observer { pathVideo: String? ->
            if (pathVideo != null) this.currentPath = pathVideo
        })

        // Each event toggles playback: a playing player pauses, and any other state starts
        // playing.
        editViewModel.changeStatePlayer.observe(this, Observer{
            if(mVideoPlayer.isPlaying())
                mVideoPlayer.pause()
            else{
                mVideoPlayer.play()
            }
        })

        editViewModel.seekProgressVideo.observe(this, Observer {
            // A value of -1 is ignored; any other value seeks the player there.
            if(it != null && it == -1) {

            } else{
                seekVideo(it!!)
            }
        })

        editViewModel.clickTrimOption.observe(this, Observer {
            // An empty path makes the launcher return without opening the tool.
            val pathVideo = editViewModel.currentPath.value ?: ""
            launchTrimOption(pathVideo)
        })

        editViewModel.clickCutoutOption.observe(this, Observer {
            val pathVideo = editViewModel.currentPath.value ?: ""
            launchCutoutOption(pathVideo)
        })

        editViewModel.clickSpeedOption.observe(this, Observer {
            launchSpeedOption()
        })

        editViewModel.isSelectEditOption.observe(this, Observer {
        })

        // Closes whichever tool fragments exist (removeFragment does nothing for a tag it can't
        // find), then returns preview speed to 1x and range to the full duration.
        editViewModel.clickCancelEditOption.observe(this, Observer {
            removeFragment(EDIT_TRIM)
            removeFragment(EDIT_CUTOUT)
            removeFragment(EDIT_SPEED)
            mVideoPlayer.speed = 1f
            mVideoPlayer.setRange(0, mVideoPlayer.duration)
            editViewModel.isSelectEditOption.value = false
        })

        editViewModel.clickBack.observe(this, Observer {
            actionOnBackPressed()
        })

        editViewModel.launchCompressFragment.observe(this, Observer {
            val pathVideo = editViewModel.currentPath.value ?: ""
            // Builds a fresh Video from the current path, which may be an edited temp file rather
            // than the original argument; an empty path gives null and a toast.
            val video = setupVideoModel(pathVideo)
            if (video != null) {
                baseNavigateTo(
                    R.id.action_editFragment_to_compressFragment,
                    bundleOf("KEY_EXTRA_DATA" to video)
                )
            } else {
                ToastUtils.showErrorToast()
            }
        })
    }

    /**
     * Writes a new temp file trimmed to startTrim..endTrim, the same values the trim tool used to
     * set the preview range, while the overlay shows progress.
     */
    private fun trimVideo(inputVideo: String, startTrim: Int, endTrim: Int) {
        showExecutingLoading(EDIT_TRIM)
        val outputPath =
            FileUtils.createFileTemp("output_trim_", FileUtils.TYPE_MEDIA.VIDEO)
        VideoFFmpeg.trimVideo(inputVideo, outputPath, startTrim, endTrim, object :
            VideoFFmpeg.FFMpegCallback {
            override fun onProgressPercent(progress: Int) {
                super.onProgressPercent(progress)
                setProgressLoading(progress)
            }

            // In order: mark the video as edited, drop the executing state, close the tool, point
            // the view model at the output, reload the player on it, then hide the overlay.
            override fun onSuccess(output: File) {
                super.onSuccess(output)
                // The state changes are posted through runOnMainThread because LiveData values are
                // set here and the player is rebuilt.
                safeAction {
                    runOnMainThread {
                        editViewModel.isEditingVideo.value = true
                        editViewModel.isExecuting.value = false
                        editViewModel.onCancelEditScreen()
                        editViewModel.currentPath.value = output.absolutePath
                        initPlayer(output.absolutePath)
                        hideExecutingLoading()
                    }
                }

            }

            // On failure the current path and player stay as they were; only the overlay is
            // cleared and the error event raised.
            override fun onFailure(error: Exception?) {
                super.onFailure(error)
                safeAction {
                    runOnMainThread {
                        editViewModel.isExecuting.value = false
                        hideExecutingLoading()
                        notifyExecutingFailEvent()
                    }
                }

            }

        })
    }

    /**
     * Same flow as trimVideo, but it passes the left and right indices to VideoFFmpeg.cutoutVideo
     * with a "output_cutout_" temp prefix.
     */
    private fun cutoutVideo(inputPath: String, leftIndex: Int, rightIndex: Int) {
        showExecutingLoading(EDIT_CUTOUT)
        val outputPath =
            FileUtils.createFileTemp("output_cutout_", FileUtils.TYPE_MEDIA.VIDEO)
        VideoFFmpeg.cutoutVideo(inputPath, outputPath, leftIndex, rightIndex, object :
            VideoFFmpeg.FFMpegCallback {
            override fun onProgressPercent(progress: Int) {
                super.onProgressPercent(progress)
                setProgressLoading(progress)
            }

            override fun onSuccess(output: File) {
                super.onSuccess(output)
                safeAction {
                    runOnMainThread {
                        editViewModel.isEditingVideo.value = true
                        editViewModel.isExecuting.value = false
                        editViewModel.onCancelEditScreen()
                        editViewModel.currentPath.value = output.absolutePath
                        initPlayer(output.absolutePath)
                        hideExecutingLoading()
                        // Marks the single free cut-out as used only when rateCountry is false and
                        // the flag was not yet set; the field itself changes only at the next
                        // onResume.
                        if (!rateCountry && !isCutOutFirst) {
                            VCSharePreference.putBooleanValue(
                                "is_cutout_first",
                                true,
                                mainActivity
                            )
                        }
                    }
                }
            }

            override fun onFailure(error: Exception?) {
                super.onFailure(error)
                safeAction {
                    runOnMainThread {
                        editViewModel.isExecuting.value = false
                        hideExecutingLoading()
                        notifyExecutingFailEvent()
                    }
                }

            }

        })
    }

    /**
     * Same flow as the other edits, passing the selected speed factor to VideoFFmpeg.speedVideo.
     */
    private fun speedVideo(inputPath: String, speedValue: Float) {
        showExecutingLoading(EDIT_SPEED)

        val outputPath =
            FileUtils.createFileTemp("output_speed_", FileUtils.TYPE_MEDIA.VIDEO)

        VideoFFmpeg.speedVideo(inputPath, outputPath, speedValue, object :
            VideoFFmpeg.FFMpegCallback {
            override fun onProgressPercent(progress: Int) {
                super.onProgressPercent(progress)
                setProgressLoading(progress)
            }

            override fun onSuccess(output: File) {
                super.onSuccess(output)
                safeAction {
                    runOnMainThread {
                        editViewModel.isEditingVideo.value = true
                        // Sets the preview speed back to 1x before the output file is loaded into
                        // the player.
                        mVideoPlayer.speed = 1f
                        editViewModel.isExecuting.value = false
                        editViewModel.onCancelEditScreen()
                        editViewModel.currentPath.value = output.absolutePath
                        initPlayer(output.absolutePath)
                        hideExecutingLoading()
                        // After the first speed edit, further ones need a subscription
                        if (!rateCountry && !isSpeedFirst) {
                            VCSharePreference.putBooleanValue("is_speed_first", true, mainActivity)
                        }
                    }
                }
            }

            override fun onFailure(error: Exception?) {
                super.onFailure(error)
                safeAction {
                    runOnMainThread {
                        editViewModel.isExecuting.value = false
                        hideExecutingLoading()
                        notifyExecutingFailEvent()
                    }
                }
            }

        })
    }

    /**
     * Returns null only for an empty path. Unreadable dimensions fall back to 0x0, and the id is
     * left null.
     */
    private fun setupVideoModel(inputPath: String): Video? {
        if (inputPath == "") return null

        val file = File(inputPath)

        // Example: if getMediaDimensions returns null, resolution becomes intArrayOf(0, 0).
        val mediaDimensions = file.getMediaDimensions(application) ?: Pair(0, 0)
        val duration = FileUtils.getDurationOfMedia(inputPath)

        return Video(
            null,
            name = file.name,
            nameWithoutExtension = file.nameWithoutExtension,
            extension = file.extension,
            duration = duration,
            size = file.length(),
            absolutePath = file.absolutePath,
            type = Type.VIDEO,
            resolution = intArrayOf(mediaDimensions.first, mediaDimensions.second)
        )
    }

    private fun seekVideo(progress: Int) {
        // Passes the current playing state, so a seek keeps playing or paused as it was, and the
        // progress LiveData updates at once without waiting for the player listener.
        mVideoPlayer.seek(progress.toLong(), mVideoPlayer.isPlaying())
        editViewModel.currentProgressVideo.value = progress
    }

    /**
     * isReverse is passed through unchanged; only the cut-out preview passes true.
     */
    private fun setRangeAppPlayer(minValue: Long, maxValue: Long, isReverse: Boolean = false) {
        mVideoPlayer.setRange(minValue, maxValue, isReverse)
    }

    private fun pauseMedia(){
        mVideoPlayer.pause()
    }

    /**
     * Playback stops whenever the fragment leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        pauseMedia()
    }

    override fun onDestroy() {
        // Audio focus is abandoned before the player is released.
        BaseAudioFocus.abandonMediaFocus()
        mVideoPlayer.release()
        super.onDestroy()
    }

    /**
     * The trim tool gets the shared progress LiveData and the path it works on, and sets
     * isSelectEditOption so that back closes the tool instead of the screen.
     */
    private fun launchTrimOption(pathVideo: String) {
        if (pathVideo == "") {
            return
        }
        editViewModel.isSelectEditOption.value = true
        val optionFragment = EditTrimFragment().apply {
            liveCurrentProgress = editViewModel.currentProgressVideo
            trimPath = pathVideo
            setListener(trimListener)
        }
        replaceFragment(optionFragment, EDIT_TRIM)
    }

    /**
     * The speed tool needs no path; it only drives the preview speed and reports the final value.
     */
    private fun launchSpeedOption() {
        editViewModel.isSelectEditOption.value = true
        val optionFragment = EditSpeedFragment().apply {
            setListener(speedListener)
        }
        replaceFragment(optionFragment, EDIT_SPEED)
    }

    private fun launchCutoutOption(pathVideo: String) {
        if (pathVideo == "") {
            return
        }
        editViewModel.isSelectEditOption.value = true
        val optionFragment = EditCutOutFragment().apply {
            liveCurrentProgress = editViewModel.currentProgressVideo
            cutoutPath = pathVideo
            setListener(cutoutListener)
        }
        replaceFragment(optionFragment, EDIT_CUTOUT)
        // Resets the preview to the whole video, clearing any range left by an earlier tool.
        setRangeAppPlayer(0, mVideoPlayer.duration)
    }

    /**
     * Example: when the range settles on 2000..5000, the preview loops over 2000..5000 and seeks
     * to 2000; while the handles move, playback stays paused.
     */
    private val trimListener = object : ITrimListener {
        override fun onReset() {
            LogDebug.e(TAG, "onReset Trim")
            setRangeAppPlayer(0, mVideoPlayer.duration)
            seekVideo(0)
        }

        override fun onTrimRangeChanging(leftIndex: Long, rightIndex: Long) {
            pauseMedia()
        }

        override fun onTrimRangeChanged(leftIndex: Long, rightIndex: Long) {
            setRangeAppPlayer(leftIndex, rightIndex)
            seekVideo(leftIndex.toInt())
        }


        // Reads the path from the view model at the moment of the done event, so a second trim
        // works on the output of the first.
        override fun onTrimDone(leftIndex: Long, rightIndex: Long) {
            pauseMedia()
            val inputPath = editViewModel.currentPath.value ?: ""
            trimVideo(inputPath, leftIndex.toInt(), rightIndex.toInt())
        }
    }

    private val cutoutListener = object : ICutoutListener {
        // Reset ignores the indices it gets and goes back to the full range at position 0.
        override fun onReset(leftIndex: Long, rightIndex: Long) {
            setRangeAppPlayer(0, mVideoPlayer.duration)
            seekVideo(0)
        }

        override fun onCutOutRangerChanged(leftIndex: Long, rightIndex: Long) {
            // Sets a reversed range (isReverse true) instead of a plain range, then seeks to 0
            // rather than to the left index.
            setRangeAppPlayer(leftIndex, rightIndex, true)
            seekVideo(0)
        }

        override fun onCutOutRangerChanging(leftIndex: Long, rightIndex: Long) {
            pauseMedia()
        }

        // Gate: with rateCountry true, or before the first cut-out is recorded, the edit runs.
        // After that it runs only when statusBill is set to something other than
        // "Not_Subscription"; otherwise the subscription screen opens with a toast and nothing is
        // cut.
        override fun onCutoutDone(leftIndex: Long, rightIndex: Long) {
            if (!rateCountry) {
                if (isCutOutFirst) {
                    if (statusBill == "" || statusBill == "Not_Subscription") {
                        startActivity(Intent(mainActivity,MainSubActivity::class.java)
                            .putExtra("showSubPremium",true))
                        ToastUtils.showShortToast("You need subscribe to continue using!")
                    }else{
                        pauseMedia()
                        cutoutVideo(
                            editViewModel.currentPath.value ?: "",
                            leftIndex.toInt(),
                            rightIndex.toInt()
                        )
                    }
                } else {
                    pauseMedia()
                    cutoutVideo(
                        editViewModel.currentPath.value ?: "",
                        leftIndex.toInt(),
                        rightIndex.toInt()
                    )
                }
            } else  {
                pauseMedia()
                cutoutVideo(
                    editViewModel.currentPath.value ?: "",
                    leftIndex.toInt(),
                    rightIndex.toInt()
                )
            }
        }
    }

    private val speedListener = object : ISpeedListener {
        // Seeks to 0 without starting playback and sets the speed back to 1x.
        override fun onReset() {
            mVideoPlayer.seek(0, false)
            mVideoPlayer.speed = 1f
        }

        override fun onSpeedChanged(speedValue: Float, fromUser: Boolean) {
            // Only changes made by the user rewind to 0; a programmatic change just applies the
            // new speed.
            if (fromUser) mVideoPlayer.seek(0, false)
            mVideoPlayer.speed = speedValue
        }

        // Uses the same three-way gate as onCutoutDone, with isSpeedFirst as the free-use flag.
        override fun onSpeedDone(speedValue: Float) {
            if (!rateCountry) {
                if (isSpeedFirst) {
                    if (statusBill == "" || statusBill == "Not_Subscription") {
                        startActivity(Intent(mainActivity,MainSubActivity::class.java)
                            .putExtra("showSubPremium",true))
                        ToastUtils.showShortToast("You need subscribe to continue using!")
                    } else{
                        pauseMedia()
                        speedVideo(
                            editViewModel.currentPath.value ?: "",
                            speedValue
                        )
                    }
                } else {
                    pauseMedia()
                    speedVideo(
                        editViewModel.currentPath.value ?: "",
                        speedValue
                    )
                }
            } else {
                pauseMedia()
                speedVideo(
                    editViewModel.currentPath.value ?: "",
                    speedValue
                )
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Shares actionOnBackPressed with the layout's back click, so both close an open tool
        // first.
        actionOnBackPressed()
    }

    /**
     * Puts the tool in the activity's frTools container and pushes a back stack entry named by the
     * tag.
     */
    private fun replaceFragment(fragment: Fragment, tag: String) {
        mainActivity.supportFragmentManager.beginTransaction().apply {
            replace(R.id.frTools, fragment, tag)
            addToBackStack(tag)
            commit()
        }
    }

    /**
     * Looks the tool up by its tag in the activity's fragment manager and commits its removal if
     * found.
     */
    private fun removeFragment(tag: String) {
        val fragment = mainActivity.supportFragmentManager.findFragmentByTag(tag)
        fragment?.let {
            LogDebug.e(TAG, "fragment : ${fragment.tag}")
            mainActivity.supportFragmentManager.beginTransaction()
                .remove(fragment)
                .commit()
        }

    }

    /**
     * With a tool open, onCancelEditScreen closes it and the screen stays; otherwise it navigates
     * up.
     */
    private fun actionOnBackPressed() {
        if (editViewModel.isSelectEditOption.value == true) {
            editViewModel.onCancelEditScreen()
        } else {
            baseNavigateUp()
        }
    }

    override fun onResume() {
        // Reloaded on every resume, so a subscription bought on the subscription screen takes
        // effect once the user comes back.
        super.onResume()
        statusBill = VCSharePreference.getStringValue("Status_Subscription",activity)
        rateCountry = VCSharePreference.getBooleanValue("is_rate_country",activity)
        isCutOutFirst = VCSharePreference.getBooleanValue("is_cutout_first",activity)
        isSpeedFirst = VCSharePreference.getBooleanValue("is_speed_first",activity)
    }

    /**
     * All three states set the same loading text today. The stop button handler is bound again on
     * each call.
     */
    private fun showExecutingLoading(state: String) {
        editViewModel.isExecuting.value = true
        when (state) {
            EDIT_TRIM -> editViewModel.contentLoading.value = getString(R.string.loading)
            EDIT_CUTOUT -> editViewModel.contentLoading.value = getString(R.string.loading)
            EDIT_SPEED -> editViewModel.contentLoading.value = getString(R.string.loading)
        }
        binding.clLoading.btnStop.onDebouncedClick {
            stopExecutingFFmpeg()
        }
    }

    /**
     * Cancels the running job and sets isCancelledByUser before the overlay is hidden, so the
     * failure callback that follows stays silent.
     */
    private fun stopExecutingFFmpeg() {
        VideoFFmpeg.cancel()
        isCancelledByUser = true

        runBlocking {
            delay(200)
            hideExecutingLoading()
        }
    }

    internal fun hideExecutingLoading() {
        editViewModel.isExecuting.value = false
    }

    /**
     * Goes through runOnMainThread so the FFmpeg progress callback can call it directly.
     */
    internal fun setProgressLoading(progress: Int) {
        runOnMainThread {
            editViewModel.progressLoading.value = progress
        }
    }

    /**
     * Consumes the cancel flag once: a failure after a user cancel shows nothing, and any later
     * failure shows the toast again.
     */
    internal fun notifyExecutingFailEvent() {
        if (isCancelledByUser) {
            isCancelledByUser = false
        } else {
            ToastUtils.showLongToast("Failed!")
        }
    }

}
