/*
 * Supplies platform behaviour for notifications and mobile data. It builds the system intent that
 * opens this app's notification settings, reports whether mobile data is enabled, creates the
 * default notification channel and checks whether that channel is blocked. The two channel methods
 * share ChannelApi and the notification system service. Until the channel exists, isChannelBlocked
 * reports false.
 */
package unnamed;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

public class NotificationHelper extends MultiWindowChecker {
    @Override
    public final Intent getNotificationSettingsIntent(Activity activity) {
        Intent hwAppNotificationsIntent = new Intent();
        hwAppNotificationsIntent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
        // These string keys equal Settings.ACTION_APP_NOTIFICATION_SETTINGS and
        // Settings.EXTRA_APP_PACKAGE, so the settings screen opens for the calling activity's own
        // package.
        hwAppNotificationsIntent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
        return hwAppNotificationsIntent;
    }

    @Override
    public final TelephonyState getDataEnabledState(Context context, TelephonyManager manager) {
        AppGlobals appGlobals = ServiceRegistry.INSTANCE.appGlobals;

        // Without ACCESS_NETWORK_STATE the manager is never queried, and the result is ENUM_FALSE,
        // the same answer as data being off.
        if (!AppGlobals.hasPermission(context, "android.permission.ACCESS_NETWORK_STATE")) {
            return TelephonyState.ENUM_FALSE;
        }

        if (manager.isDataEnabled()) {
            return TelephonyState.ENUM_TRUE;
        } else {
            return TelephonyState.ENUM_FALSE;
        }
    }

    @Override
    public final void createDefaultChannel(Context context) {
        ChannelApi.prepare();

        // The channel is built from the value stored in ConfigRegistry under
        // NOTIFICATION_CHANNEL_FLAG. The cast requires that value to be an Integer; any other type
        // raises ClassCastException here.
        NotificationChannel defaultChannel = ChannelApi.createChannel(((Integer) ConfigRegistry.INSTANCE.flags.get(ConfigKeys.NOTIFICATION_CHANNEL_FLAG)).intValue());

        ChannelApi.configureChannel(defaultChannel);

        NotificationManager notificationManager = (NotificationManager) SystemServices.getNotificationService(context);
        notificationManager.createNotificationChannel(defaultChannel);
    }

    @Override
    public final boolean isChannelBlocked(Context context) {

        NotificationChannel defaultChannel = ChannelApi.getChannel((NotificationManager) SystemServices.getNotificationService(context));

        if (defaultChannel == null) {
            return false;
        } else {
            // Importance 0 is NotificationManager.IMPORTANCE_NONE, the level a channel has when it
            // is switched off.
            return defaultChannel.getImportance() == 0;
        }
    }
}
