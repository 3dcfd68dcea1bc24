/*
 * Runs audio file jobs for the extract screen by launching coroutines in viewModelScope, so they
 * are cancelled when the ViewModel is cleared. Saving and deleting report back through plain
 * lambdas. Trim, cut-out and speed changes pass their arguments straight to VideoFFmpeg, which
 * reports through an FFMpegCallback.
 */
package com.ixvarex.dev.videocompress.app.ui.extract

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixvarex.dev.videocompress.app.utils.AudioUtils
import com.ixvarex.dev.videocompress.app.utils.FileUtils
import com.ixvarex.dev.videocompress.app.utils.VideoFFmpeg
import com.ixvarex.dev.videocompress.base.viewmodel.manual.BaseViewModel
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ExtractViewModel : BaseViewModel() {

    var saved = MutableLiveData(false)

    private val job = Job() // chứa thông tin công việc
    private val coroutineScope = CoroutineScope(Dispatchers.IO + job)

    /**
     * onSuccess is handed to AudioUtils as its completion lambda, and no failure path is exposed
     * here.
     */
    fun save(src: File, dst: File, onSuccess: () -> Unit) {
        viewModelScope.launch {
            AudioUtils.moveFileTempToOutput(src, dst) {
                onSuccess()
            }
        }
    }

    /**
     * onLoading fires before deletion starts, and onSuccess receives the Boolean from
     * FileUtils.deleteFile. Both default to no-ops, so callers may omit them.
     */
    fun delete(list: Set<File>, onLoading: () -> Unit = {}, onSuccess: (Boolean) -> Unit = {}) {
        viewModelScope.launch {
            onLoading()
            val result = FileUtils.deleteFile(list)
            onSuccess(result)
        }
    }

    /**
     * Nothing is returned; the caller learns the outcome only through callback.
     */
    fun trim(
        input: File,
        output: String,
        from: String,
        to: String,
        duration: Long,
        callback: VideoFFmpeg.FFMpegCallback
    ) {
        viewModelScope.launch {
            VideoFFmpeg.trimAudio(input, output, from, to, duration, callback)
        }
    }

    fun cutout(
        input: File,
        output: String,
        endFirst: Int,
        startSecond: Int,
        durationRoot: Int,
        callback: VideoFFmpeg.FFMpegCallback
    ) {
        viewModelScope.launch {
            VideoFFmpeg.cutOut(input, output, endFirst, startSecond, durationRoot, callback)
        }
    }

    fun speed(
        input: File,
        output: String,
        speed: Float,
        durationRoot: Long,
        callback: VideoFFmpeg.FFMpegCallback
    ) {
        viewModelScope.launch {
            VideoFFmpeg.speedAudio(input, output, speed, durationRoot, callback)
        }
    }

    companion object {
        private val TAG: String = ExtractViewModel::class.java.simpleName
    }
}
