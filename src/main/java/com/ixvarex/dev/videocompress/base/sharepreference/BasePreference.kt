/*
 * Wraps one private SharedPreferences file, named by PREF_NAME, with typed reads and writes. get
 * picks a getter by comparing its Class argument with the constants in BaseSharePreference, and
 * put picks a setter from the value's runtime type.
 */
package com.ixvarex.dev.videocompress.base.sharepreference

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

class BasePreference(private val PREF_NAME:String,private val application: Application) {
    /**
     * The file is opened on first use, not when this object is built.
     */
    private val  sharePref: SharedPreferences by lazy {
        application.getSharedPreferences(PREF_NAME,Context.MODE_PRIVATE)
    }

    fun getInstance(): SharedPreferences {
        return sharePref
    }
    /**
     * Missing keys give an empty string, -1, -1f, -1L or false, so get("n", IntClass) returns -1
     * for an unset key.
     */
    fun <T>get(key:String,clz: Class<T>):T{
         return when (clz) {
            StringClass -> {sharePref.getString(key,"") as T  }
            IntClass -> sharePref.getInt(key,-1) as T
            FloatClass -> sharePref.getFloat(key,-1f) as T
            LongClass -> sharePref.getLong(key,-1L) as T
            BooleanClass -> sharePref.getBoolean(key,false) as T
            else -> {
                 // Any other class gets a new instance from its no-argument constructor, and
                 // preferences are not read.
                 clz.newInstance()
            }
        }
    }
    fun <T>get(key:String,defaultValue:T,clz: Class<T>):T{
        return when (clz) {
            // defaultValue must match the type clz names, otherwise the cast throws.
            StringClass -> {sharePref.getString(key,defaultValue as String) as T  }
            IntClass -> sharePref.getInt(key,defaultValue as Int) as T
            FloatClass -> sharePref.getFloat(key,defaultValue as Float) as T
            LongClass -> sharePref.getLong(key,defaultValue as Long) as T
            BooleanClass -> sharePref.getBoolean(key,defaultValue as Boolean) as T
            else -> {
                clz.newInstance()
            }
        }

    }
    fun <T>put(key:String, data:T){
        val editor = sharePref.edit()
        // Values of any other type are not written.
        when(data){
            is String->{
                editor.putString(key,data)
            }
            is Boolean->{
                editor.putBoolean(key,data)
            }
            is Float->{
                editor.putFloat(key,data)
            }
            is Int-> {
                editor.putInt(key,data)
            }
            is Long-> {
                editor.putLong(key,data)
            }
        }
        // apply updates memory at once and writes to disk asynchronously.
        editor.apply()
    }

}
