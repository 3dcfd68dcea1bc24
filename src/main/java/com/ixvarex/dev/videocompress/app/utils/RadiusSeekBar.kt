package com.ixvarex.dev.videocompress.app.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.ixvarex.dev.videocompress.R

/**
 * A 0..100 slider: a rounded track, the part up to the thumb filled in blue, and a round thumb.
 * Dragging or tapping the track moves the thumb and reports the new value to the listener;
 * setProgress() moves it without reporting.
 */
class RadiusSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface IOnRadiusSeekBarListener {
        fun onProgressChange(progress: Int)
    }

    private val density = resources.displayMetrics.density
    private val trackHeight = 4f * density
    private val thumbRadius = 8f * density

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.colorWhite_30)
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.colorBlueMain)
    }
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.colorWhite_100)
    }
    private val rect = RectF()

    private var listener: IOnRadiusSeekBarListener? = null

    private var progress: Int = 0

    fun setProgress(progress: Int) {
        this.progress = progress.coerceIn(0, MAX)
        invalidate()
    }

    fun setRadiusSeekBarListener(listener: IOnRadiusSeekBarListener?) {
        this.listener = listener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val wantedHeight = (thumbRadius * 2).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(wantedHeight, heightMeasureSpec)
        )
    }

    private val trackStart get() = paddingLeft + thumbRadius
    private val trackEnd get() = width - paddingRight - thumbRadius

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerY = paddingTop + (height - paddingTop - paddingBottom) / 2f
        val half = trackHeight / 2
        rect.set(trackStart, centerY - half, trackEnd, centerY + half)
        canvas.drawRoundRect(rect, half, half, trackPaint)
        val thumbX = trackStart + (trackEnd - trackStart) * progress / MAX
        rect.set(trackStart, centerY - half, thumbX, centerY + half)
        canvas.drawRoundRect(rect, half, half, progressPaint)
        canvas.drawCircle(thumbX, centerY, thumbRadius, thumbPaint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                parent?.requestDisallowInterceptTouchEvent(true)
                updateFromTouch(event.x)
            }
            MotionEvent.ACTION_MOVE -> updateFromTouch(event.x)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                parent?.requestDisallowInterceptTouchEvent(false)
                updateFromTouch(event.x)
            }
        }
        return true
    }

    private fun updateFromTouch(x: Float) {
        val length = trackEnd - trackStart
        if (length <= 0f) return
        val newProgress = (((x - trackStart) / length) * MAX).toInt().coerceIn(0, MAX)
        if (newProgress != progress) {
            progress = newProgress
            invalidate()
            listener?.onProgressChange(newProgress)
        }
    }

    companion object {
        private const val MAX = 100
    }
}
