/*
 * Holds home-screen state: the latest video list, a loading flag, and one-shot navigation events
 * that each direct method fires by setting true. fetchVideo queries the repository in the
 * background, posts the list to videosHome, then passes it to the caller on the main thread;
 * delete removes files in the same way.
 */
package com.ixvarex.dev.videocompress.app.ui.home

import androidx.lifecycle.MutableLiveData
import com.ixvarex.dev.videocompress.app.model.Video
import com.ixvarex.dev.videocompress.app.repository.VideoRepository
import com.ixvarex.dev.videocompress.app.utils.FileUtils
import com.ixvarex.dev.videocompress.app.utils.SingleLiveEvent
import com.ixvarex.dev.videocompress.base.viewmodel.manual.BaseViewModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeViewModel(private val videoRepository: VideoRepository): BaseViewModel() {
    var videosHome: MutableLiveData<List<Video>> = MutableLiveData()
    var isLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * These events are nullable, so the direct setters use ?. and a nulled field silently fires
     * nothing.
     */
    var launchCompressFragment: SingleLiveEvent<Boolean>? = SingleLiveEvent()
    var launchEditCompressFragment: SingleLiveEvent<Boolean>? = SingleLiveEvent()
    var launchExtractMp3Fragment: SingleLiveEvent<Boolean>? = SingleLiveEvent()
    var launchMyCollectionFragment: SingleLiveEvent<Boolean>? = SingleLiveEvent()
    fun directToCompressFragment(){
        launchCompressFragment?.value = true
    }


    fun directToEditCompressFragment(){
        launchEditCompressFragment?.value = true
    }

    fun directToExtractMp3Fragment(){
        launchExtractMp3Fragment?.value = true
    }

    fun directToMyCollectionFragment(){
        launchMyCollectionFragment?.value = true
    }
    fun fetchVideo(
        selection: String? = null,
        selectionArgs: Array<String>? = null,
        onLoading:() ->Unit = {},
        onSuccess:(List<Video>?) -> Unit = {}
    ) {
        onLoading()
        GlobalScope.launch {
            // onLoading has already run on the caller's thread, so the loading callback comes
            // before this 500 ms pause.
            delay(500)
            val list = videoRepository.fetchVideoHome(selection, selectionArgs)
            // postValue is needed off the main thread; observers get the list before onSuccess
            // receives it.
            videosHome.postValue(list)
            withContext(Dispatchers.Main) {
                onSuccess(list)
            }
        }
    }

    fun delete(
        videos: List<Video>,
        onLoading:() ->Unit = {},
        onSuccess:(Boolean) -> Unit = {}
    ){
        GlobalScope.launch(Dispatchers.IO) {
            onLoading()
            // The LinkedHashSet drops duplicate paths but keeps input order; the one Boolean
            // result goes to onSuccess.
            val isDeleted = FileUtils.deleteFile(videos.mapTo(LinkedHashSet()) { File(it.absolutePath) })
            withContext(Dispatchers.Main) {
                onSuccess(isDeleted)
            }
        }
    }
}
