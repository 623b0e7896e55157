/*
 * Adds no behaviour; it only passes the message to AbstractWorkerBase.
 */
package unnamed;

public final class WrappedContext extends AbstractWorkerBase {
    public WrappedContext(BaseMessage messageLite) {
        super(messageLite);
    }
}
