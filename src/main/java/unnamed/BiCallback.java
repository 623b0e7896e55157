package unnamed;

/** A callback given two values (e.g. CollageEventHandler: a help page's position and whether it is the last). */
public interface BiCallback {
    Object call(Object first, Object second);
}
