/*
 * Connects PlayTwoFrameActivity's fields to views in its inflated layout and routes clicks from
 * eleven of those views to the activity's onItemClick. The constructor looks up each view by
 * resource id under source and assigns it to the matching target field. Views that also get a
 * click listener are kept in this object's own fields as well. unbind later uses those kept
 * references to detach the listeners, so it only works after the constructor has completed, and
 * only once.
 */
package com.calmedor.photoframe.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.calmedor.photoframe.R;
import com.calmedor.photoframe.customview.PhotoEditImageView;

import unnamed.ViewClickListener;
import unnamed.ViewUtils;

public class PlayTwoFrameActivity_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can remove this view's listener. It also serves as the marker unbind checks
     * for a repeated call, because it is both the first kept view set in the constructor and the
     * first one cleared.
     */
    public View viewTxtFrame;
    public View viewTxtChangePhoto;
    public View viewTxtSplash;
    public View viewTxtFilter;
    public View viewTxtSticker;
    public View viewTxtStatus;
    public View viewTxtFlip;
    public View viewTxtRotate;
    public View viewRlMain;
    public View viewBtnAdd1;
    public View viewBtnAdd2;

    /**
     * Fields that need no listener are filled with findRequiredViewAsType, which takes the
     * expected class directly. Clickable ones are fetched as a plain View with findRequiredView
     * and then cast, so the same View reference can be stored on the target, kept here and given a
     * listener.
     */
    public PlayTwoFrameActivity_ViewBinding(PlayTwoFrameActivity target, View source) {
        target.mToolbar = ViewUtils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.ivEditor1 = ViewUtils.findRequiredViewAsType(source, R.id.ivEditor1, "field 'ivEditor1'", PhotoEditImageView.class);
        target.ivEditor2 = ViewUtils.findRequiredViewAsType(source, R.id.ivEditor2, "field 'ivEditor2'", PhotoEditImageView.class);
        target.ivFrame = ViewUtils.findRequiredViewAsType(source, R.id.ivFrame, "field 'ivFrame'", ImageView.class);
        target.ivAdd1 = ViewUtils.findRequiredViewAsType(source, R.id.ivAdd1, "field 'ivAdd1'", ImageView.class);
        target.ivAdd2 = ViewUtils.findRequiredViewAsType(source, R.id.ivAdd2, "field 'ivAdd2'", ImageView.class);
        // The description string names both the field and onItemClick, since this view is used for
        // both.
        View view = ViewUtils.findRequiredView(source, R.id.txtFrame, "field 'txtFrame' and method 'onItemClick'");
        target.txtFrame = ViewUtils.castView(view, R.id.txtFrame, "field 'txtFrame'", TextView.class);
        viewTxtFrame = view;
        // The anonymous listener captures target, so the activity stays reachable from this view
        // until unbind replaces the listener with null.
        view.setOnClickListener(new ViewClickListener() { 
            @Override
            public void doClick(View v) {
                target.onItemClick(v);
            }
        });
        // Same find, cast, keep and listen sequence as for txtFrame. The local variable view is
        // reused for every clickable view, so its kept field must be set before view is reassigned
        // to the next lookup.
        view = ViewUtils.findRequiredView(source, R.id.txtChangePhoto, "field 'txtChangePhoto' and method 'onItemClick'");
        target.txtChangePhoto = ViewUtils.castView(view, R.id.txtChangePhoto, "field 'txtChangePhoto'", TextView.class);
        viewTxtChangePhoto = view;
        view.setOnClickListener(new ViewClickListener() { 
            @Override
            public void doClick(View v) {
                target.onItemClick(v);
            }
        });
        view = ViewUtils.findRequiredView(source, R.id.txtSplash, "field 'txtSplash' and method 'onItemClick'");
        target.txtSplash = ViewUtils.castView(view, R.id.txtSplash, "field 'txtSplash'", TextView.class);
        viewTxtSplash = view;
        view.setOnClickListener(new ViewClickListener() { 
            @Override
            public void doClick(View v) {
                target.onItemClick(v);
            }
        });
        view = ViewUtils.findRequiredView(source, R.id.txtFilter, "field 'txtFilter' and method 'onItemClick'");
        target.txtFilter = ViewUtils.castView(view, R.id.txtFilter, "field 'txtFilter'", TextView.class);
        viewTxtFilter = view;
        view.setOnClickListener(new ViewClickListener() { 
            @Override
            public void doClick(View v) {
                target.onItemClick(v);
            }
        });
        view = ViewUtils.findRequiredView(source, R.id.txtSticker, "field 'txtSticker' and method 'onItemClick'");
        target.txtSticker = ViewUtils.castView(view, R.id.txtSticker, "field 'txtSticker'", TextView.class);
        viewTxtSticker = view;
        view.setOnClickListener(new ViewClickListener() { 
            @Override
            public void doClick(View v) {
                target.onItemClick(v);
            }
        });
        view = ViewUtils.findRequiredView(source, R.id.txtStatus, "field 'txtStatus' and method 'onItemClick'");
        target.txtStatus = ViewUtils.castView(view, R.id.txtStatus, "field 'txtStatus'", TextView.class);
        viewTxtStatus = view;
        view.setOnClickListener(new ViewClickListener() { 
            @Override
            public void doClick(View v) {
                target.onItemClick(v);
            }
        });
        view = ViewUtils.findRequiredView(source, R.id.txtFlip, "field 'txtFlip' and method 'onItemClick'");
        target.txtFlip = ViewUtils.castView(view, R.id.txtFlip, "field 'txtFlip'", TextView.class);
        viewTxtFlip = view;
        view.setOnClickListener(new ViewClickListener() { 
            @Override
            public void doClick(View v) {
                target.onItemClick(v);
            }
        });
        view = ViewUtils.findRequiredView(source, R.id.txtRotate, "field 'txtRotate' and method 'onItemClick'");
        target.txtRotate = ViewUtils.castView(view, R.id.txtRotate, "field 'txtRotate'", TextView.class);
        viewTxtRotate = view;
        view.setOnClickListener(new ViewClickListener() { 
            @Override
            public void doClick(View v) {
                target.onItemClick(v);
            }
        });
        // These containers and lists get no listener, so they are assigned straight to the target
        // and not kept here.
        target.rlFrame = ViewUtils.findRequiredViewAsType(source, R.id.rl_frame, "field 'rlFrame'", RelativeLayout.class);
        target.rvFrame = ViewUtils.findRequiredViewAsType(source, R.id.rv_frame, "field 'rvFrame'", RecyclerView.class);
        target.rlFilter = ViewUtils.findRequiredViewAsType(source, R.id.rl_filter, "field 'rlFilter'", RelativeLayout.class);
        target.rvFilter = ViewUtils.findRequiredViewAsType(source, R.id.rv_filter, "field 'rvFilter'", RecyclerView.class);
        // The rlMain container, cast to FrameLayout, forwards its clicks to the same onItemClick
        // as the text buttons.
        view = ViewUtils.findRequiredView(source, R.id.rlMain, "field 'rlMain' and method 'onItemClick'");
        target.rlMain = ViewUtils.castView(view, R.id.rlMain, "field 'rlMain'", FrameLayout.class);
        viewRlMain = view;
        view.setOnClickListener(new ViewClickListener() { 
            @Override
            public void doClick(View v) {
                target.onItemClick(v);
            }
        });
        target.rvSticker = ViewUtils.findRequiredViewAsType(source, R.id.rv_sticker, "field 'rvSticker'", RecyclerView.class);
        target.rlSticker = ViewUtils.findRequiredViewAsType(source, R.id.rl_sticker, "field 'rlSticker'", RelativeLayout.class);
        target.rvOverlay = ViewUtils.findRequiredViewAsType(source, R.id.rv_overlay, "field 'rvOverlay'", RecyclerView.class);
        target.rlOverlay = ViewUtils.findRequiredViewAsType(source, R.id.rl_overlay, "field 'rlOverlay'", RelativeLayout.class);
        // btnAdd1 and btnAdd2 are ImageButtons that get listeners; the ivAdd1 and ivAdd2 images
        // found earlier get none.
        view = ViewUtils.findRequiredView(source, R.id.btnAdd1, "field 'btnAdd1' and method 'onItemClick'");
        target.btnAdd1 = ViewUtils.castView(view, R.id.btnAdd1, "field 'btnAdd1'", ImageButton.class);
        viewBtnAdd1 = view;
        view.setOnClickListener(new ViewClickListener() { 
            @Override
            public void doClick(View v) {
                target.onItemClick(v);
            }
        });
        view = ViewUtils.findRequiredView(source, R.id.btnAdd2, "field 'btnAdd2' and method 'onItemClick'");
        target.btnAdd2 = ViewUtils.castView(view, R.id.btnAdd2, "field 'btnAdd2'", ImageButton.class);
        viewBtnAdd2 = view;
        view.setOnClickListener(new ViewClickListener() { 
            @Override
            public void doClick(View v) {
                target.onItemClick(v);
            }
        });
    }

    /**
     * Detaches the eleven listeners and drops the kept views. It clears only what this object
     * holds; the fields assigned on the target are left as they are.
     */
    @Override
    public void unbind() {
        // A null viewTxtFrame means unbind already ran, so a second call throws here instead of
        // failing with a NullPointerException on the later fields.
        if (viewTxtFrame == null) throw new IllegalStateException("Bindings already cleared.");
        viewTxtFrame.setOnClickListener(null);
        viewTxtFrame = null;
        // The remaining fields are not checked, because the constructor sets all of them together
        // with viewTxtFrame.
        viewTxtChangePhoto.setOnClickListener(null);
        viewTxtChangePhoto = null;
        viewTxtSplash.setOnClickListener(null);
        viewTxtSplash = null;
        viewTxtFilter.setOnClickListener(null);
        viewTxtFilter = null;
        viewTxtSticker.setOnClickListener(null);
        viewTxtSticker = null;
        viewTxtStatus.setOnClickListener(null);
        viewTxtStatus = null;
        viewTxtFlip.setOnClickListener(null);
        viewTxtFlip = null;
        viewTxtRotate.setOnClickListener(null);
        viewTxtRotate = null;
        viewRlMain.setOnClickListener(null);
        viewRlMain = null;
        viewBtnAdd1.setOnClickListener(null);
        viewBtnAdd1 = null;
        viewBtnAdd2.setOnClickListener(null);
        viewBtnAdd2 = null;
    }
}
