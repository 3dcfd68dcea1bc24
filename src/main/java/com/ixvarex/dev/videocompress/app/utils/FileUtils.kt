/*
 * Builds and manages the app's file paths for compressed video and audio output, temp files and
 * media metadata. Folder paths are built from fixed folder-name constants, and most path builders
 * create the target directory before returning a string path. Output names avoid collisions by
 * trying numbered suffixes, or are made unique by a millisecond timestamp. Deletions are followed
 * by a media scan of the removed path, and `MediaMetadataRetriever` is used for duration and
 * audio-track checks. `application` serves as the `Context` throughout.
 */
package com.ixvarex.dev.videocompress.app.utils

import android.media.MediaMetadataRetriever
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.util.Log
import com.ixvarex.dev.videocompress.base.utils.app.application
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.text.DecimalFormat
import java.util.Calendar
import java.util.regex.Pattern

object FileUtils {
    private val TAG: String = FileUtils::class.java.simpleName
    /**
     * On API 29 and above this is the app-specific external files directory, which `!!` requires
     * to be non-null. Below that it is the shared external storage root.
     */
    private val ROOT_FOLDER = if (Build.VERSION.SDK_INT >= 29) application.getExternalFilesDir(null)!!
        .absolutePath else Environment.getExternalStorageDirectory().absolutePath
    const val TEMP_FOLDER = "CompressTemp"
    const val MY_COLLECTION_FOLDER = "VideoCompress"
    private const val FOLDER_APP_NAME = "VideoCompress"

    @JvmStatic
    fun getChildAppFolder(childFolder: String): String {
        val appFolder = "$ROOT_FOLDER${File.separator}$FOLDER_APP_NAME${File.separator}$childFolder"
        val dir = File(appFolder)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return appFolder
    }

    @JvmStatic
    fun getTempFileFolder(): File {
        return File(application.filesDir, TEMP_FOLDER)
    }


    /**
     * Deletes only the direct children and then the folder itself. `File.delete` fails on a
     * non-empty subdirectory, so such a subdirectory stays, and the parent then stays too. A
     * missing folder yields an empty array and does nothing.
     */
    fun clearFolder(path: String) {
        val childFolder = File(path)
        val files = childFolder.listFiles() ?: emptyArray()
        for (f in files) {
            f.delete()
        }
        childFolder.delete()
    }


    /**
     * Unlike `getChildAppFolder`, this always uses the shared external storage root, whatever the
     * API level.
     */
    fun getChildMyCollection(childFolder: String): String {
        val myCollectionFolder =
            Environment.getExternalStorageDirectory().absolutePath + "/" + FOLDER_APP_NAME + "/" + childFolder
        val dir = File(myCollectionFolder)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return myCollectionFolder
    }

    /**
     * Tries two-digit suffixes until it finds a free name. For example, with name `song`,
     * extension `mp3`, and `song_01.mp3` already present, this returns `.../song_02.mp3`. Past 99
     * the suffix simply grows to three digits.
     */
    fun getAudioOutputPath(name: String, extension: String, childFolder: String): String {
        val basePath = "${getChildMyCollection(childFolder)}/$name"
        val formatter = DecimalFormat("00")
        var index = 1
        var outputPath = basePath + "_" + formatter.format(index) + ".${extension}"
        while (File(outputPath).exists()) {
            index++
            outputPath = basePath + "_" + formatter.format(index) + ".${extension}"
        }
        Log.d(TAG, "getAudioOutputPath: $outputPath")
        return outputPath
    }


    /**
     * Runs on `Dispatchers.IO` and stops at the first file that is missing or cannot be deleted,
     * returning false. Files before that point stay deleted. Iteration order is the set's own
     * order.
     */
    suspend fun deleteFile(list: Set<File>): Boolean {
        return withContext(Dispatchers.IO) {
            try {
                list.forEach { file ->
                    if (!file.exists()) return@withContext false
                    if (!file.delete()) return@withContext false
                    Log.d(TAG, "deleteFile: " + file.absolutePath)
                    MediaScannerConnection.scanFile(
                        application,
                        arrayOf(file.absolutePath),
                        null,
                        null
                    )
                }
                return@withContext true
            } catch (e: Exception) {
                e.printStackTrace()
                return@withContext false
            }
        }
    }

    /**
     * Same checks as the suspend overload, but this runs on the caller's thread and lets
     * exceptions propagate.
     */
    fun deleteFile(vararg list: File): Boolean {
        list.forEach { file ->
            if (!file.exists()) return false
            if (!file.delete()) return false
            MediaScannerConnection.scanFile(
                application,
                arrayOf(file.absolutePath),
                null,
                null
            )
        }
        return true
    }


    fun scanFile(
        savePath: String,
        action: (String, Uri) -> Unit
    ) {
        // The scan callback arrives off the caller's thread, so `action` is handed to
        // `runOnMainThread` rather than called directly.
        MediaScannerConnection.scanFile(
            application, arrayOf(savePath), null
        ) { path, uri ->
            runOnMainThread {
                action(path, uri)
            }
        }
    }

    /**
     * `matches` requires the whole name to fit `PATTERN_NAME_FILE_EXTRACT`. The pattern is
     * compiled on every call.
     */
    fun checkValidateNameExtract(name: String): Boolean {
        val pattern = Pattern.compile(Constants.PATTERN_NAME_FILE_EXTRACT)
        val match = pattern.matcher(name)
        return match.matches()
    }

    /**
     * `find` succeeds if any substring matches `PATTERN_NAME_FILE_CONTAINS`.
     */
    fun checkValidateNameContains(name: String): Boolean {
        val pattern = Pattern.compile(Constants.PATTERN_NAME_FILE_CONTAINS)
        val match = pattern.matcher(name)
        return match.find()
    }

    /**
     * Returns true when the path does not exist, meaning the name is free to use.
     */
    fun checkExistNameExtract(path: String): Boolean {
        val file = File(path)
        return !file.exists()
    }

    /**
     * Produces `<app folder>/CompressTemp/<firstTag>_<prefix>_<millis>.<ext>`. With the default
     * empty tag the file name starts with `_`, for example `_video_<millis>.mp4`.
     */
    fun createFileTempExternal(firstTag: String = "", typeMedia: TYPE_MEDIA): String {
        val dirPath = getChildAppFolder(TEMP_FOLDER)
        val dir = File(dirPath)
        if (!dir.exists())
            dir.mkdirs()
        return "$dirPath/${firstTag}_${createNameFile(typeMedia)}"
    }

    /**
     * Same naming as the external variant, but inside the internal temp folder from
     * `getTempFileFolder`.
     */
    fun createFileTemp(firstTag: String = "", typeMedia: TYPE_MEDIA): String {
        val dir = getTempFileFolder()
        if (!dir.exists())
            dir.mkdirs()
        return "${dir}/${firstTag}_${createNameFile(typeMedia)}"
    }

    fun createChildFile(childFolder: String, firstTag: String = "", typeMedia: TYPE_MEDIA): String {
        return "${getChildAppFolder(childFolder)}/${firstTag}_${createNameFile(typeMedia)}"
    }

    fun createSpecialChildFile(
        childFolder: String,
        fileName: String = "",
        fileExtension: String = FileExtension.MP4.extension
    ): String {
        // The name is used as given, so an existing file at this path is not avoided here.
        return "${getChildMyCollection(childFolder)}/$fileName.${fileExtension}"
    }

    fun generateVideoName(): String {
        return "Video_${Calendar.getInstance().timeInMillis}"
    }

    /**
     * Counts up from 1 with no zero padding until `Video_compress_<n>.<ext>` is free in the
     * collection folder. It returns only the bare name: if `_1` and `_2` exist, the result is
     * `Video_compress_3`, with no folder or extension.
     */
    fun generateVideoCompressName(childFolder: String, fileExtension: String): String {
        val formatter = DecimalFormat("0")
        var name = "${getChildMyCollection(childFolder)}/Video_compress_"
        var index = 1
        name = "$name" + formatter.format(index) + ".${fileExtension}"
        while (File(name).exists()) {
            index++
            name = "${getChildMyCollection(childFolder)}/Video_compress_" + formatter.format(index) + ".${fileExtension}"
        }
        return "Video_compress_" + formatter.format(index)
    }

    /**
     * `TS` shares the `video` prefix but gets the `ts` extension. Two calls in the same
     * millisecond yield the same name.
     */
    private fun createNameFile(typeMedia: TYPE_MEDIA): String {
        val prefix = when (typeMedia) {
            TYPE_MEDIA.VIDEO -> "video"
            TYPE_MEDIA.TS -> "video"
            TYPE_MEDIA.IMAGE -> "image"
            TYPE_MEDIA.MP3 -> "audio"
        }

        val extension = when (typeMedia) {
            TYPE_MEDIA.VIDEO -> "mp4"
            TYPE_MEDIA.TS -> "ts"
            TYPE_MEDIA.IMAGE -> "jpg"
            TYPE_MEDIA.MP3 -> "mp3"
        }

        return "${prefix}_${Calendar.getInstance().timeInMillis}.$extension"
    }

    @JvmStatic
    fun deleteFolder(directory: File, needPermission: Boolean = true) {
        // With `needPermission`, nothing is deleted unless `Utils.hasPermissions` returns true for
        // `PermissionUtils.writePermissions`. No result is reported either way.
        if (needPermission) {
            if (Utils.hasPermissions(
                    application,
                    PermissionUtils.writePermissions
                ) && directory.exists()
            ) {
                val files = directory.listFiles()
                if (!files.isNullOrEmpty()) {
                    for (file in files) {
                        LogDebug.e(TAG, "delete: $file")
                        if (file.isFile) {
                            file.delete()
                        } else {
                            file.deleteRecursively()
                        }
                    }
                }
            }
        } else {
            if (directory.exists()) {
                val files = directory.listFiles()
                if (!files.isNullOrEmpty()) {
                    for (file in files) {
                        LogDebug.e(TAG, "delete: $file")
                        if (file.isFile) {
                            file.delete()
                        } else {
                            file.deleteRecursively()
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns -1 if `setDataSource` or extraction throws. It returns 0 when the duration key is
     * absent or not a valid `Int`. Otherwise it returns the duration in milliseconds.
     */
    fun getDurationOfMedia(mediaPath: String): Long {

        val retriever = MediaMetadataRetriever()
        var ret: Long = -1
        try {
            retriever.setDataSource(mediaPath)
            val time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            val timeInMillisec = time?.toIntOrNull() ?: 0
            ret = timeInMillisec.toLong()
        } catch (ignored: Exception) {
        }

        retriever.release()

        return ret
    }

    /**
     * The retriever is released in `finally`. An exception from `setDataSource` still propagates
     * to the caller.
     */
    fun isVideoHaveAudioTrack(path: String): Boolean {
        val retriever = MediaMetadataRetriever()
        val hasAudio = try {
            retriever.setDataSource(path)
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO)
        } finally {
            retriever.release()
        }
        // Only the exact metadata value `yes` counts as having audio, and a null value gives
        // false.
        return hasAudio?.let { it == "yes" } ?: false
    }

    enum class TYPE_MEDIA {
        VIDEO, IMAGE, MP3, TS
    }

    enum class FileExtension(val extension: String) {
        MP4("mp4"), MP3("mp3")
    }

    fun isFileExists(path: String): Boolean {
        return File(path).exists()
    }
}
