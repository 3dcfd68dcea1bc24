/*
 * Host callbacks for each selection's speed, the value confirmed by Done, and Reset.
 */
package com.ixvarex.dev.videocompress.app.ui.edit.speed

interface ISpeedListener {
    fun onSpeedChanged(speedValue: Float, fromUser: Boolean)
    fun onSpeedDone(speedValue: Float)
    fun onReset()
}
