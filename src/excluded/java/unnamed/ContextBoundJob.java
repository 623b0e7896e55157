/*
 * Subclass of AbstractWorkerBase whose constructor only forwards the prototype.
 */
package unnamed;

public final class ContextBoundJob extends AbstractWorkerBase {
   public ContextBoundJob(b08 prototype) {
      super(prototype);
   }
}
