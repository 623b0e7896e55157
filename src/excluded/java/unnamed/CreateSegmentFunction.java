/*
 * A function reference, shared through INSTANCE, that builds a new semaphore segment from a
 * numeric id and the previous segment.
 */
package unnamed;

public final class CreateSegmentFunction extends FunctionRef implements BinaryFunction {
    public static final CreateSegmentFunction INSTANCE = new CreateSegmentFunction(2, SemaphoreConfig.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Number, whose long value becomes the segment id, and obj2 a
        // SemaphoreSegment, or the casts throw ClassCastException.
        long longValue = ((Number) obj).longValue();
        SemaphoreSegment previous = (SemaphoreSegment) obj2;
        int i = SemaphoreConfig.MAX_SPIN_CYCLES;
        return new SemaphoreSegment(longValue, previous, 0);
    }

    public CreateSegmentFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
