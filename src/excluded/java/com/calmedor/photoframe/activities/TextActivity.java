/*
 * Lets the user type a caption, style it live and hand it back to the caller as a saved PNG. Every
 * keystroke in the edit box is copied into a separate text view, and only that view is drawn into
 * the bitmap. Each style control (segmented tabs, seek bars, font events) applies its change to
 * both views together, so they always look alike. On done, the drawn text is written to external
 * storage by saveBitmap and its path is returned under "key_text" with RESULT_OK.
 */
package com.calmedor.photoframe.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmedor.photoframe.R;
import com.calmedor.photoframe.customview.SegmentedView;

import java.io.File;
import java.io.FileOutputStream;

import me.relex.circleindicator.CircleIndicator;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.BitmapUtils;
import unnamed.BlendDrawables;
import unnamed.FontPagerAdapter;
import unnamed.ToastUtils;
import unnamed.fx4;
import unnamed.px4;

public class TextActivity extends BaseActivity implements SegmentedView.OnSegmentSelectListener, SeekBar.OnSeekBarChangeListener {

    /**
     * Path of the last PNG written by saveBitmap. It stays null after a failed write, and doneText
     * relies on that.
     */
    public String imagePath;
    /**
     * RGB source for the opacity bar. Only the color bar changes it, so it stays white until that
     * bar moves.
     */
    public int textColor = Color.WHITE;
    /**
     * Defaults to 0, which is fully transparent. Moving only the offset bar therefore draws an
     * invisible shadow until the shadow color bar picks a color.
     */
    public int shadowColor;

    @BindView(R.id.edt_content)
    public EditText mTextContent;
    /**
     * The view that doneText draws into the bitmap. Its text is kept equal to mTextContent by the
     * watcher set up in initViews.
     */
    @BindView(R.id.txt_content)
    public TextView txtContent;
    @BindView(R.id.segmentViewText)
    public SegmentedView mSegmentedView;
    @BindView(R.id.ivKeyboard)
    public ImageButton ivKeyboard;
    @BindView(R.id.ivFontStyle)
    public ImageButton ivFontStyle;
    @BindView(R.id.ivColor)
    public ImageButton ivColor;
    @BindView(R.id.ivShadow)
    public ImageButton ivShadow;

    //Font
    @BindView(R.id.text_menu_font_view)
    public View mFontView;

    //Color
    @BindView(R.id.text_menu_color_view)
    public View mColorView;

    //Shadow
    @BindView(R.id.text_menu_shadow_view)
    public View mShadowView;

    /**
     * The "temp" bars below do not set colors themselves; they only forward their progress to the
     * matching color bar.
     */
    @BindView(R.id.text_seek_bar_color)
    public SeekBar mSeekbarTextColor;
    @BindView(R.id.text_seek_bar_color_temp)
    public SeekBar mSeekbarColorTemp;
    @BindView(R.id.text_seek_bar_color_opacity)
    public SeekBar mSeekbarLight;
    @BindView(R.id.text_seek_bar_shadow_color)
    public SeekBar mSeekbarShadowColor;
    @BindView(R.id.text_seek_bar_shadow_color_temp)
    public SeekBar mSeekbarShadowTemp;
    @BindView(R.id.text_seek_bar_shadow_offset)
    public SeekBar mSeekbarShadowOffset;
    @BindView(R.id.text_seek_bar_size)
    public SeekBar mSeekBarTextSize;


    @BindView(R.id.text_font_view_pager)
    public ViewPager mViewPagerFont;
    @BindView(R.id.circleIndicator)
    public CircleIndicator mCircleIndicator;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_add_text;
    }

    @OnClick(R.id.ivBackText)
    public void backText() {
        hideKeyboard();
        finish();
    }

    @OnClick(R.id.ivDone)
    public void doneText() {
        hideKeyboard();
        // Trimming means text made only of spaces counts as empty, so no image is made from it.
        if (TextUtils.isEmpty(txtContent.getText().toString().trim())) {
            ToastUtils.makeToast(this, getResources().getString(R.string.msg_text_failed), Toast.LENGTH_SHORT).show();
        } else {
            // The bitmap is exactly the size of the laid-out text view and captures its current
            // font, color, size and shadow.
            Bitmap b = Bitmap.createBitmap(txtContent.getWidth(), txtContent.getHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(b);
            txtContent.draw(canvas);
            // saveBitmap sets imagePath only when the write succeeds. It is cleared first, so if
            // the write fails no result is sent and the screen stays open.
            imagePath = null;
            saveBitmap(b);
            if (imagePath == null) {
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("key_text", imagePath);
            intent.putExtra("key_text", imagePath);
            // -1 equals Activity.RESULT_OK. The caller reads the file path from the "key_text"
            // extra.
            setResult(-1, intent);
            finish();
        }
    }

    @Override
    public void initViews() {
        mTextContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The whole text is copied on every change, not just the edited range, so the two
                // views can never drift apart.
                txtContent.setText(mTextContent.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mSegmentedView.setSegmentedViewOnSelect(this);

        mSeekbarTextColor.setOnSeekBarChangeListener(this);
        mSeekbarColorTemp.setOnSeekBarChangeListener(this);
        mSeekbarLight.setOnSeekBarChangeListener(this);
        mSeekbarShadowColor.setOnSeekBarChangeListener(this);
        mSeekbarShadowTemp.setOnSeekBarChangeListener(this);
        mSeekbarShadowOffset.setOnSeekBarChangeListener(this);
        mSeekBarTextSize.setOnSeekBarChangeListener(this);

        // Setting max to length - 1 keeps every progress value a valid index into colors; with 10
        // colors the range is 0..9.
        mSeekbarTextColor.setMax(BlendDrawables.colors.length - 1);
        mSeekbarTextColor.setThumb(BlendDrawables.getThumb(getResources(),0));
        mSeekbarColorTemp.setMax(BlendDrawables.colors.length - 1);
        // The temp bars get an empty thumb because they only serve as strips that drive the color
        // bars.
        mSeekbarColorTemp.setThumb(getResources().getDrawable(R.drawable.empty_bg));
        mSeekbarShadowColor.setMax(BlendDrawables.colors.length - 1);
        mSeekbarShadowColor.setThumb(BlendDrawables.getThumb(getResources(),0));
        mSeekbarShadowTemp.setMax(BlendDrawables.colors.length - 1);
        mSeekbarShadowTemp.setThumb(getResources().getDrawable(R.drawable.empty_bg));

        // The listeners are already attached, so these calls run onProgressChanged when they
        // change the value. Size 30 sets 30 sp text, and offset 50 sets a 12.5 radius shadow with
        // the still transparent shadowColor. Opacity 100 is skipped because the text is empty at
        // this point.
        mSeekbarLight.setProgress(100);
        mSeekbarShadowOffset.setProgress(50);
        mSeekBarTextSize.setProgress(30);
        mTextContent.setTextColor(Color.WHITE);
        txtContent.setTextColor(Color.WHITE);
    }

    @Override
    public void initFocus() {
        mTextContent.requestFocus();
        // Asks for the keyboard to be shown once the window takes focus, so typing can start at
        // once.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
        );
    }

    @Override
    public void initData() { }

    public final void hideKeyboard() {
        // Does nothing when no view holds focus, since the window token comes from the focused
        // view.
        View v = getCurrentFocus();
        if (v != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    // Writes the rendered text as a PNG to external storage and keeps its path.
    public final void saveBitmap(Bitmap bitmap) {
        // The normalized copy is what gets written, not the bitmap drawn from the view.
        Bitmap bitmap1 = BitmapUtils.normalize(bitmap);
        File dir = new File(Environment.getExternalStorageDirectory().toString() + "/MY_TEXT/");
        dir.mkdirs();
        // The millisecond timestamp names each file. The delete below only matters if two saves
        // land in the same millisecond.
        File file = new File(dir, "TEXT_" + System.currentTimeMillis() + ".png");
        if (file.exists()) {
            file.delete();
        }
        try {
            FileOutputStream out = new FileOutputStream(file);
            try {
                // PNG is lossless, so the quality value of 90 has no effect on the output.
                bitmap1.compress(Bitmap.CompressFormat.PNG, 90, out);
                out.flush();
            } finally {
                out.close();
            }
            // Reached only after compress, flush and close all succeed. Any exception skips this
            // line and leaves imagePath as it was.
            imagePath = file.getPath();
        } catch (Exception e) {
            // A failure only shows the exception message; the caller learns of it through
            // imagePath being null.
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideKeyboard();
    }

    @px4(threadMode = ThreadMode.MAIN)
    public void onEventFont(Integer position) {
        // The posted position indexes BlendDrawables.fontNames, and the typeface is loaded from
        // assets/fonts/ each time. A position outside the array throws.
        Typeface typeface = Typeface.createFromAsset(getAssets(),"fonts/" + BlendDrawables.fontNames[position]);
        mTextContent.setTypeface(typeface);
        txtContent.setTypeface(typeface);
    }

    @Override
    public void onPause() {
        hideKeyboard();
        super.onPause();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (seekBar.getId()) {
            case R.id.text_seek_bar_size:
                // Sizes below 20 are clamped up; for example, progress 5 gives 20 sp. The int
                // passes to setTextSize(float), which treats it as sp.
                if (progress < 20) {
                    progress = 20;
                }
                mTextContent.setTextSize(progress);
                txtContent.setTextSize(progress);
                break;
            case R.id.text_seek_bar_color:
                mSeekbarTextColor.setThumb(BlendDrawables.getThumb(getResources(),progress));
                // Progress is always in range here because this bar's max is colors.length - 1.
                textColor = BlendDrawables.colors[progress];
                mTextContent.setTextColor(textColor);
                txtContent.setTextColor(textColor);
                break;
            case R.id.text_seek_bar_color_temp:
                // Calling setProgress on the color bar runs this method again through its color
                // case, which applies the color. The check skips a call that would not change
                // anything.
                if (mSeekbarTextColor.getProgress() != progress) {
                    mSeekbarTextColor.setProgress(progress);
                }
                break;
            case R.id.text_seek_bar_color_opacity:
                // RGB comes from textColor, not from the colour currently shown. textColor is white
                // until the color bar moves. Progress is doubled into alpha, so 50 gives 100.
                if (!TextUtils.isEmpty(mTextContent.getText().toString())) {
                    // For example, progress 50 gives alpha 100. A later color bar move resets the
                    // color at full alpha.
                    int newColor = Color.argb(progress * 2, Color.red(textColor), Color.green(textColor), Color.blue(textColor));
                    mTextContent.setTextColor(newColor);
                    txtContent.setTextColor(newColor);
                }
                break;
            case R.id.text_seek_bar_shadow_color:
                mSeekbarShadowColor.setThumb(BlendDrawables.getThumb(getResources(),progress));
                shadowColor = BlendDrawables.colors[progress];
                Log.d("TAG", "color: " + shadowColor);
                // The blur radius is a quarter of the offset bar, so 50 gives 12.5. The fixed
                // dx/dy of -6 puts the shadow up and to the left.
                float offset = (float) mSeekbarShadowOffset.getProgress() / 4;
                mTextContent.setShadowLayer(offset, -6, -6, shadowColor);
                txtContent.setShadowLayer(offset, -6, -6, shadowColor);
                break;
            case R.id.text_seek_bar_shadow_color_temp:
                if (mSeekbarShadowColor.getProgress() != progress) {
                    mSeekbarShadowColor.setProgress(progress);
                }
                break;
            case R.id.text_seek_bar_shadow_offset:
                // Reuses the last shadowColor, so changing the offset keeps the chosen shadow
                // color.
                offset = (float) progress / 4;
                mTextContent.setShadowLayer(offset, -6, -6, shadowColor);
                txtContent.setShadowLayer(offset, -6, -6, shadowColor);
                break;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) { }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) { }

    @Override
    public void onResume() {
        super.onResume();
        // The keyboard icon's selected state, set in onSegmentSelected, decides whether the
        // keyboard comes back on resume.
        if (ivKeyboard.isSelected()) {
            showKeyboard();
        } else {
            getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the fx4.c().q call in onStop, which covers the time onEventFont can be
        // called.
        fx4.c().o(this);
        if (ivKeyboard.isSelected()) {
            getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        } else {
            hideKeyboard();
        }
    }

    @Override
    public void onStop() {
        fx4.c().q(this);
        super.onStop();
        hideKeyboard();
    }

    public final void showKeyboard() {
        InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // This toggles instead of always showing, so the result depends on whether the keyboard is
        // already up.
        manager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    @Override
    public void onSegmentSelected(int segmentSelectedAt) {
        // Tabs 0 to 3 are keyboard, font, color and shadow; any other index changes nothing. Each
        // case selects one icon, and at most one panel is visible afterwards.
        switch (segmentSelectedAt) {
            case 0:
                showKeyboard();
                ivColor.setSelected(false);
                ivKeyboard.setSelected(true);
                ivFontStyle.setSelected(false);
                ivShadow.setSelected(false);
                mColorView.setVisibility(View.GONE);
                mFontView.setVisibility(View.GONE);
                mShadowView.setVisibility(View.GONE);
                break;
            case 1:
                hideKeyboard();
                ivKeyboard.setSelected(false);
                ivColor.setSelected(false);
                ivFontStyle.setSelected(true);
                ivShadow.setSelected(false);
                mColorView.setVisibility(View.GONE);
                mFontView.setVisibility(View.VISIBLE);
                mShadowView.setVisibility(View.GONE);
                // A new adapter is built and the indicator rebound each time the font tab is
                // chosen.
                FontPagerAdapter adapter = new FontPagerAdapter(this);
                mViewPagerFont.setAdapter(adapter);
                mCircleIndicator.setViewPager(mViewPagerFont);
                break;
            case 2:
                hideKeyboard();
                ivKeyboard.setSelected(false);
                ivColor.setSelected(true);
                ivFontStyle.setSelected(false);
                ivShadow.setSelected(false);
                mColorView.setVisibility(View.VISIBLE);
                mFontView.setVisibility(View.GONE);
                mShadowView.setVisibility(View.GONE);
                break;
            case 3:
                hideKeyboard();
                ivColor.setSelected(false);
                ivKeyboard.setSelected(false);
                ivFontStyle.setSelected(false);
                ivShadow.setSelected(true);
                mColorView.setVisibility(View.GONE);
                mFontView.setVisibility(View.GONE);
                mShadowView.setVisibility(View.VISIBLE);
                break;
        }
    }
}
