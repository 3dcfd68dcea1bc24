/*
 * Extension helpers shared across screens: lifecycle-guarded main-thread posting, keyboard and
 * settings shortcuts, view sizing, and media metadata reads through MediaMetadataRetriever.
 * runOnMainThread hands off to one of the three runIfNotDestroyed overloads, chosen by the
 * receiver's runtime type. The Of-suffixed functions give Java static entry points to the media
 * readers.
 */
package com.ixvarex.dev.videocompress.app.utils

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData

import com.ixvarex.dev.videocompress.base.activity.BaseActivity

import java.io.File
import java.io.FileInputStream

inline fun Any.loge(mes: Any) {
}

inline fun String.loge(mes: Any) {
}

@JvmName("logeOf")
inline fun loge(any: Any, mes: Any) {
}

/**
 * The type check runs when the post fires, so a receiver destroyed during delayMs skips the task.
 * AppCompatActivity is tested before Activity because it is one too. Any other receiver runs the
 * task unguarded, and the task's result is discarded.
 */
inline fun Any.runOnMainThread(crossinline task: () -> Any?, delayMs: Long = 0) {
    Handler(Looper.getMainLooper()).postDelayed({
        if (this is AppCompatActivity) {
            runIfNotDestroyed { task() }
        } else if (this is Fragment) {
            runIfNotDestroyed { task() }
        } else if (this is Activity) {
            runIfNotDestroyed { task() }
        } else {
            task()
        }
    }, delayMs)
}

/**
 * Form for a trailing lambda with no delay; same rules as the overload above.
 */
inline fun Any.runOnMainThread(crossinline task: () -> Unit) {
    runOnMainThread({ task() }, 0)
}

inline fun Activity.openAppSetting(requestCode: Int) {
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
    val uri = Uri.fromParts("package", packageName, null)
    intent.data = uri
    startActivityForResult(intent, requestCode)
}

inline fun Activity.runIfNotDestroyed(crossinline task: () -> Any?) {
    // isDestroyed exists only from API 17, so on older devices the task always runs.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && isDestroyed) return
    task.invoke()
}

inline fun AppCompatActivity.runIfNotDestroyed(crossinline task: () -> Any?) {
    // Every state other than DESTROYED, including INITIALIZED, lets the task run.
    if (lifecycle.currentState != Lifecycle.State.DESTROYED) {
        task.invoke()
    }
}

inline fun Fragment.runIfNotDestroyed(crossinline task: () -> Any?) {
    if (lifecycle.currentState != Lifecycle.State.DESTROYED) {
        task.invoke()
    }
}

inline fun String.convertToAtNameId(): String{
    // isDigitsOnly is true for an empty string, so this[0] is reached only on non-empty input.
    // Traced: "123" stays, "@123" becomes "123", "@bob" stays, "bob" becomes "@bob", and a lone
    // "@" becomes the empty string.
    return if (!TextUtils.isDigitsOnly(this)) {
        if ("@".indexOf(this[0]) == 0) {
            val name = this.substring(1)
            if (TextUtils.isDigitsOnly(name)) {
                name
            } else {
                this
            }
        } else {
            "@$this"
        }
    } else {
        this
    }
}

inline fun Fragment.hideKeyboard() {
    view?.let { activity?.hideKeyboard(it) }
}

inline fun Context.hideKeyboard(view: View) {
    val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

@Suppress("DEPRECATION")
fun Activity.isServiceRunning(serviceClassName: String): Boolean{
    val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    // Matches on the fully qualified class name. On newer Android versions this call reports only
    // the caller's own services.
    val services = activityManager.getRunningServices(Integer.MAX_VALUE)
    return services.any { it.service.className == serviceClassName }
}

inline fun TextView.setTimeDefaultMinWidth(crossinline onInitWidth: () -> Unit = {}){
    post {
        text = "000:00"
        // Zero specs mean unspecified, so the width fits the widest expected text and later times
        // with three minute digits do not resize the view.
        measure(0, 0)
        minWidth = measuredWidth
        text = "00:00"
        onInitWidth()
    }
}

inline fun View.setGone(gone: Boolean = true){
    // False yields VISIBLE, never INVISIBLE.
    visibility = if(gone) View.GONE else View.VISIBLE
}

inline fun File.getMediaDuration(context: Context): Long{
    if(!exists()){
        return 0L
    }
    // Returns 0 for a missing file. Returns -1 when the source cannot be opened or has no
    // duration, because the !! failure is caught. Otherwise the value is in milliseconds.
    var result = -1L
    val retriever = MediaMetadataRetriever()
    try {
        retriever.setDataSource(context, Uri.fromFile(this))
        result = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!.toLong()
    } catch (e: Exception) {
        e.printStackTrace()
    } finally {
        retriever.release()
    }

    return result
}

/**
 * Named apart because a top-level function with the same File, Context signature would clash on
 * the JVM with the extension's static form.
 */
@JvmName("getMediaDurationOf")
fun getMediaDuration(file: File, context: Context): Long = file.getMediaDuration(context)

inline fun <T> MutableLiveData<T>.postSelf(){
    // Re-posts the current value so observers fire again after the held object was changed in
    // place. Delivery happens later on the main thread.
    postValue(this.value)
}

inline fun View.onInitialized(crossinline onInit: () -> Unit) {
    val vto = viewTreeObserver
    vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // The listener stays attached until a layout pass finds the view shown. It then
            // removes itself, so onInit runs once.
            if (isShown) {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                onInit()
            }
        }
    })
}

fun String?.asUri(): Uri? {
    return try {
        Uri.parse(this)
    } catch (e: Exception) {
        null
    }
}

inline fun File.getUri(): Uri? = this.absolutePath.asUri()

inline fun File.getMediaDimensions(context: Context): Pair<Int, Int>? {
    if(!exists()){
        return Pair(0,0)
    }
    // A missing file gives (0,0), and missing or non-numeric width or height gives null. A caught
    // IllegalArgumentException returns the sizes read so far, starting from 0. Other exceptions
    // propagate after the finally releases the retriever.
    var width = 0
    var height = 0

    val retriever = MediaMetadataRetriever()
    try {

        FileInputStream(this.absolutePath).use { retriever.setDataSource(it.fd) }

        //extract out the width and height of the video

        width = (retriever!!.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toIntOrNull()) ?: return null
        height = (retriever!!.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toIntOrNull()) ?: return null
    } catch (ex: IllegalArgumentException) {
        LogDebug.e("HVV1312", "MediaMetadataRetriever getMediaDimensions ${ex.message}")
    } finally {
        retriever.release()
    }
    return Pair(width,height)
}

@JvmName("getMediaDimensionsOf")
fun getMediaDimensions(file: File, context: Context): Pair<Int, Int>? = file.getMediaDimensions(context)

inline fun BaseActivity<*>.openAppSetting(activity: AppCompatActivity, requestCode: Int) {
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
    val uri = Uri.fromParts("package", packageName, null)
    intent.data = uri
    activity.startActivityForResult(intent, requestCode)
}

inline fun View.showKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
}

inline fun EditText.showKeyBoard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    if (imm != null) {
        imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }
}
