/*
 * Holds the state of the compress screen: one-shot click events, the video being compressed and
 * seek bar percentages that set a custom bitrate. Resolution and bitrate seek bars both write
 * bitrateCustomVideo. The resolution bar first rescales the private base bitrate from the video's
 * own bitrate, and the bitrate bar then takes a percentage of that base. currentVideoCompress or
 * setCurrentVideoBitrate should be set before the user drags either bar, or the result is 0.
 */
package com.ixvarex.dev.videocompress.app.ui.compress

import android.util.Size
import android.widget.SeekBar
import androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged
import androidx.lifecycle.MutableLiveData
import com.ixvarex.dev.videocompress.app.model.Video
import com.ixvarex.dev.videocompress.app.utils.SingleLiveEvent
import com.ixvarex.dev.videocompress.base.viewmodel.manual.BaseViewModel

class CompressViewModel : BaseViewModel() {

    var isEditing = MutableLiveData(false)

    fun setEditing(value: Boolean) {
        isEditing.value = value
    }

    var isCustomResolution = MutableLiveData(false)

    val clickCustom = SingleLiveEvent<Void?>()
    val changeStatePlayer = SingleLiveEvent<Void?>()
    val clickBack = SingleLiveEvent<Void?>()
    val clickCompress = SingleLiveEvent<Void?>()
    val currentVideoCompress = MutableLiveData<Video>()
    val currentResolution = MutableLiveData<Size>()
    val selectSize = MutableLiveData(Size(0, 0))
    val selectResolutionPercent = MutableLiveData(0)
    val bitrateCustomVideo = MutableLiveData(0)


    /**
     * Percentages where 100 means unchanged, the default before any editing.
     */
    val volumeProgress = MutableLiveData(100)
    val resolutionProgress = MutableLiveData(100)
    val bitrateProgress = MutableLiveData(100)
    val isVideoPlaying = MutableLiveData<Boolean>()
    val isCompressing = MutableLiveData<Boolean>()

    /**
     * Base bitrate after resolution scaling; the bitrate listener takes its percentage of this
     * value, and the resolution listener overwrites it.
     */
    private var currentVideoBitrate = 0

    fun setCurrentVideoBitrate(value: Int) {
        currentVideoBitrate = value
    }


    var volumeProgressChangedListener: OnProgressChanged = object : OnProgressChanged {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            volumeProgress.value = progress
        }
    }

    var resolutionProgressChangedListener: OnProgressChanged =
        object : OnProgressChanged {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Progress set from code is ignored, so only user drags mark the screen as
                // editing.
                if (fromUser) {
                    // Seek progress 0 maps to 5 percent, so the value never drops to zero.
                    val resolution = progress + MIN_VALUE_SEEK

                    // adjust bitrate by resolution
                    currentVideoBitrate = currentVideoCompress.value?.bitrate?.div(100)
                        ?.times(resolution) ?: 0
                    // adjust if bitrate changed by previous editing
                    val bitrate = if ((bitrateProgress.value ?: 0) != 100)
                        (currentVideoBitrate.toLong().times(bitrateProgress.value ?: 0).div(100)).toInt() else
                        currentVideoBitrate
                    bitrateCustomVideo.value = bitrate

                    resolutionProgress.value = resolution
                    setEditing(true)

                }
            }
        }

    var bitrateProgressChangedListener: OnProgressChanged =
        object : OnProgressChanged {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    val bitrate = progress + MIN_VALUE_SEEK
                    // Multiplies as Long because a large bitrate times up to 100 can overflow Int;
                    // base 1,000,000 at 80 percent gives 800,000.
                    bitrateCustomVideo.value = currentVideoBitrate.toLong().times(bitrate).div(100).toInt()
                    bitrateProgress.value = bitrate
                    setEditing(true)

                }
            }
        }

    fun onChangeStatePlayer() {
        changeStatePlayer.call()
    }

    fun onClickBack() {
        clickBack.call()
    }

    fun onClickCompress() {
        clickCompress.call()
    }

    fun onClickCustom() {
        // A null value counts as false, so the first click turns custom resolution on.
        isCustomResolution.value = isCustomResolution.value != true

        clickCustom.call()
    }

    companion object {
        private const val MIN_VALUE_SEEK = 5

    }

}
