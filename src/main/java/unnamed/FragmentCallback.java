package unnamed;

import android.text.TextUtils;

/**
 * The text editor's back key while typing (kind 1): an empty text closes the editor, any other
 * shows the tools.
 */
public final class FragmentCallback implements Action {
    public final TextEditorFragment fragment;
    public final int kind;

    public FragmentCallback(TextEditorFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (TextUtils.isEmpty(fragment.getBinding().edtContent.getText())) {
            fragment.resetState();
        } else {
            fragment.refreshEditor();
        }
        return kotlin.Unit.INSTANCE;
    }
}
