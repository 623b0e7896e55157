/*
 * SensorEventListener adapter that ignores accuracy changes and routes every sensor reading to the
 * abstract onSensorEvent, so subclasses implement only that one method.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

public abstract class SensorEventCallback implements SensorEventListener {
    public SensorEventCallback() {
        final ke7 state = ke7.UNKNOWN;
    }

    @Override
    public final void onAccuracyChanged(final Sensor sensor, final int accuracy) {
    }

    @Override
    public final void onSensorChanged(final SensorEvent sensorEvent) {
        // onSensorChanged is final, so subclasses cannot bypass this forward.
        this.onSensorEvent(sensorEvent);
    }

    public abstract void onSensorEvent(final SensorEvent event);
}
