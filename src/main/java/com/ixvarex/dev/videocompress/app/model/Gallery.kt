/*
 * Groups videos under an id and name, with a count, an optional first video Uri and an observable
 * selection flag.
 */
package com.ixvarex.dev.videocompress.app.model

import android.net.Uri
import androidx.databinding.ObservableBoolean

data class Gallery(
    val id: Int = 0,
    val name: String = "",
    val uriFirstVideo: Uri? = null,
    val count: Int = 0,
    var isSelect: ObservableBoolean = ObservableBoolean(false),
)
