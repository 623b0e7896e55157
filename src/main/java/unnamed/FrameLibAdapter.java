/*
 * Shows a strip of frame thumbnails and routes taps by download state. submitList replaces the
 * whole list, and each bind sets the picture and three marks from the frame's fields. The holder's
 * tap listener then chooses between the two actions set on the adapter.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calmedor.photoframe.R;
import com.calmedor.photoframe.api.model.frames.Frames;

import java.util.ArrayList;
import java.util.List;

/**
 * FrameLibView's list: one thumbnail a frame, the selected one outlined, a VIP mark on locked
 * frames and a download mark on frames not (or not freshly) on the device. A tap on a frame on the
 * device goes to clickListener, any other tap to downloadClickListener.
 */
public final class FrameLibAdapter extends RecyclerView.Adapter<FrameLibAdapter.Holder> {
    public final Context context;
    public final ArrayList items = new ArrayList();
    public ItemAction clickListener;
    public ItemAction downloadClickListener;

    public FrameLibAdapter(Context context) {
        this.context = context;
    }

    /**
     * Copies the given items into its own list, and null empties it. Every call redraws all rows.
     */
    public void submitList(List list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_frame_lib, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Object item = items.get(position);
        // A non-Frames item returns early, leaving the holder's earlier picture, marks and tap
        // listener in place.
        if (!(item instanceof Frames)) {
            return;
        }
        Frames frame = (Frames) item;
        // An empty or null thumbnail falls back to the full image url.
        String url = TextUtils.isEmpty(frame.getThumb()) ? frame.getImageUrl() : frame.getThumb();
        Glide.with(context).load(url).into(holder.imageFrame);
        // INVISIBLE keeps the outline's layout space, so rows keep one size whether selected or
        // not.
        holder.viewSelected.setVisibility(frame.isSelected() ? View.VISIBLE : View.INVISIBLE);
        // A levelVip of 0 or below hides the mark, and 1 or more shows it.
        holder.imageVip.setVisibility(frame.getLevelVip() > 0 ? View.VISIBLE : View.GONE);
        holder.imageDownload.setVisibility(frame.isDownloadedAndUpToDate() ? View.GONE : View.VISIBLE);
        holder.itemView.setOnClickListener(v -> {
            // The download state is read at tap time, so a frame downloaded after binding goes to
            // clickListener without a rebind. An unset listener makes the tap do nothing.
            ItemAction action = frame.isDownloadedAndUpToDate() ? clickListener : downloadClickListener;
            if (action != null) {
                action.invoke(frame);
            }
        });
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ImageView imageFrame;
        public final View viewSelected;
        public final ImageView imageVip;
        public final ImageView imageDownload;

        public Holder(View view) {
            super(view);
            imageFrame = view.findViewById(R.id.imageFrame);
            viewSelected = view.findViewById(R.id.viewSelected);
            imageVip = view.findViewById(R.id.imageVip);
            imageDownload = view.findViewById(R.id.imageDownload);
        }
    }
}
