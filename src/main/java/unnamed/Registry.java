package unnamed;

import java.util.List;

/** App-wide settings entries the application object keeps. */
public final class Registry {
    public int count;
    public List<Object> entries;
}
