package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class ReflectiveIdentifierTask extends lh5 {

    /**
     * Result of the reflective call, fetched once and shared by all instances.
     */
    public static volatile String cachedId;

    /**
     * Guards the first fetch of {@link #cachedId}.
     */
    public static final Object LOCK = new Object();

    public ReflectiveIdentifierTask(kg5 context, vc5 listener, int attemptNumber) {
        super(
                context,
                "+pOuZc4XP/KXmz3ZcR0Th/zrptiqFMKeADXdr6ffDtBODTAlpCvFIUU/DK0sXoAh",
                "l4qa5EABhdRHJHltXD4U8dy0wNZl4oyoZ9TbFONnMI4=",
                listener,
                attemptNumber,
                1);
    }

    @Override
    public final void a() throws IllegalAccessException, InvocationTargetException {
        final yz7 builder = this.d;
        builder.n();
        // This write happens before the fetch, so if invoke throws it is the only one made.
        rd5.z0((rd5) builder.d, "E");
        // Double-checked locking so the reflective call runs only once.
        if (cachedId == null) {
            synchronized (LOCK) {
                if (cachedId == null) {
                    // Called with a null receiver, so e must be a static method; a null result
                    // leaves cachedId unset and the next call retries.
                    cachedId = (String) e.invoke(null);
                }
            }
        }
        synchronized (this.d) {
            final yz7 current = this.d;
            final String id = cachedId;
            current.n();
            rd5.z0((rd5) current.d, id);
        }
    }
}
