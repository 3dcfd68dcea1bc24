/*
 * Builds a four-button toolbar (trim, cut out, effect, speed) by inflating one layout into this
 * LinearLayout, and passes each button's click to a single optional listener. Construction runs in
 * a fixed order: theme attributes are read, the layout is inflated, the four buttons are looked
 * up, and only then are click handlers attached, because those handlers use the looked-up fields.
 * Each handler reads the listener when the click arrives, so the listener can be set or replaced
 * at any time.
 */
package com.ixvarex.dev.videocompress.app.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.ixvarex.dev.videocompress.R
import com.ixvarex.dev.videocompress.base.utils.app.onDebouncedClickGlobal

class AppBarExtractControl @JvmOverloads constructor(ctx: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(ctx, attrs, defStyle) {

    private var listener: AppBarExtractControlListener? = null
    private val view: View
    val btTrim: RelativeLayout
    val btCutOut: RelativeLayout
    val btEffect: RelativeLayout
    val btSpeed: RelativeLayout

    companion object {
        private val TAG = AppBarExtractControl::class.java.simpleName
    }

    init {

        setupAttributes(attrs, defStyle)

        val mInflater = ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflating with this as the root attaches the layout's children to this control and
        // returns this control itself, so view is the same object as this.
        view = mInflater.inflate(R.layout.layout_extract_control, this)

        btTrim = view.findViewById(R.id.btTrim)
        btCutOut = view.findViewById(R.id.btCutOut)
        btEffect = view.findViewById(R.id.btEffect)
        btSpeed = view.findViewById(R.id.btSpeed)

        registerListener()
    }

    private fun setupAttributes(attrs: AttributeSet?, defStyle: Int) {
        val typedArray = context.theme.obtainStyledAttributes(attrs,
                R.styleable.appBarExtractControl, defStyle, 0)
        try {

        } finally {
            typedArray.recycle()
        }
    }

    private fun registerListener() {
        // Each handler reads listener at click time; while it is null, the click is dropped.
        btTrim.onDebouncedClickGlobal {
            listener?.onClickTrim(it)
        }

        btCutOut.onDebouncedClickGlobal {
            listener?.onClickCutOut(it)
        }

        btEffect.onDebouncedClickGlobal {
            listener?.onClickEffect(it)
        }

        btSpeed.onDebouncedClickGlobal {
            listener?.onClickSpeed(it)
        }
    }

    fun getView(): View {
        return this.view
    }

    fun getListener(): AppBarExtractControlListener? {
        return listener
    }

    fun setListener(listener: AppBarExtractControlListener?) {
        this.listener = listener
    }

    /**
     * Every callback has an empty default body, so implementers override only the buttons they
     * need.
     */
    interface AppBarExtractControlListener {
        fun onClickTrim(v: View) {

        }

        fun onClickCutOut(v: View) {

        }

        fun onClickEffect(v: View) {

        }

        fun onClickSpeed(v: View) {

        }
    }
}
