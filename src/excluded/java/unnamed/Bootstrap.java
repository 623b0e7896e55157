/*
 * Final BaseBootstrap subclass whose static initializer creates one instance when the class loads.
 */
package unnamed;

public final class Bootstrap extends BaseBootstrap
{
    static {
        new Bootstrap();
    }

}
