/*
 * Trim fragment callbacks. Each passes the cut bar's min and max, or none on reset.
 */
package com.ixvarex.dev.videocompress.app.ui.edit.trim

interface ITrimListener {
    fun onTrimRangeChanged(leftIndex : Long, rightIndex : Long)
    fun onTrimRangeChanging(leftIndex : Long, rightIndex : Long)
    fun onTrimDone(leftIndex : Long, rightIndex : Long)
    fun onReset()
}
