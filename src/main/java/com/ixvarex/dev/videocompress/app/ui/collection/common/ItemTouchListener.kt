package com.ixvarex.dev.videocompress.app.ui.collection.common

/**
 * Declares a callback that receives a swiped item's position and direction.
 */
interface ItemTouchListener {
    fun onSwipe(position: Int, direction: Int)
}
