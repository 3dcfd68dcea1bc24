/*
 * Shows a full-width bottom dialog that lists the apps returned by AppInfoUtils.getPackage. Each
 * tapped app is forwarded to an outer listener together with the file the caller attached. The
 * list adapter reports clicks back to this dialog, which adds fileShare before passing them on.
 * Dismissal is also reported, and fileShare is cleared when the dialog is destroyed.
 */
package com.ixvarex.dev.videocompress.app.ui.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import com.ixvarex.dev.videocompress.R
import com.ixvarex.dev.videocompress.app.model.AppInfo
import com.ixvarex.dev.videocompress.app.model.FileShare
import com.ixvarex.dev.videocompress.app.ui.main.ItemListener
import com.ixvarex.dev.videocompress.app.utils.AppInfoUtils
import com.ixvarex.dev.videocompress.base.adapter.BaseAdapter
import com.ixvarex.dev.videocompress.base.dialog.BaseDialog
import com.ixvarex.dev.videocompress.base.dialog.DialogInfo
import com.ixvarex.dev.videocompress.databinding.DialogShareBinding

class ShareDialog : BaseDialog<DialogShareBinding>(),
    ItemListener.ShareListener {

    /**
     * Lazy, so it is built on first use in initView. Its listener is this dialog, which routes
     * item taps to onClickItem below.
     */
    private val adapter by lazy {
        BaseAdapter<AppInfo>(R.layout.item_app_info).apply {
            listener = this@ShareDialog
        }
    }

    var listener: ShareListener? = null
    /**
     * Must be set before the user taps an app; it is passed through unchanged and may be null.
     */
    var fileShare: FileShare? = null

    /**
     * The listener is told after the base class handles the dismissal.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDismissedDialog()
    }

    /**
     * Full width with a fixed height from a dimension resource, anchored to the bottom of the
     * screen.
     */
    override fun getDialogInfo(): DialogInfo {
        return DialogInfo(
            MATCH_PARENT,
            resources.getDimension(R.dimen._148sdp).toInt(),
            Gravity.BOTTOM,
            android.R.color.transparent,
            Color.WHITE
        )
    }

    companion object {
        private val TAG = ShareDialog::class.java.simpleName
    }

    override fun getLayoutId(): Int = R.layout.dialog_share

    override fun setUp() {
    }

    override fun initView() {
        val data = AppInfoUtils.getPackage()
        binding.rvShare.adapter = adapter
        adapter.data = data
    }

    override fun observerViewModel() {
    }

    override fun onClickItem(v: View, item: AppInfo, position: Int) {
        // Forwards whatever fileShare holds at tap time, which is null if it was never set.
        listener?.onClickItem(v, item, position, fileShare)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the reference so a reused instance cannot forward a stale file.
        this.fileShare = null
    }

    interface ShareListener {
        fun onClickItem(v: View, item: AppInfo, position: Int, fileShare: FileShare?)
        fun onDismissedDialog()
    }
}
