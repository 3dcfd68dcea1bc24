package com.ixvarex.dev.videocompress.app.utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image button that shrinks a little while pressed and springs back on release.
 */
class ImageClickAnimView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (isEnabled) animatePress(event)
        return super.dispatchTouchEvent(event)
    }
}

private const val PRESSED_SCALE = 0.9f
private const val PRESS_ANIM_MS = 100L

/** Scales the view down on touch down and back to full size when the touch ends. */
internal fun View.animatePress(event: MotionEvent) {
    when (event.actionMasked) {
        MotionEvent.ACTION_DOWN ->
            animate().scaleX(PRESSED_SCALE).scaleY(PRESSED_SCALE).setDuration(PRESS_ANIM_MS).start()
        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
            animate().scaleX(1f).scaleY(1f).setDuration(PRESS_ANIM_MS).start()
    }
}
