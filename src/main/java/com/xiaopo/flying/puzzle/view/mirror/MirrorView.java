/*
 * Draws one photo several times, each copy clipped to its own shape and possibly flipped, and
 * drags every copy together under one finger. setupMirrorLayout builds the shapes, parsing path
 * data and fill colours from an SVG asset when the layout has none yet, and makes one
 * ImageMatrixState per shape. setOriginalBitmap stores the photo in filterInputSource and hands it
 * to each piece. onDraw clips to each shape and paints through the piece's matrix, and
 * onTouchEvent shifts those matrices within each piece's edges.
 */
package com.xiaopo.flying.puzzle.view.mirror;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Shader;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.vn.ralralor.entities.FilterInputSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

import unnamed.AssetUtils;
import unnamed.ImageMatrixState;
import unnamed.LayoutSource;
import unnamed.MirrorLayout;
import unnamed.PieceShape;

public class MirrorView extends View {
    /**
     * One entry per shape of the current layout, rebuilt by setupMirrorLayout and walked in order
     * by onDraw and onTouchEvent.
     */
    public final ArrayList<ImageMatrixState> pieces = new ArrayList<>();
    /**
     * The last pointer position; each move takes its delta from here and then overwrites it.
     */
    public final PointF touchPoint = new PointF();
    public FilterInputSource filterInputSource = new FilterInputSource();

    public MirrorView(Context context) {
        this(context, null, 6, 0);
    }

    public MirrorView(Context context, AttributeSet attrs) {
        this(context, attrs, 4, 0);
    }

    public MirrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Bit 2 of defaults discards attrs, so 6 from the one-argument constructor drops them while 4
     * keeps them; flags is unused and the style attribute is always 0.
     */
    public MirrorView(Context context, AttributeSet attrs, int defaults, int flags) {
        this(context, (defaults & 2) != 0 ? null : attrs, 0);
    }

    public final FilterInputSource getFilterInputSource() {
        return filterInputSource;
    }

    public final void setFilterInputSource(FilterInputSource filterInputSource) {
        this.filterInputSource = filterInputSource;
    }

    public final int getPieceCount() {
        return pieces.size();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Pieces without a bitmap are skipped, so nothing is drawn until a photo is set, and
        // save/restore keeps one piece's clip from narrowing the next.
        for (ImageMatrixState piece : this.pieces) {
            Bitmap bitmap = piece.bitmap;
            if (bitmap != null) {
                canvas.save();
                PieceShape shape = piece.config;
                canvas.clipPath(shape.path);
                int sdkInt = Build.VERSION.SDK_INT;
                Paint paint = piece.paint;
                Matrix matrix = piece.matrix;
                // Newer platforms fill the shape with the bitmap shader, older ones draw the bitmap inside the clip.
                if (sdkInt > 27) {
                    // Only the shader's local matrix is updated, so the fill follows drags; with
                    // no shader the path is drawn with the paint alone.
                    Shader shader = piece.shader;
                    if (shader != null) {
                        shader.setLocalMatrix(matrix);
                    }
                    canvas.drawPath(shape.path, paint);
                } else {
                    canvas.drawBitmap(bitmap, matrix, paint);
                }
                canvas.restore();
            }
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        Integer action;
        if (event != null) {
            // Masking with 0xff drops the pointer index, so 5 means a second finger went down.
            action = event.getAction() & 0xff;
        } else {
            action = null;
        }
        PointF touchPoint = this.touchPoint;
        // Action 0 (down) records the start point and 2 (move) drags; 5, 3 (cancel) and all others
        // only redraw. Every path returns true, so the view keeps getting the gesture.
        if (action == null || action.intValue() != 0) {
            if (action == null || action.intValue() != 5) {
                if (action == null || action.intValue() != 2) {
                    if ((action == null || action.intValue() != 3) && action != null) {
                        action.intValue();
                    }
                } else {
                    // Delta since the last event; moving from (100,50) to (110,47) gives dx 10 and
                    // dy -3.
                    float dx = event.getX() - touchPoint.x;
                    float dy = event.getY() - touchPoint.y;
                    touchPoint.set(event.getX(), event.getY());
                    // Each piece moves along its own axis only, mirrored where its scale is -1,
                    // and is held inside its translation bounds.
                    for (ImageMatrixState piece : pieces) {
                        float moveX;
                        // With scaleX -1 on a wide piece the horizontal delta is reversed, so dx
                        // 10 becomes -10; dy is treated the same way on a tall piece with scaleY
                        // -1.
                        if (piece.scaleX == -1.0F && piece.isImageWiderThanCrop()) {
                            moveX = -dx;
                        } else {
                            moveX = dx;
                        }
                        float moveY;
                        if (piece.scaleY == -1.0F && !piece.isImageWiderThanCrop()) {
                            moveY = -dy;
                        } else {
                            moveY = dy;
                        }
                        Matrix matrix = piece.matrix;
                        float[] values = new float[9];
                        matrix.getValues(values);
                        float translateX = values[Matrix.MTRANS_X];
                        float translateY = values[Matrix.MTRANS_Y];
                        // Wide pieces move only along x, between rightEdge (lowest) and leftEdge
                        // (highest); all others move only along y, between bottomEdge and topEdge.
                        if (piece.isImageWiderThanCrop()) {
                            float newX = translateX + moveX;
                            float minTranslateX = piece.rightEdge;
                            // An overshoot places the offset exactly on the limit and skips the
                            // free move: translateX -40, moveX -30 and rightEdge -60 give newX
                            // -70, so the piece shifts by -20 and stops at -60.
                            if (newX < minTranslateX) {
                                matrix.postTranslate(minTranslateX - translateX, 0.0F);
                                continue;
                            }
                            float maxTranslateX = piece.leftEdge;
                            if (newX > maxTranslateX) {
                                matrix.postTranslate(maxTranslateX - translateX, 0.0F);
                                continue;
                            }
                        } else {
                            float newY = translateY + moveY;
                            float minTranslateY = piece.bottomEdge;
                            if (newY < minTranslateY) {
                                matrix.postTranslate(0.0F, minTranslateY - translateY);
                                continue;
                            }
                            float maxTranslateY = piece.topEdge;
                            if (newY > maxTranslateY) {
                                matrix.postTranslate(0.0F, maxTranslateY - translateY);
                                continue;
                            }
                        }
                        // Zeroing the off-axis delta keeps each piece on its single allowed axis.
                        if (!piece.isImageWiderThanCrop()) {
                            moveX = 0.0F;
                        }
                        if (piece.isImageWiderThanCrop()) {
                            moveY = 0.0F;
                        }
                        matrix.postTranslate(moveX, moveY);
                    }
                    invalidate();
                }
            }
        } else {
            // A first finger down only stores the start point, so the next move measures its delta
            // from here.
            touchPoint.set(event.getX(), event.getY());
        }
        invalidate();
        return true;
    }

    public final void setOriginalBitmap(String path, Bitmap bitmap) {
        FilterInputSource source = this.filterInputSource;
        source.reset();
        source.setBitmap(bitmap);
        source.setPath(path);
        // Every current piece takes the new bitmap; with no layout set yet, setupMirrorLayout
        // later gets it from filterInputSource.
        for (ImageMatrixState piece : pieces) {
            piece.updateBitmap(bitmap, false);
        }
        invalidate();
    }

    public final void setupMirrorLayout(MirrorLayout layout) {
        ArrayList<ImageMatrixState> pieces = this.pieces;
        // The current bitmap is taken before the list is cleared so the rebuilt pieces keep
        // showing it. With no earlier piece they take the photo given to setOriginalBitmap, if any.
        ImageMatrixState firstPiece = (ImageMatrixState) CollectionsKt.getOrNull(pieces, 0);
        Bitmap bitmap;
        if (firstPiece != null) {
            bitmap = firstPiece.bitmap;
        } else {
            bitmap = filterInputSource.getBitmap(); // the photo set before any layout
        }
        pieces.clear();
        // The view's current size sets the scale of newly parsed shapes, so with a width of 0
        // every such shape scales to 0.
        int width = getWidth();
        int height = getHeight();
        ArrayList<PieceShape> shapes = layout.shapes;
        // Parsed shapes are added to layout.shapes, so later calls with the same layout reuse them
        // at the scale they first got.
        if (shapes.isEmpty()) {
            LayoutSource source = layout.source;
            String fileName = source.fileName;
            Context context = layout.context;
            AssetManager assets = context.getAssets();
            // When readText returns null there are no entries, and the layout ends up with no
            // pieces.
            String svg = AssetUtils.readText(assets, fileName);
            Object pathEntries;
            if (svg != null) {
                ArrayList<Pair<String, String>> list = new ArrayList<>();
                pathEntries = list;
                // Captures each path's d value and the fill right after it; a path whose
                // attributes come in another order is not matched.
                Regex regex = new Regex("<path\\s+d=\"([^\"]+)\"\\s+fill=\"([^\"]+)");
                // Removing this pair lets a path that carries it, for example before d, still
                // match, because \s+ absorbs the spaces left behind.
                String input = svg.replace("fill-rule=\"evenodd\" clip-rule=\"evenodd\"", "");
                if (input.length() < 0) {
                    String message = "Start index out of bounds: 0, input length: " + input.length();
                    throw new IndexOutOfBoundsException(message);
                }
                for (Iterator iterator = regex.findAll(input, 0).iterator(); iterator.hasNext();) {
                    MatchResult match = (MatchResult) iterator.next();
                    String pathData = match.getGroupValues().get(1);
                    String fill = match.getGroupValues().get(2);
                    list.add(new Pair<>(pathData, fill));
                }
            } else {
                pathEntries = Collections.emptyList();
            }
            for (Pair<String, String> entry : (Iterable<Pair<String, String>>) pathEntries) {
                String pathData = entry.getFirst();
                Object fill = entry.getSecond();
                // The fill colour marks which pieces are mirrored horizontally and vertically.
                float scaleX = !Intrinsics.areEqual(fill, "#364058") && !Intrinsics.areEqual(fill, "#00FF00") ? 1.0F : -1.0F;
                float scaleY = !Intrinsics.areEqual(fill, "#FF0000") && !Intrinsics.areEqual(fill, "#00FF00") ? 1.0F : -1.0F;
                PieceShape shape = new PieceShape(pathData, scaleX, scaleY);
                // One factor for both axes fits the source into the view without distortion; a
                // 1080 by 1920 view and a 1080 by 1080 source give min(1, 1.78) = 1.
                shape.scale = Math.min(width / source.width, height / source.height);
                Path path = shape.path;
                path.reset();
                Path sourcePath = shape.sourcePath;
                // The scaled copy goes into path and sourcePath stays as parsed; with no
                // sourcePath the path stays empty.
                if (sourcePath != null) {
                    path.set(sourcePath);
                    Matrix matrix = new Matrix();
                    float scale = shape.scale;
                    matrix.setScale(scale, scale);
                    path.transform(matrix);
                }
                shapes.add(shape);
            }
        }
        for (Object item : shapes) {
            PieceShape shape = (PieceShape) item;
            float scaleX = shape.scaleX;
            ImageMatrixState piece = new ImageMatrixState();
            piece.config = shape;
            piece.scaleX = scaleX;
            piece.scaleY = shape.scaleY;
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setFilterBitmap(true);
            piece.paint = paint;
            piece.matrix = new Matrix();
            piece.center = new PointF();
            piece.scale = 1.0F;
            // With no bitmap the pieces are still created, but onDraw skips them until
            // setOriginalBitmap supplies one.
            if (bitmap != null) {
                piece.updateBitmap(bitmap, false);
            }
            pieces.add(piece);
        }
        invalidate();
    }
}
