package unnamed;

import android.text.TextUtils;

/**
 * The text editor's callbacks: kind 0 gives its tool strip (the lazy list view); kind 1 is the
 * back key while typing: an empty text closes the editor, any other shows the tools.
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
        if (kind == 0) {
            return fragment.getBinding().recyclerControl;
        }
        if (TextUtils.isEmpty(fragment.getBinding().edtContent.getText())) {
            fragment.resetState();
        } else {
            fragment.refreshEditor();
        }
        return kotlin.Unit.INSTANCE;
    }
}
