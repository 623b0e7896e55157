/*
 * Base activity for the photo editors: it wires the editing panels, sticker views and puzzle view
 * to callbacks, routes their results into the editor repository, and decides which panel is on
 * screen. setupToolbar creates the shared StickerCanvas and SelectPhotoViewModel and attaches
 * listeners. initViews starts the repository load on the IO dispatcher and subscribes to the
 * LiveData events, reaching those two view models through safe calls, so it observes them only if
 * setupToolbar has already created them. The show and hide helpers keep the toolbar, bottom item
 * strip, bottom banner panel and content containers consistent with one another, and
 * handleBackPress closes the topmost visible panel in a fixed order before a two-press exit. The
 * static fragment instances it reuses, and the loading dialog, are released in onDestroy.
 */
package com.calmedor.photoframe.ui.activities.base.activity

import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.calmedor.photoframe.MyApplication
import com.calmedor.photoframe.R
import com.calmedor.photoframe.api.model.editor.BackgroundEditor
import com.calmedor.photoframe.api.model.sticker.StickerCategory
import com.calmedor.photoframe.ui.activities.edit.collage.CollageActivity
import com.calmedor.photoframe.ui.activities.edit.frame.FrameActivity
import com.calmedor.photoframe.ui.activities.edit.frame.TemplateViewFrame
import com.calmedor.photoframe.ui.activities.edit.freestyle.FreeStyleActivity
import com.calmedor.photoframe.ui.activities.edit.mirror.MirrorActivity
import com.calmedor.photoframe.ui.activities.home.MainActivity
import com.calmedor.photoframe.ui.activities.hotframe.HotFrameActivity
import com.calmedor.photoframe.ui.activities.selected.MultiSelectedActivity
import com.calmedor.photoframe.ui.view.DownloadStickersView
import com.calmedor.photoframe.ui.view.ZoomConstraintLayout
import com.calmedor.photoframe.ui.view.background.BlurBackgroundLibView
import com.calmedor.photoframe.ui.view.background.BorderLibView
import com.calmedor.photoframe.ui.view.background.BorderStyleLibView
import com.calmedor.photoframe.ui.view.background.LayoutView
import com.calmedor.photoframe.ui.view.background.PatternLibView
import com.calmedor.photoframe.ui.view.bottom.BottomItemView
import com.calmedor.photoframe.ui.view.brushmodule.BrushLibView
import com.calmedor.photoframe.ui.view.mirror.MirrorLibView
import com.calmedor.photoframe.ui.view.ratio.RatioLibView
import com.calmedor.photoframe.ui.view.rotate.RotateLibView
import com.calmedor.photoframe.ui.view.sticker.TattooLibView
import com.calmedor.photoframe.ui.view.template.TemplateLibView
import com.vn.ralralor.entities.FilterInputSource
import com.xiaopo.flying.sticker.model.TextStickerModel
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import unnamed.AppPreferences
import unnamed.BackgroundState
import unnamed.ConfigViewModel
import unnamed.ImageLoader
import unnamed.BlurItem
import unnamed.ActionCallback
import unnamed.ClickAction
import unnamed.BlurSelectedCallback
import kotlin.jvm.internal.Ref
import unnamed.BorderSelectionHolder
import unnamed.ColorSelectListener
import unnamed.ConstantSupplier
import kotlinx.coroutines.launch
import unnamed.DeferredTask
import unnamed.DownloadAction
import unnamed.BackgroundData
import unnamed.DownloadFailedAction
import unnamed.DownloadProgressViewModel
import unnamed.DownloadViewModel
import unnamed.EditActionHandler
import unnamed.EditActivityAction
import unnamed.EditActivityCallback
import unnamed.EditActivityRunnable
import unnamed.EditAction
import unnamed.EditActionCallback
import unnamed.SelectPhotoViewModel
import unnamed.UnlockType
import androidx.lifecycle.MutableLiveData
import unnamed.StickerCanvas
import unnamed.AppHelpers
import androidx.lifecycle.ViewModelProvider
import unnamed.EditResultCallback
import unnamed.EditValueCallback
import unnamed.EditViewListener
import unnamed.EditorRepository
import unnamed.StickerEventListener
import unnamed.EmptySelectCallback
import unnamed.FilterCategoryFragment
import unnamed.FilterResultCallback
import unnamed.FrameCollageFragment
import unnamed.FrameEditingAction
import unnamed.ImageLoadedCallback
import unnamed.LayoutTabListener
import unnamed.MirrorLayout
import android.app.Dialog
import unnamed.ObserverWrapper
import unnamed.PanelAnimationUpdateListener
import unnamed.PanelAnimatorListener
import unnamed.PanelLayoutListener
import unnamed.PanelShownAction
import unnamed.PatternItem
import unnamed.PieceActions
import unnamed.PieceSelectedListener
import unnamed.PairCallback
import unnamed.Action
import unnamed.PrefsHelper
import unnamed.RatioChangeListener
import unnamed.AppStateEvent
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as StartActivityContract
import unnamed.StickerViewListener
import unnamed.StickerSelectAction
import unnamed.TattooPageRunnable
import unnamed.TemplateCheckCallback
import unnamed.TextEditorFragment
import unnamed.ToastUtils
import unnamed.TouchHandler
import unnamed.ViewUtils2 as ViewAnimations
import androidx.lifecycle.viewModelScope
import unnamed.ZoomOnSizeChangedListener

/**
 * Every subclass's view model must be an EditorRepository, since getViewModel() is cast to it
 * throughout for loading, events and updateEditor.
 */
abstract class BaseEditActivity<VM : EditorRepository, B : ViewBinding> : BaseEditSmallActivity<VM, B>() {

    /**
     * Dismissed and cleared in onDestroy, so the dialog does not outlive the activity's window.
     */
    var loadingDialog: Dialog? = null
    /**
     * Written by setToolbarVisible on every call, even when getToolbar() returns null and nothing
     * moves.
     */
    var isToolbarShown = false
    /**
     * Created in setupToolbar only when actionPanel is non-null. prepareFrameEditing sets it as
     * the touch listener of the root layout and the action panel, and finishFrameEditing removes
     * it again; while null, those calls clear the listeners instead.
     */
    var touchHandler: TouchHandler? = null

    /**
     * Held as a Lazy rather than a delegate, so callers read .value; the view model is first
     * created when initViews observes it and survives configuration changes.
     */
    val downloadViewModel = lazy { ViewModelProvider(this)[DownloadProgressViewModel::class.java] }
    /**
     * Same pattern as downloadViewModel; its stickers and stickerError streams are observed in
     * initViews.
     */
    val stickerViewModel = lazy { ViewModelProvider(this)[DownloadViewModel::class.java] }

    /** The text editor's state, shared with TextEditorFragment and its tabs (set up in setupToolbar). */
    @JvmField
    var stickerCanvas: StickerCanvas? = null

    /** The in-editor photo panel's state, shared with its fragment (set up in setupToolbar). */
    @JvmField var selectPhotoViewModel: SelectPhotoViewModel? = null

    /** A locked item a panel asks to unlock: (UnlockType, item id); ADS unlocks the id with a rewarded ad, the rest opens Pro. */
    @JvmField
    val unlockEvent = MutableLiveData<Pair<UnlockType, String?>>()

    /** The background shown now (type and colour), so the pattern panel's choice can be undone. */
    @JvmField
    val backgroundState = BackgroundState()

    /** Pro as last told by the purchase state; a change hides the banner and refreshes the patterns. */
    var isPurchased = false


    /**
     * Pushed to selectPhotoViewModel.selectMode each time prepareFrameEditing runs; when it is 2
     * that method also requests template item 0. launchMultiSelect sets it to 2 for the five
     * editor types it lists.
     */
    var editMode = 1
    /**
     * Handed to the filter fragment on every showFilterFragment call, whether the fragment is new
     * or reused.
     */
    val filterInputSource = FilterInputSource()

    /** registerForActivityResult with the callback first. */
    private fun <I, O> registerForResult(callback: androidx.activity.result.ActivityResultCallback<O>, contract: androidx.activity.result.contract.ActivityResultContract<I, O>) = registerForActivityResult(contract, callback)

    /**
     * All launchers are registered in field initializers because AndroidX requires
     * registerForActivityResult before the activity reaches STARTED. Each one shares
     * EditResultCallback, told apart by its index (0 to 6).
     */
    @JvmField val multiSelectLauncher = registerForResult(EditResultCallback(this, 0), StartActivityContract())

    @JvmField val photoPickerLauncher = registerForResult(EditResultCallback(this, 1), StartActivityContract())

    @JvmField val cameraLauncher = registerForResult(EditResultCallback(this, 2), StartActivityContract())

    /**
     * Launched by launchMultiSelect(false), after it may have switched editMode to 2.
     */
    @JvmField val frameSelectLauncher = registerForResult(EditResultCallback(this, 3), StartActivityContract())

    /**
     * Launched by launchMultiSelect(true).
     */
    @JvmField val collageLauncher = registerForResult(EditResultCallback(this, 4), StartActivityContract())

    /**
     * Launched by openMultiSelect.
     */
    @JvmField val templateLauncher = registerForResult(EditResultCallback(this, 5), StartActivityContract())

    @JvmField val cropLauncher = registerForResult(EditResultCallback(this, 6), StartActivityContract())

    /** Crop of the selected photo (BottomItemView CROP): UCropActivity's answer goes back to the tapped piece or photo. */
    val pieceCropLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { (pieceActions ?: photoCrop)?.onCropResult(it) }

    /**
     * The per-photo actions on the template's puzzle view (rotate, flip, delete, crop ...); the
     * entries that need the editor go on to EditItemSelectedListener. Null while the template has
     * no puzzle view.
     */
    val pieceActions: PieceActions? by lazy {
        // Evaluated once, on first access: if the template has no puzzle view at that moment, null
        // is cached for good. When a crop finishes, the selected sticker, or failing that the
        // puzzle's handling piece, goes to FilterResultCallback with 1.
        getTemplateView().pView?.let { PieceActions(this, it, pieceCropLauncher, EditActionCallback(this, 0)) }
            ?.apply { stickers = getTemplateView().sViewEditor; onCropped = Action { FilterResultCallback(this@BaseEditActivity, 0, null).invoke(selectedSticker() ?: puzzleView.handlingPiece.item, 1) } }
    }

    /** The strip's crop where the template has no puzzle view (a frame's photo, free style's; EditActionCallback picks the photo's layer), else null. */
    val photoCrop: PieceActions? by lazy {
        // Always the opposite of pieceActions for the same template: exactly one of the two is
        // non-null, which is why pieceCropLauncher can use pieceActions ?: photoCrop to deliver
        // the crop result.
        if (getTemplateView().pView != null) null else PieceActions(this, null, pieceCropLauncher, null).apply { onCropped = Action { FilterResultCallback(this@BaseEditActivity, 0, null).invoke(selectedSticker(), 1) } }
    }

    abstract fun processImagePath(path: String, isCrop: Boolean)

    abstract fun isTemplateNotReady(): Boolean

    abstract fun onStickerCountChanged(count: Int)

    /**
     * Only the shown state is forwarded; a hidden keyboard posts nothing, so keyboardEvent keeps
     * its last value.
     */
    fun onKeyboardVisibilityChanged(isVisible: Boolean) {
        if (isVisible) {
            stickerCanvas?.keyboardEvent?.setValue(true)
        }
    }

    /**
     * Returns whether restoring should go on: true with no bundle or after reopening the text
     * editor, false after redirecting to MainActivity.
     */
    override fun onRestoreState(bundle: Bundle?): Boolean {
        if (bundle == null) {
            return true
        }
        if (bundle.getBoolean("IS_SHOW_SHARE", false)) {
            // The editor is abandoned and the flags are added to the home intent before it starts;
            // finish() follows so this activity leaves the back stack.
            this.startActivity(Intent(this, MainActivity::class.java).addFlags(603979776))
            this.finish()
            return false
        } else {
            // The editor is reopened with no model before keyboardEvent is set, and the keyboard
            // is then hidden against functionBigLayout.
            stickerCanvas?.let { StickerCanvas.openEditorDefault(it, null, false, 14) }
            stickerCanvas?.keyboardEvent?.setValue(true)
            this.hideKeyboardFull(this.functionBigLayout)
            return true
        }
    }

    /**
     * The two view models are fetched before super.setupToolbar runs, so anything that call
     * reaches already finds stickerCanvas and selectPhotoViewModel set. ViewModelProvider(this)
     * returns the same instances after a configuration change.
     */
    override fun setupToolbar() {
        stickerCanvas = ViewModelProvider(this)[StickerCanvas::class.java]
        selectPhotoViewModel = ViewModelProvider(this)[SelectPhotoViewModel::class.java]
        super.setupToolbar()
        // The strip's Rotate opens the rotate panel (EditActionCallback); its other entries act on the
        // puzzle's photo, and those PieceActions leaves to the editor (Delete ...) go on to EditActionCallback.
        this.bottomItemView?.setOnSelectedEditItemListener { item, position ->
            (pieceActions?.takeIf { item.action != EditAction.ROTATE } ?: EditActionCallback(this, 0)).onEditItemSelected(item, position)
        }
        // getTemplateView() is read again in each block below; every block works on the template
        // view current at setup time.
        val stickerTemplateView = this.getTemplateView()
        // One select action and one flip action are shared by both sticker views. Only sView also
        // gets the edit and delete callbacks, while sViewEditor gets select and flip alone.
        val stickerSelectAction = StickerSelectAction(this, 0)
        val stickerDeleteAction = EditActionHandler(this, 4)
        val stickerEditCallback = EditValueCallback(this, 4)
        val stickerFlipAction = EditActionHandler(this, 5)
        stickerTemplateView.sView?.setOnStickerOperationListener(
            StickerViewListener(stickerTemplateView, stickerEditCallback, stickerDeleteAction, stickerSelectAction, stickerFlipAction)
        )
        stickerTemplateView.sViewEditor?.setOnStickerOperationListener(
            StickerEventListener(stickerTemplateView, stickerSelectAction, stickerFlipAction)
        )
        // A tapped photo of the puzzle shows the photo actions, a tap that leaves none selected hides them.
        stickerTemplateView.pView?.setOnPieceSelectedListener(PieceSelectedListener(stickerTemplateView, Action { hideBottomItem() }, PairCallback { _, _ -> setBottomItemVisible(true) }))
        // EditViewListener(this) is the common listener for the tattoo, border style, pattern,
        // blur, brush, rotate, mirror and zoom size callbacks set below.
        this.tattooLibView?.setOnTattooViewListener(EditViewListener(this))
        (this.getViewModel() as EditorRepository).templateEvent.observe(this, ObserverWrapper(3, EditActivityCallback(this, 24)))
        (this.getViewModel() as EditorRepository).editorEvent.observe(this, ObserverWrapper(3, EditActivityCallback(this, 25)))
        // Only editors with a layout panel get its template, border, tab and ratio callbacks;
        // without layoutView none of them is attached.
        this.layoutView?.let {
            val templateSelectedCallback = EditValueCallback(this, 1)
            val borderCallback = EditActivityCallback(this, 26)
            val borderWidthCallback = EditActivityCallback(this, 27)
            val borderRadiusCallback = EditActivityCallback(this, 28)
            val borderColorCallback = EditActivityCallback(this, 29)
            val borderApplyAction = EditActionHandler(this, 0)
            val tabSelectedAction = EditActionHandler(this, 1)
            val borderValueCallback = EditValueCallback(this, 2)
            val borderResetAction = EditActionHandler(this, 2)
            val ratioCallback = EditValueCallback(this, 3)
            // handleBackPress invokes this listener when layoutView is visible, so a back press
            // leaves the layout panel the same way its own back control does.
            it.onBackListener = EditActivityAction(this, 3)
            val binding = it.binding
            (binding.templateLibView as TemplateLibView).callbackSelected = { item, _ -> templateSelectedCallback.invoke(item) }
            (binding.borderLibView as BorderLibView).onChangeBorderListener =
                BorderSelectionHolder(borderCallback, borderWidthCallback, borderRadiusCallback, borderColorCallback, borderApplyAction, borderValueCallback, borderResetAction)

            (binding.tabLayout as TabLayout).addOnTabSelectedListener(LayoutTabListener(tabSelectedAction, it))
            (binding.ratioLibView as RatioLibView).onChangeRatioListener = RatioChangeListener(1, ratioCallback)
        }
        // The blur list lives inside the pattern panel's binding, so it is reached through
        // patternLibView and wired only when that panel exists.
        this.borderStyleLibView?.setOnChangeBorderListener(EditViewListener(this))
        this.patternLibView?.let {
            (it.binding.blurBackgroundLibView as BlurBackgroundLibView).setOnSelectedBlurBackgroundListener(EditViewListener(this))
        }
        this.patternLibView?.setOnSelectedPatternListener(EditViewListener(this))
        this.brushLibView?.onBrushListener = EditViewListener(this)
        val brushTemplateView = this.getTemplateView()
        val brushCallback = EditValueCallback(this, 5)
        // The draw view reports undo and redo availability as two booleans, which are packed into
        // one Pair for EditValueCallback index 5.
        brushTemplateView.bDrawView?.setCallback { canUndo, canRedo -> brushCallback.invoke(Pair(canUndo, canRedo)) }
        this.rotateLibView?.setOnRotateListener(EditViewListener(this))
        this.mirrorLibView?.setOnMirrorListener(EditViewListener(this))
        val colorTemplateView = this.getTemplateView()
        val colorCallback = EditValueCallback(this, 0)
        // The picker mode is set before the listener is attached.
        colorTemplateView.setColorPickerMode(0, false)
        colorTemplateView.sColorView?.setOnSelectColorListener(ColorSelectListener(colorTemplateView, colorCallback))
        // An empty click listener makes the download view clickable, so taps on it stop there
        // instead of reaching the views beneath.
        this.downloadStickersView.setOnClickListener { }
        zoomLayout?.let {
            it.setOnSizeChangedListener(EditViewListener(this))
            // The zoom layout reports its own size changes, and the template view's size changes
            // go through ZoomOnSizeChangedListener bound to that layout.
            getTemplateView().onSizeChangedListener = ZoomOnSizeChangedListener(this, it)
        }
        // The action panel (16) sits above the photo picker container (14), which matches the 14
        // set on the filter and small bottom containers in initViews.
        actionPanel?.let { itShare ->
            itShare.elevation = 16f
            selectPhotoContainer?.elevation = 14f
            // TouchHandler gets the views it moves with the panel: the inner zoom layout and the
            // toolbar, each only if present, so the list may hold 0, 1 or 2 views.
            val list = ArrayList<View>()
            this.zoomLayoutAlt?.let {
                list.add(it)
            }
            this.getToolbar()?.let {
                list.add(it)
            }
            // Built with the root layout as the reference view, whose height prepareFrameEditing
            // uses for the slide distance, and with the banner container bottomPanel.
            val handler = TouchHandler(this, list, itShare, this.getRootLayout(), bottomPanel)
            touchHandler = handler
            handler.onCloseAction = EditActivityCallback(this, 2)
            handler.listener = EditViewListener(this)
        }
    }

    /**
     * super.initViews() runs first, then the repository load starts, then every observer is
     * attached with this activity as lifecycle owner, so each one is removed when the activity is
     * destroyed.
     */
    override fun initViews() {
        super.initViews()
        val editorViewModel = getViewModel() as EditorRepository
        // The load runs on Dispatchers.IO inside viewModelScope, so it is cancelled when the view
        // model is cleared rather than when the activity is recreated.
        editorViewModel.viewModelScope.launch(Dispatchers.IO) { editorViewModel.load() }
        // The effect menu item is marked as seen in two places: the stored preference and the
        // in-memory flag on MyApplication.instance.
        PrefsHelper.putBoolean(AppPreferences.getInstance(this).preferences, "KEY_IS_FIRST_EFFECT_MENU_ITEM", true)
        MyApplication.instance.effectMenuItemSeen = true
        // The packs' downloads (DownloadAction, on the activity's ConfigViewModel): progress, then the download view goes.
        ViewModelProvider(this)[ConfigViewModel::class.java].listUpdater.observe(this, ObserverWrapper(3, EditActivityCallback(this, 3)))
        // The banner goes into bottomPanel, and the returned ad view is kept in adView;
        // onCheckInApp empties the same container once Pro is bought.
        this.adView = AppHelpers.loadBannerAd(this, bottomPanel, AppPreferences.getInstance(this).getAdConfig(), true, true, EditActivityAction(this, 2)::invoke)
        // These photo-picker observers are skipped when setupToolbar has not created
        // selectPhotoViewModel.
        this.selectPhotoViewModel?.closeEvent?.observe(this, ObserverWrapper(3, EditActivityCallback(this, 15)))
        this.selectPhotoViewModel?.exitEvent?.observe(this, ObserverWrapper(3, EditActivityCallback(this, 16)))
        (downloadViewModel.value as DownloadProgressViewModel).downloadStarted.observe(this, ObserverWrapper(3, EditActivityCallback(this, 17)))
        (downloadViewModel.value as DownloadProgressViewModel).downloadProgress.observe(this, ObserverWrapper(3, EditActivityCallback(this, 18)))
        (downloadViewModel.value as DownloadProgressViewModel).downloadSuccess.observe(this, ObserverWrapper(3, EditActivityCallback(this, 19)))
        (downloadViewModel.value as DownloadProgressViewModel).downloadFailed.observe(this, ObserverWrapper(3, EditActivityCallback(this, 20)))
        (getViewModel() as EditorRepository).filterEvent.observe(this, ObserverWrapper(3, EditActivityCallback(this, 21)))
        // The five text-editor streams (close, change, add, delete, style) map to
        // EditActivityCallback indices 22 and 4 to 7, and they attach only when stickerCanvas
        // already exists.
        this.stickerCanvas?.closeEvent?.observe(this, ObserverWrapper(3, EditActivityCallback(this, 22)))
        this.stickerCanvas?.textChangedEvent?.observe(this, ObserverWrapper(3, EditActivityCallback(this, 4)))
        this.stickerCanvas?.textAddedEvent?.observe(this, ObserverWrapper(3, EditActivityCallback(this, 5)))
        this.stickerCanvas?.textDeletedEvent?.observe(this, ObserverWrapper(3, EditActivityCallback(this, 6)))
        this.stickerCanvas?.textStyleEvent?.observe(this, ObserverWrapper(3, EditActivityCallback(this, 7)))
        this.allFunctionLayout.setElevation(14f)
        this.bottomSmallLayout.setElevation(14f)
        (this.getViewModel() as EditorRepository).backgroundEvent.observe(this, ObserverWrapper(3, EditActivityCallback(this, 8)))
        (this.getViewModel() as EditorRepository).frameEvent?.observe(this, ObserverWrapper(3, EditActivityCallback(this, 9)))
        // unlockEvent is owned here and fed by the panels; EditActivityCallback index 10 handles
        // each request.
        this.unlockEvent.observe(this, ObserverWrapper(3, EditActivityCallback(this, 10)))
        (stickerViewModel.value as DownloadViewModel).stickers.observe(this, ObserverWrapper(3, EditActivityCallback(this, 11)))
        (stickerViewModel.value as DownloadViewModel).stickerError.observe(this, ObserverWrapper(3, EditActivityCallback(this, 12)))
        this.selectPhotoViewModel?.scrollDelta?.observe(this, ObserverWrapper(3, EditActivityCallback(this, 13)))
        this.selectPhotoViewModel?.scrollState?.observe(this, ObserverWrapper(3, EditActivityCallback(this, 14)))
    }

    /**
     * Runs once setup is done. The tattoo pager's current page is re-posted so the runnable runs
     * after the pager's next layout pass, then the patterns reload and the text editor state gets
     * a refresh signal.
     */
    override fun onAfterCreate() {
        this.tattooLibView?.let {
            // The index of the page shown now, read before posting, so the runnable works on that
            // same page.
            val len = (it.binding.viewPager as ViewPager2).getCurrentItem()
            (it.binding.viewPager as ViewPager2).post(TattooPageRunnable(it, len, 1))
        }
        this.patternLibView?.reloadPatterns()
        this.stickerCanvas?.refreshEvent?.setValue(true)
    }

    // Slots the editors fill, one name each (the name most of the code uses). Java editors
    // override the getters (bottomItemView ...), Kotlin editors the properties.
    abstract val bottomItemView: BottomItemView?

    /** The inner zoom layout (zoomLayoutChange in the layouts). */
    abstract val zoomLayoutAlt: ZoomConstraintLayout?

    abstract val zoomLayout: ZoomConstraintLayout?

    abstract val patternLibView: PatternLibView?

    abstract val rotateLibView: RotateLibView?

    abstract val brushLibView: BrushLibView?

    abstract val mirrorLibView: MirrorLibView?

    abstract val tattooLibView: TattooLibView?

    abstract val borderStyleLibView: BorderStyleLibView?

    abstract val layoutView: LayoutView?

    abstract val downloadStickersView: DownloadStickersView

    /** flAllFunction*: holds the filter panel (fragment "x11"). */
    abstract val allFunctionLayout: FrameLayout

    /**
     * Container id the filter fragment "x11" is added to in showFilterFragment.
     */
    abstract val allFunctionId: Int

    /** flFunctionBig: holds the text editor (fragment "sa4"). */
    abstract val functionBigLayout: FrameLayout

    abstract val functionBigId: Int

    /** flBottomSmall: holds the photo-sticker panel (fragment "eb1"). */
    abstract val bottomSmallLayout: FrameLayout

    /**
     * Container id the "eb1" fragment is added to in showFrameCollage.
     */
    abstract val bottomSmallId: Int

    /** flBannerAds: the banner (AdHelper.attach). */
    abstract val bottomPanel: FrameLayout

    /** flBarrierAds: the space kept under the banner. */
    abstract val barrierAdsLayout: FrameLayout

    /** flSelectPhotoContainer: the in-editor photo picker; null where the editor has none. */
    abstract val selectPhotoContainer: FrameLayout?

    /** The view the picker panel slides with (viewAnchorScroll / footerView); null where none. */
    abstract val actionPanel: View?

    fun isTextEditorVisible(): Boolean {
        // A hidden content layout means the editor is not visible, whatever fragment is attached.
        // Otherwise the "sa4" fragment must exist and be visible.
        return if (functionBigLayout.getVisibility() != View.VISIBLE) {
            false
        } else {
            val fragment = this.supportFragmentManager.findFragmentByTag("sa4")
            fragment != null && fragment.isVisible
        }
    }

    /**
     * Same two-step test as isTextEditorVisible, with allFunctionLayout and tag "x11".
     * handleBackPress and finishFrameEditing call hideCropPanel only when this is true.
     */
    fun isFilterVisible(): Boolean {
        return if (allFunctionLayout.getVisibility() != View.VISIBLE) {
            false
        } else {
            val fragmentByTag = this.supportFragmentManager.findFragmentByTag("x11")
            fragmentByTag != null && fragmentByTag.isVisible
        }
    }

    /**
     * A missing rotate panel gives false, because null is never equal to View.VISIBLE.
     */
    fun isRotateViewVisible(): Boolean {
        return rotateLibView?.visibility == View.VISIBLE
    }

    /**
     * Hiding the strip brings the banner panel back (setBottomItemVisible(false)), then every
     * template selection is cleared, so no photo stays marked without its actions.
     */
    open fun hideBottomItem() {
        setBottomItemVisible(false)
        getTemplateView().clearSelections()
    }

    /**
     * Enters photo-selection mode: it hides the layout and pattern panels and the stickers, tells
     * the picker the mode, shows the picker container and its help, and slides the action panel
     * up; finishFrameEditing undoes each step.
     */
    fun prepareFrameEditing() {
        layoutView?.let {
            ViewAnimations.hide(it, false, 0L, 0, null, 15)
        }
        patternLibView?.let {
            ViewAnimations.hide(it, false, 0L, 0, null, 15)
        }
        val templateView = getTemplateView()
        // A TemplateViewFrame keeps its sticker view on screen and only clears touchEnabled and
        // redraws.
        // Other template views hide the sticker view. finishFrameEditing reverses both cases.
        if (templateView is TemplateViewFrame) {
            val stickerView = templateView.sView
            stickerView?.touchEnabled = false
            stickerView?.invalidate()
        } else {
            templateView.sView?.let {
                ViewAnimations.hide(it, false, 0L, 0, null, 15)
            }
        }
        // selectMode is set before requestItem, so the picker already knows the mode when the
        // template answers.
        selectPhotoViewModel?.selectMode?.setValue(editMode)
        if (editMode == 2) {
            getTemplateView().requestItem(0, EditActivityCallback(this, 23))
        }

        selectPhotoContainer?.let {
            ViewAnimations.show(it, null, 3)
        }

        selectPhotoViewModel?.setHelpInfoVisible(true, true)
        // The same handler, possibly null, is set on the root and on the action panel; a null
        // handler simply clears both listeners.
        this.getRootLayout().setOnTouchListener(this.touchHandler)
        actionPanel?.let { panelView ->
            panelView.setOnTouchListener(touchHandler)
            // The slide only happens when both the inner zoom layout and the touch handler exist;
            // otherwise the panel keeps its current state.
            val zoomLayout = zoomLayoutAlt
            if (zoomLayout != null) {
                touchHandler?.let { tl ->
                    val onShown = PanelShownAction(panelView, zoomLayout, this, 0)
                    val onStart = ConstantSupplier(9)
                    val panel = tl.panelView
                    // Slide the panel in to 30% of the reference view's height
                    if (panel.getVisibility() != View.VISIBLE) {
                        // An already visible panel skips all of this, so its animator is not
                        // restarted and onShown does not run again.
                        panel.setVisibility(View.VISIBLE)
                        // Any running slide is cancelled first, so only one animator drives the
                        // panel.
                        tl.animator?.cancel()
                        val values = IntArray(2)
                        values[0] = 0
                        // Worked example: with a 1000 px reference view the panel animates from 0
                        // to 300; with 1234 px, 370.2 rounds to 370.
                        values[1] = (tl.referenceView.getHeight() * 0.3).roundToInt()
                        val animator = ValueAnimator.ofInt(*values)
                        animator.setDuration(300L)
                        animator.addUpdateListener(PanelAnimationUpdateListener(tl, 1))
                        animator.addListener(PanelAnimatorListener(tl, onStart, onShown, 0))
                        // The animator is stored on the handler so a later call, or the handler
                        // itself, can cancel it.
                        tl.animator = animator
                        animator.start()
                    }
                }
            }
        }
    }

    /**
     * The photo action strip and the banner panel are kept mutually exclusive: showing the strip
     * makes the banner panel invisible, and hiding the strip brings the banner back.
     */
    open fun setBottomItemVisible(visible: Boolean) {
        if (visible) {
            val itemView = bottomItemView
            if (itemView != null) {
                ViewAnimations.show(itemView, null, 3)
            }

            // The strip's selection is refreshed after it is shown, before the banner is hidden.
            bottomItemView?.updateSelection(false, false, true)
            setBottomPanelVisible(this, false)
        } else {
            val itemView = bottomItemView
            if (itemView != null) {
                ViewAnimations.hide(itemView, false, 0L, 0, null, 15)
            }

            setBottomPanelVisible(this, true)
        }
    }

    /**
     * Hides every panel and content container and drops the strip, then returns the template to
     * mode 0 and restores the toolbar and banner, the state with no tool open.
     */
    open fun resetEditState() {
        val layout = layoutView
        if (layout != null) {
            ViewAnimations.hide(layout, false, 0L, 0, null, 15)
        }
        patternLibView?.let {
            ViewAnimations.hide(it, false, 0L, 0, null, 15)
        }

        allFunctionLayout.let {
            ViewAnimations.hide(it, false, 0L, 0, null, 15)
        }
        bottomSmallLayout.let {
            ViewAnimations.hide(it, false, 0L, 0, null, 15)
        }
        functionBigLayout.let {
            ViewAnimations.hide(it, false, 0L, 0, null, 15)
        }
        tattooLibView?.let {
            ViewAnimations.hide(it, false, 0L, 0, null, 15)
        }
        bottomItemView?.let {
            ViewAnimations.hide(it, false, 0L, 0, null, 15)
        }

        // Every selection goes, the stickers' too (a save draws the template next, so no frame or
        // buttons), before edit mode is set back to 0; the toolbar and bottom panel come back last.
        getTemplateView().clearAllSelections()

        getTemplateView().setEditMode(0)

        setToolbarVisible(true)
        setBottomPanelVisible(this, true)
    }

    fun hideFrameCollage() {
        // Closing runs only when the layout is visible and isFirstLaunch is set. The slide-out
        // distance is the bottom panel's height.
        if (bottomSmallLayout.getVisibility() == View.VISIBLE && isFirstLaunch) {
            // The toolbar comes back and the strip goes before the container slides out;
            // EditActivityCallback index 1 runs when the slide ends.
            setToolbarVisible(true)
            setBottomItemVisible(false)
            layoutView?.let {
                ViewAnimations.hide(it, false, 0L, 0, null, 15)
            }
            patternLibView?.let {
                ViewAnimations.hide(it, false, 0L, 0, null, 15)
            }
            getTemplateView().setEditMode(0)
            getTemplateView().clearSelections()
            // The slide distance is read at call time: a bottom panel that has not been laid out
            // has height 0, so the container then slides no distance.
            ViewAnimations.hide(bottomSmallLayout, true, 0L, this.bottomPanel.getHeight(), EditActivityCallback(this, 1), 2)
        }
    }

    /**
     * Empty hook for subclasses.
     */
    open fun restoreEditorView() {
    }

    /**
     * Closes the filter container (allFunctionLayout, fragment "x11") with the same guard and
     * steps as hideFrameCollage, ending with EditActivityCallback index 0.
     */
    fun hideCropPanel() {
        if (allFunctionLayout.getVisibility() == View.VISIBLE && isFirstLaunch) {
            setToolbarVisible(true)
            setBottomItemVisible(false)
            layoutView?.let {
                ViewAnimations.hide(it, false, 0L, 0, null, 15)
            }
            patternLibView?.let {
                ViewAnimations.hide(it, false, 0L, 0, null, 15)
            }
            getTemplateView().setEditMode(0)
            getTemplateView().clearSelections()
            ViewAnimations.hide(allFunctionLayout, true, 0L, this.bottomPanel.getHeight(), EditActivityCallback(this, 0), 2)
        }
    }

    /**
     * The download view hides and shows without any callback; handleBackPress ignores back while
     * it is visible.
     */
    fun hideDownloadView() {
        ViewAnimations.hide(downloadStickersView, false, 0L, 0, null, 15)
    }

    fun showDownloadView() {
        ViewAnimations.show(downloadStickersView, null, 3)
    }

    /** A photo left the template (its Delete action): the template shows the photos left. */
    open fun refreshPhotos() {
        getTemplateView().invalidate()
    }

    /**
     * Drops one blur entry made from the removed photo. Example: entries [A(p), B(q), C(p)], C
     * selected, path p: matched is [0, 2] and others is [1]; the selected index 2 is in matched,
     * so the selection moves to entry 0 and entry 2 is removed. Only the last matching entry goes
     * per call.
     */
    open fun onImageRemoved(path: String) {
        val view = patternLibView ?: return
        val blurView = view.binding.blurBackgroundLibView as BlurBackgroundLibView
        val items = blurView.blurList
        // Nothing to change when no blur entries exist.
        if (items.isEmpty()) {
            return
        }
        val matched = ArrayList<Int>()
        val others = ArrayList<Int>()
        items.forEachIndexed { index, item ->
            if (TextUtils.equals((item as BlurItem).path, path)) {
                matched.add(index)
            } else {
                others.add(index)
            }
        }
        val adapter = blurView.adapter
        val selected = adapter.selected as BlurItem?
        // Removing the selected image moves the selection to another entry first
        if (matched.indexOf(if (selected != null) items.indexOf(selected) else -1) >= 0) {
            val lastMatched = matched.last()
            matched.removeAt(matched.lastIndex)
            if (matched.isEmpty()) {
                if (others.isEmpty()) {
                    // No entries remain once this one is removed, so the default background
                    // replaces the blur instead of selecting something.
                    setDefaultBackground()
                } else {
                    // The selected entry was the only one from this path, so the first entry from
                    // another photo takes the selection.
                    adapter.selectBlurAt(others.first(), BlurSelectedCallback(blurView, 1))
                }
            } else {
                adapter.selectBlurAt(matched.first(), EmptySelectCallback(3))
            }
            items.removeAt(lastMatched)
        } else {
            // No entry comes from this photo, so the list and adapter are left as they are.
            if (matched.isEmpty()) {
                return
            }
            items.removeAt(matched.last())
        }
        // The whole list is redrawn after the removal, because the adapter gets no per-item
        // change.
        adapter.notifyDataSetChanged()
        blurView.invalidate()
    }

    /**
     * After the base handling, type 2 unlocks the pattern whose id matches and type 3 the sticker
     * category whose id matches, by setting levelVip to 0. An id with no match changes nothing.
     */
    final override fun updateItemState(type: Int, id: String) {
        super.updateItemState(type, id)
        if (type == 2) {
            patternLibView?.let {
                val var4 = it.items.find { item ->
                    TextUtils.equals(
                        id,
                        (item as PatternItem).id
                    )
                } as PatternItem?
                var4?.let { pattern ->
                    if (pattern.levelVip > 0) {
                        pattern.levelVip = 0
                    }
                    // The pattern list is redrawn even when levelVip was already 0.
                    it.patternAdapter?.notifyDataSetChanged()
                }
            }
        } else if (type == 3) {
            tattooLibView?.let {
                val var5 = it.categories.find { item ->
                    TextUtils.equals(
                        id,
                        (item as StickerCategory).getStickerCategoryId()
                    )
                } as StickerCategory?
                if (var5 != null) {
                    if (var5.getLevelVip() > 0) {
                        var5.setLevelVip(0)
                    }
                    // The category's page index is posted to the tattoo pager with mode 3, so the
                    // page is refreshed after layout.
                    val var8 = it.categories.indexOf(var5)
                    (it.binding.viewPager as ViewPager2).post(TattooPageRunnable(it, var8, 3))
                }
            }
        }
    }

    /**
     * Resets to the default background: the template's background is toggled, the pattern panel
     * loses its selection and shows the default, the repository stores the new BackgroundEditor,
     * and backgroundState records its type, so the next undo sees the default.
     */
    fun setDefaultBackground() {
        getTemplateView().toggleBackground(true)
        patternLibView?.setSelectedState(false)
        val editor = BackgroundEditor(2, null, null, 0, null, 0, 62)
        patternLibView?.setBackgroundDefault(editor)
        EditorRepository.updateEditor(getViewModel() as EditorRepository, null, null, null, null, null, null, null, editor, null, null, null, null, 3967)
        backgroundState.type = editor.getType()
    }

    fun applyPatternBackground(pattern: PatternItem, save: Boolean) {
        // If applying the color fails, the default background replaces it and nothing is saved. A
        // gradient is drawn from its picture and an online pattern tiled from its own.
        try {
            when (pattern.type) {
                // A null path or colour makes the !! throw, which the catch below turns into the
                // default background.
                4 -> getTemplateView().setupBackgroundPath(this, pattern.path!!, EmptySelectCallback(0))
                6 -> getTemplateView().setupBackgroundShader(this, pattern.path!!, EmptySelectCallback(0))
                else -> getTemplateView().setupBackgroundColor(pattern.color!!)
            }
            // backgroundState changes only after the template accepted the pattern, so a failed
            // apply leaves the state to setDefaultBackground.
            BackgroundState.update(backgroundState, pattern.color, null, null, null, 0, 0, 62)
            backgroundState.type = pattern.type
        } catch (e: Exception) {
            e.printStackTrace()
            setDefaultBackground()
            return
        }
        // Without save, the background is only on screen and in backgroundState, and the
        // repository keeps the previous editor.
        if (!save) {
            return
        }
        EditorRepository.updateEditor(
            getViewModel() as EditorRepository, null, null, null, null, null, null, null,
            BackgroundEditor(pattern.type, pattern.color ?: "", null, 0, null, 0, 60), null, null, null, null, 3967
        )
    }

    fun showTextEditorFragment(model: TextStickerModel?, showKeyboard: Boolean, editExisting: Boolean) {
        // Index 12 has bit 2 clear, so withAnimation stays true; it only matters when hiding, and
        // here the panel is being shown.
        setContentPanelVisible(this, true, true, 12)
        val fragmentManager = this.supportFragmentManager
        val onMissing = EditActivityAction(this, 4)
        // The editor is shown when a TextEditorFragment instance already exists. Otherwise the
        // onMissing action makes one, and it opens on the model too (a text's edit button: its text).
        TextEditorFragment.instance?.let {
            val transaction = fragmentManager.beginTransaction()
            transaction.show(it)
            transaction.commitAllowingStateLoss()
            // The reused fragment takes the full editor state: no toolbar and template edit mode
            // 1.
            this.setToolbarVisible(false)
            this.getTemplateView().setEditMode(1)
            this.stickerCanvas?.openEditor(model, showKeyboard, editExisting, false)
        } ?: run {
            onMissing.invoke()
            // Pending transactions, including any onMissing committed, run now, so the fragment is
            // attached before openEditor is called.
            fragmentManager.executePendingTransactions()
            this.stickerCanvas?.openEditor(model, showKeyboard, editExisting, false)
        }
    }

    /**
     * Opens multi-select with go_to 3 through templateLauncher, so its result comes back as
     * EditResultCallback index 5.
     */
    open fun openMultiSelect() {
        val intent = Intent(this, MultiSelectedActivity::class.java)
        intent.putExtra("go_to", 3)
        templateLauncher.launch(intent)
    }

    fun launchMultiSelect(forCollage: Boolean) {
        val intent = Intent(this, MultiSelectedActivity::class.java)
        intent.putExtra("go_to", 3)
        if (forCollage) {
            this.collageLauncher.launch(intent)
        } else {
            // Only these editor types switch editMode to 2 before choosing photos, so
            // prepareFrameEditing later requests template item 0 for them.
            if (this is CollageActivity || this is MirrorActivity || this is FreeStyleActivity || this is FrameActivity || this is HotFrameActivity) {
                editMode = 2
            }

            this.frameSelectLauncher.launch(intent)
        }
    }

    open fun onEditCleared() {
    }

    /**
     * Acts only when the Pro state changes. The pattern list is redrawn either way, but the banner
     * and its barrier are emptied only on becoming Pro; losing Pro does not reload the banner
     * here.
     */
    final override fun onCheckInApp(checkInApp: AppStateEvent) {
        if (this.isPurchased != checkInApp.isPro) {
            this.isPurchased = checkInApp.isPro
            patternLibView?.patternAdapter?.notifyDataSetChanged()
            if (isPurchased) {
                bottomPanel.removeAllViews()
                barrierAdsLayout.removeAllViews()
            }
        }
    }

    /**
     * Progress restarts at 0, then checkAndRun gets download action 1 and a matching failure
     * action for the same data.
     */
    final override fun onDownloadStarted(downloadData: BackgroundData) {
        downloadStickersView.setDownloadProgress(0)
        BaseEditSmallActivity.checkAndRun(this, DownloadAction(this, downloadData, 1), DownloadFailedAction(this, downloadData, 1))
    }

    /**
     * Same reset as onDownloadStarted, but with download action 2 and EditActionHandler index 3 as
     * the other path.
     */
    final override fun onDownloadUpdated(downloadData: BackgroundData) {
        downloadStickersView.setDownloadProgress(0)
        BaseEditSmallActivity.checkAndRun(this, DownloadAction(this, downloadData, 2), EditActionHandler(this, 3))
    }

    /**
     * Back closes one thing per press, in a fixed order: download view, share detail, photo strip,
     * text editor, filter, photo-sticker panel, layout, pattern, tattoo, brush, rotate, border
     * style, then the top and bottom containers; only when none is open does it move on to the
     * exit check.
     */
    override fun handleBackPress() {
        downloadStickersView.let {
            // A running download swallows back without closing anything.
            if (it.visibility == View.VISIBLE) return
        }
        getShareView()?.let {
            if (it.visibility == View.VISIBLE) {
                getShareView()?.toggleDetail()
                return
            }
        }
        bottomItemView?.let {
            if (it.visibility == View.VISIBLE) {
                hideBottomItem()
                return
            }
        }
        if (isTextEditorVisible()) {
            // The text editor is closed through its close event, so its own observer runs the
            // teardown.
            this.stickerCanvas?.closeEvent?.setValue(Pair(true, true))
            return
        }

        if (isFilterVisible()) {
            hideCropPanel()
            return
        }
        if (bottomSmallLayout.visibility == View.VISIBLE) {
            // The frame collage layout closes on back only when the "eb1" fragment exists and is
            // visible. Otherwise the check moves on to the later panels.
            if (this.supportFragmentManager.findFragmentByTag("eb1").let { fragment ->
                    return@let fragment != null && fragment.isVisible
                }) {
                this.hideFrameCollage()
                return
            }
        }
        layoutView?.let {
            if (it.visibility == View.VISIBLE) {
                layoutView?.onBackListener?.invoke()
                return
            }
        }
        patternLibView?.let {
            if (it.visibility == View.VISIBLE) {
                patternLibView?.closePanel()
                return
            }
        }
        tattooLibView?.let {
            if (it.visibility == View.VISIBLE) {
                // The tattoo panel closes as if its done button were tapped, so its choice is
                // kept.
                tattooLibView?.getOnTattooViewListener()?.onDoneClick()
                return
            }
        }
        brushLibView?.let {
            if (it.visibility == View.VISIBLE) {
                brushLibView?.close()
                return
            }
        }
        rotateLibView?.let {
            if (it.visibility == View.VISIBLE) {
                rotateLibView?.hide()
                return
            }
        }
        borderStyleLibView?.let {
            if (it.visibility == View.VISIBLE) {
                ClickAction(10, it).onClick(it)
                return
            }
        }

        getTopContainer()?.let {
            if (it.visibility == View.VISIBLE) {
                setTopContainerVisible(false)
                return
            }
        }

        getBottomContainer()?.let {
            if (it.visibility == View.VISIBLE) {
                setBottomContainerVisible(false)
                return
            }
        }

        // A second back press while backPressedOnce is set exits. The first press only sets the flag,
        // shows a toast, and posts a runnable to run 2000 ms later.
        if (this.backPressedOnce) {
            ToastUtils.cancel()
            this.exitActivity()
        } else {
            this.backPressedOnce = true
            ToastUtils.show(this, R.string.text_press_again_to_exit, 2)
            // The delayed EditActivityRunnable index 0 runs on the main looper after 2000 ms.
            Handler(Looper.getMainLooper()).postDelayed(EditActivityRunnable(this, 0), 2000L)
        }
    }

    final override fun setupBottomView() {
        // The base bottom view reports through EditActionCallback index 1, while the photo strip
        // set up in setupToolbar uses index 0.
        getBottomView()?.setOnSelectedEditItemListener(EditActionCallback(this, 1))
    }

    open fun setToolbarVisible(visible: Boolean) {
        isToolbarShown = visible
        val toolbar = getToolbar() ?: return
        if (visible) {
            // ViewPropertyAnimator starts on its own on the next frame, so no start() call is
            // needed; toolbar and inner zoom layout return to 0 over 250 ms.
            toolbar.animate().translationY(0f).setDuration(250)
            zoomLayoutAlt?.animate()?.translationY(0f)?.setDuration(250)
            ViewAnimations.show(toolbar, null, 3)
        } else {
            // Hiding moves the toolbar and the alternate zoom layout up by the toolbar's height.
            // Example: a 56 px toolbar moves both to -56. isToolbarShown is recorded even when
            // there is no toolbar.
            toolbar.animate().translationY(-toolbar.height.toFloat()).setDuration(250)
            zoomLayoutAlt?.animate()?.translationY(-toolbar.height.toFloat())?.setDuration(250)
        }
    }

    fun showFilterFragment(useOriginal: Boolean) {
        val fragmentManager = this.supportFragmentManager
        val containerId = this.allFunctionId
        val onApply = EditActionHandler(this, 11)
        val onDismiss = EditActivityAction(this, 6)
        val available = this.filterInputSource
        // A live instance only gets the new input; its callbacks and back-stack entry stay from
        // when it was created.
        if (FilterCategoryFragment.instance != null) {
            FilterCategoryFragment.instance!!.applyInputSource(available, useOriginal)
        } else {
            // The new fragment is stored in the static slot before it is configured, so later
            // calls reuse it until onDestroy clears the slot.
            val fragment = FilterCategoryFragment()
            FilterCategoryFragment.instance = fragment
            fragment.applyInputSource(available, useOriginal)
            val current = FilterCategoryFragment.instance
            if (current != null) {
                current.filterEditor = onApply
                current.adjustEditor = onDismiss
            }
            if (current != null) {
                val transaction = fragmentManager.beginTransaction()
                transaction.add(containerId, current, "x11")
                // Added with tag "x11", which isFilterVisible looks up, and put on the back stack
                // under the same name.
                transaction.addToBackStack("x11")
                transaction.commit()
            }
        }
    }

    /** The photo-sticker panel (FrameCollageFragment, tag "eb1") in the small bottom container. */
    fun showFrameCollage() {
        // The toolbar hides first; the fragment is created and committed only once per static
        // instance, but the container is shown on every call.
        setToolbarVisible(false)
        if (FrameCollageFragment.instance == null) {
            val fragment = FrameCollageFragment()
            FrameCollageFragment.instance = fragment
            supportFragmentManager.beginTransaction().add(bottomSmallId, fragment, "eb1").commitAllowingStateLoss()
        }
        ViewAnimations.show(bottomSmallLayout, null, 3)
    }

    /** A sticker pack the editor needs (not on the device yet) is downloaded by the sticker panel. */
    fun handleDownload(data: BackgroundData) {
        // Starts the same download action (index 2) that onDownloadUpdated uses.
        DownloadAction(this, data, 2).invoke()
    }

    /** The mirror panel's choice; the mirror editor shows it. */
    open fun onMirrorSelected(mirrorLayout: MirrorLayout) {
    }

    /**
     * When the stored background editor has type 0, the first blur entry is selected and given
     * that editor's radius; no editor, another type, or no pattern panel leaves the blur list
     * untouched.
     */
    fun applyBlurFromEditor() {
        getTemplateView().editor?.getBackgroundEditor()?.let {
            if (it.getType() == 0) {
                patternLibView?.let { patternView ->
                    val radius = it.getRadius()
                    val blurView = patternView.binding.blurBackgroundLibView as BlurBackgroundLibView
                    blurView.adapter.selectBlurAt(0, ActionCallback(blurView, radius, 2))
                }
            }
        }
    }

    /**
     * Undoes prepareFrameEditing: toolbar back, filter and rotate closed, stickers back on screen,
     * action panel slid away, touch listeners removed, and the strip and the pattern and tattoo
     * panels hidden.
     */
    fun finishFrameEditing() {
        val toolbar: View? = getToolbar()
        if (toolbar != null && toolbar.visibility != View.VISIBLE) {
            setToolbarVisible(true)
        }
        if (isFilterVisible()) {
            hideCropPanel()
        }
        rotateLibView?.let {
            if (it.visibility == View.VISIBLE) {
                rotateLibView?.hide()
            }
        }
        val templateView = getTemplateView()
        if (templateView is TemplateViewFrame) {
            val stickerView = templateView.sView
            stickerView?.touchEnabled = true
            stickerView?.invalidate()
        } else {
            templateView.sView?.let {
                ViewAnimations.show(it, null, 3)
            }
        }
        actionPanel?.let {
            // The panel is hidden at once only when its size is final; otherwise
            // PanelLayoutListener waits for the next layout, so the hide animation works with
            // measured heights.
            if (it.isLaidOut && !it.isLayoutRequested) {
                touchHandler?.hidePanel(FrameEditingAction(this, 0), FrameEditingAction(this, 1))
            } else {
                it.addOnLayoutChangeListener(PanelLayoutListener(3, this))
            }
        }
        // Removes the handler that prepareFrameEditing put on the root and on the action panel.
        getRootLayout().setOnTouchListener(null)
        actionPanel?.setOnTouchListener(null)
        hideBottomItem()
        patternLibView?.let {
            ViewAnimations.hide(it, false, 0L, 0, null, 15)
        }
        tattooLibView?.let {
            ViewAnimations.hide(it, false, 0L, 0, null, 15)
        }
    }

    final override fun onDestroy() {
        // Dismissing the dialog before the window goes avoids a leaked-window error.
        this.loadingDialog?.dismiss()
        this.loadingDialog = null
        // The static fragment slots are cleared so that the next editor activity creates new
        // fragments instead of reusing ones tied to this activity.
        FilterCategoryFragment.instance = null
        TextEditorFragment.instance = null
        FrameCollageFragment.instance = null
        super.onDestroy()
    }

    override fun onResume() {
        // One flag is shared by both checks: requestResult runs first, and requestItem(1) only if
        // the flag is still false. The flag is read right after the calls, so only values the
        // callbacks set before returning count; a true flag exits the editor.
        val q = Ref.BooleanRef()
        getTemplateView().requestResult(TemplateCheckCallback(this, q, 0), false)
        if (!q.element) {
            getTemplateView().requestItem(1, TemplateCheckCallback(this, q, 1))
        }
        if (q.element) {
            exitActivity()
        }
        // super.onResume() still runs after exitActivity(), and the activity finishes after
        // resuming.
        super.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The editor state is written into outState through DeferredTask index 15, after the base
        // class has saved its own part.
        DeferredTask(15, outState, this).invoke(getTemplateView().editor)
    }

    companion object {
        const val DEFAULT_EDIT_MODE = 0

        /**
         * The bits of index override the arguments: bit 2 makes isAdd true, bit 4 forces isReplace
         * to false. Example: index 6 gives isAdd true and isReplace false; index 0 gives isAdd
         * false and keeps the isReplace passed in.
         */
        @JvmStatic
        fun showEditDialog(
            activity: BaseEditActivity<*, *>,
            text: String,
            isReplace: Boolean,
            index: Int
        ) {
            val isAdd = if (index.and(2) != 0) true else false
            val isReplace2 = if (index.and(4) != 0) false else isReplace
            activity.hideProgressBar()
            // The layout panel's border colour goes to the loaded image; without a layout panel,
            // -1 is used.
            val color = activity.layoutView?.borderColor ?: -1
            if (activity is FreeStyleActivity) {
                // Free style loads the image through the scaled loader with -1 as its first
                // argument; the other editors use the plain loader, and the callback's last
                // argument (0 or 1) marks which path was taken.
                ImageLoader.loadScaled(
                    -1,
                    activity,
                    ImageLoadedCallback(activity, isReplace2, isAdd, color, text, 0),
                    text
                )
            } else {
                ImageLoader.load(
                    activity,
                    ImageLoadedCallback(activity, isReplace2, isAdd, color, text, 1),
                    text
                )
            }
        }

        @JvmStatic
        fun setBottomPanelVisible(activity: BaseEditActivity<*, *>, visible: Boolean) {
            if (visible) {
                // The panel comes back only from INVISIBLE, the state set below; a GONE panel
                // stays gone.
                if (activity.bottomPanel.getVisibility() == View.INVISIBLE) {
                    ViewAnimations.show(activity.bottomPanel, null, 3)
                    ViewAnimations.hide(activity.barrierAdsLayout, false, 0L, 0, null, 15)
                }
            } else if (activity.bottomPanel.getVisibility() == View.VISIBLE) {
                // Made invisible rather than gone, so the panel keeps its space and the check
                // above can bring it back.
                ViewAnimations.setInvisible(activity.bottomPanel)
                ViewAnimations.hide(activity.barrierAdsLayout, false, 0L, 0, null, 15)
            }
        }

        @JvmStatic
        fun setContentPanelVisible(
            activity: BaseEditActivity<*, *>,
            visible: Boolean,
            withAnimation: Boolean,
            index: Int
        ) {
            // Example: index 12 has bit 2 clear, so withAnimation is kept; index 2 or 14 forces an
            // instant hide.
            val isAnimation = if (index.and(2) != 0) false else withAnimation

            val layoutParams = activity.functionBigLayout.getLayoutParams()

            // The cast assumes functionBigLayout sits in a ConstraintLayout; any other parent
            // throws ClassCastException.
            val constraintLayoutParams = layoutParams as ConstraintLayout.LayoutParams
            var posChanged = false

            // Height 0 and matchConstraintPercentHeight 1 are written only when they differ.
            // setLayoutParams is called only if something changed.
            if (constraintLayoutParams.height != 0) {
                constraintLayoutParams.height = 0
                posChanged = true
            }

            if (constraintLayoutParams.matchConstraintPercentHeight != 1f) {
                constraintLayoutParams.matchConstraintPercentHeight = 1f
                posChanged = true
            }

            if (posChanged) {
                activity.functionBigLayout.setLayoutParams(constraintLayoutParams)
            }

            if (visible) {
                if (activity.functionBigLayout.getVisibility() != View.VISIBLE) {
                    // Showing animates against the root layout only when the container is not
                    // visible yet, so repeated calls do not restart the animation.
                    ViewAnimations.showAnimated(activity.functionBigLayout, activity.getRootLayout(), true)
                }
            } else if (activity.functionBigLayout.getVisibility() == View.VISIBLE) {
                if (isAnimation) {
                    // An animated hide happens only while isFirstLaunch is set. Without it, the
                    // content layout stays visible. The slide lasts 450 ms over the bottom panel's
                    // height.
                    if (activity.isFirstLaunch) {
                        ViewAnimations.hideAnimated(activity.functionBigLayout, true, 450L, activity.bottomPanel.getHeight(), DeferredTask(17, activity, null))
                    }
                } else {
                    // An instant hide, used when bit 2 was set or withAnimation was false.
                    ViewAnimations.hide(activity.functionBigLayout, false, 0L, 0, null, 15)
                }
            }
        }

        @JvmStatic
        fun showTextEditor(activity: BaseEditActivity<*, *>) {
            // Opens an empty text editor with the keyboard up, for adding new text rather than
            // editing an existing sticker.
            activity.showTextEditorFragment(null, true, false)
        }
    }
}
