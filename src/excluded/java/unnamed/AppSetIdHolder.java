/*
 * Keeps one static AppSetIdClient and one cached AppSetIdInfo. It creates the client on first use
 * and refreshes the info under a single lock, so the check and the replacement happen together for
 * concurrent callers.
 */
package unnamed;

import android.content.Context;

public abstract class AppSetIdHolder {
    public static final Object lock = new Object();
    public static AppSetIdInfo appSetIdInfo = null;
    public static AppSetIdClient appSetIdClient = null;

    public static void updateAppSetId(Context context, boolean shouldUpdate) {
        synchronized (lock) {
            if(appSetIdClient == null) {
                appSetIdClient = new AppSetIdClient(context);
            }

            // A request is made when there is none yet, when the last one finished without
            // success, or when the caller asks for an update and the last one has finished; a
            // request still in progress is never replaced.
            if (appSetIdInfo == null || (appSetIdInfo.isDone() &&
                    !appSetIdInfo.isSuccessful()) || (shouldUpdate && appSetIdInfo.isDone())) {
                FontLoader2.checkNotNull(appSetIdClient, "the appSetIdClient shouldn't be null");
                appSetIdInfo = appSetIdClient.getInfo();
            }

        }
    }
}
