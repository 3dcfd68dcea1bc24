/*
 * Compound LinearLayout that inflates the collection app bar into itself and forwards debounced
 * clicks on the back, search and sort views to an optional listener. The click lambdas read
 * listener when each click happens, so it can be set after construction, and clicks do nothing
 * while it is null.
 */
package com.ixvarex.dev.videocompress.app.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import com.ixvarex.dev.videocompress.R
import com.ixvarex.dev.videocompress.base.utils.app.onDebouncedClick

class AppBarCollection @JvmOverloads constructor(ctx: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(ctx, attrs, defStyle) {
    private val view: View
    private val btBack: ImageButton
    private val btSearch: ImageButton
    private val btSort: TextView
    init {
        setupAttributes(attrs, defStyle)
        val inflater = ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // With a non-null root the layout is attached to this view, and the call returns this
        // view.
        view = inflater.inflate(R.layout.layout_my_collection_bar, this)
        btBack = view.findViewById(R.id.btBack)
        btSearch = view.findViewById(R.id.btSearch)
        btSort = view.findViewById(R.id.tvSort)

        // Runs last, after every child view is found, because the handlers are attached to those
        // views.
        registerListener()
    }

    var listener: AppBarCollectionListener? = null

    private fun setupAttributes(attrs: AttributeSet?, defStyle: Int) {
        val a = context.theme.obtainStyledAttributes(
                attrs, R.styleable.appBarCollection, defStyle, 0
        )

        a.recycle()

    }
    private fun registerListener() {
        btBack.onDebouncedClick { v: View -> listener?.onClickBack(v) }
        btSearch.onDebouncedClick { v: View -> listener?.onClickSearch(v) }
        btSort.onDebouncedClick { v: View -> listener?.onClickSort(v) }
    }

    /**
     * Empty default bodies let an implementer override only the clicks it needs.
     */
    interface AppBarCollectionListener {
        fun onClickSearch(v: View) {}
        fun onClickBack(v: View) {}
        fun onClickSort(v: View) {}
    }
}
