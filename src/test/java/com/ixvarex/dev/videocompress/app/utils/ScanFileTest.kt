/*
 * Checks that a video indexed through FileUtils.scanFile is then listed by VideoUtils.getAllVideo
 * with its real uri, path, size and duration. It encodes a 2-second H.264 clip with the host's
 * ffmpeg into the Compress collection folder and scans it. It pumps the main looper until the
 * scanner calls back, then queries the media store with a LIKE filter on the data column.
 */
package com.ixvarex.dev.videocompress.app.utils

import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** The host's media store and scanner as the app joins them: scanned files are listed with real metadata. */
@RunWith(RobolectricTestRunner::class)
class ScanFileTest {
    @Test
    fun scannedVideoIsListedByVideoUtilsWithItsRealDuration() {
        val folder = FileUtils.getChildMyCollection("Compress")
        val video = File(folder, "clip.mp4")
        val ffmpeg = ProcessBuilder("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i", "testsrc=size=320x240:rate=25",
            "-t", "2", "-c:v", "libx264", "-pix_fmt", "yuv420p", video.path).inheritIO().start()
        assertEquals(0, ffmpeg.waitFor())

        var scanned: Pair<String, Uri>? = null
        FileUtils.scanFile(video.absolutePath) { path, uri -> scanned = path to uri }
        // The loop ends at a 20-second wall-clock deadline without failing itself; assertNotNull
        // then reports a scan that never called back.
        val end = System.currentTimeMillis() + 20_000
        while (scanned == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        assertNotNull("the scanner called back on the main thread", scanned)
        assertEquals(video.absolutePath, scanned!!.first)

        val listed = runBlocking {
            // The pattern %folder% matches any indexed path containing the folder, so the new clip
            // should be its only row.
            VideoUtils.getAllVideo("${MediaStore.Video.Media.DATA} like?", arrayOf("%$folder%"))
        }!!
        assertEquals(1, listed.size)
        assertEquals(scanned!!.second, listed[0].uri)
        assertEquals(video.absolutePath, listed[0].absolutePath)
        assertEquals(video.length(), listed[0].size)
        // The duration is in milliseconds: 2 seconds is 2000, and up to 50 ms of container
        // rounding is allowed.
        assertTrue("duration ${listed[0].duration}", Math.abs(listed[0].duration - 2000) <= 50)
    }
}
