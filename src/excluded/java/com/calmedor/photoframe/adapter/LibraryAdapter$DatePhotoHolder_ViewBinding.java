/*
 * Binds the date heading of a library date row to its holder and clears it on unbind.
 */
package com.calmedor.photoframe.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.calmedor.photoframe.R;

import unnamed.ViewFinder;

/**
 * Fills tv_date_photo from R.id.tv_date_photo. It must be a TextView in item_create_date_photo.
 */
public class LibraryAdapter$DatePhotoHolder_ViewBinding implements Unbinder {
    private LibraryAdapter.DatePhotoHolder target;

    public LibraryAdapter$DatePhotoHolder_ViewBinding(LibraryAdapter.DatePhotoHolder datePhotoHolder, View view) {
        this.target = datePhotoHolder;
        datePhotoHolder.tv_date_photo = ViewFinder.findRequiredViewAsType(view, R.id.tv_date_photo, "field 'tv_date_photo'", TextView.class);
    }

    @Override
    public void unbind() {
        // Unlike the other bindings here, this one clears the holder field before nulling target,
        // which works because it reads target directly. A second unbind finds target null and
        // skips both steps.
        if (target != null) {
            target.tv_date_photo = null;
            target = null;
        }
    }
}
