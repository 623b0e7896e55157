/*
 * Displays a collage of photo pieces under a frame bitmap and lets the user pick, drag,
 * pinch-scale, rotate, flip and swap the photo in each piece. draw paints the first pieceCount
 * pieces clipped to their area paths, lays the frame bitmap over them, then adds outlines,
 * placeholders and swap borders; it also writes each piece's selected flag, which
 * findTouchedPiece, isAllPiecesFilled, notifyMerged and replacePieceContent later read.
 * onTouchEvent moves touchMode through press, drag, pinch and right-angle snap states, acting on
 * handlingFramePiece and reporting to the PuzzleListener on release. Choosing a new handled piece
 * while swapFramePiece is set exchanges the two pieces' contents. The notify and single-step edit
 * methods act on the handled piece and mostly fall back to a supplied action when there is none.
 */
package com.xiaopo.flying.puzzle.view.frame;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableKt;

import com.calmedor.photoframe.R;
import com.vn.ralralor.entities.FilterInputSource;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

import unnamed.Action;
import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;

import unnamed.ColorParser;
import unnamed.EditablePuzzleView;
import unnamed.FilterAppliedCallback;
import unnamed.FramePiece;
import unnamed.PieceContentListener;
import unnamed.PieceFlipAction;
import unnamed.PieceRotateAction;
import unnamed.PieceScaleAction;
import unnamed.PuzzleGestureListener;
import unnamed.PuzzleListener;
import unnamed.StyleableIds3;
import unnamed.TriFunction;
import unnamed.ValueCallback;

/**
 * The puzzle frame view
 */
public final class PuzzleFrameView extends View implements EditablePuzzleView {
   
   /** Frame pieces collection */
   public final ArrayList pieces = new ArrayList<>();
   
   /** Frame bitmap drawn over the pieces */
   public Bitmap frameBitmap;
   
   /** Matrix to fit frame in view */
   public final Matrix bitmapMatrix = new Matrix();
   
   /** Number of pieces to draw */
   public int pieceCount;
   
   /** Stroke width of the selection lines */
   public int lineSize;
   
   /** Paint for highlighting selected piece */
   public Paint selectedAreaPaint = new Paint();
   
   /** Paint for piece swap mode */
   public Paint selectedAreaSwapPaint = new Paint();
   
   /** Paint for dashed lines during swap mode */
   public Paint unselectedAreaSwapPaint = new Paint();
   
   /** Currently selected piece */
   public FramePiece handlingFramePiece;
   
   /** Piece marked for swapping */
   public FramePiece swapFramePiece;
   
   /** Whether touch handling is left to the default view behaviour */
   public boolean editMode;
   
   /** Event listener for view changes */
   public PuzzleListener listener;
   
   /** Touch interaction mode state */
   public int touchMode;
   
   /** Minimum rotation threshold */
   public final float angleThreshold;
   
   /** Previously handled piece */
   public FramePiece previousHandlingPiece;
   
   /** Last touch position for drag */
   public final PointF lastTouchPoint = new PointF();
   
   /** Initial touch position */
   public final PointF downPoint = new PointF();
   
   /** Last recorded rotation angle */
   public float lastRotation;
   
   /** Gesture detector */
   public final GestureDetector gestureDetector;
   
   /** Selected border color */
   public int selectedLineColor;
   
   /** Swap mode border color */
   public int selectedLineSwapColor;
   
   /** Previous pinch zoom distance */
   public float lastDistance = 1.0f;
   
   /** Placeholder for empty pieces */
   public final Bitmap placeholderBitmap;
   
   /**
    * Sizes in pixels, converted in the constructor from density-independent values by
    * applyDimension with unit 1 (dp); on a screen of density 2.0 the 8 dp radius becomes 16 px.
    */
   public final float dragHandleRadius;
   public final float dragHandleStrokeWidth;
   public final float dragHandleInset;
   public final float dragHandleOffset;
   
   public final float dragHandleGap;
   public PuzzleFrameView(Context context) {
      this(context, null);
   }
   
   public PuzzleFrameView(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }
   
   /**
    * Both shorter constructors end here, so all setup lives in this one.
    */
   public PuzzleFrameView(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
      angleThreshold = 1.0f;
      // The gesture listener gets this view; onTouchEvent feeds it every event before its own
      // handling.
      this.gestureDetector = new GestureDetector(context, new PuzzleGestureListener(this));
      
      // Without attrs none of the three setters run, so lineSize and both colors keep the int
      // default 0 and the paints below get a zero width and a fully transparent color.
      if (attrs != null) {
         TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PuzzleFrameView);
         setLineSize(a.getInt(StyleableIds3.PuzzleFrameView_frame_line_size, 8));
         setSelectedLineColor(a.getColor(StyleableIds3.PuzzleFrameView_frame_selected_line_color,
                                         ColorParser.parseColor("#6D65FC")));
         setSelectedLineSwapColor(
            a.getColor(StyleableIds3.PuzzleFrameView_frame_selected_line_swap_color,
                       ColorParser.parseColor("#d6694c")));
         // Recycled only after all three values are read; a TypedArray must not be used after
         // recycle.
         a.recycle();
      }
      
      
      // The three paints share stroke width and round joins and caps; they differ only in which
      // color field they take and in the dash effect on the unselected swap paint.
      selectedAreaPaint.setAntiAlias(true);
      selectedAreaPaint.setColor(selectedLineColor);
      selectedAreaPaint.setStrokeWidth(lineSize);
      selectedAreaPaint.setStyle(Paint.Style.STROKE);
      selectedAreaPaint.setStrokeJoin(Paint.Join.ROUND);
      selectedAreaPaint.setStrokeCap(Paint.Cap.ROUND);
      selectedAreaSwapPaint.setAntiAlias(true);
      selectedAreaSwapPaint.setColor(selectedLineSwapColor);
      selectedAreaSwapPaint.setStrokeWidth(lineSize);
      selectedAreaSwapPaint.setStyle(Paint.Style.STROKE);
      selectedAreaSwapPaint.setStrokeJoin(Paint.Join.ROUND);
      selectedAreaSwapPaint.setStrokeCap(Paint.Cap.ROUND);
      unselectedAreaSwapPaint.setAntiAlias(true);
      unselectedAreaSwapPaint.setColor(selectedLineSwapColor);
      unselectedAreaSwapPaint.setStrokeWidth(lineSize);
      unselectedAreaSwapPaint.setStyle(Paint.Style.STROKE);
      unselectedAreaSwapPaint.setStrokeJoin(Paint.Join.ROUND);
      unselectedAreaSwapPaint.setStrokeCap(Paint.Cap.ROUND);
      // Dashes of 5 px drawn then 20 px skipped (20 / 4 on, 20 off), starting at phase 0.
      unselectedAreaSwapPaint.setPathEffect(
         new DashPathEffect(new float[]{20.0f / 4, 20.0f}, 0.0f));
      Drawable placeholderDrawable =
         ContextCompat.getDrawable(context, R.drawable.ic_add_photo_empty);
      // Rendered once into an ARGB_8888 bitmap at the drawable's intrinsic size; stays null when
      // getDrawable finds nothing.
      this.placeholderBitmap =
         placeholderDrawable != null ? DrawableKt.toBitmap(placeholderDrawable, placeholderDrawable.getIntrinsicWidth(), placeholderDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888)
                                     : null;
      dragHandleRadius =
         TypedValue.applyDimension(1, 8f, context.getResources().getDisplayMetrics());
      dragHandleStrokeWidth =
         TypedValue.applyDimension(1, 6f, context.getResources().getDisplayMetrics());
      dragHandleInset =
         TypedValue.applyDimension(1, 5f, context.getResources().getDisplayMetrics());
      dragHandleOffset =
         TypedValue.applyDimension(1, 6f, context.getResources().getDisplayMetrics());
      dragHandleGap =
         TypedValue.applyDimension(1, 6f, context.getResources().getDisplayMetrics());
   }
   
   /**
    * Edit mode is on for every mode value other than 0, 3 and 4; while it is on, onTouchEvent
    * hands events to View and skips all piece handling.
    */
   public void setEditMode(int mode) {
      this.editMode = mode != 0 && mode != 3 && mode != 4;
      invalidate();
   }
   
   public final void setListener(PuzzleListener listener) {
      this.listener = listener;
   }
   
   public final PuzzleListener getListener() {
      return listener;
   }
   
   public final int getLineSize() {
      return lineSize;
   }
   
   /**
    * Keeps all three paints in step, so a width set after construction reaches the selection, swap
    * and dashed outlines alike.
    */
   public final void setLineSize(int lineSize) {
      this.lineSize = lineSize;
      selectedAreaPaint.setStrokeWidth(lineSize);
      selectedAreaSwapPaint.setStrokeWidth(lineSize);
      unselectedAreaSwapPaint.setStrokeWidth(lineSize);
      invalidate();
   }
   
   public final int getSelectedLineColor() {
      return selectedLineColor;
   }
   
   /**
    * Only the solid selection paint changes; the two swap paints follow setSelectedLineSwapColor
    * instead.
    */
   public final void setSelectedLineColor(int color) {
      this.selectedLineColor = color;
      selectedAreaPaint.setColor(color);
      invalidate();
   }
   
   public final int getSelectedLineSwapColor() {
      return selectedLineSwapColor;
   }
   
   public final void setSelectedLineSwapColor(int color) {
      this.selectedLineSwapColor = color;
      selectedAreaSwapPaint.setColor(color);
      unselectedAreaSwapPaint.setColor(color);
      invalidate();
   }
   
   public final Paint getSelectedAreaPaint() {
      return selectedAreaPaint;
   }
   
   /**
    * Later setLineSize and color setters act on whatever paint object is current; these paint
    * setters do not invalidate, so a new paint shows at the next redraw.
    */
   public final void setSelectedAreaPaint(Paint paint) {
      this.selectedAreaPaint = paint;
   }
   
   public final Paint getSelectedAreaSwapPaint() {
      return selectedAreaSwapPaint;
   }
   
   public final void setSelectedAreaSwapPaint(Paint paint) {
      this.selectedAreaSwapPaint = paint;
   }
   
   public final Paint getUnselectedAreaSwapPaint() {
      return unselectedAreaSwapPaint;
   }
   
   public final void setUnselectedAreaSwapPaint(Paint paint) {
      this.unselectedAreaSwapPaint = paint;
   }
   
   public final Bitmap getFrameBitmap() {
      return frameBitmap;
   }
   
   
   /**
    * Stores the frame and, once the view has a size, fits it inside the view keeping its aspect
    * ratio and centres it through bitmapMatrix, which draw uses.
    */
   public final void setFrameBitmap(Bitmap value) {
      frameBitmap = value;
      // Before layout the size is 0, so the matrix keeps its previous contents and only the bitmap
      // reference and a redraw request change.
      if (getWidth() != 0 && getHeight() != 0) {
         Bitmap bitmap = frameBitmap;
         if (bitmap != null) {
            Matrix matrix = this.bitmapMatrix;
            matrix.reset();
            float scale = Math.min((float) getWidth() / bitmap.getWidth(),
                                        (float) getHeight() /
                                        bitmap.getHeight());
            PointF target = new PointF((float) getWidth() / 2.0f,
                                       (float) getHeight() / 2.0f);
            PointF center = new PointF();
            // The matrix was just reset, so mapping the bitmap centre returns it unchanged; the
            // translate then moves that centre onto the view centre.
            float[] middle = {bitmap.getWidth() / 2.0f, bitmap.getHeight() / 2.0f};
            matrix.mapPoints(middle);
            center.set(middle[0], middle[1]);
            matrix.postTranslate(target.x - center.x, target.y - center.y);
            // Scaling about the view centre keeps the centred frame centred. Example: a 1000x800
            // view and a 500x500 frame give scale min(2.0, 1.6) = 1.6 and a translate of (250,
            // 150), so the frame ends up 800x800 with 100 px free on the left and right.
            matrix.postScale(scale, scale, target.x, target.y);
         }
      }
      
      invalidate();
   }
   
   /** Topmost drawn piece whose area contains the initial touch position. */
   public final FramePiece findTouchedPiece() {
      // Iterating from the list end means the piece drawn last, which lies above the others, is
      // found first where areas overlap. Pieces whose selected flag is false (past pieceCount at
      // the last draw) are skipped; downPoint is rounded to whole pixels for the region test, so
      // onTouchEvent must set it first. Returns null when no visible piece contains the point.
      ListIterator iterator = this.pieces.listIterator(this.pieces.size());
      
      Object element;
      FramePiece framePiece;
      do {
         if (!iterator.hasPrevious()) {
            return null;
         }
         
         element = iterator.previous();
         framePiece = (FramePiece) element;
      } while (!framePiece.selected || !((Region) framePiece.area.region).contains(
         MathKt.roundToInt(this.downPoint.x),
         MathKt.roundToInt(this.downPoint.y)));
      
      return framePiece;
   }
   
   
   @Override
   public final void draw(Canvas canvas) {
      // super.draw paints the background; piece contents, frame, outlines and overlays follow in
      // that order, each layer covering the ones before.
      super.draw(canvas);
      int index = 0;
      
      for (Object item : this.pieces) {
         int pieceIndex = index++;
         // Throws only if the counter wrapped past Integer.MAX_VALUE; for any real list size the
         // index stays non-negative.
         if (pieceIndex < 0) {
            CollectionsKt.throwIndexOverflow();
         }
         
         FramePiece p = (FramePiece) item;
         // Only the first pieceCount pieces are drawn; the selected flag written here is what hit
         // tests, fill checks and merges later treat as visible.
         if (pieceIndex < this.pieceCount) {
            // draw the piece content clipped to its area
            int saveLayer = canvas.saveLayer(null, null);
            canvas.clipPath((Path) p.area.path);
            Bitmap pieceBitmap = p.bitmap;
            if (pieceBitmap != null) {
               boolean useShader = p.useShader;
               Paint piecePaint = p.paint;
               if (useShader) {
                  // Above API 27 the shader route is used: the shader's local matrix takes the
                  // piece matrix and the area path is filled with the piece paint. On older
                  // versions, or when useShader is false, the bitmap is drawn through the piece
                  // matrix inside the clip.
                  if (Build.VERSION.SDK_INT > 27) {
                     Shader shader = p.shader;
                     if (shader != null) {
                        shader.setLocalMatrix(p.matrix);
                     }
                     canvas.drawPath((Path) p.area.path, piecePaint);
                  } else {
                     canvas.drawBitmap(pieceBitmap, p.matrix, piecePaint);
                  }
               } else {
                  canvas.drawBitmap(pieceBitmap, p.matrix, piecePaint);
               }
            }
            // Restoring to the saved count drops this piece's clip, so neither the next piece nor
            // the frame is clipped by it.
            canvas.restoreToCount(saveLayer);
            p.selected = true;
         } else {
            p.selected = false;
         }
      }
      
      Bitmap frame = this.frameBitmap;
      if (frame != null) {
         // Drawn after every piece content, so the frame covers the photos wherever it is opaque.
         canvas.drawBitmap(frame, this.bitmapMatrix, null);
      }
      
      FramePiece handlingFramePiece = this.handlingFramePiece;
      if (handlingFramePiece != null) {
         // The handled piece's outline goes above the frame so it stays visible.
         canvas.drawPath((Path) handlingFramePiece.area.path,
                         this.selectedAreaPaint);
         // onTouchEvent sets mode 4 when a two-finger rotation lands within angleThreshold of a
         // multiple of 90 degrees; the cross is centred on the PointF that applyAction hands to
         // the callback.
         if (this.touchMode == 4) {
            FramePiece.applyAction(handlingFramePiece, centerPoint -> {
               drawSnapCross(canvas, handlingFramePiece, (PointF) centerPoint);
               return null;
            });
         }
      }

      // Second pass: placeholders and dashed borders come after the frame and the selection
      // outline so they show above both.
      index = 0;
      
      for (Object item : this.pieces) {
         int pieceIndex = index++;
         if (pieceIndex < 0) {
            CollectionsKt.throwIndexOverflow();
         }
         
         FramePiece p = (FramePiece) item;
         if (pieceIndex < this.pieceCount) {
            // empty pieces show the placeholder
            if (p.bitmap == null) {
               Bitmap placeholder = p.placeholder;
               // A placeholder needs both a missing bitmap and a placeholder image; the rounded
               // background uses the piece's cornerRadius for both x and y.
               if (placeholder != null) {
                  RectF placeholderRect = p.placeholderRect;
                  float radius = p.cornerRadius;
                  canvas.drawRoundRect(placeholderRect, radius, radius, p.placeholderPaint);
                  canvas.drawBitmap(placeholder, p.placeholderMatrix, p.paint);
               }
            }
            // While a swap piece is marked, every visible piece gets the dashed outline; the swap
            // piece is then drawn again with the solid swap paint on top.
            if (this.swapFramePiece != null) {
               drawPieceBorder(canvas, p, false);
            }
         }
      }
      
      FramePiece swap = this.swapFramePiece;
      if (swap != null) {
         drawPieceBorder(canvas, swap, true);
      }
      
   }
   
   @Override
   public final void notifyBitmapLoaded(Bitmap bitmap, String path,
                                        boolean keepHandling,
                                        TriFunction applier,
                                        Action onNothing) {
      // Puts a newly loaded photo into the handled piece, resetting its filter source to the new
      // bitmap and path.
      FramePiece handlingPiece = this.handlingFramePiece;
      if (handlingPiece != null) {
         // The old path is read before reset so applier receives the old path, the new path and
         // the piece's index.
         String previousPath = handlingPiece.filterSource.getPath();
         FilterInputSource inSource1 = handlingPiece.filterSource;
         inSource1.reset();
         inSource1.setBitmap(bitmap);
         inSource1.setPath(path);
         handlingPiece.setBitmap(bitmap);
         handlingPiece.updateBitmap(true);

         if (applier != null) {
            applier.apply(previousPath, path, this.pieces.indexOf(handlingPiece));
         }

         invalidate();

         // With keepHandling the piece stays handled and is reported as selected, but if no
         // listener is set control falls through and onNothing also runs. Without keepHandling the
         // handled, previous and swap pieces are all cleared.
         if (keepHandling) {
            PuzzleListener listener = this.listener;
            if (listener != null) {
               listener.onPieceSelected(handlingPiece, this.pieces.indexOf(handlingPiece));
               return;
            }
         } else {
            this.setHandlingFramePiece(null);
            this.previousHandlingPiece = null;
            this.setSwapFramePiece(null);
            this.invalidate();
            return;
         }
      }
      
      // Reached when nothing is handled, or when keepHandling holds and no listener is set.
      if (onNothing != null) {
         onNothing.run();
      }
   }
   
   public final boolean isAllPiecesFilled() {
      ArrayList matchingPieces = new ArrayList<>();
      
      // The selected flags come from the last draw, so the count reflects pieceCount as of that
      // draw. Example: pieceCount 3 with two filled visible pieces gives 2 != 3, so false.
      for (Object item : this.pieces) {
         FramePiece it = (FramePiece) item;
         if (it.selected && !it.isEmpty()) {
            matchingPieces.add(item);
         }
      }
      
      // True only when pieceCount > 0 and the number of visible pieces whose isEmpty() is false
      // equals pieceCount.
      int count = this.pieceCount;
      return matchingPieces.size() == count && count > 0;
   }
   
   @Override
   public final void notifyCompared(String path, Bitmap bitmap,
                                    Bitmap maskBitmap,
                                    Action onSave,
                                    Action onNothing) {
      FramePiece handlingFramePiece = this.handlingFramePiece;
      if (handlingFramePiece != null) {
         // The crop bitmap and path are always stored on the filter source; a non-null maskBitmap
         // is shown on the piece in place of the crop.
         handlingFramePiece.filterSource.setCropBitmap(bitmap);
         handlingFramePiece.filterSource.setCropPath(path);
         if (maskBitmap != null) {
            handlingFramePiece.setBitmap(maskBitmap);
         } else {
            handlingFramePiece.setBitmap(bitmap);
         }
         handlingFramePiece.updateBitmap(false);
         invalidate();
         
         // onSave ends the call when given; with a handled piece but no onSave, onNothing runs as
         // well.
         if (onSave != null) {
            onSave.run();
            return;
         }
      }
      
      if (onNothing != null) {
         onNothing.run();
      }
   }
   
   
   @Override
   public final void notifyResult(Action onSave,
                                  ValueCallback onSuccess) {
      FramePiece handlingFramePiece = this.handlingFramePiece;
      if (handlingFramePiece != null) {
         // Only with both a handled piece and onSuccess does onSuccess get the piece's filter
         // source and onSave get skipped; in every other case onSave runs if given.
         if (onSuccess != null) {
            onSuccess.onResult(handlingFramePiece.filterSource);
            return;
         }
      }
      
      if (onSave != null) {
         onSave.run();
      }
   }
   
   @Override
   public final void notifyMerged(Bitmap bitmapMerged,
                                  FilterInputSource source,
                                  Action onSave,
                                  Action onNothing) {
      // A null merged bitmap goes straight to onNothing.
      if (bitmapMerged != null) {
         ArrayList selectedPieces = new ArrayList<>();
         
         for (Object item : this.pieces) {
            FramePiece it = (FramePiece) item;
            // With a source, pieces are matched by reference to that filter source whether visible
            // or not; without one, every visible piece is collected.
            if (source == null ? it.selected : it.filterSource == source) {
               selectedPieces.add(item);
            }
         }
         
         FramePiece handlingFramePiece;
         // The piece whose source was rendered gets it, handled or not. Without a source: with
         // exactly one visible piece the merged bitmap goes to that piece even if nothing is
         // handled. Otherwise it needs a handled piece.
         if (selectedPieces.size() == 1) {
            handlingFramePiece = (FramePiece) CollectionsKt.getOrNull(selectedPieces, 0);

            if (handlingFramePiece != null) {
               // With a target but no onSave, control falls through to onNothing as well; the same
               // holds in the else branch.
               handlingFramePiece.setBitmap(bitmapMerged);
               this.invalidate();
               if (onSave != null) {
                  onSave.run();
                  return;
               }
            }
            
            if (onNothing != null) {
               onNothing.run();
            }
         } else {
            // With a source, a match count other than one gives no target. Example: a source held
            // by no piece gives size 0, this sets null, and only onNothing runs.
            handlingFramePiece = source == null ? this.handlingFramePiece : null;
            if (handlingFramePiece != null) {
               handlingFramePiece.setBitmap(bitmapMerged);
               this.invalidate();
               if (onSave != null) {
                  onSave.run();
                  return;
               }
            }
            
            if (onNothing != null) {
               onNothing.run();
            }
         }
      } else if (onNothing != null) {
         onNothing.run();
      }
   }
   
   public static final void replacePieceContent(PuzzleFrameView view, String path,
                                                Bitmap bitmap,
                                                PieceContentListener replacedCallback,
                                                boolean keepHandling) {
      // Does nothing, callback included, when the new path equals the current one;
      // TextUtils.equals counts two nulls as equal. replacedCallback must be non-null whenever a
      // replacement happens.
      FramePiece handling = view.handlingFramePiece;
      if (handling != null) {
         String replacedPath = handling.filterSource.getPath();
         if (!TextUtils.equals(path, replacedPath)) {
            // Remembering the replaced piece as previous makes a later tap on it count as a second
            // tap in onTouchEvent, which releases it.
            view.previousHandlingPiece = handling;
            FilterInputSource inSource = handling.filterSource;
            inSource.reset();
            inSource.setBitmap(bitmap);
            inSource.setPath(path);
            handling.setBitmap(bitmap);
            handling.updateBitmap(true);
            ArrayList pieces = view.pieces;
            replacedCallback.onContentReplaced(replacedPath, path, keepHandling,
                                               pieces.indexOf(handling));
            if (!keepHandling) {
               // The handled piece moves to the first visible piece whose isEmpty() is true. If
               // there is none, the current piece stays handled.
               Iterator iterator = pieces.iterator();
               
               FramePiece framePiece;
               do {
                  if (!iterator.hasNext()) {
                     framePiece = null;
                     break;
                  }
                  
                  Object element = iterator.next();
                  framePiece = (FramePiece) element;
               } while (!framePiece.selected || !framePiece.isEmpty());
               
               FramePiece nextPiece = framePiece;
               if (nextPiece != null) {
                  // setHandlingFramePiece exchanges contents with a marked swap piece here just as
                  // a tap would.
                  view.setHandlingFramePiece(nextPiece);
                  view.previousHandlingPiece = null;
               }
            }
            
            view.invalidate();
         }
      }
   }
   
   /**
    * Angle of the vector from pointer 1 to pointer 0 in degrees, shifted into the range 0 to 360.
    * Example: pointer 0 at (100, 100) and pointer 1 at (0, 200) give atan2(-100, 100) = -45,
    * returned as 315. The event must hold at least two pointers.
    */
   public static float angleOfPointers(MotionEvent e) {
      double deltaX = e.getX(0) - e.getX(1);
      double deltaY = e.getY(0) - e.getY(1);
      double radians = Math.atan2(deltaY, deltaX);
      float degrees = (float) Math.toDegrees(radians);
      return degrees < 0.0f ? degrees + 360.0f : degrees;
   }
   
   /**
    * Straight-line distance between the first two pointers; offsets of 3 and 4 px give 5.
    */
   public static float distanceOfPointers(MotionEvent e) {
      float x = e.getX(0) - e.getX(1);
      float y = e.getY(0) - e.getY(1);
      return (float) Math.sqrt(x * x + y * y);
   }
   
   @Override
   public final boolean onTouchEvent(MotionEvent event) {
      if (this.editMode) {
         return super.onTouchEvent(event);
      }
      
      // The gesture detector sees every event, including those the switch below ignores.
      this.gestureDetector.onTouchEvent(event);
      int action = event.getAction();
      // Masking with 255 drops the pointer index bits, leaving MotionEvent action codes: 0 down, 1
      // up, 2 move, 3 cancel, 5 and 6 a secondary pointer down and up.
      action = action & 255;
      switch (action) {
         case 0:
            this.lastTouchPoint.set(event.getX(), event.getY());
            this.downPoint.set(event.getX(), event.getY());
            this.handlePointerDown(event);
            break;
         case 1:
         case 3:
         case 6:
            // Any release, a secondary pointer going up included, ends the gesture: touchMode
            // returns to 0 below, so fingers still down move nothing until a new down event.
            switch (this.touchMode) {
               case 1:
               case 3:
                  // a tap on the already handled piece releases it; a held one stays, marked for the swap
                  if (Objects.equals(this.previousHandlingPiece, this.handlingFramePiece)
                      && !Objects.equals(this.swapFramePiece, this.handlingFramePiece)
                      && Math.abs(this.downPoint.x - event.getX()) < 20.0F
                      && Math.abs(this.downPoint.y - event.getY()) < 20.0F) {
                     this.setHandlingFramePiece(null);
                  }
                  // Recording the handled piece here lets the next tap on the same piece be seen
                  // as a second tap and release it.
                  this.previousHandlingPiece = this.handlingFramePiece;
                  break;
               case 2:
                  this.previousHandlingPiece = this.handlingFramePiece;
                  break;
               default:
                  break;
            }
            
            FramePiece releasedPiece = this.handlingFramePiece;
            if (releasedPiece != null) {
               // An empty handled piece goes to onEmptyPieceReleased, a filled one to
               // onPieceSelected with its index; no handled piece is reported as
               // onPieceSelected(null, -1).
               boolean filled = releasedPiece.isEmpty();
               PuzzleListener listener = this.listener;
               if (listener != null) {
                  if (filled) {
                     listener.onEmptyPieceReleased(releasedPiece);
                  } else {
                     listener.onPieceSelected(releasedPiece, this.pieces.indexOf(releasedPiece));
                  }
               }
            } else {
               PuzzleListener listener = this.listener;
               if (listener != null) {
                  listener.onPieceSelected(null, -1);
               }
            }
            
            this.touchMode = 0;
            break;
         case 2:
            switch (this.touchMode) {
               case 1:
                  if (this.handlingFramePiece != null) {
                     // Moves by the offset since the previous move event and then stores the new
                     // position, so no distance is applied twice.
                     float dx = event.getX() - this.lastTouchPoint.x;
                     float dy = event.getY() - this.lastTouchPoint.y;
                     this.lastTouchPoint.set(event.getX(), event.getY());
                     FramePiece movedPiece = this.handlingFramePiece;
                     if (movedPiece != null) {
                        movedPiece.translate(dx, dy);
                     }
                  }
                  break;
               case 2:
                  // Mode 2 scales and rotates together; rotation follows the change in finger
                  // angle since the last move.
                  this.scalePiece(event);
                  if (event.getPointerCount() == 2 &&
                      this.handlingFramePiece != null) {
                     float degrees = angleOfPointers(event);
                     float diffRotate = degrees - this.lastRotation;
                     this.lastRotation = degrees;
                     FramePiece hp = this.handlingFramePiece;
                     if (hp != null) {
                        FramePiece.applyAction(hp, new PieceRotateAction(
                           hp, diffRotate, 0));
                        float rRotate = hp.getRotation();
                        float absRotate =
                           rRotate + (rRotate < 0.0F ? 360.0F : 0.0F);
                        // snap to the nearest multiple of 90 degrees
                        float extraAngle = MathKt.roundToInt(
                                              absRotate / 90.0F) * 90.0F;
                        // Example: a rotation of -89.5 gives absRotate 270.5, nearest multiple 270
                        // and a gap of 0.5 <= 1, so the piece turns by -0.5 to sit at 270 and
                        // touchMode becomes 4; at -88.5 the gap is 1.5 and nothing snaps.
                        if (Math.abs(absRotate - extraAngle) <= this.angleThreshold) {
                           FramePiece.applyAction(hp,
                                                  new PieceRotateAction(
                                                     hp,
                                                     extraAngle -
                                                     absRotate,
                                                     0));
                           this.touchMode = 4;
                        }
                     }
                  }
                  break;
               case 3:
                  // Mode 3 is a press on a piece that has not moved yet; moving 20 px on either
                  // axis turns it into a drag, so small jitter during a tap leaves the photo in
                  // place.
                  if (Math.abs(event.getX() - this.downPoint.x) >= 20.0F
                      || Math.abs(event.getY() - this.downPoint.y) >= 20.0F) {
                     this.touchMode = 1;
                  }
                  break;
               case 4:
                  // While snapped, lastRotation is not updated, so diffRotate measures the turn
                  // since the moment of the snap.
                  this.scalePiece(event);
                  if (event.getPointerCount() == 2) {
                     FramePiece hp = this.handlingFramePiece;
                     if (hp != null) {
                        float degrees = angleOfPointers(event);
                        float diffRotate = degrees - this.lastRotation;
                        // leave the snapped angle once the fingers turn far enough
                        if (Math.abs(diffRotate) > 10 + this.angleThreshold) {
                           // Example: fingers turned 12 degrees since the snap exceed 11, so the
                           // piece turns 2 degrees the same way, leaving the 1 degree snap window,
                           // and mode 2 resumes from the current angle.
                           float step = this.angleThreshold + 1.0F;
                           float rotateBy = !(diffRotate > 0.0F) ? -step : step;
                           FramePiece.applyAction(hp, new PieceRotateAction(hp, rotateBy, 0));
                           this.lastRotation = degrees;
                           this.touchMode = 2;
                        }
                     }
                  }
                  break;
               default:
                  break;
            }
            break;
         case 5:
            // Baselines for the pinch ratio and rotation difference are taken before
            // handlePointerDown may switch to mode 2, so the first move compares against this
            // moment.
            this.lastDistance = distanceOfPointers(event);
            this.lastRotation = angleOfPointers(event);
            this.handlePointerDown(event);
            break;
         default:
            break;
      }
      
      // Redraws after every event and always returns true, so the view keeps receiving the rest of
      // the gesture.
      this.invalidate();
      return true;
   }

   /**
    * Draws the cross shown while the piece's rotation is snapped to a right angle: arms as long as
    * the smaller of a third of the area and a quarter of the scaled photo.
    */
   public final void drawSnapCross(Canvas canvas, FramePiece piece, PointF centerPoint) {
      float sizeA = Math.min(piece.area.getBoundWidth() / 3.0f, piece.area.getBoundHeight() / 3);
      Bitmap bitmap = piece.bitmap;
      // A null or recycled bitmap counts as size 0, which makes the arms 0 long.
      float quarterWidth = (bitmap != null && !bitmap.isRecycled() ? bitmap.getWidth() : 0) / 4.0f;
      float quarterHeight = (bitmap != null && !bitmap.isRecycled() ? bitmap.getHeight() : 0) / 4.0f;
      float[] values = new float[9];
      piece.matrix.getValues(values);
      // The scale is the length of the matrix's first column, which stays correct when the matrix
      // also rotates. Example: area 600x300 and photo 1200x800 at scale 0.25: min(200, 100) = 100
      // against 0.25 * min(300, 200) = 50, so the arms are 50 px.
      float scale = (float) Math.hypot(values[Matrix.MSCALE_X], values[Matrix.MSKEW_Y]);
      float length = Math.min(sizeA, scale * Math.min(quarterWidth, quarterHeight));
      float x = centerPoint.x;
      float y = centerPoint.y;
      // The piece's own crossPath is reset and reused rather than allocating a Path per frame;
      // each of the four arms starts again from the centre.
      Path path = piece.crossPath;
      path.reset();
      path.moveTo(x, y);
      path.lineTo(x, y - length);
      path.moveTo(x, y);
      path.lineTo(x, y + length);
      path.moveTo(x, y);
      path.lineTo(x - length, y);
      path.moveTo(x, y);
      path.lineTo(x + length, y);
      canvas.drawPath(path, piece.crossPaint);
   }

   public final void drawPieceBorder(Canvas canvas, FramePiece piece, boolean isSwapped) {
      // Draws nothing while fewer than two pieces are visible; otherwise the swap piece gets the
      // solid swap paint and every other piece the dashed one.
      if (this.pieceCount < 2) {
         return;
      }

      if (canvas != null) {
         if (isSwapped) {
            canvas.drawPath((Path) piece.area.path, this.selectedAreaSwapPaint);
            return;
         }

         canvas.drawPath((Path) piece.area.path, this.unselectedAreaSwapPaint);
      }

   }
   
   public final void scalePiece(MotionEvent event) {
      if (event != null && this.handlingFramePiece != null) {
         float distance = distanceOfPointers(event);
         // Applies only the change since the last move: distances of 200 px then 300 px give a
         // factor of 1.5, after which 300 becomes the new baseline.
         float scale = distance / this.lastDistance;
         this.lastDistance = distance;
         FramePiece it = this.handlingFramePiece;
         if (it != null) {
            FramePiece.applyAction(it, new PieceScaleAction(it, scale, scale, 1));
            
         }
      }
   }
   
   public final void handlePointerDown(MotionEvent event) {
      if (event != null) {
         // A single pointer picks the piece under downPoint, through setHandlingFramePiece, which
         // may exchange contents with a marked swap piece; a hit enters mode 3, a miss leaves
         // touchMode as it was.
         if (event.getPointerCount() == 1) {
            this.setHandlingFramePiece(this.findTouchedPiece());
            if (this.handlingFramePiece != null) {
               this.touchMode = 3;
            }
         } else if (event.getPointerCount() > 1) {
            FramePiece hp = this.handlingFramePiece;
            if (hp != null) {
               float xPoint = event.getX();
               float yPoint = event.getY();
               // Mode 2 starts only from mode 1 or 3, and only when the first pointer lies inside
               // the handled piece's region.
               if (((Region) hp.area.region).contains(MathKt.roundToInt(xPoint),
                                                      MathKt.roundToInt(yPoint))) {
                  if (this.touchMode == 1 || this.touchMode == 3) {
                     this.touchMode = 2;
                  }
               }
            }
         }
         
      }
   }
   
   /**
    * Selects the piece; with a swap piece marked, the contents of both pieces are exchanged.
    */
   public final void setHandlingFramePiece(FramePiece piece) {
      this.handlingFramePiece = piece;
      if (piece != null) {
         FramePiece swapPiece = this.swapFramePiece;
         // Picking the swap piece itself exchanges nothing and keeps the swap mark.
         if (swapPiece != null && !Objects.equals(piece, swapPiece)) {
            int touchedIndex = pieces.indexOf(piece);
            int swapIndex = this.pieces.indexOf(swapPiece);
            // Bitmap, filter source and both flip flags are exchanged; each piece keeps its own
            // matrix.
            Bitmap tmp = piece.bitmap;
            FilterInputSource inSource = piece.filterSource;
            boolean inFlipH = piece.flipH;
            boolean inFlipV = piece.flipV;
            piece.setBitmap(swapPiece.bitmap);
            piece.filterSource = swapPiece.filterSource;
            piece.flipH = swapPiece.flipH;
            piece.flipV = swapPiece.flipV;
            swapPiece.setBitmap(tmp);
            swapPiece.filterSource = inSource;
            swapPiece.flipH = inFlipH;
            swapPiece.flipV = inFlipV;
            piece.updateBitmap(true);
            swapPiece.updateBitmap(true);
            // The mark is cleared after one exchange, so the next selection is an ordinary one.
            this.setSwapFramePiece(null);
            PuzzleListener listener = this.listener;
            if (listener != null) {
               // The listener keeps the frame's data list aligned with the pieces: it swaps the
               // entries at the same two indices.
               listener.onPiecesSwapped(touchedIndex, swapIndex);
            }
         }
         
         // Selecting null neither exchanges anything nor invalidates.
         this.invalidate();
      }
      
   }
   
   public final void setSwapFramePiece(FramePiece piece) {
      this.swapFramePiece = piece;
   }
   
   public final void zoomIn(Action onNoItem) {
      FramePiece it = this.handlingFramePiece;
      if (it != null) {
         // Passes 0.05 with third argument 1 to PieceRotateAction; zoomOut passes -0.05 the same
         // way.
         FramePiece.applyAction(it, new PieceRotateAction(it, 0.05F, 1));
         this.invalidate();
      } else if (onNoItem != null) {
         onNoItem.run();
      }
   }
   
   public final void zoomOut(Action onNoItem) {
      FramePiece it = this.handlingFramePiece;
      if (it != null) {
         FramePiece.applyAction(it, new PieceRotateAction(it, -0.05F, 1));
         this.invalidate();
      } else if (onNoItem != null) {
         onNoItem.run();
      }
   }
   
   public final void moveLeft(Action onNoItem) {
      FramePiece it = this.handlingFramePiece;
      if (it != null) {
         // Each step is one fiftieth of the area width: an area 500 px wide moves the photo 10 px;
         // the other move methods work the same way on their axis.
         it.translate(-it.area.width() / 50, 0.0F);
         this.invalidate();
      } else if (onNoItem != null) {
         onNoItem.run();
      }
   }
   
   public final void moveRight(Action onNoItem) {
      FramePiece it = this.handlingFramePiece;
      if (it != null) {
         it.translate(it.area.width() / 50, 0.0F);
         this.invalidate();
      } else if (onNoItem != null) {
         onNoItem.run();
      }
   }
   
   public final void moveUp(Action onNoItem) {
      FramePiece it = this.handlingFramePiece;
      if (it != null) {
         it.translate(0.0F, -it.area.height() / 50);
         this.invalidate();
      } else if (onNoItem != null) {
         onNoItem.run();
      }
   }
   
   public final void moveDown(Action onNoItem) {
      FramePiece it = this.handlingFramePiece;
      if (it != null) {
         it.translate(0.0F, it.area.height() / 50);
         this.invalidate();
      } else if (onNoItem != null) {
         onNoItem.run();
      }
   }
   
   public final void rotateBy45(Action onNoItem) {
      FramePiece it = this.handlingFramePiece;
      if (it != null) {
         // Turns by 45 degrees with the same third argument 0 that the gesture rotation uses.
         FramePiece.applyAction(it, new PieceRotateAction(it, 45.0F, 0));
         this.invalidate();
      } else if (onNoItem != null) {
         onNoItem.run();
      }
   }
   
   public final void rotateBy(float degree, Action onNoItem) {
      FramePiece it = this.handlingFramePiece;
      if (it != null) {
         // Passes the given degrees with third argument 2, unlike the gesture and 45 degree
         // rotations.
         FramePiece.applyAction(it, new PieceRotateAction(it, degree, 2));
         this.invalidate();
      } else if (onNoItem != null) {
         onNoItem.run();
      }
   }
   
   public final void flipHorizontal(Action onNoItem) {
      FramePiece hp = this.handlingFramePiece;
      if (hp != null) {
         FramePiece.applyAction(hp, new PieceFlipAction(hp, 2));
         // Toggled after the action so flipH records the current orientation, which a swap carries
         // across and resetFlip clears.
         hp.flipH = !hp.flipH;
         this.invalidate();
      } else if (onNoItem != null) {
         onNoItem.run();
      }
   }
   
   public final void flipVertical(Action onNoItem) {
      FramePiece hp = this.handlingFramePiece;
      if (hp != null) {
         FramePiece.applyAction(hp, new PieceFlipAction(hp, 1));
         hp.flipV = !hp.flipV;
         this.invalidate();
      } else if (onNoItem != null) {
         onNoItem.run();
      }
   }
   
   public final void resetPiece(Action onNoItem) {
      FramePiece it = this.handlingFramePiece;
      if (it != null) {
         // Clears the transform and both flips and resets the filter source, then shows whatever
         // bitmap the reset source holds.
         it.matrix.reset();
         it.flipH = false;
         it.flipV = false;
         it.filterSource.reset();
         it.setBitmap(it.filterSource.getBitmap());
         it.updateBitmap(true);
         this.invalidate();
      } else if (onNoItem != null) {
         onNoItem.run();
      }
      
   }
   
   public final void resetFlip(Action onNoItem) {
      FramePiece it = this.handlingFramePiece;
      if (it != null) {
         // Only the flags are cleared; the matrix, and with it any move, scale or rotation, is
         // left as it is.
         it.flipH = false;
         it.flipV = false;
         it.updateBitmap(true);
         this.invalidate();
      } else if (onNoItem != null) {
         onNoItem.run();
      }
      
   }
   
   public final void applyFilter(FilterInputSource inSource, FilterAppliedCallback applied, Action onNoItem) {
      FramePiece hp = this.handlingFramePiece;
      if (hp != null) {
         // Settings are copied into the handled piece's existing source object, with false as the
         // second argument; a null inSource still invokes applied with the current source and 0.
         if (inSource != null) {
            hp.filterSource.copyFrom(inSource, false);
         }
         
         if (applied != null) {
            applied.invoke(hp.filterSource, 0);
         }
         
         this.invalidate();
      } else if (onNoItem != null) {
         onNoItem.run();
      }
   }
}
