/*
 * Receives the result of loading a text preset's picture and applies the preset to the editor. On
 * a Bitmap it parses the preset's TextPresetData into a PresetModel on the editor's shared
 * textModel and sends the font path to the view model. It then sets colours, format, alignment,
 * font path and opacity on the same model and finally calls updateTextModel(false). On null it
 * removes the preset's sticker from the canvas store, if a canvas exists, and shows an error
 * toast.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import androidx.fragment.app.FragmentActivity;

import com.calmedor.photoframe.R;
import com.calmedor.photoframe.api.model.preset.TextPreset;
import com.xiaopo.flying.sticker.model.ColorGradient;
import com.xiaopo.flying.sticker.model.PresetModel;
import com.xiaopo.flying.sticker.model.TextStickerModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

public final class TextStickerLoadCallback implements ValueCallback {

    public final TextEditorFragment editor;
    public final TextPreset preset;
    public final FragmentActivity activity;

    public TextStickerLoadCallback(TextEditorFragment editor, TextPreset preset, FragmentActivity activity) {
        this.editor = editor;
        this.preset = preset;
        this.activity = activity;
    }

    /** The preset's picture as loaded (null: it failed). */
    @Override
    public final Object invoke(Object bitmap) {
        // A non-null result must be a Bitmap or the cast throws; Unit is returned as the Kotlin
        // callback shape requires.
        if (bitmap != null) {
            onSuccess(preset.getPath(), (Bitmap) bitmap);
        } else {
            onFailure(preset.getPath());
        }
        return kotlin.Unit.INSTANCE;
    }

    public final void onSuccess(String path, Bitmap bitmap) {
        TextEditorFragment editor = this.editor;
        editor.getClass();
        TextPreset preset = this.preset;
        float[] floats = null;
        // Comma-separated numbers become a float array only when the split yields more than one
        // piece: "0,0.5,1" gives [0, 0.5, 1], while "0.5" or an empty string leaves floats null. A
        // piece that is not a number makes parseFloat throw NumberFormatException.
        List strings = StringsKt.split(preset.getTextPresetData().getFloatArray(), new String[]{","}, false, 0);
        if (strings.size() > 1) {
            floats = new float[strings.size()];
            int index = 0;
            Iterator e = strings.iterator();
            while (e.hasNext()) {
                String string = (String) e.next();
                int next = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                floats[index] = Float.parseFloat(string);
                index = next;
            }
        }
        float[] strokeFloats = null;
        // Stroke numbers follow the same rule: a single piece leaves strokeFloats null.
        List strings2 = StringsKt.split(preset.getTextPresetData().getFloatStrokeArray(), new String[]{","}, false, 0);
        if (strings2.size() > 1) {
            strokeFloats = new float[strings2.size()];
            int index = 0;
            Iterator e = strings2.iterator();
            while (e.hasNext()) {
                String string = (String) e.next();
                int next = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                strokeFloats[index] = Float.parseFloat(string);
                index = next;
            }
        }
        TextStickerModel textModel = editor.textModel;
        String id = preset.getId();
        String presetCategoryId = preset.getPresetCategoryId();
        float strokeWidth = preset.getTextPresetData().getStrokeWidth();
        Context context = editor.getContext();
        DisplayMetrics metrics = null;
        // Metrics stay null when the editor has no context or its context has no resources.
        if (context != null) {
            Resources resources = context.getResources();
            if (resources != null) {
                metrics = resources.getDisplayMetrics();
            }
        }
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the stroke width is taken as scaled pixels and
        // converted to pixels with these metrics; the neon width below is converted the same way.
        float size = TypedValue.applyDimension(2, strokeWidth, metrics);
        String neonType = preset.getTextPresetData().getNeonType();
        float neonWidth = preset.getTextPresetData().getNeonWidth();
        Context context2 = editor.getContext();
        DisplayMetrics metrics2 = null;
        if (context2 != null) {
            Resources resources2 = context2.getResources();
            if (resources2 != null) {
                metrics2 = resources2.getDisplayMetrics();
            }
        }
        float neonWidth2 = TypedValue.applyDimension(2, neonWidth, metrics2);
        float widthPercent = preset.getTextPresetData().getPercentWidthDraw();
        float heightPercent = preset.getTextPresetData().getPercentHeightDraw();
        float percentDx = preset.getTextPresetData().getPercentDx();
        float percentDy = preset.getTextPresetData().getPercentDy();
        String textDefault = preset.getTextPresetData().getTextDefault();
        float maxTextSize = preset.getTextPresetData().getMaxTextSize();
        float minTextSize = preset.getTextPresetData().getMinTextSize();
        float lineSpacing = preset.getTextPresetData().getLineSpacing();
        float letterSpacing = preset.getTextPresetData().getLetterSpacing();
        boolean isVerticalGradient = preset.getTextPresetData().isVerticalGradient();
        boolean isTextAboveBackground = preset.getTextPresetData().isTextAboveBackground();
        boolean isVerticalStrokeGradient = preset.getTextPresetData().isVerticalStrokeGradient();
        boolean isVerticalNeonGradient = preset.getTextPresetData().isVerticalNeonGradient();
        // Arguments follow PresetModel's parameter order, in which isTextAboveBackground comes
        // before isVerticalGradient; all four flags are booleans, so the compiler would not catch
        // a swap.
        textModel.presetModel = new PresetModel(id, presetCategoryId, bitmap, floats, strokeFloats, size, neonType, neonWidth2,
                widthPercent, heightPercent, percentDx, percentDy, textDefault, maxTextSize, minTextSize, lineSpacing,
                letterSpacing, isTextAboveBackground, isVerticalGradient, isVerticalStrokeGradient,
                isVerticalNeonGradient);
        // Only the preset's font path is passed; every other value slot is null.
        EditorRepository.updateEditor((EditorRepository) editor.getViewModel(), null, null, null, null, null,
                null, null, null, null, null, null, preset.getTextFontPath(), 2047);
        // Text colour rules: an empty start always falls back to white, a start alone gives a
        // single colour, and a start with a comma-separated end gives a gradient list. For
        // example, start "#000000" with end "#ff0000, #00ff00" gives [#000000, #ff0000, #00ff00],
        // with each end piece trimmed.
        if (TextUtils.isEmpty(preset.getTextPresetData().getColorEnd())) {
            if (TextUtils.isEmpty(preset.getTextPresetData().getColorStart())) {
                editor.textModel.textColor = new ColorGradient("#ffffff");
            } else {
                TextStickerModel target = editor.textModel;
                String color = preset.getTextPresetData().getColorStart();
                target.textColor = new ColorGradient(color);
            }
        } else {
            if (TextUtils.isEmpty(preset.getTextPresetData().getColorStart())) {
                editor.textModel.textColor = new ColorGradient("#ffffff");
            } else {
                TextStickerModel target = editor.textModel;
                ArrayList list = new ArrayList<>();
                list.add(preset.getTextPresetData().getColorStart());
                Iterator e = StringsKt.split(preset.getTextPresetData().getColorEnd(), new String[]{","}, false, 0).iterator();
                while (e.hasNext()) {
                    String string = (String) e.next();
                    list.add(StringsKt.trim((CharSequence) string.replace(",", "")).toString());
                }
                target.textColor = new ColorGradient(null, list);
            }
        }
        // The label colour is cleared for every preset.
        editor.textModel.labelColor = null;
        // Stroke colour uses the same rules as text colour, except that an empty start leaves it
        // null instead of white.
        if (TextUtils.isEmpty(preset.getTextPresetData().getColorStrokeEnd())) {
            if (TextUtils.isEmpty(preset.getTextPresetData().getColorStrokeStart())) {
                editor.textModel.strokeColor = null;
            } else {
                TextStickerModel target = editor.textModel;
                String color = preset.getTextPresetData().getColorStrokeStart();
                target.strokeColor = new ColorGradient(color);
            }
        } else {
            if (TextUtils.isEmpty(preset.getTextPresetData().getColorStrokeStart())) {
                editor.textModel.strokeColor = null;
            } else {
                TextStickerModel target = editor.textModel;
                ArrayList list = new ArrayList<>();
                list.add(preset.getTextPresetData().getColorStrokeStart());
                Iterator e = StringsKt.split(preset.getTextPresetData().getColorStrokeEnd(), new String[]{","}, false, 0).iterator();
                while (e.hasNext()) {
                    String string = (String) e.next();
                    list.add(StringsKt.trim((CharSequence) string.replace(",", "")).toString());
                }
                target.strokeColor = new ColorGradient(null, list);
            }
        }
        // Neon colour follows the stroke rules: with no start colour there is no neon.
        if (TextUtils.isEmpty(preset.getTextPresetData().getColorNeonEnd())) {
            if (TextUtils.isEmpty(preset.getTextPresetData().getColorNeonStart())) {
                editor.textModel.neonColor = null;
            } else {
                TextStickerModel target = editor.textModel;
                String color = preset.getTextPresetData().getColorNeonStart();
                target.neonColor = new ColorGradient(color);
            }
        } else {
            if (TextUtils.isEmpty(preset.getTextPresetData().getColorNeonStart())) {
                editor.textModel.neonColor = null;
            } else {
                TextStickerModel target = editor.textModel;
                ArrayList list = new ArrayList<>();
                list.add(preset.getTextPresetData().getColorNeonStart());
                Iterator e = StringsKt.split(preset.getTextPresetData().getColorNeonEnd(), new String[]{","}, false, 0).iterator();
                while (e.hasNext()) {
                    String string = (String) e.next();
                    list.add(StringsKt.trim((CharSequence) string.replace(",", "")).toString());
                }
                target.neonColor = new ColorGradient(null, list);
            }
        }
        TextStickerModel formatModel = editor.textModel;
        // valueOf throws IllegalArgumentException if the stored name matches no constant, so a bad
        // format or alignment name stops here after the colours and PresetModel have already been
        // set.
        TextAlignment textFormat = TextAlignment.valueOf(preset.getTextPresetData().getTextFormat());
        formatModel.getClass();
        Intrinsics.checkNotNullParameter(textFormat, "<set-?>");
        formatModel.textFormat = textFormat;
        TextStickerModel alignModel = editor.textModel;
        StickerAlignment textAlignment = StickerAlignment.valueOf(preset.getTextPresetData().getTextAlignment());
        alignModel.getClass();
        Intrinsics.checkNotNullParameter(textAlignment, "<set-?>");
        alignModel.textAlignment = textAlignment;
        TextStickerModel fontModel = editor.textModel;
        String textFontPath = preset.getTextFontPath();
        fontModel.getClass();
        // Throws if the preset has no font path; the fields set above stay changed.
        Intrinsics.checkNotNullParameter(textFontPath, "<set-?>");
        fontModel.textFontPath = textFontPath;
        TextStickerModel opacityModel = editor.textModel;
        // Both opacities are reset to full for any preset.
        opacityModel.labelOpacity = 1.0f;
        opacityModel.textOpacity = 1.0f;
        // Runs last, after every textModel field above has been set.
        editor.updateTextModel(false);
    }

    public final void onPreview(Bitmap bitmap, String path, int current) {
        throw new kotlin.NotImplementedError("An operation is not implemented: ".concat(path));
    }

    public final void onFailure(String path) {
        // The sticker entry is removed by preset id only if the editor has a canvas; the toast is
        // shown either way.
        StickerCanvas stickerCanvas = editor.stickerCanvas;
        if (stickerCanvas != null) {
            String id = preset.getId();
            stickerCanvas.stickerStore.remove(id);
        }
        ToastUtils.show(activity, R.string.msg_photo_has_problem, 2);
    }
}
