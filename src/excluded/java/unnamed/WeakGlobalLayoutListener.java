/*
 * Forwards global layout callbacks to a listener that it holds only weakly, so registering this
 * wrapper on a view's observer does not keep the real listener alive. Once that listener has been
 * collected, the next layout callback removes the wrapper from the view's observer, provided the
 * view and a live observer still exist.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

public final class WeakGlobalLayoutListener extends AbstractSetWrapper implements ViewTreeObserver.OnGlobalLayoutListener {
   public final WeakReference listener;

   public WeakGlobalLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
      super(view);
      this.listener = new WeakReference<>(listener);
   }

   public final void attachListener(ViewTreeObserver viewTreeObserver) {
      viewTreeObserver.addOnGlobalLayoutListener(this);
   }

   public final void detachListener(ViewTreeObserver viewTreeObserver) {
      viewTreeObserver.removeOnGlobalLayoutListener(this);

   }
   @Override
   public final void onGlobalLayout() {
      ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = (ViewTreeObserver.OnGlobalLayoutListener)this.listener.get();
      if (onGlobalLayoutListener != null) {
         onGlobalLayoutListener.onGlobalLayout();
      } else {
         View view = (View)((WeakReference)this.viewReference).get();
         ViewTreeObserver observer = null;
         if (view != null) {
            ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
            // Removing a listener from an observer that is no longer alive throws
            // IllegalStateException, so dead observers are skipped.
            if (viewTreeObserver != null && viewTreeObserver.isAlive()) {
               observer = viewTreeObserver;
            }
         }
         if (observer != null) {
            this.detachListener(observer);
         }
      }

   }
}
