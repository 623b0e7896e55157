/*
 * Adds nothing to AbstractWorkerBase; the constructor just passes the prototype upward.
 */
package unnamed;

public final class ContextBoundTask extends AbstractWorkerBase {
   public ContextBoundTask(b08 prototype) {
      super(prototype);
   }
}
