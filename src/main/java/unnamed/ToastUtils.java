package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * Short messages at the bottom of the screen. One message is shown at a time: a new one replaces
 * the one still showing, and dismiss()/cancel() take it away. The last argument of the show forms
 * is the flags word the callers pass (2 or 5); every message is shown for the short time.
 */
public final class ToastUtils {
    public static Toast current;

    public static void show(Context context, int resId, int flags) {
        show(context, context.getString(resId), flags);
    }

    public static void show(Context context, CharSequence text, int flags) {
        cancel();
        current = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT);
        current.show();
    }

    /** The same, with the flags first (as some callers write it). */
    public static void show(int flags, Context context, CharSequence text) {
        show(context, text, flags);
    }

    public static void showText(int flags, Context context, CharSequence text) {
        show(context, text, flags);
    }

    public static void showToast(Context context, int resId, int flags) {
        show(context, resId, flags);
    }

    public static void showRes(Context context, int resId, int flags) {
        show(context, resId, flags);
    }

    public static void showText(Context context, CharSequence text, int flags) {
        show(context, text, flags);
    }

    public static Toast makeText(Context context, CharSequence text, int duration) {
        return Toast.makeText(context, text, duration);
    }

    public static Toast makeToast(Context context, CharSequence text, int duration) {
        return Toast.makeText(context, text, duration);
    }

    public static void cancel() {
        Toast toast = current;
        current = null;
        if (toast != null) {
            toast.cancel();
        }
    }

    public static void dismiss() {
        cancel();
    }
}
