/*
 * Enumerates the six orderings a Sort can carry, with A_TO_Z as Sort's default.
 */
package com.ixvarex.dev.videocompress.app.model

enum class SortBy {
    SMALL_TO_LARGE,
    LARGE_TO_SMALL,
    NEWEST_TO_OLDEST,
    OLDEST_TO_NEWEST,
    A_TO_Z,
    Z_TO_A
}
