/*
 * Enumerates two constants, CAMERA and VIDEO, with no data or behaviour attached.
 */
package com.ixvarex.dev.videocompress.app.model

enum class Type {
    CAMERA,
    VIDEO
}
