package unnamed;

import android.graphics.Bitmap;

import com.calmedor.photoframe.ui.activities.base.activity.BaseEditActivity;
import com.calmedor.photoframe.ui.activities.edit.collage.CollageActivity;
import com.calmedor.photoframe.ui.activities.edit.editor.EditorActivity;
import com.calmedor.photoframe.ui.activities.edit.frame.FrameActivity;
import com.calmedor.photoframe.ui.activities.edit.freestyle.FreeStyleActivity;
import com.calmedor.photoframe.ui.activities.hotframe.HotFrameActivity;
import com.vn.ralralor.entities.FilterInputSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityCallback implements Function2<Object, Object, Object> {
    public final BaseEditActivity activity;
    public final Bitmap bitmap;
    public final String path;
    public final int kind;
    public ActivityCallback(int kind, Bitmap bitmap, BaseEditActivity activity, String path) {
        this.kind = kind;
        this.activity = activity;
        this.bitmap = bitmap;
        this.path = path;

    }
    @Override
    public Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        BaseEditActivity base = this.activity;
        Bitmap bitmap = this.bitmap;
        String path = this.path;
            Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                   int intValue = ((Integer) obj2).intValue();
                      CollageActivity activity2 = (CollageActivity) base;
                      Intrinsics.checkNotNullParameter(activity2, "");
                      Intrinsics.checkNotNullParameter(bitmap, "");
                      Intrinsics.checkNotNullParameter(path, "");
                      Intrinsics.checkNotNullParameter((FilterInputSource)obj, "<unused var>");
                      if (intValue == 0) {
                         activity2.getTemplateView().requestItem(1, value -> new UiDispatchCallback(bitmap, path, activity2, 6).invoke(value));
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
                         activity5.getTemplateView().requestItem(1, value -> new UiDispatchCallback(bitmap, path, activity5, 7).invoke(value));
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
                       if (intValue2 == 0) {
                          activity3.getTemplateView().requestItem(1, value -> new UiDispatchCallback(bitmap, path, activity3, 9).invoke(value));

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
                     if (intValue3 == 2) {
                       activity4.getTemplateView().requestItem(0, value -> new UiDispatchCallback(bitmap, path, activity4, 10).invoke(value));

                     }
                        return unit;
            }
             default: {
                   int intValue5 = ((Integer) obj2).intValue();
                          HotFrameActivity activity6 = (HotFrameActivity) base;
                          Intrinsics.checkNotNullParameter(activity6, "");
                          Intrinsics.checkNotNullParameter(bitmap, "");
                          Intrinsics.checkNotNullParameter(path, "");
                           Intrinsics.checkNotNullParameter((FilterInputSource)obj, "<unused var>");
                           if (intValue5 == 0) {
                             activity6.getTemplateView().requestItem(1, value -> new UiDispatchCallback(bitmap, path, activity6, 11).invoke(value));

                       }
                        return unit;

              }
        }
    }
}
