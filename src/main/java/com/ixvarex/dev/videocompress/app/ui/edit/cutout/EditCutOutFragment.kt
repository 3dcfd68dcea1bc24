/*
 * Shows a cut bar over the video at cutoutPath and reports the selected range to an
 * ICutoutListener. The host must set cutoutPath and the listener before setup runs. The bar starts
 * with an empty range at the middle of the video, and drags are forwarded while changing and after
 * changing. Done sends the current bounds, and Reset restores the empty middle range. The view
 * model's isEditing flag is true only while the range is non-empty.
 */
package com.ixvarex.dev.videocompress.app.ui.edit.cutout

import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import com.ixvarex.dev.videocompress.R
import com.ixvarex.dev.videocompress.app.ui.main.MainActivity
import com.ixvarex.dev.videocompress.base.fragment.BaseFragment
import com.ixvarex.dev.videocompress.base.utils.app.onDebouncedClick
import com.ixvarex.dev.videocompress.base.viewmodel.manual.MultiParamsFactory
import com.ixvarex.dev.videocompress.databinding.FragmentEditCutoutBinding
import com.luza.videocutbar.VideoCutBar

class EditCutOutFragment : BaseFragment<FragmentEditCutoutBinding, MainActivity>() {
    /**
     * Read only inside the posted setup, so it has to be assigned before that block runs.
     */
    var cutoutPath = ""
    /**
     * Each value moves the cut bar's center marker, which lets the host mirror playback position.
     */
    var liveCurrentProgress = MutableLiveData(0)
    private var cutoutListener: ICutoutListener? = null
    private val cutoutViewModel: EditCutOutViewModel by viewModels { MultiParamsFactory() }
    fun setListener(listener: ICutoutListener) {
        cutoutListener = listener
    }

    override fun setUp() {

    }

    override fun initView() {
        binding.cutoutViewModel = cutoutViewModel
        // Deferred with post, so the path, range and listeners are applied on a later UI pass
        // instead of immediately in initView.
        binding.vcbEditCutout.post {
            binding.vcbEditCutout.setVideoPath(cutoutPath)
            // Putting both ends at half the duration gives an empty range in the middle. For
            // example, a duration of 10000 puts both thumbs at 5000.
            binding.vcbEditCutout.setRangeProgress(
                binding.vcbEditCutout.duration / 2f,
                binding.vcbEditCutout.duration / 2f
            )
            binding.vcbEditCutout.setLoadingListener(object :
                VideoCutBar.ILoadingListener {})
            binding.vcbEditCutout.setRangeChangeListener(object :
                VideoCutBar.OnCutRangeChangeListener {
                override fun onRangeChanging(
                    videoCutBar: VideoCutBar?,
                    minValue: Long,
                    maxValue: Long,
                    thumbIndex: Int
                ) {
                    super.onRangeChanging(videoCutBar, minValue, maxValue, thumbIndex)
                    // Forwarded on every move, so the listener sees live bounds while the thumb is
                    // still held.
                    cutoutListener?.onCutOutRangerChanging(minValue, maxValue)
                }

                override fun onRangeChanged(
                    videoCutBar: VideoCutBar?,
                    minValue: Long,
                    maxValue: Long,
                    thumbIndex: Int
                ) {
                    super.onRangeChanged(videoCutBar, minValue, maxValue, thumbIndex)
                    // Counts as editing unless the range is empty, as it is at the start and
                    // after reset.
                    cutoutViewModel.isEditing.value =
                        minValue != maxValue
                    cutoutListener?.onCutOutRangerChanged(minValue, maxValue)
                }

            })
        }

        // The fragment is the lifecycle owner, so updates stop while it is not active.
        liveCurrentProgress.observe(this) {
            binding.vcbEditCutout.setCenterProgress(it)
        }

        // Sends the bar's current bounds truncated to Long, whether or not the range was edited.
        binding.btnDone.onDebouncedClick {
            cutoutListener?.onCutoutDone(
                binding.vcbEditCutout.minProgress.toLong(),
                binding.vcbEditCutout.maxProgress.toLong()
            )
        }
        // Clears the flag first, then puts both ends back at the midpoint. The listener gets the
        // same midpoint for both bounds, for example 5000 and 5000 for a duration of 10000.
        binding.btnReset.onDebouncedClick {
            cutoutViewModel.isEditing.value = false
            binding.vcbEditCutout.setRangeProgress(
                binding.vcbEditCutout.duration / 2f,
                binding.vcbEditCutout.duration / 2f
            )
            cutoutListener?.onReset(
                (binding.vcbEditCutout.duration / 2f).toLong(),
                (binding.vcbEditCutout.duration / 2f).toLong()
            )
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_edit_cutout
    override fun isEnableBackPress(): Boolean = false

    override fun observerViewModel() {
    }


}
