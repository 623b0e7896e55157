/*
 * Lists the content providers that can handle an intent by querying the package manager with no
 * flags, and reads each result's provider details from its providerInfo field.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;

import java.util.List;

/** Resolves the content providers that match an intent. */
public class ContentProviderQuery extends AppHelpers2 {

  @Override
  public final List<ResolveInfo> queryResolvers(PackageManager pm, Intent intent){
    return pm.queryIntentContentProviders(intent, 0);
  }

  @Override
  public final ProviderInfo getProviderInfoLegacy(ResolveInfo resolveInfo) {
    return resolveInfo.providerInfo;
  }

  public ContentProviderQuery() {
    super(0);
  }
}
