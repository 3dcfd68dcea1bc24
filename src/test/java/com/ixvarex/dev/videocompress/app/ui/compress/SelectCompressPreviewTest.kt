/*
 * Drives the app in Robolectric from home through Select, Compress and Preview, with real clips
 * made by ffmpeg in the emulated external storage and measured with ffprobe, both run as commands
 * found on the PATH. The @Before writes and scans the clip, starts MainActivity and taps Compress
 * on home, so each test begins on Select. The main looper runs only when the test advances it,
 * while the media scan and the compression finish on other threads, so every wait goes through
 * waitUntil, which alternates real sleeps with looper time. pickSourceAndGoOn and
 * compressToPreview build on each other, and several tests start from them.
 */
package com.ixvarex.dev.videocompress.app.ui.compress

import android.Manifest
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.util.Size
import android.view.View
import android.widget.EditText
import androidx.core.content.FileProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.ixvarex.dev.videocompress.R
import com.ixvarex.dev.videocompress.app.model.Gallery
import com.ixvarex.dev.videocompress.app.model.Type
import com.ixvarex.dev.videocompress.app.model.Video
import com.ixvarex.dev.videocompress.app.ui.MainSubActivity
import com.ixvarex.dev.videocompress.app.ui.dialog.GalleryDialog
import com.ixvarex.dev.videocompress.app.ui.dialog.PreviewDialog
import com.ixvarex.dev.videocompress.app.ui.dialog.SaveDialog
import com.ixvarex.dev.videocompress.app.ui.home.HomeFragment
import com.ixvarex.dev.videocompress.app.ui.main.MainActivity
import com.ixvarex.dev.videocompress.app.ui.preview.PreviewFragment
import com.ixvarex.dev.videocompress.app.ui.select.SelectFragment
import com.ixvarex.dev.videocompress.app.utils.FileUtils
import com.ixvarex.dev.videocompress.base.adapter.BaseAdapter
import com.ixvarex.dev.videocompress.base.utils.app.lastClickTimestampGlobal
import com.ixvarex.dev.videocompress.databinding.ItemSelectBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * Home → Select → Compress → Preview as a user goes: a camera clip in shared storage is listed and
 * picked, compressed at the default preset, then shared or deleted from the preview.
 */
@RunWith(RobolectricTestRunner::class)
class SelectCompressPreviewTest {
    /**
     * A getter, so it returns the application Robolectric holds when it is read, not one captured
     * when the test object was built.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var activity: MainActivity
    private lateinit var navHost: NavHostFragment
    private lateinit var source: File
    /**
     * The fragment on top of the nav host, read again on each access so it follows navigation.
     */
    private val current get() = navHost.childFragmentManager.primaryNavigationFragment

    /**
     * Advances the paused main looper's clock by ms and runs whatever falls due, so posted delays
     * pass without real waiting.
     */
    private fun idle(ms: Long = 50) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Polls done until it holds. Each round sleeps 20 ms of real time so background threads can
     * progress, then gives the looper 50 ms so the results they posted run. After ms of wall clock
     * (60 s by default), check throws an IllegalStateException that names what.
     */
    private fun waitUntil(what: String, ms: Long = 60_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + ms
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
            idle()
        }
    }

    /**
     * Merges stderr into stdout, so a single read drains the process and it cannot stall on an
     * unread error pipe. The output is read before waitFor, and a nonzero exit fails with that
     * output as the message. The result is trimmed because ffprobe callers parse it as a number or
     * compare it as text.
     */
    private fun run(vararg command: String): String {
        val p = ProcessBuilder(*command).redirectErrorStream(true).start()
        val out = p.inputStream.bufferedReader().readText()
        check(p.waitFor() == 0) { out }
        return out.trim()
    }

    /**
     * A 3 s 320x240 camera clip at 2 Mbit/s (grainy, so that it needs them), indexed by the media
     * scanner, and the app on Select.
     */
    @Before
    fun openSelect() {
        // the last accepted global click outlives a test in this JVM, on another test's clock
        lastClickTimestampGlobal = -1L
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Under DCIM/Camera, so the clip lands in the folder the gallery test expects to see as
        // "Camera".
        source = File(Environment.getExternalStorageDirectory(), "DCIM/Camera/clip.mp4")
        source.parentFile!!.mkdirs()
        // The clip gets noise on every frame and a sine tone; -shortest ends it with the 3 s
        // video.
        run("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "testsrc=size=320x240:rate=25,noise=alls=30:allf=t",
            "-f", "lavfi", "-i", "sine=frequency=440", "-t", "3", "-pix_fmt", "yuv420p", "-b:v", "2M", "-shortest", source.path)
        var scanned = false
        // The callback's arguments are ignored; only the fact that it ran matters.
        FileUtils.scanFile(source.path) { _, _ -> scanned = true }
        waitUntil("the media scan") { scanned }

        // setup() takes the activity through create, start and resume before the first wait.
        activity = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java))
            .setup().get()
        navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        waitUntil("home") { current is HomeFragment }
        (current as HomeFragment).binding.btnCompress.performClick()
        waitUntil("select") { current is SelectFragment }
    }

    /**
     * Waits until the adapter holds exactly two items and both are laid out as children, so
     * findViewHolderForAdapterPosition finds rows later. Position 0 is the camera entry and
     * position 1 the clip.
     */
    private fun listedVideos(select: SelectFragment): List<Video> {
        val rv = select.binding.rvVideo
        @Suppress("UNCHECKED_CAST")
        val adapter = rv.adapter as BaseAdapter<Video>
        waitUntil("the video list") { adapter.itemCount == 2 && rv.childCount == 2 }
        return adapter.data!!
    }

    /**
     * Taps the clip's card at position 1 and idles so the selection applies, then taps Next. It
     * then waits until the view model has a nonzero resolution percent and the first preset row is
     * laid out, so callers can read the default and tap row 0.
     */
    private fun pickSourceAndGoOn(): CompressFragment {
        val select = current as SelectFragment
        listedVideos(select)
        val row = select.binding.rvVideo.findViewHolderForAdapterPosition(1) as BaseAdapter.BaseViewHolder
        (row.binding as ItemSelectBinding).mcvVideo.performClick()
        idle()
        select.binding.appBar.btNext.performClick()
        waitUntil("compress") { current is CompressFragment }
        val compress = current as CompressFragment
        waitUntil("the presets") {
            compress.binding.compressVM!!.selectResolutionPercent.value != 0 &&
                compress.binding.rcvResolution.findViewHolderForAdapterPosition(0) != null
        }
        return compress
    }

    /** Compresses at the default preset under the suggested name; returns the preview and the output. */
    private fun compressToPreview(compress: CompressFragment = pickSourceAndGoOn()): Pair<PreviewFragment, File> {
        compress.requireView().findViewById<View>(R.id.ivCompress).performClick()
        // Looked up again on each call because the dialog does not exist until the compress
        // button's click is handled.
        fun saveDialog() = compress.childFragmentManager.fragments.filterIsInstance<SaveDialog>().firstOrNull()
        waitUntil("the save dialog") { saveDialog()?.view != null }
        val name = saveDialog()!!.requireView().findViewById<EditText>(R.id.edtRename)
        // Waits until the field holds the name that the output path built below assumes.
        waitUntil("the suggested name") { name.text.toString() == "Video_compress_1" }
        idle(200) // the dialog places the cursor 100 ms after it shows
        saveDialog()!!.requireView().findViewById<View>(R.id.btnSave).performClick()
        // Allows 120 s, since the encode runs in real time on another thread.
        waitUntil("the preview", 120_000) { current is PreviewFragment }
        return Pair(current as PreviewFragment,
            File(Environment.getExternalStorageDirectory(), "VideoCompress/Compress/Video_compress_1.mp4"))
    }

    @Test
    fun theCameraClipIsListedAfterTheCameraEntry_andPickingItOpensCompressOnIt() {
        val select = current as SelectFragment
        val videos = listedVideos(select)
        // Position 0 is the camera entry, not a file; the clip follows it.
        assertEquals(Type.CAMERA, videos[0].type)
        assertEquals(source.absolutePath, videos[1].absolutePath)
        // Before a pick, group is gone and Next is hidden.
        assertEquals(View.GONE, select.binding.group.visibility)
        assertFalse(select.binding.appBar.btNext.isShown)

        val row = select.binding.rvVideo.findViewHolderForAdapterPosition(1) as BaseAdapter.BaseViewHolder
        (row.binding as ItemSelectBinding).mcvVideo.performClick()
        idle()
        assertTrue(videos[1].isSelected.get())
        assertTrue(select.binding.appBar.btNext.isShown)
        // While a video is picked, pull-to-refresh is switched off.
        assertFalse(select.binding.pullToRefresh.isEnabled)

        select.binding.appBar.btNext.performClick()
        waitUntil("compress") { current is CompressFragment }
        // The Compress screen's view model holds the picked file as its current video.
        val compressed = (current as CompressFragment).binding.compressVM!!.currentVideoCompress.value!!
        assertEquals(source.absolutePath, compressed.absolutePath)
    }

    @Test
    fun theGalleryNarrowsTheListToAFolder_andALongPressPreviewsTheClip() {
        val select = current as SelectFragment
        val clip = listedVideos(select)[1]
        select.binding.appBar.tvGallery.performClick()
        idle()
        // The gallery dialog is found by tag in the activity's manager, not in the fragment's
        // child manager.
        val gallery = activity.supportFragmentManager.findFragmentByTag("GalleryDialog") as GalleryDialog
        val folders = gallery.binding.rvGallery
        waitUntil("the folders") { folders.childCount == 2 }
        @Suppress("UNCHECKED_CAST")
        val rows = (folders.adapter as BaseAdapter<Gallery>).data!!
        // Only one video exists, so both "All Video" and "Camera" count 1, and "All Video" starts
        // selected.
        assertEquals(listOf("All Video" to 1, "Camera" to 1), rows.map { it.name to it.count })
        assertTrue(rows[0].isSelect.get())

        folders.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Picking Camera leaves one row, without the camera entry, and closes the dialog.
        waitUntil("the folder's videos") { select.binding.rvVideo.childCount == 1 && !gallery.isAdded }
        assertEquals("Camera", select.binding.appBar.tvGallery.text.toString())
        val row = (select.binding.rvVideo.findViewHolderForAdapterPosition(0) as BaseAdapter.BaseViewHolder)
            .binding as ItemSelectBinding
        assertEquals(clip, row.item)

        row.mcvVideo.performLongClick()
        fun preview() = activity.supportFragmentManager.findFragmentByTag("PreviewDialog") as? PreviewDialog
        waitUntil("the preview") { preview()?.view != null }
        assertTrue(preview()!!.dialog!!.isShowing)
        assertEquals(clip, preview()!!.video)
        // The dialog shows the activity's shared appPlayer view rather than a player of its own.
        assertSame(preview()!!.binding.playerView, activity.appPlayer.playerView)
    }

    @Test
    fun compressingAtTheDefaultPreset_writesASmallerMp4OfThatSize_andOpensItInPreview() {
        val compress = pickSourceAndGoOn()
        val vm = compress.binding.compressVM!!
        // the fourth preset, the largest free one: 70 % of 320x240
        assertEquals(70, vm.selectResolutionPercent.value)
        // 320 × 0.7 = 224 and 240 × 0.7 = 168.
        assertEquals(Size(224, 168), vm.selectSize.value)
        // ffprobe prints the video stream's bit_rate in bit/s; integer division gives kbit/s, so
        // 2_000_000 becomes 2000.
        fun videoKbps(file: File) = run("ffprobe", "-v", "error", "-select_streams", "v:0", "-show_entries",
            "stream=bit_rate", "-of", "csv=p=0", file.path).toInt() / 1000
        // the Custom row starts at the source's video bitrate: the container's less the sound's
        val sourceKbps = videoKbps(source)
        val shownKbps = compress.binding.tvBitrate.text.toString().removeSuffix(" kbits/secs").toInt()
        // Allows 10 % of the probed rate: with 2000 kbit/s, any shown value from 1800 to 2200
        // passes.
        assertEquals(sourceKbps.toDouble(), shownKbps.toDouble(), sourceKbps * 0.1)

        val (preview, output) = compressToPreview(compress)
        assertTrue(output.exists())
        assertTrue(output.length() < source.length())
        assertEquals("224x168", run("ffprobe", "-v", "error", "-select_streams", "v:0", "-show_entries",
            "stream=width,height", "-of", "csv=p=0:s=x", output.path))
        // the preset asks for 70 % of that bitrate
        assertEquals(shownKbps * 0.7, videoKbps(output).toDouble(), shownKbps * 0.7 * 0.25)
        assertEquals(output.name, preview.binding.appBarPreview.tvTitle.text.toString())
    }

    @Test
    fun theBitrateSliderOnA43MbitsSource_asksForThatShareOfIt() {
        // lossless noise, far over the 20 Mbit/s that 105 % of it would overflow an Int at
        run("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "testsrc=size=480x360:rate=25,noise=alls=100:allf=t",
            "-t", "1", "-pix_fmt", "yuv420p", "-c:v", "libx264", "-qp", "0", source.path)
        // Overwrites the clip at the path @Before already scanned, so it is still listed under the
        // same row.
        val compress = pickSourceAndGoOn()
        val vm = compress.binding.compressVM!!
        val sourceBitrate = vm.currentVideoCompress.value!!.bitrate
        assertTrue(sourceBitrate > 30_000_000)
        val slider = compress.binding.sbBitrate
        // Calls the listener directly with fromUser true, since a shadowed SeekBar has no touch
        // handling to drive it.
        shadowOf(slider).onSeekBarChangeListener.onProgressChanged(slider, 90, true) // 95 %
        // Expects the product truncated to Int, within 1: a 40_000_000 source gives 38_000_000.
        assertEquals((sourceBitrate * 0.95).toInt().toDouble(), vm.bitrateCustomVideo.value!!.toDouble(), 1.0)
    }

    @Test
    fun aPremiumPresetWhileUnpaid_opensTheSubscriptionOfferInstead() {
        val compress = pickSourceAndGoOn()
        val vm = compress.binding.compressVM!!
        // Row 0 is a premium preset.
        compress.binding.rcvResolution.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        val offer = shadowOf(activity).nextStartedActivity
        assertEquals(MainSubActivity::class.java.name, offer.component!!.className)
        assertTrue(offer.getBooleanExtra("showSubPremium", false))
        // The refused preset leaves the default of 70 selected.
        assertEquals(70, vm.selectResolutionPercent.value)
    }

    @Test
    fun sharingFromThePreview_sendsTheFileContentUriToThePickedApp() {
        val chat = ResolveInfo().apply {
            activityInfo = ActivityInfo().apply {
                packageName = "com.example.chat"
                name = "com.example.chat.ShareActivity"
                applicationInfo = ApplicationInfo().apply { packageName = "com.example.chat" }
            }
        }
        // Without a registered activity, Robolectric's package manager resolves nothing, and the
        // share dialog would have no row to tap.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SEND).setType("text/plain"), chat)
        val (preview, output) = compressToPreview()

        preview.binding.appBarPreview.btShare.performClick()
        // Looked up on each call because the share dialog's view appears only after the click is
        // handled.
        val apps = { preview.shareDialog.view?.findViewById<RecyclerView>(R.id.rvShare) }
        waitUntil("the share targets") { apps()?.findViewHolderForAdapterPosition(0) != null }
        apps()!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()

        // The chooser is started for a result and wraps the real send intent in EXTRA_INTENT.
        val chooser = shadowOf(activity).nextStartedActivityForResult.intent
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("com.example.chat", send.`package`)
        // The expected stream is the FileProvider content URI for the output under the app's
        // provider authority, not a file URI.
        val uri = FileProvider.getUriForFile(app, "com.ixvarex.dev.videocompress.provider", output)
        assertEquals("content", uri.scheme)
        @Suppress("DEPRECATION")
        assertEquals(listOf(uri), send.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM))
    }

    @Test
    fun deletingFromThePreview_removesTheFile_andGoesToTheCollection() {
        val (preview, output) = compressToPreview()
        assertTrue(output.exists())

        preview.binding.appBarPreview.btDelete.performClick()
        waitUntil("the delete dialog") { preview.deleteDialog.view != null }
        preview.deleteDialog.requireView().findViewById<View>(R.id.btDelete).performClick()
        // After the confirmation, the nav controller lands on the collection destination.
        waitUntil("the collection") { navHost.navController.currentDestination?.id == R.id.collection }
        assertFalse(output.exists())
    }
}
