/*
 * Buffer type whose only behavior is passing 8 to the BufferBase constructor.
 */
package unnamed;

public final class SizedBuffer extends BufferBase {

  public SizedBuffer() {
    super(8);
  }
}
