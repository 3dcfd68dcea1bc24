/*
 * A PlayerView that shrinks its measured size to keep the aspect ratio given by w and h, and keeps
 * the default size while either is zero.
 */
package com.ixvarex.dev.videocompress.app.ui.customview

import android.content.Context
import android.util.AttributeSet
import com.google.android.exoplayer2.ui.PlayerView

class CustomPlayerView @JvmOverloads constructor(ctx: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : PlayerView(ctx, attrs) {
    var w: Int = 0
    var h: Int = 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // For an UNSPECIFIED spec, getDefaultSize falls back to w or h; otherwise it returns the
        // spec's size.
        var width: Int = getDefaultSize(w, widthMeasureSpec)
        var height: Int = getDefaultSize(h, heightMeasureSpec)
        // Keep the w:h aspect ratio when it is known
        if (w > 0 && h > 0) {
            // For w=16, h=9 in a 1080x1080 space, 16*1080 exceeds 1080*9, so height becomes
            // 1080*9/16 = 607.
            if (w * height > width * h) {
                height = width * h / w
            } else if (w * height < width * h) {
                width = height * w / h
            }
        }
        setMeasuredDimension(width, height)
    }
}
