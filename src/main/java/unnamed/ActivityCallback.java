/*
 * Serves two callback roles for the photo editors, both chosen by kind. As a one-argument callback
 * it replaces one list in the activity's editConfig with the given list. As a two-argument
 * callback it receives a FilterInputSource, which it only null-checks, and an Integer status, and
 * it acts only on one status value per kind. Only the four-argument constructor supplies the
 * bitmap and path that the two-argument role requires.
 */
package unnamed;

import android.graphics.Bitmap;

import com.calmedor.photoframe.ui.activities.base.activity.BaseEditActivity;
import com.calmedor.photoframe.ui.activities.edit.collage.CollageActivity;
import com.calmedor.photoframe.ui.activities.edit.editor.EditorActivity;
import com.calmedor.photoframe.ui.activities.edit.frame.FrameActivity;
import com.calmedor.photoframe.ui.activities.edit.frame.TemplateViewFrame;
import com.calmedor.photoframe.ui.activities.edit.freestyle.FreeStyleActivity;
import com.calmedor.photoframe.ui.activities.hotframe.HotFrameActivity;
import com.vn.ralralor.entities.FilterInputSource;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * A photo put in an editor's template (kind: 0 collage, 1 single-photo editor, 2 frame, 3 free
 * style, else hot frame): once the template has taken it, it becomes the filter panel's input; in
 * the frame editors it fills the chosen slot.
 */
public final class ActivityCallback implements PairCallback, ValueCallback {
    public final BaseEditActivity activity;
    public final Bitmap bitmap;
    public final String path;
    public final int kind;
    /**
     * activity must be the editor class that its kind expects, because invoke(obj, obj2) casts to
     * that class without checking.
     */
    public ActivityCallback(int kind, Bitmap bitmap, BaseEditActivity activity, String path) {
        this.kind = kind;
        this.activity = activity;
        this.bitmap = bitmap;
        this.path = path;

    }

    /** The frame editor's save: 8 the photo paths, 9 the stickers, 10 the slots' pieces, kept in its save parameters. */
    public ActivityCallback(FrameActivity activity, int kind) {
        this(kind, null, activity, null);
    }

    @Override
    public Object invoke(Object value) {
        // editConfig is read without a null check.
        FreeStyleParams params = activity.editConfig;
        // Kind 8 picks images, 9 picks stickers, and any other value picks items. The list is
        // cleared and refilled in place, so editConfig keeps the same ArrayList instance. For
        // example, kind 9 with a two-element value leaves stickers holding exactly those two
        // elements.
        java.util.ArrayList list = kind == 8 ? params.images : kind == 9 ? params.stickers : params.items;
        list.clear();
        // value must be a List, or the cast throws. A null value throws inside addAll after the
        // clear, which leaves the list empty.
        list.addAll((java.util.List) value);
        return Unit.INSTANCE;
    }
    @Override
    public Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        BaseEditActivity base = this.activity;
        Bitmap bitmap = this.bitmap;
        String path = this.path;
            Unit unit = Unit.INSTANCE;
        // obj2 is the Integer status. Every branch unboxes it first, so a null status throws.
        switch (kind) {
            case 0: {
                   int intValue = ((Integer) obj2).intValue();
                      CollageActivity activity2 = (CollageActivity) base;
                      Intrinsics.checkNotNullParameter(activity2, "");
                      // These checks throw on a null bitmap or path, so this role needs the
                      // four-argument constructor with both values set.
                      Intrinsics.checkNotNullParameter(bitmap, "");
                      Intrinsics.checkNotNullParameter(path, "");
                      Intrinsics.checkNotNullParameter((FilterInputSource)obj, "<unused var>");
                      // Status 0 hands the bitmap and path to the collage's filter input. Any
                      // other status returns Unit and changes nothing.
                      if (intValue == 0) {
                         activity2.getFilterInputSource().setBitmap(bitmap);
                         activity2.getFilterInputSource().setPath(path);
        }
                         return unit;
               }
            case 1: {
              int intValue4 = ((Integer) obj2).intValue();
                  EditorActivity activity5 = (EditorActivity) base;
                  Intrinsics.checkNotNullParameter(activity5, "");
                  Intrinsics.checkNotNullParameter(bitmap, "");
                  Intrinsics.checkNotNullParameter(path, "");
                    Intrinsics.checkNotNullParameter((FilterInputSource)obj, "<unused var>");
                     if (intValue4 == 0) {
                         activity5.getFilterInputSource().setBitmap(bitmap);
                         activity5.getFilterInputSource().setPath(path);
                     }
                         return unit;

            }
            case 2: {
             int intValue2 = ((Integer) obj2).intValue();
                   FrameActivity activity3 = (FrameActivity) base;
                   Intrinsics.checkNotNullParameter(activity3, "");
                   Intrinsics.checkNotNullParameter(bitmap, "");
                   Intrinsics.checkNotNullParameter(path, "");
                      Intrinsics.checkNotNullParameter((FilterInputSource)obj, "<unused var>");
                       // The frame editor does not set the filter input on status 0. It fills a
                       // piece through its template view, passing 1, and the completion callback
                       // hides the progress bar.
                       if (intValue2 == 0) {
                          ((TemplateViewFrame) activity3.getTemplateView()).fillHandlingPiece(1, bitmap, path, (oldPath, newPath, keep, index) -> activity3.hideProgressBar());

                      }
                         return unit;
               }
            case 3: {
              int intValue3 = ((Integer) obj2).intValue();
                    FreeStyleActivity activity4 = (FreeStyleActivity) base;
                    Intrinsics.checkNotNullParameter(activity4, "");
                    Intrinsics.checkNotNullParameter(bitmap, "");
                    Intrinsics.checkNotNullParameter(path, "");
                     Intrinsics.checkNotNullParameter((FilterInputSource)obj, "<unused var>");
                     // The free style editor acts on status 2, whereas the other kinds act on 0.
                     if (intValue3 == 2) {
                       activity4.getFilterInputSource().setBitmap(bitmap);
                         activity4.getFilterInputSource().setPath(path);

                     }
                        return unit;
            }
             // Any kind outside 0 to 3 is treated as the hot frame editor and cast to
             // HotFrameActivity.
             default: {
                   int intValue5 = ((Integer) obj2).intValue();
                          HotFrameActivity activity6 = (HotFrameActivity) base;
                          Intrinsics.checkNotNullParameter(activity6, "");
                          Intrinsics.checkNotNullParameter(bitmap, "");
                          Intrinsics.checkNotNullParameter(path, "");
                           Intrinsics.checkNotNullParameter((FilterInputSource)obj, "<unused var>");
                           // Works like the frame branch: status 0 fills a piece through the
                           // template view, and its callback hides the progress bar.
                           if (intValue5 == 0) {
                             ((TemplateViewFrame) activity6.getTemplateView()).fillHandlingPiece(1, bitmap, path, (oldPath, newPath, keep, index) -> activity6.hideProgressBar());

                       }
                        return unit;

              }
        }
    }
}
