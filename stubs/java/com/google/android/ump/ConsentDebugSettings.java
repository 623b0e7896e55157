// Stand-in for the UMP consent SDK (ConsentDebugSettings); not the real SDK.
package com.google.android.ump;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class ConsentDebugSettings {
    private final int debugGeography;
    private final List<String> testDeviceHashedIds;

    ConsentDebugSettings(Builder b) {
        debugGeography = b.debugGeography;
        testDeviceHashedIds = new ArrayList<>(b.testDeviceHashedIds);
    }

    public int getDebugGeography() {
        return debugGeography;
    }

    /**
     * True once any hashed ID has been added, on any device; the real SDK checks whether this
     * device's own hashed ID is listed.
     */
    public boolean isTestDevice() {
        return !testDeviceHashedIds.isEmpty();
    }

    public static class Builder {
        int debugGeography = DebugGeography.DEBUG_GEOGRAPHY_DISABLED;
        final List<String> testDeviceHashedIds = new ArrayList<>();

        public Builder(Context context) {
        }

        public Builder setDebugGeography(int geography) {
            debugGeography = geography;
            return this;
        }

        public Builder addTestDeviceHashedId(String id) {
            testDeviceHashedIds.add(id);
            return this;
        }

        public ConsentDebugSettings build() {
            return new ConsentDebugSettings(this);
        }
    }

    public @interface DebugGeography {
        int DEBUG_GEOGRAPHY_DISABLED = 0;
        int DEBUG_GEOGRAPHY_EEA = 1;
        int DEBUG_GEOGRAPHY_NOT_EEA = 2;
    }
}
