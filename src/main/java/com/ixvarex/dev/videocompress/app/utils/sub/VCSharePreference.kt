package com.ixvarex.dev.videocompress.app.utils.sub

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.ixvarex.dev.videocompress.base.utils.app.application

/**
 * The subscription and rate state of the app: typed reads and writes of one preference file.
 * Fragments pass their activity, which is null once detached; the application answers then.
 */
object VCSharePreference {
    private const val PREF_NAME = "VCSharePreference"

    private fun preferences(context: Context?): SharedPreferences =
        (context ?: application).getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    fun putStringValue(key: String, value: String, context: Context?) {
        preferences(context).edit().putString(key, value).apply()
    }

    fun getStringValue(key: String, context: Context?): String =
        preferences(context).getString(key, "") ?: ""

    fun putBooleanValue(key: String, value: Boolean, context: Context?) {
        preferences(context).edit().putBoolean(key, value).apply()
    }

    fun getBooleanValue(key: String, context: Context?): Boolean =
        preferences(context).getBoolean(key, false)

    fun putLongValue(key: String, value: Long, context: Context?) {
        preferences(context).edit().putLong(key, value).apply()
    }

    fun getLongValue(key: String, context: Context?): Long =
        preferences(context).getLong(key, 0L)

    fun putIntValue(key: String, value: Int, context: Context?) {
        preferences(context).edit().putInt(key, value).apply()
    }

    fun getIntValue(key: String, context: Context?, defaultValue: Int): Int =
        preferences(context).getInt(key, defaultValue)

    fun putEventFirebase(firebaseAnalytics: FirebaseAnalytics, event: String) {
        firebaseAnalytics.logEvent(event, Bundle())
    }
}
