/*
 * Wraps TextPresetCategory results with count, next and previous fields; only the results list has
 * a getter.
 */
package com.calmedor.photoframe.api.model.preset;

import java.util.List;

public final class PresetCategoryResponse {
    private int count;
    private String next;
    private String previous;
    private List<TextPresetCategory> results;

    public final List getResults() {
        return this.results;
    }
}
