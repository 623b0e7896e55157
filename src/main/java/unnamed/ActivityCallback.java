package unnamed;

import android.graphics.Bitmap;

import com.calmedor.photoframe.ui.activities.base.activity.BaseEditActivity;
import com.calmedor.photoframe.ui.activities.edit.collage.CollageActivity;
import com.calmedor.photoframe.ui.activities.edit.editor.EditorActivity;
import com.calmedor.photoframe.ui.activities.edit.frame.FrameActivity;
import com.calmedor.photoframe.ui.activities.edit.freestyle.FreeStyleActivity;
import com.calmedor.photoframe.ui.activities.hotframe.HotFrameActivity;
import com.vn.ralralor.entities.FilterInputSource;

public final class ActivityCallback implements Function2 {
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
                      ArgChecks.checkNotNull("", activity2);
                      ArgChecks.checkNotNull("", bitmap);
                      ArgChecks.checkNotNull("", path);
                      ArgChecks.checkNotNull("<unused var>", (FilterInputSource)obj);
                      if (intValue == 0) {
                         activity2.getTemplateView().post(1, new DispatchCallback(bitmap, path, activity2, 6));
        }
                         return unit;
               }
            case 1: {
              int intValue4 = ((Integer) obj2).intValue();
                  EditorActivity activity5 = (EditorActivity) base;
                  ArgChecks.checkNotNull("", activity5);
                  ArgChecks.checkNotNull("", bitmap);
                  ArgChecks.checkNotNull("", path);
                    ArgChecks.checkNotNull("<unused var>", (FilterInputSource)obj);
                     if (intValue4 == 0) {
                         activity5.getTemplateView().post(1, new DispatchCallback(bitmap, path, activity5, 7));
                     }
                         return unit;

            }
            case 2: {
             int intValue2 = ((Integer) obj2).intValue();
                   FrameActivity activity3 = (FrameActivity) base;
                   ArgChecks.checkNotNull("", activity3);
                   ArgChecks.checkNotNull("", bitmap);
                   ArgChecks.checkNotNull("", path);
                      ArgChecks.checkNotNull("<unused var>", (FilterInputSource)obj);
                       if (intValue2 == 0) {
                          activity3.getTemplateView().post(1, new DispatchCallback(bitmap, path, activity3, 9));

                      }
                         return unit;
               }
            case 3: {
              int intValue3 = ((Integer) obj2).intValue();
                    FreeStyleActivity activity4 = (FreeStyleActivity) base;
                    ArgChecks.checkNotNull("", activity4);
                    ArgChecks.checkNotNull("", bitmap);
                    ArgChecks.checkNotNull("", path);
                     ArgChecks.checkNotNull("<unused var>", (FilterInputSource)obj);
                     if (intValue3 == 2) {
                       activity4.getTemplateView().post(0, new DispatchCallback(bitmap, path, activity4, 10));

                     }
                        return unit;
            }
             default: {
                   int intValue5 = ((Integer) obj2).intValue();
                          HotFrameActivity activity6 = (HotFrameActivity) base;
                          ArgChecks.checkNotNull("", activity6);
                          ArgChecks.checkNotNull("", bitmap);
                          ArgChecks.checkNotNull("", path);
                           ArgChecks.checkNotNull("<unused var>", (FilterInputSource)obj);
                           if (intValue5 == 0) {
                             activity6.getTemplateView().post(1, new DispatchCallback(bitmap, path, activity6, 11));

                       }
                        return unit;

              }
        }
    }
}
