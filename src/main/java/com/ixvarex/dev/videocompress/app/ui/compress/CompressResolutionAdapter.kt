/*
 * Binds each CompressResolution row to its data binding layout and hands every row the same
 * selection LiveData and the same click listener. initSelection or setLiveCurrentSelect changes
 * that one shared value, so every bound row that observes it sees the new index. Rows can only
 * react to those changes when the activity is set as their lifecycle owner.
 */
package com.ixvarex.dev.videocompress.app.ui.compress

import android.annotation.SuppressLint
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.ixvarex.dev.videocompress.BR
import com.ixvarex.dev.videocompress.R
import com.ixvarex.dev.videocompress.app.model.CompressResolution
import com.ixvarex.dev.videocompress.base.adapter.BaseAdapter

class CompressResolutionAdapter : BaseAdapter<CompressResolution>(R.layout.item_compress_resolution) {
    private var itemListener: IOnItemCompressResolutionListener? = null

    fun initSelection() {
        setLiveCurrentSelect(0)
    }

    fun setListener(listener: IOnItemCompressResolutionListener) {
        itemListener = listener
    }

    /**
     * One instance shared by all rows; it starts at 0, the same index initSelection sets.
     */
    private val liveCurrentSelect: MutableLiveData<Int> =
        MutableLiveData<Int>(0)


    fun setLiveCurrentSelect(value: Int) {
        this.liveCurrentSelect.value = value
    }


    override fun onBindViewHolder(holder: BaseViewHolder, @SuppressLint("RecyclerView") position: Int) {
        super.onBindViewHolder(holder, position)
        // A null list binds a default CompressResolution instead of failing.
        val data = data?.get(holder.adapterPosition) ?: CompressResolution()
        // generated data binding variable ids
        holder.binding.setVariable(BR.compressResolution, data)
        holder.binding.setVariable(BR.currentSelect, liveCurrentSelect)
        holder.binding.setVariable(BR.listener, itemListener)
        // LiveData in a binding only updates while it has a lifecycle owner, so rows hosted
        // outside an AppCompatActivity keep their first bound values.
        if (holder.itemView.context is AppCompatActivity) (holder.itemView.context as AppCompatActivity).also { activity ->
            holder.binding.lifecycleOwner = activity
        }
    }

}
