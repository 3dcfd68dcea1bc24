/*
 * Binds collection video rows that all share one selection-mode flag. Each row gets its own
 * item_collection_video binding, wrapped in a VideoViewHolder. On bind, the base adapter binds the
 * item, the shared flag is set on the row's binding, and the holder caches its background,
 * foreground, share and delete views so outside code can reach them.
 */
package com.ixvarex.dev.videocompress.app.ui.collection.compress

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData

import com.ixvarex.dev.videocompress.BR
import com.ixvarex.dev.videocompress.R
import com.ixvarex.dev.videocompress.base.adapter.BaseAdapter
import com.ixvarex.dev.videocompress.databinding.ItemCollectionVideoBinding
import com.google.android.material.card.MaterialCardView

class CollectionVideoAdapter<T>(@LayoutRes private val resLayout: Int) : BaseAdapter<T>(resLayout) {

    /**
     * One LiveData is shared by every row, so a single change updates the selection display on all
     * bound rows.
     */
    var liveSelect = MutableLiveData<Boolean>(false)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        super.onCreateViewHolder(parent, viewType).run {
            val binding: ItemCollectionVideoBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_collection_video,
                    parent,
                    false
                )
            VideoViewHolder(binding)
        }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.binding.setVariable(BR.isShowSelect, liveSelect)
        if (holder is CollectionVideoAdapter<*>.VideoViewHolder) holder.bindData()
        // A lifecycle owner is set only when the context is an AppCompatActivity, which lets
        // LiveData variables refresh the row.
        when (val act = holder.itemView.context) {
            is AppCompatActivity -> holder.binding.setLifecycleOwner(act)
        }
    }

    inner class VideoViewHolder(override val binding: ItemCollectionVideoBinding) :
        BaseViewHolder(binding) {
        var viewBackground: ConstraintLayout? = null
        var viewForeground: MaterialCardView? = null
        var btShare: MaterialCardView? = null
        var btDelete: MaterialCardView? = null

        /**
         * The views stay null until the first bind, and they are set again each time the holder is
         * reused.
         */
        fun bindData() {
            viewBackground = binding.constraintBg
            viewForeground = binding.constraintFg
            btShare = binding.mcvShare
            btDelete = binding.mcvDelete
        }
    }
}
