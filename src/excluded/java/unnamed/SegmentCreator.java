/*
 * Wraps BufferedChannelKt.createSegment as a two-argument function reference for
 * kotlinx.coroutines channel segments.
 */
package unnamed;

public final class SegmentCreator extends FunctionReferenceBase implements ResultCallback {
    public static final SegmentCreator CREATE_SEGMENT = new SegmentCreator(2, BufferedChannelKt.class, "createSegment", "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;", 1);

    public SegmentCreator(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj is the new segment id as a Number and obj2 is the segment it follows. The result
        // links to obj2 and reuses obj2's channel, which checkNotNull requires to be set.
        long longValue = ((Number) obj).longValue();
        ChannelSegment segment = (ChannelSegment) obj2;
        ChannelSegment segment2 = BufferedChannelKt.NULL_SEGMENT;
        BufferedChannel bufferedChannel = segment.x;
        ArgChecks.checkNotNull(bufferedChannel);
        return new ChannelSegment(longValue, segment, bufferedChannel, 0);
    }
}
