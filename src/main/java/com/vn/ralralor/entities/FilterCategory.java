/*
 * Value holder for a filter category with a thumbnail and its list of Filter items; the fields are
 * only read, since no setters exist here. equals and hashCode cover all three fields, so two
 * categories match only when their item lists hold equal Filters in the same order.
 */
package com.vn.ralralor.entities;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FilterCategory {
    private String category;
    private List<Filter> items;
    private String thumbnail;

    public final String getCategory() {
        return category;
    }

    public final List<Filter> getItems() {
        return items;
    }

    public final String getThumbnail() {
        return thumbnail;
    }

    @Override
    public final String toString() {
        String category = this.category;
        String thumbnail = this.thumbnail;
        List<Filter> items = this.items;
        return new StringBuilder("FilterCategory(category=").append(category).append(", thumbnail=").append(thumbnail).append(", items=").append(items)
                .append(")").toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FilterCategory)) {
            return false;
        }
        FilterCategory category = (FilterCategory) other;
        if (!Intrinsics.areEqual(this.category, category.category)) {
            return false;
        }
        if (!Intrinsics.areEqual(thumbnail, category.thumbnail)) {
            return false;
        }
        // List equality walks both lists in order and compares the items with Filter.equals, which
        // ignores each item's bitmap.
        if (!Intrinsics.areEqual(items, category.items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds as (category*31 + thumbnail)*31 + items; a null thumbnail or list counts as 0, but
        // category must be non-null.
        int result = category.hashCode() * 31;
        String thumbnail = this.thumbnail;
        int withThumbnail = (result + (thumbnail == null ? 0 : thumbnail.hashCode())) * 31;
        List<Filter> items = this.items;
        return withThumbnail + (items != null ? items.hashCode() : 0);
    }
}
