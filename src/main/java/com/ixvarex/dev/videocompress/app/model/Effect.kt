/*
 * Describes a selectable effect; its observable selection flag lets data-bound views refresh when
 * it is toggled.
 */
package com.ixvarex.dev.videocompress.app.model

import androidx.databinding.ObservableBoolean

data class Effect(
    val title: String,
    val cover: Int,
    var typeEffect: Int,
    var tempPath: String = "",
    var isSelect: ObservableBoolean = ObservableBoolean(false)
) {

}
