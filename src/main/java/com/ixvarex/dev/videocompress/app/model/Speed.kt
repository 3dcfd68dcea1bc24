/*
 * Holds a title and a float speed with an observable selection flag, initially false, for data
 * binding.
 */
package com.ixvarex.dev.videocompress.app.model

import androidx.databinding.ObservableBoolean

data class Speed(val title: String, val speed: Float, var isSelect: ObservableBoolean = ObservableBoolean())
