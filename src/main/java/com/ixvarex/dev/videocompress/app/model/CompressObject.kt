/*
 * Parcelable bundle of compression settings for one video: its path, current size and bitrate,
 * plus volume, resolution percent and progress, a custom bitrate and a custom-resolution flag.
 */
package com.ixvarex.dev.videocompress.app.model

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Suppress("DEPRECATION")
@Parcelize
data class CompressObject(

    val isCustomResolution : Boolean,
    val pathCurrentVideo : String,
    val widthCurrentVideo : Int,
    val heightCurrentVideo : Int,
    val volumeProgress : Int,
    val resolutionPercent : Int,
    val resolutionProgress : Int,
    val customBitrate : Int,
    val currentBitrate : Int

) : Parcelable
