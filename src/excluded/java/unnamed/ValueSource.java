/*
 * Supplies a value as a double or a boolean, with a descriptor; resolve takes a Continuation.
 */
package unnamed;

public interface ValueSource {
   Double getDoubleValue();

   Boolean getBooleanValue();

   ValueDescriptor getDescriptor();

   Object resolve(Continuation continuation);
}
