/*
 * Starts Firebase Sessions as soon as it is constructed. After checking that the app is not
 * deleted, it registers activity lifecycle callbacks on the Application and launches session
 * initialization on the background dispatcher. If the application context is not an Application,
 * nothing is registered or launched, and the only effect is an error log naming the context's
 * class.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.util.Log;

public final class FirebaseSessionsInitializer {
   public final AppInstance firebaseApp;
   public final SampleRateProvider sessionInitiator;

   public FirebaseSessionsInitializer(AppInstance firebaseApp, SampleRateProvider sessionInitiator, DispatcherContext backgroundDispatcher, SessionSettingsProvider settingsProvider) {
      this.firebaseApp = firebaseApp;
      this.sessionInitiator = sessionInitiator;
      Log.d("FirebaseSessions", "Initializing Firebase Sessions SDK.");
      firebaseApp.ensureNotDeleted();
      Context applicationContext = firebaseApp.context.getApplicationContext();
      if (applicationContext instanceof Application) {
         ((Application) applicationContext).registerActivityLifecycleCallbacks(SessionLifecycleCallbacks.INSTANCE);
         // The task receives this initializer, the dispatcher and the settings provider, and it is
         // launched in a scope built from that same dispatcher.
         CoroutineLauncher.launch(ScopeFactory.scopeOf(backgroundDispatcher), null, new InitializeSessionsTask(this, backgroundDispatcher, settingsProvider, null), 3);
      } else {
         StringBuilder message = new StringBuilder();
         message.append("Failed to register lifecycle callbacks, unexpected context ");
         message.append(applicationContext.getClass());
         message.append('.');
         Log.e("FirebaseSessions", message.toString());
      }

   }
}
