/*
 * Immutable holder for a label, a priority, a value and a tag set; the constructor takes the label
 * first and keeps the set reference it is given.
 */
package unnamed;

import java.util.Set;

public final class TokenGroup {
  public final int priority;
  public final String label;
  public final String value;
  public final Set tags;

  public TokenGroup(
      String label,
      int priority,
      String value,
      Set tags) {
    this.priority = priority;
    this.label = label;
    this.value = value;
    this.tags = tags;
  }
}
