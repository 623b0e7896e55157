package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.xiaopo.flying.sticker.model.TextStickerModel;

import java.util.HashMap;

import kotlin.Pair;

/**
 * The text editor's state shared by the edit screen (BaseEditActivity) and the text fragments
 * (TextEditorFragment and its pages), kept by the activity. The pages post the chosen style here,
 * the text editor applies it to its model and hands the model on to the screen, which draws the
 * sticker.
 */
public final class StickerCanvas extends ViewModel {
    /** The default font of new texts (the editor's font). */
    public String fontPath;
    /** Download state of the text presets by preset id. */
    public final HashMap stickerStore = new HashMap();

    /** To the screen: Pair(close, reset edit mode): the editor is closed. */
    public final MutableLiveData<Pair<Boolean, Boolean>> closeEvent = new MutableLiveData<>();
    /** To the screen: Pair(model, add new): the text changed; the screen adds or updates the sticker. */
    public final MutableLiveData<Pair<TextStickerModel, Boolean>> textChangedEvent = new MutableLiveData<>();
    /** The editor opened on a model (or on a new one): to the screen and the text pages. */
    public final MutableLiveData<StickerSelectionEvent> textAddedEvent = new MutableLiveData<>();
    /** To the screen: Pair(show, picker): show or hide the colour picker of the given part. */
    public final MutableLiveData<Pair<Boolean, Integer>> textDeletedEvent = new MutableLiveData<>();
    /** To the screen: Pair(colour, source) of a colour picked on the canvas. */
    public final MutableLiveData<Pair<String, Integer>> textStyleEvent = new MutableLiveData<>();
    /** From the screen: the keyboard of the text field went away. */
    public final MutableLiveData<Boolean> keyboardEvent = new MutableLiveData<>();
    /** From the screen: lists reload (after a purchase or download). */
    public final MutableLiveData<Boolean> refreshEvent = new MutableLiveData<>();
    /** The preset selection was cleared. */
    public final MutableLiveData<String> clearData = new MutableLiveData<>();

    // From the text pages to the editor: one stream per part of the style.
    /** Text colour (a TextChangeEvent). */
    public final MutableLiveData<Object> colorData = new MutableLiveData<>();
    /** Text opacity in percent. */
    public final MutableLiveData<Integer> opacityData = new MutableLiveData<>();
    /** Label (background) colour. */
    public final MutableLiveData<Object> shadowData = new MutableLiveData<>();
    /** Label opacity in percent. */
    public final MutableLiveData<Integer> glowData = new MutableLiveData<>();
    /** Stroke (border) colour. */
    public final MutableLiveData<Object> strokeData = new MutableLiveData<>();
    /** Stroke size in percent. */
    public final MutableLiveData<Integer> spacingData = new MutableLiveData<>();
    /** Neon (shadow) colour. */
    public final MutableLiveData<Object> curveData = new MutableLiveData<>();
    /** Neon alpha in percent. */
    public final MutableLiveData<Integer> alignData = new MutableLiveData<>();
    /** Neon opacity in percent. */
    public final MutableLiveData<Integer> fontData = new MutableLiveData<>();
    /** Text case. */
    public final MutableLiveData<TextAlignment> styleData = new MutableLiveData<>();
    /** Alignment. */
    public final MutableLiveData<StickerAlignment> adjustData = new MutableLiveData<>();
    /** Text size in percent. */
    public final MutableLiveData<Integer> templateData = new MutableLiveData<>();
    /** Letter spacing in percent. */
    public final MutableLiveData<Integer> backgroundData = new MutableLiveData<>();
    /** Line spacing in percent. */
    public final MutableLiveData<Integer> letterData = new MutableLiveData<>();
    /** Font path. */
    public final MutableLiveData<String> shapeData = new MutableLiveData<>();
    /** A text preset (null: none). */
    public final MutableLiveData<com.calmedor.photoframe.api.model.preset.TextPreset> effectData = new MutableLiveData<>();

    /**
     * Opens the editor on a model (null: a new text): the screen shows the keyboard when asked and,
     * in edit mode, redraws the selected sticker from the model; the pages show the model.
     */
    public final void openEditor(TextStickerModel model, boolean showKeyboard, boolean editMode, boolean fromStyle) {
        textAddedEvent.setValue(new StickerSelectionEvent(model, showKeyboard, editMode, fromStyle));
    }

    /** openEditor with defaults: mask bit 2 showKeyboard, 4 editMode, 8 fromStyle (false). */
    public static void openEditorDefault(StickerCanvas canvas, TextStickerModel model, boolean showKeyboard, int mask) {
        canvas.openEditor(model, (mask & 2) == 0 && showKeyboard, false, false);
    }

    /** Shows (or hides) the colour picker of part 0 text, 1 label, 2 stroke, 3 neon. */
    public final void showColorPicker(int part, boolean show) {
        textDeletedEvent.setValue(new Pair<>(show, part));
    }
}
