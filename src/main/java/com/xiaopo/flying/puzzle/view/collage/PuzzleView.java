package com.xiaopo.flying.puzzle.view.collage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.vn.ralralor.entities.FilterInputSource;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import unnamed.Action;
import unnamed.Area;
import unnamed.EditablePuzzleView;
import unnamed.Line;
import unnamed.MapTransformer;
import unnamed.PairCallback;
import unnamed.PieceDataSaved;
import unnamed.PieceInfo;
import unnamed.PuzzleListener;
import unnamed.TriFunction;
import unnamed.ValueCallback;

/**
 * The collage view: the layout's areas fill the view (less the outer padding), each holding one
 * piece, a photo placed by its own matrix. A tap selects a piece (the handling piece); one finger
 * moves its photo, two fingers scale and turn it. A held photo is reported to the listener (the
 * swap starts); a marked swap piece trades its photo with the next piece selected. Padding,
 * corner radian and outer padding change the areas.
 */
public class PuzzleView extends View implements EditablePuzzleView {

    /** Pieces in area order. */
    public final ArrayList<MapTransformer> pieces = new ArrayList<>();
    /** Photos (bitmap, path) added before there was a layout (or a free area) to place them in. */
    private final ArrayList<Object[]> waitingPhotos = new ArrayList<>();
    public PieceInfo puzzleLayout;
    public MapTransformer handlingPiece;
    public MapTransformer previousHandlingPiece;
    public MapTransformer swapPiece;
    public PuzzleListener onPieceSelectedListener;
    public float piecePadding;
    public float pieceRadian;
    public float outerPadding;
    /** Whether touches are left to the default view behaviour. */
    public boolean editMode;
    public final Paint selectedAreaPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint swapAreaPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF bounds = new RectF();
    /** 0 idle, 1 drag, 2 pinch (scale and rotate), 3 moving a cut line. */
    public int touchMode;
    /** The cut line being dragged (mode 3). */
    public Line handlingLine;
    public final PointF lastTouch = new PointF();
    public final PointF downPoint = new PointF();
    public float lastDistance;
    public float lastAngle;
    /** A held photo (touch mode 1) starts a swap through the listener. */
    public final GestureDetector gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
        @Override
        public void onLongPress(MotionEvent e) {
            if (touchMode == 1 && handlingPiece != null && onPieceSelectedListener != null) {
                onPieceSelectedListener.onPieceHeld();
            }
        }
    });

    public PuzzleView(Context context) {
        this(context, null);
    }

    public PuzzleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PuzzleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        selectedAreaPaint.setStyle(Paint.Style.STROKE);
        selectedAreaPaint.setStrokeWidth(8f);
        selectedAreaPaint.setColor(0xFF6D65FC);
        swapAreaPaint.setStyle(Paint.Style.STROKE);
        swapAreaPaint.setStrokeWidth(8f);
        swapAreaPaint.setColor(0xFFD6694C);
        swapAreaPaint.setPathEffect(new DashPathEffect(new float[]{5f, 20f}, 0f));
    }

    public final PieceInfo getPuzzleLayout() {
        return puzzleLayout;
    }

    /** Takes a new layout; the pieces keep their order and move to the new areas, waiting photos take free ones. */
    public final void setPuzzleLayout(PieceInfo layout) {
        this.puzzleLayout = layout;
        relayout();
        // Photos that came before any layout take their areas now.
        ArrayList<Object[]> arrived = new ArrayList<>(waitingPhotos);
        waitingPhotos.clear();
        for (Object[] photo : arrived) {
            addPiece((Bitmap) photo[0], (String) photo[1]);
        }
    }

    /** Lays the areas out again in the current bounds and puts each piece in its area. */
    public final void relayout() {
        PieceInfo layout = puzzleLayout;
        if (layout == null) {
            return;
        }
        bounds.set(getPaddingLeft() + outerPadding, getPaddingTop() + outerPadding,
                getWidth() - getPaddingRight() - outerPadding, getHeight() - getPaddingBottom() - outerPadding);
        layout.setOuterBounds(bounds);
        layout.padding = piecePadding;
        layout.radian = pieceRadian;
        layout.layout();
        // Pieces beyond the new layout's areas have no place and leave.
        while (pieces.size() > layout.areaCount()) {
            MapTransformer removed = pieces.remove(pieces.size() - 1);
            if (removed == handlingPiece) handlingPiece = null;
            if (removed == swapPiece) swapPiece = null;
        }
        for (int i = 0; i < pieces.size(); i++) {
            MapTransformer piece = pieces.get(i);
            piece.area = layout.getArea(i);
            piece.fillArea();
        }
        invalidate();
    }

    /**
     * Puts the bitmaps into the layout's areas in order, each with the path it came from. Extra
     * bitmaps (more than areas) wait for the next layout.
     */
    public final void addPieces(List<Bitmap> bitmaps, List<String> paths) {
        for (int i = 0; i < bitmaps.size(); i++) {
            Bitmap bitmap = bitmaps.get(i);
            String path = paths != null && i < paths.size() ? paths.get(i) : null;
            addPiece(bitmap, path);
        }
        invalidate();
    }

    /** Adds one photo in the next free area; without a layout or a free area it waits for the next layout. */
    public final MapTransformer addPiece(Bitmap bitmap, String path) {
        PieceInfo layout = puzzleLayout;
        if (layout == null || pieces.size() >= layout.areaCount()) {
            waitingPhotos.add(new Object[]{bitmap, path});
            return null;
        }
        FilterInputSource source = new FilterInputSource();
        source.setBitmap(bitmap);
        source.setPath(path);
        MapTransformer piece = new MapTransformer(bitmap, layout.getArea(pieces.size()), source);
        pieces.add(piece);
        invalidate();
        return piece;
    }

    /**
     * Shows new (for example filtered) bitmaps in the pieces, in piece order; a null entry, or a
     * list shorter than the pieces, leaves a piece as it is. Each piece keeps its placement.
     */
    public final void replacePieceImages(List<Bitmap> bitmaps) {
        for (int i = 0; i < pieces.size() && i < bitmaps.size(); i++) {
            Bitmap bitmap = bitmaps.get(i);
            if (bitmap != null) {
                pieces.get(i).bitmap = bitmap;
            }
        }
        invalidate();
    }

    /**
     * Gives callback a list with one saved copy per piece, in piece order: path, source, matrix,
     * the bitmap's size, the area's outline, flips and rotation.
     */
    public final void getPieceSnapshots(ValueCallback callback) {
        ArrayList<PieceDataSaved> list = new ArrayList<>();
        for (MapTransformer piece : pieces) {
            FilterInputSource source = new FilterInputSource();
            source.copyFrom(piece.item, true);
            String path = piece.item.getPath() != null ? piece.item.getPath() : "";
            list.add(new PieceDataSaved(path, source, new Matrix(piece.matrix),
                    new RectF(0, 0, piece.getContentWidth(), piece.getContentHeight()), new Path(piece.area.getPath()),
                    piece.flipV, piece.flipH, piece.getRotation()));
        }
        callback.onValue(list);
    }

    /** Number of pieces holding a photo. */
    public final int getNumberSuccess() {
        return pieces.size();
    }

    public final void setPiecePadding(float padding) {
        this.piecePadding = padding;
        if (puzzleLayout != null) {
            puzzleLayout.setPadding(padding);
            refitPieces();
        }
        invalidate();
    }

    public final void setPieceRadian(float radian) {
        this.pieceRadian = radian;
        if (puzzleLayout != null) {
            puzzleLayout.setRadian(radian);
        }
        invalidate();
    }

    public final void setOuterPadding(float padding) {
        this.outerPadding = padding;
        relayout();
    }

    /** The share of the view's width that the outer area takes; 1 without outer padding. */
    public final float getScaleOuter() {
        return getWidth() == 0 ? 1f : (getWidth() - 2 * outerPadding) / getWidth();
    }

    /** A piece whose photo no longer covers its (changed) area is fitted to it again. */
    private void refitPieces() {
        for (MapTransformer piece : pieces) {
            if (!piece.isFilledArea()) {
                piece.fillArea();
            }
        }
    }

    public final void setOnPieceSelectedListener(PuzzleListener listener) {
        this.onPieceSelectedListener = listener;
    }

    public void setEditMode(int mode) {
        // Modes 0, 3 and 4 keep piece touch handling; every other mode leaves touches alone.
        this.editMode = mode != 0 && mode != 3 && mode != 4;
        invalidate();
    }

    /**
     * Selects the piece; with a swap piece marked, the two pieces trade photos, sources and flips
     * first, and the mark is cleared.
     */
    public final void setHandlingPiece(MapTransformer piece) {
        this.handlingPiece = piece;
        MapTransformer swap = this.swapPiece;
        if (piece != null && swap != null && !Objects.equals(piece, swap)) {
            Bitmap bitmap = piece.bitmap;
            FilterInputSource item = piece.item;
            boolean flipH = piece.flipH;
            boolean flipV = piece.flipV;
            piece.bitmap = swap.bitmap;
            piece.item = swap.item;
            piece.flipH = swap.flipH;
            piece.flipV = swap.flipV;
            swap.bitmap = bitmap;
            swap.item = item;
            swap.flipH = flipH;
            swap.flipV = flipV;
            piece.fillArea();
            swap.fillArea();
            this.swapPiece = null;
            if (onPieceSelectedListener != null) {
                onPieceSelectedListener.onPiecesSwapped(pieces.indexOf(piece), pieces.indexOf(swap));
            }
        }
        invalidate();
    }

    public final void setSwapPiece(MapTransformer piece) {
        this.swapPiece = piece;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        relayout();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (MapTransformer piece : pieces) {
            piece.draw(canvas);
        }
        if (swapPiece != null) {
            canvas.drawPath(swapPiece.area.getPath(), swapAreaPaint);
        }
        if (handlingPiece != null) {
            canvas.drawPath(handlingPiece.area.getPath(), selectedAreaPaint);
        }
    }


    public final MapTransformer findPieceAt(float x, float y) {
        for (int i = pieces.size() - 1; i >= 0; i--) {
            if (pieces.get(i).contains(x, y)) {
                return pieces.get(i);
            }
        }
        return null;
    }

    /** The inner cut line within 20 px of (x, y), or null. */
    public final Line findLineAt(float x, float y) {
        if (puzzleLayout == null) {
            return null;
        }
        float slop = 20f;
        for (Object item : puzzleLayout.lines) {
            Line line = (Line) item;
            if (!line.isStraight()) {
                continue;
            }
            if (line.orientation == unnamed.Orientation.HORIZONTAL) {
                if (Math.abs(y - line.position()) < slop && x > line.start.x && x < line.end.x) {
                    return line;
                }
            } else if (Math.abs(x - line.position()) < slop && y > line.start.y && y < line.end.y) {
                return line;
            }
        }
        return null;
    }

    /**
     * Moves a cut line across by offset, so the areas on both sides grow and shrink, as long as
     * every area keeps at least 40 px each way; pieces whose photo no longer covers their area are
     * fitted again. Returns whether the line moved.
     */
    public final boolean moveLine(Line line, float offset) {
        PieceInfo layout = puzzleLayout;
        if (layout == null || !line.move(offset, 0f)) {
            return false;
        }
        for (Object item : layout.lines) {
            ((Line) item).update();
        }
        for (Object item : layout.areas) {
            Area area = (Area) item;
            if (area.getWidth() < 40f || area.getHeight() < 40f) {
                line.move(-offset, 0f);
                for (Object other : layout.lines) {
                    ((Line) other).update();
                }
                return false;
            }
        }
        refitPieces();
        invalidate();
        return true;
    }

    private static float distance(MotionEvent e) {
        return (float) Math.hypot(e.getX(0) - e.getX(1), e.getY(0) - e.getY(1));
    }

    private static float angle(MotionEvent e) {
        return (float) Math.toDegrees(Math.atan2(e.getY(0) - e.getY(1), e.getX(0) - e.getX(1)));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (editMode) {
            return super.onTouchEvent(event);
        }
        gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downPoint.set(event.getX(), event.getY());
                lastTouch.set(event.getX(), event.getY());
                // A press on a cut line (in the gap between pieces) moves the line.
                handlingLine = findLineAt(event.getX(), event.getY());
                if (handlingLine != null) {
                    touchMode = 3;
                    break;
                }
                previousHandlingPiece = handlingPiece;
                setHandlingPiece(findPieceAt(event.getX(), event.getY()));
                touchMode = handlingPiece != null ? 1 : 0;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (handlingPiece != null && event.getPointerCount() == 2) {
                    lastDistance = distance(event);
                    lastAngle = angle(event);
                    touchMode = 2;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (touchMode == 3 && handlingLine != null) {
                    float offset = handlingLine.orientation == unnamed.Orientation.HORIZONTAL
                            ? event.getY() - lastTouch.y : event.getX() - lastTouch.x;
                    if (moveLine(handlingLine, offset)) {
                        lastTouch.set(event.getX(), event.getY());
                    }
                } else if (touchMode == 1 && handlingPiece != null) {
                    handlingPiece.translate(event.getX() - lastTouch.x, event.getY() - lastTouch.y);
                    lastTouch.set(event.getX(), event.getY());
                } else if (touchMode == 2 && handlingPiece != null && event.getPointerCount() >= 2) {
                    float distance = distance(event);
                    float angle = angle(event);
                    if (lastDistance > 0) {
                        float scale = distance / lastDistance;
                        handlingPiece.scale(scale, scale, handlingPiece.area.centerX(), handlingPiece.area.centerY());
                    }
                    handlingPiece.rotate(angle - lastAngle);
                    lastDistance = distance;
                    lastAngle = angle;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (touchMode == 3) {
                    handlingLine = null;
                    touchMode = 0;
                    break;
                }
                // A tap on the piece that was already selected releases it; a held one stays, marked for the swap.
                if (touchMode == 1 && handlingPiece != null && handlingPiece == previousHandlingPiece && handlingPiece != swapPiece
                        && Math.abs(event.getX() - downPoint.x) < 20f && Math.abs(event.getY() - downPoint.y) < 20f) {
                    handlingPiece = null;
                }
                if (onPieceSelectedListener != null) {
                    onPieceSelectedListener.onPieceSelected(handlingPiece, pieces.indexOf(handlingPiece));
                }
                touchMode = 0;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                touchMode = 0;
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    private boolean withHandling(Action onNoItem) {
        if (handlingPiece != null) {
            return true;
        }
        if (onNoItem != null) {
            onNoItem.run();
        }
        return false;
    }

    public final void zoomIn(Action onNoItem) {
        if (withHandling(onNoItem)) {
            handlingPiece.scale(1.05f, 1.05f, handlingPiece.area.centerX(), handlingPiece.area.centerY());
            invalidate();
        }
    }

    public final void zoomOut(Action onNoItem) {
        if (withHandling(onNoItem)) {
            handlingPiece.scale(0.95f, 0.95f, handlingPiece.area.centerX(), handlingPiece.area.centerY());
            invalidate();
        }
    }

    /** Each step is 1/50 of the area's size. */
    public final void moveLeft(Action onNoItem) {
        if (withHandling(onNoItem)) {
            handlingPiece.translate(-handlingPiece.area.getWidth() / 50f, 0f);
            invalidate();
        }
    }

    public final void moveRight(Action onNoItem) {
        if (withHandling(onNoItem)) {
            handlingPiece.translate(handlingPiece.area.getWidth() / 50f, 0f);
            invalidate();
        }
    }

    public final void moveUp(Action onNoItem) {
        if (withHandling(onNoItem)) {
            handlingPiece.translate(0f, -handlingPiece.area.getHeight() / 50f);
            invalidate();
        }
    }

    public final void moveDown(Action onNoItem) {
        if (withHandling(onNoItem)) {
            handlingPiece.translate(0f, handlingPiece.area.getHeight() / 50f);
            invalidate();
        }
    }

    public final void rotateBy45(Action onNoItem) {
        rotateBy(45f, onNoItem);
    }

    public final void rotateBy(float degrees, Action onNoItem) {
        if (withHandling(onNoItem)) {
            handlingPiece.rotate(degrees);
            invalidate();
        }
    }

    public final void flipHorizontal(Action onNoItem) {
        if (withHandling(onNoItem)) {
            handlingPiece.flip(true);
            handlingPiece.flipH = !handlingPiece.flipH;
            invalidate();
        }
    }

    public final void flipVertical(Action onNoItem) {
        if (withHandling(onNoItem)) {
            handlingPiece.flip(false);
            handlingPiece.flipV = !handlingPiece.flipV;
            invalidate();
        }
    }

    /** Back to the original photo (no crop, no filter), unflipped and fitted to its area. */
    public final void resetPiece(Action onNoItem) {
        if (withHandling(onNoItem)) {
            MapTransformer piece = handlingPiece;
            piece.flipH = false;
            piece.flipV = false;
            piece.item.reset();
            piece.bitmap = piece.item.getBitmap();
            piece.fillArea();
            invalidate();
        }
    }

    public final void resetFlip(Action onNoItem) {
        if (withHandling(onNoItem)) {
            handlingPiece.flipH = false;
            handlingPiece.flipV = false;
            handlingPiece.fillArea();
            invalidate();
        }
    }

    /**
     * Gives the handling piece's source the filter of source (a null source keeps it); applied
     * then receives the piece's source and 0.
     */
    public final void applyFilter(FilterInputSource source, PairCallback applied, Action onNoItem) {
        if (withHandling(onNoItem)) {
            if (source != null) {
                handlingPiece.item.copyFrom(source, false);
            }
            if (applied != null) {
                applied.invoke(handlingPiece.item, 0);
            }
            invalidate();
        }
    }

    @Override
    public final void notifyResult(Action onNothing, ValueCallback onSuccess) {
        if (handlingPiece != null && onSuccess != null) {
            onSuccess.onValue(handlingPiece.item);
        } else if (onNothing != null) {
            onNothing.run();
        }
    }

    /**
     * The handling piece takes a newly loaded photo; applier gets the old path, the new path and
     * the piece's index. Without keepHandling the selection is cleared afterwards.
     */
    @Override
    public final void notifyBitmapLoaded(Bitmap bitmap, String path, boolean keepHandling, TriFunction applier, Action onNothing) {
        MapTransformer piece = handlingPiece;
        if (piece == null) {
            if (onNothing != null) {
                onNothing.run();
            }
            return;
        }
        String previousPath = piece.item.getPath();
        piece.item.reset();
        piece.item.setBitmap(bitmap);
        piece.item.setPath(path);
        piece.bitmap = bitmap;
        piece.fillArea();
        if (applier != null) {
            applier.apply(previousPath, path, pieces.indexOf(piece));
        }
        if (!keepHandling) {
            handlingPiece = null;
            previousHandlingPiece = null;
            swapPiece = null;
        }
        invalidate();
    }

    /**
     * A merged (filtered) bitmap goes to the piece whose source was rendered, selected or not (none
     * if it is gone); without a source to the only piece, or else to the handling piece. The
     * source keeps the original.
     */
    @Override
    public final void notifyMerged(Bitmap merged, FilterInputSource source, Action onDone, Action onNothing) {
        MapTransformer piece = source != null ? null : pieces.size() == 1 ? pieces.get(0) : handlingPiece;
        for (MapTransformer each : pieces) if (source != null && each.item == source) piece = each;
        if (merged != null && piece != null) {
            piece.bitmap = merged;
            invalidate();
            if (onDone != null) {
                onDone.run();
            }
        } else if (onNothing != null) {
            onNothing.run();
        }
    }

    /**
     * The handling piece's source records the crop; the piece shows shown if given, else the
     * crop, fitted to its area.
     */
    @Override
    public final void notifyCompared(String cropPath, Bitmap crop, Bitmap shown, Action onDone, Action onNothing) {
        MapTransformer piece = handlingPiece;
        if (piece != null) {
            piece.item.setCropBitmap(crop);
            piece.item.setCropPath(cropPath);
            piece.bitmap = shown != null ? shown : crop;
            piece.fillArea();
            invalidate();
            if (onDone != null) {
                onDone.run();
                return;
            }
        }
        if (onNothing != null) {
            onNothing.run();
        }
    }

}
