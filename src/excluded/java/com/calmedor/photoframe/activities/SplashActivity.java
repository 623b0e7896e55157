/*
 * Splash screen that counts launches in Prefs and requests external storage read and write
 * permission. On grant, it prepares a hidden folder tree under external storage by saving the
 * bundled "thumb" and "temp" assets as PNGs, choosing to copy, wipe and recopy, or skip based on
 * which folders exist and a first-run flag. Once permission is recorded, each resume posts a
 * runnable that, unless the activity is paused, starts a task deleting cache files whose names end
 * in "saving" and opens HomeActivity. Denial shows a toast and finishes.
 */
package com.calmedor.photoframe.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Handler;
import android.widget.Toast;

import com.calmedor.photoframe.R;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import unnamed.FrameFavorites;
import unnamed.Permissions;
import unnamed.PermissionListener;
import unnamed.PermissionRequest;
import unnamed.Prefs;
import unnamed.ToastUtils;

public class SplashActivity extends BaseActivity {
    /**
     * The root and its .TEMP and .THUMB children are computed once, when the class loads, from the
     * external storage directory.
     */
    public static final String ROOT_DIR_PATH = Environment.getExternalStorageDirectory() + "/.SAMPLEDEV";
    public static final String TEMP_DIR_PATH = Environment.getExternalStorageDirectory() + "/.SAMPLEDEV/.TEMP";
    public static final String THUMB_DIR_PATH = Environment.getExternalStorageDirectory() + "/.SAMPLEDEV/.THUMB";
    public AVLoadingIndicatorView loadingIndicator;
    public ClearCacheTask clearCacheTask;
    /**
     * Created along with the activity, so posted runnables run on the main thread.
     */
    public Handler handler = new Handler();
    /**
     * Set in onPause and cleared at the end of onResume; navigateToHome checks it when the
     * runnable runs.
     */
    public boolean paused;
    /**
     * Gates navigation in onResume; it is set only from the permission callbacks.
     */
    public boolean permissionGranted;

    @Override
    public int getLayoutResId() {
        return R.layout.splashscreen;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        loadingIndicator = findViewById(R.id.loadingSplash);
        loadingIndicator.show();
        // Launch counter: reads the stored value, adds one and writes it back on each initData.
        Prefs.putInt(this, "time_call_app", Prefs.getInt(this, "time_call_app") + 1);

        PermissionRequest permissionRequest = Permissions.with(this);
        permissionRequest.setListener(new PermissionListener() {
                    @Override
                    public void onGranted() {
                        permissionGranted = true;

                        File rootDir = new File(ROOT_DIR_PATH);

                        FrameFavorites mFrameFavorites = new FrameFavorites(SplashActivity.this);

                        SharedPreferences pref = getSharedPreferences("MY_SHARED", 0);

                        // No root: reset favorites and copy. Root present but either child
                        // missing: reset, wipe the root and recopy. All present: reset and recopy
                        // only while IS_FIRST is unset or true, and the flag is cleared first.
                        if (rootDir.exists() && rootDir.isDirectory()) {
                            File tempDir = new File(TEMP_DIR_PATH);
                            File thumbDir = new File(THUMB_DIR_PATH);

                            if (thumbDir.exists() && thumbDir.isDirectory() && tempDir.exists() && tempDir.isDirectory()) {
                                boolean isFirst = pref.getBoolean("IS_FIRST", true);
                                if (isFirst) {

                                    pref.edit().putBoolean("IS_FIRST", false).apply();
                                    mFrameFavorites.reset();
                                    new ResetAndCopyTask().execute();
                                }

                            } else {
                                mFrameFavorites.reset();
                                new ResetAndCopyTask().execute();
                            }

                        } else {
                            mFrameFavorites.reset();
                            new CopyAssetsTask().execute();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                        permissionGranted = false;
                        ToastUtils.makeText(SplashActivity.this, getString(R.string.permission_denied), Toast.LENGTH_LONG).show();
                        finish();
                    }
                });
        permissionRequest.setRationale(getString(R.string.noti_permission));
        // The listener and rationale are set before request, so the result has somewhere to go.
        permissionRequest.setPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        permissionRequest.request();
    }

    @Override
    public void bindListeners() {

    }

    public Runnable navigateRunnable = new Runnable() {
        @Override
        public void run() {
            navigateToHome();
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Removes a pending navigation so it can't start HomeActivity after this activity is
            // destroyed.
            handler.removeCallbacks(navigateRunnable);
        }
        if (loadingIndicator != null) {
            loadingIndicator.hide();
            loadingIndicator = null;
        }

        if (clearCacheTask != null) {
            try {
                // cancel(true) may interrupt the background thread, but the delete loop never
                // checks isCancelled, so deletion can still run to the end.
                clearCacheTask.cancel(true);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void onPause() {
        paused = true;
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (permissionGranted) {
            // The 1 ms delay runs navigation as a separate main-thread message after onResume
            // returns; each resume with permission posts it again.
            handler.postDelayed(navigateRunnable, 1);
        }
        paused = false;
    }

    private void navigateToHome() {
        // Skips navigation if the activity paused between posting and running, e.g. the user left
        // within that delay.
        if (!paused) {
            clearCacheTask = new ClearCacheTask();
            clearCacheTask.execute();

            Intent navigateToHome = new Intent(SplashActivity.this, HomeActivity.class);
            navigateToHome.putExtra("show_ads_splash", 109);
            startActivity(navigateToHome);
            finish();
            // Called after finish with 0, 0 to suppress the transition animation.
            overridePendingTransition(0, 0);
        }
    }

    public class ResetAndCopyTask extends AsyncTask<Void, Void, Void> {
        @Override
        public Void doInBackground(Void... params) {
            File dirExist = new File(ROOT_DIR_PATH);
            // Copies only if deleteRecursive reports that the root itself was removed.
            if (deleteRecursive(dirExist)) {
                copyAssetFiles("thumb", THUMB_DIR_PATH);
                copyAssetFiles("temp", TEMP_DIR_PATH);
            }
            return null;
        }
    }

    public class ClearCacheTask extends AsyncTask<Void, Void, Void> {

        @Override
        public Void doInBackground(Void... params) {
            File dir = new File(Environment.getExternalStorageDirectory() + "/" +
                    getString(R.string.image_path));
            // listFiles returns null for a missing or unreadable directory, and in that case
            // nothing is deleted.
            File file[] = dir.listFiles(new CacheFileFilter());
            if (file != null && file.length > 0) {
                for (File f : file)
                    f.delete();
            }
            return null;
        }
    }

    public class CopyAssetsTask extends AsyncTask<Void, Void, Void> {
        @Override
        public Void doInBackground(Void... params) {
            copyAssetFiles("thumb", THUMB_DIR_PATH);
            copyAssetFiles("temp", TEMP_DIR_PATH);
            return null;
        }
    }

    /**
     * Decodes each asset in rootPath to a Bitmap and re-encodes it as PNG named one_<index>.png in
     * dirPath, so the original names and formats are not kept and the index follows the order
     * returned by list. E.g. the third entry becomes one_2.png. An existing file with that name is
     * replaced, and each saved file is passed to the media scanner.
     */
    public final void copyAssetFiles(String rootPath, String dirPath) {
        AssetManager assetManager = getAssets();
        String[] files;
        try {
            files = assetManager.list(rootPath);


            for (int i = 0; i < files.length; i++) {
                InputStream in = assetManager.open(rootPath + "/" + files[i]);
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                in.close();
                File path = new File(dirPath);
                // mkdirs runs for every asset but returns true only when it actually creates the
                // directory, so .nomedia is added only on that first creation.
                boolean isDirectoryCreated = path.mkdirs();
                if (isDirectoryCreated) {
                    File nomedia = new File(dirPath + "/" + ".nomedia");
                    if (!nomedia.exists()) {
                        nomedia.createNewFile();
                    }
                }
                String saveName = "one_" + i + ".png";
                File file = new File(path, saveName);

                if (file.exists())
                    file.delete();
                try {
                    FileOutputStream out = new FileOutputStream(file);
                    try {
                        // The quality value is ignored for PNG, which is lossless.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                        out.flush();
                    } finally {
                        out.close();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                MediaScannerConnection.scanFile(this, new String[]{file.toString()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String path, Uri uri) {


                    }
                });

            }
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Depth-first: the children go first because File.delete fails on a non-empty directory. The
     * results for child entries are ignored; only deleting this path decides the return value, so
     * a path that doesn't exist returns false.
     */
    public static boolean deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory.exists()) {
            File[] files = fileOrDirectory.listFiles();
            if (files == null) {
                return true; // not a directory, or its contents cannot be listed
            }

            for (int i = 0; i < files.length; i++) {
                if (files[i].isDirectory()) {
                    deleteRecursive(files[i]);
                } else {
                    files[i].delete();
                }
            }
        }
        return (fileOrDirectory.delete());
    }

    public class CacheFileFilter implements FilenameFilter {

        @Override
        public boolean accept(File dir, String name) {
            // The match is case-insensitive on the end of the whole name, with no dot needed:
            // "IMG.SAVING" and "fooSaving" both pass.
            if (name.toLowerCase().endsWith("saving")) {
                return true;
            }
            return false;
        }
    }
}
