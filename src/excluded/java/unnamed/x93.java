/*
 * Interface of boolean queries, including isRunning and a check against another x93, plus void
 * commands such as clear.
 */
package unnamed;

public interface x93 {
    boolean a();

    boolean c(x93 other);

    void clear();

    boolean i();

    boolean isRunning();

    void j();

    void k();

    boolean l();
}
