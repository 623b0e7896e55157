/*
 * Holds one page of a paged font listing: a total count, the next and previous page strings, and
 * the Font list for this page. The class declares no constructor or setters, so its fields are
 * filled from outside its own code. Only getResults exposes data, while equals, hashCode and
 * toString cover all four fields.
 */
package com.calmedor.photoframe.api.model.font;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FontResponse {
    private int count;
    private String next;
    private String previous;
    private List<Font> results;

    /**
     * Returns the raw List with no element type; the list instance held here is returned as is.
     */
    public final List getResults() {
        return this.results;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FontResponse)) {
            return false;
        }
        FontResponse fontResponse = (FontResponse) other;
        // areEqual is null-safe, so two null next values compare equal; the results lists compare
        // element by element through Font.equals.
        return this.count == fontResponse.count && Intrinsics.areEqual(this.next, fontResponse.next) && Intrinsics.areEqual(this.previous, fontResponse.previous) && Intrinsics.areEqual(this.results, fontResponse.results);
    }

    public final int hashCode() {
        // next and previous may be null and then count as 0, but results is dereferenced and must
        // be non-null. For example, count 2 with both page strings null gives (62 * 31) * 31 =
        // 59582, plus results.hashCode().
        int hash = this.count * 31;
        String next = this.next;
        int nextHash = (hash + (next == null ? 0 : next.hashCode())) * 31;
        String previous = this.previous;
        int previousHash = (nextHash + (previous != null ? previous.hashCode() : 0)) * 31;
        return this.results.hashCode() + previousHash;
    }

    public final String toString() {
        int count = this.count;
        String next = this.next;
        String previous = this.previous;
        List results = this.results;
        StringBuilder sb = new StringBuilder("FontResponse(count=");
        sb.append(count);
        sb.append(", next=");
        sb.append(next);
        sb.append(", previous=");
        sb.append(previous);
        sb.append(", results=");
        sb.append(results);
        sb.append(")");
        return sb.toString();
    }
}
