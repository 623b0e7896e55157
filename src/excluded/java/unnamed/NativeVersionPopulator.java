/*
 * Fills a Bundle by kind: kind 0 leaves it untouched, and any other kind stores 0 under
 * "native_version".
 */
package unnamed;

import android.os.Bundle;

public final class NativeVersionPopulator implements BundleConsumer {

  public final int kind;

  public NativeVersionPopulator(int param) {
    this.kind = param;
  }

  @Override
  public final void populate(Object obj) {
    switch (this.kind) {
      case 0: Bundle bundle = (Bundle) obj;
        return;
      default:
        ((Bundle) obj).putInt("native_version", 0);
        return;
    }
  }
}
