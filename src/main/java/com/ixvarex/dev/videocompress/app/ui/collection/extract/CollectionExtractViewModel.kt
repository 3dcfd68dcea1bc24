/*
 * Keeps two lists of audio: listRoot, the full fetched set that searches filter from, and
 * currentList, the list shown, mirrored to the audios LiveData. fetchAudio fills both, searchAudio
 * replaces only currentList, and sort and delete change both and push listRoot to the repository's
 * audiosCollection. Most work runs in viewModelScope coroutines on the IO dispatcher, and each
 * onSuccess callback is invoked on the main thread. Searches need fetchAudio to have run first,
 * since a null listRoot is handed to the search as null.
 */
package com.ixvarex.dev.videocompress.app.ui.collection.extract

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixvarex.dev.videocompress.app.model.Audio
import com.ixvarex.dev.videocompress.app.model.SortBy
import com.ixvarex.dev.videocompress.app.repository.AudioRepository
import com.ixvarex.dev.videocompress.app.ui.collection.common.SearchType
import com.ixvarex.dev.videocompress.app.utils.AudioUtils
import com.ixvarex.dev.videocompress.app.utils.FileUtils
import com.ixvarex.dev.videocompress.app.utils.SortUtils
import com.ixvarex.dev.videocompress.base.viewmodel.manual.BaseViewModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds the extracted audio collection and runs its fetch, search, sort and delete work.
 */
class CollectionExtractViewModel(private val audioRepository: AudioRepository) : BaseViewModel() {

    private val TAG = CollectionExtractViewModel::class.java.simpleName
    var audios: MutableLiveData<List<Audio>> = MutableLiveData()
    /**
     * The list now shown, after any search or sort; sort and delete start from it.
     */
    var currentList: List<Audio>? = null
    /**
     * The full fetched list, so each search filters everything rather than the previous search's
     * result.
     */
    var listRoot: List<Audio>? = null
    private var searchJob: Job? = null

    fun fetchAudio(
        selection: String? = null,
        selectionArgs: Array<String>? = null,
        onLoading: () -> Unit = {},
        onSuccess: (List<Audio>?) -> Unit = {},
    ) {
        onLoading.invoke()
        viewModelScope.launch(Dispatchers.IO) {
            delay(500)
            val fetchedList = audioRepository.fetchAudioCollection(selection, selectionArgs)
            currentList = fetchedList
            audios.postValue(fetchedList)
            // Both lists point to the same fetched list until a search or sort replaces
            // currentList.
            listRoot = fetchedList
            withContext(Dispatchers.Main) {
                onSuccess(fetchedList)
            }
        }
    }

    fun searchAudio(
        flag: SearchType,
        text: String,
        onSuccess: (List<Audio>?) -> Unit = {},
    ) {
        // A new search drops the one before, whose result could otherwise land after its own. The
        // search resumes on the main thread, where it is dropped, so a dropped one posts nothing.
        searchJob?.cancel()
        searchJob = viewModelScope.launch(Dispatchers.Main) {
            AudioUtils.searchAudios(flag, text, listRoot?.toMutableList()).apply {
                currentList = this@apply
                audios.postValue(this@apply)
                withContext(Dispatchers.Main) {
                    onSuccess.invoke(this@apply)
                }
            }
        }
    }

    fun sort(
        sortBy: SortBy,
        onLoading: () -> Unit = {},
        onSuccess: (List<Audio>?) -> Unit = {}
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // Here onLoading runs on an IO thread, while fetchAudio invokes it on the caller's
            // thread.
            onLoading.invoke()
            // Sorts the list shown; listRoot, sorted as well, stays the base for later searches and
            // is pushed to the repository's shared collection.
            val sorted = SortUtils.sortAudio(sortBy, currentList)
            currentList = sorted
            audios.postValue(sorted)
            // Sorted on its own, because after a search currentList holds only part of listRoot.
            listRoot = SortUtils.sortAudio(sortBy, listRoot)
            audioRepository.audiosCollection.postValue(listRoot)
            withContext(Dispatchers.Main) {
                onSuccess.invoke(sorted)
            }
        }
    }

    fun reloadList(selection: String? = null, selectionArgs: Array<String>? = null) {
        viewModelScope.launch(Dispatchers.IO) {
            // The returned list is not kept, so this model's lists and audios stay as they were.
            audioRepository.fetchAudioCollection(selection, selectionArgs)
        }
    }

    fun delete(
        audios: List<Audio>,
        onLoading: () -> Unit = {},
        onSuccess: (Boolean) -> Unit = {}
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            onLoading.invoke()
            // The set keeps order but merges duplicates: two Audio entries with the same path give
            // one File.
            val result = FileUtils.deleteFile(audios.mapTo(LinkedHashSet()) { File(it.absolutePath) })
            // On false, neither list changes, yet onSuccess still receives false.
            if (result) {
                val listExport = currentList?.toMutableList()
                val listRootExport = listRoot?.toMutableList()
                // If removal throws, the copies are still assigned as they stand after the catch.
                try {
                    listExport?.removeAll(audios)
                    listRootExport?.removeAll(audios)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                listRoot = listRootExport
                currentList = listExport
                // Qualified because the parameter named audios hides the LiveData field.
                this@CollectionExtractViewModel.audios.postValue(listExport)
                audioRepository.audiosCollection.postValue(listRootExport)
            }
            withContext(Dispatchers.Main) {
                onSuccess.invoke(result)
            }
        }
    }

}
