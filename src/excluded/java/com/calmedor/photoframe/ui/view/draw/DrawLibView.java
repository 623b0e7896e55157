package com.calmedor.photoframe.ui.view.draw;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.calmedor.photoframe.R;
import com.calmedor.photoframe.ui.view.SpeedyLinearLayoutManager;

import java.util.ArrayList;

import unnamed.ColorAdapter;
import unnamed.ColorPalette;
import unnamed.DefaultSelection;
import unnamed.DrawLibViewBinding;
import unnamed.Extensions;
import unnamed.IndexedCallback;
import unnamed.OnDrawListener;
import unnamed.ProgressChangeListener;
import unnamed.RecyclerViewUtils;
import unnamed.ViewLookup;
import unnamed.onDraw;

/**
 * Drawing tool panel with undo, redo, close, colour, brush, eraser and save buttons, a size seek
 * bar and a colour list.
 */
public final class DrawLibView extends LinearLayout {
    public static final int DEFAULT_VALUE;
    public final DrawLibViewBinding binding;
    public boolean brushMode;
    public int brushProgress;
    public int eraserProgress;

    static {
        DEFAULT_VALUE = 0;
    }

    public DrawLibView(Context context) {
        this(context, null, 6, 0);
    }

    public DrawLibView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
    }

    /**
     * Inflates the panel and binds its views. Throws NullPointerException naming the first
     * required view that is missing.
     */
    public DrawLibView(Context context, AttributeSet attrs, int defAttr) {
        super(context, attrs, defAttr);
        new ArrayList<>();
        this.brushMode = true;
        this.brushProgress = 25;
        this.eraserProgress = 50;
        // Inflated with attachToRoot false and then added explicitly, so the layout's root becomes
        // this view's child and is the ConstraintLayout held by the binding.
        View view = LayoutInflater.from(context).inflate(R.layout.draw_lib_view, this, false);
        this.addView(view);
        // Bind the layout's child views; a missing one is reported by its resource name.
        int missingId = R.id.clControl;
        // missingId is set just before each lookup, so when a lookup fails it still holds that
        // view's ID for the message below. clControl, clDrawEdit and clUndoRedo must exist but are
        // not kept in the binding.
        if ((ConstraintLayout) ViewLookup.findChildView(R.id.clControl, view) != null) {
            missingId = R.id.clDrawEdit;
            if ((ConstraintLayout) ViewLookup.findChildView(R.id.clDrawEdit, view) != null) {
                missingId = R.id.clUndoRedo;
                if ((ConstraintLayout) ViewLookup.findChildView(R.id.clUndoRedo, view) != null) {
                    missingId = R.id.imageBrush;
                    AppCompatImageView imageBrush = (AppCompatImageView) ViewLookup.findChildView(R.id.imageBrush, view);
                    if (imageBrush != null) {
                        missingId = R.id.imageClose;
                        AppCompatImageView imageClose = (AppCompatImageView) ViewLookup.findChildView(R.id.imageClose, view);
                        if (imageClose != null) {
                            missingId = R.id.imageColor;
                            AppCompatImageView imageColor = (AppCompatImageView) ViewLookup.findChildView(R.id.imageColor, view);
                            if (imageColor != null) {
                                missingId = R.id.imageEraser;
                                AppCompatImageView imageEraser = (AppCompatImageView) ViewLookup.findChildView(R.id.imageEraser, view);
                                if (imageEraser != null) {
                                    missingId = R.id.imageRedo;
                                    AppCompatImageView imageRedo = (AppCompatImageView) ViewLookup.findChildView(R.id.imageRedo, view);
                                    if (imageRedo != null) {
                                        missingId = R.id.imageSave;
                                        AppCompatImageView imageSave = (AppCompatImageView) ViewLookup.findChildView(R.id.imageSave, view);
                                        if (imageSave != null) {
                                            missingId = R.id.imageUndo;
                                            AppCompatImageView imageUndo = (AppCompatImageView) ViewLookup.findChildView(R.id.imageUndo, view);
                                            if (imageUndo != null) {
                                                missingId = R.id.recyclerColor;
                                                RecyclerView recyclerColor = (RecyclerView) ViewLookup.findChildView(R.id.recyclerColor, view);
                                                if (recyclerColor != null) {
                                                    missingId = R.id.seekBarSize;
                                                    SeekBar seekBarSize = (SeekBar) ViewLookup.findChildView(R.id.seekBarSize, view);
                                                    if (seekBarSize != null) {
                                                        missingId = R.id.tvProgressSize;
                                                        TextView tvProgressSize = (TextView) ViewLookup.findChildView(R.id.tvProgressSize, view);
                                                        if (tvProgressSize != null) {
                                                            missingId = R.id.tvSize;
                                                            TextView tvSize = (TextView) ViewLookup.findChildView(R.id.tvSize, view);
                                                            if (tvSize != null) {
                                                                missingId = R.id.viewLine;
                                                                View viewLine = ViewLookup.findChildView(R.id.viewLine, view);
                                                                if (viewLine != null) {
                                                                    this.binding = new DrawLibViewBinding((ConstraintLayout) view, imageBrush,
                                                                            imageClose, imageColor, imageEraser, imageRedo, imageSave,
                                                                            imageUndo, recyclerColor, seekBarSize, tvProgressSize, tvSize,
                                                                            viewLine);
                                                                    // Each button's listener gets its own index: 0 to 6
                                                                    // for undo, redo, close, colour, brush, eraser and
                                                                    // save, in that order.
                                                                    imageUndo.setOnClickListener(new onDraw(this, 0));
                                                                    imageRedo.setOnClickListener(new onDraw(this, 1));
                                                                    imageClose.setOnClickListener(new onDraw(this, 2));
                                                                    imageColor.setOnClickListener(new onDraw(this, 3));
                                                                    imageBrush.setOnClickListener(new onDraw(this, 4));
                                                                    imageEraser.setOnClickListener(new onDraw(this, 5));
                                                                    imageSave.setOnClickListener(new onDraw(this, 6));
                                                                    seekBarSize.setOnSeekBarChangeListener(new ProgressChangeListener(7, this));
                                                                    // The panel starts in brush mode, so the seek bar
                                                                    // shows brushProgress. The defaults 25 and 50 equal
                                                                    // BrushDrawingView's initial brush and eraser sizes.
                                                                    // Because the listener is already attached, the
                                                                    // change from 0 is reported to it with fromUser
                                                                    // false.
                                                                    if (this.brushMode) {
                                                                        seekBarSize.setProgress(this.brushProgress);
                                                                    } else {
                                                                        seekBarSize.setProgress(this.eraserProgress);
                                                                    }
                                                                    ArrayList palette = ColorPalette.colors;
                                                                    ArrayList colorList = ColorPalette.getColors(false);
                                                                    ColorAdapter optionsAdapter = new ColorAdapter(context, colorList,
                                                                            new IndexedCallback(23, this));
                                                                    recyclerColor.setAdapter(optionsAdapter);
                                                                    recyclerColor.setLayoutManager(new SpeedyLinearLayoutManager(context, 25.0f));
                                                                    RecyclerViewUtils.setup(recyclerColor);
                                                                    // The first colour in the list starts selected.
                                                                    optionsAdapter.select(0, DefaultSelection.INSTANCE);
                                                                    // Elevation is given in pixels, not dp.
                                                                    this.setElevation(14.0f);
                                                                    return;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Same mask rule as BrushDrawingView: bit 2 clears attributeSet, so the one-argument
     * constructor (6) passes null and the two-argument one (4) keeps its attributes.
     */
    public DrawLibView(Context context, AttributeSet attributeSet, int mask, int marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, 0);
    }

    public final OnDrawListener getOnDrawListener() {
        return null;
    }

    public final void setOnDrawListener(OnDrawListener listener) {
    }

    /**
     * true shows the colour list and hides the size label, seek bar and progress text. false does
     * the reverse. Either way, the colour, brush and eraser buttons are deselected.
     */
    public final void setSizePanelVisible(boolean visible) {
        DrawLibViewBinding binding = this.binding;
        binding.imageColor.setSelected(false);
        binding.imageBrush.setSelected(false);
        binding.imageEraser.setSelected(false);
        Extensions.setVisible(binding.recyclerColor, visible);
        Extensions.setVisible(binding.tvSize, !visible);
        Extensions.setVisible(binding.seekBarSize, !visible);
        Extensions.setVisible(binding.tvProgressSize, !visible);
    }
}
