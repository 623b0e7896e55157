/*
 * Wraps BodySource so reads are forwarded until it reports end of stream. At that point finishBody
 * is called once, and every later read returns -1. Closing before the end also calls finishBody.
 */
package unnamed;

public final class SafeSource extends BodySource
{
	public boolean exhausted;
	
	@Override
	public long read(SinkBuffer sink, long byteCount)
	{
		ArgChecks.checkNotNullParameter("sink", sink);
		if (byteCount < 0)
		{
			// A negative count is rejected before the closed check, so it throws
			// IllegalArgumentException even on a closed source.
			throw new IllegalArgumentException(TextConcat.concat("byteCount < 0: ",
			byteCount).toString());
		}
		if (!(!closed))
		{
			throw new IllegalStateException("closed".toString());
		}
		if (exhausted)
		{
			return -1L;
		}
		long n = super.read(sink, byteCount);
		if (n == -1L) {
			exhausted = true;
			finishBody();
			return -1L;
		}
		return n;
	}
	
	@Override
	public void close()
	{
		if (closed) {
			return;
		}
		// Skipped when a read already reached the end, because finishBody ran then.
		if (!exhausted) {
			finishBody();
		}
		closed = true;
	}
	
	public SafeSource(StreamCodec source)
	{
		super(source);
	}
}
