/*
 * Shows the template page's grid from one mixed list. A String item is a photo-count title drawn
 * as text. A PieceItem is a template whose SVG asset is rendered into an image cell. setItems
 * replaces the whole list and redraws it, and tapping a cell hands its PieceItem to onClick.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** The template page's grid: a title row before each photo count (full width), then its templates' SVG icons (tap: use it). */
public final class CollageTemplateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final Function1<PieceItem, ?> onClick;
    public final ArrayList<Object> items = new ArrayList<>();

    public CollageTemplateAdapter(Context context, Function1<PieceItem, ?> onClick) {
        this.context = context;
        this.onClick = onClick;
    }

    public void setItems(List<?> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Titles are the only String items; every other item is treated as a PieceItem.
     */
    public boolean isTitle(int position) {
        return items.get(position) instanceof String;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // View type 0 is a title row and 1 is a template cell, so each view type gets its own row
        // layout.
        return isTitle(position) ? 0 : 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // density turns dp into pixels, rounded by adding 0.5 before the int cast. For example, 8
        // dp at density 2.75 is 22.5, which becomes 22 px.
        float dp = context.getResources().getDisplayMetrics().density;
        View view;
        if (viewType == 0) {
            TextView title = new TextView(context);
            title.setTextColor(Color.BLACK);
            title.setGravity(Gravity.START);
            view = title;
        } else {
            view = new AppCompatImageView(context);
            view.setBackgroundResource(com.calmedor.photoframe.R.drawable.bg_shop_logo_shop);
        }
        int pad = (int) (8 * dp + 0.5f);
        view.setPadding(pad, pad, pad, pad);
        // Title rows fit their text height, while template cells are fixed at 72 dp, for example
        // 144 px at density 2.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, viewType == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) (72 * dp + 0.5f)));
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        View view = holder.itemView;
        if (item instanceof String) {
            ((TextView) view).setText((String) item);
            // Title rows do nothing when tapped.
            view.setOnClickListener(null);
        } else {
            PieceItem piece = (PieceItem) item;
            // The SVG is read from assets and rendered on each bind. When the read gives null, no
            // image is set.
            String svg = PuzzleIconAdapter.readAsset(context.getAssets(), piece.getName());
            if (svg != null) {
                ((AppCompatImageView) view).setImageBitmap(PuzzleIconAdapter.renderSvg(svg));
            }
            view.setOnClickListener(v -> onClick.invoke(piece));
        }
    }
}
