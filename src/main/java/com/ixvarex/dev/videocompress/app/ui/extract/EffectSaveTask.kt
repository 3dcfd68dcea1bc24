package com.ixvarex.dev.videocompress.app.ui.extract

import android.net.Uri
import com.ixvarex.dev.videocompress.app.utils.AudioUtils
import com.ixvarex.dev.videocompress.app.utils.FileUtils
import kotlinx.coroutines.launch

/**
 * A task run after the FFmpeg effect process has completed.
 *
 * @property saver The [EffectSaver] instance associated with this task.
 */
internal class EffectSaveTask(private val saver: EffectSaver) {

    /**
     * Executes the task by stopping the loading state, scanning the output audio file and posting
     * the fetched audio information to the activity's view model.
     */
    fun run() {
        // Loading ends before the scan starts, so the indicator stops while audio info is still
        // being fetched.
        this.saver.picker.provider.fragment.activity.viewModel.isLoading.postValue(false)
        FileUtils.scanFile(this.saver.output) { _: String, uri: Uri ->
            saver.picker.provider.fragment.coroutineScope.launch {
                val audio = AudioUtils.fetchAudioInfo(uri)
                // The post goes through the fragment's safeAction inside its own coroutineScope
                // instead of posting directly.
                saver.picker.provider.fragment.safeAction {
                    this@EffectSaveTask.saver.picker.provider.fragment.activity.viewModel.extractAudio.postValue(audio)
                }
            }
        }
    }
}
