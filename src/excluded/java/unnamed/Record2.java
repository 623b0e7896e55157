/*
 * Abstract holder of a UUID, an owning Parent and a set.
 */
package unnamed;

import java.util.Set;
import java.util.UUID;

public abstract class Record2 {
    public UUID uuid;
    public Parent owner;
    public Set entries;
}
