/*
 * Supplies the app's ApplicationInfo on each call by asking the supplier for a Context, then
 * checking the returned info is non-null before handing it back.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public final class ApplicationInfoProvider
  implements AdViewMarker
{
  public final ValueSupplier2 supplier;
  
  public ApplicationInfoProvider(Provider2 paramProvider2)
  {
    this.supplier = paramProvider2;
  }
  
  @Override
  public final ApplicationInfo getApplicationInfo2()
  {
    ApplicationInfo localApplicationInfo = ((Context)this.supplier.get()).getApplicationInfo();
    UiUtils.checkNonNullProvides(localApplicationInfo);
    return localApplicationInfo;
  }
}
