/*
 * Confirmation dialog that passes cancel, delete and dismissal events to an optional
 * DeleteListener and keeps no other state. The dialog takes no action of its own on either button:
 * the listener decides what each click does. The layout binding calls onClickCancel and
 * onClickDelete only after initView registers the dialog as its binding listener.
 */
package com.ixvarex.dev.videocompress.app.ui.dialog

import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import com.ixvarex.dev.videocompress.R
import com.ixvarex.dev.videocompress.base.dialog.BaseDialog
import com.ixvarex.dev.videocompress.base.dialog.DialogInfo
import com.ixvarex.dev.videocompress.databinding.DialogDeleteBinding

class DeleteDialog : BaseDialog<DialogDeleteBinding>() {

    /**
     * Set by the caller before showing; while it is null, clicks and dismissal do nothing.
     */
    var listener:DeleteListener? = null

    override fun setUp() {
    }

    override fun observerViewModel() {

    }

    override fun getLayoutId(): Int = R.layout.dialog_delete

    override fun getRootViewGroup(): ViewGroup = binding.rootView as ViewGroup

    override fun isCancelable(): Boolean = true

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Called after the base handling for each dismissal, whatever triggered it.
        listener?.onDismissedDialog()
    }

    override fun getDialogInfo(): DialogInfo {
        // Both sizes come from dimension resources and toInt truncates them to whole pixels.
        return DialogInfo(
            width = resources.getDimension(R.dimen._250sdp).toInt(),
            height = resources.getDimension(R.dimen._215sdp).toInt(),
            gravity = Gravity.CENTER,
            background = R.color.colorTransparent,
            windowAnimationRes = -1
        )
    }

    override fun initView() {
        binding.setBindingListener(this)
    }

    fun onClickCancel(view: View) {
        listener?.onClickCancel()
    }

    fun onClickDelete(view: View) {
        listener?.onClickDelete()
    }

    interface DeleteListener{
        fun onClickCancel()
        fun onClickDelete()
        fun onDismissedDialog()
    }
}
