/*
 * Keeps a collection screen's video list in two layers: listRoot, the full list last fetched, and
 * currentList, the list on screen after a search or sort, which is also posted to the videos
 * LiveData. Search reads listRoot, which stays null until fetchVideo fills it, so fetchVideo comes
 * first. Fetch, search, sort and delete run in viewModelScope and update the lists and post the
 * shown list, delete only when its files were removed. Each then calls onSuccess on the main
 * thread.
 */
package com.ixvarex.dev.videocompress.app.ui.collection.compress

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixvarex.dev.videocompress.app.model.SortBy
import com.ixvarex.dev.videocompress.app.model.Video
import com.ixvarex.dev.videocompress.app.repository.VideoRepository
import com.ixvarex.dev.videocompress.app.ui.collection.common.SearchType
import com.ixvarex.dev.videocompress.app.utils.FileUtils
import com.ixvarex.dev.videocompress.app.utils.SortUtils
import com.ixvarex.dev.videocompress.app.utils.VideoUtils
import com.ixvarex.dev.videocompress.base.viewmodel.manual.BaseViewModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CollectionVideoViewModel(private val videoRepository: VideoRepository) : BaseViewModel() {
    private val TAG = CollectionVideoViewModel::class.java.simpleName
    var videos = MutableLiveData<List<Video>?>(null)

    /**
     * The full fetched list, minus deleted videos. Searches filter this one, so a narrow search
     * never limits the next search.
     */
    var listRoot: List<Video>? = null
    /**
     * The list on screen, either a search result or a sort of it. Sort and delete start from this
     * list.
     */
    var currentList: List<Video>? = null
    private var searchJob: Job? = null

    fun fetchVideo(
        selection: String? = null,
        selectionArgs: Array<String>? = null,
        onLoading: () -> Unit = {},
        onSuccess: (List<Video>?) -> Unit = { }
    ) {
        // onLoading runs on the caller's thread before the coroutine starts, unlike sortVideo and
        // delete, where it runs on the IO thread.
        onLoading()
        viewModelScope.launch(Dispatchers.IO) {
            // Short delay so the loading progress stays visible
            delay(500)
            val list = videoRepository.fetchVideoCollection(selection, selectionArgs)
            currentList = list
            videos.postValue(list)
            listRoot = list

            withContext(Dispatchers.Main) {
                onSuccess(list)
            }
        }
    }

    fun searchVideo(
        flag: SearchType,
        text: String,
        onSuccess: (List<Video>?) -> Unit = { }
    ) {
        // A new search drops the one before, whose result could otherwise land after its own. The
        // search resumes on the main thread, where it is dropped, so a dropped one posts nothing.
        searchJob?.cancel()
        searchJob = viewModelScope.launch(Dispatchers.Main) {
            val searchList = VideoUtils.searchVideos(flag, text, listRoot)
            currentList = searchList
            videos.postValue(searchList)
            withContext(Dispatchers.Main) {
                onSuccess(searchList)
            }
        }
    }

    fun sortVideo(
        sortBy: SortBy,
        onLoading: () -> Unit = { },
        onSuccess: (List<Video>?) -> Unit = { }
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            onLoading()
            // Sorts the list shown, and listRoot as well, so later searches keep every video.
            val list = SortUtils.sortVideo(sortBy, currentList)
            currentList = list
            videos.postValue(list)
            listRoot = SortUtils.sortVideo(sortBy, listRoot)
            withContext(Dispatchers.Main) {
                onSuccess(list)
            }
        }
    }

    fun reloadList(
        selection: String? = null,
        selectionArgs: Array<String>? = null
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // The fetched list is not assigned to videos, currentList or listRoot here.
            videoRepository.fetchVideoCollection(selection, selectionArgs)
        }
    }


    fun delete(
        videos: List<Video>,
        onLoading: () -> Unit = { },
        onSuccess: (Boolean) -> Unit = { }
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            onLoading()
            // This is a set, so two videos with the same absolutePath give one File.
            val files = mutableSetOf<File>()
            for (v in videos) {
                files.add(File(v.absolutePath))
            }
            val success = FileUtils.deleteFile(files)
            if (success) {
                // Both lists are copied and then trimmed, and removeAll matches by Video equality.
                // For example, deleting 2 videos from a 3-item search result out of 10 leaves
                // currentList with 1 and listRoot with 8.
                val list = currentList?.toMutableList()
                val listRoot = listRoot?.toMutableList()
                try {
                    list?.removeAll(videos)
                    listRoot?.removeAll(videos)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The local listRoot and the parameter videos shadow the properties, so this@ is
                // needed to write the results back.
                this@CollectionVideoViewModel.listRoot = listRoot
                currentList = list
                this@CollectionVideoViewModel.videos.postValue(list)
                videoRepository.videosCollection.postValue(listRoot)
            }

            // onSuccess gets the deletion result even when it is false, and in that case no list
            // changes.
            withContext(Dispatchers.Main) {
                onSuccess(success)
            }
        }
    }
}
