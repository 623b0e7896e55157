/*
 * Hosts a free-style editing canvas where photos are placed as filter stickers on a StickerView
 * rather than into puzzle cells. The constructor inflates the layout, checks that all seven child
 * views exist and stores them in a binding. It then builds a lazy accessor for each view, which
 * the getters resolve. Most editing callbacks forward to the sticker view and then invalidate this
 * view so the change is redrawn. The puzzle, frame, editor-sticker and swap-message getters return
 * null in this mode.
 */
package com.calmedor.photoframe.ui.activities.edit.freestyle;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.calmedor.photoframe.R;
import com.calmedor.photoframe.ui.activities.base.view.BaseTemplateView;
import com.calmedor.photoframe.ui.fragment.framecollage.tab.view.FrameCollagePuzzleView;
import com.calmedor.photoframe.ui.view.SelectColorView;
import com.calmedor.photoframe.ui.view.background.BackgroundShaderView;
import com.calmedor.photoframe.ui.view.brushmodule.BrushDrawView;
import com.vn.ralralor.entities.FilterInputSource;
import com.xiaopo.flying.puzzle.view.collage.PuzzleView;
import com.xiaopo.flying.puzzle.view.frame.PuzzleFrameView;
import com.xiaopo.flying.sticker.data.StickerView;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;

import unnamed.EditActionHandler;
import unnamed.EditActivityCallback2;
import unnamed.Action;
import unnamed.ValueCallback;
import unnamed.PairCallback;
import unnamed.TemplateViewFreeStyleBinding;
import kotlin.LazyKt;
import unnamed.ViewLookup2;
import unnamed.UiUtils;
import unnamed.StickerConfig;
import unnamed.Callback;
import unnamed.FilterSticker;

/**
 * Free-style variant of BaseTemplateView; nearly all of its state lives in the sticker view
 * reached through getSView().
 */
public final class TemplateViewFreeStyle extends BaseTemplateView {
    public static final int DEFAULT_POSITION = 0;

    /**
     * Set only after every required child view has been found; the constructor throws before
     * assigning it otherwise.
     */
    public final TemplateViewFreeStyleBinding binding;
    public final Lazy imageBackgroundLazy;
    public final Lazy imageBlurViewLazy;
    public final Lazy selectColorViewLazy;
    public final Lazy backgroundShaderViewLazy;
    public final Lazy brushDrawViewLazy;
    public final Lazy stickerViewLazy;

    public final Lazy frameCollagePuzzleViewLazy;

    public TemplateViewFreeStyle(Context context) {
        this(context, null);
    }

    /**
     * Inflates with attachToRoot false and then calls addView explicitly, so the root is added
     * exactly once. Each lookup first stores its id in i, so when a lookup returns null, i still
     * names that view. For example, if imageBlur is absent, i holds R.id.imageBlur and the
     * exception message names that resource.
     */
    public TemplateViewFreeStyle(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater from = LayoutInflater.from(context);
        View rootView = from.inflate(R.layout.template_view_free_style, this, false);
        addView(rootView);

        int i = R.id.backgroundShaderView;
        BackgroundShaderView backgroundShaderView = (BackgroundShaderView) ViewBindings.findChildViewById(rootView, R.id.backgroundShaderView);
        if (backgroundShaderView != null) {
            i = R.id.brushDrawView;
            BrushDrawView brushDrawView = (BrushDrawView) ViewBindings.findChildViewById(rootView, R.id.brushDrawView);
            if (brushDrawView != null) {
                i = R.id.frameCollagePuzzleView;
                FrameCollagePuzzleView frameCollagePuzzleView = (FrameCollagePuzzleView) ViewBindings.findChildViewById(rootView, R.id.frameCollagePuzzleView);
                if (frameCollagePuzzleView != null) {
                    i = R.id.imageBackground;
                    AppCompatImageView imageBackground = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imageBackground);
                    if (imageBackground != null) {
                        i = R.id.imageBlur;
                        AppCompatImageView imageBlur = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imageBlur);
                        if (imageBlur != null) {
                            i = R.id.selectColorView;
                            SelectColorView selectColorView = (SelectColorView) ViewBindings.findChildViewById(rootView, R.id.selectColorView);
                            if (selectColorView != null) {
                                i = R.id.stickerView;
                                StickerView stickerView = (StickerView) ViewBindings.findChildViewById(rootView, R.id.stickerView);
                                if (stickerView != null) {
                                    TemplateViewFreeStyleBinding binding2 = new TemplateViewFreeStyleBinding((ConstraintLayout) rootView, backgroundShaderView, brushDrawView, frameCollagePuzzleView, imageBackground, imageBlur, selectColorView, stickerView);
                                    this.binding = binding2;
                                    // The lazies are built only after binding is assigned. Each
                                    // one is created from ViewLookup2 with its own index, is
                                    // evaluated on the first getValue() call and is cached after
                                    // that.
                                    this.brushDrawViewLazy = LazyKt.lazy(new ViewLookup2(this, 0));
                                    this.imageBlurViewLazy = LazyKt.lazy(new ViewLookup2(this, 1));
                                    this.imageBackgroundLazy = LazyKt.lazy(new ViewLookup2(this, 2));
                                    this.backgroundShaderViewLazy = LazyKt.lazy(new ViewLookup2(this, 3));
                                    this.stickerViewLazy = LazyKt.lazy(new ViewLookup2(this, 4));
                                    this.selectColorViewLazy = LazyKt.lazy(new ViewLookup2(this, 5));
                                    this.frameCollagePuzzleViewLazy = LazyKt.lazy(new ViewLookup2(this, 6));
                                    return;
                                }
                            }
                        }

                    }
                }
            }
        }
        // Reached only when one of the nested lookups returned null, so the exception names the
        // first view that was missing.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void addImage(Bitmap bitmap, String path, boolean autoApply, Callback onLoaded) {
        if (!this.isInteractive()) {
            FilterSticker sticker = new FilterSticker(path, bitmap);
            this.getSView().addStickerWhenLaidOut(sticker, false, () -> {
                if (onLoaded != null) onLoaded.onCallback();
                // The completion action is a value-returning function, so it returns null after
                // running the callback.
                return null;
            });
        } else {
            this.getSView().notifyBitmapLoaded(bitmap, path, false, null, null);
            if (onLoaded != null) onLoaded.onCallback();
        }
        this.invalidate();
    }

    /**
     * index is ignored; the result depends only on whether a filter sticker is currently selected.
     */
    public final boolean hasStickerContent(int index) {
        StickerView sView = this.getSView();
        return sView.isFilterStickerSelected();
    }

    @Override
    public final void requestItem(int index, ValueCallback callback) {
        this.getSView().notifyResult(null, callback);
    }

    @Override
    public final void requestResult(ValueCallback callback, boolean apply) {
        this.getSView().getFilterSourceNames(callback);
    }

    @Override
    public final void applyFilter(FilterInputSource filter, PairCallback onResult) {
        this.getSView().replaceCurrentSource(filter, onResult, () -> {
            this.getSView().replaceSoleFilterSource(filter, onResult);
            return null;
        });
        this.invalidate();
    }

    @Override
    public final void onPieceSelected(Action getResult, ValueCallback callback) {
        getResult.invoke();
    }

    public final void onStickerCallback(ValueCallback callback) {
        this.getSView().getFilterSources(callback);
    }

    @Override
    public BrushDrawView getBDrawView() {
        Object value = this.brushDrawViewLazy.getValue();
        return (BrushDrawView) value;
    }

    @Override
    public BackgroundShaderView getBgShaderView() {
        Object value = this.backgroundShaderViewLazy.getValue();
        return (BackgroundShaderView) value;
    }

    @Override
    public FrameCollagePuzzleView getFCPuzzleView() {
        Object value = this.frameCollagePuzzleViewLazy.getValue();
        return (FrameCollagePuzzleView) value;
    }

    @Override
    public AppCompatImageView getIBackground() {
        Object value = this.imageBackgroundLazy.getValue();
        return (AppCompatImageView) value;
    }

    @Override
    public AppCompatImageView getIBlur() {
        Object value = this.imageBlurViewLazy.getValue();
        return (AppCompatImageView) value;
    }

    @Override
    public SelectColorView getSColorView() {
        Object value = this.selectColorViewLazy.getValue();
        return (SelectColorView) value;
    }

    @Override
    public StickerView getSView() {
        Object value = this.stickerViewLazy.getValue();
        return (StickerView) value;
    }

    /**
     * addImage uses this result to choose between adding a new FilterSticker and passing the
     * bitmap to notifyBitmapLoaded.
     */
    public final boolean isInteractive() {
        return this.getSView().hasFilterSticker();
    }

    /**
     * Flips the current sticker horizontally, while onDetach flips it vertically.
     */
    public final void onAttach() {
        this.getSView().flipCurrentStickerHorizontally(null);
        this.invalidate();
    }

    @Override
    public final void onCropped(String path, Bitmap preview, Bitmap fullCrop) {
        if (preview == null) {
            return;
        }
        this.getSView().notifyCompared(path, preview, fullCrop, null, null);
        this.invalidate();
    }

    @Override
    public final void onDetach() {
        this.getSView().flipCurrentStickerVertically(null);
        this.invalidate();
    }

    @Override
    public final void onFilterApplied(int filterKey, Bitmap preview, FilterInputSource source) {
        this.getSView().notifyMerged(preview, source, null, null);
        this.invalidate();
    }

    /**
     * Sends the filter to applySourceToAll, so the change is not limited to the selected sticker.
     */
    public final void onFilterSource(FilterInputSource filter, ValueCallback callback) {
        this.getSView().applySourceToAll(filter, callback);
        this.invalidate();
    }

    @Override
    public final void onLayoutChosen(EditActivityCallback2 callback, EditActionHandler layoutKey) {
        StickerView sView = this.getSView();
        sView.removeCurrentSticker(callback);
        this.invalidate();
    }

    @Override
    public final void onPiecesLoaded(ArrayList bitmaps) {
        this.getSView().replaceStickerImages(bitmaps);
        this.invalidate();
    }

    public final void onPrepare() {
        // Both onPrepare and onRefresh act on the current filter sticker with a null callback.
        this.getSView().restoreCurrentFilterSticker(null);
        this.invalidate();
    }

    @Override
    public final void onRefresh() {
        this.getSView().rotateCurrentFilterSticker(null);
        this.invalidate();
    }

    public final int getStickerFreeStyleCount() {
        return getSView().getStickerFreeStyleCount();
    }

    /**
     * Walks the stickers in order and pairs each FilterSticker with the next unused config. Other
     * sticker types consume no config. Once the configs run out, the remaining filter stickers
     * keep their settings, and any extra configs are ignored. For example, with stickers [filter,
     * text, filter, filter] and configs [c0, c1], the first sticker gets c0, the third gets c1 and
     * the fourth is unchanged.
     */
    public final void bindStickerData(ArrayList configs) {
        FilterSticker e;
        StickerView sView = this.getSView();
        ArrayList stickers = sView.stickers;
        int size = stickers.size();
        // With no stickers, the sticker view is not invalidated, but this view still is.
        if (size != 0) {
            int configIndex = 0;
            for (int i = 0; i < size; i = i + 1) {
                Object item = CollectionsKt.getOrNull(stickers, i);
                if (item instanceof FilterSticker) {
                    e = (FilterSticker) item;
                } else {
                    e = null;
                }
                if (e != null && configs.size() > configIndex) {
                    sView.setFilterStickerConfig(e, (StickerConfig) configs.get(configIndex));
                    configIndex = configIndex + 1;
                }
            }
            sView.invalidate();
        }
        this.invalidate();
    }

    /**
     * Free-style mode has no puzzle view, so null is returned. Callers reached through
     * BaseTemplateView must handle null from this getter and the four below it.
     */
    @Override
    public PuzzleView getPView() {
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
    public StickerView getSViewEditor() {
        return null;
    }

    @Override
    public AppCompatTextView getTvMsgSwap() {
        return null;
    }
}
