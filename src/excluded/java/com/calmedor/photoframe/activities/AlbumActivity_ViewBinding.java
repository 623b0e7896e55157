/*
 * Assigns AlbumActivity's four bound view fields from the inflated layout and sets them back to
 * null on unbind.
 */
package com.calmedor.photoframe.activities;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.gms.ads.AdView;
import com.calmedor.photoframe.R;

import unnamed.kg;

public class AlbumActivity_ViewBinding implements Unbinder {
  private AlbumActivity target;

  public AlbumActivity_ViewBinding(AlbumActivity target, View source) {
    this.target = target;
    target.mRvLibrary = kg.c(source, R.id.rv_library, "field 'mRvLibrary'", RecyclerView.class);
    target.mToolbar = kg.c(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.adView = kg.c(source, R.id.adView, "field 'adView'", AdView.class);
    target.txtEmpty = kg.c(source, R.id.txt_empty, "field 'txtEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    AlbumActivity target = this.target;
    // target is cleared before the view fields, so a second unbind returns here and does nothing.
    if (target == null) return;
    this.target = null;

    target.mRvLibrary = null;
    target.mToolbar = null;
    target.adView = null;
    target.txtEmpty = null;
  }

}
