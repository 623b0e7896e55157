package unnamed;

import com.calmedor.photoframe.ui.activities.edit.editor.TemplateViewEditor;
import com.vn.ralralor.entities.FilterInputSource;

import java.util.List;

public final class TemplateEditorCallback implements dd1 {
    public final int type;
    public final dd1 callback;
    public final TemplateViewEditor editor;

    public TemplateEditorCallback(int type, TemplateViewEditor editor, dd1 callback) {
        this.type = type;
        this.callback = callback;
        this.editor = editor;
    }

    @Override
    public final Object i(Object o) {
        nj4 unit = nj4.a;
        int type = this.type;
        TemplateViewEditor editor = this.editor;
        dd1 callback = this.callback;
        switch (type) {
            case 0:
                {
                    List list = (List) o;
                    int defaultIndex = TemplateViewEditor.DEFAULT_INDEX;
                    r60.g("", editor);
                    r60.g("$callbackSuccess", callback);
                    r60.g("stickerDataSavedList", list);
                    editor.getPView().post(new StickerListTask(list, callback, 0));
                    return unit;
                }
            case 1:
                {
                    float floatValue = (Float) o;
                    int defaultIndex = TemplateViewEditor.DEFAULT_INDEX;
                    r60.g("$callbackSuccess", callback);
                    r60.g("", editor);
                    callback.i(floatValue);
                    editor.refresh();
                    return unit;
                }
            default:
                {
                    FilterInputSource source = (FilterInputSource) o;
                    int defaultIndex = TemplateViewEditor.DEFAULT_INDEX;
                    r60.g("$callbackSuccess", callback);
                    r60.g("", editor);
                    r60.g("filterInputSource", source);
                    callback.i(source);
                    editor.refresh();
                    return unit;
                }
        }
    }

    public TemplateEditorCallback(TemplateViewEditor editor, dd1 callback) {
        type = 0;
        this.editor = editor;
        this.callback = callback;
    }
}
