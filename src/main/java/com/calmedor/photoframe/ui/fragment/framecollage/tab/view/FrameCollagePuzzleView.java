/*
 * Draws a collage as a stack of bitmaps, each placed by the matrix of its own ImageTransform.
 * setFrameCollage replaces the whole list from the selected collage data and keeps only items
 * whose image URL ends in .png. Each transform maps its item from the collage's source width and
 * height to this view's size. onSizeChanged recomputes every matrix for the new size, and draw
 * paints items in list order, so later items cover earlier ones.
 */
package com.calmedor.photoframe.ui.fragment.framecollage.tab.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.util.Size;
import android.view.View;

import com.calmedor.photoframe.api.model.framecollage.PathData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.FrameCollageData;
import unnamed.ImageTransform;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class FrameCollagePuzzleView extends View {
    public String collageTitle;
    public String collageId;
    /**
     * Holds ImageTransform entries only. setFrameCollage rebuilds it, and draw and onSizeChanged
     * read it.
     */
    public final ArrayList frameItems;

    public FrameCollagePuzzleView(Context context) {
        this(context, null, 6, 0);
    }

    @Override
    public final void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.draw(canvas);
        Iterator it = this.frameItems.iterator();
        while (it.hasNext()) {
            ImageTransform imageTransform = (ImageTransform) it.next();
            Bitmap bitmap = (Bitmap) imageTransform.bitmap;
            // Items with a null bitmap stay in the list but are skipped when drawing.
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, (Matrix) imageTransform.matrix, null);
            }
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Iterator it = this.frameItems.iterator();
        while (it.hasNext()) {
            ((ImageTransform) it.next()).updateMatrix(w, h);
        }
    }

    public final void setFrameCollage(FrameCollageData frameCollageData) {
        Intrinsics.checkNotNullParameter(frameCollageData, "frameCollageSelected");
        ArrayList arrayList = this.frameItems;
        // Cleared first, so a second call replaces the previous collage instead of appending to
        // it.
        arrayList.clear();
        this.collageTitle = frameCollageData.title;
        this.collageId = frameCollageData.id;
        // Each item is a Triple of PathData, Bitmap and Size, read in that order below.
        Iterator it = ((List) frameCollageData.items).iterator();
        while (it.hasNext()) {
            Triple offerLabels = (Triple) it.next();
            // The match is case-sensitive, so a URL ending in .PNG is skipped.
            if (StringsKt.endsWith(((PathData) offerLabels.getFirst()).getImageUrl(), ".png", false)) {
                String imageUrl = ((PathData) offerLabels.getFirst()).getImageUrl();
                Bitmap bitmap = (Bitmap) offerLabels.getSecond();
                PathData pathData = (PathData) offerLabels.getFirst();
                ImageTransform imageTransform = new ImageTransform(imageUrl, bitmap, pathData.getPosition(), frameCollageData.sourceWidth, frameCollageData.sourceHeight, (Size) offerLabels.getThird());
                // Before the first layout, width and height are 0. onSizeChanged recomputes the
                // matrix once the real size is known.
                imageTransform.updateMatrix(getWidth(), getHeight());
                arrayList.add(imageTransform);
            }
        }
        invalidate();
    }

    public FrameCollagePuzzleView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
    }

    public FrameCollagePuzzleView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.frameItems = new ArrayList();
    }

    public FrameCollagePuzzleView(Context context, AttributeSet attributeSet, int mask, int marker) {
        // Bit 2 of mask drops the attribute set, and the style attribute is always 0. For example,
        // the one-argument constructor passes 6, so attrs become null, while the two-argument
        // constructor passes 4 and keeps them.
        this(context, (mask & 2) != 0 ? null : attributeSet, 0);
    }
}
