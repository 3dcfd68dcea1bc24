/*
 * Checks two base-layer rules: SingleLiveEvent hands each value only to observers present when it
 * is set, and a screen's permission answer and safeAction follow its lifecycle. resumedOwner gives
 * a LifecycleOwner that is already RESUMED, so observer delivers at once without any activity. The
 * second test launches MainActivity and waits for HomeFragment. It answers home's storage request
 * with a denial, then runs safeAction while home is added and again after the activity is
 * destroyed.
 */
package com.ixvarex.dev.videocompress.base

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.navigation.fragment.NavHostFragment
import com.ixvarex.dev.videocompress.R
import com.ixvarex.dev.videocompress.app.ui.home.HomeFragment
import com.ixvarex.dev.videocompress.app.ui.main.MainActivity
import com.ixvarex.dev.videocompress.app.utils.SingleLiveEvent
import com.ixvarex.dev.videocompress.base.utils.app.observer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BaseRulesTest {

    private fun resumedOwner() = object : LifecycleOwner {
        // Setting RESUMED makes LiveData treat the observer as active, so values are delivered at
        // once.
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun singleLiveEvent_deliversEachEventOnce_andNeverReplaysToALaterObserver() {
        val event = SingleLiveEvent<Boolean>()
        val first = mutableListOf<Boolean?>()
        observer(resumedOwner(), event) { first.add(it) }
        event.value = true
        // call() sends null, so the first observer gets true and then null.
        event.call()
        assertEquals(listOf(true, null), first)

        // A screen that subscribes again (e.g. its view was recreated) must not re-run the old event.
        val later = mutableListOf<Boolean?>()
        // The new observer gets neither earlier value: nothing is replayed to a later subscriber.
        observer(resumedOwner(), event) { later.add(it) }
        assertEquals(emptyList<Boolean?>(), later)
        assertEquals(2, first.size)
    }

    @Test
    fun permissionAnswer_reachesTheScreensCallback_andSafeActionIsDroppedOnceTheScreenIsGone() {
        val app = RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
        val activity = controller.get()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val end = System.currentTimeMillis() + 30_000
        // This loop only moves the virtual clock and does not sleep, because reaching home needs
        // only the main looper.
        while (navHost.childFragmentManager.primaryNavigationFragment !is HomeFragment) {
            check(System.currentTimeMillis() < end) { "home never shown" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        val home = navHost.childFragmentManager.primaryNavigationFragment as HomeFragment

        // Home asks for storage on start; a refusal reaches its onDenied (the permission toast).
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), request.requestedPermissions.toList())
        // The denial goes through the activity's onRequestPermissionsResult, the same route a real
        // answer takes to home's callback.
        activity.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED)
        )
        // Idling runs the queued main-thread work, so the denial toast exists before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(R.string.toast_permission_denied), ShadowToast.getTextOfLatestToast())

        var ran = 0
        // While home is added, the block runs once at once.
        home.safeAction { ran++ }
        assertEquals(1, ran)

        // Back on Home is handed to HomeFragment, which closes the activity.
        activity.onBackPressed()
        // The test expects back on the home screen to finish the activity.
        assertTrue(activity.isFinishing)
        // After the lifecycle is driven to destroyed, home is no longer added, and safeAction must
        // skip its block, so ran stays 1.
        controller.pause().stop().destroy()
        assertFalse(home.isAdded)
        home.safeAction { ran++ }
        assertEquals(1, ran)
    }
}
