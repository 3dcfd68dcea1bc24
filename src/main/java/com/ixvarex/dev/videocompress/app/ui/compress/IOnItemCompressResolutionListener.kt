/*
 * Callback for a picked resolution row with its position and source.
 */
package com.ixvarex.dev.videocompress.app.ui.compress

interface IOnItemCompressResolutionListener {
    fun onItemChoose(position: Int, isFromUser: Boolean)
}
