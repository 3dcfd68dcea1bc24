/*
 * Asks for a name for the extracted MP3 and checks it before passing it on. The owner sets the
 * audio and listener before showing; initView binds the layout, hides the error line and posts a
 * runnable on the input field with the audio. onClickExtract builds the target path first, then
 * runs the checks in order and shows the first failure in tvResponse. Only a name that passes
 * every check hides the keyboard and reaches the listener.
 */
package com.ixvarex.dev.videocompress.app.ui.dialog

import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.ixvarex.dev.videocompress.R
import com.ixvarex.dev.videocompress.app.model.Audio
import com.ixvarex.dev.videocompress.app.utils.Constants
import com.ixvarex.dev.videocompress.app.utils.FileUtils
import com.ixvarex.dev.videocompress.base.dialog.BaseDialog
import com.ixvarex.dev.videocompress.base.dialog.DialogInfo
import com.ixvarex.dev.videocompress.databinding.DialogExtractBinding

/**
 * Asks for the name of the MP3 to keep. The name is checked against the name patterns and the
 * files already in the Extract folder; a good one goes to the listener with its new path.
 */
class ExtractDialog() : BaseDialog<DialogExtractBinding>() {

    // The dialog reaches its activity through DialogFragment once shown, so it is not kept here.
    @Suppress("UNUSED_PARAMETER")
    constructor(activity: FragmentActivity?) : this()

    private var listener: ExtractListener? = null
    /**
     * The audio is used only to post the focus runnable in initView.
     */
    private var audio: Audio? = null

    fun setAudio(audio: Audio) {
        this.audio = audio
    }

    fun setListener(listener: ExtractListener?) {
        this.listener = listener
    }

    override fun getLayoutId(): Int = R.layout.dialog_extract

    /**
     * The base dialog uses this as the dialog's root view group.
     */
    override fun getRootViewGroup(): ViewGroup = binding.rootView

    override fun getDialogInfo(): DialogInfo {
        return DialogInfo(
            resources.getDimension(R.dimen._280sdp).toInt(),
            resources.getDimension(R.dimen._210sdp).toInt(),
            Gravity.CENTER,
            R.color.colorTransparent
        )
    }

    override fun setUp() {
    }

    override fun initView() {
        // The layout calls onClickCancel and onClickExtract through this listener.
        binding.bindingListener = this
        // INVISIBLE keeps the error line's space, so the layout does not shift when an error
        // appears.
        binding.tvResponse.visibility = View.INVISIBLE
        audio?.let { binding.etInput.post(ExtractDialogFocusRunnable(it, this)) }
    }

    override fun observerViewModel() {
    }

    /**
     * Exposes the base class's showKeyBoard to callers outside this class.
     */
    fun showKeyboard(view: View) = showKeyBoard(view)

    fun onClickCancel(v: View) {
        listener?.onClickCancel(v)
    }

    fun onClickExtract(v: View) {
        // Null text becomes empty, and surrounding spaces are dropped, so "  song " becomes
        // "song".
        val name = binding.etInput.text?.toString()?.trim().orEmpty()
        // The path is the Extract collection folder plus the name and the MP3 extension; it is
        // built before the checks and used by the last one.
        val newPath = "${FileUtils.getChildMyCollection(Constants.FOLDER_EXTRACT)}/$name.${FileUtils.FileExtension.MP3.extension}"
        // The first failing check wins, so an empty name never reaches the pattern checks, and a
        // taken name is reported only for a valid one.
        val error = when {
            name.isEmpty() -> "Please enter a name!"
            !FileUtils.checkValidateNameExtract(name) ->
                "Only letters, digits, spaces and _ ( ) - are allowed!"
            !FileUtils.checkValidateNameContains(name) -> "The name must contain a letter!"
            !FileUtils.checkExistNameExtract(newPath) -> "This name already exists!"
            else -> null
        }
        if (error != null) {
            binding.tvResponse.text = error
            binding.tvResponse.visibility = View.VISIBLE
            return
        }
        // Clears an error left from an earlier attempt before handing off.
        binding.tvResponse.visibility = View.INVISIBLE
        hideKeyBoard()
        listener?.onClickExtract(v, name, newPath)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDismissedDialog()
    }

    interface ExtractListener {
        fun onClickCancel(v: View)
        fun onClickExtract(v: View, name: String, newPath: String)
        fun onDismissedDialog()
    }
}
