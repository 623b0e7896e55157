/*
 * Maps each KeyPosition attribute id to a small integer code in one SparseIntArray, which is
 * filled in the static initializer when the class loads.
 */
package unnamed;

import android.util.SparseIntArray;

public abstract class KeyPositionAttrMap {
    public static final SparseIntArray KEY_POSITION_ATTRS;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        KEY_POSITION_ATTRS = sparseIntArray;
        // Codes run from 1 to 12, so the 0 that SparseIntArray.get returns for an absent key never
        // matches a mapped attribute.
        sparseIntArray.append(AttributeIds.KeyPosition_motionTarget, 1);
        sparseIntArray.append(AttributeIds.KeyPosition_framePosition, 2);
        sparseIntArray.append(AttributeIds.KeyPosition_transitionEasing, 3);
        sparseIntArray.append(AttributeIds.KeyPosition_curveFit, 4);
        sparseIntArray.append(AttributeIds.KeyPosition_drawPath, 5);
        sparseIntArray.append(AttributeIds.KeyPosition_percentX, 6);
        sparseIntArray.append(AttributeIds.KeyPosition_percentY, 7);
        // Codes are not in listing order: keyPositionType gets 9, sizePercent gets 8, and
        // pathMotionArc gets 10 at the end.
        sparseIntArray.append(AttributeIds.KeyPosition_keyPositionType, 9);
        sparseIntArray.append(AttributeIds.KeyPosition_sizePercent, 8);
        sparseIntArray.append(AttributeIds.KeyPosition_percentWidth, 11);
        sparseIntArray.append(AttributeIds.KeyPosition_percentHeight, 12);
        sparseIntArray.append(AttributeIds.KeyPosition_pathMotionArc, 10);
    }
}
