package com.ixvarex.dev.videocompress.app.utils

import com.ixvarex.dev.videocompress.app.model.VideoFFmpegCompress
import com.ixvarex.dev.videocompress.app.utils.FFmpegUtils.convertToValidBitrate
import org.ffmpeg.android.FFmpeg
import java.io.File
import java.util.Locale
import java.util.concurrent.CancellationException

/**
 * Builds the FFmpeg command of each edit and runs it asynchronously. onStart comes on the caller's
 * thread; progress (percent of the output duration), onSuccess and onFailure come off the main
 * thread. A job stopped by cancel() ends in exactly one onFailure, its partial output deleted.
 */
object VideoFFmpeg {
    private val TAG = VideoFFmpeg::class.java.simpleName

    interface FFMpegCallback {
        fun onStart() {}
        fun onProgressPercent(progress: Int) {}
        fun onSuccess(output: File) {}
        fun onFailure(error: Exception?) {}
    }

    @Volatile
    private var session: FFmpeg.Session? = null

    /**
     * Scales to the asked size (made even, as the encoder needs), sets the video bitrate (bps,
     * given to FFmpeg in kbps) and the volume (0..100 %). The size is in the stored orientation (as
     * MediaMetadataRetriever reads it), so frames are scaled unrotated and keep their rotation tag.
     */
    fun compressVideo(
        inputPath: String,
        outputPath: String,
        videoFFmpegCompress: VideoFFmpegCompress,
        callback: FFMpegCallback
    ) {
        val width = FFmpegUtils.convertOddNumberToEven(videoFFmpegCompress.widthCompressVideo)
        val height = FFmpegUtils.convertOddNumberToEven(videoFFmpegCompress.heightCompressVideo)
        val bitrate = videoFFmpegCompress.bitrateCompressVideo.convertToValidBitrate()
        val volume = videoFFmpegCompress.volumeCompressVideo / 100f
        execute(
            listOf(
                "-y", "-noautorotate", "-i", inputPath, "-vf", "scale=$width:$height", "-b:v", "${bitrate}k",
                "-af", "volume=${format(volume)}", outputPath
            ), outputPath, videoFFmpegCompress.durationCompressVideo, callback
        )
    }

    /** Keeps [startMs, endMs]. */
    fun trimVideo(inputPath: String, outputPath: String, startMs: Int, endMs: Int, callback: FFMpegCallback) {
        val durationMs = (endMs - startMs).toLong()
        execute(
            listOf("-y", "-ss", seconds(startMs.toLong()), "-i", inputPath, "-t", seconds(durationMs), outputPath),
            outputPath, durationMs, callback
        )
    }

    /** Removes [cutStartMs, cutEndMs] and joins the parts before and after it. */
    fun cutoutVideo(inputPath: String, outputPath: String, cutStartMs: Int, cutEndMs: Int, callback: FFMpegCallback) {
        val durationMs = FileUtils.getDurationOfMedia(inputPath) - (cutEndMs - cutStartMs)
        val from = seconds(cutStartMs.toLong())
        val to = seconds(cutEndMs.toLong())
        val shift = seconds((cutEndMs - cutStartMs).toLong())
        execute(
            listOf(
                "-y", "-i", inputPath,
                "-vf", "select='not(between(t,$from,$to))',setpts='if(gt(T,$to),PTS-$shift/TB,PTS)'",
                "-af", "aselect='not(between(t,$from,$to))',asetpts='if(gt(T,$to),PTS-$shift/TB,PTS)'",
                outputPath
            ), outputPath, durationMs, callback
        )
    }

    /** Plays picture and sound speed times as fast. */
    fun speedVideo(inputPath: String, outputPath: String, speed: Float, callback: FFMpegCallback) {
        val durationMs = (FileUtils.getDurationOfMedia(inputPath) / speed).toLong()
        execute(
            listOf(
                "-y", "-i", inputPath, "-filter:v", "setpts=PTS/${format(speed)}",
                "-filter:a", atempo(speed), outputPath
            ), outputPath, durationMs, callback
        )
    }

    /** from/to are FFmpeg time strings (TrimAudioDialog); duration is the kept length in ms. */
    fun trimAudio(input: File, output: String, from: String, to: String, duration: Long, callback: FFMpegCallback) {
        execute(
            listOf("-y", "-i", input.absolutePath, "-vn", "-ss", from, "-to", to, output),
            output, duration, callback
        )
    }

    /** Keeps [0, endFirst] and [startSecond, durationRoot] (ms) and joins them. */
    fun cutOut(
        input: File,
        output: String,
        endFirst: Int,
        startSecond: Int,
        durationRoot: Int,
        callback: FFMpegCallback
    ) {
        val from = seconds(endFirst.toLong())
        val to = seconds(startSecond.toLong())
        execute(
            listOf(
                "-y", "-i", input.absolutePath, "-vn",
                "-af", "aselect='not(between(t,$from,$to))',asetpts=N/SR/TB", output
            ), output, (endFirst + durationRoot - startSecond).toLong(), callback
        )
    }

    fun speedAudio(input: File, output: String, speed: Float, durationRoot: Long, callback: FFMpegCallback) {
        execute(
            listOf("-y", "-i", input.absolutePath, "-vn", "-af", atempo(speed), output),
            output, (durationRoot / speed).toLong(), callback
        )
    }

    /** Writes the video's sound track as MP3. */
    fun extractToMp3(input: File, output: String, duration: Long, callback: FFMpegCallback) {
        execute(
            listOf("-y", "-i", input.absolutePath, "-vn", "-c:a", "libmp3lame", output),
            output, duration, callback
        )
    }

    fun cancel() {
        session?.cancel()
    }

    private fun execute(arguments: List<String>, outputPath: String, durationMs: Long, callback: FFMpegCallback) {
        LogDebug.e(TAG, "ffmpeg ${arguments.joinToString(" ")}")
        callback.onStart()
        session = FFmpeg.executeAsync(arguments.toTypedArray(), { timeMs ->
            if (durationMs > 0) callback.onProgressPercent((timeMs * 100 / durationMs).coerceIn(0, 100).toInt())
        }) { ended ->
            val succeeded = ended.returnCode == FFmpeg.RETURN_CODE_SUCCESS && !ended.isCancelled
            // A stopped or failed job leaves no partial output behind.
            if (!succeeded) File(outputPath).delete()
            when {
                succeeded -> callback.onSuccess(File(outputPath))
                ended.isCancelled -> callback.onFailure(CancellationException("Cancelled"))
                else -> callback.onFailure(
                    Exception("FFmpeg failed (${ended.returnCode}): ${ended.output.trim().lines().lastOrNull()}")
                )
            }
        }
    }

    /**
     * atempo takes 0.5..2 per filter, so other speeds are chained, e.g. 0.25 = 0.5 x 0.5.
     */
    private fun atempo(speed: Float): String {
        val filters = mutableListOf<String>()
        var rest = speed.toDouble()
        while (rest < 0.5) {
            filters.add("atempo=0.5")
            rest /= 0.5
        }
        while (rest > 2.0) {
            filters.add("atempo=2.0")
            rest /= 2.0
        }
        filters.add("atempo=${format(rest)}")
        return filters.joinToString(",")
    }

    private fun seconds(ms: Long) = format(ms / 1000.0)

    private fun format(value: Number) = String.format(Locale.US, "%.3f", value.toDouble())
}
