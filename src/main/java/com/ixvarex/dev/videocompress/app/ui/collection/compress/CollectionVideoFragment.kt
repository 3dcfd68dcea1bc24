/*
 * Shows the videos whose MediaStore file path contains the "Compress" child of the collection
 * folder, in a RecyclerView with swipe-to-reveal share and delete buttons, tap-to-preview and
 * long-press multi-selection. setUp asks CollectionVideoViewModel to query the videos, and the
 * observer on viewModel.videos copies each result into both the adapter and the videos field that
 * swipe actions index by position. A true value on VideoUtils.loadingVideos triggers a reload with
 * the same query. The parent, which is always cast to CollectionFragment, drives selection mode
 * through clearAll, selectAll, deleteItems, getShareItems, onFilter and onSortVideo. currentItem
 * is shared by the preview dialog, the swipe delete and the delete dialog, and must be set before
 * either dialog's delete callback runs.
 */
package com.ixvarex.dev.videocompress.app.ui.collection.compress

import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.ixvarex.dev.videocompress.R
import com.ixvarex.dev.videocompress.app.model.AppInfo
import com.ixvarex.dev.videocompress.app.model.FileShare
import com.ixvarex.dev.videocompress.app.model.SortBy
import com.ixvarex.dev.videocompress.app.model.Video
import com.ixvarex.dev.videocompress.app.ui.collection.common.CollectionFragment
import com.ixvarex.dev.videocompress.app.ui.collection.common.SearchType
import com.ixvarex.dev.videocompress.app.ui.customview.recyeleviewswipe.ItemTouchListener
import com.ixvarex.dev.videocompress.app.ui.customview.recyeleviewswipe.RecyclerTouchListener
import com.ixvarex.dev.videocompress.app.ui.dialog.DeleteDialog
import com.ixvarex.dev.videocompress.app.ui.dialog.ShareDialog
import com.ixvarex.dev.videocompress.app.ui.main.ItemListener
import com.ixvarex.dev.videocompress.app.ui.main.MainActivity
import com.ixvarex.dev.videocompress.app.ui.preview.PreviewVideoDialog
import com.ixvarex.dev.videocompress.app.utils.AppInfoUtils
import com.ixvarex.dev.videocompress.app.utils.FileUtils
import com.ixvarex.dev.videocompress.app.utils.InjectorUtils
import com.ixvarex.dev.videocompress.app.utils.VideoUtils
import com.ixvarex.dev.videocompress.app.utils.showShortToast
import com.ixvarex.dev.videocompress.base.fragment.BaseFragment
import com.ixvarex.dev.videocompress.base.utils.app.observer
import com.ixvarex.dev.videocompress.databinding.FragmentCollectionVideoBinding
import java.io.File

class CollectionVideoFragment :
    BaseFragment<FragmentCollectionVideoBinding, MainActivity>() {

    companion object {
        /**
         * Tag for the debug log written in onFilter.
         */
        private val TAG: String = CollectionVideoFragment::class.java.simpleName
    }

    /**
     * Assigned only in addItemTouchCallback, which initView calls, so closeMenuItem, clearAll and
     * onLongClick throw if they run before initView.
     */
    private lateinit var touchListener: RecyclerTouchListener

    /**
     * Mirrors adapter.data so swipe callbacks can look up a row by adapter position; the observer
     * and onSortVideo always assign both together to keep them in step.
     */
    private var videos: List<Video>? = null
    /**
     * The single video a delete action targets; set by a swipe delete or by opening the preview,
     * and reset to null only inside a successful delete callback.
     */
    private var currentItem: Video? = null

    override fun getLayoutId(): Int = R.layout.fragment_collection_video

    /**
     * ---------------------------------------------------------------------------------------------
     *          Init View Model
     * ---------------------------------------------------------------------------------------------
     * */

    @Suppress("UNCHECKED_CAST")
    val viewModel: CollectionVideoViewModel by viewModels {
        // The injector's factory is cast to ViewModelProvider.Factory, which is why the
        // unchecked-cast warning is suppressed above.
        InjectorUtils.providerCollectionVideoViewModelFactory() as ViewModelProvider.Factory
    }


    /**
     * ---------------------------------------------------------------------------------------------
     *          Init adapter
     * ---------------------------------------------------------------------------------------------
     * */

    private val adapter by lazy {
        // Created on first access, which is initView; every item click is routed to
        // CollectionVideoListenerImpl.
        CollectionVideoAdapter<Video>(R.layout.item_collection_video).apply {
            listener = CollectionVideoListenerImpl()
        }
    }

    /**
     * ---------------------------------------------------------------------------------------------
     *          Init Delete Dialog
     * ---------------------------------------------------------------------------------------------
     * */

    private val deleteDialog by lazy {
        // One dialog instance is reused for every swipe delete, and DeleteDialogImpl dismisses
        // this same instance.
        DeleteDialog().apply {
            listener = DeleteDialogImpl()
        }
    }

    /**
     * ---------------------------------------------------------------------------------------------
     *          Init Dialog
     * ---------------------------------------------------------------------------------------------
     * */

    private val previewDialog by lazy {
        // Built once with the hosting activity; onClickItem sets currentItem and the video before
        // each show, so the listener below acts on the item being previewed.
        PreviewVideoDialog(mainActivity).apply {
            setListener(object : PreviewVideoDialog.PreviewVideoListener {
                override fun onClickShare(item: AppInfo, position: Int, fileShare: FileShare?) {
                    if (fileShare != null) {
                        // Shares through AppInfoUtils with the wildcard MIME type; when the dialog
                        // has no FileShare, a message is shown instead.
                        AppInfoUtils.shareMultiples(mainActivity, fileShare, item, "*/*")
                    } else showMessage("file share null")
                }

                override fun onClickCancel() = this@apply.dismiss()

                override fun onClickDelete() {
                    // If currentItem is null nothing is deleted and the dialog stays open.
                    currentItem?.let { video ->
                        viewModel.delete(mutableListOf(video)) {
                            // The item is cleared and the dialog closed only from the delete
                            // callback, so both stay as they are until the view model calls back.
                            currentItem = null
                            dismiss()
                        }
                    }
                }
            })
        }
    }



    /**
     * ---------------------------------------------------------------------------------------------
     *          Init Data
     * ---------------------------------------------------------------------------------------------
     * */

    override fun setUp() {
        // ADJUST_NOTHING keeps the window from resizing when the soft keyboard opens, so the list
        // layout does not jump.
        mainActivity.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        // The selection "DATA like ?" with the argument wrapped in % matches every stored file
        // path that contains the Compress folder path anywhere in it.
        viewModel.fetchVideo("${MediaStore.Video.Media.DATA} like?",
            arrayOf("%${FileUtils.getChildMyCollection("Compress")}%"),
            { mainActivity.viewModel.isLoading.postValue(true) },
            {
                // The start callback uses postValue, while this end callback sets value directly,
                // which LiveData only allows on the main thread.
                mainActivity.viewModel.isLoading.value = false
            })
    }

    /**
     * ---------------------------------------------------------------------------------------------
     *          Init View
     * ---------------------------------------------------------------------------------------------
     * */

    override fun initView() {
        binding.rvVideo.adapter = adapter
        // The swipe and touch handling needs the RecyclerView, so it is attached here after the
        // adapter is set.
        addItemTouchCallback(binding.rvVideo)
    }

    /**
     * ---------------------------------------------------------------------------------------------
     *          Init event action and callback
     * ---------------------------------------------------------------------------------------------
     * */

    override fun observerViewModel() {
        // Picks one of three empty-state layouts: no views for a non-empty list, the search
        // message for an empty search result, and the general message otherwise.
        observer(this, viewModel.videos) { items ->
            /**
             * check if no video, show message
             * */
            val isShowUI = when {
                // The when yields null only for a null list; the other branches yield the binding
                // returned by apply, so isShowUI is non-null for every list that exists.
                items == null -> null
                items.isEmpty() -> {
                    when {
                        (parentFragment as CollectionFragment).isSearch.value ?: false -> {
                            binding.apply {
                                ivNoFile.visibility = View.VISIBLE
                                tvMessage.visibility = View.GONE
                                tvMessageSearch.visibility = View.VISIBLE
                            }
                        }
                        else -> {
                            binding.apply {
                                ivNoFile.visibility = View.VISIBLE
                                tvMessage.visibility = View.VISIBLE
                                tvMessageSearch.visibility = View.GONE
                            }
                        }
                    }
                }
                else -> {
                    binding.apply {
                        ivNoFile.visibility = View.GONE
                        tvMessage.visibility = View.GONE
                        tvMessageSearch.visibility = View.GONE
                    }
                }
            }
            // Only a null list reaches the first branch, which shows the general empty message;
            // both branches then assign items to the adapter and to videos.
            when (isShowUI) {
                null -> {
                    // show when items is null
                    binding.apply {
                        ivNoFile.visibility = View.VISIBLE
                        tvMessage.visibility = View.VISIBLE
                        tvMessageSearch.visibility = View.GONE
                    }
                    adapter.data = items
                    videos = items
                }
                else -> {
                    // show when items not null
                    adapter.data = items
                    videos = items
                }
            }
        }

        // LiveData delivers its latest value to a new observer, so the flag is reset to false
        // after reloading to stop a later subscription from reloading again.
        observer(this, VideoUtils.loadingVideos) { isSuccess ->
            if (isSuccess == true) {
                reloadList()
                // Writing value directly requires the main thread, where LiveData observers are
                // called.
                VideoUtils.loadingVideos.value = false
            }
        }
    }


    /**
     * ---------------------------------------------------------------------------------------------
     *           add event swipe item
     * ---------------------------------------------------------------------------------------------
     * */

    private fun addItemTouchCallback(recyclerView: RecyclerView) {
        // Move and swipe callbacks are left empty; the only actions used are clicks on the
        // revealed swipe buttons.
        touchListener = RecyclerTouchListener(mainActivity, recyclerView,
            object : ItemTouchListener {
                override fun onMove(oldPosition: Int, newPosition: Int) {

                }

                override fun onSwipe(position: Int, direction: Int) {
                }

                override fun onMoved() {}
            })
        touchListener
            .setClickable(object : RecyclerTouchListener.OnRowClickListener {
                override fun onRowClicked(position: Int) {

                }

                override fun onIndependentViewClicked(
                    independentViewID: Int,
                    position: Int
                ) {
                }
            })
            .setSwipeOptionViews(R.id.mcvShare, R.id.mcvDelete)
            .setSwipeable(
                R.id.constraintFg,
                R.id.constraintBg,
                object : RecyclerTouchListener.OnSwipeOptionsClickListener {
                    override fun onSwipeOptionClicked(viewID: Int, position: Int) {
                        when (viewID) {
                            R.id.mcvDelete -> {
                                // The video is stored before the dialog opens so that
                                // DeleteDialogImpl.onClickDelete knows what to delete.
                                currentItem = videos?.get(position)
                                deleteDialog.show(childFragmentManager,
                                    DeleteDialog::class.java.simpleName)
                            }
                            R.id.mcvShare -> {
                                // Sharing goes through the parent's ShareDialog with a one-file
                                // FileShare built from the row's absolutePath.
                                val collectionFragment = parentFragment as CollectionFragment
                                videos?.get(position)?.let {
                                    val file = File(it.absolutePath)
                                    collectionFragment.apply {
                                        shareDialog.fileShare = FileShare(arrayListOf(file))
                                        shareDialog.show(
                                            childFragmentManager,
                                            ShareDialog::class.java.simpleName
                                        )
                                    }
                                } ?: kotlin.run {
                                    // Reached only when videos is still null, because get returns
                                    // a non-null Video.
                                    collectionFragment.showShortToast("item null")
                                }
                            }
                        }
                    }
                }).closeVisibleBG(object : RecyclerTouchListener.OnSwipeListener {
                override fun onSwipeOptionsOpened() {}
                override fun onSwipeOptionsClosed() {}

            })



        // The same listener acts as the ItemTouchHelper callback and, below, as the RecyclerView
        // item touch listener.
        val itemTouchHelper = ItemTouchHelper(touchListener)
        itemTouchHelper.attachToRecyclerView(recyclerView)

        binding.rvVideo.apply {
            // onLongClick removes this listener and clearAll adds it again, so swipes stay off
            // while selection mode is on.
            addOnItemTouchListener(touchListener)
        }
    }

    private fun countListSelect(): Int {
        // Counts selected items in adapter.data; returns 0 when the data is null.
        var counter = 0
        adapter.data?.forEach { video ->
            if (video.isSelected.get()) counter++
        }
        return counter
    }

    /**
     * ---------------------------------------------------------------------------------------------
     *           un check all item
     * ---------------------------------------------------------------------------------------------
     * */

    fun clearAll() {
        // Leaves selection mode: unticks every item, resets the parent's counter to 0 and
        // re-attaches the swipe listener removed in onLongClick.
        adapter.liveSelect.value = false
        adapter.data?.forEach { video -> video.isSelected.set(false) }
        (parentFragment as CollectionFragment).apply {
            appBarSelect.countItem(0)
        }
        binding.rvVideo.apply {
            addOnItemTouchListener(touchListener)
        }
    }

    /**
     * ---------------------------------------------------------------------------------------------
     *           check all item
     * ---------------------------------------------------------------------------------------------
     * */

    fun selectAll(tick: Boolean): Int {
        // Returns the new selected count, for example 5 for five items when ticking, 0 when
        // unticking, and 0 when data is null.
        adapter.data?.forEach { video -> video.isSelected.set(tick) }
        return when {
            tick -> adapter.data?.size ?: 0
            else -> 0
        }
    }

    /**
     * ---------------------------------------------------------------------------------------------
     *           delete items selected
     * ---------------------------------------------------------------------------------------------
     * */

    fun deleteItems(onSuccess: (Boolean) -> Unit) {
        // When adapter.data is null, onSuccess is never called; an empty selection is still passed
        // to delete as an empty list.
        val items = adapter.data?.filter { it.isSelected.get() }
        items?.let {
            viewModel.delete(it) { onSuccess(it) }
        }
    }

    /**
     * ---------------------------------------------------------------------------------------------
     *           list share items
     * ---------------------------------------------------------------------------------------------
     * */

    fun getShareItems(): ArrayList<File> {
        // Builds one File per selected item's absolutePath; the list is empty when nothing is
        // selected or data is null.
        val listFile = ArrayList<File>()
        val items = adapter.data?.filter { it.isSelected.get() }
        items?.forEach {
            listFile.add(File(it.absolutePath))
        }
        return listFile
    }

    /**
     * ---------------------------------------------------------------------------------------------
     *           close menu share, delete item
     * ---------------------------------------------------------------------------------------------
     * */

    fun closeMenuItem() = touchListener.closeVisibleBG()

    /**
     * ---------------------------------------------------------------------------------------------
     *           on event filter video
     * ---------------------------------------------------------------------------------------------
     * */

    fun onFilter(flag: SearchType, text: String) {
        // Only toggles the empty-state views and does not touch adapter.data or videos; an empty
        // result shows nothing for INIT, the search message for SEARCH and the general message for
        // CANCEL.
        viewModel.searchVideo(flag, text) { videos ->
            Log.d(TAG, "onFilter: ${videos == null}   ${videos?.size}")
            when {
                // A null result and a non-empty result both fall to the else branch and hide every
                // empty-state view.
                videos != null && videos.isEmpty() -> {
                    when (flag) {
                        SearchType.INIT -> {
                            binding.apply {
                                ivNoFile.visibility = View.GONE
                                tvMessage.visibility = View.GONE
                                tvMessageSearch.visibility = View.GONE
                            }
                        }
                        SearchType.SEARCH -> {
                            binding.apply {
                                ivNoFile.visibility = View.VISIBLE
                                tvMessage.visibility = View.GONE
                                tvMessageSearch.visibility = View.VISIBLE
                            }
                        }
                        SearchType.CANCEL -> {
                            binding.apply {
                                ivNoFile.visibility = View.VISIBLE
                                tvMessage.visibility = View.VISIBLE
                                tvMessageSearch.visibility = View.GONE
                            }
                        }
                    }
                }
                else -> {
                    binding.apply {
                        ivNoFile.visibility = View.GONE
                        tvMessage.visibility = View.GONE
                        tvMessageSearch.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * ---------------------------------------------------------------------------------------------
     *           on event sort video
     * ---------------------------------------------------------------------------------------------
     * */

    fun onSortVideo(sortBy: SortBy) {
        // The sorted list replaces both adapter.data and videos together, then the layout
        // animation is replayed so the new order animates in.
        viewModel.sortVideo(sortBy) { videos ->
            adapter.data = videos
            this.videos = videos
            binding.rvVideo.scheduleLayoutAnimation()
        }
    }

    /**
     * ---------------------------------------------------------------------------------------------
     *           on reload data
     * ---------------------------------------------------------------------------------------------
     * */

    private fun reloadList() = viewModel.reloadList(
        "${MediaStore.Video.Media.DATA} like?",
        arrayOf("%${FileUtils.getChildMyCollection("Compress")}%"))


    /**
     * ---------------------------------------------------------------------------------------------
     *          Class delete dialog callback
     * ---------------------------------------------------------------------------------------------
     * */

    inner class DeleteDialogImpl : DeleteDialog.DeleteListener {
        // Same flow as the preview dialog's delete: currentItem is cleared and the dialog
        // dismissed only once the view model reports back.
        override fun onClickDelete() {
            currentItem?.let { video ->
                viewModel.delete(mutableListOf(video)) {
                    currentItem = null
                    deleteDialog.dismiss()
                }
            }
        }

        // Cancel leaves currentItem as it is; the next swipe delete or preview overwrites it.
        override fun onClickCancel() = deleteDialog.dismiss()

        // Nothing is done when the dialog is dismissed.
        override fun onDismissedDialog() {

        }

    }

    /**
     * ---------------------------------------------------------------------------------------------
     *           Class item Video Impl
     * ---------------------------------------------------------------------------------------------
     * */

    inner class CollectionVideoListenerImpl : ItemListener.CollectionVideoListener {
        /**
         * While selecting, a tap toggles the item; otherwise it opens the preview for that item.
         */
        override fun onClickItem(
            v: View,
            item: Video,
            position: Int,
            isSelecting: Boolean
        ) {
            when (isSelecting) {
                true -> {
                    item.isSelected.set(!item.isSelected.get())
                    (parentFragment as CollectionFragment).apply {
                        if (appBarSelect.visibility == View.VISIBLE) {
                            val counter = countListSelect()
                            appBarSelect.countItem(counter)
                            // Select-all becomes true only when every item is ticked, for example
                            // 3 of 3 gives counter < 3 false, then true; 2 of 3 gives false.
                            isSelectAll.value = (counter < (adapter.data?.size ?: 0)).not()
                        }
                    }
                }

                else -> {
                    // The isAdded check stops a second show of the same dialog fragment while it
                    // is already attached, for example on a quick double tap.
                    if (previewDialog.isAdded.not()) {
                        // The resolution is read from the file each time the preview opens, before
                        // the video is handed to the dialog.
                        item.resolution =
                            VideoUtils.getResolutionVideo(item.absolutePath)
                        currentItem = item
                        previewDialog.setVideo(item)
                        previewDialog.show(childFragmentManager,
                            PreviewVideoDialog::class.java.simpleName)
                    }
                }
            }

        }

        /**
         * Enters selection mode: shows the selection app bar, disables the tab layout and sets
         * isSelect to true.
         */
        override fun onLongClick(v: View): Boolean {
            (parentFragment as CollectionFragment)
                .apply {
                    appBarSelect.visibility = View.VISIBLE
                    tabLayout.isEnabled = false
                    viewModel.isSelect.value = true
                    when {
                        // A select-all box that is still marked is clicked once so the new
                        // selection starts with nothing ticked.
                        appBarSelect.cbSelectAll.isSelected -> {
                            appBarSelect.cbSelectAll.performClick()
                        }
                    }
                }

            adapter.liveSelect.value = true
            touchListener.apply {
                // Any row left swiped open is closed before swipes are turned off.
                closeVisibleBG()
            }
            binding.rvVideo.apply {
                removeOnItemTouchListener(touchListener)
            }
            // Returns false, so the long press is not reported as consumed.
            return false
        }
    }
}
