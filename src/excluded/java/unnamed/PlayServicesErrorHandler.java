/*
 * Handler that, for message 1, checks Play services availability for the stored context and posts
 * an error notification for status codes 1, 2, 3 and 9. Any other message only logs a warning.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

public final class PlayServicesErrorHandler extends CallbackHandler {

    public final ApiAvailability availability;
    public final Context context;

    public PlayServicesErrorHandler(ApiAvailability availability, Context context) {
        // Uses the calling thread's looper when it has one and falls back to the main looper, so
        // construction also works on threads without a loop.
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper(), 1);
        this.availability = availability;
        // Keeping only the application context means the handler does not hold on to the caller's
        // activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public final void handleMessage(Message message) {
        int i = message.what;
        if (i != 1) {
            StringBuilder sb = new StringBuilder(50);
            sb.append("Don't know how to handle this message: ");
            sb.append(i);
            Log.w("GoogleApiAvailability", sb.toString());
            return;
        }
        int i2 = ServicesVersion.VERSION_CODE;
        int c = availability.getAvailabilityStatus(i2, context);
        AtomicBoolean atomicBoolean = ServicesUtil.notificationFlag;
        // Only these status codes have a user-resolvable error notification.
        if (c == 1 || c == 2 || c == 3 || c == 9) {
            Context context = this.context;
            Intent b = availability.getErrorResolutionIntent(c, context, "");
            // With no resolution intent, the notification gets a null PendingIntent. Otherwise the
            // intent is wrapped as an immutable activity PendingIntent with request code 0.
            availability.showErrorNotification(context, c, b == null ? null : PendingIntent.getActivity(context, 0, b, PendingIntentFlags.IMMUTABLE | 134217728));
        }
    }
}
