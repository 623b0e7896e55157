package com.calmedor.photoframe.ui.view.bottom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmedor.photoframe.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import unnamed.BottomItemAdapter;
import unnamed.BottomMenuItem;
import unnamed.EditAction;
import unnamed.OnEditItemSelectedListener;

/**
 * An editor's bottom menu: a row of entries (icon over title) that opens the editor's tools, or,
 * with type "rotate", the rotate panel's turn and flip entries. With hasSelected the tapped entry
 * stays marked. A tap goes to the OnEditItemSelectedListener.
 */
public class BottomView extends LinearLayout {
    public static final int TYPE_TOOLS = 0;
    public static final int TYPE_ROTATE = 1;

    public final RecyclerView recyclerView;
    public final ArrayList<BottomMenuItem> items = new ArrayList<>();
    public final BottomItemAdapter adapter;
    public final boolean hasSelected;
    public final int type;
    public OnEditItemSelectedListener selectedEditItemListener;

    public BottomView(Context context) {
        this(context, null);
    }

    public BottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BottomView);
        hasSelected = a.getBoolean(R.styleable.BottomView_hasSelected, false);
        type = a.getInt(R.styleable.BottomView_type, TYPE_TOOLS);
        boolean showBackground = a.getBoolean(R.styleable.BottomView_showBackground, true);
        boolean showLine = a.getBoolean(R.styleable.BottomView_showLine, false);
        a.recycle();
        if (showLine) {
            View line = new View(context);
            line.setBackgroundColor(Color.parseColor("#33FFFFFF"));
            addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
        }
        if (showBackground) {
            setBackgroundColor(Color.parseColor("#FF3C3D3F"));
        }
        recyclerView = new RecyclerView(context);
        recyclerView.setId(R.id.recyclerBottom);
        recyclerView.setItemAnimator(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        adapter = new BottomItemAdapter(context, items, 0, (item, position) -> {
            if (hasSelected) {
                selectItem(position, null);
            }
            if (selectedEditItemListener != null) {
                selectedEditItemListener.onEditItemSelected(item, position);
            }
        });
        recyclerView.setAdapter(adapter);
        if (type == TYPE_ROTATE) {
            items.add(new BottomMenuItem(R.string.rotate, R.drawable.ic_rotate_90, null, EditAction.ROTATE, 52));
            items.add(new BottomMenuItem(R.string.title_sub_horizontal, R.drawable.ic_flip_horizontal, null, EditAction.FLIP_HORIZONTAL, 52));
            items.add(new BottomMenuItem(R.string.title_sub_vertical, R.drawable.ic_flip_vertical, null, EditAction.FLIP_VERTICAL, 52));
        }
    }

    public final OnEditItemSelectedListener getOnSelectedEditItemListener() {
        return selectedEditItemListener;
    }

    public final void setOnSelectedEditItemListener(OnEditItemSelectedListener listener) {
        this.selectedEditItemListener = listener;
    }

    /** The editor's tool entries, in display order. */
    public final void setItems(List<BottomMenuItem> menu) {
        items.clear();
        items.addAll(menu);
        refresh();
    }

    /** Marks the entry at position (out of range marks none) and then runs onSelected. */
    public final void selectItem(int position, Function0<Unit> onSelected) {
        adapter.selectedPosition = position >= 0 && position < items.size() ? position : -1;
        refresh();
        if (adapter.selectedPosition >= 0) {
            recyclerView.scrollToPosition(adapter.selectedPosition);
        }
        if (onSelected != null) {
            onSelected.invoke();
        }
    }

    public final void resetSelection() {
        selectItem(-1, null);
    }

    public final void refresh() {
        adapter.notifyDataSetChanged();
        invalidate();
    }

    public final void show() {
        setVisibility(VISIBLE);
    }
}
