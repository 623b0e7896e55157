/*
 * Builds a panel for picking a blurred background. It inflates its layout, binds each required
 * child view by id, and wires up a list adapter, click handlers and a blur-strength seek bar. The
 * list's contents come from setBlurList, which refills the blurList the adapter was built on.
 * setGallery loads an image path into the gallery thumbnail, reports the seek bar progress plus
 * one together with that path to the listener, and then resetSelection clears the list selection
 * so the gallery frame is the selected option. notifySelection posts work to the recycler, and the
 * work differs depending on whether the adapter holds a selected item.
 */
package com.calmedor.photoframe.ui.view.background;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.calmedor.photoframe.R;
import com.calmedor.photoframe.ui.view.SpeedyLinearLayoutManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import unnamed.ActionRunnable;
import unnamed.BlurBinding;
import unnamed.BlurItem;
import unnamed.BlurLibCallback;
import unnamed.BlurProgressListener;
import unnamed.CollageAdapter;
import unnamed.DispatchRunnable;
import com.bumptech.glide.RequestBuilder;
import unnamed.NoOpClickListener;
import unnamed.TaggedSeekBarListener;
import unnamed.UiUtils;
import unnamed.ViewClickListener;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewUtils2;

public final class BlurBackgroundLibView extends LinearLayout {
    public final CollageAdapter adapter;
    /**
     * Final, so setBlurList refills this same list in place instead of replacing it.
     */
    public final ArrayList<BlurItem> blurList;
    public final BlurBinding binding;
    /**
     * Starts empty and is updated by setGallery before the listener is told.
     */
    public String galleryPath;
    /**
     * May be null; setGallery only reports to it when it is set.
     */
    public BlurProgressListener onSelectedBlurBackgroundListener;
    public static final int DEFAULT_INDEX = 0;

    public BlurBackgroundLibView(Context context) {
        this(context, null, 0);
    }

    public BlurBackgroundLibView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The constructor throws a NullPointerException naming the first required child id that the
     * inflated layout lacks, so the layout must contain every id checked here.
     */
    public BlurBackgroundLibView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.blurList = new ArrayList();
        this.galleryPath = "";
        // Inflated with attachToRoot false and then added explicitly, so the returned view is the
        // layout's own root rather than this panel.
        View root = LayoutInflater.from(context).inflate(R.layout.blur_background_lib_view, this, false);
        this.addView(root);
        // The id of the view being looked up is kept so a missing one can be named in the exception.
        int missingId = R.id.clHeader;
        // Each lookup is nested inside the previous null check. Control reaches the binding setup
        // and early return only when every view is found; any failure falls through to the throw
        // after the nesting.
        ConstraintLayout clHeader = (ConstraintLayout)ViewBindings.findChildViewById(root, R.id.clHeader);
        if (clHeader != null) {
            missingId = R.id.flGalleryBlur;
            FrameLayout flGalleryBlur = (FrameLayout)ViewBindings.findChildViewById(root, R.id.flGalleryBlur);
            if (flGalleryBlur != null) {
                missingId = R.id.flRecyclerBlur;
                FrameLayout flRecyclerBlur = (FrameLayout)ViewBindings.findChildViewById(root, R.id.flRecyclerBlur);
                if (flRecyclerBlur != null) {
                    missingId = R.id.imageBack;
                    AppCompatImageView imageBack = (AppCompatImageView)ViewBindings.findChildViewById(root, R.id.imageBack);
                    if (imageBack != null) {
                        missingId = R.id.imageDone;
                        AppCompatImageView imageDone = (AppCompatImageView)ViewBindings.findChildViewById(root, R.id.imageDone);
                        if (imageDone != null) {
                            missingId = R.id.imageGallery;
                            AppCompatImageView imageGallery = (AppCompatImageView)ViewBindings.findChildViewById(root, R.id.imageGallery);
                            if (imageGallery != null) {
                                missingId = R.id.imageGalleryBlur;
                                ShapeableImageView imageGalleryBlur = (ShapeableImageView)ViewBindings.findChildViewById(root, R.id.imageGalleryBlur);
                                if (imageGalleryBlur != null) {
                                    missingId = R.id.lGallery;
                                    LinearLayout lGallery = (LinearLayout)ViewBindings.findChildViewById(root, R.id.lGallery);
                                    if (lGallery != null) {
                                        missingId = R.id.llGallery;
                                        LinearLayout llGallery = (LinearLayout)ViewBindings.findChildViewById(root, R.id.llGallery);
                                        if (llGallery != null) {
                                            missingId = R.id.llGalleryBlur;
                                            FrameLayout llGalleryBlur = (FrameLayout)ViewBindings.findChildViewById(root, R.id.llGalleryBlur);
                                            if (llGalleryBlur != null) {
                                                missingId = R.id.recyclerBlurBackground;
                                                RecyclerView recyclerBlurBackground = (RecyclerView)ViewBindings.findChildViewById(root, R.id.recyclerBlurBackground);
                                                if (recyclerBlurBackground != null) {
                                                    missingId = R.id.seekBarBlur;
                                                    SeekBar seekBarBlur = (SeekBar)ViewBindings.findChildViewById(root, R.id.seekBarBlur);
                                                    if (seekBarBlur != null) {
                                                        missingId = R.id.tvGallery;
                                                        AppCompatTextView tvGallery = (AppCompatTextView)ViewBindings.findChildViewById(root, R.id.tvGallery);
                                                        if (tvGallery != null) {
                                                            // The root is cast to ConstraintLayout, so the
                                                            // layout's top-level element must be one.
                                                            this.binding = new BlurBinding((ConstraintLayout)root, flGalleryBlur, flRecyclerBlur, imageBack, imageDone, imageGalleryBlur, llGallery, llGalleryBlur, recyclerBlurBackground, seekBarBlur, tvGallery);
                                                            // The adapter is given blurList itself, which
                                                            // setBlurList later refills.
                                                            this.adapter = new CollageAdapter(2, context, this.blurList, new BlurLibCallback(this, 0));
                                                            recyclerBlurBackground.setAdapter(this.adapter);
                                                            recyclerBlurBackground.setLayoutManager(new SpeedyLinearLayoutManager(context, 25.0F));
                                                            UiUtils.disableChangeAnimations(recyclerBlurBackground);
                                                            View.OnClickListener clickListener = new ViewClickListener(this, 0);
                                                            imageDone.setOnClickListener(clickListener);
                                                            clickListener = new ViewClickListener(this, 1);
                                                            imageBack.setOnClickListener(clickListener);
                                                            clickListener = new NoOpClickListener(7);
                                                            // Giving the panel its own click listener makes it
                                                            // clickable, so touches on its empty areas stop here
                                                            // instead of reaching views underneath.
                                                            this.setOnClickListener(clickListener);
                                                            clickListener = new ViewClickListener(this, 2);
                                                            llGallery.setOnClickListener(clickListener);
                                                            clickListener = new ViewClickListener(this, 3);
                                                            tvGallery.setOnClickListener(clickListener);
                                                            // With max 24, the following setProgress(25) is
                                                            // clamped to 24. Since callers add one to the
                                                            // progress, blur values run from 1 to 25 and start
                                                            // at 25.
                                                            seekBarBlur.setMax(24);
                                                            seekBarBlur.setProgress(25);
                                                            TaggedSeekBarListener seekBarListener = new TaggedSeekBarListener(4, this);
                                                            seekBarBlur.setOnSeekBarChangeListener(seekBarListener);
                                                            // The seek bar starts hidden here; resetSelection
                                                            // calls show on it again.
                                                            ViewUtils2.hide(seekBarBlur, false, 0L, 0, null, 15);
                                                            clickListener = new NoOpClickListener(8);
                                                            seekBarBlur.setOnClickListener(clickListener);
                                                            // Matches the state resetSelection restores, with
                                                            // the gallery frame marked as selected.
                                                            flGalleryBlur.setSelected(true);
                                                            clickListener = new ViewClickListener(this, 4);
                                                            imageGalleryBlur.setOnClickListener(clickListener);
                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        String resourceName = root.getResources().getResourceName(missingId);
        // Reached only when some required child id is missing from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final BlurProgressListener getOnSelectedBlurBackgroundListener() {
        return this.onSelectedBlurBackgroundListener;
    }

    public final void setOnSelectedBlurBackgroundListener(BlurProgressListener listener) {
        this.onSelectedBlurBackgroundListener = listener;
    }

    /**
     * The argument must not be null, because ArrayList.addAll throws on null. A full dataset
     * notify is used because every row may have changed.
     */
    public final void setBlurList(List<BlurItem> blurList) {
        this.blurList.clear();
        this.blurList.addAll((Collection)blurList);
        this.adapter.notifyDataSetChanged();
        this.invalidate();
    }

    /**
     * Order matters: the listener receives the blur amount and the new path before resetSelection
     * clears the list selection. For example, with progress at its default of 24, the listener
     * gets 25.
     */
    public final void setGallery(String path) {
        this.galleryPath = path;
        // Glide loads asynchronously, so the listener call below runs before the thumbnail
        // appears.
        RequestBuilder<android.graphics.Bitmap> request = Glide.with(this.getContext()).asBitmap().load(path);
        request.into(this.binding.imageGalleryBlur);
        BlurProgressListener listener = this.onSelectedBlurBackgroundListener;
        if (listener != null) {
            String galleryPath = this.galleryPath;
            // Progress is zero-based, so adding one maps the range 0 to 24 onto 1 to 25.
            listener.onBlurSelected(this.binding.seekBarBlur.getProgress() + 1, galleryPath);
        }

        this.resetSelection();
    }

    /**
     * Restores gallery mode: it shows the gallery frame and seek bar, marks the gallery frame
     * selected, and unmarks every adapter item.
     */
    public final void resetSelection() {
        BlurBinding blurBinding = this.binding;
        FrameLayout llGalleryBlur = blurBinding.llGalleryBlur;
        ViewUtils2.show(llGalleryBlur, null, 3);
        SeekBar seekBarBlur = blurBinding.seekBarBlur;
        ViewUtils2.show(seekBarBlur, null, 3);
        blurBinding.flGalleryBlur.setSelected(true);
        // Each item's flag and the adapter's selected reference are cleared together so they
        // agree. The dataset notify is needed because the flags change without per-item
        // notifications.
        Iterator<BlurItem> iterator = ((Iterable<BlurItem>) this.adapter.items).iterator();

        while(iterator.hasNext()) {
            ((BlurItem)iterator.next()).selected = false;
        }

        this.adapter.selected = null;
        this.adapter.notifyDataSetChanged();
        this.invalidate();
    }

    /**
     * View.post runs the work on the main thread in a later message, and the runnable chosen
     * depends on whether the adapter has a selected item.
     */
    public final void notifySelection() {
        ActionRunnable action;
        BlurItem selectedItem;
        if ((selectedItem = (BlurItem) this.adapter.selected) != null) {
            // The selected item is handed to the runnable along with this panel.
            this.binding.recyclerBlurBackground.post(new DispatchRunnable(27, this, selectedItem));
        } else {
            action = new ActionRunnable(27, this);
            this.binding.recyclerBlurBackground.post(action);
        }

    }
}
