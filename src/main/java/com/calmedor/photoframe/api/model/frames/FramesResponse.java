/*
 * Holds one page of frames as a count, next and previous values and the results list, with value
 * equality and text output over all four fields. Only count and results have getters; next and
 * previous are read only by equals, hashCode and toString.
 */
package com.calmedor.photoframe.api.model.frames;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FramesResponse {
    private int count;
    private String next;
    private String previous;

    private List<Frames> results;

    public final int getCount() {
        return this.count;
    }

    public final List getResults() {
        return this.results;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares count, next, previous and results in turn; Intrinsics.areEqual treats two nulls
        // as equal.
        if (!(obj instanceof FramesResponse)) {
            return false;
        }
        FramesResponse framesResponse = (FramesResponse) obj;
        if (this.count != framesResponse.count) {
            return false;
        }
        if (!Intrinsics.areEqual(this.next, framesResponse.next)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.previous, framesResponse.previous)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.results, framesResponse.results)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds with multiplier 31. next and previous hash to 0 when null, but results is
        // dereferenced and must be non-null. Its hash is added last, with no further multiply.
        int countHash = this.count * 31;
        String nextHash = this.next;
        int nextHashCode = (countHash + (nextHash == null ? 0 : nextHash.hashCode())) * 31;
        String previousString = this.previous;
        int previousHashCode = (nextHashCode + (previousString != null ? previousString.hashCode() : 0)) * 31;
        int resultsHash = this.results.hashCode();
        return previousHashCode + resultsHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FramesResponse(count=");
        sb.append(this.count);
        sb.append(", next=");
        sb.append(this.next);
        sb.append(", previous=");
        sb.append(this.previous);
        sb.append(", results=");
        return sb.append(this.results).append(")").toString();
    }
}
