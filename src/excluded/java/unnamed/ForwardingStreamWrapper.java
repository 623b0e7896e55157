/*
 * Adds no behaviour; it only passes its source to AbstractWorkerBase.
 */
package unnamed;

public final class ForwardingStreamWrapper extends AbstractWorkerBase {
   public ForwardingStreamWrapper(MessageSource source) {
      super(source);
   }
}
