/*
 * Keyframe-driven oscillation. buildSpline packs each keyframe's values, plus a wave offset and
 * shape, into a spline over time. applyAnimation samples that spline, advances a phase and writes
 * sine-modulated values to the view. buildSpline must run first, because it creates the arrays and
 * the spline that applyAnimation reads.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;

public final class SplineWaveAnimator extends AnimationBase {

    public SparseArray frameValues;
    public SparseArray frames;
    public float[] outputValues;
    public String propertyName;
    public float[] splineValues;

    @Override
    public final void buildSpline(int typeOfCurve) {
        int size = frames.size();
        int valueCount = ((KeyframeValue) frames.valueAt(0)).getValueCount();
        final double[] ts = new double[size];
        splineValues = new float[valueCount + 2];
        outputValues = new float[valueCount];

        double[][] dd = new double[size][valueCount + 2];
        for (int i = 0; i < size; i++) {
            int key = frames.keyAt(i);
            final KeyframeValue keyframeValue = (KeyframeValue) frames.valueAt(i);
            float[] vs = (float[]) frameValues.valueAt(i);
            // Keyframe keys are scaled by 0.01 for the spline, so a key of 50 becomes time 0.5.
            ts[i] = key * 0.01;
            keyframeValue.fillValues(splineValues);
            for (int j = 0; j < splineValues.length; j++) {
                dd[i][j] = splineValues[j];
            }
            // the last two columns hold the wave offset and shape of the frame
            dd[i][valueCount] = vs[0];
            dd[i][valueCount + 1] = vs[1];
        }
        spline = FileListing.createSpline(typeOfCurve, ts, dd);
    }

    @Override
    public final boolean applyAnimation(float time, long currentTime, View targetView, AppInfo attribute) {
        spline.evaluate(time, splineValues);
        float waveMotionOffset = splineValues[splineValues.length - 2];
        float waveShape = splineValues[splineValues.length - 1];
        long dt = currentTime - lastTime;
        if (Float.isNaN(phase)) {
            phase = attribute.getValue(propertyName, targetView);
            if (Float.isNaN(phase)) {
                phase = 0;
            }
        }
        // The phase grows by dt times 1e-9 times the rate, then wraps with % 1.0. For example,
        // phase 0.25 with dt 500000000 and rate 1 gives 0.75. Java % keeps the sign, so a negative
        // rate can make the phase negative.
        phase = (float)((phase + (dt * 1E-9 * waveMotionOffset)) % 1.0);
        lastTime = currentTime;
        float wave = (float) Math.sin(phase * 6.2831855f);
        active = false;
        for (int i = 0; i < outputValues.length; i++) {
            // active becomes true if any amplitude is nonzero, and it is also forced true below
            // whenever the rate is nonzero.
            active |= (splineValues[i] != 0.0);
            outputValues[i] = (splineValues[i] * wave) + waveShape;
        }

        final KeyframeValue keyframeValue = (KeyframeValue) frames.valueAt(0);
        AttributeSetter.apply(keyframeValue, targetView, outputValues);

        if (waveMotionOffset != 0) {
            active = true;
        }
        return active;
    }


}
