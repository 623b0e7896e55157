/*
 * Marker interface that adds no members to what Contract declares.
 */
package unnamed;

public interface BaseContract extends Contract {}
