/*
 * Relays the trim job's progress into the host activity's view model. isLoading is set true on
 * start and false on success or failure. On success the output file is media-scanned, and the
 * scan's URI is used to fetch audio info that is posted as extractAudio. The view model is reached
 * through the listener's factory and its fragment.
 */
package com.ixvarex.dev.videocompress.app.ui.extract

import android.util.Log
import com.ixvarex.dev.videocompress.app.utils.AudioUtils
import com.ixvarex.dev.videocompress.app.utils.FileUtils
import com.ixvarex.dev.videocompress.app.utils.VideoFFmpeg
import java.io.File
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class FFmpegCallbackImpl(val listener: TrimAudioListenerImpl) : VideoFFmpeg.FFMpegCallback {
    override fun onStart() {
        listener.factory.fragment.baseActivity.viewModel.isLoading.postValue(true)
    }

    override fun onSuccess(output: File) {
        Log.d(ExtractFragment.TAG, "onSuccess() : ${output.absolutePath}")
        listener.factory.fragment.baseActivity.viewModel.isLoading.postValue(false)
        FileUtils.scanFile(output.absolutePath) { _, uri ->
            GlobalScope.launch {
                val audio = AudioUtils.fetchAudioInfo(uri)
                Log.d(ExtractFragment.TAG, "onSuccess: ${audio?.name}")
                listener.factory.fragment.baseActivity.viewModel.extractAudio.postValue(audio)
            }
        }
    }

    override fun onFailure(error: Exception?) {
        // A failure only clears the loading flag and posts nothing to extractAudio.
        Log.d(ExtractFragment.TAG, "onFailure: ${error?.message}")
        listener.factory.fragment.baseActivity.viewModel.isLoading
            .postValue(false)
    }
}
