/*
 * Reads JSON tokens into Boolean values and writes Boolean values back through the writer.
 */
package unnamed;

public final class BooleanTypeAdapter extends JsonTypeAdapter {

    @Override
    public final Object read(JsonReader2 reader) {
        JsonTokenType token = reader.peekToken();
        Boolean b;
        if (token == JsonTokenType.NULL) {
            // The null token is consumed so the reader moves past it before null is returned; a
            // string such as "yes" later reads as false.
            reader.skipNull();
            b = null;
        } else {
            // Strings are parsed leniently, other tokens read as booleans
            b = token == JsonTokenType.STRING
                    ? Boolean.valueOf(Boolean.parseBoolean(reader.readString()))
                    : Boolean.valueOf(reader.readBoolean());
        }
        return b;
    }

    @Override
    public final void write(JsonWriter2 jsonWriter2, Object bool) {
        // A non-Boolean argument fails this cast.
        Boolean bool2 = (Boolean) bool;
        jsonWriter2.writeBoolean(bool2);

    }
}
