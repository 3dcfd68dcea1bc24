/*
 * Holds a title and a SortBy ordering, defaulting to A_TO_Z, with an observable selection flag
 * that starts false.
 */
package com.ixvarex.dev.videocompress.app.model

import androidx.databinding.ObservableBoolean

data class Sort(val title: String, val sortBy: SortBy = SortBy.A_TO_Z, var isSelect: ObservableBoolean = ObservableBoolean())
