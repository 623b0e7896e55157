/*
 * Builds the settings screen from its inflated layout. It first checks that every required child
 * view exists, then wraps them in a binding, fills in the resolution, language and version labels,
 * and attaches a click listener to each option row. The base in-app activity calls the hooks here,
 * which supply the toolbar, the purchase top container with its fragment id, and no bottom
 * container. LiveData observers for the share path, the free-trial check and VIP state react
 * later, while a view-model coroutine runs on the IO dispatcher. A back press first hides a
 * visible top container; otherwise it sets the AdConfig leaving flag and defers to the base
 * handler.
 */
package com.calmedor.photoframe.ui.activities.settings;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calmedor.photoframe.MyApplication;
import com.calmedor.photoframe.R;
import com.calmedor.photoframe.ui.activities.base.activity.BaseInAppActivity;
import com.calmedor.photoframe.ui.view.toolbar.CustomToolbar;

import java.util.Locale;

import android.app.Dialog;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.viewbinding.ViewBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import unnamed.ActionClickListener;
import unnamed.ActivitySettingBinding;
import unnamed.AdConfig;
import unnamed.AppSettings;
import unnamed.AppStateEvent;
import unnamed.LocaleManager;
import unnamed.LocalePrefs;
import unnamed.MediaViewModel;
import unnamed.Locales;
import unnamed.ObserverWrapper;
import unnamed.SettingsClickListener;
import unnamed.SettingsObserver;
import unnamed.SettingsViewModel;
import unnamed.SettingsViewModelCoroutine;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewUtils2;

/**
 * Activity quản lý cài đặt ứng dụng.
 *
 * Chức năng chính:
 * - Hiển thị các option cài đặt (resolution, language, path, restore, share, rate, privacy, Q&A)
 * - Quản lý Top Container cho tính năng VIP/In-App Purchase
 * - Handle back press với custom logic cho Top Container
 */
public final class SettingsActivity extends BaseInAppActivity<SettingsViewModel, ActivitySettingBinding> {
    public static final int STABILITY;

    /**
     * Dialog đang hiển thị, được đóng khi activity bị hủy
     */
    public Dialog loadingDialog;

    /**
     * Lazy-initialized toolbar instance
     */
    public final Lazy toolbarLazy;

    /**
     * Lazy-initialized Top Container cho tính năng VIP/In-App Purchase
     */
    public final Lazy inAppPurchaseLazy;

    /**
     * ID của top container fragment
     */
    public final int topFragmentId;

    /**
     * Launcher cho các activity con, kết quả được xử lý trong callback
     */
    public final ActivityResultLauncher resultLauncher;

    static {
        STABILITY = 0;
    }

    public SettingsActivity() {
        // Both views are reached through lazies because the binding is only built later by
        // createBinding(). The first call to getToolbar() or getTopContainer() looks the view up,
        // and the lazy caches it for every later call.
        toolbarLazy = LazyKt.lazy(() -> getBinding().toolbar);
        inAppPurchaseLazy = LazyKt.lazy(() -> getBinding().flInAppPurchase);
        // This is the same id that createBinding() requires for the FrameLayout returned by
        // getTopContainer(), so the top fragment id and the top container name one view.
        topFragmentId = R.id.flInAppPurchase;
        // StartActivityForResult passes back the child's result code to the callback below. Only
        // RESULT_OK triggers recreate(); a cancel, including a plain back press on the child
        // screen, leaves this screen untouched.
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        // The activity result handler is registered when the object is built, before any lifecycle
        // callback runs.
        // Back from the language screen with a new language: the screen is built again in it.
        resultLauncher = registerLauncher(result -> { if (result.getResultCode() == RESULT_OK) recreate(); }, contract);
    }

    @Override
    public final CustomToolbar getToolbar() {
        // The cast is needed because the lazy holds an Object. The first call runs
        // getBinding().toolbar, so it must not happen before the binding exists.
        return (CustomToolbar) toolbarLazy.getValue();
    }

    /**
     * Tạo binding cho layout activity, báo lỗi nếu thiếu view bắt buộc
     */
    @Override
    public final ViewBinding createBinding() {
        // Inflating with no parent and attachToRoot false returns the layout's own root view,
        // which the later cast to ConstraintLayout depends on.
        View view = getLayoutInflater().inflate(R.layout.activity_setting, null, false);
        // id always holds the id of the lookup just made, so when a break leaves the block it
        // names exactly the view that was missing.
        int id;
        // Each null lookup breaks out of this labeled block to the throw below, so a binding is
        // returned only when every check passes. The order decides which missing view is reported:
        // if both cl_path and cl_qa are absent, the message names cl_path.
        missingId:
        {
            id = R.id.cl_language;
            ConstraintLayout clLanguage = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (clLanguage == null) break missingId;
            id = R.id.cl_path;
            ConstraintLayout clPath = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (clPath == null) break missingId;
            id = R.id.cl_privacy;
            ConstraintLayout clPrivacy = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (clPrivacy == null) break missingId;
            id = R.id.cl_qa;
            ConstraintLayout clQa = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (clQa == null) break missingId;
            id = R.id.cl_rate;
            ConstraintLayout clRate = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (clRate == null) break missingId;
            id = R.id.cl_resolution;
            ConstraintLayout clResolution = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (clResolution == null) break missingId;
            id = R.id.cl_restore;
            ConstraintLayout clRestore = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (clRestore == null) break missingId;
            // The root needs no lookup because the inflated view is itself the layout root. It is
            // passed in both root positions of the binding constructor.
            ConstraintLayout root = (ConstraintLayout) view;
            id = R.id.cl_share;
            ConstraintLayout clShare = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (clShare == null) break missingId;
            id = R.id.clVip;
            ConstraintLayout clVip = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (clVip == null) break missingId;
            id = R.id.flInAppPurchase;
            FrameLayout flInAppPurchase = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (flInAppPurchase == null) break missingId;
            id = R.id.imageName;
            // Views that are only checked for presence are not kept in the binding. The layout
            // must still contain them, or creating the screen throws.
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.imageVipSettings;
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.iv_language;
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.iv_path;
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.iv_privacy;
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.iv_qa;
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.iv_rate;
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.iv_resolution;
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.iv_restore;
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.iv_share;
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.title_path;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.title_share;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.toolbar;
            CustomToolbar toolbar = (CustomToolbar) ViewBindings.findChildViewById(view, id);
            if (toolbar == null) break missingId;
            id = R.id.tv_content_language;
            AppCompatTextView tvContentLanguage = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (tvContentLanguage == null) break missingId;
            id = R.id.tv_content_path;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.tv_content_resolution;
            AppCompatTextView tvContentResolution = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (tvContentResolution == null) break missingId;
            id = R.id.tv_content_restore;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.tv_content_share;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.tvFreeTrial;
            AppCompatTextView tvFreeTrial = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (tvFreeTrial == null) break missingId;
            id = R.id.tvJoinFullExperience;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.tv_title_language;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.tv_title_resolution;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.tv_title_restore;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.tv_version;
            AppCompatTextView tvVersion = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (tvVersion == null) break missingId;
            // Arguments are positional, and most of them share the ConstraintLayout type.
            // Reordering them would compile but bind the wrong row to a field.
            return new ActivitySettingBinding(root, clLanguage, clPath, clPrivacy,
                    clQa, clRate, clResolution, clRestore,
                    root, clShare, clVip, flInAppPurchase,
                    toolbar, tvContentLanguage, tvContentResolution, tvFreeTrial, tvVersion);
        }
        // getResourceName turns the numeric id into its package:type/entry form, for example
        // com.calmedor.photoframe:id/cl_path, so the exception names the exact layout entry.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Trả về ViewModel class cho Settings Activity
     */
    @Override
    public final Class getViewModelClass() {
        return SettingsViewModel.class;
    }

    /**
     * Hiển thị resolution setting và ngôn ngữ hiện tại
     */
    @Override
    public final void onSetupListeners() {
        // Reads the stored switch from AppSettings. updateResolutionText shows content_resolution
        // for true and content_resolution_regular for false.
        updateResolutionText(AppSettings.getInstance(this).isSwithOn());
        Locale defaultLocale = Locales.defaultLocale;
        Locale locale = ((LocalePrefs) LocaleManager.getInstance().store).getLocale();
        // follow_system_locale_key defaults to false when it was never stored. When it is true,
        // the label shows the localized auto text and the stored locale is not displayed.
        if (((LocalePrefs) LocaleManager.getInstance().store).prefs.getBoolean("follow_system_locale_key", false)) {
            ActivitySettingBinding binding = getBinding();
            String text = getString(R.string.text_settings_language_auto);
            binding.tvContentLanguage.setText(text);
        } else {
            ActivitySettingBinding binding = getBinding();
            // getDisplayLanguage(locale) names the language in that language itself, so a French
            // locale yields français, which the step below turns into Français.
            String displayLanguage = locale.getDisplayLanguage(locale);
            // Viết hoa chữ cái đầu của tên ngôn ngữ
            if (displayLanguage.length() > 0) {
                // The length check keeps charAt(0) from throwing on an empty name, which
                // getDisplayLanguage returns for a locale with no language, such as Locale.ROOT.
                String first = String.valueOf(Character.toUpperCase(displayLanguage.charAt(0)));
                String rest = displayLanguage.substring(1);
                displayLanguage = first + rest;
            }
            binding.tvContentLanguage.setText(displayLanguage);
        }
    }

    /**
     * Setup click listeners cho các option cài đặt
     */
    @Override
    public final void setupToolbar() {
        // The base toolbar setup runs before any listener is attached. Each SettingsClickListener
        // receives this activity and a distinct index from 0 to 7. Only clPath uses
        // ActionClickListener, which is not given the activity.
        super.setupToolbar();
        getBinding().tvFreeTrial.setOnClickListener(new SettingsClickListener(this, 0));
        getBinding().clResolution.setOnClickListener(new SettingsClickListener(this, 1));
        getBinding().clLanguage.setOnClickListener(new SettingsClickListener(this, 2));
        getBinding().clRestore.setOnClickListener(new SettingsClickListener(this, 3));
        getBinding().clPath.setOnClickListener(new ActionClickListener(3));
        getBinding().clQa.setOnClickListener(new SettingsClickListener(this, 4));
        getBinding().clRate.setOnClickListener(new SettingsClickListener(this, 5));
        getBinding().clPrivacy.setOnClickListener(new SettingsClickListener(this, 6));
        getBinding().clShare.setOnClickListener(new SettingsClickListener(this, 7));
    }

    /**
     * Khởi tạo các view components:
     * - Lấy application version từ package info
     * - Đăng ký observers cho share path, free trial và VIP
     * - Kiểm tra purchases trên background
     */
    @Override
    public final void initViews() {
        super.initViews();
        ActivitySettingBinding binding = getBinding();
        String version = getString(R.string.version_setting);
        // If the package lookup fails, versionName falls back to an empty string, so the label
        // still shows the version_setting text followed by a space. With versionName 1.2, the
        // label reads the version_setting text, a space, then 1.2.
        String versionName;
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            versionName = "";
        }
        binding.tvVersion.setText(version + " " + versionName);

        // mediaViewModel is an inherited field and its refreshSharePath may also be null; if
        // either is null, the share-path observer is simply not registered.
        MediaViewModel mediaViewModel = this.mediaViewModel;
        if (mediaViewModel != null) {
            LiveData refreshSharePath = mediaViewModel.refreshSharePath;
            if (refreshSharePath != null) {
                SettingsObserver observer = new SettingsObserver(this, 0);
                // Observing with this activity as the lifecycle owner means LiveData stops
                // delivering once the activity is destroyed, so these observers need no manual
                // removal.
                refreshSharePath.observe(this, new ObserverWrapper(20, observer));
            }
        }

        ViewUtils2.show(getBinding().clVip, null, 3);
        LiveData updateCheckFreeTrial = getViewModel().updateCheckFreeTrial;
        SettingsObserver freeTrialObserver = new SettingsObserver(this, 1);
        updateCheckFreeTrial.observe(this, new ObserverWrapper(20, freeTrialObserver));
        SettingsViewModel viewModel = getViewModel();
        // The coroutine is launched in the view model's scope on the IO dispatcher. It is
        // cancelled when the view model is cleared, not when the activity is recreated, so a
        // configuration change does not stop it.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new SettingsViewModelCoroutine(viewModel, null));
        LiveData isVip = getViewModel().isVip;
        SettingsObserver vipObserver = new SettingsObserver(this, 2);
        isVip.observe(this, new ObserverWrapper(20, vipObserver));
    }

    /**
     * Trả về Top Container cho tính năng VIP/In-App Purchase
     */
    @Override
    public final FrameLayout getTopContainer() {
        // Same lazy pattern as getToolbar(): the first call resolves flInAppPurchase from the
        // binding and later calls return the cached view.
        return (FrameLayout) inAppPurchaseLazy.getValue();
    }

    @Override
    public final ConstraintLayout getRootLayout() {
        return getBinding().clRoot;
    }

    @Override
    public final int getTopFragmentId() {
        return topFragmentId;
    }

    /**
     * Settings Activity không có bottom container
     */
    @Override
    public final FrameLayout getBottomContainer() {
        return null;
    }

    @Override
    public final int getBottomFragmentId() {
        // Android resource ids are never 0, so this value cannot collide with a real view id. It
        // pairs with the null bottom container above.
        return 0;
    }

    @Override
    public final void onCheckInApp(AppStateEvent checkInApp) {
        // KEY_IS_FIRST_IN_APP defaults to false when unset. The top container is opened only when
        // that flag is true, the user is not pro, and the container is not already visible, so it
        // is never shown twice.
        boolean isFirstInApp = AppSettings.getInstance(this).prefs.getBoolean("KEY_IS_FIRST_IN_APP", false);
        Object value = checkInApp.isPro();
        if (isFirstInApp && !(Boolean) value && getTopContainer().getVisibility() != View.VISIBLE) {
            setTopContainerVisible(true);
        }
        Boolean isVip = (Boolean) value;
        // hasPendingState is written only when it differs from the pro value, so after this call
        // it always equals isPro.
        if (hasPendingState != isVip.booleanValue()) {
            hasPendingState = isVip;
        }
        ViewUtils2.show(getBinding().clVip, null, 3);
    }

    public final void updateResolutionText(boolean isFullRes) {
        if (isFullRes) {
            ActivitySettingBinding binding = getBinding();
            String text = getString(R.string.content_resolution);
            binding.tvContentResolution.setText(text);
        } else {
            ActivitySettingBinding binding = getBinding();
            String text = getString(R.string.content_resolution_regular);
            binding.tvContentResolution.setText(text);
        }
    }

    /**
     * Đóng Top Container nếu đang hiển thị, ngược lại đánh dấu trong AdConfig rồi thoát
     */
    @Override
    public final void handleBackPress() {
        // A visible top container consumes the back press: the first press only hides it, and a
        // second press leaves the screen.
        if (getTopContainer().getVisibility() == View.VISIBLE) {
            setTopContainerVisible(false);
        } else {
            MyApplication application = MyApplication.instance;
            // The flag is set on the shared AdConfig instance before super.handleBackPress() runs,
            // so anything that call triggers already sees isLeavingScreen as true.
            AdConfig.getInstance().isLeavingScreen = true;
            super.handleBackPress();
        }
    }

    @Override
    public final void onDestroy() {
        // Dismissing the dialog before super.onDestroy() prevents a leaked window if the activity
        // is destroyed while the dialog is showing. Clearing the field means a second onDestroy()
        // path will not dismiss it again.
        Dialog dialog = loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        loadingDialog = null;
        super.onDestroy();
    }
}
