/*
 * Reads video rows from the device media store, turns each row whose file still exists into a
 * Video, and filters or searches the resulting lists. getAllVideo and getLimitVideoMyCollection
 * query the external video collection on the IO dispatcher and return null when the query throws,
 * so callers can tell failure from an empty result. The list helpers, getVideoByGallery and
 * searchVideos, work only on lists already loaded by those queries and do no storage access of
 * their own. getResolutionVideo decodes a frame to size a video, and checkVerifyVideo uses it as a
 * playability test.
 */
package com.ixvarex.dev.videocompress.app.utils

import android.content.ContentResolver
import android.content.ContentUris
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.ixvarex.dev.videocompress.app.model.Video
import com.ixvarex.dev.videocompress.app.ui.collection.common.SearchType
import com.ixvarex.dev.videocompress.base.utils.app.application
import android.media.MediaMetadataRetriever
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Stateless apart from the shared loading flag, so every function can be called from any coroutine
 * in any order.
 */
object VideoUtils {
    private val TAG = VideoUtils::class.java.simpleName
    /**
     * Starts at false and is a public var holding LiveData, so screens can observe it or swap the
     * instance.
     */
    var loadingVideos: MutableLiveData<Boolean?> = MutableLiveData(false)
    /**
     * Both factors shrink the decoded frame size to nine tenths, applied in getResolutionVideo.
     */
    private const val SCALE_WIDTH_LEVEL = 0.9
    private const val SCALE_HEIGHT_LEVEL = 0.9

    /**
     * Returns every matching video, oldest first, because DATE_ADDED is passed as the sort order
     * with no direction and so sorts ascending; the selection and args go to the media store
     * unchanged, and both may be null to match all rows.
     */
    suspend fun getAllVideo(selection: String?, selectionArgs: Array<String>?): MutableList<Video>? {
        return withContext(Dispatchers.IO) {
            val videos = mutableListOf<Video>()

            val projection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                arrayOf(
                    MediaStore.Video.Media._ID, MediaStore.Video.Media.SIZE,
                    MediaStore.Video.Media.BUCKET_ID,
                    MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
                    MediaStore.Video.Media.DATA
                )
            } else {
                arrayOf(
                    MediaStore.Video.Media._ID, MediaStore.Video.Media.SIZE,
                    MediaStore.Video.Media.BUCKET_ID,
                    MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
                    MediaStore.Video.Media.DATA,
                )
            }
            try {
                // A null cursor skips the loop and yields an empty list rather than null.
                val cursor = application.contentResolver.query(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    projection,
                    selection,
                    selectionArgs,
                    MediaStore.Video.Media.DATE_ADDED
                )
                cursor?.use { videoData: Cursor ->
                    while (videoData.moveToNext()) {
                        val idColumn = videoData.getColumnIndexOrThrow(MediaStore.Video.Media._ID)
                        val id = videoData.getLong(idColumn)
                        val sizeColumn = videoData.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE)
                        val size = videoData.getLong(sizeColumn)
                        val bucketIdColumn = videoData.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_ID)
                        val bucketId = videoData.getInt(bucketIdColumn)
                        val bucketNameColumn =
                            videoData.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_DISPLAY_NAME)
                        // A null bucket name becomes an empty string so Video.getVideo always
                        // receives a non-null name.
                        val bucketName = videoData.getString(bucketNameColumn) ?: ""
                        val absolutePathColumn = videoData.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)
                        val absolutePath = videoData.getString(absolutePathColumn).orEmpty()
                        val contentUri = ContentUris.withAppendedId(
                            MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id
                        )
                        val file = File(absolutePath)
                        // Rows are dropped when the file is gone from disk or its path contains
                        // the Music folder under external storage, e.g. a path under that folder's
                        // clip.mp4 is skipped even though the media store lists it as video.
                        val pathDirectory = Environment.getExternalStorageDirectory().toString() + "/Music"
                        if (file.exists() && !absolutePath.contains(pathDirectory)) {
                            // From Android 9 up, every surviving file is kept; below that, webm
                            // files are left out.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                videos.add(
                                    Video.getVideo(
                                        contentUri, file.name, file.nameWithoutExtension,
                                        file.extension, getMediaDuration(file, application),
                                        size, bucketId, bucketName, absolutePath,
                                        lastTimeModifier = file.lastModified()
                                    )
                                )
                            } else {
                                if (file.extension != "webm") videos.add(
                                    Video.getVideo(
                                        contentUri, file.name, file.nameWithoutExtension,
                                        file.extension, getMediaDuration(file, application),
                                        size, bucketId, bucketName, absolutePath,
                                        lastTimeModifier = file.lastModified()
                                    )
                                )
                            }
                        }
                    }
                    videoData.close()
                }
                cursor?.close()
                // An exception from the query or from reading any row discards the rows collected
                // so far and returns null instead.
                return@withContext videos
            } catch (ex: Exception) {
                ex.printStackTrace()
                return@withContext null
            }
        }
    }

    /**
     * Fetches at most the five most recently added videos for the collection preview. The limit is
     * applied by the media store before the existence and Music checks run, so fewer than five can
     * come back even when more videos exist. Unlike getAllVideo, this has no webm check below
     * Android 9.
     */
    suspend fun getLimitVideoMyCollection(selection: String?, selectionArgs: Array<String>?): MutableList<Video>? {
        return withContext(Dispatchers.IO) {
            val videos = mutableListOf<Video>()

            val projection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                arrayOf(
                    MediaStore.Video.Media._ID, MediaStore.Video.Media.SIZE,
                    MediaStore.Video.Media.BUCKET_ID,
                    MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
                    MediaStore.Video.Media.DATA
                )
            } else {
                arrayOf(
                    MediaStore.Video.Media._ID, MediaStore.Video.Media.SIZE,
                    MediaStore.Video.Media.BUCKET_ID,
                    MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
                    MediaStore.Video.Media.DATA,
                )
            }
            try {
                // From Android 11 the media store takes the limit as its own argument, not in the
                // sort order.
                val cursor = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) application.contentResolver.query(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    projection,
                    Bundle().apply {
                        putString(ContentResolver.QUERY_ARG_SQL_SELECTION, selection)
                        putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, selectionArgs)
                        putString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER, MediaStore.Video.Media.DATE_ADDED + " DESC")
                        // The same cap of five that the older branch writes into the sort string
                        // as DESC LIMIT 5.
                        putInt(ContentResolver.QUERY_ARG_LIMIT, 5)
                    },
                    null
                ) else application.contentResolver.query(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    projection,
                    selection,
                    selectionArgs,
                    MediaStore.Video.Media.DATE_ADDED + " DESC LIMIT 5"
                )
                cursor?.use { videoData: Cursor ->
                    while (videoData.moveToNext()) {
                        val idColumn = videoData.getColumnIndexOrThrow(MediaStore.Video.Media._ID)
                        val id = videoData.getLong(idColumn)
                        val sizeColumn = videoData.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE)
                        val size = videoData.getLong(sizeColumn)
                        val bucketIdColumn = videoData.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_ID)
                        val bucketId = videoData.getInt(bucketIdColumn)
                        val bucketNameColumn =
                            videoData.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_DISPLAY_NAME)
                        val bucketName = videoData.getString(bucketNameColumn) ?: ""
                        val absolutePathColumn = videoData.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)
                        val absolutePath = videoData.getString(absolutePathColumn).orEmpty()
                        val contentUri = ContentUris.withAppendedId(
                            MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id
                        )
                        val file = File(absolutePath)
                        val pathDirectory = Environment.getExternalStorageDirectory().toString() + "/Music"
                        // Same existence and Music-folder filter as getAllVideo.
                        if (file.exists() && !absolutePath.contains(pathDirectory)) {
                            videos.add(
                                Video.getVideo(
                                    contentUri, file.name, file.nameWithoutExtension,
                                    file.extension, getMediaDuration(file, application),
                                    size, bucketId, bucketName, absolutePath,
                                    lastTimeModifier = file.lastModified()
                                )
                            )
                        }
                    }
                    videoData.close()
                }
                cursor?.close()
                return@withContext videos
            } catch (ex: Exception) {
                ex.printStackTrace()
                return@withContext null
            }
        }
    }

    /**
     * Looks up one video by its content uri on the calling thread, with no dispatcher switch. It
     * returns an empty Video when the cursor is null, has no row, or the file is missing. Only
     * IOException is caught here, so other exceptions reach the caller.
     */
    fun fetchVideoInfo(uri: Uri): Video {
        var video = Video()
        try {
            val projection = arrayOf(
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.SIZE,
                MediaStore.Video.Media.BUCKET_ID,
                MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Video.Media.DATA
            )
            application.contentResolver.query(
                uri, projection, null, null, null
            )?.use { cursor: Cursor ->
                if (!cursor.moveToFirst()) return@use
                // Only the first row is read, because a single-item uri is expected to match one
                // row.
                val id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID))
                val size =
                    cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE))
                val bucketId =
                    cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_ID))
                val bucketName =
                    cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_DISPLAY_NAME))
                val absolutePath =
                    cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA))
                // The returned Video carries a uri rebuilt from the row id against the external
                // collection, not the uri that was passed in.
                val contentUri = ContentUris.withAppendedId(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id
                )
                val file = File(absolutePath)
                if (file.exists()) {
                    video = Video.getVideo(
                        contentUri, file.name, file.nameWithoutExtension,
                        file.extension, getMediaDuration(file, application),
                        size, bucketId, bucketName, absolutePath,
                        lastTimeModifier = file.lastModified()
                    )
                }
                cursor.close()
            }
        } catch (ioEx: IOException) {
            ioEx.printStackTrace()
        }
        return video
    }


    /**
     * Returns null only when listRoot is null; an empty listRoot gives a new empty list.
     */
    suspend fun getVideoByGallery(id: Int, listRoot: List<Video>?): List<Video>? {
        return withContext(Dispatchers.IO) {
            var listVideo: MutableList<Video>? = null
            if (listRoot != null) {
                listVideo = mutableListOf()
                if (!listRoot.isNullOrEmpty()) {
                    // Bucket id 102 selects the whole list
                    if (id == 102) return@withContext listRoot
                    // Keeps the original order and only the videos whose bucketId equals id, e.g.
                    // id 7 over buckets 7, 3, 7 yields the first and third videos.
                    listRoot.forEach {
                        if (it.bucketId == id) listVideo.add(it)
                    }
                }
            }
            return@withContext listVideo
        }
    }

    /**
     * Returns the frame size scaled by the two factors, or an empty array when no frame can be
     * decoded. setDataSource throws for a path it cannot open, and that exception reaches the
     * caller.
     */
    fun getResolutionVideo(path: String): IntArray {
        var arrResolution = IntArray(0)
        val metadataRetriever = MediaMetadataRetriever()
        // Create a bitmap from the first frame
        val bitmap = try {
            metadataRetriever.setDataSource(path)
            metadataRetriever.frameAtTime // Get a bitmap of the first frame
        } finally {
            // Releasing in finally frees the retriever even when setDataSource throws; the bitmap
            // already taken stays usable after release.
            metadataRetriever.release()
        }

        // Check if the bitmap is available and display its dimensions
        if (bitmap != null) {
            val width = bitmap.width
            val height = bitmap.height
            Log.d(TAG, "width: $width   height: $height")
            // toInt truncates, e.g. a width of 1281 gives 1152.9 and then 1152, and a height of
            // 1080 gives 972.
            val w = (width * SCALE_WIDTH_LEVEL).toInt()
            val h = (height * SCALE_HEIGHT_LEVEL).toInt()
            arrResolution = intArrayOf(w, h)
        }
        return arrResolution
    }

    /**
     * Returns true for a null item, without checking anything.
     */
    fun checkVerifyVideo(item: Video?): Boolean {
        if (item != null) {
            try {
                // An unreadable file throws inside getResolutionVideo, and a file with no
                // decodable frame yields an empty array whose index 0 throws; either way the catch
                // returns false.
                val arrResolution = getResolutionVideo(item.absolutePath)
                Log.d(TAG, "width: ${arrResolution[0]}, height: ${arrResolution[1]}")
            } catch (ex: Exception) {
                ex.printStackTrace()
                return false
            }
        }
        return true
    }

    /**
     * The INIT state returns null, CANCEL returns the given list unchanged, and SEARCH builds a
     * new list.
     */
    suspend fun searchVideos(flag: SearchType, text: String, videos: List<Video>?): List<Video>? {
        return withContext(Dispatchers.IO) {
            when (flag) {
                SearchType.INIT -> {
                    return@withContext null
                }
                SearchType.SEARCH -> {
                    val listAfterSearch = mutableListOf<Video>()
                    val checkList = videos ?: mutableListOf()
                    // A match is a case-insensitive substring test of the item name against the
                    // trimmed query, e.g. the query " Trip " matches MyTrip2.mp4 and keeps the
                    // input order; a null list gives an empty result.
                    checkList.map { item ->
                        val fileName = item.name.lowercase()
                        if (fileName.contains(text.trim().lowercase())) listAfterSearch.add(item)
                    }
                    return@withContext listAfterSearch
                }
                SearchType.CANCEL -> {
                    return@withContext videos
                }
            }
        }
    }
}
