/*
 * Bottom tab bar of seven tappable sections that reports the tapped one as a BottomTab value to a
 * single listener. It keeps two independent selection layers: tab containers, which onClick makes
 * mutually exclusive, and icons, which setInSelectorStat sets one at a time without touching the
 * others. The button row's minimum width is set in init and can be recomputed by setUnShowItems,
 * which also removes the frame tab when asked. Every other method depends on the layout and views
 * that init inflates and stores, so init must run first.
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

import java.util.List;

import unnamed.DensityUtil;

/**
 * 底部选择栏目
 */
public class ViewTemplateBottomBar extends LinearLayout implements View.OnClickListener {

    /**
     * Tab containers; each onClick leaves exactly one of them selected.
     */
    public View templateTab;
    public View adjustTab;
    public View labelTab;
    public View frameTab;
    public View commonTab;
    public View stickerTab;
    public View bgTab;

    /**
     * Icons inside the tabs. Their selected state is driven separately through setInSelectorStat
     * and the two clear methods.
     */
    public ImageView templateIcon;
    public ImageView adjustIcon;
    public ImageView bgIcon;
    public ImageView labelIcon;
    public ImageView frameIcon;
    public ImageView commonIcon;
    public ImageView stickerIcon;

    /**
     * Optional receiver; tab selection state still updates when it is null.
     */
    public OnBottomTabSelectedListener listener;

    /**
     * Nine values, but only seven have a tab here: Filter and TemplateBottomItem never reach the
     * listener from onClick and are ignored by setInSelectorStat. values().length feeds the width
     * arithmetic in init and setUnShowItems, so adding a value changes those widths.
     */
    public static enum BottomTab {
        Template, Adjust, Filter, Background, label, Frame, Sticker, TemplateBottomItem, Common
    }

    /**
     * Both constructors inflate and wire the bar the same way.
     */
    public ViewTemplateBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ViewTemplateBottomBar(Context context) {
        super(context);
        init();
    }

    @SuppressLint("WrongViewCast")
    public void adjustContainerHeight() {
        View view = findViewById(R.id.bottom_container);
        view.getLayoutParams().height = DensityUtil.dip2px(getContext(), 60.0F);
    }

    /**
     * Inflates into this view and attaches the same click listener to all seven tab containers;
     * the click handler tells them apart by view id.
     */
    public void init() {
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.collage_view_template_bottom_bar, this, true);
        templateTab = findViewById(R.id.ly_template);
        templateTab.setOnClickListener(this);
        adjustTab = findViewById(R.id.ly_adjust);
        adjustTab.setOnClickListener(this);
        bgTab = findViewById(R.id.ly_bg);
        bgTab.setOnClickListener(this);
        labelTab = findViewById(R.id.ly_label);
        labelTab.setOnClickListener(this);
        commonTab = findViewById(R.id.ly_common);
        commonTab.setOnClickListener(this);
        frameTab = findViewById(R.id.ly_frame);
        frameTab.setOnClickListener(this);
        stickerTab = findViewById(R.id.ly_sticker);
        stickerTab.setOnClickListener(this);
        templateIcon = (ImageView) findViewById(R.id.img_template);
        bgIcon = (ImageView) findViewById(R.id.img_bg);
        adjustIcon = (ImageView) findViewById(R.id.img_adjust);
        frameIcon = (ImageView) findViewById(R.id.img_frame);
        stickerIcon = (ImageView) findViewById(R.id.img_sticker);
        commonIcon = (ImageView) findViewById(R.id.img_common);
        labelIcon = (ImageView) findViewById(R.id.img_label);

        // Row width: (9 - 1) * 55 = 440 dp. On a screen wider than 440 dp the row is at least the
        // full screen width in pixels. Otherwise it is at least 440 dp converted to pixels, which
        // can exceed the screen.
        LinearLayout fl_button = (LinearLayout) findViewById(R.id.bottom_button_fl);
        int minWidth = (BottomTab.values().length - 1) * 55;
        if (DensityUtil.getScreenWidthDp(getContext()) > minWidth) {
            fl_button.setMinimumWidth(DensityUtil.getScreenWidthPx(getContext()));
        } else {
            fl_button.setMinimumWidth(DensityUtil.dip2px(getContext(), minWidth));
        }
    }

    /**
     * Clears only icon state; the tab selection set by onClick stays.
     */
    public void clearIconSelection() {
        commonIcon.setSelected(false);
        templateIcon.setSelected(false);
        adjustIcon.setSelected(false);
        bgIcon.setSelected(false);
        labelIcon.setSelected(false);
        stickerIcon.setSelected(false);
        frameIcon.setSelected(false);
    }

    /**
     * Clears both layers, leaving no tab or icon selected.
     */
    public void clearAllSelection() {
        commonIcon.setSelected(false);
        templateIcon.setSelected(false);
        adjustIcon.setSelected(false);
        bgIcon.setSelected(false);
        labelIcon.setSelected(false);
        stickerIcon.setSelected(false);
        frameIcon.setSelected(false);

        templateTab.setSelected(false);
        adjustTab.setSelected(false);
        bgTab.setSelected(false);
        labelTab.setSelected(false);
        commonTab.setSelected(false);
        frameTab.setSelected(false);
        stickerTab.setSelected(false);
    }

    /**
     * Same rule as init but with 56 dp per button. For example, count 7 gives 392 dp: the row
     * fills the screen when the screen is wider than that, and otherwise keeps the computed width.
     */
    public final void updateButtonWidth(int count) {
        LinearLayout fl_button = (LinearLayout) findViewById(R.id.bottom_button_fl);
        int minWidth = count * 56;
        if (DensityUtil.getScreenWidthDp(getContext()) > minWidth) {
            fl_button.setMinimumWidth(DensityUtil.getScreenWidthPx(getContext()));
        } else {
            fl_button.setMinimumWidth(DensityUtil.dip2px(getContext(), minWidth));
        }
    }

    @Override
    public void onClick(View v) {
        // Each case selects its own container, deselects the other six and then notifies. Ids
        // outside the seven tabs fall to default and do nothing. Icon state is not touched here.
        switch (v.getId()) {
            case R.id.ly_template:
                templateTab.setSelected(true);
                adjustTab.setSelected(false);
                bgTab.setSelected(false);
                labelTab.setSelected(false);
                commonTab.setSelected(false);
                frameTab.setSelected(false);
                stickerTab.setSelected(false);
                if (listener != null) {
                    listener.onTabSelected(BottomTab.Template);
                }
                break;
            case R.id.ly_adjust:
                templateTab.setSelected(false);
                adjustTab.setSelected(true);
                bgTab.setSelected(false);
                labelTab.setSelected(false);
                commonTab.setSelected(false);
                frameTab.setSelected(false);
                stickerTab.setSelected(false);
                if (listener != null) {
                    listener.onTabSelected(BottomTab.Adjust);
                }
                break;
            case R.id.ly_bg:
                templateTab.setSelected(false);
                adjustTab.setSelected(false);
                bgTab.setSelected(true);
                labelTab.setSelected(false);
                commonTab.setSelected(false);
                frameTab.setSelected(false);
                stickerTab.setSelected(false);
                if (listener != null) {
                    listener.onTabSelected(BottomTab.Background);
                }
                break;
            case R.id.ly_label:
                templateTab.setSelected(false);
                adjustTab.setSelected(false);
                bgTab.setSelected(false);
                labelTab.setSelected(true);
                commonTab.setSelected(false);
                frameTab.setSelected(false);
                stickerTab.setSelected(false);
                if (listener != null) {
                    listener.onTabSelected(BottomTab.label);
                }
                break;
            case R.id.ly_common:
                templateTab.setSelected(false);
                adjustTab.setSelected(false);
                bgTab.setSelected(false);
                labelTab.setSelected(false);
                commonTab.setSelected(true);
                frameTab.setSelected(false);
                stickerTab.setSelected(false);
                if (listener != null) {
                    listener.onTabSelected(BottomTab.Common);
                }
                break;
            case R.id.ly_frame:
                templateTab.setSelected(false);
                adjustTab.setSelected(false);
                bgTab.setSelected(false);
                labelTab.setSelected(false);
                commonTab.setSelected(false);
                frameTab.setSelected(true);
                stickerTab.setSelected(false);
                if (listener != null) {
                    listener.onTabSelected(BottomTab.Frame);
                }
                break;
            case R.id.ly_sticker:
                templateTab.setSelected(false);
                adjustTab.setSelected(false);
                bgTab.setSelected(false);
                labelTab.setSelected(false);
                commonTab.setSelected(false);
                frameTab.setSelected(false);
                stickerTab.setSelected(true);
                if (listener != null) {
                    listener.onTabSelected(BottomTab.Sticker);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sets or clears one icon's selected state without changing any other icon or tab; Filter and
     * TemplateBottomItem match no branch and change nothing.
     */
    public void setInSelectorStat(BottomTab tab, boolean isInSelector) {
        if (tab == BottomTab.Template) {
            if (isInSelector) {
                templateIcon.setSelected(true);
            } else {
                templateIcon.setSelected(false);
            }
        } else if (tab == BottomTab.Adjust) {
            if (isInSelector) {
                adjustIcon.setSelected(true);
            } else {
                adjustIcon.setSelected(false);
            }
        } else if (tab == BottomTab.Background) {
            if (isInSelector) {
                bgIcon.setSelected(true);
            } else {
                bgIcon.setSelected(false);
            }
        } else if (tab == BottomTab.label) {
            if (isInSelector) {
                labelIcon.setSelected(true);
            } else {
                labelIcon.setSelected(false);
            }
        } else if (tab == BottomTab.Frame) {
            if (isInSelector) {
                frameIcon.setSelected(true);
            } else {
                frameIcon.setSelected(false);
            }
        } else if (tab == BottomTab.Sticker) {
            if (isInSelector) {
                stickerIcon.setSelected(true);
            } else {
                stickerIcon.setSelected(false);
            }
        } else if (tab == BottomTab.Common) {
            if (isInSelector) {
                commonIcon.setSelected(true);
            } else {
                commonIcon.setSelected(false);
            }
        }
    }

    public static interface OnBottomTabSelectedListener {
        void onTabSelected(BottomTab tab);
    }

    public void setOnTemplateBottomBarItemClickListener(OnBottomTabSelectedListener l) {
        listener = l;
    }

    /**
     * Width is recomputed from 9 - items.size() - 1 buttons, so hiding Frame alone gives 7 * 56 =
     * 392 dp. Every entry lowers the count, duplicates included, but only Frame entries remove a
     * view; any other entry only narrows the width. The list must not be null.
     */
    public void setUnShowItems(List<BottomTab> items) {
        updateButtonWidth(BottomTab.values().length - items.size() - 1);
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) == BottomTab.Frame) {
                LinearLayout fl_button = (LinearLayout) findViewById(R.id.bottom_button_fl);
                fl_button.removeView(findViewById(R.id.ly_frame));
            }
        }
    }
}
