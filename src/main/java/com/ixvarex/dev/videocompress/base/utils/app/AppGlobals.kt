package com.ixvarex.dev.videocompress.base.utils.app

import android.app.Application

/**
 * Set by BaseApplication.onCreate() before setUp() runs.
 * Kept apart from getApplication() (AppAccess.kt): this property's JVM getter has the same name.
 */
lateinit var application: Application

/** Last accepted click of every GlobalDebouncedOnClickListener (-1 = none yet). */
internal var lastClickTimestampGlobal: Long = -1L
