/*
 * Builds a new b97 on each f call. Its inputs are the shared j36.a value (after passing it to
 * ih7.M), a fresh value from the first provider, and a tc6 wrapping a value from the second
 * provider's inner jn6.
 */
package unnamed;

public final class CombinedProvider implements h68
{
    public final r68 first;
    public final r68 second;
    
    public CombinedProvider(final jn6 first, final on6 second) {
        this.first = first;
        this.second = second;
    }
    
    @Override
    public final Object f() {
        final i36 shared = j36.a;
        ih7.M(shared);
        final in6 firstValue = ((jn6)this.first).f();
        final on6 second = (on6)this.second;
        second.getClass();
        return new b97(shared, firstValue, new tc6(19, shared, ((jn6)second.a).f()), 21, 0);
    }
}
