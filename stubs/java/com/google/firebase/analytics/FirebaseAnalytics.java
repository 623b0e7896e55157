// Stand-in for Firebase Analytics (FirebaseAnalytics); not the real SDK.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends nothing: every event given to logEvent is kept in memory, in order, for tests to read
 * through {@link #getRecordedEvents()}.
 */
public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    private static final List<RecordedEvent> EVENTS = new ArrayList<>();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        synchronized (EVENTS) {
            EVENTS.add(new RecordedEvent(name, params == null ? null : new Bundle(params)));
        }
    }

    /** Tests only: the events logged so far, oldest first. */
    public static List<RecordedEvent> getRecordedEvents() {
        synchronized (EVENTS) {
            return new ArrayList<>(EVENTS);
        }
    }

    /** Tests only: forgets the events logged so far. */
    public static void clearRecordedEvents() {
        synchronized (EVENTS) {
            EVENTS.clear();
        }
    }

    /** One logged event: its name and a copy of its parameters (null when none were given). */
    public static final class RecordedEvent {
        public final String name;
        public final Bundle params;

        RecordedEvent(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }

        @Override
        public String toString() {
            return name + (params == null ? "" : " " + params);
        }
    }
}
