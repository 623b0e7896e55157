/*
 * Fragment that lists fonts in a RecyclerView and reacts to their downloads. createBinding
 * inflates the layout and requires three child views. initViews attaches the adapter and
 * subscribes FontSelectionHandler2 branches 1–5 to the shared and own LiveData streams. onUseItem
 * either starts a FontLoader coroutine when no font file is known yet, or opens
 * MultiSelectedActivity with that file. onDownloadResult shows a toast on failure, then copies
 * progress and flags onto the matching Font row and refreshes it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewbinding.ViewBinding;

import com.calmedor.photoframe.R;
import com.calmedor.photoframe.api.model.font.Font;
import com.calmedor.photoframe.model.CollageData;
import com.calmedor.photoframe.ui.activities.selected.MultiSelectedActivity;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import androidx.viewbinding.ViewBindings;

public final class FontShopFragment extends BaseShopFragment<FontShopViewModel, FontShopBinding> {
    /**
     * Both holders read the view binding only on first access and then keep returning that same
     * view. A binding created after that first read is not picked up by them.
     */
    public final Lazy progressBarHolder;
    public final Lazy recyclerViewHolder;
    /**
     * Null until initViews runs with a non-null context. onDownloadResult skips its row update
     * while the adapter is null.
     */
    public FontShopAdapter adapter;

    public FontShopFragment() {
        this.recyclerViewHolder = LazyKt.lazy(() -> getViewBinding().recyclerShopFont);
        this.progressBarHolder = LazyKt.lazy(() -> getViewBinding().progressBar);
    }

    @Override
    public final ViewBinding createBinding() {
        View viewO = getLayoutInflater().inflate(R.layout.fragment_shop_font, null, false);
        // i6 always holds the ID currently being looked up, so the exception names the first view
        // not found. For example, if progressBar is found but recyclerShopFont is not, the message
        // names recyclerShopFont.
        int i6 = R.id.progressBar;
        ContentLoadingProgressBar contentLoadingProgressBar = (ContentLoadingProgressBar) ViewBindings.findChildViewById(viewO, R.id.progressBar);
        if (contentLoadingProgressBar != null) {
            i6 = R.id.recyclerShopFont;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(viewO, R.id.recyclerShopFont);
            if (recyclerView != null) {
                i6 = R.id.tvNetworkShopFont;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(viewO, R.id.tvNetworkShopFont);
                if (appCompatTextView != null) {
                    return new FontShopBinding((ConstraintLayout) viewO, contentLoadingProgressBar, recyclerView, appCompatTextView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewO.getResources().getResourceName(i6)));
    }

    @Override
    public final Class getViewModelClass() {
        return FontShopViewModel.class;
    }

    @Override
    public final void onUseItem() {
        // TextUtils.isEmpty treats null and "" alike. Either way the font is loaded first, and
        // this call returns without opening the editor.
        if (TextUtils.isEmpty(getViewModel().fontFile)) {
            FontShopViewModel fontShopViewModel = (FontShopViewModel) getViewModel();
            String str = getViewModel().fontId;
            // Fails fast on a null fontId before any coroutine is launched.
            Intrinsics.checkNotNullParameter(str, "id");
            // The job runs on the IO dispatcher in the view model's scope. It is therefore
            // cancelled when that view model is cleared, not when this fragment's view goes away.
            BuildersKt.launch(ViewModelKt.getViewModelScope(fontShopViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new FontLoader(fontShopViewModel, str).invoke(scope, continuation));
            return;
        }
        // getContext is null once the fragment is detached, and then nothing is launched.
        Context contextN = getContext();
        if (contextN != null) {
            Intent intent = new Intent(contextN, (Class<?>) MultiSelectedActivity.class);
            Bundle bundle = new Bundle();
            // The font file goes in as the eighth constructor argument. The other values are
            // passed as they stand.
            bundle.putParcelable("KEY_COLLAGE_DATA", new CollageData(2, null, null, 0, null, false, false, getViewModel().fontFile, 126));
            intent.putExtra("BUNDLE_COLLAGE_DATA", bundle);
            intent.addFlags(603979776);
            editorLauncher.launch(intent);
        }
    }

    @Override
    public final void initViews() {
        // The base setup runs before this fragment adds its adapter and observers.
        super.initViews();
        Context contextN = getContext();
        if (contextN != null) {
            // FontSelectionHandler2 index 0 is the adapter's callback. Indices 1–5 below route
            // each LiveData to its own branch of the same handler class.
            this.adapter = new FontShopAdapter(contextN, new FontSelectionHandler2(this, 0));
            getRecyclerView().setAdapter(this.adapter);
            getRecyclerView().setLayoutManager(new LinearLayoutManager(contextN));
            // The list keeps a fixed size. Change animations are turned off on the next line, so
            // the frequent notifyItemChanged calls from progress updates redraw rows without a
            // cross-fade.
            getRecyclerView().setHasFixedSize(true);
            ((SimpleItemAnimator) getRecyclerView().getItemAnimator()).setSupportsChangeAnimations(false);
        }
        // Shared streams are observed only when a shared view model exists. Otherwise their
        // LiveData is null and the observer is skipped.
        CollageSharedViewModel collageSharedViewModel = this.collageSharedViewModel;
        LiveData observableData = collageSharedViewModel != null ? collageSharedViewModel.fontEvent : null;
        if (observableData != null) {
            observableData.observe(getViewLifecycleOwner(), new ObserverWrapper(24, new FontSelectionHandler2(this, 1)));
        }
        LiveData liveDataSource = collageSharedViewModel != null ? collageSharedViewModel.purchaseEvent : null;
        if (liveDataSource != null) {
            liveDataSource.observe(getViewLifecycleOwner(), new ObserverWrapper(24, new FontSelectionHandler2(this, 2)));
        }
        (collageSharedViewModel != null ? collageSharedViewModel.dataSource : getViewModel().loadState).observe(getViewLifecycleOwner(), new ObserverWrapper(24, new FontSelectionHandler2(this, 3)));
        // The line above falls back to this view model's loadState when there is no shared view
        // model, so a load-state observer is always attached. fontItems is always observed too.
        getViewModel().fontItems.observe(getViewLifecycleOwner(), new ObserverWrapper(24, new FontSelectionHandler2(this, 4)));
        LiveData liveDataSource2 = collageSharedViewModel != null ? collageSharedViewModel.refreshEvent : null;
        if (liveDataSource2 != null) {
            liveDataSource2.observe(getViewLifecycleOwner(), new ObserverWrapper(24, new FontSelectionHandler2(this, 5)));
        }
    }

    @Override
    public final ContentLoadingProgressBar getProgressBar() {
        // The first call reads the binding. checkNotNullExpressionValue throws if the lazy value
        // is null.
        Object value = this.progressBarHolder.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (ContentLoadingProgressBar) value;
    }

    @Override
    public final RecyclerView getRecyclerView() {
        Object value = this.recyclerViewHolder.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (RecyclerView) value;
    }

    /**
     * Called with each download update. The toast is shown only for failures, and only while a
     * context exists. The row update below runs for every state, failed or not.
     */
    public final void onDownloadResult(DownloadState downloadState2) {
        if (downloadState2.isFailed) {
            Context contextN = getContext();
            if (contextN != null) {
                DownloadStatus downloadStatus = downloadState2.status;
                // SSL_HANDSHAKE shows the check-time message, and SUCCESS on a failed state shows
                // the download-failed text. Any other status shows the network message.
                switch (downloadStatus) {
                    case SSL_HANDSHAKE:
                        ToastUtils.show(contextN, R.string.text_please_check_time, 5);
                        break;
                    case SUCCESS:
                        ToastUtils.show(contextN, R.string.text_download_font_failed, 5);
                        break;
                    default:
                        ToastUtils.show(contextN, R.string.check_network_connection, 5);
                }
            }
        }
        // Runs even for failed states, so the row's progress and flags always follow the latest
        // update.
        FontShopAdapter fontShopAdapter = this.adapter;
        if (fontShopAdapter != null) {
            int i6 = downloadState2.progress;
            String str = downloadState2.key;
            boolean z5 = downloadState2.isDownloading;
            boolean z6 = downloadState2.isDownloaded;
            Intrinsics.checkNotNullParameter(str, "fontId");
            ArrayList arrayList = fontShopAdapter.items;
            // items can hold entries that are not Font. Those are filtered out before matching by
            // id.
            ArrayList arrayList2 = new ArrayList();
            for (Object obj : arrayList) {
                if (obj instanceof Font) {
                    arrayList2.add(obj);
                }
            }
            Iterator it = arrayList2.iterator();
            Object match;
            // The first Font whose id equals the key wins, and later duplicates are not updated.
            // If none match, match ends null and nothing changes.
            while (true) {
                if (!it.hasNext()) {
                    match = null;
                    break;
                } else {
                    match = it.next();
                    if (TextUtils.equals(((Font) match).getId(), str)) {
                        break;
                    }
                }
            }
            Font font = (Font) match;
            if (font != null) {
                // The position comes from the full items list, not the filtered one, because
                // adapter positions count every entry. For example, in [X, fontA, fontB], a match
                // on fontB gives index 2, not 1.
                int iIndexOf = arrayList.indexOf(font);
                font.setDownloaded(z6);
                font.setDownloading(z5);
                font.setProgress(i6);
                fontShopAdapter.notifyItemChanged(iIndexOf);
            }
        }
    }

    public static final int DEFAULT_MODE = 0;
}
