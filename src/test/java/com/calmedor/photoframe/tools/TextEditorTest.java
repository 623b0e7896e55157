package com.calmedor.photoframe.tools;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.calmedor.photoframe.api.model.font.FontOffline;
import com.calmedor.photoframe.ui.fragment.text.font.FontFragment;
import com.xiaopo.flying.sticker.data.StickerView;
import com.xiaopo.flying.sticker.model.TextStickerModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.StickerCanvas;
import unnamed.TextChangeEvent;
import unnamed.TextColorFragment;
import unnamed.TextEditorFragment;
import unnamed.TextSticker;
import unnamed.TextStickerTask;
import unnamed.TextStyleFragment;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TextEditorTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void typedTextWithChosenFontAndColourBecomesAStickerAndEditsChangeIt() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        StickerView stickerView = new StickerView(activity);
        stickerView.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        stickerView.layout(0, 0, 800, 600);
        // The edit screen's side of the text state (BaseEditActivity into BaseTemplateView.updateTextSticker):
        // a new text is added to the sticker view, a change redraws the selected sticker.
        StickerCanvas canvas = new ViewModelProvider(activity).get(StickerCanvas.class);
        canvas.textChangedEvent.observeForever(change -> apply(stickerView, change.getFirst(), change.getSecond()));
        canvas.textAddedEvent.observeForever(open -> {
            if (open.editMode) {
                apply(stickerView, open.model, false);
            }
        });

        TextEditorFragment editor = new TextEditorFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, editor).commitNow();
        idle();
        editor.getBinding().edtContent.setText("Hello");
        editor.getBinding().imageSaveText.performClick();
        idle();
        assertEquals(1, stickerView.stickers.size());
        TextSticker sticker = (TextSticker) stickerView.currentSticker;
        assertEquals("Hello", sticker.model.text);

        // A font tapped on the font page and a colour tapped on the style page's text colours reach the sticker.
        FontFragment fontPage = null;
        TextStyleFragment stylePage = null;
        for (Fragment page : editor.getChildFragmentManager().getFragments()) {
            fontPage = page instanceof FontFragment ? (FontFragment) page : fontPage;
            stylePage = page instanceof TextStyleFragment ? (TextStyleFragment) page : stylePage;
        }
        fontPage.fontAdapter.fontClickListener.onResult(new FontOffline("bold", "fonts/bold.ttf", "", true, false));
        TextColorFragment textColors = (TextColorFragment) stylePage.getChildFragmentManager().findFragmentByTag("f0");
        textColors.colorAdapter.colorPicker.invoke(new TextChangeEvent(2, "#FF0000"), 4);
        idle();
        assertEquals("fonts/bold.ttf", sticker.model.textFontPath);
        assertEquals("#FF0000", sticker.model.textColor.color);
        assertEquals(Color.RED, sticker.fillPaint.getColor() | 0xFF000000);

        // Editing the text changes the same sticker.
        editor.getBinding().edtContent.setText("Hello again");
        editor.getBinding().imageSaveText.performClick();
        idle();
        assertEquals(1, stickerView.stickers.size());
        assertEquals("Hello again", ((TextSticker) stickerView.currentSticker).model.text);
        assertEquals("fonts/bold.ttf", ((TextSticker) stickerView.currentSticker).model.textFontPath);
    }

    private static void apply(StickerView view, TextStickerModel model, boolean addNew) {
        if (addNew) {
            new TextStickerTask(view, model.copy(), 0).run();
        } else if (view.currentSticker instanceof TextSticker) {
            ((TextSticker) view.currentSticker).updateFromModel(model.copy());
        }
    }
}
