/*
 * A horizontal list of frames that keeps track of which frame is selected. The constructor
 * inflates the layout and wires a FrameLibAdapter into its RecyclerView. It gives the adapter two
 * FrameLibListener objects for item clicks and download clicks, while the two click actions start
 * as no-ops until callers replace them. setFrameSelected marks the frame whose id matches, copies
 * download details from the given frame when it is downloaded and up to date, and scrolls to it.
 * getFrameSelected reads the mark back.
 */
package com.calmedor.photoframe.ui.view.frame;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmedor.photoframe.R;
import com.calmedor.photoframe.api.model.frames.Frames;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import unnamed.FrameLibViewBinding;
import unnamed.FrameLibAdapter;
import unnamed.FrameLibListener;
import unnamed.ItemAction;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import unnamed.UiUtils;
import androidx.viewbinding.ViewBindings;

public final class FrameLibView extends LinearLayout {
    public static final int DEFAULT_SELECTION = 0;

    public final FrameLibViewBinding binding;
    public final FrameLibAdapter frameAdapter;
    public ItemAction onItemClick;
    public ItemAction onItemDownloadClick;

    public FrameLibView(Context context) {
        this(context, null, 6, 0);
    }

    public FrameLibView(Context context, AttributeSet attrs) {
        this(context, attrs, 4, 0);
    }

    public FrameLibView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Inflated without attaching, then added by hand as this layout's child.
        View inflate = LayoutInflater.from(context).inflate(R.layout.frame_lib_view, this, false);
        addView(inflate);
        int id = R.id.recyclerFrame;
        // A missing recyclerFrame ends construction with a NullPointerException that names the id.
        RecyclerView frameRecycler = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerFrame);
        if (frameRecycler != null) {
            FrameLibViewBinding bind = new FrameLibViewBinding((LinearLayout) inflate, frameRecycler);

            // The default actions take any item and do nothing, so both fields hold an action from
            // the start.
            this.onItemClick = it -> Unit.INSTANCE;
            this.onItemDownloadClick = it -> Unit.INSTANCE;

            FrameLibAdapter adapter = new FrameLibAdapter(context);
            // Orientation 0 is horizontal, not reversed.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, 0, false);
            frameRecycler.setAdapter(adapter);
            frameRecycler.setLayoutManager(linearLayoutManager);
            UiUtils.disableChangeAnimations(frameRecycler);
            // The second argument is 0 for the item-click listener and 1 for the download-click
            // listener.
            adapter.clickListener = new FrameLibListener(this, 0);
            adapter.downloadClickListener = new FrameLibListener(this, 1);
            this.frameAdapter = adapter;
            this.binding = bind;
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
        }
    }

    // Bit 2 of the mask selects a null attribute set.
    public FrameLibView(Context context, AttributeSet attributeSet, int mask, int ignored) {
        this(context, (mask & 2) != 0 ? null : attributeSet, 0);
    }

    public final ItemAction getOnItemClick() {
        return this.onItemClick;
    }

    public final void setOnItemClick(ItemAction itemAction) {
        this.onItemClick = itemAction;
    }

    public final ItemAction getOnItemDownloadClick() {
        return this.onItemDownloadClick;
    }

    public final void setOnItemDownloadClick(ItemAction itemAction) {
        this.onItemDownloadClick = itemAction;
    }

    public final void setFrameSelected(Frames frames) {
        String selectedId;
        FrameLibAdapter frameAdapter = this.frameAdapter;
        if (frameAdapter != null) {
            int i = 0;
            // Index i follows the item's position so the match can be scrolled to;
            // throwIndexOverflow fires if the index wraps below zero.
            for (Object obj : frameAdapter.items) {
                int i2 = i + 1;
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                selectedId = null;
                // Items that are not Frames are left unchanged.
                if (obj instanceof Frames) {
                    Frames frames3 = (Frames) obj;
                    String frameId = frames3.getFrameId();
                    if (frames != null) selectedId = frames.getFrameId();

                    // Frames are matched by id, so every item that shares the id is selected. For
                    // example, with item ids a, b and c and a given frame with id b, only b is
                    // selected and the list scrolls to position 1.
                    if (Intrinsics.areEqual(frameId, selectedId)) {
                        frames3.setSelected(true);
                        // Download state and images are copied only when the given frame reports
                        // itself downloaded and up to date; otherwise the item keeps its own.
                        if (frames.isDownloadedAndUpToDate()) {
                            frames3.setUpdate(frames.isUpdate());
                            frames3.setDownloaded(frames.isDownloaded());
                            frames3.setTemp(frames.getTemp());
                            frames3.setThumb(frames.getThumb());
                        }
                        this.binding.recyclerFrame.scrollToPosition(i);
                    } else if (obj instanceof Frames) {
                        Frames frames4 = (Frames) obj;
                        frames4.setSelected(false);
                    }
                }
                i = i2;
            }
            // A single full refresh after the loop redraws every changed mark.
            frameAdapter.notifyDataSetChanged();
        }
    }

    public final Frames getFrameSelected() {
        FrameLibAdapter adapter = this.frameAdapter;
        Object obj = null;
        if (adapter != null) {
            Iterator it = adapter.items.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                // Returns the first selected Frames item in list order, or null when none is
                // marked.
                if ((next instanceof Frames) && ((Frames) next).isSelected()) {
                    obj = next;
                    break;
                }
            }
            if (obj instanceof Frames) return (Frames) obj;
            return null;
        }
        return null;
    }
}
