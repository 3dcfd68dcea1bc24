package com.ixvarex.dev.videocompress.app.ui.dialog

import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import com.ixvarex.dev.videocompress.R
import com.ixvarex.dev.videocompress.app.model.Video
import com.ixvarex.dev.videocompress.app.ui.main.MainActivity
import com.ixvarex.dev.videocompress.app.utils.AppPlayer
import com.ixvarex.dev.videocompress.base.dialog.BaseDialog
import com.ixvarex.dev.videocompress.base.dialog.DialogInfo
import com.ixvarex.dev.videocompress.databinding.DialogPreviewBinding

/**
 * Long-press preview of a video on the Select screen. It plays `video` on the activity's shared
 * player as soon as it is loaded; the play button toggles playback, and closing the dialog stops
 * and releases the player.
 */
class PreviewDialog() : BaseDialog<DialogPreviewBinding>() {

    lateinit var mainActivity: MainActivity
    var video: Video? = null

    /**
     * Width and height the player is sized from (VideoUtils.getResolutionVideo); scaled down to fit
     * the screen.
     */
    var resolution: IntArray = IntArray(0)
    private var listener: PreviewListener? = null

    constructor(mainActivity: MainActivity) : this() {
        this.mainActivity = mainActivity
    }

    fun setListener(listener: PreviewListener?) {
        this.listener = listener
    }

    override fun getLayoutId(): Int = R.layout.dialog_preview

    override fun getDialogInfo(): DialogInfo {
        val metrics = resources.displayMetrics
        val maxWidth = metrics.widthPixels * 0.9f
        val maxHeight = metrics.heightPixels * 0.8f
        val width = resolution.getOrElse(0) { 0 }.takeIf { it > 0 }?.toFloat() ?: maxWidth
        val height = resolution.getOrElse(1) { 0 }.takeIf { it > 0 }?.toFloat() ?: (maxWidth * 9 / 16)
        val scale = minOf(1f, maxWidth / width, maxHeight / height)
        return DialogInfo(
            width = (width * scale).toInt(),
            height = (height * scale).toInt(),
            gravity = Gravity.CENTER,
            background = R.color.colorTransparent
        )
    }

    override fun setUp() {
    }

    override fun initView() {
        // The layout calls onClickPlay through this binding variable.
        binding.setBindingListener(this)
        val path = video?.absolutePath ?: return
        mainActivity.appPlayer.setListener(object : AppPlayer.IAppPlayerListener {
            override fun onLoadComplete() {
                mainActivity.play()
            }
        })
        mainActivity.appPlayer.setPlayerView(binding.playerView)
        mainActivity.init(path)
    }

    override fun observerViewModel() {
    }

    fun onClickPlay(v: View) {
        if (mainActivity.isPlaying()) {
            mainActivity.pause()
            binding.ivPlay.setImageResource(R.drawable.bt_play_white)
        } else {
            mainActivity.play()
            binding.ivPlay.setImageResource(R.drawable.bt_pause_white)
        }
        listener?.onClickPlay(v)
    }

    override fun onDismiss(dialog: DialogInterface) {
        mainActivity.stop()
        mainActivity.release()
        // The shared player reports to the activity again once the preview is gone.
        mainActivity.appPlayer.setListener(mainActivity)
        super.onDismiss(dialog)
    }

    interface PreviewListener {
        fun onClickPlay(v: View) {}
    }
}
