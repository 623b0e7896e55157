/*
 * Supplies an InsetsTriple built from 28 plus the Application and AppSettings requested from the
 * two stored providers on every byPathAndOptions call; a provider returning another type makes the
 * cast throw ClassCastException.
 */
package unnamed;

import android.app.Application;

public final class IbFactory implements DataExtensionMarker {
   public final BaseContract applicationProvider;
   public final BaseContract settingsProvider;

   public IbFactory(ScopedContract applicationProvider, ScopedContract settingsProvider) {
      this.applicationProvider = applicationProvider;
      this.settingsProvider = settingsProvider;
   }

   @Override
   public final InsetsTriple byPathAndOptions() {
      return new InsetsTriple(
              28,
              (Application)this.applicationProvider.byPathAndOptions(),
              (AppSettings)this.settingsProvider.byPathAndOptions()
      );
   }
}
