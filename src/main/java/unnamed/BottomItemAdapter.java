/*
 * Shows BottomMenuItem entries inflated from item_bottom_menu and marks the one at
 * selectedPosition as selected. Taps go to an OnEditItemSelectedListener with the entry and its
 * current adapter position. The holder only caches the icon and title views. Each bind refills
 * them and sets a fresh click handler, so the adapter keeps no per-row state beyond the list and
 * selectedPosition.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calmedor.photoframe.R;

import java.util.List;

/**
 * Entries of a bottom menu (icon over title), each itemWidth wide (0 keeps the layout's width);
 * a tap reports the entry and its position to the listener.
 */
public final class BottomItemAdapter extends RecyclerView.Adapter<BottomItemAdapter.Holder> {
    public final Context context;
    public final List<BottomMenuItem> items;
    public final int itemWidth;
    public final OnEditItemSelectedListener listener;
    /** Position shown as selected (BottomView with hasSelected), or -1. */
    public int selectedPosition = -1;

    public BottomItemAdapter(Context context, List<BottomMenuItem> items, int itemWidth, OnEditItemSelectedListener listener) {
        this.context = context;
        this.items = items;
        this.itemWidth = itemWidth;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_bottom_menu, parent, false);
        // The width is overridden only when positive, so 0 or a negative value keeps the layout's
        // own width; inflating against parent without attaching gives the view the params that are
        // edited here.
        if (itemWidth > 0) {
            view.getLayoutParams().width = itemWidth;
        }
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        BottomMenuItem item = items.get(position);
        holder.icon.setImageResource(item.iconRes);
        holder.title.setText(item.titleRes);
        // Selection is recomputed on every bind, so a change to selectedPosition shows only after
        // the affected rows are notified.
        holder.itemView.setSelected(position == selectedPosition);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time, not captured from the bind's position, so a row
            // that has moved since binding reports its current index; NO_POSITION (a row being
            // removed) and a null listener drop the tap.
            int at = holder.getBindingAdapterPosition();
            if (at != RecyclerView.NO_POSITION && listener != null) {
                listener.onEditItemSelected(items.get(at), at);
            }
        });
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView title;

        public Holder(View view) {
            super(view);
            icon = view.findViewById(R.id.imageBottomItem);
            title = view.findViewById(R.id.tvBottomItem);
        }
    }
}
