/*
 * Value type for one `image_error` row, holding a non-null path, with equality and hash based only
 * on that path, so two instances with the same path compare equal.
 */
package com.calmedor.photoframe.api.model.imageerror;

import kotlin.jvm.internal.Intrinsics;

public final class ImageError {
    private String path;

    public ImageError(String str) {
        // Rejects a null path with an exception, which lets hashCode call path.hashCode with no
        // null check.
        Intrinsics.checkNotNullParameter(str, "path");
        this.path = str;
    }

    public final String getPath() {
        return this.path;
    }

    @Override
    public final String toString() {
        return "ImageError(path=" + this.path + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is also false for null, so equals(null) returns false.
        if (!(obj instanceof ImageError)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.path, ((ImageError) obj).path)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.path.hashCode();
    }
}
