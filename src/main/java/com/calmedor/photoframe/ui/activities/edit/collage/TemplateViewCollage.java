/*
 * A collage editing view that inflates its own layout, checks that ten required child views exist,
 * and exposes them through the getters that the base template declares. Most edit commands are
 * forwarded to the puzzle view, usually followed by invalidate so this container redraws. The
 * puzzle view's pieces list, its selected piece (handlingPiece) and its swapPiece are the shared
 * state that these methods read and change. The sticker view takes over when no piece is selected,
 * or when a request or filter type routes work to it. The constructor must finish before any
 * getter runs, because every lazy field reads the binding.
 */
package com.calmedor.photoframe.ui.activities.edit.collage;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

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
import java.util.Collection;
import java.util.Iterator;

import unnamed.EditActionHandler;
import unnamed.EditActivityCallback2;
import unnamed.Action;
import unnamed.Callback;
import unnamed.PairCallback;
import kotlin.collections.CollectionsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.MapTransformer;
import unnamed.TemplateViewCollageBinding;
import unnamed.ValueCallback;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewUtils2;

public final class TemplateViewCollage extends BaseTemplateView {
    public static final int DEFAULT_MODE = 0;
    /**
     * Holds the inflated root and its ten children. It is assigned only when every child was
     * found, because otherwise the constructor throws before reaching the assignment.
     */
    public final TemplateViewCollageBinding binding;
    /**
     * Each Lazy wraps a lambda that reads one binding field. Kotlin's lazy runs the lambda on the
     * first getValue and caches the result, so every later getter call returns the same view
     * instance.
     */
    public final Lazy lazyBrushDrawView;
    public final Lazy lazyImageBlur;
    public final Lazy lazyImageBackground;
    public final Lazy lazyBackgroundShaderView;
    public final Lazy lazyStickerView;
    public final Lazy lazySelectColorView;
    public final Lazy lazyPuzzleView;
    public final Lazy lazyFrameCollagePuzzleView;
    public final Lazy lazyRootTemplate;
    public final Lazy lazyTvMessageSwap;

    public TemplateViewCollage(Context context) {
        this(context, null);
    }

    public TemplateViewCollage(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot is false, so inflate returns the layout's own root rather than this view,
        // and findChildViewById can then search beneath that root. addView on the next line
        // attaches it as the single child of this container.
        View root = LayoutInflater.from(context).inflate(R.layout.template_view_collage, this, false);
        addView(root);

        // Each required child is looked up in turn; the id of the first missing one is reported.
        int id = R.id.backgroundShaderView;
        BackgroundShaderView backgroundShaderView =
                (BackgroundShaderView) ViewBindings.findChildViewById(root, R.id.backgroundShaderView);
        if (backgroundShaderView != null) {
            id = R.id.brushDrawView;
            BrushDrawView brushDrawView = (BrushDrawView) ViewBindings.findChildViewById(root, R.id.brushDrawView);
            if (brushDrawView != null) {
                id = R.id.flRootTemplate;
                FrameLayout flRootTemplate = (FrameLayout) ViewBindings.findChildViewById(root, R.id.flRootTemplate);
                if (flRootTemplate != null) {
                    id = R.id.frameCollagePuzzleView;
                    FrameCollagePuzzleView frameCollagePuzzleView =
                            (FrameCollagePuzzleView) ViewBindings.findChildViewById(root, R.id.frameCollagePuzzleView);
                    if (frameCollagePuzzleView != null) {
                        id = R.id.imageBackground;
                        AppCompatImageView imageBackground =
                                (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.imageBackground);
                        if (imageBackground != null) {
                            id = R.id.imageBlur;
                            AppCompatImageView imageBlur =
                                    (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.imageBlur);
                            if (imageBlur != null) {
                                id = R.id.puzzleView;
                                PuzzleView puzzleView = (PuzzleView) ViewBindings.findChildViewById(root, R.id.puzzleView);
                                if (puzzleView != null) {
                                    id = R.id.selectColorView;
                                    SelectColorView selectColorView =
                                            (SelectColorView) ViewBindings.findChildViewById(root, R.id.selectColorView);
                                    if (selectColorView != null) {
                                        id = R.id.stickerView;
                                        StickerView stickerView =
                                                (StickerView) ViewBindings.findChildViewById(root, R.id.stickerView);
                                        if (stickerView != null) {
                                            id = R.id.tvMessageSwap;
                                            AppCompatTextView tvMessageSwap =
                                                    (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.tvMessageSwap);
                                            if (tvMessageSwap != null) {
                                                // The root is cast to ConstraintLayout, so the
                                                // layout's top element must be one; any other type
                                                // makes this cast throw ClassCastException.
                                                binding = new TemplateViewCollageBinding((ConstraintLayout) root,
                                                        backgroundShaderView, brushDrawView, flRootTemplate,
                                                        frameCollagePuzzleView, imageBackground, imageBlur, puzzleView,
                                                        selectColorView, stickerView, tvMessageSwap);

                                                // The lazy fields are created only on this success
                                                // path, and the return below skips the throw that
                                                // follows the nested checks.
                                                lazyBrushDrawView = LazyKt.lazy(() -> binding.brushDrawView);
                                                lazyImageBlur = LazyKt.lazy(() -> binding.imageBlur);
                                                lazyImageBackground = LazyKt.lazy(() -> binding.imageBackground);
                                                lazyBackgroundShaderView = LazyKt.lazy(() -> binding.backgroundShaderView);
                                                lazyStickerView = LazyKt.lazy(() -> binding.stickerView);
                                                lazySelectColorView = LazyKt.lazy(() -> binding.selectColorView);
                                                lazyPuzzleView = LazyKt.lazy(() -> binding.puzzleView);
                                                lazyFrameCollagePuzzleView = LazyKt.lazy(() -> binding.frameCollagePuzzleView);
                                                lazyRootTemplate = LazyKt.lazy(() -> binding.flRootTemplate);
                                                lazyTvMessageSwap = LazyKt.lazy(() -> binding.tvMessageSwap);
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
        }
        // Reached only when a lookup returned null, and id still holds that view's id. For
        // example, if imageBlur is absent, id is R.id.imageBlur and the message names that
        // resource.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public BrushDrawView getBDrawView() {
        // Each getter casts the cached lazy value to the type the base class expects; the value is
        // always the instance stored in the binding.
        return (BrushDrawView) lazyBrushDrawView.getValue();
    }

    @Override
    public BackgroundShaderView getBgShaderView() {
        return (BackgroundShaderView) lazyBackgroundShaderView.getValue();
    }

    @Override
    public FrameCollagePuzzleView getFCPuzzleView() {
        return (FrameCollagePuzzleView) lazyFrameCollagePuzzleView.getValue();
    }

    @Override
    public FrameLayout getFRootTemplate() {
        return (FrameLayout) lazyRootTemplate.getValue();
    }

    @Override
    public AppCompatImageView getIBackground() {
        return (AppCompatImageView) lazyImageBackground.getValue();
    }

    @Override
    public AppCompatImageView getIBlur() {
        return (AppCompatImageView) lazyImageBlur.getValue();
    }

    @Override
    public int getNumberSuccess() {
        // The success count comes entirely from the puzzle view; this container keeps no count of
        // its own.
        return getPView().getNumberSuccess();
    }

    @Override
    public PuzzleView getPView() {
        return (PuzzleView) lazyPuzzleView.getValue();
    }

    @Override
    public SelectColorView getSColorView() {
        return (SelectColorView) lazySelectColorView.getValue();
    }

    @Override
    public StickerView getSView() {
        return (StickerView) lazyStickerView.getValue();
    }

    @Override
    public AppCompatTextView getTvMsgSwap() {
        return (AppCompatTextView) lazyTvMessageSwap.getValue();
    }

    /**
     * This template has no frame view, so callers of getPFView receive null and must check for it.
     */
    @Override
    public PuzzleFrameView getPFView() {
        return null;
    }

    @Override
    public StickerView getSViewEditor() {
        // No editor sticker view exists here either; the regular sticker view is available through
        // getSView.
        return null;
    }

    @Override
    public final void onBackgroundChanged(ValueCallback callback) {
        // The callback is handed straight to the puzzle view, which decides when and with what it
        // is invoked.
        getPView().getPieceSnapshots(callback);
    }

    @Override
    public final void onClear() {
        // This handler and the similar ones below each make one puzzle-view call with a null
        // argument, then call invalidate so this container is redrawn as well.
        getPView().zoomIn(null);
        invalidate();
    }

    public final void onAttach() {
        getPView().flipHorizontal(null);
        invalidate();
    }

    @Override
    public final void onDetach() {
        getPView().flipVertical(null);
        invalidate();
    }

    @Override
    public final void onPieceSelected(final Action action, final ValueCallback callback) {
        getPView().notifyResult(action, callback);
    }

    public final void onStickerCallback(ValueCallback callback) {
        // Collects the item of every piece, in list order, and passes an unmodifiable copy made by
        // toList. When there are no pieces the callback is skipped, but invalidate still runs.
        PuzzleView pView = getPView();
        ArrayList pieces = pView.pieces;
        if (!pieces.isEmpty()) {
            // collectionSizeOrDefault returns the real size for a collection, so with 3 pieces the
            // list starts with capacity 3; the 10 is used only for non-collection iterables.
            ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(pieces, 10));
            Iterator it = pieces.iterator();
            while (it.hasNext()) {
                list.add(((MapTransformer) it.next()).item);
            }
            callback.invoke(CollectionsKt.toList(list));
        }
        invalidate();
    }

    public final boolean isInteractive() {
        ArrayList pieces = getPView().pieces;
        // pieces is an ArrayList, so the instanceof test always passes; an empty list returns
        // false without iterating.
        if ((pieces instanceof Collection) && pieces.isEmpty()) {
            return false;
        }
        Iterator it = pieces.iterator();
        while (it.hasNext()) {
            // Stops at the first piece whose filter state is non-null. For pieces whose states are
            // [null, S], the second piece returns true.
            if (((MapTransformer) it.next()).item.getFilterState() != null) {
                return true;
            }
        }
        return false;
    }

    public final void onEditStart() {
        getPView().zoomOut(null);
        invalidate();
    }

    public final void onEditEnd() {
        getPView().resetFlip(null);
        invalidate();
    }

    // Removes the selected piece unless it is the only one; without a selection the sticker view handles it.
    @Override
    public final void onLayoutChosen(EditActivityCallback2 activityCallback, EditActionHandler handler) {
        PuzzleView pView = getPView();
        // handlingPiece is the selected piece, and it decides whether a puzzle piece or the
        // current sticker is removed.
        MapTransformer selected = pView.handlingPiece;
        if (selected != null) {
            ArrayList pieces = pView.pieces;
            if (pieces.size() == 1) {
                // The last remaining piece is never removed here; the callback gets an empty path
                // and false, so the collage cannot be left without pieces through this method.
                activityCallback.invoke("", Boolean.FALSE);
                return;
            }
            // The path is read before removal so it can still be reported once the piece has left
            // the list.
            String path = selected.item.getPath();
            // ArrayList.remove(Object) matches with equals and returns whether an element was
            // removed; that boolean is passed on as the second callback value.
            boolean removed = pieces.remove(selected);
            activityCallback.invoke(path, removed);
        } else {
            // Only the removed sticker's path reaches the handler; the removed flag from the
            // sticker view is not forwarded.
            getSView().removeCurrentSticker((removedPath, removed) -> handler.invoke(removedPath));
        }
    }

    @Override
    public final void onCropped(String pathCrop, Bitmap bitmap, final Bitmap bitmapCrop) {
        // A null bitmap returns at once, so nothing is forwarded and no redraw is requested.
        if (bitmap == null) {
            return;
        }
        getPView().notifyCompared(pathCrop, bitmap, bitmapCrop, null, null);
        invalidate();
    }

    @Override
    public final void onFilterApplied(int i, Bitmap bitmap, FilterInputSource source) {
        // Type 0 merges into the puzzle view and type 2 into the sticker view. Any other value,
        // such as 1, does nothing and requests no redraw.
        if (i != 0) {
            if (i == 2) {
                getSView().notifyMerged(bitmap, source, null, null);
            }
        } else {
            getPView().notifyMerged(bitmap, source, null, null);
        }
    }

    @Override
    public final void onPiecesLoaded(ArrayList list) {
        // The whole list is handed to the puzzle view, which replaces the piece images; this
        // container only triggers the redraw.
        getPView().replacePieceImages(list);
        invalidate();
    }

    public final void onPrepare() {
        getPView().resetPiece(null);
        invalidate();
    }

    @Override
    public final void onRelease() {
        getPView().moveLeft(null);
        invalidate();
    }

    @Override
    public final void onRefresh() {
        getPView().rotateBy45(null);
        invalidate();
    }

    @Override
    public final void onScaleChanged(float scale) {
        getPView().rotateBy(scale, null);
        invalidate();
    }

    @Override
    public final void showSwapMessage() {
        PuzzleView pView = getPView();
        MapTransformer selected = pView.handlingPiece;
        // The puzzle view is redrawn only when a piece is selected, since only then can swapPiece
        // change.
        if (selected != null) {
            // A value already in swapPiece is left in place; the selected piece is set only when
            // swapPiece is null. The swap message is shown whether or not a piece is selected.
            if (pView.swapPiece == null) {
                pView.setSwapPiece(selected);
            }
            pView.invalidate();
        }
        // The swap text view is shown through the shared view helper with the arguments null and
        // 3; this happens even when no piece is selected.
        ViewUtils2.show(getTvMsgSwap(), null, 3);
        invalidate();
    }

    @Override
    public final void onSelectionCleared() {
        getPView().moveRight(null);
        invalidate();
    }

    @Override
    public final void onFilterSource(FilterInputSource source, Action handler) {
        PuzzleView pView = getPView();
        ArrayList pieces = pView.pieces;
        // A non-null source is copied into every piece's item with the second argument false. A
        // null source skips the copy, but the handler and both redraws still run.
        if (source != null) {
            Iterator it = pieces.iterator();
            while (it.hasNext()) {
                ((MapTransformer) it.next()).item.copyFrom(source, false);
            }
        }
        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(pieces, 10));
        Iterator it2 = pieces.iterator();
        while (it2.hasNext()) {
            list.add(((MapTransformer) it2.next()).item);
        }
        // The handler runs after all copies finish, so any state it reads already reflects the new
        // source; the puzzle view and then this container are redrawn.
        handler.invoke();
        pView.invalidate();
        invalidate();
    }

    @Override
    public final void onCommit() {
        getPView().moveUp(null);
        invalidate();
    }

    @Override
    public final void onCancel() {
        getPView().moveDown(null);
        invalidate();
    }

    public final boolean isTypeReady(int i) {
        // Type 0 is ready when a piece is selected or the sticker view's isFilterStickerSelected()
        // is true. Type 1 needs a selected piece. Every other type depends only on the sticker
        // view.
        if (i != 0) {
            if (i != 1) {
                // Types 2, 3 and every other value apart from 0 and 1 return the sticker view's
                // answer, for example isTypeReady(5) is true only if a filter sticker is selected.
                return getSView().isFilterStickerSelected();
            }
            return getPView().handlingPiece != null;
        }
        if (getPView().handlingPiece != null || getSView().isFilterStickerSelected()) {
            return true;
        }
        return false;
    }

    @Override
    public final void requestItem(int i, ValueCallback callback) {
        // Type 1 asks the puzzle view and then refreshes stickers. Type 2 asks the sticker view
        // and then clears selections. Every other type asks the puzzle view with an action that
        // asks the sticker view in turn.
        if (i != 1) {
            if (i != 2) {
                PuzzleView pView = getPView();
                // The action gives the sticker view the same callback, so one request can reach
                // the callback from both views; it returns null as the function type requires a
                // value.
                pView.notifyResult(() -> {
                    getSView().notifyResult(null, callback);
                    return null;
                }, callback);
            } else {
                getSView().notifyResult(null, callback);
                clearSelections();
            }
        } else {
            getPView().notifyResult(null, callback);
            refreshStickers();
        }
    }

    @Override
    public final void requestResult(ValueCallback callback, boolean forceSave) {
        PuzzleView pView = getPView();
        // Gathers the path of every piece in list order and delivers the list even when it is
        // empty, so an empty collage yields an empty list.
        ArrayList pieces = pView.pieces;
        ArrayList list = new ArrayList();
        Iterator it = pieces.iterator();
        while (it.hasNext()) {
            list.add(((MapTransformer) it.next()).item.getPath());
        }
        callback.invoke(list);
    }

    @Override
    public final void applyFilter(FilterInputSource source, final PairCallback callback) {
        // Filtering is done by the puzzle view with the given callback; the final null argument is
        // passed as is.
        getPView().applyFilter(source, callback, null);
        invalidate();
    }

    @Override
    public final void addImage(Bitmap bitmap, String path, boolean isExported, Callback callback) {
        // The completion lambda ignores the old path, new path and index, and fires the optional
        // callback only when one was supplied, so a null callback is allowed. It returns null
        // because the function type expects a return value.
        getPView().notifyBitmapLoaded(bitmap, path, false, (oldPath, newPath, index) -> {
            if (callback != null) callback.onCallback();
            return null;
        }, null);
        // invalidate runs right after the request is handed over and does not wait for the load
        // callback, so the redraw may come before the bitmap is in place.
        invalidate();
    }
}
