package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

/**
 * The app's view helpers from the merged class of the first commit
 * (src/excluded/java/unnamed/UiUtils.java, which also holds library code: Custom Tabs, Dagger
 * checks, Room, colour and typeface helpers): list animations, dialog width, dp to pixels. Its
 * image-loading helpers stay there until their parts are in the build.
 */
public final class UiUtils {
    private UiUtils() {
    }

    /** Items that change keep their place without the cross-fade (other animators are left as they are). */
    public static void disableChangeAnimations(RecyclerView recyclerView) {
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
    }

    /** A dialog of a fragment takes 85 % of the visible width of the screen. */
    public static void setDialogWidth(Fragment fragment, Dialog dialog) {
        Rect rect = new Rect();
        Activity activity = fragment.getActivity();
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                View decorView = window.getDecorView();
                if (decorView != null) {
                    decorView.getWindowVisibleDisplayFrame(rect);
                }
            }
        }
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout((int) (rect.width() * 0.85F), -2);
            }
        }
    }

    public static void adjustDialogWidth(Fragment fragment, Dialog dialog) {
        setDialogWidth(fragment, dialog);
    }

    public static float dpToPixels(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
