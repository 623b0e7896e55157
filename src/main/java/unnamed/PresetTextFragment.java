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

import com.calmedor.photoframe.R;

public final class PresetTextFragment extends BaseBindingFragment2<ApplicationViewModel2, PresetTextBinding> {
    public static final int INITIAL_STATE = 0;

    public String presetId;
    public PresetAdapter adapter;
    public final LazyValue recyclerViewHolder;
    public final LazyValue progressBarHolder;

    public PresetTextFragment() {
        this.recyclerViewHolder = new LazyValue(new ViewHolderSupplier(this, 0));
        this.progressBarHolder = new LazyValue(new ViewHolderSupplier(this, 1));
    }

    @Override
    public final ViewBinding createBinding() {
        final View inflate = this.getLayoutInflater().inflate(R.layout.fragment_preset_text, null, false);
        int n = R.id.progressBarPreset;
        final ContentLoadingProgressBar contentLoadingProgressBar = (ContentLoadingProgressBar) ViewFinder.find(R.id.progressBarPreset, inflate);
        if (contentLoadingProgressBar != null) {
            n = R.id.recyclerPreset;
            final RecyclerView recyclerView = (RecyclerView) ViewFinder.find(R.id.recyclerPreset, inflate);
            if (recyclerView != null) {
                n = R.id.tvNetwork;
                final AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.find(R.id.tvNetwork, inflate);
                if (appCompatTextView != null) {
                    n = R.id.tvNoData;
                    final AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewFinder.find(R.id.tvNoData, inflate);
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
    public final void onViewCreated() {
        super.onViewCreated();
        final BaseBundle arguments = this.arguments;
        if (arguments != null) {
            final String s = this.presetId = arguments.getString("ID_PRESET");
            if (s != null) {
                final ApplicationViewModel2 applicationViewModel2 = (ApplicationViewModel2) this.getViewModel();
                applicationViewModel2.label = s;
                applicationViewModel2.delegate = applicationViewModel2.repository.findPreset(s);
                if (TextUtils.equals((CharSequence) this.presetId, (CharSequence) "-1")) {
                    this.setLoading(true);
                    final ApplicationViewModel2 applicationViewModel3 = (ApplicationViewModel2) this.getViewModel();
                    CollectionUtils.launch(CoroutineScopeProvider.scopeOf(applicationViewModel3), Dispatchers.IO, new PresetLoader(applicationViewModel3, null), 2);
                }
            }
        }
        final Context context = this.getContext();
        if (context != null) {
            this.adapter = new PresetAdapter(context, new ItemSelectCallback(3, this), new TextPresetActionHandler(this, 0));
            this.getRecyclerView().setAdapter(this.adapter);
            this.getRecyclerView().setLayoutManager(new GridLayoutManager(4));
            this.getRecyclerView().setHasFixedSize(true);
            UiUtils.disableChangeAnimations(this.getRecyclerView());
            final LiveDataSource delegate = ((ApplicationViewModel2) this.getViewModel()).delegate;
            if (delegate != null) {
                delegate.observe(this.getViewLifecycleOwner(), new ObserverAdapter(3, new TextPresetActionHandler(this, 1)));
            }
            final StickerCanvas textCanvas = this.stickerCanvas;
            if (textCanvas != null) {
                final LiveDataSource textLiveData = textCanvas.textLiveData;
                if (textLiveData != null) {
                    textLiveData.observe(this.getViewLifecycleOwner(), new ObserverAdapter(3, new TextPresetActionHandler(this, 2)));
                }
            }
            final StickerCanvas fontCanvas = this.stickerCanvas;
            if (fontCanvas != null) {
                final LiveDataSource fontLiveData = fontCanvas.fontLiveData;
                if (fontLiveData != null) {
                    fontLiveData.observe(this.getViewLifecycleOwner(), new ObserverAdapter(3, new TextPresetActionHandler(this, 3)));
                }
            }

            final StickerCanvas colorCanvas = this.stickerCanvas;
            if (colorCanvas != null) {
                final LiveDataSource colorLiveData = colorCanvas.colorLiveData;
                if (colorLiveData != null) {
                    colorLiveData.observe(this.getViewLifecycleOwner(), new ObserverAdapter(3, new TextPresetActionHandler(this, 4)));
                }
            }

            final StickerCanvas shadowCanvas = this.stickerCanvas;
            if (shadowCanvas != null) {
                final LiveDataSource shadowLiveData = shadowCanvas.shadowLiveData;
                if (shadowLiveData != null) {
                    shadowLiveData.observe(this.getViewLifecycleOwner(), new ObserverAdapter(3, new TextPresetActionHandler(this, 5)));
                }
            }
            ((ApplicationViewModel2) this.getViewModel()).stateLiveData.observe(this.getViewLifecycleOwner(), new ObserverAdapter(3, new TextPresetActionHandler(this, 6)));
            ((ApplicationViewModel2) this.getViewModel()).listUpdater.observe(this.getViewLifecycleOwner(), new ObserverAdapter(3, new TextPresetActionHandler(this, 7)));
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
        final Object value = this.progressBarHolder.getValue();
        Intrinsics.requireValue("getValue(...)", value);
        return (ContentLoadingProgressBar) value;
    }

    @Override
    public final RecyclerView getRecyclerView() {
        final Object value = this.recyclerViewHolder.getValue();
        Intrinsics.requireValue("getValue(...)", value);
        return (RecyclerView) value;
    }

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

    public final void updateEmptyState(final boolean b) {
        this.setLoading(false);
        final PresetAdapter adapter = this.adapter;
        if (adapter != null && adapter.getItemCount() == 0) {
            if (b) {
                ViewUtils2.show(this.requireBinding().tvNetwork, null, 3);
                ViewUtils2.fade(this.requireBinding().tvNoData, false, 0L, 0, null, 15);
            } else {
                ViewUtils2.fade(this.requireBinding().tvNetwork, false, 0L, 0, null, 15);
                ViewUtils2.show(this.requireBinding().tvNoData, null, 3);
            }
        } else {
            ViewUtils2.fade(this.requireBinding().tvNetwork, false, 0L, 0, null, 15);
            ViewUtils2.fade(this.requireBinding().tvNoData, false, 0L, 0, null, 15);
        }
    }
}
