/*
 * Connects TextActivity's fields and click handlers to its inflated layout, then removes the click
 * wiring again on unbind. The constructor assigns every annotated field from a view lookup by id,
 * and it attaches listeners that forward the back and done buttons to backText and doneText. Only
 * the two click views are kept, because unbind needs them.
 */
package com.calmedor.photoframe.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.calmedor.photoframe.R;
import com.calmedor.photoframe.customview.SegmentedView;

import me.relex.circleindicator.CircleIndicator;

import unnamed.jg;
import unnamed.kg;

public class TextActivity_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can detach its listener.
   */
  public View backButton;
  public View doneButton;

  /**
   * All lookups take the root view, so this must run after the activity's layout exists and before
   * any field is used.
   */
  public TextActivity_ViewBinding(final TextActivity target, View view) {
    target.mTextContent = kg.c(view, R.id.edt_content, "field 'mTextContent'", EditText.class);
    target.txtContent = kg.c(view, R.id.txt_content, "field 'txtContent'", TextView.class);
    target.mSegmentedView = kg.c(view, R.id.segmentViewText, "field 'mSegmentedView'", SegmentedView.class);
    target.ivKeyboard = kg.c(view, R.id.ivKeyboard, "field 'ivKeyboard'", ImageButton.class);
    target.ivFontStyle = kg.c(view, R.id.ivFontStyle, "field 'ivFontStyle'", ImageButton.class);
    target.ivColor = kg.c(view, R.id.ivColor, "field 'ivColor'", ImageButton.class);
    target.ivShadow = kg.c(view, R.id.ivShadow, "field 'ivShadow'", ImageButton.class);
    // The panels are held as plain Views, so they are looked up without a class argument.
    target.mFontView = kg.b(view, R.id.text_menu_font_view, "field 'mFontView'");
    target.mColorView = kg.b(view, R.id.text_menu_color_view, "field 'mColorView'");
    target.mShadowView = kg.b(view, R.id.text_menu_shadow_view, "field 'mShadowView'");
    target.mSeekbarTextColor = kg.c(view, R.id.text_seek_bar_color, "field 'mSeekbarTextColor'", SeekBar.class);
    target.mSeekbarColorTemp = kg.c(view, R.id.text_seek_bar_color_temp, "field 'mSeekbarColorTemp'", SeekBar.class);
    target.mSeekbarLight = kg.c(view, R.id.text_seek_bar_color_opacity, "field 'mSeekbarLight'", SeekBar.class);
    target.mSeekbarShadowColor = kg.c(view, R.id.text_seek_bar_shadow_color, "field 'mSeekbarShadowColor'", SeekBar.class);
    target.mSeekbarShadowTemp = kg.c(view, R.id.text_seek_bar_shadow_color_temp, "field 'mSeekbarShadowTemp'", SeekBar.class);
    target.mSeekbarShadowOffset = kg.c(view, R.id.text_seek_bar_shadow_offset, "field 'mSeekbarShadowOffset'", SeekBar.class);
    target.mViewPagerFont = kg.c(view, R.id.text_font_view_pager, "field 'mViewPagerFont'", ViewPager.class);
    target.mCircleIndicator = kg.c(view, R.id.circleIndicator, "field 'mCircleIndicator'", CircleIndicator.class);
    target.mSeekBarTextSize = kg.c(view, R.id.text_seek_bar_size, "field 'mSeekBarTextSize'", SeekBar.class);
    View backView;
    // The description names the target method rather than a field, since this view is not stored
    // on the activity.
    backView = kg.b(view, R.id.ivBackText, "method 'backText'");
    backButton = backView;
    // Each click forwards to the activity, with the view argument ignored.
    backView.setOnClickListener(new jg() {
      @Override
      public void a(View v) {
        target.backText();
      }
    });
    View doneView;
    doneView = kg.b(view, R.id.ivDone, "method 'doneText'");
    doneButton = doneView;
    doneView.setOnClickListener(new jg() {
      @Override
      public void a(View v) {
        target.doneText();
      }
    });
  }

  @Override
  public void unbind() {
    backButton.setOnClickListener(null);
    backButton = null;
    doneButton.setOnClickListener(null);
    doneButton = null;
  }
}
