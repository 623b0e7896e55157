/*
 * When the spinner's popup is dismissed, removes the stored global layout listener from the
 * spinner's ViewTreeObserver, so that listener no longer receives layout passes after the popup
 * closes.
 */
package unnamed;

import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
   public final SpinnerPopupWindow owner;

   public final ViewTreeObserver.OnGlobalLayoutListener layoutListener;

   public PopupDismissListener(SpinnerPopupWindow owner, LayoutListener layoutListener) {
      this.owner = owner;
      this.layoutListener = layoutListener;
   }

   @Override
   public final void onDismiss() {
      ViewTreeObserver observer = this.owner.spinner.getViewTreeObserver();
      // Removal is skipped when the spinner returns no observer.
      if (observer != null) {
         observer.removeGlobalOnLayoutListener(this.layoutListener);
      }

   }
}
