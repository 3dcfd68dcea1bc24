/*
 * Holds stateless helpers: it asks the media scanner to index a saved file and hands the path to a
 * main-thread callback, formats a millisecond duration as clock text, and checks that runtime
 * permissions are granted.
 */
package com.ixvarex.dev.videocompress.app.utils

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Context
import android.content.pm.PackageManager
import android.media.MediaScannerConnection
import android.os.Build
import androidx.core.app.ActivityCompat
import com.ixvarex.dev.videocompress.base.utils.app.getApplication
import java.util.Locale
import java.util.concurrent.TimeUnit

object Utils {
    fun scanFile(savePath: String, action:(path:String)-> Unit = {}) {
        MediaScannerConnection.scanFile(getApplication(), arrayOf(savePath), null
        ) { path, uri ->
            runOnMainThread {
                action.invoke(path)
            }
        }
    }

    fun convert(millis:Long?):String{
        // A null millis throws here. Example: 3725000 gives hour 1, minute 2, second 5, so
        // "01:02:05"; 125000 gives "02:05".
        val hour = TimeUnit.MILLISECONDS.toHours(millis!!)
        val minute = TimeUnit.MILLISECONDS.toMinutes(millis)%60
        val second = TimeUnit.MILLISECONDS.toSeconds(millis)%60
        return if (hour == 0L){
            String.format(Locale.US,"%02d:%02d",minute,second)
        }else String.format(Locale.US,"%02d:%02d:%02d",hour,minute,second)
    }

    fun hasPermissions(context: Context?, permissions: Array<String>?): Boolean {
        // This returns true below API 23, for a null context or permissions array, and for an
        // empty array; otherwise the first ungranted permission returns false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (permission in permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false
                }
            }
        }
        return true
    }

    val writePermission = arrayOf(WRITE_EXTERNAL_STORAGE)

}
