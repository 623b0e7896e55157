/*
 * Routes the clicks, long clicks, list-item clicks and popup dismissals of one ActivityChooserView
 * through a single object that holds that view. Click handlers choose a branch by comparing the
 * clicked view by reference with the chooser's y and r fields, and reject any other view with
 * IllegalArgumentException. Dismissal first notifies the chooser's T listener and then the
 * sub-menu visibility listener of its menu action provider.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import androidx.appcompat.widget.ActivityChooserView;

public final class ActivityChooserListener implements AdapterView.OnItemClickListener, View.OnClickListener, View.OnLongClickListener, PopupWindow.OnDismissListener {
    public final ActivityChooserView chooserView;
    public ActivityChooserListener(ActivityChooserView chooserView) {
        this.chooserView = chooserView;
    }
    @Override
    public final void onClick(View view) {
        ChooserListAdapter adapter = this.chooserView.a;
        // Views are matched by reference, so only the exact instances held in the chooser's fields
        // take these branches.
        if (view == this.chooserView.y) {
            this.chooserView.a();
            adapter.getClass();
            throw null;

        } else if (view == this.chooserView.r) {
            adapter.getClass();
            throw new IllegalStateException("No data model. Did you call #setDataModel?");

        } else {
            throw new IllegalArgumentException();
        }
    }
    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ((ChooserListAdapter) parent.getAdapter()).getClass();
        ActivityChooserView activityChooserView = this.chooserView;
        // The chooser's a() runs before its adapter is touched, the same order as the first branch
        // of onClick.
        activityChooserView.a();
        activityChooserView.a.getClass();
        throw null;
    }
    @Override
    public final void onDismiss() {
        PopupWindow.OnDismissListener onDismissListener;
        ActivityChooserView activityChooserView = this.chooserView;
        onDismissListener = activityChooserView.T;
        // The T listener is optional; when it is null, dismissal goes straight to the provider
        // step.
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }

        // Both the provider and its visibility listener are optional, and either being null ends
        // the method with no further work.
        MenuActionProvider helper = activityChooserView.Q;
        if (helper != null) {
            SubMenuVisibilityListener visibilityListener = helper.visibilityListener;
            if (visibilityListener != null) {
                // The stored listener must be an androidx.appcompat.widget.b instance, or this
                // cast throws ClassCastException.
                androidx.appcompat.widget.b modelHelper = (androidx.appcompat.widget.b) visibilityListener;
                modelHelper.n(false);
            }
        }

    }
    @Override
    public final boolean onLongClick(View view) {
        ActivityChooserView activityChooserView = this.chooserView;
        // Only the y view handles long clicks; any other view goes on to the
        // IllegalArgumentException below.
        if (view == activityChooserView.y) {
            ChooserListAdapter adapter = activityChooserView.a;
            adapter.getClass();
            throw null;
        }
        throw new IllegalArgumentException();
    }
}
