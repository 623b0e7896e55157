/*
 * Horizontal list of collage templates whose contents come from a TemplateManager supplied after
 * construction through setManager. A tap moves the highlight and passes the item's icon bitmap,
 * the item and its position to one OnTemplateChangedListener.
 */
package com.calmedor.photoframe.collage.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import com.calmedor.photoframe.R;
import com.calmedor.photoframe.activities.CollageActivity;
import com.calmedor.photoframe.collage.bean.WBHorizontalListView;

import unnamed.BaseItem;
import unnamed.TemplateManager;
import unnamed.ThumbnailAdapter;

public class ViewTemplateHorizonList extends FrameLayout implements
		AdapterView.OnItemClickListener {

	public OnTemplateChangedListener listener;
	public ThumbnailAdapter adapter;
    public TemplateManager templateProvider;
	public WBHorizontalListView templateList;

	
	/**
	 * The list stays empty and has no click listener until setManager runs, so onItemClick cannot
	 * fire before templateProvider is set.
	 */
	public ViewTemplateHorizonList(Context context, AttributeSet attrs) {
		super(context, attrs);

		LayoutInflater inflater = (LayoutInflater) getContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.view_collage_template, this, true);
		
		templateList = (WBHorizontalListView) findViewById(R.id.templateList);


	}

	public void release() {
		if (templateProvider != null) {
			templateProvider = null;
		}

		if (templateList != null) {
			templateList.setAdapter(null);
			templateList = null;
		}
		if (adapter != null) {
			adapter.release();
		}
		adapter = null;
	}

	public static interface OnTemplateChangedListener {
		void onTemplateChanged(Bitmap bitmap, BaseItem item, int position);
	}

	/**
	 * A null manager is ignored and the previous one is kept; a non-null one replaces it and
	 * reloads the list at once.
	 */
	public void setManager(TemplateManager manager) {
		if (manager != null) {
			templateProvider = manager;
			this.loadTemplates();
		}
	}

	public void setOnTemplateChangedListener(
			OnTemplateChangedListener listener) {
		this.listener = listener;
	}

	/**
	 * Requires templateProvider to be set. The starting highlight is read from the static
	 * CollageActivity.styleIndex each time the list loads, so it reflects that value at load time
	 * and not later changes.
	 */
	public final void loadTemplates() {
		int count = templateProvider.getCount();
		BaseItem [] items = new BaseItem[count];
		for(int i=0;i<items.length;i++)
			items[i] = templateProvider.getItemAt(i);
		if (adapter != null) {
			adapter.release();
		}
		adapter = null;

		adapter = new ThumbnailAdapter(getContext(), items);
		adapter.setSelectedPosition(CollageActivity.styleIndex);
	 	adapter.setItemSize(70,68,62);
		
		templateList.setAdapter(adapter);
		templateList.setOnItemClickListener(this);
	}


	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
		adapter.setSelectedPosition(position);
		// Reads the item from the provider by position, so list positions must stay equal to
		// provider indices.
		BaseItem item = templateProvider.getItemAt(position);
	    if (listener != null) {
			listener.onTemplateChanged(item.getIconBitmap(), item, position);
		}
	}
}
