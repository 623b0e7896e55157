/*
 * Applies rotation gestures to a GestureCropImageView by post-rotating the view's own matrix about
 * the pivot held in u0 and v0, then pushing that matrix back to the view.
 */
package unnamed;

import android.graphics.Matrix;

import com.yalantis.ucrop.view.GestureCropImageView;

public final class CropRotateListener extends BroadcastRegistry {

  public final GestureCropImageView cropView;

  public CropRotateListener(GestureCropImageView cropView) {
    this.cropView = cropView;
  }

  @Override
  public final void onRotate(RotationGesture gesture) {
    float angle = gesture.angle;
    GestureCropImageView gestureCropImageView = cropView;
    float pivotX = gestureCropImageView.u0;
    float pivotY = gestureCropImageView.v0;
    // A zero angle leaves the matrix and view untouched.
    if (angle != 0.0F) {
      Matrix matrix = gestureCropImageView.Q;
      // postRotate composes after the current transform, so each gesture's angle adds to earlier
      // rotations.
      matrix.postRotate(angle, pivotX, pivotY);
      gestureCropImageView.setImageMatrix(matrix);
      if (gestureCropImageView.T != null) {
        float[] values = gestureCropImageView.y;
        matrix.getValues(values);
        double skew = values[1];
        matrix.getValues(values);
        // the resulting angle is computed but not used
        Math.atan2(skew, values[0]);
      }
    }
  }
}
