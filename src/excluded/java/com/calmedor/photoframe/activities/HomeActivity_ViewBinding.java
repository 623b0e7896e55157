/*
 * Fills the view fields of a HomeActivity from source by id and wires eight clickable views to
 * target.mainClick through jg listeners. Each wired view is also kept in a *View field, and unbind
 * later sets those views' listeners and fields to null. No target reference is held, and unbind
 * leaves the activity's own view fields as they are. The constructor has to run before unbind,
 * since unbind reads the *View fields directly.
 */
package com.calmedor.photoframe.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.calmedor.photoframe.R;

import unnamed.jg;
import unnamed.kg;

/**
 * Every clickable item is routed to mainClick, which switches on the same ids, so a new item needs
 * a case there. The ll* fields take the iv_* ids: llRate is iv_rate, llMoreApp is iv_more and
 * llShare is iv_share.
 */
public class HomeActivity_ViewBinding implements Unbinder {
  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    View view;
    // The local view is reused for every clickable item. Its field, listener and *View field are
    // all set from it before it is reassigned to the next id.
    view = kg.b(source, R.id.rlEditor, "field 'rlEditor' and method 'mainClick'");
    target.rlEditor = kg.a(view, R.id.rlEditor, "field 'rlEditor'", TextView.class);
    // Each clicked view is also kept in its matching *View field below.
    rlEditorView = view;
    // The anonymous jg captures target and hands p0 to mainClick. mainClick's switch on the view
    // id picks the action, so this one listener body serves every item.
    view.setOnClickListener(new jg() {
      @Override public void a(View p0) {
        target.mainClick(p0);
      }
    });
    view = kg.b(source, R.id.rlCollage, "field 'rlCollage' and method 'mainClick'");
    target.rlCollage = kg.a(view, R.id.rlCollage, "field 'rlCollage'", TextView.class);
    rlCollageView = view;
    view.setOnClickListener(new jg() {
      @Override public void a(View p0) {
        target.mainClick(p0);
      }
    });
    view = kg.b(source, R.id.rlFrame, "field 'rlFrame' and method 'mainClick'");
    target.rlFrame = kg.a(view, R.id.rlFrame, "field 'rlFrame'", TextView.class);
    rlFrameView = view;
    view.setOnClickListener(new jg() {
      @Override public void a(View p0) {
        target.mainClick(p0);
      }
    });
    view = kg.b(source, R.id.rlLibrary, "field 'rlLibrary' and method 'mainClick'");
    target.rlLibrary = kg.a(view, R.id.rlLibrary, "field 'rlLibrary'", TextView.class);
    rlLibraryView = view;
    view.setOnClickListener(new jg() {
      @Override public void a(View p0) {
        target.mainClick(p0);
      }
    });
    // native_ads is also the id the exit dialog layout uses for its own ad slot.
    target.nativeAds = kg.c(source, R.id.native_ads, "field 'nativeAds'", FrameLayout.class);
    // HomeActivity shows either ivBanner or nativeAds: showNativeAds hides the banner, and
    // onAdsRemoved brings it back.
    target.ivBanner = kg.c(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
    // In mainClick, a click on this view opens the rate dialog only while KEY_RATED is unset.
    view = kg.b(source, R.id.iv_rate, "field 'llRate' and method 'mainClick'");
    target.llRate = kg.a(view, R.id.iv_rate, "field 'llRate'", LinearLayout.class);
    llRateView = view;
    view.setOnClickListener(new jg() {
      @Override public void a(View p0) {
        target.mainClick(p0);
      }
    });
    view = kg.b(source, R.id.iv_more, "field 'llMoreApp' and method 'mainClick'");
    target.llMoreApp = kg.a(view, R.id.iv_more, "field 'llMoreApp'", LinearLayout.class);
    llMoreAppView = view;
    view.setOnClickListener(new jg() {
      @Override public void a(View p0) {
        target.mainClick(p0);
      }
    });
    // Unlike the ll* fields around it, llRemoveAds is bound through its own id.
    view = kg.b(source, R.id.llRemoveAds, "field 'llRemoveAds' and method 'mainClick'");
    target.llRemoveAds = kg.a(view, R.id.llRemoveAds, "field 'llRemoveAds'", LinearLayout.class);
    llRemoveAdsView = view;
    view.setOnClickListener(new jg() {
      @Override public void a(View p0) {
        target.mainClick(p0);
      }
    });
    view = kg.b(source, R.id.iv_share, "field 'llShare' and method 'mainClick'");
    target.llShare = kg.a(view, R.id.iv_share, "field 'llShare'", LinearLayout.class);
    llShareView = view;
    view.setOnClickListener(new jg() {
      @Override public void a(View p0) {
        target.mainClick(p0);
      }
    });
    // These four have no listener. initView marks each of them selected.
    target.tvAd = kg.c(source, R.id.tvAd, "field 'tvAd'", TextView.class);
    target.tvShare = kg.c(source, R.id.tvShare, "field 'tvShare'", TextView.class);
    target.tvMore = kg.c(source, R.id.tvMore, "field 'tvMore'", TextView.class);
    target.tvRate = kg.c(source, R.id.tvRate, "field 'tvRate'", TextView.class);
    // Every reveal path in HomeActivity hides rlViewFake and shows clMain, so both must be bound
    // before any of them runs.
    target.rlViewFake = kg.c(source, R.id.rlViewFake, "field 'rlViewFake'", RelativeLayout.class);
    target.clMain = kg.c(source, R.id.clMain, "field 'clMain'", ConstraintLayout.class);
  }


  /**
   * Held only so that unbind can reach the views whose listeners it clears.
   */
  public View rlEditorView;

  public View rlCollageView;

  public View rlFrameView;

  public View rlLibraryView;

  public View llRateView;

  public View llMoreAppView;

  public View llRemoveAdsView;

  public View llShareView;

  @Override
  public void unbind() {
    // Each listener is removed before its field is nulled, because the field is the only handle to
    // that view here.
    rlEditorView.setOnClickListener(null);
    rlEditorView = null;
    rlCollageView.setOnClickListener(null);
    rlCollageView = null;
    rlFrameView.setOnClickListener(null);
    rlFrameView = null;
    rlLibraryView.setOnClickListener(null);
    rlLibraryView = null;
    llRateView.setOnClickListener(null);
    llRateView = null;
    llMoreAppView.setOnClickListener(null);
    llMoreAppView = null;
    llRemoveAdsView.setOnClickListener(null);
    llRemoveAdsView = null;
    llShareView.setOnClickListener(null);
    llShareView = null;
  }
}
