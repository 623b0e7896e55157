/*
 * Builds a horizontal strip of nine background choices and turns a tap into one of three flows:
 * clearing, a color or gradient dialog, or an image-background panel added into pagerLayout. Each
 * flow ends in a call on the single OnTemplateBgSelectorListener, which receives a color int, a
 * Drawable, a copied BackgroundItem or a clear notice. The dialogs and the image panel are created
 * on first use and kept in fields, so later taps reuse them. release() should come last, because
 * it nulls bgList and adapter, which initBgList and onItemClick dereference.
 */
package com.calmedor.photoframe.collage.customview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import com.calmedor.photoframe.R;
import com.calmedor.photoframe.collage.bean.WBHorizontalListView;

import unnamed.BackgroundItem;
import unnamed.BaseItem;
import unnamed.BaseItem.ResourceSource;
import unnamed.BgImageManager;
import unnamed.BackgroundView;
import unnamed.ColorChangeListener;
import unnamed.ThumbnailAdapter;

/**
 * 背景选择区，包括颜色、渐变和图片背景
 */
public class ViewTemplateBg extends FrameLayout implements AdapterView.OnItemClickListener, BackgroundView {

    /**
     * Receiver of every selection; each place that calls it checks for null first, so with none
     * set a tap only changes state inside this view.
     */
    public OnTemplateBgSelectorListener listener;
    public ThumbnailAdapter adapter;
    public WBHorizontalListView bgList;
    /**
     * Last color reported by the picker. It seeds the picker dialog when the dialog is first built
     * and resets it on each later show. It starts at 1 until a color arrives.
     */
    public int backgroundColor = 1;
    public FrameLayout pagerLayout;

    public ViewTemplateColorBg colorBg;
    /**
     * Image panel that showImageBg adds to pagerLayout; null means none is shown, and
     * onImageRemoved sets it back to null.
     */
    public ViewTemplateImageBg imageBg;

    /**
     * Built lazily by showColorPicker together with colorPickerView; once built, both stay
     * non-null, and the dialog button listeners rely on that.
     */
    public AlertDialog colorPickerDialog;
    public ColorPickerDialogView colorPickerView;
    public AlertDialog gradientDialog;
    public ColorGradientDialogView gradientView;

    /**
     * Inflates the layout into this view and fills the list at once, so the layout must provide
     * layout_pager and bgList or initBgList fails.
     */
    public ViewTemplateBg(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_template_bg, this, true);

        pagerLayout = (FrameLayout) findViewById(R.id.layout_pager);

        bgList = (WBHorizontalListView) findViewById(R.id.bgList);
        initBgList();
    }

    /**
     * Releases any child panels, then detaches and releases the list and adapter. Afterwards
     * bgList and adapter are null, so initBgList and onItemClick must not run again on this
     * instance.
     */
    public void release() {
        if (imageBg != null) {
            imageBg.release();
        }
        if (colorBg != null) {
            colorBg.release();
        }
        if (bgList != null) {
            bgList.setAdapter(null);
            bgList = null;
        }
        if (adapter != null) {
            adapter.release();
        }

        adapter = null;
    }

    @Override
    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    /**
     * Four outcomes of the selector: a copied image item, a color int, a gradient Drawable, or a
     * request to clear.
     */
    public static interface OnTemplateBgSelectorListener {
        void onItemSelected(BaseItem item);

        void onColorSelected(int color);

        void onDrawableSelected(Drawable draw);

        void onCleared();
    }


    public void setOnTemplateBgSeletorListener(
            OnTemplateBgSelectorListener listener) {
        this.listener = listener;
    }

    /**
     * Passes image-panel events back: a selection goes on to this view's listener, and a removal
     * takes the panel out of the pager.
     */
    public class ImageBgSelectorListener implements ViewTemplateImageBg.ImageBgListener {
        @Override
        public void onImageSelected(BaseItem item) {
            // Builds a fresh BackgroundItem rather than passing the panel's item on, and the cast
            // requires the panel to hand over BackgroundItem instances. Only the name and the
            // asset-sourced image and icon file names are copied; a field whose type is not ASSERT
            // keeps the new item's default.
            BackgroundItem result = new BackgroundItem();
            result.setName(item.getName());
            BackgroundItem mitem = (BackgroundItem) item;
            if (mitem.getImageType() == ResourceSource.ASSERT) {
                result.setImageType(ResourceSource.ASSERT);
                result.setImageFileName(mitem.getImageFileName());
            }
            if (mitem.getIconType() == ResourceSource.ASSERT) {
                result.setIconType(ResourceSource.ASSERT);
                result.setIconFileName(mitem.getIconFileName());
            }

            if (listener != null) {
                listener.onItemSelected(result);
            }
        }

        @Override
        public void onImageRemoved() {
            // Takes the panel out of the pager and clears the field, so the next showImageBg
            // builds a new one.
            pagerLayout.removeView(imageBg);
            imageBg = null;
        }

    }

    public class ColorPickListener implements ColorChangeListener {

        @Override
        public void onColorChanged(int color) {
            // Stores the color first, so a later showColorPicker reopens at this color, then
            // forwards it.
            setBackgroundColor(color);
            if (listener != null) {
                listener.onColorSelected(color);
            }
        }
    }

    /**
     * The first call builds the picker with the alpha slider and hex entry turned off, starting at
     * the current color. Later calls keep the same dialog and only reset its color to
     * backgroundColor.
     */
    public void showColorPicker() {
        if (colorPickerDialog == null) {
            colorPickerView = new ColorPickerDialogView(getContext(), backgroundColor);
            colorPickerView.setOnColorChangedListener(new ColorPickListener());
            colorPickerView.setAlphaSliderVisible(false);
            colorPickerView.setHexValueEnabled(false);
            colorPickerDialog = new AlertDialog.Builder(getContext())
                    .setTitle(null)
                    .setView(colorPickerView)
                    .setPositiveButton("OK", new PositiveClickListener())
                    .setNegativeButton("Cancel", new NegativeClickListener())
                    .create();
        } else {
            colorPickerView.setColor(backgroundColor);
        }
        colorPickerDialog.show();
    }

    /**
     * On first build the gradient view starts from the two resource colors. Later shows call
     * updateGradient on the kept view instead of resetting the colors.
     */
    public void showGradientDialog() {
        if (gradientDialog == null) {
            int[] colors = new int[2];
            colors[0] = getResources().getColor(R.color.gradient_start_color);
            colors[1] = getResources().getColor(R.color.gradient_end_color);
            gradientView = new ColorGradientDialogView(
                    getContext(), colors);
            gradientDialog = new AlertDialog.Builder(getContext()).setTitle(null)
                    .setView(gradientView)
                    .setPositiveButton("Ok", new GradientOkListener())
                    .setNegativeButton("Cancel", new GradientCancelListener())
                    .create();
        } else {
            gradientView.updateGradient();
        }
        gradientDialog.show();
    }

    public class PositiveClickListener implements
            DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Asks the picker to apply its current color. ColorPickListener, registered on that
            // view, is where a reported change reaches backgroundColor and the listener.
            colorPickerView.applyColor();
        }
    }

    public class NegativeClickListener implements
            DialogInterface.OnClickListener {

        /**
         * Cancel adds nothing beyond the dialog's default dismiss, so backgroundColor keeps its
         * last value.
         */
        @Override
        public void onClick(DialogInterface dialog, int which) {
        }
    }

    public class GradientOkListener implements
            DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (listener != null) {
                // The drawable is read only when OK is pressed, so the listener gets whatever
                // gradient the view holds at that moment.
                listener.onDrawableSelected(gradientView.getGradientDrawable());
            }
        }

    }

    public class GradientCancelListener implements
            DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialog, int which) {

        }
    }

    /**
     * Creates the panel only when none exists. If one is already shown, a call with a different
     * bgType leaves it and its manager unchanged until onImageRemoved clears the field. bgType is
     * passed unchanged to BgImageManager.
     */
    public void showImageBg(int bgType) {
        if (imageBg == null) {
            imageBg = new ViewTemplateImageBg(getContext(), null);
            imageBg.setBgImageManager(new BgImageManager(getContext(), bgType));
            imageBg.setOnTemplateImageBgSeletorListener(new ImageBgSelectorListener());
            pagerLayout.addView(imageBg);
        }
    }

    public void clearBackground() {
        if (listener != null) {
            listener.onCleared();
        }
    }

    /**
     * Builds the fixed choice list. The array order, not the names, defines the positions
     * onItemClick switches on: 0 none, 1 color picker, 2 gradient, 3 to 8 image backgrounds.
     * itemGradient and item0 share the name resImgBg, so names cannot tell them apart.
     */
    public final void initBgList() {

        BackgroundItem itemColor = new BackgroundItem();
        itemColor.setName("resColorPick");
        itemColor.setIconType(ResourceSource.RES);
        itemColor.setIconId(R.drawable.bj_2);
        itemColor.setIconFileName("");
        itemColor.setImageType(ResourceSource.ASSERT);

        BackgroundItem itemNone = new BackgroundItem();
        itemNone.setName("resNone");
        itemNone.setIconType(ResourceSource.RES);
        itemNone.setIconId(R.drawable.bj_1);
        itemNone.setIconFileName("");
        itemNone.setImageType(ResourceSource.ASSERT);

        BackgroundItem itemGradient = new BackgroundItem();
        itemGradient.setName("resImgBg");
        itemGradient.setIconType(ResourceSource.ASSERT);
        itemGradient.setIconFileName("grad/total/gradient.png");
        itemGradient.setImageType(ResourceSource.ASSERT);

        BackgroundItem item0 = new BackgroundItem();
        item0.setName("resImgBg");
        item0.setIconType(ResourceSource.ASSERT);
        item0.setIconFileName("grad/total/dot.png");
        item0.setImageType(ResourceSource.ASSERT);

        BackgroundItem item1 = new BackgroundItem();
        item1.setName("resImgLine");
        item1.setIconType(ResourceSource.ASSERT);
        item1.setIconFileName("grad/total/line.png");
        item1.setImageType(ResourceSource.ASSERT);

        BackgroundItem item2 = new BackgroundItem();
        item2.setName("resImgSimple");
        item2.setIconType(ResourceSource.ASSERT);
        item2.setIconFileName("grad/total/simple.png");
        item2.setImageType(ResourceSource.ASSERT);

        BackgroundItem item3 = new BackgroundItem();
        item3.setName("resImgGrid");
        item3.setIconType(ResourceSource.ASSERT);
        item3.setIconFileName("grad/total/grid.png");
        item3.setImageType(ResourceSource.ASSERT);

        BackgroundItem item4 = new BackgroundItem();
        item4.setName("resImgGraph");
        item4.setIconType(ResourceSource.ASSERT);
        item4.setIconFileName("grad/total/graph.png");
        item4.setImageType(ResourceSource.ASSERT);

        BackgroundItem item5 = new BackgroundItem();
        item5.setName("resImgTexture");
        item5.setIconType(ResourceSource.ASSERT);
        item5.setIconFileName("grad/total/texture.png");
        item5.setImageType(ResourceSource.ASSERT);

        BaseItem[] items = new BaseItem[9];
        items[0] = itemNone;
        items[1] = itemColor;
        items[2] = itemGradient;
        items[3] = item0;
        items[4] = item1;
        items[5] = item2;
        items[6] = item3;
        items[7] = item4;
        items[8] = item5;

        // Releases any earlier adapter before replacing it, so calling this again leaves no old
        // adapter unreleased.
        if (adapter != null) {
            adapter.release();
        }
        adapter = null;
        adapter = new ThumbnailAdapter(getContext(), items);
        bgList.setAdapter(adapter);
        bgList.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // The highlight moves before dispatch, so the dialog entries also stay marked after their
        // dialog closes. Position 0 clears and then falls through the remaining tests, none of
        // which match. Positions 1 and 2 return early.
        adapter.setSelectedPosition(position);
        if (position == 0) {
            clearBackground();
        }
        if (position == 1) {
            showColorPicker();
            return;
        }
        if (position == 2) {
            showGradientDialog();
            return;
        }

        // Positions 3 to 8 each pass their own bgType constant to showImageBg; while a panel is
        // open, further image taps change nothing there.
        if (position == 3) {
            showImageBg(65282);
        }
        if (position == 4) {
            showImageBg(65285);
        }
        if (position == 5) {
            showImageBg(65283);
        }
        if (position == 6) {
            showImageBg(65281);
        }
        if (position == 7) {
            showImageBg(65284);
        }
        if (position == 8) {
            showImageBg(65286);
        }
    }

}
