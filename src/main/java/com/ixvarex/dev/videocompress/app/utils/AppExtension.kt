/*
 * Shared helpers for activities, views and screens: activity slide transitions, click handling as
 * a Flow or with a 500 ms debounce, reading a view's screen position after queued UI work,
 * forwarding non-null phone-state and audio-focus values to callbacks, and running background work
 * off the main thread. The debounce timestamp and the last started job live in file-level
 * variables, so every caller shares them. doJob delegates to async, which launches in GlobalScope,
 * runs doIn, then passes its result to doOut.
 */
package com.ixvarex.dev.videocompress.app.utils

import android.app.Activity
import android.os.SystemClock
import android.view.View
import com.ixvarex.dev.videocompress.R
import com.ixvarex.dev.videocompress.app.ui.main.MainActivity
import com.ixvarex.dev.videocompress.base.activity.BaseActivity
import com.ixvarex.dev.videocompress.base.fragment.BaseFragment
import com.ixvarex.dev.videocompress.base.utils.app.observer
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Extensions for activities, views and screens.
 *
 */
private var jobLoading: Job? = null
/**
 * One timestamp for every view, so a tap on any view blocks taps on all others for 500 ms.
 */
private var mLastClickTime: Long = 0

fun Activity.animNext() {
    overridePendingTransition(
        R.anim.slide_enter_left_to_right,
        R.anim.slide_exit_right_to_left
    )
}

fun Activity.animPrevious() {
    overridePendingTransition(
        R.anim.slide_pop_enter_right_to_left,
        R.anim.slide_pop_exit_left_to_right
    )
}

/**
 * Each click emits Unit while the flow is collected; this replaces any click listener already set
 * on the view.
 */
@ExperimentalCoroutinesApi
fun View.clicks(): Flow<Unit> = callbackFlow {
    setOnClickListener {
        trySend(Unit)
    }
    // Runs when collection stops, detaching the listener so the flow no longer holds a reference
    // to the view.
    awaitClose { setOnClickListener(null) }
}

fun View.singleClick(callBack: () -> Unit) {
    // elapsedRealtime counts from boot and is not affected by clock changes. With a click at 1000
    // ms, a click at 1300 (gap 300) is dropped and one at 1600 (gap 600) runs.
    if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
        return
    }
    // Only accepted clicks move the timestamp, so dropped taps do not extend the window.
    mLastClickTime = SystemClock.elapsedRealtime()
    callBack()
}

fun View.screenLocationSafe(callback: (loc: IntArray) -> Unit) {
    // Deferred through the view's message queue so the position is read after work already queued
    // on the UI thread, such as a pending layout; loc[0] is x and loc[1] is y.
    post {
        val loc = IntArray(2)
        getLocationOnScreen(loc)
        callback(loc)
    }
}

fun MainActivity.listenPhoneState(onStateChange: (state: BasePhoneState.State) -> Unit) {
    observer(this, BasePhoneState.livePhoneState) {
        // Null values are skipped, so callbacks only ever receive a real state.
        if (it == null) {
            return@observer
        }
        onStateChange(it)
    }
}


fun MainActivity.listenAudioFocus(onStateChange: (state: BaseAudioFocus.State) -> Unit) {
    observer(this, liveAudioFocus) {
        if (it == null) {
            return@observer
        }
        onStateChange(it)
    }
}

fun BaseFragment<*, *>.listenPhoneState(onStateChange: (state: BasePhoneState.State) -> Unit) {
    observer(this, BasePhoneState.livePhoneState) {
        if (it == null) {
            return@observer
        }
        onStateChange(it)
    }
}

fun BaseFragment<*, *>.listenAudioFocus(onStateChange: (state: BaseAudioFocus.State) -> Unit) {
    observer(this, BaseAudioFocus.liveAudioState) {
        if (it == null) {
            return@observer
        }
        onStateChange(it)
    }
}

fun <T> doJob(
    doIn: (CoroutineScope) -> T,
    doOut: (T) -> Unit = {},
    dispatcherIn: CoroutineDispatcher = Dispatchers.IO,
    dispatcherOut: CoroutineDispatcher = Dispatchers.Unconfined
) {
    // Keeps only the latest job; assigning here does not cancel a job started earlier.
    jobLoading = async(doIn, doOut, dispatcherIn, dispatcherOut)
}


fun <T> async(
    doIn: (CoroutineScope) -> T,
    doOut: (T) -> Unit = {},
    dispatcherIn: CoroutineDispatcher = Dispatchers.IO,
    dispatcherOut: CoroutineDispatcher = Dispatchers.Unconfined
): Job {
    // GlobalScope ties the job to no lifecycle. doIn runs on dispatcherIn, then doOut on
    // dispatcherOut. With the default Unconfined, doOut runs on the thread that finished doIn.
    return GlobalScope.launch(dispatcherIn) {
        // doIn gets the launched coroutine's scope; if it throws, doOut is never called.
        val data = doIn(this)
        withContext(dispatcherOut) {
            doOut(data)
        }
    }
}
