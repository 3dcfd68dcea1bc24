/*
 * Binds extract rows to shared state: one current-progress value, one selection flag and one
 * seek-bar listener. All three are passed into each row's binding when it is bound.
 */
package com.ixvarex.dev.videocompress.app.ui.collection.extract

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.adapters.SeekBarBindingAdapter
import androidx.lifecycle.MutableLiveData

import com.ixvarex.dev.videocompress.BR
import com.ixvarex.dev.videocompress.base.adapter.BaseAdapter

class CollectionExtractAdapter<T>(@LayoutRes private val resLayout: Int) : BaseAdapter<T>(resLayout) {
    var progressChangedListener: SeekBarBindingAdapter.OnProgressChanged? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Starts at 0, and all rows share this one value.
     */
    var liveCurrentProgress: MutableLiveData<Int> = MutableLiveData(0)
    var liveSelect = MutableLiveData(false)

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.binding.setVariable(BR.currentProgress, liveCurrentProgress)
        holder.binding.setVariable(BR.progressListener, progressChangedListener)
        holder.binding.setVariable(BR.isShowSelect, liveSelect)
        // Without an AppCompatActivity context, the LiveData values never refresh the row.
        when (val act = holder.itemView.context) {
            is AppCompatActivity -> holder.binding.setLifecycleOwner(act)
        }
    }

}
