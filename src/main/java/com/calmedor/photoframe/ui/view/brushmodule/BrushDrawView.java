/*
 * A drawing surface that turns touch strokes into ink on an offscreen bitmap the size of the
 * display. Each stroke runs down, move and up through the current InkBase, which is given
 * bitmapCanvas. onDraw paints the bitmap and then lets the current ink draw above it. On touch-up
 * the ink is pushed onto the action stack, and each stacked ink's strokes are copied into
 * savedStrokes. The listener then learns whether undo and redo are possible. setBrushPattern swaps
 * or restyles inks, and holds back changes that arrive mid-stroke until the next touch-up through
 * pendingBrush, brushColor and brushScale.
 */
package com.calmedor.photoframe.ui.view.brushmodule;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import unnamed.BrushActionStack;
import unnamed.BrushChangeListener;
import unnamed.BrushData;
import unnamed.BrushFactory;
import unnamed.BrushState;
import unnamed.InkBase;
import unnamed.PenStrokeTool;
import unnamed.ToolType;

public final class BrushDrawView extends View {
    public static final int DEFAULT_MODE = 0;

    /**
     * True only between a down and an up seen by this view, so moves that arrive without a prior
     * down are not passed to the ink.
     */
    public boolean drawing;
    public BrushChangeListener callback;
    public final Paint paint;
    /**
     * Collects the inks used here; the stack keeps a back reference to this view, set in the
     * constructor.
     */
    public final BrushActionStack actionBrushStack;
    public InkBase currentBrush;
    /**
     * An ink built by setBrushPattern while a stroke was in progress; touch-up swaps it in unless
     * it is already current.
     */
    public InkBase pendingBrush;
    public Bitmap bitmap;
    public Bitmap originalBitmap;
    public final Canvas bitmapCanvas;
    public int brushColor;
    public float brushScale;
    /**
     * Raw action of the last touch event. A value of 1 (up) means no stroke is in progress, which
     * setBrushPattern needs before it switches inks at once. It starts at 1, so the first brush
     * change applies immediately.
     */
    public int lastAction;
    /**
     * Values 1 and 3 stop onDraw from painting anything.
     */
    public int editMode;
    /**
     * While suspended or frozen is set, touches are swallowed without drawing and brush changes
     * wait for a later touch-up.
     */
    public boolean suspended;
    public boolean frozen;
    /**
     * Until this is set true, touches are declined so they can reach other views.
     */
    public boolean editable;
    public int parentIndex;
    public BrushState brushState;

    public BrushDrawView(Context context) {
        // Mask 6 has bit 2 set (6 & 2 = 2), so attrs becomes null and defStyle is 0.
        this(context, null, 6, 0);
    }

    public BrushDrawView(Context context, AttributeSet attrs) {
        // Mask 4 has bit 2 clear (4 & 2 = 0), so the given attrs are kept.
        this(context, attrs, 4, 0);
    }

    public BrushDrawView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.bitmapCanvas = new Canvas();
        // The stack's three lists are created here, before the first add at the end of this
        // constructor.
        BrushActionStack stack = new BrushActionStack();
        stack.patterns = new ArrayList<>();
        stack.undoItems = new ArrayList<>();
        stack.redoItems = new ArrayList<>();
        this.actionBrushStack = stack;
        stack.view = this;
        this.currentBrush = new PenStrokeTool();
        // Replaced below by the default pen's values until setBrushPattern stores a colour. Touch-up
        // applies this value to the current ink when no pending ink replaces it.
        this.brushColor = -1;
        this.brushScale = 1.0f;
        this.lastAction = 1;
        this.parentIndex = -1;

        Paint paint = new Paint();
        paint.setFilterBitmap(true);
        paint.setAntiAlias(true);
        this.paint = paint;

        int i = Build.VERSION.SDK_INT;
        // Uses a software layer (1) below API 31 and a hardware layer (2) from API 31 on.
        setLayerType(i < 31 ? 1 : 2, null);

        InkBase inkBase = this.currentBrush;
        // The first state copies the default pen's type, colour and size, with no source list.
        this.brushState = new BrushState(inkBase.isCustom(), inkBase.getType(), inkBase.color, inkBase.sizePercent, null);
        this.brushColor = inkBase.color;
        this.brushScale = inkBase.sizePercent;
        // The ink is given bitmapCanvas, which is bound to the mutable bitmap further down.
        this.currentBrush.attachCanvas(this.bitmapCanvas);
        this.actionBrushStack.add(this.currentBrush);

        // The bitmap matches the display in pixels, not the view's laid-out size. For example, a
        // 1080 x 2400 display gives a 1080 x 2400 ARGB_8888 bitmap at 4 bytes a pixel, about 10
        // MB, and the copy below takes as much again.
        int width = context.getResources().getDisplayMetrics().widthPixels;
        int height = context.getResources().getDisplayMetrics().heightPixels;
        Bitmap config = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        this.originalBitmap = config;
        // bitmapCanvas draws into the copy, while originalBitmap keeps the first bitmap as a
        // separate object.
        Bitmap mutableBitmap = config.copy(Bitmap.Config.ARGB_8888, true);
        this.bitmap = mutableBitmap;
        this.bitmapCanvas.setBitmap(mutableBitmap);
    }

    // Bit 2 of the mask selects a null attribute set.
    public BrushDrawView(Context context, AttributeSet attributeSet, int mask, int ignored) {
        this(context, (mask & 2) != 0 ? null : attributeSet, 0);
    }

    public final Bitmap getBitmap() {
        return this.bitmap;
    }

    public final void setEditMode(int n) {
        this.editMode = n;
        invalidate();
    }

    public final int getEditMode() {
        return this.editMode;
    }

    public final void setEditable(boolean b) {
        this.editable = b;
    }

    public final void setMIndexParentView(int n) {
        this.parentIndex = n;
    }

    public final int getMIndexParentView() {
        return this.parentIndex;
    }

    public final void setCallback(BrushChangeListener listener) {
        this.callback = listener;
    }

    public final BrushChangeListener getCallback() {
        return this.callback;
    }

    public final void notifyChanged() {
        BrushChangeListener listener = this.callback;
        if (listener != null) {
            // Sends the stack's undo and redo availability; does nothing when no listener is set.
            listener.onStackChanged(this.actionBrushStack.canUndo(), this.actionBrushStack.canRedo());
        }
    }

    public BrushActionStack getActionBrushStack() {
        return this.actionBrushStack;
    }

    public final BrushData getBrushData() {
        // The Paint is a fresh copy, but the bitmap is the same object this view keeps drawing
        // into.
        return new BrushData(this.bitmap, new Paint(this.paint));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Modes 1 and 3 leave the view empty.
        if (this.editMode == 1) return;
        if (this.editMode == 3) return;
        // Drawing a recycled bitmap throws, so nothing is drawn once it has been recycled.
        if (this.bitmap.isRecycled()) return;
        canvas.drawBitmap(this.bitmap, 0f, 0f, this.paint);
        // The current ink draws last, above the bitmap.
        this.currentBrush.draw(canvas);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // Returning true swallows the gesture while suspended or frozen; returning false when not
        // editable hands the event on to other views.
        if (this.suspended || this.frozen) return true;
        if (!this.editable) return false;

        ViewParent parent = getParent();
        ViewGroup viewGroup = null;
        if (parent instanceof ViewGroup) {
            viewGroup = (ViewGroup) parent;
        }
        int indexOfChild = viewGroup != null ? viewGroup.indexOfChild(this) : -1;
        Integer valueOf = viewGroup != null ? Integer.valueOf(viewGroup.getChildCount()) : null;

        if (indexOfChild >= 0 && valueOf != null && indexOfChild == ((int) valueOf)) {
            bringToFront();
        }

        float x = motionEvent.getX();
        float y = motionEvent.getY();
        // Stored before handling, so setBrushPattern can tell whether a stroke is in progress.
        this.lastAction = motionEvent.getAction();

        switch (motionEvent.getAction()) {
            // ACTION_DOWN starts a stroke; the ink's mode and lastPoint are set before touchDown.
            case 0:
                this.drawing = true;
                InkBase inkBase = this.currentBrush;
                inkBase.mode = 0;
                PointF pointF = inkBase.lastPoint;
                pointF.x = x;
                pointF.y = y;
                inkBase.touchDown(x, y);
                invalidate();
                break;

            // ACTION_UP finishes the stroke, records the ink on the stack, then applies any brush
            // change that waited for this point.
            case 1:
                this.drawing = false;
                InkBase inkBase2 = this.currentBrush;
                inkBase2.mode = 1;
                PointF pointF2 = inkBase2.lastPoint;
                pointF2.x = x;
                pointF2.y = y;
                inkBase2.touchUp(x, y);

                BrushActionStack stack = this.actionBrushStack;
                stack.add(inkBase2);

                // Copies every stacked ink's strokes into savedStrokes, replacing the previous
                // copy.
                ArrayList arrayList = stack.patterns;
                for (Object item : arrayList) {
                    InkBase inkBase4 = (InkBase) item;
                    ArrayList arrayList2 = inkBase4.savedStrokes;
                    arrayList2.clear();
                    arrayList2.addAll(inkBase4.strokes);
                }

                InkBase nextBrush;
                // An ink chosen mid-stroke waits in pendingBrush until this point. Without a
                // different one, the stored colour and scale are applied to the current ink.
                if (!Intrinsics.areEqual(this.pendingBrush, this.currentBrush) && (nextBrush = this.pendingBrush) != null) {
                    this.currentBrush = nextBrush;
                    this.actionBrushStack.add(nextBrush);
                    nextBrush.attachCanvas(this.bitmapCanvas);
                } else {
                    this.currentBrush.setSize(this.brushScale);
                    this.currentBrush.setColor(this.brushColor);
                }
                // The listener is told after the stack has changed, so canUndo and canRedo include
                // this stroke.
                invalidate();
                notifyChanged();
                break;

            // ACTION_MOVE only extends a stroke that began with a down here, but the view is
            // redrawn either way.
            case 2:
                if (this.drawing) {
                    InkBase inkBase5 = this.currentBrush;
                    inkBase5.mode = 2;
                    PointF pointF3 = inkBase5.lastPoint;
                    pointF3.x = x;
                    pointF3.y = y;
                    inkBase5.touchMove(x, y);
                }
                invalidate();
                break;
        }
        return true;
    }

    /**
     * Records the requested brush and builds a new ink when it differs from the current one. The
     * new ink takes over at once only when the last touch was an up and the view is neither frozen
     * nor suspended. Otherwise it waits in pendingBrush for the next touch-up.
     * As the brush panel calls it, color is ARGB and scale the size in percent.
     * The panel's save passes no type, colour or scale: the ink in use stays as it is.
     */
    public final void setBrushPattern(boolean custom, ToolType toolType, Integer colorOrNull, Float scaleOrNull, List<String> list) {
        if (toolType == null || colorOrNull == null || scaleOrNull == null) {
            return;
        }
        int color = colorOrNull;
        float scale = scaleOrNull;
        this.brushState = new BrushState(custom, toolType, color, scale, list);

        switch (toolType) {
            case SHAPE:
            case GLITTER:
                // Shape and glitter inks are rebuilt when the type, the sources or the colour
                // differ. For example, the same glitter in red instead of blue still gets a new
                // ink.
                if (!(toolType == this.currentBrush.getType() && this.currentBrush.matchesSources(list)) || color != this.currentBrush.color) {
                    Context context = getContext();
                    InkBase created = BrushFactory.create(custom, toolType, context, list);
                    this.pendingBrush = created;
                    created.setColor(color);
                    created.setSize(scale);
                    // The new ink takes over at once only when idle: last action 1 (up), not
                    // frozen and not suspended. Mid-stroke it stays in pendingBrush.
                    if (this.lastAction == 1 && !this.frozen && !this.suspended) {
                        this.currentBrush = created;
                        this.actionBrushStack.add(created);
                        created.attachCanvas(this.bitmapCanvas);
                    }
                }
                break;
            // Other types are rebuilt only on a change of type. The same type with a new colour or
            // size keeps its ink and is restyled below.
            default:
                if (toolType != this.currentBrush.getType()) {
                    Context context2 = getContext();
                    InkBase created2 = BrushFactory.create(custom, toolType, context2, list);
                    this.pendingBrush = created2;
                    created2.setColor(color);
                    created2.setSize(scale);
                    if (this.lastAction == 1 && !this.frozen && !this.suspended) {
                        this.currentBrush = created2;
                        this.actionBrushStack.add(created2);
                        created2.attachCanvas(this.bitmapCanvas);
                    }
                }
                break;
        }
        // Stored either way so touch-up can apply them. For example, picking size 50 for the same
        // pen mid-stroke leaves the stroke alone; at touch-up, with no different pending ink,
        // setSize(50) runs on the current ink.
        this.brushColor = color;
        this.brushScale = scale;
        if (this.lastAction == 1 && !this.frozen && !this.suspended) {
            this.currentBrush.setColor(color);
            this.currentBrush.setSize(scale);
        }
    }
}
