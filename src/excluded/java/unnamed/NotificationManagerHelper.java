/*
 * Static pass-throughs to NotificationManager that report whether notifications are enabled and
 * the notification importance level; a null manager throws NullPointerException.
 */
package unnamed;

import android.app.NotificationManager;

/**
 * Helpers for querying NotificationManager state.
 */
public abstract class NotificationManagerHelper {
  public static boolean areNotificationsEnabled(NotificationManager notificationManager) {
    return notificationManager.areNotificationsEnabled();
  }
  
  public static int getImportance(NotificationManager notificationManager) {
    return notificationManager.getImportance();
  }
}
