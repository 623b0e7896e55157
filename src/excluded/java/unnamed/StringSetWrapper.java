/*
 * Wraps a HashSet so that two wrappers are equal, and hash alike, exactly when their sets hold
 * equal elements; an object of any other class never compares equal.
 */
package unnamed;

import java.util.HashSet;

public final class StringSetWrapper {
  public final HashSet values = new HashSet<>();

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    StringSetWrapper tc = (StringSetWrapper) o;
    return (values.equals(tc.values));
  }

  @Override
  public final int hashCode() {
    return values.hashCode();
  }

}
