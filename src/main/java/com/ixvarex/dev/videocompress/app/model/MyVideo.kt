/*
 * Video record that forwards its fields to MyMedia and always tags itself VIDEO; defaults allow an
 * empty instance.
 */
package com.ixvarex.dev.videocompress.app.model

import android.util.Size

data class MyVideo(
    override val name: String = "",
    override val nameWithOutExtension: String = "",
    override val path: String = "",
    override val resolution: Size = Size(0, 0),
    override val pathFolder: String = "",
    val duration: Long = 0,
    val lastTimeModify: Long = 0,
    val size: String = "",
    var bucketName: String = ""
) : MyMedia(name, nameWithOutExtension, path, resolution, pathFolder, MediaType.VIDEO) {
    /**
     * Prints just the name instead of every data class field.
     */
    override fun toString(): String {
        return "MyVideo -> $name"
    }
}
