/*
 * An image view used as an overflow button for the menu presenter it is given. The constructor
 * makes it clickable, focusable, visible and enabled, sets its tooltip from the content
 * description, and installs an OverflowTouchListener. If no click listener handles a click, the
 * button calls the presenter's o(). setFrame keeps the background drawable a square centred in the
 * padded area.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public final class OverflowMenuButton extends AppCompatImageView implements MenuItemChild {
    public final androidx.appcompat.widget.b menuPresenter;

    @Override
    public final boolean showsText() {
        return false;
    }

    @Override
    public final boolean showsIcon() {
        return false;
    }

    public OverflowMenuButton(androidx.appcompat.widget.b menuPresenter, Context context) {
        super(context, null, AttrIds.actionOverflowButtonStyle);
        androidx.appcompat.widget.b menuPopupHelper = menuPresenter;
        this.menuPresenter = menuPopupHelper;
        setClickable(true);
        setFocusable(true);
        setVisibility(View.VISIBLE);
        setEnabled(true);
        CharSequence contentDescription = getContentDescription();
        FontLoader2.setTooltipText(this, contentDescription);
        OverflowMenuButton overflowMenuButton = this;
        OverflowTouchListener forwardingTouchListener = new OverflowTouchListener(this, overflowMenuButton, menuPopupHelper, 0);
        setOnTouchListener(forwardingTouchListener);
    }

    @Override
    public final boolean performClick() {
        // If a click listener already handled the click, the method returns here. Otherwise it
        // plays the click sound and calls the presenter.
        if (super.performClick()) {
            return true;
        }
        playSoundEffect(0);
        menuPresenter.o();
        return true;
    }

    @Override
    public final boolean setFrame(int i, int i2, int i3, int i4) {
        boolean frameChanged = super.setFrame(i, i2, i3, i4);
        Drawable drawable = getDrawable();
        Drawable background = getBackground();
        // The background is re-bounded only when both an image and a background exist.
        if (drawable != null) {
            if (background != null) {
                int minInnerBounds = getWidth();
                int minOuterBounds = getHeight();
                // The square's half side is half the larger view dimension. Its centre shifts by
                // half of the left-minus-right and top-minus-bottom padding. Example: a 40 by 30
                // view with equal paddings gives half side 20 and centre (20, 15), so the bounds
                // are 0, -5 to 40, 35.
                int borderBounds = Math.max(minInnerBounds, minOuterBounds) / 2;
                int offset = getPaddingLeft();
                int paddingTop = getPaddingRight();
                offset -= paddingTop;
                paddingTop = getPaddingTop();
                int offsetY = getPaddingBottom();
                paddingTop -= offsetY;
                minInnerBounds += offset;
                minInnerBounds /= 2;
                minOuterBounds += paddingTop;
                minOuterBounds /= 2;
                i = minInnerBounds - borderBounds;
                i2 = minOuterBounds - borderBounds;
                i3 = minInnerBounds + borderBounds;
                i4 = minOuterBounds + borderBounds;
                DrawableTintCompat.setBounds(background, i, i2, i3, i4);
            }
        }
        return frameChanged;
    }
}
