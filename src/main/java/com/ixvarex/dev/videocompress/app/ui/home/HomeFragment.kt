/*
 * Shows the home screen: a list of videos whose paths contain the compress collection folder,
 * three tool buttons, and a crown or star button. When write permission is granted, initView and
 * onResume call fetchMyCollectionVideo, which asks HomeViewModel to query by path, and the
 * videosHome observer hands each result to the adapter. Tapping an item stores it in currentItem
 * and opens the lazily built preview dialog. That dialog's delete callback removes currentItem
 * through the view model, refetches the list and clears the field, so the two share this one piece
 * of state.
 */
package com.ixvarex.dev.videocompress.app.ui.home

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.ixvarex.dev.videocompress.R
import com.ixvarex.dev.videocompress.app.model.AppInfo
import com.ixvarex.dev.videocompress.app.model.FileShare
import com.ixvarex.dev.videocompress.app.model.Video
import com.ixvarex.dev.videocompress.app.repository.AudioRepository
import com.ixvarex.dev.videocompress.app.repository.VideoRepository
import com.ixvarex.dev.videocompress.app.ui.MainSubActivity
import com.ixvarex.dev.videocompress.app.ui.dialog.RateDialog
import com.ixvarex.dev.videocompress.app.ui.main.ItemListener
import com.ixvarex.dev.videocompress.app.ui.main.MainActivity
import com.ixvarex.dev.videocompress.app.ui.preview.PreviewVideoDialog
import com.ixvarex.dev.videocompress.app.utils.AppInfoUtils
import com.ixvarex.dev.videocompress.app.utils.FileUtils
import com.ixvarex.dev.videocompress.app.utils.ToastUtils
import com.ixvarex.dev.videocompress.app.utils.Utils
import com.ixvarex.dev.videocompress.app.utils.VideoUtils
import com.ixvarex.dev.videocompress.app.utils.sub.VCSharePreference
import com.ixvarex.dev.videocompress.base.fragment.BaseFragment
import com.ixvarex.dev.videocompress.base.utils.app.getApplication
import com.ixvarex.dev.videocompress.base.viewmodel.manual.MultiParamsFactory
import com.ixvarex.dev.videocompress.databinding.FragmentHomeBinding
import java.io.File

class HomeFragment : BaseFragment<FragmentHomeBinding, MainActivity>() {

    /**
     * Set by the item click callback and read by the preview dialog's delete action, which clears
     * it afterwards; while it is null, delete does nothing.
     */
    var currentItem: Video? = null
    /**
     * Created through MultiParamsFactory with the VideoRepository singleton and scoped to this
     * fragment by the viewModels delegate.
     */
    private val homeViewModel: HomeViewModel by viewModels {
        MultiParamsFactory(VideoRepository.getInstance())
    }
    private var myCollectionAdapter: MyCollectionAdapter? = null
    /**
     * Reloaded from preferences in every onResume; it decides whether the crown button opens the
     * subscription screen or the rate dialog.
     */
    private var isRateCountry = false

    companion object {
        private val TAG = HomeFragment::class.java.simpleName
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    override fun setUp() {

    }

    override fun initView() {
        binding.viewModel = homeViewModel
        // The fetch runs straight away only if permission is already held; otherwise it runs in
        // the grant callback, and a denial shows a toast instead.
        if (baseActivity.checkPermission(Utils.writePermission)) {
            fetchMyCollectionVideo()
        } else {
            baseActivity.doPermission(Utils.writePermission, {
                fetchMyCollectionVideo()
            }, {
                ToastUtils.showPermissionToast()
            })

        }
        myCollectionAdapter = MyCollectionAdapter()
        myCollectionAdapter?.setListener(myCollectionCallback)
        binding.rvCollection.adapter = myCollectionAdapter
        // Reads the isRateCountry value cached by the last onResume: false opens MainSubActivity
        // with showSubPremium set, true shows RateDialog.
        binding.imgCrown.setOnClickListener {
            if (!isRateCountry) {
                startActivity(
                    Intent(
                        baseActivity,
                        MainSubActivity::class.java
                    ).putExtra("showSubPremium", true)
                )
            } else {
                RateDialog(
                    baseActivity
                ).show()
            }
        }
    }

    override fun getStatusBarColor(): Int {
        return ContextCompat.getColor(getApplication(), R.color.colorMain)
    }

    override fun isDarkText(): Boolean {
        return false
    }

    override fun observerViewModel() {
        // A null emission is ignored; otherwise the items are copied into a fresh ArrayList so the
        // adapter gets its own list rather than the emitted one.
        homeViewModel.videosHome.observe(this, Observer { videos ->
            if (videos != null) {
                val list = ArrayList<Video>()
                list.addAll(videos)
                if (myCollectionAdapter != null) {
                    myCollectionAdapter?.data = list
                }
                // Replays the RecyclerView layout animation each time a new list arrives.
                binding.rvCollection.scheduleLayoutAnimation()
            }
        })

        // These launch observers act only when the emitted value is true, and each guards
        // navigation with the same permission check as initView; the safe call is there because
        // the LiveData properties are nullable.
        homeViewModel.launchCompressFragment?.observe(this, Observer { isLaunch ->
            if (isLaunch) {
                if (baseActivity.checkPermission(Utils.writePermission)) {
                    directToCompressFragment()
                } else {
                    baseActivity.doPermission(Utils.writePermission, {
                        directToCompressFragment()
                    }, {
                        ToastUtils.showPermissionToast()
                    })

                }
            }
        })

        homeViewModel.launchEditCompressFragment?.observe(this, Observer { isLaunch ->
            if (isLaunch) {
                if (baseActivity.checkPermission(Utils.writePermission)) {
                    directToEditFragment()
                } else {
                    baseActivity.doPermission(Utils.writePermission, {
                        directToEditFragment()
                    }, {
                        ToastUtils.showPermissionToast()
                    })

                }
            }
        })

        homeViewModel.launchExtractMp3Fragment?.observe(this, Observer { isLaunch ->
            if (isLaunch) {
                if (baseActivity.checkPermission(Utils.writePermission)) {
                    directToExtractMp3Fragment()
                } else {
                    baseActivity.doPermission(Utils.writePermission, {
                        directToExtractMp3Fragment()
                    }, {
                        ToastUtils.showPermissionToast()
                    })

                }
            }
        })
        homeViewModel.launchMyCollectionFragment?.observe(this, Observer { isLaunch ->
            if (isLaunch) {
                // Both repository collections are reset to empty lists before navigating, so the
                // collection screen starts from empty lists rather than whatever they held before.
                VideoRepository.getInstance().videosCollection.setValue(java.util.ArrayList())
                AudioRepository.getInstance().audiosCollection.setValue(java.util.ArrayList())
                navigateTo(R.id.action_homeFragment_to_collection)
            }
        })
    }

    /**
     * Finishes the host activity after the default handling, so pressing back on this screen
     * closes the activity.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        baseActivity.finish()
    }

    override fun onResume() {
        super.onResume()
        // Refetches on every resume while permission is held, so the list reflects changes made on
        // other screens.
        if (baseActivity.checkPermission(Utils.writePermission)) {
            fetchMyCollectionVideo()
        }
        subscriptionStatus =
            VCSharePreference.getStringValue("Status_Subscription", baseActivity)
        isRateCountry = VCSharePreference.getBooleanValue("is_rate_country", baseActivity)
        if (!isRateCountry) {
            binding.imgCrown.setBackgroundResource(R.drawable.my_crown)
            // In subscription mode the crown is hidden when the stored status is neither
            // "Not_Subscription" nor empty, and shown otherwise.
            if (subscriptionStatus != "Not_Subscription" && subscriptionStatus != "") {
                binding.imgCrown.visibility = View.GONE
            } else {
                binding.imgCrown.visibility = View.VISIBLE
            }
        } else {
            binding.imgCrown.setBackgroundResource(R.drawable.ic_star1)
            // In rate mode the button shows a star and hides once the is_rate preference is true.
            if (VCSharePreference.getBooleanValue("is_rate", baseActivity)) {
                binding.imgCrown.visibility = View.GONE
            } else {
                binding.imgCrown.visibility = View.VISIBLE
            }
        }
    }

    fun fetchMyCollectionVideo() {
        // Uses a LIKE selection on the _data column with the collection path wrapped in %
        // wildcards. For a folder path P the argument is %P%, which matches any file whose path
        // contains P.
        homeViewModel.fetchVideo(
            "_data like ?",
            arrayOf("%" + FileUtils.getChildMyCollection("Compress") + "%")
        )
    }

    /**
     * All three direct methods go to the same destination and differ only in the KEY_EXTRA_DATA
     * value: 0 here, 1 for edit, 2 for extract MP3.
     */
    fun directToCompressFragment() {
        navigateTo(
            R.id.action_homeFragment_to_selectFragment, bundleOf(
                "KEY_EXTRA_DATA" to 0
            )
        )
    }

    fun directToEditFragment() {
        navigateTo(
            R.id.action_homeFragment_to_selectFragment,
            bundleOf(
                "KEY_EXTRA_DATA" to 1
            )
        )
    }

    fun directToExtractMp3Fragment() {
        navigateTo(
            R.id.action_homeFragment_to_selectFragment,
            bundleOf("KEY_EXTRA_DATA" to 2)
        )
    }

    /**
     * Built on the first item tap and reused for every later tap, so the listener below stays
     * attached to that single instance.
     */
    private val previewDialog: PreviewVideoDialog by lazy {
        PreviewVideoDialog(baseActivity).apply {
            setListener(object : PreviewVideoDialog.PreviewVideoListener {
                override fun onClickCancel() {
                    this@apply.dismiss()
                }

                override fun onClickShare(
                    item: AppInfo,
                    position: Int,
                    fileShare: FileShare?
                ) {
                    if (fileShare != null) {
                        AppInfoUtils.shareMultiples(
                            this@apply.baseActivity as MainActivity,
                            fileShare,
                            item,
                            "*/*"
                        )
                    } else {
                        this@apply.showMessage("file share null")
                    }
                }

                override fun onClickDelete() {
                    // Wraps the single current item in a list for the view model's delete. Its
                    // completion callback refreshes the list, clears currentItem and closes the
                    // dialog.
                    if (currentItem != null) {
                        val videos = mutableListOf(currentItem!!)
                        homeViewModel.delete(videos) {
                            fetchMyCollectionVideo()
                            currentItem = null
                            this@apply.dismiss()
                        }
                    }
                }
            })
        }
    }

    /**
     * Cached from preferences in onResume and compared against "Not_Subscription" and the empty
     * string there.
     */
    private var subscriptionStatus = ""
    private val myCollectionCallback: ItemListener.CollectionHomeListener =
        object : ItemListener.CollectionHomeListener {
            override fun onClickItem(v: View, item: Video, position: Int) {
                val file = File(item.absolutePath)
                // The file is checked on disk first and an error toast is shown if it is gone. The
                // resolution is read only at tap time and stored on the item before the dialog
                // receives it.
                if (file.exists()) {
                    item.resolution = VideoUtils.getResolutionVideo(
                        item.absolutePath
                    )
                    currentItem = item
                    previewDialog.setVideo(item)
                    previewDialog.show(
                        childFragmentManager,
                        "PreviewVideoDialog"
                    )
                } else {
                    ToastUtils.showErrorToast()
                }
            }
        }
}
