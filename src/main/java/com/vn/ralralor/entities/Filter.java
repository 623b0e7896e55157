/*
 * Holds one filter's name and path plus a bitmap attached later; equals, hashCode and toString use
 * only name and path, so attaching or swapping the bitmap never changes them.
 */
package com.vn.ralralor.entities;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;

public final class Filter {
    // Set at run time, never read from filters.json.
    private transient Bitmap bitmapSource;
    private String name;
    private String path;

    public final Bitmap getBitmapSource() {
        return bitmapSource;
    }

    public final String getName() {
        return name;
    }

    public final String getPath() {
        return path;
    }

    public final void setBitmapSource(Bitmap bitmapSource) {
        this.bitmapSource = bitmapSource;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Filter)) {
            return false;
        }
        Filter filter = (Filter) other;
        // Intrinsics.areEqual is null-safe, so two null names count as equal here.
        if (!Intrinsics.areEqual(name, filter.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(path, filter.path)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Gives name hash times 31 plus path hash, so both empty yields 0; unlike equals, this
        // needs name and path to be non-null.
        int result = name.hashCode() * 31;
        return path.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "Filter(name=" + name + ", path=" + path + ")";
    }
}
