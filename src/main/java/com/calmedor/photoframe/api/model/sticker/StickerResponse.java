/*
 * Holds a list of sticker items together with a count and two strings named next and previous.
 * Only the list has a getter. Equality, hashing and the text form all cover the four fields.
 */
package com.calmedor.photoframe.api.model.sticker;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class StickerResponse {
    private int count;

    private String next;

    private String previous;

    private List<ItemSticker> results;

    public final List<ItemSticker> getResults() {
        return this.results;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StickerResponse)) {
            return false;
        }
        StickerResponse stickerResponse = (StickerResponse) other;
        // Intrinsics.areEqual treats two nulls as equal, so two responses with null next and
        // previous can still match.
        if (this.count != stickerResponse.count || !Intrinsics.areEqual(this.next, stickerResponse.next) || !Intrinsics.areEqual(this.previous, stickerResponse.previous) || !Intrinsics.areEqual(this.results, stickerResponse.results)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This folds count, next, previous and results with a multiplier of 31, in that order, and
        // a null string adds 0. With count 2 and next null, the partial value is (2*31+0)*31 =
        // 1922.
        int hashCode = ((this.count * 31) + (this.next == null ? 0 : this.next.hashCode())) * 31;
        String str = this.previous;
        return ((hashCode + (str != null ? str.hashCode() : 0)) * 31) + this.results.hashCode();
    }

    @Override
    public final String toString() {
        return "StickerResponse(count=" + this.count + ", next=" + this.next + ", previous=" + this.previous + ", results=" + this.results + ")";
    }
}
