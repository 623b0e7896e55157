/*
 * Shows a two-level background chooser: a main horizontal list of background entries, and a
 * secondary list that appears when the third main entry is tapped, with a back control to return.
 * Clicks in either list update the selection marks in both adapters and record the choice in
 * static fields on CollageActivity, so a new instance of this view restores it. Each pick is then
 * passed to one registered listener. initViews must run before any click, since it finds the lists
 * and builds the main adapter; the secondary adapter is created on first reveal, and
 * releaseAdapters frees both.
 */
package com.calmedor.photoframe.collage.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import com.calmedor.photoframe.R;
import com.calmedor.photoframe.activities.CollageActivity;
import com.calmedor.photoframe.collage.bean.WBHorizontalListView;

import unnamed.BackgroundAdapter;
import unnamed.BackgroundView;
import unnamed.BaseItem;

public class CollageBackgroundView extends FrameLayout implements BackgroundView {
    public Context context;
    public WBHorizontalListView mainListView;
    public WBHorizontalListView subListView;
    public View backLayout;
    public View colorLayout;
    public BackgroundAdapter mainAdapter;
    public BackgroundAdapter subAdapter;
    /**
     * Receives each background pick from both lists; while it is null, main-list clicks other than
     * position 2 and all secondary clicks are ignored.
     */
    public OnBgItemClickListener bgItemClickListener;

    public interface OnBgItemClickListener {
        /**
         * The int is the position within whichever list was tapped, so 3 can mean a main entry or
         * a secondary one; receivers must tell them apart by the item.
         */
        void onBgItemClick(BaseItem baseItem, int i);
    }

    public class MainItemClickListener implements AdapterView.OnItemClickListener {
        MainItemClickListener() {
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Item 2 opens the secondary list instead of selecting a background
            if (position == 2) {
                // The back control and color area become visible, while the main list turns
                // INVISIBLE rather than GONE, so it keeps its space in the layout.
                CollageBackgroundView.this.backLayout.setVisibility(View.VISIBLE);
                CollageBackgroundView.this.colorLayout.setVisibility(View.VISIBLE);
                CollageBackgroundView.this.mainListView.setVisibility(View.INVISIBLE);
                CollageBackgroundView.this.setupSubAdapter();
            } else if (CollageBackgroundView.this.bgItemClickListener != null && CollageBackgroundView.this.mainAdapter != null) {
                CollageActivity.lastBorderIndex = position;
                CollageBackgroundView.this.mainAdapter.setSelectedIndex(position);
                // Picking a main entry clears any secondary pick, both in the adapter and in the
                // shared index, so only one choice stays marked.
                if (CollageBackgroundView.this.subAdapter != null) {
                    CollageActivity.lastSelectedIndex = -1;
                    CollageBackgroundView.this.subAdapter.setSelectedColorIndex(-1);
                }
                CollageBackgroundView.this.bgItemClickListener.onBgItemClick((BaseItem) CollageBackgroundView.this.mainAdapter.getItem(position), position);
            }
        }
    }

    public class SubItemClickListener implements AdapterView.OnItemClickListener {
        SubItemClickListener() {
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (CollageBackgroundView.this.bgItemClickListener != null && CollageBackgroundView.this.subAdapter != null) {
                // Records the secondary pick and forces main index 2, the entry that opened this
                // list, so a view built later marks both.
                CollageActivity.lastSelectedIndex = position;
                CollageActivity.lastBorderIndex = 2;
                CollageBackgroundView.this.subAdapter.setSelectedColorIndex(position);
                CollageBackgroundView.this.mainAdapter.setSelectedIndex(2);
                CollageBackgroundView.this.bgItemClickListener.onBgItemClick((BaseItem) CollageBackgroundView.this.subAdapter.getItem(position), position);
            }
        }
    }

    public class BackClickListener implements OnClickListener {
        BackClickListener() {
        }

        @Override
        public void onClick(View v) {
            // Hides the back control with GONE but the color area only with INVISIBLE, so the
            // color area still reserves its space.
            CollageBackgroundView.this.backLayout.setVisibility(View.GONE);
            CollageBackgroundView.this.colorLayout.setVisibility(View.INVISIBLE);
            CollageBackgroundView.this.mainListView.setVisibility(View.VISIBLE);
        }
    }

    public CollageBackgroundView(Context context) {
        super(context);
        this.context = context;
        initViews(context);
    }

    public CollageBackgroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews(context);
    }

    public CollageBackgroundView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initViews(context);
    }

    /**
     * Detaches each adapter from its list before releasing it, then nulls the field; the next
     * setupSubAdapter call therefore builds a new secondary adapter.
     */
    public void releaseAdapters() {
        if (this.subAdapter != null) {
            this.subListView.setAdapter(null);
            this.subAdapter.release();
        }
        this.subAdapter = null;
        if (this.mainAdapter != null) {
            this.mainListView.setAdapter(null);
            this.mainAdapter.release();
        }
        this.mainAdapter = null;
    }

    public final void initViews(Context context) {
        ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.collage_view_image_bg_view, this, true);
        // The main list must be found before setupMainAdapter runs, because that method attaches
        // the adapter to it.
        this.mainListView = (WBHorizontalListView) findViewById(R.id.horizontalListView1);
        this.mainListView.setOnItemClickListener(new MainItemClickListener());
        setupMainAdapter();
        this.subListView = (WBHorizontalListView) findViewById(R.id.horizontalListView2);
        this.subListView.setOnItemClickListener(new SubItemClickListener());
        this.colorLayout = findViewById(R.id.color_layout);
        this.backLayout = findViewById(R.id.ly_back);
        this.backLayout.setOnClickListener(new BackClickListener());
    }

    /**
     * Replaces any existing main adapter, releasing the old one first, and marks the entry stored
     * in CollageActivity.lastBorderIndex before filling its items.
     */
    public void setupMainAdapter() {
        if (this.mainAdapter != null) {
            this.mainAdapter.release();
        }
        this.mainAdapter = new BackgroundAdapter(this.context, 1);
        this.mainAdapter.setSelectedIndex(CollageActivity.lastBorderIndex);
        this.mainAdapter.initItems();
        this.mainListView.setAdapter(this.mainAdapter);
    }

    public void setupSubAdapter() {
        // Created only on the first reveal; later reveals reuse it and only reapply the stored
        // secondary index.
        if (this.subAdapter == null) {
            this.subAdapter = new BackgroundAdapter(this.context, 0);
            this.subAdapter.initItems();
            this.subListView.setAdapter(this.subAdapter);
            this.mainAdapter.setSelectedColorIndex(CollageActivity.lastSelectedIndex);
            return;
        }
        this.mainAdapter.setSelectedColorIndex(CollageActivity.lastSelectedIndex);
    }

    public void setOnNewBgItemClickListener(OnBgItemClickListener listener) {
        this.bgItemClickListener = listener;
    }
}
