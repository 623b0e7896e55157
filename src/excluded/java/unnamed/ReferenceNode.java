/*
 * AbstractWorkerBase subclass that only hands its b08 source to the superclass constructor.
 */
package unnamed;

public final class ReferenceNode extends AbstractWorkerBase {
    public ReferenceNode(b08 source) {
        super(source);
    }
}
