/*
 * Builds a toolbar from an inflated layout and keeps a set of public fields mirrored onto its
 * child views. The constructor inflates the layout and checks that each child it needs exists. It
 * bundles those children in a binding and then, if XML attributes were given, feeds each attribute
 * through its matching setter, so XML values and runtime values take the same path. Each setter
 * stores its value, pushes it to the bound child and requests a redraw. The up/down arrow image is
 * derived from up, resUp and resDown through updateUpDownIcon. Clicks on the back image, title
 * block, action image and action button go to ToolbarClickListener instances tagged 0 to 3.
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

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.calmedor.photoframe.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ToolbarClickListener;
import unnamed.ToolbarListener;
import unnamed.ViewStyleableIds;
import unnamed.ViewUtils2;
import androidx.viewbinding.ViewBindings;
import unnamed.ToolbarCustomViewBinding;

public final class CustomToolbar extends LinearLayout {
    /**
     * Assigned only on the constructor's success path; if any child is missing, the constructor
     * throws instead.
     */
    @NotNull
    public final ToolbarCustomViewBinding binding;
    /**
     * May stay null; setOnToolbarListener replaces it at any time.
     */
    @Nullable
    public ToolbarListener onToolbarListener;
    @NotNull
    public String textTitle = "";
    @NotNull
    public String textAction = "";
    /**
     * Starts at 0; when an attribute set is given, the constructor overwrites both colors.
     */
    public int textColorTitle;
    public int textColorAction;
    /**
     * These drawable ids serve as getResourceId fallbacks, so they apply when the attribute set
     * omits the matching icon attribute.
     */
    public int resBack = R.drawable.selector_ic_back_share;
    public int resAction = R.drawable.selector_ic_home;
    public int resUp = R.drawable.icon_up;
    public int resDown = R.drawable.icon_down;
    public boolean showBack = true;
    /**
     * Read together with showBack, because both setters pass both flags to setVisibleOrInvisible;
     * the back image therefore reflects the latest pair whichever flag changed last.
     */
    public boolean invisibleBack;
    public boolean showAction;
    public boolean showTvAction;
    public boolean enabledTvAction = true;
    public boolean showLine;
    public boolean showMarginStart;
    public boolean showUpDown;
    /**
     * Chooses between resUp (true) and resDown (false) in updateUpDownIcon; only setUp changes it.
     */
    public boolean up = true;
    /**
     * The 16 holds only without an attribute set; with one, the title size falls back to 18
     * instead.
     */
    public float textSizeTitle = 16.0f;
    public float textSizeAction = 16.0f;
    /**
     * Used as the color fallback and as resource id 0, which setBackgroundResource treats as
     * removing the background.
     */
    public static final int DEFAULT_VALUE = 0;

    // Default-argument bridge: bit 2 of the mask drops the attribute set
    public CustomToolbar(Context context, AttributeSet attributeSet, int n, int n2) {
        // Example: the one-argument constructor passes 6, and 6 & 2 = 2, so the attribute set
        // becomes null; the two-argument constructor passes 4, and 4 & 2 = 0, so it is kept. The
        // style argument passed on is always 0.
        this(context, (n & 2) != 0 ? null : attributeSet, 0);
    }

    public CustomToolbar(@NotNull Context context) {
        // The delegating call must come first in Java, so this null check runs only after
        // inflation has finished.
        this(context, null, 6, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public CustomToolbar(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * Every other constructor ends here. binding must be complete before any setter runs, since
     * every setter writes through it.
     */
    public CustomToolbar(@NotNull Context context, @Nullable AttributeSet attributeSet, int n) {
        super(context, attributeSet, n);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflates with this as parent so the root gets LinearLayout layout params, but leaves
        // attaching to the explicit addView call.
        View view = LayoutInflater.from(context).inflate(R.layout.toolbar_custom_view, this, false);
        addView(view);
        // Look up every required child view; the first missing one is reported by its resource name
        int missingId = R.id.barrier;
        // Each step records the id it is about to look up, so when a lookup returns null,
        // missingId already names the failing view. The barrier and guideline are only checked for
        // presence and not kept.
        if ((Barrier) ViewBindings.findChildViewById(view, R.id.barrier) != null) {
            missingId = R.id.guideline;
            if ((Guideline) ViewBindings.findChildViewById(view, R.id.guideline) != null) {
                missingId = R.id.imageAction;
                AppCompatImageView imageAction = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageAction);
                if (imageAction != null) {
                    missingId = R.id.imageBack;
                    AppCompatImageView imageBack = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageBack);
                    if (imageBack != null) {
                        missingId = R.id.imageUpDown;
                        AppCompatImageView imageUpDown = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageUpDown);
                        if (imageUpDown != null) {
                            missingId = R.id.llTitle;
                            LinearLayout llTitle = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llTitle);
                            if (llTitle != null) {
                                // Assumes the layout root is a ConstraintLayout; any other root
                                // type fails this cast with ClassCastException.
                                ConstraintLayout root = (ConstraintLayout) view;
                                missingId = R.id.tvAction;
                                AppCompatButton tvAction = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.tvAction);
                                if (tvAction != null) {
                                    missingId = R.id.tvTitle;
                                    TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                                    if (tvTitle != null) {
                                        missingId = R.id.viewLineToolbar;
                                        View viewLineToolbar = ViewBindings.findChildViewById(view, R.id.viewLineToolbar);
                                        if (viewLineToolbar != null) {
                                            missingId = R.id.viewMarginStart;
                                            View viewMarginStart = ViewBindings.findChildViewById(view, R.id.viewMarginStart);
                                            if (viewMarginStart != null) {
                                                // Built only after every lookup has succeeded, so no
                                                // setter can see a partly filled binding.
                                                this.binding = new ToolbarCustomViewBinding(root, imageAction, imageBack,
                                                        imageUpDown, llTitle, tvAction, tvTitle, viewLineToolbar,
                                                        viewMarginStart);
                                                // Without an attribute set no setter runs here: the
                                                // child views keep what the layout defines, and the
                                                // fields keep their initializers.
                                                if (attributeSet != null) {
                                                    TypedArray typedArray = context.obtainStyledAttributes(attributeSet, ViewStyleableIds.CustomToolbar);
                                                    Intrinsics.checkNotNullExpressionValue(typedArray, "obtainStyledAttributes(...)");
                                                    // A missing string attribute comes back null and is
                                                    // replaced with an empty string, because
                                                    // setTextTitle rejects null.
                                                    CharSequence charSequence = typedArray.getString(17);
                                                    if (charSequence == null) {
                                                        charSequence = "";
                                                    }
                                                    this.setTextTitle((String)charSequence);
                                                    CharSequence charSequence2 = typedArray.getString(16);
                                                    if (charSequence2 == null) {
                                                        charSequence2 = "";
                                                    }
                                                    this.setTextAction((String)charSequence2);
                                                    // Icon ids fall back to the current field values, so
                                                    // an omitted attribute still applies the field's
                                                    // default drawable to the view.
                                                    this.setResBack(typedArray.getResourceId(2, this.resBack));
                                                    this.setResAction(typedArray.getResourceId(1, this.resAction));
                                                    // setResUp and setResDown both call
                                                    // updateUpDownIcon; because up is still true, the
                                                    // arrow ends on resUp.
                                                    this.setResUp(typedArray.getResourceId(4, this.resUp));
                                                    this.setResDown(typedArray.getResourceId(3, this.resDown));
                                                    // getDimension returns pixels, while
                                                    // TextView.setTextSize(float) takes sp, so the pixel
                                                    // value is divided by scaledDensity. Example: 20sp
                                                    // on a screen with scaledDensity 2.0 gives 40px, and
                                                    // 40 / 2.0 = 20. When the attribute is absent, 18 is
                                                    // used directly.
                                                    this.setTextSizeTitle(typedArray.hasValue(15) ? typedArray.getDimension(15, 18.0f) / context.getResources().getDisplayMetrics().scaledDensity : 18.0f);
                                                    // Same conversion for the action button, with 16 as
                                                    // the fallback.
                                                    this.setTextSizeAction(typedArray.hasValue(14) ? typedArray.getDimension(14, 16.0f) / context.getResources().getDisplayMetrics().scaledDensity : 16.0f);
                                                    this.setTextColorTitle(typedArray.getColor(13, Color.parseColor("#191919")));
                                                    this.setTextColorAction(typedArray.getColor(12, -1));
                                                    // Visibility flags fall back to the current field
                                                    // values, so absent attributes leave showBack true
                                                    // and the other flags false.
                                                    this.setShowBack(typedArray.getBoolean(7, this.showBack));
                                                    // Both calls re-apply showBack and invisibleBack
                                                    // together, so their order does not change the final
                                                    // state of the back image.
                                                    this.setInvisibleBack(typedArray.getBoolean(5, this.invisibleBack));
                                                    this.setShowMarginStart(typedArray.getBoolean(9, this.showMarginStart));
                                                    this.setShowUpDown(typedArray.getBoolean(11, this.showUpDown));
                                                    this.setShowAction(typedArray.getBoolean(6, this.showAction));
                                                    this.setShowTvAction(typedArray.getBoolean(10, this.showTvAction));
                                                    this.setShowLine(typedArray.getBoolean(8, this.showLine));
                                                    // With a color attribute, the background becomes
                                                    // that color; without one, setBackgroundResource(0)
                                                    // clears any background.
                                                    if (typedArray.hasValue(0)) {
                                                        this.setBackgroundColor(typedArray.getColor(0, this.DEFAULT_VALUE));
                                                    } else {
                                                        this.setBackgroundResource(this.DEFAULT_VALUE);
                                                    }
                                                    // Recycled only after the last read, since the array
                                                    // must not be read once it is recycled.
                                                    typedArray.recycle();
                                                }

                                                // Tags 0 to 3 tell apart the back image, title
                                                // block, action image and action button within the
                                                // one listener class.
                                                imageBack.setOnClickListener(new ToolbarClickListener(this, 0));
                                                llTitle.setOnClickListener(new ToolbarClickListener(this, 1));
                                                imageAction.setOnClickListener(new ToolbarClickListener(this, 2));
                                                tvAction.setOnClickListener(new ToolbarClickListener(this, 3));
                                                // Leaves before the throw below, so only a missing
                                                // child reaches it.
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
        // Reports the failing id by its resource name, in the package:id/entry form that
        // getResourceName returns.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Shows resUp when up is true and resDown otherwise. setResUp, setResDown and setUp all call
     * it, so the image follows those three fields.
     */
    public final void updateUpDownIcon() {
        if (this.up) {
            this.binding.imageUpDown.setImageResource(this.resUp);
        } else {
            this.binding.imageUpDown.setImageResource(this.resDown);
        }
    }

    @NotNull
    public final String getTextTitle() {
        return this.textTitle;
    }

    /**
     * Takes non-null only; the constructor maps a missing attribute to an empty string before
     * calling this.
     */
    public final void setTextTitle(@NotNull String string) {
        Intrinsics.checkNotNullParameter(string, "value");
        this.textTitle = string;
        this.binding.tvTitle.setText((CharSequence)string);
        // Each setter ends with invalidate, requesting a redraw after a child has changed.
        this.invalidate();
    }

    @NotNull
    public final String getTextAction() {
        return this.textAction;
    }

    public final void setTextAction(@NotNull String string) {
        Intrinsics.checkNotNullParameter(string, "value");
        this.textAction = string;
        this.binding.tvAction.setText((CharSequence)string);
        this.invalidate();
    }

    public final int getResBack() {
        return this.resBack;
    }

    public final void setResBack(int n) {
        this.resBack = n;
        this.binding.imageBack.setImageResource(n);
        this.invalidate();
    }

    public final int getResAction() {
        return this.resAction;
    }

    public final void setResAction(int n) {
        this.resAction = n;
        this.binding.imageAction.setImageResource(n);
        this.invalidate();
    }

    public final int getResUp() {
        return this.resUp;
    }

    /**
     * Re-applies the arrow through updateUpDownIcon, so a new resUp appears at once only while up
     * is true.
     */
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

    public final boolean getShowBack() {
        return this.showBack;
    }

    public final void setShowBack(boolean bl) {
        this.showBack = bl;
        AppCompatImageView appCompatImageView = this.binding.imageBack;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imageBack");
        ViewUtils2.setVisibleOrInvisible(appCompatImageView, this.showBack, this.invisibleBack);
        this.invalidate();
    }

    public final boolean getInvisibleBack() {
        return this.invisibleBack;
    }

    public final void setInvisibleBack(boolean bl) {
        this.invisibleBack = bl;
        AppCompatImageView appCompatImageView = this.binding.imageBack;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imageBack");
        ViewUtils2.setVisibleOrInvisible(appCompatImageView, this.showBack, this.invisibleBack);
        this.invalidate();
    }

    public final boolean getShowAction() {
        return this.showAction;
    }

    public final void setShowAction(boolean bl) {
        this.showAction = bl;
        AppCompatImageView appCompatImageView = this.binding.imageAction;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imageAction");
        ViewUtils2.setVisible(appCompatImageView, this.showAction);
        this.invalidate();
    }

    public final boolean getShowTvAction() {
        return this.showTvAction;
    }

    public final void setShowTvAction(boolean bl) {
        this.showTvAction = bl;
        AppCompatButton appCompatButton = this.binding.tvAction;
        Intrinsics.checkNotNullExpressionValue(appCompatButton, "tvAction");
        ViewUtils2.setVisible(appCompatButton, this.showTvAction);
        this.invalidate();
    }

    public final boolean getEnabledTvAction() {
        return this.enabledTvAction;
    }

    /**
     * Enables or disables the action button without touching its visibility, which showTvAction
     * controls separately.
     */
    public final void setEnabledTvAction(boolean bl) {
        this.enabledTvAction = bl;
        this.binding.tvAction.setEnabled(this.enabledTvAction);
        this.invalidate();
    }

    public final boolean getShowLine() {
        return this.showLine;
    }

    public final void setShowLine(boolean bl) {
        this.showLine = bl;
        View lineView = this.binding.viewLineToolbar;
        Intrinsics.checkNotNullExpressionValue(lineView, "viewLineToolbar");
        ViewUtils2.setVisible(lineView, this.showLine);
        this.invalidate();
    }

    public final boolean getShowMarginStart() {
        return this.showMarginStart;
    }

    public final void setShowMarginStart(boolean bl) {
        this.showMarginStart = bl;
        View view = this.binding.viewMarginStart;
        Intrinsics.checkNotNullExpressionValue(view, "viewMarginStart");
        ViewUtils2.setVisible(view, this.showMarginStart);
        this.invalidate();
    }

    public final boolean getShowUpDown() {
        return this.showUpDown;
    }

    /**
     * Besides toggling the arrow image, enables the title text only while the arrow is shown.
     */
    public final void setShowUpDown(boolean bl) {
        this.showUpDown = bl;
        AppCompatImageView appCompatImageView = this.binding.imageUpDown;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imageUpDown");
        ViewUtils2.setVisible(appCompatImageView, this.showUpDown);
        this.binding.tvTitle.setEnabled(this.showUpDown);
        this.invalidate();
    }

    public final float getTextSizeTitle() {
        return this.textSizeTitle;
    }

    /**
     * Takes sp, which matches the conversion done in the constructor.
     */
    public final void setTextSizeTitle(float f) {
        this.textSizeTitle = f;
        this.binding.tvTitle.setTextSize(f);
        this.invalidate();
    }

    public final float getTextSizeAction() {
        return this.textSizeAction;
    }

    public final void setTextSizeAction(float f) {
        this.textSizeAction = f;
        this.binding.tvAction.setTextSize(f);
        this.invalidate();
    }

    public final int getTextColorTitle() {
        return this.textColorTitle;
    }

    public final void setTextColorTitle(int n) {
        this.textColorTitle = n;
        this.binding.tvTitle.setTextColor(n);
        this.invalidate();
    }

    public final int getTextColorAction() {
        return this.textColorAction;
    }

    public final void setTextColorAction(int n) {
        this.textColorAction = n;
        this.binding.tvAction.setTextColor(n);
        this.invalidate();
    }

    @Nullable
    public final ToolbarListener getOnToolbarListener() {
        return this.onToolbarListener;
    }

    /**
     * Only stores the reference; the view click listeners set in the constructor are not replaced.
     */
    public final void setOnToolbarListener(@Nullable ToolbarListener toolbarListener) {
        this.onToolbarListener = toolbarListener;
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
