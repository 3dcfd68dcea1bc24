/*
 * Groups the target width, height, duration, volume and bitrate values for a compressed video.
 */
package com.ixvarex.dev.videocompress.app.model

data class VideoFFmpegCompress(
    val widthCompressVideo: Int,
    val heightCompressVideo : Int,
    val durationCompressVideo: Long,
    val volumeCompressVideo: Int,
    val bitrateCompressVideo: Int
)
