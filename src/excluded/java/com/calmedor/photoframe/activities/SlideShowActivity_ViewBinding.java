/*
 * Binds SlideShowActivity's layout: it looks up the pager by id into the activity's field and
 * gives the share, set-wallpaper and delete views DebouncedClickListeners that call the matching
 * activity methods. The clicked views are kept in fields, and unbind does nothing, so the
 * listeners and the pager field stay attached.
 */
package com.calmedor.photoframe.activities;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.calmedor.photoframe.R;

import unnamed.DebouncedClickListener;
import unnamed.ViewUtils;

public class SlideShowActivity_ViewBinding implements Unbinder {
  public View viewShare;
  public View viewSetWall;
  public View viewDelete;

  /**
   * All lookups search within source by id; each string names the field or method the view is
   * bound for and is passed along to ViewUtils.
   */
  public SlideShowActivity_ViewBinding(final SlideShowActivity target, View source) {
    target.mViewPager = ViewUtils.findViewOfType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    View view;
    view = ViewUtils.findView(source, R.id.txtShare, "method 'shareImage'");
    viewShare = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.shareImage();
      }
    });
    view = ViewUtils.findView(source, R.id.txtSetWallPaper, "method 'setWall'");
    viewSetWall = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.setWall();
      }
    });
    view = ViewUtils.findView(source, R.id.txtDelete, "method 'deleteCollage'");
    viewDelete = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.deleteCollage();
      }
    });
  }

  /**
   * Nothing is detached or nulled here.
   */
  @Override
  public void unbind() {
  }
}
