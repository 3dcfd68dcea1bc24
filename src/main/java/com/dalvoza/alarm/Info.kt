/*
 * Parcelable holder for a notification's small icon resource id, title and message, with the icon
 * defaulting to R.drawable.logo.
 */
package com.dalvoza.alarm

import android.os.Parcel
import android.os.Parcelable

 data class Info (var smallIcon: Int = R.drawable.logo,
                  var title: String = "", var message: String = ""): Parcelable {

    override fun toString(): String {
        return "Info(smallIcon=$smallIcon, title='$title', message='$message')"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes one Int and then two strings. createFromParcel must read them in that same order, or
     * values shift into the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(smallIcon)
            writeString(title)
            writeString(message)
        }
    }
    companion object CREATOR : Parcelable.Creator<Info> {
        override fun createFromParcel(parcel: Parcel): Info {
            return Info(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Info?> {
            return arrayOfNulls(size)
        }
    }
}
