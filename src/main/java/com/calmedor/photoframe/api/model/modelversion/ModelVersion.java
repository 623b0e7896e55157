package com.calmedor.photoframe.api.model.modelversion;

import unnamed.AlternateNames;
import unnamed.Combiner;
import unnamed.r60;

/**
 * Version record for one model. Equality and hash cover all four fields, so a changed
 * lastUpdatedAt alone makes two records differ.
 */
public final class ModelVersion {
    private String model = "";
    @AlternateNames("app_label")
    private String appLabel = "";
    @AlternateNames("publish_version")
    private String publishVersion = "";
    @AlternateNames("last_updated_at")
    private long lastUpdatedAt = 0;

    public final String getPublishVersion() {
        return publishVersion;
    }

    @Override
    public final int hashCode() {
        int hash = model.hashCode() * 31;
        hash = Combiner.hashStep(appLabel, hash, 31);
        hash = Combiner.hashStep(publishVersion, hash, 31);
        // Folds the 64-bit timestamp into 32 bits by XORing its high and low halves, as
        // Long.hashCode does; 0x100000001 gives 1 ^ 1 = 0.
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
        return r60.b(model, modelVersion.model)
                && r60.b(appLabel, modelVersion.appLabel)
                && r60.b(publishVersion, modelVersion.publishVersion)
                && lastUpdatedAt == modelVersion.lastUpdatedAt;
    }
}
