/*
 * Holds the edit screen's state as LiveData and turns layout clicks into one-shot SingleLiveEvent
 * signals with no payload. Binding methods such as onClickTrimOption only call the matching event,
 * and whoever observes it decides what happens. Flags such as isEditingVideo and isExecuting,
 * along with the loading text and progress, are set from outside and read by the layout. Playback
 * position lives in currentProgressVideo, while seekProgressVideo carries seek requests that come
 * only from user drags on the seek bar.
 */
package com.ixvarex.dev.videocompress.app.ui.edit

import android.widget.SeekBar
import androidx.databinding.adapters.SeekBarBindingAdapter
import androidx.lifecycle.MutableLiveData
import com.ixvarex.dev.videocompress.R
import com.ixvarex.dev.videocompress.app.utils.SingleLiveEvent
import com.ixvarex.dev.videocompress.base.utils.app.getApplication
import com.ixvarex.dev.videocompress.base.viewmodel.manual.BaseViewModel

class EditViewModel : BaseViewModel() {

    /**
     * -------------------------------------------------------------------> Public SingleLiveEvent
     */
    val clickTrimOption = SingleLiveEvent<Void?>()
    val clickCutoutOption = SingleLiveEvent<Void?>()
    val clickSpeedOption = SingleLiveEvent<Void?>()
    val clickCancelEditOption = SingleLiveEvent<Void?>()

    /**
     * -------------------------------------------------------------------> Public LiveData
     */
    val isSelectEditOption = MutableLiveData(false)
    val isEditingVideo = MutableLiveData(false)
    val isExecuting = MutableLiveData(false)
    /**
     * Starts with the localized loading string, so the loading text is never empty before a caller
     * sets one.
     */
    val contentLoading = MutableLiveData(getApplication().getString(R.string.loading))
    val progressLoading = MutableLiveData(0)
    val launchCompressFragment = SingleLiveEvent<Void?>()
    val clickBack = SingleLiveEvent<Void?>()

    val currentPath = MutableLiveData("")
    val currentProgressVideo = MutableLiveData<Int>()
    val durationCurrentVideo = MutableLiveData<Int>()
    /**
     * Starts at -1 before any user seek, and only the seek bar listener below writes it.
     */
    val seekProgressVideo = MutableLiveData(-1)
    val changeStatePlayer = SingleLiveEvent<Void?>()
    val isVideoPlaying = MutableLiveData<Boolean>()

    /**
     * -------------------------------------------------------------------> Binding Events
     */
    fun directToCompressFragment() = launchCompressFragment.call()
    fun onClickBack() = clickBack.call()
    fun onClickTrimOption() = clickTrimOption.call()
    fun onClickCutoutOption() = clickCutoutOption.call()
    fun onClickSpeedOption() = clickSpeedOption.call()
    fun onChangeStatePlayer() = changeStatePlayer.call()
    fun onCancelEditScreen() = clickCancelEditOption.call()

    /**
     * Only user drags update both values. Changes made in code arrive with fromUser false and are
     * ignored, so moving the bar from playback never emits a seek request.
     */
    var currentVideoProgressChangedListener: SeekBarBindingAdapter.OnProgressChanged =
        object : SeekBarBindingAdapter.OnProgressChanged {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    currentProgressVideo.value = progress
                    seekProgressVideo.value = progress
                }
            }
        }
}
