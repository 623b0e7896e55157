/*
 * Inflates one editor layout, binds its children, and routes each editing command to the puzzle
 * view and one or both sticker layers, then redraws. Most commands apply the same operation to the
 * editor sticker layer (getSViewEditor) and the puzzle (getPView). Integer type codes choose the
 * target: 0 is the editor layer together with the puzzle, 1 the editor layer alone or with the
 * puzzle, 2 the plain sticker layer. The puzzleMode flag, set only through setPuzzle, decides
 * whether onBackgroundChanged and onPieceSelected reach the puzzle. All child access goes through
 * getters that read the Lazy fields, so the constructor must have finished before any command
 * runs.
 */
package com.calmedor.photoframe.ui.activities.edit.editor;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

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
import kotlin.LazyKt;

import unnamed.EditActionHandler;
import unnamed.EditActivityCallback2;
import unnamed.Action;
import unnamed.Callback;
import unnamed.FilterSticker;
import unnamed.FilterCallbacks;
import unnamed.PairCallback;
import unnamed.TemplateCropCallback;
import unnamed.TemplateEditCallback;
import unnamed.TemplateEditorCallback;
import unnamed.TemplateSaveTask;
import unnamed.TriFunction;
import unnamed.TemplateViewEditorBinding;
import unnamed.ValueCallback;
import androidx.viewbinding.ViewBindings;

/**
 * Template editor built from one inflated layout: a puzzle view, two sticker layers (stickerView
 * and stickerViewEditor), a brush layer and background views. Each child is looked up once in the
 * constructor and then served through a Lazy.
 */
public final class TemplateViewEditor extends BaseTemplateView {
   public static final int DEFAULT_INDEX = 0;
   public final Lazy backgroundShaderViewLazy;
   public final TemplateViewEditorBinding binding;
   public final Lazy brushDrawViewLazy;
   public final Lazy flRootTemplateLazy;
   public final Lazy frameCollagePuzzleViewLazy;
   public final Lazy imageBackgroundLazy;
   public final Lazy imageBlurLazy;
   /**
    * Starts false and changes only through setPuzzle. While false, onBackgroundChanged does
    * nothing and onPieceSelected runs its action without touching the puzzle.
    */
   public boolean puzzleMode;
   public final Lazy puzzleViewLazy;
   public final Lazy selectColorViewLazy;
   public final Lazy stickerViewEditorLazy;
   public final Lazy stickerViewLazy;

   /**
    * Delegates with a null attribute set, so the view is built purely from the inflated layout.
    */
   public TemplateViewEditor(Context context) {
      this(context, null);
   }

   public TemplateViewEditor(Context context, AttributeSet attributeSet) {
      super(context, attributeSet);
      // With attachToRoot false, inflate returns the layout's own root instead of this. addView
      // then attaches that root exactly once as this view's single child.
      View view = LayoutInflater.from(context).inflate(com.calmedor.photoframe.R.layout.template_view_editor, this, false);
      addView(view);
      // missingId is set to the ID about to be looked up, so when a lookup returns null it still
      // holds that ID. For example, if imageBlur is absent, the chain stops at its check and the
      // exception below names R.id.imageBlur.
      int missingId = com.calmedor.photoframe.R.id.backgroundShaderView;
      BackgroundShaderView backgroundShaderView = (BackgroundShaderView) ViewBindings.findChildViewById(view, com.calmedor.photoframe.R.id.backgroundShaderView);
      if (backgroundShaderView != null) {
         missingId = com.calmedor.photoframe.R.id.brushDrawView;
         BrushDrawView brushDrawView = (BrushDrawView) ViewBindings.findChildViewById(view, com.calmedor.photoframe.R.id.brushDrawView);
         if (brushDrawView != null) {
            missingId = com.calmedor.photoframe.R.id.flRootTemplate;
            FrameLayout flRootTemplate = (FrameLayout) ViewBindings.findChildViewById(view, com.calmedor.photoframe.R.id.flRootTemplate);
            if (flRootTemplate != null) {
               missingId = com.calmedor.photoframe.R.id.frameCollagePuzzleView;
               FrameCollagePuzzleView frameCollagePuzzleView = (FrameCollagePuzzleView) ViewBindings.findChildViewById(view, com.calmedor.photoframe.R.id.frameCollagePuzzleView);
               if (frameCollagePuzzleView != null) {
                  missingId = com.calmedor.photoframe.R.id.imageBackground;
                  AppCompatImageView imageBackground = (AppCompatImageView) ViewBindings.findChildViewById(view, com.calmedor.photoframe.R.id.imageBackground);
                  if (imageBackground != null) {
                     missingId = com.calmedor.photoframe.R.id.imageBlur;
                     AppCompatImageView imageBlur = (AppCompatImageView) ViewBindings.findChildViewById(view, com.calmedor.photoframe.R.id.imageBlur);
                     if (imageBlur != null) {
                        missingId = com.calmedor.photoframe.R.id.puzzleView;
                        PuzzleView puzzleView = (PuzzleView) ViewBindings.findChildViewById(view, com.calmedor.photoframe.R.id.puzzleView);
                        if (puzzleView != null) {
                           missingId = com.calmedor.photoframe.R.id.selectColorView;
                           SelectColorView selectColorView = (SelectColorView) ViewBindings.findChildViewById(view, com.calmedor.photoframe.R.id.selectColorView);
                           if (selectColorView != null) {
                              missingId = com.calmedor.photoframe.R.id.stickerView;
                              StickerView stickerView = (StickerView) ViewBindings.findChildViewById(view, com.calmedor.photoframe.R.id.stickerView);
                              if (stickerView != null) {
                                 missingId = com.calmedor.photoframe.R.id.stickerViewEditor;
                                 StickerView stickerViewEditor = (StickerView) ViewBindings.findChildViewById(view, com.calmedor.photoframe.R.id.stickerViewEditor);
                                 if (stickerViewEditor != null) {
                                    // The inflated root is cast to ConstraintLayout, so the
                                    // layout's top element must be one, or this line throws
                                    // ClassCastException.
                                    binding = new TemplateViewEditorBinding((ConstraintLayout) view, backgroundShaderView, brushDrawView,
                                          flRootTemplate, frameCollagePuzzleView, imageBackground, imageBlur, puzzleView,
                                          selectColorView, stickerView, stickerViewEditor);
                                    // Each lazy returns one child view of the binding.
                                    TemplateViewEditorBinding views = binding;
                                    brushDrawViewLazy = LazyKt.lazy(() -> views.brushDrawView);
                                    imageBlurLazy = LazyKt.lazy(() -> views.imageBlur);
                                    imageBackgroundLazy = LazyKt.lazy(() -> views.imageBackground);
                                    backgroundShaderViewLazy = LazyKt.lazy(() -> views.backgroundShaderView);
                                    stickerViewLazy = LazyKt.lazy(() -> views.stickerView);
                                    stickerViewEditorLazy = LazyKt.lazy(() -> views.stickerViewEditor);
                                    selectColorViewLazy = LazyKt.lazy(() -> views.selectColorView);
                                    puzzleViewLazy = LazyKt.lazy(() -> views.puzzleView);
                                    frameCollagePuzzleViewLazy = LazyKt.lazy(() -> views.frameCollagePuzzleView);
                                    flRootTemplateLazy = LazyKt.lazy(() -> views.flRootTemplate);
                                    // Returning here is the only way to finish normally; every
                                    // failed lookup falls through to the throw below. That path
                                    // also ends with an exception before any final field is read.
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
      // getResourceName turns the numeric ID into its package:type/name form for the message.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onBackgroundChanged(ValueCallback callback) {
      // When puzzleMode is false, the callback is never invoked, so callers get no snapshots at
      // all.
      if (puzzleMode) {
         getPView().getPieceSnapshots(callback);
      }
   }

   @Override
   public final void applyStickerCallback(ValueCallback callback) {
      // One list is shared by both nested callbacks. The outer callback calls the plain layer only
      // after the editor layer has answered, and callback runs only from the inner one, so it
      // fires after both. For example, 2 editor snapshots and 3 plain ones reach it as a list of
      // 5.
      ArrayList list = new ArrayList<>();
      // The editor layer's snapshots come first, then the plain layer's, in one list.
      getSViewEditor().getStickerSnapshots(editorSnapshots -> {
         list.addAll((ArrayList) editorSnapshots);
         getSView().getStickerSnapshots(snapshots -> {
            list.addAll((ArrayList) snapshots);
            return callback.invoke(list);
         });
         // The outer lambda's result is null. The value from callback.invoke is returned only from
         // the inner lambda.
         return null;
      });
   }

   /**
    * addImage uses this to choose between replacing and adding, and getNumberSuccess maps it to 1
    * or 0.
    */
   public final boolean isInteractive() {
      return getSViewEditor().hasFilterSticker();
   }

   @Override
   public final void onRefresh() {
      // Only the puzzle zooms out; neither sticker layer is touched.
      getPView().zoomOut(null);
      invalidate();
   }

   @Override
   public final void onRelease() {
      // Clears the editor layer's current sticker and resets the puzzle's flip, in that order,
      // before one redraw.
      getSViewEditor().resetCurrentSticker(null);
      getPView().resetFlip(null);
      invalidate();
   }

   /**
    * Deliberately empty: choosing a layout has no effect on this editor.
    */
   @Override
   public final void onLayoutChosen(EditActivityCallback2 layout, EditActionHandler action) {}

   @Override
   public final void onCropped(String pathCrop, Bitmap bitmap, Bitmap croppedBitmap) {
      // A null source bitmap ends the call before any layer is notified or redrawn. croppedBitmap
      // is not checked.
      if (bitmap == null) {
         return;
      }
      // The two TemplateCropCallback objects differ only in their last argument, 0 for the first
      // and 1 for the second, and are passed in that order.
      getSViewEditor()
            .notifyCompared(pathCrop, bitmap, croppedBitmap, new TemplateCropCallback(this, pathCrop, bitmap, croppedBitmap, 0),
                  new TemplateCropCallback(this, pathCrop, bitmap, croppedBitmap, 1));
      invalidate();
   }

   @Override
   public final void onFilterApplied(int type, Bitmap bitmap, FilterInputSource source) {
      // The trailing int is the mask of defaulted arguments.
      if (type != 0) {
         // Type 0 goes to the editor layer and the puzzle, and type 2 to the plain layer. Any
         // other value, 1 included, only reaches the redraw below.
         if (type == 2) {
            getSView().notifyMerged(bitmap, source, null, null);
         }
      } else {
         getSViewEditor().notifyMerged(bitmap, source, null, null);
         getPView().notifyMerged(bitmap, source, null, null);
      }
      invalidate();
   }

   @Override
   public final void onPiecesLoaded(ArrayList pieces) {
      // The same pieces list is handed first to the editor sticker layer and then to the puzzle.
      getSViewEditor().replaceStickerImages(pieces);
      getPView().replacePieceImages(pieces);
      invalidate();
   }

   public final void onEditEnd() {
      // Restores the editor layer's current filter sticker and resets the puzzle piece, then
      // redraws once.
      getSViewEditor().restoreCurrentFilterSticker(null);
      getPView().resetPiece(null);
      invalidate();
   }

   @Override
   public final void onCommit() {
      // Only the puzzle moves (moveLeft); the sticker layers are unchanged. onClear, onCancel and
      // onSelectionCleared follow the same pattern with moveRight, moveUp and moveDown.
      getPView().moveLeft(null);
      invalidate();
   }

   public final void onPrepare() {
      // Both targets rotate in step: the editor layer's current filter sticker and the puzzle via
      // rotateBy45.
      getSViewEditor().rotateCurrentFilterSticker(null);
      getPView().rotateBy45(null);
      invalidate();
   }

   @Override
   public final void onScaleChanged(float scale) {
      // The single float received is forwarded unchanged as the rotation value to both the editor
      // layer and the puzzle.
      getSViewEditor().setCurrentFilterStickerRotation(scale, null);
      getPView().rotateBy(scale, null);
      invalidate();
   }

   @Override
   public final void onClear() {
      getPView().moveRight(null);
      invalidate();
   }

   @Override
   public final void onFilterSource(FilterInputSource source, Action action) {
      // The value passed to the completion lambda is ignored; it only runs action. invalidate is
      // called right after the request is made, not when action runs.
      getSViewEditor().applySourceToAll(source, value -> action.invoke());
      invalidate();
   }

   @Override
   public final void onCancel() {
      getPView().moveUp(null);
      invalidate();
   }

   @Override
   public final void onSelectionCleared() {
      getPView().moveDown(null);
      invalidate();
   }

   /**
    * edited never changes from false, so each early return means not edited. Example: with type 1,
    * no selected filter sticker in the editor layer and a non-null handlingPiece, the check fails
    * and the method returns true.
    */
   public final boolean isEdited(int type) {
      boolean edited = false;
      if (type != 0) {
         if (type != 1) {
            return getSView().isFilterStickerSelected();
         }
         // Type 1 counts as edited if the editor sticker layer reports isFilterStickerSelected() or
         // the puzzle's handlingPiece is set. Type 0 also counts the plain sticker layer. Any other
         // type checks the plain sticker layer alone.
         if (!getSViewEditor().isFilterStickerSelected() && getPView().handlingPiece == null) {
            return edited;
         }
      } else if (getPView().handlingPiece == null && !getSViewEditor().isFilterStickerSelected() && !getSView().isFilterStickerSelected()) {
         return edited;
      }
      return true;
   }

   @Override
   public final void requestItem(int type, ValueCallback callback) {
      // Type 1 and type 2 pass the caller's callback straight through. Any other type wraps it in
      // TemplateEditorCallback(2, this, callback), and that one wrapper is shared by the editor
      // layer and the puzzle. Only types 1 and 2 redraw, and they redraw the sticker view itself,
      // not this editor.
      if (type != 1) {
         if (type != 2) {
            StickerView sViewEditor = getSViewEditor();
            TemplateEditorCallback resultCallback = new TemplateEditorCallback(2, this, callback);
            // The puzzle is asked for its result only from the editor layer's completion lambda,
            // so it is notified after the editor layer has been handled.
            sViewEditor.notifyResult(() -> {
               getPView().notifyResult(null, resultCallback);
               return null;
            }, resultCallback);
         } else {
            getSView().notifyResult(null, callback);
            getSView().invalidate();
         }
      } else {
         getSViewEditor().notifyResult(() -> {
            getPView().notifyResult(null, callback);
            return null;
         }, callback);
         getSViewEditor().invalidate();
      }
   }

   @Override
   public final void requestResult(ValueCallback callback, boolean all) {
      // The all flag is ignored; names come only from the editor sticker layer.
      getSViewEditor().getFilterSourceNames(callback);
   }

   @Override
   public final void applyFilter(FilterInputSource source, PairCallback listener) {
      // The lambda is the path that calls replaceSoleFilterSource with the same source and the raw
      // listener, while the first call gets listener wrapped in FilterCallbacks(0, ...).
      getSViewEditor().replaceCurrentSource(source, new FilterCallbacks(0, listener), () -> {
         getSViewEditor().replaceSoleFilterSource(source, listener);
         return null;
      });
      invalidate();
   }

   @Override
   public final void addImage(Bitmap bitmap, String path, boolean replace, Callback callback) {
      // When the editor layer is interactive, the photo replaces the current sticker. Otherwise it
      // is added as a new FilterSticker. In both cases setShowBorderAndIcons(false, false) is then
      // called on the plain sticker layer.
      TriFunction done = (oldPath, newPath, index) -> {
         if (callback != null) callback.onCallback();
         return null;
      };
      // When the editor layer holds no filter sticker, the photo is wrapped in a new FilterSticker
      // and added once the layer has been laid out. Otherwise the bitmap goes to
      // notifyBitmapLoaded.
      if (!isInteractive()) {
         getSViewEditor().addStickerWhenLaidOut(new FilterSticker(path, bitmap), false, new TemplateSaveTask(this, done, path, bitmap));
      } else {
         // The trailing int is the mask of defaulted arguments.
         getSViewEditor().notifyBitmapLoaded(bitmap, path, false, new TemplateEditCallback(this, done, bitmap, path, 0),
               new TemplateSaveTask(this, bitmap, path, done));
      }
      // Runs on both branches, after the editor layer has been asked to add or replace, and before
      // the redraw.
      getSView().setShowBorderAndIcons(false, false);
      invalidate();
   }

   @Override
   public BrushDrawView getBDrawView() {
      // Each child view getter reads its Lazy, which the constructor set up only after every
      // lookup succeeded.
      return (BrushDrawView) this.brushDrawViewLazy.getValue();
   }

   @Override
   public BackgroundShaderView getBgShaderView() {
      return (BackgroundShaderView) this.backgroundShaderViewLazy.getValue();
   }

   @Override
   public FrameCollagePuzzleView getFCPuzzleView() {
      return (FrameCollagePuzzleView) this.frameCollagePuzzleViewLazy.getValue();
   }

   @Override
   public FrameLayout getFRootTemplate() {
      return (FrameLayout) this.flRootTemplateLazy.getValue();
   }

   @Override
   public AppCompatImageView getIBackground() {
      return (AppCompatImageView) this.imageBackgroundLazy.getValue();
   }

   @Override
   public AppCompatImageView getIBlur() {
      return (AppCompatImageView) this.imageBlurLazy.getValue();
   }

   @Override
   public int getNumberSuccess() {
      // Yields 1 when the editor layer has a filter sticker and 0 otherwise.
      return isInteractive() ? 1 : 0;
   }

   @Override
   public PuzzleView getPView() {
      return (PuzzleView) this.puzzleViewLazy.getValue();
   }

   @Override
   public SelectColorView getSColorView() {
      return (SelectColorView) this.selectColorViewLazy.getValue();
   }

   @Override
   public StickerView getSView() {
      return (StickerView) this.stickerViewLazy.getValue();
   }

   @Override
   public StickerView getSViewEditor() {
      return (StickerView) this.stickerViewEditorLazy.getValue();
   }

   public final void getStickerFreeStyleFirst() {
      // Nothing is returned to the caller; the editor layer's call is made and the view is
      // redrawn.
      getSViewEditor().getStickerFreeStyleFirst();
      invalidate();
   }

   public final void onPieceReset() {
      // Only the puzzle zooms in; the sticker layers are not reset.
      getPView().zoomIn(null);
      invalidate();
   }

   public final void onAttach() {
      // Flips the editor layer's current sticker and the puzzle horizontally together. onDetach
      // does the same vertically.
      getSViewEditor().flipCurrentStickerHorizontally(null);
      getPView().flipHorizontal(null);
      invalidate();
   }

   @Override
   public final void onDetach() {
      getSViewEditor().flipCurrentStickerVertically(null);
      getPView().flipVertical(null);
      invalidate();
   }

   @Override
   public final void onPieceSelected(Action action, ValueCallback callback) {
      // In puzzle mode, the puzzle receives both the action and a wrapped callback. Otherwise the
      // action runs at once and the callback is never invoked.
      if (puzzleMode) {
         getPView().notifyResult(action, new TemplateEditorCallback(2, this, callback));
      } else {
         action.run();
      }
   }

   public final void onStickerCallback(ValueCallback callback) {
      // Delegates to the editor layer only; the plain sticker layer contributes no sources.
      getSViewEditor().getFilterSources(callback);
   }

   @Override
   public PuzzleFrameView getPFView() {
      // This editor supplies no frame view, so callers of the base type must expect null here.
      // getTvMsgSwap behaves the same way.
      return null;
   }

   @Override
   public AppCompatTextView getTvMsgSwap() {
      return null;
   }

   public final void setPuzzle(boolean puzzleMode) {
      // Only stores the flag; nothing is redrawn, and it takes effect on the next
      // onBackgroundChanged or onPieceSelected.
      this.puzzleMode = puzzleMode;
   }
}
