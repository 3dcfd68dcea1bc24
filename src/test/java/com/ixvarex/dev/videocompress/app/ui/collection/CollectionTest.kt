/*
 * Runs My collection end to end under Robolectric against real media files. Before each test,
 * ffmpeg writes two one-second videos into Compress and two mp3s into Extract, with modification
 * times a minute apart, and the test waits until the media scanner has reported all four. Each
 * test then starts MainActivity, follows home's more link into CollectionFragment, and reads both
 * tabs' lists through their adapters. Background work finishes on real threads, so checks go
 * through waitUntil, which polls in wall-clock time while stepping the main looper. Touch tests
 * send MotionEvents through the decor view and draw a frame after each one.
 */
package com.ixvarex.dev.videocompress.app.ui.collection

import android.Manifest
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.ixvarex.dev.videocompress.R
import com.ixvarex.dev.videocompress.app.model.Audio
import com.ixvarex.dev.videocompress.app.model.SortBy
import com.ixvarex.dev.videocompress.app.model.Video
import com.ixvarex.dev.videocompress.app.ui.collection.common.CollectionFragment
import com.ixvarex.dev.videocompress.app.ui.main.MainActivity
import com.ixvarex.dev.videocompress.app.utils.FileUtils
import com.ixvarex.dev.videocompress.app.utils.SortUtils
import com.ixvarex.dev.videocompress.base.adapter.BaseAdapter
import com.ixvarex.dev.videocompress.databinding.ItemCollectionVideoBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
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

@RunWith(RobolectricTestRunner::class)
class CollectionTest {
    /**
     * A getter, so each read returns the application of the test now running.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var activity: MainActivity
    /**
     * Set by openCollection; videoList and audioList need it first.
     */
    private lateinit var collection: CollectionFragment

    /**
     * Advances the main looper clock, 50 ms by default, and runs whatever falls due.
     */
    private fun idle(ms: Long = 50) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun waitUntil(what: String, done: () -> Boolean) {
        // A 30 s wall-clock limit; each round sleeps 20 ms so other threads can progress, then
        // idles the looper so their posted results reach the views.
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            // check throws IllegalStateException naming what was awaited.
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
            idle()
        }
    }

    private fun ffmpeg(vararg args: String) {
        // ffmpeg must be on the PATH. -v error limits output to errors, -y overwrites a file left
        // from an earlier run, and stderr is merged into the single stream read below.
        val p = ProcessBuilder(listOf("ffmpeg", "-v", "error", "-y") + args).redirectErrorStream(true).start()
        // Reading to the end before waitFor keeps a full pipe from stalling the process; the text
        // becomes the failure message.
        val out = p.inputStream.bufferedReader().readText()
        check(p.waitFor() == 0) { out }
    }

    /** Two compressed videos and two extracted audios, "beach_…" the older of each pair. */
    @Before
    fun makeCollection() {
        // the order last picked is app-wide and outlives a test in this JVM
        SortUtils.currentSortBy.value = SortBy.NEWEST_TO_OLDEST
        // Granted up front so the app can list and delete files in its collection folders.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val compress = FileUtils.getChildMyCollection("Compress")
        val extract = FileUtils.getChildMyCollection("Extract")
        val now = System.currentTimeMillis()
        // The list holds the two videos followed by the two audios; its size is the target for the
        // scan count.
        val files = listOf("beach_trip.mp4", "city_walk.mp4").mapIndexed { i, name ->
            File(compress, name).also {
                // testsrc draws a 160x120 picture at 10 fps and sine a 440 Hz tone; -t 1 with
                // -shortest cuts both to one second, and yuv420p fixes the pixel format.
                ffmpeg("-f", "lavfi", "-i", "testsrc=size=160x120:rate=10", "-f", "lavfi", "-i",
                    "sine=frequency=440", "-t", "1", "-pix_fmt", "yuv420p", "-shortest", it.path)
                // i = 0 gives now − 120,000 ms and i = 1 gives now − 60,000 ms, so beach_trip is
                // one minute older than city_walk.
                it.setLastModified(now - (2 - i) * 60_000L)
            }
        } + listOf("beach_song.mp3", "rain_song.mp3").mapIndexed { i, name ->
            File(extract, name).also {
                // One second of a 330 Hz tone, encoded with libmp3lame; the same timestamps make
                // beach_song older than rain_song.
                ffmpeg("-f", "lavfi", "-i", "sine=frequency=330", "-t", "1", "-c:a", "libmp3lame", it.path)
                it.setLastModified(now - (2 - i) * 60_000L)
            }
        }
        var scanned = 0
        // Each file is scanned on its own; the callback only counts completions.
        files.forEach { FileUtils.scanFile(it.path) { _, _ -> scanned++ } }
        waitUntil("the media scan") { scanned == files.size }
    }

    /** Starts the app and opens My collection from home, as its "more" link does. */
    private fun openCollection() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // tvMore may not exist right after setup, so it is polled for before the click.
        waitUntil("home") { activity.findViewById<View>(R.id.tvMore) != null }
        activity.findViewById<View>(R.id.tvMore).performClick()
        waitUntil("my collection") { currentScreen() is CollectionFragment }
        collection = currentScreen() as CollectionFragment
    }

    /**
     * Takes the activity's primary fragment and then that fragment's own primary child, the screen
     * now shown; null while either is unset.
     */
    private fun currentScreen() = activity.supportFragmentManager.primaryNavigationFragment
        ?.childFragmentManager?.primaryNavigationFragment

    /**
     * Getters, so each read goes through the fragments' current bindings.
     */
    private val videoList get() = collection.compressFragment.binding.rvVideo
    private val audioList get() = collection.extractFragment.binding.rvExtract

    /**
     * Null when the adapter holds no list at all, which is how an empty search shows; an item that
     * is neither Video nor Audio fails the cast.
     */
    private fun names(list: RecyclerView): List<String>? =
        (list.adapter as BaseAdapter<*>).data?.map { if (it is Video) it.name else (it as Audio).name }

    private fun row(list: RecyclerView, name: String): View {
        // A missing name gives −1 and a null holder, and so does a row that is not laid out;
        // either way the !! fails.
        val position = names(list)!!.indexOf(name)
        val holder = list.findViewHolderForAdapterPosition(position)!!
        // constraintFg is the part of the row that swipes; its parent also holds the option
        // buttons, such as mcvShare.
        return holder.itemView.findViewById(R.id.constraintFg)
    }

    private fun click(id: Int) {
        idle(400) // past the bars' click debounce
        // Looked up in the collection fragment's own view, not in dialogs.
        collection.requireView().findViewById<View>(id).performClick()
    }

    /** A finger's gesture through the window, the screen drawing a frame after each event. */
    private fun gesture(x0: Float, y: Float, dx: Float, moves: Int) {
        val root = activity.window.decorView
        // Each draw into this bitmap-backed canvas runs the views' drawing code as a real frame
        // would.
        val frame = Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888))
        // All events of one gesture share this down time; each event carries the current uptime as
        // its own time.
        val down = SystemClock.uptimeMillis()
        var x = x0
        fun send(action: Int) {
            root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0))
            // 16 ms per event is about one frame at 60 fps.
            idle(16)
            root.draw(frame)
        }
        send(MotionEvent.ACTION_DOWN)
        // With moves = 0 this is a down and an up at one point, a tap.
        repeat(moves) { x += dx; send(MotionEvent.ACTION_MOVE) }
        send(MotionEvent.ACTION_UP)
        // After the release, 400 ms lets posted work finish before the last frame is drawn.
        idle(400)
        root.draw(frame)
    }

    /**
     * The view's screen position from getLocationOnScreen, extended by its width and height.
     */
    private fun screenRect(v: View) = IntArray(2).also { v.getLocationOnScreen(it) }
        .let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }

    /**
     * Starts 10 px inside the right edge at the vertical center and moves 10 × −20 = −200 px.
     */
    private fun swipeLeft(v: View) = screenRect(v).let { gesture(it.right - 10f, it.exactCenterY(), -20f, 10) }

    private fun tap(v: View) = screenRect(v).let { gesture(it.exactCenterX(), it.exactCenterY(), 0f, 0) }

    @Test
    fun listsBothTabsThenSortsByNameAndSearches() {
        openCollection()
        // Both adapters must hold two items before any order is checked.
        waitUntil("both lists") { names(videoList)?.size == 2 && names(audioList)?.size == 2 }
        // newest first by default
        assertEquals(listOf("city_walk.mp4", "beach_trip.mp4"), names(videoList))
        // each row shows its video's frame, loaded by its media store uri, not the error picture
        val error = activity.getDrawable(R.drawable.default_photo)!!.constantState
        // Drawables from the same resource share a constantState, so a different one means the
        // thumbnail is not default_photo.
        for (position in 0..1) {
            val thumbnail = ((videoList.findViewHolderForAdapterPosition(position) as BaseAdapter.BaseViewHolder)
                .binding as ItemCollectionVideoBinding).ivThumbnail
            waitUntil("the thumbnail") { thumbnail.drawable != null }
            assertNotSame(error, thumbnail.drawable.constantState)
        }
        // rain_song is a minute newer than beach_song, so it comes first.
        assertEquals(listOf("rain_song.mp3", "beach_song.mp3"), names(audioList))
        // With videos present, tvMessage stays hidden.
        assertEquals(View.GONE, collection.compressFragment.binding.tvMessage.visibility)

        click(R.id.tvSort)
        idle()
        val sortDialog = activity.supportFragmentManager.findFragmentByTag("SortDialog")!!
        val orders = sortDialog.requireView().findViewById<RecyclerView>(R.id.rvSort)
        // The sort dialog offers six orders.
        assertEquals(6, orders.adapter!!.itemCount)
        orders.findViewHolderForAdapterPosition(4)!!.itemView.performClick() // "A to Z"
        waitUntil("name order") {
            names(videoList) == listOf("beach_trip.mp4", "city_walk.mp4") &&
                names(audioList) == listOf("beach_song.mp3", "rain_song.mp3")
        }
        // Picking an order also closes the dialog.
        assertFalse(sortDialog.isAdded)

        click(R.id.btSearch)
        assertEquals(View.VISIBLE, collection.binding.appBarSearch.visibility)
        // Opening search sets both adapters to null until text is typed.
        waitUntil("the search to start empty") { names(videoList) == null && names(audioList) == null }
        collection.binding.appBarSearch.etInput.setText("RAIN")
        // Upper-case RAIN still matches rain_song.mp3, so matching ignores case; the video tab
        // gets an empty list, not null.
        waitUntil("the search result") { names(audioList) == listOf("rain_song.mp3") && names(videoList) == emptyList<String>() }
        assertEquals(View.VISIBLE, collection.compressFragment.binding.tvMessageSearch.visibility)
        collection.binding.appBarSearch.etInput.setText("beach")
        // beach matches one file in each tab.
        waitUntil("the second search") {
            names(videoList) == listOf("beach_trip.mp4") && names(audioList) == listOf("beach_song.mp3")
        }

        click(R.id.tvCancel)
        // Cancel brings back the full lists and keeps the A to Z order chosen earlier.
        waitUntil("the full lists back, still by name") {
            names(videoList) == listOf("beach_trip.mp4", "city_walk.mp4") &&
                names(audioList) == listOf("beach_song.mp3", "rain_song.mp3")
        }
        assertEquals(View.GONE, collection.binding.appBarSearch.visibility)
    }

    @Test
    fun deletesTheSelectedVideoAndSharesTheSelectedAudios() {
        // One activity that resolves ACTION_SEND with text/plain, so the share dialog has a target
        // at position 0.
        val chat = ResolveInfo().apply {
            activityInfo = ActivityInfo().apply {
                packageName = "com.example.chat"
                name = "com.example.chat.ShareActivity"
                applicationInfo = ApplicationInfo().apply {
                    packageName = "com.example.chat"
                    nonLocalizedLabel = "Chat"
                }
            }
        }
        shadowOf(app.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_SEND).setType("text/plain"), chat)
        openCollection()
        waitUntil("both lists") { names(videoList)?.size == 2 && names(audioList)?.size == 2 }

        // delete: a long press starts selection, a tap selects, the bar's delete asks, Delete deletes
        val city = File(FileUtils.getChildMyCollection("Compress"), "city_walk.mp4")
        row(videoList, "city_walk.mp4").performLongClick()
        row(videoList, "city_walk.mp4").performClick()
        assertEquals(View.VISIBLE, collection.appBarSelect.visibility)
        // The long press enters selection, and the following tap is what selects the row.
        assertEquals("(1) Selected", collection.appBarSelect.tvCount.text.toString())
        click(R.id.ibDelete)
        idle()
        // The dialog is held by the collection's child fragment manager, not the activity's.
        val deleteDialog = collection.childFragmentManager.findFragmentByTag("DeleteDialog")!!
        deleteDialog.requireView().findViewById<View>(R.id.btDelete).performClick()
        waitUntil("the delete") { names(videoList) == listOf("beach_trip.mp4") }
        // The file is gone from disk, not only from the list.
        assertFalse(city.exists())
        assertTrue(File(FileUtils.getChildMyCollection("Compress"), "beach_trip.mp4").exists())
        assertEquals(View.GONE, collection.appBarSelect.visibility)
        // Gives pending UI work time to finish before the tab switch.
        idle(500)

        // share: on the audio tab, select both and pick the app in the share dialog
        collection.tabLayout.getTabAt(1)!!.select()
        idle(500)
        row(audioList, "beach_song.mp3").performLongClick()
        row(audioList, "beach_song.mp3").performClick()
        // beach is tapped before rain, yet the shared order below follows the list, not the taps.
        row(audioList, "rain_song.mp3").performClick()
        assertEquals("(2) Selected", collection.appBarSelect.tvCount.text.toString())
        click(R.id.ibShare)
        idle()
        val shareDialog = collection.childFragmentManager.findFragmentByTag("ShareDialog")!!
        val apps = shareDialog.requireView().findViewById<RecyclerView>(R.id.rvShare)
        // Targets load after the dialog opens, so the first row is polled for.
        waitUntil("the share targets") { apps.findViewHolderForAdapterPosition(0) != null }
        apps.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()

        // The app starts a chooser for result; the actual send intent travels in its EXTRA_INTENT.
        val chooser = shadowOf(activity).nextStartedActivityForResult.intent
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.action)
        // The send intent is pinned to the package chosen in the dialog.
        assertEquals("com.example.chat", send.`package`)
        val extract = FileUtils.getChildMyCollection("Extract")
        val expected = listOf("rain_song.mp3", "beach_song.mp3").map { // in list order, newest first
            // Expected uris come from the same FileProvider authority, so they are content uris,
            // not file paths.
            FileProvider.getUriForFile(app, "com.ixvarex.dev.videocompress.provider", File(extract, it))
        }
        @Suppress("DEPRECATION")
        assertEquals(expected, send.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM))
        assertTrue(expected.all { it.scheme == "content" })
    }

    @Test
    fun swipingARowShowsItsOptionsAndShareTakesThatRowsFile() {
        openCollection()
        waitUntil("both lists") { names(videoList)?.size == 2 && names(audioList)?.size == 2 }
        val city = row(videoList, "city_walk.mp4")
        val share = (city.parent as View).findViewById<View>(R.id.mcvShare)
        // A 200 px leftward drag across the city row.
        swipeLeft(city)
        // the card stops where it uncovers both options, at the row's right end
        assertEquals(screenRect(share).left - screenRect(city.parent as View).right + 0f, city.translationX, 1f)

        // Tapping the uncovered share option returns the card to 0 and opens ShareDialog with only
        // that row's file.
        tap(share)
        assertEquals(0f, city.translationX)
        assertTrue(collection.childFragmentManager.findFragmentByTag("ShareDialog")!!.isAdded)
        assertEquals(listOf(File(FileUtils.getChildMyCollection("Compress"), "city_walk.mp4")),
            collection.shareDialog.fileShare!!.files)
        // Closed before the selection part, so the next gesture reaches the list.
        collection.shareDialog.dismiss()
        idle()

        // while selecting, rows do not swipe
        val beach = row(videoList, "beach_trip.mp4")
        // The long press puts the list into selection mode.
        beach.performLongClick()
        swipeLeft(beach)
        // In selection mode the drag leaves the card where it was.
        assertEquals(0f, beach.translationX)
    }

    @Test
    fun tappingAnAudioPlaysItInItsRowWithAMovingSeekBar() {
        openCollection()
        waitUntil("both lists") { names(videoList)?.size == 2 && names(audioList)?.size == 2 }
        collection.tabLayout.getTabAt(1)!!.select()
        idle(500)
        val rain = row(audioList, "rain_song.mp3")
        // The bar is found as the only SeekBar next to tvCurrentTime; single() fails if there is
        // none or more than one.
        val seekBar = (rain.findViewById<View>(R.id.tvCurrentTime).parent as ViewGroup)
            .let { bar -> (0 until bar.childCount).map { bar.getChildAt(it) }.filterIsInstance<SeekBar>().single() }
        // A row that is not playing keeps its seek bar hidden.
        assertFalse(seekBar.isShown)

        rain.performClick()
        // progress > 0 shows that playback is moving the bar, not just showing it.
        waitUntil("the audio to play") { activity.isPlaying() && seekBar.progress > 0 }
        assertTrue(seekBar.isShown)
        assertEquals(1000.0, seekBar.max.toDouble(), 100.0) // the 1 s track, in ms
        // A second tap on the playing row stops playback.
        rain.performClick()
        idle()
        assertFalse(activity.isPlaying())
    }
}
