package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;

public final class MatrixEvaluator implements TypeEvaluator {

    // Only casts the end points; no interpolated matrix is produced.
    @Override
    public final Object evaluate(float t, Object startVal, Object endVal) {
        // Values that are not Matrix instances throw ClassCastException here before the null
        // return.
        Matrix startMatrix = (Matrix) startVal;
        Matrix endMatrix = (Matrix) endVal;
        return null;
    }
}
