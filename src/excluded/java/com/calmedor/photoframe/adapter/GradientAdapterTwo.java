/*
 * Shows a list of Bitmaps in item_sticker rows and tracks one selected index, drawn as a marker
 * view. A tap does nothing until a listener is set. With a listener set, a tap records the index,
 * passes the tapped Bitmap and its index to the listener, and rebinds all rows so only the new
 * selection shows its marker.
 */
package com.calmedor.photoframe.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calmedor.photoframe.R;

import java.util.List;

public class GradientAdapterTwo extends RecyclerView.Adapter<GradientAdapterTwo.GradientHolder> {
    public Context context;
    public List<Bitmap> bitmaps;
    public OnBitmapClickListener listener;
    /**
     * -1 matches no position, so no row shows the marker until the first tap or a call to
     * setSelectedPosition.
     */
    public int selectedPosition = -1;

    public GradientAdapterTwo(Context context, List<Bitmap> bitmaps) {
        this.context = context;
        this.bitmaps = bitmaps;
    }

    @NonNull
    @Override
    public GradientHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_sticker, parent, false);
        return new GradientHolder(view);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        // Only stores the index; no refresh follows, so a caller changing it from outside must
        // notify the adapter for the marker to move.
        this.selectedPosition = selectedPosition;
    }

    @Override
    public void onBindViewHolder(@NonNull GradientHolder holder, final int position) {
        holder.ivSticker.setImageBitmap(bitmaps.get(position));
        if (getSelectedPosition() == position) {
            holder.view_selected.setVisibility(View.VISIBLE);
        } else {
            holder.view_selected.setVisibility(View.GONE);
        }

        holder.ivSticker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a listener the tap is ignored entirely, and the selection stays as it
                // was.
                if (listener != null) {
                    setSelectedPosition(position);
                    // position is the value captured at bind time, so the Bitmap and the index
                    // handed over always belong to the same row.
                    listener.onBitmapClick(bitmaps.get(position), position);
                    notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return bitmaps.size();
    }

    public void setListener(OnBitmapClickListener listener) {
        this.listener = listener;
    }

    public class GradientHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivSticker)
        public ImageView ivSticker;

        @BindView(R.id.view_selected)
        public View view_selected;

        public GradientHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnBitmapClickListener {
        void onBitmapClick(Bitmap bitmap, int position);
    }
}
