package unnamed;

/**
 * A callback with one action that takes no arguments and returns nothing.
 */
public interface Task2 {
    void invoke();
}
