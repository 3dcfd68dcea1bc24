/*
 * Runs VideoFFmpeg's jobs on real files and checks both what they report through FFMpegCallback
 * and what they write. Inputs are made by the host's ffmpeg in a per-test TemporaryFolder, and
 * results are measured with ffprobe. Recorder turns callbacks into latches and synchronized lists,
 * so the test thread can block until a job that reports from another thread ends. The tests cover
 * compression with scaling and progress, a missing input, cancelling a running job, and trims,
 * cut-outs, MP3 extraction and speed changes judged by output duration.
 */
package com.ixvarex.dev.videocompress.app.utils

import android.os.Looper
import com.ixvarex.dev.videocompress.app.model.VideoFFmpegCompress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.util.Collections
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class VideoFFmpegTest {
    @get:Rule
    val tmp = TemporaryFolder()

    /** Records what a job reports, as the fragments' callbacks see it. */
    private class Recorder : VideoFFmpeg.FFMpegCallback {
        // Each latch starts at 1, so its await returns after the first callback of that kind;
        // later callbacks change nothing.
        val started = CountDownLatch(1)
        val progressed = CountDownLatch(1)
        val ended = CountDownLatch(1)
        // Synchronized because callbacks add from the job's thread while the test thread reads.
        val progress: MutableList<Int> = Collections.synchronizedList(mutableListOf())
        val failures: MutableList<Exception?> = Collections.synchronizedList(mutableListOf())
        @Volatile var output: File? = null
        // Records which thread delivered the end, so the test can require that it is not the main
        // thread.
        @Volatile var endThread: Thread? = null

        override fun onStart() = started.countDown()
        override fun onProgressPercent(progress: Int) {
            this.progress.add(progress)
            progressed.countDown()
        }
        override fun onSuccess(output: File) {
            this.output = output
            endThread = Thread.currentThread()
            ended.countDown()
        }
        override fun onFailure(error: Exception?) {
            failures.add(error)
            endThread = Thread.currentThread()
            ended.countDown()
        }
    }

    /**
     * Merges stderr into stdout and reads all output before waitFor, so the pipe is drained; on a
     * nonzero exit the output becomes the assertion message.
     */
    private fun run(vararg args: String): String {
        val process = ProcessBuilder(*args).redirectErrorStream(true).start()
        val out = process.inputStream.bufferedReader().readText()
        assertEquals(out, 0, process.waitFor())
        return out.trim()
    }

    /**
     * The file name depends only on the size, so two inputs of the same size in one test would
     * share a file.
     */
    private fun makeVideo(seconds: Int, size: String): File {
        val file = File(tmp.root, "in_$size.mp4")
        run("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i", "testsrc=size=$size:rate=25", "-f", "lavfi",
            "-i", "sine=frequency=440", "-t", "$seconds", "-pix_fmt", "yuv420p", "-preset", "ultrafast", file.path)
        return file
    }

    /**
     * Prints the asked entries of the first video stream as bare comma-separated values, e.g.
     * "160,120" for width and height.
     */
    private fun probe(file: File, entries: String) =
        run("ffprobe", "-v", "error", "-select_streams", "v:0", "-show_entries", entries, "-of", "csv=p=0", file.path)

    @Test
    fun compressScalesToTheAskedEvenSizeReportingProgressThenSuccessOffTheMainThread() {
        val input = makeVideo(4, "320x240")
        val output = File(tmp.root, "out.mp4")
        val recorder = Recorder()
        // As CompressFragment.onPreCompress builds it: an odd width, bitrate in bps, volume in %.
        VideoFFmpeg.compressVideo(
            inputPath = input.path,
            outputPath = output.path,
            videoFFmpegCompress = VideoFFmpegCompress(
                widthCompressVideo = 161, heightCompressVideo = 120, durationCompressVideo = 4000,
                volumeCompressVideo = 50, bitrateCompressVideo = 200_000
            ),
            callback = recorder
        )
        // A count of 0 right after the call means onStart ran before compressVideo returned.
        assertEquals(0, recorder.started.count)
        assertTrue(recorder.ended.await(60, TimeUnit.SECONDS))
        assertEquals(emptyList<Exception?>(), recorder.failures)
        assertEquals(output, recorder.output)
        // The asked width 161 must come out as 160, the even size below it, with the height 120
        // unchanged.
        assertEquals("160,120", probe(output, "stream=width,height"))
        assertTrue(recorder.progress.toString(), recorder.progress.isNotEmpty() && recorder.progress.all { it in 0..100 })
        // The last report of at least 90 shows progress reached near the end before success was
        // reported.
        assertTrue(recorder.progress.toString(), recorder.progress.last() >= 90)
        // Success must reach the recorder from a thread other than the main looper's.
        assertNotEquals(Looper.getMainLooper().thread, recorder.endThread)
    }

    @Test
    fun aBadInputEndsInOneFailure() {
        val recorder = Recorder()
        // The input file does not exist, so the job can only end in failure.
        VideoFFmpeg.extractToMp3(File(tmp.root, "missing.mp4"), File(tmp.root, "out.mp3").path, 1000, recorder)
        assertTrue(recorder.ended.await(30, TimeUnit.SECONDS))
        // The pause lets any late second end callback arrive before the count is checked.
        Thread.sleep(300)
        assertNull(recorder.output)
        assertEquals(1, recorder.failures.size)
    }

    @Test
    fun cancelStopsARunningJobWithExactlyOneFailure_andLeavesNoPartialFile() {
        // A 40-second 640x480 input slowed to half speed runs long enough to be cancelled midway.
        val input = makeVideo(40, "640x480")
        val output = File(tmp.root, "out.mp4")
        val recorder = Recorder()
        VideoFFmpeg.speedVideo(input.path, output.path, 0.5f, recorder)
        // Waiting for the first progress report makes sure the job is running when cancel is
        // called.
        assertTrue(recorder.progressed.await(60, TimeUnit.SECONDS))
        VideoFFmpeg.cancel()
        // Cancel must end the job within 3 seconds.
        assertTrue(recorder.ended.await(3, TimeUnit.SECONDS))
        Thread.sleep(500)
        assertNull(recorder.output)
        assertEquals(1, recorder.failures.size)
        assertTrue(recorder.progress.last() < 100)
        // A cancelled job must leave no output file behind.
        assertFalse(output.exists())
    }

    @Test
    fun editsKeepTheRightParts() {
        val input = makeVideo(10, "160x120")
        // Starts one job with a fresh Recorder, waits up to 60 seconds, requires no failure and
        // returns the output file.
        fun finish(start: (Recorder) -> Unit): File {
            val recorder = Recorder()
            start(recorder)
            assertTrue(recorder.ended.await(60, TimeUnit.SECONDS))
            assertEquals(emptyList<Exception?>(), recorder.failures)
            return recorder.output!!
        }
        // Reads the container duration, in seconds, that ffprobe reports.
        fun seconds(file: File) = run("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", file.path)
            .toDouble()

        // Trimming keeps 2000 to 5000 ms of the 10-second input: 3 seconds.
        val trimmed = finish { VideoFFmpeg.trimVideo(input.path, File(tmp.root, "trim.mp4").path, 2000, 5000, it) }
        assertEquals(3.0, seconds(trimmed), 0.15)
        // Cutting that same range out keeps the rest: 10 − 3 = 7 seconds.
        val cut = finish { VideoFFmpeg.cutoutVideo(input.path, File(tmp.root, "cut.mp4").path, 2000, 5000, it) }
        assertEquals(7.0, seconds(cut), 0.15)

        val mp3 = finish { VideoFFmpeg.extractToMp3(input, File(tmp.root, "a.mp3").path, 10_000, it) }
        val slow = finish { VideoFFmpeg.speedAudio(mp3, File(tmp.root, "slow.mp3").path, 0.25f, 10_000, it) }
        // Speed 0.25 stretches the 10-second MP3 to 10 / 0.25 = 40 seconds.
        assertEquals(40.0, seconds(slow), 0.5)
        // TrimAudioDialog's time strings; the cut-out keeps [0, endFirst] and [startSecond, end]
        val part = finish { VideoFFmpeg.trimAudio(mp3, File(tmp.root, "part.mp3").path, "00:00:01.500", "00:00:04.000", 2500, it) }
        // From 1.5 s to 4.0 s is 2.5 seconds.
        assertEquals(2.5, seconds(part), 0.15)
        val joined = finish { VideoFFmpeg.cutOut(mp3, File(tmp.root, "joined.mp3").path, 3000, 9000, 10_000, it) }
        // With endFirst 3000 and startSecond 9000 of 10000 ms, the parts 0–3 s and 9–10 s join to
        // 4 seconds.
        assertEquals(4.0, seconds(joined), 0.15)
    }
}
