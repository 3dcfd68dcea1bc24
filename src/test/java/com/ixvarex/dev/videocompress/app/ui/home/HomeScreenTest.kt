/*
 * Drives the app under Robolectric from launch to the home screen and checks what a user sees
 * there. The first test grants storage permissions and makes two short videos with the host's
 * ffmpeg in the Compress collection folder. It waits until the media scanner has indexed both,
 * starts MainActivity and waits for navigation to move from the splash destination to
 * HomeFragment. It then goes through the home actions, the collection list, the preview dialog,
 * the activity's loading overlay and the Compress button. The second test stores the rate-country
 * preference before launch and follows the star through the rate dialog to the store link.
 */
package com.ixvarex.dev.videocompress.app.ui.home

import android.Manifest
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.ixvarex.dev.videocompress.R
import com.ixvarex.dev.videocompress.app.model.Video
import com.ixvarex.dev.videocompress.app.ui.customview.AppBarPreviewVideo
import com.ixvarex.dev.videocompress.app.ui.dialog.RateDialog
import com.ixvarex.dev.videocompress.app.ui.main.MainActivity
import com.ixvarex.dev.videocompress.app.ui.preview.PreviewVideoDialog
import com.ixvarex.dev.videocompress.app.utils.FileUtils
import com.ixvarex.dev.videocompress.app.utils.sub.VCSharePreference
import com.ixvarex.dev.videocompress.databinding.ItemMyCollectionHomeBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {

    /** Runs the main looper (clock included) until [done] holds; fails after [ms]. */
    private fun waitFor(what: String, ms: Long = 30_000, done: () -> Boolean) {
        // The deadline uses wall-clock time rather than the looper's clock, because the scanner,
        // ffmpeg and the player work on other threads in real time while idleFor only moves
        // Robolectric's virtual clock.
        val end = System.currentTimeMillis() + ms
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            // Each round advances the virtual clock by 50 ms, so posted and delayed main-thread
            // messages run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // The short real sleep gives background threads time to make progress between rounds.
            Thread.sleep(10)
        }
    }

    private fun makeVideo(path: String) {
        // Writes a 2-second 320x240 test-pattern video with a 440 Hz sine audio track; -y
        // overwrites an existing file, -shortest ends at the shorter input, and the host must have
        // ffmpeg on its PATH.
        val ffmpeg = ProcessBuilder(
            "ffmpeg", "-y", "-loglevel", "error",
            "-f", "lavfi", "-i", "testsrc=size=320x240:rate=25",
            "-f", "lavfi", "-i", "sine=frequency=440",
            "-t", "2", "-shortest", "-pix_fmt", "yuv420p", path
        ).redirectErrorStream(true).start()
        // Exit code 0 is ffmpeg's success; anything else fails the test before the app is started.
        assertEquals(0, ffmpeg.waitFor())
    }

    @Test
    fun startReachesHomeWithActionsAndCompressedVideos_andOneOpensInPreview() {
        val app = RuntimeEnvironment.getApplication()
        // Granted before any file is written or the activity is built, so shared-storage access is
        // allowed from the start.
        shadowOf(app).grantPermissions(
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
        )
        // Two compressed videos in the shared collection folder, indexed as the app indexes them.
        val folder = FileUtils.getChildMyCollection("Compress")
        // Pins where the collection lives: <external storage>/VideoCompress/Compress.
        assertEquals(
            File(Environment.getExternalStorageDirectory(), "VideoCompress/Compress").absolutePath,
            folder
        )
        // The scan callback increments this once per file, so 2 means both clips are indexed
        // before the home list queries them.
        var scanned = 0
        listOf("clip_one.mp4", "clip_two.mp4").forEach { name ->
            makeVideo("$folder/$name")
            FileUtils.scanFile("$folder/$name") { _, _ -> scanned++ }
        }
        waitFor("the media scan") { scanned == 2 }

        val activity = Robolectric.buildActivity(
            MainActivity::class.java, Intent(app, MainActivity::class.java)
        ).setup().get()
        val navHost =
            activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // Right after setup the controller is still on the splash destination; home is reached
        // later, so it must be waited for.
        assertEquals(R.id.splashFragment, navHost.navController.currentDestination?.id)
        waitFor("home") { navHost.childFragmentManager.primaryNavigationFragment is HomeFragment }
        val home = navHost.childFragmentManager.primaryNavigationFragment as HomeFragment

        // The four actions and the crown of an unsubscribed user.
        val b = home.binding
        assertTrue(b.btnCompress.isShown)
        assertEquals("Edit", activity.findViewById<TextView>(R.id.btnEdit).text.toString())
        assertEquals("Extract MP3", activity.findViewById<TextView>(R.id.btnExtractMp3).text.toString())
        assertEquals("More >", b.tvMore.text.toString())
        // The crown shows because no subscription has been stored in this fresh test run.
        assertEquals(View.VISIBLE, b.imgCrown.visibility)

        // The compressed videos, newest first, in the home list; no empty-state message.
        val adapter = b.rvCollection.adapter as MyCollectionAdapter
        // The wait covers both the adapter data and the laid-out children, because
        // findViewHolderForAdapterPosition below needs a bound view holder.
        waitFor("the collection list") { adapter.itemCount == 2 && b.rvCollection.childCount == 2 }
        // Compared as a set, so the check does not depend on which of the two quickly made files
        // counts as newer.
        assertEquals(setOf("clip_one.mp4", "clip_two.mp4"), adapter.data!!.map { it.name }.toSet())
        assertEquals(View.GONE, b.rlEmpty.visibility)

        // A tap on a video opens it in the preview dialog.
        val first: Video = adapter.data!![0]
        // The clickable card mcvVideo is reached by casting the holder to BaseViewHolder and its
        // binding to the item binding.
        val holder = b.rvCollection.findViewHolderForAdapterPosition(0)!!
        (holder as com.ixvarex.dev.videocompress.base.adapter.BaseAdapter.BaseViewHolder)
            .binding.let { it as ItemMyCollectionHomeBinding }.mcvVideo.performClick()
        // The dialog is added to home's child fragment manager under the tag "PreviewVideoDialog",
        // and its view exists only once that transaction has run.
        waitFor("the preview dialog") {
            (home.childFragmentManager.findFragmentByTag("PreviewVideoDialog") as? PreviewVideoDialog)
                ?.view != null
        }
        val preview = home.childFragmentManager.findFragmentByTag("PreviewVideoDialog") as PreviewVideoDialog
        val appBar = preview.requireView().findViewById<AppBarPreviewVideo>(R.id.appBarPreviewVideo)
        // The app bar title must show the name of the video at position 0, the one that was
        // tapped.
        assertEquals(first.name, appBar.tvTitle.text.toString())
        assertTrue(preview.dialog!!.isShowing)
        // It starts playing once loaded: the button then offers pause.
        val ibPlay = preview.requireView().findViewById<ImageButton>(R.id.ibPlayPreviewVideo)
        // Playback has started once the play button's drawable has been created from the pause
        // icon resource.
        waitFor("playback") { shadowOf(ibPlay.drawable).createdFromResId == R.drawable.bt_pause_white }

        // Close dismisses it through HomeFragment's listener.
        appBar.btClose.performClick()
        // isAdded turns false once the dismissal transaction has completed.
        waitFor("the preview to close") { !preview.isAdded }

        // A screen's loading flag shows the activity's overlay.
        activity.viewModel.isLoading.value = true
        // idle() runs the main-thread work the value change triggers before the overlay's
        // visibility is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, activity.binding.layoutLoading.root.visibility)
        activity.viewModel.isLoading.value = false
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, activity.binding.layoutLoading.root.visibility)

        // Compress opens the select screen in compress mode.
        b.btnCompress.performClick()
        // Navigation to the select screen is waited for rather than checked at once.
        waitFor("the select screen") { navHost.navController.currentDestination?.id == R.id.selectFragment }
        // The test expects 0 under "KEY_EXTRA_DATA" in the destination's arguments for compress
        // mode.
        assertEquals(0, navHost.navController.currentBackStackEntry!!.arguments!!.getInt("KEY_EXTRA_DATA"))
        assertFalse(activity.isFinishing)
    }

    @Test
    fun inARateCountryTheStarRatesOnceThenHides() {
        val app = RuntimeEnvironment.getApplication()
        // Stored before the activity is built, so the home screen already sees the rate-country
        // flag when it is created.
        VCSharePreference.putBooleanValue("is_rate_country", true, app)
        val controller = Robolectric.buildActivity(
            MainActivity::class.java, Intent(app, MainActivity::class.java)
        ).setup()
        val navHost = controller.get().supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        waitFor("home") { navHost.childFragmentManager.primaryNavigationFragment is HomeFragment }
        val star = (navHost.childFragmentManager.primaryNavigationFragment as HomeFragment).binding.imgCrown
        assertEquals(View.VISIBLE, star.visibility)
        // The ic_star1 background is what tells the star apart from the subscription crown on the
        // same view.
        assertEquals(R.drawable.ic_star1, shadowOf(star.background).createdFromResId)

        star.performClick()
        // The star's click shows a RateDialog, which is picked up as the latest dialog.
        val rate = ShadowDialog.getLatestDialog() as RateDialog
        rate.findViewById<TextView>(R.id.tvRateNow).performClick()
        assertTrue(VCSharePreference.getBooleanValue("is_rate", app))
        val store = shadowOf(controller.get()).nextStartedActivity
        assertEquals("market://details?id=${app.packageName}", store.dataString)
        assertFalse(rate.isShowing)

        // After pause and resume, with is_rate stored, the test expects the star to be gone.
        controller.pause().resume()
        assertEquals(View.GONE, star.visibility)
    }
}
