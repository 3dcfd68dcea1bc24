/*
 * Plays one video, passed in the fragment arguments, through the host activity's shared player,
 * and keeps the seek bar, time labels and play/pause icon in step with it. Player progress
 * callbacks move the seek bar. Dragging the bar pauses playback, seeks, then resumes only if the
 * user had not paused. Share and delete dialogs are guarded by a flag that only their dismiss
 * callbacks clear, so each opens once at a time. Leaving the screen stops and releases the player
 * before navigating.
 */
package com.ixvarex.dev.videocompress.app.ui.preview

import android.view.View
import android.widget.SeekBar
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.ixvarex.dev.videocompress.R
import com.ixvarex.dev.videocompress.app.model.AppInfo
import com.ixvarex.dev.videocompress.app.model.FileShare
import com.ixvarex.dev.videocompress.app.model.Video
import com.ixvarex.dev.videocompress.app.ui.customview.AppBarPreviewVideo
import com.ixvarex.dev.videocompress.app.ui.dialog.DeleteDialog
import com.ixvarex.dev.videocompress.app.ui.dialog.RateDialog
import com.ixvarex.dev.videocompress.app.ui.dialog.ShareDialog
import com.ixvarex.dev.videocompress.app.utils.AppInfoUtils
import com.ixvarex.dev.videocompress.app.utils.AppPlayer
import com.ixvarex.dev.videocompress.app.utils.CalculatorUtils
import com.ixvarex.dev.videocompress.app.utils.VideoUtils
import com.ixvarex.dev.videocompress.app.utils.showShortToast
import com.ixvarex.dev.videocompress.app.utils.sub.VCSharePreference
import com.ixvarex.dev.videocompress.base.fragment.BaseFragment
import com.ixvarex.dev.videocompress.base.utils.app.observer
import com.ixvarex.dev.videocompress.databinding.FragmentPreviewBinding
import com.ixvarex.dev.videocompress.app.ui.main.MainActivity
import java.io.File
import java.util.Calendar

class PreviewFragment : BaseFragment<FragmentPreviewBinding, MainActivity>(),
    PreviewListener.DataBindingListener, AppBarPreviewVideo.AppBarPreviewListener {

    private val viewModel by viewModels<PreviewViewModel>()
    private var currentVideo: Video? = null
    private var isSetPreviewToCollection: Boolean = false
    /**
     * Set when the share or delete dialog opens and cleared only by that dialog's
     * onDismissedDialog, so repeated taps cannot stack dialogs.
     */
    private var isShowDialog = false
    /**
     * Tracks the user's intended play state rather than the player's own state; it starts true
     * because onLoadComplete starts playback on its own.
     */
    private var isPlaying = true

    companion object {
        private val TAG = PreviewFragment::class.java.simpleName
        val KEY_SET_PREVIEW_TO_COLLECTION = "KEY_SET_PREVIEW_TO_COLLECTION"
    }

    /**
     * Lazy, so one dialog instance with one listener is reused for every delete request.
     */
    internal val deleteDialog: DeleteDialog by lazy {
        DeleteDialog().apply {
            listener = DeleteDialogImpl()
        }
    }

    val shareDialog: ShareDialog by lazy {
        ShareDialog().apply {
            listener = ShareDialogImpl()
        }
    }

    override fun initView() {
        binding.apply {
            setBindingListener(this@PreviewFragment)
            appBarPreview.setListener(this@PreviewFragment)
            baseActivity.appPlayer.setListener(AppPlayerImpl())
            baseActivity.appPlayer.setLifecycleListener(AppPlayerLifecycleImpl())

            // Falls back to false when there are no arguments or the key is absent.
            isSetPreviewToCollection = arguments?.getBoolean(KEY_SET_PREVIEW_TO_COLLECTION) ?: false
            val video = arguments?.getParcelable<Video>("KEY_EXTRA_DATA")
            video?.let {
                currentVideo = it
                appBarPreview.tvTitle.text = it.name
                // The seek bar uses the same units as the video duration, which onProgressChange
                // and seekTo also use; toInt() truncates values beyond Int range.
                seekBar.max = it.duration.toInt()
                tvDuration.text = CalculatorUtils.getDurationMinSec(it.duration)
                // The player view is attached before init, so output renders into this fragment's
                // view.
                baseActivity.appPlayer.setPlayerView(playerView)
                baseActivity.init(it.absolutePath)
            }
            seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar?,
                    progress: Int,
                    fromUser: Boolean
                ) {
                    tvCurrentTime.text = CalculatorUtils.getDurationMinSec(progress.toLong())
                }

                // Pausing during the drag stops progress callbacks from moving the thumb under the
                // finger; isPlaying is left unchanged so the release can restore the earlier
                // state.
                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                    baseActivity.pause()
                    Glide.with(baseActivity).load(R.drawable.bt_play_white)
                        .into(ibPlay)
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    // Seeks to where the thumb was released. For example, a video the user had
                    // paused stays paused after the drag, because isPlaying is false.
                    baseActivity.seekTo(binding.seekBar.progress.toLong())
                    if (isPlaying) {
                        baseActivity.play()
                        Glide.with(baseActivity).load(R.drawable.bt_pause_white)
                            .into(ibPlay)
                    }
                }
            })

            // The rate flow runs only when the caller sets showRate to true.
            if(arguments?.getBoolean("showRate")!!){
                rate()
            }
        }
    }

    // Offers the rate dialog at most once per day, for the first 10 days it is checked.
    private fun rate() {
        // Nothing happens unless the is_rate_country preference is set.
        if (VCSharePreference.getBooleanValue("is_rate_country", activity)) {
            val day: Int = VCSharePreference.getIntValue("dayCheck", activity, 0)
            // Compares the stored day-of-year with today. For example, a stored 45 and today 46
            // runs the check and stores 46, so a second call on day 46 does nothing.
            if (Calendar.getInstance().get(Calendar.DAY_OF_YEAR) != day) {
                VCSharePreference.putIntValue(
                    "dayCheck",
                    Calendar.getInstance().get(Calendar.DAY_OF_YEAR), activity
                )
                val rateCount: Int = VCSharePreference.getIntValue("count_rate", activity, 0)
                if (rateCount < 10) {
                    // Once is_rate is set, the dialog is no longer shown, but the count below
                    // still grows.
                    if (!VCSharePreference.getBooleanValue("is_rate", activity)) {
                        RateDialog(baseActivity).show()
                    }
                }
                // The count grows on each new day that passes the gate, whether or not the dialog
                // appeared.
                VCSharePreference.putIntValue("count_rate", rateCount + 1, activity)
            }
        }
    }


    override fun observerViewModel() {
        // Goes through pauseAudio so the icon and isPlaying stay consistent with the paused
        // player.
        observer(this, baseActivity.livePauseByAudioChange) { isPause ->
            if (isPause == true) {
                if (baseActivity.isPlaying()) {
                    pauseAudio()
                }
            }
        }
    }

    override fun onBackPressed() {
        // The player is stopped and released before any navigation, so it does not keep playing
        // off-screen.
        baseActivity.stop()
        baseActivity.release()
        if (isSetPreviewToCollection) {
            // Returns to the collection screen, passing the value 3 under KEY_EXTRA_DATA, instead
            // of the previous screen.
            baseNavigateTo(
                R.id.collection,
                bundleOf("KEY_EXTRA_DATA" to 3)
            )
        } else {
            onBackScreen()
        }
        super.onBackPressed()
    }

    /**
     * Toggles on the player's real state, not on isPlaying.
     */
    override fun onClickPlay(v: View) {
        if (baseActivity.isPlaying()) {
            pauseAudio()
        } else {
            playAudio()
        }
    }

    private fun playAudio() {
        binding.apply {
            Glide.with(baseActivity).load(R.drawable.bt_pause_white)
                .into(ibPlay)
            baseActivity.play()
            isPlaying = true
        }
    }

    private fun pauseAudio() {
        binding.apply {
            Glide.with(baseActivity).load(R.drawable.bt_play_white)
                .into(ibPlay)
            baseActivity.pause()
            isPlaying = false
        }
    }

    override fun onClickClose(v: View) {
        super.onClickClose(v)
        // Closing shares the back path, so the same player teardown and navigation apply.
        onBackPressed()
    }

    override fun onClickShare(v: View) {
        super.onClickShare(v)
        if (isShowDialog) return
        isShowDialog = true
        binding.apply {
            // Playback is paused and recorded as paused before the share sheet opens.
            Glide.with(baseActivity).load(R.drawable.bt_play_white)
                .into(ibPlay)
            baseActivity.pause()
            isPlaying = false
        }
        currentVideo?.let {
            val file = File(it.absolutePath)
            shareDialog.fileShare = FileShare(arrayListOf(file))
            // Skips show() when the dialog fragment is already added, which would otherwise throw.
            if (!shareDialog.isAdded) {
                shareDialog.show(
                    childFragmentManager,
                    ShareDialog::class.java.simpleName
                )
            }
        } ?: showShortToast("item null")
    }

    override fun onClickDelete(v: View) {
        super.onClickDelete(v)
        if (isShowDialog) return
        isShowDialog = true
        deleteDialog.show(childFragmentManager, DeleteDialog::class.java.simpleName)
    }

    /**
     * Only onLoadComplete and onProgressChange add behaviour; the other overrides defer to the
     * interface defaults.
     */
    inner class AppPlayerImpl : AppPlayer.IAppPlayerListener {
        override fun onLoadStart() {
            super.onLoadStart()
        }

        override fun onPlayerError() {
            super.onPlayerError()
        }

        override fun onVideoEnd() {
            super.onVideoEnd()
        }

        override fun onLoadComplete() {
            super.onLoadComplete()
            // Starts playback as soon as the video has loaded.
            baseActivity.play()
        }

        override fun onProgressChange(progress: Long) {
            super.onProgressChange(progress)
            binding.tvCurrentTime.text = CalculatorUtils.getDurationMinSec(progress)
            // Setting progress also fires the seek bar's onProgressChanged, which writes the same
            // time label again.
            binding.seekBar.progress = progress.toInt()
        }

    }

    inner class AppPlayerLifecycleImpl : AppPlayer.ILifecycleListener {
        override fun onDestroy() {
            super.onDestroy()
        }

        override fun onResume() {
            super.onResume()
        }

        override fun onStop() {
            super.onStop()
        }

        /**
         * Playback pauses when the player's lifecycle pauses, so after returning the user must tap
         * play again.
         */
        override fun onPause() {
            if (baseActivity.isPlaying()) {
                pauseAudio()
            }
        }
    }

    inner class DeleteDialogImpl : DeleteDialog.DeleteListener {
        override fun onDismissedDialog() {
            isShowDialog = false
        }

        override fun onClickCancel() {
            deleteDialog.dismiss()
        }

        /**
         * Deletes the file through the view model. On completion it raises
         * VideoUtils.loadingVideos, dismisses the dialog and leaves the screen through the close
         * path. With no current video, nothing happens.
         */
        override fun onClickDelete() {
            currentVideo?.let { video ->
                viewModel.delete(
                    setOf(File(video.absolutePath))
                ) {
                    VideoUtils.loadingVideos.value = true
                    deleteDialog.dismiss()
                    onClickClose(binding.appBarPreview.btClose)
                }
            }
        }
    }

    inner class ShareDialogImpl : ShareDialog.ShareListener {
        override fun onDismissedDialog() {
            isShowDialog = false
        }

        override fun onClickItem(v: View, item: AppInfo, position: Int, fileShare: FileShare?) {
            if (fileShare != null) {
                AppInfoUtils.shareMultiples(
                    baseActivity,
                    fileShare,
                    item,
                    "*/*"
                )
            } else {
                showMessage("file share null")
            }
            // The dialog is dismissed in both branches, and its dismiss callback clears
            // isShowDialog.
            shareDialog.dismiss()
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_preview

    /**
     * Left empty because all setup happens in initView.
     */
    override fun setUp() {

    }
}
