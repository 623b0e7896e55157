/*
 * Single-method interface through which callers obtain an fh3 without knowing where it comes from.
 */
package unnamed;

public interface HandlerProvider
{
    fh3 getHandler();
}
