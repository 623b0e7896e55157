/*
 * Subclass of AbstractMessageBuilder whose constructor only passes the prototype upward.
 */
package unnamed;

public final class WrappedAdapter extends AbstractMessageBuilder {
   public WrappedAdapter(kb6 prototype) {
      super(prototype);
   }
}
