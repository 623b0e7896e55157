/*
 * Runs a photo editor screen that shows a picture in a cropper view over a blurred copy of itself,
 * with sticker and overlay layers on the rlMain container, which is drawn into one bitmap on save.
 * Three bitmaps carry the state: currentBitmap holds lasting edits (flip, rotate, filter screen,
 * blend effects), previewBitmap is rebuilt from it by applyEffect with the selected style, and
 * blurSourceBitmap is the snapshot the background blur is computed from. Bottom-bar clicks go
 * through onItemClick, which switches between the sticker, overlay, gradient, blur and style
 * panels or launches the filter and text screens, whose results come back through
 * onActivityResult. The list adapters call back into the listener methods this class implements.
 * The style buttons, flip, rotate and blur do nothing until loadImage has stored an image.
 */
package com.calmedor.photoframe.activities;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flask.colorpicker.ColorPickerView;
import com.calmedor.photoframe.R;
import com.calmedor.photoframe.adapter.GradientAdapterTwo;
import com.calmedor.photoframe.adapter.OverlayAdapter;
import com.calmedor.photoframe.adapter.StickerAdapter;
import com.calmedor.photoframe.application.MyApplication;
import com.calmedor.photoframe.customview.CropperImageView;
import com.calmedor.photoframe.customview.CropperView;
import com.calmedor.photoframe.customview.StickerViewEdit;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

import unnamed.AdManager;
import unnamed.AlertDialogBuilder;
import unnamed.BitmapUtils;
import unnamed.BlendDrawables;
import unnamed.ColorChangeListener;
import unnamed.ColorConfirmListener;
import unnamed.ColorPickerBuilder;
import unnamed.EffectFactory;
import unnamed.EffectPipeline;
import unnamed.FeatureFlags;
import unnamed.FrameConfig;
import unnamed.FilterSelectListener;
import unnamed.ImageEffect;
import unnamed.ImageUtils;
import unnamed.OnBlendItemListener;
import unnamed.PermissionChecker;
import unnamed.SaveBitmapTask;
import unnamed.StickerItem;

/**
 * Each adapter is given this activity as its listener, so sticker, overlay, gradient and blend
 * picks all land in methods of this class and change its shared bitmap and view fields.
 */
public class EditorActivity extends BaseActivity implements OnBlendItemListener, GradientAdapterTwo.OnBitmapClickListener, FilterSelectListener, OverlayAdapter.OnOverlayClickListener {

    @BindView(R.id.mToolbar)
    public Toolbar mToolbar;
    @BindView(R.id.ivBlur)
    public ImageView ivBlur;
    @BindView(R.id.llBlur)
    public LinearLayout llBlur;
    @BindView(R.id.rl_color)
    public RelativeLayout rlColor;
    @BindView(R.id.rl_no)
    public RelativeLayout rlNo;
    @BindView(R.id.rl_1)
    public RelativeLayout rl1;
    @BindView(R.id.rl_2)
    public RelativeLayout rl2;
    @BindView(R.id.rl_3)
    public RelativeLayout rl3;
    @BindView(R.id.rl_4)
    public RelativeLayout rl4;
    @BindView(R.id.txtBlur)
    public TextView txtBlur;
    @BindView(R.id.txtStyle)
    public TextView txtStyle;
    @BindView(R.id.txtSplash)
    public TextView txtSplash;
    @BindView(R.id.txtFilter)
    public TextView txtFilter;
    @BindView(R.id.txtBColor)
    public TextView txtBColor;
    @BindView(R.id.txtGradient)
    public TextView txtGradient;
    @BindView(R.id.txtSticker)
    public TextView txtSticker;
    @BindView(R.id.txtStatus)
    public TextView txtStatus;
    @BindView(R.id.txtFlip)
    public TextView txtFlip;
    @BindView(R.id.txtRotate)
    public TextView txtRotate;
    @BindView(R.id.ivEditor)
    public CropperView ivEditor;
    @BindView(R.id.rvSticker)
    public RecyclerView rvSticker;
    @BindView(R.id.rvGradient)
    public RecyclerView rvGradient;
    @BindView(R.id.rlSticker)
    public RelativeLayout rlSticker;
    @BindView(R.id.rlGradient)
    public RelativeLayout rlGradient;
    @BindView(R.id.rvOverlay)
    public RecyclerView rvOverlay;
    @BindView(R.id.rlTips)
    public RelativeLayout rlTips;
    @BindView(R.id.rlOverlay)
    public RelativeLayout rlOverlay;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(R.id.sbOverlay)
    public SeekBar sbOverlay;
    @BindView(R.id.sbBlur)
    public SeekBar sbBlur;
    @BindView(R.id.viewStyle)
    public View viewStyle;

    /**
     * Overlay opacity from 0 to 1: sbOverlay progress divided by 100, applied to rlTips.
     */
    public float overlayAlpha = 0.5f;
    /**
     * Color used by the glow (3) and tint (4) styles; changed only when the rl_color picker is
     * confirmed.
     */
    public int selectedColor = 0xFFC2185B;
    /**
     * Tint laid over ivBlur by setBlurColor, and the starting color shown by both color pickers.
     */
    public int blurColor = 0xFFFFFFFF;
    /**
     * Stack blur radius for the background. At 0 or below the downscaled image is shown unblurred,
     * because blurBitmap returns null for radii under 1.
     */
    public int blurRadius = 50;
    /**
     * Selected style: 0 none, 1 border, 2 grayscale, 3 glow, 4 tint. applyEffect reapplies it
     * after each lasting edit, so the style survives flips, rotations and filters.
     */
    public int effectType = 0;
    /**
     * Gradient chosen in the gradient list, -1 while none is chosen; handed to each new adapter so
     * the pick stays marked.
     */
    public int gradientIndex = -1;
    /**
     * Overlay chosen last; a new overlay adapter is told this index so it highlights the same
     * item.
     */
    public int overlayIndex = 0;
    /**
     * Base image that holds lasting edits; every preview and blur snapshot is derived from it.
     */
    public Bitmap currentBitmap;
    /**
     * currentBitmap with the current style applied; this is what ivEditor shows.
     */
    public Bitmap previewBitmap;
    /**
     * Copy of currentBitmap taken on load and after the filter screen; the blur is always
     * recomputed from a fresh copy of it.
     */
    public Bitmap blurSourceBitmap;
    /**
     * The one sticker in edit mode, or null before any sticker is added.
     */
    public StickerViewEdit currentSticker;
    /**
     * Time of the last accepted click on the color, filter or text tabs, shared by all three for
     * the 800 ms guard.
     */
    public long lastClickTime;

    @Override
    public int getLayoutId() {
        return R.layout.activity_photo_editor;
    }

    @Override
    public void onLayoutReady() {

    }

    @Override
    public void loadEditorUrl() {
        // Reads the image path from the "editor_url" extra; with no intent or no path the editor
        // stays empty and the bitmap fields stay null.
        Intent intent = getIntent();
        if (intent != null) {
            String path = intent.getStringExtra("editor_url");
            intent.getIntExtra("is_pick", 0);
            if (path != null) {
                loadImage(path);
            }
        }
    }

    @Override
    public void initViews() {
        // Touches on the photo call deselectSticker, which takes the current sticker out of edit
        // mode.
        ivEditor.getmImageView().setGestureCallback(new GestureCallback());
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Decodes the gradient assets here; the list is decoded again each time the gradient panel
        // opens.
        loadGradientBitmaps();
        // This runs before the listener below is registered, so overlayAlpha is taken from the bar
        // here.
        sbOverlay.setProgress(25);
        overlayAlpha = (float) sbOverlay.getProgress() / 100.0f;
        // Initialises FrameConfig, whose Effects list onOverlaySelected2 reads.
        FrameConfig.init();

        sbOverlay.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Example: dragging to 40 gives alpha 0.4, set on rlTips at once so the overlay
                // fades live.
                overlayAlpha = (float) progress / 100.0f;
                rlTips.setAlpha(overlayAlpha);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    @Override
    public void onOverlaySelected(int position) {
        // position indexes BlendDrawables.overlayResIds; the chosen drawable becomes the rlTips
        // background at the current alpha.
        overlayIndex = position;
        rlTips.setVisibility(View.VISIBLE);
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), BlendDrawables.overlayResIds[position]);
        rlTips.setAlpha(overlayAlpha);
        // View.setBackground exists from API 16; older devices take the deprecated
        // setBackgroundDrawable path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            setViewBackgroundCompat(rlTips, bitmap);
        } else {
            setViewBackgroundLegacy(rlTips, bitmap);
        }
    }

    @Override
    public void onBitmapClick(Bitmap sharpeningEdit, int index) {
        // Color 0 with SRC_ATOP is fully transparent, so clearing the filter lets the gradient
        // show instead of a previously chosen blur color.
        gradientIndex = index;
        ivBlur.setColorFilter(0);
        ivBlur.setImageBitmap(sharpeningEdit);
    }

    @Override
    public void addSticker(int position) {
        // Builds a sticker from BlendDrawables.stickerResIds[position], adds it full-size to
        // rlMain and makes it the one sticker in edit mode.
        final StickerViewEdit stickerEdit = new StickerViewEdit(this);
        try {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), BlendDrawables.stickerResIds[position]);
            stickerEdit.setBitmap(bitmap);

            final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            rlMain.addView(stickerEdit, layoutParams);

            final StickerItem item = new StickerItem(stickerEdit, bitmap);
            // Runs before the listener is set, so currentSticker is already non-null when
            // onSelected first fires.
            selectSticker(stickerEdit);
            stickerEdit.setOperationListener(new StickerViewEdit.StickerOperationListener() {
                @Override
                public void onSelected(StickerViewEdit stickerEdit) {
                    // Swaps edit mode from the old sticker to the tapped one, keeping a single
                    // sticker in edit mode.
                    currentSticker.setInEdit(false);
                    currentSticker = stickerEdit;
                    currentSticker.setInEdit(true);
                }

                @Override
                public void onRemoved() {
                    rlMain.removeView(item.view);
                }

                @Override
                public void onReplaced(StickerViewEdit replacement) {
                    // Puts the replacement into rlMain with the same full-size layout params in
                    // place of the removed view.
                    rlMain.removeView(item.view);
                    rlMain.addView(replacement, layoutParams);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 311 is the text screen started from txtStatus; its result is a path to an image
        // file that is added as a sticker.
        if (resultCode == Activity.RESULT_OK && requestCode == 311) {
            final StickerViewEdit stickerEdit = new StickerViewEdit(this);
            try {
                // "key_text" holds the file path, which BitmapFactory decodes like any image.
                String path = data.getStringExtra("key_text");
                Bitmap bitmap = BitmapFactory.decodeFile(path);
                stickerEdit.setBitmap(bitmap);

                final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                rlMain.addView(stickerEdit, layoutParams);

                final StickerItem item = new StickerItem(stickerEdit, bitmap);
                selectSticker(stickerEdit);
                stickerEdit.setOperationListener(new StickerViewEdit.StickerOperationListener() {
                    @Override
                    public void onSelected(StickerViewEdit stickerEdit) {
                        currentSticker.setInEdit(false);
                        currentSticker = stickerEdit;
                        currentSticker.setInEdit(true);
                    }

                    @Override
                    public void onRemoved() {
                        rlMain.removeView(item.view);
                    }

                    @Override
                    public void onReplaced(StickerViewEdit replacement) {
                        rlMain.removeView(item.view);
                        rlMain.addView(replacement, layoutParams);
                    }
                });

                // The file is needed only for decoding, so it is deleted once the sticker holds
                // the bitmap.
                new File(path).delete();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 10) {
            // Request 10 is the filter screen; the filtered image comes back through the
            // MyApplication singleton, not through the intent.
            currentBitmap = MyApplication.getInstance().getBitmap();
            ivEditor.setImageBitmap(currentBitmap);
            // Reapplies the chosen style to the filtered image, and the blur snapshot is retaken
            // so the background matches it.
            applyEffect(effectType);
            blurSourceBitmap = ImageUtils.copy(currentBitmap);
            // blurBitmap returns null below radius 1, so a zero radius shows the plain downscaled
            // image instead.
            if (blurRadius <= 0) {
                showOriginalBlur();
            } else {
                ivBlur.setImageBitmap(blurBitmap(ImageUtils.downscale(copyBlurSourceBitmap(), 2), 1.0f, blurRadius));
            }
        }
    }

    /**
     * Receives gesture events from the cropper image view; only deselectSticker acts.
     */
    public class GestureCallback implements CropperImageView.GestureListener {
        @Override
        public void onGestureEnd() {
        }

        @Override
        public void deselectSticker() {
            if (currentSticker != null) {
                currentSticker.setInEdit(false);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back asks for confirmation through the exit dialog instead of closing at once.
        showExitDialog();
    }

    /**
     * Takes the previous sticker out of edit mode before marking the new one, so at most one
     * sticker is in edit mode.
     */
    public final void selectSticker(StickerViewEdit stickerEdit) {
        if (currentSticker != null) {
            currentSticker.setInEdit(false);
        }
        currentSticker = stickerEdit;
        currentSticker.setInEdit(true);
    }

    @TargetApi(16)
    public final void setViewBackgroundCompat(View view, Bitmap bm) {
        // Wraps the bitmap in a drawable scaled for this screen's density.
        view.setBackground(new BitmapDrawable(getResources(), bm));
    }

    public final void setViewBackgroundLegacy(View view, Bitmap bm) {
        view.setBackgroundDrawable(new BitmapDrawable(bm));
    }

    /**
     * Hides every tool panel and opens a color wheel; only the OK button acts, passing the color
     * to setBlurColor.
     */
    public final void showColorPicker() {
        rlSticker.setVisibility(View.GONE);
        rlGradient.setVisibility(View.GONE);
        rlOverlay.setVisibility(View.GONE);
        llBlur.setVisibility(View.GONE);
        viewStyle.setVisibility(View.GONE);
        ColorPickerBuilder picker = ColorPickerBuilder.with(this);
        picker.setTitle(getString(R.string.choose_color));
        picker.initialColor(blurColor);
        picker.setRenderer(ColorPickerView.WHEEL_TYPE.FLOWER);
        picker.density(12);
        picker.setOnColorChangedListener(new ColorChangeListener() {
            @Override
            public void onColorChanged(int selectedColor) {
            }
        });
        picker.setPositiveButton(R.string.alert_dialog_ok, new ColorConfirmListener() {
            @Override
            public void onColorSelected(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                setBlurColor(selectedColor);
            }
        });
        picker.setNegativeButton(R.string.com_back_canel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        picker.build().show();
    }

    /**
     * ImageView.setColorFilter(int) uses SRC_ATOP, so the opaque pixels of ivBlur's image take on
     * the chosen color. Gradient picks and blur changes clear it again by setting color 0.
     */
    public final void setBlurColor(int color) {
        blurColor = color;
        ivBlur.setColorFilter(blurColor);
    }

    /**
     * Clears the selected state of all six style buttons, then marks the given one.
     */
    public final void selectLayoutOption(RelativeLayout relativeLayout) {
        rlColor.setSelected(false);
        rlNo.setSelected(false);
        rl1.setSelected(false);
        rl2.setSelected(false);
        rl3.setSelected(false);
        rl4.setSelected(false);
        relativeLayout.setSelected(true);
    }

    /**
     * Cancelable yes/no dialog; yes closes the editor, no only dismisses the dialog.
     */
    public final void showExitDialog() {
        AlertDialogBuilder.Builder builder = new AlertDialogBuilder.Builder(this);
        builder.setCancelable(true);
        builder.setMessage(getString(R.string.com_back_message));
        builder.setPositiveButton(getString(R.string.txt_yes),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // Without the "LSLA_REMOVE_ADS" flag, an interstitial is shown first and
                        // the activity finishes from its callback.
                        if (!FeatureFlags.isEnabled("LSLA_REMOVE_ADS")) {
                            AdManager.getInstance().showInterstitial(() -> finishActivity());
                        } else {
                            dialog.dismiss();
                            finish();
                        }
                    }

                    private void finishActivity() {
                        finish();
                    }
                });
        builder.setNegativeButton(getString(R.string.txt_no),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
        builder.create();
        builder.show();
    }

    /**
     * Shows only the sticker panel and attaches a new horizontal StickerAdapter each time it
     * opens; picks arrive in addSticker.
     */
    public final void showStickerPanel() {
        rlSticker.setVisibility(View.VISIBLE);
        rlGradient.setVisibility(View.GONE);
        rlOverlay.setVisibility(View.GONE);
        llBlur.setVisibility(View.GONE);
        viewStyle.setVisibility(View.GONE);
        rvSticker.setHasFixedSize(true);
        rvSticker.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        StickerAdapter adapter = new StickerAdapter(this);
        rvSticker.setAdapter(adapter);
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottom_to_up_anim);
        rlSticker.startAnimation(animation);
        adapter.setListener(this);
    }

    /**
     * Shows only the overlay panel and attaches a new OverlayAdapter, marked with overlayIndex,
     * whose picks arrive in onOverlaySelected.
     */
    public final void showOverlayPanel() {
        rlOverlay.setVisibility(View.VISIBLE);
        rlSticker.setVisibility(View.GONE);
        rlGradient.setVisibility(View.GONE);
        llBlur.setVisibility(View.GONE);
        viewStyle.setVisibility(View.GONE);
        rvOverlay.setHasFixedSize(true);
        rvOverlay.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        OverlayAdapter adapter = new OverlayAdapter(this);
        rvOverlay.setAdapter(adapter);
        adapter.setSelectedIndex(overlayIndex);
        adapter.setListener(this);
        adapter.notifyDataSetChanged();
        TranslateAnimation animate = new TranslateAnimation(0, 0, 50, 0);
        animate.setDuration(300);
    }

    /**
     * Shows only the gradient panel with a new adapter over a freshly decoded gradient list; the
     * saved gradientIndex marks the earlier pick.
     */
    public final void showGradientPanel() {
        rlGradient.setVisibility(View.VISIBLE);
        rlSticker.setVisibility(View.GONE);
        rlOverlay.setVisibility(View.GONE);
        llBlur.setVisibility(View.GONE);
        viewStyle.setVisibility(View.GONE);
        rvGradient.setHasFixedSize(true);
        rvGradient.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        GradientAdapterTwo adapter = new GradientAdapterTwo(this, loadGradientBitmaps());
        rvGradient.setAdapter(adapter);
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottom_to_up_anim);
        rvGradient.startAnimation(animation);
        adapter.setListener(this);
        adapter.setSelectedPosition(gradientIndex);
    }

    /**
     * Shows only the blur controls and sets the sbBlur listener each time the panel opens.
     */
    public final void showBlurPanel() {
        llBlur.setVisibility(View.VISIBLE);
        rlOverlay.setVisibility(View.GONE);
        rlSticker.setVisibility(View.GONE);
        rlGradient.setVisibility(View.GONE);
        viewStyle.setVisibility(View.GONE);
        sbBlur.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            // The blur is recomputed only when the drag ends, so one blur runs per drag instead of
            // one per progress step.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                blurRadius = seekBar.getProgress();
                if (blurSourceBitmap != null) {
                    // Removes any blur color tint so the recomputed blur is visible.
                    ivBlur.setColorFilter(0);
                    if (blurRadius <= 0) {
                        showOriginalBlur();
                    } else {
                        applyBlurRadius(blurRadius);
                    }
                }
            }
        });
        TranslateAnimation animate = new TranslateAnimation(0, 0, 50, 0);
        animate.setDuration(300);
        llBlur.startAnimation(animate);
    }

    /**
     * Shows only the style row; its buttons are handled in onItemClick.
     */
    public final void showStylePanel() {
        viewStyle.setVisibility(View.VISIBLE);
        rlOverlay.setVisibility(View.GONE);
        rlSticker.setVisibility(View.GONE);
        rlGradient.setVisibility(View.GONE);
        llBlur.setVisibility(View.GONE);
    }

    /**
     * Mirrors the base image; with no image loaded nothing happens.
     */
    public final void flipImage() {
        if (previewBitmap != null) {
            currentBitmap = BitmapUtils.flipHorizontal(currentBitmap);
            previewBitmap = BitmapUtils.flipHorizontal(previewBitmap);
            // applyEffect rebuilds previewBitmap from the flipped currentBitmap with the same
            // style.
            applyEffect(effectType);
        } else if (currentBitmap != null) {
            currentBitmap = BitmapUtils.flipHorizontal(currentBitmap);
            applyEffect(effectType);
        }
    }

    /**
     * Turns the base image by 90 degrees per click; with no image loaded nothing happens.
     */
    public final void rotateImage() {
        if (previewBitmap != null) {
            currentBitmap = BitmapUtils.rotate(currentBitmap, 90.0f);
            previewBitmap = BitmapUtils.rotate(previewBitmap, 90.0f);
            applyEffect(effectType);
        } else if (currentBitmap != null) {
            currentBitmap = BitmapUtils.rotate(currentBitmap, 90.0f);
            applyEffect(effectType);
        }
    }

    /**
     * Precondition: currentBitmap is non-null. Each call starts from a new copy of currentBitmap,
     * so styles replace each other instead of stacking.
     */
    public final void applyEffect(int effectType) {
        previewBitmap = Bitmap.createBitmap(currentBitmap);
        switch (effectType) {
            case 1:
                previewBitmap = BitmapUtils.addBorder(previewBitmap, previewBitmap.getHeight(), previewBitmap.getWidth(), R.color.color_black, 5, 5.0f, 5.0f);
                break;
            case 2:
                previewBitmap = BitmapUtils.toGrayscale(previewBitmap);
                break;
            case 3:
                previewBitmap = BitmapUtils.applyGlow(previewBitmap, 20, selectedColor);
                break;
            case 4:
                previewBitmap = BitmapUtils.applyTint(previewBitmap, 10, selectedColor);
                break;
        }
        ivEditor.setImageBitmap(previewBitmap);
    }

    /**
     * Decodes every file in the "grad" asset folder in listing order.
     */
    public final List<Bitmap> loadGradientBitmaps() {
        AssetManager assetManager = getAssets();
        List<Bitmap> bitmaps = new ArrayList<>();
        try {
            String[] files = assetManager.list("grad");
            for (String str : files) {
                InputStream inputStream = assetManager.open("grad/" + str);
                Bitmap createFromStream = BitmapFactory.decodeStream(inputStream);
                // Each stream is closed as soon as its bitmap is decoded.
                inputStream.close();
                bitmaps.add(createFromStream);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmaps;
    }

    public final void loadImage(String str) {
        // Decodes the file, then passes it and its path to correctOrientation before it is used.
        Bitmap decodeFile = BitmapUtils.decodeFile(str);
        decodeFile = BitmapUtils.correctOrientation(decodeFile, str);
        // If decoding yields null, nothing is shown and the fields keep their earlier values.
        if (decodeFile != null) {
            currentBitmap = decodeFile;
            // Stores the loaded image in the MyApplication singleton as the background.
            MyApplication.getInstance().setBackground(currentBitmap);
            ivBlur.setVisibility(View.VISIBLE);
            ivEditor.setVisibility(View.VISIBLE);
            ivEditor.setImageBitmap(currentBitmap);
            blurSourceBitmap = ImageUtils.copy(currentBitmap);
            // Background pipeline: a fresh copy of the snapshot, downscaled by ImageUtils with
            // factor 2, then blurred with blurRadius at scale 1.
            ivBlur.setImageBitmap(blurBitmap(ImageUtils.downscale(copyBlurSourceBitmap(), 2), 1.0f, blurRadius));
        }
    }

    /**
     * Returns a mutable copy so later steps never change the snapshot; null when no image has been
     * loaded.
     */
    public Bitmap copyBlurSourceBitmap() {
        Bitmap bitmap = blurSourceBitmap;
        return bitmap == null ? null : bitmap.copy(bitmap.getConfig(), true);
    }

    // Stack blur over the RGB channels; alpha is kept as it is.
    public Bitmap blurBitmap(Bitmap bitmap, float betweenRadius, int radius) {
        // betweenRadius scales the input first; every caller passes 1.0f, so the size stays the
        // same. Scaling uses no filtering.
        Bitmap createScaledBitmap = Bitmap.createScaledBitmap(bitmap, Math.round(((float) bitmap.getWidth()) * betweenRadius), Math.round(((float) bitmap.getHeight()) * betweenRadius), false);
        Bitmap copy = createScaledBitmap.copy(createScaledBitmap.getConfig(), true);
        // A radius under 1 yields null instead of a bitmap, so callers check the radius or the
        // result.
        if (radius < 1) {
            return null;
        }
        int width = copy.getWidth();
        int height = copy.getHeight();
        int pixelCount = width * height;
        int[] pixels = new int[pixelCount];

        Log.e("pix", width + " " + height + " " + pixels.length);

        copy.getPixels(pixels, 0, width, 0, 0, width, height);
        int widthMax = width - 1;
        int heightMax = height - 1;
        // div is the window width. Worked numbers for the default radius 50: div = 101, halfDiv =
        // 51, divSum = 2601.
        int div = radius + radius + 1;
        int[] reds = new int[pixelCount];
        int[] greens = new int[pixelCount];
        int[] blues = new int[pixelCount];
        int[] vmin = new int[Math.max(width, height)];
        // The triangular weights radius+1-|i| for i from -radius to radius add up to (radius+1)^2,
        // which is divSum, so a weighted sum divided by divSum is the average.
        int halfDiv = (div + 1) >> 1;
        int divSum = halfDiv * halfDiv;
        // dv is a lookup table for sum / divSum; the largest possible sum is 255 * divSum, so 256
        // * divSum entries cover it. For radius 50 that is 665,856 entries.
        int dvLength = divSum * 256;
        int[] dv = new int[dvLength];
        for (int i = 0; i < dvLength; i++) {
            dv[i] = i / divSum;
        }
        // Ring buffer of the div pixels in the current window, one RGB triple each, reused by both
        // passes.
        int[][] stack = (int[][]) Array.newInstance(int.class, new int[]{div, 3});
        int radiusPlusOne = radius + 1;
        int yi = 0;
        int yw = 0;
        // Horizontal pass: each row is blurred into the reds, greens and blues arrays, indexed
        // like pixels.
        for (int y = 0; y < height; y++) {
            int redSum = 0;
            int greenSum = 0;
            int blueSum = 0;
            int redOutSum = 0;
            int greenOutSum = 0;
            int blueOutSum = 0;
            int redInSum = 0;
            int greenInSum = 0;
            int blueInSum = 0;
            // Fills the window centered on x = 0. Indices left of 0 are clamped to 0, so the edge
            // pixel repeats. Left-half and center pixels go into the out sums, right-half pixels
            // into the in sums.
            for (int i = -radius; i <= radius; i++) {
                int pixel = pixels[yi + Math.min(widthMax, Math.max(i, 0))];
                int[] entry = stack[i + radius];
                // Masks 0xFF0000, 0xFF00 and 0xFF pick out the red, green and blue bytes of an
                // ARGB int.
                entry[0] = (pixel & 16711680) >> 16;
                entry[1] = (pixel & 65280) >> 8;
                entry[2] = pixel & 255;
                int weight = radiusPlusOne - Math.abs(i);
                redSum += entry[0] * weight;
                greenSum += entry[1] * weight;
                blueSum += weight * entry[2];
                if (i > 0) {
                    redInSum += entry[0];
                    greenInSum += entry[1];
                    blueInSum += entry[2];
                } else {
                    redOutSum += entry[0];
                    greenOutSum += entry[1];
                    blueOutSum += entry[2];
                }
            }
            int stackPointer = radius;
            int x = 0;
            while (x < width) {
                reds[yi] = dv[redSum];
                greens[yi] = dv[greenSum];
                blues[yi] = dv[blueSum];
                // Slides the window one pixel right. Every left-half pixel loses one unit of
                // weight (subtract out sums), the oldest entry leaves, the pixel at x+radius+1
                // enters, and every right-half pixel gains one unit (add in sums). Finally the new
                // center moves from the in sums to the out sums.
                redSum -= redOutSum;
                greenSum -= greenOutSum;
                blueSum -= blueOutSum;
                int[] entry = stack[((stackPointer - radius) + div) % div];
                redOutSum -= entry[0];
                greenOutSum -= entry[1];
                blueOutSum -= entry[2];
                // The right-edge index is the same for every row, so it is computed on row 0 and
                // cached. Example: width 400, radius 50, x = 360 gives min(411, 399) = 399,
                // repeating the last pixel.
                if (y == 0) {
                    vmin[x] = Math.min((x + radius) + 1, widthMax);
                }
                int pixel = pixels[yw + vmin[x]];
                entry[0] = (pixel & 16711680) >> 16;
                entry[1] = (pixel & 65280) >> 8;
                entry[2] = pixel & 255;
                redInSum += entry[0];
                greenInSum += entry[1];
                blueInSum += entry[2];
                redSum += redInSum;
                greenSum += greenInSum;
                blueSum += blueInSum;
                stackPointer = (stackPointer + 1) % div;
                int[] nextEntry = stack[stackPointer % div];
                redOutSum += nextEntry[0];
                greenOutSum += nextEntry[1];
                blueOutSum += nextEntry[2];
                redInSum -= nextEntry[0];
                greenInSum -= nextEntry[1];
                blueInSum -= nextEntry[2];
                x++;
                yi++;
            }
            yw += width;
        }
        // Vertical pass: blurs each column of the row-blurred channels and writes the final
        // pixels.
        for (int x = 0; x < width; x++) {
            // yp starts radius rows above the top; Math.max(0, yp) clamps to row 0, so the top row
            // repeats.
            int yp = (-radius) * width;
            int redOutSum = 0;
            int greenOutSum = 0;
            int blueOutSum = 0;
            int redInSum = 0;
            int greenInSum = 0;
            int blueInSum = 0;
            int redSum = 0;
            int greenSum = 0;
            int blueSum = 0;
            int stackPointer = radius;
            int i = -radius;
            while (i <= radius) {
                int sourceIndex = Math.max(0, yp) + x;
                int[] entry = stack[i + radius];
                entry[0] = reds[sourceIndex];
                entry[1] = greens[sourceIndex];
                entry[2] = blues[sourceIndex];
                int weight = radiusPlusOne - Math.abs(i);
                redSum += reds[sourceIndex] * weight;
                greenSum += greens[sourceIndex] * weight;
                blueSum += blues[sourceIndex] * weight;
                if (i > 0) {
                    redInSum += entry[0];
                    greenInSum += entry[1];
                    blueInSum += entry[2];
                } else {
                    redOutSum += entry[0];
                    greenOutSum += entry[1];
                    blueOutSum += entry[2];
                }
                // yp stops moving down once the offset reaches heightMax, so short images repeat
                // their bottom row instead of reading past it.
                if (i < heightMax) {
                    yp += width;
                }
                i++;
            }
            int y = 0;
            int pixelIndex = x;
            while (y < height) {
                // Keeps each pixel's own alpha byte (mask 0xFF000000) and replaces only the RGB
                // bytes with the averaged values.
                pixels[pixelIndex] = (pixels[pixelIndex] & -16777216) | (dv[redSum] << 16) | (dv[greenSum] << 8) | dv[blueSum];
                redSum -= redOutSum;
                greenSum -= greenOutSum;
                blueSum -= blueOutSum;
                int[] entry = stack[((stackPointer - radius) + div) % div];
                redOutSum -= entry[0];
                greenOutSum -= entry[1];
                blueOutSum -= entry[2];
                // Same caching as the horizontal pass, here as a row offset: min(y + radius + 1,
                // heightMax) * width.
                if (x == 0) {
                    vmin[y] = Math.min(y + radiusPlusOne, heightMax) * width;
                }
                int sourceIndex = x + vmin[y];
                entry[0] = reds[sourceIndex];
                entry[1] = greens[sourceIndex];
                entry[2] = blues[sourceIndex];
                redInSum += entry[0];
                greenInSum += entry[1];
                blueInSum += entry[2];
                redSum += redInSum;
                greenSum += greenInSum;
                blueSum += blueInSum;
                stackPointer = (stackPointer + 1) % div;
                int[] nextEntry = stack[stackPointer];
                redOutSum += nextEntry[0];
                greenOutSum += nextEntry[1];
                blueOutSum += nextEntry[2];
                redInSum -= nextEntry[0];
                greenInSum -= nextEntry[1];
                blueInSum -= nextEntry[2];
                pixelIndex += width;
                y++;
            }
        }
        // The blurred pixels go into the scaled copy; the input bitmap is left as it was.
        copy.setPixels(pixels, 0, width, 0, 0, width, height);
        return copy;
    }

    public void applyBlurRadius(int radius) {
        // Blurs a fresh downscaled copy of the snapshot using the field blurRadius; the radius
        // argument only decides whether the result is shown.
        Bitmap downscale = ImageUtils.downscale(copyBlurSourceBitmap(), 2);
        if (downscale != null) {
            Bitmap blurBitmap = blurBitmap(downscale, 1.0f, blurRadius);
            // A null result (radius under 1) or a zero radius leaves the current background in
            // place.
            if (blurBitmap != null && !blurBitmap.isRecycled() && radius != 0) {
                ivBlur.setImageBitmap(blurBitmap);
            }
        }
    }

    /**
     * Shows the snapshot downscaled but not blurred, used when the radius is 0 or below.
     */
    public void showOriginalBlur() {
        Bitmap downscale = ImageUtils.downscale(copyBlurSourceBitmap(), 2);
        if (downscale != null) {
            ivBlur.setImageBitmap(downscale);
        }
    }

    /**
     * One handler for all style buttons and bottom tabs, dispatched by view id.
     */
    @OnClick({
            R.id.rl_color,
            R.id.rl_no,
            R.id.rl_1,
            R.id.rl_2,
            R.id.rl_3,
            R.id.rl_4,
            R.id.txtBlur,
            R.id.txtStyle,
            R.id.txtSplash,
            R.id.txtFilter,
            R.id.txtBColor,
            R.id.txtGradient,
            R.id.txtSticker,
            R.id.txtStatus,
            R.id.txtFlip,
            R.id.txtRotate,
    })
    public void onItemClick(View view) {
        // Resets the preview to an unstyled copy of currentBitmap so a style never stacks on
        // another. With no image loaded, the four effect buttons and rl_no return early; the other
        // tabs still run.
        if (currentBitmap != null) {
            previewBitmap = Bitmap.createBitmap(currentBitmap);
        } else if (view.getId() == R.id.rl_no || view.getId() == R.id.rl_1 || view.getId() == R.id.rl_2
                || view.getId() == R.id.rl_3 || view.getId() == R.id.rl_4) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_no:
                effectType = 0;
                selectLayoutOption(rlNo);
                previewBitmap = Bitmap.createBitmap(currentBitmap);
                ivEditor.setImageBitmap(previewBitmap);
                break;
            // Picks the color for glow and tint. Confirming only stores it; the change shows the
            // next time style 3 or 4 is applied.
            case R.id.rl_color:
                selectLayoutOption(rlColor);
                ColorPickerBuilder picker = ColorPickerBuilder.with(this);
                picker.setTitle(getString(R.string.choose_color));
                picker.initialColor(blurColor);
                picker.setRenderer(ColorPickerView.WHEEL_TYPE.FLOWER);
                picker.density(12);
                picker.setOnColorChangedListener(new ColorChangeListener() {
                    @Override
                    public void onColorChanged(int color) {
                    }
                });
                picker.setPositiveButton(R.string.alert_dialog_ok, new ColorConfirmListener() {
                    @Override
                    public void onColorSelected(DialogInterface dialog, int color, Integer[] allColors) {
                        selectedColor = color;
                    }
                });
                picker.setNegativeButton(R.string.com_back_canel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                picker.build().show();
                break;
            // Same border as applyEffect case 1 except for the color resource, applied to the
            // fresh copy made above.
            case R.id.rl_1:
                effectType = 1;
                selectLayoutOption(rl1);
                previewBitmap = BitmapUtils.addBorder(previewBitmap, previewBitmap.getHeight(), previewBitmap.getWidth(), R.color.black, 5, 5.0f, 5.0f);
                ivEditor.setImageBitmap(previewBitmap);
                break;
            case R.id.rl_2:
                effectType = 2;
                selectLayoutOption(rl2);
                previewBitmap = BitmapUtils.toGrayscale(previewBitmap);
                ivEditor.setImageBitmap(previewBitmap);
                break;
            case R.id.rl_3:
                effectType = 3;
                selectLayoutOption(rl3);
                previewBitmap = BitmapUtils.applyGlow(previewBitmap, 20, selectedColor);
                ivEditor.setImageBitmap(previewBitmap);
                break;
            case R.id.rl_4:
                effectType = 4;
                selectLayoutOption(rl4);
                previewBitmap = BitmapUtils.applyTint(previewBitmap, 10, selectedColor);
                ivEditor.setImageBitmap(previewBitmap);
                break;
            case R.id.txtBlur:
                showBlurPanel();
                selectTextTab(txtBlur);
                break;
            case R.id.txtStyle:
                showStylePanel();
                selectTextTab(txtStyle);
                break;
            case R.id.txtBColor:
                // Ignores a second tap within 800 ms of the last accepted tap on the color, filter
                // or text tabs, so a double tap opens one screen only.
                if (SystemClock.elapsedRealtime() - lastClickTime < 800) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();
                selectTextTab(txtBColor);
                showColorPicker();
                break;
            case R.id.txtFilter:
                if (SystemClock.elapsedRealtime() - lastClickTime < 800) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();
                viewStyle.setVisibility(View.GONE);
                rlOverlay.setVisibility(View.GONE);
                rlSticker.setVisibility(View.GONE);
                rlGradient.setVisibility(View.GONE);
                llBlur.setVisibility(View.GONE);
                selectTextTab(txtFilter);
                // The filter tab is unmarked right after selectTextTab, so no tab stays selected
                // while the filter screen is open.
                txtFilter.setSelected(false);
                Intent intent = new Intent(this, FilterEditor.class);
                // The filter screen reads its input from the MyApplication singleton; the result
                // returns there under request code 10.
                MyApplication.getInstance().setBitmap(currentBitmap);
                startActivityForResult(intent, 10);
                break;
            case R.id.txtSplash:
                showOverlayPanel();
                selectTextTab(txtSplash);
                break;
            case R.id.txtGradient:
                selectTextTab(txtGradient);
                showGradientPanel();
                break;
            case R.id.txtSticker:
                selectTextTab(txtSticker);
                showStickerPanel();
                break;
            case R.id.txtStatus:
                if (SystemClock.elapsedRealtime() - lastClickTime < 800) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();
                viewStyle.setVisibility(View.GONE);
                rlOverlay.setVisibility(View.GONE);
                rlSticker.setVisibility(View.GONE);
                rlGradient.setVisibility(View.GONE);
                llBlur.setVisibility(View.GONE);
                selectTextTab(txtStatus);
                // Request 311 is handled in onActivityResult, which adds the returned image as a
                // sticker.
                startActivityForResult(new Intent(this, TextActivity.class), 311);
                break;
            case R.id.txtFlip:
                viewStyle.setVisibility(View.GONE);
                rlOverlay.setVisibility(View.GONE);
                rlSticker.setVisibility(View.GONE);
                rlGradient.setVisibility(View.GONE);
                llBlur.setVisibility(View.GONE);
                selectTextTab(txtFlip);
                flipImage();
                break;
            case R.id.txtRotate:
                viewStyle.setVisibility(View.GONE);
                rlOverlay.setVisibility(View.GONE);
                rlSticker.setVisibility(View.GONE);
                rlGradient.setVisibility(View.GONE);
                llBlur.setVisibility(View.GONE);
                selectTextTab(txtRotate);
                rotateImage();
                break;
        }
    }

    /**
     * Clears all ten bottom tabs, then marks the given one, so exactly one tab shows as selected.
     */
    public final void selectTextTab(TextView textView) {
        txtBlur.setSelected(false);
        txtStyle.setSelected(false);
        txtSplash.setSelected(false);
        txtFilter.setSelected(false);
        txtBColor.setSelected(false);
        txtGradient.setSelected(false);
        txtSticker.setSelected(false);
        txtStatus.setSelected(false);
        txtFlip.setSelected(false);
        txtRotate.setSelected(false);
        textView.setSelected(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_editor, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The toolbar up arrow asks before leaving, like the back key.
        if (menuItem.getItemId() == android.R.id.home) {
            showExitDialog();
        } else if (menuItem.getItemId() == R.id.action_save) {
            // Without the permission nothing is saved; the check is left to PermissionChecker.
            if (PermissionChecker.hasPermission(this) == true) {
                // The current sticker leaves edit mode before rlMain is drawn into the saved
                // image.
                if (currentSticker != null) {
                    currentSticker.setInEdit(false);
                }
                saveBitmap(createLayoutBitmap());
            }
        }
        return super.onOptionsItemSelected(menuItem);
    }

    public final void saveBitmap(Bitmap bitmap) {
        // Hands the flattened image to SaveBitmapTask, which runs when execute is called.
        new SaveBitmapTask(this, bitmap).execute();
    }

    public final Bitmap createLayoutBitmap() {
        // Draws rlMain and all of its children at their current size into a new ARGB_8888 bitmap;
        // rlMain must be laid out, since Bitmap.createBitmap throws for a width or height of 0.
        Bitmap createBitmap = Bitmap.createBitmap(rlMain.getWidth(), rlMain.getHeight(), Bitmap.Config.ARGB_8888);
        rlMain.draw(new Canvas(createBitmap));
        return createBitmap;
    }

    @Override
    public void onOverlaySelected2(int position) {
        // Builds the blend effect at this position in FrameConfig.Effects.items and runs it
        // through a new one-effect pipeline.
        ImageEffect blendEffect = EffectFactory.create(this, FrameConfig.Effects.items.get(position));
        EffectPipeline adjustmentPipeline = new EffectPipeline(this);
        adjustmentPipeline.addEffect(blendEffect);
        // Unlike the style buttons, this replaces currentBitmap, so the blend becomes a lasting
        // edit kept under later styles, flips and rotations.
        currentBitmap = adjustmentPipeline.apply(currentBitmap);
        applyEffect(effectType);
    }
}
