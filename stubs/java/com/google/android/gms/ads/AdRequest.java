// Stand-in for the Google Mobile Ads SDK ad request; not the real SDK.
package com.google.android.gms.ads;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

public class AdRequest {
    public static final int ERROR_CODE_INTERNAL_ERROR = 0;
    public static final int ERROR_CODE_INVALID_REQUEST = 1;
    public static final int ERROR_CODE_NETWORK_ERROR = 2;
    public static final int ERROR_CODE_NO_FILL = 3;
    public static final String MAX_AD_CONTENT_RATING_G = "G";

    private final Set<String> keywords;
    private final String contentUrl;

    protected AdRequest(Builder builder) {
        keywords = new HashSet<>(builder.keywords);
        contentUrl = builder.contentUrl;
    }

    public Set<String> getKeywords() {
        return keywords;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public boolean isTestDevice(Context context) {
        // Always true in this stub, unlike the SDK, which says whether this device is registered
        // as a test device.
        return true;
    }

    public static class Builder {
        final Set<String> keywords = new HashSet<>();
        String contentUrl;

        public Builder addKeyword(String keyword) {
            keywords.add(keyword);
            return this;
        }

        public Builder setContentUrl(String url) {
            contentUrl = url;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
