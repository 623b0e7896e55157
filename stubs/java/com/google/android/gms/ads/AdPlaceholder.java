// Stand-in helper of the Google Mobile Ads SDK stand-in (draws the placeholders); not the real SDK.
package com.google.android.gms.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Every ad of the stand-in is a plain labelled placeholder: banners and native ads are a grey box
 * with the word "Ad"; interstitial, app-open and rewarded ads are a full-screen dialog that the
 * user closes with its "Close" button (or Back). Tests reach the dialog through {@link #getShowing()}
 * and close it with {@link #closeShowing()}.
 */
public final class AdPlaceholder {
    public static final String LABEL = "Ad";
    public static final int GREY = 0xFF9E9E9E;

    private static Dialog showing;

    private AdPlaceholder() {
    }

    /** A grey box with the word "Ad". */
    public static TextView box(Context context) {
        TextView view = new TextView(context);
        view.setText(LABEL);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.BLACK);
        view.setBackgroundColor(GREY);
        view.setContentDescription(LABEL);
        return view;
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /**
     * Shows the full-screen placeholder; onClosed runs once, when the user closes it.
     * Returns false when the activity cannot show a window (then nothing is shown).
     */
    /**
     * Shows a full-screen ad once, reporting to its callback as the SDK does: failure when it was shown already or
     * the activity cannot show it, else showed and impression, then dismissed (after {@code onClosed}) when closed.
     * Returns whether the ad is shown now.
     */
    public static boolean show(Activity activity, String kind, boolean alreadyShown, final FullScreenContentCallback cb,
                               final Runnable onClosed) {
        if (alreadyShown) {
            if (cb != null) {
                cb.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown.", "com.google.android.gms.ads"));
            }
            return false;
        }
        boolean ok = showFullScreen(activity, kind, new Runnable() {
            @Override
            public void run() {
                if (onClosed != null) {
                    onClosed.run();
                }
                if (cb != null) {
                    cb.onAdDismissedFullScreenContent();
                }
            }
        });
        if (cb != null) {
            if (ok) {
                cb.onAdShowedFullScreenContent();
                cb.onAdImpression();
            } else {
                cb.onAdFailedToShowFullScreenContent(new AdError(0, "The activity cannot show the ad.", "com.google.android.gms.ads"));
            }
        }
        return ok;
    }

    public static boolean showFullScreen(Activity activity, String kind, final Runnable onClosed) {
        if (activity == null || activity.isFinishing()) {
            return false;
        }
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setBackgroundColor(GREY);
        TextView label = new TextView(activity);
        label.setText(LABEL + " (" + kind + ")");
        label.setTextColor(Color.BLACK);
        label.setTextSize(24f);
        label.setGravity(Gravity.CENTER);
        root.addView(label, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Button close = new Button(activity);
        close.setText("Close");
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        root.addView(close, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setContentView(root);
        dialog.setCancelable(true);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                if (showing == dialog) {
                    showing = null;
                }
                if (onClosed != null) {
                    onClosed.run();
                }
            }
        });
        showing = dialog;
        dialog.show();
        return true;
    }

    /** For tests: the full-screen placeholder now shown, or null. */
    public static Dialog getShowing() {
        return showing;
    }

    /** For tests: closes the full-screen placeholder now shown, as the user's Close does. */
    public static boolean closeShowing() {
        Dialog dialog = showing;
        if (dialog == null) {
            return false;
        }
        dialog.dismiss();
        return true;
    }
}
