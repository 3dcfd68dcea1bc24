/*
 * Shows a list of Video items as square cells sized from the screen width. Each cell is bound
 * through data binding to its item, its position and the CollectionHomeListener passed to
 * setListener. onCreateViewHolder inflates and sizes the cell, and onBindViewHolder fills the
 * layout variables after the base class has bound the holder.
 */
package com.ixvarex.dev.videocompress.app.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.ixvarex.dev.videocompress.BR
import com.ixvarex.dev.videocompress.R
import com.ixvarex.dev.videocompress.app.model.CompressResolution
import com.ixvarex.dev.videocompress.app.model.Video
import com.ixvarex.dev.videocompress.app.ui.main.ItemListener
import com.ixvarex.dev.videocompress.base.adapter.BaseAdapter
import kotlin.math.roundToInt

class MyCollectionAdapter : BaseAdapter<Video>(R.layout.item_my_collection_home) {

    /**
     * Created from the first parent's context and reused for every later view holder.
     */
    private lateinit var inflater: LayoutInflater
    private var itemListener: ItemListener.CollectionHomeListener? = null

    fun setListener(listener: ItemListener.CollectionHomeListener) {
        itemListener = listener
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        if (!::inflater.isInitialized) {
            inflater = LayoutInflater.from(parent.context)
        }
        val binding: ViewDataBinding = DataBindingUtil
            .inflate(inflater, R.layout.item_my_collection_home, parent, false)

        // The side length is the screen width divided by 3.3 and rounded, so a 1080-pixel screen
        // gives 1080 / 3.3 = 327.27, which makes 327-pixel squares.
        val width = (parent.context.resources.displayMetrics.widthPixels / 3.3f).roundToInt()

        binding.root.layoutParams.apply {
            this.height = width
            this.width = width
        }
        return BaseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.binding.setVariable(BR.item, data?.get(holder.adapterPosition) ?: CompressResolution())
        holder.binding.setVariable(BR.itemPosition, holder.adapterPosition)
        holder.binding.setVariable(BR.itemListener, itemListener)
        // The lifecycle owner is set only when the view's context is an AppCompatActivity, so
        // LiveData used in the layout can update the cell; other contexts leave it unset.
        if (holder.itemView.context is AppCompatActivity) {
            holder.binding.lifecycleOwner = holder.itemView.context as AppCompatActivity?
        }
    }
}
