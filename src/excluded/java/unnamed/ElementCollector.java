/*
 * Used as a two-argument fold step that returns Unit. Each element it receives goes into the
 * shared array at the counter's current value, and then the counter advances.
 */
package unnamed;

public final class ElementCollector extends LambdaBase implements Function2 {
   public final CoroutineContext[] elements;
   public final MutableInt counter;

   public ElementCollector(CoroutineContext[] elements, MutableInt counter) {
      super(2);
      this.elements = elements;
      this.counter = counter;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      Unit unit = (Unit) o;
      KeyProvider element = (KeyProvider) o1;
      Intrinsics.checkNotNullParameter("<anonymous parameter 0>", unit);
      Intrinsics.checkNotNullParameter("element", element);
      // Post-increment: with the counter at 0, the element lands in slot 0 and the counter becomes
      // 1. A call past the array's end throws.
      int slot = this.counter.value++;
      this.elements[slot] = element;
      return Unit.INSTANCE;
   }
}
