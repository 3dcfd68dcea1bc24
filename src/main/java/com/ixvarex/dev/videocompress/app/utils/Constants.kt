/*
 * Shared constants for the app's folder names, the intent extra key, the integer codes for extra
 * types, the file-name regex patterns and a bucket id. The type codes are distinct values from 0
 * to 4.
 */
package com.ixvarex.dev.videocompress.app.utils

object Constants {

    // Folders
    const val FOLDER_APP = "VideoCompress"
    const val FOLDER_COMPRESS = "Compress"
    const val FOLDER_COMPRESS_Temp = "CompressTemp"
    const val FOLDER_EXTRACT = "Extract"
    const val FOLDER_MUSIC = "Music"
    const val FOLDER_EXTRACT_Temp = "ExtractTemp"


    // Extra
    const val KEY_EXTRA_DATA = "KEY_EXTRA_DATA"
    // Type Extra
    const val TYPE_EXTRA_COMPRESS = 0
    const val TYPE_EXTRA_EDIT = 1
    const val TYPE_EXTRA_EXTRACT = 2
    const val TYPE_EXTRA_COMPRESS_COMPLETE = 3
    const val TYPE_EXTRA_EXTRACT_COMPLETE = 4

    // valid name file
    const val PATTERN_NAME_FILE_CONTAINS = "[A-Za-z]+"
    /**
     * Accepts letters, digits, underscore, parentheses, hyphen and space. The doubled backslash
     * escapes the hyphen inside the character class.
     */
    const val PATTERN_NAME_FILE_EXTRACT = "[0-9A-Za-z_()\\- ]+"

    // BucketId Open Camera
    const val BUCKET_ID_OPEN_CAMERA = -1994
}
