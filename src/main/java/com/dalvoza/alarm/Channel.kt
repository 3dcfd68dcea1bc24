/*
 * Parcelable holder for a notification channel's id, name and description, each defaulting to an
 * empty string.
 */
package com.dalvoza.alarm

import android.os.Parcel
import android.os.Parcelable

data class Channel (var channelId: String = "", var channelName: String = "",
                    var channelDescription: String = ""): Parcelable {
    override fun toString(): String {
        return "Channel(channelId='$channelId', channelName='$channelName', channelDescription='$channelDescription')"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in constructor order. createFromParcel reads them back in that same
     * order, so the two methods must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(channelId)
            writeString(channelName)
            writeString(channelDescription)
        }
    }
    companion object CREATOR : Parcelable.Creator<Channel> {
        override fun createFromParcel(parcel: Parcel): Channel {
            // Each !! throws NullPointerException if a string comes back null.
            return Channel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Channel?> {
            return arrayOfNulls(size)
        }
    }
}
