/*
 * Captures a view's translation, elevation, scale and rotation at construction and compares
 * snapshots by value. equals and hashCode both cover all eight fields, so two snapshots taken at
 * different times can be compared directly.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewTransformSnapshot {
    public final float elevation;
    public final float rotation;
    public final float rotationX;
    public final float rotationY;
    public final float scaleX;
    public final float scaleY;
    public final float translationX;
    public final float translationY;

    public ViewTransformSnapshot(View view) {
        this.translationX = view.getTranslationX();
        this.translationY = view.getTranslationY();
        WeakHashMap weakHashMap = ViewRegistry.viewMap;
        this.elevation = ViewHelper.getElevation(view);
        this.scaleX = view.getScaleX();
        this.scaleY = view.getScaleY();
        this.rotationX = view.getRotationX();
        this.rotationY = view.getRotationY();
        this.rotation = view.getRotation();
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (!(obj instanceof ViewTransformSnapshot)) {
            return false;
        }
        ViewTransformSnapshot viewTransformSnapshot = (ViewTransformSnapshot) obj;
        // Uses primitive float ==. A NaN field therefore makes a snapshot unequal even to itself,
        // and 0.0f counts as equal to -0.0f.
        if (viewTransformSnapshot.translationX == this.translationX && viewTransformSnapshot.translationY == this.translationY && viewTransformSnapshot.elevation == this.elevation && viewTransformSnapshot.scaleX == this.scaleX && viewTransformSnapshot.scaleY == this.scaleY && viewTransformSnapshot.rotationX == this.rotationX && viewTransformSnapshot.rotationY == this.rotationY && viewTransformSnapshot.rotation == this.rotation) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        float f = this.translationX;
        int i = 0;
        // Zero, including -0.0f, hashes as 0, which keeps hashCode consistent with equals for
        // signed zeros. The fields are folded in order with multiplier 31, and int overflow simply
        // wraps.
        int floatToIntBits = (f != 0.0f ? Float.floatToIntBits(f) : 0) * 31;
        float f2 = this.translationY;
        int floatToIntBits2 = (floatToIntBits + (f2 != 0.0f ? Float.floatToIntBits(f2) : 0)) * 31;
        float f3 = this.elevation;
        int floatToIntBits3 = (floatToIntBits2 + (f3 != 0.0f ? Float.floatToIntBits(f3) : 0)) * 31;
        float f4 = this.scaleX;
        int floatToIntBits4 = (floatToIntBits3 + (f4 != 0.0f ? Float.floatToIntBits(f4) : 0)) * 31;
        float f5 = this.scaleY;
        int floatToIntBits5 = (floatToIntBits4 + (f5 != 0.0f ? Float.floatToIntBits(f5) : 0)) * 31;
        float f6 = this.rotationX;
        int floatToIntBits6 = (floatToIntBits5 + (f6 != 0.0f ? Float.floatToIntBits(f6) : 0)) * 31;
        float f7 = this.rotationY;
        int floatToIntBits7 = (floatToIntBits6 + (f7 != 0.0f ? Float.floatToIntBits(f7) : 0)) * 31;
        float f8 = this.rotation;
        return floatToIntBits7 + (f8 != 0.0f ? Float.floatToIntBits(f8) : i);
    }
}
