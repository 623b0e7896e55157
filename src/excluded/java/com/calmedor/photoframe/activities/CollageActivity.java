/*
 * Runs the collage editor: it turns image paths from the launching intent into bitmaps, lays them
 * into a TemplateView and lets the user restyle the collage and edit one photo at a time. onCreate
 * parses the paths, initViews wires the views and sizes a square collage area, ImageLoader loads
 * the bitmaps, and LoadListener then applies the first template and opens the template list. Most
 * view references and the two parallel bitmap lists live in static fields, so the nested listeners
 * and TemplateView's own statics share one set of state. Bottom-bar panels are created on demand,
 * added to subFunctionLayout, and torn down together by clearAllPanels before another panel opens.
 * Saving captures the drawn TemplateView into a bitmap and hands it to SaveBitmapTask, and text
 * stickers arrive either as activity result 311 or as a bus event carrying a file path.
 */
package com.calmedor.photoframe.activities;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.calmedor.photoframe.R;
import com.calmedor.photoframe.adapter.StickerAdapter;
import com.calmedor.photoframe.collage.customview.CollageBackgroundView;
import com.calmedor.photoframe.collage.customview.CommonBarView;
import com.calmedor.photoframe.collage.customview.GradientBarView;
import com.calmedor.photoframe.collage.customview.HorizontalListView;
import com.calmedor.photoframe.collage.customview.LibCollageFilterBarView;
import com.calmedor.photoframe.collage.customview.LibCollageViewSelectorFilter;
import com.calmedor.photoframe.collage.customview.LibMaskImageViewTouch;
import com.calmedor.photoframe.collage.customview.TemplateTopBar;
import com.calmedor.photoframe.collage.customview.TemplateView;
import com.calmedor.photoframe.collage.customview.ViewShadowBar;
import com.calmedor.photoframe.collage.customview.ViewTemplateAdjust;
import com.calmedor.photoframe.collage.customview.ViewTemplateBg;
import com.calmedor.photoframe.collage.customview.ViewTemplateBottomBar;
import com.calmedor.photoframe.collage.customview.ViewTemplateFrame;
import com.calmedor.photoframe.collage.customview.ViewTemplateHorizonList;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AdManager;
import unnamed.AlertDialogBuilder;
import unnamed.BackgroundItem;
import unnamed.BitmapUtils;
import unnamed.BlendDrawables;
import unnamed.BaseItem;
import unnamed.BackgroundView;
import unnamed.BusRegistry;
import unnamed.ColorBackgroundItem;
import unnamed.DensityUtil;
import unnamed.FeatureFlags;
import unnamed.FrameItem;
import unnamed.GradientBackgroundItem;
import unnamed.ImageLoader;
import unnamed.OnBlendItemListener;
import unnamed.PermissionChecker;
import unnamed.PhotoBackgroundItem;
import unnamed.SaveBitmapTask;
import unnamed.TemplateManager;
import unnamed.TemplateStyle;
import unnamed.ToastUtils;

/**
 * The activity is its own listener for four roles: TemplateView filter-bar callbacks,
 * CommonBarView clicks, template-list changes, and plain view clicks from the photo tool buttons.
 */
public class CollageActivity extends FragmentActivityTemplate implements TemplateView.FilterCallback, CommonBarView.OnCommonClickedListener, ViewTemplateHorizonList.OnTemplateChangedListener, View.OnClickListener {
    /**
     * Static view fields are shared by every instance and outlive the activity; initViews
     * reassigns them on each creation, and clearAllPanels nulls the panel fields (adjustBar,
     * frameBar, commonBar and the like) but not the layout fields.
     */
    public static RelativeLayout blurSeekBarLayout;
    public static RelativeLayout sharpnessSeekBarLayout;
    public static TemplateView templateView;
    public RecyclerView stickerList;
    public static int resetIndex = 0;
    /**
     * Parallel lists indexed the same way: photoBitmaps holds the working bitmaps shown in the
     * collage, originalBitmaps the copies that the reset button puts back into the slot at the
     * same index.
     */
    public static List<Bitmap> photoBitmaps = new ArrayList<>();
    public static List<Bitmap> originalBitmaps = new ArrayList<>();
    public static RelativeLayout swipLayout;
    public static BackgroundView styleHolder;
    /**
     * Last frame chosen in the frame bar; onResume and FrameRefreshRunnable reapply it, and each
     * new instance's constructor clears it.
     */
    public static FrameItem selectedFrame;
    public static int selectedFrameIndex = -1;
    public static LibCollageFilterBarView filterBar;
    public static GradientBarView gradientBar;
    public static CollageBackgroundView backgroundView;
    public static ViewTemplateFrame frameBar;
    public static ViewTemplateAdjust adjustBar;
    public static ViewTemplateBg backgroundBar;
    public static CommonBarView commonBar;
    public static ViewShadowBar shadowBar;
    public static FrameLayout sharpenButton;
    public static FrameLayout blendButton;
    public static LinearLayout bottomSubLayout;
    public static FrameLayout mirrorButton;
    public static FrameLayout contrastButton;
    public SeekBar blurSeekBar;
    public static FrameLayout blurButton;
    public static ViewTemplateHorizonList templateListView;
    public static int lastSelectedIndex = -1;
    public static int lastBorderIndex = -1;
    public static FrameLayout resetButton;
    /**
     * Set to true by the contrast, blur, blend, sharpen and effect tools and back to false by the
     * dismis button.
     */
    public static boolean adjustmentActive = false;
    public static FrameLayout seekBarLayout;
    public static RelativeLayout contrastSeekBarLayout;
    public static View collageImageContainer;
    public static RelativeLayout subFunctionLayout;
    public static FrameLayout dismissButton;
    public static LinearLayout changePhotoLayout;
    public static FrameLayout effectButton;
    /**
     * Index of the template last picked in the template list, written by onTemplateChanged and
     * reset to 0 in onDestroy.
     */
    public static int styleIndex = 0;

    public static RelativeLayout stickerLayout;
    /**
     * Recycled and nulled both by clearAllPanels and by onDestroy; each checks isRecycled first,
     * so either may run after the other.
     */
    public static Bitmap cachedBitmap;
    public FrameLayout mainLayout;
    public static ViewTemplateBottomBar bottomBar;
    public LinearLayout swipBar;
    public static boolean photoEdited;
    public static FrameLayout rotateButton;
    public static RelativeLayout blendListLayout;
    /**
     * Position in blendResIds drawn with the selection marker by blendAdapter; starts at 0, the
     * blank entry.
     */
    public int selectedBlendIndex = 0;
    public TextView messageText;
    /**
     * Counts saveCollage runs that passed the permission check; onTopBackClick uses 0 to decide
     * whether to ask before leaving.
     */
    public int saveCount;
    /**
     * Largest area the collage may take, set once in initViews: the full screen width and the
     * screen height less a fixed allowance.
     */
    public int maxCollageWidth;
    public int maxCollageHeight;
    public static boolean frameChanged;
    /**
     * Set to true in onCreate and by the sharpen, mirror and swip actions; nothing shown here sets
     * it back to false.
     */
    public boolean hasModified;
    public TemplateTopBar topBar;
    /**
     * Current collage size in pixels; initViews and changeScale keep these equal to the
     * TemplateView layout params, and onTemplateChanged and applyTemplate pass them to
     * setCollageStyle.
     */
    public int collageWidth;
    public int collageHeight;
    /**
     * Duration in milliseconds of the slide-in animation used by the bottom-bar panels.
     */
    public int animDuration;
    /**
     * Value handed to DensityUtil.dip2px for the bottom margin of subFunctionLayout;
     * adjustBarHeights raises it from 60 to 80 on large screens.
     */
    public int bottomMargin;
    public SeekBar shadowSeekBar;
    /**
     * Border position last chosen in the frame bar, given back to a new ViewTemplateFrame so its
     * selection survives the bar being closed and reopened.
     */
    public int borderIndex;
    public TemplateManager templateManager;
    /**
     * SystemClock.elapsedRealtime of the last accepted text-tab click, used for the 800 ms
     * debounce in BottomBarListener.
     */
    public long lastClickTime;
    /**
     * Built in onCreate from the key_list_path extra; its size decides whether a TemplateManager
     * is built in initViews, whether the hint text shows, and whether swip is allowed.
     */
    public List<Uri> imageUris;
    public AdView adView;

    /**
     * Clears the static selectedFrame, so a new activity never starts with a frame left by an
     * earlier instance. The no-argument Handler binds to the looper of the thread that builds the
     * activity, which is the main thread for activities.
     */
    public CollageActivity() {
        selectedFrame = null;
        this.collageHeight = 0;
        this.scale = 1.0f;
        this.animDuration = 300;
        this.bottomMargin = 60;
        this.handler = new Handler();
        this.shadowValue = 10;
    }

    /**
     * Height-to-width ratio of the collage; 1.0 is square, and onCommonClicked cycles it through
     * 1.3333334 and 0.75.
     */
    public float scale;
    /**
     * Shadow strength on the 0..25 shadow seek bar; starts at 10 and is kept when that seek bar is
     * rebuilt.
     */
    public int shadowValue;

    /**
     * Deselects all nine photo tool buttons; the static button fields are only filled by
     * initViews, so this needs initViews to have run.
     */
    public static void clearButtonSelection() {
        dismissButton.setSelected(false);
        resetButton.setSelected(false);
        effectButton.setSelected(false);
        rotateButton.setSelected(false);
        mirrorButton.setSelected(false);
        contrastButton.setSelected(false);
        blurButton.setSelected(false);
        blendButton.setSelected(false);
        sharpenButton.setSelected(false);
    }

    /**
     * Returns the decode size handed to ImageLoader: i picks the column of a pair (0 gives the
     * smaller value) and i2 is the number of images. onCreate passes maxBitmapSize, 960 unless
     * changed, so the larger value is used: 1 image gives 960, 3 give 700, 9 give 400. Any count
     * outside 1..9, including 0, gives 612.
     */
    public int getBitmapSize(int i, int i2) {
        switch (i2) {
            case 2:
                return i == 0 ? 600 : 800;
            case 3:
                return i == 0 ? 500 : 700;
            case 4:
                return i == 0 ? 400 : 600;
            case 5:
                return i == 0 ? 340 : 520;
            case 6:
                return i == 0 ? 300 : 460;
            case 7:
                return i == 0 ? 300 : 450;
            case 8:
                return i == 0 ? 280 : 430;
            case 9:
                if (i == 0) {
                    return 260;
                }
                return 400;
            case 1:
                return i == 0 ? 800 : 960;
            default:
                return 612;
        }
    }

    /**
     * Resizes TemplateView to the largest rectangle with height = width * f that fits in the max
     * area, then lays the collage out again at that size. Exceptions are caught and logged, so a
     * failure leaves the fields partly updated.
     */
    public void changeScale(float f) {
        try {
            this.scale = f;
            // Example with a 1080 x 1500 max area and f = 1.3333334: 1080 * f + 0.5 rounds down to
            // 1440, below 1500, so the collage is 1080 x 1440. With a 1080 x 1200 area the height
            // 1440 does not fit, so the other branch gives width 1200 / f + 0.5 = 900 and height
            // 1200.
            if (this.maxCollageHeight > ((int) ((this.maxCollageWidth * f) + 0.5f))) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) templateView.getLayoutParams();
                this.collageWidth = this.maxCollageWidth;
                layoutParams.width = this.collageWidth;
                this.collageHeight = (int) ((this.maxCollageWidth * this.scale) + 0.5f);
                layoutParams.height = this.collageHeight;
            } else {
                FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) templateView.getLayoutParams();
                this.collageWidth = (int) ((this.maxCollageHeight / this.scale) + 0.5f);
                layoutParams2.width = this.collageWidth;
                this.collageHeight = this.maxCollageHeight;
                layoutParams2.height = this.collageHeight;
            }
            // The new size reaches the template view here; FrameRefreshRunnable, posted 10 ms
            // later, then redraws the chosen frame at the same width and height and reapplies the
            // rotation.
            templateView.setCollageStyle(null, this.collageHeight, this.collageWidth);
            templateView.setRotationDegree(templateView.getRotaitonDegree());
            this.handler.postDelayed(new FrameRefreshRunnable(), 10L);
        } catch (Exception e) {
            Log.e("changeScale", e.toString());
        }
    }

    /**
     * Returns false here, so the large-screen branch of adjustBarHeights is skipped unless a
     * subclass overrides this method.
     */
    public boolean isLargeScreen() {
        return false;
    }


    /**
     * Shadow on or off, mirrored into the common bar checkbox and into TemplateView by
     * onCommonClicked, resetBackground and onTemplateChanged.
     */
    public boolean shadowEnabled = false;
    /**
     * Passed by onCreate as the first argument of getBitmapSize; any value other than 0 selects
     * the larger size of each pair.
     */
    public int maxBitmapSize = 960;

    public Bitmap sourceBitmap = null;
    /**
     * Created in the constructor and used only to post FrameRefreshRunnable from changeScale.
     */
    public Handler handler;


    /**
     * Receives ImageLoader results; onImagesLoaded fills the bitmap lists and builds the first
     * collage, and the other two callbacks only close the progress dialog.
     */
    public class LoadListener implements ImageLoader.ImageLoadCallback {
        @Override
        public void onLoadStarted() {
            dismissProcessDialog();
        }

        @Override
        public void onImagesLoaded(List<Bitmap> list) {
            // The loaded list replaces the static one. originalBitmaps gets mutable copies, so the
            // reset button can restore a photo after the working bitmap has been edited. A null
            // list leaves it empty and a null bitmap stays null, so both reach the checks below.
            photoBitmaps = list;
            originalBitmaps = new ArrayList<>();
            for (int i = 0; photoBitmaps != null && i < photoBitmaps.size(); i++) {
                Bitmap bitmap = photoBitmaps.get(i);
                originalBitmaps.add(bitmap == null ? null : bitmap.copy(bitmap.getConfig(), true));
            }
            // A null or empty result skips the layout and ends in the toast below, so
            // applyTemplate never runs without at least one bitmap.
            List<Bitmap> list2 = CollageActivity.photoBitmaps;
            if (list2 != null && list2.size() >= 1) {
                // With exactly one usable photo, the TemplateManager is built from that photo's
                // width and height. For several photos initViews has already built it from the
                // image count, and applyTemplate builds a count-based one if it is still null.
                if (CollageActivity.photoBitmaps.size() == 1) {
                    if (list.get(0) == null || list.get(0).getWidth() <= 0) {
                        CollageActivity.photoBitmaps.size();
                    } else {
                        CollageActivity.this.templateManager = new TemplateManager(CollageActivity.this, CollageActivity.photoBitmaps.size(), list.get(0).getWidth(), list.get(0).getHeight());
                    }
                }
                // applyTemplate must run before showTemplateList, because showTemplateList hands
                // templateManager to the list and applyTemplate is where a missing manager is
                // created.
                try {
                    CollageActivity.this.applyTemplate();
                    CollageActivity.this.showTemplateList();
                    CollageActivity.this.dismissProcessDialog();
                    return;
                } catch (Exception e) {
                    Log.e("erorererererererer", e.toString());

                    return;
                }
            }
            // Reached when the loader delivered no bitmaps at all.
            ToastUtils.makeText(CollageActivity.this, "Image is not exist!", 0).show();
        }

        @Override
        public void onLoadFailed() {
            CollageActivity.this.dismissProcessDialog();
        }
    }

    /**
     * Draws TemplateView into a new ARGB_8888 bitmap of the view's current size; the view must
     * already be laid out, since Bitmap.createBitmap rejects a width or height of 0.
     */
    public final Bitmap captureCollage() {
        Bitmap createBitmap = Bitmap.createBitmap(templateView.getWidth(), templateView.getHeight(), Bitmap.Config.ARGB_8888);
        templateView.draw(new Canvas(createBitmap));
        return createBitmap;
    }

    /**
     * Binds every view, wires the tool buttons and seek bars, and sizes TemplateView to a square.
     * It reads imageUris, so onCreate must fill that list first, and it sets maxCollageWidth and
     * maxCollageHeight, which changeScale later relies on.
     */
    public final void initViews() {
        this.mainLayout = (FrameLayout) findViewById(R.id.main);
        subFunctionLayout = (RelativeLayout) findViewById(R.id.ly_sub_function);
        stickerLayout = (RelativeLayout) findViewById(R.id.rl_sticker);
        this.stickerList = (RecyclerView) findViewById(R.id.rv_sticker);
        seekBarLayout = (FrameLayout) findViewById(R.id.seekbarlayout);
        // Only the multi-image case gets a manager here; the single-image manager needs the
        // bitmap's size and is built in LoadListener once loading is done.
        if (this.imageUris.size() > 1) {
            this.templateManager = new TemplateManager(this, this.imageUris.size());
        }
        bottomBar = (ViewTemplateBottomBar) findViewById(R.id.viewTemplateBottomBar1);
        bottomSubLayout = (LinearLayout) findViewById(R.id.bottomSubFunctions);
        swipLayout = (RelativeLayout) findViewById(R.id.swiplayout);
        effectButton = (FrameLayout) findViewById(R.id.effect);
        rotateButton = (FrameLayout) findViewById(R.id.rorate);
        mirrorButton = (FrameLayout) findViewById(R.id.mirror);
        dismissButton = (FrameLayout) findViewById(R.id.dismis);
        contrastButton = (FrameLayout) findViewById(R.id.contrast);
        blendButton = (FrameLayout) findViewById(R.id.blend);
        resetButton = (FrameLayout) findViewById(R.id.reset);
        changePhotoLayout = (LinearLayout) findViewById(R.id.changePhoto);
        this.swipBar = (LinearLayout) findViewById(R.id.swip);
        blurButton = (FrameLayout) findViewById(R.id.blur);
        sharpenButton = (FrameLayout) findViewById(R.id.sharpen);
        blendListLayout = (RelativeLayout) findViewById(R.id.blend_horizontalListView);
        blendListView = (HorizontalListView) findViewById(R.id.blend_scrollView);
        // blendAdapter is a field initializer, and field initializers run before the constructor
        // body, so it is already set when initViews runs.
        blendListView.setAdapter(this.blendAdapter);
        contrastSeekBarLayout = (RelativeLayout) findViewById(R.id.contrast_seekbar);
        final SeekBar seekBar = (SeekBar) findViewById(R.id.contrast_seekbar1);
        this.blurSeekBar = (SeekBar) findViewById(R.id.blur_seekbar1);
        // Blur runs over 0..400; the contrast and sharpness bars keep the maximum from their
        // layout.
        this.blurSeekBar.setMax(400);
        final SeekBar seekBar2 = (SeekBar) findViewById(R.id.Sharpness_seekbar1);
        sharpnessSeekBarLayout = (RelativeLayout) findViewById(R.id.Sharpness_seekbar);
        blurSeekBarLayout = (RelativeLayout) findViewById(R.id.blur_seekbar);
        this.mainLayout.setOnClickListener(this);
        this.swipBar.setOnClickListener(this);
        changePhotoLayout.setOnClickListener(this);
        resetButton.setOnClickListener(this);
        rotateButton.setOnClickListener(this);
        effectButton.setOnClickListener(this);


        dismissButton.setOnClickListener(this);


        mirrorButton.setOnClickListener(this);


        contrastButton.setOnClickListener(this);

        // Blur, blend, sharpen and the contrast, effect, mirror and rotate cases in onClick share
        // one sequence: select their own button and clear the other eight, re-select the view,
        // take a mutable copy of the selected bitmap into TemplateView.currentBitmap, reset any
        // open filter bar to its default item, show bottomSubLayout with the tool's own panel
        // sliding in from 50 px below over 300 ms, and finally close the filter bar.
        blurButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                swipLayout.setVisibility(View.GONE);
                dismissButton.setSelected(false);
                resetButton.setSelected(false);
                effectButton.setSelected(false);
                rotateButton.setSelected(false);
                mirrorButton.setSelected(false);
                contrastButton.setSelected(false);
                blurButton.setSelected(true);
                blendButton.setSelected(false);
                sharpenButton.setSelected(false);
                templateView.selectView(BlendDrawables.DEFAULT_BLEND);
                TemplateView.currentBitmap = null;
                // Bitmap.copy with true returns a mutable bitmap, so the tool edits a separate
                // working copy and selectedBitmap stays as it was; selectedBitmap must not be null
                // here.
                TemplateView.currentBitmap = TemplateView.selectedBitmap.copy(TemplateView.selectedBitmap.getConfig(), true);
                // Clicking the filter selector's default item first puts the filter back to its
                // default before the bar is disposed at the end of this listener.
                if (TemplateView.filterBarView != null) {
                    LibCollageViewSelectorFilter.defaultItem.performClick();
                }
                adjustmentActive = true;
                TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, 50.0f, 0.0f);
                translateAnimation.setDuration(300L);
                blurSeekBarLayout.startAnimation(translateAnimation);
                bottomSubLayout.setVisibility(View.VISIBLE);
                // Long click on the active photo is turned on while a tool is open; dismis and the
                // share action turn it off again.
                TemplateView.activeView.setlongclickEnable(Boolean.TRUE);
                blendListLayout.setVisibility(View.GONE);
                contrastSeekBarLayout.setVisibility(View.GONE);
                blurSeekBarLayout.setVisibility(View.VISIBLE);
                sharpnessSeekBarLayout.setVisibility(View.GONE);
                // The filter bar is disposed, handed to
                // templateView.filterCallback.onFilterAttached (this activity's implementation
                // removes it from subFunctionLayout), and then cleared, so only one tool panel
                // stays open.
                LibCollageFilterBarView libCollageFilterBarView = TemplateView.filterBarView;
                if (libCollageFilterBarView != null) {
                    libCollageFilterBarView.dispose();
                    templateView.filterCallback.onFilterAttached(TemplateView.filterBarView);
                    TemplateView.filterBarView = null;
                }
            }
        });
        // Same sequence as blur, but it opens the horizontal list of blend images that
        // blendAdapter fills.
        blendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                swipLayout.setVisibility(View.GONE);
                dismissButton.setSelected(false);
                resetButton.setSelected(false);
                effectButton.setSelected(false);
                rotateButton.setSelected(false);
                mirrorButton.setSelected(false);
                contrastButton.setSelected(false);
                blurButton.setSelected(false);
                sharpenButton.setSelected(false);
                blendButton.setSelected(true);
                templateView.selectView(BlendDrawables.DEFAULT_BLEND);
                TemplateView.currentBitmap = null;
                TemplateView.currentBitmap = TemplateView.selectedBitmap.copy(TemplateView.selectedBitmap.getConfig(), true);
                if (TemplateView.filterBarView != null) {
                    LibCollageViewSelectorFilter.defaultItem.performClick();
                }
                adjustmentActive = true;
                TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, 50.0f, 0.0f);
                translateAnimation.setDuration(300L);
                blendListLayout.startAnimation(translateAnimation);
                bottomSubLayout.setVisibility(View.VISIBLE);
                TemplateView.activeView.setlongclickEnable(Boolean.TRUE);
                blendListLayout.setVisibility(View.VISIBLE);
                contrastSeekBarLayout.setVisibility(View.GONE);
                blurSeekBarLayout.setVisibility(View.GONE);
                sharpnessSeekBarLayout.setVisibility(View.GONE);
                LibCollageFilterBarView libCollageFilterBarView = TemplateView.filterBarView;
                if (libCollageFilterBarView != null) {
                    libCollageFilterBarView.dispose();
                    templateView.filterCallback.onFilterAttached(TemplateView.filterBarView);
                    TemplateView.filterBarView = null;
                }
            }
        });
        // Same sequence as blur, opening the sharpness seek bar; it also sets hasModified.
        sharpenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                swipLayout.setVisibility(View.GONE);
                dismissButton.setSelected(false);
                resetButton.setSelected(false);
                effectButton.setSelected(false);
                rotateButton.setSelected(false);
                mirrorButton.setSelected(false);
                contrastButton.setSelected(false);
                blurButton.setSelected(false);
                blendButton.setSelected(false);
                sharpenButton.setSelected(true);
                if (!hasModified) {
                    hasModified = true;
                }
                templateView.selectView(BlendDrawables.DEFAULT_BLEND);
                TemplateView.currentBitmap = null;
                TemplateView.currentBitmap = TemplateView.selectedBitmap.copy(TemplateView.selectedBitmap.getConfig(), true);
                if (TemplateView.filterBarView != null) {
                    LibCollageViewSelectorFilter.defaultItem.performClick();
                }
                adjustmentActive = true;
                TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, 50.0f, 0.0f);
                translateAnimation.setDuration(300L);
                sharpnessSeekBarLayout.startAnimation(translateAnimation);
                bottomSubLayout.setVisibility(View.VISIBLE);
                TemplateView.activeView.setlongclickEnable(Boolean.TRUE);
                blendListLayout.setVisibility(View.GONE);
                contrastSeekBarLayout.setVisibility(View.GONE);
                blurSeekBarLayout.setVisibility(View.GONE);
                sharpnessSeekBarLayout.setVisibility(View.VISIBLE);
                LibCollageFilterBarView libCollageFilterBarView = TemplateView.filterBarView;
                if (libCollageFilterBarView != null) {
                    libCollageFilterBarView.dispose();
                    templateView.filterCallback.onFilterAttached(TemplateView.filterBarView);
                    TemplateView.filterBarView = null;
                }
            }
        });
        // seekBar is the contrast_seekbar1 control and drives applyLevel. seekBar2
        // (Sharpness_seekbar1) drives applySharpenFilter further down.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar3, int i, boolean z) {
                templateView.applyLevel(i);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar3) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar3) {
            }
        });
        // Each step applies the blur level to the currently selected bitmap, as
        // TemplateView.getSelBitmap returns it at that moment.
        this.blurSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar3, int i, boolean z) {
                templateView.applyAdjustment(templateView.getSelBitmap(), i);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar3) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar3) {
            }
        });
        // Each step passes the raw 0..max progress to the sharpen filter of the selected photo.
        seekBar2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar3, int i, boolean z) {
                templateView.applySharpenFilter(i);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar3) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar3) {
            }
        });
        // The bottom bar is wired before TemplateView is bound, but nothing in BottomBarListener
        // runs until the user taps a tab.
        bottomBar.setOnTemplateBottomBarItemClickListener(new BottomBarListener());
        topBar = (TemplateTopBar) findViewById(R.id.templateTopBar);
        topBar.setOnTemplateTopBarListener(new TopBarListener());
        templateView = (TemplateView) findViewById(R.id.templateView);
        // The drawing cache is enabled on TemplateView once here; captureCollage draws the view
        // into its own canvas rather than reading that cache.
        templateView.setDrawingCacheEnabled(true);
        templateView.setFilterOnClickListener(this);
        this.messageText = (TextView) findViewById(R.id.txtmessage);
        // With a single image the swap hint is hidden from the start, and ExchangeTextListener
        // never shows it again for one image.
        if (this.imageUris != null && this.imageUris.size() == 1) {
            this.messageText.setVisibility(8);
        }
        // ViewTouchListener hides the hint after an edit, and ExchangeTextListener shows it with
        // the swap text when a page is selected.
        templateView.bitmapEditListener = new ViewTouchListener();
        templateView.pageSelectListener = new ExchangeTextListener();
        collageImageContainer = findViewById(R.id.collage_image_container);
        // The vertical space available is the screen height less 175 passed through
        // DensityUtil.dip2px; the width is the full screen width.
        this.maxCollageHeight = DensityUtil.dip2px(this, DensityUtil.screenHeightDp(this) - 175);
        this.maxCollageWidth = DensityUtil.screenWidth(this);
        // The initial collage is the largest square that fits: with a 1080 x 1500 area the height
        // is larger, so it is 1080 x 1080, while a 1080 x 900 area gives 900 x 900. scale is set
        // to 1.0 in both branches to match.
        if (this.maxCollageHeight > ((int) (this.maxCollageWidth + 0.5f))) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) templateView.getLayoutParams();
            this.collageWidth = this.maxCollageWidth;
            layoutParams.width = this.collageWidth;
            this.collageHeight = (int) (this.collageWidth + 0.5f);
            layoutParams.height = this.collageHeight;
            this.scale = 1.0f;
            return;
        }
        FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) templateView.getLayoutParams();
        this.collageWidth = (int) (this.maxCollageHeight + 0.5f);
        layoutParams2.width = this.collageWidth;
        this.collageHeight = this.maxCollageHeight;
        layoutParams2.height = this.collageHeight;
        this.scale = 1.0f;
    }


    @Override
    public void onFilterAttached(RelativeLayout relativeLayout) {
        subFunctionLayout.removeView(relativeLayout);
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Any return, even a cancelled one, clears the picking flag before onResume checks it.
        this.isPicking = false;
        if (i2 == -1) {
            if (i == 10) {
                if (intent != null) {
                    Bitmap bitmap = null;
                    // The picker result comes either as a file path (is_pick non-zero) or as a
                    // content URI string decoded at the screen width and half the screen height,
                    // both measured in dp from the configuration.
                    if (intent.getIntExtra("is_pick", 0) != 0) {
                        String stringExtra = intent.getStringExtra("photo_path");
                        bitmap = BitmapUtils.loadFromPath(stringExtra);
                    } else {
                        String dataString = intent.getDataString();
                        if (dataString != null) {
                            bitmap = BitmapUtils.loadFromUri(this, dataString, getResources().getConfiguration().screenWidthDp, getResources().getConfiguration().screenHeightDp / 2);
                        }
                    }
                    if (bitmap != null) {
                        // The new photo is scaled to the physical screen width before it enters
                        // the lists, so replaced photos end up at a similar size to the loaded
                        // ones.
                        Bitmap scaledBitmap = BitmapUtils.scaleToWidth(bitmap, Resources.getSystem().getDisplayMetrics().widthPixels);
                        List<Bitmap> list = photoBitmaps;
                        if (list != null) {
                            // Slots are matched by object identity with the selected bitmap, not
                            // by content; the new bitmap goes into both lists, so a later reset
                            // brings back this replacement rather than the photo it replaced.
                            for (int i4 = 0; i4 < photoBitmaps.size(); i4++) {
                                if (photoBitmaps.get(i4) == templateView.getSelBitmap()) {
                                    photoBitmaps.set(i4, scaledBitmap);
                                    originalBitmaps.set(i4, scaledBitmap);
                                }
                            }
                            // The selected bitmap is read again after the lists change, and the
                            // active view gets the new image with a null passed through
                            // setImageBitmapWithStatKeep first, then an explicit invalidate so the
                            // new photo is redrawn.
                            TemplateView.selectedBitmap = templateView.getSelBitmap();
                            TemplateView.activeView.setImageBitmapWithStatKeep(null);
                            TemplateView.activeView.setImageBitmap(scaledBitmap, false);
                            TemplateView.activeView.invalidate();
                        }
                    } else {
                        Toast.makeText(this, "Photo has problem, try again!!!", 0).show();
                    }
                }
            } else if (i == 311) {
                String stringExtra2 = intent.getStringExtra("key_text");
                Bitmap decodeFile = BitmapFactory.decodeFile(stringExtra2);
                templateView.addStickerAtOrigin(decodeFile);
                new File(stringExtra2).delete();
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Opens the picker with the is_pick extra 106; its result arrives in onActivityResult
            // with request code 10.
            case R.id.changePhoto:
                Intent intent = new Intent(this, MultiSelectorPhotoActivity.class);
                intent.putExtra("is_pick", 106);
                startActivityForResult(intent, 10);
                return;
            // Contrast tool: same shared sequence as blur, opening the contrast seek bar wired to
            // applyLevel in initViews.
            case R.id.contrast:
                swipLayout.setVisibility(View.GONE);
                dismissButton.setSelected(false);
                resetButton.setSelected(false);
                effectButton.setSelected(false);
                rotateButton.setSelected(false);
                mirrorButton.setSelected(false);
                contrastButton.setSelected(true);
                blurButton.setSelected(false);
                blendButton.setSelected(false);
                sharpenButton.setSelected(false);
                templateView.selectView(BlendDrawables.DEFAULT_BLEND);
                TemplateView.currentBitmap = null;
                TemplateView.currentBitmap = TemplateView.selectedBitmap.copy(TemplateView.selectedBitmap.getConfig(), true);
                if (TemplateView.filterBarView != null) {
                    LibCollageViewSelectorFilter.defaultItem.performClick();
                }
                adjustmentActive = true;
                bottomSubLayout.setVisibility(View.VISIBLE);
                TemplateView.activeView.setlongclickEnable(Boolean.TRUE);
                TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, 50.0f, 0.0f);
                translateAnimation.setDuration(300L);
                contrastSeekBarLayout.startAnimation(translateAnimation);
                blendListLayout.setVisibility(View.GONE);
                contrastSeekBarLayout.setVisibility(View.VISIBLE);
                sharpnessSeekBarLayout.setVisibility(View.GONE);
                blurSeekBarLayout.setVisibility(View.GONE);
                LibCollageFilterBarView libCollageFilterBarView = TemplateView.filterBarView;
                if (libCollageFilterBarView != null) {
                    libCollageFilterBarView.dispose();
                    templateView.filterCallback.onFilterAttached(TemplateView.filterBarView);
                    TemplateView.filterBarView = null;
                    return;
                }
                return;
            // Closes every tool: all buttons are deselected, the tool panels are hidden, the
            // bottom bar comes back, and long click on the active photo is switched off. Other
            // handlers reuse this through dismissButton.performClick.
            case R.id.dismis:
                swipLayout.setVisibility(View.GONE);
                blendButton.setSelected(false);
                resetButton.setSelected(false);
                effectButton.setSelected(false);
                rotateButton.setSelected(false);
                mirrorButton.setSelected(false);
                contrastButton.setSelected(false);
                blurButton.setSelected(false);
                sharpenButton.setSelected(false);
                if (TemplateView.filterBarView != null) {
                    LibCollageViewSelectorFilter.defaultItem.performClick();
                }
                adjustmentActive = false;
                blendListLayout.setVisibility(View.GONE);
                contrastSeekBarLayout.setVisibility(View.GONE);
                blurSeekBarLayout.setVisibility(View.GONE);
                sharpnessSeekBarLayout.setVisibility(View.GONE);
                bottomBar.setVisibility(View.VISIBLE);
                bottomSubLayout.setVisibility(View.GONE);
                // The active photo may not exist yet, so long click is only switched off when one
                // is set.
                LibMaskImageViewTouch libMaskImageViewTouch = TemplateView.activeView;
                if (libMaskImageViewTouch != null) {
                    libMaskImageViewTouch.setlongclickEnable(Boolean.FALSE);
                }

                swipLayout.setVisibility(View.GONE);
                LibCollageFilterBarView libCollageFilterBarView2 = TemplateView.filterBarView;
                if (libCollageFilterBarView2 != null) {
                    libCollageFilterBarView2.dispose();
                    templateView.filterCallback.onFilterAttached(TemplateView.filterBarView);
                    TemplateView.filterBarView = null;
                    return;
                }
                return;
            // Filter tool: it runs the shared setup, then opens or closes the filter bar like a
            // toggle.
            case R.id.effect:
                swipLayout.setVisibility(View.GONE);
                blendButton.setSelected(false);
                dismissButton.setSelected(false);
                resetButton.setSelected(false);
                effectButton.setSelected(true);
                rotateButton.setSelected(false);
                mirrorButton.setSelected(false);
                contrastButton.setSelected(false);
                blurButton.setSelected(false);
                sharpenButton.setSelected(false);
                templateView.selectView(BlendDrawables.DEFAULT_BLEND);
                TemplateView.currentBitmap = null;
                TemplateView.currentBitmap = TemplateView.selectedBitmap.copy(TemplateView.selectedBitmap.getConfig(), true);
                if (TemplateView.filterBarView != null) {
                    LibCollageViewSelectorFilter.defaultItem.performClick();
                }
                adjustmentActive = true;
                bottomSubLayout.setVisibility(View.VISIBLE);
                TemplateView.activeView.setlongclickEnable(Boolean.TRUE);
                blendListLayout.setVisibility(View.GONE);
                blurSeekBarLayout.setVisibility(View.GONE);
                contrastSeekBarLayout.setVisibility(View.GONE);
                sharpnessSeekBarLayout.setVisibility(View.GONE);
                TranslateAnimation translateAnimation2 = new TranslateAnimation(0.0f, 0.0f, 50.0f, 0.0f);
                translateAnimation2.setDuration(300L);
                // With no bar open, a new LibCollageFilterBarView is built from the selected
                // bitmap and added through onFilterDetached, which clears the other panels first.
                // With a bar open, it is disposed and removed, and the bottom bar is hidden in
                // favour of bottomSubLayout.
                if (templateView.filterCallback != null) {
                    if (TemplateView.filterBarView == null) {
                        TemplateView.filterBarView = new LibCollageFilterBarView(getApplicationContext(), TemplateView.selectedBitmap);
                        templateView.filterCallback.onFilterDetached(TemplateView.filterBarView);
                        TemplateView.filterBarView.startAnimation(translateAnimation2);
                        return;
                    }
                    TemplateView.filterBarView.dispose();
                    templateView.filterCallback.onFilterAttached(TemplateView.filterBarView);
                    TemplateView.filterBarView = null;
                    bottomBar.setVisibility(View.GONE);
                    bottomSubLayout.setVisibility(View.VISIBLE);
                    TemplateView.activeView.setlongclickEnable(Boolean.TRUE);
                    return;
                }
                return;
            case R.id.ly_back_container:
                showExitDialog();
                return;
            // A tap on the empty main layout clears the sticker selection and then runs the dismis
            // path, closing any open tool.
            case R.id.main:
                TemplateView.stickerView.clearSelection();
                TemplateView.stickerView.invalidate();
                dismissButton.performClick();
                return;
            // Mirror turns the selected photo by 180 degrees through rotateSelected, then closes
            // the filter bar the same way as the other tools.
            case R.id.mirror:
                swipLayout.setVisibility(View.GONE);
                dismissButton.setSelected(false);
                resetButton.setSelected(false);
                effectButton.setSelected(false);
                blendButton.setSelected(false);
                rotateButton.setSelected(false);
                mirrorButton.setSelected(true);
                contrastButton.setSelected(false);
                blurButton.setSelected(false);
                sharpenButton.setSelected(false);
                if (!hasModified) {
                    hasModified = true;
                }
                templateView.selectView(BlendDrawables.DEFAULT_BLEND);
                TemplateView.currentBitmap = null;
                TemplateView.currentBitmap = TemplateView.selectedBitmap.copy(TemplateView.selectedBitmap.getConfig(), true);
                if (TemplateView.filterBarView != null) {
                    LibCollageViewSelectorFilter.defaultItem.performClick();
                }
                blendListLayout.setVisibility(View.GONE);
                contrastSeekBarLayout.setVisibility(View.GONE);
                blurSeekBarLayout.setVisibility(View.GONE);
                sharpnessSeekBarLayout.setVisibility(View.GONE);
                templateView.rotateSelected(180.0f);
                LibCollageFilterBarView libCollageFilterBarView3 = TemplateView.filterBarView;
                if (libCollageFilterBarView3 != null) {
                    libCollageFilterBarView3.dispose();
                    templateView.filterCallback.onFilterAttached(TemplateView.filterBarView);
                    TemplateView.filterBarView = null;
                    return;
                }
                return;
            // Puts the original copy back into each slot whose working bitmap is the selected one
            // (compared by identity) and shows it in the active view. Unlike the other tools it
            // leaves the panels and bottomSubLayout as they are.
            case R.id.reset:
                resetIndex = 0;
                blendButton.setSelected(false);
                dismissButton.setSelected(false);
                effectButton.setSelected(false);
                rotateButton.setSelected(false);
                mirrorButton.setSelected(false);
                contrastButton.setSelected(false);
                blurButton.setSelected(false);
                sharpenButton.setSelected(false);
                for (int i = 0; i < photoBitmaps.size(); i++) {
                    if (photoBitmaps.get(i) == templateView.getSelBitmap()) {
                        photoBitmaps.set(i, originalBitmaps.get(i));
                        TemplateView.selectedBitmap = originalBitmaps.get(i);
                    }
                }
                // The selected bitmap is read back from TemplateView after the loop, and that
                // bitmap is what the active view is given.
                TemplateView.selectedBitmap = templateView.getSelBitmap();
                TemplateView.activeView.setImageBitmapWithStatKeep(null);
                TemplateView.activeView.setImageBitmap(TemplateView.selectedBitmap, false);
                TemplateView.activeView.invalidate();
                return;
            // Rotate turns the selected photo by 90 degrees with rotateSelectedKeepSize. Here the
            // working copy and the filter reset only happen when a selected bitmap exists.
            case R.id.rorate:
                swipLayout.setVisibility(View.GONE);
                blendButton.setSelected(false);
                dismissButton.setSelected(false);
                resetButton.setSelected(false);
                effectButton.setSelected(false);
                rotateButton.setSelected(true);
                mirrorButton.setSelected(false);
                contrastButton.setSelected(false);
                blurButton.setSelected(false);
                sharpenButton.setSelected(false);
                templateView.selectView(BlendDrawables.DEFAULT_BLEND);
                TemplateView.currentBitmap = null;
                if (TemplateView.selectedBitmap != null) {
                    TemplateView.currentBitmap = TemplateView.selectedBitmap.copy(TemplateView.selectedBitmap.getConfig(), true);
                    if (TemplateView.filterBarView != null) {
                        LibCollageViewSelectorFilter.defaultItem.performClick();
                    }
                }
                blendListLayout.setVisibility(View.GONE);
                contrastSeekBarLayout.setVisibility(View.GONE);
                blurSeekBarLayout.setVisibility(View.GONE);
                sharpnessSeekBarLayout.setVisibility(View.GONE);
                templateView.rotateSelectedKeepSize(90.0f);
                LibCollageFilterBarView libCollageFilterBarView4 = TemplateView.filterBarView;
                if (libCollageFilterBarView4 != null) {
                    libCollageFilterBarView4.dispose();
                    templateView.filterCallback.onFilterAttached(TemplateView.filterBarView);
                    TemplateView.filterBarView = null;
                    return;
                }
                return;
            // Swapping needs at least two images; with one it shows the need_change message and
            // stops. Otherwise it closes the tools through dismis, refreshes the working copy and
            // deselects the view.
            case R.id.swip:
                Log.d("TAG", "size: " + imageUris.size());
                if (imageUris.size() <= 1) {
                    Toast.makeText(this, this.getString(R.string.need_change), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!hasModified) {
                    hasModified = true;
                }
                templateView.selectView(BlendDrawables.DEFAULT_BLEND);
                dismissButton.performClick();
                TemplateView.currentBitmap = null;
                TemplateView.currentBitmap = TemplateView.selectedBitmap.copy(TemplateView.selectedBitmap.getConfig(), true);
                templateView.deselectView(BlendDrawables.DEFAULT_BLEND);
                return;
            default:
                return;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_collage);
        adView = (AdView) findViewById(R.id.adView);
        // The banner is loaded unless the LSLA_REMOVE_ADS flag is on.
        if (!FeatureFlags.isEnabled("LSLA_REMOVE_ADS")) {
            AdManager adManager = AdManager.getInstance();
            adManager.loadBanner(this, adView);
        }
        if (!this.hasModified) {
            this.hasModified = true;
        }
        // The key_list_path extra is required; each string is parsed into a Uri in the same order,
        // which is the order photos are loaded and placed in the collage.
        List<String> stringArrayListExtra = getIntent().getStringArrayListExtra("key_list_path");
        this.imageUris = new ArrayList<>();
        for (int i = 0; i < stringArrayListExtra.size(); i++) {
            this.imageUris.add(Uri.parse(stringArrayListExtra.get(i)));
        }
        initViews();
        ImageLoader.load(this, this.imageUris, getBitmapSize(this.maxBitmapSize, this.imageUris.size()), new LoadListener());
        // Both calls run after initViews because they use bottomBar and the bar layouts that it
        // binds.
        applyUnShowItems();
        adjustBarHeights();
    }

    /**
     * Only for large screens: sets the top and bottom bars to 70 and the seek bar area's bottom
     * margin to 135, each through DensityUtil.dip2px, and raises bottomMargin to 80. Any exception
     * is printed and the rest is skipped.
     */
    public final void adjustBarHeights() {
        try {
            if (isLargeScreen()) {
                ((RelativeLayout.LayoutParams) topBar.getLayoutParams()).height = DensityUtil.dip2px(this, 70.0f);
                topBar.refreshLayout();
                ((RelativeLayout.LayoutParams) bottomBar.getLayoutParams()).height = DensityUtil.dip2px(this, 70.0f);
                bottomBar.refreshLayout();
                ((RelativeLayout.LayoutParams) seekBarLayout.getLayoutParams()).bottomMargin = DensityUtil.dip2px(this, 135.0f);
                this.bottomMargin = 80;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the bottom-bar tabs named by getUnShowItems; that returns null here, so every tab
     * stays visible unless a subclass overrides it.
     */
    public final void applyUnShowItems() {
        List<ViewTemplateBottomBar.BottomTab> unShowItems = getUnShowItems();
        if (unShowItems != null) {
            bottomBar.setUnShowItems(unShowItems);
        }
    }

    public List<ViewTemplateBottomBar.BottomTab> getUnShowItems() {
        return null;
    }

    @Override
    public void onDestroy() {
        CollageActivity.resetIndex = 0;
        CollageActivity.styleIndex = 0;
        CollageActivity.lastSelectedIndex = -1;
        CollageActivity.lastBorderIndex = -1;
        CollageActivity.selectedFrameIndex = -1;
        // The template view first drops its listeners and resources, then every bitmap in its
        // bitmapList that is not yet recycled is recycled.
        if (templateView != null) {
            templateView.clearListeners();
            templateView.releaseResources();
            if (templateView.bitmapList != null) {
                for (int i = 0; i < templateView.bitmapList.size(); i++) {
                    Bitmap bitmap = templateView.bitmapList.get(i);
                    if (bitmap != null && !bitmap.isRecycled()) {
                        bitmap.recycle();
                    }
                }
            }
        }
        if (this.sourceBitmap != null) {
            if (!this.sourceBitmap.isRecycled()) {
                this.sourceBitmap.recycle();
            }
            this.sourceBitmap = null;
        }
        // Each working bitmap is recycled unless it is null or already recycled, then the list is
        // emptied and the static reference cleared.
        if (photoBitmaps != null) {
            for (int i2 = 0; i2 < photoBitmaps.size(); i2++) {
                if (photoBitmaps.get(i2) != null && !photoBitmaps.get(i2).isRecycled()) {
                    photoBitmaps.get(i2).recycle();
                }
            }
            photoBitmaps.clear();
            photoBitmaps = null;
        }
        if (cachedBitmap != null && !cachedBitmap.isRecycled()) {
            cachedBitmap.recycle();
        }
        cachedBitmap = null;
        // clearAllPanels still uses templateView, subFunctionLayout and bottomBar, so it runs
        // while those references are still set.
        clearAllPanels();
        super.onDestroy();
    }

    /**
     * Bus event carrying a file path; like request 311 it adds the decoded image as a sticker at
     * the origin and deletes the file. It is delivered on the main thread, and only between
     * onStart and onStop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFromText(String str) {
        Bitmap decodeFile = BitmapFactory.decodeFile(str);
        templateView.addStickerAtOrigin(decodeFile);
        new File(str).delete();
    }


    @Override
    public void onResume() {
        super.onResume();
        try {
            if (CollageActivity.selectedFrame != null) {
                templateView.setFrame(CollageActivity.selectedFrame);
            }
            templateView.applyBackgroundDrawable();
            if (photoBitmaps != null && this.templateManager != null && templateView != null) {
                templateView.setRotationDegree(templateView.getRotaitonDegree());
            }
            // When the picking flag is still set, all panels are cleared and the background bar is
            // reopened, then the flag is cleared so this happens once.
            if (this.isPicking) {
                clearAllPanels();
                showBackgroundBar();
                this.isPicking = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        BusRegistry.getDefault().register(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        BusRegistry.getDefault().unregister(this);
    }

    @Override
    public void onFilterDetached(RelativeLayout relativeLayout) {
        try {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) relativeLayout.getLayoutParams();
            if (layoutParams == null) {
                layoutParams = new FrameLayout.LayoutParams(-1, DensityUtil.dip2px(this, 70.0f));
            }
            layoutParams.gravity = 17;
            relativeLayout.setLayoutParams(layoutParams);
            clearAllPanels();
            subFunctionLayout.addView(relativeLayout);
            ((RelativeLayout.LayoutParams) subFunctionLayout.getLayoutParams()).bottomMargin = DensityUtil.dip2px(this, this.bottomMargin);
        } catch (Exception e) {
            Log.e("addFilterBar", e.toString());
        }
    }

    /**
     * Toggle: if the adjust bar is open, clearAllPanels removes it and nulls the field, and the
     * tab is deselected. Otherwise a new bar is built, filled from TemplateView's current values,
     * and slid up by its own height.
     */
    public void toggleAdjustBar() {
        if (adjustBar != null) {
            clearAllPanels();
            bottomBar.setInSelectorStat(ViewTemplateBottomBar.BottomTab.Adjust, false);
            return;
        }
        clearAllPanels();
        bottomBar.setInSelectorStat(ViewTemplateBottomBar.BottomTab.Adjust, true);
        adjustBar = new ViewTemplateAdjust(this);
        try {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) adjustBar.getLayoutParams();
            int barHeight = DensityUtil.dip2px(this, 80.0f);
            if (layoutParams == null) {
                layoutParams = new RelativeLayout.LayoutParams(-1, barHeight);
            }
            adjustBar.setLayoutParams(layoutParams);
            TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, barHeight, 0.0f);
            translateAnimation.setDuration(this.animDuration);
            subFunctionLayout.addView(adjustBar);
            ((RelativeLayout.LayoutParams) subFunctionLayout.getLayoutParams()).bottomMargin = DensityUtil.dip2px(this, this.bottomMargin);
            // The slider values are half of TemplateView's outer and inner widths;
            // AdjustChangeListener doubles them again with i2 * 2 on the way back.
            adjustBar.setOuterValue(((int) templateView.getOuterWidth()) / 2);
            adjustBar.setInnerValue(((int) templateView.getInnerWidth()) / 2);
            adjustBar.setCornerValue(DensityUtil.px2dip(this, templateView.getRadius()));
            // The rotation slider is offset by 15, so a rotation of 0 sits at slider value 15 and
            // -5 degrees at value 10.
            adjustBar.setRotationValue(templateView.getRotaitonDegree() + 15);
            adjustBar.adjustListener = new AdjustChangeListener();
            adjustBar.startAnimation(translateAnimation);
        } catch (Exception e) {
            Log.e("Erorrr..8888888", e.toString());
        }
    }

    /**
     * Asks before leaving. Yes starts MultiSelectorPhotoActivity with the flag value 67108864, and
     * No only closes the dialog; the dialog can also be cancelled.
     */
    public final void showExitDialog() {
        AlertDialogBuilder.Builder builder = new AlertDialogBuilder.Builder(this);
        builder.setCancelable(true);
        builder.setMessage(getString(R.string.com_back_message));
        builder.setPositiveButton(getString(R.string.txt_yes), (dialogInterface, i) -> {
            dialogInterface.dismiss();
            Intent intent = new Intent(this, MultiSelectorPhotoActivity.class);
            intent.setFlags(67108864);
            startActivity(intent);
        });
        builder.setNegativeButton(getString(R.string.txt_no), (dialogInterface, i) -> dialogInterface.dismiss());
        builder.create();
        builder.show();
    }

    /**
     * Toggle for the common bar: a second tap clears all panels. When opening, the bar's shadow
     * checkbox is synced from shadowEnabled, and it is added and slid up by 80 through dip2px only
     * if it is not already a child of subFunctionLayout.
     */
    public final void toggleCommonBar() {
        Log.d("TAG", "onBottomCommonClick");
        if (commonBar != null) {
            clearAllPanels();
            commonBar = null;
            return;
        }
        clearAllPanels();
        if (commonBar == null) {
            commonBar = new CommonBarView(this);
            commonBar.setOnCommonClickedListener(this);
        }
        commonBar.setShadowChecked(this.shadowEnabled);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) commonBar.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new RelativeLayout.LayoutParams(-1, -2);
        }
        if (subFunctionLayout.indexOfChild(commonBar) < 0) {
            TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, DensityUtil.dip2px(this, 80.0f), 0.0f);
            translateAnimation.setDuration(this.animDuration);
            subFunctionLayout.addView(commonBar, layoutParams);
            ((RelativeLayout.LayoutParams) subFunctionLayout.getLayoutParams()).bottomMargin = DensityUtil.dip2px(this, this.bottomMargin);
            commonBar.startAnimation(translateAnimation);
        }
        bottomBar.setInSelectorStat(ViewTemplateBottomBar.BottomTab.Common, true);
    }

    /**
     * Adds a gradient picker on top of whatever is in subFunctionLayout without clearing it, so it
     * opens beside the common bar that launched it; a second call while one is open does nothing.
     * Exceptions are logged by message.
     */
    public void showGradientBar() {
        Log.d("TAG", "onCommonGradientColorClickImpl");
        try {
            if (gradientBar == null) {
                gradientBar = new GradientBarView(this, null);
                gradientBar.setOnGradientBgChangedListener(new GradientBarView.OnGradientBgChangedListener() {
                    @Override
                    public void onGradientChanged(BaseItem baseItem) {
                        templateView.onPopupTouch();
                        templateView.setViewGradientBackground(((GradientBackgroundItem) baseItem).getColors());
                    }

                    @Override
                    public void onGradientClosed() {
                        // Closing restores the shared bottom margin that was set to 0 while the
                        // picker was shown, then removes the picker and clears the field so the
                        // next call builds a new one.
                        if (gradientBar != null) {
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) subFunctionLayout.getLayoutParams();
                            layoutParams.bottomMargin = DensityUtil.dip2px(CollageActivity.this, CollageActivity.this.bottomMargin);
                            subFunctionLayout.removeView(gradientBar);
                            subFunctionLayout.removeView(gradientBar);
                            gradientBar = null;
                        }
                    }
                });
                subFunctionLayout.addView(gradientBar);
                ((RelativeLayout.LayoutParams) subFunctionLayout.getLayoutParams()).bottomMargin = 0;
            }
        } catch (Exception e) {
            Log.e("CollageActivity", e.getMessage());
        }
    }

    /**
     * Toggle for the frame bar, built with the last borderIndex. A choice stores both the border
     * index and the frame in the static selectedFrame, so onResume and FrameRefreshRunnable can
     * reapply it later; a null item leaves both as they were.
     */
    public void showFrameBar() {
        if (frameBar != null) {
            clearAllPanels();
            bottomBar.setInSelectorStat(ViewTemplateBottomBar.BottomTab.Frame, false);
            return;
        }
        clearAllPanels();
        bottomBar.setInSelectorStat(ViewTemplateBottomBar.BottomTab.Frame, true);
        frameBar = new ViewTemplateFrame(this, null);
        frameBar.setBorder(this.borderIndex);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) frameBar.getLayoutParams();
        int barHeight = DensityUtil.dip2px(this, 70.0f);
        if (layoutParams == null) {
            layoutParams = new RelativeLayout.LayoutParams(-1, barHeight);
        }
        frameBar.setLayoutParams(layoutParams);
        TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, barHeight, 0.0f);
        translateAnimation.setDuration(this.animDuration);
        subFunctionLayout.addView(frameBar);
        ((RelativeLayout.LayoutParams) subFunctionLayout.getLayoutParams()).bottomMargin = DensityUtil.dip2px(this, this.bottomMargin);
        frameBar.setOnTemplateFrameSeletorListener(new ViewTemplateFrame.OnFrameSelectedListener() {
            @Override
            public void onFrameSelected(BaseItem baseItem, int i) {
                templateView.onPopupTouch();
                if (baseItem != null) {
                    CollageActivity.this.borderIndex = i;
                    CollageActivity.selectedFrame = (FrameItem) baseItem;
                    templateView.setFrame(CollageActivity.selectedFrame);
                }
            }
        });
        frameBar.startAnimation(translateAnimation);
    }

    /**
     * When set, the next onResume reopens the background bar; onActivityResult clears it on any
     * result.
     */
    public boolean isPicking;

    /**
     * Not a toggle: every call clears the panels and adds the background view again.
     * backgroundView is kept between calls, and clearAllPanels does not null it, so the same
     * instance is re-added and given a fresh click listener each time.
     */
    public void showBackgroundBar() {
        stickerLayout.setVisibility(View.GONE);
        clearAllPanels();
        bottomBar.setInSelectorStat(ViewTemplateBottomBar.BottomTab.Background, true);
        if (backgroundView == null) {
            backgroundView = new CollageBackgroundView(this, null);
        }
        TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, DensityUtil.dip2px(this, 120.0f), 0.0f);
        translateAnimation.setDuration(this.animDuration);
        ((RelativeLayout.LayoutParams) subFunctionLayout.getLayoutParams()).bottomMargin = DensityUtil.dip2px(this, this.bottomMargin);
        subFunctionLayout.addView(backgroundView);
        backgroundView.setOnNewBgItemClickListener(new BackgroundSelectListener());
        backgroundView.startAnimation(translateAnimation);
    }

    /**
     * Applies the chosen style at the current collage size, resets rotation to 0 and reapplies
     * shadowEnabled, since the new layout does not carry those over from TemplateView's side.
     */
    @Override
    public void onTemplateChanged(Bitmap bitmap, BaseItem baseItem, int i) {
        styleIndex = i;
        templateView.onPopupTouch();
        TemplateStyle style = (TemplateStyle) baseItem;
        templateView.setCollageStyle(style, this.collageHeight, this.collageWidth);
        templateView.setRotationDegree(0);
        templateView.setShadow(this.shadowEnabled);
    }


    /**
     * Toggle for the template list. templateManager must be set before it opens, which
     * LoadListener ensures by calling applyTemplate first; exceptions after the list is added are
     * logged.
     */
    public void showTemplateList() {
        if (templateListView != null) {
            clearAllPanels();
            bottomBar.setInSelectorStat(ViewTemplateBottomBar.BottomTab.Template, false);
            return;
        }
        clearAllPanels();
        bottomBar.setInSelectorStat(ViewTemplateBottomBar.BottomTab.Template, true);
        templateListView = new ViewTemplateHorizonList(this, null);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) templateListView.getLayoutParams();
        int barHeight = DensityUtil.dip2px(this, 80.0f);
        if (layoutParams == null) {
            layoutParams = new RelativeLayout.LayoutParams(-1, barHeight);
        }
        templateListView.setLayoutParams(layoutParams);
        TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, barHeight, 0.0f);
        translateAnimation.setDuration(this.animDuration);
        subFunctionLayout.addView(templateListView);
        try {
            ((RelativeLayout.LayoutParams) subFunctionLayout.getLayoutParams()).bottomMargin = DensityUtil.dip2px(this, this.bottomMargin);
            templateListView.setManager(this.templateManager);
            templateListView.setOnTemplateChangedListener(this);
            templateListView.startAnimation(translateAnimation);
        } catch (Exception e) {
            Log.e("onTemplateItemClicked", e.toString());
        }
    }

    /**
     * Shared teardown for every panel: empties subFunctionLayout and seekBarLayout, disposes the
     * panels that have dispose, nulls every panel field, recycles cachedBitmap and resets the
     * bottom-bar selection. Because the fields are nulled, every toggle method sees a closed panel
     * afterwards.
     */
    public void clearAllPanels() {
        templateView.onPopupTouch();
        subFunctionLayout.removeAllViews();
        seekBarLayout.removeAllViews();
        shadowBar = null;
        if (adjustBar != null) {
            adjustBar = null;
        }
        if (templateListView != null) {
            try {
                templateListView.dispose();
                templateListView = null;
            } catch (Exception e) {
                Log.e("CollageActivity", e.getMessage());
            }
        }
        if (backgroundBar != null) {
            backgroundBar.dispose();
            backgroundBar = null;
        }
        if (frameBar != null) {
            frameBar.dispose();
            frameBar = null;
        }
        if (commonBar != null) {
            commonBar = null;
        }
        if (filterBar != null) {
            filterBar.dispose();
            filterBar = null;
        }
        if (gradientBar != null) {
            gradientBar = null;
        }
        // cachedBitmap is checked for recycling before recycle and nulled after, so repeated calls
        // to clearAllPanels stay harmless.
        if (cachedBitmap != null && !cachedBitmap.isRecycled()) {
            cachedBitmap.recycle();
        }
        cachedBitmap = null;
        bottomBar.resetSelectorStat();
    }


    /**
     * Applies the tapped background item by type: a solid color, a gradient, or a photo copied
     * into a new PhotoBackgroundItem. lastSelectedIndex is reset to -1 on every tap.
     */
    public class BackgroundSelectListener implements CollageBackgroundView.OnBgItemClickListener {
        public BackgroundSelectListener() {
        }

        @Override
        public void onBgItemClick(BaseItem baseItem, int i) {
            CollageActivity.lastSelectedIndex = -1;
            if (baseItem instanceof ColorBackgroundItem) {
                ColorBackgroundItem colorItem = (ColorBackgroundItem) baseItem;
                templateView.onPopupTouch();
                templateView.setBackgroundColor(colorItem.getColor());
            } else if (baseItem instanceof GradientBackgroundItem) {
                GradientBackgroundItem gradientItem = (GradientBackgroundItem) baseItem;
                templateView.onPopupTouch();
                templateView.setViewGradientBackground(gradientItem.getColors());
            } else if (baseItem instanceof PhotoBackgroundItem) {
                BackgroundItem backgroundItem = (BackgroundItem) baseItem;
                PhotoBackgroundItem photoItem = new PhotoBackgroundItem();
                photoItem.setContext(CollageActivity.this);
                photoItem.setImagePath(backgroundItem.getImagePath());
                if (backgroundItem.getSourceType() == BaseItem.ResourceSource.ASSERT) {
                    photoItem.setSourceType(BaseItem.ResourceSource.ASSERT);
                } else if (backgroundItem.getSourceType() == BaseItem.ResourceSource.CACHE) {
                    photoItem.setSourceType(BaseItem.ResourceSource.CACHE);
                }
                if (backgroundItem.getFitMode() == BackgroundItem.BackgroundFitMode.TITLE) {
                    photoItem.setFitMode(BackgroundItem.BackgroundFitMode.TITLE);
                } else if (backgroundItem.getFitMode() == BackgroundItem.BackgroundFitMode.SCALE) {
                    photoItem.setFitMode(BackgroundItem.BackgroundFitMode.SCALE);
                }
                templateView.setBackground(1, photoItem);
            }
        }
    }


    /**
     * Maps ViewTemplateAdjust changes onto TemplateView: kinds 1 and 2 set the two layout widths,
     * 3 the corner radius, and anything else the rotation.
     */
    public class AdjustChangeListener implements ViewTemplateAdjust.OnAdjustChangedListener {
        public AdjustChangeListener() {
        }

        @Override
        public void onAdjustChanged(int i, int i2) {
            templateView.onPopupTouch();
            // The slider holds half of a width, so i2 * 2 turns it back into the full width passed
            // to updateLayoutFrame; the width that is not being changed goes as -1. The rotation
            // is set again afterwards at its current value so the new layout is drawn at that
            // angle.
            if (i == 1) {
                templateView.updateLayoutFrame(i2, -1, i2 * 2);
                templateView.setRotationDegree(templateView.getRotaitonDegree());
            } else if (i == 2) {
                templateView.updateLayoutFrame(i2, i2 * 2, -1);
                templateView.setRotationDegree(templateView.getRotaitonDegree());
            } else if (i == 3) {
                templateView.applyRadius(DensityUtil.dip2px(CollageActivity.this, i2));
            } else {
                // values close to the middle snap to zero rotation
                if (i2 >= 13 && i2 <= 17) {
                    i2 = 15;
                }
                // After the snap, the value minus 15 is the rotation in degrees: 16 becomes 0, 20
                // becomes 5, and 10 becomes -5.
                templateView.setRotationDegree(i2 - 15);
            }
        }
    }


    @Override
    public void onCommonClicked(int i) {
        try {
            if (shadowSeekBar != null) {
                shadowSeekBar.destroyDrawingCache();
                seekBarLayout.removeView(shadowSeekBar);
                shadowSeekBar = null;
            }
            if (shadowBar != null) {
                shadowBar.destroyDrawingCache();
                seekBarLayout.removeView(shadowBar);
                shadowBar = null;
            }
            if (i == 0) {
                resetBackground();
            }
            // The ratio cycles 1.0 to 1.3333334 to 0.75 and back to 1.0. Exact float comparison
            // works because scale only ever receives these same literals, and any other value
            // falls back to 1.0.
            if (i == 1) {
                if (this.scale == 1.0f) {
                    changeScale(1.3333334f);
                } else if (this.scale == 1.3333334f) {
                    changeScale(0.75f);
                } else {
                    changeScale(1.0f);
                }
            } else if (i == 3) {
                showGradientBar();
            } else if (i == 4) {
                // The seek bar was removed and nulled at the top of this method, so a new one is
                // built each time, starting at shadowValue with a maximum of 25.
                this.shadowEnabled = true;
                commonBar.setShadowChecked(this.shadowEnabled);
                if (this.shadowSeekBar == null) {
                    this.shadowSeekBar = new SeekBar(this);
                    this.shadowSeekBar.setMax(25);
                    this.shadowSeekBar.setProgress(this.shadowValue);
                    this.shadowSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                        @Override
                        public void onProgressChanged(SeekBar seekBar, int i2, boolean z) {
                            CollageActivity.this.shadowValue = i2;
                            templateView.setShadowValue(i2);
                        }

                        @Override
                        public void onStartTrackingTouch(SeekBar seekBar) {
                        }

                        @Override
                        public void onStopTrackingTouch(SeekBar seekBar) {
                        }
                    });
                }
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.shadowSeekBar.getLayoutParams();
                if (layoutParams == null) {
                    layoutParams = new RelativeLayout.LayoutParams(-1, -2);
                }
                if (seekBarLayout.indexOfChild(this.shadowSeekBar) < 0) {
                    seekBarLayout.addView(this.shadowSeekBar, layoutParams);
                }
                templateView.setShadow(this.shadowEnabled);
            }
        } catch (Exception e) {
            Log.e("CommonClicked", e.toString());
        }
    }


    /**
     * Hides the swap hint as soon as the user edits a photo in the collage.
     */
    public class ViewTouchListener implements TemplateView.BitmapEditListener {
        public ViewTouchListener() {
        }

        @Override
        public void onBitmapEdited(View view, String str) {
            CollageActivity.this.messageText.setVisibility(8);
        }
    }

    /**
     * Hands the bitmap to SaveBitmapTask; how and where the file is written is up to that task.
     */
    public final void saveBitmap(Bitmap bitmap) {
        SaveBitmapTask task = new SaveBitmapTask(this, bitmap);
        task.execute();
    }


    /**
     * Saves only when PermissionChecker.check passes; saveCount goes up before the capture, so a
     * failing capture still counts as a save for onTopBackClick.
     */
    public final void saveCollage() {
        if (PermissionChecker.check(this)) {
            this.saveCount++;
            try {
                if (false) {
                    throw (FileNotFoundException) null;
                }
                saveBitmap(captureCollage());
            } catch (FileNotFoundException e) {

                e.printStackTrace();
            }
        }
    }

    /**
     * Applies style 0 of the manager to TemplateView at the current collage size and hands it the
     * bitmap list. It needs photoBitmaps to be non-null, and it builds a count-based
     * TemplateManager when none exists yet.
     */
    public final void applyTemplate() {
        if (this.templateManager == null) {
            this.templateManager = new TemplateManager(this, photoBitmaps.size());
        }
        TemplateStyle style = this.templateManager.getStyle(0);
        if (style == null) {
            new HashMap<String, String>().put("TemplateResIsNull", "TemplateResIsNull_" + photoBitmaps.size());
        }
        // With no style, or with no bitmaps, the template view is left untouched.
        if (style != null && photoBitmaps.size() > 0) {
            templateView.imageCount = photoBitmaps.size();
            templateView.setCollageStyle(style, this.collageHeight, this.collageWidth);
            templateView.setBitmapList(photoBitmaps);
            templateView.setCollageImages(photoBitmaps, true);
        }
    }

    /**
     * 重置背景
     */
    public final void resetBackground() {
        // Turns the shadow off in both the field and TemplateView, sets the background color to
        // -1, and unchecks the common bar's shadow box; commonBar must be open, which holds when
        // this comes from onCommonClicked.
        this.shadowEnabled = false;
        templateView.setShadow(false);
        templateView.setBackgroundColor(-1);
        commonBar.setShadowChecked(this.shadowEnabled);
    }


    /**
     * Before any save the exit dialog asks for confirmation; after at least one save it goes
     * straight back to MultiSelectorPhotoActivity with the same flag value the dialog uses.
     */
    public final void onTopBackClick() {
        if (this.saveCount == 0) {

            showExitDialog();
        } else {

            Intent intent = new Intent(this, MultiSelectorPhotoActivity.class);
            intent.setFlags(67108864);
            this.startActivity(intent);
        }
    }

    /**
     * Shows the exchangeimage hint when a page is selected, but only when there is more than one
     * image.
     */
    public class ExchangeTextListener implements TemplateView.PageSelectListener {
        public ExchangeTextListener() {
        }

        @Override
        public void onPageSelected(View view, int i, String str) {
            CollageActivity.this.messageText.setText(CollageActivity.this.getString(R.string.exchangeimage));
            if (CollageActivity.this.imageUris != null && CollageActivity.this.imageUris.size() != 1) {
                CollageActivity.this.messageText.setVisibility(0);
            }
        }
    }

    /**
     * Share clears the sticker selection and long click, then saves after a 100 ms delay; back
     * goes through onTopBackClick.
     */
    public class TopBarListener implements TemplateTopBar.OnTopBarListener {
        public TopBarListener() {
        }

        @Override
        public void onTopBarClick(TemplateTopBar.TopBarAction topBarAction) {
            if (topBarAction == TemplateTopBar.TopBarAction.TOP_SHARE) {
                TemplateView.stickerView.clearSelection();
                TemplateView.stickerView.invalidate();
                LibMaskImageViewTouch libMaskImageViewTouch = TemplateView.activeView;
                if (libMaskImageViewTouch != null) {
                    libMaskImageViewTouch.setlongclickEnable(Boolean.FALSE);
                }
                // The delay lets the cleared selection and the invalidate reach the screen before
                // SaveRunnable captures the view.
                new Handler().postDelayed(new SaveRunnable(), 100L);
            } else if (topBarAction == TemplateTopBar.TopBarAction.TOP_BACK) {
                CollageActivity.this.onTopBackClick();
            }
        }
    }

    /**
     * Runs saveCollage from a posted delay, on the looper of the Handler created in
     * TopBarListener.
     */
    class SaveRunnable implements Runnable {
        SaveRunnable() {
        }

        @Override
        public void run() {
            CollageActivity.this.saveCollage();
        }
    }

    /**
     * Posted by changeScale 10 ms after the resize: redraws any chosen frame at the new collage
     * width and height and reapplies the current rotation.
     */
    class FrameRefreshRunnable implements Runnable {
        FrameRefreshRunnable() {
        }

        @Override
        public void run() {
            if (CollageActivity.selectedFrame != null) {
                templateView.setFrameWithSize(CollageActivity.selectedFrame, CollageActivity.this.collageWidth, collageHeight);
            }
            templateView.setRotationDegree(templateView.getRotaitonDegree());
        }
    }

    /**
     * Routes bottom-bar tabs to their panels. Most tabs hide the sticker strip before opening
     * their own panel, except Background, which hides it inside showBackgroundBar. It also
     * receives sticker picks from StickerAdapter.
     */
    public class BottomBarListener implements ViewTemplateBottomBar.OnBottomTabSelectedListener, OnBlendItemListener {


        public BottomBarListener() {
        }

        @Override
        public void onTabSelected(ViewTemplateBottomBar.BottomTab tab) {
            // The swap hint is hidden whenever any tab is used.
            CollageActivity.this.messageText.setVisibility(8);
            if (tab == ViewTemplateBottomBar.BottomTab.Template) {
                stickerLayout.setVisibility(View.GONE);
                showTemplateList();
            } else if (tab == ViewTemplateBottomBar.BottomTab.Adjust) {
                stickerLayout.setVisibility(View.GONE);
                CollageActivity.this.toggleAdjustBar();
            } else if (tab == ViewTemplateBottomBar.BottomTab.Background) {
                showBackgroundBar();
            } else if (tab == ViewTemplateBottomBar.BottomTab.label) {
                // Taps on the text tab less than 800 ms after the last accepted one are ignored:
                // an accepted tap at 1000 ms blocks 1500 ms, while 1900 ms opens TextActivity
                // again. Only accepted taps move lastClickTime.
                long clickTime = SystemClock.elapsedRealtime();
                if (clickTime - lastClickTime < 800) {
                    return;
                }

                lastClickTime = SystemClock.elapsedRealtime();

                stickerLayout.setVisibility(View.GONE);
                clearAllPanels();
                startActivityForResult(new Intent(CollageActivity.this, TextActivity.class), 311);
            } else if (tab == ViewTemplateBottomBar.BottomTab.Frame) {
                stickerLayout.setVisibility(View.GONE);
                showFrameBar();
            } else if (tab == ViewTemplateBottomBar.BottomTab.Sticker) {
                clearAllPanels();
                if (stickerLayout.isShown()) {
                    stickerLayout.setVisibility(View.GONE);
                    return;
                }
                stickerLayout.setVisibility(View.VISIBLE);
                bottomBar.setInSelectorStat(ViewTemplateBottomBar.BottomTab.Sticker, true);
                stickerList.setHasFixedSize(true);
                stickerList.setLayoutManager(new LinearLayoutManager(CollageActivity.this, LinearLayoutManager.HORIZONTAL, false));
                StickerAdapter stickerAdapter = new StickerAdapter(CollageActivity.this);
                stickerList.setAdapter(stickerAdapter);
                stickerLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottom_to_up_anim));

                stickerAdapter.notifyDataSetChanged();
                stickerAdapter.setOnBlendItemListener(this);
            } else if (tab == ViewTemplateBottomBar.BottomTab.Common) {
                stickerLayout.setVisibility(View.GONE);
                CollageActivity.this.toggleCommonBar();
            }
        }

        @Override
        public void onBlendItemSelected(int position) {

            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), BlendDrawables.blendRes[position]);
            templateView.addSticker(bitmap);


        }
    }

    public static HorizontalListView blendListView;

    /**
     * Images shown in the blend list, in display order; index 0 is the blank image, and
     * blendAdapter uses the position in this array as its item id.
     */
    public static final Integer[] blendResIds = new Integer[]{R.drawable.blank,
            R.drawable.i_mask_bokeh_1, R.drawable.i_mask_bokeh_2, R.drawable.i_mask_bokeh_3, R.drawable.i_mask_bokeh_4,
            R.drawable.i_mask_bokeh_5, R.drawable.i_mask_bokeh_6, R.drawable.i_mask_bokeh_7, R.drawable.i_mask_bokeh_8, R.drawable.i_mask_bokeh_9, R.drawable.i_mask_bokeh_10,

            R.drawable.i_mask_bokeh_12, R.drawable.i_mask_bokeh_13, R.drawable.i_mask_bokeh_14, R.drawable.i_mask_bokeh_15, R.drawable.i_mask_bokeh_16, R.drawable.i_mask_bokeh_17, R.drawable.i_mask_bokeh_18, R.drawable.i_mask_bokeh_19, R.drawable.i_mask_bokeh_20,
            R.drawable.i_mask_bokeh_21, R.drawable.i_mask_bokeh_22, R.drawable.i_mask_bokeh_23, R.drawable.i_mask_bokeh_24, R.drawable.i_mask_bokeh_25, R.drawable.i_mask_bokeh_26, R.drawable.i_mask_bokeh_27, R.drawable.i_mask_bokeh_28, R.drawable.i_mask_bokeh_29,
            R.drawable.i_mask_bokeh_30, R.drawable.i_mask_bokeh_31,

             R.drawable.i_mask_artistic_1, R.drawable.i_mask_artistic_2, R.drawable.i_mask_artistic_3, R.drawable.i_mask_artistic_4, R.drawable.i_mask_artistic_5, R.drawable.i_mask_artistic_6, R.drawable.i_mask_artistic_7, R.drawable.i_mask_artistic_8,
             R.drawable.i_mask_artistic_9, R.drawable.i_mask_artistic_10, R.drawable.i_mask_artistic_11, R.drawable.i_mask_artistic_12, R.drawable.i_mask_artistic_13, R.drawable.i_mask_artistic_14, R.drawable.i_mask_artistic_15, R.drawable.i_mask_artistic_16, R.drawable.i_mask_artistic_17,

            R.drawable.i_mask_lights_1,  R.drawable.i_mask_lights_3, R.drawable.i_mask_lights_4, R.drawable.i_mask_lights_5,
            R.drawable.i_mask_lights_6, R.drawable.i_mask_lights_7, R.drawable.i_mask_lights_8, R.drawable.i_mask_lights_9, R.drawable.i_mask_lights_10, R.drawable.i_mask_lights_11,
            R.drawable.i_mask_lights_12, R.drawable.i_mask_lights_13, R.drawable.i_mask_lights_14, R.drawable.i_mask_lights_15, R.drawable.i_mask_lights_16, R.drawable.i_mask_lights_17, R.drawable.i_mask_lights_18,
            R.drawable.i_mask_lights_20, R.drawable.i_mask_lights_21, R.drawable.i_mask_lights_22, R.drawable.i_mask_lights_23,
            R.drawable.i_mask_lights_24, R.drawable.i_mask_lights_25, R.drawable.i_mask_lights_27, R.drawable.i_mask_lights_28,
            R.drawable.i_mask_lights_29, R.drawable.i_mask_lights_30, R.drawable.i_mask_lights_31, R.drawable.i_mask_lights_32, R.drawable.i_mask_lights_33, R.drawable.i_mask_lights_34,
            R.drawable.i_mask_lights_35, R.drawable.i_mask_lights_36, R.drawable.i_mask_lights_37, R.drawable.i_mask_lights_38};

    /**
     * Feeds blendResIds to the blend list. getView inflates a new row for every call instead of
     * reusing convertView, marks the row at selectedBlendIndex, and attaches a click listener that
     * remembers its position.
     */
    public BaseAdapter blendAdapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return blendResIds.length;
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            // Each row gets its selection marker from selectedBlendIndex, so after
            // notifyDataSetChanged only the last tapped row shows it.
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.blend_item, null);
            if (CollageActivity.this.selectedBlendIndex == i) {
                inflate.findViewById(R.id.view_selected).setVisibility(View.VISIBLE);
            } else {
                inflate.findViewById(R.id.view_selected).setVisibility(View.GONE);
            }
            ((ImageView) inflate.findViewById(R.id.imageView_filter)).setImageResource(blendResIds[i]);
            inflate.setOnClickListener(new BlendItemClickListener(i));
            return inflate;
        }

        // Applies the tapped image as a filter level on TemplateView, sets the static frameChanged
        // flag, moves the selection, and redraws the list so the marker follows.
        class BlendItemClickListener implements View.OnClickListener {
            final int position;

            BlendItemClickListener(int i) {
                this.position = i;
            }

            @Override
            public void onClick(View view) {
                CollageActivity.frameChanged = true;

                selectedBlendIndex = this.position;
                // Position 0 passes R.drawable.blank, which is also blendResIds[0], so both
                // branches hand the same resource id to applyFilterLevel.
                if (this.position == 0) {
                    templateView.applyFilterLevel(R.drawable.blank);
                } else {
                    templateView.applyFilterLevel(blendResIds[this.position]);
                }
                notifyDataSetChanged();
            }
        }
    };

}
