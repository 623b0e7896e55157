package unnamed

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.calmedor.photoframe.MyApplication
import com.calmedor.photoframe.R
import com.calmedor.photoframe.ui.view.RecyclerViewImagePicker
import com.calmedor.photoframe.ui.view.toolbar.CustomToolbarV2

class ImagePickerFragment : BaseBindingFragment<AppViewModel, AlbumPickerBinding>() {

    var thumbnailAdapter: AlbumAdapter? = null
    var albumDetailAdapter: AlbumDetailAdapter? = null
    var isSub = false
    var isChangePage = false
    var firstVisibleIndex = 0
    /**
     * Float.MIN_VALUE is the smallest positive float, not a negative bound.
     */
    var scrollVelocity = Float.MIN_VALUE
    var lastVisibleIndex = 0
    var lastOffset = 1
    var spanCount = 1
    var detailSpanCount = 1
    val albumItems = ArrayList<Any>()
    val imageItems = ArrayList<Any>()
    val selectedPaths = ArrayList<String>()
    val touchListener = PickerTouchListener(2, this)

    val cameraLauncher = Q(
        ImageResultCallback(this, 0),
        CameraResultContract()
    )
    val galleryLauncher = Q(
        ImageResultCallback(this, 1),
        GalleryResultContract()
    )

    override fun onResume() {
        super.onResume()
        // onSetupView sets this flag before launching the camera, so the first resume afterwards
        // skips revalidation once.
        if (isChangePage) {
            isChangePage = false
            return
        }
        val validPaths = ArrayList<String>()
        var hasInvalid = false
        // Keeps only paths isPhotoReady still accepts, in their original order.
        for (path in selectedPaths) {
            if (!AppHelpers.isPhotoReady(context, path, false)) {
                hasInvalid = true
                continue
            }
            validPaths.add(path)
        }
        // Storage permission is requested again only when no selection was dropped.
        if (hasInvalid) {
            // Cleared and refilled in place, not reassigned, because albumDetailAdapter holds this
            // same list instance.
            selectedPaths.clear()
            selectedPaths.addAll(validPaths)
            albumDetailAdapter?.d()
            pagerState?.t?.i(true)
        } else {
            requestStoragePermission(
                callback = ImageSelectCallback(this, 0)
            )
        }
    }

    override fun createBinding(): AlbumPickerBinding {
        val view = layoutInflater.inflate(R.layout.fragment_image_selected, null, false)
        // id follows the lookup in progress, so the exception names the first missing view.
        var id = R.id.llEmpty
        val llEmpty = ViewBindingUtils.findChildView(R.id.llEmpty, view) as LinearLayout?
        if (llEmpty != null) {
            id = R.id.rvAlbum
            val rvAlbum = ViewBindingUtils.findChildView(R.id.rvAlbum, view) as RecyclerViewImagePicker?
            if (rvAlbum != null) {
                id = R.id.rvAlbumDetail
                val rvAlbumDetail =
                    ViewBindingUtils.findChildView(R.id.rvAlbumDetail, view) as RecyclerViewImagePicker?
                if (rvAlbumDetail != null) {
                    id = R.id.toolbarV2
                    val toolbarV2 = ViewBindingUtils.findChildView(R.id.toolbarV2, view) as CustomToolbarV2?
                    if (toolbarV2 != null) {
                        // The root must be a ConstraintLayout, or the cast throws
                        // ClassCastException.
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

    override fun onSetupView() {
        try {
            // Set before launching, so returning from the camera does not filter the selections.
            isChangePage = true
            val application = MyApplication.instance
            AdConfig.instance.flag = false
            cameraLauncher.a(1)
        } catch (e: Throwable) {
            context?.let { ToastUtils.showToast(it, R.string.txt_no_activity_camera, 5) }
        }
    }

    override fun onSetupObservers() {
        h86.G(
            kr1.m(viewModel),
            op0.b,
            ImageLoadCoroutine(viewModel, null),
            2
        )
    }

    override fun onSetupListeners() {
        bindingView.toolbarV2.setOnToolbarListener(ToolbarListener(this))
    }

    override fun initView() {
        // IS_SUB stays false when arguments are null or the key is absent.
        arguments?.let {
            isSub = it.getBoolean("IS_SUB", false)
        }

        // Without an attached context the adapters stay null and the lists are not bound.
        context?.let { ctx ->
            thumbnailAdapter = AlbumAdapter(
                ctx, albumItems,
                AlbumPickerListener(this, ctx)
            )
            bindingView.rvAlbum.adapter = thumbnailAdapter
            bindingView.rvAlbum.layoutManager =
                com.calmedor.photoframe.ui.view.CustomGridLayoutManager(1)
            bindingView.rvAlbum.setHasFixedSize(true)
            val decoration = GridSpacingDecoration(ctx)
            // -1 is the ARGB value 0xFFFFFFFF, opaque white.
            decoration.divider = ColorDrawable(-1)
            bindingView.rvAlbum.g(decoration)
        }

        context?.let { ctx ->
            albumDetailAdapter = AlbumDetailAdapter(
                ctx, imageItems, selectedPaths, isSub,
                ImageSelectListener(this, ctx)
            )
            bindingView.rvAlbumDetail.adapter = albumDetailAdapter
            bindingView.rvAlbumDetail.layoutManager =
                com.calmedor.photoframe.ui.view.CustomGridLayoutManager(4)
            bindingView.rvAlbumDetail.setHasFixedSize(true)
        }

        viewModel.loadingState.e(
            viewLifecycleOwner,
            ObserverWrapper(18,
                ImageSelectCallback(this, 1)
            )
        )
        viewModel.errorState.e(
            viewLifecycleOwner,
            ObserverWrapper(18,
                ImageSelectCallback(this, 4)
            )
        )

        activity?.let { act ->
            pagerState = jp4(act).a(
                PagerState::class.java
            )
        }
        // pagerState is null without an activity, and then none of these observers are attached.
        pagerState?.c?.e(
            viewLifecycleOwner,
            ObserverWrapper(18,
                ImageSelectCallback(this, 5)
            )
        )
        pagerState?.g?.e(
            viewLifecycleOwner,
            ObserverWrapper(18,
                ImageSelectCallback(this, 6)
            )
        )
        pagerState?.j?.e(
            viewLifecycleOwner,
            ObserverWrapper(18,
                ImageSelectCallback(this, 7)
            )
        )
        pagerState?.k?.e(
            viewLifecycleOwner,
            ObserverWrapper(18,
                ImageSelectCallback(this, 8)
            )
        )
        pagerState?.m?.e(
            viewLifecycleOwner,
            ObserverWrapper(18,
                ImageSelectCallback(this, 9)
            )
        )
        pagerState?.l?.e(
            viewLifecycleOwner,
            ObserverWrapper(18,
                ImageSelectCallback(this, 10)
            )
        )
        pagerState?.n?.e(
            viewLifecycleOwner,
            ObserverWrapper(18,
                ImageSelectCallback(this, 11)
            )
        )
        pagerState?.o?.e(
            viewLifecycleOwner,
            ObserverWrapper(18,
                ImageSelectCallback(this, 12)
            )
        )
        pagerState?.p?.e(
            viewLifecycleOwner,
            ObserverWrapper(18,
                ImageSelectCallback(this, 2)
            )
        )
        // One listener instance serves both lists.
        bindingView.rvAlbum.setTouchListener(touchListener)
        bindingView.rvAlbumDetail.setTouchListener(touchListener)
        // Runs last, after all observers are attached.
        requestStoragePermission(callback = ImageSelectCallback(this, 3))
    }

    fun resetScrollState() {
        firstVisibleIndex = 0
        scrollVelocity = Float.MIN_VALUE
        lastVisibleIndex = 0
        lastOffset = 0
        // Only the visible list is reset; rvAlbumDetail is assumed active whenever rvAlbum is not
        // visible.
        val activeView =
            if (bindingView.rvAlbum.visibility == View.VISIBLE) bindingView.rvAlbum
            else bindingView.rvAlbumDetail
        // The cast throws unless the list still uses the CustomGridLayoutManager set in initView.
        val layoutManager = activeView.layoutManager as com.calmedor.photoframe.ui.view.CustomGridLayoutManager
        activeView.setCanScroll(true)
        activeView.resetPicker()
        layoutManager.verticalScrollEnabled = true
        layoutManager.horizontalScrollEnabled = true
    }

    companion object {
        const val INVALID_INDEX = 0
    }
}
