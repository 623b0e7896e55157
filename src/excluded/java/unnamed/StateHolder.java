/*
 * Exposes whether it is active and its list of nodes.
 */
package unnamed;

public interface StateHolder
{
    boolean isActive();
    
    NodeList getNodes();
}
