/*
 * Base for fragments that own a view binding and a view model. onCreate gets the fragment's own
 * view model, three view models scoped to the activity, and the StickerCanvas. onCreateView stores
 * the binding from createBinding, and onViewCreated runs the setup hooks in a fixed order. Helpers
 * run an action only when the network is up and request photo permission through one pending
 * callback. A progress dialog and a permission dialog are both dismissed in onDestroy.
 * getBindingView and getViewModel throw if used before their fields are set.
 */
package unnamed;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.calmedor.photoframe.MyApplication;
import com.calmedor.photoframe.R;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseBindingFragment<VM extends BaseViewModel, B extends ViewBinding> extends Fragment {
    public static final int REQUEST_NONE = 0;
    /**
     * Set in onCreateView. getBindingView throws while it is still null.
     */
    public ViewBinding bindingView;
    public MainViewModel mainViewModel;
    public SettingsViewModel settingsViewModel;
    public AppViewModel appViewModel;
    /** The text editor's state, shared with the edit screen (the text fragments use it). */
    public StickerCanvas stickerCanvas;
    /**
     * Created in onCreate only when a context is available. Its action opens the app's settings
     * page.
     */
    public Dialog permissionDialog;
    /**
     * At most one progress dialog is kept: showProgressDialog dismisses the previous one before
     * showing a new one.
     */
    public Dialog progressDialog;
    public BaseViewModel viewModel;
    /** The callback of the permission request under way. */
    public Function1<? super Boolean, Unit> permissionCallback;
    /**
     * All three launchers are created in field initializers, at construction time: the app's
     * settings page (for photo access), the permission request, and the settings page for a
     * permission the user turned down for good.
     */
    public final ActivityResultLauncher<Intent> settingsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> { });
    /**
     * Results go to onPermissionsResult, which hands the one pending permissionCallback its
     * answer.
     */
    public final ActivityResultLauncher<String[]> permissionsLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::onPermissionsResult);
    public final ActivityResultLauncher<Intent> intentLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> { });

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        FragmentActivity activity = getActivity();
        // With no activity, none of the view models are set, and a later getViewModel throws.
        if (activity != null) {
            Application application = activity.getApplication();
            Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
            // The fragment's own view model is built by a new factory and kept in the fragment's
            // store. The other three come through the activity provider.
            this.viewModel = (BaseViewModel) new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(application)).get(getViewModelClass());
            FragmentActivity fragmentActivity = activity;
            this.mainViewModel = (MainViewModel) new ViewModelProvider(fragmentActivity).get(MainViewModel.class);
            this.settingsViewModel = (SettingsViewModel) new ViewModelProvider(fragmentActivity).get(SettingsViewModel.class);
            this.appViewModel = (AppViewModel) new ViewModelProvider(fragmentActivity).get(AppViewModel.class);
            this.stickerCanvas = new ViewModelProvider(fragmentActivity).get(StickerCanvas.class);
        }
        Context context = getContext();
        if (context != null) {
            // The launcher's result callback is empty, so returning from settings triggers nothing
            // here.
            this.permissionDialog = DialogFactory.createPermissionDialog(context, () -> {
                settingsLauncher.launch(appSettingsIntent(context));
                return Unit.INSTANCE;
            });
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // createBinding gets neither the inflater nor the container, so the subclass must inflate
        // on its own.
        ViewBinding binding = createBinding();
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.bindingView = binding;
        return getBindingView().getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both dialogs are dismissed and their references cleared. A later showProgressDialog
        // would build a fresh dialog.
        Dialog progress = this.progressDialog;
        if (progress != null) {
            progress.dismiss();
        }
        this.progressDialog = null;
        Dialog permission = this.permissionDialog;
        if (permission != null) {
            permission.dismiss();
        }
        this.permissionDialog = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // initView always runs before the listeners, observers and onSetupView.
        initView();
        onSetupListeners();
        onSetupObservers();
        onSetupView();
    }

    /** The app's page in the system settings, where the user may allow all photos. */
    public static Intent appSettingsIntent(Context context) {
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing manager or missing capabilities count as offline. Only the internet capability
        // is checked.
        NetworkCapabilities capabilities = manager == null ? null : manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /** Whether the photos may be read (strict: all of them, not only those the user picked). */
    public static boolean hasMediaPermission(Context context, boolean strict) {
        // A result of 0 means granted. On API 33 and later, full image access counts, or partial
        // selected access when not strict on API 34 and later. Below 33, the write-storage
        // permission is checked.
        if (Build.VERSION.SDK_INT >= 33) {
            return ContextCompat.checkSelfPermission(context, "android.permission.READ_MEDIA_IMAGES") == 0
                    || (!strict && Build.VERSION.SDK_INT >= 34
                    && ContextCompat.checkSelfPermission(context, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED") == 0);
        }
        return ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") == 0;
    }

    private void onPermissionsResult(Map<String, Boolean> result) {
        Function1<? super Boolean, Unit> callback = permissionCallback;
        // The field is cleared before the call, so a callback that starts a new request keeps its
        // new callback. The callback gets true if any requested permission was granted, for
        // example only the partial-selection one.
        permissionCallback = null;
        if (callback != null) {
            callback.invoke(result.containsValue(Boolean.TRUE));
        }
    }

    /**
     * Runs the action when the network is there; otherwise runs onFailure (when given). Does
     * nothing when no activity is available.
     */
    public final void checkAndRun(Action action, Action onFailure, boolean enabled) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            if (isNetworkAvailable(activity)) {
                action.run();
            } else {
                // enabled: the user is told there is no network.
                if (enabled) {
                    ToastUtils.show(activity, R.string.check_network_connection, 2);
                }
                if (onFailure != null) {
                    onFailure.run();
                }
            }
        }
    }

    /**
     * Mask bit 2 drops the failure action and bit 4 turns on the no-network toast; other bits are
     * ignored.
     */
    public static void showWithCallbackDefaults$default(BaseBindingFragment fragment, Action action, Action callback, int mask) {
        if ((mask & 2) != 0) {
            callback = null;
        }
        fragment.checkAndRun(action, callback, (mask & 4) != 0);
    }

    public static void requestStoragePermission(BaseBindingFragment fragment, int permissionType, Function1<? super Boolean, Unit> callback, int mask) {
        // Passes all arguments unchanged to requestStoragePermission$default.
        requestStoragePermission$default(fragment, permissionType, callback, mask);
    }

    public static void requestStoragePermission$default(BaseBindingFragment fragment, int permissionType, Function1<? super Boolean, Unit> callback, int mask) {
        // Mask bit 1 forces type 1, the runtime-request path, and mask bit 2 asks for the strict
        // check.
        if ((mask & 1) != 0) {
            permissionType = 1;
        }
        boolean strict = (mask & 2) != 0;
        // getClass() throws NullPointerException when fragment is null.
        fragment.getClass();
        Context context = fragment.getContext();
        if (context == null) {
            return;
        }
        // When access is already granted, the callback gets true at once and nothing is launched.
        if (hasMediaPermission(context, strict)) {
            callback.invoke(Boolean.TRUE);
        } else {
            MyApplication application = MyApplication.instance;
            // Cleared before any dialog or permission request is started (no app-open ad when the
            // user comes back from the system's permission screen).
            AdConfig.getInstance().adFlag = false;
            fragment.permissionCallback = callback;
            if (permissionType == 1) {
                boolean isSdk34OrLater = Build.VERSION.SDK_INT >= 34;
                ActivityResultLauncher<String[]> launcher = fragment.permissionsLauncher;
                if (isSdk34OrLater) {
                    // On API 34 and later, full access answers true. Partial access shows the
                    // dialog that points to settings. With neither, both permissions are requested
                    // and the answer arrives through onPermissionsResult.
                    if (ContextCompat.checkSelfPermission(context, "android.permission.READ_MEDIA_IMAGES") == 0) {
                        fragment.permissionCallback = null;
                        callback.invoke(Boolean.TRUE);
                        return;
                    } else if (ContextCompat.checkSelfPermission(context, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED") == 0) {
                        Dialog dialog = fragment.permissionDialog;
                        if (dialog != null) {
                            dialog.show();
                        }
                    } else {
                        launcher.launch(new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VISUAL_USER_SELECTED"});
                        return;
                    }
                } else if (Build.VERSION.SDK_INT >= 33) {
                    // API 33 asks only for full image access; older versions ask for write
                    // storage.
                    launcher.launch(new String[]{"android.permission.READ_MEDIA_IMAGES"});
                    return;
                } else {
                    launcher.launch(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"});
                    return;
                }
            } else {
                // Any other type opens the app's settings page. The launcher ignores the result,
                // so the callback below gets false.
                fragment.intentLauncher.launch(appSettingsIntent(context));
            }
            // Reached only when no permission request was launched, so the callback gets false
            // at once.
            callback.invoke(Boolean.FALSE);
        }
    }

    @SuppressWarnings("unchecked")
    public final B getBindingView() {
        ViewBinding binding = this.bindingView;
        // Non-null only after onCreateView has run.
        if (binding != null) {
            return (B) binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("bindingView");
        throw null;
    }

    /** getBindingView(), getViewLifecycleOwner() and getLayoutInflater() under the names some fragments call. */
    public final B getViewBinding() {
        return getBindingView();
    }

    public final androidx.lifecycle.LifecycleOwner getViewOwner() {
        return getViewLifecycleOwner();
    }

    public final LayoutInflater getInflater() {
        return getLayoutInflater();
    }

    /**
     * Passed to the fragment's ViewModelProvider in onCreate. The result is cast to BaseViewModel,
     * so a class outside that hierarchy fails there.
     */
    public abstract Class getViewModelClass();

    @SuppressWarnings("unchecked")
    public final VM getViewModel() {
        BaseViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            return (VM) viewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    /**
     * Called first from onViewCreated, when getBindingView already returns the binding.
     */
    public abstract void initView();

    /**
     * These three hooks are empty by default. onViewCreated calls them, in declaration order,
     * after initView.
     */
    public void onSetupListeners() {
    }

    public void onSetupObservers() {
    }

    public void onSetupView() {
    }

    /**
     * Does nothing without a context. Otherwise it dismisses any current progress dialog and shows
     * a new one built with ActionCallback(this, i, 1).
     */
    public final void showProgressDialog(int i) {
        Context context = getContext();
        if (context != null) {
            Dialog dialog = this.progressDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
            Dialog newDialog = DialogFactory.createProgressDialog(context, new ActionCallback(this, i, 1));
            this.progressDialog = newDialog;
            newDialog.show();
        }
    }

    /**
     * Called from onCreateView; the root of the returned binding becomes the fragment's view.
     */
    public abstract ViewBinding createBinding();
}
