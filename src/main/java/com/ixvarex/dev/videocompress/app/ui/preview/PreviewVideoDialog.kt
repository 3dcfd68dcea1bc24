package com.ixvarex.dev.videocompress.app.ui.preview

import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.ixvarex.dev.videocompress.R
import com.ixvarex.dev.videocompress.app.model.AppInfo
import com.ixvarex.dev.videocompress.app.model.FileShare
import com.ixvarex.dev.videocompress.app.model.Video
import com.ixvarex.dev.videocompress.app.ui.customview.AppBarPreviewVideo
import com.ixvarex.dev.videocompress.app.ui.dialog.DeleteDialog
import com.ixvarex.dev.videocompress.app.ui.dialog.ShareDialog
import com.ixvarex.dev.videocompress.app.utils.AppPlayer
import com.ixvarex.dev.videocompress.app.utils.onDeBoundClick
import com.ixvarex.dev.videocompress.base.activity.BaseActivity
import com.ixvarex.dev.videocompress.base.dialog.BaseJavaDialog
import java.io.File

/**
 * Full-screen preview of one compressed video: it plays the video with its own player and offers
 * Close, Share and Delete. Share and Delete open the inner dialogs built by ShareDialogFactory and
 * DeleteDialogFactory, which report the user's pick to [listener].
 */
class PreviewVideoDialog(val baseActivity: BaseActivity<*>) : BaseJavaDialog(),
    AppBarPreviewVideo.AppBarPreviewListener {

    private var previewVideoListener: PreviewVideoListener? = null
    val listener: PreviewVideoListener?
        get() = previewVideoListener

    /**
     * True while the share or delete dialog is open, so a second tap does not open another one;
     * each inner dialog clears it when it is dismissed.
     */
    var showDialog = false

    private var video: Video? = null
    private var appPlayer: AppPlayer? = null

    private val deleteDialog: DeleteDialog by lazy(DeleteDialogFactory(this))
    private val shareDialog: ShareDialog by lazy(ShareDialogFactory(this))

    fun setListener(listener: PreviewVideoListener?) {
        previewVideoListener = listener
    }

    /**
     * Must be called before the dialog is shown; the video is loaded when the view is created.
     */
    fun setVideo(video: Video) {
        this.video = video
    }

    override fun getRootViewGroup(): ViewGroup {
        return requireView().findViewById<ConstraintLayout>(R.id.rootPreviewVideo)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_preview_video
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun setUp(view: View?) {
        val appBar = requireView().findViewById<AppBarPreviewVideo>(R.id.appBarPreviewVideo)
        val ibPlay = requireView().findViewById<ImageButton>(R.id.ibPlayPreviewVideo)
        appBar.setListener(this)
        val item = video ?: return
        appBar.tvTitle.text = item.name
        appPlayer = AppPlayer().apply {
            setPlayerView(requireView().findViewById<PlayerView>(R.id.playerViewPreviewVideo))
            setListener(object : AppPlayer.IAppPlayerListener {
                override fun onLoadComplete() {
                    // Starts playing as soon as the file is ready.
                    play()
                }
            })
            liveState.observe(viewLifecycleOwner) { state ->
                ibPlay.setImageResource(
                    if (state == AppPlayer.State.PLAYING) R.drawable.bt_pause_white
                    else R.drawable.bt_play_white
                )
            }
            init(item.absolutePath)
        }
        ibPlay.onDeBoundClick {
            appPlayer?.let { player ->
                if (player.isPlaying) player.pause() else player.play()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        appPlayer?.pause()
    }

    override fun onDestroyView() {
        // The dialog instance is reused; each showing creates and frees its own player.
        appPlayer?.release()
        appPlayer = null
        super.onDestroyView()
    }

    override fun onClickClose(v: View) {
        listener?.onClickCancel()
    }

    override fun onClickShare(v: View) {
        val item = video ?: return
        if (showDialog) return
        showDialog = true
        appPlayer?.pause()
        shareDialog.fileShare = FileShare(arrayListOf(File(item.absolutePath)))
        shareDialog.show(childFragmentManager, ShareDialog::class.java.simpleName)
    }

    override fun onClickDelete(v: View) {
        if (video == null || showDialog) return
        showDialog = true
        appPlayer?.pause()
        deleteDialog.show(childFragmentManager, DeleteDialog::class.java.simpleName)
    }

    interface PreviewVideoListener {
        fun onClickCancel()
        fun onClickShare(item: AppInfo, position: Int, fileShare: FileShare?)
        fun onClickDelete()
    }
}
