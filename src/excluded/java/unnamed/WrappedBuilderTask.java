/*
 * Worker subclass that adds no behavior and only passes the host to AbstractWorkerBase.
 */
package unnamed;

public final class WrappedBuilderTask extends AbstractWorkerBase {
    public WrappedBuilderTask(ComponentHost host) {
        super(host);
    }
}
