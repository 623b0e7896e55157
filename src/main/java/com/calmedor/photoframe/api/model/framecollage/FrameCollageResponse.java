/*
 * Same shape as the category response but for collages: a count, next and previous strings and a
 * list of FrameCollage, with only the list exposed by a getter. Nothing in the class assigns the
 * fields, so they are filled reflectively, and equals and hashCode use all four.
 */
package com.calmedor.photoframe.api.model.framecollage;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FrameCollageResponse {
    private int count;

    private String next;

    private String previous;

    private List<FrameCollage> results;

    public final List<FrameCollage> getResults() {
        return this.results;
    }

    @Override
    public boolean equals(Object frameCollageResponse) {
        if (this == frameCollageResponse) {
            return true;
        } else if (!(frameCollageResponse instanceof FrameCollageResponse)) {
            return false;
        } else {
            FrameCollageResponse response = (FrameCollageResponse) frameCollageResponse;
            if (this.count != response.count) {
                return false;
            } else if (!Intrinsics.areEqual(this.next, response.next)) {
                return false;
            } else if (!Intrinsics.areEqual(this.previous, response.previous)) {
                return false;
            } else {
                // Relies on FrameCollage.equals for each element, which includes local state such
                // as selection and progress.
                return Intrinsics.areEqual(this.results, response.results);
            }
        }

    }

    @Override
    public int hashCode() {
        int result = this.count;
        String text = this.next;
        int previousHash = 0;
        int nextHash;
        if (text != null) {
            nextHash = text.hashCode();
        } else {
            nextHash = 0;
        }

        // Yields the same value as the category response's formula: a null next or previous adds
        // 0, and count 3 with both null and an empty list gives 89374.
        result = (result * 31 + nextHash) * 31;
        text = this.previous;
        if (text != null) {
            previousHash = text.hashCode();
        }

        result = (result + previousHash) * 31 + this.results.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "FrameCollageResponse(count=" + this.count + ", next=" + this.next + ", previous=" + this.previous + ", results=" + this.results + ")";
    }
}
