/*
 * Shows an album list and a photo grid for choosing pictures, backed by a SelectPhotoViewModel
 * taken from the host activity. initView builds both grids, fetches that view model, observes its
 * selection and limit, then asks for storage permission and hands the answer to
 * ImageSelectCallback. Photos come from grid taps, the camera launcher or another app's returned
 * Intent, and each of these ends in pagerState.pick. onResume drops picked paths whose files are
 * no longer ready.
 */
package unnamed

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.constraintlayout.widget.ConstraintLayout
import com.calmedor.photoframe.MyApplication
import com.calmedor.photoframe.R
import com.calmedor.photoframe.ui.view.RecyclerViewImagePicker
import com.calmedor.photoframe.ui.view.toolbar.CustomToolbarV2
import androidx.viewbinding.ViewBindings

class ImagePickerFragment : BaseBindingFragment<AppViewModel, AlbumPickerBinding>() {

    @JvmField var thumbnailAdapter: AlbumAdapter? = null
    @JvmField var albumDetailAdapter: AlbumDetailAdapter? = null
    var isSub = false
    var isChangePage = false
    var firstVisibleIndex = 0
    /**
     * Float.MIN_VALUE is the smallest positive float, not a negative number; resetScrollState
     * restores this same value.
     */
    var scrollVelocity = Float.MIN_VALUE
    var lastVisibleIndex = 0
    var lastOffset = 1
    @JvmField var spanCount = 1
    @JvmField var detailSpanCount = 1
    /**
     * albumItems backs thumbnailAdapter; imageItems and selectedPaths are handed to
     * albumDetailAdapter, and onResume edits selectedPaths in place before notifying it.
     */
    @JvmField val albumItems = ArrayList<Any>()
    @JvmField val imageItems = ArrayList<Any>()
    @JvmField val selectedPaths = ArrayList<String>()
    // The drag-to-expand touch handling (PickerTouchListener) belongs to another picker's layout.
    val touchListener: View.OnTouchListener? = null
    /** The view model this picker shares with its editor (activity scope): albums, photos, picks. */
    var pagerState: SelectPhotoViewModel? = null

    /**
     * A null path from the capture contract is ignored; otherwise the photo is picked directly.
     */
    val cameraLauncher = registerForActivityResult(
        CameraCaptureContract()
    ) { path -> if (path != null) pagerState?.pick(path) }
    /**
     * Results that carry no Intent are dropped.
     */
    @JvmField val galleryLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> result.data?.let { pickReturnedPhotos(it) } }

    /** Photos another app (Google Photos) returned: each is copied to the cache and picked. */
    fun pickReturnedPhotos(data: android.content.Intent) {
        // Returns without picking anything when the fragment is detached.
        val ctx = context ?: return
        val uris = ArrayList<android.net.Uri>()
        // Multi-select results arrive in clipData; the single data URI is used only when clipData
        // gave nothing, so two clip items yield two files.
        data.clipData?.let { clip -> for (i in 0 until clip.itemCount) uris.add(clip.getItemAt(i).uri) }
        if (uris.isEmpty()) data.data?.let { uris.add(it) }
        for (uri in uris) {
            // The cache file name joins the current time with the URI's position in the list.
            val file = java.io.File(ctx.cacheDir, "picked_" + System.currentTimeMillis() + "_" + uris.indexOf(uri) + ".jpg")
            try {
                // A null stream or any copy error skips just that URI; the rest of the batch
                // continues and only copied files are picked.
                val input = ctx.contentResolver.openInputStream(uri) ?: continue
                input.use { stream -> file.outputStream().use { stream.copyTo(it) } }
            } catch (e: Exception) {
                continue
            }
            pagerState?.pick(file.absolutePath)
        }
    }

    override fun onResume() {
        super.onResume()
        // openCamera sets this flag before launching the camera, so the first resume afterwards
        // skips revalidation once.
        if (isChangePage) {
            isChangePage = false
            return
        }
        val validPaths = ArrayList<String>()
        var hasInvalid = false
        for (path in selectedPaths) {
            // Each picked path is checked; for example picks [a, b, c] with b no longer ready
            // leave validPaths [a, c] and hasInvalid true.
            if (!AppHelpers.isPhotoReady(context, path, false)) {
                hasInvalid = true
                continue
            }
            validPaths.add(path)
        }
        // Rebuilding in place keeps the same list object that was passed to albumDetailAdapter;
        // the view model's list is pruned with the same test and republished so its observers see
        // the change.
        if (hasInvalid) {
            selectedPaths.clear()
            selectedPaths.addAll(validPaths)
            albumDetailAdapter?.notifyDataSetChanged()
            pagerState?.selectedPaths?.removeAll { !AppHelpers.isPhotoReady(context, it, false) }
            pagerState?.selectedPathsData?.value = pagerState?.selectedPaths
        } else {
            // Storage permission is requested again only when every picked path was still ready.
            requestStoragePermission(this, 0,
                { granted: Boolean -> ImageSelectCallback(this, 0).invoke(granted); Unit }, 0
            )
        }
    }

    override fun createBinding(): AlbumPickerBinding {
        val view = layoutInflater.inflate(R.layout.fragment_image_selected, null, false)
        // id always names the view being looked up, so the exception reports the first missing
        // one; if rvAlbum is absent the message names rvAlbum even though llEmpty was found.
        var id = R.id.llEmpty
        val llEmpty = ViewBindings.findChildViewById<LinearLayout>(view, R.id.llEmpty)
        if (llEmpty != null) {
            id = R.id.rvAlbum
            val rvAlbum = ViewBindings.findChildViewById<RecyclerViewImagePicker>(view, R.id.rvAlbum)
            if (rvAlbum != null) {
                id = R.id.rvAlbumDetail
                val rvAlbumDetail =
                    ViewBindings.findChildViewById<RecyclerViewImagePicker>(view, R.id.rvAlbumDetail)
                if (rvAlbumDetail != null) {
                    id = R.id.toolbarV2
                    val toolbarV2 = ViewBindings.findChildViewById<CustomToolbarV2>(view, R.id.toolbarV2)
                    if (toolbarV2 != null) {
                        return AlbumPickerBinding(
                            view as ConstraintLayout, llEmpty, rvAlbum, rvAlbumDetail, toolbarV2
                        )
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun getViewModelClass(): Class<AppViewModel> {
        return AppViewModel::class.java
    }

    /** The camera cell: takes a photo and picks it. */
    fun openCamera() {
        try {
            // Set before launching so the resume that follows the camera skips revalidation; if
            // launching throws, a toast is shown instead.
            isChangePage = true
            val application = MyApplication.instance
            cameraLauncher.launch(1)
        } catch (e: Throwable) {
            context?.let { ToastUtils.showToast(it, R.string.txt_no_activity_camera, 5) }
        }
    }

    override fun onSetupObservers() {
        // These observers are added only if pagerState is already set when this runs; initView is
        // where it is assigned.
        pagerState?.folders?.observe(viewLifecycleOwner) {
            ImageSelectCallback(this, 1).invoke(it)
        }
        pagerState?.photos?.observe(viewLifecycleOwner) {
            // The update is labelled with the first selected folder's name, or an empty name when
            // none is selected, and carries a copy of the photo list.
            val album = pagerState?.folders?.value?.firstOrNull { a -> a.isSelected }
            ImageSelectCallback(this, 4).invoke(AlbumUpdate(album?.albumName ?: "", ArrayList(it), true))
        }
    }

    override fun onSetupListeners() {
        viewBinding.toolbar.setOnToolbarListener(ImagePickerToolbarListener(this))
    }

    override fun initView() {
        // IS_SUB defaults to false and is passed to albumDetailAdapter below.
        arguments?.let {
            isSub = it.getBoolean("IS_SUB", false)
        }

        context?.let { ctx ->
            thumbnailAdapter = AlbumAdapter(
                ctx, albumItems,
                ImagePickerAlbumListener(this, ctx)
            )
            viewBinding.rvAlbum.adapter = thumbnailAdapter
            viewBinding.rvAlbum.layoutManager =
                com.calmedor.photoframe.ui.view.CustomGridLayoutManager(1)
            viewBinding.rvAlbum.setHasFixedSize(true)
            val decoration = GridSpacingDecoration(ctx)
            // -1 as an ARGB colour is opaque white, used as the divider drawable.
            decoration.divider = ColorDrawable(-1)
            viewBinding.rvAlbum.addItemDecoration(decoration)
        }

        context?.let { ctx ->
            albumDetailAdapter = AlbumDetailAdapter(
                ctx, imageItems, selectedPaths, isSub,
                PhotoSelectListener({ path -> if (pagerState?.pick(path) == false)
                    ToastUtils.showToast(ctx, R.string.msg_max_image_20, 2) }, { openCamera() })
            )
            viewBinding.rvAlbumDetail.adapter = albumDetailAdapter
            viewBinding.rvAlbumDetail.layoutManager =
                com.calmedor.photoframe.ui.view.CustomGridLayoutManager(4)
            viewBinding.rvAlbumDetail.setHasFixedSize(true)
        }

        // Scoped to the activity, so fragments of that activity share the same picks; the
        // observers below are added only when it is set.
        activity?.let { act ->
            pagerState = ViewModelProvider(act)[
                SelectPhotoViewModel::class.java
            ]
        }
        pagerState?.selectedPathsData?.observe(
            viewLifecycleOwner,
            ObserverWrapper(18,
                ImageSelectCallback(this, 6)
            )
        )
        pagerState?.maxSelection?.observe(
            viewLifecycleOwner,
            ObserverWrapper(18,
                ImageSelectCallback(this, 7)
            )
        )
        viewBinding.rvAlbum.setTouchListener(touchListener)
        viewBinding.rvAlbumDetail.setTouchListener(touchListener)
        requestStoragePermission(this, 0, { granted: Boolean -> ImageSelectCallback(this, 3).invoke(granted); Unit }, 0)
    }

    fun resetScrollState() {
        firstVisibleIndex = 0
        scrollVelocity = Float.MIN_VALUE
        lastVisibleIndex = 0
        lastOffset = 0
        // Works on whichever grid is visible, preferring rvAlbum, stopping its fling and
        // re-enabling scrolling on both axes; the cast holds because initView gives both grids a
        // CustomGridLayoutManager.
        val activeView =
            if (viewBinding.rvAlbum.visibility == View.VISIBLE) viewBinding.rvAlbum
            else viewBinding.rvAlbumDetail
        val layoutManager = activeView.layoutManager as com.calmedor.photoframe.ui.view.CustomGridLayoutManager
        activeView.setCanScroll(true)
        activeView.stopScroll()
        layoutManager.verticalScrollEnabled = true
        layoutManager.horizontalScrollEnabled = true
    }

    /** Photo access granted: list the albums. */
    fun onAccepted() {
        pagerState?.loadAlbums()
    }

    fun onConfirmed() {
        // Confirmation only resets the scroll state.
        resetScrollState()
    }

    companion object {
        const val INVALID_INDEX = 0
        const val DEFAULT_MODE = 0
    }
}
