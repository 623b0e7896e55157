/*
 * Edits a two-color gradient inside a dialog body: two swatches each open a shared color-picker
 * dialog, and a preview image shows the gradient built from the current pair. Tapping a swatch
 * records which slot is being edited; the picker reports back through onColorChanged, which writes
 * that slot and rebuilds the preview. Tapping the preview steps through twelve styles held in
 * orientationIndex, mapping each to an orientation or a gradient type before updateGradient
 * recreates the drawable. The resulting drawable is read back with getGradientDrawable.
 */
package com.calmedor.photoframe.collage.customview;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.calmedor.photoframe.R;

import unnamed.ColorChangeListener;

public class ColorGradientDialogView extends LinearLayout implements ColorChangeListener {
    /**
     * Built on the first swatch tap and then reused, together with colorPickerDialog.
     */
    public AlertDialog colorDialog;
    public ColorPickerDialogView colorPickerDialog;
    public Context context;
    public ImageView gradientImage;
    public GradientDrawable gradientDrawable;
    /**
     * Position in the 0 to 11 style cycle; updateGradient also uses it to choose the color order
     * and the radius.
     */
    public int orientationIndex;
    public ImageView color1Image;
    public ImageView color2Image;
    public int[] colors = new int[2];
    /**
     * Copy of the pair taken just before the most recent color change.
     */
    public int[] previousColors;
    /**
     * Slot, 0 or 1, that the next onColorChanged writes; it stays 0 until a swatch is tapped.
     */
    public int selectedColorIndex;
    /**
     * Passed to GradientDrawable.setGradientType, where 0 is linear, 1 radial and 2 sweep.
     */
    public int gradientType;
    public GradientDrawable.Orientation orientation;

    public class CancelClickListener implements DialogInterface.OnClickListener {
        CancelClickListener() {
        }

        /**
         * Nothing further happens here; the AlertDialog button dismisses the dialog and the colors
         * stay unchanged.
         */
        @Override
        public void onClick(DialogInterface dialog, int which) {
        }
    }

    public class OkClickListener implements DialogInterface.OnClickListener {
        OkClickListener() {
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // The picker has this view registered as its listener, so confirming leads back to
            // onColorChanged.
            ColorGradientDialogView.this.colorPickerDialog.confirmColor();
        }
    }

    public class FirstColorClickListener implements View.OnClickListener {
        FirstColorClickListener() {
        }

        @Override
        public void onClick(View view) {
            ColorGradientDialogView.this.selectedColorIndex = 0;
            ColorGradientDialogView.this.showColorPicker(ColorGradientDialogView.this.colors[ColorGradientDialogView.this.selectedColorIndex]);
        }
    }

    public class SecondColorClickListener implements View.OnClickListener {
        SecondColorClickListener() {
        }

        @Override
        public void onClick(View view) {
            ColorGradientDialogView.this.selectedColorIndex = 1;
            ColorGradientDialogView.this.showColorPicker(ColorGradientDialogView.this.colors[ColorGradientDialogView.this.selectedColorIndex]);
        }
    }

    public class GradientClickListener implements View.OnClickListener {
        GradientClickListener() {
        }

        @Override
        public void onClick(View view) {
            // Cycle through 8 linear orientations, then two radial and two sweep variants
            ColorGradientDialogView.this.orientationIndex = ColorGradientDialogView.this.orientationIndex + 1;
            // Wraps after index 11: starting from 0, the first tap gives 1 (RIGHT_LEFT), and the
            // twelfth returns to 0 (TOP_BOTTOM).
            if (ColorGradientDialogView.this.orientationIndex == 12) {
                ColorGradientDialogView.this.orientationIndex = 0;
            }
            // Reset to linear so cases 0 to 7 only need to set the orientation; 8 and 9 select
            // sweep and 10 and 11 radial, keeping the orientation that was last set.
            ColorGradientDialogView.this.gradientType = 0;
            switch (ColorGradientDialogView.this.orientationIndex) {
                case 0:
                    ColorGradientDialogView.this.orientation = GradientDrawable.Orientation.TOP_BOTTOM;
                    break;
                case 1:
                    ColorGradientDialogView.this.orientation = GradientDrawable.Orientation.RIGHT_LEFT;
                    break;
                case 2:
                    ColorGradientDialogView.this.orientation = GradientDrawable.Orientation.BOTTOM_TOP;
                    break;
                case 3:
                    ColorGradientDialogView.this.orientation = GradientDrawable.Orientation.LEFT_RIGHT;
                    break;
                case 4:
                    ColorGradientDialogView.this.orientation = GradientDrawable.Orientation.TL_BR;
                    break;
                case 5:
                    ColorGradientDialogView.this.orientation = GradientDrawable.Orientation.TR_BL;
                    break;
                case 6:
                    ColorGradientDialogView.this.orientation = GradientDrawable.Orientation.BR_TL;
                    break;
                case 7:
                    ColorGradientDialogView.this.orientation = GradientDrawable.Orientation.BL_TR;
                    break;
                case 8:
                    ColorGradientDialogView.this.gradientType = 2;
                    break;
                case 9:
                    ColorGradientDialogView.this.gradientType = 2;
                    break;
                case 10:
                    ColorGradientDialogView.this.gradientType = 1;
                    break;
                case 11:
                    ColorGradientDialogView.this.gradientType = 1;
                    break;
            }
            ColorGradientDialogView.this.updateGradient();
        }
    }

    public ColorGradientDialogView(Context context, int[] initColors) {
        super(context);
        this.gradientType = 0;
        this.orientation = GradientDrawable.Orientation.TOP_BOTTOM;
        this.gradientDrawable = new GradientDrawable();
        this.orientationIndex = 0;
        this.previousColors = new int[2];
        this.context = context;
        // The caller's array is kept rather than copied, so each color change is written into that
        // same array; it must hold at least two entries.
        this.colors = initColors;
        for (int i = 0; i < 2; i++) {
            this.previousColors[i] = initColors[i];
        }
        initViews();
    }

    @Override
    public void onColorChanged(int newColor) {
        for (int i = 0; i < 2; i++) {
            this.previousColors[i] = this.colors[i];
        }
        // Only the slot chosen by the last swatch tap changes, and its swatch is repainted to
        // match.
        if (this.selectedColorIndex == 0) {
            this.color1Image.setBackgroundColor(newColor);
            this.colors[0] = newColor;
        }
        if (this.selectedColorIndex == 1) {
            this.color2Image.setBackgroundColor(newColor);
            this.colors[1] = newColor;
        }
        updateGradient();
    }

    public GradientDrawable getGradientDrawable() {
        return this.gradientDrawable;
    }

    public final void initViews() {
        ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.view_dialog_colorgradient, this, true);
        this.color1Image = (ImageView) findViewById(R.id.color1Image);
        this.color2Image = (ImageView) findViewById(R.id.color2Image);
        this.gradientImage = (ImageView) findViewById(R.id.gradientImage);
        this.color1Image.setBackgroundColor(this.colors[0]);
        this.color2Image.setBackgroundColor(this.colors[1]);
        // Draws the preview once at creation, using the initial pair and the TOP_BOTTOM linear
        // style.
        updateGradient();
        this.color1Image.setOnClickListener(new FirstColorClickListener());
        this.color2Image.setOnClickListener(new SecondColorClickListener());
        this.gradientImage.setOnClickListener(new GradientClickListener());
    }

    /**
     * Holds the setBackground call, which exists only from API 16, so updateGradient reaches it
     * only on those versions.
     */
    @TargetApi(16)
    public final void applyBackground(ImageView view, GradientDrawable gradientDrawable) {
        view.setBackground(gradientDrawable);
    }

    public void showColorPicker(int color) {
        // The first call builds the picker with the requested color, hides its alpha slider and
        // hex entry, and wraps it in an OK/Cancel dialog; later calls only load the color into the
        // existing picker.
        if (this.colorDialog == null) {
            this.colorPickerDialog = new ColorPickerDialogView(this.context, color);
            this.colorPickerDialog.setOnColorChangedListener(this);
            this.colorPickerDialog.setAlphaSliderVisible(false);
            this.colorPickerDialog.setHexValueEnabled(false);
            this.colorDialog = new AlertDialog.Builder(this.context).setTitle(null).setView(this.colorPickerDialog).setPositiveButton(R.string.alert_dialog_ok, new OkClickListener()).setNegativeButton(R.string.alert_dialog_cancel, new CancelClickListener()).create();
        } else {
            this.colorPickerDialog.setColor(color);
        }
        this.colorDialog.show();
    }

    public void updateGradient() {
        // A new drawable is made on every call, so a reference obtained earlier from
        // getGradientDrawable does not see later changes.
        this.gradientDrawable = new GradientDrawable(this.orientation, this.colors);
        // Style 8 orders the colors first-second-first, 9 second-first-second, and 11 reverses the
        // pair, while 10 keeps the plain pair; for example red and blue at style 9 become blue,
        // red, blue.
        if (this.orientationIndex == 8) {
            this.gradientDrawable = new GradientDrawable(this.orientation, new int[]{this.colors[0], this.colors[1], this.colors[0]});
        }
        if (this.orientationIndex == 9) {
            this.gradientDrawable = new GradientDrawable(this.orientation, new int[]{this.colors[1], this.colors[0], this.colors[1]});
        }
        if (this.orientationIndex == 11) {
            this.gradientDrawable = new GradientDrawable(this.orientation, new int[]{this.colors[1], this.colors[0]});
        }
        this.gradientDrawable.setGradientType(this.gradientType);
        // Radial styles use the preview's current width as the radius, so a 300 px wide image
        // gives radius 300; before layout that width is 0.
        if (this.orientationIndex == 10 || this.orientationIndex == 11) {
            this.gradientDrawable.setGradientRadius((float) this.gradientImage.getWidth());
        }
        if (Build.VERSION.SDK_INT < 16) {
            this.gradientImage.setBackgroundDrawable(this.gradientDrawable);
        } else {
            applyBackground(this.gradientImage, this.gradientDrawable);
        }
    }

    /**
     * Changes only the drawn style and leaves orientationIndex untouched, so the next preview tap
     * continues from the stored index and overwrites this value.
     */
    public void setGradientOrientation(GradientDrawable.Orientation orientation) {
        this.orientation = orientation;
        updateGradient();
    }

    public void setGradientType(int type) {
        this.gradientType = type;
        updateGradient();
    }
}
