package unnamed;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Runs on the text field after a layout pass: kind 0 focuses it and opens the keyboard, kind 1
 * puts the cursor after the text just set.
 */
public final class EditorPostRunnable implements Runnable {
    public final TextEditorFragment fragment;
    public final int kind;

    public EditorPostRunnable(TextEditorFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        AppCompatEditText field = fragment.getBinding().edtContent;
        if (kind == 0) {
            field.requestFocus();
            InputMethodManager manager = (InputMethodManager) field.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (manager != null) {
                manager.showSoftInput(field, InputMethodManager.SHOW_IMPLICIT);
            }
        } else {
            field.setSelection(field.length());
        }
    }
}
