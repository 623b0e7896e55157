/*
 * Integer view-type codes 0 to 3 for filter and crop views and their items, plus one shared
 * instance.
 */
package com.vn.ralralor.entities;

public final class FilterConstant {
    public static final int TYPE_FILTER_VIEW = 0;
    public static final int TYPE_FILTER_CROP_VIEW = 1;
    public static final int TYPE_FILTER_ITEM_VIEW = 2;
    public static final int TYPE_FILTER_CROP_ITEM_VIEW = 3;
    public static final FilterConstant INSTANCE = new FilterConstant();
}
