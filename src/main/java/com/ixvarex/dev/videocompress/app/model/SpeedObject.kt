/*
 * Holds a title and a float value; unlike Speed, it carries no selection flag.
 */
package com.ixvarex.dev.videocompress.app.model

data class SpeedObject(val title: String = "", val value: Float = 0f)
