/*
 * Immutable value that holds a notification id, a foreground service type and a Notification;
 * equality and hashing use all three fields.
 */
package unnamed;

import android.app.Notification;

public final class ForegroundInfo {
    public final int mNotificationId;
    public final Notification mNotification;
    public final int mForegroundServiceType;

    public ForegroundInfo(int notificationId, int foregroundServiceType, Notification notification) {
        this.mNotificationId = notificationId;
        this.mNotification = notification;
        this.mForegroundServiceType = foregroundServiceType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && ForegroundInfo.class == ((Class) obj.getClass())) {
            ForegroundInfo other = (ForegroundInfo) obj;
            if (this.mNotificationId != other.mNotificationId) {
                return false;
            } else if (this.mForegroundServiceType != other.mForegroundServiceType) {
                return false;
            } else {
                // mNotification must be non-null both here and in hashCode, because both call
                // methods on it.
                return this.mNotification.equals(other.mNotification);
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Example: id 2 and type 1 give (2*31+1)*31 = 1953, and the notification's hash is added
        // to that.
        return (this.mNotificationId * 31 + this.mForegroundServiceType) * 31 + this.mNotification.hashCode();
    }

    @Override
    public final String toString() {
        return "ForegroundInfo{mNotificationId=" + this.mNotificationId + ", mForegroundServiceType=" + this.mForegroundServiceType + ", mNotification=" + this.mNotification + '}';
    }
}
