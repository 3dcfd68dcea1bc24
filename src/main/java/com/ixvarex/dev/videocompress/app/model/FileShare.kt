/*
 * Groups files for sharing with optional app info, defaulting to an empty list and null.
 */
package com.ixvarex.dev.videocompress.app.model

import java.io.File

data class FileShare(
    val files: ArrayList<File> = arrayListOf(),
    val appInfo: AppInfo? = null
)
