/*
 * Routes confirm and dismiss events to one of two gate types, chosen by kind: 0 pairs a DialogGate
 * with an Action, and any other value pairs a ResultDialogGate with a ResultCallback. Each path
 * first clears the gate's callback and lock, then notifies the listener if one is present, and
 * finally calls start on the gate with the stored activity. For kind 0, confirm and dismiss behave
 * the same, while the result kind reports TRUE on confirm and FALSE on dismiss; onRelease does
 * nothing.
 */
package unnamed;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

public final class ActivityCallback2 extends FontLoader2 {
    /**
     * Decides the runtime types of target and listener, so the constructor arguments must match it
     * or the casts below throw ClassCastException.
     */
    public final int kind;
    public final Object target;
    public final SelectionListener listener;
    public final Activity activity;

    public ActivityCallback2(Object target, SelectionListener listener, FragmentActivity activity, int kind) {
        this.kind = kind;
        this.target = target;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public final void onConfirm(StateEvent event) {
        switch (this.kind) {
            case 0: {
                DialogGate gate = (DialogGate) this.target;
                // The gate is reset before the listener runs, so the action and the later start
                // call both see it unlocked with no callback.
                gate.callback = null;
                gate.locked = false;

                Action action = (Action) this.listener;
                if (action != null) {
                    action.run();
                }

                // Runs even when the listener is null.
                gate.start(this.activity);
                return;
            }
            default: {
                ResultDialogGate gate = (ResultDialogGate) this.target;
                gate.callback = null;
                gate.locked = false;

                ResultCallback resultCallback = (ResultCallback) this.listener;
                if (resultCallback != null) {
                    resultCallback.onResult(Boolean.TRUE);
                }

                gate.start(this.activity);
                return;
            }
        }
    }

    @Override
    public final void onDismiss() {
        switch (this.kind) {
            case 0: {
                DialogGate gate = (DialogGate) this.target;
                gate.callback = null;
                gate.locked = false;

                Action action = (Action) this.listener;
                if (action != null) {
                    action.run();
                }

                gate.start(this.activity);
                return;
            }
            default: {
                ResultDialogGate gate = (ResultDialogGate) this.target;
                gate.callback = null;
                gate.locked = false;

                ResultCallback resultCallback = (ResultCallback) this.listener;
                if (resultCallback != null) {
                    // Dismissal is reported as FALSE, the only difference from onConfirm for this
                    // kind.
                    resultCallback.onResult(Boolean.FALSE);
                }

                gate.start(this.activity);
                return;
            }
        }
    }

    @Override
    public final void onRelease() {
    }
}
