package com.calmedor.photoframe.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.calmedor.photoframe.R;

import unnamed.ViewFinder;

/**
 * Fills both holder fields from the inflated item_album view. The string names the field each id
 * belongs to. itemView is set by the holder itself.
 */
public class AlbumAdapter$AlbumHolder_ViewBinding implements Unbinder {
    public AlbumAdapter$AlbumHolder_ViewBinding(AlbumAdapter.AlbumHolder albumHolder, View view) {
        albumHolder.ivAlbum = ViewFinder.findRequiredViewAsType(view, R.id.iv_album, "field 'ivAlbum'", ImageView.class);
        albumHolder.tvAlbumName = ViewFinder.findRequiredViewAsType(view, R.id.tv_album_name, "field 'tvAlbumName'", TextView.class);
    }
}
