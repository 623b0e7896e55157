// Stand-in for the Google Mobile Ads SDK media content; not the real SDK.
package com.google.android.gms.ads;

import android.graphics.drawable.Drawable;

public interface MediaContent {
    float getAspectRatio();

    boolean hasVideoContent();

    float getDuration();

    Drawable getMainImage();

    void setMainImage(Drawable drawable);
}
