/*
 * Runnable that runs one of two handlers of the holder's component: index 0 runs primaryHandler,
 * and any other index runs secondaryHandler.
 */
package unnamed;

public final class ItemRunnable implements Runnable {
    public final int index;
    public final ComponentHolder owner;
    @Override
    public final void run() {
        switch (this.index) {
            case 0:
                // The component is read and cast at run time, so it must be a ScheduledComponent
                // when the runnable runs, not when it is built.
                ScheduledComponent primary = (ScheduledComponent) this.owner.component;
                primary.primaryHandler.execute();
                return;
            default:
                ScheduledComponent secondary = (ScheduledComponent) this.owner.component;
                secondary.secondaryHandler.execute();
                return;
        }
    }

    public ItemRunnable(ComponentHolder owner, int index) {
        this.index = index;
        this.owner = owner;
    }
}
