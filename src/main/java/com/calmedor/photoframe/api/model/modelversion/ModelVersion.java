/*
 * Holds one version record for a model as read from JSON through Gson field mapping, with equals,
 * hashCode and toString over all four fields. The strings start empty and the timestamp at zero,
 * and hashCode relies on the strings being non-null because it calls hashCode on each one
 * directly.
 */
package com.calmedor.photoframe.api.model.modelversion;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class ModelVersion {
    private String model = "";
    @SerializedName("app_label")
    private String appLabel = "";
    @SerializedName("publish_version")
    private String publishVersion = "";
    @SerializedName("last_updated_at")
    private long lastUpdatedAt = 0;

    public final String getPublishVersion() {
        return publishVersion;
    }

    @Override
    public final int hashCode() {
        int hash = model.hashCode() * 31;
        hash = (hash + appLabel.hashCode()) * 31;
        hash = (hash + publishVersion.hashCode()) * 31;
        // Folds the 64-bit timestamp into an int by XORing its upper and lower halves, as
        // Long.hashCode does; for 4294967297 (2^32 + 1) both halves are 1, giving 0.
        return hash + (int) (lastUpdatedAt ^ (lastUpdatedAt >>> 32));
    }

    @Override
    public final String toString() {
        return "ModelVersion(model=" + model + ", appLabel=" + appLabel + ", publishVersion=" + publishVersion
                + ", lastUpdatedAt=" + lastUpdatedAt + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ModelVersion)) {
            return false;
        }
        ModelVersion modelVersion = (ModelVersion) other;
        return Intrinsics.areEqual(model, modelVersion.model)
                && Intrinsics.areEqual(appLabel, modelVersion.appLabel)
                && Intrinsics.areEqual(publishVersion, modelVersion.publishVersion)
                && lastUpdatedAt == modelVersion.lastUpdatedAt;
    }
}
