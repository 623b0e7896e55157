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

/**
 * On success, applies a loaded text preset to the editor's text model. On failure, drops the
 * preset's sticker entry and shows a message.
 */
public final class TextStickerLoadCallback implements StickerCallback {

    public final TextEditorFragment editor;
    public final TextPreset preset;
    public final FragmentActivity activity;

    public TextStickerLoadCallback(TextEditorFragment editor, TextPreset preset, FragmentActivity activity) {
        this.editor = editor;
        this.preset = preset;
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String path, Bitmap bitmap) {
        TextEditorFragment editor = this.editor;
        editor.getClass();
        TextPreset preset = this.preset;
        float[] floats = null;
        // Fill stops stay null unless the string splits into two or more parts, so a single value
        // gives no array. Every part must parse as a float, or parseFloat throws and nothing below
        // is applied.
        List strings = StringUtils.splitString(preset.getTextPresetData().getFloatArrayString(), new String[]{","});
        if (strings.size() > 1) {
            floats = new float[strings.size()];
            int index = 0;
            Iterator e = strings.iterator();
            while (e.hasNext()) {
                String string = (String) e.next();
                int next = index + 1;
                // index turns negative only after int overflow, and the load then ends by
                // throwing.
                if (index < 0) {
                    ArrayUtils.checkIndexOverflow();
                    throw null;
                }
                floats[index] = Float.parseFloat(string);
                index = next;
            }
        }
        float[] strokeFloats = null;
        // Stroke stops follow the same rule as the fill stops.
        List strings2 = StringUtils.splitString(preset.getTextPresetData().getFloatStrokeArrayString(), new String[]{","});
        if (strings2.size() > 1) {
            strokeFloats = new float[strings2.size()];
            int index = 0;
            Iterator e = strings2.iterator();
            while (e.hasNext()) {
                String string = (String) e.next();
                int next = index + 1;
                if (index < 0) {
                    ArrayUtils.checkIndexOverflow();
                    throw null;
                }
                strokeFloats[index] = Float.parseFloat(string);
                index = next;
            }
        }
        TextStickerModel textModel = editor.textModel;
        String id = preset.getId();
        String presetCategoryId = preset.getPresetCategoryId();
        float textSize = preset.getTextPresetData().getTextSize();
        Context context = editor.getContext();
        DisplayMetrics metrics = null;
        if (context != null) {
            Resources resources = context.getResources();
            if (resources != null) {
                metrics = resources.getDisplayMetrics();
            }
        }
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the preset size is scaled from sp to pixels.
        // For example, 20 at a font scale of 2 gives 40.
        float size = TypedValue.applyDimension(2, textSize, metrics);
        String format = preset.getTextPresetData().getTextFormat();
        float minTextSize = preset.getTextPresetData().getMinTextSize();
        Context context2 = editor.getContext();
        DisplayMetrics metrics2 = null;
        if (context2 != null) {
            Resources resources2 = context2.getResources();
            if (resources2 != null) {
                metrics2 = resources2.getDisplayMetrics();
            }
        }
        float minTextSize2 = TypedValue.applyDimension(2, minTextSize, metrics2);
        float widthPercent = preset.getTextPresetData().getPercentWidthDraw();
        float percentDx = preset.getTextPresetData().getPercentDx();
        float percentDy = preset.getTextPresetData().getPercentDy();
        float letterSpacing = preset.getTextPresetData().getLetterSpacing();
        String neonType = preset.getTextPresetData().getNeonType();
        float neonOpacityPercent = preset.getTextPresetData().getNeonOpacityPercent();
        float neonAlphaPercent = preset.getTextPresetData().getNeonAlphaPercent();
        float labelOpacity = preset.getTextPresetData().getLabelOpacity();
        float lineSpacingPercent = preset.getTextPresetData().getLineSpacingPercent();
        boolean isVerticalGradient = preset.getTextPresetData().isVerticalGradient();
        boolean isTextAboveBackground = preset.getTextPresetData().isTextAboveBackground();
        boolean isVerticalStrokeGradient = preset.getTextPresetData().isVerticalStrokeGradient();
        boolean isVerticalNeonGradient = preset.getTextPresetData().isVerticalNeonGradient();
        textModel.presetModel = new PresetModel(id, presetCategoryId, bitmap, floats, strokeFloats, size, format, minTextSize2,
                widthPercent, percentDx, percentDy, letterSpacing, neonType, neonOpacityPercent, neonAlphaPercent, labelOpacity,
                lineSpacingPercent, isVerticalGradient, isTextAboveBackground, isVerticalStrokeGradient,
                isVerticalNeonGradient);
        // Only the font path is passed here. Every other field argument is null.
        EditorRepository.updateFields((EditorRepository) editor.getEditorRepository(), null, null, null, null, null,
                null, null, null, null, null, null, preset.getTextFontPath(), 2047);
        // Fill colour falls back to the fixed default whenever the base colour is empty, even if
        // gradient colours are set. A gradient needs both.
        if (TextUtils.isEmpty(preset.getTextPresetData().getGradientColors())) {
            if (TextUtils.isEmpty(preset.getTextPresetData().getColor())) {
                editor.textModel.textColor = new ColorGradient("#fffff");
            } else {
                TextStickerModel target = editor.textModel;
                String color = preset.getTextPresetData().getColor();
                target.textColor = new ColorGradient(color);
            }
        } else {
            if (TextUtils.isEmpty(preset.getTextPresetData().getColor())) {
                editor.textModel.textColor = new ColorGradient("#fffff");
            } else {
                TextStickerModel target = editor.textModel;
                // The base colour becomes the first stop, followed by each gradient part with
                // commas removed and spaces trimmed. For example, base "#000" with "#111, #222"
                // gives three stops.
                ArrayList list = new ArrayList<>();
                list.add(preset.getTextPresetData().getColor());
                Iterator e = StringUtils.splitString(preset.getTextPresetData().getGradientColors(), new String[]{","}).iterator();
                while (e.hasNext()) {
                    String string = (String) e.next();
                    list.add(StringUtils.trimSpaces(StringUtils.replaceString(string, ",", "")).toString());
                }
                target.textColor = new ColorGradient(null, list);
            }
        }
        // A preset always clears the label colour.
        editor.textModel.labelColor = null;
        // Unlike the fill, stroke and neon colours become null rather than a default when their
        // base colour is empty.
        if (TextUtils.isEmpty(preset.getTextPresetData().getStrokeGradientColors())) {
            if (TextUtils.isEmpty(preset.getTextPresetData().getStrokeColor())) {
                editor.textModel.strokeColor = null;
            } else {
                TextStickerModel target = editor.textModel;
                String color = preset.getTextPresetData().getStrokeColor();
                target.strokeColor = new ColorGradient(color);
            }
        } else {
            if (TextUtils.isEmpty(preset.getTextPresetData().getStrokeColor())) {
                editor.textModel.strokeColor = null;
            } else {
                TextStickerModel target = editor.textModel;
                ArrayList list = new ArrayList<>();
                list.add(preset.getTextPresetData().getStrokeColor());
                Iterator e = StringUtils.splitString(preset.getTextPresetData().getStrokeGradientColors(), new String[]{","}).iterator();
                while (e.hasNext()) {
                    String string = (String) e.next();
                    list.add(StringUtils.trimSpaces(StringUtils.replaceString(string, ",", "")).toString());
                }
                target.strokeColor = new ColorGradient(null, list);
            }
        }
        if (TextUtils.isEmpty(preset.getTextPresetData().getNeonGradientColors())) {
            if (TextUtils.isEmpty(preset.getTextPresetData().getNeonColor())) {
                editor.textModel.neonColor = null;
            } else {
                TextStickerModel target = editor.textModel;
                String color = preset.getTextPresetData().getNeonColor();
                target.neonColor = new ColorGradient(color);
            }
        } else {
            if (TextUtils.isEmpty(preset.getTextPresetData().getNeonColor())) {
                editor.textModel.neonColor = null;
            } else {
                TextStickerModel target = editor.textModel;
                ArrayList list = new ArrayList<>();
                list.add(preset.getTextPresetData().getNeonColor());
                Iterator e = StringUtils.splitString(preset.getTextPresetData().getNeonGradientColors(), new String[]{","}).iterator();
                while (e.hasNext()) {
                    String string = (String) e.next();
                    list.add(StringUtils.trimSpaces(StringUtils.replaceString(string, ",", "")).toString());
                }
                target.neonColor = new ColorGradient(null, list);
            }
        }
        TextStickerModel formatModel = editor.textModel;
        // valueOf throws IllegalArgumentException for a name with no matching constant. The preset
        // model and colours set above would already be applied.
        TextFormatType textFormat = TextFormatType.valueOf(preset.getTextPresetData().getTextAlignmentName());
        formatModel.getClass();
        ArgChecks.checkNotNullParameter("<set-?>", textFormat);
        formatModel.textFormat = textFormat;
        TextStickerModel alignModel = editor.textModel;
        StickerAlignment textAlignment = StickerAlignment.valueOf(preset.getTextPresetData().getAlignmentName());
        alignModel.getClass();
        ArgChecks.checkNotNullParameter("<set-?>", textAlignment);
        alignModel.stickerAlignment = textAlignment;
        TextStickerModel fontModel = editor.textModel;
        String textFontPath = preset.getTextFontPath();
        fontModel.getClass();
        ArgChecks.checkNotNullParameter("<set-?>", textFontPath);
        fontModel.textFontPath = textFontPath;
        TextStickerModel opacityModel = editor.textModel;
        // The text model's opacities always reset to 1. The preset's label opacity only reaches
        // the preset model.
        opacityModel.labelOpacity = 1.0f;
        opacityModel.textOpacity = 1.0f;
        // Runs last, so the editor sees every field set above.
        editor.updateTextModel(false);
    }

    @Override
    public final void onPreview(Bitmap bitmap, String path, int current) {
        yi0.A(path);
    }

    @Override
    public final void onFailure(String path) {
        StickerCanvas stickerCanvas = editor.stickerCanvas;
        if (stickerCanvas != null) {
            String id = preset.getId();
            // Removes the entry keyed by the preset id. Without a canvas nothing is removed, but
            // the message still shows.
            stickerCanvas.stickerStore.remove(id);
        }
        ToastUtils.show(activity, R.string.msg_photo_has_problem, 2);
    }
}
