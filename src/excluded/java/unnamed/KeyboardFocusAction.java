/*
 * Mode handler created with code 3. onCreate hides the soft keyboard for the view's window.
 * onReset picks a view to focus and posts a ViewFocusTask to it. A null view makes both methods do
 * nothing.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardFocusAction extends ModeHandler {

    public final View view;

    public KeyboardFocusAction(View view) {
        super(3);
        this.view = view;
    }

    @Override
    public void onCreate() {
        View view = this.view;
        if (view != null) {
            ((InputMethodManager) view.getContext().getSystemService("input_method"))
                    .hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void onReset() {
        View view = this.view;
        if (view != null) {
            View focusDest;
            // A text editor, or a view in edit mode, takes focus itself. Otherwise the window's
            // current focus is used, and if nothing has focus, the content root.
            if (view.isInEditMode() || view.onCheckIsTextEditor()) {
                view.requestFocus();
                focusDest = view;
            } else {
                focusDest = view.getRootView().findFocus();
            }
            if (focusDest == null) {
                focusDest = view.getRootView().findViewById(android.R.id.content);
            }
            // The task is posted only when the target's window has focus, and it runs later on the
            // view's thread rather than at once.
            if (focusDest != null && focusDest.hasWindowFocus()) {
                focusDest.post(new ViewFocusTask(0, focusDest));
            }
        }
    }
}
