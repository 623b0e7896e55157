/*
 * Resets one of three slots on a TransitionHost, chosen by index: 0 is the first slot, 1 the
 * second, and any other value the third. Start and end events do the same work. Each clears the
 * slot's item, passes the event on to that slot's controller when one exists, and loads the slot
 * again with the stored context.
 */
package unnamed;

import android.content.Context;

public final class ResetStateTask extends FontLoader2 {
    public final int index;
    public final TransitionHost host;
    public final Context context;

    public ResetStateTask(TransitionHost transitionHost, Context context, int n) {
        index = n;
        host = transitionHost;
        this.context = context;
    }

    @Override
    public final void onStartAction() {
        switch (index) {
            case 0: {
                // The item is cleared before the controller runs and before reloading, so the load
                // starts from an empty slot.
                host.firstItem = null;
                ControllerTask controller = host.firstController;
                if (controller != null) controller.onStartAction();
                host.loadFirst(context);
                return;
            }
            case 1: {
                host.secondItem = null;
                ControllerTask controller = host.secondController;
                if (controller != null) controller.onStartAction();
                host.loadSecond(context);
                return;
            }
            default: {
                host.thirdItem = null;
                ControllerTask controller = host.thirdController;
                if (controller != null) controller.onStartAction();
                host.loadThird(context);
            }
        }
    }

    @Override
    public final void onEndAction(StateEvent event) {
        switch (index) {
            case 0: {
                host.firstItem = null;
                ControllerTask controller = host.firstController;
                if (controller != null) controller.onEndAction();
                host.loadFirst(context);
                return;
            }
            case 1: {
                host.secondItem = null;
                ControllerTask controller = host.secondController;
                if (controller != null) controller.onEndAction();
                host.loadSecond(context);
                return;
            }
            default: {
                host.thirdItem = null;
                ControllerTask controller = host.thirdController;
                if (controller != null) controller.onEndAction();
                host.loadThird(context);
            }
        }
    }
}
