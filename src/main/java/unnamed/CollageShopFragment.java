/*
 * Shop screen that lists collage templates in a four-column grid. onViewCreated connects the view
 * model's templates and status, and the base class's download progress and shop updates, to
 * CollageShopObserver instances with selectors 0 to 3. It then installs an adapter whose item tap
 * stores the chosen PieceItem in the view model and calls openCollageEditor. That method packs the
 * selection into a CollageData bundle and starts the editor through editorLauncher. The
 * RecyclerView is resolved lazily, and the view binding is assembled by hand.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewbinding.ViewBinding;

import kotlin.Lazy;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.calmedor.photoframe.ui.activities.edit.collage.CollageActivity;
import com.calmedor.photoframe.R;
import com.calmedor.photoframe.model.CollageData;
import com.calmedor.photoframe.ui.view.ViewScrollCollageShop;
import kotlin.LazyKt;
import androidx.viewbinding.ViewBindings;

public final class CollageShopFragment extends BaseShopFragment<CollageShopViewModel, BorderTemplateShopLibBinding> {
    public static final int DEFAULT_POSITION = 0;

    public boolean hasLoaded;

    /**
     * Assigned only in onViewCreated when a Context exists, so it can still be null afterwards.
     */
    public CollageTemplateAdapter shopAdapter;

    /**
     * Produces the RecyclerView on its first getValue and returns that same instance afterwards.
     */
    public final Lazy recyclerLazy;

    public CollageShopFragment() {
        recyclerLazy = LazyKt.lazy(new ActivityValueSupplier(15,this));
    }

    @Override
    public final Class getModelClass() {
        return CollageShopViewModel.class;
    }

    @Override
    public final void onViewCreated() {
        Context context;
        super.onViewCreated();
        // Each observer is tied to the view lifecycle, so it is removed when the view is destroyed
        // and does not pile up when the view is recreated.
        getViewModel().templates.observe(getViewLifecycleOwner(), new ObserverWrapper(26,new CollageShopObserver(this,0)));
        LiveData source = getViewModel().status;
        // Unlike templates, which is observed without a check, status may be null and is skipped
        // if so.
        if (source != null) {
            source.observe(getViewLifecycleOwner(),new ObserverWrapper(26,new CollageShopObserver(this,1)));
        }
        // With no Context, as when the fragment is not attached, no adapter, grid or scroll
        // handling is installed.
        if ((context = getContext()) != null)
        {
            // The tap records the piece first because openCollageEditor reads selectedLayout to
            // build its extras; reversing the two steps would open the editor with the previous
            // selection.
            shopAdapter = new CollageTemplateAdapter(context, piece -> { getViewModel().selectedLayout = piece; openCollageEditor(); return null; });
            getRecyclerView().setAdapter(shopAdapter);

            // Four spans per row; ItemViewTypeProvider decides how many spans each position takes.
            GridLayoutManager manager = new GridLayoutManager(context, 4);
            manager.setSpanSizeLookup(new ItemViewTypeProvider(3, this));

            getRecyclerView().setLayoutManager(manager);

            // A fixed size lets RecyclerView skip re-measuring itself when the adapter changes.
            // Change animations are then turned off so that rebinding an item in place does not
            // cross-fade it.
            getRecyclerView().setHasFixedSize(true);
            ((SimpleItemAnimator) getRecyclerView().getItemAnimator()).setSupportsChangeAnimations(false);

            RecyclerView recyclerView = getRecyclerView();
            // Two separate CollageScrollHandler instances share the same grid manager: one follows
            // list scrolling, the other listens to the cardScroll view.
            recyclerView.addOnScrollListener(new CollageScrollHandler(manager,this));
            getBinding().cardScroll.setOnListener(new CollageScrollHandler(manager, this));
        }
        // Download progress and shop updates come from inherited fields that may be null, and each
        // is checked before it is observed.
        DownloadStateHolder downloadStateHolder = downloadHolder;
        if (downloadStateHolder != null) {
            LiveData liveData = downloadStateHolder.progress;
            if (liveData != null) {
                liveData.observe(getViewLifecycleOwner(), new ObserverWrapper(26,new CollageShopObserver(this,2)));
            }
        }
        ShopViewModel viewModel = shopViewModel;
        if (viewModel != null) {
            LiveData updates = viewModel.updates;
            if (updates != null) {
                updates.observe(getViewLifecycleOwner(), new ObserverWrapper(26,new CollageShopObserver(this,3)));
            }
        }
    }

    @Override
    public final ViewBinding createViewBinding() {
        // Inflated with no parent; the fragment attaches the returned root later.
        View view = getLayoutInflater().inflate(R.layout.fragment_shop_template, null, false);
        int id;

        // id is reassigned before each lookup, so if, say, recyclerShopTemplate is absent, the
        // exception names that id.
        ViewScrollCollageShop cardScroll = (ViewScrollCollageShop) ViewBindings.findChildViewById(view, id = R.id.cardScroll);
        if (cardScroll != null) {
            AppCompatImageView ivFloatNumberSelected = (AppCompatImageView) ViewBindings.findChildViewById(view, id = R.id.ivFloatNumberSelected);
            if (ivFloatNumberSelected != null) {
                RecyclerView recyclerShopTemplate = (RecyclerView) ViewBindings.findChildViewById(view, id = R.id.recyclerShopTemplate);
                if (recyclerShopTemplate != null) {
                    AppCompatTextView tvFloatNumberSelected = (AppCompatTextView) ViewBindings.findChildViewById(view, id = R.id.tvFloatNumberSelected);
                    if (tvFloatNumberSelected != null) {
                        BorderTemplateShopLibBinding binding = new BorderTemplateShopLibBinding((ConstraintLayout) view, cardScroll, ivFloatNumberSelected, recyclerShopTemplate, tvFloatNumberSelected);
                        return binding;
                    }
                }
            }
        }
        // Reached only when one of the four lookups returns null; they run in order and stop at
        // the first null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void openCollageEditor() {
        // When detached, nothing happens: no launch and no analytics event.
        Context context = getContext();
        if (context != null) {
            Intent intent = new Intent(context , CollageActivity.class);
            PieceItem pieceItem = getViewModel().selectedLayout;
            // With no selection the editor still opens, only without the collage bundle.
            if (pieceItem != null) {
                // CollageData receives the piece count and name; most other arguments are zero,
                // null or false.
                Bundle bundle = new Bundle();
                // The collage knows a template by its icon (its asset path).
                bundle.putParcelable("KEY_COLLAGE_DATA", new CollageData(0, null, null, pieceItem.getPieceCount(), pieceItem.getName(), false, false, null, 134));
                // The data sits inside a nested bundle, so the receiver must unwrap
                // BUNDLE_COLLAGE_DATA before reading KEY_COLLAGE_DATA.
                intent.putExtra("BUNDLE_COLLAGE_DATA", bundle);
            }
            intent.addFlags(603979776);
            // The analytics event is logged after the launch, once for each open.
            editorLauncher.launch(intent);
            FirebaseAnalytics.getInstance(context).logEvent("collage_from_shop", null);
        }
    }

    @Override
    public final ContentLoadingProgressBar getLoadingView() {
        // This screen has no loading indicator; callers receive null.
        return null;
    }

    @Override
    public final RecyclerView getRecyclerView() {
        // The first call runs the lazy supplier; later calls reuse its RecyclerView.
        Object value = recyclerLazy.getValue();
        return (RecyclerView) value;
    }


}
