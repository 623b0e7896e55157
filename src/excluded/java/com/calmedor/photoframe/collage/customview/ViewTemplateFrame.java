/*
 * Horizontal list of image-frame thumbnails from a FrameListProvider, loaded at construction. A
 * tap moves the highlight and reports the provider item and its position to one
 * OnFrameSelectedListener. setBorder moves the highlight from outside without notifying anyone.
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
import unnamed.FrameItem;
import unnamed.FrameListProvider;
import unnamed.ThumbnailAdapter;

public class ViewTemplateFrame extends FrameLayout implements AdapterView.OnItemClickListener{

	 
	public OnFrameSelectedListener listener;
	public FrameListProvider frameProvider;
	public ThumbnailAdapter adapter;
	public WBHorizontalListView frameList;
	
	public ViewTemplateFrame(Context context,AttributeSet attrs ){
		super(context, attrs);
				LayoutInflater inflater = (LayoutInflater) getContext()
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				inflater.inflate(R.layout.collage_view_template_frame, this, true);
				
				frameList = (WBHorizontalListView)findViewById(R.id.frameList);
				loadFrames();
	}
	public void release() {
		if (frameProvider != null) {
			frameProvider = null;
		}

		if (frameList != null) {
			frameList.setAdapter(null);
			frameList = null;
		}
		if (adapter != null) {
			adapter.release();
		}
		adapter = null;
	}
	public static interface OnFrameSelectedListener{
		void onFrameSelected(BaseItem item,int position);
	}
	
	public void setOnTemplateFrameSeletorListener(
			OnFrameSelectedListener listener) {
		this.listener = listener;
	}
	
	/**
	 * The provider is created once, for FrameItem.FrameType.IMAGE, and list position i shows
	 * provider item i. Any previous adapter is released first. The highlight starts at position 1,
	 * not 0, until a tap or setBorder moves it.
	 */
	public final void loadFrames() {
		if (frameProvider == null) {
			frameProvider = new FrameListProvider(getContext(), FrameItem.FrameType.IMAGE);
		}
		int count = frameProvider.getCount();
		BaseItem[] items = new BaseItem[count];
		for (int i = 0; i < items.length; i++) {
			items[i] = frameProvider.getItemAt(i);
		}
		if (adapter != null) {
			adapter.release();
		}
		adapter = null;

		adapter = new ThumbnailAdapter(getContext(), items);
		adapter.setSelectedPosition(1);

	    adapter.setItemSize(65, 55, 55);	
		frameList.setAdapter(adapter);
		frameList.setOnItemClickListener(this);
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// After release the provider is null, yet the listener still fires, with a null item but
		// the real position.
		BaseItem item = null;
		adapter.setSelectedPosition(position);
		if (frameProvider != null) {
			item = frameProvider.getItemAt(position);
		}
		if (listener != null) {
			listener.onFrameSelected(item, position);
		}

	}
	/**
	 * Needs the adapter built by loadFrames; after release it is null and this call throws.
	 */
	public void setBorder(int index) {
		adapter.setSelectedPosition(index);
	}	
}
