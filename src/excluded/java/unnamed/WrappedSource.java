/*
 * Passes a generated message to AbstractWorkerBase and adds no behaviour.
 */
package unnamed;

public final class WrappedSource extends AbstractWorkerBase {
    public WrappedSource(GeneratedMessage generatedMessage) {
        super(generatedMessage);
    }
}
