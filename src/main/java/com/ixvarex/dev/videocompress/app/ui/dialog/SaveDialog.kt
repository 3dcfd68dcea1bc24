/*
 * Shows an editable file name for a compressed video, checks it, and passes the resulting output
 * path to a listener. The name is checked on every keystroke with an empty callback, so the alert
 * text follows the typing. On the Save click it is checked again with a callback that reports the
 * path and closes the dialog. A name passes only if it is non-empty, matches the English file-name
 * regex, and no MP4 file with that name exists under the "Compress" folder.
 */
package com.ixvarex.dev.videocompress.app.ui.dialog

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixvarex.dev.videocompress.R
import com.ixvarex.dev.videocompress.app.utils.FileUtils
import com.ixvarex.dev.videocompress.app.utils.RegexUtils
import com.ixvarex.dev.videocompress.app.utils.onDeBoundClick
import com.ixvarex.dev.videocompress.app.utils.runOnMainThread
import com.ixvarex.dev.videocompress.app.utils.showKeyBoard
import com.ixvarex.dev.videocompress.base.dialog.BaseJavaDialog
import java.util.regex.Pattern

class SaveDialog : BaseJavaDialog() {

    /**
     * With no listener, a valid save still dismisses the dialog but reports the path to no one.
     */
    internal var dialogListener: ISaveDialogListener? = null
    /**
     * Read inside the runnable posted in setUp, so callers must assign it before the view is
     * created.
     */
    var suggestNameFile: String = ""

    override fun getRootViewGroup(): ViewGroup {
        return requireView().findViewById<ConstraintLayout>(R.id.rootSave)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_save
    }

    override fun setUp(view: View?) {
        // Posting defers the prefill, focus and keyboard until after the current setup pass, when
        // the field is attached.
        requireView().findViewById<EditText>(R.id.edtRename).post {
            requireView().findViewById<EditText>(R.id.edtRename).setText(suggestNameFile)
            requireView().findViewById<EditText>(R.id.edtRename).requestFocus()
            showKeyBoard(requireView().findViewById<EditText>(R.id.edtRename))
        }

        // Starts with the alert hidden so no stale message shows on open.
        hideAlertError()

        requireView().findViewById<TextView>(R.id.btnCancel)?.onDeBoundClick {
            dismiss()
        }

        requireView().findViewById<TextView>(R.id.btnSave)?.onDeBoundClick {
            hideAlertError()
            // Trimming drops surrounding spaces before validation, so "  clip " is checked and
            // saved as "clip".
            val name = requireView().findViewById<EditText>(R.id.edtRename)?.text.toString().trim()
            // The callback runs only when every check passes, so an invalid name leaves the dialog
            // open with its alert showing.
            checkValidName(name) {
                dialogListener?.onSaveClick(outputPathVideoCompress = it)
                dismiss()
            }
        }

        requireView().findViewById<EditText>(R.id.edtRename)?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Uses a no-op callback, so editing only shows or hides the alert and never saves.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val name = requireView().findViewById<EditText>(R.id.edtRename)?.text.toString().trim()
                checkValidName(name) { }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
    }

    fun setListener(listener: ISaveDialogListener) {
        this.dialogListener = listener
    }

    /**
     * Checks run in order: empty, then regex, then existence. The first failure shows its message
     * and returns without calling onComplete. For example, "clip" matches the regex, then becomes
     * a path built from "Compress", "clip" and the MP4 extension. If that file exists, the alert
     * reads "This name already exists!".
     */
    internal fun checkValidName(name: String, onComplete: ((String) -> Unit)) {
        // The pattern is compiled again on each call, including every text change.
        val pattern = Pattern.compile(RegexUtils.nameFileRegexEnglish)
        if (TextUtils.isEmpty(name)) {
            showAlertError("Name cannot be empty!")
        } else if (!pattern.matcher(name).matches()) {
            showAlertError("This name isn't valid!")
        } else {
            val outputPath = FileUtils.createSpecialChildFile(
                "Compress",
                name,
                FileUtils.FileExtension.MP4.extension
            )
            if (FileUtils.isFileExists(outputPath)) {
                showAlertError("This name already exists!")
            } else {
                hideAlertError()
                onComplete.invoke(outputPath)
            }
        }
    }

    private fun showAlertError(alert: String) {
        requireView().findViewById<TextView>(R.id.mTxtAlert)?.text = alert
        requireView().findViewById<TextView>(R.id.mTxtAlert)?.visibility = View.VISIBLE
    }

    internal fun hideAlertError() {
        // INVISIBLE rather than GONE keeps the alert's space, so the layout does not shift as
        // errors come and go.
        requireView().findViewById<TextView>(R.id.mTxtAlert)?.visibility = View.INVISIBLE
    }

    override fun onResume() {
        super.onResume()
        // On every resume, refocuses the field, puts the cursor after the last character (0 if the
        // length is unavailable) and shows the keyboard.
        requireView().findViewById<EditText>(R.id.edtRename).post {
            runOnMainThread({
                requireView().findViewById<EditText>(R.id.edtRename)?.requestFocus()
                requireView().findViewById<EditText>(R.id.edtRename)?.setSelection(
                    requireView().findViewById<EditText>(
                        R.id.edtRename
                    )?.length() ?: 0
                )
                requireView().findViewById<EditText>(R.id.edtRename)?.apply {
                    showKeyBoard(this)
                }
            }, 100)
        }

    }

    /**
     * Receives the full output path, not the bare name the user typed.
     */
    interface ISaveDialogListener {
        fun onSaveClick(outputPathVideoCompress: String)
    }
}
