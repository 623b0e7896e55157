/*
 * Shows a swipeable pager over image paths passed in the launching intent, opening at the
 * requested position and tracking which path is under view. The share, set-wallpaper and delete
 * actions all act on that tracked currentPath. Setting the wallpaper decodes the file downsampled
 * and rotated per its EXIF orientation on a background task, then center-crops it to the display
 * before handing it to WallpaperManager. Deleting removes the file, tells the media scanner, drops
 * the entry from the list and turns the confirm dialog into a notice. Pressing back, or deleting
 * the last image, returns to AlbumActivity with CLEAR_TOP.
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
import android.net.Uri;
import android.os.AsyncTask;
import android.os.SystemClock;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmedor.photoframe.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import unnamed.ImageSliderAdapter;
import unnamed.MessageDialog;

public class SlideShowActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    @BindView(R.id.viewpager)
    public ViewPager mViewPager;
    /**
     * Index into imagePaths of the selected page; it changes only in onPageSelected, and delete
     * removes the list entry at this index.
     */
    public int currentPosition;
    public List<String> imagePaths;
    /**
     * Path used by share, wallpaper and delete; it is first set in initViews, then reset on every
     * onPageScrolled callback from the position the pager reports.
     */
    public String currentPath;
    public ImageSliderAdapter imageAdapter;
    /**
     * elapsedRealtime of the last accepted share tap, kept for the 800 ms throttle in shareImage.
     */
    public long lastShareTime;
    /**
     * Held so onDestroy can dismiss a dialog that is still showing.
     */
    public MessageDialog deleteDialog;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_image_slider;
    }


    @OnClick
    public void setWall() {
        new SetWallpaperTask().execute();

    }

    @OnClick
    public void shareImage() {
        // elapsedRealtime is monotonic, so wall-clock changes don't affect the throttle; e.g. a
        // previous share at 10000 ms and a tap at 10500 ms gives 500 < 800, so the tap is ignored.
        if (SystemClock.elapsedRealtime() - lastShareTime < 800) return;

        lastShareTime = SystemClock.elapsedRealtime();
        try {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("image/*");
            Uri uri = Uri.fromFile(new File(currentPath));
            share.putExtra(Intent.EXTRA_STREAM, uri);
            startActivity(Intent.createChooser(share, getResources().getString(R.string.share_with)));
        } catch (Exception e) {
            Log.v("FreeCollageFragment", "Error sharing photo");
        }
    }

    @Override
    public void initViews() {

        // A missing "images" list or a "pos" outside the list makes the get on the following lines
        // throw.
        imagePaths = getIntent().getStringArrayListExtra("images");
        currentPosition = getIntent().getIntExtra("pos", 0);
        currentPath = imagePaths.get(currentPosition);
        imageAdapter = new ImageSliderAdapter(this, imagePaths);
        mViewPager.setAdapter(imageAdapter);
        imageAdapter.notifyDataChanged();
        // The jump happens before the listener is added, so this first move doesn't reach
        // onPageScrolled or onPageSelected; currentPath was set directly above instead.
        mViewPager.setCurrentItem(currentPosition, false);
        mViewPager.addOnPageChangeListener(this);
    }


    /**
     * Scales the bitmap, keeping its aspect ratio, so it covers the whole display, then cuts out
     * the centered display-sized window. Example: display 1080x1920 (ratio 0.5625), bitmap
     * 2000x1000 (ratio 2.0): the screen ratio is not greater, so height becomes 1920 and width
     * 3840, x shift (3840-1080)/2 = 1380, y shift 0, and the result is 1080x1920.
     */
    public final Bitmap cropToScreen(Bitmap wallpaperBitmap) {
        float screenRatio;
        float bitmapRatio;
        int scaledBitmapWidth;
        int scaledBitmapHeight;

        int wallpaperWidth = wallpaperBitmap.getWidth();
        int wallpaperHeight = wallpaperBitmap.getHeight();

        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        float screenWidth = display.getWidth();
        float screenHeight = display.getHeight();

        screenRatio = screenWidth / screenHeight;
        bitmapRatio = (float) wallpaperWidth / (float) wallpaperHeight;

        // A relatively wider screen means matching widths and letting the height overflow;
        // otherwise heights match and the width overflows.
        if (screenRatio > bitmapRatio) {
            // screen are wider than wallpaper - scale bitmap to fit screen
            scaledBitmapWidth = (int) screenWidth;
            scaledBitmapHeight = (int) ((float) scaledBitmapWidth / bitmapRatio);
        } else {
            // screen are higher than wallpaper - scale bitmap to fit screen
            scaledBitmapHeight = (int) screenHeight;
            scaledBitmapWidth = (int) ((float) scaledBitmapHeight * bitmapRatio);
        }

        // Resize the wallpaper accordingly.
        Bitmap scaled = Bitmap.createScaledBitmap(
                wallpaperBitmap, scaledBitmapWidth, scaledBitmapHeight, true);

        // Crop it.
        int xPixelShift = (int) ((scaledBitmapWidth - screenWidth) / 2);
        // Each shift is half the overflow on its axis, so it is zero on the axis that was matched
        // exactly.
        int yPixelShift = (int) ((scaledBitmapHeight - screenHeight) / 2);
        Bitmap cropped = Bitmap.createBitmap(
                scaled, xPixelShift, yPixelShift, (int) screenWidth, (int) screenHeight);

        return cropped;
    }

    /**
     * Two passes over the file: a bounds-only decode to learn the size, then a pixel decode with a
     * power-of-two sample size, followed by rotation from EXIF. A FileNotFoundException from
     * opening either stream propagates to the caller.
     */
    public final Bitmap decodeScaledFile(String file) throws FileNotFoundException {
        Display display = getWindowManager().getDefaultDisplay();
        int screenW = display.getWidth();
        int screenH = display.getHeight();
        File input = new File(file);
        BitmapFactory.Options options = new BitmapFactory.Options();

        float rot = 0.0f;


        // Only outWidth and outHeight are filled in this pass; no pixel memory is allocated.
        options.inJustDecodeBounds = true;
        FileInputStream boundsStream = new FileInputStream(input);
        try {
            BitmapFactory.decodeStream(boundsStream, null, options);
        } finally {
            closeQuietly(boundsStream);
        }

        try {
            // An unreadable EXIF block or a missing tag gives no rotation; only the 90, 180 and
            // 270 orientations rotate, and every other value falls to 0.
            ExifInterface exif = new ExifInterface(file);
            switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rot = 90F;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rot = 180F;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rot = 270F;
                    break;
                default:
                    rot = 0F;
                    break;
            }
        } catch (IOException e) {
            rot = 0F;
        }

        int sampleSize = 1;
        // Sample against the shorter screen side
        if (screenW >= screenH)
            screenW = screenH;

        int imageW = options.outWidth;
        int imageH = options.outHeight;

        // Halves width, then height, and doubles sampleSize only while both halves stay at least
        // the shorter screen side. Example: short side 1080, image 4000x3000: 2000 and 1500 both
        // pass, so the size is 2; next 1000 < 1080 stops it, so it decodes at about 2000x1500. An
        // image narrower than twice the short side keeps size 1.
        while (true) {
            imageW /= 2;
            if (imageW < screenW)
                break;

            imageH /= 2;
            if (imageH < screenW)
                break;

            sampleSize *= 2;
        }
        // New options so inJustDecodeBounds from the first pass is off for the pixel decode.
        options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        Bitmap bitmap;
        FileInputStream pixelStream = new FileInputStream(input);
        try {
            bitmap = BitmapFactory.decodeStream(pixelStream, null, options);
        } finally {
            closeQuietly(pixelStream);
        }

        // Photo is not rotated is rotation is cero
        if (rot != 0.0f) {
            Matrix matrixRotate = new Matrix();
            matrixRotate.postRotate(rot);
            // The rotated copy replaces the decoded bitmap, which is recycled right after to free
            // its pixels.
            Bitmap bitmapRotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrixRotate, true);
            bitmap.recycle();
            bitmap = bitmapRotated;
        }

        return bitmap;
    }

    /**
     * Close errors are ignored so that, inside the finally blocks, they don't replace the decode
     * result or its exception.
     */
    private static void closeQuietly(FileInputStream stream) {
        try {
            stream.close();
        } catch (IOException ignored) {
        }
    }

    @Override
    public void initData() {
        imagePaths = new ArrayList<>();
    }

    @Override
    public void bindListeners() {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // currentPath follows each scroll callback, while currentPosition changes only when a page
        // is selected.
        currentPath = imagePaths.get(position);
    }

    @Override
    public void onPageSelected(int position) {
        currentPosition = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onBackPressed() {
        Intent callHome = new Intent(SlideShowActivity.this, AlbumActivity.class);
        // CLEAR_TOP removes the activities above an existing AlbumActivity, and finishing this one
        // keeps it off the stack.
        callHome.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(callHome);
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing here avoids leaking the dialog's window once the activity is gone.
        if (deleteDialog != null) {
            deleteDialog.dismiss();
            deleteDialog = null;
        }
    }

    @OnClick
    public void deleteCollage() {

        // On confirm, the same dialog is reused as a notice: its texts change, its type is set to
        // 2, and its callback is cleared, so a second press cannot delete again.
        deleteDialog = new MessageDialog(this, 3);
        deleteDialog.setTitle(getString(R.string.are_you_sure));
        deleteDialog.setMessage(getString(R.string.message_content));
        deleteDialog.setButtonText(getString(R.string.confirm_delete));
        deleteDialog.setCallback(new MessageDialog.Callback() {
            @Override
            public void onConfirm(MessageDialog dialog) {
                dialog.setCancelable(true);
                File file = new File(currentPath);
                // The delete result is not checked; the scanner broadcast asks the media store to
                // update the entry for that path.
                file.delete();
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.fromFile(new File(currentPath))));

                // Uses the int overload, so the entry at the selected index is removed, not a
                // matching string.
                imagePaths.remove(currentPosition);
                imageAdapter.notifyDataChanged();

                // When no images remain, it returns to the album; the dialog is still reconfigured
                // below after finish.
                if (imagePaths.size() <= 0) {
                    Intent callHome = new Intent(SlideShowActivity.this, AlbumActivity.class);
                    callHome.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(callHome);
                    finish();
                }
                dialog.setTitle(getString(R.string.deleted));
                dialog.setMessage(getString(R.string.noti_content_delete));
                dialog.setButtonText(getString(R.string.oke));
                dialog.setCallback(null);
                dialog.setDialogType(2);
            }
        });
        deleteDialog.show();
    }

    /**
     * onPreExecute shows a non-cancelable progress dialog on the main thread, doInBackground
     * decodes, crops and sets the wallpaper off it, and onPostExecute toasts only if that
     * succeeded, then always dismisses the dialog.
     */
    public class SetWallpaperTask extends AsyncTask<Void, Void, Void> {
        public ProgressDialog progressDialog;
        private boolean wallpaperSet;

        @Override
        public Void doInBackground(Void... voids) {
            try {

                Bitmap bitmap = decodeScaledFile(currentPath);
                WallpaperManager.getInstance(SlideShowActivity.this).setBitmap(cropToScreen(bitmap));
                // Reached only if decoding, cropping and setBitmap all finish; an IOException
                // leaves the flag false, so no toast is shown.
                wallpaperSet = true;
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            if (wallpaperSet) {
                Toast.makeText(SlideShowActivity.this, getString(R.string.set_wallpaper), Toast.LENGTH_SHORT).show();
            }
            progressDialog.dismiss();
        }

        @Override
        public void onPreExecute() {
            progressDialog = new ProgressDialog(SlideShowActivity.this);
            progressDialog.setCancelable(false);
            progressDialog.setMessage(getResources().getString(R.string.wallpaper_setting));
            progressDialog.show();
        }
    }
}
