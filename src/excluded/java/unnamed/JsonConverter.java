/*
 * Declares one conversion from an input object to a result that may fail with JSON, conversion or
 * processing exceptions.
 */
package unnamed;

import org.json.JSONException;

public interface JsonConverter {
    public Object convert(Object input) throws JSONException, ConversionException, ProcessingException;
}
