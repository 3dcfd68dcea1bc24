/*
 * Open properties let subclasses override them, while the media type stays fixed once constructed.
 */
package com.ixvarex.dev.videocompress.app.model

import android.util.Size

open class MyMedia(
    open val name: String,
    open val nameWithOutExtension: String,
    open val path: String,
    open val resolution: Size,
    open val pathFolder: String,
    val typeMedia: MediaType
) {
}
