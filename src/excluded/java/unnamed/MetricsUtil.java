/*
 * Writes the event's log session id into info.format under log-session-id, unless it equals
 * LogSessionId.LOG_SESSION_ID_NONE.
 */
package unnamed;

import android.media.metrics.LogSessionId;

public abstract class MetricsUtil {
    public static void writeLogSessionId(CodecSetup info, EventRecord eventTime) {
        LogSessionId logSessionId;
        SessionInfo sessionInfo = eventTime.sessionInfo;
        // Throws NullPointerException here when sessionInfo is null.
        sessionInfo.getClass();
        logSessionId = LogSessionId.LOG_SESSION_ID_NONE;
        LogSessionId sessionId = sessionInfo.sessionId;
        if (!sessionId.equals(logSessionId)) {
            info.format.setString("log-session-id", sessionId.getStringId());
        }
    }
}
