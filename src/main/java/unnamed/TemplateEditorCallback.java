/*
 * A single callback class serves three editor hooks, chosen by type. Type 0 hands a saved sticker
 * list to the wrapped callback through a post on the editor's getPView(). Type 1 passes a Float
 * value, and any other type passes a FilterInputSource. The last two branches invalidate the
 * editor after calling back, and every branch returns Unit.INSTANCE.
 */
package unnamed;

import com.calmedor.photoframe.ui.activities.edit.editor.TemplateViewEditor;
import com.vn.ralralor.entities.FilterInputSource;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class TemplateEditorCallback implements ValueCallback {
    public final int type;
    public final ValueCallback callback;
    public final TemplateViewEditor editor;

    public TemplateEditorCallback(int type, TemplateViewEditor editor, ValueCallback callback) {
        this.type = type;
        this.callback = callback;
        this.editor = editor;
    }

    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        int type = this.type;
        TemplateViewEditor editor = this.editor;
        ValueCallback callback = this.callback;
        // Only 0 and 1 are matched; any other type, such as 2, takes the default branch and casts
        // o to FilterInputSource.
        switch (type) {
            case 0:
                {
                    List list = (List) o;
                    int defaultIndex = TemplateViewEditor.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(editor, "");
                    Intrinsics.checkNotNullParameter(callback, "$callbackSuccess");
                    Intrinsics.checkNotNullParameter(list, "stickerDataSavedList");
                    // Unlike the other branches, the callback is not called here. A lambda that
                    // invokes it is passed to getPView().post, and the editor is not invalidated.
                    editor.getPView().post(() -> callback.invoke(list));
                    return unit;
                }
            case 1:
                {
                    // Unboxing a null o throws NullPointerException, and a non-Float value throws
                    // ClassCastException.
                    float floatValue = (Float) o;
                    int defaultIndex = TemplateViewEditor.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(callback, "$callbackSuccess");
                    Intrinsics.checkNotNullParameter(editor, "");
                    callback.invoke(floatValue);
                    editor.invalidate();
                    return unit;
                }
            default:
                {
                    FilterInputSource source = (FilterInputSource) o;
                    int defaultIndex = TemplateViewEditor.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(callback, "$callbackSuccess");
                    Intrinsics.checkNotNullParameter(editor, "");
                    Intrinsics.checkNotNullParameter(source, "filterInputSource");
                    callback.invoke(source);
                    editor.invalidate();
                    return unit;
                }
        }
    }

    /**
     * Two-argument form that fixes type at 0, the sticker-list branch.
     */
    public TemplateEditorCallback(TemplateViewEditor editor, ValueCallback callback) {
        type = 0;
        this.editor = editor;
        this.callback = callback;
    }
}
