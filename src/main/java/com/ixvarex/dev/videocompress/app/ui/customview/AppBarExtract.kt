/*
 * Builds the extract app bar. init inflates its layout into this LinearLayout, binds the close
 * image button and the save text, and only then attaches handlers that pass each tap, with the
 * tapped view, to the optional listener. While no listener is set, taps do nothing.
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

class AppBarExtract @JvmOverloads constructor(ctx: Context,
                                              attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(ctx, attrs, defStyle) {
    val view: View
    val btClose: ImageButton
    val btSave: TextView

    private fun setupAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val typedArray = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.appBarExtract,
                defStyleAttr, 0)
        typedArray.recycle()
    }

    private fun registerListener() {
        btClose.onDebouncedClick {
            listener?.onClickClose(it)
        }

        btSave.onDebouncedClick {
            listener?.onClickSave(it)
        }
    }

    /**
     * Read at tap time, so it can be set or replaced after construction and the next tap uses the
     * new value.
     */
    var listener: AppBarExtractListener? = null

    /**
     * Both callbacks have empty default bodies, so an implementer overrides only what it needs.
     */
    interface AppBarExtractListener {
        fun onClickClose(view: View) {}
        fun onClickSave(view: View) {}
    }

    companion object {
        private val TAG = AppBarExtract::class.java.simpleName
    }

    init {
        setupAttributes(attrs, defStyle)
        view = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.layout_extract_bar, this)
        btClose = view.findViewById(R.id.ibClose)
        btSave = view.findViewById(R.id.tvSave)
        // This must stay after the two lookups, because the handlers are attached to btClose and
        // btSave.
        registerListener()
    }
}
