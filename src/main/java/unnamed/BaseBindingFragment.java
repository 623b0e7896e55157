package unnamed;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.calmedor.photoframe.MyApplication;

/**
 * Base for fragments that inflate a binding and own a view model. Subclasses supply the binding,
 * the view model class and initView.
 */
public abstract class BaseBindingFragment<VM extends BaseViewModel, B extends LayoutBinding> extends androidx.fragment.app.b {
    public static final int REQUEST_NONE = 0;
    public LayoutBinding bindingView;
    public MainViewModel mainViewModel;
    public SettingsViewModel settingsViewModel;
    public AppViewModel appViewModel;
    public AppDialog permissionDialog;
    public AppDialog progressDialog;
    public BaseViewModel viewModel;
    /**
     * All three launchers are created in field initializers, at construction time. Handler index
     * 0, 1 and 2 pairs each launcher with its result handler.
     */
    public final ResultLauncher settingsLauncher = Q(new LauncherResultHandler(this, 0), new LaunchContract(0));
    public final ResultLauncher permissionsLauncher = Q(new LauncherResultHandler(this, 1), new PermissionsContract());
    public final ResultLauncher intentLauncher = Q(new LauncherResultHandler(this, 2), new LaunchContract(1));

    @Override
    public void C(Bundle bundle) {
        super.C(bundle);
        FragmentActivity activity = l();
        // Without an activity no view model is set, and getViewModel will later throw.
        if (activity != null) {
            // reads the factory's shared key before the view model is created
            Object defaultKey = ViewModelFactory.DEFAULT;
            Application application = activity.getApplication();
            KotlinChecks.checkNotNullExpressionValue("getApplication(...)", application);
            // The fragment's own view model is built directly by a new factory. The other three
            // come through the activity provider.
            this.viewModel = (BaseViewModel) new ViewModelFactory(application).create(getViewModelClass());
            FragmentActivity fragmentActivity = activity;
            this.mainViewModel = (MainViewModel) new ActivityViewModelProvider(fragmentActivity).get(MainViewModel.class);
            this.settingsViewModel = (SettingsViewModel) new ActivityViewModelProvider(fragmentActivity).get(SettingsViewModel.class);
            this.appViewModel = (AppViewModel) new ActivityViewModelProvider(fragmentActivity).get(AppViewModel.class);
        }
        Context context = n();
        if (context != null) {
            // Built only when a context exists. Otherwise it stays null and the show paths skip
            // it.
            this.permissionDialog = DialogFactory.createPermissionDialog(context, new AlbumCallback(4, this));
        }
    }

    @Override
    public final View D(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        KotlinChecks.checkNotNullParameter("inflater", layoutInflater);
        LayoutBinding binding = createBinding();
        KotlinChecks.checkNotNullParameter("<set-?>", binding);
        this.bindingView = binding;
        return getBindingView().getRoot();
    }

    @Override
    public void E() {
        // Both dialogs are dismissed and dropped, so neither outlives this teardown.
        BaseDialog progress = this.progressDialog;
        if (progress != null) {
            progress.dismiss();
        }
        this.progressDialog = null;
        BaseDialog permission = this.permissionDialog;
        if (permission != null) {
            permission.dismiss();
        }
        this.permissionDialog = null;
        this.n0 = true;
    }

    @Override
    public final void N(View view) {
        KotlinChecks.checkNotNullParameter("view", view);
        // initView always runs before onSetupView.
        initView();
        onSetupView();
    }

    /**
     * Does nothing when no activity is available.
     */
    public final void checkAndRun(Action action, ResultCallback resultCallback, boolean enabled) {
        FragmentActivity activity = l();
        if (activity != null) {
            AccessGate.runChecked(new ActionRunner(1, action), new CheckCallback(enabled, activity, resultCallback, 1), activity);
        }
    }

    /**
     * Default-argument helper. Mask bit 2 replaces the callback with null, and bit 4 sets enabled.
     * For example, mask 6 gives a null callback and enabled true.
     */
    public static void showWithCallbackDefaults$default(BaseBindingFragment fragment, Action action, ResultCallback callback, int mask) {
        if ((mask & 2) != 0) {
            callback = null;
        }
        fragment.checkAndRun(action, callback, (mask & 4) != 0);
    }

    /**
     * Mask bit 1 forces permissionType to 1 and bit 2 turns on strict. The callback must be
     * non-null whenever a context exists, since every such path invokes it. Without a context this
     * returns silently.
     */
    public static void requestStoragePermission$default(BaseBindingFragment fragment, int permissionType, ResultCallback callback, int mask) {
        if ((mask & 1) != 0) {
            permissionType = 1;
        }
        boolean strict = (mask & 2) != 0;
        fragment.getClass();
        Context context = fragment.n();
        if (context == null) {
            return;
        }
        // Already granted: report true and request nothing.
        if (PermissionUtils.hasPermission(context, permissionType, strict)) {
            callback.invoke(Boolean.TRUE);
        } else {
            MyApplication application = MyApplication.instance;
            // Cleared before any dialog or permission request is started.
            AppState.getInstance().resumeActionEnabled = false;
            if (permissionType == 1) {
                // On API 34 and later, full image access passes at once. Partial user-selected
                // access shows the permission dialog instead, and with neither granted both
                // permissions are requested.
                boolean isSdk34OrLater = Build.VERSION.SDK_INT >= 34;
                ResultLauncher launcher = fragment.permissionsLauncher;
                if (isSdk34OrLater) {
                    if (ContextPermissions.checkSelfPermission(context, "android.permission.READ_MEDIA_IMAGES") == 0) {
                        callback.invoke(Boolean.TRUE);
                    } else if (ContextPermissions.checkSelfPermission(context, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED") == 0) {
                        Dialog dialog = fragment.permissionDialog;
                        if (dialog != null) {
                            dialog.show();
                        }
                        DialogUtils.onDialogShown(fragment, fragment.permissionDialog);
                    } else {
                        launcher.launch(new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VISUAL_USER_SELECTED"});
                    }
                } else if (SdkVersions.isAtLeastTiramisu()) {
                    // Before API 34 only one permission is asked for: media images on Tiramisu and
                    // later, write storage below that.
                    launcher.launch(new String[]{"android.permission.READ_MEDIA_IMAGES"});
                } else {
                    launcher.launch(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"});
                }
            } else {
                fragment.intentLauncher.launch(Integer.valueOf(permissionType));
            }
            // Reached on every path of this branch, so the callback gets false without waiting for
            // the request's outcome.
            callback.invoke(Boolean.FALSE);
        }
    }

    public final LayoutBinding getBindingView() {
        LayoutBinding binding = this.bindingView;
        if (binding != null) {
            return binding;
        }
        // Never returns null: any access before the binding is set ends in a throw.
        KotlinChecks.throwUninitializedProperty("bindingView");
        throw null;
    }

    public abstract Class getViewModelClass();

    public final BaseViewModel getViewModel() {
        BaseViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            return viewModel;
        }
        KotlinChecks.throwUninitializedProperty("viewModel");
        throw null;
    }

    public abstract void initView();

    public void onSetupListeners() {
    }

    public void onSetupObservers() {
    }

    public void onSetupView() {
    }

    /**
     * An earlier progress dialog is dismissed before it is replaced, so at most one is shown. Does
     * nothing without a context.
     */
    public final void showProgressDialog(int i) {
        Context context = n();
        if (context != null) {
            BaseDialog dialog = this.progressDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
            AppDialog newDialog = DialogFactory.createProgressDialog(context, new ActionCallback(this, i, 1));
            this.progressDialog = newDialog;
            newDialog.show();
            DialogUtils.onDialogShown(this, this.progressDialog);
        }
    }

    public abstract LayoutBinding createBinding();
}
