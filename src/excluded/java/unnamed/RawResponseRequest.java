/*
 * Network request that decodes the raw response body into a String using the charset named in the
 * Content-Type header, or ISO-8859-1 when the header names none. It hands that string to a
 * listener. The headers and body given at construction are returned unchanged, except that a null
 * header map becomes an empty one. When event logging is enabled, the bytes of the delivered
 * string are recorded before the listener is called.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class RawResponseRequest extends RequestBase {
    public final Map headers;
    public final NetworkEventLog eventLog;
    public final byte[] body;

    public final Object listenerLock = new Object();
    public final StringResponseListener listener;

    public RawResponseRequest(int method, String url, StringResponseListener listener, TypedHolder errorListener,
                           byte[] body, HashMap headers,
                           NetworkEventLog eventLog) {
        super(method, url, errorListener);
        this.body=body;
        this.headers=headers;
        this.eventLog= eventLog;
        this.listener=listener;
    }

    @Override
    public final ParsedResponse parseNetworkResponse(RawResponse response) {
        String parsed;
        byte[] body=response.data;
        try{
            Map<String,String> headers=response.headers;

            String encoding="ISO-8859-1";
            if(headers!=null){
                String contentType=headers.get("Content-Type");
                if(contentType!=null){
                    // Only segments after the media type are scanned, and the key must be exactly
                    // "charset". For example, "text/html; charset=UTF-8" gives params[1] "
                    // charset=UTF-8", which is trimmed and split into ["charset","UTF-8"], so
                    // UTF-8 is used.
                    String[] params=contentType.split(";",0);
                    for (int i=1;i< params.length;i++){
                        String pair = params[i].trim();
                        String[] mp=pair.split("=",0);
                        if(mp.length==2&&mp[0].equals("charset")){
                            encoding=mp[1];
                            break;
                        }
                    }
                }
            }
            parsed= new String(body,encoding);
        }catch (UnsupportedEncodingException e){
            parsed= new String(body);
        }
        ResponseHeaders h=MediaUtils.parseCacheHeaders(response);
        return new ParsedResponse(parsed,h);
    }

    @Override
    public final Map getHeaders(){
        Map headers=this.headers;
        if(headers==null){
            headers= Collections.emptyMap();
        }
        return headers;
    }
    @Override
    public final void deliverResponse(Object value) {
        final String response=(String)value;
        final NetworkEventLog eventLog= this.eventLog;
        if (NetworkEventLog.isEnabled()) {
            if (response != null) {
                byte[] bytes = response.getBytes();
                eventLog.record("onNetworkResponseBody", new DeferredValue(23, bytes));
            }
        }
        ResponseCallback listener;
        // The listener reference is read under listenerLock, but the callback runs after the lock
        // is released. A null response string is still passed on to the listener.
        synchronized (listenerLock) {
            listener = this.listener;
        }
        listener.onResponse(response);
    }

    @Override
    public final byte[] getBody(){
        byte[] body1=body;
        if(body1==null){
            body1=null;
        }
        return body1;
    }

}
