/*
 * Describes one video from the device's media store as a Parcelable value, so it can move between
 * Android components, and as a list item whose identity is its file path. The parcel constructor
 * reads fields in exactly the order writeToParcel writes them, and the type enum travels as its
 * name. getListPercentResolution builds the scaled sizes offered for compression from a width and
 * height, mixing fixed percent steps with percents that hit common video heights. The bitrate is
 * looked up on each access rather than stored.
 */
package com.ixvarex.dev.videocompress.app.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.util.Size
import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.DiffUtil
import com.ixvarex.dev.videocompress.app.utils.MediaManager

data class Video(
    val uri: Uri? = null,
    val name: String = "",
    var nameWithoutExtension: String = "",
    var extension: String = "",
    val duration: Long = 0L,
    val size: Long = 0L,
    val bucketId: Int = 0,
    val bucketName: String = "",
    val absolutePath: String = "",
    val cameraImg: Int = 0,
    val type: Type = Type.VIDEO,
    var resolution: IntArray = IntArray(0),
    val lastTimeModify: Long = 0L,

    var isSelected: ObservableBoolean = ObservableBoolean(),
) : Parcelable {
    /**
     * Reads back what writeToParcel wrote, field for field in the same order, so reordering one
     * side without the other shifts every later value. The non-null assertions throw if a string
     * or the array comes back null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readParcelable<Uri>(Video::class.java.classLoader),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        Type.valueOf(parcel.readString()!!),
        parcel.createIntArray()!!,
        parcel.readLong(),
        parcel.readParcelable<ObservableBoolean>(Video::class.java.classLoader)!!
    )

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Video> = object : Parcelable.Creator<Video> {
            override fun createFromParcel(parcel: Parcel): Video {
                return Video(parcel)
            }

            override fun newArray(size: Int): Array<Video?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * A video read from the media store; arguments follow the constructor order.
         */
        fun getVideo(
            uri: Uri?, name: String, nameWithoutExtension: String, extension: String, duration: Long,
            size: Long, bucketId: Int, bucketName: String, absolutePath: String, lastTimeModifier: Long = 0L
        ): Video = Video(
            uri, name, nameWithoutExtension, extension, duration, size, bucketId, bucketName, absolutePath,
            lastTimeModify = lastTimeModifier
        )

        // Lets DiffUtil treat two entries with the same absolutePath as one item. It then decides
        // whether to rebind that item by full data-class equality, which includes the selection
        // flag.
        val DiffCallback: DiffUtil.ItemCallback<Video> = object : DiffUtil.ItemCallback<Video>() {
            override fun areItemsTheSame(oldItem: Video, newItem: Video): Boolean {
                return oldItem.absolutePath == newItem.absolutePath
            }
            override fun areContentsTheSame(oldItem: Video, newItem: Video): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * Returns choices in descending percent order, or an empty list when either dimension is zero.
     * For 1920x1080 it yields 100, then 90 down to 10 in steps of ten, then 66 (1267x720), 44
     * (844x480), 33 (633x360), 22 (422x240) and 5, with every size truncated by integer division.
     */
    fun getListPercentResolution(w: Int, h: Int): List<CompressResolution> {

        if (w == 0 || h == 0) return listOf()

        val list = mutableListOf<CompressResolution>()

        fun getPercentWidth(per: Int): Int {
            return w * per / 100
        }

        fun getWidth(percent: Int, resultHeight: Int): CompressResolution {
            val width = getPercentWidth(percent)
            return CompressResolution(percent, Size(width, resultHeight))
        }

        // Adds the percent that scales the height to the given standard height, if it lies in range
        fun addForHeight(resultHeight: Int, minPercent: Int) {
            // Integer division floors the percent. Target heights equal to or above the source
            // give 100 or more and are dropped, so only real reductions are kept; for a 1080
            // source, 1080 gives exactly 100.
            val percent = resultHeight * 100 / h
            if (percent in minPercent..99) {
                val remainder = percent % 10
                val roundedPercent = if (remainder == 0) percent else 10 - remainder + percent
                if (getPercentWidth(percent) <= getPercentWidth(roundedPercent)) {
                    list.add(getWidth(percent, resultHeight))
                }
            }
        }

        list.add(CompressResolution(100, Size(w, h)))

        for(i in 90 downTo 10 step(10)){
            list.add(getWidth(i, h * i / 100))
        }

        list.add(getWidth(5, h * 5 / 100))

        addForHeight(2160, 6)
        addForHeight(1440, 5)
        addForHeight(1080, 5)
        addForHeight(720, 5)
        addForHeight(480, 5)
        addForHeight(360, 5)
        addForHeight(240, 5)

        val newList = mutableListOf<CompressResolution>()

        // Keeps the first entry for each percent, so a fixed step wins over a standard-height
        // entry that lands on the same percent.
        list.forEach { new ->
            var isAdd = true
            newList.forEach { old ->
                if (new.percent == old.percent) {
                    isAdd = false
                }
            }
            if (isAdd) newList.add(new)
        }

        return newList.sortedBy { it.percent }.reversed()

    }

    /**
     * Computed from the file at absolutePath on every read; it is neither stored nor written to
     * the parcel.
     */
    val bitrate: Int
        get() = MediaManager.getBitrateMedia(absolutePath)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(uri, flags)
        parcel.writeString(name)
        parcel.writeString(nameWithoutExtension)
        parcel.writeString(extension)
        parcel.writeLong(duration)
        parcel.writeLong(size)
        parcel.writeInt(bucketId)
        parcel.writeString(bucketName)
        parcel.writeString(absolutePath)
        parcel.writeInt(cameraImg)
        parcel.writeString(type.name)
        parcel.writeIntArray(resolution)
        parcel.writeLong(lastTimeModify)
        parcel.writeParcelable(isSelected, flags)
    }

    override fun describeContents(): Int = 0

}
