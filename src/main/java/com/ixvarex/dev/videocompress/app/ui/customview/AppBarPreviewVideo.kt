/*
 * Builds the app bar for a video preview screen, with a close button, a title, and share and
 * delete buttons, by inflating one layout into this LinearLayout. After the lookup, share and
 * delete are put into their enabled state with matching images. Each button's click is then passed
 * to an optional listener. Callers set the title text through the public tvTitle field.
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

class AppBarPreviewVideo @JvmOverloads constructor(ctx: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(ctx, attrs, defStyle) {

    private var listener: AppBarPreviewListener? = null
    private val view: View
    val btClose: ImageButton
    val tvTitle: TextView
    val btShare: ImageButton
    val btDelete: ImageButton

    companion object {
        private val TAG = AppBarPreviewVideo::class.java.simpleName
    }

    init {

        setupAttributes(attrs, defStyle)

        val mInflater = ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // With this as the root, the inflated children join this control, and the returned view is
        // this control itself.
        view = mInflater.inflate(R.layout.layout_preview_video_bar, this)

        btClose = view.findViewById(R.id.ibClose)
        tvTitle = view.findViewById(R.id.tvTitle)
        btShare = view.findViewById(R.id.ibShare)
        btDelete = view.findViewById(R.id.ibDelete)

        // The state and the image are set together so the button looks active from the start;
        // callers can change both later through the public fields.
        btShare.isEnabled = true
        btShare.setImageResource(R.drawable.bt_share_enable)

        btDelete.isEnabled = true
        btDelete.setImageResource(R.drawable.bt_delete_enable)

        registerListener()
    }

    private fun setupAttributes(attrs: AttributeSet?, defStyle: Int) {
        val typedArray = context.theme.obtainStyledAttributes(attrs,
                R.styleable.appBarCollectionSelect, defStyle, 0)
        try {

        } finally {
            typedArray.recycle()
        }
    }

    private fun registerListener() {
        // The listener is read on each click, so a null listener means the click does nothing.
        btClose.onDebouncedClick {
            listener?.onClickClose(it)
        }

        btShare.onDebouncedClick {
            listener?.onClickShare(it)
        }

        btDelete.onDebouncedClick {
            listener?.onClickDelete(it)
        }
    }

    fun getView(): View {
        return this.view
    }

    fun getListener(): AppBarPreviewListener? {
        return listener
    }

    fun setListener(listener: AppBarPreviewListener?) {
        this.listener = listener
    }

    interface AppBarPreviewListener {
        fun onClickClose(v: View) {

        }

        fun onClickShare(v: View) {

        }

        fun onClickDelete(v: View) {

        }
    }
}
