package com.ixvarex.dev.videocompress.base.fragment

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.ixvarex.dev.videocompress.base.activity.BaseActivity
import com.ixvarex.dev.videocompress.base.model.IBase

abstract class BaseFragment<B : ViewDataBinding, A : BaseActivity<*>> : Fragment(), IBase {

    lateinit var binding: B

    @Suppress("UNCHECKED_CAST")
    val baseActivity: A
        get() = requireActivity() as A

    val mainActivity: A
        get() = baseActivity

    val mActivity: A
        get() = baseActivity

    /** Status bar colour (a colour value, not a resource) for this screen; null keeps the current one. */
    open fun getStatusBarColor(): Int? = null

    /** True for dark status bar text, false for light; null keeps the current one. */
    open fun isDarkText(): Boolean? = null

    /** False when back presses must not reach this screen. */
    open fun isEnableBackPress(): Boolean = true

    /** Back press handed over by BaseActivity; the screen decides where to go. */
    open fun onBackPressed() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyStatusBar()
        setUp()
        initView()
        observerViewModel()
    }

    private fun applyStatusBar() {
        val window = requireActivity().window
        getStatusBarColor()?.let { window.statusBarColor = it }
        val darkText = isDarkText() ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val decorView = window.decorView
            @Suppress("DEPRECATION")
            decorView.systemUiVisibility = if (darkText) {
                decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
        }
    }

    /** Runs action now, on the caller's thread, only while this fragment is on screen; otherwise drops it. */
    fun safeAction(action: () -> Unit) {
        if (isAdded && activity != null && view != null) {
            action()
        }
    }

    /** Follows the action only when the current destination has it, so a second quick tap is ignored. */
    fun navigateTo(actionId: Int, bundle: Bundle? = null) {
        val navController = findNavController()
        if (navController.currentDestination?.getAction(actionId) != null) {
            navController.navigate(actionId, bundle)
        }
    }

    /** Navigates to an action or destination id; throws IllegalArgumentException when it is unknown here. */
    fun baseNavigateTo(actionId: Int, bundle: Bundle? = null) {
        findNavController().navigate(actionId, bundle)
    }

    fun baseNavigateUp() {
        findNavController().navigateUp()
    }

    fun onBackScreen() {
        findNavController().popBackStack()
    }

    override fun showMessage(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    override fun hideKeyBoard() {
        val activity = activity ?: return
        val token = (activity.currentFocus ?: view)?.windowToken ?: return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(token, 0)
    }

    override fun showKeyBoard(view: View) {
        view.requestFocus()
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}
