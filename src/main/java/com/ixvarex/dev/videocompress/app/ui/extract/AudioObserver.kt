/*
 * Takes a possibly null Audio and copies its name root, path and duration into the fragment's
 * state. It then shows the formatted duration and wires the wave view to load that path and report
 * back through the fragment's listener classes. A null Audio is ignored.
 */
package com.ixvarex.dev.videocompress.app.ui.extract

import com.ixvarex.dev.videocompress.app.model.Audio
import com.ixvarex.dev.videocompress.app.utils.CalculatorUtils

internal class AudioObserver(private val fragment: ExtractFragment) : (Audio?) -> Unit {
    override fun invoke(audio: Audio?) {
        if (audio != null) {
            try {
                audio.nameWithoutExtension = fragment.nameRootWithoutExtension
                fragment.currentAudio = audio
                fragment.pathAfterScan = audio.absolutePath
                fragment.durationRoot = audio.duration
                fragment.binding.tvDuration.text = CalculatorUtils.getDurationMinSecMillis(audio.duration)
                // The path load is queued on the view, so it runs after the two listener setters
                // below have been called.
                fragment.binding.waveView.post {
                    fragment.binding.waveView.run {
                        setAudioPath(audio.absolutePath)
                    }
                }
                fragment.binding.waveView.setAudioListener(fragment.AudioWaveViewImpl())
                fragment.binding.waveView.setInteractedListener(fragment.AudioInteractedImpl())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
