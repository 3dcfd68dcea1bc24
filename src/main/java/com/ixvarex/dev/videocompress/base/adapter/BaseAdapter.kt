/*
 * Binds a list of items into RecyclerView rows that all use one data-binding layout, passing each
 * row its item, position and a shared listener. Assigning data swaps the whole list and refreshes
 * every row. The inflater is built from the first parent's context and reused for later rows.
 */
package com.ixvarex.dev.videocompress.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.ixvarex.dev.videocompress.BR

open class BaseAdapter<T>(private val resLayout: Int) :
    RecyclerView.Adapter<BaseAdapter.BaseViewHolder>() {

    var data: List<T>? = null
        set(value) {
            field = value
            // The refresh covers every row; null data shows zero rows through getItemCount.
            notifyDataSetChanged()
        }

    private lateinit var inflater: LayoutInflater

    var listener: ListItemListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        if (!this::inflater.isInitialized) inflater = LayoutInflater.from(parent.context)
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(inflater, resLayout, parent, false)
        return BaseViewHolder(binding)
    }

    override fun getItemCount(): Int = data?.size ?: 0

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val model: T? = data?.get(holder.adapterPosition)
        // Generated data binding variable ids: model, position and the two listener variables
        holder.binding.setVariable(BR.item, model)
        holder.binding.setVariable(BR.itemPosition, holder.adapterPosition)
        holder.binding.setVariable(BR.itemListener, listener)
        // The same listener object fills both listener variables.
        holder.binding.setVariable(BR.itemLongListener, listener)
        // Applies the bindings now, so the row shows its new item before it is laid out.
        holder.binding.executePendingBindings()
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Stops any animation still running on a reused view when it reappears.
        holder.clearAnimation()
    }

    open class BaseViewHolder(open val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        fun clearAnimation() {
            binding.root.clearAnimation()
        }
    }

    interface ListItemListener
}
