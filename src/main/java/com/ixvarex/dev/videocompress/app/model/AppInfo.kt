/*
 * Holds an app's label, optional icon and package name, with placeholder defaults.
 */
package com.ixvarex.dev.videocompress.app.model

import android.graphics.drawable.Drawable

data class AppInfo (
    val label: String = "App name",
    val icon: Drawable? = null,
    val packageName: String = "",
)
