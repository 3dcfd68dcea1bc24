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
        listener.outer.fragment.baseActivity.viewModel.isLoading.postValue(true)
    }

    override fun onSuccess(output: File) {
        Log.d(ExtractFragment.TAG, "onSuccess() : ${output.absolutePath}")
        listener.outer.fragment.baseActivity.viewModel.isLoading.postValue(false)
        // Loading stops before the scan ends; the audio info needs the uri that only the scan
        // callback supplies.
        FileUtils.scanFile(output.absolutePath) { _, uri ->
            GlobalScope.launch {
                val outputFile = AudioUtils.fetchAudioInfo(uri)
                Log.d(ExtractFragment.TAG, "onSuccess: ${outputFile?.name}")
                // Posted from a background coroutine, so postValue is used; a null info is posted
                // unchanged.
                listener.outer.fragment.baseActivity.viewModel.extractAudio.postValue(outputFile)
            }
        }
    }

    override fun onFailure(error: Exception?) {
        Log.d(ExtractFragment.TAG, "onFailure: ${error?.message}")
        // Cleared on failure too, so loading ends on either outcome.
        listener.outer.fragment.baseActivity.viewModel.isLoading
            .postValue(false)
    }
}
