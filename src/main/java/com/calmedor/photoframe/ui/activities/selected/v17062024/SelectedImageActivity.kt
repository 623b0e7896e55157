/*
 * Lets the user pick photos from device albums, or first a collage template, and then passes the
 * chosen paths to an editing screen or back to the caller, depending on the "go_to" mode.
 * initViews builds two tabs (images and templates), wires adapters to the shared lists folders,
 * photos, selectedPaths and albumTemplates, and subscribes to the view model's LiveData, which
 * refills those lists and notifies the adapters. A photo tap goes to addPhoto, which either
 * confirms at once or appends until maxSize. The Start button or an immediate confirm runs
 * confirmSelection, which dispatches on mode. onSetupListeners derives maxSize from mode, so mode
 * must be read from the intent in initViews before it runs.
 */
package com.calmedor.photoframe.ui.activities.selected.v17062024

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.database.ContentObserver
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.calmedor.photoframe.ui.activities.edit.collage.CollageActivity
import com.calmedor.photoframe.ui.activities.edit.editor.EditorActivity
import com.calmedor.photoframe.ui.activities.edit.freestyle.FreeStyleActivity
import com.calmedor.photoframe.ui.activities.edit.mirror.MirrorActivity
import com.calmedor.photoframe.MyApplication
import com.calmedor.photoframe.R
import com.calmedor.photoframe.ui.activities.base.activity.BaseActivity
import com.calmedor.photoframe.ui.view.SpeedyLinearLayoutManager
import com.calmedor.photoframe.ui.view.toolbar.CustomToolbar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ActivitySelectedImageBinding
import unnamed.AdConfig
import unnamed.Album
import unnamed.AlbumAdapter
import unnamed.AlbumDetailAdapter
import android.graphics.Color
import androidx.recyclerview.widget.SimpleItemAnimator
import java.io.File
import unnamed.CameraContract
import unnamed.ChildAlbumAdapter
import unnamed.GalleryAlbums
import unnamed.GridSpacingDecoration
import unnamed.AlbumTemplate
import unnamed.ItemClickListener2
import unnamed.PieceListLoader
import unnamed.PieceOwner
import unnamed.ResultCallback
import unnamed.SelectedImageResultCallback
import unnamed.SmoothInterpolator
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as StartActivityContract
import unnamed.TabItem
import unnamed.TemplateAdapter
import unnamed.ToastUtils
import unnamed.ToolbarListener
import androidx.viewbinding.ViewBindings
import unnamed.ViewUtils2
import unnamed.prefs
import unnamed.ViewUtils2.setVisible

/**
 * Screen backed by the PieceOwner view model, which loads albums, photos, the restored selection
 * and templates off the main thread and publishes them through LiveData.
 */
class SelectedImageActivity :
    BaseActivity<PieceOwner, ActivitySelectedImageBinding>() {

    /**
     * Lazy, so binding is first read on the first getToolbar call and not when the field is set
     * up.
     */
    private val toolbarLazy = lazy { binding.toolbar }
    /**
     * All albums from folderLiveData; at most one is marked isSelected and drives both the grid
     * contents and the title.
     */
    val folders = ArrayList<Album>()
    /**
     * Paths shown in the photo grid; selectedLiveData removes already-selected paths from it.
     */
    val photos = ArrayList<String>()
    /**
     * Picked paths in tap order; read by both photo adapters and sent as "key_path_list" or as the
     * single "EXTRA_PATH".
     */
    val selectedPaths = ArrayList<String>()
    var folderAdapter: AlbumAdapter? = null
    var photoAdapter: AlbumDetailAdapter? = null
    var selectedAdapter: ChildAlbumAdapter? = null
    val tabItems = ArrayList<TabItem>()
    val albumTemplates = ArrayList<AlbumTemplate>()
    var templateAdapter: TemplateAdapter? = null
    var albumAdapter: ChildAlbumAdapter? = null
    /**
     * From the "go_to" extra: 1 gives maxSize 15, 2 gives 20, and 3, 4 and 5 give 1; any other
     * value returns a result only when fromFreestyle or fromCollage is set.
     */
    var mode = 0
    var maxSize = 0
    var fromFreestyle = false
    var fromCollage = false
    var isFolderShown = false
    var defaultTitle = ""
    /**
     * 0 for the image tab, 1 for the template tab; decides whether toolbar back and title clicks
     * act on rvFolder or recyclerAlbumTemplate.
     */
    var tabIndex = 0
    /**
     * Kept so onDestroy can unregister the same observer that initViews registered.
     */
    var mediaObserver: ContentObserver? = null

    /**
     * Launchers are registered as field initializers, before the activity is started, as the
     * result API requires; the three share one callback class, and the number selects its case.
     */
    val editLauncher = registerForActivityResult(StartActivityContract(), SelectedImageResultCallback(this, 0))
    val cameraLauncher = registerForActivityResult(CameraContract(), SelectedImageResultCallback(this, 1))
    val resultLauncher = registerForActivityResult(StartActivityContract(), SelectedImageResultCallback(this, 2))

    /**
     * Starts transparent and one view height above its place, then slides down and fades in over
     * 300 ms; setListener(null) drops any end listener left by hideFolderList, which would
     * otherwise hide the list once this animation ends.
     */
    fun showFolderList(view: RecyclerView) {
        view.alpha = 0f
        ViewUtils2.show(view)
        view.translationY = -view.height.toFloat()
        view.animate().setInterpolator(SmoothInterpolator()).translationY(0f).alpha(1f).setDuration(300L).setListener(null).start()
    }

    /**
     * Slides the list up by its height and fades it out; it is hidden only in onAnimationEnd, so
     * it stays visible while it moves.
     */
    fun hideFolderList(view: RecyclerView) {
        view.alpha = 1f
        view.animate().setInterpolator(SmoothInterpolator()).translationY(-view.height.toFloat()).alpha(0f)
            .setDuration(300L)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    ViewUtils2.hide(view)
                }
            }).start()
    }

    override fun getToolbar(): CustomToolbar {
        return toolbarLazy.value
    }

    /**
     * Looks up every required child; id is set before each lookup, so when a lookup returns null
     * the run block exits with id naming that view. For example, a missing tvCount leaves id as
     * R.id.tvCount, and its resource name goes into the exception.
     */
    override fun createBinding(): ActivitySelectedImageBinding {
        val view = layoutInflater.inflate(R.layout.activity_selected_image, null, false)
        // id tracks the view being looked up so a missing one can be reported by name
        var id = R.id.clAlbumTemplate
        run {
            val clAlbumTemplate = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.clSelected
            // clSelected is only checked for presence; it is not passed to the binding.
            ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.clSelectedImage
            val clSelectedImage = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.groupStart
            val groupStart = ViewBindings.findChildViewById<Group>(view, id) ?: return@run
            id = R.id.imagePreview
            val imagePreview = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
            id = R.id.ivDelete
            val ivDelete = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
            id = R.id.ivStart
            val ivStart = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
            id = R.id.llEmpty
            val llEmpty = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.recyclerAlbumTemplate
            val recyclerAlbumTemplate = ViewBindings.findChildViewById<RecyclerView>(view, id) ?: return@run
            id = R.id.recyclerTemplate
            val recyclerTemplate = ViewBindings.findChildViewById<RecyclerView>(view, id) ?: return@run
            id = R.id.rvFolder
            val rvFolder = ViewBindings.findChildViewById<RecyclerView>(view, id) ?: return@run
            id = R.id.rvPhotoSelected
            val rvPhotoSelected = ViewBindings.findChildViewById<RecyclerView>(view, id) ?: return@run
            id = R.id.rvPhotos
            val rvPhotos = ViewBindings.findChildViewById<RecyclerView>(view, id) ?: return@run
            id = R.id.tabLayout
            val tabLayout = ViewBindings.findChildViewById<TabLayout>(view, id) ?: return@run
            id = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById<CustomToolbar>(view, id) ?: return@run
            id = R.id.tvCount
            val tvCount = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
            id = R.id.tvNoteLongPress
            val tvNoteLongPress = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
            // The layout root must itself be a ConstraintLayout, or this cast throws.
            return ActivitySelectedImageBinding(
                view as ConstraintLayout, clAlbumTemplate,
                clSelectedImage, groupStart, imagePreview, ivDelete, ivStart,
                llEmpty, recyclerAlbumTemplate, recyclerTemplate, rvFolder, rvPhotoSelected,
                rvPhotos, tabLayout, toolbar, tvCount, tvNoteLongPress
            )
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun getViewModelClass(): Class<PieceOwner> {
        return PieceOwner::class.java
    }

    /**
     * Opens the camera only while the selection has room; if launching throws, for example when no
     * camera app can handle it, a toast is shown instead. adFlag is cleared here and set again in
     * confirmSelection.
     */
    override fun onInitView() {
        if (selectedPaths.size < maxSize) {
            runCatching {
                MyApplication.instance.adFlag = false
                cameraLauncher.launch(1)
            }.onFailure {
                ToastUtils.show(this, R.string.txt_no_activity_camera, 5)
            }
        } else {
            showMaxMessage()
        }
    }

    /**
     * isLoading keeps overlapping calls from onResume, the permission callback and media changes
     * from starting a second load; it is set before the IO coroutine starts, so later calls return
     * until it is cleared.
     */
    override fun onObserveData() {
        val model = viewModel
        val isLoading = model.isLoading
        if (!isLoading.get()) {
            isLoading.set(true)
            model.viewModelScope.launch(Dispatchers.IO) {
                model.loadData()
            }
        }
    }

    /**
     * Mode 2 gives 20. If the screen was opened with from_collage and max_size 9, the extra wins
     * and maxSize becomes 9. Any other mode without either flag keeps 0, which hides the Start
     * group.
     */
    override fun onSetupListeners() {
        when (mode) {
            1 -> maxSize = 15
            2 -> maxSize = 20
            3, 4, 5 -> maxSize = 1
        }

        if (fromFreestyle || fromCollage) {
            maxSize = intent.getIntExtra("max_size", maxSize)
        }

        // The Start and count group appears only when more than one photo can be picked;
        // single-pick modes confirm on tap.
        ViewUtils2.setVisibleIf(binding.groupStart, maxSize > 1)

        if (maxSize > 1) {
            // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so 150 dp becomes pixels for this screen; at
            // density 3.0 that is 450 px of bottom padding.
            val padding =
                TypedValue.applyDimension(1, 150f, resources.displayMetrics).toInt()
            binding.rvPhotos.setPadding(0, 0, 0, padding)
        } else {
            binding.rvPhotos.setPadding(0, 0, 0, 0)
        }
        updateCount()
    }

    override fun setupToolbar() {
        super.setupToolbar()
        // Back closes the open list first; the title shows or hides the list of the tab (albums or
        // template groups).
        getToolbar().setOnToolbarListener(object : ToolbarListener {
            override fun onBack() {
                // up false means a list is open, so the first back press closes it and only a
                // second one finishes the activity.
                if (!getToolbar().up) {
                    getToolbar().setUp(true)
                    hideFolderList(if (tabIndex == 0) binding.rvFolder else binding.recyclerAlbumTemplate)
                } else {
                    finish()
                }
            }

            // The same flag decides the direction: up hides the list of the current tab, otherwise
            // the list is shown.
            override fun onTitleClick(up: Boolean) {
                val list = if (tabIndex == 0) binding.rvFolder else binding.recyclerAlbumTemplate
                if (up) hideFolderList(list) else showFolderList(list)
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
        defaultTitle = getString(R.string.select_image)

        // The preference sets tab order and the starting tab: true puts images first and shows
        // them, false puts templates first.
        val isDefaultPhoto = prefs().preferences.getBoolean("KEY_IS_DEFAULT_SELECTED_IMAGE", false)

        if (isDefaultPhoto) {
            tabItems.add(TabItem(getString(R.string.select_image), tabImage))
            tabItems.add(
                TabItem(
                    "${getString(R.string.txt_select)} ${getString(R.string.template)}",
                    1
                )
            )
            // Runs before folderAdapter exists, so the image tab's title falls back to
            // defaultTitle.
            selectTab(tabImage)
        } else {
            tabItems.add(
                TabItem(
                    "${getString(R.string.txt_select)} ${getString(R.string.template)}",
                    1
                )
            )
            tabItems.add(TabItem(getString(R.string.select_image), tabImage))
            selectTab(1)
        }

        // Only the first added tab is marked selected (tabCount is 0 then), matching the tab
        // chosen above. The listener is attached afterwards, so adding tabs does not call
        // selectTab again.
        tabItems.forEachIndexed { _, item ->
            val tab = binding.tabLayout.newTab()
            tab.text = item.title
            binding.tabLayout.addTab(tab, binding.tabLayout.tabCount == 0)
        }

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Maps the tab's position to its TabItem index, because the order depends on the
                // preference.
                selectTab(tabItems[tab.position].index)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })

        mode = intent.getIntExtra("go_to", 0)

        fromFreestyle = intent.getBooleanExtra("from_freestyle", false)
        fromCollage = intent.getBooleanExtra("from_collage", false)

        // Marks only the tapped album as selected, closes the list, sets the title and refills the
        // grid. indexOf uses equality, so if two albums are equal only the first is marked.
        folderAdapter = AlbumAdapter(this, folders) { album ->
            val index = folders.indexOf(album)
            getToolbar().setUp(true)
            photos.clear()
            folders.forEachIndexed { i, f ->
                f.isSelected = i == index
            }
            folderAdapter?.notifyDataSetChanged()
            hideFolderList(binding.rvFolder)
            getToolbar().setTextTitle(album.albumName.orEmpty())
            photos += album.data
            photoAdapter?.notifyDataSetChanged()
        }

        binding.rvFolder.adapter = folderAdapter
        binding.rvFolder.setHasFixedSize(true)
        val gridSpacingItemDecoration = GridSpacingDecoration(this)

        gridSpacingItemDecoration.divider =
            ColorDrawable(
                Color.parseColor(
                    "#E1E1E1"
                )
            )
        binding.rvFolder.addItemDecoration(gridSpacingItemDecoration)

        // Gets selectedPaths so it can tell picked cells apart; each tap is routed through
        // addPhoto.
        photoAdapter =
            AlbumDetailAdapter(this, photos, selectedPaths, false) { path ->
                addPhoto(path)
            }

        binding.rvPhotos.adapter = photoAdapter
        binding.rvPhotos.layoutManager = GridLayoutManager(this, 4)
        binding.rvPhotos.setHasFixedSize(true)
        // The bounds check ignores stale indexes. Rebuilding photos from the selected album brings
        // the removed path back into the grid, because selectedLiveData had removed it.
        selectedAdapter =
            ChildAlbumAdapter(1, this, selectedPaths) { index ->
                if (index in selectedPaths.indices) {
                    selectedPaths.removeAt(index)
                    photos.clear()
                    folders.find { it.isSelected }
                        ?.let { photos += it.data }
                    photoAdapter?.notifyDataSetChanged()
                    selectedAdapter?.notifyDataSetChanged()
                    updateCount()
                }
            }
        binding.rvPhotoSelected.adapter = selectedAdapter
        binding.rvPhotoSelected.layoutManager = SpeedyLinearLayoutManager(this, 5f)
        binding.rvPhotoSelected.setHasFixedSize(true)

        // Replaces all albums. If none is marked selected, the grid is left empty until one is
        // tapped.
        viewModel.folderLiveData.observe(this) { list ->
            folders.clear()
            folders += list
            photos.clear()
            folders.find { it.isSelected }
                ?.let { photos += it.data }
            folderAdapter?.notifyDataSetChanged()
            photoAdapter?.notifyDataSetChanged()
        }

        viewModel.photoLiveData.observe(this) { data ->
            photos.clear()
            photos += data
            photoAdapter?.notifyDataSetChanged()
        }

        // Data loads only after the permission request calls back.
        requestMediaPermission { onObserveData() }
        // With scoped storage, changes under the external images URI, descendants included, are
        // delivered on the main thread and trigger refreshSelection.
        if (ViewUtils2.isScopedStorage()) {
            val observer = object : ContentObserver(Handler(Looper.getMainLooper())) {
                override fun onChange(selfChange: Boolean) {
                    refreshSelection()
                }
            }
            mediaObserver = observer

            contentResolver.registerContentObserver(
                GalleryAlbums.externalImageUri, true, observer
            )
        }

        // Restores the saved selection and drops those paths from the grid, so a picked photo is
        // not shown twice.
        viewModel.selectedLiveData.observe(this) { list ->
            // list existingPaths
            selectedPaths.clear()
            selectedPaths += list

            // remove trong photos
            photos.removeAll(list)

            // notify adapters
            selectedAdapter?.notifyDataSetChanged()
            photoAdapter?.notifyDataSetChanged()
            folderAdapter?.notifyDataSetChanged()

            // update UI count
            updateCount()
        }

        viewModel.templateListLiveData?.observe(this) { list ->
            templateAdapter?.setData(list)
        }

        // A picked template is kept for Start (ItemClickListener2 case 0); the photos come next.
        templateAdapter = TemplateAdapter(this) { template ->
            ItemClickListener2(0, this, template).invoke(false)
            // Looks up the image tab's position by index, since it may be first or second.
            binding.tabLayout.getTabAt(tabItems.indexOfFirst { it.index == tabImage })?.select()
        }

        binding.recyclerTemplate.adapter = templateAdapter
        // Four spans per row. A template with no frames, or with any frame exactly 1.0f wide,
        // takes the full row; others take 2 spans, so two fit per row. An unknown position takes
        // 1.
        binding.recyclerTemplate.layoutManager = GridLayoutManager(this, 4).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    val template = templateAdapter?.getItemAt(position) ?: return 1
                    val frames = template.framers ?: emptyList()

                    if (frames.isEmpty()) return 4
                    val hasFullWidth = frames.any { frame -> frame.width == 1.0f }
                    if (hasFullWidth) return 4
                    return 2
                }
            }
        }
        binding.recyclerTemplate.setHasFixedSize(true)
        (binding.recyclerTemplate.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

        // Re-selecting tab 1 refreshes the title with the piece count now saved.
        viewModel.templatesLiveData.observe(this) { itemPieces ->
            templateAdapter?.setData(itemPieces)
            // The title names the count PieceListLoader saved.
            if (tabIndex == 1) selectTab(1)
        }

        albumAdapter =
            ChildAlbumAdapter(
                0,
                this,
                albumTemplates,
                object : ResultCallback {
                    // A position tap only rebinds the groups.
                    override fun onItemClick(position: Int) {
                        albumAdapter?.notifyDataSetChanged()
                    }

                    // A tapped group lists its count's templates (PieceListLoader saves the count).
                    override fun onItemClick(item: Any?) {
                        getToolbar().setUp(true)
                        hideFolderList(binding.recyclerAlbumTemplate)
                        // Loads the templates for the group's piece count on the IO dispatcher;
                        // the item must be an AlbumTemplate, or the cast throws.
                        viewModel.viewModelScope.launch(Dispatchers.IO) { PieceListLoader(viewModel, (item as AlbumTemplate).pieceCount) }
                    }
                })
        binding.recyclerAlbumTemplate.adapter = albumAdapter
        binding.recyclerAlbumTemplate.setHasFixedSize(true)
        (binding.recyclerAlbumTemplate.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

        val gridSpacingItemDecorationTemplate = GridSpacingDecoration(this)

        gridSpacingItemDecorationTemplate.divider =
            ColorDrawable(
                Color.parseColor(
                    "#E1E1E1"
                )
            )
        binding.recyclerAlbumTemplate.addItemDecoration(gridSpacingItemDecorationTemplate)

        // An empty list is ignored, so the groups already shown stay.
        viewModel.albumTemplatesLiveData.observe(this) { itemNameTemplates ->
            if (itemNameTemplates.isNotEmpty()) {
                albumTemplates.clear()
                albumTemplates += itemNameTemplates
                albumAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Empties the selection and rebinds both photo lists so every cell loses its picked state.
     */
    fun clearSelection() {
        selectedPaths.clear()
        photoAdapter?.notifyDataSetChanged()
        selectedAdapter?.notifyDataSetChanged()
        updateCount()
    }

    /**
     * Single-photo modes, and maxSize 1, add the path and confirm at once. Otherwise the path is
     * appended while there is room. With maxSize 15 and 15 already picked, the tap only shows the
     * 15-photo message.
     */
    fun addPhoto(path: String) {
        if (mode == 3 || mode == 4 || mode == 5) {
            selectedPaths += path
            confirmSelection()
            return
        }

        if (maxSize == 1) {
            selectedPaths += path
            confirmSelection()
            return
        }

        if (selectedPaths.size < maxSize) {
            selectedPaths += path
            // Only the tapped cell is rebound; the strip gets an insert at its end and scrolls
            // there.
            photoAdapter?.notifyItemChangedByPath(path)
            selectedAdapter?.notifyItemInserted(selectedPaths.size - 1)
            selectedAdapter?.let {
                binding.rvPhotoSelected.smoothScrollToPosition(it.itemCount - 1)
            }
            updateCount()
        } else if (selectedPaths.size == maxSize) {
            showMaxMessage()
        } else {
            showMaxMessage()
        }
    }

    /**
     * Switches which views are visible and sets the title; tabIndex is stored first so toolbar
     * clicks act on the right list.
     */
    fun selectTab(index: Int) {
        tabIndex = index

        when (index) {
            0 -> {
                // Cases: no adapter yet gives defaultTitle; an adapter with no selected album
                // gives an empty title; a selected album with a null name makes let return null,
                // which also gives defaultTitle.
                getToolbar().setTextTitle(
                    folderAdapter?.let { adapter ->
                        val selected = folders.firstOrNull { it.isSelected }
                        if (selected == null) "" else selected.albumName
                    } ?: defaultTitle
                )
                ViewUtils2.hide(binding.recyclerTemplate)
                ViewUtils2.hide(binding.clAlbumTemplate)
                ViewUtils2.show(binding.clSelectedImage)
                ViewUtils2.show(binding.rvPhotos)
                ViewUtils2.hide(binding.rvFolder)

                // The toolbar action is shown only on the image tab.
                getToolbar().setShowAction(true)
            }

            1 -> {
                // For example "Template 4" when PieceListLoader saved 4; the count is 1 if none
                // was saved.
                getToolbar().setTextTitle(
                    getString(R.string.template) + " " +
                        prefs().preferences.getInt("KEY_PIECE_COUNT", 1)
                )
                ViewUtils2.show(binding.recyclerTemplate)
                ViewUtils2.show(binding.clAlbumTemplate)
                ViewUtils2.hide(binding.clSelectedImage)
                ViewUtils2.hide(binding.rvPhotos)
                ViewUtils2.hide(binding.rvFolder)

                getToolbar().setShowAction(false)
            }
        }
    }

    /**
     * With 3 of 20 picked the text is "(3/20)  " followed by the label; the delete icon shows only
     * when at least one photo is picked.
     */
    fun updateCount() {
        val size = selectedPaths.size
        val text = buildString {
            append("($size")
            append("/$maxSize)  ")
            append(getString(R.string.txt_count_photo_collage))
        }

        binding.tvCount.text = text
        setVisible(binding.ivDelete, size != 0)
    }

    /**
     * Chooses the message by maxSize: 15 and 20 have their own strings, and any other limit uses
     * the generic one.
     */
    fun showMaxMessage() {
        when (maxSize) {
            15 -> ToastUtils.show(
                this,
                R.string.msg_max_image_15,
                2
            )

            20 -> ToastUtils.show(
                this,
                R.string.msg_max_image_20,
                2
            )

            else -> ToastUtils.show(
                this,
                R.string.msg_max_image,
                2
            )
        }
    }

    /**
     * Sends the selection on according to mode; adFlag is set before any screen opens.
     */
    fun confirmSelection() {
        MyApplication.instance.adFlag = true
        when (mode) {
            1 -> {
                // Needs at least one photo; FreeStyleActivity gets the whole list, and the ad
                // helper is called after the launch.
                if (selectedPaths.size >= 1) {
                    ToastUtils.cancel()
                    val intent = Intent(this, FreeStyleActivity::class.java)
                    intent.putStringArrayListExtra("key_path_list", selectedPaths)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    editLauncher.launch(intent)
                    AdConfig.getHelper()
                        .showAd(this, adConfig.isAdEnabled())
                } else {
                    ToastUtils.show(this, R.string.noti_min_photo, 2)
                }
            }

            2 -> {
                val template = viewModel.template
                // A template kept from the template tab takes priority; its handling is case 0 of
                // ItemClickListener2 with true.
                if (selectedPaths.size > 0 && template != null) {
                    ToastUtils.cancel()
                    ItemClickListener2(0, this, template).invoke(true)
                } else if (selectedPaths.size > 0) {
                    ToastUtils.cancel()
                    val intent = Intent(this, CollageActivity::class.java)
                    intent.putStringArrayListExtra("key_path_list", selectedPaths)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    editLauncher.launch(intent)
                    // The analytics event records which tab the user started from, read from the
                    // same preference that set the tab order.
                    val isDefaultPhoto = prefs().preferences.getBoolean("KEY_IS_DEFAULT_SELECTED_IMAGE", false)
                    if (isDefaultPhoto) {
                        firebaseAnalytics.logEvent("collage_from_image_start_image", null)
                    } else {
                        firebaseAnalytics.logEvent("collage_from_image_start_template", null)
                    }
                    AdConfig.getHelper()
                        .showAd(this, adConfig.isAdEnabled())
                } else {
                    ToastUtils.show(this, R.string.noti_min_photo, 2)
                }
            }

            // Returns the first non-empty picked path to the caller as EXTRA_PATH and closes.
            3 -> {
                ToastUtils.cancel()
                val resultIntent = Intent()
                selectedPaths.firstOrNull { !it.isNullOrEmpty() }
                    ?.let { resultIntent.putExtra("EXTRA_PATH", it) }
                    ?: ToastUtils.show(this, R.string.noti_min_photo, 2)
                setResult(RESULT_OK, resultIntent)
                finish()
            }

            // Modes 4 and 5 differ only in the target activity; each gets the first non-empty path
            // as EXTRA_PATH.
            4 -> {
                ToastUtils.cancel()
                val intent = Intent(this, EditorActivity::class.java)
                selectedPaths.firstOrNull { !it.isNullOrEmpty() }
                    ?.let { intent.putExtra("EXTRA_PATH", it) }
                    ?: ToastUtils.show(this, R.string.noti_min_photo, 2)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                editLauncher.launch(intent)
                AdConfig.getHelper()
                    .showAd(this, adConfig.isAdEnabled())
            }

            5 -> {
                ToastUtils.cancel()
                val intent = Intent(this, MirrorActivity::class.java)
                selectedPaths.firstOrNull { !it.isNullOrEmpty() }
                    ?.let { intent.putExtra("EXTRA_PATH", it) }
                    ?: ToastUtils.show(this, R.string.noti_min_photo, 2)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                editLauncher.launch(intent)
                AdConfig.getHelper()
                    .showAd(this, adConfig.isAdEnabled())
            }

            else -> {
                // Reached for any other mode; the list goes back to the caller only when the
                // screen was opened from freestyle or collage, and otherwise nothing happens.
                if (fromFreestyle || fromCollage) {
                    if (selectedPaths.size >= 1) {
                        ToastUtils.cancel()
                        val intent = Intent()
                        intent.putStringArrayListExtra("key_path_list", selectedPaths)
                        setResult(RESULT_OK, intent)
                        finish()
                    } else {
                        ToastUtils.show(this, R.string.noti_min_photo, 2)
                    }
                }
            }
        }
    }

    /**
     * If any picked file no longer exists, the whole selection is cleared, not just the missing
     * paths; a reload follows either way.
     */
    fun refreshSelection() {
        var photoError = false
        for (path in selectedPaths) {
            if (!File(path).exists()) {
                photoError = true
            }
        }
        if (photoError) clearSelection()
        onObserveData()
    }

    /**
     * Unregisters under the same isScopedStorage check used at registration.
     */
    override fun onDestroy() {
        if (ViewUtils2.isScopedStorage()) {
            mediaObserver?.let {
                contentResolver.unregisterContentObserver(it)
            }
        }
        super.onDestroy()
    }

    override fun onResume() {
        // Below API level 30, the permission check and the reload run again on every resume.
        if (Build.VERSION.SDK_INT < 30) {
            requestMediaPermission { onObserveData() }
        }
        super.onResume()
    }


    companion object {

        /**
         * Index of the image tab in TabItem and selectTab; the template tab uses the literal 1.
         */
        const val tabImage = 0
    }
}
