/*
 * Script object value identified by a name, holding named properties in a HashMap. Reading an
 * absent property yields ScriptValue.UNDEFINED, and putting null deletes the key instead of
 * storing null. Equality and hashing use only the name, so properties play no part, and a node
 * with a null name equals only itself.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public abstract class JsonNode implements KeyValueStore, ScriptValue {
    public final HashMap properties = new HashMap();
    public final String name;

    public JsonNode(String str) {
        this.name = str;
    }

    public final void put(String str, ScriptValue value) {
        if (value == null) {
            this.properties.remove(str);
        } else {
            this.properties.put(str, value);
        }
    }

    public final Iterator keys() {
        // Wraps an iterator over the map's live key set, so changing properties mid-iteration
        // makes the HashMap iterator fail.
        return new KeyIterator(this.properties.keySet().iterator());
    }

    public final String asString() {
        return this.name;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JsonNode)) {
            return false;
        }
        String str = this.name;
        String otherName = ((JsonNode) obj).name;
        if (str != null) {
            return str.equals(otherName);
        }
        return false;
    }

    public abstract ScriptValue evaluate(ChannelHolder channelHolder, List list);

    public final ScriptValue get(String str) {
        if (has(str)) {
            return (ScriptValue) this.properties.get(str);
        }
        return ScriptValue.UNDEFINED;
    }

    public final int hashCode() {
        String str = this.name;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    /**
     * Only "toString" is answered here, with the name. Every other method name goes to
     * BuiltinMethods.callObjectMethod with this node as receiver.
     */
    public final ScriptValue callMethod(String str, ChannelHolder channelHolder, ArrayList args) {
        if ("toString".equals(str)) {
            return new StringValue(this.name);
        }
        return BuiltinMethods.callObjectMethod(this, new StringValue(str), channelHolder, args);
    }

    public final boolean has(String str) {
        return this.properties.containsKey(str);
    }

    /**
     * Returns the same instance, so a copy shares its property map with the original unless a
     * subclass overrides this.
     */
    public ScriptValue copy() {
        return this;
    }

    /**
     * As a number a node is NaN, and as a boolean it is true, whatever its properties.
     */
    public final Double toNumber() {
        return Double.NaN;
    }

    public final Boolean toBoolean() {
        return Boolean.TRUE;
    }
}
