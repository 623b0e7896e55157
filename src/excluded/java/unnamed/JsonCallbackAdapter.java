/*
 * Adapts a JSON response listener onto an HttpCacheCallback: parsed bodies go to onSuccess and
 * errors become RequestException failures. Any IllegalStateException thrown by the callback is
 * swallowed.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonCallbackAdapter
    implements JsonResponseListener
{

    public final HttpCacheCallback callback;

    public JsonCallbackAdapter(HttpCacheCallback httpcachecallback)
    {
        callback = httpcachecallback;
    }

    @Override
    public final void onResponse(JSONObject jsonobject)
    {
        try
        {
            // The callback may throw JSONException without declaring it
            if(false)
            {
                // Never runs; it only makes the catch of JSONException below legal to the
                // compiler.
                throw (JSONException)null;
            }
            callback.onSuccess(jsonobject);
            return;
        }
        catch(IllegalStateException illegalstateexception)
        {
            // Dropped without calling onFailure.
            return;
        }
        catch(JSONException jsonexception)
        {
            // A parse error raised inside onSuccess is turned into a failure for the same
            // callback.
            callback.onFailure(jsonexception);
        }
    }

    @Override
    public final void onError(String s)
    {
        try
        {
            // A null message uses the no-argument RequestException; otherwise the message is
            // wrapped with the extra argument 1.
            if(s == null)
            {
                callback.onFailure(new RequestException());
                return;
            }
            callback.onFailure(new RequestException(s, 1));
        }
        catch(IllegalStateException illegalstateexception)
        {
            return;
        }
    }
}
