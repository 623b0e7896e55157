/*
 * Runs the brush toolbar panel. It inflates its own layout and fills two lists from a view model:
 * glitter patterns and colour swatches. It then sends the chosen tool, colour, size and pattern to
 * the template's draw view through the listener's activity. Choosing a tool goes through
 * setPenType, which swaps the visible list, restores that tool's stored colour and seek-bar size,
 * and then calls applyBrush, which reads that state back into the draw view. The view is its own
 * lifecycle owner, so the LiveData observers set up in init receive data only while it is attached
 * to a window.
 */
package com.calmedor.photoframe.ui.view.brushmodule

import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import unnamed.ActivityValueSupplier
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.calmedor.photoframe.R
import com.calmedor.photoframe.ui.activities.base.activity.BaseEditActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AppUtils
import unnamed.BrushLibAction
import unnamed.BrushViewModel
import unnamed.ChildAlbumAdapter
import unnamed.ColorStyleAdapter
import unnamed.EditViewListener
import unnamed.ItemSelectCallback
import unnamed.ObserverWrapper
import unnamed.BrushLibViewBinding
import unnamed.TextChangeEvent
import unnamed.TaggedSeekBarListener
import unnamed.ToolType
import androidx.viewbinding.ViewBindings
import unnamed.ViewUtils2
import unnamed.disableChangeAnimations

class BrushLibView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), LifecycleOwner {

    /**
     * Holds every view that init looked up; it is built once, and all later methods reach views
     * through it.
     */
    @JvmField val binding: BrushLibViewBinding

    /**
     * Route to the host activity; undo, redo, save, close and applyBrush do nothing while it is
     * null.
     */
    var onBrushListener: EditViewListener? = null
    /**
     * Seek-bar progress restored when glitter is chosen; applyBrush adds 5, so 49 gives a brush
     * width of 54f, 19 gives 24f and 29 gives 34f.
     */
    var normalSize = 49
    /**
     * Progress shared by the normal, dash and neon tools.
     */
    var defaultSize = 19
    /**
     * Progress restored when the eraser is chosen.
     */
    var eraserSize = 29
    /**
     * One swatch list per colour style; setPenType gives colorAdapter the list that matches the
     * tool, so each style shows its own colours.
     */
    @JvmField val normalColors = ArrayList<TextChangeEvent>()
    @JvmField val neonColors = ArrayList<TextChangeEvent>()
    @JvmField val dashColors = ArrayList<TextChangeEvent>()

    /**
     * Last hex chosen for each colour style, written by setColor and restored on a switch, so a
     * colour picked for dash leaves neon unchanged.
     */
    @JvmField var normalColor = ""
    @JvmField var dashColor = ""
    @JvmField var neonColor = ""

    /**
     * Its selected item supplies the pattern that applyBrush sends, whatever the pen type.
     */
    @JvmField val glitterAdapter: ChildAlbumAdapter

    /**
     * Starts as NORMAL, so a first setPenType(NORMAL) returns early; showIn's switch to GLITTER is
     * what first applies a brush.
     */
    @JvmField var penType: ToolType = ToolType.NORMAL
    /**
     * Driven only by onAttachedToWindow and onDetachedFromWindow below.
     */
    private val lifecycleRegistry: LifecycleRegistry = LifecycleRegistry(this)
    /**
     * Resolved on the first read of viewModel, which happens in init when load is launched.
     */
    private val viewModelLazy = lazy(ActivityValueSupplier(27, this))
    /**
     * Shared by three colour styles; its items are replaced on every switch between them.
     */
    @JvmField val colorAdapter: ColorStyleAdapter

    init {
        val inflater = LayoutInflater.from(context)

        // Inflating without attaching, then adding, keeps child as the layout's own root, which
        // must be a ConstraintLayout or the cast for binding throws ClassCastException.
        val child = inflater.inflate(R.layout.brush_lib_view, this@BrushLibView, false)
        addView(child)

        // Looks up a child view and fails with the resource name when it is missing
        fun <T : View> findRequiredView(id: Int): T {
            val view = ViewBindings.findChildViewById<T>(child, id)
            return view ?: throw NullPointerException(
                "Missing required view with ID: " + child.resources.getResourceName(id)
            )
        }

        val clControl = findRequiredView<ConstraintLayout>(R.id.clControl)
        // This view is not kept, but looking it up still makes init fail with its resource name if
        // the layout lacks it.
        findRequiredView<ConstraintLayout>(R.id.clDrawEdit)
        val clUndoRedo = findRequiredView<ConstraintLayout>(R.id.clUndoRedo)
        val guideline = findRequiredView<Guideline>(R.id.guideline)
        val imageClose = findRequiredView<AppCompatImageView>(R.id.imageClose)
        val imageDash = findRequiredView<AppCompatImageView>(R.id.imageDash)
        val imageEraser = findRequiredView<AppCompatImageView>(R.id.imageEraser)
        val imageGlitter = findRequiredView<AppCompatImageView>(R.id.imageGlitter)
        val imageNeon = findRequiredView<AppCompatImageView>(R.id.imageNeon)
        val imageNormal = findRequiredView<AppCompatImageView>(R.id.imageNormal)
        val imageRedo = findRequiredView<AppCompatImageView>(R.id.imageRedo)
        val imageSave = findRequiredView<AppCompatImageView>(R.id.imageSave)
        val imageUndo = findRequiredView<AppCompatImageView>(R.id.imageUndo)
        val recyclerColor = findRequiredView<RecyclerView>(R.id.recyclerColor)
        val recyclerGlitter = findRequiredView<RecyclerView>(R.id.recyclerGlitter)
        val seekBarSize = findRequiredView<SeekBar>(R.id.seekBarSize)
        val tvProgressSize = findRequiredView<TextView>(R.id.tvProgressSize)

        binding = BrushLibViewBinding(
            child as ConstraintLayout,
            clControl,
            clUndoRedo,
            guideline,
            imageClose,
            imageDash,
            imageEraser,
            imageGlitter,
            imageNeon,
            imageNormal,
            imageRedo,
            imageSave,
            imageUndo,
            recyclerColor,
            recyclerGlitter,
            seekBarSize,
            tvProgressSize,
        )

        // Setup glitter adapter
        glitterAdapter = ChildAlbumAdapter(context, BrushLibAction(this@BrushLibView, 0))
        binding.recyclerGlitter.adapter = glitterAdapter
        disableChangeAnimations(binding.recyclerGlitter)

        // Khởi tạo adapter với callback đổi màu
        colorAdapter = ColorStyleAdapter(context,
            ItemSelectCallback(9, this@BrushLibView),
            BrushLibAction(this@BrushLibView, 1))
        binding.recyclerColor.adapter = colorAdapter
        disableChangeAnimations(binding.recyclerColor)


        // load runs on an IO thread in the view model's scope, so it does not block inflation and
        // is not tied to this view; its results arrive through the LiveData observed below.
        viewModel.viewModelScope.launch(
            Dispatchers.IO
        ) {
            viewModel.load()
        }
        // With this view as owner, LiveData holds updates until the lifecycle reaches STARTED, so
        // they arrive after attach, and the observer is removed once the state is DESTROYED.
        viewModel.glitterItems.observe(
            this@BrushLibView,
            ObserverWrapper(
                11,
            BrushLibAction(this@BrushLibView, 2)
        )
        )
        viewModel.colorItems.observe(
            this@BrushLibView,
            ObserverWrapper(
                11,
            BrushLibAction(this@BrushLibView, 3)
        )
        )

        // Setup button click listeners
        binding.imageClose.setOnClickListener { close() }
        // Undo and redo act directly on the draw view's action stack; with no listener or no draw
        // view the tap does nothing.
        binding.imageUndo.setOnClickListener {
            val listener = onBrushListener
            if (listener != null) {
                val activity: BaseEditActivity<*, *> = listener.activity
                val drawView = activity.getTemplateView().bDrawView
                if (drawView != null) {
                    drawView.actionBrushStack.undo()
                }
            }
        }
        binding.imageRedo.setOnClickListener {
            val listener = onBrushListener
            if (listener != null) {
                val activity: BaseEditActivity<*, *> = listener.activity
                val drawView = activity.getTemplateView().bDrawView
                if (drawView != null) {
                    drawView.actionBrushStack.redo()
                }
            }
        }
        // Unlike close, save keeps the strokes on the bitmap; it stops editing, hides the panel
        // and leaves colour-picker mode.
        binding.imageSave.setOnClickListener {
            val listener = onBrushListener
            if (listener != null) {
                val activity: BaseEditActivity<*, *> = listener.activity
                activity.setToolbarVisible(true)
                val drawView = activity.getTemplateView().bDrawView
                if (drawView != null) {
                    drawView.setEditable(false)
                    drawView.setBrushPattern(true, null, null, null, null)
                }
                val brushLib = activity.brushLibView
                if (brushLib != null) {
                    ViewUtils2.hide(brushLib, true, 0L, 0, null, 14)
                }
                activity.getTemplateView().setColorPickerMode(0, false)
            }
        }
        // A tap on the tool that is already current is ignored by setPenType's early return.
        binding.imageGlitter.setOnClickListener { setPenType(ToolType.GLITTER) }
        binding.imageNormal.setOnClickListener { setPenType(ToolType.NORMAL) }
        binding.imageDash.setOnClickListener { setPenType(ToolType.DASH) }
        binding.imageNeon.setOnClickListener { setPenType(ToolType.NEON) }
        binding.imageEraser.setOnClickListener { setPenType(ToolType.ERASER) }

        // Setup seek bar
        binding.seekBarSize.setOnSeekBarChangeListener(TaggedSeekBarListener(6, this@BrushLibView))

        // Ngăn sự kiện chạm lan truyền xuống lớp dưới
        this.setOnClickListener { }

        // Ban đầu Undo/Redo bị tắt
        this.setupUndoRedo(false, false)

        // On API 21 and later, elevation also orders drawing among siblings, so the panel draws
        // above siblings with lower elevation.
        this.elevation = 14f
    }

    /**
     * If penType is still GLITTER from an earlier showing, setPenType returns early and the brush
     * is not re-applied here.
     */
    fun showIn(parent: ConstraintLayout) {
        ViewUtils2.show(this, parent, 2)
        setPenType(ToolType.GLITTER)
    }

    /**
     * Every branch follows the same order: toggle lists, mark the button, load per-style state,
     * set progress, then applyBrush, which reads both penType and progress, so both must be set
     * before it.
     */
    private fun setPenType(type: ToolType) {
        if (penType == type) {
            return
        }

        penType = type
        when (type) {
            ToolType.GLITTER -> {
                ViewUtils2.show(binding.recyclerGlitter, null, 3)
                ViewUtils2.hide(binding.recyclerColor, false, 0L, 0, null, 15)
                setSelected(binding.imageGlitter)

                // Select the item matching the key, or the first item when nothing is selected
                val urlPage = ""
                if (TextUtils.isEmpty(urlPage)) {
                    // The first item is chosen only when nothing is selected, so an earlier pick
                    // survives switching away and back; an empty list leaves no selection and a
                    // null pattern.
                    if (glitterAdapter.getItems().none { item -> item.selected }) {
                        val first = glitterAdapter.getItems().getOrNull(0)
                        first?.selected = true
                        glitterAdapter.notifyDataSetChanged()
                    }
                } else {
                    val urlValue = urlPage
                    glitterAdapter.getItems().filter { item -> item.selected }.forEach { item ->
                        item.selected = false
                    }
                    val matched = glitterAdapter.getItems().firstOrNull { item -> TextUtils.equals(item.key, urlValue) }
                    matched?.selected = true
                    glitterAdapter.notifyDataSetChanged()
                }
                binding.seekBarSize.setProgress(normalSize)
                applyBrush()
            }
            ToolType.NORMAL -> {
                ViewUtils2.hide(binding.recyclerGlitter, false, 0L, 0, null, 15)
                ViewUtils2.show(binding.recyclerColor, null, 3)
                setSelected(binding.imageNormal)
                // Items are set before applySelection so the stored hex is matched against the new
                // list.
                colorAdapter.setItems(normalColors)
                colorAdapter.applySelection(normalColor)
                binding.seekBarSize.setProgress(defaultSize)
                applyBrush()
            }
            ToolType.DASH -> {
                ViewUtils2.hide(binding.recyclerGlitter, false, 0L, 0, null, 15)
                ViewUtils2.show(binding.recyclerColor, null, 3)
                setSelected(binding.imageDash)
                colorAdapter.setItems(dashColors)
                colorAdapter.applySelection(dashColor)
                binding.seekBarSize.setProgress(defaultSize)
                applyBrush()
            }
            ToolType.NEON -> {
                ViewUtils2.hide(binding.recyclerGlitter, false, 0L, 0, null, 15)
                ViewUtils2.show(binding.recyclerColor, null, 3)
                setSelected(binding.imageNeon)
                colorAdapter.setItems(neonColors)
                colorAdapter.applySelection(neonColor)
                binding.seekBarSize.setProgress(defaultSize)
                applyBrush()
            }
            ToolType.ERASER -> {
                ViewUtils2.hide(binding.recyclerGlitter, false, 0L, 0, null, 15)
                ViewUtils2.hide(binding.recyclerColor, false, 0L, 0, null, 15)
                setSelected(binding.imageEraser)
                // The eraser hides both lists; applyBrush then sends a null colour, but still
                // sends any selected glitter pattern.
                binding.seekBarSize.setProgress(eraserSize)
                applyBrush()
            }
            else -> {}
        }
    }

    /**
     * All five buttons are cleared before one is marked, so only one shows the selected state.
     */
    private fun setSelected(selected: View) {
        binding.imageGlitter.isSelected = false
        binding.imageNormal.isSelected = false
        binding.imageDash.isSelected = false
        binding.imageNeon.isSelected = false
        binding.imageEraser.isSelected = false
        selected.isSelected = true
    }

    /**
     * Sends the current pen type, stored colour, size and glitter pattern in one setBrushPattern
     * call with false first, where save passes true and nulls; glitter and eraser send a null
     * colour. For example, NEON with progress 19 sends size 24f.
     */
    fun applyBrush() {
        val color = when (penType) {
            ToolType.NORMAL -> normalColor
            ToolType.DASH -> dashColor
            ToolType.NEON -> neonColor
            else -> null
        }

        val listener = onBrushListener
        if (listener != null) {
            // Brush size is the seek bar progress offset by 5
            val brushSize = binding.seekBarSize.progress * 1f + 5f
            // First selected glitter item for every pen type; null when none is selected or the
            // list is empty.
            val pattern = glitterAdapter.getItems().firstOrNull { it.selected }?.patterns
            val activity: BaseEditActivity<*, *> = listener.activity
            val drawView = activity.getTemplateView().bDrawView
            if (drawView != null) {
                drawView.setBrushPattern(
                    false, penType,
                    AppUtils.parseColorSafe(color),
                    brushSize, pattern
                )
            }
        }
    }

    /**
     * Stores the hex only for the three colour styles and then re-applies the brush; a null hex,
     * glitter or eraser leaves the stored colours as they were, yet the hex, even null, still goes
     * to the adapter when updateSelection is true.
     */
    fun setColor(hex: String?, updateSelection: Boolean = true) {
        if (hex != null) {
            when (penType) {
                ToolType.NORMAL -> {
                    normalColor = hex
                    applyBrush()
                }
                ToolType.DASH -> {
                    dashColor = hex
                    applyBrush()
                }
                ToolType.NEON -> {
                    neonColor = hex
                    applyBrush()
                }
                else -> {}
            }
        }

        if (updateSelection) {
            colorAdapter.setSelectedColor(hex)
        }
    }

    /**
     * Only toggles the enabled state; callers must report the stack state themselves.
     */
    fun setupUndoRedo(canUndo: Boolean, canRedo: Boolean) {
        binding.imageUndo.isEnabled = canUndo
        binding.imageRedo.isEnabled = canRedo
    }

    /**
     * Discards the session: hides the panel, shows the toolbar, restores the draw view to its
     * original bitmap with empty history and turns editing off.
     */
    fun close() {
        val listener = onBrushListener
        if (listener != null) {
            val activity: BaseEditActivity<*, *> = listener.activity
            val brushLib = activity.brushLibView
            if (brushLib != null) {
                ViewUtils2.hide(brushLib, true, 0L, 0, null, 14)
            }
            activity.setToolbarVisible(true)
            val templateView = activity.getTemplateView()
            val drawView = templateView.bDrawView
            if (drawView != null) {
                // Reset the drawing to a fresh copy of the source bitmap and drop all history
                val oldBitmap = drawView.bitmap
                val bitmap = drawView.originalBitmap.copy(Bitmap.Config.ARGB_8888, true)
                drawView.bitmap = bitmap
                val canvas = drawView.bitmapCanvas
                canvas.setBitmap(bitmap)
                drawView.actionBrushStack.setCanvas(canvas)
                val pathStack = drawView.actionBrushStack
                pathStack.redoItems.clear()
                pathStack.undoItems.clear()
                val actionBrushStack = drawView.actionBrushStack
                actionBrushStack.redoItems.clear()
                actionBrushStack.undoItems.clear()
                drawView.invalidate()
                oldBitmap.recycle()
            }
            // Editing is switched off here even when no reset happened, since the safe call covers
            // a null draw view.
            templateView.bDrawView?.setEditable(false)
            activity.getTemplateView().setColorPickerMode(0, false)
        }
    }

    /**
     * Backs LifecycleOwner with the registry, so observers follow attach and detach.
     */
    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    /**
     * Moving straight to RESUMED makes the registry pass through STARTED, which activates the
     * observers from init.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        lifecycleRegistry.currentState = Lifecycle.State.RESUMED
    }

    /**
     * DESTROYED makes LiveData remove the observers that were registered with this owner.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
    }

    /**
     * The cast assumes the lazy supplier yields a BrushViewModel; any other type throws
     * ClassCastException on first use.
     */
    private val viewModel: BrushViewModel
        get() = viewModelLazy.value as BrushViewModel
}
