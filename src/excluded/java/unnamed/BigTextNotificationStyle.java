/*
 * Notification style that expands to bigText with no expanded title, and reports the compat
 * BigTextStyle class name.
 */
package unnamed;

import android.app.Notification;
import android.os.Bundle;

public final class BigTextNotificationStyle extends NotificationStyleBase {
    public CharSequence bigText;

    @Override
    public final void addExtras(Bundle bundle) {
        super.addExtras(bundle);
    }

    @Override
    public final void applyStyle(NotificationBuilderHolder builderHolder) {
        // The platform style attaches itself to the builder when constructed, so the result needs
        // no variable.
        new Notification.BigTextStyle(builderHolder.builder).setBigContentTitle(null).bigText(this.bigText);
    }

    @Override
    public final String getClassName() {
        return "androidx.core.app.NotificationCompat$BigTextStyle";
    }
}
