/*
 * Lets the user pick photos from the device's albums and sends them to an editing screen or back
 * to the caller. initViews reads the launch extras and wires three lists to the view model's
 * LiveData: albums, the photos of the open album, and the current picks. It then requests media
 * permission. setupListeners derives maxSize from goTo, the extras and collageData. Taps on the
 * photo grid go through addSelectedPath, which fills selectedPaths up to maxSize or, in
 * single-pick modes, calls confirmSelection at once; confirmSelection then chooses the destination
 * from goTo, then the freestyle and collage flags, then collageData.
 */
package com.calmedor.photoframe.ui.activities.selected

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.calmedor.photoframe.ui.activities.edit.collage.CollageActivity
import com.calmedor.photoframe.ui.activities.edit.editor.EditorActivity
import com.calmedor.photoframe.ui.activities.edit.freestyle.FreeStyleActivity
import com.calmedor.photoframe.ui.activities.edit.mirror.MirrorActivity
import com.calmedor.photoframe.R
import com.calmedor.photoframe.model.CollageData
import com.calmedor.photoframe.ui.activities.base.activity.BaseActivity
import com.calmedor.photoframe.ui.view.SpeedyLinearLayoutManager
import com.calmedor.photoframe.ui.view.toolbar.CustomToolbar
import unnamed.AdConfig
import unnamed.AlbumAdapter
import unnamed.AlbumDetailAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import unnamed.Album
import unnamed.AlbumItem
import java.io.File
import unnamed.CameraCaptureContract
import unnamed.ChildAlbumAdapter
import unnamed.FolderSelectListener
import unnamed.GridSpacingDecoration
import unnamed.HideOnEndListener
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as IntentResultContract
import unnamed.LauncherCallback
import unnamed.MediaContentObserver
import unnamed.GalleryAlbums
import unnamed.ActivityMultiSelectedBinding as MultiSelectedBinding
import unnamed.MultiSelectedViewModel
import unnamed.PhotoSelectListener
import unnamed.SlideOutInterpolator
import unnamed.ToastUtils
import unnamed.ToolbarListener
import androidx.viewbinding.ViewBindings
import unnamed.ViewUtils2

class MultiSelectedActivity : BaseActivity<MultiSelectedViewModel, MultiSelectedBinding>() {
    
    /**
     * Read from the "go_to" extra in initViews. setupListeners maps 1 to 15, 2 to 20, and 3 to 5
     * to a single photo, and confirmSelection picks its destination from this value.
     */
    private var goTo = 0
    /**
     * Limit on selectedPaths, fixed by setupListeners and 0 until then. addSelectedPath,
     * updateCountText, showMaxImageMessage and onInitView all read it.
     */
    var maxSize = 0
    
    
    /**
     * Set from extras. When either flag is true, confirmSelection returns the picks to the caller
     * through setResult, and setupListeners honors the "max_size" extra.
     */
    private var fromFreeStyle = false
    private var fromCollage = false
    /**
     * Parsed from the "BUNDLE_COLLAGE_DATA" bundle. When present it can override maxSize and is
     * forwarded to CollageActivity in a new bundle under the same key.
     */
    private var collageData: CollageData? = null
    
    // ContentObserver 監聽 MediaStore 變化
    private var mediaObserver: MediaContentObserver? = null
    /**
     * Created only when the banner branch in initViews runs; it is destroyed and cleared in
     * onDestroy.
     */
    private var adView: AdView? = null

    private val toolbarView: CustomToolbar by lazy { binding.toolbar }

    override fun getToolbar(): CustomToolbar = toolbarView

    /**
     * Inflates activity_pick_photo without a parent and resolves every child by id. A layout
     * missing any of them fails here, with the resource name in the message, instead of failing
     * later on a null view.
     */
    override fun createBinding(): MultiSelectedBinding {
        val root = layoutInflater.inflate(R.layout.activity_pick_photo, null, false)
        fun requiredView(id: Int): View =
            ViewBindings.findChildViewById<View>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        // The result is not kept; this lookup only asserts that clSelected exists in the layout.
        requiredView(R.id.clSelected) as ConstraintLayout
        val flBannerAds = requiredView(R.id.flBannerAds) as FrameLayout
        val groupStart = requiredView(R.id.groupStart) as Group
        val imagePreview = requiredView(R.id.imagePreview) as AppCompatImageView
        val ivDelete = requiredView(R.id.ivDelete) as AppCompatImageView
        val ivStart = requiredView(R.id.ivStart) as AppCompatImageView
        val llEmpty = requiredView(R.id.llEmpty) as LinearLayout
        val rvFolder = requiredView(R.id.rvFolder) as RecyclerView
        val rvPhotoSelected = requiredView(R.id.rvPhotoSelected) as RecyclerView
        val rvPhotos = requiredView(R.id.rvPhotos) as RecyclerView
        val toolbar = requiredView(R.id.toolbar) as CustomToolbar
        val tvCount = requiredView(R.id.tvCount) as AppCompatTextView
        val tvNoteLongPress = requiredView(R.id.tvNoteLongPress) as AppCompatTextView
        return MultiSelectedBinding(
            root as ConstraintLayout,
            flBannerAds,
            groupStart,
            imagePreview,
            ivDelete,
            ivStart,
            llEmpty,
            rvFolder,
            rvPhotoSelected,
            rvPhotos,
            toolbar,
            tvCount,
            tvNoteLongPress,
        )
    }

    override fun getViewModelClass(): Class<MultiSelectedViewModel> = MultiSelectedViewModel::class.java


    /**
     * These are nullable because they are built in initViews. Callers use ?. so a call made before
     * then does nothing.
     */
    private var photoAdapter: AlbumDetailAdapter? = null
    private var selectedAdapter: ChildAlbumAdapter? = null
    private var folderAdapter: AlbumAdapter? = null

    /**
     * Backing lists filled from LiveData. Each observer clears and refills its list in place, then
     * notifies the matching adapter.
     */
    private val folders = ArrayList<Album>()
    private val photos = ArrayList<AlbumItem>()
    /**
     * Ordered picks, passed to both the photo grid adapter and the selected-strip adapter. Every
     * mutation in this class is followed by a notify call on the affected adapter and by
     * updateCountText.
     */
    private val selectedPaths = ArrayList<String>()
    /**
     * The launchers are registered as field initializers, so they exist before the activity
     * starts, as the Activity Result API requires. editLauncher starts every editing screen below.
     */
    private val editLauncher =
        registerLauncher(LauncherCallback(this, 0), IntentResultContract())

    private val cameraLauncher =
        registerLauncher(LauncherCallback(this, 1), CameraCaptureContract())

    private val resultLauncher =
        registerLauncher(LauncherCallback(this, 2), IntentResultContract())


    override fun setupToolbar() {
        super.setupToolbar()

        // Back closes the album list first; the title shows or hides the album list.
        getToolbar().setOnToolbarListener(object : ToolbarListener {
            override fun onBack() {
                // up is false while the album list is open. Back then only collapses the list and
                // marks it closed.
                if (!getToolbar().up) {
                    getToolbar().setUp(true)
                    animateOutView(this@MultiSelectedActivity, binding.rvFolder)
                } else {
                    onBackPressedDispatcher.onBackPressed()
                }
            }

            override fun onTitleClick(up: Boolean) {
                if (up) animateOutView(this@MultiSelectedActivity, binding.rvFolder) else ViewUtils2.show(binding.rvFolder)
            }
        })

        binding.ivDelete.setOnClickListener {
            clearSelection()
        }

        binding.ivStart.setOnClickListener {
            confirmSelection()
        }

    }

    override fun initViews() {
        // All extras default to 0 or false. A bare launch therefore has goTo 0, which matches no
        // branch in setupListeners or confirmSelection.
        goTo = intent.getIntExtra("go_to", 0)
        fromFreeStyle = intent.getBooleanExtra("from_freestyle", false)
        fromCollage = intent.getBooleanExtra("from_collage", false)
        val collageDataBundle = intent.getBundleExtra("BUNDLE_COLLAGE_DATA")

        // Uses the typed getParcelable on Android 13 and later, where the untyped form is
        // deprecated. A missing bundle or key leaves collageData null.
        collageData = collageDataBundle?.let { bundle ->
            if (ViewUtils2.isAtLeastT()) {
                bundle.getParcelable("KEY_COLLAGE_DATA", CollageData::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<CollageData>("KEY_COLLAGE_DATA")
            }
        }

        // Choosing an album asks the view model for its photos; the result arrives through
        // photosLiveData below.
        folderAdapter = AlbumAdapter(
            this, folders,
            FolderSelectListener { folderInfo ->
                viewModel.loadPhotosInFolder(folderInfo)
            })
        binding.rvFolder.adapter = folderAdapter
        val lmFolder = GridLayoutManager(this, 1)
        binding.rvFolder.layoutManager = lmFolder
        binding.rvFolder.setHasFixedSize(true)
        binding.rvFolder.addItemDecoration(GridSpacingDecoration(this).apply {
            divider = ColorDrawable(Color.WHITE)
        })



        // Grid of the open album's photos, four per row; a tap goes to addSelectedPath.
        photoAdapter = AlbumDetailAdapter(
            this, photos, selectedPaths, false,
            PhotoSelectListener(onPhotoSelected = { path ->
                addSelectedPath(path)
            }))
        binding.rvPhotos.adapter = photoAdapter
        val lmPhotos = GridLayoutManager(this, 4)
        binding.rvPhotos.layoutManager = lmPhotos
        binding.rvPhotos.setHasFixedSize(true)


        // Strip of current picks; tapping an item removes it from selectedPaths by its position.
        selectedAdapter = ChildAlbumAdapter(1, this, selectedPaths) { position ->
            // 避免點擊時 IndexOutOfBounds（列表可能變更或 position 過時）
            if (position !in selectedPaths.indices) return@ChildAlbumAdapter

            selectedPaths.removeAt(position)
            // Only the strip is notified here. updateCountText then refreshes the counter and the
            // delete icon.
            selectedAdapter?.notifyItemRemoved(position)
            updateCountText()
        }
        binding.rvPhotoSelected.adapter = selectedAdapter
        // Layout for the picks strip; addSelectedPath smooth-scrolls it to each new pick.
        val nnm = SpeedyLinearLayoutManager(this, 5f)
        binding.rvPhotoSelected.layoutManager = nnm
        binding.rvPhotoSelected.setHasFixedSize(true)

        // 觀察資料夾列表
        viewModel.foldersLiveData.observe(this) {
            folders.clear()
            folders.addAll(it)
            // A chosen album closes the list and names the screen.
            it.firstOrNull { album -> album.isSelected }?.let { album -> getToolbar().setTextTitle(album.albumName) }
            // A folders update that arrives while the album list is open also collapses the list,
            // keeping toolbar.up and the list's visibility in step.
            if (!getToolbar().up) { getToolbar().setUp(true); animateOutView(this, binding.rvFolder) }
            folderAdapter?.notifyDataSetChanged()
        }

        // 觀察照片列表
        viewModel.photosLiveData.observe(this) {
            photos.clear()
            photos.addAll(it)
            // The empty view shows when the album has no photos. The grid returns to the top so a
            // newly chosen album does not open mid-scroll.
            ViewUtils2.setVisible(binding.llEmpty, it.isEmpty())
            photoAdapter?.notifyDataSetChanged()
            binding.rvPhotos.scrollToPosition(0)
        }



        // The banner (the ads stand-in) shows only to users who have not bought Pro.
        if (!adConfig.isAdEnabled()) adView = AdView(this).also { binding.flBannerAds.addView(it); it.loadAd(AdRequest.Builder().build()) }

        // With permission, albums load. Without it, the empty view shows and loadAllMedia is
        // called instead.
        requestMediaPermission { granted ->
            if (granted) {
                ViewUtils2.setVisible(binding.llEmpty, false)
                viewModel.loadFolders()
            } else {
                ViewUtils2.setVisible(binding.llEmpty, true)
                viewModel.loadAllMedia()
            }
        }

        // 註冊 ContentObserver 來監聽新照片
        if (ViewUtils2.isAtLeastR()) {
            // Watches the external image collection and its descendants (notifyForDescendants is
            // true). The main-looper Handler delivers change callbacks on the UI thread.
            val observer = MediaContentObserver(this, Handler(Looper.getMainLooper()), 4)
            mediaObserver = observer
            contentResolver.registerContentObserver(
                GalleryAlbums.externalImageUri,
                true,
                observer
            )
        }


    }


    /**
     * Both adapters are fully refreshed because any number of items change at once.
     */
    fun clearSelection() {
        selectedPaths.clear()
        photoAdapter?.notifyDataSetChanged()
        selectedAdapter?.notifyDataSetChanged()
        updateCountText()
    }

    /**
     * Single-pick modes (goTo 3 to 5, or maxSize 1) add the path and confirm at once, so one tap
     * leaves the screen. Otherwise the path is appended only while the count is below maxSize. For
     * example, with maxSize 15 and 14 picks the 15th is added, and a 16th tap shows the limit
     * toast.
     */
    fun addSelectedPath(path: String) {

        when (goTo) {
            3, 4, 5 -> {
                selectedPaths.add(path)
                confirmSelection()
                return
            }
        }

        if (maxSize == 1) {
            selectedPaths.add(path)
            confirmSelection()
            return
        }

        when {
            selectedPaths.size < maxSize -> {
                selectedPaths.add(path)
                // Redraws only the tapped grid cell and inserts at the strip's end, matching the
                // append above.
                photoAdapter?.notifyItemChangedByPath(path)
                selectedAdapter?.notifyItemInserted(selectedPaths.size - 1)
                selectedAdapter?.let { binding.rvPhotoSelected.smoothScrollToPosition(it.itemCount - 1) }
                updateCountText()
            }

            selectedPaths.size == maxSize -> {
                showMaxImageMessage()
            }

            else -> {
                showMaxImageMessage()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun updateCountText() {
        val count = selectedPaths.size
        binding.tvCount.text = StringBuilder()
            .append("($count")
            .append("/")
            .append("$maxSize)  ")
            .append(getString(R.string.txt_count_photo_collage))
            .toString()
        ViewUtils2.setVisible(binding.ivDelete, count != 0)
    }

    /**
     * Uses the dedicated message for the 15 and 20 limits and a generic one for any other maxSize.
     */
    private fun showMaxImageMessage() {
        when (maxSize) {
            15 -> ToastUtils.showToast(this, R.string.msg_max_image_15, 2)
            20 -> ToastUtils.showToast(this, R.string.msg_max_image_20, 2)
            else -> ToastUtils.showToast(this, R.string.msg_max_image, 2)
        }
    }

    /**
     * Sets adShowPending before any check, so it is true even when validation fails and nothing
     * launches. Each of goTo 1 to 5 ends in a return; only other values reach the
     * freestyle/collage and collageData steps below.
     */
    private fun confirmSelection() {
        // 標記廣告顯示待處理
        AdConfig.getInstance().adShowPending = true
        when (goTo) {
            // FreeStyleActivity needs at least one pick. The ad call follows the launch and passes
            // adConfig.isAdEnabled().
            1 -> {

                when {
                    selectedPaths.size >= 1 -> {
                        ToastUtils.dismiss()
                        editLauncher.launch(Intent(this, FreeStyleActivity::class.java).apply {
                            putStringArrayListExtra("key_path_list", selectedPaths)
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        })
                        AdConfig.getAdManager().showAd(this, adConfig.isAdEnabled())
                    }

                    else -> {
                        ToastUtils.showToast(this, R.string.noti_min_photo, 2)
                    }
                }
                return

            }

            2 -> {

                if (selectedPaths.size > 0) {
                    ToastUtils.dismiss()
                    editLauncher.launch(Intent(this, CollageActivity::class.java).apply {
                        putStringArrayListExtra("key_path_list", selectedPaths)
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    })
                    AdConfig.getAdManager().showAd(this, adConfig.isAdEnabled())
                } else {
                    ToastUtils.showToast(this, R.string.noti_min_photo, 2)
                }

                return
            }

            // Returns the first non-empty path to the caller as EXTRA_PATH and closes. setResult
            // and finish run even when no path was found.
            3 -> {
                ToastUtils.dismiss()
                val intent = Intent()
                val path = selectedPaths.firstOrNull { it.isNotEmpty() }
                if (path == null || (intent.putExtra("EXTRA_PATH", path) == null)) {
                    ToastUtils.showToast(this, R.string.noti_min_photo, 2)
                }
                setResult(RESULT_OK, intent)
                finish()


                return
            }

            4 -> {

                ToastUtils.dismiss()
                // Editor mode, like mirror mode below, launches its screen with the first
                // non-empty path and the same CLEAR_TOP and SINGLE_TOP flags.
                val intent = Intent(this, EditorActivity::class.java)
                val path = selectedPaths.firstOrNull { it.isNotEmpty() }
                if (path == null || (intent.putExtra("EXTRA_PATH", path) == null)) {
                    ToastUtils.showToast(this, R.string.noti_min_photo, 2)
                }

                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                editLauncher.launch(intent)
                AdConfig.getAdManager().showAd(this, adConfig.isAdEnabled())

                return
            }

            5 -> {

                ToastUtils.dismiss()
                val intent = Intent(this, MirrorActivity::class.java)
                val path = selectedPaths.firstOrNull { it.isNotEmpty() }
                if (path == null || (intent.putExtra("EXTRA_PATH", path) == null)) {
                    ToastUtils.showToast(this, R.string.noti_min_photo, 2)
                }
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                editLauncher.launch(intent)
                AdConfig.getAdManager().showAd(this, adConfig.isAdEnabled())
                return
            }
        }







        // When opened from freestyle or collage, the picks go back to the caller. With nothing
        // picked, the toast shows and control continues to the collageData step.
        if (fromFreeStyle || fromCollage) {
            when {
                selectedPaths.size >= 1 -> {
                    ToastUtils.dismiss()
                    val resultIntent = Intent()
                    resultIntent.putStringArrayListExtra(
                        "key_path_list", selectedPaths
                    )
                    setResult(RESULT_OK, resultIntent)
                    finish()
                    return
                }

                else -> ToastUtils.showToast(this, R.string.noti_min_photo, 2)
            }

        }

        // Requires exactly maxSize photos when data.number is positive. maxSize is 20 whenever a
        // sticker or background id or a font is set, so number 4 with a font still needs 20
        // photos.
        collageData?.let { data ->
            val targetNumber = maxSize

            // Example: maxSize 6 with 4 picks gives missing 2 and the plural message. With 5
            // picks, missing is 1 and the singular string is used.
            if (data.number > 0) {
                when {
                    selectedPaths.size == targetNumber -> {
                        ToastUtils.dismiss()
                        editLauncher.launch(Intent(this, CollageActivity::class.java).apply {
                            putExtra("BUNDLE_COLLAGE_DATA", Bundle().apply {
                                putParcelable("KEY_COLLAGE_DATA", data)
                            })
                            putStringArrayListExtra("key_path_list", selectedPaths)
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        })
                        AdConfig.getAdManager().showAd(this, adConfig.isAdEnabled())
                    }

                    else -> {
                        val missing = targetNumber - selectedPaths.size
                        val text =
                            if (missing == 1) {
                                StringBuilder().append(
                                    getString(R.string.msg_please_select)
                                ).append(" ").append(missing).append(" ")
                                    .append(getString(R.string.msg_more_photo)).toString()
                            } else {
                                StringBuilder().append(
                                    getString(R.string.msg_please_select)
                                ).append(" ").append(missing).append(" ")
                                    .append(getString(R.string.msg_more_photos)).toString()
                            }
                        ToastUtils.showText(2, this, text)
                    }
                }
            } else {
                // A collage without a positive number accepts any non-empty selection.
                when {
                    selectedPaths.size > 0 -> {
                        ToastUtils.dismiss()
                        editLauncher.launch(Intent(this, CollageActivity::class.java).apply {
                            putExtra("BUNDLE_COLLAGE_DATA", Bundle().apply {
                                putParcelable("KEY_COLLAGE_DATA", data)
                            })
                            putStringArrayListExtra("key_path_list", selectedPaths)
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        })
                        AdConfig.getAdManager().showAd(this, adConfig.isAdEnabled())
                    }

                    else -> {
                        ToastUtils.showToast(this, R.string.noti_min_photo, 2)
                    }
                }
            }
        }
    }

    /**
     * If any picked file no longer exists on disk, the whole selection is cleared, not only the
     * missing paths. The media is then reloaded through observeData.
     */
    fun removeMissingPhotos() {
        var hasMissing = false
        for (path in selectedPaths) {
            if (!File(path).exists()) {
                hasMissing = true
            }
        }

        if (hasMissing) {
            clearSelection()
        }
        observeData()
    }

    /**
     * Launches the camera only while there is room for another pick, clearing adShowPending first.
     * If the launch throws, for example when no activity can handle it, a toast shows instead.
     */
    override fun onInitView() {
        if (selectedPaths.size >= maxSize) {
            showMaxImageMessage()
        } else {
            runCatching {
                AdConfig.getInstance().adShowPending = false
                cameraLauncher.launch(1)
            }.onFailure {
                ToastUtils.showToast(this, R.string.txt_no_activity_camera, 5)
            }
        }
    }

    /**
     * isLoading guards against overlapping loads: a call made while one is in flight returns at
     * once. loadSelectedMedia runs on the IO dispatcher in the view model's scope.
     */
    override fun observeData() {
        viewModel.run {
            if (isLoading.get()) {
                return
            }

            isLoading.set(true)
            viewModelScope.launch(Dispatchers.IO) {
                loadSelectedMedia()
            }
        }
    }

    /**
     * Later steps override earlier ones: goTo sets the default, then the "max_size" extra, then a
     * positive collage number, then any category id or font forces 20. For example, goTo 2
     * with number 6 gives 6. If goTo is none of 1 to 5 and nothing overrides it, maxSize stays 0.
     */
    override fun setupListeners() {
        when (goTo) {
            1 -> {
                maxSize = 15

            }

            2 -> {
                maxSize = 20

            }

            3, 4, 5 -> {
                maxSize = 1

            }
        }

        if (fromFreeStyle || fromCollage) {
            maxSize = intent.getIntExtra("max_size", maxSize)
        }
        collageData?.let { data ->
            data.number.takeIf { it > 0 }?.let { maxSize = it }
            if (!data.stickerCategoryId.isNullOrEmpty() || !data.backgroundCategoryId.isNullOrEmpty() || !data.fontPath.isNullOrEmpty()) {
                maxSize = 20
            }

        }
        // The start group shows only for multi-pick. In that case the grid gets 150 dp of bottom
        // padding, converted with the display density (300 px at density 2.0); single-pick clears
        // the padding.
        ViewUtils2.setVisible(binding.groupStart, maxSize > 1)

        if (maxSize > 1) {
            binding.rvPhotos.setPadding(
                0,
                0,
                0,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    150f,
                    resources.displayMetrics
                ).toInt()
            )
        } else {
            binding.rvPhotos.setPadding(0, 0, 0, 0)


        }

        updateCountText()


    }

    /**
     * Unregisters the observer under the same version check used to register it, and destroys the
     * banner, before the base class's teardown.
     */
    override fun onDestroy() {
        // 取消註冊 ContentObserver
        if (ViewUtils2.isAtLeastR()) {
            mediaObserver?.let { observer ->
                contentResolver.unregisterContentObserver(observer)
            }
        }
        adView?.destroy()
        adView = null

        super.onDestroy()
    }

    override fun onResume() {
        // Below Android 11 no ContentObserver is registered, so permission is rechecked and media
        // reloaded on every resume instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            requestMediaPermission { granted ->
                if (granted) {
                    ViewUtils2.setVisible(binding.llEmpty, false)
                    viewModel.loadFolders()
                } else {
                    ViewUtils2.setVisible(binding.llEmpty, true)
                    viewModel.loadAllMedia()
                }
            }
        }

        super.onResume()
    }


    companion object {
        const val INITIAL_VALUE = 0

        @JvmStatic
        fun animateOutView(activity: MultiSelectedActivity, view: RecyclerView) {

            view.alpha = 1f
            view.animate().apply {
                interpolator = SlideOutInterpolator()
                translationY(-view.height.toFloat())
                alpha(0f)
                duration = 300
                setListener(HideOnEndListener(1, view))
            }.start()
        }
    }
}
