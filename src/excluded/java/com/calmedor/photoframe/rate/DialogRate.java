/*
 * Shows a non-cancelable rating prompt over an activity and records the user's choice in
 * preferences. show must run first: it stores the callback and close action, builds and binds the
 * dialog, and then checkRateReminder may close the prompt at once. starEvent handles the three
 * buttons. When the close action is 1, each button also finishes the activity, so the prompt
 * stands in front of leaving the screen.
 */
package com.calmedor.photoframe.rate;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmedor.photoframe.R;

import unnamed.PreferenceUtils;

public class DialogRate {
    public Activity activity;
    public RateCallback callback;
    public int closeAction;
    public Dialog dialog;
    @BindView(R.id.btn_evaluate)
    public Button btnEvaluate;
    @BindView(R.id.tvMessageDefault)
    public TextView txtDefault;
    @BindView(R.id.tvTitle)
    public TextView txtTitle;

    public interface RateCallback {
        void onRateDismissed();
    }

    public DialogRate(Activity activity) {
        this.activity = activity;
    }

    /**
     * Uses the callback and dialog set by show, so calling it before show would dereference null
     * fields. Only close action 1 is checked: with time_rate stored 1,000 ms ago, the stored time
     * plus 14,400,000 is still at least now, so the callback fires and the dialog closes.
     * Otherwise time_rate is reset to 0, and a later check passes unless something writes it
     * again.
     */
    public final void checkRateReminder(int i) {
        this.closeAction = i;
        if (i == 1) {
            // Skip the dialog if the last rating happened less than four hours ago
            if (PreferenceUtils.getLong(this.activity, "time_rate") + 14400000L >= System.currentTimeMillis()) {
                this.callback.onRateDismissed();
                this.dialog.dismiss();
                return;
            }
            PreferenceUtils.putLong(this.activity, "time_rate", 0L);
        }
    }

    public void show(RateCallback rateCallback, int i) {
        this.callback = rateCallback;
        this.closeAction = i;
        this.dialog = new Dialog(this.activity);
        View inflate = LayoutInflater.from(this.activity).inflate(R.layout.include_rate_start_two, null);
        // Feature 1 is the no-title window feature, and it has to be requested before
        // setContentView or the call throws.
        this.dialog.requestWindowFeature(1);
        this.dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        this.dialog.setCancelable(false);
        this.dialog.setContentView(inflate);
        // Binding after setContentView lets the generated binding find the buttons inside the
        // dialog's content and route their clicks to starEvent.
        ButterKnife.bind(this, this.dialog);
        this.dialog.show();
        // Runs after show so that a skipped reminder dismisses a dialog that is already visible.
        checkRateReminder(i);
    }

    @OnClick({R.id.btn_evaluate, R.id.btn_later, R.id.btn_never})
    public void starEvent(View view) {
        switch (view.getId()) {
            case R.id.btn_evaluate:
                PreferenceUtils.putBoolean(this.activity, "key_rate_lsla", true);
                String packageName = this.activity.getApplicationContext().getPackageName();
                // The market scheme targets the store app; if no activity can handle it, the web
                // store URL for the same package is opened instead.
                try {
                    Activity activity = this.activity;
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
                } catch (ActivityNotFoundException e) {
                    this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
                }
                this.dialog.dismiss();
                if (this.closeAction == 1) {
                    this.activity.finish();
                    return;
                }
                return;
            case R.id.btn_later:
                this.dialog.dismiss();
                if (this.closeAction == 1) {
                    this.activity.finish();
                }
                // These writes still run after finish, because finish does not stop this method.
                // Later clears the rated flag and stamps the current time, while evaluate and
                // never both set the flag to true.
                PreferenceUtils.putBoolean(this.activity, "key_rate_lsla", false);
                PreferenceUtils.putLong(this.activity, "time_later_lsla", System.currentTimeMillis());
                return;
            case R.id.btn_never:
                PreferenceUtils.putBoolean(this.activity, "key_rate_lsla", true);
                this.dialog.dismiss();
                if (this.closeAction == 1) {
                    this.activity.finish();
                    return;
                }
                return;
            default:
                return;
        }
    }
}
