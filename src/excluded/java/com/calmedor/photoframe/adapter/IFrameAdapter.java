/*
 * Shows frame images from a list of IFrame entries with an optional native ad row mixed in.
 * Entries of type 1991 get view type 2, an item_natvive_banner layout and an ad loaded by
 * AdManager; every other entry gets an image row. layoutMode picks the image row layout and
 * whether the selection marker is handled. setFrames replaces the contents and may insert the ad
 * placeholder. Taps go through onFrameClicked, which checks the network for remote images and then
 * gives the listener the whole list, placeholder included.
 */
package com.calmedor.photoframe.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calmedor.photoframe.R;
import com.calmedor.photoframe.model.IFrame;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdManager;
import unnamed.FeatureFlags;
import unnamed.ImageLoader2;
import unnamed.NetworkChecker;

public class IFrameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<IFrame> frames;
    /**
     * 1 selects item_iframe and skips the selection marker; any other value uses item_sub_iframe
     * and shows the marker on selectedPosition.
     */
    public int layoutMode;
    public OnFrameClickListener listener;
    /**
     * Left at 0 by the two-argument constructor, so with a layoutMode other than 1 the first row
     * is marked until a tap.
     */
    public int selectedPosition;

    public IFrameAdapter(Context context, int mode) {
        this.context = context;
        this.layoutMode = mode;
        // The adapter creates its own list here; setFrames later fills it in place.
        frames = new ArrayList<>();
    }

    public IFrameAdapter(Context context, List<IFrame> frames, int mode, int selectedPosition) {
        this.context = context;
        // The caller's list is kept as is, so a later setFrames clears and refills that same list
        // object.
        this.frames = frames;
        this.layoutMode = mode;
        this.selectedPosition = selectedPosition;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        RecyclerView.ViewHolder viewHolder;
        if (viewType == 2) {
            View view = layoutInflater.inflate(R.layout.item_natvive_banner, parent, false);
            viewHolder = new AdsHolder(view);
            return viewHolder;
        }

        View view;
        if (layoutMode == 1) {
            view = LayoutInflater.from(context).inflate(R.layout.item_iframe, parent, false);
            viewHolder = new IFrameHolder(view);
            return viewHolder;
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.item_sub_iframe, parent, false);
            viewHolder = new IFrameHolder(view);
            return viewHolder;
        }
    }

    public void setFrames(List<IFrame> frames) {
        // The argument's items are copied into frames; the frames field itself is never replaced.
        this.frames.clear();
        this.frames.addAll(frames);
        // The ad slot is added only when the LSLA_REMOVE_ADS flag is off and there are at least
        // four entries, so index 3 exists. Example: seven frames become eight items, with the
        // placeholder at index 3 and the old items 3 to 6 moved to 4 to 7.
        if (!FeatureFlags.isEnabled("LSLA_REMOVE_ADS") && this.frames.size() >= 4) {
            try {
                // insert a native ad placeholder at position 3
                if (isFrame(3)) {
                    // Type 1991 is the marker that getItemViewType and isFrame treat as an ad row.
                    // Ad rows never reach the image-loading branch, so the name is not loaded as
                    // an image.
                    IFrame iFrame = new IFrame("show_ads_native", "show_ads_native", 1991);
                    this.frames.add(3, iFrame);
                    notifyDataSetChanged();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        notifyDataSetChanged();
    }

    public void setListener(OnFrameClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return frames.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Reads the entry itself, so the position must lie inside frames.
        if (getFrame(position).getType() == 1991) {
            return 2;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof IFrameHolder) {
            final IFrame iFrame = frames.get(position);
            IFrameHolder gradientHolder = (IFrameHolder) holder;

            ImageLoader2.with(context)
                    .load(iFrame.getName())
                    .p(gradientHolder.ivFrame);

            if (layoutMode != 1) {
                if (selectedPosition == position) {
                    gradientHolder.viewSelected.setVisibility(View.VISIBLE);
                } else {
                    gradientHolder.viewSelected.setVisibility(View.GONE);
                }
            }

            // The position captured at bind time becomes selectedPosition, while the listener gets
            // the holder's current adapter position.
            gradientHolder.ivFrame.setOnClickListener(view -> onFrameClicked(position, iFrame, holder, view));
        } else {
            AdsHolder adsHolder = (AdsHolder) holder;
            // The context is cast to Activity, so the adapter must be built with an Activity
            // context whenever ad rows can appear.
            AdManager.getInstance().loadNativeAd((Activity) context, adsHolder.nativeBanner);
        }
    }

    private void onFrameClicked(int position, IFrame frame, @NonNull RecyclerView.ViewHolder holder, View view) {
        if (listener != null) {
            // The selection is stored before the network check, so a tap on a remote frame while
            // offline still moves the marker after the refresh, even though the listener is not
            // called.
            selectedPosition = position;
            // Names starting with "http" count as remote and need a connection; any other name
            // goes to the listener with no check.
            if (frame.getName().startsWith("http")) {
                if (NetworkChecker.isConnected(context)) {
                    listener.onFrameClick(holder.getAdapterPosition(), frames);
                } else {
                    Toast.makeText(context, context.getString(R.string.check_network), Toast.LENGTH_SHORT).show();
                }
            } else {
                listener.onFrameClick(holder.getAdapterPosition(), frames);
            }
            notifyDataSetChanged();
        }
    }

    public class IFrameHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_frame)
        public ImageView ivFrame;

        @BindView(R.id.view_selected)
        public View viewSelected;

        public IFrameHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public class AdsHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.native_ads_banner)
        public FrameLayout nativeBanner;

        public AdsHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public IFrame getFrame(int position) {
        return frames.get(position);
    }

    public boolean isFrame(int position) {
        return getFrame(position).getType() != 1991;
    }

    public interface OnFrameClickListener {
        void onFrameClick(int position, List<IFrame> iFrames);
    }
}
