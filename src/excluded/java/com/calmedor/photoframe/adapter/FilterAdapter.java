/*
 * Lists the fixed set of filters held in the parallel FilterData.icons and FilterData.names arrays
 * and marks the one at selectedPosition. A tap records the new selection, gives the
 * FilterSelectListener the holder's adapter position, then rebinds every row so the old marker
 * disappears. The listener must be set through setListener before any row is tapped.
 */
package com.calmedor.photoframe.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calmedor.photoframe.R;

import unnamed.FilterData;
import unnamed.FilterSelectListener;

public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.FilterHolder> {
    public FilterSelectListener listener;
    public Context context;
    /**
     * Starts at 0, so the first filter shows as selected before any tap.
     */
    public int selectedPosition = 0;

    public FilterAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull final FilterHolder holder, final int position) {
        holder.ivFilter.setImageResource(FilterData.icons[position]);
        // names is read at the same index as icons, and only icons sets the item count, so names
        // needs at least as many entries.
        holder.tvEffectName.setText(FilterData.names[position]);

        if (getSelectedPosition() == position) {
            holder.view_selected.setVisibility(View.VISIBLE);
        } else {
            holder.view_selected.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position stored here was captured when the row was bound, while the listener
                // gets the holder's current adapter position.
                setSelectedPosition(position);
                listener.onFilterSelected(holder.getAdapterPosition());
                // A full refresh rebinds every row, and that is how the previously selected row
                // loses its marker.
                notifyDataSetChanged();
            }
        });
    }

    @NonNull
    @Override
    public FilterHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.filter_item, viewGroup, false);
        return new FilterHolder(view);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public void setListener(FilterSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return FilterData.icons.length;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public class FilterHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_filter)
        public ImageView ivFilter;

        @BindView(R.id.tv_effect_name)
        public TextView tvEffectName;

        @BindView(R.id.view_selected)
        public View view_selected;

        public View itemView;

        public FilterHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
        }
    }
}
