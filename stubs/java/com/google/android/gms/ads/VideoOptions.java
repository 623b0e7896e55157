// Stand-in for the Google Mobile Ads SDK video options; not the real SDK.
package com.google.android.gms.ads;

public final class VideoOptions {
    private final boolean startMuted;
    private final boolean customControlsRequested;
    private final boolean clickToExpandRequested;

    VideoOptions(Builder b) {
        startMuted = b.startMuted;
        customControlsRequested = b.customControlsRequested;
        clickToExpandRequested = b.clickToExpandRequested;
    }

    public boolean getStartMuted() {
        return startMuted;
    }

    public boolean getCustomControlsRequested() {
        return customControlsRequested;
    }

    public boolean getClickToExpandRequested() {
        return clickToExpandRequested;
    }

    public static final class Builder {
        boolean startMuted = true;
        boolean customControlsRequested;
        boolean clickToExpandRequested;

        public Builder setStartMuted(boolean value) {
            startMuted = value;
            return this;
        }

        public Builder setCustomControlsRequested(boolean value) {
            customControlsRequested = value;
            return this;
        }

        public Builder setClickToExpandRequested(boolean value) {
            clickToExpandRequested = value;
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions(this);
        }
    }
}
