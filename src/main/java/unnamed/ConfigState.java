package unnamed;

import java.util.List;

/** App-wide state the application object keeps for the screens. */
public final class ConfigState {
    public List<Object> items;
    public Object current;
    public boolean started;
    public boolean stopped;
    public List<Object> pending;
}
