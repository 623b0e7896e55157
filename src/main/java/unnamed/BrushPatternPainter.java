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

import com.calmedor.photoframe.MyApplication;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public final class BrushPatternPainter extends InkBase {
    public final List pathImages;
    public final boolean fromSvg;
    public final boolean directional;
    public float brushSize;
    public final int maxAngle;
    public final PointF lastPoint;
    public int currentIndex;
    public int previousIndex;
    public final ArrayList bitmaps;
    public final Matrix matrix;
    public float scale;
    public final Random random;
    public float baseScale;
    public float minScale;

    public BrushPatternPainter(Context context, List pathImages, boolean fromSvg, boolean directional) {
        super();
        NullChecks.checkParameterNotNull("pathImages", pathImages);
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

        loadBitmaps(this.color);

        Paint paint = this.paint;
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
    }

    @Override
    public final void onStart(float x, float y) {
        PointF lastPoint1 = this.lastPoint;
        lastPoint1.x = x;
        lastPoint1.y = y;
        Object bitmap1 = this.bitmaps.get(this.currentIndex);
        NullChecks.checkExpressionNotNull("get(...)", bitmap1);
        Bitmap bitmap = (Bitmap) bitmap1;
        float width = (bitmap.getWidth() * this.scale) / 2.0f;
        float height = (bitmap.getHeight() * this.scale) / 2.0f;
        float f = (float) (this.random.nextBoolean() ? -1 : 1) * this.random.nextInt(this.maxAngle);
        Matrix matrix1 = this.matrix;
        matrix1.reset();
        matrix1.postTranslate(x - width, y - height);
        matrix1.postRotate(f, x, y);
        matrix1.postScale(this.scale, this.scale, x, y);
        boolean z = this.directional;
        if (!z) {
            this.canvas.drawBitmap(bitmap, matrix1, this.paint);
        }
        ArrayList arrayList = this.strokes;
        ArrayList strokePoints = new ArrayList();
        if (!z) {
            strokePoints.add(new StrokePoint(new PointD(x - width, y - height), StrokeType.START, new StrokeInfo(this.scale, f, this.currentIndex, new PointF(x, y))));
        }
        arrayList.add(new Stroke(strokePoints, this.strokeWidth, this.color));
        this.currentIndex = nextIndex();
    }

    @Override
    public final void onMove(float x, float y) {
        float hypot = (float) Math.sqrt((float) Math.pow(x - this.lastPoint.x, 2.0d) + (float) Math.pow(y - this.lastPoint.y, 2.0d));
        ArrayList arrayList = this.bitmaps;
        Object bitmap1 = arrayList.get(this.currentIndex);
        NullChecks.checkExpressionNotNull("get(...)", bitmap1);
        Bitmap currentBitmap = (Bitmap) bitmap1;
        Bitmap previousBitmap = (Bitmap) ListUtils.getOrNull(this.previousIndex, arrayList);
        if (previousBitmap == null) {
            previousBitmap = currentBitmap;
        }
        float width = (currentBitmap.getWidth() * this.scale) + (previousBitmap.getWidth() * this.scale);
        float height = (currentBitmap.getHeight() * this.scale) + (previousBitmap.getHeight() * this.scale);
        if (hypot >= width / 2.0f && hypot >= height / 2.0f) {
            float width2 = (currentBitmap.getWidth() * this.scale) / 2.0f;
            float height2 = (currentBitmap.getHeight() * this.scale) / 2.0f;
            float angle = this.directional
                    ? (float) (180 - Math.toDegrees(Math.atan2(x - this.lastPoint.x, y - this.lastPoint.y)))
                    : ((float) (this.random.nextBoolean() ? -1 : 1) * this.random.nextInt(this.maxAngle));
            Matrix matrix1 = this.matrix;
            matrix1.reset();
            matrix1.postTranslate(x - width2, y - height2);
            matrix1.postRotate(angle, x, y);
            matrix1.postScale(this.scale, this.scale, x, y);
            this.canvas.drawBitmap(currentBitmap, matrix1, this.paint);
            this.lastPoint.set(x, y);
            ((Stroke) ListUtils.last(this.strokes)).points.add(new StrokePoint(new PointD(x - width2, y - height2), StrokeType.MOVE, new StrokeInfo(this.scale, angle, this.currentIndex, new PointF(x, y))));
        }
        this.currentIndex = nextIndex();
    }

    @Override
    public final void applyPending(float x, float y) {
        setPressure(this.pressure);
        setColor(this.requestedColor);
    }

    @Override
    public final boolean isSamePathImages(List list) {
        if (list == null) {
            return false;
        }
        List paths = this.pathImages;
        NullChecks.checkParameterNotNull("<this>", paths);
        if (NullChecks.areEqual(paths, list)) {
            return true;
        }
        if (paths.size() != list.size()) {
            return false;
        }
        int i = 0;
        for (Object path : paths) {
            int i2 = i + 1;
            if (i < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            if (!NullChecks.areEqual(path, list.get(i))) {
                return false;
            }
            i = i2;
        }
        return true;
    }

    @Override
    public final void drawHistory(Canvas canvas) {
        NullChecks.checkParameterNotNull("canvas", canvas);
        prepareCanvas(canvas);
        Iterator<Stroke> it = this.history.iterator();
        while (it.hasNext()) {
            ArrayList<StrokePoint> strokePoints = it.next().points;
            for (StrokePoint strokePoint : strokePoints) {
                Matrix matrix1 = this.matrix;
                matrix1.reset();
                matrix1.postTranslate(strokePoint.position.x, strokePoint.position.y);
                ArrayList arrayList8 = this.bitmaps;
                StrokeInfo strokeInfo = strokePoint.info;
                Bitmap bitmap1 = (Bitmap) ListUtils.getOrNull(strokeInfo != null ? strokeInfo.bitmapIndex : 0, arrayList8);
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
        NullChecks.checkParameterNotNull("canvas", canvas);
        prepareCanvas(canvas);
        Iterator<Stroke> it = this.strokes.iterator();
        while (it.hasNext()) {
            ArrayList<StrokePoint> strokePoints = it.next().points;
            for (StrokePoint strokePoint : strokePoints) {
                Matrix matrix1 = this.matrix;
                matrix1.reset();
                matrix1.postTranslate(strokePoint.position.x, strokePoint.position.y);
                ArrayList arrayList8 = this.bitmaps;
                StrokeInfo strokeInfo = strokePoint.info;
                Bitmap bitmap1 = (Bitmap) ListUtils.getOrNull(strokeInfo != null ? strokeInfo.bitmapIndex : 0, arrayList8);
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
    public final ToolType getType() {
        return ToolType.SHAPE;
    }

    @Override
    public final boolean isDirectional() {
        return this.directional;
    }

    @Override
    public final void setColor(int color) {
        this.requestedColor = color;
        if (this.state == 1 && color != this.color) {
            this.color = color;
            loadBitmaps(color);
            this.currentIndex = 0;
        }
    }

    @Override
    public final void setPressure(float pressure) {
        this.pressure = pressure;
        if (this.state == 1) {
            this.scale = Math.max(this.minScale, (pressure / 100.0f) * this.baseScale);
        }
    }

    // Directional brushes cycle through the bitmaps in order; others pick one at random.
    public final int nextIndex() {
        this.previousIndex = this.currentIndex;
        if (this.directional) {
            return this.currentIndex == CollectionUtils.lastIndex(this.bitmaps) ? 0 : this.currentIndex + 1;
        }
        return this.random.nextInt(this.bitmaps.size());
    }

    public final void loadBitmaps(int color) {
        Bitmap bitmap1;
        ArrayList arrayList = this.bitmaps;
        arrayList.clear();
        List paths = this.pathImages;
        if (paths.isEmpty()) {
            throw new RuntimeException("BrushMultiBitmapPattern can't empty pathImage");
        }
        if (this.fromSvg) {
            List list = paths;
            for (Object rawSvg : list) {
                NullChecks.checkParameterNotNull("contentOriginSvg", (String) rawSvg);
                Picture picture = SvgLoader.parse(StringUtils.replace((String) rawSvg, "", Combiner.format(new Object[]{16777215 & color}, 1, "", "format(...)"))).renderToPicture(null);
                Bitmap sourceBitmap = Bitmap.createBitmap(picture.getWidth(), picture.getHeight(), Bitmap.Config.ARGB_8888);
                NullChecks.checkExpressionNotNull("createBitmap(...)", sourceBitmap);
                picture.draw(new Canvas(sourceBitmap));
                int width = Math.max(1, (int) this.brushSize);
                int height = (int) ((((float) width) / sourceBitmap.getWidth()) * sourceBitmap.getHeight());
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(sourceBitmap, width, height, false);
                NullChecks.checkExpressionNotNull("createScaledBitmap(...)", scaledBitmap);
                sourceBitmap.recycle();
                arrayList.add(scaledBitmap);
            }
            return;
        }
        this.brushSize = ((float) Resources.getSystem().getDisplayMetrics().widthPixels) / 5.0f;
        for (Object iterator2 : paths) {
            NullChecks.checkParameterNotNull("filePath", (String) iterator2);
            MyApplication instance = MyApplication.instance;
            AssetManager assets = AdConfig.getContext().getAssets();
            NullChecks.checkExpressionNotNull("getAssets(...)", assets);
            try {
                bitmap1 = BitmapFactory.decodeStream(assets.open((String) iterator2));
            } catch (IOException e) {
                e.printStackTrace();
                bitmap1 = null;
            }
            if (bitmap1 != null) {
                arrayList.add(bitmap1);
            }
        }
        Object obj = null;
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
        int width = bitmap2 != null ? bitmap2.getWidth() : 1;
        this.baseScale = this.brushSize / ((float) width);
        this.minScale = this.baseScale / 6.0f;
        this.scale = this.baseScale / 2.0f;
    }
}
