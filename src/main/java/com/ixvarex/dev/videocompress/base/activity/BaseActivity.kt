package com.ixvarex.dev.videocompress.base.activity

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.NavHostFragment
import com.ixvarex.dev.videocompress.R
import com.ixvarex.dev.videocompress.base.fragment.BaseFragment
import com.ixvarex.dev.videocompress.base.model.IBase

abstract class BaseActivity<B : ViewDataBinding> : AppCompatActivity(), IBase {

    lateinit var binding: B

    private var permissionRequestCode = 0
    private val permissionCallbacks = HashMap<Int, Pair<() -> Unit, () -> Unit>>()

    /**
     * When true, a launcher start that lands on top of an existing task closes itself, so the task
     * that is already running is shown instead of a second copy of the screen.
     */
    open fun fixSingleTask(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (fixSingleTask() && !isTaskRoot && intent?.action == Intent.ACTION_MAIN &&
            intent.hasCategory(Intent.CATEGORY_LAUNCHER)
        ) {
            finish()
            return
        }
        beforeInitView()
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        binding.lifecycleOwner = this
        setUp()
        initView()
        observerViewModel()
    }

    /** True when every permission is granted now. */
    fun checkPermission(permissions: Array<String>): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }

    /**
     * Asks for the permissions not held yet; onGranted runs when all are granted, onDenied otherwise.
     */
    fun doRequestPermission(permissions: Array<String>, onGranted: () -> Unit, onDenied: () -> Unit) {
        if (checkPermission(permissions)) {
            onGranted()
            return
        }
        val requestCode = ++permissionRequestCode and 0xff
        permissionCallbacks[requestCode] = Pair(onGranted, onDenied)
        ActivityCompat.requestPermissions(this, permissions, requestCode)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val callback = permissionCallbacks.remove(requestCode) ?: return
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            callback.first()
        } else {
            callback.second()
        }
    }

    /**
     * Back goes to the screen shown in the nav host when it is a BaseFragment that takes back
     * presses; otherwise the default handling runs.
     */
    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        val navHost = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment
        val current = navHost?.childFragmentManager?.primaryNavigationFragment
        if (current is BaseFragment<*, *> && current.isEnableBackPress()) {
            current.onBackPressed()
        } else {
            super.onBackPressed()
        }
    }
}
