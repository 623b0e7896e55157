/*
 * Holds one page of a category list response: a count, next and previous strings that may be null,
 * and a list of BackgroundCategory results, the only field with a getter. equals compares all four
 * fields, and the list comparison relies on BackgroundCategory.equals, so two pages differ if any
 * category's download state differs.
 */
package com.calmedor.photoframe.api.model.background;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BackgroundCategoryResponse {
    private int count;
    private String next;
    private String previous;
    private List<BackgroundCategory> results;

    public final List<BackgroundCategory> getResults() {
        return this.results;
    }

    /**
     * Combines count, next and previous with the 31 multiplier, where a null String counts as 0,
     * then adds the list's own hash. results is dereferenced directly, so it must be non-null
     * here.
     */
    @Override
    public int hashCode() {
        int countHash = this.count * 31;
        String next = this.next;
        int nextHash = (countHash + (next == null ? 0 : next.hashCode())) * 31;
        String previous = this.previous;
        return this.results.hashCode() + ((nextHash + (previous != null ? previous.hashCode() : 0)) * 31);
    }

    @Override
    public String toString() {
        int count = this.count;
        String next = this.next;
        String previous = this.previous;
        List<BackgroundCategory> results = this.results;
        StringBuilder sb = new StringBuilder("BackgroundCategoryResponse(count=");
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

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BackgroundCategoryResponse)) {
            return false;
        }
        BackgroundCategoryResponse backgroundCategoryResponse = (BackgroundCategoryResponse) other;
        if (this.count != backgroundCategoryResponse.count || !Intrinsics.areEqual(this.next, backgroundCategoryResponse.next) || !Intrinsics.areEqual(this.previous, backgroundCategoryResponse.previous) || !Intrinsics.areEqual(this.results, backgroundCategoryResponse.results)) {
            return false;
        }
        return true;
    }
}
