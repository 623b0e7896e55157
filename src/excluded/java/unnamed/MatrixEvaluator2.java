/*
 * Animates between two Matrix values entry by entry, and writes each fraction into the host
 * AnimationState.
 */
package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;

public final class MatrixEvaluator2 implements TypeEvaluator {
    public final AnimationState host;
    public final float[] endValues;
    public final float[] startValues;
    /**
     * Every call returns this same reused Matrix, so a caller that keeps the value must copy it
     * before the next evaluate.
     */
    public final Matrix tempMatrix;
    public MatrixEvaluator2(AnimationState host) {
             this.host = host;
             this.startValues = new float[9];
             this.endValues = new float[9];
             this.tempMatrix = new Matrix();
     }

    @Override
    public Object evaluate(float fraction, Object obj, Object obj2) {
        Matrix matrix = (Matrix)obj;
        Matrix matrix2 = (Matrix)obj2;
        this.host.progress = fraction;
        float[] startValues = this.startValues;
        matrix.getValues(startValues);
        float[] endValues = this.endValues;
        // endValues is overwritten in place with the blended entries. Both arrays are scratch
        // space that is reused on every call.
        matrix2.getValues(endValues);
        for (int i = 0; i < 9; i++) {
            float f = endValues[i];
            float f2 = startValues[i];
            // Each of the nine matrix entries is blended from its start and end value by the
            // fraction.
            endValues[i] = BillingMessages.interpolate(f, f2, fraction, f2);
        }
        matrix = this.tempMatrix;
        matrix.setValues(endValues);
        return matrix;
    }
}
