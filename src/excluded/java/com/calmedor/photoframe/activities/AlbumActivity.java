/*
 * Shows the PNG images in one external-storage directory as a grid grouped by the day each file
 * was last modified, and opens a slideshow when an image is tapped. BaseActivity's onCreate calls
 * initViews first, which sets up the banner, the date format and the grid, and then initContent,
 * which starts LoadImagesTask. The task deletes leftover files ending in "saving", sorts the PNGs
 * newest first, and fills items with a date string ahead of each day's AlbumImage entries.
 * onPostExecute builds the LibraryAdapter from that list and registers this activity as its click
 * listener. onImageClick rescans the directory to build the slideshow's path list for the tapped
 * day.
 */
package com.calmedor.photoframe.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.gms.ads.AdView;
import com.calmedor.photoframe.R;
import com.calmedor.photoframe.adapter.LibraryAdapter;

import java.io.File;
import java.io.FilenameFilter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import unnamed.e0;
import unnamed.AdManager;
import unnamed.AlbumImage;
import unnamed.FeatureFlags;
import unnamed.InterstitialAdManager;
import unnamed.OnAlbumItemClickListener;

public class AlbumActivity extends BaseActivity implements OnAlbumItemClickListener {

    @BindView(R.id.rv_library)
    public RecyclerView mRvLibrary;
    @BindView(R.id.toolbar)
    public Toolbar mToolbar;
    @BindView(R.id.adView)
    public AdView adView;
    @BindView(R.id.txt_empty)
    public TextView txtEmpty;

    /**
     * Mixed list handed to the adapter: a date String comes before the AlbumImage entries of that
     * day, so positions and item types depend on the sort and grouping in LoadImagesTask.
     */
    public List<Object> items;
    /**
     * Paths of the images that share the tapped image's day, newest first, rebuilt on every
     * onImageClick and handed to SlideShowActivity.
     */
    public List<String> paths;
    public SimpleDateFormat dateFormat;
    /**
     * Scratch field that both LoadImagesTask and onImageClick overwrite with the formatted day of
     * the file being examined.
     */
    public String date;

    public LibraryAdapter adapter;
    public LoadImagesTask loadTask;

    /**
     * Elapsed-realtime timestamp of the last slideshow launch, used to drop taps that arrive
     * within 800 ms of it.
     */
    public long lastClickTime;

    @Override
    public int getLayoutId() {
        return R.layout.activity_album;
    }

    @Override
    public void hideAds() {
        adView.setVisibility(View.GONE);
    }

    @Override
    public void initContent() {
        paths = new ArrayList<>();
        items = new ArrayList<>();
        // A new task is created here because an AsyncTask instance can only be executed once, and
        // onDestroy cancels this one.
        loadTask = new LoadImagesTask();
        loadTask.execute();
    }

    @Override
    public void initViews() {
        if (!FeatureFlags.getBoolean("LSLA_REMOVE_ADS")) {
            AdManager.getInstance().loadBanner(this, adView);
        }
        // The formatter must exist before initContent starts the task that formats with it. Two
        // files fall in the same group only if their timestamps format to the same text in the
        // device's default locale and time zone.
        dateFormat = new SimpleDateFormat("d MMM yyyy");
        mRvLibrary.setHasFixedSize(true);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, getSpanCount());
        // Header items span the whole row
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Headers take the full span (5 or 4 columns), so each date label sits on its own
                // row; images take one cell.
                return adapter.isHeader(position) ? getSpanCount() : 1;
            }
        });
        mRvLibrary.setLayoutManager(gridLayoutManager);

        setupToolbar();
    }

    @Override
    public void onBackPressed() {
        // The interstitial is requested only while the remove-ads flag is unset, and its callback
        // is empty. The activity closes right after through super.onBackPressed either way.
        if (!FeatureFlags.getBoolean("LSLA_REMOVE_ADS")){
            InterstitialAdManager.getInstance().show(() -> {
            });
        }
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_album, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // cancel(true) asks for doInBackground to be interrupted, and a cancelled task delivers to
        // onCancelled instead of onPostExecute, so the views are not touched after destruction.
        if (loadTask != null) {
            try {
                loadTask.cancel(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.action_info) {
            showInfoDialog();
        } else if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onImageClick(String date, String path) {

        // The directory is listed again instead of reusing items, so the slideshow reflects the
        // files on disk at tap time.
        File ecgDir = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.image_path));
        File[] files = ecgDir.listFiles(new PngFileFilter());
        int index = 0;
        if (files != null && files.length > 0) {
            paths.clear();
            // Comparing f2 to f1 sorts descending by lastModified, so the newest file comes first,
            // the same order the grid uses.
            Arrays.sort(files, (f1, f2) -> Long.valueOf(f2.lastModified()).compareTo(f1.lastModified()));
            for (File file : files) {
                this.date = dateFormat.format(new Date(file.lastModified()));
                // Only files whose formatted day equals the tapped item's date string are kept.
                if (date.equals(this.date)) {
                    paths.add(file.getAbsolutePath());
                }
            }
            // The loop runs downward and overwrites index on each match, so the lowest matching
            // position wins. If the path is absent, index stays 0. Example: paths [a, b, c] with
            // path b gives index 1.
            for (int i = paths.size() - 1; i >= 0; i--) {
                if (path.equals(paths.get(i))) {
                    index = i;
                }
            }
            // A tap within 800 ms of the previous launch returns here after paths has already been
            // rebuilt. When no PNG is found, nothing is launched at all.
            if (SystemClock.elapsedRealtime() - lastClickTime < 800) {
                return;
            }
            lastClickTime = SystemClock.elapsedRealtime();
            Intent intent = new Intent(this, SlideShowActivity.class);
            intent.putExtra("pos", index);
            // The cast holds because paths is created as an ArrayList in initContent.
            intent.putStringArrayListExtra("images", (ArrayList<String>) paths);
            startActivity(intent);
        }
    }

    /**
     * Gives five columns when the width is at least the height and four otherwise. Example: a 1080
     * by 2340 display gives 4. The value is read from the current display on every call, so it
     * follows rotation.
     */
    public int getSpanCount() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;
        int spanCount = 5;
        if (width < height) {
            spanCount = 4;
        }
        return spanCount;
    }

    public class PngFileFilter implements FilenameFilter {

        @Override
        public boolean accept(File dir, String filename) {
            return filename.toLowerCase().endsWith(".png");
        }
    }

    /**
     * Matches names ending in "saving", ignoring case; LoadImagesTask deletes these files before
     * it builds the image list.
     */
    public class TempFileFilter implements FilenameFilter {

        @Override
        public boolean accept(File dir, String filename) {
            return filename.toLowerCase().endsWith("saving");
        }
    }

    public class LoadImagesTask extends AsyncTask<Void, Void, List<Object>> {

        @Override
        public List<Object> doInBackground(Void... voids) {
            File ecgDir = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.image_path));
            File[] files = ecgDir.listFiles(new PngFileFilter());
            final File[] tempfiles = ecgDir.listFiles(new TempFileFilter());

            // Leftover files are removed before the PNG list is grouped, so only finished images
            // reach the grid.
            if (tempfiles != null && tempfiles.length > 0) {
                for (File file : tempfiles) {
                    file.delete();
                }
            }
            if (files != null && files.length > 0) {
                Arrays.sort(files, (f1, f2) -> Long.valueOf(f2.lastModified()).compareTo(f1.lastModified()));
                for (File file : files) {
                    date = dateFormat.format(new Date(file.lastModified()));
                    // contains uses equals, so each day's header is added once, just before its
                    // first image. Because the files are sorted newest first, a day's images
                    // follow its header in one run. Example: files from days A, A, B give [A, img,
                    // img, B, img].
                    if (!items.contains(date)) {
                        items.add(date);
                    }
                    items.add(new AlbumImage(date, file.getAbsolutePath()));
                }
            }
            // Returns the activity's own items list, which onPostExecute passes to the adapter.
            return items;
        }

        @Override
        public void onPostExecute(List<Object> list) {
            if (list != null) {

                // The empty-state text shows when no PNG was found or the directory could not be
                // listed.
                txtEmpty.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);

                adapter = new LibraryAdapter(AlbumActivity.this, list);
                mRvLibrary.setAdapter(adapter);
                adapter.j();
                adapter.setOnItemClickListener(AlbumActivity.this);
            }
        }
    }

    public final void setupToolbar() {
        setSupportActionBar(mToolbar);
        R().s(false);
    }

    public final void showInfoDialog() {
        e0.a builder = new e0.a(this);
        builder.n(getString(R.string.album_path));
        builder.g(getString(R.string.txt_current_path));
        builder.l(getString(R.string.got_it), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.a().show();
    }
}
