/*
 * Row callback in which fromUser is false when the fragment selects 1x automatically.
 */
package com.ixvarex.dev.videocompress.app.ui.edit.speed

interface IOnItemSpeedObjectListener {
    fun onItemClick(position: Int, fromUser: Boolean)
}
