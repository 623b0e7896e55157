/*
 * Drains and records heartbeat entries in HeartbeatStorage, picking one of two jobs by kind. Kind
 * 0 turns all stored heartbeats into a gzipped, Base64-encoded JSON string. Any other kind stores
 * one heartbeat for the current time under the app's agent string. Both jobs lock the
 * HeartbeatService, so draining and storing cannot interleave.
 */
package unnamed;

import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HeartbeatCallable implements Callable {

    public final int kind;
    public final HeartbeatService heartbeatService;

    public HeartbeatCallable(HeartbeatService heartbeatService, int kind) {
        this.kind = kind;
        this.heartbeatService = heartbeatService;
    }

    /**
     * Reading and clearing happen under the same lock that call() takes when storing, so no
     * heartbeat can be stored between them. The result encodes
     * {"heartbeats":[{"agent":…,"dates":[…]}],"version":"2"}.
     */
    private String buildHeartbeatPayload() throws IOException, JSONException {
        String payload;
        HeartbeatService heartbeatService = this.heartbeatService;
        synchronized (heartbeatService) {
            HeartbeatStorage heartbeatStorage = (HeartbeatStorage) heartbeatService.storageSupplier.get();
            ArrayList<HeartbeatEntry> heartbeats = heartbeatStorage.getHeartbeats();
            heartbeatStorage.clearHeartbeats();
            JSONArray heartbeatArray = new JSONArray();
            for (int i = 0; i < heartbeats.size(); i++) {
                HeartbeatEntry heartbeatEntry = heartbeats.get(i);
                JSONObject entryObject = new JSONObject();
                entryObject.put("agent", heartbeatEntry.agent);
                entryObject.put("dates", new JSONArray(heartbeatEntry.dates));
                heartbeatArray.put(entryObject);
            }
            JSONObject root = new JSONObject();
            root.put("heartbeats", heartbeatArray);
            root.put("version", "2");
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // Flags 11: URL-safe, no padding, no line wrap.
            try (Base64OutputStream base64OutputStream = new Base64OutputStream(byteArrayOutputStream, 11)) {
                // The JSON is gzipped, and the gzip bytes are Base64-encoded into the byte buffer.
                // The inner stream closes first and writes the gzip trailer, then the outer one
                // flushes its last characters; the buffer is complete only after both closes.
                try (GZIPOutputStream gzipOutputStream = new GZIPOutputStream(base64OutputStream)) {
                    gzipOutputStream.write(root.toString().getBytes("UTF-8"));
                }
            }
            payload = byteArrayOutputStream.toString("UTF-8");
        }
        return payload;
    }

    @Override
    public final Object call() throws IOException, JSONException {
        switch (this.kind) {
            case 0:
                return buildHeartbeatPayload();
            default:
                HeartbeatService heartbeatService = this.heartbeatService;
                synchronized (heartbeatService) {
                    HeartbeatStorage heartbeatStorage = (HeartbeatStorage) heartbeatService.storageSupplier.get();
                    long currentTimeMillis = System.currentTimeMillis();
                    UserAgentInfo userAgentInfo = (UserAgentInfo) heartbeatService.userAgentSupplier.get();
                    AppInfo appInfo = userAgentInfo.appInfo;
                    // With no components the agent is the bare user agent; otherwise the formatted
                    // components are appended after a space.
                    String agent = appInfo.getComponents().isEmpty() ? userAgentInfo.userAgent : userAgentInfo.userAgent + " " + UserAgentInfo.formatComponents(appInfo.getComponents());
                    heartbeatStorage.storeHeartbeat(agent, currentTimeMillis);
                }
                // This kind returns null and runs only for its side effect of storing the
                // heartbeat.
                return null;
        }
    }
}
