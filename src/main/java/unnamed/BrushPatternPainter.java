/*
 * onTouchDown and onTouchMove draw bitmaps on the inherited canvas through one reused Matrix. Each
 * stamp is appended to the last Stroke in strokes with its top-left position, scale, angle, bitmap
 * index and pivot. drawStrokes, drawSnapshot and replayStroke rebuild the same matrix from those
 * saved values, so redraws match the live stamps. The constructor runs loadBitmaps, which fills
 * bitmaps and sets the scale bounds. setSize and setColor store each request but apply it only in
 * mode 1, and onTouchUp reapplies both after every stroke.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Picture;
import android.graphics.PointF;

import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import com.calmedor.photoframe.MyApplication;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * A glitter (or shape) ink: stamps its images along the stroke, each turned and scaled a little
 * at random (or, when directional, turned along the stroke), and keeps the stamps for redraws.
 */
public final class BrushPatternPainter extends InkBase {
    public final List pathImages;
    public final boolean fromSvg;
    public final boolean directional;
    /**
     * Target stamp width in pixels: 500 for SVG sources, replaced by a fifth of the screen width
     * for asset sources.
     */
    public float brushSize;
    /**
     * Random turns use nextInt(90), which gives whole degrees from 0 to 89 before a random sign is
     * applied.
     */
    public final int maxAngle;
    /**
     * Centre of the last stamp, or the touch-down point; onTouchMove measures distance from here.
     */
    public final PointF lastPoint;
    public int currentIndex;
    /**
     * Index of the bitmap used before currentIndex, so onTouchMove can space stamps by both sizes.
     */
    public int previousIndex;
    public final ArrayList bitmaps;
    public final Matrix matrix;
    /**
     * Live stamp scale; setSize keeps it at or above minScale, and for asset sources loadBitmaps
     * derives it together with baseScale and minScale.
     */
    public float scale;
    public final Random random;
    public float baseScale;
    public float minScale;

    public BrushPatternPainter(Context context, List pathImages, boolean fromSvg, boolean directional) {
        super();
        Intrinsics.checkNotNullParameter(pathImages, "pathImages");
        this.pathImages = pathImages;
        this.fromSvg = fromSvg;
        this.directional = directional;
        this.brushSize = 500.0f;
        this.maxAngle = 90;
        this.lastPoint = new PointF();
        this.bitmaps = new ArrayList();
        this.matrix = new Matrix();
        this.scale = 0.5f;
        this.random = new Random();
        this.baseScale = 1.0f;
        this.minScale = 0.1f;

        // Runs after brushSize and the scale defaults are set, because loadBitmaps reads brushSize
        // and may overwrite the scales.
        loadBitmaps(this.color);

        Paint paint = this.paint;
        // Anti-aliasing and bitmap filtering smooth the edges of rotated and scaled stamps.
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
    }

    @Override
    public final void onTouchDown(float x, float y) {
        PointF lastPoint1 = this.lastPoint;
        lastPoint1.x = x;
        lastPoint1.y = y;
        Object bitmap1 = this.bitmaps.get(this.currentIndex);
        Intrinsics.checkNotNullExpressionValue(bitmap1, "get(...)");
        Bitmap bitmap = (Bitmap) bitmap1;
        float width = (bitmap.getWidth() * this.scale) / 2.0f;
        float height = (bitmap.getHeight() * this.scale) / 2.0f;
        // A random sign times 0 to 89: for example, nextBoolean false and nextInt 37 give +37
        // degrees.
        float f = (float) (this.random.nextBoolean() ? -1 : 1) * this.random.nextInt(this.maxAngle);
        Matrix matrix1 = this.matrix;
        matrix1.reset();
        matrix1.postTranslate(x - width, y - height);
        matrix1.postRotate(f, x, y);
        matrix1.postScale(this.scale, this.scale, x, y);
        // Directional brushes draw nothing here and start with an empty stroke, since their angle
        // comes from movement in onTouchMove.
        boolean z = this.directional;
        if (!z) {
            this.canvas.drawBitmap(bitmap, matrix1, this.paint);
        }
        ArrayList arrayList = this.strokes;
        ArrayList strokePoints = new ArrayList();
        if (!z) {
            strokePoints.add(new StrokePoint(new PointF(x - width, y - height), StrokeType.START, new StrokeInfo(this.scale, f, this.currentIndex, new PointF(x, y))));
        }
        // One Stroke per touch-down; onTouchMove appends to the last one, so every gesture must
        // begin with onTouchDown.
        Stroke stroke = new Stroke(new ArrayList<>(), this.strokeWidth, this.color);
        stroke.points.addAll(strokePoints);
        arrayList.add(stroke);
        this.currentIndex = nextIndex();
    }

    @Override
    public final void onTouchMove(float x, float y) {
        float hypot = (float) Math.sqrt((float) Math.pow(x - this.lastPoint.x, 2.0d) + (float) Math.pow(y - this.lastPoint.y, 2.0d));
        ArrayList arrayList = this.bitmaps;
        Object bitmap1 = arrayList.get(this.currentIndex);
        Intrinsics.checkNotNullExpressionValue(bitmap1, "get(...)");
        Bitmap currentBitmap = (Bitmap) bitmap1;
        // getOrNull falls back to the current bitmap when previousIndex is outside the list.
        Bitmap previousBitmap = (Bitmap) CollectionsKt.getOrNull(arrayList, this.previousIndex);
        if (previousBitmap == null) {
            previousBitmap = currentBitmap;
        }
        // Sum of both bitmaps' scaled sizes, halved in the test below, so the spacing is the mean
        // of the two. Example: widths 100 and 60 at scale 0.5 give 80, so the finger must travel
        // at least 40 pixels, and the height test must pass too.
        float width = (currentBitmap.getWidth() * this.scale) + (previousBitmap.getWidth() * this.scale);
        float height = (currentBitmap.getHeight() * this.scale) + (previousBitmap.getHeight() * this.scale);
        if (hypot >= width / 2.0f && hypot >= height / 2.0f) {
            float width2 = (currentBitmap.getWidth() * this.scale) / 2.0f;
            float height2 = (currentBitmap.getHeight() * this.scale) / 2.0f;
            // 180 minus atan2(dx, dy) in degrees: moving right (dx 10, dy 0) gives 90, moving down
            // gives 180, and moving up gives 0.
            float angle = this.directional
                    ? (float) (180 - Math.toDegrees(Math.atan2(x - this.lastPoint.x, y - this.lastPoint.y)))
                    : ((float) (this.random.nextBoolean() ? -1 : 1) * this.random.nextInt(this.maxAngle));
            Matrix matrix1 = this.matrix;
            matrix1.reset();
            matrix1.postTranslate(x - width2, y - height2);
            matrix1.postRotate(angle, x, y);
            matrix1.postScale(this.scale, this.scale, x, y);
            this.canvas.drawBitmap(currentBitmap, matrix1, this.paint);
            // lastPoint moves only when a stamp is drawn, so short moves add up until the spacing
            // is reached.
            this.lastPoint.set(x, y);
            ((Stroke) CollectionsKt.last(this.strokes)).points.add(new StrokePoint(new PointF(x - width2, y - height2), StrokeType.MOVE, new StrokeInfo(this.scale, angle, this.currentIndex, new PointF(x, y))));
        }
        // Advances on every move event, stamped or not.
        this.currentIndex = nextIndex();
    }

    @Override
    public final void onTouchUp(float x, float y) {
        // Reapplies the last requested size and colour; both take effect only if mode is 1 at this
        // point.
        setSize(this.sizePercent);
        setColor(this.selectedColor);
    }

    @Override
    public final boolean matchesSources(List list) {
        if (list == null) {
            return false;
        }
        List paths = this.pathImages;
        Intrinsics.checkNotNullParameter(paths, "<this>");
        // Equal lists match at once; otherwise the sizes and then each element in order are
        // compared, so the same paths in another order do not match.
        if (Intrinsics.areEqual(paths, list)) {
            return true;
        }
        if (paths.size() != list.size()) {
            return false;
        }
        int i = 0;
        for (Object path : paths) {
            int i2 = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            if (!Intrinsics.areEqual(path, list.get(i))) {
                return false;
            }
            i = i2;
        }
        return true;
    }

    @Override
    public final void drawSnapshot(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        prepareCanvas(canvas);
        // Redraws every saved stamp from snapshotStrokes; a point with no info, or whose
        // bitmapIndex is outside bitmaps, is skipped.
        Iterator<Stroke> it = this.snapshotStrokes.iterator();
        while (it.hasNext()) {
            ArrayList<StrokePoint> strokePoints = it.next().points;
            for (StrokePoint strokePoint : strokePoints) {
                Matrix matrix1 = this.matrix;
                matrix1.reset();
                // Same order as the touch handlers: translate to the saved top-left, then rotate
                // and scale about the saved pivot.
                matrix1.postTranslate(strokePoint.position.x, strokePoint.position.y);
                ArrayList arrayList8 = this.bitmaps;
                StrokeInfo strokeInfo = strokePoint.info;
                Bitmap bitmap1 = (Bitmap) CollectionsKt.getOrNull(arrayList8, strokeInfo != null ? strokeInfo.bitmapIndex : 0);
                if (strokeInfo != null && bitmap1 != null) {
                    PointF pivotPoint = strokeInfo.pivot;
                    matrix1.postRotate(strokeInfo.rotation, pivotPoint.x, pivotPoint.y);
                    matrix1.postScale(strokeInfo.scale, strokeInfo.scale, pivotPoint.x, pivotPoint.y);
                    canvas.drawBitmap(bitmap1, matrix1, this.paint);
                }
            }
        }
    }

    @Override
    public final void drawStrokes(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        prepareCanvas(canvas);
        // Same redraw as drawSnapshot, but taken from the live strokes list.
        Iterator<Stroke> it = this.strokes.iterator();
        while (it.hasNext()) {
            ArrayList<StrokePoint> strokePoints = it.next().points;
            for (StrokePoint strokePoint : strokePoints) {
                Matrix matrix1 = this.matrix;
                matrix1.reset();
                matrix1.postTranslate(strokePoint.position.x, strokePoint.position.y);
                ArrayList arrayList8 = this.bitmaps;
                StrokeInfo strokeInfo = strokePoint.info;
                Bitmap bitmap1 = (Bitmap) CollectionsKt.getOrNull(arrayList8, strokeInfo != null ? strokeInfo.bitmapIndex : 0);
                if (strokeInfo != null && bitmap1 != null) {
                    PointF pivotPoint = strokeInfo.pivot;
                    matrix1.postRotate(strokeInfo.rotation, pivotPoint.x, pivotPoint.y);
                    matrix1.postScale(strokeInfo.scale, strokeInfo.scale, pivotPoint.x, pivotPoint.y);
                    canvas.drawBitmap(bitmap1, matrix1, this.paint);
                }
            }
        }
    }

    /** Stamps one kept stroke again. */
    @Override
    public final void replayStroke(Canvas canvas, Stroke stroke) {
        prepareCanvas(canvas);
        for (StrokePoint strokePoint : stroke.points) {
            Matrix matrix1 = this.matrix;
            matrix1.reset();
            matrix1.postTranslate(strokePoint.position.x, strokePoint.position.y);
            StrokeInfo strokeInfo = strokePoint.info;
            // getOrNull skips points whose bitmapIndex is outside the current bitmaps instead of
            // throwing.
            Bitmap bitmap1 = (Bitmap) CollectionsKt.getOrNull(this.bitmaps, strokeInfo != null ? strokeInfo.bitmapIndex : 0);
            if (strokeInfo != null && bitmap1 != null) {
                matrix1.postRotate(strokeInfo.rotation, strokeInfo.pivot.x, strokeInfo.pivot.y);
                matrix1.postScale(strokeInfo.scale, strokeInfo.scale, strokeInfo.pivot.x, strokeInfo.pivot.y);
                canvas.drawBitmap(bitmap1, matrix1, this.paint);
            }
        }
    }

    @Override
    public final ToolType getType() {
        return ToolType.SHAPE;
    }

    public final boolean isDirectional() {
        return this.directional;
    }

    @Override
    public final void setColor(int color) {
        this.selectedColor = color;
        // Bitmaps are reloaded only in mode 1 and only for a new colour, and currentIndex returns
        // to 0 for the new list.
        if (this.mode == 1 && color != this.color) {
            this.color = color;
            loadBitmaps(color);
            this.currentIndex = 0;
        }
    }

    @Override
    public final void setSize(float pressure) {
        this.sizePercent = pressure;
        if (this.mode == 1) {
            // A percentage of baseScale, floored at minScale: baseScale 2 with 50 gives 1.0, while
            // 5 gives 0.1, which is raised to minScale 0.333.
            this.scale = Math.max(this.minScale, (pressure / 100.0f) * this.baseScale);
        }
    }

    // Directional brushes cycle through the bitmaps in order; others pick one at random.
    public final int nextIndex() {
        this.previousIndex = this.currentIndex;
        if (this.directional) {
            // With three bitmaps the sequence is 0, 1, 2, 0.
            return this.currentIndex == CollectionsKt.getLastIndex(this.bitmaps) ? 0 : this.currentIndex + 1;
        }
        return this.random.nextInt(this.bitmaps.size());
    }

    public final void loadBitmaps(int color) {
        Bitmap bitmap1;
        ArrayList arrayList = this.bitmaps;
        // Cleared first, so a reload from setColor replaces the images instead of adding to them.
        arrayList.clear();
        List paths = this.pathImages;
        if (paths.isEmpty()) {
            throw new RuntimeException("BrushMultiBitmapPattern can't empty pathImage");
        }
        if (this.fromSvg) {
            List list = paths;
            for (Object rawSvg : list) {
                Intrinsics.checkNotNullParameter((String) rawSvg, "contentOriginSvg");
                Picture picture;
                try {
                    // Each SVG string is recoloured using the low 24 bits of color, parsed and
                    // rendered to a Picture; a parse failure is rethrown as
                    // IllegalArgumentException.
                    picture = SVG.getFromString(((String) rawSvg).replace("", String.format("", 16777215 & color))).renderToPicture(null);
                } catch (SVGParseException e) {
                    throw new IllegalArgumentException(e);
                }
                Bitmap sourceBitmap = Bitmap.createBitmap(picture.getWidth(), picture.getHeight(), Bitmap.Config.ARGB_8888);
                Intrinsics.checkNotNullExpressionValue(sourceBitmap, "createBitmap(...)");
                picture.draw(new Canvas(sourceBitmap));
                int width = Math.max(1, (int) this.brushSize);
                // Height keeps the aspect ratio: a 250x100 picture with brushSize 500 becomes
                // 500x200. Width is at least 1.
                int height = (int) ((((float) width) / sourceBitmap.getWidth()) * sourceBitmap.getHeight());
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(sourceBitmap, width, height, false);
                Intrinsics.checkNotNullExpressionValue(scaledBitmap, "createScaledBitmap(...)");
                sourceBitmap.recycle();
                arrayList.add(scaledBitmap);
            }
            // SVG sources return here and leave the scale fields unchanged.
            return;
        }
        // For example, a 1080-pixel-wide screen gives 216.
        this.brushSize = ((float) Resources.getSystem().getDisplayMetrics().widthPixels) / 5.0f;
        for (Object iterator2 : paths) {
            Intrinsics.checkNotNullParameter((String) iterator2, "filePath");
            MyApplication instance = MyApplication.instance;
            AssetManager assets = AdConfig.getContext().getAssets();
            Intrinsics.checkNotNullExpressionValue(assets, "getAssets(...)");
            // Each path is opened from the assets and decoded. A stream error is printed and that
            // image is skipped, and so is a null decode.
            try (InputStream stream = assets.open((String) iterator2)) {
                bitmap1 = BitmapFactory.decodeStream(stream);
            } catch (IOException e) {
                e.printStackTrace();
                bitmap1 = null;
            }
            if (bitmap1 != null) {
                arrayList.add(bitmap1);
            }
        }
        Object obj = null;
        // Finds the widest bitmap; ties keep the first one found.
        Iterator it = arrayList.iterator();
        if (it.hasNext()) {
            obj = it.next();
            if (it.hasNext()) {
                int width = ((Bitmap) obj).getWidth();
                do {
                    Object item2 = it.next();
                    int width2 = ((Bitmap) item2).getWidth();
                    if (width < width2) {
                        obj = item2;
                        width = width2;
                    }
                } while (it.hasNext());
            }
        }
        Bitmap bitmap2 = (Bitmap) obj;
        // With no bitmap decoded, the width falls back to 1, so the division below cannot be by
        // zero.
        int width = bitmap2 != null ? bitmap2.getWidth() : 1;
        // At baseScale the widest image is brushSize wide: 216 over 432 gives baseScale 0.5,
        // minScale about 0.083 and a starting scale of 0.25.
        this.baseScale = this.brushSize / ((float) width);
        this.minScale = this.baseScale / 6.0f;
        this.scale = this.baseScale / 2.0f;
    }
}
