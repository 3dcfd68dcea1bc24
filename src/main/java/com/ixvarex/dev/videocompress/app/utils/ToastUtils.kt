package com.ixvarex.dev.videocompress.app.utils

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.annotation.StringRes
import com.ixvarex.dev.videocompress.R
import com.ixvarex.dev.videocompress.base.utils.app.application

/**
 * Toasts on the application context; safe to call from any thread (shown on the main thread).
 */
object ToastUtils {

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    fun showShortToast(message: String) = show(message, Toast.LENGTH_SHORT)

    fun showShortToast(@StringRes resId: Int) = show(application.getString(resId), Toast.LENGTH_SHORT)

    fun showLongToast(message: String) = show(message, Toast.LENGTH_LONG)

    fun showErrorToast() = showShortToast(R.string.toast_error)

    fun showPermissionToast() = showShortToast(R.string.toast_permission_denied)

    private fun show(message: String, duration: Int) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(application, message, duration).show()
        } else {
            mainHandler.post { Toast.makeText(application, message, duration).show() }
        }
    }
}
