/*
 * Builds a smaller toolbar with a title block, an info image, an action image and an up/down
 * arrow, reading a subset of the same styleable array as CustomToolbar. The constructor inflates
 * the layout, checks each required child and builds the binding. It then applies XML attributes
 * through the setters, wires three click listeners tagged 0 to 2, and sets an elevation. Setters
 * store the value, push it to the bound view and request a redraw; the arrow image follows up,
 * resUp and resDown through updateUpDownIcon.
 */
package com.calmedor.photoframe.ui.view.toolbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calmedor.photoframe.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ToolbarCustomViewV2Binding;
import unnamed.ToolbarClickListener2;
import unnamed.ToolbarListener2;
import unnamed.ViewStyleableIds;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ViewUtils2;
import androidx.viewbinding.ViewBindings;

public final class CustomToolbarV2 extends LinearLayout {
    @NotNull
    public final ToolbarCustomViewV2Binding binding;
    @Nullable
    public ToolbarListener2 onToolbarListener;
    @NotNull
    public String textTitle = "";
    public int textColorTitle;
    /**
     * These start at 0 and receive drawable ids only when an attribute set is given; without one,
     * the constructor sets no action or arrow image.
     */
    public int resAction;
    public int resUp;
    public int resDown;
    public boolean showAction;
    public boolean showUpDown;
    public boolean up = true;
    /**
     * Initial value only; the constructor's setTextSizeTitle call overwrites it when attributes
     * exist.
     */
    public float textSizeTitle = 18.0f;
    public static final int DEFAULT_VALUE = 0;

    // Default-argument bridge: bit 2 of the mask drops the attribute set
    public CustomToolbarV2(Context context, AttributeSet attributeSet, int n, int n2) {
        // Example: mask 6 drops the attribute set, and mask 4 keeps it; the style argument passed
        // on is always 0.
        this(context, (n & 2) != 0 ? null : attributeSet, 0);
    }

    public CustomToolbarV2(@NotNull Context context) {
        this(context, null, 6, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public CustomToolbarV2(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public CustomToolbarV2(@NotNull Context context, @Nullable AttributeSet attributeSet, int n) {
        super(context, attributeSet, n);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflated with this as parent to get layout params, then attached explicitly by addView.
        View view = LayoutInflater.from(context).inflate(R.layout.toolbar_custom_view_v2, this, false);
        addView(view);
        // Look up every required child view; the first missing one is reported by its resource name
        int missingId = R.id.clTitle;
        // missingId is set before each lookup, so a null result leaves it naming the missing view.
        View clTitle = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clTitle);
        if (clTitle != null) {
            missingId = R.id.imageAction;
            View imageAction = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageAction);
            if (imageAction != null) {
                missingId = R.id.imageInfo;
                View imageInfo = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageInfo);
                if (imageInfo != null) {
                    missingId = R.id.imageUpDown;
                    AppCompatImageView imageUpDown = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageUpDown);
                    if (imageUpDown != null) {
                        ConstraintLayout root = (ConstraintLayout) view;
                        // For tvTitle, the id is recorded after the failed check, below this
                        // block, with the same effect.
                        TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                        if (tvTitle != null) {
                            this.binding = new ToolbarCustomViewV2Binding(root, (ConstraintLayout) clTitle, (AppCompatImageView) imageAction,
                                    (AppCompatImageView) imageInfo, imageUpDown, tvTitle);
                            if (attributeSet != null) {
                                TypedArray typedArray = context.obtainStyledAttributes(attributeSet, ViewStyleableIds.CustomToolbar);
                                Intrinsics.checkNotNullExpressionValue(typedArray, "obtainStyledAttributes(...)");
                                CharSequence charSequence = typedArray.getString(17);
                                if (charSequence == null) {
                                    charSequence = "";
                                }
                                this.setTextTitle((String)charSequence);
                                // Unlike CustomToolbar, the icon fallbacks are fixed drawables
                                // rather than field values, since these fields start at 0.
                                this.setResAction(typedArray.getResourceId(1, R.drawable.selector_ic_home));
                                this.setResUp(typedArray.getResourceId(4, R.drawable.icon_up));
                                this.setResDown(typedArray.getResourceId(3, R.drawable.icon_down));
                                float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
                                // The fallback is given in pixels (18 × scaledDensity), so
                                // dividing yields 18 sp whether or not the attribute is present.
                                // Example: scaledDensity 3.0 gives a 54px fallback, and 54 / 3.0 =
                                // 18.
                                this.setTextSizeTitle(typedArray.getDimension(15, 18.0f * scaledDensity) / scaledDensity);
                                this.setTextColorTitle(typedArray.getColor(13, Color.parseColor("#191919")));
                                // Both visibility flags fall back to true here, while their fields
                                // start false when no attributes are given.
                                this.setShowUpDown(typedArray.getBoolean(11, true));
                                this.setShowAction(typedArray.getBoolean(6, true));
                                typedArray.recycle();
                            }

                            // Tags 0 to 2 tell apart the info image, title block and action image
                            // within the one listener class.
                            imageInfo.setOnClickListener(new ToolbarClickListener2(this, 0));
                            clTitle.setOnClickListener(new ToolbarClickListener2(this, 1));
                            imageAction.setOnClickListener(new ToolbarClickListener2(this, 2));
                            // setElevation takes pixels, so this 14 is not scaled for screen
                            // density.
                            this.setElevation(14.0f);
                            return;
                        }
                        // Reached only when tvTitle is missing; any earlier failure skips this
                        // line and keeps its own id.
                        missingId = R.id.tvTitle;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Selects resUp when up is true, otherwise resDown.
     */
    public final void updateUpDownIcon() {
        if (this.up) {
            ((AppCompatImageView) this.binding.imageUpDown).setImageResource(this.resUp);
        } else {
            ((AppCompatImageView) this.binding.imageUpDown).setImageResource(this.resDown);
        }
    }

    @NotNull
    public final String getTextTitle() {
        return this.textTitle;
    }

    public final void setTextTitle(@NotNull String string) {
        Intrinsics.checkNotNullParameter(string, "value");
        this.textTitle = string;
        ((TextView) this.binding.tvTitle).setText((CharSequence)string);
        this.invalidate();
    }

    public final int getResAction() {
        return this.resAction;
    }

    public final void setResAction(int n) {
        this.resAction = n;
        ((AppCompatImageView) this.binding.imageAction).setImageResource(n);
        this.invalidate();
    }

    public final int getResUp() {
        return this.resUp;
    }

    public final void setResUp(int n) {
        this.resUp = n;
        this.updateUpDownIcon();
        this.invalidate();
    }

    public final int getResDown() {
        return this.resDown;
    }

    public final void setResDown(int n) {
        this.resDown = n;
        this.updateUpDownIcon();
        this.invalidate();
    }

    public final boolean getShowAction() {
        return this.showAction;
    }

    public final void setShowAction(boolean bl) {
        this.showAction = bl;
        AppCompatImageView appCompatImageView = (AppCompatImageView) this.binding.imageAction;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imageAction");
        ViewUtils2.setVisible(appCompatImageView, this.showAction);
        this.invalidate();
    }

    public final boolean getShowUpDown() {
        return this.showUpDown;
    }

    /**
     * Unlike CustomToolbar, this leaves the title's enabled state unchanged.
     */
    public final void setShowUpDown(boolean bl) {
        this.showUpDown = bl;
        AppCompatImageView appCompatImageView = (AppCompatImageView) this.binding.imageUpDown;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imageUpDown");
        ViewUtils2.setVisible(appCompatImageView, this.showUpDown);
        this.invalidate();
    }

    public final float getTextSizeTitle() {
        return this.textSizeTitle;
    }

    public final void setTextSizeTitle(float f) {
        this.textSizeTitle = f;
        ((TextView) this.binding.tvTitle).setTextSize(f);
        this.invalidate();
    }

    public final int getTextColorTitle() {
        return this.textColorTitle;
    }

    public final void setTextColorTitle(int n) {
        this.textColorTitle = n;
        ((TextView) this.binding.tvTitle).setTextColor(n);
        this.invalidate();
    }

    @Nullable
    public final ToolbarListener2 getOnToolbarListener() {
        return this.onToolbarListener;
    }

    /**
     * Only stores the reference; the click listeners attached in the constructor stay as they are.
     */
    public final void setOnToolbarListener(@Nullable ToolbarListener2 toolbarListener2) {
        this.onToolbarListener = toolbarListener2;
    }

    /**
     * Switches the arrow between resUp and resDown, then redraws.
     */
    public final void setUp(boolean bl) {
        this.up = bl;
        this.updateUpDownIcon();
        this.invalidate();
    }
}
