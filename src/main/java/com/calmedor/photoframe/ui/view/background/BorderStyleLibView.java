/*
 * Builds a panel for choosing a border color and width. It inflates its layout, binds five
 * required child views, and sets up a width seek bar, a done button and a color list adapter
 * filled from presets. maxValue becomes 8 dp converted to pixels for this screen, and it is the
 * width that maps to seek bar progress 100. setDefaultBorder takes a width in pixels and a color,
 * moves the seek bar and its label to match, and asks the adapter to select that color.
 */
package com.calmedor.photoframe.ui.view.background;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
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

import unnamed.BorderLibBinding;
import unnamed.BorderPresets;
import unnamed.BorderStyleClickHandler;
import unnamed.ClickAction;
import unnamed.CollageAdapter;
import unnamed.NoOpClickListener;
import unnamed.OnBorderChangeListener;
import unnamed.SwitchFunction;
import unnamed.TaggedSeekBarListener;
import unnamed.UiUtils;
import androidx.viewbinding.ViewBindings;

public final class BorderStyleLibView extends LinearLayout {
    public final CollageAdapter adapter;
    public final BorderLibBinding binding;
    public float maxValue;
    public OnBorderChangeListener onChangeBorderListener;
    public static final int DEFAULT_INDEX = 0;

    public BorderStyleLibView(Context context) {
        this(context, null, 0);
    }

    public BorderStyleLibView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BorderStyleLibView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        new ArrayList<>();
        // Overwritten below with 8 dp in pixels once every view is found.
        this.maxValue = 100.0F;
        View root = LayoutInflater.from(context).inflate(R.layout.border_style_lib_view, this, false);
        this.addView(root);
        // The id of the view being looked up is kept so a missing one can be named in the exception.
        int missingId = R.id.imageBorder;
        // As in the blur panel, the lookups are nested, and any missing view falls through to the
        // throw after the nesting.
        AppCompatImageView imageBorder = (AppCompatImageView)ViewBindings.findChildViewById(root, R.id.imageBorder);
        if (imageBorder != null) {
            missingId = R.id.imageDone;
            AppCompatImageView imageDone = (AppCompatImageView)ViewBindings.findChildViewById(root, R.id.imageDone);
            if (imageDone != null) {
                missingId = R.id.recyclerColorBorder;
                RecyclerView recyclerColorBorder = (RecyclerView)ViewBindings.findChildViewById(root, R.id.recyclerColorBorder);
                if (recyclerColorBorder != null) {
                    missingId = R.id.seekBarBorder;
                    SeekBar seekBarBorder = (SeekBar)ViewBindings.findChildViewById(root, R.id.seekBarBorder);
                    if (seekBarBorder != null) {
                        missingId = R.id.tvProgressBorder;
                        TextView tvProgressBorder = (TextView)ViewBindings.findChildViewById(root, R.id.tvProgressBorder);
                        if (tvProgressBorder != null) {
                            // The root is cast to ConstraintLayout, so the layout's top-level
                            // element must be one.
                            this.binding = new BorderLibBinding((ConstraintLayout)root, imageBorder, imageDone, recyclerColorBorder, seekBarBorder, tvProgressBorder, 0);
                            // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so this is 8 dp in pixels;
                            // for example, on a screen with density 2.0, maxValue becomes 16.
                            this.maxValue = TypedValue.applyDimension(1, 8.0F, this.getResources().getDisplayMetrics());
                            View.OnClickListener clickListener = new NoOpClickListener(14);
                            // Giving the panel a click listener makes it clickable, so touches on
                            // its empty areas stay with the panel.
                            this.setOnClickListener(clickListener);
                            TaggedSeekBarListener seekBarListener = new TaggedSeekBarListener(5, this);
                            seekBarBorder.setOnSeekBarChangeListener(seekBarListener);
                            seekBarBorder.setOnClickListener(new NoOpClickListener(15));
                            ClickAction doneClickListener = new ClickAction(10, this);
                            imageDone.setOnClickListener(doneClickListener);

                            ArrayList defaultColors = BorderPresets.presets;
                            // The color items come from BorderPresets.loadPresets(false), and two
                            // handlers bound to this panel are passed with tags 0 and 1.
                            this.adapter = new CollageAdapter(context, BorderPresets.loadPresets(false), new BorderStyleClickHandler(this, 0), new BorderStyleClickHandler(this, 1));
                            recyclerColorBorder.setAdapter(this.adapter);
                            recyclerColorBorder.setLayoutManager(new SpeedyLinearLayoutManager(context, 25.0F));
                            UiUtils.disableChangeAnimations(recyclerColorBorder);
                            // Index 0 is the same value as DEFAULT_INDEX.
                            this.adapter.selectColorAt(0, new SwitchFunction(5));
                            // Elevation is given in pixels, not dp, so the shadow depth differs
                            // with screen density.
                            this.setElevation(12.0F);
                            return;
                        }
                    }
                }
            }
        }

        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final OnBorderChangeListener getOnChangeBorderListener() {
        return this.onChangeBorderListener;
    }

    public final void setOnChangeBorderListener(OnBorderChangeListener listener) {
        this.onChangeBorderListener = listener;
    }

    /**
     * The width must be in pixels, the same unit as maxValue. Progress is width times 100 over
     * maxValue, truncated: with maxValue 16, a width of 4 gives 25. Larger widths give progress
     * past 100, which the seek bar clamps to its own max. The label reads the progress back, so it
     * always shows the clamped value.
     */
    public final void setDefaultBorder(float borderWidth, int borderColor) {
        BorderLibBinding borderBinding = this.binding;
        ((SeekBar) borderBinding.seekBar).setProgress((int)((borderWidth - 0.0F) * 100 / this.maxValue));
        ((TextView) borderBinding.progressText).setText(String.valueOf(((SeekBar)borderBinding.seekBar).getProgress()));
        CollageAdapter colorAdapter = this.adapter;
        if (colorAdapter != null) {
            // The adapter picks the preset whose color matches borderColor.
            colorAdapter.selectByColor(borderColor);
        }

        this.invalidate();
    }
}
