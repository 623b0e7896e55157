package unnamed;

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
    public final ArrayList lines;
    public float lastWidth;
    public float lastHeight;
    public float maxLineWidth;
    public float lineSpacing;
    public final float minTextSize;
    public final float maxTextSize;

    public TextStickerModel model;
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
        strokePaint.setStrokeWidth(this.model.W * 12F);

        shadowPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        shadowPaint.setMaskFilter(
                new BlurMaskFilter(this.model.c0 * 30F, BlurMaskFilter.Blur.NORMAL)
        );

        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setStyle(Paint.Style.FILL);
        matrix = new Matrix();
        path = new Path();
        rect = new RectF();
        lines = new ArrayList<>();
        minTextSize = Strings.toPixels(context, TypedValue.COMPLEX_UNIT_SP, 14);
        maxTextSize = Strings.toPixels(context, TypedValue.COMPLEX_UNIT_SP, 34);

        this.model.x = 0.5F;
        updateLines();

        this.minZoom = 0.5F;
        this.maxZoom = 6.0f;
    }


    @Override
    public final void updateBounds() {}


    public static void applyPaint(Paint paint, String color, List gradients, float width, float height) {
        if (color != null) {
            paint.setShader(null);
            paint.setColor(AppUtils.parseColorSafe(color));
        }
        if (gradients != null) {
            ArrayList colors = new ArrayList<>(CollectionUtils2.collectionSize(gradients));
            for (String gradient : (Iterable<String>) gradients) {
                colors.add(Integer.valueOf(AppUtils.parseColorSafe(gradient)));
            }
            paint.setShader(new LinearGradient(
                    0, 0,
                    width, height,
                    CollectionUtils3.toIntArray(colors),
                    null,
                    Shader.TileMode.MIRROR
            ));
        }
    }

    public final void updateFromModel(TextStickerModel textStickerModel) {
        // text string
        String text = textStickerModel.a;
        model.a = text;
        updateLines();

        // text normal and color
        String textNormal = textStickerModel.d;
        model.d = textNormal;
        ColorGradient colorGradient = textStickerModel.r;
        String color = colorGradient.a;
        List gradients = colorGradient.d;
        model.r.a = color;
        model.r.d = gradients;
        model.e0 = null;
        applyPaint(fillPaint, color, gradients, 100F, 100F);

        // text size
        float textSizePercent = textStickerModel.x;
        model.x = textSizePercent;
        float fontSize = (maxTextSize - minTextSize) * textSizePercent + minTextSize;
        fillPaint.setTextSize(fontSize);
        strokePaint.setTextSize(fontSize);
        shadowPaint.setTextSize(fontSize);

        // text opacity
        float textOpacity = textStickerModel.y;
        model.y = textOpacity;
        int textAlpha = (int) (textOpacity * 255);
        fillPaint.setAlpha(textAlpha);
        strokePaint.setAlpha(textAlpha);

        // text font
        String fontPath = textStickerModel.Q;
        FontLoader2.load(context, fontPath, new ItemClickListener2(
                13, this,
                fontPath
        ));

        // stickerAlignment
        StickerAlignment stickerAlignment = textStickerModel.R;
        model.getClass();
        model.R = stickerAlignment;

        // text format and line spacing
        TextAlignment textFormat = textStickerModel.S;
        model.getClass();
        model.S = textFormat;
        updateLines();
        float lineSpacingPercent = textStickerModel.U;
        model.U = lineSpacingPercent;
        lineSpacing = lineSpacingPercent * 30F;

        // text letter spacing
        float letterSpacingPercent = textStickerModel.T;
        model.T = letterSpacingPercent;
        float letterSpacing = letterSpacingPercent * .5F;
        fillPaint.setLetterSpacing(letterSpacing);
        strokePaint.setLetterSpacing(letterSpacing);
        shadowPaint.setLetterSpacing(letterSpacing);
        computeMaxLineWidth();

        // stroke
        ColorGradient newStrokeColor = textStickerModel.V;

        String strokeColor = null;
        List strokeGradients = null;
        if (newStrokeColor != null) {
            strokeColor = newStrokeColor.a;
            strokeGradients = newStrokeColor.d;
        }
        if ((strokeColor != null) || (strokeGradients != null && !strokeGradients.isEmpty())) {
            if (model.V == null) {
                model.V = new ColorGradient(null, null);
            }
            if (model.V != null) {
                model.V.a = strokeColor;
                model.V.d = strokeGradients;
            }
            applyPaint(strokePaint, strokeColor, strokeGradients, 100F, 100F);
        } else {
            model.V = null;
        }
        float strokeSizePercent = textStickerModel.W;
        model.W = strokeSizePercent;
        strokePaint.setStrokeWidth(strokeSizePercent * 12F);
        float strokeOpacity = textStickerModel.X;
        model.X = strokeOpacity;
        int strokeAlpha = (int) (strokeOpacity * 255);
        strokePaint.setAlpha(strokeAlpha);

        // fill
        ColorGradient newLabelColor = textStickerModel.Y;
        String fillColor = null;
        List fillGradients = null;
        if (newLabelColor != null) {
            fillColor = newLabelColor.a;
            fillGradients = newLabelColor.d;
        }
        if ((fillColor != null) || (fillGradients != null && !fillGradients.isEmpty())) {
            if (model.Y == null) {
                model.Y = new ColorGradient(null, null);
            }
            if (model.Y != null) {
                model.Y.a = fillColor;
                model.Y.d = fillGradients;
            }
            applyPaint(backgroundPaint, fillColor, fillGradients, getWidth(), getHeight2());
        } else {
            model.Y = null;
        }
        float fillOpacity = textStickerModel.a0;
        model.a0 = fillOpacity;
        int fillAlpha = (int) (fillOpacity * 255);
        backgroundPaint.setAlpha(fillAlpha);

        // shadow
        ColorGradient neonColor = textStickerModel.b0;
        model.b0 = neonColor;
        applyPaint(shadowPaint, neonColor != null ? neonColor.a : null, neonColor != null ? neonColor.d : null, 100F, 100F);
        float neonOpacityPercent = textStickerModel.c0;
        model.c0 = neonOpacityPercent;
        float shadowRadius = neonOpacityPercent * 30F;
        if (shadowRadius < 2F) shadowRadius = 2F;
        shadowPaint.setMaskFilter(new BlurMaskFilter(shadowRadius, BlurMaskFilter.Blur.NORMAL));
        float neonAlphaPercent = textStickerModel.d0;
        model.d0 = neonAlphaPercent;
        shadowPaint.setAlpha((int) (neonAlphaPercent * 255));

        // angle
        float angle = textStickerModel.f0;
        model.f0 = (int) angle;
    }


    public final void centerMatrix(boolean wasCentered) {
        if (viewWidth != 0 && viewHeight != 0) {
            if (wasCentered) {
                imageMatrix.setTranslate(
                        ((float) viewWidth - getWidth()) / 2F + model.h0,
                        ((float) viewHeight - getHeight2()) / 2F + model.i0
                );
                lastWidth = getWidth();
                lastHeight = getHeight2();
                return;
            }
            imageMatrix.postTranslate(
                    (lastWidth - getWidth()) / 2F + model.h0,
                    (lastHeight - getHeight2()) / 2F + model.i0
            );
            lastWidth = getWidth();
            lastHeight = getHeight2();
        }
    }

    @Override
    public final float getWidth() {
        float w;
        if (model.f0 == 0) {
            w = maxLineWidth + 40F;
        } else {
            float lineHeight = (float) ((180 * measureTextLength()) / (2 * Math.PI * Math.abs(model.f0)));
            if (Math.abs(model.f0) >= 90) {
                double sin = Math.sin(Math.toRadians(90));
                w = (float) (2 * (lineHeight * sin)) + 50 * 3F + 40F;
            } else {
                double sin = Math.sin(Math.toRadians(Math.abs(model.f0)));
                w = (float) (2 * (lineHeight * sin)) + 50 * 3F + 40F;
            }
        }
        return w;
    }

    @Override
    public final float getHeight2() {
        float h;
        if (model.f0 == 0) {
            h = (float) ((getLineHeight() * lines.size()) + (lineSpacing * (lines.size() - 1))) + 40F;
        } else {
            float r = (float) ((180 * measureTextLength()) / (2 * Math.PI * Math.abs(model.f0)));
            double cos = Math.cos(Math.toRadians(Math.abs(model.f0)));
            h = (float) (r - r * cos + 50 * 3F) + 40F;
        }
        return h;
    }

    @Override
    public final void draw(Canvas canvas) {
        if (lines.isEmpty()) {
            return;
        }
        canvas.save();
        canvas.concat(imageMatrix);

        if (model.Y != null) {
            rect.set(0,0,getWidth(), getHeight2());
            canvas.drawRect(rect, backgroundPaint);
        }

        if (model.f0 == 0) {
            float y = getLineHeight() - fillPaint.getFontMetrics().descent + 20F;
            int textShiftIndex = 0;
            int lineIndex = 0;
            for (Object lineObject : lines) {
                String currentLine = (String) lineObject;
                if (lineIndex < 0) {
                    CollectionUtils.throwOverflow();
                    throw null;
                }
                // текущая строка

                float x;
                switch (model.R) {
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
                if (model.b0 != null) {
                    canvas.drawText(currentLine, x, y, shadowPaint);
                }
                // stroke
                if (model.V != null && model.W > 0) {
                    canvas.drawText(currentLine, x, y, strokePaint);
                }
                // highlight
                if (model.e0 == null) {
                    canvas.drawText(currentLine, x, y, fillPaint);
                } else {
                    TextHighlightModel textHighlightModel = model.e0;
                    for (int charIndex = 0; charIndex < currentLine.length(); charIndex++) {
                        char charAt = currentLine.charAt(charIndex);
                        fillPaint.setColor(textHighlightModel != null
                                ? textHighlightModel.a(textShiftIndex++)
                                : Color.WHITE);
                        canvas.drawText(String.valueOf(charAt), x, y, fillPaint);
                        x = x + fillPaint.measureText(String.valueOf(charAt));
                    }
                }
                // update y
                float lineSpacingOffset;
                if (lines.size() == 1 || lineIndex == lines.size() - 1) {
                    lineSpacingOffset = 0;
                } else {
                    lineSpacingOffset = lineSpacing;
                }
                // get next line
                y += (getLineHeight() + lineSpacingOffset);
                textShiftIndex++;
                lineIndex++;
            }
        } else {
            matrix.reset();
            path.reset(); // Очищаем путь
            // расчет радиуса
            float lineHeight = (float) ((180 * measureTextLength()) / (2 * Math.PI * Math.abs(model.f0)));
            if (model.f0 < 0) {
                path.addArc(
                        new RectF(
                                (getWidth() - lineHeight * 2) / 2F,
                                getHeight2() - (50 * 1.5f) - lineHeight * 2,
                                (getWidth() - lineHeight * 2) / 2F + lineHeight * 2,
                                getHeight2() - (50 * 1.5f)
                        ),
                        Math.abs(model.f0) + 90F,
                        model.f0 * 2F
                );
            } else {
                path.addArc(
                        new RectF(
                                (getWidth() - lineHeight * 2) / 2F,
                                (50 * 1.5F),
                                (getWidth() - lineHeight * 2) / 2F + lineHeight * 2,
                                (50 * 1.5f) + lineHeight * 2
                        ),
                        270 - model.f0,
                        model.f0 * 2F
                );
            }
            float pathOffset = model.f0 > 0 ? 20F : -20F;
            matrix.postTranslate(0F, pathOffset);
            path.transform(matrix);
            if (model.b0 != null) {
                canvas.drawTextOnPath(
                        model.j0,
                        path,
                        0F,
                        0F,
                        shadowPaint
                );
            }
            if (model.V != null && model.W > 0) {
                canvas.drawTextOnPath(
                        model.j0,
                        path,
                        0F,
                        0F,
                        strokePaint
                );
            }
            canvas.drawTextOnPath(
                    model.j0,
                    path,
                    0F,
                    0F,
                    fillPaint
            );
        }
        canvas.restore();
        super.draw(canvas);
    }

    public final float getLineHeight() {
        return (float) (fillPaint.getFontMetrics().descent - fillPaint.getFontMetrics().ascent);
    }

    public final float measureTextLength() {
        if (lines.size() == 1) {
            return fillPaint.measureText(model.j0);
        }
        float sum = 0;
        for (Object next : lines) {
            String text = (String) next;
            sum += fillPaint.measureText(text + " ");
        }
        return sum;
    }

    public final void updateLines() {
        if (viewWidth != 0 && viewHeight != 0) {
            lines.clear();
            if (TextUtils.isEmpty(model.a)) {
                String textFormat;
                TextStickerModel textStickerModel = model;
                TextAlignment textAlignment = textStickerModel.S;
                switch (textAlignment) {
                    case LOWER_CASE: {
                        String hint = textStickerModel.g;
                        Locale locale = Locale.getDefault();
                        textFormat = hint.toLowerCase(locale);
                        break;
                    }
                    case UPPER_CASE: {
                        String hint = textStickerModel.g;
                        Locale locale = Locale.getDefault();
                        textFormat = hint.toUpperCase(locale);
                        break;
                    }
                    case CAPITAL_FIRST_LETTER: {
                        String hint = textStickerModel.g;
                        Locale locale = Locale.getDefault();
                        String lowerCase = hint.toLowerCase(locale);
                        if (lowerCase.length() > 0) {
                            String firstLetter = String.valueOf(RuntimeHelpers.toTitleCase(lowerCase.charAt(0)));
                            String rest = lowerCase.substring(1);
                            lowerCase = firstLetter + rest;
                        }
                        textFormat = lowerCase;
                        break;
                    }
                    default:
                        textFormat = textStickerModel.g;
                        break;
                }
                lines.addAll(StringUtils.split(textFormat, new String[]{"\n"}));
            } else {
                TextStickerModel textStickerModel = model;
                TextAlignment textAlignment = textStickerModel.S;
                String textFormat;
                switch (textAlignment) {
                    case LOWER_CASE: {
                        String text = textStickerModel.a;
                        Locale locale = Locale.getDefault();
                        textFormat = text.toLowerCase(locale);
                        break;
                    }
                    case UPPER_CASE: {
                        String text = textStickerModel.a;
                        Locale locale = Locale.getDefault();
                        textFormat = text.toUpperCase(locale);
                        break;
                    }
                    case CAPITAL_FIRST_LETTER: {
                        String text = textStickerModel.a;
                        Locale locale = Locale.getDefault();
                        String lowerCase = text.toLowerCase(locale);
                        if (lowerCase.length() > 0) {
                            String firstLetter = String.valueOf(RuntimeHelpers.toTitleCase(lowerCase.charAt(0)));
                            String rest = lowerCase.substring(1);
                            lowerCase = firstLetter + rest;
                        }
                        textFormat = lowerCase;
                        break;
                    }
                    default:
                        textFormat = textStickerModel.a;
                        break;
                }
                textStickerModel.j0 = textFormat;
                lines.addAll(StringUtils.split(textFormat, new String[]{"\n"}));
            }
            measureTextLength();
            computeMaxLineWidth();
        }
    }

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
