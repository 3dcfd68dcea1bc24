/*
 * Loads audio entries from MediaStore on the IO dispatcher and builds an Audio model for each one,
 * taking the name, title, extension, duration and modification time from the file on disk.
 * getAllAudio scans the external audio collection with a filter supplied by the caller, while
 * fetchAudioInfo reads a single content URI. searchAudios filters a list that has already been
 * loaded by file name. Query failures are printed and returned as null rather than thrown.
 */
package com.ixvarex.dev.videocompress.app.utils

import android.app.Application
import android.content.ContentUris
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore.Audio.Media

import androidx.lifecycle.MutableLiveData

import com.ixvarex.dev.videocompress.app.model.Audio
import com.ixvarex.dev.videocompress.app.ui.collection.common.SearchType
import com.ixvarex.dev.videocompress.base.utils.app.getApplication

import java.io.File
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object AudioUtils {
    private val TAG = AudioUtils::class.java.simpleName

    var loadingAudios = MutableLiveData(false)

    suspend fun getAllAudio(selection: String?, selectionArgs: Array<String>?): List<Audio>? {
        return withContext(Dispatchers.IO) {
            val audios = ArrayList<Audio>()
            try {
                val collection = Media.EXTERNAL_CONTENT_URI
                val projection = arrayOf(
                    Media._ID,
                    Media.DISPLAY_NAME,
                    Media.SIZE,
                    Media.DATA
                )
                // The sort has no direction, so rows come back in SQL's default ascending order of
                // date added.
                val sortOrder = "${Media.DATE_ADDED}" // ASC | DESC

                val audioCursor = getApplication<Application>().contentResolver.query(
                    collection,
                    projection,
                    selection,
                    selectionArgs,
                    sortOrder
                )
                // A null cursor skips this block and yields an empty list, not null. Only an
                // exception produces null.
                audioCursor?.use { cursor ->
                    while (cursor.moveToNext()) {
                        // MediaStore columns
                        val _id = cursor.getLong(cursor.getColumnIndexOrThrow(Media._ID))
                        val size = cursor.getLong(cursor.getColumnIndexOrThrow(Media.SIZE))
                        val data = cursor.getString(cursor.getColumnIndexOrThrow(Media.DATA))

                        // Give uri of media content
                        val audioUri = ContentUris.withAppendedId(
                            Media.EXTERNAL_CONTENT_URI,
                            _id
                        )

                        // The DATA path is used directly. Rows whose file no longer exists are
                        // dropped, so the list can be shorter than the cursor.
                        val file = File(data)
                        // Audios inside the Music folder are skipped
                        val compressExternalDir = "${Environment.getExternalStorageDirectory()}/Music"
                        if(file.exists()){
                            // This is a plain substring test, so any path under the Music folder
                            // is excluded, including subfolders such as Music/Podcasts/a.mp3.
                            if (!data.contains(compressExternalDir)){
                                val name = file.name
                                val title = file.nameWithoutExtension
                                val type = file.extension
                                // The duration is read from each file separately, so the cost
                                // grows with the number of matching rows.
                                val duration = file.getMediaDuration(getApplication<Application>())
                                val lastModified = file.lastModified()
                                audios.add(
                                    Audio(audioUri, name, title, type, duration, size, data, lastModified)
                                )
                            }
                        }
                    }
                    cursor.close()
                }
                audioCursor?.close()
            } catch (e: Exception) {
                // Called when the above query fails for some reason.
                e.printStackTrace()
                return@withContext null
            }
            return@withContext audios
        }
    }

    suspend fun fetchAudioInfo(contentUri: Uri): Audio? {
        return withContext(Dispatchers.IO) {
            // A missing file leaves this default Audio in place, so the caller gets a non-null
            // placeholder. null is returned only when an exception occurs.
            var audio = Audio()
            try {
                // Audio info store in media database
                val projection = arrayOf(
                    Media._ID,
                    Media.TITLE,
                    Media.SIZE,
                    Media.DATA,
                )

                contentUri.let { uri ->
                    getApplication<Application>().contentResolver.query(
                        uri,
                        projection,
                        null,
                        null,
                        null
                    )
                }?.use { cursor ->
                    // Load the first audio found.
                    cursor.moveToNext()

                    // MediaStore columns
                    val _id = cursor.getLong(cursor.getColumnIndexOrThrow(Media._ID))
                    val size = cursor.getLong(cursor.getColumnIndexOrThrow(Media.SIZE))
                    val data = cursor.getString(cursor.getColumnIndexOrThrow(Media.DATA))

                    // Give uri of media content
                    val audioUri = ContentUris.withAppendedId(
                        Media.EXTERNAL_CONTENT_URI,
                        _id
                    )
                    val file = File(data)
                    if(file.exists()){
                        val name = file.name
                        val title = file.nameWithoutExtension
                        val type = file.extension
                        val duration = file.getMediaDuration(getApplication<Application>())
                        // Unlike getAllAudio, no lastModified value is passed here.
                        audio = Audio(audioUri, name, title, type, duration, size, data)
                    }
                    cursor.close()
                }
            } catch (e: Exception) {
                // Called when the above query fails for some reason.
                e.printStackTrace()
                return@withContext null
            }
            return@withContext audio
        }
    }

    /**
     * The file is copied with overwrite enabled, and src stays on disk. onSuccess runs only if
     * copyTo returns without throwing.
     */
    fun moveFileTempToOutput(src: File, dst: File, onSuccess: () -> Unit) {
        src.copyTo(dst, true)
        onSuccess()
    }

    suspend fun searchAudios(flag: SearchType, text: String, audios: List<Audio>?): List<Audio>?{
        return withContext(Dispatchers.IO){
            when(flag){
                // null here lets the caller tell the initial state apart from an empty search
                // result.
                SearchType.INIT -> null
                SearchType.SEARCH -> {
                    val sAudios = mutableListOf<Audio>()
                    (audios ?: mutableListOf()).forEach {
                        // The match is a case-insensitive substring test on the full name,
                        // extension included, using trimmed text. "Song" matches "my_song.mp3",
                        // and blank text matches every entry.
                        if (it.name.lowercase(Locale.ROOT).contains(text.trim().lowercase(Locale.ROOT))){
                            sAudios.add(it)
                        }
                    }
                    sAudios
                }
                // Cancelling returns the given list unchanged, or an empty list if it is null.
                SearchType.CANCEL -> audios ?: mutableListOf()
            }
        }
    }
}
