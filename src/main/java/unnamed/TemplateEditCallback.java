/*
 * TriFunction run after a path change in a TemplateViewEditor: it enables border and icons on the
 * view from getSViewEditor, forwards the old path, new path and number unchanged to
 * callbackSuccess, and only then calls notifyBitmapLoaded on getPView with the captured bitmap and
 * path and a new TemplateLoadTask. Both branches do the same steps; the index only decides whether
 * that task is built with 0 or 2.
 */
package unnamed;

import android.graphics.Bitmap;

import com.calmedor.photoframe.ui.activities.edit.editor.TemplateViewEditor;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class TemplateEditCallback implements TriFunction {
    /**
     * 0 builds the TemplateLoadTask with 0; any other value runs the default branch, which builds
     * it with 2.
     */
    public final int index;
    public final TemplateViewEditor editor;
    public final TriFunction callbackSuccess;
    public final Bitmap bitmap;
    public final String path;

    public TemplateEditCallback(TemplateViewEditor templateViewEditor, TriFunction callback, Bitmap bitmap, String str, int i) {
        this.index = i;
        this.editor = templateViewEditor;
        this.callbackSuccess = callback;
        this.bitmap = bitmap;
        this.path = str;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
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
                int i2 = TemplateViewEditor.DEFAULT_INDEX;
                // Every captured value and both paths are checked non-null before any step runs,
                // so a null fails without touching the editor or calling callbackSuccess.
                Intrinsics.checkNotNullParameter((TemplateViewEditor) obj4, "this$0");
                Intrinsics.checkNotNullParameter((TriFunction) obj5, "$callbackSuccess");
                Intrinsics.checkNotNullParameter((Bitmap) obj6, "$bitmap");
                Intrinsics.checkNotNullParameter((String) obj7, "$path");
                Intrinsics.checkNotNullParameter(str, "oldPath");
                Intrinsics.checkNotNullParameter(str2, "newPath");
                ((TemplateViewEditor) obj4).getSViewEditor().setShowBorderAndIcons(true, false);
                ((TriFunction) obj5).apply(str, str2, Integer.valueOf(intValue));
                ((TemplateViewEditor) obj4).getPView().notifyBitmapLoaded((Bitmap) obj6, (String) obj7, false, null, new TemplateLoadTask((TemplateViewEditor) obj4, (Bitmap) obj6, (String) obj7, 0));
                break;
            default:
                String str3 = (String) obj;
                String str4 = (String) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                int i3 = TemplateViewEditor.DEFAULT_INDEX;
                // Same checks and steps as branch 0, differing only in the task's index.
                Intrinsics.checkNotNullParameter((TemplateViewEditor) obj4, "this$0");
                Intrinsics.checkNotNullParameter((TriFunction) obj5, "$callbackSuccess");
                Intrinsics.checkNotNullParameter((Bitmap) obj6, "$bitmap");
                Intrinsics.checkNotNullParameter((String) obj7, "$path");
                Intrinsics.checkNotNullParameter(str3, "oldPath");
                Intrinsics.checkNotNullParameter(str4, "newPath");
                ((TemplateViewEditor) obj4).getSViewEditor().setShowBorderAndIcons(true, false);
                ((TriFunction) obj5).apply(str3, str4, Integer.valueOf(intValue2));
                ((TemplateViewEditor) obj4).getPView().notifyBitmapLoaded((Bitmap) obj6, (String) obj7, false, null, new TemplateLoadTask((TemplateViewEditor) obj4, (Bitmap) obj6, (String) obj7, 2));
                break;
        }
        return unit;
    }
}
