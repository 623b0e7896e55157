/*
 * Shows categories and filters as one flat, mixed list, in which at most one category is expanded
 * at a time. The shared state openCategory and selectedFilter decides which rows exist and how
 * they are highlighted, and every change rebinds the whole list. Row clicks call toggleCategory or
 * selectFilter, which update that state and then call the two callbacks. Any row without its own
 * thumbnail shows the photo bitmap.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vn.ralralor.entities.Filter;
import com.vn.ralralor.entities.FilterCategory;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The filter strip: the categories of filters.json, each opening its filters right after it.
 * Tapping a filter selects it and hands it to onFilterSelected; tapping a category opens or
 * closes it and asks onScrollTo to bring it into view. Filter rows show the thumbnail rendered
 * for them (see LoadFiltersJob), else the photo's own thumbnail.
 */
public final class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.Holder> {
    public static final String ASSET_PREFIX = "file:///android_asset/";
    public final Context context;
    /**
     * Fallback image for category and filter rows that have no thumbnail of their own.
     */
    public Bitmap bitmap;
    public final ValueCallback onScrollTo;
    public final ValueCallback onFilterSelected;
    /**
     * Holds FilterCategory rows plus, right after the open category, that category's Filter rows;
     * getItemViewType tells the two apart by their class.
     */
    public final ArrayList items = new ArrayList();
    /**
     * Looked up by filter path on each bind; a missing entry shows bitmap instead.
     */
    public final HashMap<String, Bitmap> thumbnails = new HashMap<>();
    public FilterCategory openCategory;
    public Filter selectedFilter;
    public String thumbnailPath = ASSET_PREFIX + "thumb_filter.jpg";

    public FilterAdapter(Context context, Bitmap bitmap, ValueCallback onScrollTo, ValueCallback onFilterSelected) {
        this.context = context;
        this.bitmap = bitmap;
        this.onScrollTo = onScrollTo;
        this.onFilterSelected = onFilterSelected;
    }

    /** Closes the open category, or opens category and shows its filters after it. */
    public final void toggleCategory(FilterCategory category) {
        // Takes the previous category's filters out before any are inserted, so at most one
        // category's filters are ever in the list. A null item list becomes an empty list, which
        // removes nothing.
        if (openCategory != null) {
            items.removeAll(openCategory.getItems() == null ? new ArrayList() : openCategory.getItems());
        }
        // Tapping the open category again closes it; tapping any other category opens it.
        openCategory = category == openCategory ? null : category;
        if (openCategory != null && openCategory.getItems() != null) {
            // indexOf runs after the removal above, so the filters go directly after the category
            // at its current position.
            items.addAll(items.indexOf(openCategory) + 1, openCategory.getItems());
        }
        notifyDataSetChanged();
        if (onScrollTo != null) {
            // The inserted filters come after the category, so its index is unaffected by the
            // insert.
            onScrollTo.invoke(items.indexOf(category));
        }
    }

    public final void selectFilter(Filter filter) {
        // Stored before the rebind so the check marks move to the new filter. The callback fires
        // even when the same filter is tapped again.
        selectedFilter = filter;
        notifyDataSetChanged();
        if (onFilterSelected != null) {
            onFilterSelected.invoke(filter);
        }
    }

    /** Redraws the rows of the open category, e.g. after its thumbnails changed. */
    public static void refreshCategory(FilterAdapter adapter) {
        adapter.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // 0 means a category and 1 means a filter; onCreateViewHolder picks the layout by these
        // same values.
        return items.get(position) instanceof FilterCategory ? 0 : 1;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == 0 ? LayoutIds.item_filter_category : LayoutIds.item_filter;
        return new Holder(LayoutInflater.from(context).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Object item = items.get(position);
        if (item instanceof FilterCategory) {
            FilterCategory category = (FilterCategory) item;
            ((TextView) holder.itemView.findViewById(ViewIdConstants.tvCategory)).setText(category.getCategory());
            // Decoded from assets on every bind. A null result, for a path without the prefix or a
            // failed decode, shows bitmap.
            Bitmap thumb = loadAsset(category.getThumbnail());
            ((ImageView) holder.itemView.findViewById(ViewIdConstants.imvCategory)).setImageBitmap(thumb != null ? thumb : bitmap);
            holder.itemView.setSelected(category == openCategory);
            holder.itemView.setOnClickListener(v -> toggleCategory(category));
        } else {
            Filter filter = (Filter) item;
            ((TextView) holder.itemView.findViewById(ViewIdConstants.tvFilter)).setText(filter.getName());
            Bitmap thumb = thumbnails.get(filter.getPath());
            ((ImageView) holder.itemView.findViewById(ViewIdConstants.imvFilter)).setImageBitmap(thumb != null ? thumb : bitmap);
            // With no filter selected, equals(null) is false, so no row shows the check mark.
            boolean selected = filter.equals(selectedFilter);
            // INVISIBLE rather than GONE keeps the row's layout the same whether or not it is
            // selected.
            holder.itemView.findViewById(ViewIdConstants.imvSelected).setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
            holder.itemView.setOnClickListener(v -> selectFilter(filter));
        }
    }

    /** The filters of every category, in order. */
    public final List<Filter> allFilters() {
        ArrayList<Filter> all = new ArrayList<>();
        for (Object item : items) {
            if (item instanceof FilterCategory && ((FilterCategory) item).getItems() != null) {
                all.addAll(((FilterCategory) item).getItems());
            }
        }
        return all;
    }

    private Bitmap loadAsset(String path) {
        if (path == null || !path.startsWith(ASSET_PREFIX)) {
            return null;
        }
        // The stream is closed on every path. Any exception, such as a missing asset, yields null.
        try (InputStream in = context.getAssets().open(path.substring(ASSET_PREFIX.length()))) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Keeps no view references; each bind looks up its views with findViewById.
     */
    public static final class Holder extends RecyclerView.ViewHolder {
        public Holder(View itemView) {
            super(itemView);
        }
    }
}
