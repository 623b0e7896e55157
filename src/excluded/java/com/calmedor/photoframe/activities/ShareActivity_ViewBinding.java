/*
 * Binds ShareActivity's toolbar, its six action TextViews and the preview ImageView by id under
 * source, then nulls those same fields in unbind. The binding keeps the activity only so that
 * unbind can reach it, and a second unbind returns quietly.
 */
package com.calmedor.photoframe.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.calmedor.photoframe.R;

import unnamed.ViewUtils;

/**
 * The iv_share_* ids are bound as TextView, so those layout elements must be TextViews despite the
 * prefix.
 */
public class ShareActivity_ViewBinding implements Unbinder {
    /**
     * This is set only by the constructor and cleared by the first unbind, so null means the
     * bindings are already gone.
     */
    private ShareActivity target;

    public ShareActivity_ViewBinding(ShareActivity target, View source) {
        this.target = target;
        target.mToolbar = ViewUtils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        // The ids do not always match the field names: iv_share_album feeds mGotoAlbum, and the
        // other iv_share_* ids feed the mShare* fields.
        target.mGotoAlbum = ViewUtils.findRequiredViewAsType(source, R.id.iv_share_album, "field 'mGotoAlbum'", TextView.class);
        // No click listeners are attached here. ShareActivity.setupViews registers the activity
        // itself on these views, so only clicks wired there reach onClick.
        target.mShareTwitter = ViewUtils.findRequiredViewAsType(source, R.id.iv_share_twitter, "field 'mShareTwitter'", TextView.class);
        target.mShareInstagram = ViewUtils.findRequiredViewAsType(source, R.id.iv_share_instagram, "field 'mShareInstagram'", TextView.class);
        target.mShareFacebook = ViewUtils.findRequiredViewAsType(source, R.id.iv_share_facebook, "field 'mShareFacebook'", TextView.class);
        target.mShareMessenger = ViewUtils.findRequiredViewAsType(source, R.id.iv_share_messenger, "field 'mShareMessenger'", TextView.class);
        target.mShareOther = ViewUtils.findRequiredViewAsType(source, R.id.iv_share_other, "field 'mShareOther'", TextView.class);
        target.ivShare = ViewUtils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    }

    @Override
    public void unbind() {
        ShareActivity target = this.target;
        if (target == null) {
            return;
        }
        // This is cleared before the fields, so a repeated unbind stops at the null check above
        // instead of touching the activity again.
        this.target = null;
        target.mToolbar = null;
        target.mGotoAlbum = null;
        target.mShareTwitter = null;
        target.mShareInstagram = null;
        target.mShareFacebook = null;
        target.mShareMessenger = null;
        target.mShareOther = null;
        target.ivShare = null;
    }
}
