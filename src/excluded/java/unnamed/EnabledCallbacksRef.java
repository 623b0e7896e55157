/*
 * Bound function reference whose invoke calls updateEnabledCallbacks on its BackCallbackDispatcher
 * receiver and returns Unit.
 */
package unnamed;

public final class EnabledCallbacksRef extends BoundFunctionReference implements Action {
    public final int kind;

    public EnabledCallbacksRef(int kind, BackCallbackDispatcher dispatcher) {
        // The super call records arity 0, the receiver, its owner class, and the referenced
        // method's name and JVM signature.
        super(0, dispatcher, BackCallbackDispatcher.class, "updateEnabledCallbacks", "updateEnabledCallbacks()V");
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Object obj = this.receiver;
        Unit unit = Unit.INSTANCE;
        // Every branch of both switches makes the same call, so kind does not change the outcome:
        // each path calls updateEnabledCallbacks once and returns Unit.INSTANCE.
        switch (this.kind) {
            case 0:
                switch (this.kind) {
                    case 0:
                        ((BackCallbackDispatcher) obj).updateEnabledCallbacks();
                        break;
                    default:
                        ((BackCallbackDispatcher) obj).updateEnabledCallbacks();
                        break;
                }
                return unit;
            default:
                switch (this.kind) {
                    case 0:
                        ((BackCallbackDispatcher) obj).updateEnabledCallbacks();
                        break;
                    default:
                        ((BackCallbackDispatcher) obj).updateEnabledCallbacks();
                        break;
                }
                return unit;
        }
    }
}
