/*
 * Puts three views, found by id in the source view, into the target editor's fields, and nulls
 * them on unbind.
 */
package com.calmedor.photoframe.activities;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.calmedor.photoframe.R;

import unnamed.kg;

public class FilterEditor_ViewBinding implements Unbinder {
  private FilterEditor target;

  public FilterEditor_ViewBinding(FilterEditor target, View source) {
    this.target = target;
    target.mToolbar = kg.c(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.ivFilter = kg.c(source, R.id.iv_filter, "field 'ivFilter'", ImageView.class);
    target.rvFilter = kg.c(source, R.id.rv_filter, "field 'rvFilter'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FilterEditor target = this.target;
    // Unbind works once only: the target reference is cleared right after this check, so a second
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.ivFilter = null;
    target.rvFilter = null;
  }
}
