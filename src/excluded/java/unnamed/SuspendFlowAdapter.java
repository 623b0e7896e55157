/*
 * Wraps a Suspendable so that invoke forwards to the delegate, with the caller's ResultTransform
 * wrapped in a DelegatingTransform built from payload. Kind 0 casts payload to TaskDispatcher and
 * tags the wrapper 0. Any other kind casts payload to TransformStep and tags it 1. The delegate's
 * result is passed on only when it is the suspension marker; otherwise Unit is returned and any
 * other value is dropped.
 */
package unnamed;

public final class SuspendFlowAdapter implements Suspendable {
    public final int kind;
    public final Suspendable delegate;
    public final Object payload;

    public SuspendFlowAdapter(final Suspendable delegate, final Object payload, final int kind) {
        super();
        this.kind = kind;
        this.delegate = delegate;
        this.payload = payload;
    }

    @Override
    public final Object invoke(final ResultTransform pt, final Continuation continuation0) {
        Object COROUTINE_SUSPENDED;
        Unit a;

        switch(this.kind) {
            case 0: {
                a = Unit.a;

                COROUTINE_SUSPENDED = this.delegate.invoke(new DelegatingTransform(pt,
                        (TaskDispatcher)this.payload, 0),
                        continuation0);

                if(COROUTINE_SUSPENDED == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED;
                }

                return a;
            }

            default: {
                a = Unit.a;

                COROUTINE_SUSPENDED = this.delegate.invoke(new DelegatingTransform(pt,
                        (TransformStep)this.payload, 1),
                        continuation0);

                if(COROUTINE_SUSPENDED == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED;
                }

                return a;
            }
        }
    }
}
