/*
 * Draws an editable text sticker on a canvas and keeps its paints, split lines and box size in
 * step with a TextStickerModel. updateLines formats the text, or the hint when the text is empty,
 * by the chosen case, splits it on newlines and remeasures the widest line. getWidth and getHeight
 * derive the box from that width, the font height and the spacing. When the angle is nonzero they
 * derive it instead from an arc whose radius comes from the total text length. updateFromModel
 * copies each style field into the model and the four paints. draw then layers neon, stroke and
 * fill text either line by line or along that arc. viewWidth and viewHeight must both be nonzero
 * before updateLines or centerMatrix do any work.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;

import com.xiaopo.flying.sticker.model.ColorGradient;
import com.xiaopo.flying.sticker.model.TextHighlightModel;
import com.xiaopo.flying.sticker.model.TextStickerModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class TextSticker extends CropOverlay {

    public final Context context;
    public final TextPaint fillPaint;
    public final TextPaint strokePaint;
    public final TextPaint shadowPaint;
    public final Paint backgroundPaint;
    public final Path path;
    public final RectF rect;

    public final Matrix matrix;
    /**
     * Formatted text split on newlines; refilled only by updateLines and empty until the view size
     * is known.
     */
    public final ArrayList lines;
    /**
     * Box size at the last centring, so centerMatrix can shift by half the size change and keep
     * the centre still.
     */
    public float lastWidth;
    public float lastHeight;
    /**
     * Widest line in fillPaint pixels, set by computeMaxLineWidth; the zero-angle width adds 40 to
     * it, 20 of padding per side.
     */
    public float maxLineWidth;
    /**
     * Gap in pixels added between lines but never after the last one, equal to lineSpacingPercent
     * times 30.
     */
    public float lineSpacing;
    /**
     * Font size is interpolated between these two by textSizePercent; at 0.5 it lands midway, 24
     * sp in pixels.
     */
    public final float minTextSize;
    public final float maxTextSize;

    public TextStickerModel model;
    /**
     * Size of the hosting view; while either is zero, updateLines and centerMatrix return without
     * doing anything.
     */
    public int viewWidth;
    public int viewHeight;

    public TextSticker(Context context, TextStickerModel model) {
        this.context = context;
        this.model = model;

        // prepare paints
        fillPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.WHITE);

        strokePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        // Stroke width is strokeSizePercent times 12 pixels, so 0.5 gives 6.
        strokePaint.setStrokeWidth(this.model.strokeSizePercent * 12F);

        shadowPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        // Blur radius is neonOpacityPercent times 30, so 0.2 gives 6.
        shadowPaint.setMaskFilter(
                new BlurMaskFilter(this.model.neonOpacityPercent * 30F, BlurMaskFilter.Blur.NORMAL)
        );

        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setStyle(Paint.Style.FILL);
        matrix = new Matrix();
        path = new Path();
        rect = new RectF();
        lines = new ArrayList<>();
        minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics());
        maxTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 34, context.getResources().getDisplayMetrics());

        // Only the model's percent is set here; the paints get a matching text size in
        // updateFromModel.
        this.model.textSizePercent = 0.5F;
        // Returns at once while viewWidth or viewHeight is zero, so lines stay empty until the
        // view size is set and updateLines runs again.
        updateLines();

        // Zoom limits for the inherited overlay, from half size to six times.
        this.minZoom = 0.5F;
        this.maxZoom = 6.0f;
    }


    @Override
    public final void release() {}


    /**
     * Sets a solid colour when color is non-null. Then, when gradients is non-null, it installs a
     * linear gradient from (0,0) to (width,height), with evenly spaced stops from the null
     * positions, mirrored beyond both ends. When both are given the shader is set last and takes
     * over from the colour for drawing. When neither is given, the paint is left exactly as it
     * was.
     */
    public static void applyPaint(Paint paint, String color, List gradients, float width, float height) {
        if (color != null) {
            paint.setShader(null);
            paint.setColor(ColorParser.parseColor(color));
        }
        if (gradients != null) {
            ArrayList colors = new ArrayList<>(gradients.size());
            for (String gradient : (Iterable<String>) gradients) {
                colors.add(Integer.valueOf(ColorParser.parseColor(gradient)));
            }
            paint.setShader(new LinearGradient(
                    0, 0,
                    width, height,
                    CollectionsKt.toIntArray(colors),
                    null,
                    Shader.TileMode.MIRROR
            ));
        }
    }

    /**
     * Copies each style field from the given model into this sticker's model and into the paints.
     * Text goes first, so later width measures see the new lines. The highlight is always cleared,
     * and the angle is copied last, so box sizes computed in between still use the old angle. The
     * font is applied only when the loader calls back, which then remeasures the widest line.
     */
    public final void updateFromModel(TextStickerModel textStickerModel) {
        // text string
        String text = textStickerModel.text;
        model.text = text;
        // Rebuilt with the format still held in the model; lines are rebuilt again once the new
        // format is copied below.
        updateLines();

        // text normal and color
        String textNormal = textStickerModel.textNormal;
        model.textNormal = textNormal;
        ColorGradient colorGradient = textStickerModel.textColor;
        String color = colorGradient.color;
        List gradients = colorGradient.gradients;
        model.textColor.color = color;
        model.textColor.gradients = gradients;
        // Clearing the highlight makes draw use the single-paint fill instead of per-character
        // colours.
        model.highlightModel = null;
        // Text gradients span a fixed 100 by 100 box, not the sticker, mirroring beyond it.
        applyPaint(fillPaint, color, gradients, 100F, 100F);

        // text size
        float textSizePercent = textStickerModel.textSizePercent;
        model.textSizePercent = textSizePercent;
        // At 3 pixels per sp, min is 42 and max 102, so a percent of 0.25 gives 42 + 60 × 0.25 =
        // 57 pixels.
        float fontSize = (maxTextSize - minTextSize) * textSizePercent + minTextSize;
        fillPaint.setTextSize(fontSize);
        strokePaint.setTextSize(fontSize);
        shadowPaint.setTextSize(fontSize);

        // text opacity
        float textOpacity = textStickerModel.textOpacity;
        model.textOpacity = textOpacity;
        // Opacity from 0 to 1 maps to alpha 0 to 255 by truncation; 0.5 gives 127. The shadow's
        // alpha comes from neonAlphaPercent below instead.
        int textAlpha = (int) (textOpacity * 255);
        fillPaint.setAlpha(textAlpha);
        strokePaint.setAlpha(textAlpha);

        // text font
        String fontPath = textStickerModel.textFontPath;
        // Until this callback runs, the previous typeface and textFontPath stay in effect, and the
        // widths measured below use the old font.
        StickerFontLoader.load(context, fontPath, typeface -> {
            model.textFontPath = fontPath;
            fillPaint.setTypeface(typeface);
            strokePaint.setTypeface(typeface);
            shadowPaint.setTypeface(typeface);
            computeMaxLineWidth();
        });

        // stickerAlignment
        StickerAlignment stickerAlignment = textStickerModel.textAlignment;
        model.getClass();
        model.textAlignment = stickerAlignment;

        // text format and line spacing
        TextAlignment textFormat = textStickerModel.textFormat;
        model.getClass();
        model.textFormat = textFormat;
        // Lines are rebuilt now that the new case format is in the model.
        updateLines();
        float lineSpacingPercent = textStickerModel.lineSpacingPercent;
        model.lineSpacingPercent = lineSpacingPercent;
        // A percent of 0.5 gives 15 pixels between lines.
        lineSpacing = lineSpacingPercent * 30F;

        // text letter spacing
        float letterSpacingPercent = textStickerModel.letterSpacingPercent;
        model.letterSpacingPercent = letterSpacingPercent;
        // Letter spacing is in ems, so 0.5 gives a quarter em between characters.
        float letterSpacing = letterSpacingPercent * .5F;
        fillPaint.setLetterSpacing(letterSpacing);
        strokePaint.setLetterSpacing(letterSpacing);
        shadowPaint.setLetterSpacing(letterSpacing);
        // Letter spacing changes line widths, so the widest line is measured again.
        computeMaxLineWidth();

        // stroke
        ColorGradient newStrokeColor = textStickerModel.strokeColor;

        String strokeColor = null;
        List strokeGradients = null;
        if (newStrokeColor != null) {
            strokeColor = newStrokeColor.color;
            strokeGradients = newStrokeColor.gradients;
        }
        // A stroke counts as set when it has a colour or a non-empty gradient list. Otherwise
        // model.strokeColor becomes null and draw skips the stroke pass, while strokePaint keeps
        // its last colour and shader.
        if ((strokeColor != null) || (strokeGradients != null && !strokeGradients.isEmpty())) {
            if (model.strokeColor == null) {
                model.strokeColor = new ColorGradient(null, null);
            }
            if (model.strokeColor != null) {
                model.strokeColor.color = strokeColor;
                model.strokeColor.gradients = strokeGradients;
            }
            applyPaint(strokePaint, strokeColor, strokeGradients, 100F, 100F);
        } else {
            model.strokeColor = null;
        }
        float strokeSizePercent = textStickerModel.strokeSizePercent;
        model.strokeSizePercent = strokeSizePercent;
        // A percent of 0.5 gives a 6 pixel stroke, matching the constructor's rule.
        strokePaint.setStrokeWidth(strokeSizePercent * 12F);
        float strokeOpacity = textStickerModel.strokeOpacity;
        model.strokeOpacity = strokeOpacity;
        int strokeAlpha = (int) (strokeOpacity * 255);
        strokePaint.setAlpha(strokeAlpha);

        // fill
        ColorGradient newLabelColor = textStickerModel.labelColor;
        String fillColor = null;
        List fillGradients = null;
        if (newLabelColor != null) {
            fillColor = newLabelColor.color;
            fillGradients = newLabelColor.gradients;
        }
        // Same rule as the stroke: a colour or a non-empty gradient list turns the background on,
        // else labelColor is nulled and draw skips the rectangle.
        if ((fillColor != null) || (fillGradients != null && !fillGradients.isEmpty())) {
            if (model.labelColor == null) {
                model.labelColor = new ColorGradient(null, null);
            }
            if (model.labelColor != null) {
                model.labelColor.color = fillColor;
                model.labelColor.gradients = fillGradients;
            }
            // Unlike the text paints, this gradient spans the current box, which already reflects
            // the new lines and spacing but not the new angle.
            applyPaint(backgroundPaint, fillColor, fillGradients, getWidth(), getHeight());
        } else {
            model.labelColor = null;
        }
        float fillOpacity = textStickerModel.labelOpacity;
        model.labelOpacity = fillOpacity;
        int fillAlpha = (int) (fillOpacity * 255);
        backgroundPaint.setAlpha(fillAlpha);

        // shadow
        ColorGradient neonColor = textStickerModel.neonColor;
        // Stored by reference; null turns the neon pass off in draw, and applyPaint then leaves
        // shadowPaint's colour unchanged.
        model.neonColor = neonColor;
        applyPaint(shadowPaint, neonColor != null ? neonColor.color : null, neonColor != null ? neonColor.gradients : null, 100F, 100F);
        float neonOpacityPercent = textStickerModel.neonOpacityPercent;
        model.neonOpacityPercent = neonOpacityPercent;
        float shadowRadius = neonOpacityPercent * 30F;
        // The blur radius is held at 2 or more, so a percent of 0.05 gives 1.5, which is raised to
        // 2.
        if (shadowRadius < 2F) shadowRadius = 2F;
        shadowPaint.setMaskFilter(new BlurMaskFilter(shadowRadius, BlurMaskFilter.Blur.NORMAL));
        float neonAlphaPercent = textStickerModel.neonAlphaPercent;
        model.neonAlphaPercent = neonAlphaPercent;
        shadowPaint.setAlpha((int) (neonAlphaPercent * 255));

        // angle
        float angle = textStickerModel.angle;
        // The fractional part is dropped toward zero, so 45.9 becomes 45 and -45.9 becomes -45.
        model.angle = (int) angle;
    }


    /**
     * With wasCentered, replaces imageMatrix with a pure translation, dropping any scale or
     * rotation, so the box centre sits at the view centre plus the model's offset. For example, a
     * view 1000 wide, a box 300 wide and deltaX 0 give x = 350. Otherwise it pre-translates by
     * half the change in box size plus the offset. Both paths record the new size for the next
     * call.
     */
    public final void centerMatrix(boolean wasCentered) {
        if (viewWidth != 0 && viewHeight != 0) {
            if (wasCentered) {
                imageMatrix.setTranslate(
                        ((float) viewWidth - getWidth()) / 2F + model.deltaX,
                        ((float) viewHeight - getHeight()) / 2F + model.deltaY
                );
                lastWidth = getWidth();
                lastHeight = getHeight();
                return;
            }
            // In the text's own units (before its scale and turn), so its centre stays where it was.
            imageMatrix.preTranslate(
                    (lastWidth - getWidth()) / 2F + model.deltaX,
                    (lastHeight - getHeight()) / 2F + model.deltaY
            );
            lastWidth = getWidth();
            lastHeight = getHeight();
        }
    }

    /**
     * At angle 0, the widest line plus 20 padding on each side. Otherwise the text is taken as an
     * arc of 2·|angle| degrees whose length L is the total text length, so the radius is 180·L /
     * (2π·|angle|). The width is that arc's chord, 2r·sin|angle|, plus 150 and 40. From 90 degrees
     * on, the sine is held at 1 so the box spans the full diameter. Example: L = 314 and angle 30
     * give r ≈ 300, a chord of 300 and a width of 490.
     */
    @Override
    public final float getWidth() {
        float w;
        if (model.angle == 0) {
            w = maxLineWidth + 40F;
        } else {
            float lineHeight = (float) ((180 * measureTextLength()) / (2 * Math.PI * Math.abs(model.angle)));
            if (Math.abs(model.angle) >= 90) {
                double sin = Math.sin(Math.toRadians(90));
                w = (float) (2 * (lineHeight * sin)) + 50 * 3F + 40F;
            } else {
                double sin = Math.sin(Math.toRadians(Math.abs(model.angle)));
                w = (float) (2 * (lineHeight * sin)) + 50 * 3F + 40F;
            }
        }
        return w;
    }

    /**
     * At angle 0, n lines of font height plus n−1 gaps plus 40 padding. Otherwise the arc's rise
     * r·(1−cos|angle|) plus 150 plus 40. With r = 300 and angle 30, the rise is about 40 and the
     * height about 230.
     */
    @Override
    public final float getHeight() {
        float h;
        if (model.angle == 0) {
            h = (float) ((getLineHeight() * lines.size()) + (lineSpacing * (lines.size() - 1))) + 40F;
        } else {
            float r = (float) ((180 * measureTextLength()) / (2 * Math.PI * Math.abs(model.angle)));
            double cos = Math.cos(Math.toRadians(Math.abs(model.angle)));
            h = (float) (r - r * cos + 50 * 3F) + 40F;
        }
        return h;
    }

    /**
     * Returns before touching the canvas when there are no lines. Everything is drawn in box
     * coordinates under imageMatrix, and the save/restore pair keeps that transform off the canvas
     * before super.draw runs.
     */
    @Override
    public final void draw(Canvas canvas) {
        if (lines.isEmpty()) {
            return;
        }
        canvas.save();
        canvas.concat(imageMatrix);

        if (model.labelColor != null) {
            rect.set(0,0,getWidth(), getHeight());
            canvas.drawRect(rect, backgroundPaint);
        }

        if (model.angle == 0) {
            // First baseline is 20 below the top minus the ascent, since descent − ascent −
            // descent leaves −ascent.
            float y = getLineHeight() - fillPaint.getFontMetrics().descent + 20F;
            int textShiftIndex = 0;
            int lineIndex = 0;
            for (Object lineObject : lines) {
                String currentLine = (String) lineObject;
                if (lineIndex < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // текущая строка

                float x;
                // Right alignment keeps 20 of padding at the right, centre splits the spare width
                // evenly, and every other alignment starts at the left padding of 20.
                switch (model.textAlignment) {
                    case ALIGN_RIGHT_CENTER:
                        x = getWidth() - fillPaint.measureText(currentLine) - 20F;
                        break;
                    case ALIGN_CENTER_CENTER:
                        x = (getWidth() - fillPaint.measureText(currentLine)) / 2F;
                        break;
                    default:
                        x = 20F;
                }
                // neon
                if (model.neonColor != null) {
                    canvas.drawText(currentLine, x, y, shadowPaint);
                }
                // stroke
                if (model.strokeColor != null && model.strokeSizePercent > 0) {
                    canvas.drawText(currentLine, x, y, strokePaint);
                }
                // highlight
                if (model.highlightModel == null) {
                    canvas.drawText(currentLine, x, y, fillPaint);
                } else {
                    TextHighlightModel textHighlightModel = model.highlightModel;
                    for (int charIndex = 0; charIndex < currentLine.length(); charIndex++) {
                        char charAt = currentLine.charAt(charIndex);
                        fillPaint.setColor(textHighlightModel != null
                                ? textHighlightModel.colorAt(textShiftIndex++)
                                : Color.WHITE);
                        canvas.drawText(String.valueOf(charAt), x, y, fillPaint);
                        x = x + fillPaint.measureText(String.valueOf(charAt));
                    }
                }
                // update y
                float lineSpacingOffset;
                // Matches getHeight: a gap follows every line except the last.
                if (lines.size() == 1 || lineIndex == lines.size() - 1) {
                    lineSpacingOffset = 0;
                } else {
                    lineSpacingOffset = lineSpacing;
                }
                // get next line
                y += (getLineHeight() + lineSpacingOffset);
                // Also advances once per line, so highlight colours continue as if each line break
                // were a character.
                textShiftIndex++;
                lineIndex++;
            }
        } else {
            matrix.reset();
            path.reset(); // Очищаем путь
            // расчет радиуса
            float lineHeight = (float) ((180 * measureTextLength()) / (2 * Math.PI * Math.abs(model.angle)));
            // Negative angles run the text along the bottom of a circle whose lowest point sits 75
            // above the box bottom, starting at |angle|+90 degrees and sweeping counter-clockwise.
            // Positive angles run it over the top of a circle 75 below the box top, starting at
            // 270−angle and sweeping clockwise through 270.
            if (model.angle < 0) {
                path.addArc(
                        new RectF(
                                (getWidth() - lineHeight * 2) / 2F,
                                getHeight() - (50 * 1.5f) - lineHeight * 2,
                                (getWidth() - lineHeight * 2) / 2F + lineHeight * 2,
                                getHeight() - (50 * 1.5f)
                        ),
                        Math.abs(model.angle) + 90F,
                        model.angle * 2F
                );
            } else {
                path.addArc(
                        new RectF(
                                (getWidth() - lineHeight * 2) / 2F,
                                (50 * 1.5F),
                                (getWidth() - lineHeight * 2) / 2F + lineHeight * 2,
                                (50 * 1.5f) + lineHeight * 2
                        ),
                        270 - model.angle,
                        model.angle * 2F
                );
            }
            // Nudges the arc 20 down for positive angles and 20 up for negative ones, applied to
            // the path through matrix.
            float pathOffset = model.angle > 0 ? 20F : -20F;
            matrix.postTranslate(0F, pathOffset);
            path.transform(matrix);
            if (model.neonColor != null) {
                // Curved text uses model.textExtra, the whole formatted string with any newlines,
                // not the split lines.
                canvas.drawTextOnPath(
                        model.textExtra,
                        path,
                        0F,
                        0F,
                        shadowPaint
                );
            }
            if (model.strokeColor != null && model.strokeSizePercent > 0) {
                canvas.drawTextOnPath(
                        model.textExtra,
                        path,
                        0F,
                        0F,
                        strokePaint
                );
            }
            canvas.drawTextOnPath(
                    model.textExtra,
                    path,
                    0F,
                    0F,
                    fillPaint
            );
        }
        canvas.restore();
        super.draw(canvas);
    }

    /**
     * Font height from fillPaint's metrics, descent minus the negative ascent, without extra
     * leading.
     */
    public final float getLineHeight() {
        return (float) (fillPaint.getFontMetrics().descent - fillPaint.getFontMetrics().ascent);
    }

    /**
     * With one line, measures the formatted text. With several, sums each line plus a trailing
     * space, so every line break counts one space width along the arc. With no lines the sum is 0.
     */
    public final float measureTextLength() {
        if (lines.size() == 1) {
            return fillPaint.measureText(model.textExtra);
        }
        float sum = 0;
        for (Object next : lines) {
            String text = (String) next;
            sum += fillPaint.measureText(text + " ");
        }
        return sum;
    }

    /**
     * Empty or null text falls back to the hint, formatted by the same case rule. Kotlin's split
     * keeps empty pieces, so "a\n" gives two lines with the second empty, and an empty string
     * still gives one empty line.
     */
    public final void updateLines() {
        if (viewWidth != 0 && viewHeight != 0) {
            lines.clear();
            if (TextUtils.isEmpty(model.text)) {
                String textFormat;
                TextStickerModel textStickerModel = model;
                TextAlignment textAlignment = textStickerModel.textFormat;
                switch (textAlignment) {
                    case LOWER_CASE: {
                        String hint = textStickerModel.textHint;
                        Locale locale = Locale.getDefault();
                        textFormat = hint.toLowerCase(locale);
                        break;
                    }
                    case UPPER_CASE: {
                        String hint = textStickerModel.textHint;
                        Locale locale = Locale.getDefault();
                        textFormat = hint.toUpperCase(locale);
                        break;
                    }
                    case CAPITAL_FIRST_LETTER: {
                        String hint = textStickerModel.textHint;
                        Locale locale = Locale.getDefault();
                        String lowerCase = hint.toLowerCase(locale);
                        // Lower-cases everything, then title-cases only the first character, so
                        // "hELLO wORLD" becomes "Hello world".
                        if (lowerCase.length() > 0) {
                            String firstLetter = String.valueOf(Character.toTitleCase(lowerCase.charAt(0)));
                            String rest = lowerCase.substring(1);
                            lowerCase = firstLetter + rest;
                        }
                        textFormat = lowerCase;
                        break;
                    }
                    default:
                        textFormat = textStickerModel.textHint;
                        break;
                }
                // The hint is measured and drawn on a curve as typed text is.
                textStickerModel.textExtra = textFormat;
                lines.addAll(StringsKt.split(textFormat, new String[]{"\n"}, false, 0));
            } else {
                TextStickerModel textStickerModel = model;
                TextAlignment textAlignment = textStickerModel.textFormat;
                String textFormat;
                switch (textAlignment) {
                    case LOWER_CASE: {
                        String text = textStickerModel.text;
                        Locale locale = Locale.getDefault();
                        textFormat = text.toLowerCase(locale);
                        break;
                    }
                    case UPPER_CASE: {
                        String text = textStickerModel.text;
                        Locale locale = Locale.getDefault();
                        textFormat = text.toUpperCase(locale);
                        break;
                    }
                    // Same casing rule as for the hint: lower-case all, then title-case the first
                    // character.
                    case CAPITAL_FIRST_LETTER: {
                        String text = textStickerModel.text;
                        Locale locale = Locale.getDefault();
                        String lowerCase = text.toLowerCase(locale);
                        if (lowerCase.length() > 0) {
                            String firstLetter = String.valueOf(Character.toTitleCase(lowerCase.charAt(0)));
                            String rest = lowerCase.substring(1);
                            lowerCase = firstLetter + rest;
                        }
                        textFormat = lowerCase;
                        break;
                    }
                    default:
                        textFormat = textStickerModel.text;
                        break;
                }
                textStickerModel.textExtra = textFormat;
                lines.addAll(StringsKt.split(textFormat, new String[]{"\n"}, false, 0));
            }
            measureTextLength();
            computeMaxLineWidth();
        }
    }

    /**
     * Starts from zero, so with no lines the widest line is 0 and the zero-angle box is 40 wide.
     */
    public final void computeMaxLineWidth() {
        maxLineWidth = 0;
        for (String currentLine : (ArrayList<String>) lines) {
            float fullTextWidth = fillPaint.measureText(currentLine);
            if (fullTextWidth > maxLineWidth) {
                maxLineWidth = fullTextWidth;
            }
        }
    }
}
