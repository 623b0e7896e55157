/*
 * Lays text tags out left to right in rows that wrap inside the padding, with an 8 dp gap between
 * tags and between rows. onMeasure and onLayout walk the children with the same wrap rule, so the
 * measured height matches where tags are placed. addTag builds each tag with a click handler that
 * checks it through setCheckTag and then passes its position to the listener.
 */
package com.calmedor.photoframe.ui.view.taglayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;

/**
 * Tags laid out in rows that wrap; one tag is checked at a time, and a tap on a tag checks it and
 * tells the listener its position.
 */
public final class TagLayout extends ViewGroup {
    private Function1 tagCheckListener;
    private final int gap;

    public TagLayout(Context context) {
        this(context, null);
    }

    public TagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 8 dp in pixels. Tags use it as vertical padding and twice it as side padding, and it
        // separates tags and rows.
        gap = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, context.getResources().getDisplayMetrics());
    }

    public final void addTag(String text) {
        TextView tag = new TextView(getContext());
        tag.setText(text);
        tag.setPadding(gap * 2, gap, gap * 2, gap);
        // The child count before adding, which is this tag's index as long as tags are only
        // appended.
        int position = getChildCount();
        tag.setOnClickListener(v -> {
            setCheckTag(new int[]{position});
            if (tagCheckListener != null) tagCheckListener.invoke(position);
        });
        addView(tag);
    }

    public final void setCheckTag(int[] positions) {
        for (int i = 0; i < getChildCount(); i++) {
            boolean checked = false;
            // Every index in positions is checked, so a single call can check several tags. An
            // empty array unchecks them all, and out-of-range values match nothing.
            for (int p : positions) checked |= p == i;
            // Every child is assumed to be a TextView, as addTag creates them.
            TextView tag = (TextView) getChildAt(i);
            tag.setSelected(checked);
            tag.setBackgroundColor(checked ? 0xFF6D65FC : 0xFFEDEDED);
            tag.setTextColor(checked ? Color.WHITE : Color.BLACK);
        }
    }

    /** The listener gets the position (Integer) of the tag the user checked. */
    public final void setTagCheckListener(Function1 listener) {
        this.tagCheckListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Row width inside the padding. Each tag is measured no wider than this.
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0, y = 0, rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.AT_MOST), MeasureSpec.UNSPECIFIED);
            // The x > 0 test keeps a tag wider than the row on the current row rather than leaving
            // an empty one. Example: with maxWidth 300, a gap of 24 and tags 150 and 140 wide, x
            // is 174 after the first tag; 174 + 140 > 300, so the second tag wraps.
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                x = 0;
                y += rowHeight + gap;
                rowHeight = 0;
            }
            x += child.getMeasuredWidth() + gap;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        // Width always takes the spec's size. Height is the rows plus the gaps plus the padding,
        // resolved against the spec.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(y + rowHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0, y = 0, rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Same wrap test as onMeasure, so the tags land where their height was counted.
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                x = 0;
                y += rowHeight + gap;
                rowHeight = 0;
            }
            child.layout(getPaddingLeft() + x, getPaddingTop() + y, getPaddingLeft() + x + child.getMeasuredWidth(), getPaddingTop() + y + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + gap;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
    }
}
