/*
 * Callbacks that carry the cut bar's min and max progress while dragging, after a drag, on Done
 * and on reset.
 */
package com.ixvarex.dev.videocompress.app.ui.edit.cutout

interface ICutoutListener {
    fun onCutOutRangerChanging(leftIndex: Long, rightIndex: Long)
    fun onCutOutRangerChanged(leftIndex: Long, rightIndex: Long)
    fun onCutoutDone(leftIndex: Long, rightIndex: Long)
    fun onReset(leftIndex: Long, rightIndex: Long)

}
