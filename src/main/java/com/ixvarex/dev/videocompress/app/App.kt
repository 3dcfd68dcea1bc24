/*
 * Deletes the temp-file folder in setUp and wires Firebase Remote Config on create. The config
 * instance is stored in the RemoteConfigs singleton, given XML defaults, then fetched and
 * activated.
 */
package com.ixvarex.dev.videocompress.app

import com.ixvarex.dev.videocompress.R
import com.ixvarex.dev.videocompress.app.utils.FileUtils
import com.ixvarex.dev.videocompress.app.utils.sub.RemoteConfigs
import com.ixvarex.dev.videocompress.base.application.BaseApplication
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

@Suppress("DEPRECATION")
class App : BaseApplication() {

    override fun setUp() {
        deleteTempFiles()
    }

    override fun preferenceName(): String = getString(R.string.app_name)

    private fun deleteTempFiles() {
        FileUtils.deleteFolder(FileUtils.getTempFileFolder())
    }

    override fun onCreate() {
        super.onCreate()
        // FirebaseInitProvider has done this already where manifest providers run; then it is a no-op.
        FirebaseApp.initializeApp(this)
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        // Stores the same instance in the RemoteConfigs singleton, so the completion listener
        // below reads it back from there.
        RemoteConfigs.getInstance().config = firebaseRemoteConfig
        firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        // Zero sets no minimum fetch interval, so each start asks the server instead of reusing
        // cached values.
        val cacheExpiration = 0L
        firebaseRemoteConfig.fetch(cacheExpiration).addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // Fetched values stay inactive until activated; this call fetches once more and
                // then activates them.
                RemoteConfigs.getInstance().config.fetchAndActivate()
            }
        }
    }

}
