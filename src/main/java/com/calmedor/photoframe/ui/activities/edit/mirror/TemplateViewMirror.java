/*
 * Runs the mirror-mode editing template. It inflates a layout, binds each required child view, and
 * exposes those views to BaseTemplateView through lazily resolved getters. A MirrorView draws the
 * photo through a MirrorLayout, and a plain image view shows the photo when no layout is set;
 * setupMirrorLayout switches between the two. The mirror view keeps one shared FilterInputSource,
 * so per-piece results are lists that repeat that source, or its path, once per piece. Sticker
 * edits such as flipping, replacing and removing are forwarded to the StickerView, and getters for
 * views this template lacks return null.
 */
package com.calmedor.photoframe.ui.activities.edit.mirror;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.calmedor.photoframe.ui.activities.base.view.BaseTemplateView;
import com.calmedor.photoframe.ui.fragment.framecollage.tab.view.FrameCollagePuzzleView;
import com.calmedor.photoframe.ui.view.SelectColorView;
import com.calmedor.photoframe.ui.view.background.BackgroundShaderView;
import com.calmedor.photoframe.ui.view.brushmodule.BrushDrawView;
import com.vn.ralralor.entities.FilterInputSource;
import com.xiaopo.flying.puzzle.view.collage.PuzzleView;
import com.xiaopo.flying.puzzle.view.frame.PuzzleFrameView;
import com.xiaopo.flying.puzzle.view.mirror.MirrorView;
import com.xiaopo.flying.sticker.data.StickerView;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.EditActionHandler;
import unnamed.EditActivityCallback2;
import unnamed.Action;
import unnamed.ValueCallback;
import unnamed.PairCallback;
import unnamed.MirrorLayout;
import unnamed.UiUtils;
import unnamed.PieceDataSaved;
import unnamed.ImageMatrixState;
import unnamed.TemplateViewMirrorBinding;
import unnamed.ViewUtils2;
import kotlin.collections.CollectionsKt;

/**
 * Fulfils the BaseTemplateView contract using the mirror view's pieces and the shared sticker,
 * brush, background and color views, and returns null for the collage and frame views it does not
 * contain.
 */
public final class TemplateViewMirror extends BaseTemplateView {
    /**
     * Holds the root ConstraintLayout and the nine child views; it is assigned only after every
     * lookup succeeds, so it is non-null in any constructed instance.
     */
    public final TemplateViewMirrorBinding binding;
    /**
     * Each provider wraps a lambda that reads one binding field; they are created after binding is
     * set, so evaluating them always finds it assigned.
     */
    public final Lazy imageBlurProvider;
    public final Lazy imageBackgroundProvider;
    public final Lazy bgShaderViewProvider;
    public final Lazy brushDrawViewProvider;
    public final Lazy stickerViewProvider;
    public final Lazy selectColorViewProvider;
    /**
     * Last layout passed to setupMirrorLayout, where null means plain image mode; it stays null
     * until the first call.
     */
    public MirrorLayout mirrorTemplate;

    /**
     * Looks up the children in a fixed order, nesting each lookup inside the previous success so
     * that the first missing child stops the chain and is the one reported.
     */
    public TemplateViewMirror(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Inflated with attachToRoot false and then added by hand, so rootView is the inflated
        // layout itself rather than this view.
        View rootView = LayoutInflater.from(context).inflate(com.calmedor.photoframe.R.layout.template_view_mirror, this, false);
        addView(rootView);
        // Tracks the id of the child being looked up, for the error message below
        int missingId = com.calmedor.photoframe.R.id.backgroundShaderView;
        BackgroundShaderView backgroundShaderView = (BackgroundShaderView) ViewBindings.findChildViewById(rootView, com.calmedor.photoframe.R.id.backgroundShaderView);
        if (backgroundShaderView != null) {
            missingId = com.calmedor.photoframe.R.id.brushDrawView;
            BrushDrawView brushDrawView = (BrushDrawView) ViewBindings.findChildViewById(rootView, com.calmedor.photoframe.R.id.brushDrawView);
            if (brushDrawView != null) {
                missingId = com.calmedor.photoframe.R.id.imageBackground;
                AppCompatImageView imageBackground = (AppCompatImageView) ViewBindings.findChildViewById(rootView, com.calmedor.photoframe.R.id.imageBackground);
                if (imageBackground != null) {
                    missingId = com.calmedor.photoframe.R.id.imageBlur;
                    AppCompatImageView imageBlur = (AppCompatImageView) ViewBindings.findChildViewById(rootView, com.calmedor.photoframe.R.id.imageBlur);
                    if (imageBlur != null) {
                        missingId = com.calmedor.photoframe.R.id.imageMirror;
                        AppCompatImageView imageMirror = (AppCompatImageView) ViewBindings.findChildViewById(rootView, com.calmedor.photoframe.R.id.imageMirror);
                        if (imageMirror != null) {
                            missingId = com.calmedor.photoframe.R.id.imageMirrorBorder;
                            AppCompatImageView imageMirrorBorder = (AppCompatImageView) ViewBindings.findChildViewById(rootView, com.calmedor.photoframe.R.id.imageMirrorBorder);
                            if (imageMirrorBorder != null) {
                                missingId = com.calmedor.photoframe.R.id.mirrorView;
                                MirrorView mirrorView = (MirrorView) ViewBindings.findChildViewById(rootView, com.calmedor.photoframe.R.id.mirrorView);
                                if (mirrorView != null) {
                                    missingId = com.calmedor.photoframe.R.id.selectColorView;
                                    SelectColorView selectColorView = (SelectColorView) ViewBindings.findChildViewById(rootView, com.calmedor.photoframe.R.id.selectColorView);
                                    if (selectColorView != null) {
                                        missingId = com.calmedor.photoframe.R.id.stickerView;
                                        StickerView stickerView = (StickerView) ViewBindings.findChildViewById(rootView, com.calmedor.photoframe.R.id.stickerView);
                                        if (stickerView != null) {
                                            this.binding = new TemplateViewMirrorBinding((ConstraintLayout) rootView, backgroundShaderView, brushDrawView, imageBackground, imageBlur, imageMirror, imageMirrorBorder, mirrorView, selectColorView, stickerView);
                                            // The index selects which bound view each provider returns
                                            this.brushDrawViewProvider = LazyKt.lazy(() -> binding.brushDrawView);
                                            this.imageBlurProvider = LazyKt.lazy(() -> binding.imageBlur);
                                            this.imageBackgroundProvider = LazyKt.lazy(() -> binding.imageBackground);
                                            this.bgShaderViewProvider = LazyKt.lazy(() -> binding.backgroundShaderView);
                                            this.stickerViewProvider = LazyKt.lazy(() -> binding.stickerView);
                                            this.selectColorViewProvider = LazyKt.lazy(() -> binding.selectColorView);
                                            // Returning here skips the throw below, which is
                                            // reached only when a lookup returned null.
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId now holds the id of the child that was not found; for example, if imageBlur is
        // absent it is R.id.imageBlur and the message names that resource, so the view is never
        // left half-bound.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public BrushDrawView getBDrawView() {
        // The first getValue call runs the lambda and later calls return the cached view; the cast
        // is needed because the Lazy fields are raw.
        Object object = this.brushDrawViewProvider.getValue();
        return (BrushDrawView)object;
    }

    @Override
    public AppCompatImageView getIBlur() {
        Object object = this.imageBlurProvider.getValue();
        return (AppCompatImageView)object;
    }

    @Override
    public AppCompatImageView getIBackground() {
        Object object = this.imageBackgroundProvider.getValue();
        return (AppCompatImageView)object;
    }

    @Override
    public BackgroundShaderView getBgShaderView() {
        Object object = this.bgShaderViewProvider.getValue();
        return (BackgroundShaderView)object;
    }

    @Override
    public StickerView getSView() {
        Object object = this.stickerViewProvider.getValue();
        return (StickerView)object;
    }

    @Override
    public SelectColorView getSColorView() {
        Object object = this.selectColorViewProvider.getValue();
        return (SelectColorView)object;
    }

    @Override
    public int getNumberSuccess() {
        // The mirror view's piece count also sets the list lengths built by the per-piece methods
        // below.
        return this.binding.mirrorView.getPieceCount();
    }

    /**
     * Both the mirror view (with the given string) and the plain image view receive the same
     * bitmap, so the photo shows in whichever mode is currently visible.
     */
    public final void setOriginalBitmap(String string, Bitmap bitmap) {
        this.binding.mirrorView.setOriginalBitmap(string, bitmap);
        this.binding.imageMirror.setImageBitmap(bitmap);
    }

    public final void setupMirrorLayout(MirrorLayout mirrorTemplate) {
        this.mirrorTemplate = mirrorTemplate;
        MirrorView mirrorView = this.binding.mirrorView;
        // With a layout, the mirror view and its border are shown and the plain image is hidden.
        if (mirrorTemplate != null) {
            ViewUtils2.visible(mirrorView, null, 3);
            AppCompatImageView appCompatImageView = this.binding.imageMirrorBorder;
            ViewUtils2.visible(appCompatImageView, null, 3);
            AppCompatImageView appCompatImageView2 = this.binding.imageMirror;
            ViewUtils2.gone(appCompatImageView2, false, 0L, 0, null, 15);
            Glide.with(getContext()).load(mirrorTemplate.borderPath != null ? "file:///android_asset/" + mirrorTemplate.borderPath : null).into(appCompatImageView);
            // Posted so that the layout is applied on the UI thread after the current pass, once
            // the visibility change above has been made.
            mirrorView.post(() -> mirrorView.setupMirrorLayout(mirrorTemplate));
        } else {
            MirrorView mirrorView2 = this.binding.mirrorView;
            ViewUtils2.gone(mirrorView2, false, 0L, 0, null, 15);
            AppCompatImageView appCompatImageView = this.binding.imageMirrorBorder;
            ViewUtils2.gone(appCompatImageView, false, 0L, 0, null, 15);
            AppCompatImageView appCompatImageView2 = this.binding.imageMirror;
            ViewUtils2.visible(appCompatImageView2, null, 3);
        }
    }

    public final boolean isInteractive() {
        // Interactive only while the mirror view has at least one piece and its photo (the
        // layout may be applied before the photo has loaded).
        return this.getNumberSuccess() > 0 && this.binding.mirrorView.filterInputSource.getBitmap() != null;
    }

    /**
     * Forwards to the sticker view with a null callback, then invalidates so the change is
     * redrawn.
     */
    public final void onAttach() {
        StickerView stickerView = this.getSView();
        stickerView.restoreCurrentFilterSticker(null);
        this.invalidate();
    }

    @Override
    public final void onDetach() {
        StickerView stickerView = this.getSView();
        stickerView.rotateCurrentFilterSticker(null);
        this.invalidate();
    }

    @Override
    public final void onLayoutChosen(EditActivityCallback2 editActivityCallback2, EditActionHandler editActionHandler) {
        StickerView stickerView = this.getSView();
        PairCallback editActionWrapper = (path, removed) -> { editActionHandler.onValue(path); return null; };
        stickerView.removeCurrentSticker(editActionWrapper);
    }

    @Override
    public final void onCropped(String string, Bitmap bitmap, Bitmap bitmap2) {
        // A null first bitmap returns at once: nothing is forwarded and no redraw is requested.
        if (bitmap == null) {
            return;
        }
        int n = 24;
        StickerView stickerView = this.getSView();
        stickerView.notifyCompared(string, bitmap, bitmap2, null, null);
        this.invalidate();
    }

    @Override
    public final void onFilterApplied(int n, Bitmap bitmap, FilterInputSource source) {
        StickerView stickerView = this.getSView();
        stickerView.notifyMerged(bitmap, source, null, null);
    }

    /**
     * A non-null source is copied into the mirror view's own source in place, and the callback
     * receives that same object repeated once per piece (with four pieces, four references to one
     * instance). A null source gives an empty list and leaves the mirror source unchanged. Either
     * way the mirror view is invalidated afterwards.
     */
    public final void onFilterSource(FilterInputSource filterInputSource, ValueCallback editActionHandler) {
        MirrorView mirrorView = this.binding.mirrorView;
        ArrayList list = new ArrayList<>();
        if (filterInputSource != null) {
            mirrorView.filterInputSource.copyFrom(filterInputSource, false);
            // Every piece of the mirror shares the same filter source
            int size = mirrorView.getPieceCount();
            for (int n = 0; n < size; n++) {
                list.add(mirrorView.filterInputSource);
            }
        }
        editActionHandler.onValue(list);
        mirrorView.invalidate();
    }

    @Override
    public final void onPieceSelected(Action action, ValueCallback valueCallback) {
        // Runs the given action at once on the calling thread.
        action.run();
    }

    /**
     * The answer comes only from whether the sticker view has a filter sticker selected, whatever
     * index is passed.
     */
    public final boolean hasStickerContent(int n) {
        return this.getSView().isFilterStickerSelected();
    }

    @Override
    public final void requestItem(int n, ValueCallback valueCallback) {
        StickerView stickerView = this.getSView();
        stickerView.notifyResult(null, valueCallback);
    }

    @Override
    public final void requestResult(ValueCallback valueCallback, boolean bl) {
        MirrorView mirrorView = this.binding.mirrorView;
        ArrayList arrayList = new ArrayList<>();
        int size = mirrorView.getPieceCount();
        for (int n = 0; n < size; n++) {
            arrayList.add(mirrorView.filterInputSource.getPath());
        }
        valueCallback.onValue(arrayList);
    }

    @Override
    public final void applyFilter(FilterInputSource filterInputSource, PairCallback replaceCallback) {
        StickerView stickerView = this.getSView();
        stickerView.replaceCurrentSource(filterInputSource, replaceCallback, null);
    }

    /**
     * Flips the current sticker horizontally, while onRefresh flips it vertically; both invalidate
     * afterwards.
     */
    public final void onPrepare() {
        StickerView stickerView = this.getSView();
        stickerView.flipCurrentStickerHorizontally(null);
        this.invalidate();
    }

    @Override
    public final void onRefresh() {
        StickerView stickerView = this.getSView();
        stickerView.flipCurrentStickerVertically(null);
        this.invalidate();
    }

    /**
     * Unlike onBackgroundChanged, the list holds the live shared source, so a caller that changes
     * an entry changes the mirror view's source for every piece.
     */
    public final void onStickerCallback(ValueCallback valueCallback) {
        MirrorView mirrorView = this.binding.mirrorView;
        ArrayList list = new ArrayList<>();
        int size = mirrorView.getPieceCount();
        for (int n = 0; n < size; n++) {
            list.add(mirrorView.filterInputSource);
        }
        valueCallback.onValue(list);
    }

    @Override
    public final void onBackgroundChanged(ValueCallback valueCallback) {
        MirrorView mirrorView = this.binding.mirrorView;
        ArrayList list = new ArrayList<>();
        for (ImageMatrixState piece : mirrorView.pieces) {
            Bitmap widthBitmap = piece.bitmap;
            Bitmap heightBitmap = piece.bitmap;
            // A missing or recycled bitmap counts as zero size
            RectF bounds = new RectF(0.0f, 0.0f,
                    widthBitmap != null && !widthBitmap.isRecycled() ? widthBitmap.getWidth() : 0,
                    heightBitmap != null && !heightBitmap.isRecycled() ? heightBitmap.getHeight() : 0);
            String label = mirrorView.filterInputSource.getPath();
            FilterInputSource source = new FilterInputSource();
            source.copyFrom(mirrorView.filterInputSource, false);
            Matrix matrix = new Matrix(piece.matrix);
            Path path = new Path(piece.config.path);
            list.add(new PieceDataSaved(label, source, matrix, bounds, path));
        }
        valueCallback.onValue(list);
    }

    @Override
    public final void onPiecesLoaded(ArrayList list) {
        MirrorView mirrorView = this.binding.mirrorView;
        int n = 0;
        for (Object t : mirrorView.pieces) {
            ImageMatrixState imageMatrixState = (ImageMatrixState) t;
            Bitmap bitmap = (Bitmap)CollectionsKt.getOrNull(list, n);
            if (bitmap != null) {
                imageMatrixState.updateBitmap(bitmap, true);
            }
            ++n;
        }
        mirrorView.invalidate();
        // The first loaded bitmap is also shown in the plain image view so that mode matches the
        // mirror; an empty list leaves it as it was.
        Bitmap bitmap = (Bitmap)CollectionsKt.getOrNull(list, 0);
        if (bitmap != null) {
            this.binding.imageMirror.setImageBitmap(bitmap);
        }
    }

    /**
     * The mirror template has no collage, root frame, puzzle frame, puzzle, editor sticker or swap
     * message views, so these getters return null and callers must allow for that.
     */
    @Override
    public FrameCollagePuzzleView getFCPuzzleView() {
        return null;
    }

    @Override
    public FrameLayout getFRootTemplate() {
        return null;
    }

    @Override
    public PuzzleFrameView getPFView() {
        return null;
    }

    @Override
    public PuzzleView getPView() {
        return null;
    }

    @Override
    public StickerView getSViewEditor() {
        return null;
    }

    @Override
    public AppCompatTextView getTvMsgSwap() {
        return null;
    }
}
