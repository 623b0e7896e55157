package com.calmedor.photoframe.ui.activities.base.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.calmedor.photoframe.ui.view.toolbar.CustomToolbar;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import unnamed.AdConfig;
import unnamed.AppUtils;
import unnamed.DownloadStatus;
import unnamed.PhotoFramePrefs;
import unnamed.TaskResult;

/**
 * Base of the app's screens: inflates the screen's binding, makes its view model, wires the toolbar
 * and the back button, and asks for the media permission and shows rewarded ads for the screens.
 * Order on create: createBinding, getViewModelClass, setupToolbar, initViews, onSetupListeners,
 * setupListeners, onAfterCreate.
 */
public abstract class BaseActivity<VM extends ViewModel, B extends ViewBinding> extends AppCompatActivity {
    public static final int DEFAULT_FLAGS = 0;
    public static final int REQUEST_DEFAULT = 0;

    private B binding;
    private VM viewModel;
    public FirebaseAnalytics firebaseAnalytics;
    /** The screen's banner ad, when it shows one. */
    public AdView adView;
    /** The app's preferences (isAdEnabled() is true for a Pro user, who sees no ads). */
    public PhotoFramePrefs adConfig;
    /** Whether a panel may start closing: set again when a panel's closing ends. */
    public boolean isFirstLaunch = true;

    private Function1<? super Boolean, Unit> permissionCallback;
    public final ActivityResultLauncher<String[]> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::onPermissionResult);

    public abstract ViewBinding createBinding();

    public abstract Class<VM> getViewModelClass();

    public abstract void initViews();

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        adConfig = PhotoFramePrefs.get(this);
        binding = (B) createBinding();
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(getViewModelClass());
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                handleBackPress();
            }
        });
        setupToolbar();
        // The pickers read their extras in initViews and size their limits in the listener hooks.
        initViews();
        onSetupListeners();
        setupListeners();
        onAfterCreate();
    }

    public final B getBinding() {
        return binding;
    }

    public final VM getViewModel() {
        return viewModel;
    }

    /** The screen's toolbar, or null when it has none. */
    public View getToolbar() {
        return null;
    }

    /** The toolbar's back icon does what the back button does; screens may set their own listener after this. */
    public void setupToolbar() {
        if (getToolbar() instanceof CustomToolbar) {
            ((CustomToolbar) getToolbar()).setOnToolbarListener(this::goBack);
        }
    }

    /** Leaves the screen; screens that tell their caller something override it. */
    public void finishWithResult() {
        finish();
    }

    // Hooks the screens override; the base does nothing in them.

    public void onSetupListeners() {
    }

    public void setupListeners() {
    }

    public void onAfterCreate() {
    }

    public void onInitView() {
    }

    public void onObserveData() {
    }

    public void observeData() {
    }

    /** Back (button or toolbar): {@link #handleBackPressed()}, which closes the screen. */
    public void handleBackPress() {
        handleBackPressed();
    }

    public void handleBackPressed() {
        finishWithResult();
    }

    /** The toolbar's back button. */
    public void goBack() {
        handleBackPress();
    }

    public final <I, O> ActivityResultLauncher<I> registerLauncher(ActivityResultCallback<O> callback, ActivityResultContract<I, O> contract) {
        return registerForActivityResult(contract, callback);
    }

    /** The media permissions this Android version asks for to read the user's photos. */
    public static String[] mediaPermissions() {
        if (Build.VERSION.SDK_INT >= 34) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED};
        } else if (Build.VERSION.SDK_INT >= 33) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
    }

    /** Calls back true at once when the photos may be read, else asks and calls back with the answer. */
    public final void requestMediaPermission(Function1<? super Boolean, Unit> callback) {
        for (String permission : mediaPermissions()) {
            if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
                callback.invoke(Boolean.TRUE);
                return;
            }
        }
        permissionCallback = callback;
        permissionLauncher.launch(mediaPermissions());
    }

    private void onPermissionResult(Map<String, Boolean> result) {
        Function1<? super Boolean, Unit> callback = permissionCallback;
        permissionCallback = null;
        if (callback != null) {
            callback.invoke(result.containsValue(Boolean.TRUE));
        }
    }

    /** The form Java callers use (the permission kind and the default mask are not needed here). */
    public static void requestMediaPermission(BaseActivity<?, ?> activity, int kind, Function1<? super Boolean, Unit> callback, int mask) {
        activity.requestMediaPermission(callback);
    }

    public static void requestMediaPermission$default(BaseActivity<?, ?> activity, int kind, Function1<? super Boolean, Unit> callback, int mask) {
        activity.requestMediaPermission(callback);
    }

    /**
     * Unlock with a rewarded ad (consent is not required): the callback gets SUCCESS when the user
     * earned the reward, then CANCEL when the ad closes, or FAILED when no ad could be shown.
     */
    public final void checkConsent(Function1<? super TaskResult, Unit> callback) {
        AdConfig.getAdHelper().showRewarded(this, callback::invoke);
    }

    /** Before a download: runs ready when the network is there, else error with DownloadStatus.TIMEOUT (no connection). */
    public static void requestPermission(BaseActivity<?, ?> activity, Function1 ready, Function1 error) {
        if (AppUtils.isNetworkAvailable(activity)) {
            ready.invoke(Unit.INSTANCE);
        } else {
            error.invoke(DownloadStatus.TIMEOUT);
        }
    }
}
