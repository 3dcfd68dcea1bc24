/*
 * Lists the three media kinds; MyMedia stores one to tag each item.
 */
package com.ixvarex.dev.videocompress.app.model

enum class MediaType {
    VIDEO,
    IMAGE,
    AUDIO;
}
