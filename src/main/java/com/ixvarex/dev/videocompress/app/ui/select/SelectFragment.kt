/*
 * Shows the device's videos in a list, lets the user pick at most one, and sends that pick to a
 * compress, edit or audio-extract flow chosen by an integer read from the fragment arguments.
 * setUp starts the view model fetch and reads that integer. observerViewModel copies each emitted
 * list into the adapter and switches between the list and the empty state, while currentItem turns
 * the Next button and pull-to-refresh on or off. The gallery, preview and extraction dialogs
 * report back through the inner listener classes. The camera path records a clip, has the media
 * scanner index it, then fetches the list again.
 */
package com.ixvarex.dev.videocompress.app.ui.select

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import com.ixvarex.dev.videocompress.R
import com.ixvarex.dev.videocompress.app.model.Gallery
import com.ixvarex.dev.videocompress.app.model.Type
import com.ixvarex.dev.videocompress.app.model.Video
import com.ixvarex.dev.videocompress.app.repository.VideoRepository
import com.ixvarex.dev.videocompress.app.ui.customview.AppBarSelect
import com.ixvarex.dev.videocompress.app.ui.dialog.ExtractFromVideoDialog
import com.ixvarex.dev.videocompress.app.ui.dialog.GalleryDialog
import com.ixvarex.dev.videocompress.app.ui.dialog.PreviewDialog
import com.ixvarex.dev.videocompress.app.ui.main.ItemListener
import com.ixvarex.dev.videocompress.app.ui.main.MainActivity
import com.ixvarex.dev.videocompress.app.utils.AudioUtils
import com.ixvarex.dev.videocompress.app.utils.DataUtils
import com.ixvarex.dev.videocompress.app.utils.DummyDataUtils
import com.ixvarex.dev.videocompress.app.utils.FileUtils
import com.ixvarex.dev.videocompress.app.utils.InjectorUtils
import com.ixvarex.dev.videocompress.app.utils.ToastUtils
import com.ixvarex.dev.videocompress.app.utils.VideoFFmpeg
import com.ixvarex.dev.videocompress.app.utils.VideoUtils
import com.ixvarex.dev.videocompress.app.utils.showShortToast
import com.ixvarex.dev.videocompress.base.adapter.BaseAdapter
import com.ixvarex.dev.videocompress.base.fragment.BaseFragment
import com.ixvarex.dev.videocompress.base.utils.app.observer
import com.ixvarex.dev.videocompress.databinding.FragmentSelectBinding
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SelectFragment : BaseFragment<FragmentSelectBinding, MainActivity>(), SelectListener.DataBindingListener {

    /**
     * Assigned only in onClickGallery; GalleryDialogImpl only runs once that dialog is shown, so
     * the property is set by the time it dismisses it.
     */
    private lateinit var galleryDialog: GalleryDialog
    /**
     * Index of the gallery now filtering the list. It is passed to the dialog so it can mark the
     * current entry, and it is reset to 0 when a pull-to-refresh loads all videos again.
     */
    private var galleryPosition: Int = 0
    private lateinit var permissions: Array<String>

    private val viewModel: SelectViewModel by viewModels { InjectorUtils.providerSelectViewModelFactory() }
    private val videoRepository: VideoRepository by lazy {
        VideoRepository.getInstance()
    }

    private val previewDialog by lazy {
        PreviewDialog(mainActivity).apply {
            setListener(PreviewDialogImpl())
        }
    }

    /**
     * Stop cancels the running extraction. Any dismissal clears isShowDialog so that Next can open
     * the dialog again.
     */
    internal val extractingDialog by lazy {
        ExtractFromVideoDialog().apply {
            setListener(object : ExtractFromVideoDialog.ExtractFromVideoListener {
                override fun onClickStop(v: View) {
                    cancelExtract()
                }

                override fun onDismissedDialog() {
                    isShowDialog = false
                }

            })
        }
    }

    private val adapter by lazy {
        BaseAdapter<Video>(R.layout.item_select).apply {
            listener = SelectAdapterImpl()
        }
    }

    /**
     * Local copy of the list last shown. It is replaced each time viewModel.videos emits.
     */
    private var videos: MutableList<Video> = mutableListOf()
    /**
     * The one selected video, or null when nothing is selected; null disables Next.
     */
    private var currentItem = MutableLiveData<Video?>(null)
    private var galleryTitle = MutableLiveData<String>("All Video")

    override fun setUp() {
        // The loading callback uses postValue so it is safe off the main thread. The completion
        // callback sets the value directly to hide the spinner.
        viewModel.fetchVideo(onLoading = {
            mainActivity.viewModel.isLoading.postValue(true)
        }) {
            mainActivity.viewModel.isLoading.value = false
        }
        // Bundle.getInt returns 0 when the key is absent, and onClickNext routes 0 to the compress
        // screen. If arguments itself is null, typeSelect keeps its current value.
        arguments?.getInt("KEY_EXTRA_DATA")?.let {
            viewModel.typeSelect = it
        }
        // Only the camera permission is checked before the capture intent is launched.
        permissions = arrayOf(
            Manifest.permission.CAMERA
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_select
    }

    override fun initView() {
        binding.setBindingListener(this)
        binding.appBar.listener = AppBarSelectImpl()
        binding.rvVideo.adapter = adapter
        initPullToRefresh()
    }

    override fun observerViewModel() {
        // A null list shows the empty state. Two or more items show the list. A single item that
        // is the camera placeholder also counts as empty and is swapped for a new empty list. A
        // single real video is shown.
        observer(this, viewModel.videos) {
            Log.d(TAG, "observerViewModel: ${it == null}   ${it?.size}")
            if (it != null) {
                var list: MutableList<Video> = it
                when {
                    it.size >= 2 -> {
                        binding.group.visibility = View.GONE
                        binding.pullToRefresh.visibility = View.VISIBLE
                    }
                    // Only the camera placeholder is present: show the empty state
                    it[0].type == Type.CAMERA -> {
                        binding.group.visibility = View.VISIBLE
                        binding.pullToRefresh.visibility = View.GONE
                        list = ArrayList()
                    }
                    else -> {
                        binding.group.visibility = View.GONE
                        binding.pullToRefresh.visibility = View.VISIBLE
                    }
                }
                videos = list
            } else {
                videos = ArrayList()
                binding.group.visibility = View.VISIBLE
                binding.pullToRefresh.visibility = View.GONE
            }
            // Clears the highlight on every video except the current selection, so a reloaded list
            // keeps the chosen item marked and nothing else.
            videos.forEach { video ->
                if (video != currentItem.value) {
                    video.isSelected.set(false)
                }
            }
            adapter.data = videos
            binding.rvVideo.scheduleLayoutAnimation()
        }
        // Next is enabled exactly when a video is selected.
        observer(this, currentItem) {
            if (it == null) {
                binding.appBar.setButtonNext(false)
            } else {
                binding.appBar.setButtonNext(true)
            }
        }
        // A null value leaves the refresh control as it was.
        observer(this, viewModel.isPullRefresh) {
            when (it) {
                true -> binding.pullToRefresh.isEnabled = true
                false -> binding.pullToRefresh.isEnabled = false
                else -> {
                }
            }
        }
        observer(this, galleryTitle) {
            if (it != null) {
                binding.appBar.tvGallery.text = it
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Empties the repository's shared selection before leaving this screen.
        clearData()
        onBackScreen()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Acts only on a successful capture that returned a uri. The clip is resolved to a file
        // and scanned so it shows up in the refetched list. Any error is printed and ignored.
        if (requestCode == REQUEST_VIDEO_CAPTURE) {
            if (resultCode == Activity.RESULT_OK) {
                val uri: Uri? = data?.data
                if (uri != null)
                    try {
                        val videoFile = VideoUtils.fetchVideoInfo(uri)
                        scanFile(videoFile.absolutePath)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
            }
        }

    }

    override fun onClickCamera(v: View) {
        // Inserts the camera placeholder at the head of the local list before launching capture.
        videos.add(0, DummyDataUtils.camera)
        openCameraDefault()
    }

    /**
     * Stops a second tap on Next from opening the extraction dialog again while it is showing.
     */
    private var isShowDialog: Boolean = false
    private fun openCameraDefault() {
        // Without the permission this only requests it and launches nothing; the user has to tap
        // again once it is granted.
        if (mainActivity.checkPermission(permissions)) {
            try {
                Intent(MediaStore.ACTION_VIDEO_CAPTURE).also { takeVideoIntent ->
                    takeVideoIntent.resolveActivity(mainActivity.packageManager)?.also {
                        startActivityForResult(takeVideoIntent,
                            REQUEST_VIDEO_CAPTURE
                        )
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            mainActivity.doPermission(permissions)
        }
    }

    private fun scanFile(savePath: String) {
        // The callback fires once the media scanner has indexed the file, so the refetch can
        // include the new recording.
        MediaScannerConnection.scanFile(mainActivity, arrayOf(savePath), null, { _, _ ->
            viewModel.fetchVideo()
        })
    }

    private fun initPullToRefresh() {
        binding.rvVideo.adapter = adapter
        // A pull is allowed only when checkCanRefresh returns true; the pull itself refetches
        // every video.
        DataUtils.initPullToRefreshViewPager(binding.pullToRefresh, { checkCanRefresh() }) {
            getListOrderStatus()
        }
    }

    private fun checkCanRefresh(): Boolean {
        // When adapter.data is null, the size check compares null with 0, which is false, so the
        // scroll offset alone decides.
        return (adapter.data?.size == 0) || (binding.rvVideo.computeVerticalScrollOffset() == 0)
    }

    private fun getListOrderStatus() {
        // After a refresh the gallery index resets to 0 and the title shows the all-videos string.
        viewModel.fetchVideo(onSuccess = {
            refreshComplete()
            binding.appBar.tvGallery.text = getString(R.string.all_video)
        })
    }

    private fun refreshComplete() {
        binding.pullToRefresh.refreshComplete()
        galleryPosition = 0
    }

    private fun clearData() {
        videoRepository.videosSelect.value = arrayListOf()
    }

    private fun extracting(
        input: File,
        output: String,
        duration: Long,
        callback: VideoFFmpeg.FFMpegCallback
    ) {
        viewModel.extracting(input, output, duration, callback)
    }

    internal fun cancelExtract() {
        // Setting readyExtract to false makes any success callback still pending skip its
        // navigation, because that callback checks readyExtract before it navigates.
        viewModel.cancelExtract {
            viewModel.readyExtract.value = false
            extractingDialog.dismiss()
        }
    }

    inner class SelectAdapterImpl : ItemListener.SelectListener {
        override fun onClickItem(v: View, item: Video, position: Int) {
            // Tapping the camera placeholder opens the camera instead of selecting anything.
            if (item.type == Type.CAMERA) {
                openCameraDefault()
            } else {
                // Toggles the tapped video and clears every other one. Example: tapping A selects
                // it and disables refresh; tapping A again deselects it and re-enables refresh;
                // tapping B while A is selected selects B and clears A.
                adapter.data?.forEach { video ->
                    if (video == item) {
                        video.isSelected.set(!video.isSelected.get())
                        if (video.isSelected.get()) {
                            currentItem.value = item
                            viewModel.isPullRefresh.value = false
                        } else {
                            currentItem.value = null
                            viewModel.isPullRefresh.value = true
                        }
                    } else {
                        video.isSelected.set(false)
                    }
                }
            }
        }

        /**
         * Opens a preview with the file's resolution. If reading the resolution or showing the
         * dialog throws, a toast appears instead. Returning false leaves the long press
         * unconsumed.
         */
        override fun onLongClick(v: View, item: Video, position: Int): Boolean {
            try {
                previewDialog.video = item
                previewDialog.resolution = VideoUtils.getResolutionVideo(item.absolutePath)
                previewDialog.show(
                    previewDialog.mainActivity.supportFragmentManager,
                    PreviewDialog::class.java.simpleName
                )
            } catch (e: Exception) {
                e.printStackTrace()
                showShortToast("Can not play video!")
            }
            return false
        }
    }

    inner class AppBarSelectImpl : AppBarSelect.AppBarSelectListener {
        override fun onClickBack(v: View) {
            super.onClickBack(v)
            onBackPressed()
        }

        override fun onClickGallery(v: View) {
            super.onClickGallery(v)
            // The gallery button's on-screen position is passed to the dialog along with the
            // current gallery index.
            val location = IntArray(2)
            v.getLocationOnScreen(location)

            galleryDialog =
                GalleryDialog(mainActivity, galleryPosition, location).apply {
                    setListener(GalleryDialogImpl())
                }
            galleryDialog.show(
                mainActivity.supportFragmentManager,
                GalleryDialog::class.java.simpleName
            )
        }

        override fun onClickNext(v: View) {
            // A selection that fails VideoUtils.checkVerifyVideo shows a message and goes nowhere.
            if (!VideoUtils.checkVerifyVideo(currentItem.value)) {
                showMessage("This a video error!")
            } else {
                // A value of 1 opens edit, 2 extracts audio, and 0 opens compress. Any other value
                // does nothing.
                when (viewModel.typeSelect) {
                    1 -> {
                        val bundle = bundleOf("KEY_EXTRA_DATA" to currentItem.value)
                        navigateTo(R.id.action_selectFragment_to_editFragment, bundle)
                    }
                    2 -> {
                        if (isShowDialog) return
                        isShowDialog = true
                        extractingDialog.show(
                            childFragmentManager,
                            ExtractFromVideoDialog::class.java.simpleName
                        )
                        // Marks the extraction as active; cancelExtract sets this back to false.
                        viewModel.readyExtract.value = true
                        currentItem.value?.also {
                            // Extraction runs only if the video has an audio track. Example:
                            // /x/clip.mp4 writes to the ExtractTemp collection folder as clip.mp3.
                            if (FileUtils.isVideoHaveAudioTrack(it.absolutePath)) {
                                val fileName =
                                    File(it.absolutePath).nameWithoutExtension + ".mp3"
                                val output =
                                    FileUtils.getChildMyCollection("ExtractTemp") + "/" + fileName
                                extracting(
                                    File(it.absolutePath),
                                    output,
                                    currentItem.value!!.duration,
                                    object : VideoFFmpeg.FFMpegCallback {
                                        override fun onSuccess(outFile: File) {
                                            super.onSuccess(outFile)
                                            // On success the dialog closes and the mp3 is scanned.
                                            // The scan callback then loads the audio info into the
                                            // activity's view model and navigates with the file's
                                            // base name.
                                            safeAction {
                                                extractingDialog.dismiss()
                                                FileUtils.scanFile(
                                                    outFile.absolutePath
                                                ) { _, uri ->
                                                    GlobalScope.launch {
                                                        // postValue is used because GlobalScope.launch runs
                                                        // this block on a background dispatcher.
                                                        mainActivity.viewModel.extractAudio.postValue(
                                                            AudioUtils.fetchAudioInfo(uri)
                                                        )
                                                        // Navigation must run on the main thread. It happens
                                                        // only if the user has not cancelled in the
                                                        // meantime.
                                                        withContext(Dispatchers.Main) {
                                                            if (viewModel.readyExtract.value == true) {
                                                                val bundle = bundleOf(
                                                                    "KEY_EXTRA_DATA" to outFile.nameWithoutExtension
                                                                )
                                                                navigateTo(
                                                                    R.id.action_selectFragment_to_extractFragment,
                                                                    bundle
                                                                )
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }

                                        // On failure the dialog closes and a toast asks the user
                                        // to choose another video.
                                        override fun onFailure(e: Exception?) {
                                            extractingDialog.dismiss()
                                            ToastUtils.showShortToast("Extracting error. Please choose other videos!")
                                        }

                                    })
                            } else {
                                // A video with no audio track closes the dialog at once and shows
                                // a toast.
                                extractingDialog.dismiss()
                                ToastUtils.showShortToast("Video no sound. Please choose other videos!")
                            }
                        }
                    }
                    0 -> {
                        val bundle = bundleOf("KEY_EXTRA_DATA" to currentItem.value)
                        navigateTo(R.id.action_selectFragment_to_compressFragment, bundle)
                    }
                }
            }
        }
    }

    inner class GalleryDialogImpl : GalleryDialog.GalleryListener {
        override fun onClickItem(v: View, item: Gallery, position: Int) {
            // Choosing the gallery already shown skips the refetch; the dialog closes either way.
            if (galleryPosition != position) {
                galleryPosition = position
                viewModel.getVideoByGallery(item.id)
                galleryTitle.value = item.name
                // The title is set both through the LiveData and directly on the view.
                binding.appBar.tvGallery.text = item.name
            }
            galleryDialog.dismiss()
        }
    }

    inner class PreviewDialogImpl : PreviewDialog.PreviewListener {
        /**
         * Tapping play in the preview does nothing here.
         */
        override fun onClickPlay(v: View) {

        }
    }

    companion object {
        private val TAG = SelectFragment::class.java.simpleName
        /**
         * Matched in onActivityResult to tell the camera capture result apart from other results.
         */
        const val REQUEST_VIDEO_CAPTURE = 101
    }
}
