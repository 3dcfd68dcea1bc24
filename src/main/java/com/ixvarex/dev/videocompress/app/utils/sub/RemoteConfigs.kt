package com.ixvarex.dev.videocompress.app.utils.sub

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Holds the app's FirebaseRemoteConfig, set once in App.onCreate, for the screens that read it.
 */
class RemoteConfigs private constructor() {

    lateinit var config: FirebaseRemoteConfig

    companion object {
        private var instance: RemoteConfigs? = null

        @Synchronized
        fun getInstance(): RemoteConfigs {
            if (instance == null) {
                instance = RemoteConfigs()
            }
            return instance!!
        }
    }
}
