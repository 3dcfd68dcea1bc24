/*
 * Loads audio items using an optional query filter and sorts them by the shared current sort
 * order. It then publishes the result through one process-wide LiveData that every observer
 * shares. The single instance lasts until clear() drops it.
 */
package com.ixvarex.dev.videocompress.app.repository

import androidx.lifecycle.MutableLiveData
import com.ixvarex.dev.videocompress.app.model.Audio
import com.ixvarex.dev.videocompress.app.utils.AudioUtils
import com.ixvarex.dev.videocompress.app.utils.SortUtils

class AudioRepository {
    var audiosCollection: MutableLiveData<List<Audio>?> = MutableLiveData<List<Audio>?>()

    companion object {
        private val TAG = AudioRepository::class.java.simpleName

        @Volatile
        private var instance: AudioRepository? = null

        @Synchronized
        fun getInstance(): AudioRepository {
            if (instance == null) {
                instance = AudioRepository()
            }
            return instance!!
        }

        fun clear() {
            instance = null
        }
    }

    suspend fun fetchAudioCollection(
        selection: String?,
        selectionArgs: Array<String>?
    ): List<Audio>? {
        val audios = AudioUtils.getAllAudio(selection, selectionArgs)
        val sorted = SortUtils.sortAudio(SortUtils.currentSortBy.value, audios)
        // postValue hands the list to the main thread later, so observers may see it after this
        // function returns, while the caller gets it at once.
        audiosCollection.postValue(sorted)
        return sorted
    }
}
