/*
 * Base for data-bound dialog fragments. It inflates the layout from getLayoutId() through
 * DataBindingUtil and ties the binding to the view's lifecycle. Once the view exists it calls
 * setUp, initView and observerViewModel, in that order. onCreateDialog removes the title bar. Each
 * onStart applies the optional DialogInfo to the dialog window. The IBase helpers show a toast and
 * show or hide the soft keyboard.
 */
package com.ixvarex.dev.videocompress.base.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.ixvarex.dev.videocompress.base.model.IBase

abstract class BaseDialog<B : ViewDataBinding> : DialogFragment(), IBase {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: B

    open fun getRootViewGroup(): ViewGroup? = null

    /** Window size, gravity, background and animation; null keeps the dialog's defaults. */
    open fun getDialogInfo(): DialogInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subclasses say it by overriding isCancelable(); DialogFragment only reads its own flag.
        isCancelable = isCancelable()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Must run before the dialog gets its content, which DialogFragment sets later from
            // the view returned by onCreateView.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because DialogFragment adds the returned root to the dialog
        // itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // Lets LiveData used in the layout update the views, and stop with the view rather than
        // with the fragment.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setUp runs before initView so views can rely on what it prepares; observers attach last.
        setUp()
        initView()
        observerViewModel()
    }

    override fun onStart() {
        super.onStart()
        // Returns with nothing done when there is no DialogInfo, or when the fragment is not shown
        // as a dialog and has no window.
        val info = getDialogInfo() ?: return
        val window = dialog?.window ?: return
        window.setLayout(info.width, info.height)
        window.setGravity(info.gravity)
        window.setBackgroundDrawableResource(info.background)
        // -1 keeps the window's own animation.
        if (info.windowAnimationRes != -1) {
            window.attributes = window.attributes.apply { windowAnimations = info.windowAnimationRes }
        }
    }

    override fun showMessage(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    override fun hideKeyBoard() {
        // Prefers the focused view inside the dialog, then the fragment view; if neither is
        // attached there is no token and nothing happens.
        val token = (dialog?.currentFocus ?: view)?.windowToken ?: return
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(token, 0)
    }

    override fun showKeyBoard(view: View) {
        view.requestFocus()
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}
