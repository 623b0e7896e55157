/*
 * Hosts a frame-template editor. The constructor inflates a layout with a background image, a
 * shader view, a brush view, a PuzzleFrameView of photo pieces, a color picker, a sticker view and
 * a swap message, and each is exposed through a lazy getter. Most edit actions go first to the
 * PuzzleFrameView's shared state: its `pieces` list, `handlingFramePiece`, `swapFramePiece` and
 * `previousHandlingPiece`. Several of them hand a lambda to the StickerView as the other path.
 * Many methods keep only pieces whose `selected` flag is set and report their filter sources or
 * names back through callbacks. loadFrameTemplate sets the aspect ratio and loads the frame
 * picture; applyFrameData and onPiecesLoaded then put bitmaps into the pieces.
 */
package com.calmedor.photoframe.ui.activities.edit.frame;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.calmedor.photoframe.api.model.frames.Frames;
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
import java.util.Iterator;

import androidx.viewbinding.ViewBindings;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

import unnamed.EditActionHandler;
import unnamed.EditActivityCallback2;
import unnamed.FrameSaveCallback;
import unnamed.Action;
import unnamed.ValueCallback;
import unnamed.FramePiece;
import unnamed.TemplateViewFrameBinding;
import unnamed.DrawableSticker;
import unnamed.FrameApplyRunnable;
import unnamed.FrameData;
import unnamed.ImageLoader;
import unnamed.PairCallback;
import unnamed.PieceDataSaved;
import unnamed.Callback;
import unnamed.PieceContentListener;
import unnamed.ViewUtils2;

public final class TemplateViewFrame
  extends BaseTemplateView
{
  /**
   * Set to 0 in the static initializer and not read anywhere in this class.
   */
  public static final int $stable;
  /**
   * Holds the inflated layout and its seven child views; it is assigned only after every required
   * child has been found.
   */
  public final TemplateViewFrameBinding binding;
  /**
   * Each Lazy field wraps a lambda that returns one view from the binding; the matching getter
   * below casts the value to that view's type.
   */
  public final Lazy backgroundImageLazy;
  public final Lazy backgroundShaderViewLazy;
  public final Lazy brushDrawViewLazy;
  public final Lazy puzzleFrameViewLazy;
  public final Lazy selectColorViewLazy;
  public final Lazy stickerViewLazy;
  public final Lazy tvMessageSwapLazy;
  
  public TemplateViewFrame(Context paramContext)
  {
    // Passes a null AttributeSet, so all inflation and binding happen in the two-argument
    // constructor.
    this(paramContext, (AttributeSet)null);
  }
  
  /**
   * Sets the bitmap at index paramInt of pieces. An index with no piece skips all piece work and
   * only this view is invalidated.
   */
  public static void applyFrameData(TemplateViewFrame paramTemplateViewFrame, Bitmap paramBitmap, FrameData paramFrameData, int paramInt, FrameSaveCallback paramFrameSaveCallback)
  {
    PuzzleFrameView localPuzzleFrameView = (PuzzleFrameView)paramTemplateViewFrame.getPFView();
    // getOrNull returns null for a negative or out-of-range index instead of throwing, which leads
    // to the skip path described above.
    FramePiece localFramePiece = (FramePiece)CollectionsKt.getOrNull(localPuzzleFrameView.pieces, paramInt);
    if (localFramePiece != null)
    {
      // The matrix is built from identity in three steps: an optional fit scale from the bounds,
      // then the saved matrix, then a rescale from the saved frame width to the view's current
      // width.
      Matrix localMatrix1 = new Matrix();
      // The name is read before reset(), setBitmap() and setPath() run, so onApplied receives the
      // value from before this call along with the new path.
      String str = localFramePiece.filterSource.getPath();
      localFramePiece.filterSource.reset();
      localFramePiece.filterSource.setBitmap(paramBitmap);
      localFramePiece.filterSource.setPath(paramFrameData.path);
      localFramePiece.setBitmap(paramBitmap);
      if (paramFrameData.matrix != null)
      {
        RectF localRectF = null;
        if (paramFrameData.bounds != null) {
          localRectF = paramFrameData.bounds;
        }
        if (localRectF != null) {
          // Both axes use the width ratio, so this scale is uniform. For example, bounds 540 wide
          // on a bitmap 1080 wide give a factor of 0.5.
          localMatrix1.postScale(localRectF.width() / paramBitmap.getWidth(), localRectF.width() / paramBitmap.getWidth());
        }
        localMatrix1.postConcat(paramFrameData.matrix);
        Rect localRect = paramFrameData.frameRect;
        if (localRect != null) {
          // Maps from the width the frame was saved at to the view's width. A frameRect 1080 wide
          // and a view 540 wide scale by 0.5. The float cast keeps the division from truncating to
          // an integer.
          localMatrix1.postScale((float)localPuzzleFrameView.getWidth() / localRect.width(), (float)localPuzzleFrameView.getWidth() / localRect.width());
        }
        // set() copies the values into the piece's own matrix, so the local matrix is not shared
        // with the piece.
        localFramePiece.matrix.set(localMatrix1);
      }
      else
      {
        // With no saved matrix, the piece falls back to updateBitmap(true) instead of the stored
        // transform.
        localFramePiece.updateBitmap(true);
      }
      // Runs only when a piece exists, after either the matrix step or updateBitmap(true).
      paramFrameSaveCallback.onApplied(str, paramFrameData.path);
      localPuzzleFrameView.invalidate();
    }
    // This container is invalidated even when the index had no piece.
    paramTemplateViewFrame.invalidate();
  }
  
  @Override
  public final void onBackgroundChanged(ValueCallback paramValueCallback)
  {
    // Builds a PieceDataSaved snapshot for each selected piece, in list order, and passes the list
    // to the callback. If no piece is selected, the callback gets an empty list.
    PuzzleFrameView localPuzzleFrameView = (PuzzleFrameView)getPFView();
    ArrayList localArrayList1 = new ArrayList();
    ArrayList localArrayList2 = localPuzzleFrameView.pieces;
    // The first pass keeps only the selected pieces; the second pass snapshots them.
    ArrayList localArrayList3 = new ArrayList();
    Iterator localIterator = localArrayList2.iterator();
    while (localIterator.hasNext())
    {
      Object localObject = localIterator.next();
      if (((FramePiece)localObject).selected) {
        localArrayList3.add(localObject);
      }
    }
    localIterator = localArrayList3.iterator();
    while (localIterator.hasNext())
    {
      FramePiece localFramePiece = (FramePiece)localIterator.next();
      Bitmap localBitmap1 = localFramePiece.bitmap;
      // A null or recycled bitmap gives a 0 by 0 rect instead of throwing.
      float f1 = (localBitmap1 != null) && (!localBitmap1.isRecycled()) ? localBitmap1.getWidth() : 0;
      Bitmap localBitmap2 = localFramePiece.bitmap;
      float f2 = (localBitmap2 != null) && (!localBitmap2.isRecycled()) ? localBitmap2.getHeight() : 0;
      RectF localRectF = new RectF(0.0F, 0.0F, f1, f2);
      String str = localFramePiece.filterSource.getPath();
      FilterInputSource localFilterInputSource = new FilterInputSource();
      localFilterInputSource.copyFrom(localFramePiece.filterSource, false);
      // The Matrix and Path copy constructors make separate copies, so later changes to the
      // piece's matrix or area path leave the snapshot unchanged.
      Matrix localMatrix = new Matrix(localFramePiece.matrix);
      Path localPath = new Path(localFramePiece.area.path);
      boolean bool1 = localFramePiece.flipV;
      boolean bool2 = localFramePiece.flipH;
      float f = localFramePiece.getRotation();
      localArrayList1.add(new PieceDataSaved(str, localFilterInputSource, localMatrix, localRectF, localPath, bool1, bool2, f));
    }
    paramValueCallback.onResult(localArrayList1);
  }
  
  public final boolean isInteractive()
  {
    // Returns true as soon as one piece is both selected and has content. An empty list returns
    // false without iterating.
    ArrayList localArrayList = ((PuzzleFrameView)getPFView()).pieces;
    boolean bool = false;
    if (!localArrayList.isEmpty())
    {
      Iterator localIterator = localArrayList.iterator();
      while (localIterator.hasNext())
      {
        FramePiece localFramePiece = (FramePiece)localIterator.next();
        if ((localFramePiece.selected) && (!localFramePiece.isEmpty()))
        {
          bool = true;
          break;
        }
      }
    }
    return Boolean.valueOf(bool).booleanValue();
  }
  
  /**
   * Like onEditEnd, onRelease, onSelectionCleared, onCommit, onCancel and onClear, this passes a
   * null callback to a single PuzzleFrameView operation and then redraws. Unlike onPrepare,
   * onRefresh, onAttach and onDetach, it gives the sticker view no lambda.
   */
  public final void onEditStart()
  {
    ((PuzzleFrameView)getPFView()).moveLeft(null);
    invalidate();
  }
  
  public final void onEditEnd()
  {
    ((PuzzleFrameView)getPFView()).resetFlip(null);
    invalidate();
  }
  
  @Override
  public final void onLayoutChosen(EditActivityCallback2 paramEditActivityCallback2, EditActionHandler paramEditActionHandler)
  {
    PuzzleFrameView localPuzzleFrameView = (PuzzleFrameView)getPFView();
    FramePiece localFramePiece = localPuzzleFrameView.handlingFramePiece;
    // With a piece in handlingFramePiece, its content is cleared and its previous name is
    // reported with TRUE. Otherwise the sticker view handles the request.
    if (localFramePiece != null)
    {
      String str = localFramePiece.filterSource.getPath();
      localFramePiece.clear();
      paramEditActivityCallback2.invoke(str, Boolean.TRUE);
      localPuzzleFrameView.invalidate();
    }
    else
    {
      // The lambda ignores the removed flag and passes only the path to the handler.
      getSView().removeCurrentSticker((path, removed) -> { paramEditActionHandler.onValue(path); return null; });
    }
    // The frame view is invalidated in both branches, so the piece branch invalidates it twice.
    localPuzzleFrameView.invalidate();
  }
  
  @Override
  public final void onCropped(String paramString, Bitmap paramBitmap1, Bitmap paramBitmap2)
  {
    // A null first bitmap makes the whole call do nothing, including the redraw.
    if (paramBitmap1 != null)
    {
      PuzzleFrameView localPuzzleFrameView = (PuzzleFrameView)getPFView();
      // The frame view gets the name and both bitmaps. The lambda forwards the same arguments to
      // the sticker view, and the frame view decides whether and when to run it.
      localPuzzleFrameView.notifyCompared(paramString, paramBitmap1, paramBitmap2, null, () -> { getSView().notifyCompared(paramString, paramBitmap1, paramBitmap2, null, null); return null; });
      invalidate();
    }
  }
  
  @Override
  public final void onFilterApplied(int paramInt, Bitmap paramBitmap, FilterInputSource paramFilterInputSource)
  {
    // Mode 0 goes to the frame view and mode 2 to the sticker view. Any other mode only redraws.
    if (paramInt != 0)
    {
      if (paramInt == 2) {
        getSView().notifyMerged(paramBitmap, paramFilterInputSource, null, null);
      }
    }
    else {
      getPFView().notifyMerged(paramBitmap, paramFilterInputSource, null, null);
    }
    invalidate();
  }
  
  @Override
  public final void onPiecesLoaded(ArrayList paramArrayList)
  {
    PuzzleFrameView localPuzzleFrameView = (PuzzleFrameView)getPFView();
    // Pairs pieces with bitmaps by index. With 3 pieces and 2 bitmaps, pieces 0 and 1 get new
    // bitmaps and piece 2 keeps its current one. Bitmaps beyond the piece count are ignored.
    int i = 0;
    Iterator localIterator = localPuzzleFrameView.pieces.iterator();
    while (localIterator.hasNext())
    {
      Object localObject = localIterator.next();
      int j = i + 1;
      // The index can only become negative by overflowing past Integer.MAX_VALUE; in that case it
      // throws instead of wrapping around.
      if (i < 0) {
        CollectionsKt.throwIndexOverflow();
        throw null;
      }
      localObject = (FramePiece)localObject;
      Bitmap localBitmap = (Bitmap)CollectionsKt.getOrNull(paramArrayList, i);
      if (localBitmap != null) {
        ((FramePiece)localObject).setBitmap(localBitmap);
      }
      i = j;
    }
    localPuzzleFrameView.invalidate();
    invalidate();
  }
  
  /**
   * resetPiece runs on the frame view, with a lambda that restores the current filter sticker on
   * the sticker view.
   */
  public final void onPrepare()
  {
    ((PuzzleFrameView)getPFView()).resetPiece(() -> { getSView().restoreCurrentFilterSticker(null); return null; });
    invalidate();
  }
  
  @Override
  public final void onRelease()
  {
    ((PuzzleFrameView)getPFView()).moveRight(null);
    invalidate();
  }
  
  /**
   * rotateBy45 runs on the frame view, with a lambda that rotates the current filter sticker on
   * the sticker view.
   */
  @Override
  public final void onRefresh()
  {
    ((PuzzleFrameView)getPFView()).rotateBy45(() -> { getSView().rotateCurrentFilterSticker(null); return null; });
    invalidate();
  }
  
  /**
   * The float is passed straight to rotateBy with a null callback, so the frame view treats it as
   * a rotation amount.
   */
  @Override
  public final void onScaleChanged(float paramFloat)
  {
    ((PuzzleFrameView)getPFView()).rotateBy(paramFloat, null);
    invalidate();
  }
  
  @Override
  public final void showSwapMessage()
  {
    PuzzleFrameView localPuzzleFrameView = (PuzzleFrameView)getPFView();
    FramePiece localFramePiece = localPuzzleFrameView.handlingFramePiece;
    if (localFramePiece != null)
    {
      // The swap piece is only set when swapFramePiece is null, so an existing one is kept.
      if (localPuzzleFrameView.swapFramePiece == null) {
        localPuzzleFrameView.setSwapFramePiece(localFramePiece);
      }
      localPuzzleFrameView.invalidate();
    }
    // The message is hidden whether or not a handling piece existed.
    AppCompatTextView localAppCompatTextView = getTvMsgSwap();
    ViewUtils2.hideView((View)localAppCompatTextView, null, 3);
    invalidate();
  }
  
  @Override
  public final void onSelectionCleared()
  {
    ((PuzzleFrameView)getPFView()).moveUp(null);
    invalidate();
  }
  
  public final void onFilterSource(FilterInputSource paramFilterInputSource, ValueCallback paramEditActionHandler)
  {
    PuzzleFrameView localPuzzleFrameView = (PuzzleFrameView)getPFView();
    ArrayList localArrayList = localPuzzleFrameView.pieces;
    // A null source skips the copy step, but the handler still receives every piece's source.
    if (paramFilterInputSource != null)
    {
      ArrayList localArrayList1 = new ArrayList();
      Iterator localIterator1 = localArrayList.iterator();
      while (localIterator1.hasNext())
      {
        Object localObject = localIterator1.next();
        if (((FramePiece)localObject).selected) {
          localArrayList1.add(localObject);
        }
      }
      // Copies the given source into each selected piece's own filterSource object rather than
      // replacing the reference.
      localIterator1 = localArrayList1.iterator();
      while (localIterator1.hasNext()) {
        ((FramePiece)localIterator1.next()).filterSource.copyFrom(paramFilterInputSource, false);
      }
    }
    // The handler gets the sources of every piece in pieces, in list order, not only the selected
    // ones.
    ArrayList localArrayList2 = new ArrayList(localArrayList.size());
    Iterator localIterator2 = localArrayList.iterator();
    while (localIterator2.hasNext()) {
      localArrayList2.add(((FramePiece)localIterator2.next()).filterSource);
    }
    // toList makes a new list, but its elements are the pieces' own FilterInputSource objects, so
    // changes made through them reach the pieces.
    paramEditActionHandler.onValue(CollectionsKt.toList(localArrayList2));
    localPuzzleFrameView.invalidate();
    invalidate();
  }
  
  @Override
  public final void onCommit()
  {
    ((PuzzleFrameView)getPFView()).zoomIn(null);
    invalidate();
  }
  
  @Override
  public final void onCancel()
  {
    ((PuzzleFrameView)getPFView()).zoomOut(null);
    invalidate();
  }
  
  public final void focusFirstSelectedPiece()
  {
    PuzzleFrameView localPuzzleFrameView = (PuzzleFrameView)getPFView();
    // Searches for the first piece that is both selected and empty. If none is found, localObject
    // stays null and the handling piece is set to null.
    Iterator localIterator = localPuzzleFrameView.pieces.iterator();
    Object localObject;
    for (;;)
    {
      if (!localIterator.hasNext())
      {
        localObject = null;
        break;
      }
      localObject = localIterator.next();
      FramePiece localFramePiece = (FramePiece)localObject;
      if ((localFramePiece.selected) && (localFramePiece.isEmpty())) {
        break;
      }
    }
    localPuzzleFrameView.setHandlingFramePiece((FramePiece)localObject);
    // previousHandlingPiece is assigned after setHandlingFramePiece, so it reads
    // handlingFramePiece as that call left it.
    localPuzzleFrameView.previousHandlingPiece = localPuzzleFrameView.handlingFramePiece;
    localPuzzleFrameView.invalidate();
  }
  
  public final void loadFrameTemplate(Frames paramFrames, Action paramFrameCallback, ValueCallback paramValueCallback)
  {
    Context localContext = getContext();
    FragmentActivity localFragmentActivity;
    // Without a FragmentActivity context, the method returns without calling either callback.
    if ((localContext instanceof FragmentActivity)) {
      localFragmentActivity = (FragmentActivity)localContext;
    } else {
      localFragmentActivity = null;
    }
    if (localFragmentActivity == null) {
      return;
    }
    String str;
    if (paramFrames.isAsset())
    {
      str = "file:///android_asset/".concat(paramFrames.getTemp());
    }
    else
    {
      str = paramFrames.getTemp();
    }
    // Only non-asset frames can reach this branch, because the prefix makes an asset path
    // non-empty. The frames are handed back through the value callback and nothing is loaded.
    if (TextUtils.isEmpty(str))
    {
      paramValueCallback.onResult(paramFrames);
      return;
    }
    // The ratio is chosen from the image size. Equal non-zero sides give "1:1". Two non-zero sides
    // give "W:H", so 1200 by 1800 gives "1200:1800". Any zero side, including 0 by 0, falls back
    // to "2:3".
    if ((paramFrames.getImageWidth() == paramFrames.getImageHeight()) && (paramFrames.getImageWidth() != 0))
    {
      applyRatio("1:1");
    }
    else if ((paramFrames.getImageWidth() != 0) && (paramFrames.getImageHeight() != 0))
    {
      StringBuilder localStringBuilder = new StringBuilder();
      localStringBuilder.append(paramFrames.getImageWidth());
      localStringBuilder.append(':');
      localStringBuilder.append(paramFrames.getImageHeight());
      applyRatio(localStringBuilder.toString());
    }
    else
    {
      applyRatio("2:3");
    }
    StickerView localStickerView = getSView();
    ArrayList localArrayList = localStickerView.stickers;
    // Iterates from the end so that removing an index does not shift entries not yet visited.
    for (int i = localArrayList.size() - 1; -1 < i; i--)
    {
      if ((localArrayList.get(i) instanceof DrawableSticker)) {
        localArrayList.remove(i);
      }
    }
    localStickerView.invalidate();
    // The frame picture, 1080 wide, is laid over the view; its coordinates then place the photo
    // slots (FrameApplyRunnable). A picture that does not load is reported like a missing one.
    ImageLoader.loadResized(localFragmentActivity, str, -1, 1080, bitmap -> {
      if (bitmap == null) paramValueCallback.onResult(paramFrames);
      else post(new FrameApplyRunnable(this, (Bitmap)bitmap, paramFrames, paramFrameCallback, localFragmentActivity));
      return null;
    });
  }
  
  /**
   * Mode 0 is ready when handlingFramePiece is set or isFilterStickerSelected() holds. Mode 1
   * needs handlingFramePiece only. Every other mode depends on isFilterStickerSelected() alone.
   */
  public final boolean isModeReady(int paramInt)
  {
    boolean bool;
    if (paramInt != 0)
    {
      if (paramInt != 1)
      {
        bool = getSView().isFilterStickerSelected();
      }
      else
      {
        PuzzleFrameView localPuzzleFrameView = (PuzzleFrameView)getPFView();
        if (localPuzzleFrameView.handlingFramePiece == null) {
          bool = false;
        } else {
          bool = true;
        }
      }
      return bool;
    }
    PuzzleFrameView localPuzzleFrameView = (PuzzleFrameView)getPFView();
    FramePiece localFramePiece = localPuzzleFrameView.handlingFramePiece;
    if ((localFramePiece == null) && (!getSView().isFilterStickerSelected())) {
      bool = false;
    } else {
      bool = true;
    }
    return bool;
  }
  
  /**
   * Puts a bitmap and its name into a piece chosen by mode and by the fill state of the pieces.
   * The last argument of replacePieceContent differs between branches, as noted below.
   */
  public final void fillHandlingPiece(int paramInt, Bitmap paramBitmap, String paramString, PieceContentListener paramImageCallback)
  {
    PuzzleFrameView localPuzzleFrameView = (PuzzleFrameView)getPFView();
    ArrayList localArrayList = localPuzzleFrameView.pieces;
    Object localObject1;
    Iterator localIterator;
    FramePiece localFramePiece1;
    FramePiece localFramePiece2;
    // Modes other than 1 and 2 fall through without changing anything.
    if (paramInt != 1)
    {
      if (paramInt == 2)
      {
        // With no handlingFramePiece, the first selected piece is taken whether or not it is empty.
        localFramePiece1 = localPuzzleFrameView.handlingFramePiece;
        if (localFramePiece1 == null)
        {
          localIterator = localArrayList.iterator();
          for (;;)
          {
            localObject1 = null;
            if (!localIterator.hasNext()) {
              break;
            }
            localObject1 = localIterator.next();
            if (((FramePiece)localObject1).selected) {
              break;
            }
          }
          // If no piece is selected, the handling piece becomes null and replacePieceContent is
          // still called.
          localFramePiece1 = (FramePiece)localObject1;
          localPuzzleFrameView.setHandlingFramePiece(localFramePiece1);
          PuzzleFrameView.replacePieceContent(localPuzzleFrameView, paramString, paramBitmap, paramImageCallback, true);
        }
        else
        {
          // An unselected handling piece is not written to, but the move below still runs. The
          // flag passed is true only when the piece already has content.
          if (localFramePiece1.selected) {
            PuzzleFrameView.replacePieceContent(localPuzzleFrameView, paramString, paramBitmap, paramImageCallback, true ^ localFramePiece1.isEmpty());
          }
          // If isAllPiecesFilled() is false, the handling piece moves to the first selected empty
          // piece, and previousHandlingPiece is cleared.
          if (!localPuzzleFrameView.isAllPiecesFilled())
          {
            localIterator = localArrayList.iterator();
            do
            {
              localObject1 = null;
              if (!localIterator.hasNext()) {
                break;
              }
              localObject1 = localIterator.next();
              localFramePiece2 = (FramePiece)localObject1;
            } while ((!localFramePiece2.selected) || (!localFramePiece2.isEmpty()));
            localFramePiece2 = (FramePiece)localObject1;
            if (localFramePiece2 != null)
            {
              localPuzzleFrameView.setHandlingFramePiece(localFramePiece2);
              localPuzzleFrameView.previousHandlingPiece = null;
            }
          }
        }
      }
    }
    else
    {
      // Mode 1 starts from the current handling piece and, when it is null, picks one based on
      // isAllPiecesFilled().
      localFramePiece2 = localPuzzleFrameView.handlingFramePiece;
      if (localFramePiece2 == null)
      {
        // When isAllPiecesFilled() holds, the first selected non-empty piece is used. Otherwise the
        // first selected empty one is used.
        if (localPuzzleFrameView.isAllPiecesFilled())
        {
          localIterator = localArrayList.iterator();
          do
          {
            localObject1 = null;
            if (!localIterator.hasNext()) {
              break;
            }
            localObject1 = localIterator.next();
            localFramePiece1 = (FramePiece)localObject1;
          } while ((!localFramePiece1.selected) || (localFramePiece1.isEmpty()));
          localFramePiece1 = (FramePiece)localObject1;
          localPuzzleFrameView.setHandlingFramePiece(localFramePiece1);
          PuzzleFrameView.replacePieceContent(localPuzzleFrameView, paramString, paramBitmap, paramImageCallback, true);
        }
        else
        {
          localIterator = localArrayList.iterator();
          do
          {
            localObject1 = null;
            if (!localIterator.hasNext()) {
              break;
            }
            localObject1 = localIterator.next();
            localFramePiece1 = (FramePiece)localObject1;
          } while ((!localFramePiece1.selected) || (!localFramePiece1.isEmpty()));
          localFramePiece1 = (FramePiece)localObject1;
          localPuzzleFrameView.setHandlingFramePiece(localFramePiece1);
          PuzzleFrameView.replacePieceContent(localPuzzleFrameView, paramString, paramBitmap, paramImageCallback, false);
        }
      }
      else if (localPuzzleFrameView.isAllPiecesFilled())
      {
        PuzzleFrameView.replacePieceContent(localPuzzleFrameView, paramString, paramBitmap, paramImageCallback, true);
      }
      else if ((localFramePiece2.selected) && (localFramePiece2.isEmpty()))
      {
        PuzzleFrameView.replacePieceContent(localPuzzleFrameView, paramString, paramBitmap, paramImageCallback, false);
      }
      else
      {
        // Otherwise the first selected empty piece becomes the handling piece, or null if there is
        // none, and is filled with false. For example, with A filled and B and C empty, all
        // selected, and A handling, B becomes the handling piece and gets the bitmap.
        localIterator = localArrayList.iterator();
        do
        {
          localObject1 = null;
          if (!localIterator.hasNext()) {
            break;
          }
          localObject1 = localIterator.next();
          localFramePiece1 = (FramePiece)localObject1;
        } while ((!localFramePiece1.selected) || (!localFramePiece1.isEmpty()));
        localFramePiece1 = (FramePiece)localObject1;
        localPuzzleFrameView.setHandlingFramePiece(localFramePiece1);
        PuzzleFrameView.replacePieceContent(localPuzzleFrameView, paramString, paramBitmap, paramImageCallback, false);
      }
    }
  }
  
  @Override
  public final void requestItem(int paramInt, ValueCallback paramValueCallback)
  {
    // Mode 1 asks the frame view and mode 2 the sticker view. Any other mode prefers
    // handlingFramePiece's own source and falls back to the sticker view.
    if (paramInt != 1)
    {
      if (paramInt != 2)
      {
        PuzzleFrameView localPuzzleFrameView = (PuzzleFrameView)getPFView();
        FramePiece localFramePiece = localPuzzleFrameView.handlingFramePiece;
        if (localFramePiece != null)
        {
          FilterInputSource localFilterInputSource = localFramePiece.filterSource;
          paramValueCallback.onResult(localFilterInputSource);
          // Branches that answer from the frame view call refreshStickers. Branches that answer
          // from the sticker view call clearSelections instead.
          refreshStickers();
        }
        else
        {
          getSView().notifyResult(null, paramValueCallback);
          clearSelections();
        }
      }
      else
      {
        getSView().notifyResult(null, paramValueCallback);
        clearSelections();
      }
    }
    else
    {
      ((PuzzleFrameView)getPFView()).notifyResult(null, paramValueCallback);
      refreshStickers();
    }
  }
  
  @Override
  public final void requestResult(ValueCallback paramValueCallback, boolean paramBoolean)
  {
    PuzzleFrameView localPuzzleFrameView = (PuzzleFrameView)getPFView();
    ArrayList localArrayList = new ArrayList();
    ArrayList localArrayList1 = localPuzzleFrameView.pieces;
    ArrayList localArrayList2 = new ArrayList();
    Iterator localIterator = localArrayList1.iterator();
    while (localIterator.hasNext())
    {
      Object localObject = localIterator.next();
      if (((FramePiece)localObject).selected) {
        localArrayList2.add(localObject);
      }
    }
    localIterator = localArrayList2.iterator();
    while (localIterator.hasNext())
    {
      FramePiece localFramePiece = (FramePiece)localIterator.next();
      // When the flag is true, null or empty names are skipped. Selected names "a", "" and "b"
      // give two entries with the flag set and three without it.
      if (paramBoolean)
      {
        if (!TextUtils.isEmpty((CharSequence)localFramePiece.filterSource.getPath())) {
          localArrayList.add(localFramePiece.filterSource.getPath());
        }
      }
      else {
        localArrayList.add(localFramePiece.filterSource.getPath());
      }
    }
    paramValueCallback.onResult(localArrayList);
  }
  
  /**
   * A null result callback is passed to the frame view as null, never as a method reference. The
   * lambda hands the same source and callback to the sticker view's replaceCurrentSource.
   */
  @Override
  public final void applyFilter(FilterInputSource paramFilterInputSource, PairCallback paramResultCallback)
  {
    ((PuzzleFrameView)getPFView()).applyFilter(paramFilterInputSource, paramResultCallback == null ? null : paramResultCallback::invoke, () -> { getSView().replaceCurrentSource(paramFilterInputSource, paramResultCallback, null); return null; });
    invalidate();
  }
  
  @Override
  public final void addImage(Bitmap paramBitmap, String paramString, boolean paramBoolean, Callback paramCallback)
  {
    PuzzleFrameView localPuzzleFrameView = (PuzzleFrameView)getPFView();
    // paramCallback is optional. When given, it is invoked right after notifyBitmapLoaded returns.
    localPuzzleFrameView.notifyBitmapLoaded(paramBitmap, paramString, paramBoolean, null, null);
    if (paramCallback != null) paramCallback.onCallback();
    invalidate();
  }
  
  @Override
  public BrushDrawView getBDrawView()
  {
    // Each getter reads its Lazy field. The first getValue runs the constructor's lambda, and
    // later calls return the same view.
    Object localObject = brushDrawViewLazy.getValue();
    return (BrushDrawView)localObject;
  }
  
  @Override
  public BackgroundShaderView getBgShaderView()
  {
    Object localObject = backgroundShaderViewLazy.getValue();
    return (BackgroundShaderView)localObject;
  }
  
  @Override
  public AppCompatImageView getIBackground()
  {
    Object localObject = backgroundImageLazy.getValue();
    return (AppCompatImageView)localObject;
  }
  
  @Override
  public PuzzleFrameView getPFView()
  {
    Object localObject = puzzleFrameViewLazy.getValue();
    return (PuzzleFrameView)localObject;
  }
  
  @Override
  public SelectColorView getSColorView()
  {
    Object localObject = selectColorViewLazy.getValue();
    return (SelectColorView)localObject;
  }
  
  @Override
  public StickerView getSView()
  {
    Object localObject = stickerViewLazy.getValue();
    return (StickerView)localObject;
  }
  
  @Override
  public AppCompatTextView getTvMsgSwap()
  {
    Object localObject = tvMessageSwapLazy.getValue();
    return (AppCompatTextView)localObject;
  }
  
  @Override
  public final void onClear()
  {
    ((PuzzleFrameView)getPFView()).moveDown(null);
    invalidate();
  }
  
  /**
   * Flips horizontally on the frame view, with a lambda that flips the current sticker
   * horizontally on the sticker view.
   */
  public final void onAttach()
  {
    PuzzleFrameView localPuzzleFrameView = (PuzzleFrameView)getPFView();
    localPuzzleFrameView.flipHorizontal(() -> { getSView().flipCurrentStickerHorizontally(null); return null; });
    invalidate();
  }
  
  @Override
  public final void onDetach()
  {
    // The vertical counterpart of onAttach: the frame view flips vertically, with a lambda for the
    // sticker view.
    PuzzleFrameView localPuzzleFrameView = (PuzzleFrameView)getPFView();
    localPuzzleFrameView.flipVertical(() -> { getSView().flipCurrentStickerVertically(null); return null; });
    invalidate();
  }
  
  @Override
  public final void onPieceSelected(Action paramAction, ValueCallback paramValueCallback)
  {
    FramePiece localFramePiece = ((PuzzleFrameView)getPFView()).handlingFramePiece;
    if (localFramePiece != null)
    {
      // rotation angle of the piece, read from the matrix's skew and scale values
      float[] arrayOfFloat = new float[9];
      localFramePiece.matrix.getValues(arrayOfFloat);
      // atan2 uses the matrix's sine and cosine entries. Values [0]=0 and [1]=1 give 90 degrees,
      // and the negation reports -90.
      float f2 = (float)Math.toDegrees(Math.atan2(arrayOfFloat[1], arrayOfFloat[0]) * -1);
      float f1 = f2;
      // An unrotated matrix gives atan2(0, positive) = 0, and negating it gives -0.0. Because
      // -0.0F == 0.0F holds in Java, this branch reports a plain 0.0 in that case.
      if (f2 == -0.0F) {
        f1 = 0.0F;
      }
      paramValueCallback.onResult(Float.valueOf(f1));
      refreshStickers();
    }
    else
    {
      // With no handling piece, the action runs and the value callback is never called.
      paramAction.run();
    }
  }
  
  public final void onStickerCallback(ValueCallback paramValueCallback)
  {
    PuzzleFrameView localPuzzleFrameView = (PuzzleFrameView)getPFView();
    ArrayList localArrayList1 = localPuzzleFrameView.pieces;
    ArrayList localArrayList2 = new ArrayList();
    Iterator localIterator = localArrayList1.iterator();
    while (localIterator.hasNext())
    {
      Object localObject = localIterator.next();
      if (((FramePiece)localObject).selected) {
        localArrayList2.add(localObject);
      }
    }
    // When no piece is selected, the callback is not called at all, whereas onBackgroundChanged
    // reports an empty list.
    if (!localArrayList2.isEmpty())
    {
      localArrayList1 = new ArrayList(localArrayList2.size());
      localIterator = localArrayList2.iterator();
      while (localIterator.hasNext()) {
        localArrayList1.add(((FramePiece)localIterator.next()).filterSource);
      }
      paramValueCallback.onResult(CollectionsKt.toList(localArrayList1));
    }
  }
  
  @Override
  public FrameCollagePuzzleView getFCPuzzleView()
  {
    // The layout inflated by this class has no collage, root, blur, puzzle or editor-sticker
    // views, so these getters return null.
    return null;
  }
  
  @Override
  public FrameLayout getFRootTemplate()
  {
    return null;
  }
  
  @Override
  public AppCompatImageView getIBlur()
  {
    return null;
  }
  
  @Override
  public PuzzleView getPView()
  {
    return null;
  }
  
  @Override
  public StickerView getSViewEditor()
  {
    return null;
  }
  
  public TemplateViewFrame(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
    // Inflates with attachToRoot false and then adds the view explicitly, so the inflated
    // ConstraintLayout becomes the single child.
    View localView = LayoutInflater.from(paramContext).inflate(com.calmedor.photoframe.R.layout.template_view_frame, this, false);
    addView(localView);
    int i = com.calmedor.photoframe.R.id.backgroundShaderView;
    // Each required child is looked up in turn. The first missing one skips the rest and falls
    // through to the exception below.
    BackgroundShaderView localBackgroundShaderView = (BackgroundShaderView)ViewBindings.findChildViewById(localView, i);
    if (localBackgroundShaderView != null)
    {
      i = com.calmedor.photoframe.R.id.brushDrawView;
      BrushDrawView localBrushDrawView = (BrushDrawView)ViewBindings.findChildViewById(localView, i);
      if (localBrushDrawView != null)
      {
        i = com.calmedor.photoframe.R.id.imageBackground;
        AppCompatImageView localAppCompatImageView = (AppCompatImageView)ViewBindings.findChildViewById(localView, i);
        if (localAppCompatImageView != null)
        {
          i = com.calmedor.photoframe.R.id.puzzleFrameView;
          PuzzleFrameView localPuzzleFrameView = (PuzzleFrameView)ViewBindings.findChildViewById(localView, i);
          if (localPuzzleFrameView != null)
          {
            i = com.calmedor.photoframe.R.id.selectColorView;
            SelectColorView localSelectColorView = (SelectColorView)ViewBindings.findChildViewById(localView, i);
            if (localSelectColorView != null)
            {
              i = com.calmedor.photoframe.R.id.stickerView;
              StickerView localStickerView = (StickerView)ViewBindings.findChildViewById(localView, i);
              if (localStickerView != null)
              {
                i = com.calmedor.photoframe.R.id.tvMessageSwap;
                AppCompatTextView localAppCompatTextView = (AppCompatTextView)ViewBindings.findChildViewById(localView, i);
                if (localAppCompatTextView != null)
                {
                  TemplateViewFrameBinding binding2 = new TemplateViewFrameBinding((ConstraintLayout)localView, localBackgroundShaderView, localBrushDrawView, localAppCompatImageView, localPuzzleFrameView, localSelectColorView, localStickerView, localAppCompatTextView);
                  binding = binding2;
                  // The lambdas capture the local binding, so every getter returns a view from
                  // this one inflation.
                  brushDrawViewLazy = LazyKt.lazy(() -> binding2.brushDrawView);
                  backgroundImageLazy = LazyKt.lazy(() -> binding2.imageBackground);
                  backgroundShaderViewLazy = LazyKt.lazy(() -> binding2.backgroundShaderView);
                  stickerViewLazy = LazyKt.lazy(() -> binding2.stickerView);
                  selectColorViewLazy = LazyKt.lazy(() -> binding2.selectColorView);
                  puzzleFrameViewLazy = LazyKt.lazy(() -> binding2.puzzleFrameView);
                  tvMessageSwapLazy = LazyKt.lazy(() -> binding2.tvMessageSwap);
                  return;
                }
              }
            }
          }
        }
      }
    }
    // i still holds the id of the last lookup, which is the one that failed, so the message names
    // the missing view.
    String str = localView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }
  
  static
  {
    $stable = 0;
  }
}
