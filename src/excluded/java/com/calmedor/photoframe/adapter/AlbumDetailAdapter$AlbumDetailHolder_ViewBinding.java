/*
 * Binds and releases the single image view of an album detail row. The constructor writes the
 * holder field at once, and unbind later clears both the stored holder and that field.
 */
package com.calmedor.photoframe.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.calmedor.photoframe.R;

import unnamed.ViewFinder;

/**
 * Fills ivDetail from R.id.image_view in item_album_detail. The id must resolve to an ImageView.
 */
public class AlbumDetailAdapter$AlbumDetailHolder_ViewBinding implements Unbinder {
    private AlbumDetailAdapter.AlbumDetailHolder target;

    public AlbumDetailAdapter$AlbumDetailHolder_ViewBinding(AlbumDetailAdapter.AlbumDetailHolder albumDetailHolder, View view) {
        this.target = albumDetailHolder;
        albumDetailHolder.ivDetail = ViewFinder.findRequiredViewAsType(view, R.id.image_view, "field 'ivDetail'", ImageView.class);
    }

    @Override
    public void unbind() {
        AlbumDetailAdapter.AlbumDetailHolder holder = this.target;
        // The null check makes a second unbind call do nothing, because the first call has already
        // cleared target.
        if (holder != null) {
            this.target = null;
            holder.ivDetail = null;
        }
    }
}
