/*
 * Lists the audio files stored in the "Extract" collection folder and plays them one at a time
 * through the host activity's shared player. It also offers swipe-to-share or swipe-to-delete on
 * each row, and a multi-select mode. `setUp` asks the view model to query the media store, and the
 * `audios` observer then pushes each result into the adapter and the empty-state views. Row taps,
 * seek-bar drags and dialog buttons come back through the inner listener classes. The parent
 * `CollectionFragment` drives select-all, bulk delete, share, filter and sort through the public
 * methods. Only one item plays at a time, so starting a new one stops and releases the previous
 * one; `currentItemPlay`, `playingPosition` and the adapter's `liveCurrentProgress` together track
 * the loaded item.
 */
package com.ixvarex.dev.videocompress.app.ui.collection.extract

import android.provider.MediaStore
import android.view.View
import android.view.WindowManager
import android.widget.SeekBar
import androidx.databinding.adapters.SeekBarBindingAdapter
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.ixvarex.dev.videocompress.R
import com.ixvarex.dev.videocompress.app.model.Audio
import com.ixvarex.dev.videocompress.app.model.FileShare
import com.ixvarex.dev.videocompress.app.model.SortBy
import com.ixvarex.dev.videocompress.app.ui.collection.common.CollectionFragment
import com.ixvarex.dev.videocompress.app.ui.collection.common.SearchType
import com.ixvarex.dev.videocompress.app.ui.customview.recyeleviewswipe.ItemTouchListener
import com.ixvarex.dev.videocompress.app.ui.customview.recyeleviewswipe.RecyclerTouchListener
import com.ixvarex.dev.videocompress.app.ui.dialog.DeleteDialog
import com.ixvarex.dev.videocompress.app.ui.dialog.ShareDialog
import com.ixvarex.dev.videocompress.app.ui.main.ItemListener
import com.ixvarex.dev.videocompress.app.ui.main.MainActivity
import com.ixvarex.dev.videocompress.app.utils.AppPlayer
import com.ixvarex.dev.videocompress.app.utils.AudioUtils
import com.ixvarex.dev.videocompress.app.utils.FileUtils
import com.ixvarex.dev.videocompress.app.utils.InjectorUtils
import com.ixvarex.dev.videocompress.app.utils.showShortToast
import com.ixvarex.dev.videocompress.base.fragment.BaseFragment
import com.ixvarex.dev.videocompress.base.utils.app.observer
import com.ixvarex.dev.videocompress.databinding.FragmentCollectionExtractBinding
import java.io.File

class CollectionExtractFragment :
    BaseFragment<FragmentCollectionExtractBinding, MainActivity>() {

    /**
     * Copy of the last list delivered by the observer; the swipe-option handler uses the row
     * position as an index into it.
     */
    private var audios: List<Audio>? = null
    /**
     * Set when the swipe delete option is chosen and read by `DeleteDialogImpl.onClickDelete`; it
     * is cleared only after the view model's delete callback runs.
     */
    internal var currentItemDelete: Audio? = null
    private var isPlaying = false
    /**
     * Created on first use, with the row-click and seek-bar listeners attached before any data is
     * bound.
     */
    private val adapter by lazy {
        CollectionExtractAdapter<Audio>(R.layout.item_collection_extract).apply {
            listener = CollectionExtractListenerImpl()
            progressChangedListener = OnProgressChangedImpl()
        }
    }
    /**
     * Item whose file is loaded in the activity's player, or null when none is loaded; other items
     * are compared against it by equality.
     */
    private var currentItemPlay: Audio? = null
    override fun getLayoutId(): Int = R.layout.fragment_collection_extract
    /**
     * Created once and reused for every single-item delete; its buttons report back through
     * `DeleteDialogImpl`.
     */
    internal val deleteDialog by lazy {
        DeleteDialog().apply {
            listener = DeleteDialogImpl()
        }
    }
    /**
     * Assigned in `addItemTouchCallback` during `initView`, so `clearAll`, `closeMenuItem` and
     * `onLongClick` must not run before then.
     */
    private lateinit var touchListener: RecyclerTouchListener
    /**
     * -1 means no row is playing.
     */
    private var playingPosition = -1
    val viewModel: CollectionExtractViewModel by viewModels {
        InjectorUtils.providerCollectionAudioViewModelFactory()
    }

    /**
     * Setting `SOFT_INPUT_ADJUST_NOTHING` keeps the list from resizing when the keyboard opens.
     * The start callback uses `postValue`, so it may run off the main thread. The end callback
     * assigns `value` directly, which LiveData allows only on the main thread.
     */
    override fun setUp() {
        mActivity.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        // The pattern is wrapped in `%` on both sides, so any path containing the folder matches;
        // a folder "/a/Extract" gives the argument "%/a/Extract%".
        viewModel.fetchAudio("${MediaStore.Video.Media.DATA} like?",
            arrayOf("%${FileUtils.getChildMyCollection("Extract")}%"), {
                mActivity.viewModel.isLoading.postValue(true)
            }, {
                mActivity.viewModel.isLoading.value = false
            })
    }

    override fun initView() {
        binding.rvExtract.adapter = adapter
        addItemTouchCallback(binding.rvExtract)
    }

    override fun observerViewModel() {
        observer(this, viewModel.audios) { list ->
            list?.let {
                if (list.isEmpty()) {
                    // Casting `parentFragment` throws if this fragment is hosted by anything but
                    // `CollectionFragment`; the parent's search flag picks which empty message to
                    // show.
                    if ((parentFragment as CollectionFragment).isSearch.value == true) {
                        binding.ivNoFile.visibility = View.VISIBLE
                        binding.tvMessage.visibility = View.GONE
                        binding.tvMessageSearch.visibility = View.VISIBLE
                    } else {
                        binding.ivNoFile.visibility = View.VISIBLE
                        binding.tvMessage.visibility = View.VISIBLE
                        binding.tvMessageSearch.visibility = View.GONE
                    }
                } else {
                    binding.ivNoFile.visibility = View.GONE
                    binding.tvMessage.visibility = View.GONE
                    binding.tvMessageSearch.visibility = View.GONE
                    // Every item except the one now playing is collapsed and marked stopped, so a
                    // refreshed list keeps the playing row open.
                    list.forEach {
                        if (it != currentItemPlay) {
                            it.isExpand.set(false)
                            it.isPlaying.set(false)
                        }
                    }
                }
                adapter.data = list
                audios = list
            } ?: run {
                binding.ivNoFile.visibility = View.VISIBLE
                binding.tvMessage.visibility = View.VISIBLE
                binding.tvMessageSearch.visibility = View.GONE
                adapter.data = list
                audios = list
            }
        }

        // The shared flag is set back to false right after reloading, so each true signal triggers
        // one reload.
        observer(this, AudioUtils.loadingAudios) {
            if (it == true) {
                reloadList()
                AudioUtils.loadingAudios.value = false
            }
        }

        // Only an active playback is paused here; the flag itself is not reset.
        observer(this, mActivity.livePauseByAudioChange) {
            if (it == true) {
                if (mActivity.isPlaying()) {
                    mActivity.pause()
                    currentItemPlay?.isPlaying?.set(false)
                }
            }
        }
    }

    override fun onBackPressed() {
        (parentFragment as CollectionFragment).onBackPressed()
    }

    /**
     * Returns 0 when the adapter has no data.
     */
    private fun countListSelect(): Int {
        return adapter.data?.count { it.isSelected.get() }
            ?: 0
    }

    /**
     * The move and swipe callbacks are empty; only the option buttons revealed behind a swiped row
     * do anything. The foreground view `constraintFg` slides over `constraintBgExtract` to expose
     * `mcvShare` and `mcvDelete`.
     */
    private fun addItemTouchCallback(recyclerView: RecyclerView) {
        val itemTouchListener: ItemTouchListener =
            object : ItemTouchListener {
                override fun onSwipe(position: Int, direction: Int) {}
                override fun onMove(oldPosition: Int, newPosition: Int) {}
                override fun onMoved() {}
            }
        touchListener =
            RecyclerTouchListener(mActivity, recyclerView, itemTouchListener)
        touchListener.setClickable(object : RecyclerTouchListener.OnRowClickListener {
            override fun onRowClicked(position: Int) {}
            override fun onIndependentViewClicked(
                independentViewID: Int,
                position: Int
            ) {
            }
        }).setSwipeOptionViews(R.id.mcvShare, R.id.mcvDelete)
            .setSwipeable(
                R.id.constraintFg,
                R.id.constraintBgExtract,
                object : RecyclerTouchListener.OnSwipeOptionsClickListener {
                    override fun onSwipeOptionClicked(viewID: Int, position: Int) {
                        when (viewID) {
                            R.id.mcvDelete -> {
                                // `get(position)` throws if the position is outside the stored
                                // list.
                                currentItemDelete = audios?.get(position)
                                deleteDialog.show(
                                    childFragmentManager,
                                    DeleteDialog::class.java.simpleName
                                )
                            }
                            R.id.mcvShare -> {
                                (parentFragment as CollectionFragment).apply {
                                    audios?.get(position)?.also { audio ->
                                        val file = File(audio.absolutePath)
                                        shareDialog.fileShare =
                                            FileShare(
                                                arrayListOf(
                                                    file
                                                )
                                            )
                                        shareDialog.show(
                                            childFragmentManager,
                                            ShareDialog::class.java.simpleName
                                        )
                                    } ?: showShortToast("item null")
                                }
                            }
                        }
                    }
                })
            .closeVisibleBG(object : RecyclerTouchListener.OnSwipeListener {
                override fun onSwipeOptionsClosed() {}
                override fun onSwipeOptionsOpened() {}
            })
        // The same listener serves as the `ItemTouchHelper` callback and as the RecyclerView touch
        // listener; `onLongClick` removes the latter and `clearAll` adds it back.
        ItemTouchHelper(touchListener).attachToRecyclerView(recyclerView)
        binding.rvExtract.addOnItemTouchListener(touchListener)
    }

    /**
     * Leaves selection mode: clears every item's selection and expansion, resets the parent's
     * counter to 0 and restores swipe handling.
     */
    fun clearAll() {
        adapter.liveSelect.value = false
        adapter.data?.apply {
            forEach {
                it.isSelected.set(false)
                it.isExpand.set(false)
            }
        }
        (parentFragment as CollectionFragment).appBarSelect.countItem(0)
        binding.rvExtract.addOnItemTouchListener(touchListener)
    }

    /**
     * Returns the new selection count; with 12 items, `selectAll(true)` returns 12 and
     * `selectAll(false)` returns 0.
     */
    fun selectAll(tick: Boolean): Int {
        adapter.data?.forEach { it.isSelected.set(tick) }
        return if (tick) adapter.data?.size ?: 0 else 0
    }

    /**
     * Only selected items are sent to the view model. If the adapter has no data, `onSuccess` is
     * never called. On failure the rows are redrawn so their state matches the data again.
     */
    fun deleteItems(onSuccess: (status: Boolean) -> Unit) {
        adapter.data?.filter { it.isSelected.get() }?.also {
            viewModel.delete(it) { status ->
                onSuccess(status)
                if (!status) adapter.notifyDataSetChanged()
            }
        }
    }

    fun setScreenBlank() {
        safeAction {
            binding.ivNoFile.visibility = View.GONE
            binding.tvMessage.visibility = View.GONE
            binding.tvMessageSearch.visibility = View.GONE
        }
    }

    /**
     * Returns an empty list when nothing is selected or the adapter has no data.
     */
    fun getShareItems(): ArrayList<File> {
        return ArrayList<File>().apply {
            adapter.data?.filter { it.isSelected.get() }?.forEach {
                add(File(it.absolutePath))
            }
        }
    }

    /**
     * Stops and releases the player before clearing each row's flags, the progress bar and the
     * tracking fields.
     */
    fun resetUI() {
        mActivity.stop()
        mActivity.release()
        adapter.data?.forEach {
            it.isExpand.set(false)
            it.isPlaying.set(false)
        }
        adapter.liveCurrentProgress.value = 0
        playingPosition = -1
        currentItemPlay = null
    }

    fun closeMenuItem() {
        touchListener.closeVisibleBG()
    }

    /**
     * Both listeners are registered on the activity's player before `init(path)` is called.
     * `onLoadComplete` starts playback. Progress updates are narrowed to Int for the adapter's
     * seek bar. A lifecycle pause also clears the playing flag of the current row.
     */
    private fun initAudio(path: String) {
        mActivity.appPlayer.setListener(object : AppPlayer.IAppPlayerListener {
            override fun onLoadComplete() {
                mActivity.play()
            }

            override fun onProgressChange(progress: Long) {
                adapter.liveCurrentProgress.value = progress.toInt()
            }
        })
        mActivity.appPlayer.setLifecycleListener(object :
            AppPlayer.ILifecycleListener {
            override fun onPause() {
                mActivity.pause()
                currentItemPlay?.isPlaying?.set(false)
            }
        })
        mActivity.init(path)
    }

    /**
     * Only drags made by the user seek the player. Progress values the code sets from
     * `liveCurrentProgress` also fire this callback, and they are ignored so they do not trigger
     * another seek.
     */
    inner class OnProgressChangedImpl : SeekBarBindingAdapter.OnProgressChanged {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            if (fromUser) {
                mActivity.seekTo(progress.toLong())
                adapter.liveCurrentProgress.value = progress
            }
        }
    }

    inner class CollectionExtractListenerImpl : ItemListener.CollectionExtractListener {
        /**
         * In selection mode a tap toggles the item's selection. While the selection app bar is
         * visible, the count is refreshed and select-all is marked once every row is selected; for
         * example, 3 of 3 selected sets it to true.
         */
        override fun onClickItem(v: View, item: Audio, position: Int, isSelecting: Boolean) {
            if (isSelecting) {
                item.isSelected.set(!item.isSelected.get())
                (parentFragment as CollectionFragment).apply {
                    if (appBarSelect.visibility == View.VISIBLE) {
                        val count = countListSelect()
                        appBarSelect.countItem(count)
                        isSelectAll.value = count >= adapter.data?.size ?: 0
                    }
                }
            } else {
                // Tapping the loaded item again toggles between pause and play without reloading
                // the file.
                if (currentItemPlay == item) {
                    isPlaying = if (mActivity.isPlaying()) {
                        mActivity.pause()
                        item.isPlaying.set(false)
                        false
                    } else {
                        mActivity.play()
                        item.isPlaying.set(true)
                        true
                    }
                } else {
                    // A different item collapses all others, stops and releases the previous file,
                    // loads the new path, and records it as current.
                    adapter.data?.forEach {
                        if (it != item) {
                            it.isExpand.set(false)
                            it.isPlaying.set(false)
                        }
                    }
                    mActivity.apply {
                        stop()
                        release()
                        initAudio(item.absolutePath)
                        play()
                    }
                    item.isPlaying.set(true)
                    item.isExpand.set(true)
                    currentItemPlay = item
                    playingPosition = position
                }

            }
        }

        /**
         * Entering selection mode shows the select bar, disables the tabs, stops any playback and
         * resets progress. It then closes any open swipe row and detaches the swipe listener so
         * rows cannot be swiped while selecting.
         */
        override fun onLongClick(v: View): Boolean {
            (parentFragment as CollectionFragment).apply {
                appBarSelect.visibility = View.VISIBLE
                tabLayout.isEnabled = false
                viewModel.isSelect.value = true
            }
            adapter.liveSelect.value = true
            adapter.data?.forEach {
                it.isPlaying.set(false)
            }
            mActivity.stop()
            mActivity.release()
            adapter.liveCurrentProgress.value = 0
            currentItemPlay = null
            playingPosition = -1
            touchListener.closeVisibleBG()
            binding.rvExtract.removeOnItemTouchListener(touchListener)
            return false
        }
    }

    inner class DeleteDialogImpl : DeleteDialog.DeleteListener {
        override fun onClickCancel() {
            deleteDialog.dismiss()
        }

        /**
         * Deleting the playing item stops and releases the player first. The dialog stays open
         * until the view model's callback runs; if no item is pending, nothing happens.
         */
        override fun onClickDelete() {
            currentItemDelete?.also {
                if (it == currentItemPlay) {
                    mActivity.apply {
                        stop()
                        release()
                    }
                    currentItemPlay = null
                }
                viewModel.delete(mutableListOf(it)) {
                    currentItemDelete = null
                    deleteDialog.dismiss()
                }
            }
        }

        override fun onDismissedDialog() {}
    }

    /**
     * The callback only adjusts the empty-state views. An empty result hides everything for
     * `INIT`, shows the normal empty message for `CANCEL` and the search message for `SEARCH`. A
     * null result hides all three views.
     */
    fun onFilter(flag: SearchType, text: String) {
        viewModel.searchAudio(flag, text) { list ->
            list?.let {
                if (list.isEmpty()) {
                    when (flag) {
                        SearchType.INIT -> {
                            binding.ivNoFile.visibility = View.GONE
                            binding.tvMessage.visibility = View.GONE
                            binding.tvMessageSearch.visibility = View.GONE
                        }

                        SearchType.CANCEL -> {
                            binding.ivNoFile.visibility = View.VISIBLE
                            binding.tvMessage.visibility = View.VISIBLE
                            binding.tvMessageSearch.visibility = View.GONE
                        }

                        SearchType.SEARCH -> {
                            binding.ivNoFile.visibility = View.VISIBLE
                            binding.tvMessage.visibility = View.GONE
                            binding.tvMessageSearch.visibility = View.VISIBLE
                        }
                    }
                } else {
                    binding.ivNoFile.visibility = View.GONE
                    binding.tvMessage.visibility = View.GONE
                    binding.tvMessageSearch.visibility = View.GONE
                }
            } ?: run {
                binding.ivNoFile.visibility = View.GONE
                binding.tvMessage.visibility = View.GONE
                binding.tvMessageSearch.visibility = View.GONE
            }
        }
    }

    /**
     * After sorting, `playingPosition` becomes the index of the expanded row. If several rows are
     * expanded, the last one wins; if none is, the old value is kept.
     */
    fun onSortAudio(sortBy: SortBy) {
        viewModel.sort(sortBy) {
            adapter.data = it
            binding.rvExtract.scheduleLayoutAnimation()
            adapter.data?.forEachIndexed { index, audio ->
                if (audio.isExpand.get()) {
                    playingPosition = index
                }
            }
        }
    }

    /**
     * Uses the same folder selection as `setUp` but shows no loading indicator.
     */
    private fun reloadList() {
        viewModel.reloadList(
            "${MediaStore.Video.Media.DATA} like?",
            arrayOf("%${FileUtils.getChildMyCollection("Extract")}%")
        )
    }

    companion object {
        private val TAG = CollectionExtractFragment::class.java.simpleName
    }

}
