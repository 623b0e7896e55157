/*
 * Returns the wrapped factory's data cast to JSONObject after a non-null check; data of another
 * type throws ClassCastException.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonValueSupplier implements AdViewMarker {

  public final NetworkClientFactory inflatedValue;

  public JsonValueSupplier(NetworkClientFactory inflatedValue) {
    this.inflatedValue = inflatedValue;
  }

  @Override
  public final Object get() {
    JSONObject result = (JSONObject) inflatedValue.data;
    UiUtils.checkNonNullProvides(result);
    return result;
  }
}
