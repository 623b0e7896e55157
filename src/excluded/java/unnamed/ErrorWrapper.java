/*
 * Wraps a ProtoMessage by passing it unchanged to the AbstractWorkerBase constructor.
 */
package unnamed;

public final class ErrorWrapper extends AbstractWorkerBase {

    public ErrorWrapper(final ProtoMessage message) {
        super(message);
    }
}
