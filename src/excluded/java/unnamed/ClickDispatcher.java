/*
 * A single click listener whose behaviour is fixed by the mode given to the constructor, with
 * target cast to a different type in each branch. Modes 0, 2 and 4 to 8 act on their own target:
 * send a handler message, collapse a toolbar's expanded action view, finish an activity, cancel a
 * dialog, toggle a calendar view, or run a navigation menu item action. Any other mode wraps a
 * plain OnClickListener behind a click throttle kept in the static field ViewUtils2.lastClickTime.
 */
package unnamed;

import android.content.res.TypedArray;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.internal.NavigationMenuItemView;
import com.google.android.material.navigation.NavigationBarItemView;
import com.google.android.material.navigation.NavigationBarMenuView;

public final class ClickDispatcher implements View.OnClickListener {
    public final Object target;
    public final int mode;

    public ClickDispatcher(final int mode, final Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        switch (mode) {
            default:
                // Ignores clicks that come within 800 ms of the previous one
                r60.g("v", view);
                // b is true only when at least 800 ms have passed since the last accepted click.
                // For example, after a click at 500 ms, a click at 1000 ms is dropped and one at
                // 1300 ms passes.
                boolean b = false;
                if (System.currentTimeMillis() - ViewUtils2.lastClickTime >= 800L) {
                    b = true;
                }
                if (b) {
                    // The timestamp is updated before the null check, so an accepted click starts
                    // a new 800 ms window even when there is no listener to call.
                    ViewUtils2.lastClickTime = System.currentTimeMillis();
                    final View.OnClickListener onClickListener = (View.OnClickListener) this.target;
                    if (onClickListener != null) {
                        onClickListener.onClick(view);
                        return;
                    }
                }
                break;
            case 0: {
                Button button = ((MessageHolder) target).actionButton;
                final MessageHolder holder = (MessageHolder) target;
                // Sends a message with what = 1 and the holder's messageArg as obj to the holder's
                // handler; the clicked view plays no part.
                android.os.Message obtain = holder.handler.obtainMessage(1, holder.messageArg);
                obtain.sendToTarget();
            }
            break;
            case 2:
                androidx.appcompat.widget.j y0 = ((Toolbar) target).y0;

                MenuItemData menuItem;
                // If the toolbar has no y0 object, or its d item is null, the click does nothing.
                if (y0 == null) {
                    menuItem = null;
                } else {
                    menuItem = y0.d;
                }

                if (menuItem == null) {
                    break;
                }
                menuItem.collapseActionView();
                break;
            case 4: {
                final OverlayActivityController controller = (OverlayActivityController) target;
                // closeState is written before finish() is called, so it already holds 2 when the
                // activity begins finishing.
                controller.closeState = 2;
                controller.activity.finish();
            }
            break;
            case 5: {
                final CancelableDialog dialog = (CancelableDialog) target;

                // Non-cancelable or hidden dialogs ignore the click entirely.
                if (dialog.cancelable && dialog.isShowing()) {
                    // The windowCloseOnTouchOutside theme attribute is read once per dialog and
                    // cached in cancelOnTouchOutside; it defaults to true when the theme does not
                    // set it, and touchOutsideChecked prevents a repeat lookup.
                    if (!dialog.touchOutsideChecked) {
                        final TypedArray obtainStyledAttributes = dialog.getContext().obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                        dialog.cancelOnTouchOutside = obtainStyledAttributes.getBoolean(0, true);
                        obtainStyledAttributes.recycle();
                        dialog.touchOutsideChecked = true;
                    }
                    if (dialog.cancelOnTouchOutside) {
                        dialog.cancel();
                    }
                }
            }
            break;
            case 6: {
                // Toggles the calendar between the year and day views
                final com.google.android.material.datepicker.l calendar = (com.google.android.material.datepicker.l) target;
                // A view mode other than YEAR or DAY leaves the calendar unchanged.
                final CalendarViewMode current = calendar.N0;
                final CalendarViewMode year = CalendarViewMode.YEAR;
                if (current == year) {
                    calendar.a0(CalendarViewMode.DAY);
                } else if (current == CalendarViewMode.DAY) {
                    calendar.a0(year);
                }
            }
            break;
            case 7:
                final NavigationMenuItemView itemView = (NavigationMenuItemView) view;
                final NavigationPresenter presenter = (NavigationPresenter) target;
                final NavigationAdapter adapter = presenter.adapter;
                boolean b3 = false;
                // updateSuspended is raised while the menu action runs and lowered afterwards;
                // both writes check the adapter for null.
                if (adapter != null) {
                    adapter.updateSuspended = true;
                }
                final MenuItemData itemData = itemView.getItemData();
                NavigationPresenter i = presenter;
                final boolean q = presenter.menu.performItemAction(itemData, i, 0);
                // The item is marked checked only when it exists, is checkable, and
                // performItemAction returned true; in that case the menu view is refreshed after
                // updates resume.
                final boolean b4 = itemData != null && itemData.isCheckable() && q;
                if (b4) {
                    presenter.adapter.setCheckedItem(itemData);
                    b3 = true;
                }
                final NavigationAdapter x = presenter.adapter;
                if (x != null) {
                    x.updateSuspended = false;
                }
                if (b3) {
                    presenter.updateMenuView(false);
                }
                break;
            case 8:
                final MenuItemData itemData2 = ((NavigationBarItemView) view).getItemData();
                final NavigationBarMenuView menuView = (NavigationBarMenuView) target;
                // When the menu does not handle the item action, the item is marked checked
                // directly.
                if (!menuView.r0.performItemAction(itemData2, menuView.q0, 0)) {
                    itemData2.setChecked(true);
                }
                break;
        }
    }
}
