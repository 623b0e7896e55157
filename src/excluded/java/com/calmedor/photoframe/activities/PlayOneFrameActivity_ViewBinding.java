/*
 * Binds views found under a layout root to fields of a PlayOneFrameActivity and attaches click
 * handlers to some of them, then detaches those handlers again in unbind. The constructor looks up
 * each view by resource id, casts it to the field's type and assigns it to the target. For the ten
 * clickable views it also keeps the plain View in this object and gives it a
 * DebouncingClickListener that forwards to target.onItemClick. unbind walks those same ten kept
 * references, removing each listener and nulling the reference, so it only works after the
 * constructor has run and only once.
 */
package com.calmedor.photoframe.activities;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.calmedor.photoframe.R;
import com.calmedor.photoframe.customview.PhotoEditImageView;

import unnamed.DebouncingClickListener;
import unnamed.ViewBindingUtils;

/**
 * Implements butterknife's Unbinder, so the owner keeps this object after binding and calls unbind
 * when the views should stop calling back into the activity.
 */
public class PlayOneFrameActivity_ViewBinding implements Unbinder {
    /**
     * Each of these ten fields holds a view that received a click listener in the constructor,
     * kept only so unbind can detach it; views bound without a listener are not stored here.
     */
    public View ivEditorView;
    public View txtFrameView;
    public View txtChangePhotoView;
    public View txtSplashView;
    public View txtFilterView;
    public View txtStickerView;
    public View txtStatusView;
    public View txtFlipView;
    public View txtRotateView;
    public View btnAdd1View;

    /**
     * target is final because every anonymous listener below captures it, and each lookup is given
     * a description string naming the field and, for clickable views, the handler method.
     */
    public PlayOneFrameActivity_ViewBinding(final PlayOneFrameActivity target, View source) {
        target.mToolbar = ViewBindingUtils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        // The view is fetched once as a plain View so the same reference can be cast into the
        // typed target field, stored for unbind and given a listener.
        View view = ViewBindingUtils.findRequiredView(source, R.id.ivEditor, "field 'ivEditor' and method 'onItemClick'");
        target.ivEditor = ViewBindingUtils.castView(view, R.id.ivEditor, "field 'ivEditor'", PhotoEditImageView.class);
        this.ivEditorView = view;
        // All ten listeners call the same target.onItemClick with the clicked view, so any
        // per-view behaviour depends on the activity inspecting the view it receives, for example
        // its id.
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemClick(p0);
            }
        });
        // ivFrame and ivAdd are bound without listeners, so they have no tracking field and unbind
        // does not touch them.
        target.ivFrame = ViewBindingUtils.findRequiredViewAsType(source, R.id.ivFrame, "field 'ivFrame'", ImageView.class);
        target.ivAdd = ViewBindingUtils.findRequiredViewAsType(source, R.id.ivAdd, "field 'ivAdd'", ImageView.class);
        // Same pattern as ivEditor: one lookup, a typed assignment to the target, a stored
        // reference and a listener forwarding to onItemClick.
        View view2 = ViewBindingUtils.findRequiredView(source, R.id.txtFrame, "field 'txtFrame' and method 'onItemClick'");
        target.txtFrame = ViewBindingUtils.castView(view2, R.id.txtFrame, "field 'txtFrame'", TextView.class);
        this.txtFrameView = view2;
        view2.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemClick(p0);
            }
        });
        View view3 = ViewBindingUtils.findRequiredView(source, R.id.txtChangePhoto, "field 'txtChangePhoto' and method 'onItemClick'");
        target.txtChangePhoto = ViewBindingUtils.castView(view3, R.id.txtChangePhoto, "field 'txtChangePhoto'", TextView.class);
        this.txtChangePhotoView = view3;
        view3.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemClick(p0);
            }
        });
        View view4 = ViewBindingUtils.findRequiredView(source, R.id.txtSplash, "field 'txtSplash' and method 'onItemClick'");
        target.txtSplash = ViewBindingUtils.castView(view4, R.id.txtSplash, "field 'txtSplash'", TextView.class);
        this.txtSplashView = view4;
        view4.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemClick(p0);
            }
        });
        View view5 = ViewBindingUtils.findRequiredView(source, R.id.txtFilter, "field 'txtFilter' and method 'onItemClick'");
        target.txtFilter = ViewBindingUtils.castView(view5, R.id.txtFilter, "field 'txtFilter'", TextView.class);
        this.txtFilterView = view5;
        view5.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemClick(p0);
            }
        });
        View view6 = ViewBindingUtils.findRequiredView(source, R.id.txtSticker, "field 'txtSticker' and method 'onItemClick'");
        target.txtSticker = ViewBindingUtils.castView(view6, R.id.txtSticker, "field 'txtSticker'", TextView.class);
        this.txtStickerView = view6;
        view6.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemClick(p0);
            }
        });
        View view7 = ViewBindingUtils.findRequiredView(source, R.id.txtStatus, "field 'txtStatus' and method 'onItemClick'");
        target.txtStatus = ViewBindingUtils.castView(view7, R.id.txtStatus, "field 'txtStatus'", TextView.class);
        this.txtStatusView = view7;
        view7.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemClick(p0);
            }
        });
        View view8 = ViewBindingUtils.findRequiredView(source, R.id.txtFlip, "field 'txtFlip' and method 'onItemClick'");
        target.txtFlip = ViewBindingUtils.castView(view8, R.id.txtFlip, "field 'txtFlip'", TextView.class);
        this.txtFlipView = view8;
        view8.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemClick(p0);
            }
        });
        View view9 = ViewBindingUtils.findRequiredView(source, R.id.txtRotate, "field 'txtRotate' and method 'onItemClick'");
        target.txtRotate = ViewBindingUtils.castView(view9, R.id.txtRotate, "field 'txtRotate'", TextView.class);
        this.txtRotateView = view9;
        view9.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemClick(p0);
            }
        });
        // These containers and lists are only assigned to the target; nothing here attaches
        // listeners to them, and unbind leaves these target fields set.
        target.rlFrame = ViewBindingUtils.findRequiredViewAsType(source, R.id.rl_frame, "field 'rlFrame'", RelativeLayout.class);
        target.rvFrame = ViewBindingUtils.findRequiredViewAsType(source, R.id.rv_frame, "field 'rvFrame'", RecyclerView.class);
        target.rlFilter = ViewBindingUtils.findRequiredViewAsType(source, R.id.rl_filter, "field 'rlFilter'", RelativeLayout.class);
        target.rvFilter = ViewBindingUtils.findRequiredViewAsType(source, R.id.rv_filter, "field 'rvFilter'", RecyclerView.class);
        target.rlMain = ViewBindingUtils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
        target.rvSticker = ViewBindingUtils.findRequiredViewAsType(source, R.id.rv_sticker, "field 'rvSticker'", RecyclerView.class);
        target.rlSticker = ViewBindingUtils.findRequiredViewAsType(source, R.id.rl_sticker, "field 'rlSticker'", RelativeLayout.class);
        target.rvOverlay = ViewBindingUtils.findRequiredViewAsType(source, R.id.rv_overlay, "field 'rvOverlay'", RecyclerView.class);
        target.rlOverlay = ViewBindingUtils.findRequiredViewAsType(source, R.id.rl_overlay, "field 'rlOverlay'", RelativeLayout.class);
        // btnAdd1 is bound as an ImageButton but otherwise follows the same four steps as the text
        // views above, making it the tenth tracked view.
        View view10 = ViewBindingUtils.findRequiredView(source, R.id.btnAdd1, "field 'btnAdd1' and method 'onItemClick'");
        target.btnAdd1 = ViewBindingUtils.castView(view10, R.id.btnAdd1, "field 'btnAdd1'", ImageButton.class);
        this.btnAdd1View = view10;
        view10.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemClick(p0);
            }
        });
    }

    /**
     * Clears only what this object set up, namely the ten listeners and its own references; the
     * view fields assigned on the activity stay as they are.
     */
    @Override
    public void unbind() {
        // ivEditorView is set first in the constructor and cleared first below, so null here means
        // unbind has already run and a second call throws instead of dereferencing the other
        // nulled fields.
        if (this.ivEditorView == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Passing null removes the debouncing listener, so the view no longer reaches the target
        // through the listener's captured reference.
        this.ivEditorView.setOnClickListener((View.OnClickListener) null);
        // Nulling right after detaching means a later unbind call hits the check above.
        this.ivEditorView = null;
        this.txtFrameView.setOnClickListener((View.OnClickListener) null);
        this.txtFrameView = null;
        this.txtChangePhotoView.setOnClickListener((View.OnClickListener) null);
        this.txtChangePhotoView = null;
        this.txtSplashView.setOnClickListener((View.OnClickListener) null);
        this.txtSplashView = null;
        this.txtFilterView.setOnClickListener((View.OnClickListener) null);
        this.txtFilterView = null;
        this.txtStickerView.setOnClickListener((View.OnClickListener) null);
        this.txtStickerView = null;
        this.txtStatusView.setOnClickListener((View.OnClickListener) null);
        this.txtStatusView = null;
        this.txtFlipView.setOnClickListener((View.OnClickListener) null);
        this.txtFlipView = null;
        this.txtRotateView.setOnClickListener((View.OnClickListener) null);
        this.txtRotateView = null;
        // btnAdd1View is the last tracked view, so after this line all ten listeners are removed
        // and every tracking field is null.
        this.btnAdd1View.setOnClickListener((View.OnClickListener) null);
        this.btnAdd1View = null;
    }
}
