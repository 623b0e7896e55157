/*
 * Computes a signed start delay for a view in a visibility transition from how far the view lies
 * from the epicenter, or from the scene root's on-screen centre when there is no epicenter. The
 * distance is divided by the scene root's diagonal and scaled by a third of the transition
 * duration, so farther views get delays of larger magnitude. Views taking the -1 direction get
 * negative values.
 */
package unnamed;

import android.graphics.Rect;
import android.view.ViewGroup;

import androidx.transition.Transition;

public final class CircularVisibilityPropagation extends ds4 {

    @Override
    public final long H(ViewGroup sceneRoot, Transition transition, hg4 startValues, hg4 endValues) {
        Integer num;
        if (startValues == null && endValues == null) {
            return 0L;
        }
        int visibilityChangeDirection = 1;
        // Keeps the start values with direction -1 when there are no end values or the view
        // started VISIBLE (0); otherwise it uses the end values with direction 1.
        if (endValues != null && (startValues == null || (num = (Integer) startValues.a.get("android:visibilityPropagation:visibility")) == null || num.intValue() != 0)) {
            startValues = endValues;
        } else {
            visibilityChangeDirection = -1;
        }
        int viewCoordinate = ds4.r0(startValues, 0);
        int viewCoordinate2 = ds4.r0(startValues, 1);
        l60 epicenterCallback = transition.g0;
        Rect epicenter = epicenterCallback == null ? null : epicenterCallback.R();

        int j;
        int j2;
        if (epicenter != null) {
            j = epicenter.centerX();
            j2 = epicenter.centerY();
        } else {
            int[] iArr = new int[2];
            sceneRoot.getLocationOnScreen(iArr);
            // Falls back to the scene root's centre on screen, including its translation.
            j = Math.round(sceneRoot.getTranslationX() + (iArr[0] + (sceneRoot.getWidth() / 2)));
            j2 = Math.round(sceneRoot.getTranslationY() + (iArr[1] + (sceneRoot.getHeight() / 2)));
        }

        float deltaX = (float) j - viewCoordinate;
        float deltaY = (float) j2 - viewCoordinate2;
        float sqrt = (float) Math.sqrt(deltaY * deltaY + deltaX * deltaX);
        float width = sceneRoot.getWidth() - 0.0f;
        float height = sceneRoot.getHeight() - 0.0f;
        // Distance as a fraction of the diagonal, e.g. 500 px on a 1000 px diagonal gives 0.5.
        float sqrt2 = sqrt / ((float) Math.sqrt(height * height + width * width));
        long duration = transition.g;
        if (duration < 0) {
            duration = 300;
        }

        // E.g. duration 300, fraction 0.5 and direction -1 give round(-100 × 0.5) = -50.
        return Math.round((visibilityChangeDirection * duration / 3.0f) * sqrt2);
    }
}
