package com.vn.ralralor.entities;

import java.util.List;

import unnamed.r60;
import unnamed.tx2;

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
        return tx2.k("FilterCategory(category=", category, ", thumbnail=", thumbnail, ", items=").append(items)
                .append(")").toString();
    }

    /**
     * Items are compared as lists, so order counts and each Filter is matched by name and path
     * only.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FilterCategory)) {
            return false;
        }
        FilterCategory category = (FilterCategory) other;
        if (!r60.b(this.category, category.category)) {
            return false;
        }
        if (!r60.b(thumbnail, category.thumbnail)) {
            return false;
        }
        if (!r60.b(items, category.items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // category must be non-null, while a null thumbnail or items adds 0. Example: category "a"
        // (97) with both null gives (97 * 31 + 0) * 31 = 93217.
        int result = category.hashCode() * 31;
        String thumbnail = this.thumbnail;
        int withThumbnail = (result + (thumbnail == null ? 0 : thumbnail.hashCode())) * 31;
        List<Filter> items = this.items;
        return withThumbnail + (items != null ? items.hashCode() : 0);
    }
}
