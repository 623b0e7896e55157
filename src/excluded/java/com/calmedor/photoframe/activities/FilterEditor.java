/*
 * Lets the user choose a filter for a bitmap shared through the application object and returns the
 * result to the caller. initViews reads the bitmap from MyApplication. initContent fills a
 * horizontal filter list with this activity as its listener. onFilterSelected renders the chosen
 * effect from the unchanged original. The done action writes the filtered bitmap back and finishes
 * with RESULT_OK.
 */
package com.calmedor.photoframe.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calmedor.photoframe.R;
import com.calmedor.photoframe.adapter.FilterAdapter;
import com.calmedor.photoframe.application.MyApplication;

import unnamed.EffectFactory;
import unnamed.EffectPipeline;
import unnamed.FilterSelectListener;
import unnamed.FrameConfig;
import unnamed.ImageEffect;

public class FilterEditor extends BaseActivity implements FilterSelectListener {

    @BindView(R.id.toolbar)
    public Toolbar mToolbar;
    @BindView(R.id.iv_filter)
    public ImageView ivFilter;
    @BindView(R.id.rv_filter)
    public RecyclerView rvFilter;

    /**
     * Source for every filter and never replaced, so picking a second filter does not stack on the
     * first.
     */
    public Bitmap originalBitmap;
    public Bitmap filteredBitmap;

    public MyApplication app;

    @Override
    public int getLayoutId() {
        return R.layout.activity_filter_editor;
    }

    @Override
    public void initViews() {
        setSupportActionBar(mToolbar);
        R().r(true);
        R().s(false);
        app = (MyApplication) getApplicationContext();

        originalBitmap = app.getBitmap();
        // filteredBitmap starts as the original, so pressing done without picking a filter stores
        // the same bitmap back.
        filteredBitmap = originalBitmap;
        ivFilter.setImageBitmap(originalBitmap);
    }

    @Override
    public void initContent() {
        //Filter adapter
        rvFilter.setHasFixedSize(true);
        rvFilter.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        FilterAdapter adapter = new FilterAdapter(this);
        rvFilter.setAdapter(adapter);
        adapter.j();
        adapter.setOnFilterSelectListener(this);
    }

    @Override
    public void hideAds() {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_filter, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Going up finishes without setting a result and leaves the shared bitmap unchanged.
            finish();
        } else if (item.getItemId() == R.id.action_done) {
            try {
                // The shared bitmap is replaced before setResult, so the caller finds the new one
                // when it gets RESULT_OK. An exception here is only logged, and the result is
                // still OK.
                app.setBitmap(filteredBitmap);
            } catch (Exception e) {
                e.printStackTrace();
            }
            setResult(RESULT_OK, new Intent());
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onFilterSelected(int position) {
        // position indexes FrameConfig.FilterList.types, so the adapter's item order has to match
        // that list. A fresh EffectPipeline is built for each selection.
        ImageEffect mEffect = EffectFactory.createEffect(this,
              FrameConfig.FilterList.types.get(position));
        EffectPipeline effPipe = new EffectPipeline(this);
        effPipe.setEffect(mEffect);
        filteredBitmap = effPipe.apply(originalBitmap);
        ivFilter.setImageBitmap(filteredBitmap);
    }
}
