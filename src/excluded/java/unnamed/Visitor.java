/*
 * A callback that is given one JsonNode per visit call.
 */
package unnamed;

public interface Visitor {
    void visit(JsonNode jsonNode);
}
