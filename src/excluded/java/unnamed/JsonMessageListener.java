/*
 * Receives named messages either as a parsed JSONObject or as a raw parameter Map.
 */
package unnamed;

import java.util.Map;

import org.json.JSONObject;

public interface JsonMessageListener {
    void onJsonMessage(String name, JSONObject json);

    void onMessage(String name, Map params);
}
