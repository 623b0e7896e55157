/*
 * Single-method interface that produces an fh4 from an lj1 and an ri4, leaving the choice of codec
 * to the implementation.
 */
package unnamed;

public interface CodecFactory
{
    fh4 createCodec(final lj1 context, final ri4 type);
}
