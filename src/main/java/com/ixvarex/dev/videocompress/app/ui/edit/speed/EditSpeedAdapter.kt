/*
 * Binds each speed option to the item layout, giving every row its option, one shared
 * selected-position LiveData and the click listener. Changing the selection therefore reaches all
 * bound rows through data binding.
 */
package com.ixvarex.dev.videocompress.app.ui.edit.speed

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData

import com.ixvarex.dev.videocompress.BR
import com.ixvarex.dev.videocompress.R
import com.ixvarex.dev.videocompress.app.model.CompressResolution
import com.ixvarex.dev.videocompress.app.model.SpeedObject
import com.ixvarex.dev.videocompress.base.adapter.BaseAdapter

class EditSpeedAdapter : BaseAdapter<SpeedObject>(R.layout.item_edit_speed) {

    private var itemListener: IOnItemSpeedObjectListener? = null
    /**
     * One LiveData instance is handed to every row, so a single value change reaches all bound
     * rows. It starts at the 1x index.
     */
    private val liveCurrentSelect: MutableLiveData<Int> = MutableLiveData(SPEED_1X_POSITION)

    fun setListener(listener: IOnItemSpeedObjectListener) {
        this.itemListener = listener
    }

    fun setLiveCurrentSelect(liveCurrentSelect: Int) {
        this.liveCurrentSelect.value = liveCurrentSelect
    }

    companion object {
        /**
         * Index of "1x" in the fragment's list: 0.25x, 0.5x and 0.75x sit at indices 0 to 2, so 1x
         * is at 3.
         */
        const val SPEED_1X_POSITION = 3
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = data?.get(holder.adapterPosition) ?: CompressResolution()
        // Data binding variable ids for the item layout
        holder.binding.setVariable(BR.speedObject, item)
        holder.binding.setVariable(BR.currentSelect, liveCurrentSelect)
        holder.binding.setVariable(BR.listener, itemListener)

        val context = holder.itemView.context
        // LiveData variables in a binding only update once a lifecycle owner is set, so rows shown
        // in another context keep their first bound state.
        if (context is AppCompatActivity) {
            holder.binding.lifecycleOwner = context
        }
    }
}
