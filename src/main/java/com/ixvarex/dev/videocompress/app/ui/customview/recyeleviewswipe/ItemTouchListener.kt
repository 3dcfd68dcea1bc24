/*
 * Callbacks through which a list reports item moves and swipes by position.
 */
package com.ixvarex.dev.videocompress.app.ui.customview.recyeleviewswipe

interface ItemTouchListener {
    fun onMoved()

    fun onMove(oldPosition: Int, newPosition: Int)

    fun onSwipe(position: Int, direction: Int)
}
