/*
 * Lets the user pick a trim range on the video at trimPath with a VideoCutBar, and reports that
 * range to an ITrimListener. trimPath must be set before the view is created, because the bar
 * loads it in a posted block during initView. Range changes set the view model's isEditing flag,
 * which the data binding can read. Reset restores the full range and Done reports the bar's
 * current min and max. Callers push values into liveCurrentProgress to move the bar's center
 * marker.
 */
package com.ixvarex.dev.videocompress.app.ui.edit.trim

import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.MutableLiveData
import com.ixvarex.dev.videocompress.R
import com.ixvarex.dev.videocompress.app.ui.main.MainActivity
import com.ixvarex.dev.videocompress.app.utils.LogDebug
import com.ixvarex.dev.videocompress.base.fragment.BaseFragment
import com.ixvarex.dev.videocompress.base.utils.app.onDebouncedClick
import com.ixvarex.dev.videocompress.base.viewmodel.manual.MultiParamsFactory
import com.ixvarex.dev.videocompress.databinding.FragmentEditTrimBinding
import com.luza.videocutbar.VideoCutBar

class EditTrimFragment : BaseFragment<FragmentEditTrimBinding, MainActivity>() {
    companion object {
        private const val TAG = "EditTrimFragment"
    }

    /**
     * Scoped to this fragment's own viewModelStore, so the editing flag is not shared with the
     * activity.
     */
    private val trimViewModel by createViewModelLazy(
        EditTrimViewModel::class,
        {viewModelStore},
        {MultiParamsFactory()}
    )

    /**
     * Optional: every callback goes through a safe call, so events are dropped silently until
     * setListener is called.
     */
    private var trimListener : ITrimListener? = null
    /**
     * Observed with viewLifecycleOwner in initView, so values posted after the view is destroyed
     * no longer reach the bar.
     */
    var liveCurrentProgress : MutableLiveData<Int> = MutableLiveData(0)
    /**
     * Read once when the bar is set up, so a later change does not reload the video.
     */
    var trimPath : String = ""

    fun setListener(listener: ITrimListener){
        this.trimListener = listener
    }

    override fun getLayoutId(): Int = R.layout.fragment_edit_trim
    override fun isEnableBackPress(): Boolean = false

    override fun observerViewModel() {

    }

    override fun setUp() {

    }

    override fun initView() {
        binding.apply {
            // Gives the layout's binding variable the view model, so layout expressions can read
            // isEditing.
            this.trimViewModel = this@EditTrimFragment.trimViewModel
            initVideoCutBar()

            btnReset.onDebouncedClick {
                // Clears the flag directly instead of waiting for a range callback, then widens
                // the range to 0..duration.
                this@EditTrimFragment.trimViewModel.isEditing().value = false
                vcbEditTrim.setRangeProgress(0, vcbEditTrim.duration)
                trimListener?.onReset()
            }

            btnDone.onDebouncedClick {
                // Sends the bar's current progress values, widened to Long to match the listener's
                // signature.
                trimListener?.onTrimDone(vcbEditTrim.minProgress.toLong(), vcbEditTrim.maxProgress.toLong())
            }

            liveCurrentProgress.observe(viewLifecycleOwner) {
                vcbEditTrim.setCenterProgress(it)
            }
        }
    }

    private fun initVideoCutBar(){
        // Deferred with post so the path and listeners are applied after the bar has been attached
        // and laid out.
        binding.vcbEditTrim.post {
            with(binding.vcbEditTrim) {
                setVideoPath(trimPath)
                setLoadingListener(object : VideoCutBar.ILoadingListener {
                    override fun onLoadingStart() {
                        super.onLoadingStart()
                        LogDebug.e(TAG,"onLoadingStart")
                    }

                    override fun onLoadingComplete() {
                        super.onLoadingComplete()
                        LogDebug.e(TAG,"onLoadingComplete")
                    }

                    override fun onLoadingError() {
                        super.onLoadingError()
                        LogDebug.e(TAG,"onLoadingError")
                    }
                })

                setRangeChangeListener(object : VideoCutBar.OnCutRangeChangeListener {
                    override fun onStartTouchBar() {
                        super.onStartTouchBar()
                    }

                    override fun onStopTouchBar() {
                        super.onStopTouchBar()
                    }

                    override fun onRangeChanging(
                        videoCutBar: VideoCutBar,
                        minValue: Long,
                        maxValue: Long,
                        thumbIndex: Int
                    ) {
                        super.onRangeChanging(videoCutBar, minValue, maxValue, thumbIndex)
                        LogDebug.e(TAG,"onRangeChanging : $minValue $maxValue")

                        // Intermediate values go only to the listener; isEditing changes only in
                        // onRangeChanged.
                        trimListener?.onTrimRangeChanging(minValue, maxValue)
                    }

                    override fun onRangeChanged(
                        videoCutBar: VideoCutBar,
                        minValue: Long,
                        maxValue: Long,
                        thumbIndex: Int
                    ) {
                        super.onRangeChanged(videoCutBar, minValue, maxValue, thumbIndex)
                        LogDebug.e(TAG,"onRangeChanged : $minValue $maxValue")

                        // The flag is true whenever the range differs from the full video. For
                        // example, with duration 10000, 0..10000 gives false and 0..8000 gives
                        // true.
                        trimViewModel.isEditing().value = minValue != 0L || maxValue != binding.vcbEditTrim.duration.toLong()

                        trimListener?.onTrimRangeChanged(minValue, maxValue)
                    }
                })
            }
        }

    }
}
