/*
 * Displays a saved image whose path arrives in the launching intent under key_path, and offers
 * actions on it: opening the album, sharing through ShareUtils to several targets, and setting the
 * image as wallpaper. setupViews loads the preview and wires every action view to onClick, which
 * dispatches on the view id. The wallpaper action runs SetWallpaperTask. That task shows a
 * progress dialog, then in the background chains decodeScaledBitmap, cropBitmapToScreen and
 * WallpaperManager, and reports success with a toast. imagePath is set in setupViews and read by
 * each share action and by the wallpaper task.
 */
package com.calmedor.photoframe.activities;

import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.AsyncTask;
import android.os.SystemClock;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.calmedor.photoframe.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import unnamed.ShareUtils;

public class ShareActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Elapsed-realtime stamp of the last accepted album or generic-share click. Both buttons share
     * it, so a click on either one within 800 ms of an accepted click on the other is ignored.
     */
    public long lastClickTime;
    /**
     * Null until setupViews reads it. It stays null if there is no intent or the intent has no
     * key_path extra.
     */
    public String imagePath;

    @Override
    public void initContent() {
        setupViews();
    }

    @Override
    public void initViews() {
        setSupportActionBar(this.mToolbar);
        R().s(false);
    }

    @Override
    public void onClick(View v) {
        // Every branch first plays the click animation on the tapped view, even when the throttle
        // below then ignores the click.
        switch (v.getId()) {
            case R.id.iv_share_album:
                this.mGotoAlbum.startAnimation(AnimationUtils.loadAnimation(this, R.anim.click_img_animation));
                // Example: with lastClickTime at 10000 and a click at 10500, the difference is
                // 500, which is below 800, so no album opens and lastClickTime stays 10000. A
                // click at 10800 is accepted and resets the stamp.
                if (SystemClock.elapsedRealtime() - this.lastClickTime >= 800) {
                    this.lastClickTime = SystemClock.elapsedRealtime();
                    Intent intentAlbum = new Intent(this, AlbumActivity.class);
                    // setFlags replaces any flags already on the intent, so the album starts with
                    // exactly this flag value.
                    intentAlbum.setFlags(67108864);
                    startActivity(intentAlbum);
                    return;
                }
                return;
            case R.id.iv_share_facebook:
                this.mShareFacebook.startAnimation(AnimationUtils.loadAnimation(this, R.anim.click_img_animation));
                // The Facebook, Instagram and Messenger shares have no throttle, so quick repeated
                // taps each call ShareUtils.
                ShareUtils.shareFacebook(this, this.imagePath);
                return;
            case R.id.iv_share_instagram:
                this.mShareInstagram.startAnimation(AnimationUtils.loadAnimation(this, R.anim.click_img_animation));
                // Instagram is targeted by package name through the generic shareToPackage helper.
                ShareUtils.shareToPackage(this, "com.instagram.android", this.imagePath);
                return;
            case R.id.iv_share_messenger:
                this.mShareMessenger.startAnimation(AnimationUtils.loadAnimation(this, R.anim.click_img_animation));
                ShareUtils.shareMessenger(this, this.imagePath);
                return;
            case R.id.iv_share_other:
                this.mShareOther.startAnimation(AnimationUtils.loadAnimation(this, R.anim.click_img_animation));
                if (SystemClock.elapsedRealtime() - this.lastClickTime >= 800) {
                    this.lastClickTime = SystemClock.elapsedRealtime();
                    ShareUtils.shareImage(this, this.imagePath);
                    return;
                }
                return;
            case R.id.iv_share_twitter:
                this.mShareTwitter.startAnimation(AnimationUtils.loadAnimation(this, R.anim.click_img_animation));
                // The iv_share_twitter view sets the wallpaper instead of sharing. Each tap starts
                // a new task, and execute runs onPreExecute, which shows the dialog, before it
                // returns.
                new SetWallpaperTask().execute(new Void[0]);
                return;
            default:
                return;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The first case finishes this screen, and the home action reopens HomeActivity with
        // IS_HOME set to true. Both cases then still fall through to super, whose result is
        // returned.
        switch (item.getItemId()) {
            case 16908332:
                finish();
                break;
            case R.id.action_home:
                Intent intent = new Intent(this, HomeActivity.class);
                intent.putExtra("IS_HOME", true);
                intent.setFlags(67108864);
                startActivity(intent);
                break;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * The preview is decoded at full size, unlike the wallpaper path, which samples the image down
     * first. Listeners are attached even when there is no intent.
     */
    public final void setupViews() {
        Intent intent = getIntent();
        if (intent != null) {
            this.imagePath = intent.getStringExtra("key_path");
            this.ivShare.setImageBitmap(BitmapFactory.decodeFile(this.imagePath));
        }

        this.mGotoAlbum.setOnClickListener(this);
        this.mShareTwitter.setOnClickListener(this);
        this.mShareInstagram.setOnClickListener(this);
        this.mShareFacebook.setOnClickListener(this);
        this.mShareMessenger.setOnClickListener(this);
        this.mShareOther.setOnClickListener(this);
    }

    @Override
    public void hideAds() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_share;
    }

    @BindView(R.id.iv_share_facebook)
    public TextView mShareFacebook;

    @BindView(R.id.iv_share_messenger)
    public TextView mShareMessenger;

    @BindView(R.id.iv_share_other)
    public TextView mShareOther;

    @BindView(R.id.iv_share_twitter)
    public TextView mShareTwitter;

    @BindView(R.id.iv_share_album)
    public TextView mGotoAlbum;

    @BindView(R.id.iv_share_instagram)
    public TextView mShareInstagram;

    @BindView(R.id.toolbar)
    public Toolbar mToolbar;

    @BindView(R.id.iv_share)
    public ImageView ivShare;

    /**
     * As a non-static inner class it holds the activity and reads its imagePath and helper methods
     * from the background thread.
     */
    public class SetWallpaperTask extends AsyncTask<Void, Void, Void> {
        public ProgressDialog progressDialog;
        /**
         * Set only after setBitmap returns without an IOException, so onPostExecute shows the
         * success toast only in that case.
         */
        private boolean wallpaperSet;

        public SetWallpaperTask() {
        }

        @Override
        public void onPreExecute() {
            this.progressDialog = new ProgressDialog(ShareActivity.this);
            // Not cancelable, so the back key cannot dismiss it; it stays until onPostExecute.
            this.progressDialog.setCancelable(false);
            this.progressDialog.setMessage(ShareActivity.this.getResources().getString(R.string.wallpaper_setting));
            this.progressDialog.show();
        }

        @Override
        public Void doInBackground(Void... params) {
            try {
                // The image is sampled and rotated before the crop, so cropBitmapToScreen works on
                // a bitmap near screen size. A missing file raises FileNotFoundException, which is
                // an IOException and is caught below.
                Bitmap wallpaperBitmap = ShareActivity.this.cropBitmapToScreen(ShareActivity.this.decodeScaledBitmap(ShareActivity.this.imagePath));
                WallpaperManager.getInstance(ShareActivity.this).setBitmap(wallpaperBitmap);
                this.wallpaperSet = true;
                return null;
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        public void onPostExecute(Void results) {
            if (this.wallpaperSet) {
                Toast.makeText(ShareActivity.this, ShareActivity.this.getString(R.string.set_wallpaper),  Toast.LENGTH_SHORT).show();
            }
            // Dismissed whether or not the wallpaper was set.
            this.progressDialog.dismiss();
        }
    }

    /**
     * Decodes filePath in two passes. A bounds-only pass reads the pixel size, then a real decode
     * uses a power-of-two inSampleSize chosen against the shorter screen side. Finally the result
     * is rotated according to the EXIF orientation tag.
     */
    public final Bitmap decodeScaledBitmap(String filePath) throws FileNotFoundException {
        Display display = getWindowManager().getDefaultDisplay();
        int screenWidth = display.getWidth();
        int screenHeight = display.getHeight();
        File file = new File(filePath);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, the first decode fills only outWidth and outHeight and
        // allocates no pixels, which is why the file is opened again for the real decode.
        options.inJustDecodeBounds = true;
        FileInputStream boundsStream = new FileInputStream(file);
        try {
            BitmapFactory.decodeStream(boundsStream, null, options);
        } finally {
            closeQuietly(boundsStream);
        }
        // EXIF values 6, 3 and 8 map to turns of 90, 180 and 270 degrees. Any other value, or a
        // failure reading the tag, leaves the image unrotated.
        int angle = 0;
        try {
            int orientation = new ExifInterface(filePath).getAttributeInt("Orientation", 1);
            if (orientation == 6) {
                angle = 90;
            } else if (orientation == 3) {
                angle = 180;
            } else if (orientation == 8) {
                angle = 270;
            }
        } catch (IOException e) {
        }
        int n = Math.min(screenWidth, screenHeight);
        int i = 1;
        int width = options.outWidth;
        int height = options.outHeight;
        // Double the sample size while the halved image still covers the shorter screen side
        while (true) {
            width /= 2;
            if (width < n) {
                break;
            }
            height /= 2;
            if (height < n) {
                break;
            }
            i *= 2;
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inSampleSize = i;
        Bitmap bm;
        FileInputStream decodeStream = new FileInputStream(file);
        try {
            bm = BitmapFactory.decodeStream(decodeStream, null, opts);
        } finally {
            closeQuietly(decodeStream);
        }
        // With no rotation the sampled bitmap is returned as it is. Otherwise a rotated copy
        // replaces it, and the sampled bitmap is recycled to free its pixels at once.
        if (angle == 0) {
            return bm;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate((float) angle);
        Bitmap rotatedBitmap = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
        bm.recycle();
        return rotatedBitmap;
    }

    /**
     * Swallows a failure on close so it cannot replace the result or the exception of the decode
     * whose finally block calls it.
     */
    private static void closeQuietly(FileInputStream stream) {
        try {
            stream.close();
        } catch (IOException e) {
        }
    }

    /**
     * Scales bitmap so it covers the whole screen while keeping its aspect ratio, then cuts a
     * screen-sized piece from the centre.
     */
    public final Bitmap cropBitmapToScreen(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        float screenWidth = (float) display.getWidth();
        float screenHeight = (float) display.getHeight();
        float screenAspectRatio = screenWidth / screenHeight;
        float bitmapAspectRatio = ((float) w) / ((float) h);
        int newWidth;
        int newHeight;
        // If the screen is relatively wider than the bitmap, the width is fixed to the screen and
        // the height overflows; otherwise the height is fixed and the width overflows. Example: a
        // 2000x1500 bitmap (ratio 1.333) on a 1080x1920 screen (ratio 0.5625) takes the else
        // branch and scales to 2560x1920.
        if (screenAspectRatio > bitmapAspectRatio) {
            newWidth = (int) screenWidth;
            newHeight = (int) (((float) newWidth) / bitmapAspectRatio);
        } else {
            newHeight = (int) screenHeight;
            newWidth = (int) (((float) newHeight) * bitmapAspectRatio);
        }
        // The crop offsets split the overflow evenly. For 2560x1920 on a 1080x1920 screen they are
        // (2560 - 1080) / 2 = 740 and 0, which leaves a 1080x1920 result.
        return Bitmap.createBitmap(Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true), (int) ((((float) newWidth) - screenWidth) / 2.0f), (int) ((((float) newHeight) - screenHeight) / 2.0f), (int) screenWidth, (int) screenHeight);
    }
}
