/*
 * A background picker panel that inflates its layout, binds every child view and acts as its own
 * LifecycleOwner, so it can observe the activity's ConfigViewModel through LiveData while attached
 * to a window. A main list of pattern items of types 0 to 5 either selects a background directly
 * or opens a sub panel for colors, patterns or a downloadable category; choices go to the host
 * through selectedPatternListener, which must be an EditPatternCallback. setBackgroundDefault maps
 * a saved BackgroundEditor back onto a selection, and requests made before the list is ready wait
 * in pendingDefaults. onPatternListLoaded rebuilds the list, keeps earlier choices and replays
 * that queue. updateHeader, setupSubPattern and showMainPanel switch which frames and header
 * buttons are visible, and handleBack closes the panels from the innermost outward.
 */
package com.calmedor.photoframe.ui.view.background

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.calmedor.photoframe.R
import com.calmedor.photoframe.api.model.editor.BackgroundEditor
import com.calmedor.photoframe.ui.view.SpeedyLinearLayoutManager
import java.util.LinkedList
import unnamed.ActivityValueSupplier
import unnamed.AppUtils
import unnamed.BlurItem
import unnamed.BlurPathAction
import unnamed.CollageAdapter
import unnamed.ConfigViewModel
import unnamed.DispatchRunnable
import unnamed.EditPatternCallback
import unnamed.loadBackgroundOptions
import unnamed.ItemClickListener2
import unnamed.LoadCategoryCoroutine
import unnamed.loadIfEmpty
import unnamed.NoOpClickListener
import unnamed.ObserverWrapper
import unnamed.PatternAdapter
import unnamed.PatternItem
import unnamed.PatternLibAction
import unnamed.PatternLibBinding
import unnamed.PatternLibCallback
import unnamed.PatternLibClickListener
import unnamed.PatternRequest
import unnamed.PatternSelectListener
import unnamed.PreferenceStore
import unnamed.UiUtils
import unnamed.ToastUtils
import androidx.viewbinding.ViewBindings
import unnamed.ViewUtils2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Being a LifecycleOwner lets the constructor register LiveData observers against this view
 * itself; their delivery follows the state set in onAttachedToWindow and onDetachedFromWindow.
 */
class PatternLibView : LinearLayout, LifecycleOwner {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Reads through viewModelLazy on each access and casts the result, so the view model is only
     * created on first use; the constructor's first use is after the binding is built.
     */
    private val viewModel: ConfigViewModel
        get() = this.viewModelLazy.value as ConfigViewModel
    /**
     * Filled from the styled attributes when the view is inflated from XML, default true;
     * updateHeader and showMainPanel use them to restore the top-level header and blur frame.
     */
    private var showHeader = true
    private var showBlur = true
    /**
     * Starts in INITIALIZED, so observers registered in the constructor receive nothing until the
     * view is attached and the state is moved to RESUMED.
     */
    private val lifecycleRegistry = LifecycleRegistry(this)
    /**
     * Holds the chosen color code, set back to an empty string whenever a non-color background or
     * a reset clears the color choice.
     */
    @JvmField var selectedColor = ""
    private val viewModelLazy = lazy(ActivityValueSupplier(26, this))
    /**
     * Requests queued by setBackgroundDefault when a color or pattern default arrives before
     * colorItems or patternItems has content; this class only adds to these queues.
     */
    @JvmField val pendingColorBackgrounds = LinkedList<Pair<BackgroundEditor, Boolean>>()
    @JvmField val pendingPatternBackgrounds = LinkedList<Pair<BackgroundEditor, Boolean>>()
    /**
     * Requests that could not be applied yet: the whole list was empty, or a type 5 pack is not
     * yet present and downloaded. onPatternListLoaded replays them.
     */
    private val pendingDefaults = LinkedList<Pair<BackgroundEditor, Boolean>>()
    /**
     * The main list as shown by patternAdapter: the view model's default items followed by the
     * loaded list, rebuilt on each load.
     */
    @JvmField val items: ArrayList<PatternItem> = ArrayList()
    @JvmField val colorItems: ArrayList<PatternItem> = ArrayList()
    @JvmField val patternItems: ArrayList<PatternItem> = ArrayList()
    /**
     * A copy of patternItems shown in the sub pattern recycler; it is refilled, not shared, each
     * time the pattern sub panel opens.
     */
    @JvmField val subPatternItems: ArrayList<PatternItem> = ArrayList()
    lateinit var binding: PatternLibBinding
    @JvmField var selectedPatternListener: PatternSelectListener? = null
    /**
     * Set once in the constructor and nullable only because of its declaration, so callers use
     * safe calls throughout.
     */
    @JvmField var patternAdapter: PatternAdapter? = null
    @JvmField var colorAdapter: CollageAdapter? = null
    @JvmField var subPatternAdapter: PatternAdapter? = null

    /**
     * Programmatic creation goes through the two-argument constructor with no attributes, so the
     * XML flags keep their true defaults.
     */
    constructor(context: Context) : this(context, null)

    /**
     * The root is inflated without attaching and then added by hand. Each required child is then
     * looked up in a fixed order before the binding is built.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val root = LayoutInflater.from(context).inflate(R.layout.pattern_lib_view, this, false)
        addView(root)
        // missingId always holds the id being looked up, so when a lookup fails the nesting falls
        // through to the throw with that id. For example, if recyclerColor is absent, the message
        // names recyclerColor and not a later view.
        var missingId = R.id.barrier
        if ((ViewBindings.findChildViewById<Barrier>(root, R.id.barrier)) != null) {
            missingId = R.id.blurBackgroundLibView
            val blurBackgroundLibView = ViewBindings.findChildViewById<BlurBackgroundLibView>(root, R.id.blurBackgroundLibView)
            if (blurBackgroundLibView != null) {
                missingId = R.id.clHeader
                val clHeader = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.clHeader)
                if (clHeader != null) {
                    missingId = R.id.flBlur
                    val flBlur = ViewBindings.findChildViewById<FrameLayout>(root, R.id.flBlur)
                    if (flBlur != null) {
                        missingId = R.id.flBlurSelected
                        val flBlurSelected = ViewBindings.findChildViewById<FrameLayout>(root, R.id.flBlurSelected)
                        if (flBlurSelected != null) {
                            missingId = R.id.flColor
                            val flColor = ViewBindings.findChildViewById<FrameLayout>(root, R.id.flColor)
                            if (flColor != null) {
                                missingId = R.id.flSubPattern
                                val flSubPattern = ViewBindings.findChildViewById<FrameLayout>(root, R.id.flSubPattern)
                                if (flSubPattern != null) {
                                    missingId = R.id.icBlur
                                    val icBlur = ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.icBlur)
                                    if (icBlur != null) {
                                        missingId = R.id.imageBack
                                        val imageBack = ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.imageBack)
                                        if (imageBack != null) {
                                            missingId = R.id.imageDone
                                            val imageDone = ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.imageDone)
                                            if (imageDone != null) {
                                                missingId = R.id.imageShop
                                                val imageShop = ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.imageShop)
                                                if (imageShop != null) {
                                                    missingId = R.id.llBlur
                                                    val llBlur = ViewBindings.findChildViewById<LinearLayout>(root, R.id.llBlur)
                                                    if (llBlur != null) {
                                                        missingId = R.id.recyclerColor
                                                        val recyclerColor = ViewBindings.findChildViewById<RecyclerView>(root, R.id.recyclerColor)
                                                        if (recyclerColor != null) {
                                                            missingId = R.id.recyclerPattern
                                                            val recyclerPattern = ViewBindings.findChildViewById<RecyclerView>(root, R.id.recyclerPattern)
                                                            if (recyclerPattern != null) {
                                                                missingId = R.id.recyclerSubPattern
                                                                val recyclerSubPattern = ViewBindings.findChildViewById<RecyclerView>(root, R.id.recyclerSubPattern)
                                                                if (recyclerSubPattern != null) {
                                                                    missingId = R.id.tvNamePattern
                                                                    val tvNamePattern = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.tvNamePattern)
                                                                    if (tvNamePattern != null) {
                                                                        missingId = R.id.tvNameSubPattern
                                                                        val tvNameSubPattern = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.tvNameSubPattern)
                                                                        if (tvNameSubPattern != null) {
                                                                            // Only reached when all sixteen lookups succeed; the
                                                                            // root cast assumes the layout's top element is a
                                                                            // ConstraintLayout.
                                                                            this.binding = PatternLibBinding(root as ConstraintLayout, blurBackgroundLibView, clHeader, flBlur, flBlurSelected, flColor, flSubPattern, icBlur, imageBack, imageDone, imageShop, llBlur, recyclerColor, recyclerPattern, recyclerSubPattern, tvNamePattern, tvNameSubPattern)
                                                                            // Attribute index 1 is read into showHeader and
                                                                            // index 0 into showBlur, both defaulting to true
                                                                            // when the attribute is not set.
                                                                            if (attrs != null) {
                                                                                val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PatternLibView)
                                                                                this.showHeader = typedArray.getBoolean(1, true)
                                                                                this.showBlur = typedArray.getBoolean(0, true)
                                                                                typedArray.recycle()
                                                                            }
                                                                            // Applies the top-level header state before any list
                                                                            // content arrives, so the panel opens on its main
                                                                            // view.
                                                                            this.updateHeader()
                                                                            val initViewModel = this.viewModel
                                                                            // Starts loading background options on the view
                                                                            // model's scope on the main thread; the results come
                                                                            // back through the observers registered next, not
                                                                            // through this call.
                                                                            initViewModel.viewModelScope.launch(Dispatchers.Main) { initViewModel.loadBackgroundOptions() }
                                                                            // All four observers are bound to this view's own
                                                                            // lifecycle, so they start receiving once it is
                                                                            // attached and are removed when it is detached and
                                                                            // marked DESTROYED.
                                                                            this.viewModel.configLiveData.observe(this, ObserverWrapper(10, PatternLibAction(this, 0)))
                                                                            this.viewModel.progressState.observe(this, ObserverWrapper(10, PatternLibAction(this, 1)))
                                                                            this.viewModel.resultState.observe(this, ObserverWrapper(10, PatternLibAction(this, 2)))
                                                                            this.viewModel.errorState.observe(this, ObserverWrapper(10, PatternLibAction(this, 3)))
                                                                            // The main adapter and the sub pattern adapter both
                                                                            // wrap lists owned by this view, so any change to
                                                                            // items or subPatternItems must be followed by a
                                                                            // notify call on the matching adapter.
                                                                            this.patternAdapter = PatternAdapter(context, this.items, false, ItemClickListener2(6, this, context))
                                                                            recyclerPattern.setAdapter(this.patternAdapter)
                                                                            recyclerPattern.setLayoutManager(SpeedyLinearLayoutManager(context, 25.0f))
                                                                            UiUtils.disableChangeAnimations(recyclerPattern)
                                                                            val newColorAdapter = CollageAdapter(context, this.colorItems, PatternLibAction(this, 4))
                                                                            this.colorAdapter = newColorAdapter
                                                                            recyclerColor.setAdapter(newColorAdapter)
                                                                            recyclerColor.setLayoutManager(SpeedyLinearLayoutManager(context, 25.0f))
                                                                            UiUtils.disableChangeAnimations(recyclerColor)
                                                                            this.subPatternAdapter = PatternAdapter(context, this.subPatternItems, true, PatternLibAction(this, 5))
                                                                            recyclerSubPattern.setAdapter(this.subPatternAdapter)
                                                                            recyclerSubPattern.setLayoutManager(SpeedyLinearLayoutManager(context, 25.0f))
                                                                            UiUtils.disableChangeAnimations(recyclerSubPattern)
                                                                            imageBack.setOnClickListener(PatternLibClickListener(this, 2))
                                                                            imageShop.setOnClickListener(PatternLibClickListener(this, 3))
                                                                            // Registering a click listener on the panel itself
                                                                            // makes it consume taps, so taps on empty areas do
                                                                            // not reach views behind it.
                                                                            this.setOnClickListener(NoOpClickListener(17))
                                                                            imageDone.setOnClickListener(PatternLibClickListener(this, 0))
                                                                            flBlurSelected.setOnClickListener(PatternLibClickListener(this, 1))
                                                                            this.setElevation(12.0f)
                                                                            return
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; the resource name of the last id tried makes the
        // exception name the missing view.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Called with the loaded category list; a null list throws at the addAll below.
     */
    fun onPatternListLoaded(list: List<PatternItem>?) {
        val allItems = this.items
        // The list is made anew whenever the category table changes: a chosen category stays chosen.
        val chosen = allItems.filter { it.selected }.map { it.id }
        // The adapter's own selected item id is kept apart from the set of selected flags, so the
        // new list object with that id can become the adapter's selection again.
        val adapterChoice = this.patternAdapter?.selectedItem?.id
        allItems.clear()
        allItems.addAll(this.viewModel.defaultItems as List<PatternItem>)
        allItems.addAll(list!!)
        // Only items from the loaded list are marked again. An item whose id was selected before
        // gets selected = true, and if it was also the adapter's choice, that new object replaces
        // the stale reference.
        for (item in list) if (item.id in chosen) { item.selected = true; if (item.id == adapterChoice) this.patternAdapter?.selectedItem = item }
        this.patternAdapter?.notifyDataSetChanged()
        // Apply each default background requested before the list was loaded, in the order asked,
        // so a pack's request is not left queued behind the editor's own
        repeat(this.pendingDefaults.size) {
            // repeat uses the queue size taken before the loop, so a request that
            // setBackgroundDefault adds back during the loop waits for the next load instead of
            // looping forever.
            val pending = this.pendingDefaults.poll()!!
            this.setBackgroundDefault(pending.first, pending.second)
        }
    }

    /**
     * Handles a tap on a main list item by its type; types outside 1 to 5 do nothing.
     */
    fun onPatternItemClick(context: Context, patternItem: PatternItem) {
        val subPatternAdapter = this.subPatternAdapter
        val colorAdapter = this.colorAdapter
        when (patternItem.type) {
            // Type 1 drops any color, sub pattern and blur choice, then asks the host to open edit
            // mode with true. Every other type passes false.
            1 -> {
                colorAdapter?.clearColorSelection()
                subPatternAdapter?.clearSelection()
                this.setSelectedState(false)
                this.selectedColor = ""
                (this.selectedPatternListener as EditPatternCallback?)?.onOpenEditMode(true)
            }
            // Type 2 clears the same selections as type 1, also clears the main adapter's color,
            // and reports the item itself as the selected pattern.
            2 -> {
                colorAdapter?.clearColorSelection()
                subPatternAdapter?.clearSelection()
                this.setSelectedState(false)
                this.selectedColor = ""
                // Clearing selectedColor on the adapter and redrawing the whole list removes the
                // color marker from every row, not only the tapped one.
                this.patternAdapter?.let {
                    it.selectedColor = null
                    it.notifyDataSetChanged()
                }
                (this.selectedPatternListener as EditPatternCallback?)?.onPatternSelected(patternItem, true)
                (this.selectedPatternListener as EditPatternCallback?)?.onOpenEditMode(false)
            }
            // Types 3 and 4 open a sub panel in place. Type 3 uses a fixed color title and type 4
            // uses the item's own name.
            3 -> {
                this.binding.tvNameSubPattern.setText(R.string.text_color)
                this.setupSubPattern(patternItem)
                (this.selectedPatternListener as EditPatternCallback?)?.onOpenEditMode(false)
            }
            4 -> {
                this.binding.tvNameSubPattern.setText(patternItem.name)
                this.setupSubPattern(patternItem)
                (this.selectedPatternListener as EditPatternCallback?)?.onOpenEditMode(false)
            }
            5 -> {
                // A downloaded category with no update pending opens its sub list without a
                // network check. Every other case needs the network.
                if (patternItem.downloadable && !patternItem.needsUpdate) {
                    this.binding.tvNameSubPattern.setText(patternItem.name)
                    this.setupSubPattern(patternItem)
                } else if (AppUtils.isNetworkAvailable(context)) {
                    // With no listener set, a tap on a category that is not ready still reaches
                    // onOpenEditMode below, through the null-safe call, but makes no request.
                    val listener = this.selectedPatternListener
                    if (listener != null) {
                        val activity = listener as EditPatternCallback
                        // The request carries the item's vip level, the fixed type 4, the item's
                        // id, name, thumbnail and source, and a null fifth field.
                        val request = PatternRequest(patternItem.levelVip, 4, patternItem.id, patternItem.name, null, patternItem.thumbnail, patternItem.source)
                        // An update of downloaded content and premium users download directly.
                        // Otherwise the request's status decides between asking to unlock,
                        // showing the unlock dialog, or downloading.
                        if (patternItem.downloadable && patternItem.needsUpdate) {
                            activity.applyPatternRequest(request)
                        } else if (PreferenceStore.get(context).isPremium()) {
                            activity.applyPatternRequest(request)
                        } else {
                            // Status 1 asks the host to unlock this request, status 2 shows the
                            // general unlock dialog, and any other status downloads it as if it
                            // were free.
                            when (request.status) {
                                1 -> activity.requestUnlock(request)
                                2 -> activity.showUnlockDialog()
                                else -> activity.applyPatternRequest(request)
                            }
                        }
                    }
                } else {
                    // Without a network the user only sees a toast, and the sub panel is not
                    // opened.
                    ToastUtils.show(context, R.string.check_network_connection, 2)
                }
                (this.selectedPatternListener as EditPatternCallback?)?.onOpenEditMode(false)
            }
        }
    }

    /**
     * Replaces the main list with the sub panel for the tapped item and switches the header to its
     * back-button form; showMainPanel and updateHeader undo this.
     */
    private fun setupSubPattern(zs: PatternItem) {
        val binding = this.binding
        // The main list is hidden for every type, so a type other than 3, 4 or 5 would leave
        // neither list visible.
        ViewUtils2.hide(binding.recyclerPattern)
        when (zs.type) {
            3 -> ViewUtils2.show(binding.flColor)
            4 -> {
                ViewUtils2.show(binding.flSubPattern)
                this.subPatternItems.clear()
                // The sub list is refilled from patternItems on each open, so it reflects whatever
                // patternItems holds at that moment.
                this.subPatternItems.addAll(this.patternItems)
                this.subPatternAdapter?.notifyDataSetChanged()
            }
            // A category's patterns load asynchronously with an empty path and no install flag, so
            // nothing inside the category is preselected; zs.id must be non-null or this throws.
            5 -> {
                ViewUtils2.show(binding.flSubPattern)
                val viewModel = this.viewModel
                viewModel.viewModelScope.launch(Dispatchers.Main) { LoadCategoryCoroutine(false, viewModel, zs.id!!, zs.onlineType, "")() }
            }
        }
        // The blur frame is hidden while a sub panel is open and comes back through updateHeader,
        // according to showBlur.
        ViewUtils2.hide(binding.flBlur)
        ViewUtils2.show(binding.clHeader)
        ViewUtils2.show(binding.imageBack)
        ViewUtils2.hide(binding.imageShop)
        ViewUtils2.show(binding.tvNameSubPattern)
    }

    /**
     * Keeps the blur panel's list in step with a blurred image that was created or replaced.
     */
    fun replaceBlurPath(oldPath: String, changePathBlur: String) {
        val blurView = this.binding.blurBackgroundLibView
        val blurList = blurView.blurList
        // An empty old path means a new blurred image, so one item is appended and the list
        // redrawn.
        if (TextUtils.isEmpty(oldPath)) {
            blurList.addAll(listOf(BlurItem(changePathBlur)))
            blurView.adapter.notifyDataSetChanged()
            blurView.invalidate()
            return
        }
        // Only the first item whose path equals oldPath is changed; if none matches, nothing
        // happens and the list is not redrawn.
        for (item in blurList) {
            if (TextUtils.equals(oldPath, item.path)) {
                item.path = changePathBlur
                blurView.adapter.notifyDataSetChanged()
                blurView.invalidate()
                if (item.isSelected) {
                    // If the replaced item is the current blur, the listener gets the new path at
                    // once. The value sent is the seek bar progress plus one, so progress 0 is
                    // sent as 1 and progress 24 as 25.
                    blurView.onSelectedBlurBackgroundListener?.onBlurSelected(blurView.binding.seekBarBlur.progress + 1, item.path)
                }
                return
            }
        }
    }

    /**
     * Back closes the innermost layer first: the blur panel, then the sub-panel (shown by the
     * visible back button), and only then the whole panel.
     */
    fun handleBack() {
        // The blur panel is checked first because it is drawn over the rest; closing it also
        // resets its selection so it reopens clean.
        val binding = this.binding
        if (binding.blurBackgroundLibView.visibility == View.VISIBLE) {
            ViewUtils2.hide(binding.blurBackgroundLibView)
            binding.blurBackgroundLibView.resetSelection()
        } else if (binding.imageBack.visibility == View.VISIBLE) {
            this.showMainPanel()
        } else {
            this.closePanel()
        }
    }

    /**
     * Returns the host's editing UI to its normal state, then shows the main list scrolled to the
     * current choice.
     */
    fun closePanel() {
        val listener = this.selectedPatternListener
        if (listener != null) {
            val baseEditActivity = listener as EditPatternCallback
            // Needs the host to be an EditPatternCallback; the cast throws for any other listener
            // type.
            baseEditActivity.setToolbarVisible(true)
            val layout = baseEditActivity.editMode
            layout?.let { visibility ->
                ViewUtils2.hide(visibility)
            }
            val templateView = baseEditActivity.templateView
            templateView.setColorPickerMode(0, false)
        }
        // Runs even without a listener, so the panel itself always goes back to its main list.
        this.scrollToSelected()
    }

    /**
     * Asks the view model to load its data only if it has none yet, which makes repeated calls
     * inexpensive.
     */
    fun reloadPatterns() {
        val viewModel = this.viewModel
        viewModel.viewModelScope.launch(Dispatchers.Main) { viewModel.loadIfEmpty() }
    }

    override val lifecycle: Lifecycle
        get() = this.lifecycleRegistry

    fun getOnSelectedPatternListener(): PatternSelectListener? {
        return this.selectedPatternListener
    }

    /**
     * Brings back the main list and hides both sub panels, then restores the header and blur frame
     * that the XML flags ask for.
     */
    fun showMainPanel() {
        val binding = this.binding
        ViewUtils2.show(binding.recyclerPattern)
        ViewUtils2.hide(binding.flColor)
        ViewUtils2.hide(binding.flSubPattern)
        this.updateHeader()
    }

    /**
     * Marks or unmarks the blur frame and its icon together; invalidate redraws the panel with the
     * new state.
     */
    fun setSelectedState(selected: Boolean) {
        val binding = this.binding
        binding.flBlurSelected.setSelected(selected)
        binding.icBlur.setSelected(selected)
        this.invalidate()
    }

    /**
     * With showHeader the header shows the shop button and hides back; without it the header is
     * hidden and back is shown. Either way the title is reset to the plain background label.
     */
    fun updateHeader() {
        val binding = this.binding
        if (this.showHeader) {
            ViewUtils2.show(binding.clHeader)
            ViewUtils2.hide(binding.imageBack)
            ViewUtils2.show(binding.imageShop)
        } else {
            ViewUtils2.hide(binding.clHeader)
            ViewUtils2.show(binding.imageBack)
            ViewUtils2.hide(binding.imageShop)
        }
        ViewUtils2.setVisible(binding.flBlur, this.showBlur)
        ViewUtils2.show(binding.tvNameSubPattern)
        binding.tvNameSubPattern.setText(R.string.background)
    }

    /**
     * Showing the main panel first means the list is visible before the scroll is requested.
     */
    fun scrollToSelected() {
        this.showMainPanel()
        val adapter = this.patternAdapter
        if (adapter != null) {
            val selectedItem = adapter.selectedItem
            if (selectedItem != null) {
                // Posting to the recycler runs the scroll after pending layout passes, when the
                // item's position can be resolved.
                binding.recyclerPattern.post(DispatchRunnable(28, this, selectedItem))
            }
        }
    }

    /**
     * Clears every selection in the panel: main list, colors, sub patterns, blur state and the
     * color marker. Both adapter redraws happen, so all rows lose their marks.
     */
    fun reset() {
        val pa = this.patternAdapter
        if (pa != null) {
            pa.clearSelection()
        }
        colorAdapter?.clearColorSelection()
        subPatternAdapter?.clearSelection()
        this.setSelectedState(false)
        this.selectedColor = ""
        pa?.let {
            it.selectedColor = null
            it.notifyDataSetChanged()
        }
    }

    /**
     * Clears the blur panel's selection in three places, the item flags, the adapter's selected
     * item and the gallery tile, and hides the strength seek bar so no stale value stays visible.
     */
    fun clearBlurSelection() {
        val blurView = this.binding.blurBackgroundLibView
        val adapter = blurView.adapter
        for (item in adapter.items) {
            (item as BlurItem).isSelected = false
        }
        adapter.selected = null
        adapter.notifyDataSetChanged()
        val blurBinding = blurView.binding
        blurBinding.flGalleryBlur.isSelected = false
        ViewUtils2.hide(blurBinding.seekBarBlur)
        blurView.invalidate()
    }

    /**
     * With an id, sets the first matching main list item to the given state. With a null id,
     * clears every selected item. A missing adapter or an unknown id does nothing.
     */
    fun selectPattern(id: String?, select: Boolean) {
        val pa = this.patternAdapter ?: return
        val adapterItems = pa.items
        var targetItem: PatternItem? = null

        if (id != null) {
            val iterator = adapterItems.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                if (TextUtils.equals(id, item.id)) {
                    targetItem = item
                    break
                }
            }

            // Only an actual change of state is applied, so selecting an item that is already
            // selected does not redraw it or change its vip level.
            if (targetItem != null && targetItem.selected != select) {
                val targetIndex = adapterItems.indexOf(targetItem)
                targetItem.selected = select
                // Any positive vip level is set to 0 whenever the item's state changes, whether it
                // is being selected or cleared.
                if (targetItem.levelVip > 0) {
                    targetItem.levelVip = 0
                }
                pa.notifyItemChanged(targetIndex)
            }
        } else {
            // Selected items are gathered first and cleared afterwards. Each redraw uses indexOf,
            // which finds the first equal item in the list.
            val selectedItems = ArrayList<PatternItem>()
            val iterator = adapterItems.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                if (item.selected) {
                    selectedItems.add(item)
                }
            }

            for (item in selectedItems) {
                item.selected = false
                pa.notifyItemChanged(adapterItems.indexOf(item))
            }
        }
    }

    /**
     * Moving straight to RESUMED makes the constructor's LiveData observers active and delivers
     * their latest values.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        lifecycleRegistry.currentState = Lifecycle.State.RESUMED
    }

    /**
     * DESTROYED makes LiveData remove every observer bound to this view, so none of them are
     * called after detach.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
    }

    /**
     * Selects whatever in the panel matches a saved background. Requests that come before the list
     * is loaded are queued, and the installed flag is only used when a downloaded category loads
     * its patterns.
     */
    fun setBackgroundDefault(editor: BackgroundEditor, installed: Boolean = false) {
        val items = this.items
        // Wait until the pattern list has been loaded
        if (items.isEmpty()) {
            this.pendingDefaults.add(Pair(editor, installed))
            return
        }
        // A pack's request (type 5) is kept for the list made anew until the pack is in it, downloaded.
        if (editor.getType() == 5 && items.none { it.type == 5 && it.id == editor.getBackgroundCategoryId() && it.downloadable && !it.needsUpdate }) {
            this.pendingDefaults.add(Pair(editor, installed))
        }

        val sameTypeItems = ArrayList<PatternItem>()
        // Candidates are the items whose type equals the editor's (its first field; the radius is
        // the blur's).
        for (item in items) {
            if (item.type == editor.getType()) {
                sameTypeItems.add(item)
            }
        }

        // With no item of the editor's type, the fallback is the first type 2 item, then the first
        // type 3 item. One match is used as it is. Several matches need an equal category id, for
        // example editor category "b" among type 5 items "a" and "b" picks "b"; with no equal id
        // the request is dropped.
        val selectedItem = when (sameTypeItems.size) {
            0 -> {
                var fallbackItem: PatternItem? = null
                for (item in items) {
                    if (item.type == 2) {
                        fallbackItem = item
                        break
                    }
                }
                if (fallbackItem == null) {
                    for (item in items) {
                        if (item.type == 3) {
                            fallbackItem = item
                            break
                        }
                    }
                }
                fallbackItem
            }
            1 -> sameTypeItems.getOrNull(0)
            else -> {
                var categoryItem: PatternItem? = null
                for (item in sameTypeItems) {
                    if (TextUtils.equals(item.id, editor.getBackgroundCategoryId())) {
                        categoryItem = item
                        break
                    }
                }
                categoryItem
            }
        } ?: return

        val targetIndex = items.indexOf(selectedItem)
        // An empty editor color becomes "#FFFFFF", so a color background saved without a code
        // selects white if the color list holds it.
        val selectedColor = if (TextUtils.isEmpty(editor.getColor())) "#FFFFFF" else editor.getColor()

        val colorAdapter = this.colorAdapter
        val subPatternAdapter = this.subPatternAdapter
        val patternAdapter = this.patternAdapter

        // The branch follows the chosen item's type, which can differ from the editor's type when
        // a fallback was taken.
        when (selectedItem.type) {
            // Type 0 clears the list, color and sub pattern selections and marks the blur frame
            // instead of any list row.
            0 -> {
                patternAdapter?.clearSelection()
                colorAdapter?.clearColorSelection()
                subPatternAdapter?.clearSelection()
                this.setSelectedState(true)
            }
            1 -> {
                patternAdapter?.selectItem(targetIndex, BlurPathAction(selectedColor, this, targetIndex))
            }
            2 -> {
                patternAdapter?.selectItem(targetIndex, PatternLibCallback(this, targetIndex, 0))
            }
            // When the colors are not loaded yet the request is queued, but the code still goes on
            // to select index 0 in the empty color adapter.
            3 -> {
                if (this.colorItems.isEmpty()) {
                    this.pendingColorBackgrounds.add(Pair(editor, installed))
                }

                var selectedColorItem: PatternItem? = null
                for (item in this.colorItems) {
                    if (TextUtils.equals(item.color, selectedColor)) {
                        selectedColorItem = item
                        break
                    }
                }

                // A color not found in the list falls back to the first color, index 0, rather
                // than leaving no color selected.
                val colorIndex = if (selectedColorItem != null) this.colorItems.indexOf(selectedColorItem) else 0
                colorAdapter?.selectColorAt(colorIndex, PatternLibCallback(this, targetIndex, 1))
            }
            // Patterns are matched by path. The sub list is refilled before selecting so the
            // chosen index refers to the current contents.
            4 -> {
                if (this.patternItems.isEmpty()) {
                    this.pendingPatternBackgrounds.add(Pair(editor, installed))
                }

                var selectedPatternItem: PatternItem? = null
                for (item in this.patternItems) {
                    if (TextUtils.equals(item.path, editor.getPath())) {
                        selectedPatternItem = item
                        break
                    }
                }

                // When the path is not found, the first pattern, index 0, is selected.
                val patternIndex = if (selectedPatternItem != null) this.patternItems.indexOf(selectedPatternItem) else 0

                this.subPatternItems.clear()
                this.subPatternItems.addAll(this.patternItems)
                subPatternAdapter?.notifyDataSetChanged()
                subPatternAdapter?.selectItem(patternIndex, PatternLibCallback(this, targetIndex, 2))
            }
            // A ready category loads its patterns with the editor's path so that pattern can be
            // chosen after loading; the main list selection is left to that load.
            5 -> {
                // A downloaded category loads its patterns, selecting the editor's path
                if (selectedItem.downloadable && !selectedItem.needsUpdate) {
                    val viewModel = this.viewModel
                    viewModel.viewModelScope.launch(Dispatchers.Main) { LoadCategoryCoroutine(installed, viewModel, editor.getBackgroundCategoryId(), editor.getBackgroundOnlineType(), editor.getPath())() }
                    return
                }

                // A category that is not ready selects the first type 2 item of the main list, not
                // the category item. Nothing happens if there is none or the adapter is null.
                var configSelectedItem: PatternItem? = null
                for (item in items) {
                    if (item.type == 2) {
                        configSelectedItem = item
                        break
                    }
                }

                // indexOf of a null item gives -1 here, so a list without any type 2 item ends the
                // call without selecting anything.
                val configIndex = items.indexOf(configSelectedItem)
                if (configIndex < 0 || patternAdapter == null) return

                patternAdapter.selectItem(configIndex, PatternLibCallback(this, configIndex, 3))
            }
        }
    }

    /**
     * Passes the blur list straight to the blur panel, which owns that list.
     */
    fun setBlurList(list: List<BlurItem>) {
        this.binding.blurBackgroundLibView.setBlurList(list)
    }

    /**
     * A null code, the default, clears the color marker; the whole main list is redrawn in both
     * cases.
     */
    fun setColorSelected(colorCode: String? = null) {
        patternAdapter?.let { adapter ->
            adapter.selectedColor = colorCode
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Forwards the gallery image path to the blur panel.
     */
    fun setGallery(path: String) {
        this.binding.blurBackgroundLibView.setGallery(path)
    }

    /**
     * The listener is stored as given, but taps, closePanel and the download flow cast it to
     * EditPatternCallback, so another implementation makes those paths throw.
     */
    fun setOnSelectedPatternListener(listener: PatternSelectListener?) {
        this.selectedPatternListener = listener
    }
}
