/*
 * Speed picker screen that builds a fixed list of seven speeds, shows it through EditSpeedAdapter
 * and relays choices to the host's ISpeedListener. Row clicks go to adListener, which moves the
 * adapter's selection, stores the chosen value in speedValue and updates isEditing. Done sends
 * speedValue, and Reset moves the selection back to 1x and clears isEditing. Once the list's view
 * has been posted, 1x is selected automatically with fromUser false. Any listener call is skipped
 * while no listener is set.
 */
package com.ixvarex.dev.videocompress.app.ui.edit.speed

import androidx.fragment.app.viewModels

import com.ixvarex.dev.videocompress.R
import com.ixvarex.dev.videocompress.app.model.SpeedObject
import com.ixvarex.dev.videocompress.app.ui.main.MainActivity
import com.ixvarex.dev.videocompress.base.fragment.BaseFragment
import com.ixvarex.dev.videocompress.base.utils.app.onDebouncedClick
import com.ixvarex.dev.videocompress.base.viewmodel.manual.MultiParamsFactory
import com.ixvarex.dev.videocompress.databinding.FragmentEditSpeedBinding

class EditSpeedFragment : BaseFragment<FragmentEditSpeedBinding, MainActivity>() {

    private val viewModel: EditSpeedViewModel by viewModels { MultiParamsFactory() }

    private var speedAdapter: EditSpeedAdapter? = null
    private var listener: ISpeedListener? = null
    /**
     * Starts at 1f to match the default 1x selection, and is what Done sends.
     */
    private var speedValue = 1f

    fun setListener(listener: ISpeedListener) {
        this.listener = listener
    }

    private val adListener = object : IOnItemSpeedObjectListener {
        override fun onItemClick(position: Int, fromUser: Boolean) {
            (binding.includeOptionSpeed.rcvSpeed.adapter as EditSpeedAdapter?)
                ?.setLiveCurrentSelect(position)
            // If the adapter, data or index is missing, this falls back to 1f. For example,
            // position 4 gives 2f.
            speedValue = speedAdapter?.data?.get(position)?.value ?: 1f
            listener?.onSpeedChanged(speedValue, fromUser)
            // Only a user choice of anything but 1x sets this true. Picking 1x by hand, or the
            // automatic initial call, sets it false.
            viewModel.isEditing.value = fromUser && position != EditSpeedAdapter.SPEED_1X_POSITION
        }
    }
    private fun getListSpeed(): MutableList<SpeedObject> {
        val list = mutableListOf<SpeedObject>()
        list.add(SpeedObject("0.25x", 0.25f))
        list.add(SpeedObject("0.5x", 0.5f))
        list.add(SpeedObject("0.75x", 0.75f))
        list.add(SpeedObject("1x", 1f))
        list.add(SpeedObject("2x", 2f))
        list.add(SpeedObject("3x", 3f))
        list.add(SpeedObject("4x", 4f))
        return list
    }

    override fun getLayoutId(): Int = R.layout.fragment_edit_speed

    override fun isEnableBackPress(): Boolean = false

    override fun observerViewModel() {

    }

    override fun initView() {
        binding.speedViewModel = viewModel
        initAdapter()
        binding.btnDone.onDebouncedClick {
            listener?.onSpeedDone(speedValue)
        }
        binding.btnReset.onDebouncedClick {
            (binding.includeOptionSpeed.rcvSpeed.adapter as EditSpeedAdapter?)
                ?.setLiveCurrentSelect(EditSpeedAdapter.SPEED_1X_POSITION)
            viewModel.isEditing.value = false
            listener?.onReset()
        }
    }

    private fun initAdapter() {
        val adapter = EditSpeedAdapter().apply {
            data = getListSpeed()
            setListener(adListener)

            // The posted block runs after the current UI pass, so the host gets onSpeedChanged(1f,
            // false) only once the list view is attached.
            binding.includeOptionSpeed.rcvSpeed.post {
                setLiveCurrentSelect(EditSpeedAdapter.SPEED_1X_POSITION)
                adListener.onItemClick(EditSpeedAdapter.SPEED_1X_POSITION, false)
            }
        }
        speedAdapter = adapter
        binding.includeOptionSpeed.rcvSpeed.adapter = speedAdapter
    }

    override fun setUp() {

    }
}
