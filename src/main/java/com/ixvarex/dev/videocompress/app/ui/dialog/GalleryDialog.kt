/*
 * Builds the folder list of the Select screen from the repository's gallery map of bucket id to
 * videos. The first row sums every bucket, and the other rows follow the map's iteration order.
 * The row at currentPosition is marked. The window is shifted down to location[1] when it starts,
 * and row taps go unchanged to the listener.
 */
package com.ixvarex.dev.videocompress.app.ui.dialog

import android.view.Gravity
import android.view.View
import com.ixvarex.dev.videocompress.R
import com.ixvarex.dev.videocompress.app.model.Gallery
import com.ixvarex.dev.videocompress.app.repository.VideoRepository
import com.ixvarex.dev.videocompress.app.ui.main.ItemListener
import com.ixvarex.dev.videocompress.app.ui.main.MainActivity
import com.ixvarex.dev.videocompress.base.adapter.BaseAdapter
import com.ixvarex.dev.videocompress.base.dialog.BaseDialog
import com.ixvarex.dev.videocompress.base.dialog.DialogInfo
import com.ixvarex.dev.videocompress.databinding.DialogGalleryBinding

/**
 * Folder filter of the Select screen: "All Video" (id 102) first, then one row per bucket of the
 * videos last fetched for Select. The row at currentPosition is marked, and the window opens at the
 * gallery button's screen position.
 */
class GalleryDialog() : BaseDialog<DialogGalleryBinding>(), ItemListener.GalleryListener {

    /**
     * Used only to read the "All video" label.
     */
    private lateinit var mainActivity: MainActivity
    /**
     * This is an index into the built list: 0 is the All row and 1 onward are buckets in map
     * order.
     */
    private var currentPosition: Int = 0
    /**
     * Screen coordinates as [x, y]; only y is used, and a shorter array gives 0.
     */
    private var location: IntArray = IntArray(2)
    private var listener: GalleryListener? = null

    constructor(mainActivity: MainActivity, currentPosition: Int, location: IntArray) : this() {
        this.mainActivity = mainActivity
        this.currentPosition = currentPosition
        this.location = location
    }

    private val adapter by lazy {
        BaseAdapter<Gallery>(R.layout.item_gallery).apply {
            listener = this@GalleryDialog
        }
    }

    fun setListener(listener: GalleryListener?) {
        this.listener = listener
    }

    override fun getLayoutId(): Int = R.layout.dialog_gallery

    override fun getDialogInfo(): DialogInfo {
        return DialogInfo(
            width = resources.getDimension(R.dimen._250sdp).toInt(),
            height = resources.getDimension(R.dimen._300sdp).toInt(),
            gravity = Gravity.TOP,
            background = R.color.colorTransparent
        )
    }

    /**
     * The window exists only from onStart, so the offset is set here. With TOP gravity, y is the
     * distance from the top.
     */
    override fun onStart() {
        super.onStart()
        // Opens at the height of the gallery button, like a drop-down under the app bar.
        dialog?.window?.apply {
            attributes = attributes.apply { y = location.getOrElse(1) { 0 } }
        }
    }

    override fun setUp() {
    }

    override fun initView() {
        binding.rvGallery.adapter = adapter
        adapter.data = getGalleries()
    }

    override fun observerViewModel() {
    }

    private fun getGalleries(): List<Gallery> {
        // With no gallery value the map is empty and only the All row remains, with count 0 and no
        // thumbnail.
        val buckets = VideoRepository.getInstance().gallery.value.orEmpty()
        // Null lists count as empty. For {1: [a, b], 2: [c]}, All has count 3 and a's uri.
        val all = buckets.values.flatMap { it.orEmpty() }
        val galleries = mutableListOf(
            Gallery(
                id = ALL_VIDEO_ID,
                name = mainActivity.getString(R.string.all_video),
                uriFirstVideo = all.firstOrNull()?.uri,
                count = all.size
            )
        )
        // A bucket whose list is null or empty still gets a row, with an empty name, no uri and
        // count 0.
        buckets.forEach { (bucketId, videos) ->
            val first = videos?.firstOrNull()
            galleries.add(
                Gallery(
                    id = bucketId,
                    name = first?.bucketName.orEmpty(),
                    uriFirstVideo = first?.uri,
                    count = videos?.size ?: 0
                )
            )
        }
        // An index outside the list marks no row.
        galleries.getOrNull(currentPosition)?.isSelect?.set(true)
        return galleries
    }

    /**
     * The position passed on is this list's index, so 0 is the All row.
     */
    override fun onClickItem(v: View, item: Gallery, position: Int) {
        listener?.onClickItem(v, item, position)
    }

    interface GalleryListener {
        fun onClickItem(v: View, item: Gallery, position: Int)
    }

    companion object {
        /**
         * The id VideoUtils.getVideoByGallery treats as the whole list.
         */
        private const val ALL_VIDEO_ID = 102
    }
}
