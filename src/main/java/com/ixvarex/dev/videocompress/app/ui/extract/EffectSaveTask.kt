package com.ixvarex.dev.videocompress.app.ui.extract

import android.net.Uri
import com.ixvarex.dev.videocompress.app.utils.AudioUtils
import com.ixvarex.dev.videocompress.app.utils.FileUtils
import kotlinx.coroutines.launch

/**
 * A task run after the FFmpeg effect process has completed.
 *
 * @property fragment The [ExtractFragment] whose activity receives the new audio.
 * @property output The path of the saved effect audio.
 */
internal class EffectSaveTask(private val fragment: ExtractFragment, private val output: String) {

    /**
     * Executes the task by stopping the loading state, scanning the output audio file and posting
     * the fetched audio information to the activity's view model.
     */
    fun run() {
        // Loading ends before the scan starts, so the indicator stops while audio info is still
        // being fetched.
        this.fragment.baseActivity.viewModel.isLoading.postValue(false)
        FileUtils.scanFile(this.output) { _: String, uri: Uri ->
            fragment.coroutineScope.launch {
                val audio = AudioUtils.fetchAudioInfo(uri)
                // The post goes through the fragment's safeAction inside its own coroutineScope
                // instead of posting directly.
                fragment.safeAction {
                    this@EffectSaveTask.fragment.baseActivity.viewModel.extractAudio.postValue(audio)
                }
            }
        }
    }
}
