/*
 * Shows a splash screen inside MainActivity. Once its view is set up, it waits half a second and
 * then navigates to the home destination. The wait runs in the lifecycle scope, so destroying the
 * fragment before it ends cancels the navigation. The status bar uses the main colour with dark
 * text.
 */
package com.ixvarex.dev.videocompress.app.ui.splash

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.ixvarex.dev.videocompress.R
import com.ixvarex.dev.videocompress.app.ui.main.MainActivity
import com.ixvarex.dev.videocompress.base.fragment.BaseFragment
import com.ixvarex.dev.videocompress.base.utils.app.application
import com.ixvarex.dev.videocompress.databinding.FragmentSplashBinding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashFragment : BaseFragment<FragmentSplashBinding, MainActivity>() {
    /**
     * The nullable return is always true here, asking for dark status-bar text on the colorMain
     * background.
     */
    override fun isDarkText(): Boolean? = true
    override fun getStatusBarColor(): Int? {
        return ContextCompat.getColor(application, R.color.colorMain)
    }

    /**
     * Main dispatcher, so the delayed navigation below runs on the UI thread. Cancelled when the
     * fragment is destroyed.
     */
    private val fragmentScope: CoroutineScope get() = lifecycleScope

    override fun getLayoutId(): Int {
        return R.layout.fragment_splash
    }

    override fun observerViewModel() {

    }

    override fun setUp() {
    }

    override fun initView() {
        // delay(500) suspends for 500 ms without blocking the main thread, then the navigation
        // runs inside safeAction.
        fragmentScope.launch {
            delay(500)
            safeAction {
                directToHomeFragment()
            }
        }
    }

    private fun directToHomeFragment() {
        try {
            baseNavigateTo(R.id.action_splashFragment_to_homeFragment)
        } catch (e: IllegalArgumentException) {
            // The action is not reachable from the current destination; stay where we are.
        }
    }

    companion object {
        private val TAG = SplashFragment::class.java.simpleName
    }
}
