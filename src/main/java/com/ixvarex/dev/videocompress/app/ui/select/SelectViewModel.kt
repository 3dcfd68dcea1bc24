/*
 * Loads video lists from the repository into observable LiveData for a selection screen, and
 * starts or cancels MP3 extraction through VideoFFmpeg. Both fetchVideo and getVideoByGallery post
 * to videos, so the list posted last is the one observers keep. fetchVideo also reports its start
 * and end through callbacks.
 */
package com.ixvarex.dev.videocompress.app.ui.select

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixvarex.dev.videocompress.app.model.Video
import com.ixvarex.dev.videocompress.app.repository.VideoRepository
import com.ixvarex.dev.videocompress.app.utils.DummyDataUtils
import com.ixvarex.dev.videocompress.app.utils.VideoFFmpeg
import com.ixvarex.dev.videocompress.base.viewmodel.manual.BaseViewModel
import java.io.File
import kotlinx.coroutines.*

class SelectViewModel(private val videoRepository: VideoRepository) : BaseViewModel() {
    var typeSelect = 0;
    private val TAG = SelectViewModel::class.java.simpleName

    var videos = MutableLiveData<MutableList<Video>>()
    var isPullRefresh = MutableLiveData<Boolean>(true)


    var readyExtract = MutableLiveData<Boolean>(true)

    fun fetchVideo(
        selection: String? = null, selectionArgs: Array<String>? = null,
        onLoading: () -> Unit = {}, onSuccess: (MutableList<Video>?) -> Unit = {}
    ) {
        onLoading()
        // GlobalScope is not tied to the ViewModel, so this load keeps running after the ViewModel
        // is cleared.
        GlobalScope.launch {
            delay(500)
            var list = videoRepository.fetchVideoSelect(selection, selectionArgs)
            val videoList = list?.toMutableList()
            // The camera entry goes at index 0, so real videos start at index 1; a null repository
            // result posts null with no camera entry.
            videoList?.add(0, DummyDataUtils.camera)
            videos.postValue(videoList)

            // onSuccess runs on the main thread and gets the same list that was just posted.
            withContext(Dispatchers.Main) {
                onSuccess(videoList)
            }
        }
    }


    fun getVideoByGallery(id: Int) {
        viewModelScope.launch {
            var list = videoRepository.getVideoByGallery(id)
            val videoList = list?.toMutableList()
            // Only gallery id 102 gets the camera entry at the front.
            if (id == 102) videoList?.add(0, DummyDataUtils.camera)
            videos.postValue(videoList)
        }
    }

    fun extracting(
        input: File,
        output: String,
        duration: Long,
        callback: VideoFFmpeg.FFMpegCallback
    ) {
        viewModelScope.launch {
            // Extraction starts one second after the call, and is skipped if viewModelScope is
            // cancelled before then.
            delay(1000)
            VideoFFmpeg.extractToMp3(input, output, duration, callback)
        }
    }

    fun cancelExtract(onSuccess: () -> Unit) {
        viewModelScope.launch {
            VideoFFmpeg.cancel()
            // onSuccess runs on the main thread once VideoFFmpeg.cancel() has returned.
            withContext(Dispatchers.Main) { onSuccess() }
        }
    }


}
