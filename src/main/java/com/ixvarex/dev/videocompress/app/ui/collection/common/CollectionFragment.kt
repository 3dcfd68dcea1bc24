/*
 * Hosts two child list fragments, one for compressed videos and one for extracted audio, in a
 * ViewPager2 whose pages change only through the tabs or code, and routes the app bar's search,
 * sort, select, share and delete actions to them. `tabSelect` records the active tab and decides
 * which child gets delete, share, select-all and clear-all, while search filters and sort orders
 * go to both children at once. `isShowDialog` is set before the share or delete dialog opens and
 * cleared by the dialogs' dismiss callbacks, so a second tap cannot stack dialogs. Back presses
 * unwind selection mode first, then search, then leave the screen.
 */
package com.ixvarex.dev.videocompress.app.ui.collection.common

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import com.ixvarex.dev.videocompress.R
import com.ixvarex.dev.videocompress.app.model.AppInfo
import com.ixvarex.dev.videocompress.app.model.FileShare
import com.ixvarex.dev.videocompress.app.model.Sort
import com.ixvarex.dev.videocompress.app.ui.collection.compress.CollectionVideoFragment
import com.ixvarex.dev.videocompress.app.ui.collection.extract.CollectionExtractFragment
import com.ixvarex.dev.videocompress.app.ui.customview.AppBarCollection
import com.ixvarex.dev.videocompress.app.ui.customview.AppBarCollectionSelect
import com.ixvarex.dev.videocompress.app.ui.customview.AppBarSearch
import com.ixvarex.dev.videocompress.app.ui.dialog.DeleteDialog
import com.ixvarex.dev.videocompress.app.ui.dialog.ShareDialog
import com.ixvarex.dev.videocompress.app.ui.dialog.SortDialog
import com.ixvarex.dev.videocompress.app.ui.main.MainActivity
import com.ixvarex.dev.videocompress.app.utils.AppInfoUtils
import com.ixvarex.dev.videocompress.app.utils.InjectorUtils
import com.ixvarex.dev.videocompress.app.utils.runOnMainThread
import com.ixvarex.dev.videocompress.app.utils.showKeyBoard
import com.ixvarex.dev.videocompress.base.fragment.BaseFragment
import com.ixvarex.dev.videocompress.base.utils.app.getAppColor
import com.ixvarex.dev.videocompress.base.utils.app.observer
import com.ixvarex.dev.videocompress.databinding.FragmentCollectionBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import java.io.File

class CollectionFragment : BaseFragment<FragmentCollectionBinding, MainActivity>() {

    val viewModel by viewModels<CollectionViewModel> {
        InjectorUtils.providerCollectionVideoAndAudioViewModelFactory()
    }
    /**
     * The same instances are registered with the pager adapter below, so the direct calls made on
     * them throughout this class reach the pages actually shown.
     */
    val compressFragment = CollectionVideoFragment()
    val extractFragment = CollectionExtractFragment()

    /**
     * Built on first use in initView, once childFragmentManager and lifecycle are available; the
     * order of addFragment calls makes page 0 the compress list and page 1 the extract list,
     * matching the position constants.
     */
    private val adapterViewPager: ViewPagerAdapter by lazy {
        ViewPagerAdapter(childFragmentManager, lifecycle).apply {
            addFragment(compressFragment, getString(R.string.video_compress), COMPRESS_POSITION)
            addFragment(extractFragment, getString(R.string.video_extract_mp3), EXTRACT_POSITION)
        }
    }
    internal val deleteDialog: DeleteDialog by lazy {
        DeleteDialog().also {
            it.listener = DeleteDialogImpl()
        }
    }
    /**
     * Unlike the share and delete dialogs, this one is created eagerly together with the fragment.
     */
    private val sortDialog = SortDialog().also {
        it.listener = SortDialogImpl()
    }
    val shareDialog: ShareDialog by lazy {
        ShareDialog().also {
            it.listener = ShareDialogImpl()
        }
    }
    var isSelectAll = MutableLiveData(false)
    var isSearch = MutableLiveData(false)
    /**
     * Stays true unless the fragment is opened with arguments; onBackPressed uses it to choose
     * between navigating to home and a plain back step.
     */
    var isFromHome = MutableLiveData(true)

    /**
     * Last chosen sort position; because it starts at 2, picking position 2 before any other
     * choice only closes the dialog without re-sorting.
     */
    var currentPosition = 2
    /**
     * Starts at 0, the compress tab, matching the page initView shows when no arguments arrive.
     */
    var tabSelect = 0
    // true while the share or delete dialog is shown
    var isShowDialog = false

    override fun getLayoutId(): Int = R.layout.fragment_collection

    override fun setUp() {
        // ADJUST_NOTHING keeps the layout from resizing when the keyboard opens for search.
        mainActivity.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
    }

    override fun initView() {
        binding.viewPager.apply {
            offscreenPageLimit = adapterViewPager.itemCount
            currentItem = COMPRESS_POSITION
            // This later assignment is the one in effect, so both pages are kept alive off screen.
            offscreenPageLimit = 2
            // With state saving off, the pager does not restore its page on recreation; initView
            // picks the page each time.
            isSaveEnabled = false
            adapter = adapterViewPager
            // Swiping is disabled, so only the tabs or setCurrentItem change the page.
            isUserInputEnabled = false
        }

        // The configuration callback runs once per tab as the mediator attaches, taking the title
        // from the adapter by tab index.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab: TabLayout.Tab, i: Int ->
            tab.text = adapterViewPager.titles[i]
            binding.viewPager.setCurrentItem(tab.position, true)
        }.attach()

        // The range 0..1 covers both tabs; getTabView and setTabView rely on these custom views,
        // and return nothing or change nothing before they are installed.
        for (i in 0..1) {
            binding.tabLayout.getTabAt(i)?.customView = adapterViewPager.getTabView(i)
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) = Unit
            override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

            // Besides recording the new tab and swapping highlights, this closes the other child's
            // menu; only the move back to compress also resets the extract child's UI.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    when(it.position) {
                        COMPRESS_POSITION -> {
                            tabSelect = COMPRESS_POSITION
                            setTabView(COMPRESS_POSITION)
                            extractFragment.resetUI()
                            extractFragment.closeMenuItem()
                        }
                        EXTRACT_POSITION -> {
                            tabSelect = EXTRACT_POSITION
                            setTabView(EXTRACT_POSITION)
                            compressFragment.closeMenuItem()
                        }
                    }
                }
            }
        })
        getTabView(COMPRESS_POSITION)?.findViewById<TextView>(R.id.tvTitle)?.setTextColor(
            getAppColor(R.color.colorTextTabView)
        )
        getTabView(EXTRACT_POSITION)?.findViewById<TextView>(R.id.tvTitle)?.setTextColor(
            getAppColor(R.color.colorTextTabView)
        )

        // listener
        binding.apply {
            appBar.listener = AppBarCollectionImpl()
            appBarSearch.listener = AppBarSearchListenerImpl()
            appBarSelect.listener = AppBarCollectionSelectListenerImpl()
        }
        // Any non-null arguments bundle marks the screen as not opened from home; a missing key
        // reads as 0 and falls into the else branch, showing compress. Value 3 opens compress and
        // 4 opens extract, with the page change posted until the pager is ready.
        arguments?.getInt("KEY_EXTRA_DATA")?.apply {
            isFromHome.value = false
            when(this) {
                3 -> {
                    setTabView(COMPRESS_POSITION)
                    binding.viewPager.post { binding.viewPager.setCurrentItem(COMPRESS_POSITION, true) }
                }
                4 -> {
                    setTabView(EXTRACT_POSITION)
                    binding.viewPager.post { binding.viewPager.setCurrentItem(EXTRACT_POSITION, true) }
                }
                else -> {
                    setTabView(COMPRESS_POSITION)
                    binding.viewPager.post { binding.viewPager.setCurrentItem(COMPRESS_POSITION, true) }
                }
            }
        } ?: run {
            // Without arguments only the compress highlight is set; the pager already starts on
            // page 0.
            setTabView(COMPRESS_POSITION)
        }
    }

    override fun observerViewModel() {
        observer(this, isSelectAll) {
            // Null leaves the checkbox as it is; only definite true or false values are copied.
            if (it == true) binding.appBarSelect.cbSelectAll.isChecked = true
            else if (it == false) binding.appBarSelect.cbSelectAll.isChecked = false
        }
        observer(this, viewModel.isSelect) {
            // Entering selection mode hides any search keyboard.
            if (it == true) hideKeyBoard()
        }
    }

    /**
     * Order matters: a selection in progress is cleared first, then an open search is cancelled,
     * and only then does the screen navigate away, so one back press undoes one layer.
     */
    override fun onBackPressed() {
        when {
            viewModel.isSelect.value == true -> binding.appBarSelect.btClearAll.performClick()
            isSearch.value == true -> {
                isSearch.value = false
                binding.appBarSearch.btCancel.performClick()
            }
            isFromHome.value == false -> {
                // Calls stop and release on the host activity before leaving in both leaving
                // branches.
                clearData()
                isFromHome.value = true
                navigateTo(R.id.action_collection_to_homeFragment)
            }
            else -> {
                clearData()
                onBackScreen()
            }
        }
    }

    /**
     * With the defaults, a call that passes only text filters with SEARCH, as afterTextChanged
     * does.
     */
    private fun filterAnyTab(flag: SearchType = SearchType.SEARCH, text: String = "") {
        compressFragment.onFilter(flag, text)
        extractFragment.onFilter(flag, text)
    }

    private fun getTabView(index: Int): View? {
        return binding.tabLayout.getTabAt(index)?.customView
    }

    /**
     * Gives the chosen tab the enabled background and the other the disabled one; any index other
     * than the two constants changes nothing.
     */
    private fun setTabView(index: Int) {
        when(index) {
            COMPRESS_POSITION -> {
                getTabView(COMPRESS_POSITION)?.findViewById<RelativeLayout>(R.id.relative)?.setBackgroundResource(
                    R.drawable.bg_tab_view_enable
                )
                getTabView(EXTRACT_POSITION)?.findViewById<RelativeLayout>(R.id.relative)?.setBackgroundResource(
                    R.drawable.bg_tab_view_disable
                )
            }
            EXTRACT_POSITION -> {
                getTabView(COMPRESS_POSITION)?.findViewById<RelativeLayout>(R.id.relative)?.setBackgroundResource(
                    R.drawable.bg_tab_view_disable
                )
                getTabView(EXTRACT_POSITION)?.findViewById<RelativeLayout>(R.id.relative)?.setBackgroundResource(
                    R.drawable.bg_tab_view_enable
                )
            }
        }
    }

    private fun clearData() {
        mainActivity.stop()
        mainActivity.release()
    }

    val appBarSelect: AppBarCollectionSelect
        get() = binding.appBarSelect

    val tabLayout: TabLayout
        get() = binding.tabLayout

    inner class DeleteDialogImpl : DeleteDialog.DeleteListener {
        /**
         * Only the active tab's child deletes; its completion callback resets the count label and
         * dismisses the dialog.
         */
        override fun onClickDelete() {
            when(tabSelect) {
                COMPRESS_POSITION -> compressFragment.deleteItems {
                    binding.appBarSelect.tvCount.text = getString(R.string._0_selected)
                    deleteDialog.dismiss()
                }
                EXTRACT_POSITION -> extractFragment.deleteItems {
                    binding.appBarSelect.tvCount.text = getString(R.string._0_selected)
                    deleteDialog.dismiss()
                }
            }
            // Selection mode is left by simulating the clear-all button right after deleteItems is
            // called.
            binding.appBarSelect.btClearAll.performClick()
        }

        override fun onClickCancel() {
            deleteDialog.dismiss()
        }

        /**
         * Resetting the guard here lets the next share or delete tap open a dialog again.
         */
        override fun onDismissedDialog() {
            isShowDialog = false
        }
    }

    inner class SortDialogImpl : SortDialog.SortListener {
        override fun onClickItem(v: View, item: Sort, position: Int) {
            // Both children are re-sorted with the same key so the two tabs stay in the same
            // order; choosing the current position again skips the work.
            if (currentPosition != position) {
                currentPosition = position
                compressFragment.onSortVideo(item.sortBy)
                extractFragment.onSortAudio(item.sortBy)
            }
            sortDialog.dismiss()
            isShowDialog = false
        }
    }

    inner class ShareDialogImpl : ShareDialog.ShareListener {
        override fun onDismissedDialog() {
            isShowDialog = false
        }

        /**
         * Shares the files with the chosen app using a wildcard MIME type; with no FileShare a
         * message is shown, and the dialog is dismissed in both cases.
         */
        override fun onClickItem(v: View, item: AppInfo, position: Int, fileShare: FileShare?) {
            fileShare?.let {
                AppInfoUtils.shareMultiples(mainActivity, it, item, "*/*")
            } ?: run {
                showMessage("file share null")
            }
            shareDialog.dismiss()
        }
    }

    inner class AppBarCollectionImpl : AppBarCollection.AppBarCollectionListener {
        override fun onClickBack(v: View) = onBackPressed()

        /**
         * Opening search resets both tabs' filters with INIT and closes their menus before marking
         * search as active.
         */
        override fun onClickSearch(v: View) {
            binding.appBarSearch.visibility = View.VISIBLE
            showKeyBoard(binding.appBarSearch.etInput)
            filterAnyTab(SearchType.INIT)
            compressFragment.closeMenuItem()
            extractFragment.closeMenuItem()
            isSearch.value = true
        }

        override fun onClickSort(v: View) {
            compressFragment.closeMenuItem()
            extractFragment.closeMenuItem()
            // The button's screen coordinates, as [x, y], are handed to the sort dialog so it can
            // place itself relative to the button.
            val location = IntArray(2)
            v.getLocationOnScreen(location)
            sortDialog.location = location
            // Shown through the activity's fragment manager, while share and delete dialogs use
            // this fragment's child manager.
            sortDialog.show(mainActivity.supportFragmentManager, SortDialog::class.java.simpleName)
        }
    }

    inner class AppBarSearchListenerImpl : AppBarSearch.AppBarSearchListener {
        override fun onClickCross(v: View) {
            binding.appBarSearch.clearText()
            filterAnyTab(SearchType.INIT)
        }

        override fun onClickCancel(v: View) {
            hideKeyBoard()
            binding.appBarSearch.apply {
                clearText()
                filterAnyTab(SearchType.CANCEL)
                visibility = View.GONE
                compressFragment.closeMenuItem()
                extractFragment.closeMenuItem()
                isSearch.value = false
            }
        }

        /**
         * Clearing the field resets the filter with INIT rather than searching for an empty
         * string.
         */
        override fun afterTextChanged(editable: Editable?) {
            if (editable.toString().isEmpty()) {
                filterAnyTab(SearchType.INIT)
            }else {
                filterAnyTab(text = editable.toString())
            }
        }
    }

    inner class AppBarCollectionSelectListenerImpl : AppBarCollectionSelect.AppBarCollectionSelectListener {
        override fun onClickShare(v: View) {
            // Stays empty if tabSelect matches neither tab; the files are collected even when the
            // guard below then returns.
            var list = arrayListOf<File>()
            when(tabSelect) {
                COMPRESS_POSITION -> list = compressFragment.getShareItems()
                EXTRACT_POSITION -> list = extractFragment.getShareItems()
            }
            // prevent click twice
            if (isShowDialog) return
            else isShowDialog = true

            shareDialog.fileShare = FileShare(list)
            shareDialog.show(childFragmentManager, ShareDialog::class.java.simpleName)
        }

        override fun onClickDelete(v: View) {
            // prevent click twice
            if (isShowDialog) return
            else isShowDialog = true

            deleteDialog.show(childFragmentManager, DeleteDialog::class.java.simpleName)
        }

        override fun onClickSelectAll(v: View) {
            // The inverse of the checkbox state is passed, so a checked box deselects everything
            // and an unchecked one selects all; the returned count feeds the label, and 0 is used
            // for an unknown tab.
            val size = when (tabSelect) {
                COMPRESS_POSITION -> compressFragment.selectAll(!binding.appBarSelect.cbSelectAll.isChecked)
                EXTRACT_POSITION -> extractFragment.selectAll(!binding.appBarSelect.cbSelectAll.isChecked)
                else -> 0
            }
            binding.appBarSelect.countItem(size)
        }

        /**
         * Hides the selection bar, re-enables the tab layout, clears the active child's selection
         * and turns selection mode off, which onBackPressed and the delete flow rely on.
         */
        override fun onClickClearAll(v: View) {
            binding.apply {
                appBarSelect.visibility = View.GONE
                tabLayout.isEnabled = true
                when(tabSelect) {
                    COMPRESS_POSITION -> compressFragment.clearAll()
                    EXTRACT_POSITION -> extractFragment.clearAll()
                }
            }
            viewModel.isSelect.value = false
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A successful share result is only logged.
        if (requestCode == REQUEST_CODE_SHARE && resultCode == Activity.RESULT_OK) {
            Log.d(TAG, "onActivityResult: zzzzz")
        }
    }

    /**
     * The keyboard is reshown only if the search field still has focus, after a post and a further
     * 300 ms delay so the view is ready.
     */
    override fun onResume() {
        super.onResume()
        // bring the keyboard back if the search input still holds focus
        binding.appBarSearch.etInput.post {
            runOnMainThread({
                binding.appBarSearch.etInput.apply {
                    if (isFocused) {
                        requestFocus()
                        setSelection(length())
                        showKeyBoard()
                    }
                }
            }, 300L)
        }
    }

    companion object {
        const val REQUEST_CODE_SHARE = 103
        private val TAG: String = CollectionFragment::class.java.simpleName
        private const val COMPRESS_POSITION = 0
        private const val EXTRACT_POSITION = 1
    }
}
