/*
 * Builds a photo collage on top of the shared edit activity, and most members hand that base class
 * the views of the inflated collage layout. Photos come from the launching intent's path list, the
 * in-screen photo picker or the multi-select screen. addPhotos loads them in the background and
 * calls applyLoadedPhotos after every load callback, but only the call that completes the batch
 * acts. A first batch replaces the pieces and applies the collage data bundled in the intent; a
 * later batch is appended to the existing puzzle view. updateLayoutNumber keeps the chosen
 * template matched to the photo count, and loadContent fills the edit config, logs analytics and
 * asks the view model to save.
 */
package com.calmedor.photoframe.ui.activities.edit.collage

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.ContentLoadingProgressBar
import androidx.viewbinding.ViewBinding
import com.calmedor.photoframe.R
import com.calmedor.photoframe.api.model.editor.BackgroundEditor
import com.calmedor.photoframe.api.model.editor.Template
import com.calmedor.photoframe.model.CollageData
import com.calmedor.photoframe.ui.activities.base.activity.BaseEditActivity
import com.calmedor.photoframe.ui.activities.base.view.BaseTemplateView
import com.calmedor.photoframe.ui.activities.selected.MultiSelectedActivity
import com.calmedor.photoframe.ui.view.DownloadStickersView
import com.calmedor.photoframe.ui.view.ZoomConstraintLayout
import com.calmedor.photoframe.ui.view.background.BlurBackgroundLibView
import com.calmedor.photoframe.ui.view.background.BorderStyleLibView
import com.calmedor.photoframe.ui.view.background.LayoutView
import com.calmedor.photoframe.ui.view.background.PatternLibView
import com.calmedor.photoframe.ui.view.bottom.BottomItemView
import com.calmedor.photoframe.ui.view.bottom.BottomView
import com.calmedor.photoframe.ui.view.brushmodule.BrushLibView
import com.calmedor.photoframe.ui.view.mirror.MirrorLibView
import com.calmedor.photoframe.ui.view.rotate.RotateLibView
import com.calmedor.photoframe.ui.view.share.ShareLibView
import com.calmedor.photoframe.ui.view.sticker.TattooLibView
import com.calmedor.photoframe.ui.view.template.TemplateLibView
import com.calmedor.photoframe.ui.view.toolbar.CustomToolbar
import unnamed.ActivityCollageBinding
import unnamed.AppPreferences
import unnamed.BitmapLoader
import unnamed.BlurItem
import unnamed.CollageViewModel
import unnamed.AlbumAdapter
import unnamed.BiCallback
import unnamed.HelpItem
import unnamed.PermissionHelper
import unnamed.AlbumItem
import unnamed.BottomMenuItem
import unnamed.EditorToolType
import unnamed.PieceInfo
import unnamed.SelectPhotoFragment
import unnamed.StringUtils
import unnamed.TextViewModel
import unnamed.ToastUtils
import androidx.core.view.doOnLayout
import unnamed.hide
import unnamed.ViewUtils2
import unnamed.show
import unnamed.visibleIf

/**
 * Most overrides below return binding views lazily or directly, so the base class and this
 * activity drive the same view instances.
 */
class CollageActivity : BaseEditActivity<CollageViewModel, ActivityCollageBinding>() {
    private val viewBinding get() = binding
    /**
     * Scoped to this activity through ViewModelProvider, so onResume and applyLoadedPhotos work on
     * the same instance; the lazy block never yields null despite the nullable type.
     */
    val textViewModel: TextViewModel? by lazy { ViewModelProvider(this)[TextViewModel::class.java] }

    override fun getRootLayout(): ConstraintLayout = viewBinding.root
    override fun getBottomContainer(): FrameLayout = viewBinding.flUnlockDownload
    override fun getBottomFragmentId(): Int = R.id.flUnlockDownload
    override fun getTopContainer(): FrameLayout = viewBinding.flInAppPurchase
    override fun getTopFragmentId(): Int = R.id.flInAppPurchase
    override fun getTemplateView(): BaseTemplateView = viewBinding.templateViewCollage
    override fun getBottomView(): BottomView = viewBinding.bottomView
    override val bottomItemView: BottomItemView by lazy { viewBinding.bottomItemView }
    override fun getShareView(): ShareLibView = viewBinding.shareLibView
    override fun getToolbar(): CustomToolbar = viewBinding.toolbar
    override val tattooLibView: TattooLibView by lazy { viewBinding.tattooLibView }
    override val functionBigLayout: FrameLayout by lazy { viewBinding.flFunctionBig }
    override val functionBigId = R.id.flFunctionBig
    override val allFunctionLayout: FrameLayout by lazy { viewBinding.flAllFunctionCollage }
    override val allFunctionId = R.id.flAllFunctionCollage
    override fun getProgressBar(): ContentLoadingProgressBar = viewBinding.progressBar
    override val downloadStickersView: DownloadStickersView by lazy { viewBinding.downloadStickersView }
    override val layoutView: LayoutView by lazy { viewBinding.layoutView }
    override val patternLibView: PatternLibView by lazy { viewBinding.patternLibView }
    override val bottomPanel: FrameLayout by lazy { viewBinding.flBannerAds }
    override val barrierAdsLayout: FrameLayout by lazy { viewBinding.flBarrierAds }
    override val brushLibView: BrushLibView by lazy { viewBinding.brushLibView }
    override val zoomLayout: ZoomConstraintLayout by lazy { viewBinding.zoomLayout }
    override val zoomLayoutAlt: ZoomConstraintLayout by lazy { viewBinding.zoomLayoutChange }
    override val bottomSmallLayout: FrameLayout by lazy { viewBinding.flBottomSmall }
    override val bottomSmallId = R.id.flBottomSmall
    override val rotateLibView: RotateLibView by lazy { viewBinding.rotateLibView }
    override val borderStyleLibView: BorderStyleLibView by lazy { viewBinding.borderStyleLibView }
    override val actionPanel: View by lazy { viewBinding.viewAnchorScroll }
    override val selectPhotoContainer: FrameLayout by lazy { viewBinding.flSelectPhotoContainer }
    /**
     * The result callback is empty, so any result from an activity started through this launcher
     * is dropped.
     */
    val resultLauncher = registerLauncher({ }, ActivityResultContracts.StartActivityForResult())

    override fun createBinding(): ViewBinding = ActivityCollageBinding.inflate(layoutInflater)

    /**
     * The collage screen has no mirror tool, so the base class receives null here.
     */
    override val mirrorLibView: MirrorLibView?
        get() = null

    override fun getViewModelClass(): Class<CollageViewModel> = CollageViewModel::class.java

    /**
     * The help pager is shown whenever the base class reports the page ready, independent of the
     * first-collage flag checked in applyLoadedPhotos.
     */
    override fun onPageReady() {
        viewBinding.viewPagerHelp.show()
    }

    // Runs once every requested photo has either loaded or failed
    fun applyLoadedPhotos(activity: CollageActivity, num: Int, position: Int, isFirstSelectedPhoto: Boolean, paths: Array<String?>, errors: List<String>, blurPhotos: Array<BlurItem?>, photos: Array<Bitmap?>) {
        // The parameter named position carries the batch size, so the body runs only once loaded
        // plus failed reaches it; for example, with 3 requested photos, 2 loaded and 1 failed, 2 +
        // 1 == 3 and the batch is applied, while earlier callbacks do nothing.
        if (errors.size + num == position) {
            if (errors.isNotEmpty()) {
                ToastUtils.show(activity, R.string.msg_photo_has_problem, 2)
            }
            activity.hideProgressBar()
            // Counts photos already placed plus this batch, for example 2 existing and 3 new give
            // 5; a total below 1 means nothing usable was loaded, so the screen closes.
            val numberImages = activity.templateView.numberSuccess + num
            if (numberImages < 1) {
                ToastUtils.show(activity, R.string.msg_photo_has_problem, 2)
                activity.finish()
            } else {

                val blurList = mutableListOf<Bitmap>().apply {
                    photos.filterNotNull().forEach { add(it) }
                }
                // Only blur items with a non-empty path reach the pattern view.
                val blur = arrayListOf<BlurItem>().apply {
                    blurPhotos.filterNotNull().onEach { t ->
                        if (!TextUtils.isEmpty(t.path)) {
                            add(t)
                        }
                    }
                }

                val bitmaps = mutableListOf<Bitmap>()
                val paths1 = mutableListOf<String>()
                activity.layoutView.setNumberImage(numberImages)
                // From Android 13 the typed getParcelable overload is used, and on older releases
                // the untyped one; no bundle means no collage data.
                val bundleExtra = activity.intent.getBundleExtra("BUNDLE_COLLAGE_DATA")
                val collageData: CollageData? = if (bundleExtra != null) {
                    if (ViewUtils2.isAtLeastT()) bundleExtra.getParcelable(
                        "KEY_COLLAGE_DATA",
                        CollageData::class.java
                    )
                    else bundleExtra.getParcelable<CollageData>("KEY_COLLAGE_DATA")
                } else {
                    null
                }
                // An icon name from the collage data wins; otherwise the editor template whose
                // number equals the photo count supplies it, and an empty name remains when none
                // matches.
                var layoutViewIconName = collageData?.iconName ?: ""
                val isPro = collageData?.isPro ?: false
                if (TextUtils.isEmpty(layoutViewIconName)) {
                    activity.templateView.editor?.let {
                        val template = it.templateList.firstOrNull { template -> template.number == numberImages }
                        layoutViewIconName = template?.iconName ?: ""
                    }
                } else {
                    // The template number is taken from the icon name through
                    // StringUtils.extractNumber, so the editor records the collage's template with
                    // its pro flag.
                    activity.viewModel.updateEditor(template = Template(StringUtils.extractNumber(layoutViewIconName).toInt(), layoutViewIconName, isPro, false))
                }
                // Only PieceInfo results are applied to the template view; other layout types from
                // the callback are ignored.
                activity.layoutView.loadTemplates(layoutViewIconName, collageData == null) { layout, _ ->
                    if (layout is PieceInfo) activity.templateView.setLayoutItem(layout)
                }

                // The arrays are indexed by request order, so compacting them keeps the selection
                // order and drops the slots of failed loads.
                photos.forEach {
                    if (it != null)
                        bitmaps.add(it)
                }
                paths.forEach {
                    if (it != null && !TextUtils.isEmpty(it))
                        paths1.add(it)
                }
                // Captured before the collage branches, so the font restored at the end of the
                // block is the editor font from before this batch.
                val fontName = activity.templateView.editor?.fontPath.orEmpty()
                // A first batch replaces all pieces; later batches fall to the else branch and
                // append.
                if (isFirstSelectedPhoto) {
                    activity.templateView.setPieces(bitmaps, paths1)
                    // The label lets a branch leave this block before the font reset at its end.
                    run applyCollageData@{
                        if (collageData != null) {
                            // Branches are tried in order and only the first non-empty field acts:
                            // with both a sticker and a background category, only the sticker
                            // panel opens.
                            when {
                                !TextUtils.isEmpty(collageData.stickerCategoryId) -> {
                                    activity.toolbar.show()
                                    activity.tattooLibView.show()
                                    activity.tattooLibView.setStickerCategoryId(collageData.stickerCategoryId)
                                    activity.templateView.setEditMode(2)
                                    activity.patternLibView.setBlurList(blur)
                                }
                                !TextUtils.isEmpty(collageData.backgroundCategoryId) -> {
                                    activity.setToolbarVisible(false)
                                    activity.patternLibView.run {
                                        reset()
                                        show()
                                        // The current editor background path and type are kept,
                                        // defaulting to an empty path and type 1, while the
                                        // category comes from the collage data.
                                        val path = activity.templateView.editor?.backgroundEditor?.path ?: ""
                                        val type = activity.templateView.editor?.backgroundEditor?.type ?: 1
                                        setBackgroundDefault(BackgroundEditor(5, "", path, 0, collageData.backgroundCategoryId, type, 10), true)
                                    }
                                    activity.patternLibView.setBlurList(blur)
                                }
                                !TextUtils.isEmpty(collageData.fontPath) -> {
                                    val fontPath = collageData.fontPath
                                    activity.stickerCanvas?.fontPath = fontPath
                                    activity.showTextEditorFragment(null, true, false)
                                    activity.viewModel.updateEditor(fontPath = collageData.fontPath)
                                    activity.patternLibView.setBlurList(blur)
                                    // The collage font is already applied, so the editor font is not restored
                                    return@applyCollageData
                                }
                                else -> {
                                    activity.patternLibView.setBlurList(blur)
                                    val bottomView = activity.bottomView
                                    // Selects the first bottom item and redraws the bar once
                                    // selection is done.
                                    bottomView.selectItem(0) { bottomView.invalidate() }
                                }
                            }
                        } else {
                            activity.patternLibView.setBlurList(blur)
                            val bottomView = activity.bottomView
                            bottomView.selectItem(0) { bottomView.invalidate() }

                            // The flag is cleared before the help is shown, so the help appears
                            // only on the first collage opened without collage data.
                            if (AppPreferences.getInstance(activity).prefs.getBoolean("KEY_IS_FIRST_COLLAGE", true)) {
                                AppPreferences.getInstance(activity).prefs.edit().putBoolean("KEY_IS_FIRST_COLLAGE", false).apply()
                                activity.viewBinding.viewPagerHelp.show()
                            }
                        }
                        // Reached by every branch except the font one, putting the earlier editor
                        // font back into the text view model.
                        activity.textViewModel?.run {
                            currentFont.value = fontName
                        }
                    }
                    // Refreshed only after a first batch; appended batches rely on the relayout
                    // below.
                    activity.refreshTemplate()
                } else {
                    (activity.patternLibView.binding.blurBackgroundLibView as BlurBackgroundLibView).apply {
                        this.blurList.addAll(blur)
                        adapter.notifyDataSetChanged()
                        invalidate()
                    }
                    val view = activity.templateView
                    // When the puzzle view is null, both the append and the relayout are skipped
                    // without notice.
                    view.pView?.addPieces(bitmaps, paths1)
                    view.pView?.relayout()
                }

                // Passes only the paths loaded in this batch.
                activity.selectPhotoViewModel?.setSelectedPaths(paths1)
            }
        }
    }

    /**
     * Closes one overlay per back press, checked from top container down to photo picker; the base
     * behaviour runs only when none is visible.
     */
    override fun handleBackPress() {
        when {
            topContainer.run { visibility == View.VISIBLE } -> {
                setTopContainerVisible(false)
            }

            bottomContainer.run { visibility == View.VISIBLE } -> {
                setBottomContainerVisible(false)
            }

            viewBinding.viewPagerHelp.run { visibility == View.VISIBLE } -> {
                viewBinding.viewPagerHelp.hide()
                // Rewinding means the next time the help opens it starts at the first page.
                viewBinding.viewPagerHelp.setCurrentItem(0, false)
            }

            viewBinding.clHelpInfo.run { visibility == View.VISIBLE } -> {
                selectPhotoViewModel?.setHelpInfoVisible(false, false)
            }

            viewBinding.llAddImage.run { visibility == View.VISIBLE } -> {
                viewBinding.llAddImage.hide()
                // Clearing the bottom selection keeps the add-image item from staying marked after
                // its panel closes.
                bottomView.resetSelection()
            }

            selectPhotoContainer.run { visibility == View.VISIBLE } -> {
                selectPhotoContainer.hide()
            }

            else -> super.handleBackPress()
        }
    }

    override fun initViews() {
        super.initViews()

        // Three pages; the last button reads OK, and the adapter callback uses isLast to close
        // instead of advancing.
        val introData = arrayListOf(
            HelpItem(R.raw.change_position, getString(R.string.msg_help_swap_photo), getString(R.string.next)),
            HelpItem(R.raw.scale_photo, getString(R.string.msg_help_zoom), getString(R.string.next)),
            HelpItem(R.raw.resize_frame, getString(R.string.msg_help_customize_grid_size), getString(R.string.dialog_ok))
        )
        // Tapping the button on page 0 moves to page 1; on the last page the pager hides and
        // rewinds to 0.
        val helpAdapter = AlbumAdapter(this, introData, BiCallback { position, isLast ->
            if (isLast == true) {
            viewBinding.viewPagerHelp.hide()
            viewBinding.viewPagerHelp.setCurrentItem(0, false)
            } else viewBinding.viewPagerHelp.setCurrentItem(position as Int + 1, false)
        })
        viewBinding.viewPagerHelp.adapter = helpAdapter

        // A single picked photo goes through addPhoto with the progress bar.
        selectPhotoViewModel?.pickedPhoto?.observe(this) { path ->
            addPhoto(path, true, true)
        }
        // Picked photos are added with isDoAddPhoto false, so they append to the current pieces
        // instead of replacing them.
        selectPhotoViewModel?.pickedPhotos?.observe(this) { photos ->
            addPhotos(photos, false)
        }
        selectPhotoViewModel?.closeEvent?.observe(this) {
            selectPhotoContainer.hide()
        }

        selectPhotoViewModel?.let {
            // The limit of 20 matches the count at which updateAddButtons hides the add-to-grid
            // option; the selection is cleared and the emptied list pushed so observers start with
            // nothing selected.
            it.maxSelection.value = 20
            val selectedPaths = it.selectedPaths
            selectedPaths.clear()
            it.selectedPathsData.value = selectedPaths
        }

        // The picker fragment sits in its container from the start and appears only when that
        // container is shown.
        SelectPhotoFragment.newInstance(true).also {
            supportFragmentManager.beginTransaction().replace(R.id.flSelectPhotoContainer, it).commit()
        }

        selectPhotoViewModel?.openGalleryEvent?.observe(this) {
            openMultiSelect()
        }
    }

    override fun setupToolbar() {
        super.setupToolbar()
        // Add to grid goes through the multi-select screen; photo on photo closes the add panel
        // and shows the in-screen picker instead.
        viewBinding.tvAddToGrid.setOnClickListener { openMultiSelect() }
        viewBinding.tvPhotoOnPhoto.setOnClickListener {
            closeAddImage()
            selectPhotoContainer.show()
        }
        viewBinding.btnOK.setOnClickListener {
            selectPhotoViewModel?.setHelpInfoVisible(false, false)
        }
    }

    /**
     * Keeps the layout list and template matched to the number of photos in the template view.
     */
    fun updateLayoutNumber() {
        val numberImages = templateView.numberSuccess
        // With no photo yet, the template the collage was opened with (the shop's) is laid out and
        // photos are asked for.
        val collageData = intent.getBundleExtra("BUNDLE_COLLAGE_DATA")?.getParcelable<CollageData>("KEY_COLLAGE_DATA")
        // Collage data is used only while no photo is placed; once photos exist the count decides
        // the template.
        if (numberImages == 0 && collageData != null) {
            layoutView.setNumberImage(collageData.number)
            layoutView.loadTemplates(collageData.iconName, false) { layout, _ ->
                if (layout is PieceInfo) templateView.setLayoutItem(layout)
            }
            // Passes the bottom bar index of the add-image item, which updateAddButtons selects
            // while showing the add panel.
            updateAddButtons(bottomView.items.indexOfFirst { it.toolType == EditorToolType.ADD_IMAGE })
            return
        }

        layoutView.setNumberImage(numberImages)
        // With 4 photos the editor template whose number is 4 supplies the icon name; an empty
        // name results when no editor or match exists.
        val iconName = templateView.editor?.let { editor ->
            editor.templateList.firstOrNull { it.number == numberImages }?.iconName.orEmpty()
        } ?: ""
        layoutView.loadTemplates(iconName, true) { layout, _ ->
            if (layout is PieceInfo) templateView.setLayoutItem(layout)
        }
    }

    /**
     * The parameter is used as a bottom bar index: that item is selected.
     */
    fun updateAddButtons(numberImages: Int) {
        viewBinding.llAddImage.show()
        bottomView.selectItem(numberImages, null)
        viewBinding.tvAddToGrid.apply {
            // At 20 photos, the picker's maximum, the add-to-grid option and its divider are
            // hidden.
            visibleIf(templateView.numberSuccess != 20)
            viewBinding.viewLine.visibleIf(templateView.numberSuccess != 20)
        }
    }

    /** Add to grid: a free area of the layout takes the photo, else a layout for one more photo takes it with the others. */
    fun addToGrid(bitmap: Bitmap, path: String) {
        // Does nothing when the puzzle view is not created.
        val puzzle = templateView.pView ?: return
        // With a four-area layout holding three pieces the photo fills the free area; with four
        // pieces it goes through addPhotos as an appended batch.
        if (puzzle.pieces.size < (puzzle.puzzleLayout?.areaCount() ?: 0)) {
            puzzle.addPiece(bitmap, path)
        } else {
            // The bitmap passed in is not reused on this path; the photo is loaded again from its
            // path.
            addPhotos(listOf(AlbumItem(path, null, null)), false)
        }
    }

    /**
     * Also hides the add-image panel and clears the bottom selection.
     */
    override fun resetEditState() {
        super.resetEditState()
        viewBinding.llAddImage.hide()
        bottomView.resetSelection()
    }

    /**
     * Saving runs only when every area holds a photo; otherwise an error toast is shown and
     * nothing is saved.
     */
    override fun loadContent() {
        if (isTemplateNotReady()) {
            ToastUtils.show(this, R.string.msg_save_error, 2)
        } else {
            resetEditState()
            if (PermissionHelper.checkStoragePermission(this)) {
                // The progress bar is hidden from the completion callback of the result request.
                templateView.requestResult({ hideProgressBar() }, false)
                val scaleOuter = templateView.scaleOuter
                // The shared edit config is changed in place, so values not overwritten below keep
                // whatever it held before.
                val saveData = editConfig
                saveData.scale = scaleOuter
                saveData.width = templateView.width
                saveData.height = templateView.height
                // Records the layout currently selected in the template list
                val onTemplateSelected: (PieceInfo?) -> Unit = { saveData.iconName = it?.iconName.orEmpty() }
                // Records the icon name of the layout selected in the template list, or an empty
                // name when none is selected.
                val templateLibView = layoutView.binding.templateLibView as TemplateLibView
                onTemplateSelected(templateLibView.adapter.selected)
                val bundle = Bundle()
                // Ratio as a string, for example 1080 / 1350 gives "0.8"; float division means a
                // zero height yields "Infinity" or "NaN" rather than an exception.
                bundle.putString("v2_param_collage_ratio", (saveData.width.toFloat() / saveData.height).toString())
                val analytics = firebaseAnalytics
                analytics.logEvent("v2_collage_ratio", bundle)
                // The category event is logged only for a non-empty category, while the type event
                // below is logged on every save.
                if (!TextUtils.isEmpty(saveData.backgroundCategoryId)) {
                    val categoryBundle = Bundle()
                    categoryBundle.putString("v2_param_collage_bg_category_online_id", saveData.backgroundCategoryId)
                    analytics.logEvent("v2_collage_bg_category_online_id", categoryBundle)
                }
                val typeBundle = Bundle()
                typeBundle.putString("v2_param_collage_bg_category_type", saveData.backgroundType.toString())
                analytics.logEvent("v2_collage_bg_category_type", typeBundle)
                // Each editor value is copied only when non-null, so the config's own value stays
                // otherwise.
                templateView.editor?.stickerCategoryId?.let { saveData.stickerCategoryId = it }
                templateView.editor?.backgroundEditor?.color?.let { saveData.colorCode = it }
                templateView.editor?.backgroundEditor?.path?.let { saveData.path = it }
                templateView.editor?.fontPath?.let { saveData.fontPath = it }
                // Save is requested after every field is filled; the share view is then reset.
                viewModel.save(saveData)
                shareView.reset(this)
            }
        }
    }

    /**
     * The result comes back through the base class's template launcher.
     */
    override fun openMultiSelect() {
        val intent = Intent(this, MultiSelectedActivity::class.java)
        intent.putExtra("go_to", 3)
        templateLauncher.launch(intent)
    }

    /**
     * Extra work runs only when the base class reports true, and its value is returned unchanged.
     */
    override fun onRestoreState(savedInstanceState: Bundle?): Boolean {
        val isInstanceState = super.onRestoreState(savedInstanceState)
        if (isInstanceState) {
            // Paths from the intent become a first batch, loaded once the template view has been
            // laid out.
            intent.getStringArrayListExtra("key_path_list")?.also { paths ->
                val imageUris = paths.map { AlbumItem(it!!, null, null) }
                showProgressBar()
                templateView.doOnLayout {
                    addPhotos(imageUris, true)
                }
            } ?: run {
                // Without a path list the layout still follows the photo count or the collage data
                // after layout.
                templateView.doOnLayout {
                    updateLayoutNumber()
                }
            }
        }
        return isInstanceState
    }

    /**
     * Resets the text panel on return only when neither the small bottom panel nor the text editor
     * is on screen.
     */
    override fun onResume() {
        super.onResume()
        if (bottomSmallLayout.visibility != View.VISIBLE && !isTextEditorVisible()) {
            textViewModel?.init(null)
            textViewModel?.panelState?.value = Pair(true, false)
            hideKeyboardFull(bottomSmallLayout)
        }
    }

    /**
     * Clears the bottom selection and hides the add-image panel together, as handleBackPress and
     * resetEditState do.
     */
    fun closeAddImage() {
        bottomView.resetSelection()
        viewBinding.llAddImage.hide()
    }

    /**
     * Photos from the image chooser always show the progress bar.
     */
    override fun processImagePath(uriString: String, isFromChooseImage: Boolean) {
        addPhoto(uriString, isFromChooseImage, true)
    }

    /**
     * Loads one photo with index -1, as no batch slot is involved; the progress bar is hidden when
     * loading finishes, whether or not it was shown.
     */
    fun addPhoto(path: String, isFromChooseImage: Boolean, isCheckActive: Boolean) {
        if (isCheckActive) showProgressBar()
        BitmapLoader.loadBitmap(this, path, -1, BitmapLoader.getMaxSize(this)) { _, _, bitmap, _ ->
            hideProgressBar()
            // A loaded bitmap goes straight to the template view; a failed load only shows a
            // toast.
            if (bitmap != null) {
                templateView.addImage(bitmap, path, isFromChooseImage, null)
            } else {
                ToastUtils.show(this, R.string.msg_photo_has_problem, 2)
            }
        }
    }

    /**
     * An empty list starts no load, so applyLoadedPhotos is never called and nothing changes.
     */
    fun addPhotos(paths: List<AlbumItem>, isDoAddPhoto: Boolean) {
        val size = paths.size
        // A first batch clears selections but shows no progress bar here, so callers show it;
        // appended batches show it only for more than one photo.
        when {
            isDoAddPhoto -> templateView.clearSelections()
            size > 1 -> showProgressBar()
        }

        // These counters and arrays are shared by all callbacks of this batch and passed whole to
        // applyLoadedPhotos.
        var loadedCount = 0
        val failedPaths = arrayListOf<String>()
        val photos = arrayOfNulls<Bitmap>(size)
        val blurBitmaps = arrayOfNulls<BlurItem>(size)
        val pathPhotos = arrayOfNulls<String>(size)

        // Each load is tagged with its index so results land in request order whatever order the
        // loads finish in.
        for (index in 0 until size) {
            val uri = paths[index].path
            BitmapLoader.loadBitmap(this, uri, index, BitmapLoader.getMaxSize(this)) { loadedIndex, loadedPath, bitmap, blurItem ->
                if (bitmap != null) {
                    loadedCount++
                    photos[loadedIndex] = bitmap
                    blurBitmaps[loadedIndex] = blurItem
                    pathPhotos[loadedIndex] = loadedPath
                } else {
                    failedPaths.add(loadedPath)
                }
                // With 3 paths where the second fails, the last callback sees 2 loaded and 1
                // failed, and photos [b0, null, b2] are compacted to two pieces.
                applyLoadedPhotos(this, loadedCount, size, isDoAddPhoto, pathPhotos, failedPaths, blurBitmaps, photos)
            }
        }
    }

    override fun isTemplateNotReady(): Boolean {
        // True when any entry has no image, or an area of the layout has no photo yet.
        val puzzle = viewBinding.templateViewCollage.pView!!
        // A four-area layout holding three pieces counts as not ready, so loadContent shows the
        // save error.
        return puzzle.pieces.any { it.bitmap == null } || puzzle.pieces.size < (puzzle.puzzleLayout?.areaCount() ?: 0)
    }

    /**
     * Forwards the menu item with 0 to the piece actions; nothing happens when they are null.
     */
    fun applyPieceAction(action: BottomMenuItem) {
        pieceActions?.onEditItemSelected(action, 0)
    }

    /**
     * Sticker count changes need no handling on this screen.
     */
    override fun onStickerCountChanged(count: Int) {}

    /**
     * Also clears piece selections in the template view.
     */
    override fun hideBottomItem() {
        super.hideBottomItem()
        templateView.clearSelections()
    }

    override fun onImageRemoved(path: String) {
        super.onImageRemoved(path)
        // Removing the path from the picker's selection stops the picker from showing the photo as
        // selected.
        selectPhotoViewModel?.removeSelectedPath(path)
        // The photos left take a layout for their number.
        updateLayoutNumber()
    }

}
