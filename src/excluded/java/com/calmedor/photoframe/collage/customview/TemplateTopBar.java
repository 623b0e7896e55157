/*
 * Inflates a top bar layout into this LinearLayout, wires its back and share containers to this
 * view's own click handler, and forwards each click to one registered listener as a TopBarAction.
 * Both constructors inflate and wire at once, while the listener arrives later through
 * setOnTemplateTopBarListener. adjustLayoutSizes looks up the same child ids, so it only works
 * after inflation has run. It sets both containers to 80 dp tall and both icons to 30 dp square by
 * changing their existing layout params objects.
 */
package com.calmedor.photoframe.collage.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.calmedor.photoframe.R;

import unnamed.DensityUtil;

public class TemplateTopBar extends LinearLayout implements View.OnClickListener {
    public OnTopBarListener listener;

    public enum TopBarAction {
        TOP_BACK,
        TOP_SHARE,
    }

    public interface OnTopBarListener {
        void onTopBarClick(TopBarAction action);
    }

    public TemplateTopBar(Context context) {
        super(context);
        initView(context);
    }

    public TemplateTopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    @SuppressLint("WrongViewCast")
    public void adjustLayoutSizes() {
        // Set height for ly_back_container
        LinearLayout lyBackContainer = findViewById(R.id.ly_back_container);
        // The cast requires each child's parent in the inflated layout to be a LinearLayout. Any
        // other parent type throws ClassCastException here, and the same holds for the three casts
        // below.
        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) lyBackContainer.getLayoutParams();
        layoutParams1.height = DensityUtil.dpToPx(getContext(), (float) 80);

        // Set height for ly_share_container
        LinearLayout lyShareContainer = this.findViewById(R.id.ly_share_container);
        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) lyShareContainer.getLayoutParams();
        layoutParams2.height = DensityUtil.dpToPx(getContext(), (float) 80);

        // Set height & width for btBack
        ImageView btBack = this.findViewById(R.id.btBack);
        LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) btBack.getLayoutParams();
        layoutParams3.height = DensityUtil.dpToPx(getContext(), (float) 30);
        layoutParams3.width = DensityUtil.dpToPx(getContext(), (float) 30);

        // Set height & width for img_share_next
        ImageView imgShareNext = this.findViewById(R.id.img_share_next);
        LinearLayout.LayoutParams layoutParams4 = (LinearLayout.LayoutParams) imgShareNext.getLayoutParams();
        layoutParams4.height = DensityUtil.dpToPx(getContext(), (float) 30);
        layoutParams4.width = DensityUtil.dpToPx(getContext(), (float) 30);
    }

    public final void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing true attaches the inflated children directly to this view, which lets the
        // findViewById lookups here and in adjustLayoutSizes find them.
        inflater.inflate(R.layout.collage_view_template_top_bar, this, true);

        LinearLayout lyBack = (LinearLayout) findViewById(R.id.ly_back_container);
        LinearLayout lyShare = (LinearLayout) findViewById(R.id.ly_share_container);
        lyShare.setOnClickListener(this);
        lyBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Dispatches on the clicked view's id. A view with any other id is ignored.
        if (id == R.id.ly_back_container) {
            // Clicks made before a listener is set are dropped, not queued.
            if (listener != null) {
                listener.onTopBarClick(TopBarAction.TOP_BACK);
            }
        } else if (id == R.id.ly_share_container) {
            if (listener != null) {
                listener.onTopBarClick(TopBarAction.TOP_SHARE);
            }
        }
    }

    /**
     * Replaces any earlier listener. Passing null stops all forwarding.
     */
    public void setOnTemplateTopBarListener(OnTopBarListener listener) {
        this.listener = listener;
    }
}
