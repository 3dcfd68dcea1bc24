/*
 * Builds the multi-select app bar. init inflates the layout into this LinearLayout, looks up its
 * child views and only then wires the click handlers, which pass each tap on to the optional
 * listener. The host reports the selection size through countItem, which sets the count text and
 * turns share and delete on or off together with their matching images. Clear-all resets that
 * disabled state by itself.
 */
package com.ixvarex.dev.videocompress.app.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.ixvarex.dev.videocompress.R
import com.ixvarex.dev.videocompress.base.utils.app.onDebouncedClick

class AppBarCollectionSelect @JvmOverloads constructor(ctx: Context,
                                                       attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(ctx, attrs, defStyle) {
    val view: View
    val btClearAll: ImageButton
    val btShare: ImageButton
    val btDelete: ImageButton
    val cbSelectAll: CheckBox
    val selectAll: RelativeLayout
    val tvCount: TextView
    private fun setupAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val typedArray = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.appBarCollectionSelect,
                defStyleAttr, 0)
        typedArray.recycle()
    }

    private fun registerListener() {
        btClearAll.onDebouncedClick {
            listener?.onClickClearAll(it)
            // After notifying the listener, this leaves the bar as countItem(0) would, except that
            // tvCount keeps its last text.
            cbSelectAll.isChecked = false
            btShare.isEnabled = false
            btShare.setImageResource(R.drawable.bt_share_disable)
            btDelete.isEnabled = false
            btDelete.setImageResource(R.drawable.bt_delete_disable)
        }

        btShare.onDebouncedClick {
            listener?.onClickShare(it)
        }

        btDelete.onDebouncedClick {
            listener?.onClickDelete(it)
        }

        selectAll.onDebouncedClick {
            // The listener runs before the toggle, so it still sees the previous checked state of
            // cbSelectAll.
            listener?.onClickSelectAll(it)
            cbSelectAll.isChecked = !cbSelectAll.isChecked
        }
    }

    /**
     * Read at tap time, so it can be set or replaced after construction.
     */
    var listener: AppBarCollectionSelectListener? = null

    fun countItem(count: Int) {
        // For example, a count of 3 shows "(3) Selected" and enables both buttons, while 0 or a
        // negative count disables them.
        tvCount.text = String.format("($count) Selected")
        if(count > 0){
            btShare.isEnabled = true
            btShare.setImageResource(R.drawable.bt_share_enable)
            btDelete.isEnabled = true
            btDelete.setImageResource(R.drawable.bt_delete_enable)
        }else{
            btShare.isEnabled = false
            btShare.setImageResource(R.drawable.bt_share_disable)
            btDelete.isEnabled = false
            btDelete.setImageResource(R.drawable.bt_delete_disable)
        }
    }

    /**
     * Every callback has an empty default body, so an implementer overrides only the taps it cares
     * about.
     */
    interface AppBarCollectionSelectListener {
        fun onClickClearAll(view: View) {}
        fun onClickShare(view: View) {}
        fun onClickDelete(view: View) {}
        fun onClickSelectAll(view: View) {}
    }

    companion object {
        private val TAG = AppBarCollectionSelect::class.java.simpleName
    }

    init {
        setupAttributes(attrs, defStyle)
        // Because this bar is passed as root, inflate attaches the layout and returns the root, so
        // view is this bar itself.
        view = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.layout_my_collection_select, this)
        btClearAll = view.findViewById(R.id.ibClearAll)
        tvCount = view.findViewById(R.id.tvCount)
        btShare = view.findViewById(R.id.ibShare)
        btDelete = view.findViewById(R.id.ibDelete)
        cbSelectAll = view.findViewById(R.id.cbSelectAll)
        selectAll = view.findViewById(R.id.relative)
        // This must follow the lookups above, because the handlers reach the button fields, which
        // stay unset until then.
        registerListener()
    }
}
