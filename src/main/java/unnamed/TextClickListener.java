package unnamed;

import android.text.TextUtils;
import android.view.View;

/**
 * The text editor's buttons: kind 0 back (ends the typing: an empty text closes the editor, any
 * other shows the tools), 1 save (shows the tools with the typed text), 2 close.
 */
public final class TextClickListener implements View.OnClickListener {
    public final TextEditorFragment fragment;
    public final int kind;

    public TextClickListener(TextEditorFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            if (TextUtils.isEmpty(fragment.getBinding().edtContent.getText())) {
                fragment.resetState();
            } else {
                fragment.refreshEditor();
            }
        } else if (kind == 1) {
            fragment.refreshEditor();
        } else {
            fragment.resetState();
        }
    }
}
