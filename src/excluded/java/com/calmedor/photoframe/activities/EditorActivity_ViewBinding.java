/*
 * Connects EditorActivity's view fields to the inflated layout and sends clicks from sixteen views
 * to target.onItemClick. Each clickable view is looked up once, kept in a field of this class so
 * unbind can detach its listener, and cast into the typed field on the target. Views without
 * listeners are assigned straight to the target. unbind can run only once: it checks viewTxtBlur
 * and throws on a second call.
 */
package com.calmedor.photoframe.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.calmedor.photoframe.R;
import com.calmedor.photoframe.customview.CropperView;

import unnamed.jg;
import unnamed.kg;

public class EditorActivity_ViewBinding implements Unbinder {
  /**
   * One field per clickable view, holding the untyped view so that unbind can clear its listener.
   * All sixteen are set in the constructor and nulled together in unbind.
   */
  public View viewTxtBlur;

  public View viewTxtStyle;

  public View viewTxtSplash;

  public View viewTxtFilter;

  public View viewTxtBColor;

  public View viewTxtGradient;

  public View viewTxtSticker;

  public View viewTxtStatus;

  public View viewTxtFlip;

  public View viewTxtRotate;

  public View viewRlColor;

  public View viewRlNo;

  public View viewRl1;

  public View viewRl2;

  public View viewRl3;

  public View viewRl4;

  /**
   * target is final because every anonymous listener captures it. All sixteen listeners call the
   * same target method, passing the clicked view as the argument.
   */
  public EditorActivity_ViewBinding(final EditorActivity target, View source) {
    target.mToolbar = kg.c(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.ivBlur = kg.c(source, R.id.ivBlur, "field 'ivBlur'", ImageView.class);
    target.ivEditor = kg.c(source, R.id.ivEditor, "field 'ivEditor'", CropperView.class);
    // Reused for each clickable view in turn. The kg.b result is kept here, passed to kg.a with
    // the same id for the typed field, stored in its own field, and then given a listener.
    View view;
    view = kg.b(source, R.id.txtBlur, "field 'txtBlur' and method 'onItemClick'");
    target.txtBlur = kg.a(view, R.id.txtBlur, "field 'txtBlur'", TextView.class);
    // Kept so that unbind can reach this exact view, since only the typed field lives on the
    // target.
    viewTxtBlur = view;
    // The anonymous jg's a method forwards the clicked view to the target; the same pattern
    // repeats for every clickable view below.
    view.setOnClickListener(new jg() {
      @Override
      public void a(View v) {
        target.onItemClick(v);
      }
    });
    // rlMain has no listener, so a single kg.c call assigns it, like the other plain fields.
    target.rlMain = kg.c(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    view = kg.b(source, R.id.txtStyle, "field 'txtStyle' and method 'onItemClick'");
    target.txtStyle = kg.a(view, R.id.txtStyle, "field 'txtStyle'", TextView.class);
    viewTxtStyle = view;
    view.setOnClickListener(new jg() {
      @Override
      public void a(View v) {
        target.onItemClick(v);
      }
    });
    view = kg.b(source, R.id.txtSplash, "field 'txtSplash' and method 'onItemClick'");
    target.txtSplash = kg.a(view, R.id.txtSplash, "field 'txtSplash'", TextView.class);
    viewTxtSplash = view;
    view.setOnClickListener(new jg() {
      @Override
      public void a(View v) {
        target.onItemClick(v);
      }
    });
    view = kg.b(source, R.id.txtFilter, "field 'txtFilter' and method 'onItemClick'");
    target.txtFilter = kg.a(view, R.id.txtFilter, "field 'txtFilter'", TextView.class);
    viewTxtFilter = view;
    view.setOnClickListener(new jg() {
      @Override
      public void a(View v) {
        target.onItemClick(v);
      }
    });
    view = kg.b(source, R.id.txtBColor, "field 'txtBColor' and method 'onItemClick'");
    target.txtBColor = kg.a(view, R.id.txtBColor, "field 'txtBColor'", TextView.class);
    viewTxtBColor = view;
    view.setOnClickListener(new jg() {
      @Override
      public void a(View v) {
        target.onItemClick(v);
      }
    });
    view = kg.b(source, R.id.txtGradient, "field 'txtGradient' and method 'onItemClick'");
    target.txtGradient = kg.a(view, R.id.txtGradient, "field 'txtGradient'", TextView.class);
    viewTxtGradient = view;
    view.setOnClickListener(new jg() {
      @Override
      public void a(View v) {
        target.onItemClick(v);
      }
    });
    view = kg.b(source, R.id.txtSticker, "field 'txtSticker' and method 'onItemClick'");
    target.txtSticker = kg.a(view, R.id.txtSticker, "field 'txtSticker'", TextView.class);
    viewTxtSticker = view;
    view.setOnClickListener(new jg() {
      @Override
      public void a(View v) {
        target.onItemClick(v);
      }
    });
    view = kg.b(source, R.id.txtStatus, "field 'txtStatus' and method 'onItemClick'");
    target.txtStatus = kg.a(view, R.id.txtStatus, "field 'txtStatus'", TextView.class);
    viewTxtStatus = view;
    view.setOnClickListener(new jg() {
      @Override
      public void a(View v) {
        target.onItemClick(v);
      }
    });
    view = kg.b(source, R.id.txtFlip, "field 'txtFlip' and method 'onItemClick'");
    target.txtFlip = kg.a(view, R.id.txtFlip, "field 'txtFlip'", TextView.class);
    viewTxtFlip = view;
    view.setOnClickListener(new jg() {
      @Override
      public void a(View v) {
        target.onItemClick(v);
      }
    });
    view = kg.b(source, R.id.txtRotate, "field 'txtRotate' and method 'onItemClick'");
    target.txtRotate = kg.a(view, R.id.txtRotate, "field 'txtRotate'", TextView.class);
    viewTxtRotate = view;
    view.setOnClickListener(new jg() {
      @Override
      public void a(View v) {
        target.onItemClick(v);
      }
    });
    // The sticker, gradient and overlay containers and lists, the tips panel and the seek bars are
    // bound here without listeners.
    target.rvSticker = kg.c(source, R.id.rv_sticker, "field 'rvSticker'", RecyclerView.class);
    target.rlSticker = kg.c(source, R.id.rl_sticker, "field 'rlSticker'", RelativeLayout.class);
    target.rlGradient = kg.c(source, R.id.rl_gradient, "field 'rlGradient'", RelativeLayout.class);
    target.rvGradient = kg.c(source, R.id.rv_gradient, "field 'rvGradient'", RecyclerView.class);
    target.rlOverlay = kg.c(source, R.id.rl_overlay, "field 'rlOverlay'", RelativeLayout.class);
    target.rvOverlay = kg.c(source, R.id.rv_overlay, "field 'rvOverlay'", RecyclerView.class);
    target.rlTips = kg.c(source, R.id.rlTips, "field 'rlTips'", RelativeLayout.class);
    // The field sbOverlay is bound to the id seekBar, so the field name and the layout id differ
    // here, and renaming either one means updating this line.
    target.sbOverlay = kg.c(source, R.id.seekBar, "field 'sbOverlay'", SeekBar.class);
    target.llBlur = kg.c(source, R.id.ll_sb_blur, "field 'llBlur'", LinearLayout.class);
    target.sbBlur = kg.c(source, R.id.sb_blur, "field 'sbBlur'", SeekBar.class);
    // viewStyle is taken from kg.b with no typed cast, so the target field holds a plain View.
    target.viewStyle = kg.b(source, R.id.view_style, "field 'viewStyle'");
    // The last six clickables are RelativeLayouts instead of TextViews, but they follow the same
    // store-then-listen pattern.
    view = kg.b(source, R.id.rl_color, "field 'rlColor' and method 'onItemClick'");
    target.rlColor = kg.a(view, R.id.rl_color, "field 'rlColor'", RelativeLayout.class);
    viewRlColor = view;
    view.setOnClickListener(new jg() {
      @Override
      public void a(View v) {
        target.onItemClick(v);
      }
    });
    view = kg.b(source, R.id.rl_no, "field 'rlNo' and method 'onItemClick'");
    target.rlNo = kg.a(view, R.id.rl_no, "field 'rlNo'", RelativeLayout.class);
    viewRlNo = view;
    view.setOnClickListener(new jg() {
      @Override
      public void a(View v) {
        target.onItemClick(v);
      }
    });
    view = kg.b(source, R.id.rl_1, "field 'rl1' and method 'onItemClick'");
    target.rl1 = kg.a(view, R.id.rl_1, "field 'rl1'", RelativeLayout.class);
    viewRl1 = view;
    view.setOnClickListener(new jg() {
      @Override
      public void a(View v) {
        target.onItemClick(v);
      }
    });
    view = kg.b(source, R.id.rl_2, "field 'rl2' and method 'onItemClick'");
    target.rl2 = kg.a(view, R.id.rl_2, "field 'rl2'", RelativeLayout.class);
    viewRl2 = view;
    view.setOnClickListener(new jg() {
      @Override
      public void a(View v) {
        target.onItemClick(v);
      }
    });
    view = kg.b(source, R.id.rl_3, "field 'rl3' and method 'onItemClick'");
    target.rl3 = kg.a(view, R.id.rl_3, "field 'rl3'", RelativeLayout.class);
    viewRl3 = view;
    view.setOnClickListener(new jg() {
      @Override
      public void a(View v) {
        target.onItemClick(v);
      }
    });
    view = kg.b(source, R.id.rl_4, "field 'rl4' and method 'onItemClick'");
    target.rl4 = kg.a(view, R.id.rl_4, "field 'rl4'", RelativeLayout.class);
    viewRl4 = view;
    view.setOnClickListener(new jg() {
      @Override
      public void a(View v) {
        target.onItemClick(v);
      }
    });
  }

  /**
   * Listeners are detached in the order they were set, and this class's view fields are nulled.
   * The target's bound fields are not cleared here.
   */
  @Override
  public void unbind() {
    // viewTxtBlur stands in for all sixteen fields, because they are set together in the
    // constructor and nulled together below, so checking one is enough.
    if (viewTxtBlur == null) throw new IllegalStateException("Bindings already cleared.");
    viewTxtBlur.setOnClickListener(null);
    viewTxtBlur = null;
    viewTxtStyle.setOnClickListener(null);
    viewTxtStyle = null;
    viewTxtSplash.setOnClickListener(null);
    viewTxtSplash = null;
    viewTxtFilter.setOnClickListener(null);
    viewTxtFilter = null;
    viewTxtBColor.setOnClickListener(null);
    viewTxtBColor = null;
    viewTxtGradient.setOnClickListener(null);
    viewTxtGradient = null;
    viewTxtSticker.setOnClickListener(null);
    viewTxtSticker = null;
    viewTxtStatus.setOnClickListener(null);
    viewTxtStatus = null;
    viewTxtFlip.setOnClickListener(null);
    viewTxtFlip = null;
    viewTxtRotate.setOnClickListener(null);
    viewTxtRotate = null;
    viewRlColor.setOnClickListener(null);
    viewRlColor = null;
    viewRlNo.setOnClickListener(null);
    viewRlNo = null;
    viewRl1.setOnClickListener(null);
    viewRl1 = null;
    viewRl2.setOnClickListener(null);
    viewRl2 = null;
    viewRl3.setOnClickListener(null);
    viewRl3 = null;
    viewRl4.setOnClickListener(null);
    // After this line no view holds a listener that captures the target, and a further unbind call
    // throws.
    viewRl4 = null;
  }
}
