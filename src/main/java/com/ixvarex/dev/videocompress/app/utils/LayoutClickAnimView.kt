package com.ixvarex.dev.videocompress.app.utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.RelativeLayout

/**
 * A layout used as a button: it shrinks a little while pressed and springs back on release.
 */
class LayoutClickAnimView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (isEnabled) animatePress(event)
        return super.dispatchTouchEvent(event)
    }
}
