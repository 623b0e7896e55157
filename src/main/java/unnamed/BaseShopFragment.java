package unnamed;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calmedor.photoframe.api.model.ShopTitle;

/**
 * Base of the shop's pages and detail panel: their screen's shared view models (the shop lists and
 * downloads, the unlock panel, the Pro state), the launcher that starts a creation with a pack, and
 * the hooks the pages fill in, under the names each page writes them.
 */
public abstract class BaseShopFragment<VM extends BaseViewModel, B extends ViewBinding> extends BaseBindingFragment<VM, B> implements StickerAdapter.Listener {
    /** The screen's shop view model (lists, detail panel, downloads, the mini shop's choice). */
    public CollageSharedViewModel sharedViewModel;
    public CollageSharedViewModel collageSharedViewModel;
    /** The screen's unlock panel state. */
    public DownloadStateHolder downloadStateHolder;
    public DownloadStateHolder downloadHolder;
    public ShopViewModel shopViewModel;
    /** The Pro state the list was last drawn for. */
    public boolean inAppPurchased;
    public boolean isPro;
    /** Starts the picker or the collage editor with the chosen pack. */
    public final ActivityResultLauncher<Intent> activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> { });
    public final ActivityResultLauncher<Intent> editorLauncher = activityLauncher;

    @Override
    public ViewBinding createBinding() {
        ViewBinding binding = inflateBinding();
        return binding != null ? binding : createViewBinding();
    }

    /** The binding, under the name some pages call. */
    public final B getBinding() {
        return getBindingView();
    }

    public ViewBinding inflateBinding() {
        return null;
    }

    public ViewBinding createViewBinding() {
        return null;
    }

    @Override
    public Class getViewModelClass() {
        return getModelClass();
    }

    public Class getModelClass() {
        return null;
    }

    @Override
    public void initView() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            sharedViewModel = new ViewModelProvider(activity).get(CollageSharedViewModel.class);
            collageSharedViewModel = sharedViewModel;
            downloadStateHolder = new ViewModelProvider(activity).get(DownloadStateHolder.class);
            downloadHolder = downloadStateHolder;
            shopViewModel = new ViewModelProvider(activity).get(ShopViewModel.class);
            inAppPurchased = PhotoFramePrefs.get(activity).isPro();
            isPro = inAppPurchased;
        }
        if (activity != null) {
            new ViewModelProvider(activity).get(MediaViewModel.class).mediaSource.observe(getViewLifecycleOwner(), event -> {
                if (event != null) {
                    onCheckInAppResult(event);
                    onInAppChanged(event);
                    onProInfoChanged(event);
                }
            });
        }
        initViews();
        setupAdapterAndObservers();
        onViewCreated();
        initListeners();
    }

    public void initViews() {
    }

    /** The Pro state changed (each page redraws its locks). */
    public void onCheckInAppResult(AppStateEvent event) {
    }

    public void onInAppChanged(AppStateEvent event) {
    }

    public void onProInfoChanged(AppStateEvent event) {
    }

    public void setupAdapterAndObservers() {
    }

    public void onViewCreated() {
    }

    public void initListeners() {
    }

    public RecyclerView getRecyclerView() {
        return null;
    }

    public ContentLoadingProgressBar getProgressBar() {
        return null;
    }

    public ContentLoadingProgressBar getLoadingView() {
        return getProgressBar();
    }

    /** Shows or hides the page's progress bar. */
    public void showProgress(boolean show) {
        ContentLoadingProgressBar bar = getLoadingView();
        if (bar != null) {
            ViewUtils2.setVisible(bar, show);
        }
    }

    public void setLoadingVisible(boolean show) {
        showProgress(show);
    }

    /** A category row: the detail panel opens on it. */
    @Override
    public void onCategoryClick(Object category) {
        if (sharedViewModel == null) {
            return;
        }
        if (category instanceof com.calmedor.photoframe.api.model.sticker.StickerCategory) {
            sharedViewModel.openSticker((com.calmedor.photoframe.api.model.sticker.StickerCategory) category);
        } else if (category instanceof com.calmedor.photoframe.api.model.background.BackgroundCategory) {
            sharedViewModel.openBackground((com.calmedor.photoframe.api.model.background.BackgroundCategory) category);
        }
    }

    /** "Use" on the chosen pack: each page starts its creation. */
    public void openCollageEditor() {
    }

    public void onUseItem() {
        openCollageEditor();
    }

    public void onPrimaryAction() {
        onUseItem();
    }

    /**
     * A pack's download button: a locked pack (VIP level above 0, user not Pro) opens the unlock
     * panel; otherwise the pack downloads (type 0 sticker, 1 background, 2 font).
     */
    public void downloadOrUnlock(int type, String id, String url, ShopTitle title, int levelVip) {
        if (levelVip > 0 && !inAppPurchased && (sharedViewModel == null || !sharedViewModel.isUnlocked(id))) {
            if (downloadStateHolder != null) {
                downloadStateHolder.requestUnlock(title);
            }
            return;
        }
        if (sharedViewModel != null) {
            sharedViewModel.download(type, id, url);
        }
    }
}
