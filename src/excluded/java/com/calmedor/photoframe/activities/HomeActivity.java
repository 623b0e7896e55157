/*
 * Home screen that opens the editor, collage, frame and library screens and handles ads, rating
 * and exit prompts around them. When ads are not removed and the launch carries show_ads_splash
 * 109, the opening-ad listener is attached. The main layout (clMain) then replaces the placeholder
 * (rlViewFake) either through onAdDismissed or through a 3-second fallback posted on handler, and
 * onAdShown cancels that fallback. Back presses lead to the rate dialog, the exit warning dialog
 * or quitting, depending on stored prefs. onResume swaps the rate/share and remove-ads/more-apps
 * rows by those same flags.
 */
package com.calmedor.photoframe.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmedor.photoframe.R;
import com.calmedor.photoframe.application.MyApplication;
import com.calmedor.photoframe.rate.DialogRate;

import unnamed.AdManager;
import unnamed.FeatureFlags;
import unnamed.InitHelper;
import unnamed.InterstitialManager;
import unnamed.NetworkChecker;
import unnamed.OpenAdManager;
import unnamed.PrefKeys;
import unnamed.SharedPrefs;
import unnamed.e0;
import unnamed.zg;

public class HomeActivity extends BaseActivity
    implements View.OnClickListener, DialogRate.RateCallback, OpenAdManager.Listener {
    /**
     * elapsedRealtime of the last tap that mainClick accepted, used to drop taps that come within
     * one second of it.
     */
    public long lastClickTime;
    /**
     * Exit confirmation dialog, built in initView when ads are on, or later by showExitDialog.
     */
    public e0 warningDialog;
    /**
     * Holds the 3-second fallback; every removeCallbacksAndMessages(null) on it clears all pending
     * posts at once.
     */
    public Handler handler = new Handler();
    /**
     * Set once the opening ad has shown; showMainLayout then leaves revealing the layout to
     * onAdDismissed.
     */
    public boolean adDismissed;
    @BindView public TextView rlEditor;
    @BindView public TextView rlCollage;
    @BindView public TextView rlFrame;
    @BindView public TextView rlLibrary;

    @BindView public FrameLayout nativeAds;
    @BindView public ImageView ivBanner;
    @BindView public LinearLayout llMoreApp;
    @BindView public LinearLayout llRate, llShare, llRemoveAds;
    @BindView public TextView tvMore;
    @BindView public TextView tvRate;
    @BindView public TextView tvShare;
    @BindView public TextView tvAd;
    /**
     * Placeholder that is hidden when clMain is made visible; back presses and the rate-close
     * callback do nothing while it is on screen.
     */
    @BindView public RelativeLayout rlViewFake;
    @BindView public ConstraintLayout clMain;

    @Override public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override public void initData() {
        InitHelper.init(this);
    }

    @Override public void initView() {
        tvAd.setSelected(true);
        tvMore.setSelected(true);
        tvShare.setSelected(true);
        tvRate.setSelected(true);
        // IS_HOME true reveals the main layout at once; the ad path below can still run, but it
        // only sets the same visibilities again.
        boolean isFun = getIntent().getBooleanExtra("IS_HOME", false);
        if (isFun) {
            clMain.setVisibility(View.VISIBLE);
            rlViewFake.setVisibility(View.GONE);
        }
        // With ads removed, the layout is shown directly and no native ad or warning dialog is set
        // up, so warningDialog stays null until showExitDialog builds it.
        if (!FeatureFlags.getBoolean("LSLA_REMOVE_ADS")) {
            // Only when the extra equals 109 is the opening-ad listener attached and the fallback
            // posted.
            if (getIntent().getIntExtra("show_ads_splash", 0) == 109) {
                MyApplication.adManager.attach(this);
                // Fallback: if the ad has not shown within 3000 ms, showMainLayout reveals the
                // layout and cancels the ad.
                handler.postDelayed(() -> {
                    showMainLayout();
                }, 3000);
            }
            // When the loader calls back, the native ad view replaces the banner image.
            AdManager.loadNativeAd(this, nativeAds, () -> {
                showNativeAds();
            });
            createWarningDialog();
        }else{
            clMain.setVisibility(View.VISIBLE);
            rlViewFake.setVisibility(View.GONE);
        }
    }

    private void showMainLayout() {
        Log.d("TAG","aaaa");
        // Skipped once onAdShown has run, because in that case onAdDismissed reveals the layout.
        if(!adDismissed) {
            rlViewFake.setVisibility(View.GONE);
            clMain.setVisibility(View.VISIBLE);
            MyApplication.adManager.cancel();
        }
    }

    /**
     * Builds the exit dialog from a custom view whose yes and no texts are routed to this
     * activity's onClick, and starts loading a native ad into the dialog's own frame.
     */
    public final void createWarningDialog() {
        e0.a builder =
            new e0.a(this);
        View customView = LayoutInflater.from(this)
            .inflate(R.layout.dialog_warning_close_app, null);
        FrameLayout flAds = customView.findViewById(R.id.native_ads);
        builder.o(customView);
        TextView tvNo = customView.findViewById(R.id.tv_no);
        TextView tvYes = customView.findViewById(R.id.tv_yes);
        tvNo.setOnClickListener(this);
        tvYes.setOnClickListener(this);
        AdManager.loadNativeAd(this, flAds, null);
        warningDialog = builder.a();
    }

    private void showNativeAds() {
        nativeAds.setVisibility(View.VISIBLE);
        ivBanner.setVisibility(View.GONE);
    }

    /**
     * When offline, back quits the task at once. When online, back does nothing while the
     * placeholder shows. If the app is already rated, back opens the exit dialog, or quits when
     * ads are removed. If a "later" time is stored, the rate dialog comes back after 1800000 ms
     * (30 minutes): with the time stored at t, a press at t+1900000 opens the rate dialog, while
     * one at t+600000 takes the exit path. With no time stored, the rate dialog shows.
     */
    @Override public void onBackPressed() {
        if (NetworkChecker.isConnected(this)) {
            if (!rlViewFake.isShown()){
                if (SharedPrefs.getBoolean(this, "key_rate_lsla")) {
                    if (!FeatureFlags.getBoolean("LSLA_REMOVE_ADS")) {
                        showExitDialog();
                    } else {
                        finishAffinity();
                    }
                } else if (SharedPrefs.getLong(this, "time_later_lsla") > 0) {
                    if (System.currentTimeMillis() - SharedPrefs.getLong(this, "time_later_lsla")
                        >= 1800000L) {
                        new DialogRate(this).show(this, 1);
                    } else if (!FeatureFlags.getBoolean("LSLA_REMOVE_ADS")) {
                        showExitDialog();
                    } else {
                        finishAffinity();
                    }
                } else {
                    new DialogRate(this).show(this, 1);
                }
            }
        } else {
            finishAffinity();
        }
    }

    /**
     * Builds the dialog here when needed, because initView skips it when ads are removed.
     */
    public final void showExitDialog() {
        if (warningDialog == null) createWarningDialog();
        warningDialog.show();
    }

    /**
     * Handles the home buttons. Taps less than 1000 ms after the last accepted one are ignored:
     * after an accepted tap at 5000, a tap at 5400 is dropped and one at 6000 passes and becomes
     * the new reference.
     */
    @OnClick public void mainClick(View view) {
        // Preventing multiple clicks, using threshold of 1 second
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        switch (view.getId()) {
            case R.id.rlEditor:
                rlEditor.startAnimation(
                    AnimationUtils.loadAnimation(HomeActivity.this, R.anim.click_img_animation));
                Intent intent = new Intent(this, MultiSelectorPhotoActivity.class);
                // Only the editor entry passes is_pick 299; the collage entry opens the same
                // picker without it.
                intent.putExtra("is_pick", 299);
                startActivity(intent);
                break;
            case R.id.rlLibrary:
                rlLibrary.startAnimation(
                    AnimationUtils.loadAnimation(HomeActivity.this, R.anim.click_img_animation));
                startActivity(new Intent(HomeActivity.this, AlbumActivity.class));
                break;
            case R.id.rlFrame:
                rlFrame.startAnimation(
                    AnimationUtils.loadAnimation(HomeActivity.this, R.anim.click_img_animation));
                startActivity(new Intent(HomeActivity.this, NewFrameActivity.class));
                break;
            case R.id.rlCollage:
                rlCollage.startAnimation(
                    AnimationUtils.loadAnimation(HomeActivity.this, R.anim.click_img_animation));
                startActivity(new Intent(HomeActivity.this, MultiSelectorPhotoActivity.class));
                break;
            case R.id.iv_more:
                // Tries the store app's market URI first, and falls back to the web URL if no
                // activity can handle it.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://search?q=pub:example%26studio")));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/developer?id=example%26studio")));
                }
                break;
            case R.id.iv_rate:
                // The rate dialog opens only if the app is not yet rated; otherwise the tap does
                // nothing.
                if (!SharedPrefs.getBoolean(this, PrefKeys.KEY_RATED)) {
                    DialogRate dlg = new DialogRate(this);
                    dlg.show(this, 0);
                }
                break;
            case R.id.iv_share:
                Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                String app_url = "Hey check out my app at: https://play.google.com/store/apps/details?id="
                    + getPackageName();
                shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, app_url);
                shareIntent.setType("text/plain");
                startActivity(Intent.createChooser(shareIntent, "Share with"));
                break;

            case R.id.llRemoveAds:
                if (NetworkChecker.isConnected(this)) {
                    // skuDetails must be non-null, because its b() fills the price label;
                    // otherwise a payment-required toast is shown instead of the offer.
                    if (skuDetails != null) {
                        final Dialog dialog = new Dialog(this, R.style.CustomDialogRate);
                        View view1 = LayoutInflater.from(this).inflate(R.layout.popup_remove_ads, null);
                        Window window = dialog.getWindow();
                        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        window.setBackgroundDrawableResource(android.R.color.transparent);
                        dialog.setContentView(view1);
                        Button btnBuy =
                            view1.findViewById(R.id.btnBuy);
                        Button btnBuyLater =
                            view1.findViewById(R.id.btnBuyLater);
                        TextView tvRemoveAds = view1.findViewById(R.id.tvHeaderRemoveAds);
                        TextView tvPrice = view1.findViewById(R.id.tvPrice);
                        //props setup
                        tvRemoveAds.setSelected(true);
                        tvPrice.setText(skuDetails.b());
                        btnBuy.setOnClickListener(v -> {
                            purchaseRemoveAds(dialog, v);
                        });
                        btnBuyLater.setOnClickListener(v -> {
                            dialog.dismiss();
                        });
                        dialog.show();
                    } else {
                        Toast.makeText(this, getString(R.string.require_payment), Toast.LENGTH_LONG)
                            .show();
                    }
                } else {
                    Toast.makeText(this, getString(R.string.retry_network), Toast.LENGTH_SHORT)
                        .show();
                }
                break;
        }
    }

    /**
     * Closes the offer, builds a purchase request for skuDetails through zg's builder, and passes
     * it with this activity to billingClient.c.
     */
    private void purchaseRemoveAds(Dialog dialog, View v) {
        dialog.dismiss();
        zg.a builder = zg.e();
        builder.b(skuDetails);
        zg request = builder.a();
        billingClient.c(this,request);
    }

    /**
     * The opening ad is up. This marks it so showMainLayout does nothing, and drops the pending
     * 3-second fallback.
     */
    @Override public void onAdShown() {
        adDismissed = true;
        handler.removeCallbacksAndMessages(null);
        Log.d("TAG","bbb");
    }

    /**
     * Does nothing while the placeholder is shown. Otherwise it shows an interstitial and opens
     * the exit dialog in its callback, or quits directly when ads are removed.
     */
    @Override public void onRateDialogClosed() {
        if (rlViewFake.isShown()) return;
        if(!FeatureFlags.getBoolean("LSLA_REMOVE_ADS")){
            InterstitialManager.getInstance().show(() -> {
                showExitDialog();
            });
        }else{
            finishAffinity();
        }
    }


    /**
     * Reveals the layout, stops listening, and drops the pending fallback so it cannot run later.
     */
    @Override public void onAdDismissed() {
        MyApplication.adManager.detach(this);
        rlViewFake.setVisibility(View.GONE);
        clMain.setVisibility(View.VISIBLE);
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Runs on every resume: a stored rating hides the rate row and shows share, and removed ads
     * hide the remove-ads row and show more apps.
     */
    @Override public void onResume() {
        super.onResume();
        if (SharedPrefs.getBoolean(this, "key_rate_lsla")) {
            llRate.setVisibility(View.GONE);
            llShare.setVisibility(View.VISIBLE);
        } else {
            llRate.setVisibility(View.VISIBLE);
            llShare.setVisibility(View.GONE);
        }
        if(FeatureFlags.getBoolean("LSLA_REMOVE_ADS")){
            llRemoveAds.setVisibility(View.GONE);
            llMoreApp.setVisibility(View.VISIBLE);
        }else{
            llRemoveAds.setVisibility(View.VISIBLE);
            llMoreApp.setVisibility(View.GONE);
        }
    }

    /**
     * Only the warning dialog's yes and no texts are registered here. Yes closes the dialog and
     * then quits through finishAffinity, and no only closes it.
     */
    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_yes:
                warningDialog.dismiss();
                finishAffinity();
                break;
            case R.id.tv_no:
                warningDialog.dismiss();
                break;
        }
    }

    /**
     * For request 10 with RESULT_OK, the picked photo is forwarded to EditorActivity. A nonzero
     * is_pick (for example 299) takes the path from photo_path, and zero uses the result's data
     * string. A null url or null data opens nothing.
     */
    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 10) {
                if (data != null) {
                    String url;
                    int type = data.getIntExtra("is_pick", 0);
                    if(type!=0){
                        url = data.getStringExtra("photo_path");
                    }else{
                        url = data.getDataString();
                    }
                    if (url != null) {
                        Intent intentEdit = new Intent(this, EditorActivity.class);
                        intentEdit.putExtra("editor_url", url);
                        intentEdit.putExtra("is_pick", type);
                        startActivity(intentEdit);
                    }
                }
            }
        }
    }

    /**
     * Hides the remove-ads row and the native ad view, and shows the banner image and the
     * more-apps row in their place.
     */
    @Override public void onAdsRemoved() {
        llRemoveAds.setVisibility(View.GONE);
        nativeAds.setVisibility(View.GONE);
        ivBanner.setVisibility(View.VISIBLE);
        llMoreApp.setVisibility(View.VISIBLE);
    }

    /**
     * Clears any pending fallback and detaches from the ad manager before the activity is
     * destroyed, so neither of them calls back into it.
     */
    @Override public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        MyApplication.adManager.detach(this);
        super.onDestroy();
    }
}
