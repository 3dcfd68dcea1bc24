/*
 * Groups the click callback interfaces that list adapters hand to their item layouts, one per item
 * type, each extending BaseAdapter.ListItemListener. MyCollectionAdapter, for example, binds a
 * CollectionHomeListener as its itemListener layout variable, and that listener receives the
 * clicked view, the Video and its position.
 */
package com.ixvarex.dev.videocompress.app.ui.main

import android.view.View
import com.ixvarex.dev.videocompress.app.model.AppInfo
import com.ixvarex.dev.videocompress.app.model.Audio
import com.ixvarex.dev.videocompress.app.model.Effect
import com.ixvarex.dev.videocompress.app.model.Gallery
import com.ixvarex.dev.videocompress.app.model.Sort
import com.ixvarex.dev.videocompress.app.model.Speed
import com.ixvarex.dev.videocompress.app.model.Video
import com.ixvarex.dev.videocompress.base.adapter.BaseAdapter

class ItemListener {
    interface SpeedListener : BaseAdapter.ListItemListener {
        fun onClickItem(v: View, item: Speed, position: Int)
    }

    interface EffectListener : BaseAdapter.ListItemListener {
        fun onClickItem(v: View, item: Effect, position: Int)
    }

    interface GalleryListener : BaseAdapter.ListItemListener {
        fun onClickItem(v: View, item: Gallery, position: Int)
    }

    interface ShareListener : BaseAdapter.ListItemListener {
        fun onClickItem(v: View, item: AppInfo, position: Int)
    }

    interface SortListener : BaseAdapter.ListItemListener {
        fun onClickItem(v: View, item: Sort, position: Int)
    }

    /**
     * The two collection listeners also pass isSelecting with each click and take a long click on
     * the view alone. The Boolean return follows the Android long-click convention of reporting
     * whether the event was handled.
     */
    interface CollectionExtractListener : BaseAdapter.ListItemListener {
        fun onClickItem(v: View, item: Audio, position: Int, isSelecting: Boolean)
        fun onLongClick(v: View): Boolean
    }

    interface CollectionVideoListener : BaseAdapter.ListItemListener {
        fun onClickItem(v: View, item: Video, position: Int, isSelecting: Boolean)
        fun onLongClick(v: View): Boolean
    }

    /**
     * Unlike the collection listeners, the long-click callback here receives the pressed item and
     * its position.
     */
    interface SelectListener : BaseAdapter.ListItemListener {
        fun onClickItem(v: View, item: Video, position: Int)
        fun onLongClick(v: View, item: Video, position: Int): Boolean
    }

    interface CollectionHomeListener : BaseAdapter.ListItemListener {
        fun onClickItem(v: View, item: Video, position: Int)
    }
}
