package com.calmedor.photoframe.api.model.imageerror;

import unnamed.Checks;
import unnamed.TextUtil;

/**
 * One row of image_error; equals and hashCode use only path.
 */
public final class ImageError {
    private String path;

    public ImageError(String str) {
        // path must be non-null, matching the NOT NULL column and the unguarded path.hashCode().
        Checks.checkNotNullParameter("path", str);
        this.path = str;
    }

    public final String getPath() {
        return this.path;
    }

    @Override
    public final String toString() {
        return TextUtil.concat("ImageError(path=", this.path, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageError)) {
            return false;
        }
        if (!Checks.areEqual(this.path, ((ImageError) obj).path)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.path.hashCode();
    }
}
