/*
 * Drop-down list popup for an AppCompatSpinner. It sizes and places itself against the spinner,
 * shows the list with the spinner's current selection checked, and watches layout while open.
 * showWithAlignment is the entry point: it calls updateDropDownWidth before configuring the list.
 * When that call is the one opening the popup, it also registers a global-layout listener on the
 * spinner and a dismiss listener that holds that same listener. The adapter passed to p is kept
 * here because the width calculation measures it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SpinnerAdapter;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.ListPopupWindow;

public final class SpinnerPopupWindow extends ListPopupWindow implements SpinnerPopup {
    public final AppCompatSpinner spinner;
    /**
     * Scratch rectangle for the background's padding. updateDropDownWidth rewrites its left and
     * right on every call, so those carry nothing between calls.
     */
    public final Rect tempRect = new Rect();

    public SpinnerPopupWindow(AppCompatSpinner appCompatSpinner, Context ctx, AttributeSet attr, int defStyleAttr) {
        super(ctx, attr, defStyleAttr);
        spinner = appCompatSpinner;

        Y = appCompatSpinner;
        i0 = true;
        // The underlying PopupWindow is made focusable once, at construction, not on each show.
        j0.setFocusable(true);

        var itemClickListener =
                new DropdownItemClickListener(
                1,
                this,
                appCompatSpinner);
        Z = itemClickListener;
    }

    @Override
    public final void setPromptText(CharSequence hintText) {
        promptText = hintText;
    }

    @Override
    public final void setHorizontalOffset(int px) {
        horizontalOffset = px;
    }

    @Override
    public final void showWithAlignment(int start, int end) {
        PopupWindow j0 = this.j0;
        // Read before anything changes, so the check further down can tell whether this call
        // opened the popup or only refreshed one that was already open.
        boolean wasShowing = j0.isShowing();
        // Width and horizontal position are recomputed on every call, including for a popup
        // already open, so they follow the spinner's current width and padding.
        updateDropDownWidth();

        j0.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
        d();

        PopupListView listView = g;
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // start and end go straight to the list as its text direction and text alignment.
        listView.setTextDirection(start);
        listView.setTextAlignment(end);

        // When the popup is open at this point, the list moves its selection to the spinner's
        // selected position and checks that row. Checking applies because the choice mode was set
        // to single above.
        int selectedPosition = spinner.getSelectedItemPosition();
        PopupListView listPopup = this.g;
        if (j0.isShowing() && listPopup != null) {
            listPopup.setListSelectionHidden(false);
            listPopup.setSelection(selectedPosition);
            if (listPopup.getChoiceMode() != ListView.CHOICE_MODE_NONE) {
                listPopup.setItemChecked(selectedPosition, true);
            }
        }

        // Listeners are added only when this call opened the popup, so refreshing an open popup
        // does not register a second pair.
        if (wasShowing) {
            return;
        }

        ViewTreeObserver vto = spinner.getViewTreeObserver();
        if (vto != null) {
            // The same listener instance is added to the spinner's observer and handed to the
            // dismiss listener.
            GlobalLayoutAction layoutListener =
                    new GlobalLayoutAction(
                    4,
                    this);
            vto.addOnGlobalLayoutListener(layoutListener);

            PopupDismissListener astepDismissListener =
                    new PopupDismissListener(
                    this,
                    layoutListener);
            this.j0.setOnDismissListener(astepDismissListener);
        }
    }

    @Override
    public final CharSequence getPromptText() {
        return promptText;
    }

    @Override
    public final void p(ListAdapter adapter) {
        super.p(adapter);
        this.adapter = adapter;
    }

    /**
     * Derives a width from the spinner's size, padding and Q value, and a horizontal position from
     * the layout direction, padding and horizontalOffset. Both results are passed on to inherited
     * members.
     */
    public final void updateDropDownWidth() {
        final PopupWindow j0 = this.j0;
        final int minWidth;
        final Drawable background = j0.getBackground();
        final AppCompatSpinner spinner = this.spinner;
        if (background != null) {
            background.getPadding(tempRect);
            boolean differentForRtl = LayoutDirectionSupport.available;
            boolean isRtl = spinner.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
            // In right-to-left layout this is the background's right padding; otherwise it is the
            // negated left padding. It is added to the position computed at the end.
            minWidth = isRtl ? tempRect.right : -tempRect.left;
        } else {
            final var padding = tempRect;
            // With no background, both side paddings are zeroed. The screen-width cap below then
            // subtracts nothing and the position correction is 0.
            minWidth = padding.left = padding.right = 0;
        }
        final int spinnerPaddingLeft = spinner.getPaddingLeft();
        final int spinnerPaddingRight = spinner.getPaddingRight();
        final int spinnerWidth = spinner.getWidth();

        // WRAP_CONTENT: take the width the spinner reports for the adapter and cap it at the
        // screen width minus the background's side paddings, but never go below the spinner's
        // inner width. Example: reported 500, screen 1080 and paddings 8 and 8 give a cap of 1064,
        // so 500 stands. A spinner 600 wide with paddings 16 and 16 has an inner width of 568,
        // which then wins.
        if (spinner.Q == ViewGroup.LayoutParams.WRAP_CONTENT) {
            final int contentWidth = spinner.a((SpinnerAdapter) this.adapter, j0.getBackground());
            final int contentWidthLimit =
                    spinner.getContext().getResources().getDisplayMetrics().widthPixels
                    - tempRect.left
                    - tempRect.right;
            int contentWidthLimited = Math.min(contentWidth, contentWidthLimit);
            this.r(
                    Math.max(
                    contentWidthLimited, spinnerWidth - spinnerPaddingLeft - spinnerPaddingRight));
        } else if (spinner.Q == ViewGroup.LayoutParams.MATCH_PARENT) {
            // MATCH_PARENT uses exactly the inner width. Any other Q value is passed on unchanged
            // as a pixel width.
            r(spinnerWidth - spinnerPaddingLeft - spinnerPaddingRight);
        } else {
            r(spinner.Q);
        }

        var isRtl = LayoutDirectionSupport.available;
        isRtl = spinner.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        if (isRtl) {
            // Example in right-to-left layout: width 600, right padding 16, x = 400,
            // horizontalOffset 10 and correction 8 give 600 - 16 - 400 - 10 + 8 = 182. In
            // left-to-right layout with left padding 16, the same values give 16 + 10 +
            // correction.
            y = spinnerWidth - spinnerPaddingRight - x - horizontalOffset + minWidth;
        } else {
            y = spinnerPaddingLeft + horizontalOffset + minWidth;
        }
    }

    /**
     * Set by p after the superclass has received the same adapter; updateDropDownWidth passes it
     * to the spinner for measuring.
     */
    public ListAdapter adapter;
    public CharSequence promptText;
    /**
     * Added to the position in left-to-right layout and subtracted in right-to-left layout.
     */
    public int horizontalOffset;
}
