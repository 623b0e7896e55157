/*
 * Shows album items in a grid fed by a view model, with a selection bar (clDelete) and select-all,
 * cancel, share and delete controls. The constructor prepares the lazy toolbar, the item list and
 * two result launchers. createBinding binds the layout. initViews places the banner, builds the
 * adapter over the shared items list and attaches the grid. onSetupListeners starts loading and
 * observes the view model's uiState. The items list and the adapter's selectionMode flag are the
 * state that the screen and the adapter share, and clearSelection resets both together. Listeners
 * and callbacks come from shared classes, told apart by a small integer index passed along with
 * the activity.
 */
package com.calmedor.photoframe.ui.activities.album;

import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmedor.photoframe.MyApplication;
import com.calmedor.photoframe.R;
import com.calmedor.photoframe.ui.activities.base.activity.BaseActivity;
import com.calmedor.photoframe.ui.view.toolbar.CustomToolbar;

import java.util.ArrayList;
import java.util.Iterator;

import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelKt;
import androidx.viewbinding.ViewBinding;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.Lazy;
import unnamed.ActivityValueSupplier;
import unnamed.ItemViewTypeProvider;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import unnamed.ActivityAlbumBinding;
import unnamed.AdConfig;
import unnamed.AlbumCallback;
import unnamed.AlbumCheckedListener;
import unnamed.AlbumClickListener;
import unnamed.AlbumDeleteCallback;
import unnamed.AlbumLoadBlock;
import unnamed.AlbumSelectionUpdater;
import unnamed.AlbumViewModel;
import unnamed.AppHelpers;
import unnamed.ConfigProvider;
import unnamed.ObserverWrapper;
import unnamed.SelectableItem;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewUtils2;

public final class AlbumActivity extends BaseActivity<AlbumViewModel, ActivityAlbumBinding> {
    /**
     * Assigned only in initViews. Reading it earlier goes into the explicit null checks, which
     * throw UninitializedPropertyAccessException.
     */
    public AlbumAdapter adapter;
    /**
     * Both launchers are registered in the constructor, before the activity starts. This one uses
     * the StartIntentSenderForResult contract, and its callback has index 1.
     */
    public final ActivityResultLauncher deleteLauncher;
    /**
     * This same list instance is handed to the adapter, so changes made here show in the grid
     * after a notify call. Entries need not be SelectableItem, and the loops skip any entry that
     * is not.
     */
    public final ArrayList items;
    /**
     * Held so that onDestroy can dismiss the dialog, and set to null afterward.
     */
    public SweetAlertDialog loadingJob;
    public NativeAd nativeAd;
    public final ActivityResultLauncher selectLauncher;

    /**
     * The supplier runs on the first getToolbar call, and the result is reused after that.
     */
    public final Lazy toolbarLazy;

    public AlbumActivity() {
        // The value 1 serves as the supplier's index and also as the delete launcher callback's
        // index. The select launcher's callback uses 0.
        final int i = 1;
        this.toolbarLazy = LazyKt.lazy(new ActivityValueSupplier(i, this));
        this.items = new ArrayList();
        this.selectLauncher = registerLauncher(new AlbumDeleteCallback(this, 0), new ActivityResultContracts.StartActivityForResult());
        this.deleteLauncher = registerLauncher(new AlbumDeleteCallback(this, i), new ActivityResultContracts.StartIntentSenderForResult());
    }

    public final void clearSelection() {
        // Each selectable entry's flag is cleared directly on the shared list. No copy is made, so
        // the adapter sees the change.
        Iterator it = this.items.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            SelectableItem selectableItem = next instanceof SelectableItem ? (SelectableItem) next : null;
            if (selectableItem != null) {
                selectableItem.selected = false;
            }
        }
        getBinding().tvNumber.setText("0");
        // If the box was checked, setChecked(false) also fires the AlbumCheckedListener set in
        // setupToolbar.
        getBinding().checkboxDeleteAll.setChecked(false);
        ConstraintLayout constraintLayout = getBinding().clDelete;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "clDelete");
        ViewUtils2.animateVisibility(constraintLayout, false, 0L, 0, null, 15);
        AlbumAdapter albumAdapter = this.adapter;
        if (albumAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // Selection mode ends together with the flag reset, so the grid never shows select mode
        // with no items selected.
        albumAdapter.selectionMode = false;
        // A full refresh is used because every item's flag and the mode may have changed at once.
        albumAdapter.notifyDataSetChanged();
    }

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_album, null, false);
        int id = R.id.checkboxDeleteAll;
        AppCompatCheckBox checkboxDeleteAll = (AppCompatCheckBox) ViewBindings.findChildViewById(view, R.id.checkboxDeleteAll);
        if (checkboxDeleteAll != null) {
            id = R.id.clDelete;
            ConstraintLayout clDelete = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clDelete);
            if (clDelete != null) {
                id = R.id.flBannerAds;
                FrameLayout flBannerAds = (FrameLayout) ViewBindings.findChildViewById(view, R.id.flBannerAds);
                if (flBannerAds != null) {
                    id = R.id.imageDelete;
                    AppCompatImageView imageDelete = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageDelete);
                    if (imageDelete != null) {
                        id = R.id.imageShare;
                        AppCompatImageView imageShare = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageShare);
                        if (imageShare != null) {
                            id = R.id.rlEmpty;
                            LinearLayout rlEmpty = (LinearLayout) ViewBindings.findChildViewById(view, R.id.rlEmpty);
                            if (rlEmpty != null) {
                                id = R.id.rvLibrary;
                                RecyclerView rvLibrary = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvLibrary);
                                if (rvLibrary != null) {
                                    id = R.id.space_header;
                                    View spaceHeader = ViewBindings.findChildViewById(view, R.id.space_header);
                                    if (spaceHeader != null) {
                                        id = R.id.toolbar;
                                        CustomToolbar toolbar = (CustomToolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                        if (toolbar != null) {
                                            id = R.id.tvCancel;
                                            TextView tvCancel = (TextView) ViewBindings.findChildViewById(view, R.id.tvCancel);
                                            if (tvCancel != null) {
                                                id = R.id.tvNumber;
                                                TextView tvNumber = (TextView) ViewBindings.findChildViewById(view, R.id.tvNumber);
                                                if (tvNumber != null) {
                                                    id = R.id.tv_path;
                                                    // tv_path must exist for the bind to succeed, but it
                                                    // is not stored in the binding.
                                                    if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_path) != null) {
                                                        return new ActivityAlbumBinding((ConstraintLayout) view, checkboxDeleteAll, clDelete, flBannerAds,
                                                                imageDelete, imageShare, rlEmpty, rvLibrary, spaceHeader, toolbar, tvCancel,
                                                                tvNumber);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final CustomToolbar getToolbar() {
        // Lazy.getValue runs the supplier only once.
        Object value = this.toolbarLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (CustomToolbar) value;
    }

    @Override
    public final Class getViewModelClass() {
        return AlbumViewModel.class;
    }

    @Override
    public final void handleBackPressed() {
        ConstraintLayout constraintLayout = getBinding().clDelete;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "clDelete");
        // While the delete bar shows, back only cancels the selection and keeps
        // the screen open.
        if (constraintLayout.getVisibility() == View.VISIBLE) {
            clearSelection();
        } else {
            MyApplication application = MyApplication.instance;
            // The flag is set on the shared AdConfig before the interstitial request and before
            // finish.
            AdConfig.getInstance().backPressed = true;
            // The ads-enabled value from the config is passed along, and the activity finishes
            // right after this call.
            AdConfig.getAdHelper().showInterstitial(this, ConfigProvider.getConfig(this).isAdsEnabled());
            finish();
        }
    }

    @Override
    public final void onDestroy() {
        // The dialog is dismissed before super.onDestroy so that it does not outlive the
        // activity's window.
        SweetAlertDialog loadingDialog = this.loadingJob;
        if (loadingDialog != null) {
            loadingDialog.dismissWithAnimation();
        }
        this.loadingJob = null;
        super.onDestroy();
    }

    @Override
    public final void onSetupListeners() {
        EdgeToEdge.enable(this);
        // Drawn edge to edge: the bars' space is kept clear around the screen.
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(getBinding().getRoot(), (root, insets) -> {
            androidx.core.graphics.Insets bars = insets.getInsets(androidx.core.view.WindowInsetsCompat.Type.systemBars());
            // The root's padding is set to the system bar sizes. The insets are returned rather
            // than consumed, so child views still receive them.
            root.setPadding(bars.left, bars.top, bars.right, bars.bottom);
            return insets;
        });
        AlbumViewModel albumViewModel = (AlbumViewModel) getViewModel();
        // AlbumLoadBlock runs on the IO dispatcher in the view model's scope, so it is cancelled
        // when the view model is cleared. loadItems is called next, on the current thread, without
        // waiting for that block.
        BuildersKt.launch(ViewModelKt.getViewModelScope(albumViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new AlbumLoadBlock(albumViewModel, null));
        getViewModel().loadItems();
        // The observer is tied to this activity's lifecycle, so updates stop once the activity is
        // destroyed.
        getViewModel().uiState.observe(this, new ObserverWrapper(1, new AlbumCallback(1, this)));
    }

    @Override
    public final void setupToolbar() {
        // The base toolbar setup runs first. The click listeners use indexes 0, 1 and 2 for
        // cancel, share and delete.
        super.setupToolbar();
        getBinding().checkboxDeleteAll.setOnCheckedChangeListener(new AlbumCheckedListener(this, 1));
        getBinding().tvCancel.setOnClickListener(new AlbumClickListener(this, 0));
        getBinding().imageShare.setOnClickListener(new AlbumClickListener(this, 1));
        getBinding().imageDelete.setOnClickListener(new AlbumClickListener(this, 2));
    }

    public static final int DEFAULT_INDEX = 0;

    @Override
    public final void initViews() {
        FrameLayout frameLayout = getBinding().flBannerAds;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "flBannerAds");
        // The banner goes into flBannerAds. The config's ads-enabled value is passed along, and
        // the final 32 is handed on unchanged.
        this.adView = AppHelpers.loadBannerAdWithDefaults$default(this, frameLayout, ConfigProvider.getConfig(this).isAdsEnabled(), true, false, 32);
        AlbumSelectionUpdater itemSelectionUpdater = new AlbumSelectionUpdater(this);
        AlbumSelectionUpdater albumSelectionUpdater = new AlbumSelectionUpdater(this);
        ArrayList arrayList = this.items;
        // Two separate AlbumSelectionUpdater instances are passed in, and the adapter receives the
        // activity's own items list.
        this.adapter = new AlbumAdapter(this, arrayList, itemSelectionUpdater, albumSelectionUpdater);
        // Four columns in portrait, five in landscape.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, Resources.getSystem().getDisplayMetrics().widthPixels < Resources.getSystem().getDisplayMetrics().heightPixels ? 4 : 5);
        ItemViewTypeProvider itemViewTypeProvider = new ItemViewTypeProvider(0, this);
        // The span lookup sets how many columns each position covers. It is set before the manager
        // is attached to the list.
        gridLayoutManager.setSpanSizeLookup(itemViewTypeProvider);
        getBinding().rvLibrary.setLayoutManager(gridLayoutManager);
        RecyclerView recyclerView = getBinding().rvLibrary;
        AlbumAdapter albumAdapter = this.adapter;
        if (albumAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        recyclerView.setAdapter(albumAdapter);
        if (!ConfigProvider.getConfig(this).isAdsEnabled()) {
            // A single native ad is requested with the native_id unit. The loaded ad is delivered
            // to the AlbumDeleteCallback with index 2.
            String string = getString(R.string.native_id);
            AdLoader.Builder nativeAdBuilder = new AdLoader.Builder(this, string);
            nativeAdBuilder.forNativeAd(new AlbumDeleteCallback(this, 2));
            AdLoader nativeAdLoader = nativeAdBuilder.build();
            AdRequest.Builder requestBuilder = new AdRequest.Builder();
            nativeAdLoader.loadAd(requestBuilder.build());
        }
    }
}
