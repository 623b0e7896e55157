/*
 * Turns JSON text stored in database columns back into model objects and lists, and turns lists
 * into JSON, with a fresh Gson instance on each call. Most parsers map null or empty text to an
 * empty list, null, or a default preset. Otherwise they decode a JSON array into a mutable
 * ArrayList.
 */
package com.calmedor.photoframe.api.database;

import android.text.TextUtils;

import com.calmedor.photoframe.api.model.editor.Template;
import com.calmedor.photoframe.api.model.frame.DataCoordinates;
import com.calmedor.photoframe.api.model.frame.DataStickerCoordinates;
import com.calmedor.photoframe.api.model.frame.ImageSupport;
import com.calmedor.photoframe.api.model.framecollage.PathData;
import com.calmedor.photoframe.api.model.preset.TextPresetData;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;
import kotlin.collections.ArraysKt;

public final class Converters {
    public static final Converters INSTANCE = new Converters();

    private Converters() {
    }

    /**
     * Serializes the list with Gson's default reflection rules, giving the JSON array form that
     * the parse methods below read.
     */
    public static String toJson(List list) {
        return new Gson().toJson(list);
    }

    public static ArrayList parseStringList(String str) {
        ArrayList arrayList;
        if (str == null || TextUtils.isEmpty(str)) {
            arrayList = new ArrayList<>();
        } else {
            // Gson decodes into an array type and toMutableList copies it; the cast relies on
            // toMutableList returning an ArrayList. Malformed text throws Gson's
            // JsonSyntaxException.
            Object fromJson = new Gson().fromJson(str, String[].class);
            arrayList = (ArrayList) ArraysKt.toMutableList((String[]) fromJson);
        }
        return arrayList;
    }

    public static ArrayList parseDataCoordinates(String str) {
        ArrayList arrayList;
        if (str == null || TextUtils.isEmpty(str)) {
            arrayList = new ArrayList<>();
        } else {
            Object fromJson = new Gson().fromJson(str, DataCoordinates[].class);
            arrayList = (ArrayList) ArraysKt.toMutableList((DataCoordinates[]) fromJson);
        }
        return arrayList;
    }

    public static ArrayList parseDataStickerCoordinates(String str) {
        Object fromJson;
        ArrayList arrayList;
        if (str == null || TextUtils.isEmpty(str)) {
            arrayList = new ArrayList<>();
        } else {
            fromJson = new Gson().fromJson(str, DataStickerCoordinates[].class);
            arrayList = (ArrayList) ArraysKt.toMutableList((DataStickerCoordinates[]) fromJson);
        }

        return arrayList;
    }

    /**
     * Unlike the list parsers, empty input yields null rather than an empty value, so callers must
     * handle null.
     */
    public static ImageSupport parseImageSupport(String str) {
        Object fromJson;
        ImageSupport imageSupport;
        if (str == null || TextUtils.isEmpty(str)) {
            imageSupport = null;
        } else {
            fromJson = new Gson().fromJson(str, ImageSupport.class);
            imageSupport = (ImageSupport) fromJson;
        }
        return imageSupport;
    }

    public static ArrayList parsePathDataList(String str) {
        Object fromJson;
        ArrayList arrayList;
        if (str == null || TextUtils.isEmpty(str)) {
            arrayList = new ArrayList<>();
        } else {
            fromJson = new Gson().fromJson(str, PathData[].class);
            arrayList = (ArrayList) ArraysKt.toMutableList((PathData[]) fromJson);
        }

        return arrayList;
    }

    /**
     * It has no null or empty guard, so the input must be a JSON array, such as [] for no
     * templates.
     */
    public static final ArrayList parseTemplates(String str) {
        Object fromJson = new Gson().fromJson(str, Template[].class);
        return (ArrayList) ArraysKt.toMutableList((Template[]) fromJson);
    }

    public static TextPresetData parseTextPresetData(String value) {
        Object fromJson;
        TextPresetData textPresetData;
        if (value != null && !TextUtils.isEmpty(value)) {
            fromJson = new Gson().fromJson(value, TextPresetData.class);
            textPresetData = (TextPresetData) fromJson;
        } else {
            // Empty input yields a new TextPresetData built with 0 instead of null.
            textPresetData = new TextPresetData(0);
        }
        return textPresetData;
    }
}
