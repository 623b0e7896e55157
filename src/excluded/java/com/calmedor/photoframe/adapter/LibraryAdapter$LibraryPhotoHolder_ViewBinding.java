/*
 * Binds the photo thumbnail of a library grid row to its holder and releases it on unbind. It
 * pairs with the date-row binding of the same adapter.
 */
package com.calmedor.photoframe.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.calmedor.photoframe.R;

import unnamed.ViewFinder;

/**
 * Fills iv_photo from R.id.iv_photo. It must be an ImageView in item_library.
 */
public class LibraryAdapter$LibraryPhotoHolder_ViewBinding implements Unbinder {
    private LibraryAdapter.LibraryPhotoHolder target;

    public LibraryAdapter$LibraryPhotoHolder_ViewBinding(LibraryAdapter.LibraryPhotoHolder libraryPhotoHolder, View view) {
        this.target = libraryPhotoHolder;
        libraryPhotoHolder.iv_photo = ViewFinder.findRequiredViewAsType(view, R.id.iv_photo, "field 'iv_photo'", ImageView.class);
    }

    @Override
    public void unbind() {
        // The local copy shadows the field, so the field can be nulled first while the holder is
        // still cleared. A repeat call returns early.
        LibraryAdapter.LibraryPhotoHolder target = this.target;
        if (target == null) {
            return;
        }
        this.target = null;
        target.iv_photo = null;
    }
}
