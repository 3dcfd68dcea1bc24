/*
 * Drives the edit screen in Robolectric on a 10 s clip that ffmpeg writes to a temporary folder.
 * Each test navigates from home straight to editFragment with a Video in the bundle under
 * "KEY_EXTRA_DATA", opens a tool, moves its cut-bar thumbs with synthesized touches and taps Done.
 * It then waits until the view model's currentPath changes to the file the FFmpeg job wrote, and
 * checks that file's length with ffprobe. The other tests cover recreating the activity while the
 * screen is still starting, and the one-free-use rule for cut out and speed.
 */
package com.ixvarex.dev.videocompress.app.ui.edit

import android.content.Context
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import com.ixvarex.dev.videocompress.R
import com.ixvarex.dev.videocompress.app.model.Video
import com.ixvarex.dev.videocompress.app.ui.MainSubActivity
import com.ixvarex.dev.videocompress.app.ui.main.MainActivity
import com.ixvarex.dev.videocompress.app.utils.sub.VCSharePreference
import com.ixvarex.dev.videocompress.databinding.FragmentEditBinding
import com.ixvarex.dev.videocompress.databinding.FragmentEditSpeedBinding
import com.luza.videocutbar.VideoCutBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class EditFragmentTest {
    /**
     * TemporaryFolder makes a fresh directory for each test and deletes it afterwards.
     */
    @get:Rule
    val tmp = TemporaryFolder()

    private val context: Context get() = RuntimeEnvironment.getApplication()
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var edit: FragmentEditBinding

    /**
     * With the default of 0 it runs only the tasks already due, without moving the clock.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Fails with the command's merged output as the message when the exit code is not 0.
     */
    private fun run(vararg args: String): String {
        val process = ProcessBuilder(*args).redirectErrorStream(true).start()
        val out = process.inputStream.bufferedReader().readText()
        assertEquals(out, 0, process.waitFor())
        return out.trim()
    }

    /**
     * ffprobe prints the length in seconds as a decimal; "4.000000" becomes 4000 ms.
     */
    private fun durationMs(path: String): Long = (run(
        "ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", path
    ).toDouble() * 1000).toLong()

    /**
     * MainActivity → home, then the edit screen with the bundle SelectFragment's Next sends; or,
     * with turnAtOnce, the device turned before the screen's player starts.
     */
    private fun openEditOn10sVideo(turnAtOnce: Boolean = false) {
        val file = File(tmp.root, "clip.mp4")
        run(
            "ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i", "testsrc=size=320x240:rate=25",
            "-f", "lavfi", "-i", "sine=frequency=440", "-t", "10", "-pix_fmt", "yuv420p", file.path
        )
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle(1000)
        val host = controller.get().supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        assertEquals(R.id.homeFragment, host.navController.currentDestination!!.id)
        // The duration and resolution match the -t 10 and 320x240 used by ffmpeg above.
        val video = Video(
            name = file.name, nameWithoutExtension = "clip", extension = "mp4", duration = 10_000L,
            size = file.length(), absolutePath = file.absolutePath, resolution = intArrayOf(320, 240)
        )
        host.navController.navigate(R.id.editFragment, bundleOf("KEY_EXTRA_DATA" to video))
        // Only 50 ms of looper time passes before recreate(), so the activity is torn down and
        // rebuilt while the screen's setup is still pending. The binding is left unset, so vm and
        // drag cannot be used after this path.
        if (turnAtOnce) {
            idle(50)
            controller.recreate()
            idle(1000)
            return
        }
        idle(1000)
        // Fetches the binding from the top fragment's root view, since the test holds no reference
        // to the fragment.
        edit = DataBindingUtil.findBinding(host.childFragmentManager.primaryNavigationFragment!!.requireView())!!
    }

    private val vm get() = edit.editVM!!

    /** Drags the left (0) or right (1) thumb of the open tool's cut bar from one time to another. */
    private fun drag(thumb: Int, fromMs: Float, toMs: Float) {
        val bar = controller.get().findViewById<VideoCutBar>(
            if (controller.get().findViewById<View>(R.id.vcb_edit_trim) != null) R.id.vcb_edit_trim else R.id.vcbEditCutout
        )
        val thumbWidth = 14 * bar.resources.displayMetrics.density
        fun x(ms: Float) = thumbWidth + (bar.width - 2 * thumbWidth) * ms / bar.duration +
            (if (thumb == 0) -thumbWidth / 2 else thumbWidth / 2)
        val y = bar.height / 2f
        val t = SystemClock.uptimeMillis()
        for ((action, at) in listOf(MotionEvent.ACTION_DOWN to fromMs, MotionEvent.ACTION_MOVE to toMs, MotionEvent.ACTION_UP to toMs)) {
            bar.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x(at), y, 0))
        }
        idle()
    }

    private fun clickDone() {
        controller.get().findViewById<View>(R.id.btnDone).performClick()
        idle()
    }

    /** Waits for the FFmpeg job to hand a new file back to the screen. */
    private fun awaitNewPath(old: String): String {
        val end = System.nanoTime() + 60_000_000_000L
        while (vm.currentPath.value == old && System.nanoTime() < end) {
            Thread.sleep(50)
            idle(50)
        }
        idle(500)
        assertNotEquals("the edit never finished", old, vm.currentPath.value)
        return vm.currentPath.value!!
    }

    /**
     * Allows 150 ms either way, for container and frame rounding.
     */
    private fun assertAbout(expectedMs: Long, actualMs: Long) =
        assertTrue("$actualMs ms, expected about $expectedMs", Math.abs(actualMs - expectedMs) <= 150)

    @Test
    fun trimKeepsTheChosenRangeAndTheResultBecomesTheCurrentVideo() {
        openEditOn10sVideo()
        val original = vm.currentPath.value!!
        edit.btTrim.performClick()
        idle(500)
        assertTrue(vm.isSelectEditOption.value!!)
        assertEquals(View.VISIBLE, edit.frTools.visibility)

        drag(0, 0f, 2000f)
        // Keeping 2 s to 6 s of the 10 s clip leaves 4000 ms.
        drag(1, 10_000f, 6000f)
        clickDone()
        val trimmed = awaitNewPath(original)

        assertAbout(4000, durationMs(trimmed))
        assertAbout(4000, vm.durationCurrentVideo.value!!.toLong())
        assertFalse("the tool closes", vm.isSelectEditOption.value!!)
        // The edit writes a new file and leaves the input in place.
        assertTrue(File(original).exists())

        // Next opens the compress screen on the edited file
        Thread.sleep(400) // the click debouncer reads the wall clock
        edit.txtNext.performClick()
        idle(1000)
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        assertEquals(R.id.compressFragment, host.navController.currentDestination!!.id)
        val compressed = host.childFragmentManager.primaryNavigationFragment!!.requireArguments()
            .getParcelable<Video>("KEY_EXTRA_DATA")!!
        // Compress receives the trimmed file, not the clip the screen opened on.
        assertEquals(trimmed, compressed.absolutePath)
    }

    @Test
    fun turningTheDeviceBeforeThePlayerStarts_isSafe() {
        // what a device's main thread dies of
        val crashes = mutableListOf<Throwable>()
        // Collects whatever reaches this thread's uncaught-exception handler while the screen
        // opens and the activity is recreated. The finally block removes the handler so it does
        // not outlive the test.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            openEditOn10sVideo(turnAtOnce = true)
        } finally {
            Thread.currentThread().uncaughtExceptionHandler = null
        }
        assertEquals(listOf<Throwable>(), crashes)
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // After recreation the nav controller is still on the edit screen.
        assertEquals(R.id.editFragment, host.navController.currentDestination!!.id)
    }

    @Test
    fun cutOutAndSpeedRunOnceFreeThenOpenTheOffer() {
        openEditOn10sVideo()
        val started = shadowOf(controller.get())
        // Drains the started intents until one targets MainSubActivity; generateSequence stops at
        // the first null, so the result is null when none is found. The intents it drains are
        // consumed.
        val startedOffer = { generateSequence { started.nextStartedActivity }.firstOrNull { it.component?.className == MainSubActivity::class.java.name } }

        // cut out 5-7 s: both thumbs start in the middle, the right one is pulled to 7 s
        val original = vm.currentPath.value!!
        edit.btCutOut.performClick()
        idle(500)
        drag(1, 5000f, 7000f)
        clickDone()
        val cut = awaitNewPath(original)
        // Removing 5 s to 7 s from 10 s leaves 8000 ms.
        assertAbout(8000, durationMs(cut))
        assertTrue(VCSharePreference.getBooleanValue("is_cutout_first", context))

        // 2x speed on the 8 s result
        edit.btSpeed.performClick()
        idle(500)
        fun pick2x() {
            // The speed tool's binding is found from the parent of its rlBottom view.
            val speed = DataBindingUtil.findBinding<FragmentEditSpeedBinding>(
                controller.get().findViewById<View>(R.id.rlBottom).parent as View
            )!!
            // Row 4 of the speed list is the 2x choice.
            speed.includeOptionSpeed.rcvSpeed.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
            idle()
        }
        pick2x()
        clickDone()
        val fast = awaitNewPath(cut)
        // At 2x, the 8 s cut lasts about 4000 ms.
        assertAbout(4000, durationMs(fast))
        assertTrue(VCSharePreference.getBooleanValue("is_speed_first", context))
        assertEquals(null, startedOffer())

        // back on the screen later (the flags are read on resume), still unpaid: both now lead to the offer
        controller.pause().resume()
        idle()
        // Each lambda reopens one tool and makes a change so that Done has something to run.
        for (open in listOf({ edit.btCutOut.performClick(); idle(500); drag(1, 2000f, 3000f) },
                            { edit.btSpeed.performClick(); idle(500); pick2x() })) {
            open()
            clickDone()
            val offer = startedOffer()!!
            assertTrue(offer.getBooleanExtra("showSubPremium", false))
            assertEquals("You need subscribe to continue using!", ShadowToast.getTextOfLatestToast())
            // Nothing runs: the job is not executing and the current file is still the sped-up
            // one.
            assertFalse(vm.isExecuting.value!!)
            assertEquals(fast, vm.currentPath.value)
            edit.btnCancel.performClick()
            idle(500)
        }
    }
}
