/*
 * Horizontal list of color thumbnails filled from a ColorListProvider, with a back button. Both a
 * tapped color item and a back press go to one OnColorBgSelectedListener, and list positions map
 * straight to provider indices.
 */
package com.calmedor.photoframe.collage.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import com.calmedor.photoframe.R;
import com.calmedor.photoframe.collage.bean.WBHorizontalListView;

import unnamed.BaseItem;
import unnamed.ColorListProvider;
import unnamed.ThumbnailAdapter;

public class ViewTemplateColorBg extends FrameLayout implements AdapterView.OnItemClickListener {

  public OnColorBgSelectedListener listener;
  public ColorListProvider colorProvider;
  public ThumbnailAdapter adapter;
  public WBHorizontalListView colorList;
  public View backView;

  public ViewTemplateColorBg(Context context, AttributeSet attrs) {
    super(context, attrs);
    LayoutInflater inflater = (LayoutInflater) getContext()
        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    inflater.inflate(R.layout.view_template_colorbg, this, true);

    colorList = (WBHorizontalListView) findViewById(R.id.colorbgList);

    backView = findViewById(R.id.ly_back);
    // The back handler calls the listener without a null check, so setOnSizeColorBgSeletorListener
    // must be called before the back view can be tapped.
    backView.setOnClickListener(new BackClickListener());

    loadColors();

  }

  /**
   * After release colorProvider is null, so any later item click delivers a null item. loadColors
   * would also fail, because colorList is null.
   */
  public void release() {
    if (colorProvider != null) {
      colorProvider = null;
    }

    if (colorList != null) {
      colorList.setAdapter(null);
      colorList = null;
    }
    if (adapter != null) {
      adapter.release();
    }
    adapter = null;
  }

  public class BackClickListener implements OnClickListener {

    @Override
    public void onClick(View v) {
      listener.onBackClicked();
    }

  }

  public static interface OnColorBgSelectedListener {
    void onBackClicked();

    void onColorItemSelected(BaseItem item);
  }

  public void setOnSizeColorBgSeletorListener(
      OnColorBgSelectedListener listener) {
    this.listener = listener;
  }

  /**
   * Creates the provider only once and copies all its items into an array for the adapter. Any
   * previous adapter is released before being replaced. List position i shows provider item i,
   * which onItemClick relies on.
   */
  public final void loadColors() {
    if (colorProvider == null) {
      colorProvider = new ColorListProvider();
    }
    int count = colorProvider.getCount();
    BaseItem[] items = new BaseItem[count];
    for (int i = 0; i < items.length; i++) {
      items[i] = colorProvider.getItemAt(i);
    }
    if (adapter != null) {
      adapter.release();
    }
    adapter = null;
    colorList.setVisibility(View.VISIBLE);
    adapter = new ThumbnailAdapter(getContext(), items);
    adapter.setImageSize(40, 40);
    colorList.setAdapter(adapter);
    colorList.setOnItemClickListener(this);
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position,
      long id) {
    // Looks the item up again in the provider by position instead of reading it from the adapter.
    BaseItem item = null;

    if (colorProvider != null) {
      item = colorProvider.getItemAt(position);
    }
    if (listener != null) {
      listener.onColorItemSelected(item);
    }
  }

}
