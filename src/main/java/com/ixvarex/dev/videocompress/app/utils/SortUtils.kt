/*
 * Sorts video and audio lists by size, modification time or lowercase name off the main thread,
 * and records the chosen order in a shared observable value. Each call switches to the IO
 * dispatcher, builds a new ordered list from the input and posts the order it used before
 * returning. A null list or a null order gives null, and the input list itself is not reordered.
 */
package com.ixvarex.dev.videocompress.app.utils

import androidx.lifecycle.MutableLiveData
import com.ixvarex.dev.videocompress.app.model.Audio
import com.ixvarex.dev.videocompress.app.model.SortBy
import com.ixvarex.dev.videocompress.app.model.Video
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object SortUtils {
    /**
     * Starts at newest-first and is shared by both sort methods, so observers see whichever order
     * was applied last, whether for video or audio.
     */
    var currentSortBy = MutableLiveData(SortBy.NEWEST_TO_OLDEST)

    suspend fun sortVideo(sortBy: SortBy?, list: List<Video>?): MutableList<Video>? =
        withContext(Dispatchers.IO) {
            var sortedList: MutableList<Video>? = null
            if (list != null) {
                // An empty video list returns a fresh empty list without posting an order, so
                // currentSortBy keeps its previous value.
                if (list.isEmpty()) return@withContext mutableListOf<Video>()
                when (sortBy) {
                    SortBy.SMALL_TO_LARGE -> {
                        // postValue is used because this runs on an IO thread; observers receive
                        // the value later on the main thread, possibly after the sorted list has
                        // already been returned.
                        currentSortBy.postValue(SortBy.SMALL_TO_LARGE)
                        sortedList = list.sortedBy { it.size } as MutableList<Video>
                    }

                    SortBy.LARGE_TO_SMALL -> {
                        currentSortBy.postValue(SortBy.LARGE_TO_SMALL)
                        // Descending orders come from an ascending stable sort that is then
                        // reversed, so sizes 3, 1, 2 become 1, 2, 3 and then 3, 2, 1, and items of
                        // equal size end up in reverse input order.
                        sortedList = list.sortedBy { it.size }.reversed() as MutableList<Video>
                    }

                    SortBy.NEWEST_TO_OLDEST -> {
                        currentSortBy.postValue(SortBy.NEWEST_TO_OLDEST)
                        // Sorting by lastTimeModify and reversing puts the largest lastTimeModify
                        // values first.
                        sortedList = list.sortedBy { it.lastTimeModify }.reversed() as MutableList<Video>
                    }

                    SortBy.OLDEST_TO_NEWEST -> {
                        currentSortBy.postValue(SortBy.OLDEST_TO_NEWEST)
                        sortedList = list.sortedBy { it.lastTimeModify } as MutableList<Video>
                    }

                    SortBy.A_TO_Z -> {
                        currentSortBy.postValue(SortBy.A_TO_Z)
                        // Lowercasing makes the order ignore case, so "beta" and "Alpha" sort as
                        // Alpha, then beta.
                        sortedList = list.sortedBy { it.name.lowercase() } as MutableList<Video>
                    }

                    SortBy.Z_TO_A -> {
                        currentSortBy.postValue(SortBy.Z_TO_A)
                        sortedList = list.sortedBy { it.name.lowercase() }.reversed() as MutableList<Video>
                    }

                    // With no order chosen, nothing is posted and null is returned even for a
                    // non-empty list.
                    null -> {}
                }
            }
            sortedList
        }

    // Unlike sortVideo, an empty list yields null here
    suspend fun sortAudio(sortBy: SortBy?, list: List<Audio>?): MutableList<Audio>? =
        withContext(Dispatchers.IO) {
            var sortedList: MutableList<Audio>? = null
            if (list != null) {
                if (list.isEmpty()) return@withContext null
                when (sortBy) {
                    SortBy.SMALL_TO_LARGE -> {
                        currentSortBy.postValue(SortBy.SMALL_TO_LARGE)
                        sortedList = list.sortedBy { it.size } as MutableList<Audio>?
                    }

                    SortBy.LARGE_TO_SMALL -> {
                        currentSortBy.postValue(SortBy.LARGE_TO_SMALL)
                        sortedList = list.sortedBy { it.size }.reversed() as MutableList<Audio>?
                    }

                    SortBy.NEWEST_TO_OLDEST -> {
                        currentSortBy.postValue(SortBy.NEWEST_TO_OLDEST)
                        sortedList = list.sortedBy { it.lastTimeModify }.reversed() as MutableList<Audio>?
                    }

                    SortBy.OLDEST_TO_NEWEST -> {
                        currentSortBy.postValue(SortBy.OLDEST_TO_NEWEST)
                        sortedList = list.sortedBy { it.lastTimeModify } as MutableList<Audio>?
                    }

                    SortBy.A_TO_Z -> {
                        currentSortBy.postValue(SortBy.A_TO_Z)
                        sortedList = list.sortedBy { it.name.lowercase() } as MutableList<Audio>?
                    }

                    SortBy.Z_TO_A -> {
                        currentSortBy.postValue(SortBy.Z_TO_A)
                        sortedList = list.sortedBy { it.name.lowercase() }.reversed() as MutableList<Audio>?
                    }

                    // As in sortVideo, a null order leaves currentSortBy untouched and yields
                    // null.
                    null -> {}
                }
            }
            sortedList
        }

}
