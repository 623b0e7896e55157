/*
 * Holds a single string that is assigned once at construction.
 */
package unnamed;

public final class TextWrapper
{
  public final String text;

  public TextWrapper(String text)
  {
    this.text = text;
  }
}
