package com.ixvarex.dev.videocompress.base.application

import android.app.Application
import com.ixvarex.dev.videocompress.base.utils.app.application

abstract class BaseApplication : Application() {

    abstract fun setUp()

    /** Name of the app's preference file. */
    abstract fun preferenceName(): String

    override fun onCreate() {
        super.onCreate()
        // Set first: setUp() and every helper reaching the global application need it.
        application = this
        setUp()
    }
}
