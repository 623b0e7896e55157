/*
 * Runs a two-photo frame editor: the user fills two editor slots with photos, then filters,
 * overlays, rotates, flips and adds image or text stickers before saving a snapshot of the
 * composed layout. Button taps arrive in onItemClick, which shows one bottom panel at a time and
 * either acts on currentEditor or starts a picker or text screen whose result comes back to
 * onActivityResult by request code. Touching a slot calls onTouchFrame, which sets currentEditor
 * and activeBitmap, the pair that filter and overlay picks read. Saving draws rlMain into a
 * bitmap, hands it to SaveBitmapTask, and starts DownloadFramesTask unless frameCache already
 * records the chosen frame URL.
 */
package com.calmedor.photoframe.activities;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmedor.photoframe.R;
import com.calmedor.photoframe.adapter.FilterAdapter;
import com.calmedor.photoframe.adapter.IFrameAdapter;
import com.calmedor.photoframe.adapter.OverlayAdapter;
import com.calmedor.photoframe.adapter.StickerAdapter;
import com.calmedor.photoframe.customview.PhotoEditImageView;
import com.calmedor.photoframe.customview.StickerViewEdit;
import com.calmedor.photoframe.model.IFrame;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import unnamed.AlertDialogBuilder;
import unnamed.BitmapUtils;
import unnamed.BlendDrawables;
import unnamed.ColorEffect;
import unnamed.ContextColors;
import unnamed.EffectFactory;
import unnamed.EffectPipeline;
import unnamed.FeatureFlags;
import unnamed.FilterEffect;
import unnamed.FilterSelectListener;
import unnamed.FrameConfig;
import unnamed.FrameFavorites;
import unnamed.ImageEffect;
import unnamed.ImageLoader2;
import unnamed.NetworkChecker;
import unnamed.OnBlendItemListener;
import unnamed.PermissionChecker;
import unnamed.SaveBitmapTask;
import unnamed.StickerItem;

public class PlayTwoFrameActivity extends AppCompatActivity implements IFrameAdapter.OnFrameClickListener, FilterSelectListener, OnBlendItemListener, OverlayAdapter.OnOverlayClickListener, PhotoEditImageView.TouchFrameListener {
    @BindView(R.id.btnAdd1)
    public ImageButton btnAdd1;
    @BindView(R.id.btnAdd2)
    public ImageButton btnAdd2;
    @BindView(R.id.ivAdd1)
    public ImageView ivAdd1;
    @BindView(R.id.ivAdd2)
    public ImageView ivAdd2;
    @BindView(R.id.ivEditor1)
    public PhotoEditImageView ivEditor1;
    @BindView(R.id.ivEditor2)
    public PhotoEditImageView ivEditor2;
    @BindView(R.id.rlMain)
    public FrameLayout rlMain;
    @BindView(R.id.rlOverlay)
    public RelativeLayout rlOverlay;
    @BindView(R.id.rlFilter)
    public RelativeLayout rlFilter;
    @BindView(R.id.rvFilter)
    public RecyclerView rvFilter;
    @BindView(R.id.ivFrame)
    public ImageView ivFrame;
    @BindView(R.id.rlFrame)
    public RelativeLayout rlFrame;
    @BindView(R.id.txtFrame)
    public TextView txtFrame;
    @BindView(R.id.rvFrame)
    public RecyclerView rvFrame;
    @BindView(R.id.txtChangePhoto)
    public TextView txtChangePhoto;
    @BindView(R.id.txtRotate)
    public TextView txtRotate;
    @BindView(R.id.txtFlip)
    public TextView txtFlip;
    @BindView(R.id.txtFilter)
    public TextView txtFilter;
    @BindView(R.id.txtSticker)
    public TextView txtSticker;
    @BindView(R.id.txtSplash)
    public TextView txtSplash;
    @BindView(R.id.rlSticker)
    public RelativeLayout rlSticker;
    @BindView(R.id.rvSticker)
    public RecyclerView rvSticker;
    @BindView(R.id.rvOverlay)
    public RecyclerView rvOverlay;
    @BindView(R.id.txtStatus)
    public TextView txtStatus;
    @BindView(R.id.ToolBar)
    public Toolbar mToolbar;
    /**
     * Set from a fresh decode in onActivityResult; in the shown code their only reader is the save
     * action, which refuses to save unless both slots have been filled.
     */
    public Bitmap originalBitmap1, originalBitmap2;
    /**
     * The decoded, orientation-fixed or scaled photo shown in each slot; the tool buttons treat
     * "at least one non-null" as "a photo has been picked", and onTouchFrame copies the touched
     * slot's bitmap into activeBitmap.
     */
    public Bitmap editedBitmap1, editedBitmap2;
    /**
     * Static, so it is shared by every instance of this activity; at most one sticker is in edit
     * mode, because selectSticker and each sticker's onSelect turn the previous one off before
     * marking the new one.
     */
    public static StickerViewEdit selectedSticker;
    /**
     * frameResId is the overlay drawable that newFrameFilter reads, so it must be set before that
     * call; frameType, frameUrl and frameThumbUrl describe the frame that a save would download.
     */
    public int frameResId, frameType, framePos;
    /**
     * The three request codes route results in onActivityResult: the first fills slot 1, the
     * second fills slot 2, the third adds a text sticker.
     */
    private final int PHOTO_REQUEST_CODE = 10;
    private final int PHOTO_REQUEST_CODE_TWO = 821;
    private final int TEXT_REQUEST_CODE = 311;
    /**
     * Remembered only so the filter and overlay panels can highlight the last choice when
     * reopened; one value is shared by both slots.
     */
    public int filterIndex = 0;
    public int overlayIndex = 0;
    public List<IFrame> frameList;
    public List<IFrame> twoFrameList;
    public String frameUrl;
    public String frameThumbUrl;
    public FrameFavorites frameCache;
    /**
     * Null until a slot is touched, so rotate, flip, filter and overlay all check it and show a
     * toast instead of acting.
     */
    public PhotoEditImageView currentEditor;
    /**
     * The source that every filter or overlay is applied to, so picks replace each other rather
     * than stacking; it is the touched slot's edited bitmap, or a fresh unoriented decode when the
     * current slot gets a new photo.
     */
    public Bitmap activeBitmap;
    /**
     * Time of the last accepted text-button tap, in SystemClock.elapsedRealtime milliseconds, used
     * for the 800 ms debounce.
     */
    public long lastStatusClickTime;
    /**
     * Written by saveFrameImage on the download task's background thread and read back right after
     * each call; volatile makes the write visible across threads.
     */
    private volatile boolean lastFrameSaved;

    // Downloads the selected frame and its thumbnail and stores them locally
    public class DownloadFramesTask extends AsyncTask<String, Void, Bitmap> {
        private final String taskUrl = frameUrl;
        private final String taskThumbUrl = frameThumbUrl;
        private final int taskType = frameType;

        /**
         * The parameters are ignored. frameUrl, frameThumbUrl and frameType are copied when the
         * task is created, so a frame clicked after execute() does not change what gets saved.
         * When offline, nothing is saved and the URL is not recorded.
         */
        @Override
        public Bitmap doInBackground(String... strings) {
            if (NetworkChecker.isOnline(PlayTwoFrameActivity.this)) {
                try {
                    URL url = new URL(taskUrl);
                    URL url1 = new URL(taskThumbUrl);
                    Bitmap frameBmp;
                    // try-with-resources closes each stream even when decoding fails; decodeStream
                    // returns null for data it cannot decode, and saveFrameImage then fails inside
                    // its own catch, leaving lastFrameSaved false.
                    try (InputStream in = url.openConnection().getInputStream()) {
                        frameBmp = BitmapFactory.decodeStream(in);
                    }
                    Bitmap thumbBmp;
                    try (InputStream in = url1.openConnection().getInputStream()) {
                        thumbBmp = BitmapFactory.decodeStream(in);
                    }
                    // Both files share this timestamp, so with type 2 and a time of 12345 both are
                    // named two_lm12345.png and differ only by directory.
                    long time = System.currentTimeMillis();
                    saveFrameImage(frameBmp, time, 1, taskType);
                    // The flag must be read here, because the next saveFrameImage call resets it
                    // to false before writing the thumbnail.
                    boolean frameSaved = lastFrameSaved;
                    saveFrameImage(thumbBmp, time, 2, taskType);
                    // saveFrameImage catches its own write errors, so the URL is recorded only
                    // when both files were written.
                    if (frameSaved && lastFrameSaved) {
                        frameCache.addUrl(taskUrl);
                    }
                } catch (IOException e) {
                    // A malformed URL or failed connection lands here; nothing is written and the
                    // URL stays unrecorded, so the next save tries the download again.
                    e.printStackTrace();
                }
            }
            return null;
        }


    }


    @OnClick({R.id.btnAdd1, R.id.btnAdd2, R.id.rlMain, R.id.txtRotate, R.id.txtFlip, R.id.txtChangePhoto, R.id.txtFilter, R.id.txtSplash, R.id.txtFrame, R.id.txtSticker, R.id.txtStatus})
    public void onItemClick(View view) {
        // Rotate, flip, filter, overlay, sticker and text require some picked photo; the frame
        // button and the two add buttons work with none.
        switch (view.getId()) {
            case R.id.btnAdd1:
                ivAdd1.startAnimation(AnimationUtils.loadAnimation(this, R.anim.click_img_animation));
                pickPhoto(PHOTO_REQUEST_CODE);
                break;
            case R.id.btnAdd2:
                ivAdd2.startAnimation(AnimationUtils.loadAnimation(this, R.anim.click_img_animation));
                pickPhoto(PHOTO_REQUEST_CODE_TWO);
                break;
            case R.id.rlMain:
                // Tapping the background leaves sticker edit mode but keeps the sticker selected.
                if (selectedSticker != null)
                    selectedSticker.setInEdit(false);
                break;
            case R.id.txtRotate:
                rlSticker.setVisibility(View.GONE);
                rlFrame.setVisibility(View.GONE);
                rlFilter.setVisibility(View.GONE);
                rlOverlay.setVisibility(View.GONE);
                // The check passes if either slot has a photo, but rotateView acts on
                // currentEditor, which is null until a slot is touched; in that case rotateView
                // shows its own toast.
                if (editedBitmap1 != null || editedBitmap2 != null) {
                    rotateView(currentEditor);
                } else {
                    Toast.makeText(this, getString(R.string.require_image), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.txtFlip:
                rlSticker.setVisibility(View.GONE);
                rlFrame.setVisibility(View.GONE);
                rlFilter.setVisibility(View.GONE);
                rlOverlay.setVisibility(View.GONE);
                if (editedBitmap1 != null || editedBitmap2 != null) {
                    flipView(currentEditor);
                } else {
                    Toast.makeText(this, getString(R.string.require_image), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.txtChangePhoto:
                // The slot to replace is chosen by comparing currentEditor with each editor, so
                // the new photo goes through the same request code as that slot's add button.
                if (currentEditor != null) {
                    if (currentEditor == ivEditor1) {
                        pickPhoto(PHOTO_REQUEST_CODE);
                    } else if (currentEditor == ivEditor2) {
                        pickPhoto(PHOTO_REQUEST_CODE_TWO);
                    }
                } else {
                    Toast.makeText(this, getString(R.string.change_image), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.txtFilter:
                if (editedBitmap1 != null || editedBitmap2 != null) {
                    selectTab(txtFilter);
                    showFilterPanel();
                } else {
                    Toast.makeText(this, getString(R.string.require_image), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.txtSplash:
                if (editedBitmap1 != null || editedBitmap2 != null) {
                    selectTab(txtSplash);
                    showOverlayPanel();
                } else {
                    Toast.makeText(this, getString(R.string.require_image), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.txtFrame:
                selectTab(txtFrame);
                // The frame button toggles; selectTab has already marked it selected, so the hide
                // branch clears that mark again.
                if (rlFrame.isShown()) {
                    txtFrame.setSelected(false);
                    rlFrame.setVisibility(View.GONE);
                } else {
                    rlFrame.setVisibility(View.VISIBLE);
                    rlFilter.setVisibility(View.GONE);
                    rlSticker.setVisibility(View.GONE);
                    rlOverlay.setVisibility(View.GONE);
                    rvFrame.setHasFixedSize(true);
                    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
                    rvFrame.setLayoutManager(layoutManager);
                    // The adapter and layout manager are rebuilt on every open, with twoFrameList
                    // as the data and framePos as the initially marked item.
                    IFrameAdapter frameAdapter = new IFrameAdapter(this, twoFrameList, 2, framePos);
                    rvFrame.setAdapter(frameAdapter);
                    frameAdapter.notifyDataSetChanged();
                    frameAdapter.setListener(this);
                    TranslateAnimation anim = new TranslateAnimation(0, 0, 50, 0);
                    anim.setDuration(300);
                    rlFrame.startAnimation(anim);
                }
                break;
            case R.id.txtSticker:
                if (editedBitmap1 != null || editedBitmap2 != null) {
                    selectTab(txtSticker);
                    showStickerPanel();
                } else {
                    Toast.makeText(this, getString(R.string.require_image), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.txtStatus:
                // Panels are hidden even when the tap is then ignored by the debounce below.
                rlSticker.setVisibility(View.GONE);
                rlFrame.setVisibility(View.GONE);
                rlFilter.setVisibility(View.GONE);
                rlOverlay.setVisibility(View.GONE);
                if (editedBitmap1 != null || editedBitmap2 != null) {
                    // ignore repeated taps within 800 ms
                    if (SystemClock.elapsedRealtime() - lastStatusClickTime < 800) {
                        // A rejected tap returns without updating lastStatusClickTime: taps at
                        // 1000, 1500 and 1900 ms open the text screen at 1000 and 1900, because
                        // 1500 is 500 ms after the last accepted tap and 1900 is 900 ms after it.
                        return;
                    }
                    lastStatusClickTime = SystemClock.elapsedRealtime();
                    selectTab(txtStatus);
                    Intent intent = new Intent(PlayTwoFrameActivity.this, TextActivity.class);
                    startActivityForResult(intent, TEXT_REQUEST_CODE);
                } else {
                    Toast.makeText(this, getString(R.string.require_image), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Clears the selected state of all eight tool buttons and then sets it on the given one, so
     * exactly one appears selected.
     */
    public final void selectTab(TextView selectedTab) {
        txtFrame.setSelected(false);
        txtChangePhoto.setSelected(false);
        txtSplash.setSelected(false);
        txtFilter.setSelected(false);
        txtSticker.setSelected(false);
        txtStatus.setSelected(false);
        txtFlip.setSelected(false);
        txtRotate.setSelected(false);
        selectedTab.setSelected(true);
    }

    /**
     * A new StickerAdapter is created on each open; picks come back through onStickerSelected,
     * since this activity is passed as the listener.
     */
    public final void showStickerPanel() {
        rlSticker.setVisibility(View.VISIBLE);
        rlFilter.setVisibility(View.GONE);
        rlFrame.setVisibility(View.GONE);
        rlOverlay.setVisibility(View.GONE);
        rvSticker.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvSticker.setLayoutManager(layoutManager);
        StickerAdapter adapter = new StickerAdapter(this);
        rvSticker.setAdapter(adapter);
        Animation slideUpAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottom_to_up_anim);
        rlSticker.startAnimation(slideUpAnimation);
        adapter.setListener(this);
    }

    /**
     * Used by both the back key and the toolbar's up arrow; "yes" finishes the activity without
     * saving, "no" only dismisses the dialog.
     */
    public final void confirmExit() {
        AlertDialogBuilder.Builder builder = new AlertDialogBuilder.Builder(PlayTwoFrameActivity.this);
        builder.setCancelable(true);
        builder.setMessage(getString(R.string.exit_frame));
        builder.setPositiveButton(getString(R.string.txt_yes), new
                DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
        builder.setNegativeButton(getString(R.string.txt_no), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.create();
        builder.show();
    }

    @Override
    public void onBackPressed() {
        confirmExit();
    }

    /**
     * Flips the currently touched slot horizontally; a null editor means no slot has been touched
     * yet.
     */
    public final void flipView(PhotoEditImageView editor) {
        if (editor != null) {
            editor.flipHorizontal();
        } else {
            Toast.makeText(this, "choose photo to flip", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * The request code passed in decides which slot the result fills; all panels are closed first,
     * so none is left open behind the picker.
     */
    public void pickPhoto(int mode) {
        rlOverlay.setVisibility(View.GONE);
        rlFrame.setVisibility(View.GONE);
        rlFilter.setVisibility(View.GONE);
        rlSticker.setVisibility(View.GONE);
        Intent intent = new Intent(this, MultiSelectorPhotoActivity.class);
        // Sends "is_pick" to the picker; in onActivityResult a non-zero "is_pick" in the result
        // selects the "photo_path" branch over the data-URI branch.
        intent.putExtra("is_pick", 106);
        startActivityForResult(intent, mode);
    }

    public final void initData() {
        // FrameConfig.init runs first because onFilterSelected later reads FrameConfig.filterList.
        FrameConfig.init();
        frameCache = new FrameFavorites(this);
        setupToolbar();
        Intent i = getIntent();
        twoFrameList = new ArrayList<>();
        if (i != null) {
            framePos = i.getIntExtra("frame_pos", 0);
            frameList = i.getParcelableArrayListExtra("list_frame");
            // framePos indexes frameList, the full list from the intent; name, path and type
            // become the frame that a save would download.
            frameUrl = frameList.get(framePos).getName();
            frameThumbUrl = frameList.get(framePos).getPath();
            frameType = frameList.get(framePos).getType();
        }
        for (int l = 0; l < frameList.size(); l++) {
            // A frame counts as a two-photo frame if its name contains "two_" or its type is 2;
            // each match is copied with type forced to 2, so frames matched by name alone also
            // report type 2.
            if (frameList.get(l).getName().contains("two_") || frameList.get(l).getType() == 2) {
                twoFrameList.add(new IFrame(frameList.get(l).getName(), frameList.get(l).getPath(), 2));
            }
        }
        // These types match the positions onTouchFrame expects: 1 selects slot 1, any other value
        // selects slot 2.
        ivEditor1.setType(1);
        ivEditor2.setType(2);
        ivEditor1.setTouchFrameListener(this);
        ivEditor2.setTouchFrameListener(this);
        // The preview is loaded from the frame's path, the same value stored as frameThumbUrl.
        ImageLoader2.with(this).load(frameList.get(framePos).getPath()).applyDefaultOptions().into(ivFrame);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.play_frame_activity_two);
        // Binding must come before initData, which immediately uses the bound editors, toolbar and
        // frame view.
        ButterKnife.bind(this);
        initData();

    }

    @Override
    protected void onDestroy() {
        // selectedSticker is static, so it is cleared only when the sticker belongs to this
        // activity; a sticker held by another instance is left alone.
        if (selectedSticker != null && selectedSticker.getContext() == this) {
            selectedSticker = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_editor, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PHOTO_REQUEST_CODE) {
                // The add button and its icon are hidden as soon as the picker returns OK, before
                // the photo is known to decode.
                ivAdd1.setVisibility(View.GONE);
                btnAdd1.setVisibility(View.GONE);
                if (data != null) {
                    String imagePath = "";
                    Bitmap bitmap = null;
                    // Two result shapes: a file path in "photo_path", decoded at full size and
                    // rotated by its orientation data, or a data URI decoded with screen-sized
                    // bounds.
                    if (data.getIntExtra("is_pick", 0) != 0) {
                        imagePath = data.getStringExtra("photo_path");
                        bitmap = BitmapUtils.decodeFile(imagePath);
                        bitmap = BitmapUtils.fixOrientation(bitmap, imagePath);
                    } else {
                        imagePath = data.getDataString();
                        if (imagePath != null) {
                            // The bounds are the screen size in dp, with half the height because
                            // each slot fills about half; for a 360 x 640 dp screen the limits are
                            // 360 x 320.
                            bitmap = BitmapUtils.decodeScaled(this, imagePath, getResources().getConfiguration().screenWidthDp, getResources().getConfiguration().screenHeightDp / 2);
                        }
                    }
                    if (bitmap != null) {
                        editedBitmap1 = bitmap;
                        try {
                            Log.d("TAG", "onActivityResult : " + imagePath);
                            // These are separate decodes of the same path, without orientation fix
                            // or scaling. activeBitmap follows the pick only when this slot is
                            // currentEditor, the slot last touched.
                            originalBitmap1 = BitmapUtils.decodeFile(imagePath);
                            if (currentEditor == ivEditor1) {
                                activeBitmap = BitmapUtils.decodeFile(imagePath);
                            }
                            // setImageBitmap is used for a new photo, while filters and overlays
                            // use setImageBitmapNoResetMatrix.
                            ivEditor1.setImageBitmap(editedBitmap1);
                        } catch (Exception e) {
                            Log.d("TAG", "Exception : " + e.getMessage());
                            e.printStackTrace();
                        }
                    } else {
                        // Shown when neither branch produced a bitmap, for example when the URI
                        // string is null; the slot keeps its previous photo, but its add button is
                        // already hidden.
                        Toast.makeText(this, "Photo has problem, try again!!!", Toast.LENGTH_SHORT).show();
                    }
                }
            } else if (requestCode == PHOTO_REQUEST_CODE_TWO) {
                btnAdd2.setVisibility(View.GONE);
                ivAdd2.setVisibility(View.GONE);
                if (data != null) {
                    Bitmap bitmap = null;
                    String imagePath = "";
                    if (data.getIntExtra("is_pick", 0) != 0) {
                        imagePath = data.getStringExtra("photo_path");
                        bitmap = BitmapUtils.decodeFile(imagePath);
                        bitmap = BitmapUtils.fixOrientation(bitmap, imagePath);
                    } else {
                        imagePath = data.getDataString();
                        if (imagePath != null) {
                            bitmap = BitmapUtils.decodeScaled(this, imagePath, getResources().getConfiguration().screenWidthDp, getResources().getConfiguration().screenHeightDp / 2);
                        }
                    }
                    if (bitmap != null) {
                        editedBitmap2 = bitmap;
                        try {
                            // Mirrors slot 1: a fresh decode of the same path; activeBitmap
                            // follows the pick only when slot 2 is the current slot.
                            originalBitmap2 = BitmapUtils.decodeFile(imagePath);
                            if (currentEditor == ivEditor2) {
                                activeBitmap = BitmapUtils.decodeFile(imagePath);
                            }
                            ivEditor2.setImageBitmap(editedBitmap2);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        Toast.makeText(this, "Photo has problem, try again!!!", Toast.LENGTH_SHORT).show();
                    }
                }
            } else if (requestCode == TEXT_REQUEST_CODE) {
                // The text screen returns the path of a rendered image in "key_text"; it becomes a
                // sticker like the image stickers in onStickerSelected.
                StickerViewEdit stickerView = new StickerViewEdit(this);
                try {
                    String imagePath = data.getStringExtra("key_text");
                    Bitmap sticker = BitmapFactory.decodeFile(imagePath);
                    stickerView.setBitmap(sticker);
                    final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    // Each sticker fills rlMain; adding it after the photos and frame places it
                    // above them in drawing order.
                    rlMain.addView(stickerView, params);
                    final StickerItem item = new StickerItem(stickerView, sticker);
                    selectSticker(stickerView);
                    stickerView.setOperationListener(new StickerViewEdit.StickerOperationListener() {
                        @Override
                        public void onSelect(StickerViewEdit v) {
                            // Hands edit mode from the previously selected sticker to the tapped
                            // one.
                            PlayTwoFrameActivity.selectedSticker.setInEdit(false);
                            PlayTwoFrameActivity.selectedSticker = v;
                            PlayTwoFrameActivity.selectedSticker.setInEdit(true);
                        }

                        @Override
                        public void onDelete() {
                            rlMain.removeView(item.stickerView);
                        }

                        @Override
                        public void onBringToFront(StickerViewEdit v) {
                            // Removing and re-adding the view moves it to the end of rlMain's
                            // children, so it is drawn above the other stickers.
                            rlMain.removeView(item.stickerView);
                            rlMain.addView(v, params);
                        }
                    });
                    // The bitmap is already decoded into memory, so the temporary file from the
                    // text screen is deleted; any failure in this block is logged and no sticker
                    // listener is set.
                    new File(imagePath).delete();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Turns edit mode off on the previous sticker before marking the new one, keeping a single
     * sticker in edit mode.
     */
    public final void selectSticker(StickerViewEdit stickerView) {
        if (this.selectedSticker != null) {
            this.selectedSticker.setInEdit(false);
        }
        this.selectedSticker = stickerView;
        this.selectedSticker.setInEdit(true);
    }

    @Override
    public void onFilterSelected(int index) {
        if (currentEditor == null) {
            Toast.makeText(this, "choose photo to filter", Toast.LENGTH_SHORT).show();
            return;
        }
        // The index is stored before processing, so the filter panel highlights this choice next
        // time even if processing fails.
        filterIndex = index;
        // index selects a preset in FrameConfig.filterList; a fresh single-effect pipeline runs it
        // over activeBitmap, not over what the editor currently shows.
        ImageEffect effect = EffectFactory.create(this, FrameConfig.filterList.filterPresets.get(index));
        EffectPipeline pipeline = new EffectPipeline(this);
        pipeline.addEffect(effect);
        Bitmap filtered = pipeline.process(activeBitmap);
        currentEditor.setImageBitmapNoResetMatrix(filtered);

    }

    /**
     * Builds a FilterEffect by reflection and gives it the frameResId drawable as a
     * half-transparent mask; any failure, including an instantiation error, is logged and returns
     * null.
     */
    public final ImageEffect newFrameFilter(Context context, Class<? extends FilterEffect> clazz) {
        try {
            FilterEffect effect = clazz.newInstance();
            Bitmap frameBMP = BitmapFactory.decodeResource(context.getResources(), frameResId);
            // 127 of 255 is about half opacity.
            Bitmap applyBMP = applyAlpha(frameBMP, 127);
            effect.setMaskBitmap(applyBMP);
            return effect;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Draws source once onto a new transparent ARGB_8888 bitmap of the same size with the paint's
     * alpha, so every pixel's alpha is scaled by opacity/255; for example an opaque pixel with
     * opacity 127 ends at alpha 127. The source bitmap is left unchanged.
     */
    public static Bitmap applyAlpha(Bitmap source, int opacity) {
        Bitmap outBMP = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(outBMP);
        canvas.drawARGB(0, 0, 0, 0);
        Paint paint = new Paint();
        paint.setAlpha(opacity);
        canvas.drawBitmap(source, 0, 0, paint);
        return outBMP;
    }

    public final void showFilterPanel() {
        rlFilter.setVisibility(View.VISIBLE);
        rlFrame.setVisibility(View.GONE);
        rlSticker.setVisibility(View.GONE);
        rlOverlay.setVisibility(View.GONE);

        rvFilter.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL, false);
        rvFilter.setLayoutManager(layoutManager);
        FilterAdapter filterAdapter = new FilterAdapter(this);
        // Sets the highlighted filter before attaching the adapter, so the first draw already
        // shows the last choice.
        filterAdapter.setSelectedPosition(filterIndex);
        rvFilter.setAdapter(filterAdapter);
        filterAdapter.notifyDataSetChanged();
        filterAdapter.setListener(this);
        TranslateAnimation anim = new TranslateAnimation(0, 0, 50, 0);
        anim.setDuration(300);
        rvFilter.startAnimation(anim);
    }

    public final void setupToolbar() {
        // Enabling the up arrow makes it send android.R.id.home, which onOptionsItemSelected
        // routes to confirmExit.
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }

    @Override
    public void onFrameClick(int position, List<IFrame> frames) {
        // Only the fields and the preview change here; nothing is downloaded until the user saves,
        // and that save then uses these values.
        frameUrl = frames.get(position).getName();
        frameThumbUrl = frames.get(position).getPath();
        frameType = frames.get(position).getType();
        ImageLoader2.with(this).load(frames.get(position).getPath()).applyDefaultOptions().into(ivFrame);
    }

    @Override
    public void onOverlaySelected(int position) {
        if (currentEditor == null) {
            Toast.makeText(this, "choose photo to overlay", Toast.LENGTH_SHORT).show();
            return;
        }
        overlayIndex = position;
        // position indexes BlendDrawables.overlayResIds; frameResId has to be assigned before
        // newFrameFilter, which decodes it.
        frameResId = BlendDrawables.overlayResIds[position];
        ImageEffect effect = newFrameFilter(this, ColorEffect.class);
        EffectPipeline pipeline = new EffectPipeline(this);
        pipeline.addEffect(effect);
        currentEditor.setImageBitmapNoResetMatrix(pipeline.process(activeBitmap));
    }

    public final void showOverlayPanel() {
        rlOverlay.setVisibility(View.VISIBLE);
        rlFrame.setVisibility(View.GONE);
        rlFilter.setVisibility(View.GONE);
        rlSticker.setVisibility(View.GONE);

        rvOverlay.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvOverlay.setLayoutManager(layoutManager);
        OverlayAdapter adapter = new OverlayAdapter(this);
        rvOverlay.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setListener(this);
        // The highlight is set after the adapter is attached, unlike the filter panel, which sets
        // it before.
        adapter.setSelectedIndex(overlayIndex);
        TranslateAnimation anim = new TranslateAnimation(0, 0, 50, 0);
        anim.setDuration(300);
        rvOverlay.startAnimation(anim);
    }

    @Override
    public void onStickerSelected(int res) {
        final StickerViewEdit stickerView = new StickerViewEdit(this);
        try {
            // res is an index into BlendDrawables.stickerResIds, not a resource ID itself; if
            // decoding or adding fails the error is only logged.
            final Bitmap sticker = BitmapFactory.decodeResource(getResources(), BlendDrawables.stickerResIds[res]);
            stickerView.setBitmap(sticker);
            final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            rlMain.addView(stickerView, params);
            final StickerItem item = new StickerItem(stickerView, sticker);
            selectSticker(stickerView);
            stickerView.setOperationListener(new StickerViewEdit.StickerOperationListener() {
                @Override
                public void onSelect(StickerViewEdit v) {
                    PlayTwoFrameActivity.selectedSticker.setInEdit(false);
                    PlayTwoFrameActivity.selectedSticker = v;
                    PlayTwoFrameActivity.selectedSticker.setInEdit(true);
                }

                @Override
                public void onDelete() {
                    rlMain.removeView(item.stickerView);
                }

                @Override
                public void onBringToFront(StickerViewEdit v) {
                    rlMain.removeView(item.stickerView);
                    rlMain.addView(v, params);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void rotateView(PhotoEditImageView editor) {
        if (editor != null) {
            // Each tap adds 45 degrees to the current slot, so four taps turn it 180 degrees.
            editor.rotate(45);
        } else {
            Toast.makeText(this, "choose photo to rotate", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            confirmExit();
        } else if (item.getItemId() == R.id.action_save) {
            // Saving needs both slots filled, checked through the original bitmaps, and then the
            // permission check; a failed permission check does nothing here.
            if (originalBitmap1 != null && originalBitmap2 != null) {
                if (PermissionChecker.hasPermission(this)) {
                    if (selectedSticker != null) {
                        // The selected sticker leaves edit mode before capture, so the snapshot
                        // shows it as a plain sticker.
                        selectedSticker.setInEdit(false);
                    }
                    Bitmap mainBitmap = captureMainBitmap();
                    SaveBitmapTask saveTask = new SaveBitmapTask(this, mainBitmap);
                    saveTask.execute();
                    Log.d("TAG", "onOptionsItemSelected: " + frameType);
                    // The frame is downloaded when no URLs are recorded yet, or when the current
                    // frameUrl is missing from the list: with ["A"] recorded, frame "A" is skipped
                    // and frame "B" is downloaded.
                    if (frameCache.getSavedUrls().size() > 0) {
                        if (frameUrl != null) {
                            if (!frameCache.getSavedUrls().contains(frameUrl)) {
                                new DownloadFramesTask().execute();
                            }
                        }
                    } else {
                        new DownloadFramesTask().execute();
                    }
                }
            } else {
                Toast.makeText(this, getString(R.string.save_error), Toast.LENGTH_SHORT).show();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * imageName is a timestamp used in the file name, bmp picks the directory (1 gives
     * THUMB_DIR_PATH, otherwise TEMP_DIR_PATH), and position is the frame type (1 gives the
     * "one_lm" prefix, otherwise "two_lm").
     */
    public void saveFrameImage(Bitmap bitmap, long imageName, int bmp, int position) {
        // Reset first so a failure anywhere below leaves the flag false for the caller.
        lastFrameSaved = false;
        int fileCount = FeatureFlags.getInt("download_url") + 1;
        String name;
        if (position == 1) {
            name = "one_lm" + imageName + ".png";
        } else {
            name = "two_lm" + imageName + ".png";
        }
        File f;
        if (bmp == 1) {
            f = new File(SplashActivity.THUMB_DIR_PATH,
                    name);
        } else {
            f = new File(SplashActivity.TEMP_DIR_PATH,
                    name);
        }
        // An existing file with the same name is deleted, so the new PNG replaces it.
        if (f.exists()) {
            f.delete();
        }
        try {
            FileOutputStream fos = new FileOutputStream(f);
            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
            } finally {
                fos.close();
            }
            // The "download_url" counter goes up by one only after a successful write, so each
            // downloaded frame adds two, one per file.
            FeatureFlags.putInt("download_url", fileCount);
            lastFrameSaved = true;
            // The media scanner is told about the file only after it was written.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(f));
            sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final Bitmap captureMainBitmap() {
        // Creates the bitmap at rlMain's current size; Bitmap.createBitmap rejects a zero width or
        // height, so this needs rlMain to have been laid out.
        Bitmap viewBitmap = Bitmap.createBitmap(rlMain.getWidth(), rlMain.getHeight(), Bitmap.Config.ARGB_8888);
        // The white background is set before drawing, so transparent areas come out white in the
        // saved image; the background stays white afterwards.
        rlMain.setBackgroundColor(ContextColors.getColor(this, android.R.color.white));
        Canvas canvas = new Canvas(viewBitmap);
        rlMain.draw(canvas);
        return viewBitmap;
    }

    @Override
    public void onTouchFrame(int position) {

        // Any position other than 1 selects slot 2; touching either slot also takes the selected
        // sticker out of edit mode.
        if (position == 1) {
            // activeBitmap becomes the slot's edited bitmap, so later filter or overlay picks
            // start from that photo; it stays null if the slot is still empty.
            activeBitmap = editedBitmap1;
            currentEditor = ivEditor1;
            if (selectedSticker != null)
                selectedSticker.setInEdit(false);
        } else {
            activeBitmap = editedBitmap2;
            currentEditor = ivEditor2;
            if (selectedSticker != null)
                selectedSticker.setInEdit(false);
        }
    }
}
