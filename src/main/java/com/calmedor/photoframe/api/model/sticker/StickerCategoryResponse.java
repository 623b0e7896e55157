/*
 * Holds one page of sticker categories along with a total count and next and previous strings.
 * Only the results list has a getter, and equals and hashCode compare all four fields.
 */
package com.calmedor.photoframe.api.model.sticker;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class StickerCategoryResponse {

    private int count;

    private String next;

    private String previous;

    private List<StickerCategory> results;

    public final List getResults() {
        return this.results;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StickerCategoryResponse)) {
            return false;
        }
        StickerCategoryResponse stickerCategoryResponse = (StickerCategoryResponse) other;
        if (this.count != stickerCategoryResponse.count) {
            return false;
        }
        if (!Intrinsics.areEqual(this.next, stickerCategoryResponse.next)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.previous, stickerCategoryResponse.previous)) {
            return false;
        }
        // List equality compares the categories element by element, in order.
        if (!Intrinsics.areEqual(this.results, stickerCategoryResponse.results)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // next and previous may be null and then count as 0, but results is dereferenced, so it
        // must be non-null. With count 0, both strings null and an empty list, the result is 1,
        // the hash of an empty List.
        int result = this.count * 31;
        String next = this.next;
        int previousHash = 0;
        int withNext = (result + (next == null ? 0 : next.hashCode())) * 31;
        String previous = this.previous;
        if (previous != null) {
            previousHash = previous.hashCode();
        }
        return this.results.hashCode() + ((withNext + previousHash) * 31);
    }

    @Override
    public String toString() {
        return "StickerCategoryResponse(count=" + this.count + ", next=" + this.next + ", previous=" + this.previous
                + ", results=" + this.results + ")";
    }

}
