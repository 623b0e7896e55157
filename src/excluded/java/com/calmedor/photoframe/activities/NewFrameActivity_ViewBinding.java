/*
 * Binds the toolbar, tab and pager fields of a NewFrameActivity from source, and sets them back to
 * null on unbind.
 */
package com.calmedor.photoframe.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.calmedor.photoframe.R;

import unnamed.kg;

public class NewFrameActivity_ViewBinding implements Unbinder {
  private NewFrameActivity target;
  /**
   * Fills mToolbar, mTabs and mViewPager from source through the toolbar, tabs and view_pager ids.
   * Keep these in step with activity_new_frame.
   */
  public NewFrameActivity_ViewBinding(NewFrameActivity target, View source) {
    target.mToolbar = kg.c(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTabs = kg.c(source, R.id.tabs, "field 'mTabs'", TabLayout.class);
    target.mViewPager = kg.c(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    // unbind reads this.target, so this assignment is what lets a later unbind clear the fields.
    this.target = target;
  }

  @Override
  public void unbind() {
    NewFrameActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTabs = null;
    target.mViewPager = null;
  }
}
