/*
 * Loads video lists for the home, selection and collection screens and publishes each through its
 * own LiveData on one shared instance. The selection fetch also groups its videos by bucket into
 * the gallery map. getVideoByGallery reads back the last posted selection list, so
 * fetchVideoSelect must have posted before galleries can be looked up.
 */
package com.ixvarex.dev.videocompress.app.repository

import androidx.lifecycle.MutableLiveData
import com.ixvarex.dev.videocompress.app.model.SortBy
import com.ixvarex.dev.videocompress.app.model.Video
import com.ixvarex.dev.videocompress.app.utils.Constants
import com.ixvarex.dev.videocompress.app.utils.SortUtils
import com.ixvarex.dev.videocompress.app.utils.VideoUtils

class VideoRepository {
    var videosHome: MutableLiveData<List<Video>?> = MutableLiveData<List<Video>?>()
    var videosSelect: MutableLiveData<List<Video>?> = MutableLiveData<List<Video>?>()
    var videosCollection: MutableLiveData<List<Video>?> = MutableLiveData<List<Video>?>()

    /**
     * Maps each bucket id to the videos of that bucket, in the order of the selection list.
     */
    var gallery: MutableLiveData<MutableMap<Int, MutableList<Video>?>?> =
        MutableLiveData<MutableMap<Int, MutableList<Video>?>?>()

    companion object {
        private val TAG = VideoRepository::class.java.simpleName

        @Volatile
        private var instance: VideoRepository? = null

        @Synchronized
        fun getInstance(): VideoRepository {
            if (instance == null) {
                instance = VideoRepository()
            }
            return instance!!
        }

        // After clearing, the next getInstance builds a fresh repository whose LiveData holds no
        // values yet.
        fun clear() {
            instance = null
        }
    }

    suspend fun fetchVideoHome(selection: String?, selectionArgs: Array<String>?): List<Video>? {

        val videos = VideoUtils.getLimitVideoMyCollection(selection, selectionArgs)
        videosHome.postValue(videos)
        return videos

    }

    suspend fun fetchVideoSelect(selection: String?, selectionArgs: Array<String>?): List<Video>? {
        val videos = VideoUtils.getAllVideo(selection, selectionArgs)
        // This list is always sorted newest first and ignores the shared sort order. A null result
        // posts nothing, so the previous list and gallery stay in place.
        val sorted = SortUtils.sortVideo(SortBy.NEWEST_TO_OLDEST, videos)
        if (sorted != null) {
            videosSelect.postValue(sorted)
            setGallery(sorted)
        }
        return sorted
    }


    suspend fun fetchVideoCollection(
        selection: String?,
        selectionArgs: Array<String>?
    ): List<Video>? {
        val videos = VideoUtils.getAllVideo(selection, selectionArgs)
        val sorted = SortUtils.sortVideo(SortUtils.currentSortBy.value, videos)
        videosCollection.postValue(sorted)
        return sorted
    }

    suspend fun getVideoByGallery(id: Int): List<Video>? {
        // videosSelect.value is null before any selection fetch. It only shows a list once that
        // fetch's postValue has reached the main thread.
        return VideoUtils.getVideoByGallery(id, videosSelect.value)
    }


    // Groups the videos by bucket id; the camera item starts no new group
    private fun setGallery(videos: List<Video>) {
        // mutableMapOf keeps insertion order, so the groups follow the newest-first list; for
        // example, bucket ids 5, 5, 7 give {5: [first, second], 7: [third]}.
        val groups = mutableMapOf<Int, MutableList<Video>?>()
        videos.forEach { video ->
            if (groups.containsKey(video.bucketId)) {
                val data = groups[video.bucketId]
                data?.add(video)
                groups[video.bucketId] = data
            } else if (video.bucketId != Constants.BUCKET_ID_OPEN_CAMERA) {
                val data = mutableListOf<Video>()
                data.add(video)
                groups[video.bucketId] = data
            }
        }
        gallery.postValue(groups)
    }
}
