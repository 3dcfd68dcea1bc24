/*
 * Finds apps that accept plain-text ACTION_SEND and shares one or several files with a chosen app.
 * getPackage builds the AppInfo list from which a target is picked, and shareFile and
 * shareMultiples then read the files and target from a FileShare. Each file becomes a content URI
 * from FileProvider under one authority, which must match the provider declared in the manifest.
 * Both share methods open a chooser titled with the app name.
 */
package com.ixvarex.dev.videocompress.app.utils

import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.core.content.FileProvider
import com.ixvarex.dev.videocompress.R
import com.ixvarex.dev.videocompress.app.model.AppInfo
import com.ixvarex.dev.videocompress.app.model.FileShare
import com.ixvarex.dev.videocompress.app.ui.collection.common.CollectionFragment
import com.ixvarex.dev.videocompress.app.ui.main.MainActivity
import com.ixvarex.dev.videocompress.base.utils.app.getApplication
import java.io.File

object AppInfoUtils {
    private val TAG = AppInfoUtils::class.java.simpleName
    fun getPackage(): List<AppInfo> {
        val info: MutableList<AppInfo> = ArrayList()
        val packageManager: PackageManager = getApplication().packageManager
        val intent = Intent(Intent.ACTION_SEND, null)
        intent.type = "text/plain"
        // One ResolveInfo per matching activity, so an app exposing several matching activities is
        // added more than once.
        val pkgAppsList: List<ResolveInfo> =
            packageManager.queryIntentActivities(intent, /* no flags */0)
        for (resInfo in pkgAppsList) {
            val activityInfo = resInfo.activityInfo
            // Label and icon come from the application, not from the individual activity.
            val currentInfo = activityInfo.applicationInfo
            val label: CharSequence = currentInfo.loadLabel(packageManager)
            val icon = currentInfo.loadIcon(packageManager)
            val packageName = currentInfo.packageName
            info.add(AppInfo(label.toString(), icon, packageName))
        }
        return info
    }

    fun shareFile(activity: MainActivity, share: FileShare, typeShare: String?) {
        val intent = Intent(Intent.ACTION_SEND)
        // Only the first file is shared; an empty files list throws IndexOutOfBoundsException
        // here.
        val pathString = share.files[0].absolutePath
        // getUriForFile throws IllegalArgumentException if the file lies outside the paths
        // configured for this provider.
        val videoURI: Uri = FileProvider.getUriForFile(
            activity,
            "com.ixvarex.dev.videocompress.provider", File(pathString)
        )
        intent.type = typeShare
        intent.putExtra(Intent.EXTRA_STREAM, videoURI)
        // When appInfo is null, no package is set and the chooser lists every matching app.
        intent.setPackage(share.appInfo?.packageName)
        activity.startActivity(
            Intent.createChooser(
                intent,
                activity.getString(R.string.app_name)
            )
        )
    }

    fun shareMultiples(activity: MainActivity, share: FileShare, appInfo: AppInfo, typeShare: String?) {
        try {
            val imageUris: ArrayList<Uri?> = addListUri(activity, share)
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND_MULTIPLE
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Here are some files")
            shareIntent.setPackage(appInfo.packageName)
            shareIntent.type = typeShare
            shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris)
            // REQUEST_CODE_SHARE identifies this result when it returns to the activity.
            activity.startActivityForResult(
                Intent.createChooser(
                    shareIntent,
                    activity.getString(R.string.app_name)
                ),
                CollectionFragment.REQUEST_CODE_SHARE
            )
        } catch (e: Exception) {
            // Any failure, including a URI error, is only printed, and no chooser opens.
            e.printStackTrace()
        }
    }

    private fun addListUri(
        activity: MainActivity,
        share: FileShare
    ): ArrayList<Uri?> {
        // URIs keep the order of share.files, one per file.
        val imageUris = ArrayList<Uri?>()
        for (file in share.files) {
            val imageUri: Uri? = FileProvider.getUriForFile(
                activity,
                "com.ixvarex.dev.videocompress.provider", File(file.absolutePath)
            )
            imageUris.add(imageUri)
        }
        return imageUris
    }
}
