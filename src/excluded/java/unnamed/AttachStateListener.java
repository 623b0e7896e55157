/*
 * One listener class plays three roles, chosen by the kind its constructor fixes: kind 0 holds a
 * fragment state manager and an anchor, kind 1 holds a view, and kind 2 holds a window layout
 * object and a weakly held activity. All the work happens in onViewAttachedToWindow. Kinds 1 and 2
 * unregister themselves there, so their work runs only on the first attach. Detaching never does
 * anything.
 */
package unnamed;

import android.app.Activity;
import android.os.IBinder;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    /**
     * The values 0, 1 and 2 are set only by the constructors and pick the branch in both
     * callbacks. What owner and target hold depends on the kind, so the casts below rely on them
     * matching.
     */
    public final int kind;
    public final Object owner;
    public final Object target;

    public AttachStateListener(androidx.fragment.app.e eVar, View view) {
        this.kind = 1;
        this.owner = eVar;
        this.target = view;
    }

    public AttachStateListener(FragmentAnchor fragmentAnchor, androidx.fragment.app.e eVar) {
        this.kind = 0;
        this.target = fragmentAnchor;
        this.owner = eVar;
    }

    public AttachStateListener(androidx.window.layout.a aVar, Activity activity) {
        this.kind = 2;
        Intrinsics.checkNotNullParameter("activity", activity);
        this.owner = aVar;
        // A weak reference keeps the listener from holding the activity alive, so get() may return
        // null by the time attach fires.
        this.target = new WeakReference<Activity>(activity);
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        int i = this.kind;
        Object obj = this.owner;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                androidx.fragment.app.e stateManager = (androidx.fragment.app.e) obj;
                androidx.fragment.app.b fragment = stateManager.c;
                stateManager.k();
                TransitionController.obtain((ViewGroup) fragment.p0.getParent(),
                        ((FragmentAnchor) obj2).fragmentState).runPending();
                return;
            case 1:
                View view4 = (View) obj2;
                // Removing the listener first makes the insets request happen on the first attach
                // only.
                view4.removeOnAttachStateChangeListener(this);
                WeakHashMap weakHashMap = AppearanceInflater.viewStates;
                ViewCompat.requestApplyInsets(view4);
                return;
            default:
                Intrinsics.checkNotNullParameter("view", view);
                // It unregisters before the lookup, so even a failed lookup is not retried on a
                // later attach.
                view.removeOnAttachStateChangeListener(this);
                Activity context = (Activity) ((WeakReference) obj2).get();
                IBinder windowToken = WindowTokenHelper.getWindowToken(context);
                // g runs only while the activity is still reachable and already has a window
                // token. Otherwise the event is dropped.
                if (!(context == null || windowToken == null)) {
                    ((androidx.window.layout.a) obj).g(windowToken, context);
                }
                return;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        // Detach does nothing for any kind. Kind 2 only checks its argument for null.
        switch (this.kind) {
            case 0:
            case 1:
                return;
            default:
                Intrinsics.checkNotNullParameter("view", view);
                return;
        }
    }
}
