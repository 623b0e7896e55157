/*
 * Supplies the OnBackInvokedCallback for a back-press handler by wrapping the handler, together
 * with this provider, in a new BackInvokedCallbackImpl.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public final class BackInvokedCallbackProvider extends BackCallbackHelper {
   @Override
   public final OnBackInvokedCallback createCallback(BackPressHandler handler) {
      return new BackInvokedCallbackImpl(this, handler);
   }
}
