/*
 * Builds, once at class load, a static lookup from KeyAttribute styleable indices to small integer
 * codes. Each styleable attribute is entered once, so a caller can read the code for an attribute
 * index with keyAttributes.get(index). Indices not entered here return the SparseIntArray default,
 * 0 unless another default is passed. The codes run from 1 to 20, but no entry uses 3 or 11.
 */
package unnamed;

import android.util.SparseIntArray;

/** Maps KeyAttribute styleable indices to internal attribute codes */
public abstract class KeyAttributeMap {
    /**
     * Keyed by styleable index, with the internal code as value; filled in the static block and
     * not changed afterwards by this class.
     */
    public static final SparseIntArray keyAttributes;

    static {
        // append is cheapest when keys arrive in rising order; any other order still yields
        // correct entries because append falls back to a sorted insert.
        keyAttributes = new SparseIntArray();
        keyAttributes
                .append(StyleableAttrs.KeyAttribute_android_alpha, 1);
        keyAttributes.append(
                StyleableAttrs.KeyAttribute_android_elevation,
                2);
        keyAttributes
                .append(StyleableAttrs.KeyAttribute_android_rotation, 4);
        keyAttributes.append(
                StyleableAttrs.KeyAttribute_android_rotationX,
                5);
        keyAttributes.append(
                StyleableAttrs.KeyAttribute_android_rotationY,
                6);
        // The pivot entries take codes 19 and 20 even though they sit between entries coded 6 and
        // 7.
        keyAttributes.append(
                StyleableAttrs.KeyAttribute_android_transformPivotX,
                19);
        keyAttributes.append(
                StyleableAttrs.KeyAttribute_android_transformPivotY,
                20);
        keyAttributes
                .append(StyleableAttrs.KeyAttribute_android_scaleX, 7);
        keyAttributes.append(
                StyleableAttrs.KeyAttribute_transitionPathRotate, 8);
        keyAttributes.append(
                StyleableAttrs.KeyAttribute_transitionEasing, 9);
        keyAttributes.append(
                StyleableAttrs.KeyAttribute_motionTarget, 10);
        keyAttributes.append(
                StyleableAttrs.KeyAttribute_framePosition, 12);
        keyAttributes.append(StyleableAttrs.KeyAttribute_curveFit,
                13);
        keyAttributes
                .append(StyleableAttrs.KeyAttribute_android_scaleY, 14);
        keyAttributes.append(
                StyleableAttrs.KeyAttribute_android_translationX,
                15);
        keyAttributes.append(
                StyleableAttrs.KeyAttribute_android_translationY,
                16);
        keyAttributes.append(
                StyleableAttrs.KeyAttribute_android_translationZ,
                17);
        keyAttributes.append(
                StyleableAttrs.KeyAttribute_motionProgress, 18);
    }
}
