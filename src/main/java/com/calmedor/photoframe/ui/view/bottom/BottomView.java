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
import unnamed.EditorToolType;
import unnamed.OnEditItemSelectedListener;

/**
 * An editor's bottom menu: a row of entries (icon over title) that opens the tools of the editor
 * its type names (the panels that editor holds), or, with type "rotate", the rotate panel's turn
 * and flip entries. With hasSelected the tapped entry stays marked. A tap goes to the
 * OnEditItemSelectedListener.
 */
public class BottomView extends LinearLayout {
    public static final int TYPE_TOOLS = 0;
    public static final int TYPE_ROTATE = 1;
    public static final int TYPE_COLLAGE = 2;
    public static final int TYPE_EDITOR = 3;
    public static final int TYPE_FRAME = 4;
    public static final int TYPE_FREE_STYLE = 5;
    public static final int TYPE_MIRROR = 6;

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
        } else {
            addTools(type);
        }
    }

    /**
     * The editor's tools, from the panels it holds: the layout panel's pages (template, border,
     * ratio: collage all three, single photo shape and ratio, free style border and ratio), the
     * mirror panel, the background, sticker, text and photo-sticker panels, the brush where the
     * editor has one, the whole-photo filter where one photo fills the template, and adding
     * (collage, free style) or replacing (single photo) photos.
     */
    private void addTools(int type) {
        if (type == TYPE_COLLAGE || type == TYPE_EDITOR) {
            tool(type == TYPE_EDITOR ? R.string.text_shape : R.string.text_layout, R.drawable.ic_collage_template, EditorToolType.LAYOUT);
        }
        if (type == TYPE_COLLAGE || type == TYPE_FREE_STYLE) {
            tool(R.string.text_border, R.drawable.ic_border_white, EditorToolType.BORDER);
        }
        if (type == TYPE_COLLAGE || type == TYPE_EDITOR || type == TYPE_FREE_STYLE) {
            tool(R.string.ratio, R.drawable.ic_tool_ratio, EditorToolType.RATIO);
        }
        if (type == TYPE_MIRROR) {
            tool(R.string.label_mirror, R.drawable.ic_tool_mirror, EditorToolType.MIRROR);
        }
        if (type == TYPE_EDITOR || type == TYPE_MIRROR) {
            tool(R.string.filter, R.drawable.ic_filter_editor, EditorToolType.FILTER);
        }
        if (type != TYPE_TOOLS) {
            tool(R.string.background, R.drawable.ic_background, EditorToolType.PATTERN);
            tool(R.string.sticker, R.drawable.ic_sticker, EditorToolType.STICKER);
            tool(R.string.text, R.drawable.ic_text_tab_shop, EditorToolType.TEXT);
            tool(R.string.text_photo_sticker, R.drawable.ic_tool_photo_sticker, EditorToolType.FRAME_COLLAGE);
        }
        if (type != TYPE_TOOLS && type != TYPE_FRAME) {
            tool(R.string.text_brush, R.drawable.ic_tool_brush, EditorToolType.DRAW);
        }
        if (type == TYPE_COLLAGE || type == TYPE_FREE_STYLE) {
            tool(R.string.text_add_photo, R.drawable.ic_tool_add_photo, EditorToolType.ADD_IMAGE);
        }
        if (type == TYPE_EDITOR) {
            tool(R.string.change, R.drawable.ic_replace, EditorToolType.REPLACE);
        }
    }

    private void tool(int titleRes, int iconRes, EditorToolType toolType) {
        items.add(new BottomMenuItem(titleRes, iconRes, toolType, null, 52));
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
