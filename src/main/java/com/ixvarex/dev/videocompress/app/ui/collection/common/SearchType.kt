package com.ixvarex.dev.videocompress.app.ui.collection.common

/**
 * Lists three search states: initial, cancelled and actively searching.
 */
enum class SearchType {
    INIT, CANCEL, SEARCH
}
