/*
 * Getter interface that hands out the app Context and four service objects, one method each.
 */
package unnamed;

import android.content.Context;

public interface AppServices {
    Context getContext();
    AnalyticsService getAnalytics();
    NetworkClient getNetworkClient();
    ErrorLogger getPreferences();
    TaskScheduler getSessionConfig();
}
