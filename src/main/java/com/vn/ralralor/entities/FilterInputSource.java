package com.vn.ralralor.entities;

import android.graphics.Bitmap;

/**
 * The picture behind one photo slot (a puzzle piece or a photo sticker): the original bitmap and
 * its path, an optional crop of it, and the filter chosen for it (label, filter path and
 * intensity, the filter page's state and the adjustments). reset() drops the crop and the filter,
 * so the original shows again.
 */
public final class FilterInputSource {
    private String path;
    private Bitmap bitmap;
    private String cropPath;
    private Bitmap cropBitmap;
    private String label;
    private String filterPath;
    private float intensity = 1.0F;

    public final String getPath() {
        return path;
    }

    public final void setPath(String path) {
        this.path = path;
    }

    public final Bitmap getBitmap() {
        return bitmap;
    }

    public final void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public final String getCropPath() {
        return cropPath;
    }

    public final void setCropPath(String cropPath) {
        this.cropPath = cropPath;
    }

    public final Bitmap getCropBitmap() {
        return cropBitmap;
    }

    public final void setCropBitmap(Bitmap cropBitmap) {
        this.cropBitmap = cropBitmap;
    }

    public final String getLabel() {
        return label;
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    public final String getFilterPath() {
        return filterPath;
    }

    public final void setFilterPath(String filterPath) {
        this.filterPath = filterPath;
    }

    public final float getIntensity() {
        return intensity;
    }

    public final void setIntensity(float intensity) {
        this.intensity = intensity;
    }

    /** Drops the crop and the filter; the original bitmap and path stay. */
    public final void reset() {
        cropPath = null;
        cropBitmap = null;
        label = null;
        filterPath = null;
        intensity = 1.0F;
        filterState = new unnamed.FilterState();
        adjustments.clear();
    }

    /**
     * Takes the filter of other (label, filter path, intensity). With withImage the picture is
     * taken too: path, bitmap and crop.
     */
    public final void copyFrom(FilterInputSource other, boolean withImage) {
        label = other.label;
        filterPath = other.filterPath;
        intensity = other.intensity;
        filterState = other.filterState;
        adjustments.clear();
        for (unnamed.AdjustState state : other.adjustments.values()) {
            adjustState(state.kind).setProgress(state.progress);
        }
        if (withImage) {
            path = other.path;
            bitmap = other.bitmap;
            cropPath = other.cropPath;
            cropBitmap = other.cropBitmap;
        }
    }

    // The filter chosen in the filter page and the eight adjustments of the adjust page.
    private unnamed.FilterState filterState = new unnamed.FilterState();
    private final java.util.EnumMap<unnamed.AdjustState.Kind, unnamed.AdjustState> adjustments =
            new java.util.EnumMap<>(unnamed.AdjustState.Kind.class);

    public final unnamed.FilterState getFilterState() {
        return filterState;
    }

    public final void setFilterState(unnamed.FilterState filterState) {
        this.filterState = filterState;
    }

    /** The adjustment of that kind, made (unchanged) on first use. */
    public final unnamed.AdjustState adjustState(unnamed.AdjustState.Kind kind) {
        unnamed.AdjustState state = adjustments.get(kind);
        if (state == null) {
            state = new unnamed.AdjustState(kind);
            adjustments.put(kind, state);
        }
        return state;
    }

    public final unnamed.AdjustState brightness() {
        return adjustState(unnamed.AdjustState.Kind.BRIGHTNESS);
    }

    public final unnamed.AdjustState contrast() {
        return adjustState(unnamed.AdjustState.Kind.CONTRAST);
    }

    public final unnamed.AdjustState saturation() {
        return adjustState(unnamed.AdjustState.Kind.SATURATION);
    }

    public final unnamed.AdjustState sharpness() {
        return adjustState(unnamed.AdjustState.Kind.SHARPNESS);
    }

    public final unnamed.AdjustState temperature() {
        return adjustState(unnamed.AdjustState.Kind.TEMPERATURE);
    }

    public final unnamed.AdjustState hue() {
        return adjustState(unnamed.AdjustState.Kind.HUE);
    }

    public final unnamed.AdjustState exposure() {
        return adjustState(unnamed.AdjustState.Kind.EXPOSURE);
    }

    public final unnamed.AdjustState vignette() {
        return adjustState(unnamed.AdjustState.Kind.VIGNETTE);
    }

    /** The adjustments moved away from "unchanged", in the order of AdjustState.Kind. */
    public final java.util.List<unnamed.AdjustState> changedAdjustments() {
        java.util.ArrayList<unnamed.AdjustState> changed = new java.util.ArrayList<>();
        for (unnamed.AdjustState state : adjustments.values()) {
            if (!state.isAtTarget()) {
                changed.add(state);
            }
        }
        return changed;
    }
}
