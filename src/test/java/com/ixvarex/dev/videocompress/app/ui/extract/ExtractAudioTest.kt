/*
 * Tests the Extract MP3 flow in Robolectric. extractFromVideo writes Movies/tone.mp4 with ffmpeg,
 * waits for the media scan, taps Extract MP3 on home, picks list row 1 and taps Next. The tools on
 * ExtractFragment are dialogs in its child fragment manager, looked up by tag. Each edit's Done is
 * followed by a wait until the screen's currentAudio path changes, the wave has loaded and the
 * activity is no longer loading; ffprobe then checks the new file's length. A saved "Free_Trial"
 * subscription status decides whether speed and effect run or open the MainSubActivity offer.
 */
package com.ixvarex.dev.videocompress.app.ui.extract

import android.Manifest
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.ixvarex.dev.videocompress.R
import com.ixvarex.dev.videocompress.app.ui.MainSubActivity
import com.ixvarex.dev.videocompress.app.ui.customview.audiowave.AudioWaveView
import com.ixvarex.dev.videocompress.app.ui.dialog.CutOutAudioDialog
import com.ixvarex.dev.videocompress.app.ui.dialog.EffectAudioDialog
import com.ixvarex.dev.videocompress.app.ui.dialog.ExtractDialog
import com.ixvarex.dev.videocompress.app.ui.dialog.SpeedAudioDialog
import com.ixvarex.dev.videocompress.app.ui.dialog.TrimAudioDialog
import com.ixvarex.dev.videocompress.app.ui.home.HomeFragment
import com.ixvarex.dev.videocompress.app.ui.main.MainActivity
import com.ixvarex.dev.videocompress.app.ui.select.SelectFragment
import com.ixvarex.dev.videocompress.app.utils.FileUtils
import com.ixvarex.dev.videocompress.app.utils.sub.VCSharePreference
import com.ixvarex.dev.videocompress.base.adapter.BaseAdapter
import com.ixvarex.dev.videocompress.databinding.ItemSelectBinding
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
import java.io.File
import java.time.Duration
import kotlin.math.abs

/** Extract MP3 (home → select → Next), then the extract screen's tools and its save dialog. */
@RunWith(RobolectricTestRunner::class)
class ExtractAudioTest {
    private lateinit var activity: MainActivity
    private lateinit var navHost: NavHostFragment
    /**
     * The cast throws while another screen is on top, so tests read it only after waiting for
     * extractFragment.
     */
    private val extract get() = navHost.childFragmentManager.primaryNavigationFragment as ExtractFragment

    /**
     * Polls done, giving the main looper 50 ms and then sleeping 10 ms of real time each round,
     * and throws with what in the message after ms.
     */
    private fun waitFor(what: String, ms: Long = 60_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + ms
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /** Clicks and lets the debounce windows pass (the app's debouncers read the wall clock). */
    private fun click(view: View) {
        assertTrue(view.performClick())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        Thread.sleep(400)
    }

    /**
     * Converts ffprobe's decimal seconds to milliseconds, so "3.000000" gives 3000.
     */
    private fun durationMs(path: String): Long {
        val p = ProcessBuilder(
            "ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", path
        ).redirectErrorStream(true).start()
        val out = p.inputStream.bufferedReader().readText().trim()
        assertEquals(out, 0, p.waitFor())
        return (out.toDouble() * 1000).toLong()
    }

    /** A 3 s video (with a 440 Hz tone unless [silent]) in shared storage, scanned, picked for Extract MP3. */
    private fun extractFromVideo(silent: Boolean = false, paid: Boolean = false) {
        val app = RuntimeEnvironment.getApplication()
        // Written before the activity starts, so the screens see the subscribed state from the
        // beginning.
        if (paid) VCSharePreference.putStringValue("Status_Subscription", "Free_Trial", app)
        shadowOf(app).grantPermissions(
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
        )
        val video = File(Environment.getExternalStorageDirectory(), "Movies/tone.mp4")
        video.parentFile!!.mkdirs()
        // -an writes the video with no audio stream at all; otherwise a 440 Hz sine is the second
        // input.
        val audio = if (silent) listOf("-an") else listOf("-f", "lavfi", "-i", "sine=frequency=440")
        val ffmpeg = ProcessBuilder(
            listOf("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "testsrc=size=160x120:rate=25")
                    + audio + listOf("-t", "3", "-pix_fmt", "yuv420p", video.absolutePath)
        ).redirectErrorStream(true).start()
        // Fails with ffmpeg's merged output when the exit code is not 0.
        assertEquals(ffmpeg.inputStream.bufferedReader().readText(), 0, ffmpeg.waitFor())
        var scanned = false
        FileUtils.scanFile(video.absolutePath) { _, _ -> scanned = true }
        waitFor("the media scan") { scanned }

        activity = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java))
            .setup().get()
        navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        waitFor("home") { navHost.childFragmentManager.primaryNavigationFragment is HomeFragment }
        click(activity.findViewById(R.id.btnExtractMp3))
        waitFor("select") { navHost.childFragmentManager.primaryNavigationFragment is SelectFragment }
        val select = navHost.childFragmentManager.primaryNavigationFragment as SelectFragment
        val list = select.binding.rvVideo
        // Waits until row 1, the video, is laid out, which also means the scan's result has been
        // listed.
        waitFor("the video list") { list.findViewHolderForAdapterPosition(1) != null }
        val row = list.findViewHolderForAdapterPosition(1) as BaseAdapter.BaseViewHolder
        click((row.binding as ItemSelectBinding).mcvVideo)
        click(activity.findViewById(R.id.tvNext))
    }

    /**
     * A wave duration above 0 means the audio has been loaded into that view.
     */
    private fun waitForWave(wave: AudioWaveView) = waitFor("the wave") { wave.duration > 0 }

    /**
     * Waits until the fragment with tag in the extract screen's child manager has a view, then
     * casts it to T without a check.
     */
    private fun <T : DialogFragment> dialog(tag: String): T {
        waitFor(tag) { extract.childFragmentManager.findFragmentByTag(tag)?.view != null }
        @Suppress("UNCHECKED_CAST")
        return extract.childFragmentManager.findFragmentByTag(tag) as T
    }

    /** Runs an edit's Done and waits until the screen holds the audio it wrote. */
    private fun doneAndWaitForNewAudio(done: View): String {
        val before = extract.currentAudio.absolutePath
        click(done)
        waitFor("the edited audio") {
            extract.currentAudio.absolutePath != before && extract.binding.waveView.duration > 0 &&
                    activity.viewModel.isLoading.value == false
        }
        return extract.currentAudio.absolutePath
    }

    /**
     * Sends down, a move to the midpoint, a move to toX, and up, 40 ms apart in event time. From 1
     * to 250 px the moves land at 125.5 and 250.
     */
    private fun drag(view: View, fromX: Float, toX: Float) {
        val t = SystemClock.uptimeMillis()
        val y = view.height / 2f
        listOf(MotionEvent.ACTION_DOWN to fromX, MotionEvent.ACTION_MOVE to (fromX + toX) / 2,
            MotionEvent.ACTION_MOVE to toX, MotionEvent.ACTION_UP to toX).forEachIndexed { i, (action, x) ->
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 40L, action, x, y, 0))
        }
    }

    @Test
    fun silentVideoIsRefused() {
        extractFromVideo(silent = true)
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "Video no sound. Please choose other videos!" }
        // The silent video is refused with a toast, and the app stays on Select.
        assertEquals(R.id.selectFragment, navHost.navController.currentDestination?.id)
    }

    @Test
    fun extractGivesMp3OfVideoLength_trimAndCutOutChangeItsLength() {
        extractFromVideo()
        waitFor("the extract screen") { navHost.navController.currentDestination?.id == R.id.extractFragment }
        waitForWave(extract.binding.waveView)
        val mp3 = extract.currentAudio.absolutePath
        // The first MP3 is written to ExtractTemp and named after the video.
        assertTrue(mp3, mp3.endsWith("VideoCompress/ExtractTemp/tone.mp3"))
        assertTrue(abs(durationMs(mp3) - 3000) < 150)
        assertEquals("tone", extract.binding.tvName.text.toString())

        // Trim: the handles are dragged in to about a quarter from each end; the kept part is written.
        click(extract.binding.appBarExtractControl.btTrim)
        val trim = dialog<TrimAudioDialog>("TrimAudioDialog")
        val wave = trim.binding.waveView
        waitForWave(wave)
        // Done stays disabled until the handles move.
        assertFalse(trim.binding.appBar.btDone.isEnabled)
        drag(wave, 1f, wave.width / 4f)
        drag(wave, wave.width - 1f, wave.width * 3 / 4f)
        val kept = wave.maxProgress - wave.minProgress
        // Each drag pulls a handle in by a quarter of the width, so about 1500 ms of the 3000 ms
        // should remain; the test accepts 1000 to 2000.
        assertTrue("kept $kept", kept in 1000f..2000f)
        val trimmed = doneAndWaitForNewAudio(trim.binding.appBar.btDone)
        // The trimmed file must be as long as the span between the handles, within 150 ms.
        assertTrue(abs(durationMs(trimmed) - kept) < 150)
        assertFalse(trim.isAdded)

        // Cut out: the proposed middle third of the trimmed audio is removed.
        click(extract.binding.appBarExtractControl.btCutOut)
        val cut = dialog<CutOutAudioDialog>("CutOutAudioDialog")
        waitForWave(cut.binding.waveView)
        // The removed length is the gap between the end of the first kept part and the start of
        // the second.
        val removed = cut.startSecond - cut.endFirst
        val cutPath = doneAndWaitForNewAudio(cut.binding.appBar.btDone)
        assertTrue(abs(durationMs(cutPath) - (durationMs(trimmed) - removed)) < 150)
    }

    @Test
    fun speedAndEffectOpenTheOfferWhileUnpaid_saveChecksTheName() {
        extractFromVideo()
        waitFor("the extract screen") { navHost.navController.currentDestination?.id == R.id.extractFragment }
        waitForWave(extract.binding.waveView)
        val started = shadowOf(activity)

        // Returns the root view of the row at position; the test clicks it to choose an option.
        fun row(list: RecyclerView, position: Int) =
            (list.findViewHolderForAdapterPosition(position) as BaseAdapter.BaseViewHolder).binding.root

        // Expects the next started activity to be the offer with showSubPremium set, then closes
        // the only open dialog and idles, so the next tool can open.
        fun assertOfferThenClose(what: String) {
            val offer = started.nextStartedActivity
            assertEquals(what, MainSubActivity::class.java.name, offer?.component?.className)
            assertTrue(offer.getBooleanExtra("showSubPremium", false))
            assertEquals("You need subscribe to continue using!", ShadowToast.getTextOfLatestToast())
            // single() fails unless exactly one dialog is open.
            extract.childFragmentManager.fragments.filterIsInstance<DialogFragment>().single().dismiss()
            shadowOf(Looper.getMainLooper()).idle()
        }

        // Speed 2x, Done: the premium offer opens instead of the speed change.
        click(extract.binding.appBarExtractControl.btSpeed)
        val speed = dialog<SpeedAudioDialog>("SpeedAudioDialog")
        waitFor("the speeds") { speed.binding.rvSpeed.findViewHolderForAdapterPosition(4) != null }
        click(row(speed.binding.rvSpeed, 4))
        click(speed.binding.appBar.btDone)
        assertOfferThenClose("speed")

        // Effect Helium, Done: the same.
        click(extract.binding.appBarExtractControl.btEffect)
        val effect = dialog<EffectAudioDialog>("EffectAudioDialog")
        waitForWave(effect.binding.waveView)
        waitFor("the effects") { effect.binding.rvEffect.findViewHolderForAdapterPosition(1) != null }
        click(row(effect.binding.rvEffect, 1))
        click(effect.binding.appBar.btDone)
        assertOfferThenClose("effect")
        // Once the dialogs are closed, the screen no longer counts a dialog as showing.
        assertFalse(extract.isShowDialog)

        // Save: empty, invalid, letter-less and taken names are refused in the dialog.
        val folder = File(Environment.getExternalStorageDirectory(), "VideoCompress/Extract")
        // Creates a file already named taken.mp3 in the output folder, so "taken" hits the
        // taken-name check.
        File(folder, "taken.mp3").apply { parentFile!!.mkdirs(); writeText("x") }
        click(activity.findViewById(R.id.tvSave))
        val save = dialog<ExtractDialog>("ExtractDialog")
        waitFor("the prefilled name") { save.binding.etInput.text.toString() == "tone" }
        // Covers an empty name, a name with a slash, digits only and an existing name; each must
        // show the error text and keep the app on the extract screen.
        for (bad in listOf("", "my/tone", "2024", "taken")) {
            save.binding.etInput.setText(bad)
            click(save.binding.lcExtract)
            assertEquals(bad, View.VISIBLE, save.binding.tvResponse.visibility)
            assertEquals(R.id.extractFragment, navHost.navController.currentDestination?.id)
        }
        save.binding.etInput.setText("My tone")
        click(save.binding.lcExtract)
        waitFor("the collection") { navHost.navController.currentDestination?.id == R.id.collection }
        // The saved file keeps the full 3 s, since no edit was applied.
        assertTrue(abs(durationMs(File(folder, "My tone.mp3").absolutePath) - 3000) < 150)
    }

    @Test
    fun whenSubscribed_speedAndEffectWriteTheNewAudio() {
        extractFromVideo(paid = true)
        waitFor("the extract screen") { navHost.navController.currentDestination?.id == R.id.extractFragment }
        waitForWave(extract.binding.waveView)
        fun row(list: RecyclerView, position: Int) =
            (list.findViewHolderForAdapterPosition(position) as BaseAdapter.BaseViewHolder).binding.root

        // 2x halves the length.
        click(extract.binding.appBarExtractControl.btSpeed)
        val speed = dialog<SpeedAudioDialog>("SpeedAudioDialog")
        waitFor("the speeds") { speed.binding.rvSpeed.findViewHolderForAdapterPosition(4) != null }
        click(row(speed.binding.rvSpeed, 4))
        val faster = doneAndWaitForNewAudio(speed.binding.appBar.btDone)
        // 3000 ms at 2x leaves 1500 ms.
        assertTrue(abs(durationMs(faster) - 1500) < 150)

        // The row labelled 0.75x slows it to 2 s.
        click(extract.binding.appBarExtractControl.btSpeed)
        waitFor("the speeds") { speed.binding.rvSpeed.findViewHolderForAdapterPosition(2) != null }
        fun label(position: Int) = ((row(speed.binding.rvSpeed, position) as ViewGroup).getChildAt(0) as TextView).text
        // The row is found by its label among the first three, instead of relying on a fixed
        // position.
        click(row(speed.binding.rvSpeed, (0..2).first { label(it) == "0.75x" }))
        val slower = doneAndWaitForNewAudio(speed.binding.appBar.btDone)
        // 1500 ms at 0.75x becomes 1500 / 0.75 = 2000 ms.
        assertTrue(abs(durationMs(slower) - 2000) < 150)

        // Helium writes a new audio of the same length through the voice engine.
        click(extract.binding.appBarExtractControl.btEffect)
        val effect = dialog<EffectAudioDialog>("EffectAudioDialog")
        waitForWave(effect.binding.waveView)
        waitFor("the effects") { effect.binding.rvEffect.findViewHolderForAdapterPosition(1) != null }
        click(row(effect.binding.rvEffect, 1))
        val helium = doneAndWaitForNewAudio(effect.binding.appBar.btDone)
        assertTrue(abs(durationMs(helium) - 2000) < 150)
        // With a subscription, no activity was started at any point in the test.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }
}
