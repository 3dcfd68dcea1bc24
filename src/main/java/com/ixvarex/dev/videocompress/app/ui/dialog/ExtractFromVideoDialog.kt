package com.ixvarex.dev.videocompress.app.ui.dialog

import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import com.bumptech.glide.Glide
import com.ixvarex.dev.videocompress.R
import com.ixvarex.dev.videocompress.base.dialog.BaseDialog
import com.ixvarex.dev.videocompress.base.dialog.DialogInfo
import com.ixvarex.dev.videocompress.databinding.DialogExtractFromVideoBinding

/**
 * "Extracting audio" progress shown while the audio of the chosen video is written to MP3. It cannot
 * be cancelled by back or an outside tap; only Stop ends it.
 */
class ExtractFromVideoDialog : BaseDialog<DialogExtractFromVideoBinding>() {

    private var listener: ExtractFromVideoListener? = null

    fun setListener(listener: ExtractFromVideoListener?) {
        this.listener = listener
    }

    override fun getLayoutId(): Int = R.layout.dialog_extract_from_video

    override fun isCancelable(): Boolean = false

    override fun getDialogInfo(): DialogInfo {
        return DialogInfo(
            width = resources.getDimension(R.dimen._250sdp).toInt(),
            height = WRAP_CONTENT,
            gravity = Gravity.CENTER,
            background = R.color.colorTransparent
        )
    }

    override fun setUp() {
    }

    override fun initView() {
        // The layout calls onClickStop through this binding variable.
        binding.setBindingListener(this)
        Glide.with(binding.ivLoading).load(R.drawable.gif_loading_done).into(binding.ivLoading)
    }

    override fun observerViewModel() {
    }

    /**
     * Called by the layout's Stop button; the listener stops the job and dismisses the dialog.
     */
    fun onClickStop(v: View) {
        listener?.onClickStop(v)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDismissedDialog()
    }

    interface ExtractFromVideoListener {
        fun onClickStop(v: View)
        fun onDismissedDialog()
    }
}
