/*
 * Checks runtime permissions against the application context and opens this app's system settings
 * page so the user can grant them by hand. hasPermissions reports true only when every requested
 * permission is granted.
 */
package com.ixvarex.dev.videocompress.app.utils

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.ActivityCompat
import com.ixvarex.dev.videocompress.base.utils.app.getApplication

object PermissionUtils {
    private const val TAG = "PermissionUtils"
    private val permissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    /**
     * Returns the same array instance that permissions holds, not a copy.
     */
    val writePermissions get() = permissions

    @JvmStatic
    fun hasPermissions(permissions: Array<String>?): Boolean {
        // Below API 23 permissions are granted at install time, so the method falls through to
        // true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // A null array is treated as nothing to check and gives true.
            if (permissions != null) {
                for (permission in permissions) {
                    if (ActivityCompat.checkSelfPermission(
                            getApplication() as Context, permission
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        return false
                    }
                }
            }
        }
        return true
    }

    fun openScreenPermission(context: Context) {
        LogDebug.e(TAG, "openScreenPermission")
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        val uri = Uri.fromParts(
            "package", context.applicationContext.getPackageName(), null
        )
        intent.data = uri
        // NEW_TASK lets a non-Activity context, such as the application, start the settings
        // screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
