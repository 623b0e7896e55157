/*
 * Fragment listing the text presets of one group in a four-column grid, kept in step with the
 * sticker canvas and the view model. initView reads the group id from the arguments and points the
 * view model at the database's live query for that group. It then builds the adapter and registers
 * observers on that query, on four canvas events and on two view-model streams. The handlers are
 * TextPresetActionHandler instances told apart by an int code. For group -1 it shows the loading
 * indicator and starts PresetLoader. Empty and offline states switch between the tvNetwork and
 * tvNoData messages.
 */
package unnamed;

import android.content.Context;
import android.os.BaseBundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.LiveData;
import androidx.viewbinding.ViewBinding;

import com.calmedor.photoframe.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.viewbinding.ViewBindings;

public final class PresetTextFragment extends BaseFragment2<ApplicationViewModel2, PresetTextBinding> {
    public static final int INITIAL_STATE = 0;

    /**
     * Group id read from the ID_PRESET argument; it is null when the bundle lacks that key.
     */
    public String presetId;
    /**
     * Created in initView only when a Context is available, which is why refreshPresets and
     * updateEmptyState check it for null.
     */
    public PresetAdapter adapter;
    /**
     * Supplier codes 0 and 1 resolve the recycler view and the progress bar on first access, and
     * the lazy caches them afterwards.
     */
    public final Lazy recyclerViewHolder;
    public final Lazy progressBarHolder;

    public PresetTextFragment() {
        this.recyclerViewHolder = LazyKt.lazy(new ViewHolderSupplier(this, 0));
        this.progressBarHolder = LazyKt.lazy(new ViewHolderSupplier(this, 1));
    }

    /**
     * Inflates without a parent and checks each child in turn. n tracks the id being checked, so
     * the exception names the first missing view; e.g. a layout lacking recyclerPreset reports
     * that id's resource name.
     */
    @Override
    public final ViewBinding createBinding() {
        final View inflate = this.getLayoutInflater().inflate(R.layout.fragment_preset_text, null, false);
        int n = R.id.progressBarPreset;
        final ContentLoadingProgressBar contentLoadingProgressBar = (ContentLoadingProgressBar) ViewBindings.findChildViewById(inflate, R.id.progressBarPreset);
        if (contentLoadingProgressBar != null) {
            n = R.id.recyclerPreset;
            final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerPreset);
            if (recyclerView != null) {
                n = R.id.tvNetwork;
                final AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvNetwork);
                if (appCompatTextView != null) {
                    n = R.id.tvNoData;
                    final AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvNoData);
                    if (appCompatTextView2 != null) {
                        return new PresetTextBinding((FrameLayout) inflate, contentLoadingProgressBar, recyclerView, appCompatTextView, appCompatTextView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(n)));
    }

    @Override
    public final Class getViewModelClass() {
        return ApplicationViewModel2.class;
    }

    @Override
    public final void initView() {
        super.initView();
        final BaseBundle arguments = this.getArguments();
        if (arguments != null) {
            // presetId takes whatever the bundle holds, null included.
            final String s = this.presetId = arguments.getString("ID_PRESET");
            if (s != null) {
                final ApplicationViewModel2 applicationViewModel2 = (ApplicationViewModel2) this.getViewModel();
                applicationViewModel2.label = s;
                // The view model records the group id and swaps its delegate for a fresh database
                // observation of that group. This happens before the delegate observer below is
                // attached, so the new query is the one observed.
                applicationViewModel2.delegate = applicationViewModel2.database.getPresetDao().observeByGroupId(s);
                if (TextUtils.equals((CharSequence) this.presetId, (CharSequence) "-1")) {
                    this.showLoading(true);
                    final ApplicationViewModel2 applicationViewModel3 = (ApplicationViewModel2) this.getViewModel();
                    PresetLoader.load(applicationViewModel3);
                }
            }
        }
        final Context context = this.getContext();
        if (context != null) {
            // Everything from here needs a Context; without one, no adapter is built and no
            // observers are registered.
            this.adapter = new PresetAdapter(context, new ItemSelectCallback(3, this), new TextPresetActionHandler(this, 0));
            this.getRecyclerView().setAdapter(this.adapter);
            // Four columns; the fixed-size flag lets RecyclerView skip re-measuring itself when
            // adapter contents change.
            this.getRecyclerView().setLayoutManager(new GridLayoutManager(context, 4));
            this.getRecyclerView().setHasFixedSize(true);
            UiUtils.disableChangeAnimations(this.getRecyclerView());
            final LiveData delegate = ((ApplicationViewModel2) this.getViewModel()).delegate;
            // delegate is set above only when an id is present; if it is still null, the group
            // query is not observed.
            if (delegate != null) {
                // Each observer is tied to the view lifecycle owner, so it stops with the view;
                // handler codes 1 to 7 give each source its own action.
                delegate.observe(this.getViewLifecycleOwner(), new ObserverWrapper(3, new TextPresetActionHandler(this, 1)));
            }
            final StickerCanvas textCanvas = this.stickerCanvas;
            if (textCanvas != null) {
                final LiveData textLiveData = textCanvas.clearData;
                if (textLiveData != null) {
                    textLiveData.observe(this.getViewLifecycleOwner(), new ObserverWrapper(3, new TextPresetActionHandler(this, 2)));
                }
            }
            final StickerCanvas fontCanvas = this.stickerCanvas;
            if (fontCanvas != null) {
                final LiveData fontLiveData = fontCanvas.textChangedEvent;
                if (fontLiveData != null) {
                    fontLiveData.observe(this.getViewLifecycleOwner(), new ObserverWrapper(3, new TextPresetActionHandler(this, 3)));
                }
            }

            final StickerCanvas colorCanvas = this.stickerCanvas;
            if (colorCanvas != null) {
                final LiveData colorLiveData = colorCanvas.textAddedEvent;
                if (colorLiveData != null) {
                    colorLiveData.observe(this.getViewLifecycleOwner(), new ObserverWrapper(3, new TextPresetActionHandler(this, 4)));
                }
            }

            final StickerCanvas shadowCanvas = this.stickerCanvas;
            if (shadowCanvas != null) {
                final LiveData shadowLiveData = shadowCanvas.refreshEvent;
                if (shadowLiveData != null) {
                    shadowLiveData.observe(this.getViewLifecycleOwner(), new ObserverWrapper(3, new TextPresetActionHandler(this, 5)));
                }
            }
            ((ApplicationViewModel2) this.getViewModel()).stateLiveData.observe(this.getViewLifecycleOwner(), new ObserverWrapper(3, new TextPresetActionHandler(this, 6)));
            ((ApplicationViewModel2) this.getViewModel()).listUpdater.observe(this.getViewLifecycleOwner(), new ObserverWrapper(3, new TextPresetActionHandler(this, 7)));
            // Only when the device is offline: group -1 returns without refreshing, and any other
            // group calls refreshPresets.
            if (!AppUtils.isNetworkAvailable(context)) {
                if (TextUtils.equals(this.presetId, "-1")) {
                    return;
                }
                this.refreshPresets();
            }
        }
    }

    @Override
    public final ContentLoadingProgressBar getProgressBar() {
        // Throws if the lazy supplier produced null instead of a view.
        final Object value = this.progressBarHolder.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (ContentLoadingProgressBar) value;
    }

    @Override
    public final RecyclerView getRecyclerView() {
        final Object value = this.recyclerViewHolder.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (RecyclerView) value;
    }

    /**
     * Does nothing before the adapter exists. With items present, it hides the loading indicator
     * and both messages. With an empty list, it calls requestData with supplier code 2 as the
     * action and handler code 8 as the error callback, enabled false.
     */
    public final void refreshPresets() {
        final PresetAdapter adapter = this.adapter;
        if (adapter != null) {
            if (adapter.getItemCount() > 0) {
                this.updateEmptyState(false);
            } else {
                this.requestData(new ViewHolderSupplier(this, 2), new TextPresetActionHandler(this, 8), false);
            }
        }
    }

    /** Runs load when there is a connection, otherwise tells onError so. */
    public final void requestData(final Action load, final ValueCallback onError, final boolean enabled) {
        // The error callback always receives DownloadStatus.TIMEOUT; the action and the flag pass
        // through to checkAndRun unchanged.
        checkAndRun(load, () -> onError.invoke(DownloadStatus.TIMEOUT), enabled);
    }

    /**
     * Always hides the loading indicator. With an empty adapter, b true shows tvNetwork and hides
     * tvNoData, and b false does the reverse. With items, or with no adapter yet, both messages
     * are hidden.
     */
    public final void updateEmptyState(final boolean b) {
        this.showLoading(false);
        final PresetAdapter adapter = this.adapter;
        if (adapter != null && adapter.getItemCount() == 0) {
            if (b) {
                ViewUtils2.show(this.getBinding().tvNetwork, null, 3);
                ViewUtils2.hide(this.getBinding().tvNoData, false, 0L, 0, null, 15);
            } else {
                ViewUtils2.hide(this.getBinding().tvNetwork, false, 0L, 0, null, 15);
                ViewUtils2.show(this.getBinding().tvNoData, null, 3);
            }
        } else {
            ViewUtils2.hide(this.getBinding().tvNetwork, false, 0L, 0, null, 15);
            ViewUtils2.hide(this.getBinding().tvNoData, false, 0L, 0, null, 15);
        }
    }
}
