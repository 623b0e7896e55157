/*
 * Reports a factory's collected results to the listener held by that factory, passing a flag
 * chosen by mode: mode 0 passes false and any other mode passes true.
 */
package unnamed;

import java.util.Map;

public final class DispatchTask implements Runnable
{
    public final int mode;
    public final NetworkClientFactory factory;
    
    public DispatchTask(final NetworkClientFactory factory, final int mode) {
        this.mode = mode;
        this.factory = factory;
    }
    
    @Override
    public final void run() {
        final int mode = this.mode;
        final NetworkClientFactory factory = this.factory;
        switch (mode) {
            case 0: {
                ((ListenerHolder)factory.holder).listener.onComplete((Map)factory.results, false);
                return;
            }
            // Any nonzero mode, for example 1 or 7, lands here.
            default: {
                ((ListenerHolder)factory.holder).listener.onComplete((Map)factory.results, true);
                return;
            }
        }
    }
}
