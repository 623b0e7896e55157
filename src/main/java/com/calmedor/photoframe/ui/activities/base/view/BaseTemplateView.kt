/*
 * Holds the editing logic shared by the template views, acting on child views that each subclass
 * supplies through the abstract properties at the end of the class: puzzle, frame puzzle, frame
 * collage, sticker views, brush, color picker and three background layers. The background methods
 * show exactly one of the blur image, plain image or shader layer and hide the others. All but the
 * color variant then hand loading to ImageLoader, with a callback that receives this view. The
 * puzzle methods push a PieceInfo layout into pView and then set the root template's
 * ConstraintLayout ratio. In the editor variant they also switch between the puzzle and the free
 * sticker editor and keep the loaded pieces so they can be reloaded. Sticker helpers add or update
 * stickers in sView, the selection helpers reset handling and swap state across every view, and
 * the many empty open methods are hooks for subclasses.
 */
package com.calmedor.photoframe.ui.activities.base.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity

import com.calmedor.photoframe.api.model.editor.Editor
import com.calmedor.photoframe.api.model.framecollage.PathData
import com.calmedor.photoframe.ui.fragment.framecollage.tab.view.FrameCollagePuzzleView
import com.calmedor.photoframe.ui.view.SelectColorView
import com.calmedor.photoframe.ui.view.background.BackgroundShaderView
import com.calmedor.photoframe.ui.view.brushmodule.BrushDrawView
import com.vn.ralralor.entities.FilterInputSource
import com.xiaopo.flying.puzzle.view.collage.PuzzleView
import com.xiaopo.flying.puzzle.view.frame.PuzzleFrameView
import com.xiaopo.flying.sticker.data.StickerView
import com.xiaopo.flying.sticker.model.TextStickerModel

import unnamed.Action
import unnamed.AppUtils
import unnamed.BackgroundLoadCallback
import unnamed.BitmapShape
import unnamed.BlurBackgroundCallback
import unnamed.EditActionHandler
import unnamed.EditActivityCallback2
import unnamed.Callback
import unnamed.ImageTransform
import unnamed.FilterSticker
import unnamed.FrameCollagePuzzleData
import unnamed.ImageLoader
import unnamed.MapTransformer
import unnamed.OnSizeChangedListener
import unnamed.PieceInfo
import unnamed.PieceSelectedListener
import unnamed.RatioItem
import unnamed.PairCallback
import unnamed.TemplateActions
import unnamed.TextSticker2
import unnamed.ValueCallback
import unnamed.TextStickerTask
import unnamed.UiUtils
import unnamed.ViewUtils2
import unnamed.TextSticker

/**
 * Shared state and logic of the template views. The concrete views
 * (BrushDrawView, PuzzleView, BackgroundShaderView …) are declared as
 * abstract properties so each concrete class wires up its own views.
 */
abstract class BaseTemplateView : FrameLayout, TemplateActions {

    // ── Constructors ─────────────────────────────────────────────────────────
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    /**
     * Border source read by setupTemplateView; while it is null that method only sets awaitEditor.
     */
    var editor: Editor?=null

    /**
     * Set to true by setupTemplateView when editor was still null; nothing in this class reads it
     * or clears it again.
     */
    var awaitEditor: Boolean = false
    var bitmapBlur: Bitmap? = null

    /**
     * Notified from onSizeChanged only for real resizes, never for the first layout or for jitter
     * of 2 px or less.
     */
    var onSizeChangedListener: OnSizeChangedListener? = null

    /**
     * Last mode passed to setColorPickerMode.
     */
    var mode: Int = 0

    /** Pieces saved by [setPieces] in the editor, restored by [applyPuzzleLayout]. */
    val pieceBitmaps = ArrayList<Bitmap>()
    /**
     * Filled together with pieceBitmaps by setPieces, in the order given, and only when
     * isEditorView is true.
     */
    val piecePaths = ArrayList<String>()

    open val numberSuccess: Int get() = 2

    /** True in the editor's template view (TemplateViewEditor), which switches between puzzle and free stickers. */
    open val isEditorView: Boolean get() = false

    /** The editor's template view shows the puzzle (true) or the free sticker editor. */
    open fun setPuzzle(puzzle: Boolean) {}

    // ── Scroll / transform callbacks ─────────────────────────────────────────

    open fun onScaleChanged(f: Float) {}

   open  fun onRefresh() {}
    open fun onRelease() {}

    open fun isEdited(): Boolean = false

    /** True once the template holds its photo(s) (each template view says how). */
    open fun isInteractive(): Boolean = false

    // ── Blur background ──────────────────────────────────────────────────────

    open fun onBackgroundChanged(callback: ValueCallback?) {}

    open fun collectEditorData(callback: ValueCallback?) {}

    /**
     * Container whose ConstraintLayout dimensionRatio is set by setupRatioTemplate, as opposed to
     * this view's own ratio set by applyRatio.
     */
    abstract val fRootTemplate: FrameLayout?

    fun toggleBackground(showBackground: Boolean) {
        // true shows the plain image layer and hides the blur layer; false does the reverse. The
        // shader layer is hidden in both cases.
        if (showBackground) {
            iBlur?.let { ViewUtils2.hide(it, false, 0L, 0, null, 15) }
            iBackground?.let { ViewUtils2.show(it, null, 3) }
            bgShaderView?.let { ViewUtils2.hide(it, false, 0L, 0, null, 15) }
        } else {
            iBlur?.let { ViewUtils2.show(it, null, 3) }
            iBackground?.let { ViewUtils2.hide(it, false, 0L, 0, null, 15) }
            bgShaderView?.let { ViewUtils2.hide(it, false, 0L, 0, null, 15) }
        }
    }

    /**
     * Leaves only the blur layer visible, then loads the image with two thirds of the screen
     * width, truncated to Int (a 1080 px screen gives 720). The result, this view and i go to
     * BlurBackgroundCallback.
     */
    fun setupBackgroundBlur(activity: FragmentActivity, path: String, i: Int, callback: ValueCallback) {
        iBackground?.let { ViewUtils2.hide(it, false, 0L, 0, null, 15) }
        iBlur?.let { ViewUtils2.show(it, null, 3) }
        bgShaderView?.let { ViewUtils2.hide(it, false, 0L, 0, null, 15) }
        val blurCallback = BlurBackgroundCallback(callback, this, activity, i)
        ImageLoader.loadResized(activity, path, -1, (ImageLoader.screenWidth(activity) * 0.6666667f).toInt(), blurCallback)
    }

    /**
     * Needs no loading, so the parsed color fills the plain image layer at once.
     */
    fun setupBackgroundColor(color: String) {
        iBackground?.let { ViewUtils2.show(it, null, 3) }
        iBlur?.let { ViewUtils2.hide(it, false, 0L, 0, null, 15) }
        bgShaderView?.let { ViewUtils2.hide(it, false, 0L, 0, null, 15) }
        iBackground?.setImageDrawable(ColorDrawable(AppUtils.parseColor(color)))
        invalidate()
    }

    /**
     * Uses the same layers as the color variant, but the image loads later through
     * BackgroundLoadCallback with tag 0. The invalidate below runs before the image arrives.
     */
    fun setupBackgroundPath(activity: FragmentActivity, path: String, callback: ValueCallback) {
        iBackground?.let { ViewUtils2.show(it, null, 3) }
        iBlur?.let { ViewUtils2.hide(it, false, 0L, 0, null, 15) }
        bgShaderView?.let { ViewUtils2.hide(it, false, 0L, 0, null, 15) }
        ImageLoader.load(activity, BackgroundLoadCallback(callback, this, 0), path)
        invalidate()
    }

    /**
     * Leaves only the shader view visible. Tag 1 sets this load apart from the plain path load,
     * which uses tag 0.
     */
    fun setupBackgroundShader(activity: FragmentActivity, path: String, callback: ValueCallback) {
        iBackground?.let { ViewUtils2.hide(it, false, 0L, 0, null, 15) }
        iBlur?.let { ViewUtils2.hide(it, false, 0L, 0, null, 15) }
        bgShaderView?.let { ViewUtils2.show(it, null, 3) }
        ImageLoader.load(activity, BackgroundLoadCallback(callback, this, 1), path)
        invalidate()
    }

    // ── Frame collage ────────────────────────────────────────────────────────

    open fun applyStickerCallback(callback: ValueCallback?) {
        // With no sticker view, nothing runs and the callback is never called.
        sView?.getStickerSnapshots(callback)
    }

    fun requestBrushData(callback: ValueCallback) {
        // The callback runs synchronously, and only when a brush view exists; otherwise it is
        // never called.
        bDrawView?.let { callback.invoke(it.brushData) }
    }

    /** Collects matrices, paths and bitmap sizes of the frame collage pieces; passes null when no piece has paths. */
    fun requestFrameCollageData(callback: ValueCallback) {
        // Returns without calling the callback when there is no frame collage view. Only items
        // that are ImageTransform are collected.
        val fcPuzzleView = fCPuzzleView ?: return
        val matrices = ArrayList<Matrix>()
        val paths = ArrayList<PathData>()
        val bitmapSizes = ArrayList<RectF>()
        var frameWidth = 0
        var frameHeight = 0
        // Each piece adds one matrix copy and one size rect, but adds a PathData only when both
        // position and name are non-null. For three pieces where the middle one has no name, that
        // gives 3 matrices, 2 paths and 3 sizes.
        for (piece in fcPuzzleView.frameItems.filterIsInstance<ImageTransform>()) {
            matrices.add(Matrix(piece.matrix))
            val cropPath = piece.position
            if (cropPath != null) {
                val originalPath = piece.name
                if (originalPath != null) {
                    paths.add(PathData(cropPath, originalPath))
                }
            }
            val bitmap = piece.bitmap
            // A missing or recycled bitmap is recorded as a 0×0 rect, so the size list keeps one
            // entry per piece.
            val width = if (bitmap != null && !bitmap.isRecycled) bitmap.width.toFloat() else 0f
            val height = if (bitmap != null && !bitmap.isRecycled) bitmap.height else 0
            bitmapSizes.add(RectF(0f, 0f, width, height.toFloat()))
            // The parent size comes from the first piece whose sourceWidth (or sourceHeight) is
            // non-zero; later values are ignored.
            if (frameWidth == 0) {
                frameWidth = piece.sourceWidth
            }
            if (frameHeight == 0) {
                frameHeight = piece.sourceHeight
            }
        }
        // Pieces with matrices but no complete path still produce null here.
        if (paths.isEmpty()) {
            callback.invoke(null)
        } else {
            val collageId = fcPuzzleView.collageId
            val frameId = fcPuzzleView.collageTitle
            val data = FrameCollagePuzzleData()
            data.frameCollageId = collageId
            data.frameCollageCategoryId = frameId
            data.parentWidth = frameWidth
            data.parentHeight = frameHeight
            data.matrixList = matrices
            data.pathDataList = paths
            data.bitmapSizeDisplayList = bitmapSizes
            callback.invoke(data)
        }
    }

    // ── Sticker ──────────────────────────────────────────────────────────────

    override fun addImage(bitmap: Bitmap?, path: String, flag: Boolean, callback: Callback?) {}

    /**
     * These TemplateActions overrides do nothing in the base class, so callbacks passed to them
     * are not invoked unless a subclass overrides them.
     */
    override fun requestItem(i: Int, callback: ValueCallback?) {}

    override fun requestResult(callback: ValueCallback?, flag: Boolean) {}

    override fun applyFilter(source: FilterInputSource?, listener: PairCallback?) {}

    /**
     * Add a "bitmap sticker" from a full-quality bitmap.
     * @param action  optional callback after the sticker is placed
     */

    fun addBitmapSticker(bitmap: Bitmap, path: String, color: Int, action: Action?) {
        // The color is stored both on the sticker and on its stroke paint.
        val sticker = FilterSticker(path, bitmap)
        sticker.color = color
        sticker.strokePaint.setColor(color)
        sView?.addStickerWhenLaidOut(sticker, false, action)
        // After adding, the editor sticker view hides its border and icons. clearSelections then
        // drops the puzzle and frame selections, so only the new sticker stands out.
        sViewEditor?.setShowBorderAndIcons(false, false)
        clearSelections()
        invalidate()
    }

    /** Scale of the puzzle's outer area, 1 when there is no puzzle view. */
    val scaleOuter: Float get() = pView?.scaleOuter ?: 1f

    /**
     * Both arguments may be null; the shape is added with flag true and no completion action.
     */
    fun addPathSticker(path: String?, bitmap: Bitmap?) {
        val shape = BitmapShape()
        shape.bitmap = bitmap
        shape.path = path
        sView?.addStickerWhenLaidOut(shape, true, null)
        invalidate()
    }

    // ── Text sticker ─────────────────────────────────────────────────────────

    /**
     * Adds a new text sticker (when [addNew] is set) or updates the selected one,
     * replacing it when its type does not fit the model's preset.
     */
    fun updateTextSticker(model: TextStickerModel?, addNew: Boolean) {
        // Returns without any change when there is no sticker view.
        val sticker = sView ?: return

        // Works on a copy, so the model object passed in is not the one stored in a sticker.
        val model2 = model?.copy()
        val presetModel = model2?.presetModel
        // The removals below act on the list returned by the sticker view.
        val list = sticker.stickers
        // The two branches treat the sticker types in reverse. Without a preset, a TextSticker2 is
        // removed and rebuilt with task type 0 while a TextSticker is updated in place. With a preset, a
        // TextSticker2 is updated in place while a TextSticker is removed and rebuilt with type 1.
        if (presetModel == null) {
            if (model2 == null) return
            if (addNew) {
                // Posted, so the new sticker is created later on the view's message queue, with
                // task type 0.
                sticker.post(TextStickerTask(sticker, model2, 0))
                return
            }

            // Returns when nothing is selected, even though addNew is false.
            when (val current = sticker.currentSticker ?: return) {
                is TextSticker2 -> {
                    // An index of -1 means the sticker is not in the list; the replacement is
                    // posted either way.
                    val indexOf = list.indexOf(current)
                    if (indexOf >= 0) {
                        list.removeAt(indexOf)
                    }
                    sticker.post(TextStickerTask(sticker, model2, 0))
                    return
                }
                is TextSticker -> {
                    var changed = true
                    // changed stays true unless every compared field matches; only then is
                    // centerMatrix(false) skipped.
                    if (TextUtils.equals(current.model.text, model2.text) && TextUtils.equals(
                            current.model.textFontPath,
                            model2.textFontPath
                        ) && current.model.textFormat == model2.textFormat && current.model.textAlignment == model2.textAlignment && current.model.letterSpacingPercent == model2.letterSpacingPercent && current.model.lineSpacingPercent == model2.lineSpacingPercent && current.model.textSizePercent == model2.textSizePercent
                    ) {
                        changed = false
                    }
                    // The sticker keeps the result of model2.copy(), and deltaX and deltaY are
                    // zeroed on that object, not on model2.
                    val copy = model2.copy()
                    current.model = copy
                    copy.deltaX = 0f
                    copy.deltaY = 0f
                    current.updateFromModel(copy)
                    if (changed) {
                        current.centerMatrix(false)
                    }
                    // Redraws the sticker view, because the update is done in place and no task is
                    // posted.
                    sticker.invalidate()
                    return
                }

                else -> return
            }
        }

        if (model2 == null) return
        if (addNew) {
            // The same add path as above, but with task type 1 for preset models.
            sticker.post(TextStickerTask(sticker, model2, 1))
            return
        }

        when (val current = sticker.currentSticker ?: return) {
            is TextSticker2 -> {
                // Updated in place, with no removal and no posted task.
                current.applyModel(model2);
                sticker.invalidate()
            }

            is TextSticker -> {
                // Removed and then rebuilt by a posted task of type 1, so the new sticker appears
                // only after the queue runs.
                val indexOf = list.indexOf(current)
                if (indexOf >= 0) {
                    list.removeAt(indexOf)
                }
                sticker.post(TextStickerTask(sticker, model2, 1))
            }

            else -> return
        }
    }

    // ── Puzzle / layout ───────────────────────────────────────────────────────

    fun setupPuzzle(layout: PieceInfo, listener: PairCallback, action: Action) {
        // Order: the layout goes in, a listener is built from this view, the action and the
        // listener, the editor border is applied, and the root ratio follows the layout.
        pView?.setPuzzleLayout(layout)

        pView?.setOnPieceSelectedListener(PieceSelectedListener(this, action, listener))
        setupTemplateView()
        setupRatioTemplate(layout)
    }

    /**
     * Applies a new puzzle layout.
     */
    /** A layout chosen in the template panel: the puzzle lays its photos out in it. */
    fun setLayoutItem(layout: PieceInfo) = applyPuzzleLayout(layout)

    /**
     * In the editor, if the current layout has zero areas, the saved pieces are loaded back into
     * the puzzle before the new layout replaces it. Relayout and the ratio update follow.
     */
    fun applyPuzzleLayout(layout: PieceInfo) {
        // re-apply the saved pieces when the current layout has no areas
        if (isEditorView) {
            val puzzleLayout = this.pView?.puzzleLayout
            if (puzzleLayout != null && puzzleLayout.areaCount() == 0) {
                // Copies are passed because setPieces clears pieceBitmaps and piecePaths before
                // addAll. Passing the same lists would empty them and load no pieces.
                setPieces(ArrayList(pieceBitmaps), ArrayList(piecePaths))
            }
        }
        pView?.setPuzzleLayout(layout)
        pView?.relayout()
        setupRatioTemplate(layout)
    }

    private fun setupRatioTemplate(layout: PieceInfo) {
        // as? yields null when the container's params are not ConstraintLayout params; the ratio
        // writes below are then skipped.
        val params = fRootTemplate?.layoutParams as? ConstraintLayout.LayoutParams
        if (isEditorView) {
            val templateEditor = this
            // In the editor, an empty layoutName selects the free mode: ratio "-1", puzzle hidden,
            // sticker editor shown and setPuzzle(false). Any other name shows the puzzle with the
            // layout's ratio.
            if (TextUtils.isEmpty(layout.layoutName())) {
                params?.dimensionRatio = "-1"
                ViewUtils2.hide(
                    templateEditor.pView,
                    false,
                    0L,
                    0,
                    null,
                    15
                )
                ViewUtils2.show(
                    templateEditor.sViewEditor,
                    null,
                    3
                );
                templateEditor.setPuzzle(false)
            } else {
                params?.dimensionRatio = layout.ratio().toString()
                ViewUtils2.show(
                    templateEditor.pView,
                    null,
                    3
                )
                ViewUtils2.hide(
                    templateEditor.sViewEditor,
                    false,
                    0L,
                    0,
                    null,
                    15
                )
                templateEditor.setPuzzle(true)
            }
        } else {
            // Views outside the editor only take the layout's ratio; their visibility is left
            // unchanged.
            params?.dimensionRatio = layout.ratio().toString()
        }
        // Assigning layoutParams back is what makes the changed dimensionRatio take effect on the
        // next layout.
        fRootTemplate?.layoutParams = params

    }

    /**
     * Changes this view's own ratio, not fRootTemplate's. The hard cast throws unless this view's
     * layoutParams are ConstraintLayout.LayoutParams.
     */
    fun applyRatioItem(ratioItem: RatioItem) {
        val params = layoutParams as ConstraintLayout.LayoutParams
        params.dimensionRatio = ratioItem.ratio
        layoutParams = params
        invalidate()
    }

    /**
     * Same as applyRatioItem, but takes the ratio string directly; the same cast precondition
     * holds.
     */
    fun applyRatio(ratio: String) {
        val params = layoutParams as ConstraintLayout.LayoutParams
        params.dimensionRatio = ratio
        layoutParams = params
        invalidate()
    }

    /**
     * final, so subclasses cannot bypass the filter. Any zero old or new size (such as the first
     * layout) sends nothing.
     */
    final override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Example: 1080×1920 to 1081×1919 is ignored, while 1080×1920 to 1090×1920 notifies the
        // listener.
        if (w != 0 && h != 0 && oldw != 0 && oldh != 0) {
            // ignore changes of at most 2 px
            if (Math.abs(w - oldw) <= 2 && Math.abs(h - oldh) <= 2) {
                return
            }
            onSizeChangedListener?.onSizeChanged(w, h)
        }
    }

    /**
     * Empty hook for subclasses.
     */
    open fun onPiecesLoaded(list: ArrayList<*>?) {}

    /**
     * list holds the piece bitmaps and list2 their paths, passed on together to addPieces. The
     * editor variant also keeps copies of them for applyPuzzleLayout.
     */
    fun setPieces(list: List<Bitmap>, list2: List<String>) {
        if (isEditorView) {
            val bitmaps = pieceBitmaps
            bitmaps.clear()
            bitmaps.addAll(list)
            val paths = piecePaths
            paths.clear()
            paths.addAll(list2)
        }
        // Handling and swap state and both piece collections are cleared before addPieces() loads
        // the new pieces, so no selection points at a piece that was removed.
        pView?.apply {
            setHandlingPiece(null);
            previousHandlingPiece = null
            setSwapPiece(null)
            handlingLine = null
            touchMode = 0
            invalidate()
            pieces.clear()
            invalidate()
        }
        // Adds the new pieces only after the old ones and every reference to them are gone.
        pView?.addPieces(list, list2)
    }

    /** Applies the editor's border settings to the puzzle view. */
    fun setupTemplateView() {
        // Border fields map as inner to piece padding, corner to piece radian and outer to outer
        // padding.
        val t = editor
        if (t != null) {
            pView?.setPiecePadding(t.border.inner)
            pView?.setPieceRadian(t.border.corner)
            pView?.setOuterPadding(t.border.outer)
        } else {
            // No editor yet — remember to apply the border later.
            awaitEditor = true
        }
    }

    /**
     * Setting the padding alone does not move the pieces, which is why the bounds are recomputed
     * below.
     */
    fun applyPiecePadding(f: Float) {
        pView?.setPiecePadding(f)
        val pv = pView
        // Every piece's bounds are recomputed for the new padding, then the puzzle view is
        // redrawn.
        if (pv != null) {
            for (piece in pv.pieces) {
                piece.computeBounds()
            }
            pv.invalidate()
        }
    }

    /** Selects the first piece of the puzzle. */
    fun selectFirstPiece() {
        // first() throws on an empty piece list; the exception is caught and printed, and nothing
        // is selected.
        pView?.let { pv ->
            try {
                pv.setHandlingPiece(pv.pieces.first())
                // Keeps the previous handling piece equal to the new selection.
                pv.previousHandlingPiece = pv.handlingPiece
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    open fun onPieceSelected(action: Action?, callback: ValueCallback?) {}

    // ── Editing helpers ───────────────────────────────────────────────────────

    fun refreshStickers() {
        // Clears only the main sticker view's selection; puzzle and frame selections stay as they
        // are.
        sView?.apply {
            clearSelection()
        }
        invalidate()
    }

    /**
     * Resets handling, swap and touch state on the puzzle and frame views, clears the editor
     * sticker selection and hides the swap message. The main sticker view is left alone.
     */
    fun clearSelections() {
        pView?.run {
            setHandlingPiece(null)
            previousHandlingPiece = null
            setSwapPiece(null)
            handlingLine = null
            touchMode = 0
            invalidate()
        }
        pFView?.run {
            setHandlingFramePiece(null)
            previousHandlingPiece = null
            setSwapFramePiece(null)
            invalidate()
        }
        sViewEditor?.clearSelection()
        hideSwapMessage()
        invalidate()
    }

    /**
     * Combines both resets: sticker selection first, then puzzle, frame and editor.
     */
    fun clearAllSelections() {
        refreshStickers()
        clearSelections()
    }

    open fun onClear() {}

    /**
     * The mode goes to all five child views. The editor sticker view is unlocked only for modes 0
     * and 3 and locked for every other mode.
     */
    fun setEditMode(mode: Int) {
        sView?.setEditMode(mode);
        sViewEditor?.setEditMode(mode);
        pView?.setEditMode(mode);
        pFView?.setEditMode(mode);
        bDrawView?.setEditMode(mode);
        if (mode == 0 || mode == 3) {
            sViewEditor?.setLocked(false)
        } else {
            sViewEditor?.setLocked(true)
        }
        invalidate()
    }

    // ── Color picker ─────────────────────────────────────────────────────────

    open fun showSwapMessage() {}

    /**
     * Hides the swap message text; subclasses may extend this.
     */
    open fun hideSwapMessage() {
        tvMsgSwap?.let { ViewUtils2.hide(it, false, 0L, 0, null, 15) }
    }

    /**
     * z shows the color picker and false hides it; the mode is stored in both cases.
     */
    fun setColorPickerMode(mode: Int, z: Boolean) {
        this.mode = mode
        if (z) {
            // The brush bitmap is passed only for modes outside 0–3 and only when a brush view
            // exists. Mode 4 with a brush gives its bitmap; mode 2 gives null.
            val bv = if (mode == 0 || mode == 1 || mode == 2 || mode == 3 || bDrawView == null) null else bDrawView!!.bitmap
            sColorView?.let { cv ->
                ViewUtils2.show(cv, null, 3)
                val parent = cv.parent
                if (parent is ViewGroup) {
                    // Posted to the parent, so the capture runs later on its message queue rather
                    // than during this call.
                    parent.post { SelectColorView.captureParent(cv, parent, bv) }
                }
            }
        } else {
            sColorView?.let { cv ->
                ViewUtils2.hide(cv, false, 0L, 0, null, 15)
            }
        }
    }


    /**
     * Like the hooks through onDetach below, this does nothing in the base class.
     */
    open fun onLayoutChosen(callback: EditActivityCallback2?, handler: EditActionHandler?) {}

    open fun onSelectionCleared() {}

    open fun onFilterSource(source: FilterInputSource?, handler: Action?) {}

    open fun onFilterApplied(i: Int, bitmap: Bitmap?, source: FilterInputSource?) {}

    open fun onCropped(pathCrop: String, sourceBitmap: Bitmap?, resultBitmap: Bitmap?) {}

    open fun onCommit() {}

    open fun onCancel() {}

    open fun onUndo() {}

    open fun onRedo() {}

    open fun onReset() {}

    open fun onShow() {}

    open fun onHide() {}

    open fun onDetach() {}

    // ── Abstract views (provided by each concrete class) ──────────────────────

    abstract val fCPuzzleView: FrameCollagePuzzleView?
    abstract val sColorView: SelectColorView?
    abstract val pView: PuzzleView?
    abstract val pFView: PuzzleFrameView?
    abstract val sView: StickerView?
    abstract val sViewEditor: StickerView?
    abstract val bDrawView: BrushDrawView?
    abstract val tvMsgSwap: AppCompatTextView?
    abstract val bgShaderView: BackgroundShaderView?
    abstract val iBlur: AppCompatImageView?
    abstract val iBackground: AppCompatImageView?

    companion object {
        // @JvmStatic exposes these helpers as static methods to Java callers. A null bitmap adds
        // no sticker, but the view is still invalidated.
        @JvmStatic
        fun addStickerImage(view: BaseTemplateView, bitmap: Bitmap?, path: String, listener: Action?) {
            view.sView?.let { sv ->
                if (bitmap != null) sv.addStickerWhenLaidOut(FilterSticker(path, bitmap), true, listener)
            }
            view.invalidate()
        }

        // Passes f to the sticker view's setStickerStrokeWidth, then redraws.
        @JvmStatic
        fun setStickerOpacity(view: BaseTemplateView, f: Float) {
            view.sView?.setStickerStrokeWidth(f)
            view.invalidate()
        }

        // Passes i to the sticker view's setStickerColor, then redraws.
        @JvmStatic
        fun setStickerLevel(i: Int, view: BaseTemplateView) {
            view.sView?.setStickerColor(i)
            view.invalidate()
        }
    }
}
