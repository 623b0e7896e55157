/*
 * An action mode shown in an action bar's context view. Title, subtitle and custom view are
 * forwarded to the owning ActionBarController's contextView, while menu events from its
 * NavigationMenu come back through this object to the ActionModeCallback. The mode is live only
 * while the controller's actionMode field points at it. finish() ends it, either at once or
 * deferred, then clears the callback and the controller's reference; after that, invalidate and
 * the menu callbacks do nothing.
 */
package unnamed;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class ToolbarActionMode extends ActionModeBase implements Callback2 {
    /**
     * Set to null by finish(); the menu handlers check it so they ignore events that arrive after
     * the mode has ended.
     */
    public ActionModeCallback callback;
    public final Context context;
    /**
     * Held weakly, so this field alone does not keep the view reachable; getCustomView returns
     * null if it was never set or has been collected.
     */
    public WeakReference customView;
    public final NavigationMenu menuBuilder;
    public final ActionBarController owner;

    public ToolbarActionMode(ActionBarController controller, Context context, PopupDismissTask popupDismissTask) {
        this.owner = controller;
        this.context = context;
        this.callback = popupDismissTask;
        NavigationMenu navigationMenu = new NavigationMenu(context);
        navigationMenu.defaultShowAsAction = 1;
        this.menuBuilder = navigationMenu;
        // Registering this object as the menu's callback is what routes item selection and mode
        // changes into onMenuItemSelected and onMenuModeChange.
        navigationMenu.callback = this;
    }

    @Override
    public final MenuInflater getMenuInflater() {
        // Creates a new inflater on each call, themed from this mode's own context.
        return new ThemedMenuInflater(this.context);
    }

    @Override
    public final View getCustomView() {
        Reference reference = this.customView;
        if (reference != null) {
            return (View) reference.get();
        }
        return null;
    }

    @Override
    public final void finish() {
        ActionBarController controller = this.owner;
        // Only the current mode can finish; a second call, or a call on a mode that has been
        // replaced, does nothing because actionMode no longer points here.
        if (controller.actionMode == this) {
            // Destruction may be deferred until the action bar finishes its transition
            if (controller.deferDestroyActionMode) {
                controller.deferredActionMode = this;
                // The callback is captured here, before it is set to null below, so the controller
                // still holds it for the deferred destroy.
                controller.deferredModeCallback = this.callback;
            } else {
                this.callback.onDestroy(this);
            }
            // Cleared after the hand-off above; from here on onMenuItemSelected returns false and
            // onMenuModeChange does nothing.
            this.callback = null;
            controller.animateToMode(false);
            ActionBarContextView actionBarContextView = controller.contextView;
            if (actionBarContextView.U == null) {
                actionBarContextView.e();
            }
            // Restores the overlay's hide-on-scroll setting from the controller's own flag.
            controller.overlayLayout.setHideOnContentScrollEnabled(controller.hideOnContentScroll);
            // Cleared last, which also turns later invalidate() and finish() calls on this object
            // into no-ops.
            controller.actionMode = null;
        }
    }

    @Override
    public final NavigationMenu getMenu() {
        return this.menuBuilder;
    }

    @Override
    public final CharSequence getSubtitle() {
        return this.owner.contextView.getSubtitle();
    }

    @Override
    public final CharSequence getTitle() {
        return this.owner.contextView.getTitle();
    }

    @Override
    public final void invalidate() {
        ActionBarController controller = this.owner;
        // This guard also keeps onPrepare from being called with a null callback after finish().
        if (controller.actionMode == this) {
            NavigationMenu navigationMenu = this.menuBuilder;
            // Menu updates are paused while onPrepare edits the menu and resumed in finally, so an
            // exception thrown by the callback cannot leave dispatch paused.
            navigationMenu.stopDispatchingUpdates();
            try {
                this.callback.onPrepare(this, navigationMenu);
            } finally {
                navigationMenu.startDispatchingUpdates();
            }
        }
    }

    @Override
    public final boolean isTitleOptional() {
        return this.owner.contextView.f0;
    }

    @Override
    public final void setCustomView(View view) {
        this.owner.contextView.setCustomView(view);
        this.customView = new WeakReference(view);
    }

    @Override
    public final void setSubtitle(int i) {
        // Resolves the resource through the owner's context, not through this mode's context
        // field.
        setSubtitle(this.owner.context.getResources().getString(i));
    }

    @Override
    public final void setSubtitle(CharSequence charSequence) {
        this.owner.contextView.setSubtitle(charSequence);
    }

    @Override
    public final void setTitle(int i) {
        setTitle(this.owner.context.getResources().getString(i));
    }

    @Override
    public final boolean onMenuItemSelected(NavigationMenu navigationMenu, MenuItem menuItem) {
        ActionModeCallback modeCallback = this.callback;
        // Returns false once the mode has finished and the callback is gone.
        if (modeCallback != null) {
            return modeCallback.onItemClicked(this, menuItem);
        }
        return false;
    }

    @Override
    public final void setTitle(CharSequence charSequence) {
        this.owner.contextView.setTitle(charSequence);
    }

    @Override
    public final void setTitleOptional(boolean titleOptional) {
        // The value is stored in the inherited hint field and also forwarded, but isTitleOptional
        // reads the view, not this hint.
        this.titleOptionalHint = titleOptional;
        this.owner.contextView.setTitleOptional(titleOptional);
    }

    @Override
    public final void onMenuModeChange(NavigationMenu navigationMenu) {
        // Does nothing once finish() has cleared the callback; otherwise it runs the prepare step
        // again through invalidate().
        if (this.callback != null) {
            invalidate();
            androidx.appcompat.widget.b menuPresenter = this.owner.contextView.r;
            if (menuPresenter != null) {
                menuPresenter.o();
            }
        }
    }
}
