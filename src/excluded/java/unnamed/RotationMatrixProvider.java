package unnamed;

import android.content.Context;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

/** A wrapper of the standard sensor framework with adjusted interface. */
public final class RotationMatrixProvider extends SensorListenerBase {
  public final SensorManager sensorManager;

  /** The display whose rotation is used to remap the rotation matrix. */
  public final Display display;

  public final float[] rotationMatrix;
  public final float[] remappedMatrix;

  /**
   * The guard for {@link #orientationSnapshot}, atomic accesses to {@link #orientationSnapshot} is
   * critical across threads.
   */
  public final Object lock;

  /** The snapshot of the orientation matrix that updated atomically. */
  public float[] orientationSnapshot;
  /** The optional listener for this class. */
  public OrientationListener listener;
  /** The rotation sensor listening handler. */
  public CallbackHandler handler;

  public RotationMatrixProvider(Context context) {
    this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    this.display =
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
    this.rotationMatrix = new float[9];
    this.remappedMatrix = new float[9];
    this.lock = new Object();
  }

  @Override
  public final void onSensorEvent(SensorEvent event) {
    if (event.values[0] == 0f && event.values[1] == 0f && event.values[2] == 0f) {
      return;
    }

    synchronized (lock) {
      if (orientationSnapshot == null) {
        orientationSnapshot = new float[9];
      }
    }

    SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values);
    switch (display.getRotation()) {
      case Surface.ROTATION_90:
        SensorManager.remapCoordinateSystem(
            rotationMatrix,
            SensorManager.AXIS_Y,
            SensorManager.AXIS_MINUS_X,
            remappedMatrix);
        break;
      case Surface.ROTATION_180:
        SensorManager.remapCoordinateSystem(
            rotationMatrix,
            SensorManager.AXIS_MINUS_X,
            SensorManager.AXIS_MINUS_Y,
            remappedMatrix);
        break;
      case Surface.ROTATION_270:
        SensorManager.remapCoordinateSystem(
            rotationMatrix,
            SensorManager.AXIS_MINUS_Y,
            SensorManager.AXIS_X,
            remappedMatrix);
        break;
      default:
        System.arraycopy(rotationMatrix, 0, remappedMatrix, 0, 9);
    }

    // Transpose the 3x3 matrix in place.
    float temp;
    temp = remappedMatrix[1];
    remappedMatrix[1] = remappedMatrix[3];
    remappedMatrix[3] = temp;
    temp = remappedMatrix[2];
    remappedMatrix[2] = remappedMatrix[6];
    remappedMatrix[6] = temp;
    temp = remappedMatrix[5];
    remappedMatrix[5] = remappedMatrix[7];
    remappedMatrix[7] = temp;

    // The last thing to do is to update the snapshot for atomic access.
    synchronized (lock) {
      System.arraycopy(remappedMatrix, 0, orientationSnapshot, 0, 9);
    }

    OrientationListener currentListener = listener;
    if (currentListener != null) {
      ((OrientationUpdateHandler) currentListener).onRotationUpdated();
    }
  }

  public final void stop() {
    if (handler == null) {
      return;
    }
    sensorManager.unregisterListener(this);
    handler.post(
        new MessageCommand(2, 0));
    handler = null;
  }

  public final boolean copyLatestMatrix(float[] rotationMatrix) {
    synchronized (lock) {
      boolean isAvailable = orientationSnapshot != null;
      if (isAvailable) {
        System.arraycopy(orientationSnapshot, 0, rotationMatrix, 0, 9);
      }
      return isAvailable;
    }
  }
}
