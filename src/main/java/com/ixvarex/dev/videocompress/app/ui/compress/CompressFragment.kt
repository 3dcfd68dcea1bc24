/*
 * Shows a looping preview of the video passed in the arguments, lets the user pick an output
 * resolution or custom settings and a volume, and then compresses the video with FFmpeg before
 * opening the result in the preview screen. The incoming Video and its measured size go into the
 * view model, which the layout binding, the resolution adapter and the save dialog callback all
 * read. Saving leads to onPreCompress, which turns those values into a target width, height and
 * bitrate for VideoFFmpeg.compressVideo. The FFmpeg callback drives the loading overlay and, on
 * success, navigates onward. The isCancelledByUser flag links cancelCompressing to the failure
 * callback, and subscription values refreshed in onResume control which resolutions may be chosen.
 */
package com.ixvarex.dev.videocompress.app.ui.compress

import android.content.Intent
import android.media.MediaScannerConnection
import android.util.Size
import androidx.annotation.UiThread
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.Player
import com.ixvarex.dev.videocompress.R
import com.ixvarex.dev.videocompress.app.model.Video
import com.ixvarex.dev.videocompress.app.model.VideoFFmpegCompress
import com.ixvarex.dev.videocompress.app.ui.dialog.SaveDialog
import com.ixvarex.dev.videocompress.app.ui.main.MainActivity
import com.ixvarex.dev.videocompress.app.ui.MainSubActivity
import com.ixvarex.dev.videocompress.app.ui.preview.PreviewFragment
import com.ixvarex.dev.videocompress.app.utils.AppPlayer
import com.ixvarex.dev.videocompress.app.utils.BaseAudioFocus
import com.ixvarex.dev.videocompress.app.utils.BasePhoneState
import com.ixvarex.dev.videocompress.app.utils.FileUtils
import com.ixvarex.dev.videocompress.app.utils.RadiusSeekBar
import com.ixvarex.dev.videocompress.app.utils.ToastUtils
import com.ixvarex.dev.videocompress.app.utils.VideoFFmpeg
import com.ixvarex.dev.videocompress.app.utils.VideoUtils
import com.ixvarex.dev.videocompress.app.utils.sub.VCSharePreference
import com.ixvarex.dev.videocompress.app.utils.getMediaDimensions
import com.ixvarex.dev.videocompress.app.utils.runOnMainThread
import com.ixvarex.dev.videocompress.app.utils.listenAudioFocus
import com.ixvarex.dev.videocompress.app.utils.listenPhoneState
import com.ixvarex.dev.videocompress.base.fragment.BaseFragment
import com.ixvarex.dev.videocompress.base.utils.app.getApplication
import com.ixvarex.dev.videocompress.base.utils.app.onDebouncedClick
import com.ixvarex.dev.videocompress.base.viewmodel.manual.MultiParamsFactory
import com.ixvarex.dev.videocompress.databinding.FragmentCompressBinding
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class CompressFragment : BaseFragment<FragmentCompressBinding, MainActivity>() {
    companion object {
        private val TAG = CompressFragment::class.java.simpleName
    }

    /**
     * Built through MultiParamsFactory; its LiveData is shared with the layout through
     * binding.compressVM, so the view model is the single place that holds the current selection.
     */
    private val compressViewModel: CompressViewModel by viewModels { MultiParamsFactory() }

    /**
     * Set once in initView from the arguments; the adapter build and the save callback read it
     * later.
     */
    private var currentVideo: Video? = null

    private val mVideoPlayer = AppPlayer()
    /**
     * Passed to VideoFFmpeg.compressVideo. Its view updates go through the runOnMainThread
     * helpers, so they work on whichever thread FFmpeg reports from.
     */
    private val compressFFmpegCallback = object : VideoFFmpeg.FFMpegCallback {
        override fun onStart() {
            super.onStart()
            mVideoPlayer.pause()
            setupViewLoadingWhenStart()
            setPercentToText(0)
        }

        override fun onProgressPercent(progress: Int) {
            super.onProgressPercent(progress)
            setPercentToText(progress)
        }

        override fun onSuccess(output: File) {
            super.onSuccess(output)
            // The short pause lets the done tick stay on screen before navigation; runBlocking
            // holds the calling thread for that time.
            safeAction {
                runBlocking {
                    setupViewLoadingWhenCompressSuccess()
                    delay(200)
                    moveToPreviewFragment(output)
                }
            }
        }

        // notifyCompressFailEvent decides whether a toast is shown, so a stop requested by the
        // user ends quietly.
        override fun onFailure(error: Exception?) {
            super.onFailure(error)
            safeAction {
                notifyCompressFailEvent()
                hideLayoutLoading()
            }
        }
    }
    /**
     * The slider value becomes a player volume fraction, for example 50 becomes 0.5f. The same
     * value is later passed to FFmpeg as volumeCompressVideo, so the preview volume matches the
     * output.
     */
    private val radiusSeekBarListener = object : RadiusSeekBar.IOnRadiusSeekBarListener {
        override fun onProgressChange(progress: Int) {
            compressViewModel.volumeProgress.value = progress
            mVideoPlayer.setVolume((progress.toFloat() / 100.toFloat()))
            compressViewModel.setEditing(true)
        }
    }
    /**
     * The position is an index into the adapter data. A gated position either applies the choice
     * or opens the subscription screen; in the second case the previous selection stays.
     */
    private val resolutionAdapterListener = object : IOnItemCompressResolutionListener {
        override fun onItemChoose(position: Int, isFromUser: Boolean) {
            val adapter = binding.rcvResolution.adapter as CompressResolutionAdapter?
            val data = adapter?.data
            if (data.isNullOrEmpty()) return
            // The first three resolutions need a subscription unless the country is rate-enabled
            if (position < 3) {
                if (!rateCountry) {
                    // An empty status or "Not_Subscription" counts as not subscribed; any other
                    // stored string unlocks the gated positions.
                    if (statusBill != "" && statusBill != "Not_Subscription") {
                        onChoose(position, isFromUser)
                    } else {
                        startActivity(Intent(activity, MainSubActivity::class.java).putExtra("showSubPremium", true))
                        ToastUtils.showShortToast("You need subscribe to continue using!")
                    }
                } else {
                    onChoose(position, isFromUser)
                }
            } else {
                onChoose(position, isFromUser)
            }
        }
    }
    /**
     * Both values are re-read in onResume. Until then they keep these defaults, which means not
     * subscribed and not a rate country.
     */
    private var statusBill: String = ""
    private var rateCountry = false
    private var saveDialog: SaveDialog? = null
    /**
     * The custom branch sends resolutionProgress and customBitrate and leaves resolutionPercent at
     * its default of 0. The preset branch sends resolutionPercent and leaves the other two at 0.
     * Each branch therefore passes onPreCompress's null checks with only the values it uses.
     */
    private val saveDialogCallback: SaveDialog.ISaveDialogListener = object : SaveDialog.ISaveDialogListener {
        override fun onSaveClick(outputPathVideoCompress: String) {
            saveDialog?.dismiss()
            if (compressViewModel.isCustomResolution.value == true) {
                onPreCompress(isCustomResolution = true,
                    currentVideo = currentVideo,
                    outputPath = outputPathVideoCompress,
                    currentVideoSize = compressViewModel.currentResolution.value,
                    volumeProgress = compressViewModel.volumeProgress.value,
                    resolutionProgress = compressViewModel.resolutionProgress.value,
                    customBitrate = compressViewModel.bitrateCustomVideo.value
                )
            } else {
                onPreCompress(isCustomResolution = false,
                    currentVideo = currentVideo,
                    outputPath = outputPathVideoCompress,
                    currentVideoSize = compressViewModel.currentResolution.value,
                    volumeProgress = compressViewModel.volumeProgress.value,
                    resolutionPercent = compressViewModel.selectResolutionPercent.value
                )
            }
        }
    }
    /**
     * cancelCompressing sets this flag, and the next notifyCompressFailEvent consumes it.
     */
    private var isCancelledByUser = false

    override fun getLayoutId(): Int = R.layout.fragment_compress

    override fun getStatusBarColor(): Int? = ContextCompat.getColor(getApplication(), R.color.colorMain)

    override fun isDarkText(): Boolean = false

    override fun setUp() {
    }

    override fun initView() {
        disableSeekBarVideo()

        binding.compressVM = compressViewModel
        // The key is the same one used when navigating to the preview. If the argument is missing,
        // the path is empty, the size falls back to 0x0, and onPreCompress later refuses to
        // compress.
        currentVideo = arguments?.getParcelable("KEY_EXTRA_DATA")
        compressViewModel.currentVideoCompress.value = currentVideo
        val pathVideo = currentVideo?.absolutePath.orEmpty()
        val dimensions = File(pathVideo).getMediaDimensions(getApplication()) ?: Pair(0, 0)
        compressViewModel.currentResolution.value = Size(dimensions.first, dimensions.second)

        // Player setup runs 200 ms later on the main thread, after the rest of initView, unless
        // the view is gone by then.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            delay(200)
            initPlayer(pathVideo)
        }
        initRadiusSeekbar()
        initAdapter()
        // A missing bitrate becomes 0, which also seeds the custom bitrate value.
        compressViewModel.setCurrentVideoBitrate(currentVideo?.bitrate ?: 0)
        compressViewModel.bitrateCustomVideo.value = currentVideo?.bitrate ?: 0
        Glide.with(binding.clLoading.gifLoading).load(R.drawable.gif_loading_done).into(binding.clLoading.gifLoading)

        // Audio focus loss and incoming calls pause playback; every other state is ignored.
        listenAudioFocus { state ->
            when (state) {
                BaseAudioFocus.State.STATE_AUDIO_LOSS -> pauseMedia()
                else -> Unit
            }
        }
        listenPhoneState {
            when (it) {
                BasePhoneState.State.STATE_INCOMING -> pauseMedia()
                else -> Unit
            }
        }
    }

    // The seek bar only shows playback progress, so touches are consumed
    private fun disableSeekBarVideo() {
        binding.mSeekBarEdit.setOnTouchListener { _, _ -> true }
    }

    private fun initPlayer(pathVideo: String) {
        mVideoPlayer.setPlayerView(binding.playerViewCompress)
        mVideoPlayer.init(pathVideo)
        mVideoPlayer.setRepeatMode(Player.REPEAT_MODE_ALL)
        // The stored duration sets a provisional maximum, which onLoadComplete replaces with the
        // player's own duration so that progress ticks use the same units.
        binding.mSeekBarEdit.max = (currentVideo?.duration ?: 0L).toInt()
        mVideoPlayer.setListener(object : AppPlayer.IAppPlayerListener {
            override fun onLoadComplete() {
                super.onLoadComplete()
                binding.mSeekBarEdit.max = mVideoPlayer.getDuration().toInt()
                mVideoPlayer.play()
            }

            override fun onProgressChange(progress: Long) {
                super.onProgressChange(progress)
                binding.mSeekBarEdit.progress = progress.toInt()
            }
        })

        // Playback state is mirrored into the view model. Focus is requested only while playing
        // and abandoned in every other state.
        mVideoPlayer.liveState.observe(viewLifecycleOwner) {
            when (it) {
                AppPlayer.State.PLAYING -> {
                    compressViewModel.isVideoPlaying.value = true
                    BaseAudioFocus.requestAudioFocus()
                }
                AppPlayer.State.STOP, AppPlayer.State.PAUSE -> {
                    compressViewModel.isVideoPlaying.value = false
                    BaseAudioFocus.abandonMediaFocus()
                }
                else -> {
                    compressViewModel.isVideoPlaying.value = false
                    BaseAudioFocus.abandonMediaFocus()
                }
            }
        }
    }

    private fun initRadiusSeekbar() {
        binding.radiusSb.setProgress(100)
        binding.radiusSb.setRadiusSeekBarListener(radiusSeekBarListener)
    }

    /**
     * The resolution list is derived from the measured source size. Index 3, the first ungated
     * position, is selected by default with isFromUser false, so the subscription screen never
     * opens and the editing flag is not set. The post runs on a later pass of the message loop,
     * after the adapter is attached at the end of this method.
     */
    private fun initAdapter() {
        val newAdapter = CompressResolutionAdapter()
        newAdapter.setListener(resolutionAdapterListener)
        runBlocking {
            val listPercentResolution = currentVideo?.getListPercentResolution(
                compressViewModel.currentResolution.value?.width ?: 0,
                compressViewModel.currentResolution.value?.height ?: 0,
            )
            newAdapter.data = listPercentResolution
            binding.rcvResolution.post {
                resolutionAdapterListener.onItemChoose(3, false)
            }
        }
        binding.rcvResolution.adapter = newAdapter
    }

    override fun observerViewModel() {
        // A changeStatePlayer event toggles playback: it pauses if the player is playing and plays
        // otherwise.
        compressViewModel.changeStatePlayer.observe(this) {
            if (mVideoPlayer.isPlaying) mVideoPlayer.pause() else mVideoPlayer.play()
        }
        compressViewModel.clickBack.observe(this) { actionBack() }
        compressViewModel.clickCompress.observe(this) { showDialogRequestSaveVideo() }
    }

    /**
     * Any earlier dialog is dismissed first so that only one save dialog is open; it suggests an
     * MP4 name with a "Compress" prefix.
     */
    private fun showDialogRequestSaveVideo() {
        saveDialog?.dismiss()
        saveDialog = SaveDialog().apply {
            this.suggestNameFile = FileUtils.generateVideoCompressName("Compress", FileUtils.FileExtension.MP4.extension)
            setListener(saveDialogCallback)
        }
        saveDialog?.show(childFragmentManager, "")
    }

    /**
     * Validates the inputs, derives the target width, height and bitrate, then starts FFmpeg and
     * shows the overlay. The defaults let each caller pass only the values for its own mode.
     */
    private fun onPreCompress(
        isCustomResolution: Boolean,
        currentVideo: Video?,
        outputPath: String = "",
        currentVideoSize: Size? = Size(0, 0),
        volumeProgress: Int? = 100,
        resolutionPercent: Int? = 0,
        resolutionProgress: Int? = 0,
        bitrateProgress: Int? = 0,
        customBitrate: Int? = 0,
    ) {
        // With any value missing, or a zero dimension, the method shows an error and returns
        // without starting FFmpeg.
        if (currentVideo == null || outputPath == "" || currentVideoSize == null || currentVideoSize.width == 0 || currentVideoSize.height == 0 || volumeProgress == null || resolutionPercent == null || resolutionProgress == null || customBitrate == null) {
            hideLayoutLoading()
            ToastUtils.showLongToast("Error!")
            return
        }
        // This only wires the stop button; the overlay is shown after compressVideo is called.
        setupLoadingScreen()

        val inputPath = currentVideo.absolutePath
        val currentWidth = currentVideoSize.width
        val currentHeight = currentVideoSize.height
        val duration = currentVideo.duration
        var width: Int
        var height: Int
        var bitrate: Int

        // Example: for 1920x1080, 50% and 4,000,000 bps, the output is 960x540 at 40,000*50 =
        // 2,000,000 bps. Dividing before multiplying drops any bitrate remainder below 100.
        if (!isCustomResolution) {
            width = (currentWidth * resolutionPercent) / 100
            height = (currentHeight * resolutionPercent) / 100
            bitrate = (currentVideo.bitrate / 100) * resolutionPercent
            // At full resolution the bitrate is still lowered by 10%
            if (resolutionPercent == 100) {
                bitrate -= bitrate / 10
            }
        } else {
            // Custom mode uses the slider progress as a percentage of the source size and takes
            // the bitrate exactly as entered.
            width = (currentWidth * resolutionProgress) / 100
            height = (currentHeight * resolutionProgress) / 100
            bitrate = customBitrate
        }

        VideoFFmpeg.compressVideo(
            inputPath = inputPath,
            outputPath = outputPath,
            videoFFmpegCompress = VideoFFmpegCompress(
                widthCompressVideo = width,
                heightCompressVideo = height,
                durationCompressVideo = duration,
                volumeCompressVideo = volumeProgress,
                bitrateCompressVideo = bitrate
            ),
            callback = compressFFmpegCallback
        )
        // isCompressing makes actionBack cancel the job instead of leaving the screen.
        binding.clLoading.root.isVisible = true
        compressViewModel.isCompressing.value = true
    }

    override fun onResume() {
        super.onResume()
        // Because these are read on every resume, returning from the subscription screen applies
        // any new status to the next resolution choice.
        statusBill = VCSharePreference.getStringValue("Status_Subscription", activity)
        rateCountry = VCSharePreference.getBooleanValue("is_rate_country", activity)
    }

    private fun pauseMedia() {
        mVideoPlayer.pause()
    }

    private fun resumeMedia() {
        mVideoPlayer.play()
    }

    @UiThread
    internal fun setPercentToText(percent: Int) = runOnMainThread {
        binding.clLoading.txtPercent.text = percent.toString()
        binding.clLoading.progressBar.progress = percent
    }

    private fun setupLoadingScreen() {
        binding.clLoading.btnStop.onDebouncedClick {
            cancelCompressing()
        }
    }

    /**
     * Marks the entry as selected and copies its size and percent into the view model; a missing
     * entry gives 0x0 and 0. Only user choices mark the screen as edited.
     */
    internal fun onChoose(position: Int, isFromUser: Boolean) {
        (binding.rcvResolution.adapter as CompressResolutionAdapter?)?.setLiveCurrentSelect(position)
        val size = (binding.rcvResolution.adapter as CompressResolutionAdapter?)?.data?.get(position)?.size
        compressViewModel.selectSize.value = size ?: Size(0, 0)
        compressViewModel.selectResolutionPercent.value =
            (binding.rcvResolution.adapter as CompressResolutionAdapter?)?.data?.get(position)?.percent ?: 0
        if (isFromUser) {
            compressViewModel.setEditing(true)
        }
    }

    /**
     * This is the end state of the overlay: the percent and stop button are hidden and the done
     * tick is shown. setupViewLoadingWhenStart reverses it for the next run.
     */
    @UiThread
    internal fun setupViewLoadingWhenCompressSuccess() = runOnMainThread {
        binding.clLoading.txtPercent.isInvisible = true
        binding.clLoading.txtCompress.text = getString(R.string._done)
        binding.clLoading.imgTick.isVisible = true
        binding.clLoading.btnStop.isInvisible = true
    }

    @UiThread
    internal fun setupViewLoadingWhenStart() = runOnMainThread {
        binding.clLoading.txtPercent.isVisible = true
        binding.clLoading.txtCompress.text = getString(R.string._compressing)
        binding.clLoading.imgTick.isInvisible = true
        binding.clLoading.btnStop.isVisible = true
    }

    /**
     * During compression, back stops the job; otherwise it navigates up.
     */
    private fun actionBack() {
        if (compressViewModel.isCompressing.value == true) {
            cancelCompressing()
        } else {
            baseNavigateUp()
        }
    }

    /**
     * The flag is cleared after one use, so a later genuine failure shows the toast again.
     */
    internal fun notifyCompressFailEvent() {
        if (isCancelledByUser) {
            isCancelledByUser = false
        } else {
            ToastUtils.showLongToast("Failed to compress the video.")
        }
    }

    /**
     * After the FFmpeg job is cancelled and the flag is set, the method waits 200 ms and then
     * clears the compressing state so the overlay goes away.
     */
    private fun cancelCompressing() {
        VideoFFmpeg.cancel()
        isCancelledByUser = true
        runBlocking {
            delay(200)
            hideLayoutLoading()
        }
    }

    @UiThread
    internal fun hideLayoutLoading() = runOnMainThread {
        compressViewModel.isCompressing.value = false
    }

    @UiThread
    internal fun moveToPreviewFragment(outputFile: File) = runOnMainThread {
        MediaScannerConnection.scanFile(
            getApplication(),
            arrayOf(outputFile.absolutePath),
            null
        ) { _, uri ->
            val video = VideoUtils.fetchVideoInfo(uri)
            video.resolution = VideoUtils.getResolutionVideo(video.absolutePath)
            val args = bundleOf(
                "KEY_EXTRA_DATA" to video,
                PreviewFragment.KEY_SET_PREVIEW_TO_COLLECTION to true,
                "showRate" to true
            )
            // The scanner answers off the main thread; navigation belongs on it.
            runOnMainThread { baseNavigateTo(R.id.action_compressFragment_to_previewFragment, args) }
        }
    }

    /**
     * Playback stops whenever the fragment leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        pauseMedia()
    }

    /**
     * Focus is abandoned and the player released before the base class finishes tearing down.
     */
    override fun onDestroy() {
        BaseAudioFocus.abandonMediaFocus()
        mVideoPlayer.release()
        super.onDestroy()
    }

    /**
     * Back presses share the same cancel-or-leave rule as the back button.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        actionBack()
    }

}
