/*
 * Fills an AlbumHolder's image and caption fields with the results of ViewFinder lookups by id in
 * the item view, and on unbind clears both fields so the holder no longer refers to those views.
 */
package com.calmedor.photoframe.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.calmedor.photoframe.R;

import unnamed.ViewFinder;

public class AlbumAdapter$AlbumHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields were filled; unbind sets it to null, so any later unbind call returns at
     * once and changes nothing.
     */
    private AlbumAdapter.AlbumHolder target;

    public AlbumAdapter$AlbumHolder_ViewBinding(AlbumAdapter.AlbumHolder albumHolder, View view) {
        this.target = albumHolder;
        albumHolder.ivAlbum = ViewFinder.findRequiredViewAsType(view, R.id.iv_album, "field 'ivAlbum'", ImageView.class);
        albumHolder.tvAlbumName = ViewFinder.findRequiredViewAsType(view, R.id.tv_album_name, "field 'tvAlbumName'", TextView.class);
    }

    @Override
    public void unbind() {
        AlbumAdapter.AlbumHolder albumHolder = this.target;
        if (albumHolder == null) {
            return;
        }
        this.target = null;
        albumHolder.ivAlbum = null;
        albumHolder.tvAlbumName = null;
    }
}
