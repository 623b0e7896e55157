/*
 * A value object holding an event type, plus session data and application info that may be null.
 * equals compares the type by reference and the other two through KotlinChecks.areEqual. hashCode
 * folds type, session data and app info in that order with multiplier 31, where a null field
 * counts as 0.
 */
package unnamed;

public final class SessionEvent {
    public final AppInfo applicationInfo;
    public final SessionEventType eventType;
    public final SessionData sessionData;

    public SessionEvent(SessionEventType eventType, SessionData sessionData, AppInfo applicationInfo) {
        // Only eventType is checked; the other two fields may be null.
        KotlinChecks.checkNotNullParameter("eventType", eventType);
        this.eventType = eventType;
        this.sessionData = sessionData;
        this.applicationInfo = applicationInfo;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionEvent)) {
            return false;
        }
        SessionEvent sessionEvent = (SessionEvent) other;
        SessionEventType otherEventType = sessionEvent.eventType;
        SessionEventType ownEventType = this.eventType;
        if (ownEventType != otherEventType) {
            return false;
        }
        if (!KotlinChecks.areEqual(this.sessionData, sessionEvent.sessionData)) {
            return false;
        }
        if (!KotlinChecks.areEqual(this.applicationInfo, sessionEvent.applicationInfo)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // For example, type hash 1, data hash 2 and info hash 3 give (1 * 31 + 2) * 31 + 3 = 1026.
        return java.util.Objects.hashCode(this.applicationInfo) + ((java.util.Objects.hashCode(this.sessionData) + (this.eventType.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "SessionEvent(eventType=" + this.eventType + ", sessionData=" + this.sessionData + ", applicationInfo=" + this.applicationInfo + ')';
    }
}
