/*
 * Runs one action on a SearchView, picked by actionIndex. Index 0 calls k(), 1 focuses its view T
 * and shows the soft keyboard, 2 clears focus from T and hides the keyboard, and any other index
 * calls i().
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.material.search.SearchView;

/** Runs one of the focus and soft keyboard actions of a {@link SearchView}. */
public final class SearchViewAction implements Runnable {
  public final int actionIndex;
  public final SearchView minLogLevel;

  public SearchViewAction(SearchView searchView, int actionIndex) {
    this.actionIndex = actionIndex;
    this.minLogLevel = searchView;
  }

  @Override // java.lang.Runnable
  public final void run() {
    int action = this.actionIndex;
    SearchView searchView = this.minLogLevel;
    switch (action) {
      case 0:
        searchView.k();
        return;
      case 1: {
        View view = searchView.T;
        if (view.requestFocus()) {
          view.sendAccessibilityEvent(8);
        }
        // When m0 is set and an insets controller is found, the keyboard is shown through that
        // controller and the input method manager is not used.
        if (searchView.m0) {
          InsetsController controller = AppearanceInflater.getInsetsController(view);
          if (controller != null) {
            controller.impl.show();
            return;
          }
        }
        FontLoader2.getInputMethodManager(view).showSoftInput(view, 1);
        return;
      }
      case 2: {
        View view = searchView.T;
        view.clearFocus();
        // Focus moves to g0, when it is present, after T has let go of it.
        View focusTarget = searchView.g0;
        if (focusTarget != null) {
          focusTarget.requestFocus();
        }
        if (searchView.m0) {
          InsetsController controller = AppearanceInflater.getInsetsController(view);
          if (controller != null) {
            controller.impl.hide();
            return;
          }
        }
        // Without a controller the keyboard is hidden by window token, and a null input method
        // manager is skipped.
        InputMethodManager imm = FontLoader2.getInputMethodManager(view);
        if (imm != null) {
          imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        return;
      }
      default:
        searchView.i();
        return;
    }
  }
}
