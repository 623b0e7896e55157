/*
 * Wraps a list of TextPreset results with count, next and previous fields, and exposes only the
 * list through getResults. Unlike the category wrapper it defines value equality: equals, hashCode
 * and toString all cover the four fields, and a null string or list is handled rather than
 * dereferenced.
 */
package com.calmedor.photoframe.api.model.preset;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PresetResponse {
    private int count;
    private String next;
    private String previous;
    private List<TextPreset> results;

    public final List getResults() {
        return this.results;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PresetResponse)) {
            return false;
        }
        PresetResponse presetResponse = (PresetResponse) other;
        return this.count == presetResponse.count && Intrinsics.areEqual(this.next, presetResponse.next)
                && Intrinsics.areEqual(this.previous, presetResponse.previous)
                && Intrinsics.areEqual(this.results, presetResponse.results);
    }

    @Override
    public final int hashCode() {
        // Folds count, next, previous and results in that order with the multiplier 31, adding 0
        // for a null field; count 2 with everything else null gives ((2*31 + 0)*31 + 0)*31 + 0 =
        // 59582.
        int countHash = this.count * 31;
        String next = this.next;
        int nextHash = (countHash + (next == null ? 0 : next.hashCode())) * 31;
        String previous = this.previous;
        return (this.results == null ? 0 : this.results.hashCode()) + ((nextHash + (previous != null ? previous.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        return "PresetResponse(count=" + this.count + ", next=" + this.next + ", previous=" + this.previous + ", results=" + this.results + ")";
    }
}
