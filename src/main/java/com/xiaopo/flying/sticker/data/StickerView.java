/*
 * Keeps an ordered list of overlay stickers, draws them on top of the FrameLayout's children, and
 * lets the user select, drag, rotate, pinch-scale and flip them, or act on them through corner
 * icons. onInterceptTouchEvent claims a gesture when it lands on an icon or a sticker.
 * onTouchEvent then picks an icon or a sticker according to editMode and drives translation,
 * rotation with right-angle snapping, or icon callbacks according to touchMode. dispatchDraw
 * paints the stickers, guide ticks, the border and the icons, and enables hit-testing only for
 * icons drawn in that pass. The remaining public methods and callback overrides work mostly on the
 * selected or every FilterSticker: they swap bitmaps and sources and keep relative position, zoom,
 * flips and rotation when a bitmap or the view size changes. Several scratch buffers and
 * centerPoint are shared between the touch, draw and geometry code.
 */
package com.xiaopo.flying.sticker.data;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.os.SystemClock;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.calmedor.photoframe.R;
import com.vn.ralralor.entities.FilterInputSource;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;

import unnamed.Action;
import unnamed.BitmapCallback;
import unnamed.BitmapShape;
import unnamed.CropOverlay;
import unnamed.FrameSlot;
import unnamed.DelegatingStickerDrawable;
import unnamed.FlipIconEvent;
import unnamed.DrawableSticker;
import unnamed.FilterSticker;
import unnamed.LayoutRunnable;
import unnamed.LayoutTextStickerInfo;
import unnamed.ModeHandler;
import unnamed.PairCallback;
import unnamed.ScaleAction;
import unnamed.SourceListCallback;
import unnamed.StickerConfig;
import unnamed.StickerGestureListener;
import unnamed.StickerOperationListener;
import unnamed.StickerSnapshot;
import unnamed.StickerTextDataSaved;
import unnamed.StickerViewStyles;
import unnamed.TextSticker;
import unnamed.TextSticker2;
import unnamed.TriFunction;
import unnamed.ValueCallback;

/**
 * Implements BitmapCallback so that loaders can push new, merged or cropped bitmaps back into the
 * selected filter sticker, with an Action run when no suitable sticker exists.
 */
public class StickerView extends FrameLayout implements BitmapCallback {

    /**
     * editMode 0 is the mode in which any touched sticker can be selected and a tap on empty space
     * around a selected sticker deselects it.
     */
    public static final int DEFAULT_EDIT_MODE = 0;

    public boolean bringToFrontCurrentSticker;
    public boolean constrained;
    /**
     * List order is both draw order and hit order: dispatchDraw paints from index 0 upward, and
     * findStickerAt searches from the end, so the last element is on top and is the first to
     * receive touches.
     */
    public final ArrayList<CropOverlay> stickers;
    public final Paint borderPaint;
    public final Paint dashedBorderPaint;
    public final Paint guidePaint;
    public final Paint iconPaint;
    public final Paint iconDeletePaint;
    /**
     * Eight floats hold four corners as x,y pairs; dispatchDraw reuses these buffers each frame to
     * map the selected sticker's corners into view coordinates.
     */
    public final float[] mappedPoints;
    public final float[] tempPoints;
    public final float[] tempPoint;
    public final PointF movePoint;
    public final float[] touchPoint;
    /**
     * The sticker that gestures, icons and most public methods act on; null means nothing is
     * selected.
     */
    public CropOverlay currentSticker;
    /**
     * Remembers the sticker chosen by an earlier down event, so a later down event can tell a
     * fresh selection (which notifies onStickerSelected) from a touch on the sticker already
     * selected.
     */
    public CropOverlay lastTouchedSticker;
    public DelegatingStickerDrawable currentIcon;
    public boolean showIcons;
    public boolean showBorder;
    public boolean disableZoom;
    public StickerOperationListener onStickerOperationListener;
    /**
     * The sticker hit by the latest down event, which may differ from currentSticker when editMode
     * filters out its type; a drag moves only when both are the same object.
     */
    public CropOverlay touchedSticker;
    /**
     * Pivot for rotate and scale gestures. getCurrentStickerCenter returns this same object, so
     * assigning its result back to the field leaves the field pointing at the shared instance, and
     * flipSticker also overwrites it.
     */
    public PointF centerPoint;
    /**
     * Finger-to-pivot distance at gesture start; scaleWithTouch divides the current distance by it
     * to get the zoom factor.
     */
    public float scaleStartDistance;
    /**
     * Finger angle around centerPoint in degrees, within [0, 360), that rotation deltas are
     * measured from; it moves forward after each applied step.
     */
    public float rotateStartAngle;
    public float lastX;
    public float lastY;
    public float downX;
    public float downY;
    /**
     * Rotation snapping window in degrees: rotateWithTouch snaps when within 1 degree of a
     * multiple of 90, and the snapped state is left only after a turn of more than 11 degrees.
     */
    public final float snapAngleTolerance;
    /**
     * When false, onTouchEvent ignores gestures and dispatchDraw paints only DrawableStickers.
     */
    public boolean touchEnabled;
    public final GestureDetector gestureDetector;
    public final int touchSlop;
    /**
     * Gesture state: 0 idle, 1 set on down and used for dragging and click detection, 2 rotate and
     * scale after a second finger, 3 an icon owns the gesture, 5 rotation held at a snapped right
     * angle.
     */
    public int touchMode;
    /**
     * Corner icons, filled only when XML attributes are given; the listenerEnabled flag on each
     * icon decides whether findIconAt may return it.
     */
    public final ArrayList<DelegatingStickerDrawable> icons;

    /**
     * While true, both touch handlers defer to FrameLayout and dispatchDraw hides the border and
     * icons of the selected sticker.
     */
    public boolean locked;
    /**
     * Filters what is drawn and selectable: 1 selects only text stickers, 2 only BitmapShape, 3
     * draws and selects only FilterStickers, 4 draws and selects nothing, 6 draws a dashed border;
     * every other value behaves like 0.
     */
    public int editMode;
    /**
     * Set when a down event lands again on the sticker that is already selected; adding a sticker
     * or clearing the selection resets it.
     */
    public boolean stickerReselected;

    public StickerView(Context context) {
        this(context, null, 0);
    }

    public StickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        
        this.stickers = new ArrayList<>();
        this.icons = new ArrayList<>();
        this.borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.borderPaint.setStyle(Paint.Style.STROKE);
        this.borderPaint.setStrokeJoin(Paint.Join.ROUND);
        this.borderPaint.setStrokeCap(Paint.Cap.ROUND);

        this.dashedBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.dashedBorderPaint.setStyle(Paint.Style.STROKE);
        this.dashedBorderPaint.setStrokeJoin(Paint.Join.ROUND);
        this.dashedBorderPaint.setStrokeCap(Paint.Cap.ROUND);
        this.dashedBorderPaint.setColor(-65536);
        this.dashedBorderPaint.setStrokeWidth(5f);
        // With dash 20 the intervals are {5, 20}: each 5 px stroke is followed by a 20 px gap.
        int dash = 20;
        this.dashedBorderPaint.setPathEffect(new DashPathEffect(new float[]{dash / 4f, dash}, 0));

        this.guidePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.guidePaint.setStyle(Paint.Style.STROKE);
        this.guidePaint.setStrokeJoin(Paint.Join.ROUND);
        this.guidePaint.setStrokeCap(Paint.Cap.ROUND);
        this.guidePaint.setColor(-65536);
        this.guidePaint.setStrokeWidth(5f);

        this.iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.iconPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        this.iconPaint.setStrokeJoin(Paint.Join.ROUND);
        this.iconPaint.setStrokeCap(Paint.Cap.ROUND);

        this.iconDeletePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.iconDeletePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        this.iconDeletePaint.setStrokeJoin(Paint.Join.ROUND);
        this.iconDeletePaint.setStrokeCap(Paint.Cap.ROUND);


        this.mappedPoints = new float[8];
        this.tempPoints = new float[8];
        this.tempPoint = new float[2];
        this.movePoint = new PointF();
        this.touchPoint = new float[2];
        this.centerPoint = new PointF();
        this.snapAngleTolerance = 1f;

        this.touchEnabled = true;

        this.gestureDetector = new GestureDetector(context, new StickerGestureListener(3, this));
        // Hardware layers are used from API 31 (S) upward; older releases draw into a software
        // layer.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            this.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        final ViewConfiguration configuration = ViewConfiguration.get(context);
        this.touchSlop = configuration.getScaledTouchSlop();
        // The paints' colours and widths and all four icons come only from XML attributes; a
        // StickerView built in code has an empty icons list and shows neither border nor icons
        // until setShowBorderAndIcons is called.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, StickerViewStyles.StickerView);
            this.showIcons = a.getBoolean(StickerViewStyles.StickerView_showIcons, false);
            this.showBorder = a.getBoolean(StickerViewStyles.StickerView_showBorder, false);
            this.bringToFrontCurrentSticker = a.getBoolean(StickerViewStyles.StickerView_bringToFrontCurrentSticker, false);
            this.constrained = a.getBoolean(StickerViewStyles.StickerView_constrained, false);
            this.disableZoom = a.getBoolean(StickerViewStyles.StickerView_disableZoom, false);
            this.borderPaint.setColor(a.getColor(StickerViewStyles.StickerView_borderColor, Color.parseColor("#6D65FC")));
            // One attribute, stickerStrokeWidth, sets the border and both icon paints, with
            // defaults of 6 for the border and 4 for the icons when it is absent.
            this.borderPaint.setStrokeWidth(a.getFloat(StickerViewStyles.StickerView_stickerStrokeWidth, 6f));
            this.iconPaint.setColor(a.getColor(StickerViewStyles.StickerView_iconColor, -1));
            this.iconPaint.setStrokeWidth(a.getFloat(StickerViewStyles.StickerView_stickerStrokeWidth, 4f));
            this.iconDeletePaint.setColor(a.getColor(StickerViewStyles.StickerView_iconDeleteColor, -1));
            this.iconDeletePaint.setStrokeWidth(a.getFloat(StickerViewStyles.StickerView_stickerStrokeWidth, 4f));
            // The integer argument becomes the icon's colorIndex, which dispatchDraw uses to pick
            // a corner: close 0 at point 1, flip 1 at point 2, edit 2 at point 3 (text stickers
            // only), scale 3 at point 4.
            DelegatingStickerDrawable close = new DelegatingStickerDrawable(ContextCompat.getDrawable(this.getContext(), R.drawable.sticker_ic_close), 0);
            close.touchListener = new ModeHandler(0);
            DelegatingStickerDrawable scale = new DelegatingStickerDrawable(ContextCompat.getDrawable(this.getContext(), R.drawable.sticker_ic_scale), 3);
            scale.touchListener = new ModeHandler(2);
            DelegatingStickerDrawable flip = new DelegatingStickerDrawable(ContextCompat.getDrawable(this.getContext(), R.drawable.sticker_ic_flip), 1);
            flip.touchListener = new FlipIconEvent(0, 0);
            DelegatingStickerDrawable edit = new DelegatingStickerDrawable(ContextCompat.getDrawable(this.getContext(), R.drawable.sticker_ic_edit), 2);
            edit.touchListener = new ModeHandler(1);
            this.icons.clear();
            this.icons.add(close);
            this.icons.add(scale);
            this.icons.add(flip);
            this.icons.add(edit);
            a.recycle();
        }
    }

    /**
     * Euclidean distance computed in double, e.g. (3,4) to (0,0) gives sqrt(16+9) = 5.
     */
    public static float distance(float x1, float y1, float x2, float y2) {
        double dx = x1 - x2;
        double dy = y1 - y2;
        return (float) Math.sqrt(dy * dy + dx * dx);
    }

    /**
     * atan2 of the vector from point 2 to point 1, in degrees, moved into [0, 360): from (1,1) to
     * (0,0) atan2(-1,-1) is -135 degrees, which becomes 225.
     */
    public static float angle(float x1, float y1, float x2, float y2) {
        float angle = (float) Math.toDegrees(Math.atan2(y1 - y2, x1 - x2));
        return angle < 0.0F ? angle + 360.0F : angle;
    }

    /**
     * Stores the centre in lastX/lastY for findIconAt and the circle drawn behind the icon, then
     * resets the icon matrix, rotates it to match the sticker edge and translates it so the icon's
     * centre sits on (x, y).
     */
    public static void positionIcon(DelegatingStickerDrawable icon, float x, float y, float viewRotation) {
        icon.lastX = x;
        icon.lastY = y;
        icon.restoreMatrix(false);
        icon.rotate(viewRotation);
        icon.translate(x - icon.getWidth() / 2f, y - icon.getHeight() / 2f);
    }

    /**
     * Notifies onStickerEdit for the selected sticker, trying TextSticker before TextSticker2;
     * nothing happens when no listener is set or the selection is neither type.
     */
    public static void notifyTextStickerEdit(StickerView view) {
        CropOverlay currentSticker = view.currentSticker;
        TextSticker textSticker = currentSticker instanceof TextSticker ? (TextSticker) currentSticker : null;
        if (textSticker != null) {
            StickerOperationListener listener = view.onStickerOperationListener;
            if (listener != null) {
                listener.onStickerEdit(textSticker);
                return;
            }
        }

        CropOverlay sticker = view.currentSticker;
        TextSticker2 textSticker2 = sticker instanceof TextSticker2 ? (TextSticker2) sticker : null;
        if (textSticker2 != null) {
            StickerOperationListener listener = view.onStickerOperationListener;
            if (listener != null) {
                listener.onStickerEdit(textSticker2);
            }
        }
    }

    public final boolean isFilterStickerSelected() {
        CropOverlay currentSticker = this.currentSticker;
        if(!(currentSticker instanceof FilterSticker)) {
            currentSticker = null;
        }

        return (FilterSticker) currentSticker != null;
    }

    /**
     * Scans until the first FilterSticker; o stays null when the list is empty or holds no filter
     * sticker.
     */
    public final boolean hasFilterSticker() {
        Iterator<CropOverlay> iterator = this.stickers.iterator();
        Object o;

        do {
            if (!iterator.hasNext()) {
                o = null;
                break;
            }

            o = iterator.next();
        } while (!(o instanceof FilterSticker));

        FilterSticker filterSticker = o instanceof FilterSticker ? (FilterSticker) o : null;
        return filterSticker != null;
    }

    /**
     * Undoes the sticker's rotation on both its mapped corners and the touch point, so the test
     * becomes a simple axis-aligned box check. It writes into this.touchPoint and into the
     * sticker's own cornerX, cornerY, cornerSizes, centerPoint and rect arrays, so calls share
     * that sticker's scratch state.
     */
    public final boolean isPointInSticker(CropOverlay sticker, float x, float y) {
        float[] touchPoint = this.touchPoint;
        touchPoint[0] = x;
        touchPoint[1] = y;
        Matrix matrix = new Matrix();
        matrix.setRotate(-sticker.getRotation());
        float[] boundPoints = sticker.cornerX;
        sticker.fillRectPoints(boundPoints);
        float[] mappedPoints = sticker.cornerY;
        sticker.mapPoints(mappedPoints, boundPoints);
        float[] rotatedPoints = sticker.cornerSizes;
        matrix.mapPoints(rotatedPoints, mappedPoints);
        float[] rotatedTouch = sticker.centerPoint;
        matrix.mapPoints(rotatedTouch, touchPoint);
        RectF bounds = sticker.rect;
        // The box starts inverted at plus and minus infinity so that the first corner sets all
        // four edges.
        bounds.set(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);

        for (int i = 1; i < rotatedPoints.length; i += 2) {
            // Corner coordinates are rounded to 0.1 px before taking min and max, e.g. 99.96
            // becomes 100.0, which keeps an axis-aligned sticker's edges exact after rotating
            // back.
            float pointX = Math.round(rotatedPoints[i - 1] * 10.0F) / 10.0F;
            float pointY = Math.round(rotatedPoints[i] * 10.0F) / 10.0F;
            bounds.left = Math.min(pointX, bounds.left);
            bounds.top = Math.min(pointY, bounds.top);
            bounds.right = Math.max(pointX, bounds.right);
            bounds.bottom = Math.max(pointY, bounds.bottom);
        }

        bounds.sort();
        return bounds.contains(rotatedTouch[0], rotatedTouch[1]);
    }

    /**
     * Only a selected FilterSticker is reset: both flip flags are cleared and its matrix is
     * restored with restoreMatrix(false); the filter source and bitmap stay. Any other selection
     * runs onFailure instead.
     */
    public final void resetCurrentSticker(Action onFailure) {
        CropOverlay currentSticker = this.currentSticker;
        CropOverlay sticker = currentSticker instanceof FilterSticker ? (FilterSticker) currentSticker : null;
        if (sticker != null) {
            sticker.flipVertical = false;
            sticker.flipHorizontal = false;
            sticker.restoreMatrix(false);
            this.invalidate();
        } else if (onFailure != null) {
            onFailure.run();
        }
    }

    /**
     * The callback receives (path, TRUE) after a removal, where path is the filter source path or
     * an empty string for other stickers or missing paths. It receives ("", FALSE) when nothing is
     * selected or the selection is not in the list.
     */
    public final void removeCurrentSticker(PairCallback callback) {
        CropOverlay sticker = this.currentSticker;
        if (sticker != null) {
            if (this.stickers.contains(sticker)) {
                this.stickers.indexOf(sticker);

                FilterSticker filterSticker = sticker instanceof FilterSticker ? (FilterSticker) sticker : null;
                FilterInputSource source;
                String path;
                // The path is read before removal so the callback can report which source left the
                // canvas.
                if (filterSticker == null || (source = filterSticker.filterSource) == null || (path = source.getPath()) == null) {
                    path = "";
                }

                this.stickers.remove(sticker);
                if (this.onStickerOperationListener != null) {
                    // The listener is told about the deletion before currentSticker is cleared, so
                    // during the callback it still holds the removed sticker.
                    this.onStickerOperationListener.onStickerDeleted(sticker);
                }

                if (Objects.equals(this.currentSticker, sticker)) {
                    this.currentSticker = null;
                }

                this.invalidate();
                if (callback != null) {
                    callback.invoke(path, Boolean.TRUE);
                    return;
                }
            } else if (callback != null) {
                callback.invoke("", Boolean.FALSE);
                return;
            }
        }

        if (callback != null) {
            callback.invoke("", Boolean.FALSE);
        }
    }

    /**
     * Hands list bitmaps to the filter stickers in draw order: filter sticker k gets element k. A
     * null element leaves that sticker's bitmap unchanged but still uses up the index, and the
     * loop stops once the list runs out.
     */
    public final void replaceStickerImages(List list) {
        int index = 0;
        for (CropOverlay sticker : this.stickers) {
            FilterSticker filterSticker = sticker instanceof FilterSticker ? (FilterSticker) sticker : null;
            if (filterSticker == null) {
                continue;
            }

            if (index >= list.size()) {
                this.invalidate();
                break;
            }

            Bitmap bitmap = (Bitmap) CollectionsKt.getOrNull(list, index);
            if (bitmap != null) {
                filterSticker.bitmap = bitmap;
            }

            index++;
        }

        this.invalidate();
    }

    /**
     * Clears the flips, resets the filter source, takes the source's bitmap as the sticker bitmap
     * and restores the matrix, unlike resetCurrentSticker, which leaves the bitmap and source
     * alone.
     */
    public final void restoreCurrentFilterSticker(Action onFailure) {
        CropOverlay currentSticker = this.currentSticker;
        FilterSticker filterSticker = currentSticker instanceof FilterSticker ? (FilterSticker) currentSticker : null;
        if (filterSticker != null) {
            filterSticker.flipVertical = false;
            filterSticker.flipHorizontal = false;
            FilterInputSource source = filterSticker.filterSource;
            source.reset();
            filterSticker.bitmap = source.getBitmap();
            filterSticker.restoreMatrix(false);
            this.invalidate();
        } else if (onFailure != null) {
            onFailure.run();
        }
    }

    public final void rotateCurrentFilterSticker(Action onFailure) {
        CropOverlay currentSticker = this.currentSticker;
        CropOverlay sticker = currentSticker instanceof FilterSticker ? (FilterSticker) currentSticker : null;
        if (sticker != null) {
            // Each call adds 45 degrees, so eight calls complete a full turn.
            sticker.rotate(45.0F);
            this.invalidate();
        } else if (onFailure != null) {
            onFailure.run();
        }
    }

    /**
     * Sets an absolute angle by rotating the difference around the mapped centre: from 30 to 90
     * degrees it post-rotates by 60.
     */
    public final void setCurrentFilterStickerRotation(float rotation, Action onFailure) {
        CropOverlay currentSticker = this.currentSticker;
        CropOverlay sticker = currentSticker instanceof FilterSticker ? (FilterSticker) currentSticker : null;
        if (sticker != null) {
            PointF center = sticker.getCenterMapped();
            float delta = rotation - sticker.getRotation();
            sticker.imageMatrix.postRotate(delta, center.x, center.y);
            this.invalidate();
        } else if (onFailure != null) {
            onFailure.run();
        }
    }

    /**
     * Showing the border without icons records the current sticker as lastTouchedSticker, so the
     * next touch on it counts as a reselection instead of a new selection.
     */
    public final void setShowBorderAndIcons(boolean showBorder, boolean showIcons) {
        this.showBorder = showBorder;
        this.showIcons = showIcons;
        if(showBorder && !showIcons) {
            this.lastTouchedSticker = this.currentSticker;
        }

        this.invalidate();
    }

    /**
     * Copies the incoming source into the selected filter sticker's existing source object, which
     * keeps its identity, then passes that object and 2 to the callback. A null source skips the
     * copy but still invokes the callback.
     */
    public final void replaceCurrentSource(FilterInputSource source, PairCallback callback, Action onFailure) {
        FilterSticker filterSticker;
        CropOverlay currentSticker = this.currentSticker;
        if (currentSticker instanceof FilterSticker) {
            filterSticker = (FilterSticker) currentSticker;
        } else {
            filterSticker = null;
        }

        if(filterSticker != null) {
            FilterInputSource filterSource = filterSticker.filterSource;
            if (source != null) {
                filterSource.copyFrom(source, false);
            }

            if (callback != null) {
                callback.invoke(filterSource, 2);
            }

            this.invalidate();
        } else if (onFailure != null) {
            onFailure.run();
        }

    }

    /**
     * Acts only when exactly one FilterSticker exists; with zero or several nothing happens and
     * the callback is not called.
     */
    public final void replaceSoleFilterSource(FilterInputSource source, PairCallback callback) {
        ArrayList<FilterSticker> filters = new ArrayList<>();
        for (CropOverlay sticker : this.stickers) {
            if (sticker instanceof FilterSticker) {
                filters.add((FilterSticker) sticker);
            }
        }

        if (filters.size() == 1) {
            FilterSticker filterSticker = (FilterSticker) CollectionsKt.getOrNull(filters, 0);
            if (filterSticker != null) {
                FilterInputSource filterSource = filterSticker.filterSource;
                if (source != null) {
                    filterSource.copyFrom(source, false);
                }

                callback.invoke(filterSource, 0);
                this.invalidate();
            }
        }

    }

    /**
     * With a non-null filter, its contents are copied into every filter sticker's source. In every
     * case the callback gets a fresh list of the sources still attached to the stickers, so later
     * changes to those objects affect the stickers.
     */
    public final void applySourceToAll(FilterInputSource filter, ValueCallback callback) {
        ArrayList<CropOverlay> stickers = this.stickers;
        if (filter != null) {
            ArrayList<FilterSticker> filterStickers = new ArrayList<>();
            for (CropOverlay sticker : stickers) {
                if (sticker instanceof FilterSticker) {
                    filterStickers.add((FilterSticker) sticker);
                }
            }

            for (FilterSticker filterSticker : filterStickers) {
                filterSticker.filterSource.copyFrom(filter, false);
            }
        }

        ArrayList<FilterSticker> filterStickers = new ArrayList<>();
        for (CropOverlay sticker : stickers) {
            if (sticker instanceof FilterSticker) {
                filterStickers.add((FilterSticker) sticker);
            }
        }

        ArrayList<FilterInputSource> sources = new ArrayList<>(filterStickers.size());
        for (FilterSticker filterSticker : filterStickers) {
            sources.add(filterSticker.filterSource);
        }

        ArrayList sourcesCopy = (ArrayList) CollectionsKt.toMutableList((java.util.Collection) sources);
        ((SourceListCallback) callback).onValue(sourcesCopy);
        this.invalidate();
    }

    /**
     * Post-rotates by the change in finger angle since the last step, then scales by the distance
     * ratio unless zoom is disabled, then checks the resulting rotation for snapping. The move
     * case in onTouchEvent invalidates after this returns.
     */
    public final void rotateWithTouch(MotionEvent event) {
        CropOverlay sticker = this.currentSticker;
        if(sticker != null) {
            float newAngle = angle(this.centerPoint.x, this.centerPoint.y, event.getX(), event.getY());
            float delta = newAngle - this.rotateStartAngle;
            sticker.imageMatrix.postRotate(delta, this.centerPoint.x, this.centerPoint.y);
            this.rotateStartAngle = newAngle;

            if(!this.disableZoom) {
                this.scaleWithTouch(sticker, event);
                this.invalidate();
            }

            float rotation = sticker.getRotation();
            // Negative rotations are moved into the positive range before rounding: -89.5 becomes
            // 270.5, which rounds to 270 (three quarter turns), 0.5 degree away, so it snaps.
            rotation = rotation + (rotation < 0.0F ? 360.0F : 0.0F);
            float snapped = MathKt.roundToInt(rotation / 90f) * 90f;

            // Snap to the nearest right angle when close enough
            if(Math.abs(rotation - snapped) <= this.snapAngleTolerance) {
                sticker.rotate(snapped - rotation);
                // Switching to mode 5 makes later moves go through the hold-and-escape branch in
                // onTouchEvent instead of this method.
                this.touchMode = 5;
            }
        }
    }

    /**
     * The factor is the current finger-to-pivot distance over scaleStartDistance and is applied
     * through zoomAt around centerPoint; ScaleAction is built with the new distance and runs only
     * when the zoom was applied.
     */
    public final void scaleWithTouch(CropOverlay sticker, MotionEvent event) {
        float dist = distance(this.centerPoint.x, this.centerPoint.y, event.getX(), event.getY());
        float scale = dist / this.scaleStartDistance;
        float sx = this.centerPoint.x;
        float sy = this.centerPoint.y;
        ScaleAction scaleAction = new ScaleAction(this, dist, 2);

        Matrix matrix = sticker.imageMatrix;

        // Both bounds are strict and the whole step is dropped when it would leave the range: at
        // scale 2 with a factor of 1.1 the result is 2.2, accepted only when 2.2 lies strictly
        // between minZoom and maxZoom.
        if(sticker.getScale(matrix) * scale < sticker.maxZoom && sticker.getScale(matrix) * scale > sticker.minZoom) {
            sticker.zoomAt(scale, sx, sy);
            scaleAction.run();
        }
    }

    @Override
    public final void notifyResult(Action onFailure, ValueCallback callback) {
        FilterSticker filterSticker = null;
        if(this.currentSticker instanceof FilterSticker) {
            filterSticker = (FilterSticker) this.currentSticker;
        }

        if(filterSticker != null) {
            if(callback != null) {
                callback.onValue(filterSticker.filterSource);
                return;
            }
        }

        if(onFailure != null) {
            onFailure.run();
        }
    }

    @Override
    public final void notifyBitmapLoaded(Bitmap bitmap, String path, boolean isPosition, TriFunction action, Action elseAction) {
        FilterSticker filterSticker = null;
        if(this.currentSticker instanceof FilterSticker) {
            filterSticker = (FilterSticker) this.currentSticker;
        }

        if(filterSticker != null) {
            Bitmap oldBitmap = filterSticker.bitmap;
            FilterInputSource source = filterSticker.filterSource;
            String oldPath = source.getPath();

            float rotation = filterSticker.getRotation();
            Matrix matrix = filterSticker.imageMatrix;
            float oldScale = filterSticker.getScale(matrix);
            float oldMinZoom = filterSticker.minZoom;
            float oldRelativeScale = (oldScale - oldMinZoom) / (filterSticker.maxZoom - oldMinZoom);
            PointF oldCenter = filterSticker.getCenterMapped();
            filterSticker.bitmap = bitmap;
            // A bitmap of another size moves the mapped centre, so the sticker is shifted back to
            // where its centre was before the swap.
            if (oldBitmap != null) {
                PointF newCenterPoint = filterSticker.getCenterMapped();
                filterSticker.translate(oldCenter.x - newCenterPoint.x, oldCenter.y - newCenterPoint.y);
            }

            PointF currentCenter = filterSticker.getCenterMapped();
            float oldRelativeCenterX = (this.getWidth() / 2.0F - currentCenter.x) / (this.getWidth() / 2.0F);
            float oldRelativeCenterY = (this.getHeight() / 2.0F - currentCenter.y) / (this.getHeight() / 2.0F);
            filterSticker.restoreMatrix(true);

            if(filterSticker.flipVertical) {
                matrix.preScale(1F, -1F, currentCenter.x, currentCenter.y);
            }
            if(filterSticker.flipHorizontal) {
                matrix.preScale(-1F, 1F, currentCenter.x, currentCenter.y);
            }

            // The rotation read earlier already includes the flips, so it is remapped before being
            // re-applied to the flipped matrix: a horizontal flip turns 30 into 150 and 200 into
            // 340, a vertical flip turns 30 into 330, and both together turn 30 into 210.
            boolean flipVertical = filterSticker.flipVertical;
            if(flipVertical && filterSticker.flipHorizontal) {
                rotation = 360 - ((rotation > 180.0F ? 540.0F : 180.0F) - rotation);
            } else if(flipVertical) {
                rotation = 360 - rotation;
            } else if(filterSticker.flipHorizontal) {
                rotation = (rotation > 180.0F ? 540.0F : 180.0F) - rotation;
            }

            float fitScale = Math.min(this.getWidth() / filterSticker.getWidth(), this.getHeight() / filterSticker.getHeight());
            StickerConfig config = filterSticker.config;
            if (config != null) {
                // With a config the range is a quarter to four times the scale that fits the
                // config box; without one it is fitScale / 4 to fitScale * 2, with fitScale
                // fitting the whole view.
                float configScale = Math.min(this.getWidth() * config.similarity / filterSticker.getWidth(), this.getHeight() * config.similarityY / filterSticker.getHeight());
                filterSticker.minZoom = configScale / 4.0F;
                filterSticker.maxZoom = configScale * 4;
            } else {
                float halfScale = fitScale / 2.0F;
                filterSticker.minZoom = halfScale / 2.0F;
                filterSticker.maxZoom = halfScale * 4;
            }

            float maxZoom = filterSticker.maxZoom;
            float minZoom = filterSticker.minZoom;
            CropOverlay.zoomTo(filterSticker, (maxZoom - minZoom) * oldRelativeScale + minZoom);
            PointF newCenter = filterSticker.getCenterMapped();
            filterSticker.translate(this.getWidth() / 2.0F - oldRelativeCenterX * this.getWidth() / 2.0F - newCenter.x,
                    this.getHeight() / 2.0F - oldRelativeCenterY * this.getHeight() / 2.0F - newCenter.y);
            filterSticker.rotate(rotation);
            // The source is reset before taking the new bitmap and path, so older crop data on it
            // is cleared.
            source.reset();
            source.setBitmap(bitmap);
            source.setPath(path);
            if (action != null) {
                action.apply(oldPath, path, this.stickers.indexOf(filterSticker));
            }

            this.invalidate();
        } else if (elseAction != null) {
            elseAction.run();
        }
    }

    @Override
    public final void notifyMerged(Bitmap mergedBitmap, FilterInputSource source, Action onSuccess, Action onFailure) {
        if (mergedBitmap != null) {
            ArrayList<FilterSticker> filters = new ArrayList<>();
            for (CropOverlay sticker : this.stickers) {
                // A source is matched by object identity, not equality, so it must be the same
                // instance held by the sticker.
                if (sticker instanceof FilterSticker && (source == null || ((FilterSticker) sticker).filterSource == source)) {
                    filters.add((FilterSticker) sticker);
                }
            }

            // The filter sticker whose source was rendered gets the bitmap, selected or not. Without
            // a source: with exactly one filter sticker, that sticker gets the bitmap whether or not
            // it is selected. Otherwise only a selected filter sticker gets it.
            if (filters.size() == 1) {
                FilterSticker filterSticker = (FilterSticker) CollectionsKt.getOrNull(filters, 0);
                if (filterSticker != null) {
                    filterSticker.bitmap = mergedBitmap;
                    this.invalidate();
                    if (onSuccess != null) {
                        onSuccess.run();
                        return;
                    }
                }

                if (onFailure != null) {
                    onFailure.run();
                }
            } else {
                FilterSticker sticker = source == null && this.currentSticker instanceof FilterSticker ? (FilterSticker) this.currentSticker : null;
                if (sticker != null) {
                    sticker.bitmap = mergedBitmap;
                    this.invalidate();
                    if (onSuccess != null) {
                        onSuccess.run();
                        return;
                    }
                }

                if (onFailure != null) {
                    onFailure.run();
                }
            }
        } else if(onFailure != null) {
            onFailure.run();
        }
    }

    @Override
    public final void notifyCompared(String pathCrop, Bitmap bitmapCrop, Bitmap bitmap1, Action onSuccess, Action onFailure) {
        FilterSticker sticker = this.currentSticker instanceof FilterSticker ? (FilterSticker) this.currentSticker : null;
        if(sticker != null) {
            PointF oldCenterPoint = sticker.getCenterMapped();
            Bitmap oldBitmap = sticker.bitmap;
            FilterInputSource source = sticker.filterSource;
            source.setCropBitmap(bitmapCrop);
            source.setCropPath(pathCrop);

            if(bitmap1 != null) {
                sticker.bitmap = bitmap1;
            } else {
                sticker.bitmap = bitmapCrop;
            }

            // When a bitmap was shown before, the sticker is translated so its mapped centre stays
            // where it was despite the size change.
            if(oldBitmap != null) {
                PointF newCenterPoint = sticker.getCenterMapped();
                float dx = oldCenterPoint.x - newCenterPoint.x;
                float dy = oldCenterPoint.y - newCenterPoint.y;
                sticker.translate(dx, dy);
            }

            this.invalidate();
            if(onSuccess != null) {
                onSuccess.run();
                return;
            }
        }

        if (onFailure != null) {
            onFailure.run();
        }
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);

        // Every icon's hit-testing is switched off first and switched back on only for icons
        // actually drawn below, so findIconAt never returns an icon hidden by mode, lock or
        // sticker type.
        for(DelegatingStickerDrawable icon : this.icons) {
            icon.listenerEnabled = false;
        }

        for(CropOverlay sticker : this.stickers) {
            if(this.touchEnabled) {
                if(this.editMode == 3) {
                    if (sticker instanceof FilterSticker) {
                        FilterSticker filterSticker = (FilterSticker) sticker;
                        filterSticker.draw(canvas);
                    }
                } else if(this.editMode != 4) {
                    sticker.draw(canvas);
                }
            } else if((sticker instanceof DrawableSticker)) {
                DrawableSticker drawableSticker = (DrawableSticker) sticker;
                drawableSticker.draw(canvas);

            }
        }

        CropOverlay currentSticker = this.currentSticker;
        if(currentSticker != null) {
            // Tick length is one eighth of the shorter view side, e.g. 100 px in an 800x1200 view.
            // showGrid draws vertical ticks at the top and bottom centre, showThirds horizontal
            // ticks at the left and right middle; the drag code sets both flags when the sticker
            // centre is within 3 px of the view centre.
            float zoomLineHeight = Math.min(this.getWidth() / 8.0F, this.getHeight() / 8.0F);
            float left;
            float top;
            float right;
            float bottom;
            if(currentSticker.showGrid) {
                left = (float) this.getWidth() / 2.0F;
                top = 0.0F;
                right = (float) this.getWidth() / 2.0F;
                bottom = zoomLineHeight;
                canvas.drawLine(left, top, right, bottom, this.guidePaint);
                left = (float) this.getWidth() / 2.0F;
                top = (float) this.getHeight();
                right = (float) this.getWidth() / 2.0F;
                bottom = (float) this.getHeight() - zoomLineHeight;
                canvas.drawLine(left, top, right, bottom, this.guidePaint);
            }

            if(currentSticker.showThirds) {
                left = 0.0F;
                top = (float) this.getHeight() / 2.0F;
                right = zoomLineHeight;
                bottom = (float) this.getHeight() / 2.0F;
                canvas.drawLine(left, top, right, bottom, this.guidePaint);
                left = (float) this.getWidth() - zoomLineHeight;
                top = (float) this.getHeight() / 2.0F;
                right = (float) this.getWidth();
                bottom = (float) this.getHeight() / 2.0F;
                canvas.drawLine(left, top, right, bottom, this.guidePaint);
            }

            // Corners are mapped through the sticker matrix every frame into the shared buffers;
            // the border path visits points 1, 2, 4, 3 and then closes.
            if(!this.locked && (this.showBorder || this.showIcons)) {
                float[] boundPoints = this.tempPoints;
                currentSticker.fillRectPoints(boundPoints);
                float[] points = this.mappedPoints;
                currentSticker.mapPoints(points, boundPoints);
                float x1 = points[0];
                float y1 = points[1];
                float x2 = points[2];
                float y2 = points[3];
                float x3 = points[4];
                float y3 = points[5];
                float x4 = points[6];
                float y4 = points[7];

                if(this.showBorder) {
                    Path line = new Path();
                    line.moveTo(x1, y1);
                    line.lineTo(x2, y2);
                    line.lineTo(x4, y4);
                    line.lineTo(x3, y3);
                    line.close();
                    // editMode 6 switches the outline to the dashed paint.
                    if(this.editMode == 6) {
                        canvas.drawPath(line, this.dashedBorderPaint);
                    } else {
                        canvas.drawPath(line, this.borderPaint);
                    }
                }

                if(this.showIcons) {
                    // Icons are rotated to the angle of the edge from point 3 to point 4, so they
                    // turn with the sticker.
                    float rotation = angle(x4, y4, x3, y3);
                    for(DelegatingStickerDrawable icon : this.icons) {
                        // colorIndex picks the corner and the rules: 0 uses the delete paint at
                        // point 1 and is hidden in editMode 3, 1 goes to point 2, 2 goes to point
                        // 3 only for text stickers, 3 goes to point 4. Any skipped icon keeps
                        // listenerEnabled false from the reset at the top.
                        int index = icon.colorIndex;
                        if(index != 0) {
                            if(index != 1) {
                                if(index != 2) {
                                    if(index == 3) {
                                        positionIcon(icon, x4, y4, rotation);
                                    }
                                }
                                else if(currentSticker instanceof TextSticker || currentSticker instanceof TextSticker2) {
                                    positionIcon(icon, x3, y3, rotation);
                                }
                                else {
                                    continue;
                                }
                            } else {
                                positionIcon(icon, x2, y2, rotation);
                            }

                            canvas.drawCircle(icon.lastX, icon.lastY, icon.strokeWidth, this.iconPaint);
                            icon.draw(canvas);
                        } else {
                            if(this.editMode == 3) {
                                continue;
                            }
                            positionIcon(icon, x1, y1, rotation);
                            canvas.drawCircle(icon.lastX, icon.lastY, icon.strokeWidth, this.iconDeletePaint);
                            icon.draw(canvas);
                        }

                        icon.listenerEnabled = true;
                    }

                    // A TextSticker2 also gets its boundsRect drawn in its own dash paint, with
                    // the canvas transformed by the sticker matrix so the rectangle follows the
                    // sticker.
                    if(this.showIcons && this.showBorder) {
                        TextSticker2 textSticker2 = currentSticker instanceof TextSticker2 ? (TextSticker2) currentSticker : null;
                        if(textSticker2 != null) {
                            canvas.save();
                            Matrix matrix = textSticker2.imageMatrix;
                            canvas.concat(matrix);
                            Paint paint = textSticker2.dashPaint;
                            canvas.drawRect(textSticker2.boundsRect, paint);
                            canvas.restore();
                        }
                    }
                }
            }

            // While rotation is held at a right angle, a cross with arms of a quarter of the
            // shorter sticker side times the current scale is drawn through the sticker centre
            // using the sticker's own path and border paint.
            if(this.touchMode == 5) {
                float zoomLineLength = Math.min(currentSticker.getWidth() / 4.0F, currentSticker.getHeight() / 4);
                float differenceDistance = currentSticker.getScale(currentSticker.imageMatrix) * zoomLineLength;
                PointF currentCenterPoint = currentSticker.getCenterMapped();
                float centerX = currentCenterPoint.x;
                float centerY = currentCenterPoint.y;
                Path path = currentSticker.drawPath;
                path.reset();
                path.moveTo(centerX, centerY);
                path.lineTo(centerX, centerY - differenceDistance);
                path.moveTo(centerX, centerY);
                path.lineTo(centerX, centerY + differenceDistance);
                path.moveTo(centerX, centerY);
                path.lineTo(centerX - differenceDistance, centerY);
                path.moveTo(centerX, centerY);
                path.lineTo(centerX + differenceDistance, centerY);
                canvas.drawPath(path, currentSticker.borderPaint);
            }
        }
    }

    /**
     * Centres the text sticker in the view and adds the model's deltaX/deltaY offset, records its
     * size, saves the matrix as the restore point, then appends it on top and selects it with
     * border and icons shown.
     */
    public final void addTextSticker(TextSticker textSticker) {
        float moveX = (this.getWidth() - textSticker.getWidth()) / 2.0F;
        float moveY = (this.getHeight() - textSticker.getHeight()) / 2.0F;
        float currentX = moveX + textSticker.model.deltaX;
        float currentY = moveY + textSticker.model.deltaY;
        textSticker.translate(currentX, currentY);
        textSticker.lastWidth = textSticker.getWidth();
        textSticker.lastHeight = textSticker.getHeight();
        CropOverlay.saveMatrix(textSticker);

        this.stickers.add(textSticker);
        this.currentSticker = textSticker;
        if(this.onStickerOperationListener != null) {
            this.onStickerOperationListener.onStickerAdded(textSticker);
        }

        // A new sticker starts as a fresh selection, so the next touch on it goes through the
        // first-selection branch of the down handler.
        this.stickerReselected = false;
        this.lastTouchedSticker = null;
        this.touchedSticker = null;
        this.invalidate();
        this.setShowBorderAndIcons(true, true);
        this.invalidate();
    }

    /**
     * placeSticker sizes the sticker from getWidth and getHeight, so before layout the work is
     * posted as a LayoutRunnable to run later on the view's queue.
     */
    public final void addStickerWhenLaidOut(CropOverlay sticker, boolean preserveAspect, Action doAfterAdded) {
        if(this.isLaidOut()) {
            this.placeSticker(sticker, preserveAspect, doAfterAdded);
        } else {
            this.post(new LayoutRunnable(this, sticker, preserveAspect, doAfterAdded, 1));
        }

    }

    /**
     * Centres the sticker, scales it to a fraction of the fit-to-view scale around the view
     * centre, saves that matrix as the restore point, appends it on top, selects it and shows
     * border and icons before running doAfterAdded.
     */
    public final void placeSticker(CropOverlay sticker, boolean preserveAspect, Action doAfterAdded) {
        // preserveAspect is stored in the sticker's enabled flag; onSizeChanged reads it to
        // rebuild the zoom range with the same divisor.
        sticker.enabled = preserveAspect;
        float moveX = (this.getWidth() - sticker.getWidth()) / 2.0F;
        float moveY = (this.getHeight() - sticker.getHeight()) / 2.0F;
        sticker.translate(moveX, moveY);
        float scaleX = this.getWidth() / sticker.getWidth();
        float scaleY = this.getHeight() / sticker.getHeight();

        float scale;
        // In a 1000x800 view a 200x100 sticker has scaleX 5 and scaleY 8, so min is 5: a quarter
        // gives 1.25 (range 0.625..5) when preserveAspect is true, a half gives 2.5 (range
        // 1.25..10) otherwise.
        if(preserveAspect) {
            scale = Math.min(scaleX, scaleY) / 4f;
        } else {
            scale = Math.min(scaleX, scaleY) / 2f;
        }

        sticker.minZoom = scale / 2f;
        sticker.maxZoom = 4 * scale;
        sticker.zoomAt(scale, this.getWidth() / 2f, this.getHeight() / 2f);
        CropOverlay.saveMatrix(sticker);

        this.stickers.add(sticker);
        this.currentSticker = sticker;
        if(this.onStickerOperationListener != null) {
            this.onStickerOperationListener.onStickerAdded(sticker);
        }

        this.stickerReselected = false;
        this.lastTouchedSticker = null;
        this.touchedSticker = null;
        this.invalidate();
        this.setShowBorderAndIcons(true, true);

        if(doAfterAdded != null) {
            doAfterAdded.run();
        }

        this.invalidate();
    }

    public final StickerOperationListener getOnStickerOperationListener() {
        return this.onStickerOperationListener;
    }

    /**
     * The free style shuffle: the photo (filter) stickers, in draw order, move into the given
     * slots (AppUtils.buildSlots: size and top-left corner as fractions of this view, rotation),
     * each fitted inside its slot.
     */
    public final void setStickerList(List slots) {
        // index advances only for filter stickers; extra slots are ignored, and filter stickers
        // beyond the last slot keep their current matrix.
        int index = 0;
        for (CropOverlay sticker : this.stickers) {
            if (!(sticker instanceof FilterSticker) || index >= slots.size()) {
                continue;
            }
            FrameSlot slot = (FrameSlot) slots.get(index++);
            float width = slot.width * getWidth();
            float height = slot.height * getHeight();
            float x = slot.left * getWidth() + width / 2f;
            float y = slot.top * getHeight() + height / 2f;
            // In a 1000x800 view, slot width 0.5, height 0.4, left 0.1 and top 0.2 give a 500x320
            // box centred at (350, 320). A 400x400 sticker gets scale min(1.25, 0.8) = 0.8 and is
            // translated to (190, 160), then rotated about the slot centre.
            float scale = Math.min(width / sticker.getWidth(), height / sticker.getHeight());
            sticker.imageMatrix.reset();
            sticker.imageMatrix.postScale(scale, scale);
            sticker.imageMatrix.postTranslate(x - sticker.getWidth() * scale / 2f, y - sticker.getHeight() * scale / 2f);
            sticker.imageMatrix.postRotate(slot.rotation, x, y);
        }
        this.invalidate();
    }

    /**
     * Counts the FilterStickers in the list.
     */
    public final int getStickerFreeStyleCount() {
        ArrayList<FilterSticker> filterStickers = new ArrayList<>();
        for (CropOverlay sticker : this.stickers) {
            if (sticker instanceof FilterSticker) {
                filterStickers.add((FilterSticker) sticker);
            }
        }

        return filterStickers.size();
    }

    /**
     * Selects the lowest FilterSticker in draw order, or sets currentSticker to null when there is
     * none; it neither invalidates nor notifies the listener.
     */
    public final void getStickerFreeStyleFirst() {
        Iterator<CropOverlay> iterator = this.stickers.iterator();

        Object sticker;
        do {
            if (!iterator.hasNext()) {
                sticker = null;
                break;
            }

            sticker = iterator.next();
        } while (!(sticker instanceof FilterSticker));

        this.currentSticker = (CropOverlay) sticker;
    }

    /**
     * Returns the shared centerPoint object, not a copy: (0,0) when nothing is selected, otherwise
     * the sticker centre mapped through tempPoint and touchPoint scratch arrays.
     */
    public final PointF getCurrentStickerCenter() {
        if(this.currentSticker == null) {
            this.centerPoint.set(0f, 0f);
            return this.centerPoint;
        } else {
            if(this.currentSticker != null) {
                this.currentSticker.mapCenter(this.centerPoint, this.tempPoint, this.touchPoint);
            }

            return this.centerPoint;
        }
    }

    /**
     * Applies to every FilterSticker, updating both the stored width and its stroke paint so
     * drawing and getStrokeAndColor agree.
     */
    public final void setStickerStrokeWidth(float value) {
        for (CropOverlay sticker : this.stickers) {
            FilterSticker filterSticker = sticker instanceof FilterSticker ? (FilterSticker) sticker : null;
            if (filterSticker != null) {
                filterSticker.strokeWidth = value;
                filterSticker.strokePaint.setStrokeWidth(value);
            }
        }

        this.invalidate();
    }

    /**
     * Like setStickerStrokeWidth, every filter sticker's stored colour and stroke paint colour
     * change together.
     */
    public final void setStickerColor(int value) {
        for (CropOverlay sticker : this.stickers) {
            FilterSticker filterSticker = sticker instanceof FilterSticker ? (FilterSticker) sticker : null;
            if (filterSticker != null) {
                filterSticker.color = value;
                filterSticker.strokePaint.setColor(value);
            }
        }

        this.invalidate();
    }

    /**
     * Fits the sticker into the config box, which is similarity * width by similarityY * height
     * with its top-left corner at (x * width, y * height). It centres the sticker along the axis
     * with spare room, rotates by config.degree and saves the result as the restore point. A null
     * config changes nothing.
     */
    public final void setDrawableStickerConfig(DrawableSticker drawableSticker, StickerConfig config) {
        if (config == null) {
            return;
        }

        drawableSticker.config = config;
        drawableSticker.restoreMatrix(true);
        float fitScaleX = this.getWidth() * config.similarity / drawableSticker.getWidth();
        float fitScaleY = this.getHeight() * config.similarityY / drawableSticker.getHeight();
        float fitScale = Math.min(fitScaleX, fitScaleY);
        // The zoom pivot is (0,0) right after restoreMatrix, so the following translate places the
        // sticker's top-left corner directly.
        drawableSticker.zoomAt(fitScale, 0f, 0f);
        drawableSticker.minZoom = fitScale / 4f;
        drawableSticker.maxZoom = 4 * fitScale;

        float moveX = this.getWidth() * config.x;
        float moveY = this.getHeight() * config.y;
        // Only the axis with the larger fit scale has slack: a 500x400 box and a 200x200 sticker
        // give 2.5 and 2, so fitScale is 2, offsetX = (500 - 400) / 2 = 50 and offsetY = 0.
        float offsetX = fitScaleX > fitScaleY ? (this.getWidth() * config.similarity - drawableSticker.getWidth() * fitScale) / 2f : 0f;
        float offsetY = fitScaleY > fitScaleX ? (this.getHeight() * config.similarityY - drawableSticker.getHeight() * fitScale) / 2f : 0f;
        drawableSticker.translate(moveX + offsetX, moveY + offsetY);
        drawableSticker.rotate(config.degree);
        CropOverlay.saveMatrix(drawableSticker);
        this.invalidate();
    }

    /**
     * Same fitting as setDrawableStickerConfig applied to a filter sticker; the stored config is
     * what notifyBitmapLoaded and onSizeChanged later use to rebuild the zoom range.
     */
    public final void setFilterStickerConfig(FilterSticker fillStickerConfig, StickerConfig config) {
        if (config == null) {
            return;
        }

        fillStickerConfig.config = config;
        fillStickerConfig.restoreMatrix(true);
        float fitScaleX = this.getWidth() * config.similarity / fillStickerConfig.getWidth();
        float fitScaleY = this.getHeight() * config.similarityY / fillStickerConfig.getHeight();
        float fitScale = Math.min(fitScaleX, fitScaleY);
        fillStickerConfig.zoomAt(fitScale, 0f, 0f);
        fillStickerConfig.minZoom = fitScale / 4f;
        fillStickerConfig.maxZoom = 4 * fitScale;

        float moveX = this.getWidth() * config.x;
        float moveY = this.getHeight() * config.y;
        float offsetX = fitScaleX > fitScaleY ? (this.getWidth() * config.similarity - fillStickerConfig.getWidth() * fitScale) / 2f : 0f;
        float offsetY = fitScaleY > fitScaleX ? (this.getHeight() * config.similarityY - fillStickerConfig.getHeight() * fitScale) / 2f : 0f;
        fillStickerConfig.translate(moveX + offsetX, moveY + offsetY);
        fillStickerConfig.rotate(config.degree);
        CropOverlay.saveMatrix(fillStickerConfig);
        this.invalidate();
    }

    /**
     * Drops every selection reference and hides border and icons; the listener is not notified
     * here.
     */
    public final void clearSelection() {
        this.currentSticker = null;
        this.stickerReselected = false;
        this.lastTouchedSticker = null;
        this.touchedSticker = null;
        this.invalidate();
        this.setShowBorderAndIcons(false, false);
        this.invalidate();
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        if(this.locked) {
            return super.onInterceptTouchEvent(ev);
        } else if(ev.getAction() == 0) {
            this.downX = ev.getX();
            this.downY = ev.getY();
            this.lastX = ev.getX();
            this.lastY = ev.getY();
            return (this.findIconAt() != null) || (this.findStickerAt() != null);
        } else {
            return super.onInterceptTouchEvent(ev);
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        if (w != 0 && h != 0 && oldW != 0 && oldH != 0) {
            // Changes of at most 2 px in both directions are ignored, e.g. 1080x1920 to 1080x1918.
            if (Math.abs(w - oldW) <= 2 && Math.abs(h - oldH) <= 2) {
                return;
            }

            for (CropOverlay sticker : this.stickers) {
                PointF oldCenter = sticker.getCenterMapped();
                float halfOldWidth = oldW / 2.0F;
                float relativeX = (halfOldWidth - oldCenter.x) / halfOldWidth;
                float halfOldHeight = oldH / 2.0F;
                float relativeY = (halfOldHeight - oldCenter.y) / halfOldHeight;
                float rotation = sticker.getRotation();
                Matrix matrix = sticker.imageMatrix;
                float oldScale = sticker.getScale(matrix);
                float oldMinZoom = sticker.minZoom;
                float relativeScale = (oldScale - oldMinZoom) / (sticker.maxZoom - oldMinZoom);
                sticker.restoreMatrix(true);
                PointF center = sticker.getCenterMapped();
                if (sticker.flipVertical) {
                    matrix.preScale(1.0F, -1.0F, center.x, center.y);
                }

                if (sticker.flipHorizontal) {
                    matrix.preScale(-1.0F, 1.0F, center.x, center.y);
                }

                boolean flipVertical = sticker.flipVertical;
                if (flipVertical && sticker.flipHorizontal) {
                    rotation = 360 - ((rotation > 180.0F ? 540.0F : 180.0F) - rotation);
                } else if (flipVertical) {
                    rotation = 360 - rotation;
                } else if (sticker.flipHorizontal) {
                    rotation = (rotation > 180.0F ? 540.0F : 180.0F) - rotation;
                }

                float width = w;
                float scaleX = width / sticker.getWidth();
                float height = h;
                float fitScale = Math.min(scaleX, height / sticker.getHeight());
                if (sticker instanceof FilterSticker) {
                    FilterSticker filterSticker = (FilterSticker) sticker;
                    StickerConfig config = filterSticker.config;
                    if (config != null) {
                        float configScale = Math.min(config.similarity * width / filterSticker.getWidth(), config.similarityY * height / filterSticker.getHeight());
                        sticker.minZoom = configScale / 4.0F;
                        sticker.maxZoom = configScale * 4;
                    } else {
                        float halfScale = fitScale / 2.0F;
                        sticker.minZoom = halfScale / 2.0F;
                        sticker.maxZoom = halfScale * 4;
                    }
                } else if (sticker instanceof TextSticker) {
                    sticker.minZoom = 0.5F;
                    sticker.maxZoom = 6.0F;
                } else if (sticker instanceof TextSticker2) {
                    sticker.minZoom = 0.3F;
                    sticker.maxZoom = 6.0F;
                } else {
                    float baseScale;
                    // enabled holds the preserveAspect flag set by placeSticker, so the quarter or
                    // half fit scale matches the one used when the sticker was added.
                    if (sticker.enabled) {
                        baseScale = fitScale / 4.0F;
                    } else {
                        baseScale = fitScale / 2.0F;
                    }

                    sticker.minZoom = baseScale / 2.0F;
                    sticker.maxZoom = baseScale * 4;
                }

                float maxZoom = sticker.maxZoom;
                float minZoom = sticker.minZoom;
                CropOverlay.zoomTo(sticker, (maxZoom - minZoom) * relativeScale + minZoom);
                PointF newCenter = sticker.getCenterMapped();
                sticker.translate(width / 2.0F - relativeX * width / 2.0F - newCenter.x, height / 2.0F - relativeY * height / 2.0F - newCenter.y);
                sticker.rotate(rotation);
            }

            this.invalidate();
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if(this.locked) {
            return super.onTouchEvent(event);
        } else if(!this.touchEnabled) {
            return super.onTouchEvent(event);
        } else {
            this.gestureDetector.onTouchEvent(event);
            switch(event.getActionMasked()) {
                case 0: {
                    this.touchMode = 1;
                    this.downX = event.getX();
                    this.downY = event.getY();
                    // The pivot, start distance and start angle are taken from the sticker
                    // selected before this touch, because the new selection is made further down.
                    this.centerPoint = this.getCurrentStickerCenter();
                    this.scaleStartDistance = distance(this.centerPoint.x, this.centerPoint.y, this.downX, this.downY);
                    this.rotateStartAngle = angle(this.centerPoint.x, this.centerPoint.y, this.downX, this.downY);

                    this.currentIcon = findIconAt();
                    if(this.currentIcon != null) {
                        this.touchMode = 3;
                        this.currentIcon.onTouchDown(this, event);
                    } else {
                        this.touchedSticker = this.findStickerAt();
                        if (this.touchedSticker != null) {
                            // In the filtered modes, touching a sticker of another type leaves the
                            // previous currentSticker in place.
                            switch (this.editMode) {
                                case 1: {
                                    if(this.touchedSticker instanceof TextSticker || this.touchedSticker instanceof TextSticker2) {
                                        this.currentSticker = this.touchedSticker;
                                    }
                                    break;
                                }
                                case 2: {
                                    if (this.touchedSticker instanceof BitmapShape) {
                                        this.currentSticker = this.touchedSticker;
                                    }
                                    break;
                                }
                                case 3: {
                                    if (this.touchedSticker instanceof FilterSticker) {
                                        this.currentSticker = this.touchedSticker;
                                    }
                                    break;
                                }
                                default: {
                                    this.currentSticker = this.touchedSticker;
                                }
                            }
                        }
                    }

                    CropOverlay sticker = this.currentSticker;
                    selection: {
                        if(sticker != null) {
                            // Moving the sticker to the end of the list puts it on top for both
                            // drawing and hit-testing.
                            if(this.bringToFrontCurrentSticker) {
                                this.stickers.remove(sticker);
                                this.stickers.add(sticker);
                            }

                            if(this.lastTouchedSticker == null) {
                                this.lastTouchedSticker = sticker;
                                if(this.onStickerOperationListener != null) {
                                    this.onStickerOperationListener.onStickerSelected(sticker);
                                }
                            } else if(Objects.equals(sticker, this.lastTouchedSticker)) {
                                // In editMode 0 a tap on empty space while a sticker is selected
                                // (no icon, and touchedSticker null) jumps out of the block to
                                // deselect. In editMode 3 a missed touch does the same. Any other
                                // repeat touch marks the sticker as reselected.
                                if (this.editMode == 0) {
                                    if (this.currentIcon == null) {
                                        if (!Objects.equals(this.touchedSticker, sticker)) {
                                            break selection;
                                        }
                                        this.stickerReselected = true;
                                    }
                                } else if (this.editMode == 3) {
                                    if (this.touchedSticker == null) {
                                        break selection;
                                    }
                                } else {
                                    this.stickerReselected = true;
                                }
                            } else {
                                this.lastTouchedSticker = sticker;
                                this.stickerReselected = false;
                                if(this.onStickerOperationListener != null) {
                                    this.onStickerOperationListener.onStickerSelected(sticker);
                                }
                            }
                        }

                        // Consuming the down event keeps the rest of the gesture coming here while
                        // an icon or a sticker is in play.
                        if(this.currentIcon != null || this.currentSticker != null) {
                            this.invalidate();
                            return true;
                        }
                    }

                    // In editMode 3 a touch that selects nothing keeps the current selection; in
                    // every other mode it clears the selection and notifies onStickerDeselected.
                    if(this.editMode != 3) {
                        this.clearSelection();
                        if(this.onStickerOperationListener != null) {
                            this.onStickerOperationListener.onStickerDeselected();
                        }
                    }
                    return false;
                }
                case 1: {
                    SystemClock.uptimeMillis();

                    CropOverlay sticker = this.currentSticker;
                    if (sticker != null) {
                        // Lifting the finger hides the centre guides that a drag may have turned
                        // on.
                        sticker.showGrid = false;
                        sticker.showThirds = false;
                        if (this.touchMode == 3) {
                            DelegatingStickerDrawable icon = this.currentIcon;
                            if (icon != null) {
                                icon.onTouchUp(this, event);
                            }
                        }

                        // touchMode stays 1 through a one-finger drag, so onStickerClicked fires
                        // after drags as well as taps, but not after rotating, snapping or icon
                        // gestures.
                        if (this.touchMode == 1 && this.onStickerOperationListener != null) {
                            this.onStickerOperationListener.onStickerClicked(sticker);
                        }
                    }

                    this.touchMode = 0;
                    this.invalidate();
                    break;
                }
                case 2: {
                    switch(this.touchMode) {
                        case 1: {
                            CropOverlay touched = this.touchedSticker;
                            if(touched != null) {
                                CropOverlay sticker = this.currentSticker;
                                if(sticker != null && Objects.equals(touched, sticker)) {
                                    // Moves by the change since the last event; the drag applies
                                    // only when the touched sticker is the selected one, so a
                                    // press on a sticker excluded by editMode moves nothing.
                                    sticker.translate(event.getX() - this.lastX, event.getY() - this.lastY);
                                    this.lastX = event.getX();
                                    this.lastY = event.getY();
                                    // When constrained, a centre pushed outside the view is moved
                                    // back to the edge: a centre at x = -15 gets dx = 15, and one
                                    // at x = width + 8 gets dx = -8.
                                    if(this.constrained) {
                                        float width = this.getWidth();
                                        float height = this.getHeight();
                                        PointF movePoint = this.movePoint;
                                        sticker.mapCenter(movePoint, this.tempPoint, this.touchPoint);
                                        float x = movePoint.x;
                                        float dx = x > width ? width - x : x < 0.0F ? -x : 0.0F;
                                        float y = movePoint.y;
                                        sticker.translate(dx, y > height ? height - y : y < 0.0F ? -y : 0.0F);
                                    }

                                    float centerX = this.getWidth() / 2F;
                                    float centerY = this.getHeight() / 2F;
                                    float[] boundPoints = sticker.cornerX;
                                    sticker.fillRectPoints(boundPoints);
                                    float[] points = sticker.cornerY;
                                    sticker.mapPoints(points, boundPoints);
                                    // The sticker centre is the average of the four mapped
                                    // corners; guides turn on when it is within 3 px of the view
                                    // centre on either axis.
                                    float stickerCenterX = (points[0] + points[2] + points[4] + points[6]) / 4.0F;
                                    float stickerCenterY = (points[1] + points[3] + points[5] + points[7]) / 4.0F;
                                    sticker.showGrid = Math.abs(centerX - stickerCenterX) <= 3.0F;
                                    sticker.showThirds = Math.abs(centerY - stickerCenterY) <= 3.0F;
                                }
                            }
                            break;
                        }
                        case 2: {
                            this.rotateWithTouch(event);
                            break;
                        }
                        case 3: {
                            if(this.currentSticker != null) {
                                DelegatingStickerDrawable icon = this.currentIcon;
                                if (icon != null) {
                                    icon.onTouchMove(this, event);
                                }
                            }
                            break;
                        }
                        case 5: {
                            // Snapped to a right angle: leave the snap only after a larger turn
                            CropOverlay sticker = this.currentSticker;
                            if(sticker != null) {
                                float newAngle = angle(this.centerPoint.x, this.centerPoint.y, event.getX(), event.getY());
                                float delta = newAngle - this.rotateStartAngle;
                                // The angle change is wrapped into [-180, 180], so crossing the
                                // 0/360 boundary, e.g. from 355 to 5 degrees, counts as +10 and
                                // not -350.
                                if (delta > 180.0F) {
                                    delta -= 360.0F;
                                } else if (delta < -180.0F) {
                                    delta += 360.0F;
                                }
                                float tolerance = this.snapAngleTolerance;
                                // After more than 11 degrees of finger travel, the sticker is
                                // turned only tolerance + 1 = 2 degrees toward the motion. That is
                                // just outside the 1 degree snap window, so rotateWithTouch does
                                // not snap it straight back, and normal rotation resumes from the
                                // new finger angle.
                                if(Math.abs(delta) > 10 + tolerance) {
                                    float step = tolerance + 1.0F;
                                    sticker.rotate(!(delta > 0.0F) ? -step : step);
                                    this.rotateStartAngle = newAngle;
                                    this.touchMode = 2;
                                }

                                if(!this.disableZoom) {
                                    this.scaleWithTouch(sticker, event);
                                }
                            }
                            break;
                        }
                        default:
                            break;
                    }

                    this.invalidate();
                    break;
                }
                case 5: {
                    CropOverlay sticker = this.currentSticker;
                    // Rotate and scale start only when the second finger lands inside the selected
                    // sticker and the first finger's down point is not on an icon; the pivot
                    // distance and angle are measured from the first pointer.
                    if(sticker != null && this.isPointInSticker(sticker, event.getX(1), event.getY(1)) && this.findIconAt() == null) {
                        this.centerPoint = this.getCurrentStickerCenter();
                        this.scaleStartDistance = distance(this.centerPoint.x, this.centerPoint.y, event.getX(), event.getY());
                        this.rotateStartAngle = angle(this.centerPoint.x, this.centerPoint.y, event.getX(), event.getY());
                        this.touchMode = 2;
                        if(this.onStickerOperationListener != null) {
                            this.onStickerOperationListener.onStickerZoomStart(sticker);
                        }
                    }
                    break;
                }
                // Lifting either finger ends zoom mode and sets touchMode to 0, so the remaining
                // finger does not drag the sticker until a new down event.
                case 6: {
                    CropOverlay sticker = this.currentSticker;
                    if(sticker != null && this.touchMode == 2 && this.onStickerOperationListener != null) {
                        this.onStickerOperationListener.onStickerZoomEnd(sticker);
                    }

                    this.touchMode = 0;
                    break;
                }
                default:
                    break;
            }

            return true;
        }
    }

    /**
     * An icon is hit when the down point lies within twice its strokeWidth of its centre, e.g.
     * within 60 px for a strokeWidth of 30. Only icons drawn in the last frame are tested, and
     * list order decides among overlapping ones.
     */
    public final DelegatingStickerDrawable findIconAt() {
        for(DelegatingStickerDrawable icon : this.icons) {
            if(icon.listenerEnabled) {
                float dx = icon.lastX - this.downX;
                float dy = icon.lastY - this.downY;
                float radius = icon.strokeWidth;
                if(dy * dy + dx * dx <= Math.pow(radius + radius, 2.0)) {
                    return icon;
                }
            }
        }

        return null;
    }

    /**
     * Returns the topmost sticker under the down point. editMode 3 considers only FilterStickers
     * and editMode 4 never hits anything.
     */
    public final CropOverlay findStickerAt() {
        switch(this.editMode) {
            case 3: {
                for (int index = this.stickers.size() - 1; -1 < index; --index) {
                    if (this.stickers.get(index) instanceof FilterSticker && this.isPointInSticker(this.stickers.get(index), this.downX, this.downY)) {
                        return this.stickers.get(index);
                    }
                }

                return null;
            }
            case 4: {
                return null;
            }
            default: {
                for (int index = this.stickers.size() - 1; -1 < index; --index) {
                    if (isPointInSticker(this.stickers.get(index), this.downX, this.downY)) {
                        return this.stickers.get(index);
                    }
                }

                return null;
            }
        }
    }

    /**
     * Redraws straight away because the mode changes which stickers, icons and border style
     * dispatchDraw shows.
     */
    public void setEditMode(int value) {
        editMode = value;
        this.invalidate();
    }

    public final void setOnStickerOperationListener(StickerOperationListener listener) {
        this.onStickerOperationListener = listener;
    }

    /**
     * direction is a bit mask: 1 flips horizontally, 2 vertically, 3 both. The flip is pre-applied
     * to the matrix, so it pivots on getCenter rather than the mapped centre. The toggled flags
     * are what notifyBitmapLoaded and onSizeChanged read to re-apply flips, and the call
     * overwrites the shared centerPoint.
     */
    public final void flipSticker(CropOverlay sticker, int direction) {
        if(sticker != null) {
            sticker.getCenter(this.centerPoint);
            Matrix matrix = sticker.imageMatrix;
            if ((direction & 1) > 0) {
                matrix.preScale(-1.0F, 1.0F, this.centerPoint.x, this.centerPoint.y);
                sticker.flipHorizontal = !sticker.flipHorizontal;
            }

            if ((direction & 2) > 0) {
                matrix.preScale(1.0F, -1.0F, this.centerPoint.x, this.centerPoint.y);
                sticker.flipVertical = !sticker.flipVertical;
            }

            if (this.onStickerOperationListener != null) {
                this.onStickerOperationListener.onStickerFlipped(sticker);
            }

            this.invalidate();
        }
    }

    /**
     * Only a selected FilterSticker is flipped; onFailure runs for any other selection or when
     * nothing is selected.
     */
    public final void flipCurrentStickerHorizontally(Action onFailure) {
        CropOverlay currentSticker = this.currentSticker;
        FilterSticker filterSticker = currentSticker instanceof FilterSticker ? (FilterSticker) currentSticker : null;
        if (filterSticker != null) {
            this.flipSticker(filterSticker, 1);
            this.invalidate();
        } else if (onFailure != null) {
            onFailure.run();
        }
    }

    public final void flipCurrentStickerVertically(Action onFailure) {
        CropOverlay currentSticker = this.currentSticker;
        FilterSticker filterSticker = currentSticker instanceof FilterSticker ? (FilterSticker) currentSticker : null;
        if (filterSticker != null) {
            this.flipSticker(filterSticker, 2);
            this.invalidate();
        } else if (onFailure != null) {
            onFailure.run();
        }
    }

    /**
     * Reports the selected filter sticker's stored stroke width and colour; otherwise runs
     * onFailure.
     */
    public final void getStrokeAndColor(PairCallback callback, Action onFailure) {
        FilterSticker filterSticker;
        CropOverlay currentSticker = this.currentSticker;
        if (currentSticker instanceof FilterSticker) {
            filterSticker = (FilterSticker) currentSticker;
        } else {
            filterSticker = null;
        }

        if(filterSticker != null) {
            callback.invoke(filterSticker.strokeWidth, filterSticker.color);
        } else {
            onFailure.run();
        }
    }

    /**
     * Hands the callback a new list holding each filter sticker's live source object; when there
     * are no filter stickers the callback is never called.
     */
    public final void getFilterSources(ValueCallback callback) {
        ArrayList<FilterSticker> filterStickers = new ArrayList<>();
        for (CropOverlay sticker : this.stickers) {
            if (sticker instanceof FilterSticker) {
                filterStickers.add((FilterSticker) sticker);
            }
        }

        if (filterStickers.isEmpty()) {
            return;
        }

        ArrayList<FilterInputSource> sources = new ArrayList<>(filterStickers.size());
        for (FilterSticker filterSticker : filterStickers) {
            sources.add(filterSticker.filterSource);
        }

        callback.onValue(CollectionsKt.toMutableList((java.util.Collection) sources));
    }

    /**
     * Unlike getFilterSources, the callback always runs, possibly with an empty list, and each
     * entry is whatever getPath returns.
     */
    public final void getFilterSourceNames(ValueCallback callback) {
        ArrayList<String> sourceNames = new ArrayList<>();
        ArrayList<FilterSticker> filterStickers = new ArrayList<>();
        for (CropOverlay sticker : this.stickers) {
            if (sticker instanceof FilterSticker) {
                filterStickers.add((FilterSticker) sticker);
            }
        }

        for (FilterSticker filterSticker : filterStickers) {
            sourceNames.add(filterSticker.filterSource.getPath());
        }

        callback.onValue(sourceNames);
    }

    /**
     * Builds one snapshot per sticker in draw order, copying matrices, paints, paths, bounds and
     * text layouts so later edits to the live stickers do not change the snapshots.
     */
    public final void getStickerSnapshots(ValueCallback callback) {
        ArrayList<StickerSnapshot> snapshots = new ArrayList<>();
        for (CropOverlay sticker : this.stickers) {
            RectF bounds = new RectF(0.0F, 0.0F, sticker.getWidth(), sticker.getHeight());
            boolean isFilterSticker = sticker instanceof FilterSticker;
            FilterSticker filterSticker = isFilterSticker ? (FilterSticker) sticker : null;
            String label;
            // Filter stickers take the label of their source and fall back to the sticker's own
            // label when that is null.
            if (filterSticker == null || (label = filterSticker.filterSource.getLabel()) == null) {
                label = sticker.label;
            }

            TextSticker textSticker = sticker instanceof TextSticker ? (TextSticker) sticker : null;
            StickerTextDataSaved textData;
            if (textSticker != null) {
                Paint fillPaint = textSticker.fillPaint;
                textData = new StickerTextDataSaved(textSticker.model, textSticker.lines, textSticker.getLineHeight(),
                        fillPaint.getFontMetrics().descent, textSticker.lineSpacing, new Paint(textSticker.backgroundPaint),
                        new Paint(fillPaint), new Paint(textSticker.shadowPaint), new Paint(textSticker.strokePaint),
                        new Matrix(textSticker.matrix), new Path(textSticker.path));
            } else {
                textData = null;
            }

            TextSticker2 textSticker2 = sticker instanceof TextSticker2 ? (TextSticker2) sticker : null;
            LayoutTextStickerInfo layoutInfo;
            if (textSticker2 != null) {
                Layout oldLayout = textSticker2.layout;
                // The TextSticker2 layout is rebuilt from its text, paint, width, alignment and
                // spacing, with StaticLayout.Builder on API 23 (M) and later and the older
                // constructor below; a missing layout stays null.
                StaticLayout layout = oldLayout != null
                        ? Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                        ? (StaticLayout.Builder.obtain(oldLayout.getText(), 0, oldLayout.getText().length(), oldLayout.getPaint(), oldLayout.getWidth())
                        .setAlignment(oldLayout.getAlignment()).setLineSpacing(oldLayout.getSpacingAdd(), oldLayout.getSpacingMultiplier()))
                        .build()
                        : new StaticLayout(oldLayout.getText(), oldLayout.getPaint(), oldLayout.getWidth(), oldLayout.getAlignment(),
                        oldLayout.getSpacingMultiplier(), oldLayout.getSpacingAdd(), true) : null;
                layoutInfo = new LayoutTextStickerInfo(textSticker2.model, textSticker2.bitmap, new Paint(textSticker2.bitmapPaint),
                        new TextPaint(textSticker2.fillPaint), new Paint(textSticker2.shadowPaint), new Paint(textSticker2.strokePaint),
                        new Rect(textSticker2.boundsRect), layout);
            } else {
                layoutInfo = null;
            }

            // Each snapshot gets its own FilterInputSource; only filter stickers copy their source
            // into it, so other stickers carry an empty new one.
            FilterInputSource source = new FilterInputSource();
            if (filterSticker != null) {
                FilterInputSource filterSource = filterSticker.filterSource;
                if (filterSource != null) {
                    source.copyFrom(filterSource, false);
                }
            }

            Matrix matrix = new Matrix(sticker.imageMatrix);
            Integer color = filterSticker != null ? Integer.valueOf(filterSticker.color) : null;
            Float strokeWidth = filterSticker != null ? Float.valueOf(filterSticker.strokeWidth) : null;
            boolean isDrawableSticker = sticker instanceof DrawableSticker;
            snapshots.add(new StickerSnapshot(label, source, matrix, bounds, color, strokeWidth, isFilterSticker, isDrawableSticker, textData, layoutInfo));
        }

        callback.onValue(snapshots);
    }

    public final boolean getLocked() {
        return this.locked;
    }

    /**
     * Only stores the flag; the next redraw or touch event applies it.
     */
    public final void setLocked(boolean locked) {
        this.locked = locked;
    }
}
