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
    public LibraryAdapter$LibraryPhotoHolder_ViewBinding(LibraryAdapter.LibraryPhotoHolder libraryPhotoHolder, View view) {
        libraryPhotoHolder.iv_photo = ViewFinder.findRequiredViewAsType(view, R.id.iv_photo, "field 'iv_photo'", ImageView.class);
    }
}
