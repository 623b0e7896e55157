/*
 * Applies a stored key and value to a FirebaseInteropListener and returns the listener that
 * received them, chosen by mode. Mode 0 writes into the listener returned by copy() and records
 * the key in that copy's markedKeys map. Any other mode writes into the stored target and returns
 * it.
 */
package unnamed;

import java.util.Map;

public final class ChainedAction implements ListenerOperation {
    public final int mode;
    public final FirebaseInteropListener target;
    public final String key;

    public ChainedAction(FirebaseInteropListener firebaseInteropListener, String str, int i6) {
        this.mode = i6;
        this.target = firebaseInteropListener;
        this.key = str;
    }

    @Override
    public final FirebaseInteropListener apply(ListenerValue value) {
        FirebaseInteropListener firebaseInteropListenerD;
        String str = this.key;
        FirebaseInteropListener firebaseInteropListener = this.target;
        // Only 0 selects the copy path. Every other int, negatives included, falls to default.
        switch (this.mode) {
            case 0:
                // Works on a copy and marks the key on it
                firebaseInteropListenerD = firebaseInteropListener.copy();
                firebaseInteropListenerD.set(str, value);
                ((Map) firebaseInteropListenerD.markedKeys).put(str, Boolean.TRUE);
                return firebaseInteropListenerD;
            default:
                firebaseInteropListener.set(str, value);
                return firebaseInteropListener;
        }
    }
}
