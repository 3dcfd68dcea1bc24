package com.ixvarex.dev.videocompress.base.dialog

/**
 * Window of a BaseDialog: size in px (or a LayoutParams constant), gravity, background drawable or
 * colour resource, and window animation style (-1 = none).
 */
data class DialogInfo(
    val width: Int,
    val height: Int,
    val gravity: Int,
    val background: Int,
    val windowAnimationRes: Int = -1
)
