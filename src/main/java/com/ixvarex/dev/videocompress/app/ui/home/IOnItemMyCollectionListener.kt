/*
 * Callback for a tapped item, given by its list position.
 */
package com.ixvarex.dev.videocompress.app.ui.home

interface IOnItemMyCollectionListener {
    fun onItemClick(position: Int)
}
