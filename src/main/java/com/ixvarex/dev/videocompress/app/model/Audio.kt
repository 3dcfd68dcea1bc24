/*
 * Parcelable audio item with its uri, name parts, duration, size, path and modification time, plus
 * observable playing, selection and expansion flags that data-bound views can react to.
 */
package com.ixvarex.dev.videocompress.app.model

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Parcelable
import androidx.databinding.ObservableBoolean
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Suppress("DEPRECATION")
@Parcelize
data class Audio(
    val uri: Uri? = null,
    var name: String = "",
    var nameWithoutExtension: String = "",
    var extension: String = "",
    val duration: Long = 0L,
    val size: Long = 0L,
    var absolutePath: String = "",
    val lastTimeModify: Long = 0,
    var isPlaying: ObservableBoolean = ObservableBoolean(false),
    var isSelected: ObservableBoolean = ObservableBoolean(false),
    var isExpand: ObservableBoolean = ObservableBoolean(false)
) : Parcelable
