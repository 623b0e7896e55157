/*
 * Contract for fetching, storing and checking StoredValue entries by string key.
 */
package unnamed;

public interface KeyValueStore {
    StoredValue get(String key);
    void put(String key, StoredValue value);
    boolean has(String key);
}
