/*
 * Draws a text sticker: an optional preset bitmap plus text fitted into a rectangle that is a
 * fraction of that bitmap. applyModel must run first. It copies the model into shared state: the
 * bitmap, boundsRect, text sizes, spacing, alignment, bitmap tint, typeface, and finally the
 * StaticLayout. draw then applies imageMatrix and calls drawText. drawText splits the layout into
 * visual lines, measures their ink bounds to centre the block, and paints each line three times,
 * as neon glow, stroke and fill. The three TextPaints are shared across lines and calls, so a
 * property the model leaves unset keeps its previous value.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.Shader;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;

import com.xiaopo.flying.sticker.model.ColorGradient;
import com.xiaopo.flying.sticker.model.PresetModel;
import com.xiaopo.flying.sticker.model.TextStickerModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * minZoom and maxZoom, set in the constructor, and imageMatrix are inherited from CropOverlay,
 * which also draws after the text and bitmap.
 */
public final class TextSticker2 extends CropOverlay {
    public final Context context;
    public final Paint bitmapPaint;
    /**
     * Paints the main glyphs; its text size is also the one used for measuring in measureLine and
     * for building every layout.
     */
    public final TextPaint fillPaint;
    /**
     * Outline paint; drawText sets its width and colour from the preset and model before each
     * line.
     */
    public final TextPaint strokePaint;
    /**
     * Glow paint; its constructor blur of radius 2 is replaced in drawText whenever a neon colour
     * is present.
     */
    public final TextPaint shadowPaint;

    /**
     * Area the text must fit in, in bitmap pixels: the preset's fractional draw rect when a preset
     * bitmap exists, otherwise the whole current bitmap.
     */
    public final Rect boundsRect;
    /**
     * Working copy of boundsRect that drawText moves or shrinks to place the text block; it is
     * rebuilt on every draw.
     */
    public final Rect drawRect;
    /**
     * Baseline point of the line being drawn; the glow, stroke and fill passes all read it, and
     * the next line's top is derived from its y.
     */
    public final PointF textPosition;

    /**
     * Built only by applyModel; it stays null, or keeps an older layout, when applyModel finds no
     * text or no room, and drawText then draws nothing.
     */
    public StaticLayout layout;
    public Bitmap bitmap;
    public TextStickerModel model;
    public final Paint dashPaint;
    /**
     * Half-pixel corrections: 0.5 when the spare space around the ink is odd, so integer halving
     * does not shift the block by half a pixel.
     */
    public float offsetX, offsetY;
    /**
     * Pixel sizes after sp conversion; applyModel shrinks from textSize down to minTextSize, never
     * below it.
     */
    public float minTextSize, textSize;
    /**
     * letterSpacing is in ems for the paints, and createStaticLayout also passes the same value as
     * the layout's added line spacing.
     */
    public float letterSpacing, lineSpacingMultiplier;
    /**
     * Chosen in applyModel from the model's alignment; createStaticLayout on API 23+ reads this
     * field rather than its own parameter.
     */
    public Layout.Alignment alignment;

    public TextSticker2(Context context) {
        super();
        this.context = context;
        TextPaint textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        textPaint.setStyle(Paint.Style.FILL);
        fillPaint = textPaint;

        textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        textPaint.setStyle(Paint.Style.STROKE);
        strokePaint = textPaint;

        textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        textPaint.setMaskFilter(new BlurMaskFilter(2, BlurMaskFilter.Blur.NORMAL));
        shadowPaint = textPaint;


        bitmapPaint = new Paint();
        bitmapPaint.setFilterBitmap(true);
        bitmapPaint.setAntiAlias(true);


        dashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setColor(Color.RED);
        dashPaint.setStrokeWidth(3);
        dashPaint.setPathEffect(new DashPathEffect(new float[]{20, 20}, 0));

        this.boundsRect = new Rect();
        this.drawRect = new Rect();
        this.textPosition = new PointF();
        this.alignment = Layout.Alignment.ALIGN_NORMAL;

        lineSpacingMultiplier = 1.0f;

        // Defaults used until a preset sets its own sizes: for example, at density 3, 16sp and
        // 100sp become 48px and 300px.
        this.minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, context.getResources().getDisplayMetrics());

        this.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 100f, context.getResources().getDisplayMetrics());


        minZoom = 0.3f;
        maxZoom = 6f;
    }

    /**
     * Size is taken from the bitmap, so a sticker with no bitmap reports 0x0 and applyModel then
     * finds no room for text.
     */
    @Override
    public final float getWidth() {
        return bitmap != null ? bitmap.getWidth() : 0.0f;
    }

    @Override
    public final float getHeight() {
        return bitmap != null ? bitmap.getHeight() : 0.0f;
    }


    @Override
    public final void draw(Canvas canvas) {
        // When the preset's textAboveBackground flag is set, the bitmap is drawn first so the text
        // lands on top of it. Otherwise the text is drawn first and the bitmap covers it.
        if (model != null && model.presetModel != null && model.presetModel.textAboveBackground) {

            // In this branch the bitmap is drawn before save/concat, and imageMatrix is passed in
            // directly.
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, this.imageMatrix, bitmapPaint);
            }
            // drawText always ends with canvas.restore(), so every call to it must be preceded by
            // this save.
            canvas.save();
            canvas.concat(this.imageMatrix);

            drawText(canvas);
        } else {
            canvas.save();
            canvas.concat(this.imageMatrix);

            drawText(canvas);

            // The restore at the end of drawText has already undone the concat, so the bitmap gets
            // imageMatrix once, not twice.
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, this.imageMatrix, bitmapPaint);
            }
        }

        // The parent draws last, on top of both the bitmap and the text.
        super.draw(canvas);

    }

    public final void applyModel(TextStickerModel model) {
        // layout lại ở đây

        this.model = model;
        // These read the bitmap held before this call, so the bounds stay that size unless the
        // preset supplies a new bitmap below.
        int w = (int) getWidth();
        int h = (int) getHeight();

        Rect rect = this.boundsRect;
        rect.set(0, 0, w, h);
        if (model != null) {
            PresetModel presetModel = model.presetModel;
            if (presetModel != null) {
                Bitmap bm = presetModel.bitmap;
                if (bm != null) {
                    this.bitmap = bm;

                    // percentDx, percentDy, percentWidthDraw and percentHeightDraw are fractions of
                    // the bitmap size. For example, a 400x200 bitmap with percentDx=0.1,
                    // percentDy=0.25, percentWidthDraw=0.8 and percentHeightDraw=0.5 gives the
                    // rect (40, 50, 360, 150).
                    float left = bm.getWidth() * presetModel.percentDx;
                    float top = bm.getHeight() * presetModel.percentDy;
                    float width = bm.getWidth() * presetModel.percentWidthDraw;
                    float height = bm.getHeight() * presetModel.percentHeightDraw;
                    rect.set((int) left, (int) top, (int) (left + width), (int) (top + height));
                }

                // Preset sizes are in sp. If the minimum is not below the maximum it becomes a
                // third of it: a max and min that both convert to 90px give a minimum of 30px.
                this.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, presetModel.maxTextSize, this.context.getResources().getDisplayMetrics());
                this.minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, presetModel.minTextSize, this.context.getResources().getDisplayMetrics());
                if (this.minTextSize >= textSize) {
                    this.minTextSize = textSize / 3;
                }


                fillPaint.setTextSize(this.textSize);
                strokePaint.setTextSize(this.textSize);
                shadowPaint.setTextSize(this.textSize);

                // Letter spacing goes to all three paints so glow, outline and fill glyphs stay
                // aligned.
                fillPaint.setLetterSpacing(presetModel.letterSpacing);
                strokePaint.setLetterSpacing(presetModel.letterSpacing);
                shadowPaint.setLetterSpacing(presetModel.letterSpacing);

                lineSpacingMultiplier = presetModel.lineSpacing;
                letterSpacing = presetModel.letterSpacing;
            }
        }

        // The left cases map to ALIGN_NORMAL, the centre cases to ALIGN_CENTER, and a null model,
        // null alignment or any other value maps to ALIGN_OPPOSITE.
        if (model == null || model.textAlignment == null) {
            this.alignment = Layout.Alignment.ALIGN_OPPOSITE;
        } else {
            switch (model.textAlignment) {
                case ALIGN_CENTER_TOP:
                case ALIGN_CENTER_CENTER:
                case ALIGN_CENTER_BOTTOM:
                    this.alignment = Layout.Alignment.ALIGN_CENTER;
                    break;
                case ALIGN_LEFT_TOP:
                case ALIGN_LEFT_CENTER:
                case ALIGN_LEFT_BOTTOM:
                    this.alignment = Layout.Alignment.ALIGN_NORMAL;
                    break;
                default:
                    this.alignment = Layout.Alignment.ALIGN_OPPOSITE;
                    break;

            }
        }

        // SRC_IN keeps the bitmap's alpha shape and replaces its colours with the label colour;
        // with no colour the filter is cleared. A null model leaves the filter and alpha as they
        // were.
        if(model != null){
            ColorGradient labelColor = model.labelColor;
            String color = null;
            if(labelColor != null){
                color = labelColor.color;
            }
            Paint bitmapPaint = this.bitmapPaint;
            if(color != null)
                bitmapPaint.setColorFilter(new PorterDuffColorFilter(ColorParser.parseColor(color), PorterDuff.Mode.SRC_IN));
            else
                bitmapPaint.setColorFilter(null);


            // labelOpacity is an opacity from 0 to 1. For example, 0.5 gives alpha 127.
            bitmapPaint.setAlpha((int)(model.labelOpacity * 255));

        }

        String fontPath = "";
        if (model != null) {
            if (model.textFontPath != null)
                fontPath = model.textFontPath;

        }
        // All three paints receive the same typeface. The layout below is built right after this
        // call, using whatever typeface the paints hold at that moment.
        StickerFontLoader.load(this.context, fontPath, typeface -> {
            fillPaint.setTypeface(typeface);
            strokePaint.setTypeface(typeface);
            shadowPaint.setTypeface(typeface);
        });


        // The fit is against boundsRect, so for a preset bitmap it is the preset's draw area, not
        // the whole bitmap.
        int maxWidth = rect.width();
        int maxHeight = rect.height();
        String text = null;
        if(model != null){
            text = model.textNormal;
        }
        // The preset's default text is used only when the model has no text of its own. A literal
        // backslash followed by n in it becomes a real line break.
        if(text == null){
            PresetModel presetModel;
            if (model != null && (presetModel = model.presetModel) != null) {
                String sampleText = presetModel.textDefault;
                if (sampleText != null) {
                    text = sampleText.replace("\\n", "\n");
                }
            }
        }
        // Formats not listed here leave the text unchanged. Case changes use the device's default
        // locale.
        if(model != null){
            switch (model.textFormat){
                case UPPER_CASE:{
                    if(text != null){
                        Locale l = Locale.getDefault();
                        text = text.toUpperCase(l);
                    }
                    break;
                }
                case LOWER_CASE:{
                    if(text != null){
                        Locale l = Locale.getDefault();
                        text = text.toLowerCase(l);
                    }

                    break;
                }
                // The whole text is lowercased and then only its first char is title-cased: "hELLO
                // wORLD" becomes "Hello world".
                case CAPITAL_FIRST_LETTER:{
                    if(text != null){
                        Locale l = Locale.getDefault();
                        text = text.toLowerCase(l);
                        if(text.length() > 0){
                            char c = text.charAt(0);
                            text = String.valueOf(Character.toTitleCase(c)) + text.substring(1);
                        }
                    }
                    break;
                }

            }
        }
        // When this guard fails, this.layout is not rebuilt and keeps its previous value.
        if (text != null && text.length() != 0 && maxHeight > 0 && maxWidth > 0 && !(this.textSize <= 0.0f)) {
            TextPaint textPaint = fillPaint;

            float textSize = this.textSize;
            textPaint.setTextSize(textSize);

            // shrink the text until it fits the height or reaches the minimum size
            int textHeight = createStaticLayout(this, text, textPaint, maxWidth, null, 24).getHeight();
            // Flags 24 are 8, forcing ALIGN_NORMAL on the pre-23 path, plus 16, including font
            // padding. Each step lowers the size by 1px, clamped at the minimum, for example 300,
            // 299, and so on down to 48.
            while (textHeight > maxHeight && textSize > this.minTextSize) {
                textSize = Math.max(textSize - 1, this.minTextSize);
                textPaint.setTextSize(textSize);
                textHeight = createStaticLayout(this, text, textPaint, maxWidth, null, 24).getHeight();
            }
            // Exact float equality holds because the loop's Math.max clamps the size to
            // minTextSize itself, or the size started there.
            if (textSize == this.minTextSize && textHeight > maxHeight) {

                // still too tall: cut the text at the last visible line and append an ellipsis
                TextPaint measuringTextPaint = new TextPaint(textPaint);
                measuringTextPaint.setTextSize(textSize);

                // Flag 8 alone leaves font padding out of this measuring layout, so its lines sit
                // a little tighter than the padded final layout.
                StaticLayout staticLayout = createStaticLayout(this, text, measuringTextPaint, maxWidth, null, 8);

                int lineCount = staticLayout.getLineCount();
                if (lineCount > 0) {
                    int lastLine = staticLayout.getLineForVertical(maxHeight) - 1;

                    if (lastLine >= 0) {
                        int start = staticLayout.getLineStart(lastLine);
                        int end = staticLayout.getLineEnd(lastLine);
                        float lineWidth = staticLayout.getLineWidth(lastLine);
                        // The ellipsis is a single char measured with the same paint and size as
                        // the text.
                        float ellipsisWidth = measuringTextPaint.measureText("\u2026");

                        // Chars are dropped one at a time from the end of the kept line until the
                        // line plus the ellipsis fits inside maxWidth.
                        while (((float) maxWidth) < lineWidth + ellipsisWidth) {
                            lineWidth = measuringTextPaint.measureText(text.subSequence(start, --end).toString());
                        }
                        // Everything after the cut is discarded, so any lines below the limit
                        // disappear along with it.
                        text = text.subSequence(0, end) + "\u2026";
                    }
                }
            }

            // All three paints get the final size so glow and outline match the fitted fill text.
            textPaint.setTextSize(textSize);
            strokePaint.setTextSize(textSize);
            shadowPaint.setTextSize(textSize);

            // Flag 16 includes font padding, and the alignment argument matters only on the pre-23
            // path.
            this.layout = createStaticLayout(this, text, textPaint, boundsRect.width(), this.alignment, 16);

        }
    }

    public final void drawText(Canvas canvas) {
        StaticLayout layout = this.layout;
        if(layout != null){
            int lineCount = layout.getLineCount();

            // getText returns the possibly ellipsized string that applyModel laid out.
            CharSequence charSequence = layout.getText();
            ArrayList arrayList = new ArrayList();
            StringBuilder builder = new StringBuilder();
            if (lineCount > 0) {
                // Each layout line is copied out, and a newline is added after it unless it
                // already ends in one. Wrapped lines therefore become separate pieces after the
                // split below.
                for (int line = 0; line < lineCount; line++) {
                    int start = layout.getLineStart(line);
                    int end = layout.getLineEnd(line);
                    try {
                        builder.append(charSequence.subSequence(start, end).toString());
                        if(line != lineCount - 1 && !TextUtils.equals(charSequence.subSequence(end - 1,end).toString(),"\n")){
                            builder.append("\n");
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }

                }
            }
            String textWrapped = builder.toString();
            // Kotlin's split with limit 0 has no limit and keeps empty pieces, so an empty line
            // still takes a drawing slot.
            arrayList.addAll((Collection) StringsKt.split(textWrapped, new String[]{"\n"}, false, 0));

            Rect actualBounds = new Rect();
            Rect lineBounds = new Rect();
            // first line bound
            measureLine(layout, 0, actualBounds, charSequence);
            // vertical gap between these rows.
            float gap = 0.0f;
            // With one line, actualBounds is just the first line's ink and gap stays 0.
            if (lineCount > 1) {
                measureLine(layout, lineCount - 1, lineBounds, charSequence);

                // A positive overlap means the last line's ink starts above the first line's ink
                // bottom. The bottom is then pushed down by that amount: first bottom 50, last top
                // 40 and last bottom 120 give a bottom of 130. Without overlap the bottom is
                // simply 120.
                int overlap = actualBounds.bottom - lineBounds.top;

                // extend the bottom down to the last line
                if (lineBounds.top < actualBounds.bottom) {
                    actualBounds.bottom = lineBounds.bottom + overlap;
                } else {
                    actualBounds.bottom = lineBounds.bottom;
                }

                // recalculate bounds based on other lines
                for (int line = 1; line < lineCount; line++) {
                    measureLine(layout, line, lineBounds, charSequence);
                    if (lineBounds.left < actualBounds.left) {
                        actualBounds.left = lineBounds.left;
                    }

                    if (lineBounds.right > actualBounds.right) {
                        actualBounds.right = lineBounds.right;
                    }
                }

                // The layout's height not covered by ink is spread over the spaces between lines,
                // then the layout's added spacing is put on top. A height of 300, ink of 240,
                // multiplier 1 and 3 lines give a gap of 30 plus the added spacing.
                gap = ((layout.getHeight() - actualBounds.height()) * layout.getSpacingMultiplier()) / (lineCount - 1);
                gap += layout.getSpacingAdd();

            }


            Rect drawRect = this.drawRect;
            drawRect.set(this.boundsRect);

            // Java's % keeps the sign, so an odd negative difference, where the ink is wider than
            // the bounds, also yields 0.5.
            this.offsetX = ((this.boundsRect.width() - actualBounds.width()) % 2 == 0) ? 0.0f : 0.5f;
            this.offsetY = ((this.boundsRect.height() - actualBounds.height()) % 2 == 0) ? 0.0f : 0.5f;


            // The block is centred vertically for every alignment here; the _TOP and _BOTTOM
            // variants are placed like _CENTER.
            if (model == null || model.textAlignment == null) {
                int offset = (this.boundsRect.height() - actualBounds.height()) / 2;
                drawRect.offset(0, offset);
            } else {
                switch (model.textAlignment) {
                    case ALIGN_CENTER_TOP:
                    case ALIGN_CENTER_CENTER:
                    case ALIGN_CENTER_BOTTOM:{
                        // For the centre cases the rect shrinks on both sides to the ink size, so
                        // the per-line centring below works within the ink width.
                        drawRect.inset((this.boundsRect.width() - actualBounds.width()) / 2, (this.boundsRect.height() - actualBounds.height()) / 2);
                        break;
                    }
                    case ALIGN_LEFT_TOP:
                    case ALIGN_LEFT_CENTER:
                    case ALIGN_LEFT_BOTTOM:{
                        int offset = (this.boundsRect.height() - actualBounds.height()) / 2;
                        drawRect.offset(0, offset);
                        break;
                    }
                    default:{
                        int offset = (this.boundsRect.height() - actualBounds.height()) / 2;
                        drawRect.offset(0, offset);
                        break;
                    }
                }
            }
            // The start x and first line top carry the half-pixel offsets.
            float startX = drawRect.left + this.offsetX;
            float lineTop = drawRect.top + this.offsetY;

            int lineIndex = 0;
            Iterator it = arrayList.iterator();
            float x2 = 0;

            for(;;)
            {
                if (!it.hasNext()) {
                    break;
                }
                Object objNext = it.next();
                int nextIndex = lineIndex + 1;
                // Stops with an exception if the counter has wrapped past Integer.MAX_VALUE.
                if (lineIndex < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String lineText = (String) objNext;
                measureLine(layout, lineIndex, lineBounds, charSequence);
                // Takes the smaller of the layout's advance width and the visible ink width, so
                // trailing spaces do not push right- or centre-aligned lines left.
                float lineWidth = Math.min(layout.getLineWidth(lineIndex), lineBounds.width());

                if (model == null || model.textAlignment == null) {
                    // Right placement: with a 300px rect and a 180px line, the line starts 120px
                    // in; the centre cases give 60px and the left cases 0.
                    x2 = drawRect.width() - lineWidth;
                } else {
                    switch (model.textAlignment) {
                        case ALIGN_CENTER_TOP:
                        case ALIGN_CENTER_CENTER:
                        case ALIGN_CENTER_BOTTOM:{
                            x2 = (drawRect.width() - lineWidth) / 2.0f;
                            break;
                        }
                        case ALIGN_LEFT_TOP:
                        case ALIGN_LEFT_CENTER:
                        case ALIGN_LEFT_BOTTOM:
                            x2 = 0.0f;
                            break;
                        default:
                            x2 = drawRect.width() - lineWidth;
                            break;
                    }
                }
                float lineX = x2 + startX;
                // Each line's gradients run from the local origin over this line's own ink width
                // or height.
                float boundsWidth = Math.abs(lineBounds.width());
                float boundsHeight = Math.abs(lineBounds.height());


                TextPaint lineTextPaint = fillPaint;

                PointF pointF = this.textPosition;

                float addedGap = 0.0f;
                // Only the first line gets this shift, and only when the multiplier is not 1 and
                // there are several lines. With multiplier 1.5, size 60, 3 lines and a gap of 40,
                // it is 30 - 40 = -10, so the line moves up 10px. Later lines follow it because
                // their tops are built from textPosition.y.
                if (layout.getSpacingMultiplier() != 1.0f && lineIndex == 0 && lineCount > 1) {
                    addedGap = ((layout.getSpacingMultiplier() * lineTextPaint.getTextSize()) / lineCount) - gap;
                }

                // calculate target bounds for the actual text
                lineTextPaint.getTextBounds(lineText, 0, lineText.length(), lineBounds);
                lineBounds.left = (int) lineX;
                lineBounds.right = (int) ((lineTextPaint.measureText(lineText) + 0.5));
                // The bounds' top is negative above the baseline, so the baseline goes low enough
                // for the glyph tops to touch lineTop. A lineTop of 20 and a bounds top of -45
                // give a baseline of 65.
                float lineY = lineTop - lineBounds.top;

                // force the top to align exactly
                lineBounds.top =  (int) lineTop;
                lineBounds.bottom = lineBounds.height();

                // All three passes draw one pixel right of the computed start.
                pointF.x = lineX + 1;
                pointF.y = lineY + addedGap;

                Paint neonPaint = this.shadowPaint;
                if(this.model != null){

                    ColorGradient neonColor = this.model.neonColor;
                    if(neonColor != null){

                        String useful = neonColor.color;
                        List usefulArray = neonColor.gradients;
                        // A flat colour clears the shader; a gradient list is applied after it, so
                        // when both are set the gradient wins.
                        if(useful != null){
                            neonPaint.setShader(null);
                            neonPaint.setColor(ColorParser.parseColor(useful));
                        }
                        if(usefulArray != null){
                            PresetModel presetModel = this.model.presetModel;
                            neonPaint.setShader(createGradient(usefulArray, null, presetModel != null && presetModel.isVerticalNeonGradient, boundsWidth, boundsHeight));
                        }
                    }

                }


                TextStickerModel textStickerModel = this.model;
                // The glow is drawn only when the model has a neon colour.
                if ((textStickerModel != null ? textStickerModel.neonColor : null) != null) {
                    BlurMaskFilter.Blur blur = BlurMaskFilter.Blur.NORMAL;
                    float shadowOffset = 0.0f;

                    PresetModel presetModel2 = null;
                    String str;
                    if (textStickerModel != null) {
                        presetModel2 = textStickerModel.presetModel;
                    }
                    if (presetModel2 != null){
                        // neonWidth serves twice: as the glow's x and y offset for NORMAL or
                        // unrecognised types, and to pick the blur radius below.
                        shadowOffset = presetModel2.neonWidth;
                    }
                    PresetModel presetModel3 = this.model.presetModel;
                    if (presetModel3 != null) {
                        str = presetModel3.neonType;
                    }
                    else{
                        str = null;
                    }
                    // the NORMAL blur is drawn offset; INNER, OUTER and SOLID are drawn in place
                    float shadowDx = shadowOffset;
                    float shadowDy = shadowOffset;
                    // The hash switch is followed by equals, so only the exact names INNER, OUTER
                    // and SOLID change the blur style. Any other string keeps NORMAL and the
                    // offset.
                    if (str != null) {
                        switch (str.hashCode()) {
                            case 69817910:
                            {
                                if (str.equals("INNER")) {
                                    blur = BlurMaskFilter.Blur.INNER;
                                    shadowDx = 0.0f;
                                    shadowDy = 0.0f;
                                }

                                break;
                            }
                            case 75573339:
                                if (str.equals("OUTER")) {
                                    blur = BlurMaskFilter.Blur.OUTER;
                                    shadowDx = 0.0f;
                                    shadowDy = 0.0f;
                                }
                                break;
                            case 79081099:
                                if (str.equals("SOLID")) {
                                    blur = BlurMaskFilter.Blur.SOLID;
                                    shadowDx = 0.0f;
                                    shadowDy = 0.0f;
                                }
                                break;
                        }
                    }

                    // A zero neon width gives a wide 15px blur; any other width gives a tight 2px
                    // blur.
                    BlurMaskFilter blurMaskFilter = shadowOffset == 0.0f ? new BlurMaskFilter(15.0f, blur)
                            :new BlurMaskFilter(2.0f, blur);
                    neonPaint.setMaskFilter(blurMaskFilter);


                    canvas.drawText(lineText, pointF.x + shadowDx, pointF.y + shadowDy, neonPaint);
                }

                // The glow is drawn first, so the outline and then the fill cover it.
                Paint outlinePaint = this.strokePaint;

                if (this.model != null) {
                    ColorGradient strokeColor = this.model.strokeColor;
                    if (strokeColor != null) {
                        String useful = strokeColor.color;
                        List<String> usefulArray = strokeColor.gradients;
                        if (useful != null) {
                            outlinePaint.setShader(null);
                            outlinePaint.setColor(ColorParser.parseColor(useful));
                        }
                        // The preset's floatStrokeArray gives the gradient stop positions; null
                        // spaces the colours evenly.
                        if (usefulArray != null) {

                            boolean isVertical3 = false;
                            float[] floatArray = null;
                            {
                                PresetModel presetModel2 = this.model.presetModel;
                                if (presetModel2 != null){
                                    floatArray = presetModel2.floatStrokeArray;
                                }
                                if (presetModel2 != null){
                                    isVertical3 = presetModel2.isVerticalStrokeGradient;
                                }
                            }
                            outlinePaint.setShader(createGradient(usefulArray, floatArray, isVertical3, boundsWidth, boundsHeight));
                        }
                    }
                }

                TextStickerModel strokeStickerWidth = this.model;
                if(strokeStickerWidth != null){
                    PresetModel presetModel = strokeStickerWidth.presetModel;
                    if(presetModel != null){
                        // Without a preset the stroke width is whatever the paint last held.
                        float strokeWidth = presetModel.strokeWidth;
                        outlinePaint.setStrokeWidth(strokeWidth);
                    }
                }

                TextStickerModel textStickerModel2 = this.model;
                // The outline is drawn only when the model sets a stroke colour.
                if ((textStickerModel2 != null ? textStickerModel2.strokeColor : null) != null) {
                    canvas.drawText(lineText, this.textPosition.x, this.textPosition.y, outlinePaint);
                }

                Paint mainTextPaint = this.fillPaint;

                if (this.model != null) {
                    ColorGradient textColor = this.model.textColor;
                    // textColor is read with no null check, unlike the neon and stroke colours.
                    String textColorUseful = textColor.color;
                    List<String> usefulArray = textColor.gradients;
                    if (textColorUseful != null) {
                        mainTextPaint.setShader(null);
                        mainTextPaint.setColor(ColorParser.parseColor(textColorUseful));
                    }
                    if (usefulArray != null) {
                        boolean isVertical3 = false;
                        float[] floatArray = null;
                        PresetModel presetModel = this.model.presetModel;
                        if(presetModel != null){
                            floatArray = presetModel.floatArray;
                        }
                        if(presetModel != null){
                            isVertical3 = presetModel.isVerticalGradient;
                        }
                        mainTextPaint.setShader(createGradient(usefulArray, floatArray, isVertical3, boundsWidth, boundsHeight));
                    }
                    // Alpha is applied after any colour, so opacity 0.5 sets alpha 127 whatever
                    // the colour's own alpha was.
                    float textOpacity = this.model.textOpacity;
                    mainTextPaint.setAlpha((int) (textOpacity * 255));

                }


                float x = this.textPosition.x;
                float y = this.textPosition.y;
                Paint fillTextPaint = this.fillPaint;
                // The fill is drawn last, on top of the glow and the outline.
                canvas.drawText(lineText, x, y, fillTextPaint);

                lineIndex = nextIndex;
                // The next line's ink top lies gap below this line's baseline: a baseline of 65
                // and a gap of 30 put the next top at 95.
                lineTop = this.textPosition.y + gap;
            }
        }

        // This runs even when there is no layout, so it balances the save that draw makes before
        // calling here.
        canvas.restore();

    }

    /**
     * Computes the ink bounds of one layout line, without trailing whitespace, moved from
     * baseline-relative to layout coordinates. The result is written into bound.
     */
    public final void measureLine(StaticLayout layout, int line, Rect bound, CharSequence charSequence) {
        CharSequence subSeq = charSequence.subSequence(layout.getLineStart(line), layout.getLineVisibleEnd(line));
        // The CharSequence overload of getTextBounds exists from API 29; older versions measure a
        // String copy.
        if (Build.VERSION.SDK_INT >= 29) {
            TextPaint measuringTextPaint = this.fillPaint;
            int length = subSeq.length();
            measuringTextPaint.getTextBounds(subSeq, 0, length, bound);
        } else {
            this.fillPaint.getTextBounds(subSeq.toString(), 0, subSeq.length(), bound);
        }

        // Text bounds are relative to the baseline, so adding the line's baseline places them in
        // the layout: a top of -40 on a baseline of 100 becomes 60.
        int baseline = layout.getLineBaseline(line);
        bound.top += baseline;
        bound.bottom += baseline;
    }


    /**
     * Builds a two-point gradient from colour strings. Horizontal gradients span 0 to width and
     * clamp their end colours; vertical ones span 0 to height and mirror beyond it.
     */
    public static LinearGradient createGradient(List<String> colors, float[] floatArray, boolean isVertical, float width, float height) {
        ArrayList<Integer> colorList = new ArrayList<>(colors.size());
        for (String colorString : colors) {
            int color = ColorParser.parseColor(colorString);
            colorList.add(color);
        }
        // A non-null floatArray must have one position per colour; null spaces the colours evenly.
        int[] colorArray = CollectionsKt.toIntArray(colorList);
        if (isVertical){
            return new LinearGradient(0.0f, 0.0f, 0.0f, height, colorArray, floatArray, Shader.TileMode.MIRROR);
        }
        else {
            return new LinearGradient(0.0f, 0.0f, width, 0.0f, colorArray, floatArray, Shader.TileMode.CLAMP);
        }
    }
    @Override
    public final void release() {
        // After this, getWidth and getHeight return 0 until a new bitmap is set.
        if (bitmap != null && !isPresetBitmap(bitmap)) {
            bitmap.recycle();
        }
        bitmap = null;
    }

    /**
     * Compares by reference: the preset still owns its bitmap, so release must not recycle it.
     */
    private boolean isPresetBitmap(Bitmap bm) {
        return model != null && model.presetModel != null && model.presetModel.bitmap == bm;
    }

    /**
     * Builds the layout with this sticker's spacing. Bit 8 of flags forces ALIGN_NORMAL and bit 16
     * turns on font padding.
     */
    public static StaticLayout createStaticLayout(TextSticker2 textSticker, String text, TextPaint paint, int maxWidth, Layout.Alignment alignmentParam, int flags) {
        Layout.Alignment alignment = (flags & 8) != 0 ? Layout.Alignment.ALIGN_NORMAL : alignmentParam;
        boolean includeFontPadding = (flags & 16) != 0;
        if (Build.VERSION.SDK_INT >= 23) {
            StaticLayout.Builder builder = StaticLayout.Builder.obtain(text, 0, text.length(), paint, maxWidth);
            // On this path the sticker's own alignment is always used, so bit 8 and alignmentParam
            // have no effect here.
            builder.setAlignment(textSticker.alignment);
            // setLineSpacing takes the added spacing first and the multiplier second. The
            // sticker's letterSpacing value is the one passed as the added spacing.
            builder.setLineSpacing(textSticker.letterSpacing, textSticker.lineSpacingMultiplier);
            builder.setIncludePad(includeFontPadding);

            return builder.build();
        }

        // Same argument mapping on the pre-23 path: multiplier, then added spacing, with the
        // alignment chosen from the flags.
        return new StaticLayout(text, paint, maxWidth, alignment, textSticker.lineSpacingMultiplier, textSticker.letterSpacing, includeFontPadding);
    }

}
