// Stand-in part of the Google Mobile Ads SDK stand-in (the placeholder native ad); not the real SDK.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.google.android.gms.ads.AdPlaceholder;
import com.google.android.gms.ads.MediaContent;

import java.util.Collections;
import java.util.List;

/** The native ad every AdLoader of the stand-in delivers: headline "Ad", no icon, no rating, a grey square medium. */
public final class PlaceholderNativeAd extends NativeAd {
    private final MediaContent media = new MediaContent() {
        private Drawable image = new ColorDrawable(AdPlaceholder.GREY);

        @Override
        public float getAspectRatio() {
            return 1f;
        }

        @Override
        public boolean hasVideoContent() {
            return false;
        }

        @Override
        public float getDuration() {
            return 0f;
        }

        @Override
        public Drawable getMainImage() {
            return image;
        }

        @Override
        public void setMainImage(Drawable drawable) {
            image = drawable;
        }
    };

    @Override
    public String getHeadline() {
        return AdPlaceholder.LABEL;
    }

    @Override
    public String getBody() {
        return "";
    }

    @Override
    public String getCallToAction() {
        return "Open";
    }

    @Override
    public String getAdvertiser() {
        return null;
    }

    @Override
    public String getStore() {
        return null;
    }

    @Override
    public String getPrice() {
        return null;
    }

    @Override
    public Double getStarRating() {
        return null;
    }

    @Override
    public Image getIcon() {
        return null;
    }

    @Override
    public List<Image> getImages() {
        return Collections.emptyList();
    }

    @Override
    public MediaContent getMediaContent() {
        return media;
    }

    @Override
    public Bundle getExtras() {
        // Returns a new empty Bundle on every call, so anything put into it is not kept.
        return new Bundle();
    }

    @Override
    public void destroy() {
    }
}
