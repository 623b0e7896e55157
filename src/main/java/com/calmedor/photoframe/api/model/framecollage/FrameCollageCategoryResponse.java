/*
 * Wraps one page of category results with a count and next and previous strings. Nothing in this
 * class assigns the fields, so they are filled reflectively, and only the result list has a
 * getter. equals and hashCode compare all four fields.
 */
package com.calmedor.photoframe.api.model.framecollage;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FrameCollageCategoryResponse {

    private int count;
    private String next;
    private String previous;
    private List<FrameCollageCategory> results;


    public final List<FrameCollageCategory> getResults() {
        return this.results;
    }

    @Override
    public String toString() {
        return "FrameCollageCategoryResponse(count=" + this.count + ", next=" + this.next + ", previous=" + this.previous + ", results=" + this.results + ")";
    }

    @Override
    public int hashCode() {
        // Computes ((count*31 + hash(next))*31 + hash(previous))*31 + results.hashCode(), where a
        // null next or previous counts as 0; for count 3, both strings null and an empty list
        // (hash 1) that is 3*29791 + 1 = 89374.
        int result = this.count;
        String text = this.next;
        int previousHash = 0;
        int scaled = result * 31;
        int nextHash;
        if (text != null) {
            nextHash = text.hashCode();
        } else {
            nextHash = 0;
        }

        result = scaled + nextHash;
        text = this.previous;
        scaled = result * 31;
        if (text != null) {
            previousHash = text.hashCode();
        }
        result = scaled + previousHash;
        result = result * 31 + this.results.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object frameCollageCategoryResponse) {
        if (this == frameCollageCategoryResponse) {
            return true;
        } else if (!(frameCollageCategoryResponse instanceof FrameCollageCategoryResponse)) {
            return false;
        } else {
            FrameCollageCategoryResponse response = (FrameCollageCategoryResponse) frameCollageCategoryResponse;
            if (this.count != response.count) {
                return false;
            } else if (!Intrinsics.areEqual(this.next, response.next)) {
                return false;
            } else if (!Intrinsics.areEqual(this.previous, response.previous)) {
                return false;
            } else {
                // List equality is element by element, in order, using
                // FrameCollageCategory.equals.
                return Intrinsics.areEqual(this.results, response.results);
            }
        }
    }
}
