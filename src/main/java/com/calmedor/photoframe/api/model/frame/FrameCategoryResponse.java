/*
 * Holds one page of a category listing: a count, next and previous strings, and the list of
 * FrameCategory results. It has no constructor or setters in its code, so its fields keep their
 * defaults unless filled reflectively.
 */
package com.calmedor.photoframe.api.model.frame;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FrameCategoryResponse {
    private List<FrameCategory> results;

    /**
     * Returns the stored list reference itself, typed as a raw List.
     */
    public final List getResults() {
        return this.results;
    }

    private int count;

    private String next;

    private String previous;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FrameCategoryResponse)) {
            return false;
        }
        FrameCategoryResponse frameCategoryResponse = (FrameCategoryResponse) obj;
        return this.count == frameCategoryResponse.count && Intrinsics.areEqual(this.next, frameCategoryResponse.next) && Intrinsics.areEqual(this.previous, frameCategoryResponse.previous) && Intrinsics.areEqual(this.results, frameCategoryResponse.results);
    }

    public final int hashCode() {
        int result = this.count * 31;
        String next = this.next;
        // Null next or previous contributes 0 to the hash. The result combines count, next,
        // previous and results in that order, each step multiplied by 31.
        return this.results.hashCode() + ((((result + (next == null ? 0 : next.hashCode())) * 31) + (this.previous != null ? this.previous.hashCode() : 0)) * 31);
    }

    public final String toString() {
        int count = this.count;
        String next = this.next;
        String previous = this.previous;
        List<FrameCategory> results = this.results;
        return "FrameCategoryResponse(count=" + count + ", next=" + next + ", previous=" + previous + ", results=" + results + ")";
    }
}
