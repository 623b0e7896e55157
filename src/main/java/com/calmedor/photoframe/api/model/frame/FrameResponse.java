/*
 * Holds one page of a frame listing: a count, next and previous strings, and a list of Frame
 * results. It exposes no getters or setters in its code, only value equality, hashing and a text
 * form over all four fields.
 */
package com.calmedor.photoframe.api.model.frame;

import kotlin.jvm.internal.Intrinsics;

public final class FrameResponse {
    private java.util.List<Frame> results;

    private int count;

    private String next;

    private String previous;

    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FrameResponse)) {
            return false;
        }
        FrameResponse frameResponse = (FrameResponse) obj;
        // Count is compared first as a cheap int test before the string and list comparisons.
        return this.count == frameResponse.count && Intrinsics.areEqual(this.next, frameResponse.next) && Intrinsics.areEqual(this.previous, frameResponse.previous) && Intrinsics.areEqual(this.results, frameResponse.results);
    }

    /**
     * Computes the same combination as FrameCategoryResponse, with null next or previous counted
     * as 0. The results list is hashed last and added without a further multiply.
     */
    public final int hashCode() {
        int result = this.count * 31;
        java.lang.String next = this.next;
        int previousHash = 0;
        int partial = (result + (next == null ? 0 : next.hashCode())) * 31;
        java.lang.String previous = this.previous;
        if (previous != null) {
            previousHash = previous.hashCode();
        }
        return this.results.hashCode() + ((partial + previousHash) * 31);
    }

    public final java.lang.String toString() {
        int count = this.count;
        java.lang.String next = this.next;
        java.lang.String previous = this.previous;
        java.util.List<Frame> results = this.results;
        return "FrameResponse(count=" + count + ", next=" + next + ", previous=" + previous + ", results=" + results + ")";
    }
}
