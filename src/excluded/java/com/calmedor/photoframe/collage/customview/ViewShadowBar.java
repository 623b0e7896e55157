/*
 * Inflates a shadow control layout with a color seek bar, a value seek bar and a resize area, and
 * reports seek bar moves to one listener with a numeric tag: 1 for color, 2 for value. Each bar
 * has its own ShadowSeekListener, but both share the outer tracking flag. Changes are forwarded
 * and cached in shadowColor or shadowValue only once a touch drag has started on either bar.
 * Before that, calls to setShadowColorValue or setShadowValue move the bars silently. The flag is
 * never cleared, so after the first drag those calls are forwarded too.
 */
package com.calmedor.photoframe.collage.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.calmedor.photoframe.R;

public class ViewShadowBar extends RelativeLayout {
    public static String TAG = "ViewShadowBarView";

    public OnShadowChangeListener listener;
    public SeekBar colorSeekBar;
    public SeekBar valueSeekBar;
    public int shadowColor;
    public int shadowValue;
    public View resizeLayout;
    public boolean tracking = false;

    public interface OnShadowChangeListener {
        void onShadowChanged(int tag, int progress);
    }

    public ViewShadowBar(Context context) {
        super(context);
        initView(context);
    }

    public ViewShadowBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public final void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_shadow_bar, this, true);

        this.resizeLayout = findViewById(R.id.layout_resize);
        this.resizeLayout.setOnClickListener(new ResizeClickListener());

        this.colorSeekBar = (SeekBar) this.findViewById(R.id.seekbarcolor);
        this.colorSeekBar.setOnSeekBarChangeListener(new ShadowSeekListener());

        this.valueSeekBar = (SeekBar) this.findViewById(R.id.seekbarvalue);
        this.valueSeekBar.setOnSeekBarChangeListener(new ShadowSeekListener());
    }

    /**
     * Only the value bar is affected, so the color bar stays usable. A null argument throws on
     * unboxing.
     */
    public void setEnable(Boolean isEnable) {
        this.valueSeekBar.setEnabled(isEnable);
    }

    public void setOnSeekBarChangeListener(OnShadowChangeListener listener) {
        this.listener = listener;
    }

    public void setShadowColorValue(int progress) {
        colorSeekBar.setProgress(progress);
    }

    public void setShadowValue(int progress) {
        valueSeekBar.setProgress(progress);
    }

    // ClickListener
    public class ResizeClickListener implements View.OnClickListener {

        @Override
        public void onClick(View arg0) {
            // Clicking the resize area only writes a log line.
            Log.v(TAG, "resize_function_layout");
        }

    }

    public class ShadowSeekListener implements SeekBar.OnSeekBarChangeListener {

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Both conditions are required. Without a listener, or before the first drag, progress
            // is neither reported nor cached.
            if (listener != null && tracking) {
                if (seekBar == colorSeekBar) {
                    listener.onShadowChanged(1, progress);
                    // The cache is written after the callback returns, so a listener that reads
                    // shadowColor during the callback sees the previous value. The same ordering
                    // applies to shadowValue.
                    shadowColor = progress;
                } else if (seekBar == valueSeekBar) {
                    listener.onShadowChanged(2, progress);
                    shadowValue = progress;
                }
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            // The flag is set when either bar starts a drag, which also enables forwarding for the
            // other bar.
            tracking = true;
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }

    }

}
