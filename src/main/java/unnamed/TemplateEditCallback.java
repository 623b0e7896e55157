package unnamed;

import android.graphics.Bitmap;

import com.calmedor.photoframe.ui.activities.edit.editor.TemplateViewEditor;

/**
 * The two branches differ only in the index passed to TemplateLoadTask: 0 for index 0, and 2 for
 * every other index.
 */
public final class TemplateEditCallback implements td1 {
    public final int index;
    public final TemplateViewEditor editor;
    public final td1 callbackSuccess;
    public final Bitmap bitmap;
    public final String path;

    public TemplateEditCallback(TemplateViewEditor templateViewEditor, td1 callback, Bitmap bitmap, String str, int i) {
        this.index = i;
        this.editor = templateViewEditor;
        this.callbackSuccess = callback;
        this.bitmap = bitmap;
        this.path = str;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        nj4 unit = nj4.a;
        int i = this.index;
        Object obj4 = this.editor;
        Object obj5 = this.callbackSuccess;
        Object obj6 = this.bitmap;
        Object obj7 = this.path;
        switch (i) {
            case 0:
                String str = (String) obj;
                String str2 = (String) obj2;
                int intValue = ((Integer) obj3).intValue();
                int i2 = TemplateViewEditor.CODE;
                r60.g("this$0", (TemplateViewEditor) obj4);
                r60.g("$callbackSuccess", (td1) obj5);
                r60.g("$bitmap", (Bitmap) obj6);
                r60.g("$path", (String) obj7);
                r60.g("oldPath", str);
                r60.g("newPath", str2);
                ((TemplateViewEditor) obj4).getSViewEditor().updateState(true, false);
                ((td1) obj5).g(str, str2, Integer.valueOf(intValue));
                // The reload uses the bitmap and path captured at construction, not newPath.
                UiUtils.loadBitmap(((TemplateViewEditor) obj4).getPView(), (Bitmap) obj6, (String) obj7, false, null, new TemplateLoadTask((TemplateViewEditor) obj4, (Bitmap) obj6, (String) obj7, 0), 12);
                break;
            default:
                String str3 = (String) obj;
                String str4 = (String) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                int i3 = TemplateViewEditor.CODE;
                r60.g("this$0", (TemplateViewEditor) obj4);
                r60.g("$callbackSuccess", (td1) obj5);
                r60.g("$bitmap", (Bitmap) obj6);
                r60.g("$path", (String) obj7);
                r60.g("oldPath", str3);
                r60.g("newPath", str4);
                ((TemplateViewEditor) obj4).getSViewEditor().updateState(true, false);
                ((td1) obj5).g(str3, str4, Integer.valueOf(intValue2));
                UiUtils.loadBitmap(((TemplateViewEditor) obj4).getPView(), (Bitmap) obj6, (String) obj7, false, null, new TemplateLoadTask((TemplateViewEditor) obj4, (Bitmap) obj6, (String) obj7, 2), 12);
                break;
        }
        return unit;
    }
}
