/*
 * Listens to an edit field and, after each change lands, resets the save icon's visibility from
 * the field's whole current text through the fragment's binding; the two earlier callbacks do
 * nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

/** The text editor's field (kind 2): the save button shows while the field holds text. */
public final class TextWatcherAdapter implements TextWatcher {
    public final int kind;
    public final TextEditorFragment fragment;

    public TextWatcherAdapter(int kind, TextEditorFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // isEmpty is true for null or zero length, so deleting the last character hides the icon
        // and typing one shows it again.
        ViewUtils2.setVisible(fragment.getBinding().imageSaveText, !TextUtils.isEmpty(s));
    }
}
