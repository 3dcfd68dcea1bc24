/*
 * A horizontal bar that inflates layout_select_bar into itself and forwards debounced clicks on
 * its back, gallery and next controls to an optional listener. Setup depends on declaration order:
 * the first init block reads styled attributes and inflates the layout, then the property
 * initializers look up the child views, then the second init block attaches the click handlers.
 * The listener's methods have empty default bodies, so an implementer overrides only the callbacks
 * it needs.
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

class AppBarSelect @JvmOverloads constructor(ctx: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : LinearLayout(ctx, attrs, defStyle) {
    private val view: View
    init {
        setupAttributes(attrs, defStyle)
        val inflater = ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // With this as the root, the inflated children are attached to the bar and the returned
        // view is the bar itself.
        view = inflater.inflate(R.layout.layout_select_bar, this)
    }

    private fun setupAttributes(attrs: AttributeSet?, defStyle: Int) {
        // Load attributes
        val a = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.appBarSelect, defStyle, 0
        )
        a.recycle()
    }

    private fun registerListener() {
        // The listener is read when a click happens, so a listener set after construction still
        // receives clicks.
        btBack.onDebouncedClick {
            listener?.onClickBack(it)
        }

        tvGallery.onDebouncedClick {
            listener?.onClickGallery(it)
        }

        btNext.onDebouncedClick {
            listener?.onClickNext(it)
        }
    }

    /**
     * Kotlin runs initializers in declaration order, so these lookups must stay after the init
     * block that assigns view.
     */
    val btBack: ImageButton = view.findViewById(R.id.ibBack)
    val tvGallery: TextView = view.findViewById(R.id.tvGallery)
    val btNext: TextView = view.findViewById(R.id.tvNext)

    // Runs after the child views above have been looked up
    init {
        registerListener()
    }

    var listener: AppBarSelectListener? = null

    fun setButtonNext(enable: Boolean) {
        btNext.isEnabled = enable
        // A disabled next button is also GONE, so it frees its space in the bar instead of only
        // greying out.
        if(enable) btNext.visibility = View.VISIBLE else btNext.visibility = View.GONE
    }

    fun setButtonGallery(enable: Boolean) {
        // Unlike next, the gallery control stays visible when disabled.
        tvGallery.isEnabled = enable
    }

    interface AppBarSelectListener{
        fun onClickBack(v: View){

        }
        fun onClickGallery(v: View){

        }
        fun onClickNext(v: View){

        }
    }
}
