/*
 * Lists the device's videos from the MediaStore and reads bitrates from individual media files.
 * getAllVideo queries the external video collection, keeps only rows whose file path exists on
 * disk, and turns each into a MyVideo whose size text comes from getFileSizeMegaBytes. The bitrate
 * helpers work per path: getBitrateMedia opens the file once for container metadata, then calls
 * getAudioBitrate, which opens it again through MediaExtractor to find an audio track's rate. No
 * state is shared between calls apart from the log tag.
 */
package com.ixvarex.dev.videocompress.app.utils

import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMetadataRetriever
import android.provider.MediaStore
import android.util.Size
import com.ixvarex.dev.videocompress.app.model.MyVideo
import com.ixvarex.dev.videocompress.base.utils.app.getApplication
import java.io.File
import java.util.Locale

@Suppress("DEPRECATION")
object MediaManager {
    private const val TAG = "MediaHelper"

    /**
     * Container bitrate minus the first positive per-track bitrate from getAudioBitrate. Gives
     * 0 when the metadata key is absent or setDataSource rejects the path.
     */
    fun getBitrateMedia(path: String): Int {
        var bitrate = 0
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(path)
            val bitrateStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE)
            bitrate = if (bitrateStr != null) bitrateStr.toInt() else 0
            // Leaves roughly the video share of the stream, e.g. a container bitrate of 2000000
            // minus an audio rate of 128000 gives 1872000; the result is unchanged when
            // getAudioBitrate finds nothing and returns 0.
            bitrate -= getAudioBitrate(path)
        } catch (ex: IllegalArgumentException) {
            LogDebug.e("HVV1312", "MediaMetadataRetriever getBitrateMedia : " + ex.message)
        } finally {
            // Runs in finally so the retriever's native resources are freed on both the success
            // and the exception path.
            retriever.release()
        }
        return bitrate
    }

    /**
     * Returns the first audio track's positive KEY_BIT_RATE in track order; other tracks are
     * skipped. Tracks lacking the key throw and are skipped, and an unreadable source gives 0.
     */
    fun getAudioBitrate(path: String): Int {
        val mediaExtractor = MediaExtractor()
        try {
            mediaExtractor.setDataSource(path)
            val numTracks = mediaExtractor.trackCount
            // Holds the last bitrate read; a positive one is returned at once
            var bitrate = 0
            for (i in 0 until numTracks) {
                val format = mediaExtractor.getTrackFormat(i)
                // A missing MIME key gives null, which fails the check, so that track is skipped
                // too.
                if (format.getString(MediaFormat.KEY_MIME)?.startsWith("audio/") != true) continue
                try {
                    bitrate = format.getInteger(MediaFormat.KEY_BIT_RATE)
                    if (bitrate > 0) {
                        return bitrate
                    }
                } catch (_: Exception) {
                }
            }
            // Reached only when no audio track had a positive rate, so this is 0 or the last
            // non-positive value read.
            return bitrate
        } catch (_: Exception) {
        } finally {
            // Releases the extractor on every exit, including the early return from inside the
            // loop.
            mediaExtractor.release()
        }
        return 0
    }

    /**
     * Fetches all the videos from the storage and returns the list of videos.
     *
     * @return List of videos
     */
    fun getAllVideo(): List<MyVideo> {
        val videoList = mutableListOf<MyVideo>()
        // Keyed by file path, so a path seen again replaces the earlier entry, and the returned
        // list follows the map's iteration order rather than the query's date order.
        val uniqueVideoSet = HashMap<String, MyVideo>()
        val retriever = MediaMetadataRetriever()
        val projection = arrayOf(
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.DURATION,
            MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Video.Media.BUCKET_ID,
            MediaStore.Video.Media.DATE_MODIFIED,
            MediaStore.Video.Media.RESOLUTION
        )
        val baseUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        // Rows come newest-modified first because DATE_MODIFIED is sorted descending.
        val cursor = getApplication().contentResolver.query(baseUri, projection, null, null, "${MediaStore.Video.Media.DATE_MODIFIED} DESC")
        cursor?.use {
            if (it.moveToFirst()) {
                cursor.moveToFirst()
                do {
                    val path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA))
                    val duration = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION))
                    val bucketName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_DISPLAY_NAME))
                    val bucketId = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_ID))
                    val resolution = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.RESOLUTION))
                    val dateTaken = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_MODIFIED))
                    // Rows with a null or empty DATA path, or whose file no longer exists, are
                    // dropped before any MyVideo is built.
                    if (!path.isNullOrEmpty() && File(path).exists()) {
                        try {
                            val file = File(path)
                            val folderPath = file.parent ?: ""
                            val lastModified = file.lastModified()
                            val fileSizeMegaBytes = getFileSizeMegaBytes(file)
                            LogDebug.e(TAG, "XX --> path : $path bucketName : $bucketName bucketId $bucketId folderPath $folderPath resolution : $resolution dateTaken : $dateTaken")
                            val myVideo = MyVideo(
                                name = file.name,
                                nameWithOutExtension = file.nameWithoutExtension,
                                path = path,
                                resolution = Size(0, 0),
                                pathFolder = folderPath,
                                duration = duration,
                                lastTimeModify = lastModified,
                                size = fileSizeMegaBytes,
                                bucketName = bucketName,
                            )
                            //check duplicate video
                            uniqueVideoSet[myVideo.path] = myVideo
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } while (cursor.moveToNext())
                cursor.close()
            }
        }
        retriever.release()
        // Copies the deduplicated values into a fresh list, which is empty when the query returns
        // null or no rows.
        videoList.addAll(uniqueVideoSet.values)
        return videoList
    }

    /**
     * Integer-divides the byte length into KB and picks a unit by threshold, always with two
     * decimals. For example, 5242880 bytes is 5120 KB, which is at least 1024, so the result is
     * "5.00 Mb". Locale.US keeps the decimal point as a dot on any device locale.
     */
    private fun getFileSizeMegaBytes(file: File): String {
        val filesize = file.length() / 1024 //size count by kb

        return if (filesize >= 1048576) {
            "${String.format(Locale.US, "%.2f", filesize.toFloat() / 1048576)} Gb"
        } else if (filesize >= 1024) {
            "${String.format(Locale.US, "%.2f", filesize.toFloat() / 1024)} Mb"
        } else {
            "${String.format(Locale.US, "%.2f", filesize.toFloat())} Kb"
        }
    }
}
