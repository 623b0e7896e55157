/*
 * Frame screen with a tabbed ViewPager fed by FramePagerAdapter, and a toolbar whose home button
 * closes the screen. Moving to tab position 1 may show an online ad, at most once every five
 * minutes. The time of the last ad is stored through FeatureFlags in the ad's callback, so an ad
 * that never calls back does not start the wait.
 */
package com.calmedor.photoframe.activities;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.calmedor.photoframe.R;

import unnamed.FeatureFlags;
import unnamed.FramePagerAdapter;
import unnamed.OnlineAdsManager;

public class NewFrameActivity extends BaseActivity {
  @BindView public Toolbar mToolbar;
  @BindView public TabLayout mTabs;
  @BindView public ViewPager mViewPager;

  @Override public int getLayoutId() {
    return R.layout.activity_new_frame;
  }

  @Override public void initData() {

  }

  @Override public void initView() {
    setupToolbar();
    setupViewPager();
  }

  @Override public void onAdsRemoved() {
  }


  public final void setupViewPager() {
    FramePagerAdapter mAdapter =
        new FramePagerAdapter(this, I());
    mViewPager.setAdapter(mAdapter);
    mTabs.setupWithViewPager(mViewPager);
    mViewPager.c(new ViewPager.i() {
      @Override public void g(int position) {

      }

      // Position 1 checks the stored time first. For example, if the last ad was at t, a switch at
      // t+200000 ms returns early, because 300000 ms have not passed.
      @Override public void j(int position) {
        if(position==1){
          if (System.currentTimeMillis() - FeatureFlags.getLong("show_ads_online")
              < 5 * 60 * 1000) {
            return;
          }
          if(!FeatureFlags.getBoolean("LSLA_REMOVE_ADS")){
            OnlineAdsManager.getInstance().show(() -> {
              FeatureFlags.putLong("show_ads_online", System.currentTimeMillis());
            });
          }
        }
      }

      @Override public void f(int position, float positionOffset, int positionOffsetPixels) {

      }
    });
  }

  public final void setupToolbar() {
    Y(mToolbar);
    R().r(true);
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      // The home item finishes the activity, and the call still falls through to super afterwards.
      case android.R.id.home:
        finish();
        break;
    }
    return super.onOptionsItemSelected(item);
  }
}
