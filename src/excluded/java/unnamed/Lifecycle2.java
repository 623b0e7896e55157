/*
 * Declares paired start and stop calls; implementers define their effect and order.
 */
package unnamed;

public interface Lifecycle2 {

    void start();

    void stop();
}
