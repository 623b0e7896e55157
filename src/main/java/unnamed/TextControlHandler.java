/*
 * Routes callbacks from the text editor's controls into a TextEditorFragment's sticker model, with
 * the kind fixed at construction selecting which setting an invoke call applies. Each call casts
 * its argument to the type that kind expects, then writes into editor.textModel or switches views
 * through the fragment's binding. Most branches then call TextEditorFragment.refreshSticker so the
 * canvas shows the change. Slider kinds divide an integer by 100, color kinds branch on the type
 * carried by a TextChangeEvent, and StickerCanvas calls are skipped whenever editor.stickerCanvas
 * is null.
 */
package unnamed;

import android.text.TextUtils;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.calmedor.photoframe.api.model.preset.TextPreset;
import com.xiaopo.flying.sticker.model.ColorGradient;
import com.xiaopo.flying.sticker.model.TextStickerModel;

public final class TextControlHandler implements ValueCallback {
    /**
     * Selects the branch of invoke: values 0 to 17 each have a case, and any other value takes the
     * default neon alpha branch.
     */
    public final int kind;
    /**
     * The fragment whose textModel, binding, stickerCanvas and editMode the branches read and
     * change.
     */
    public final TextEditorFragment editor;

    public TextControlHandler(TextEditorFragment presenter, int type) {
        this.kind = type;
        editor = presenter;
    }

    /**
     * A wrong argument type for the kind fails with ClassCastException at the cast, and a null
     * Integer for a slider kind fails when it is unboxed to int.
     */
    @Override
    public final Object invoke(Object object) {
        // Every branch returns this Unit instance; no branch yields a computed value.
        Object unit = kotlin.Unit.INSTANCE;
        int kind = this.kind;
        // Only control 5 of kind 0 sets this, and 0 means the positive direction on the vertical
        // axis.
        int negativeY = 0;
        TextEditorFragment editor = this.editor;
        switch (kind) {
            case 0:
                {
                    // Control type 0 returns to typing, 1, 3 and 4 open pager pages 0, 2 and 3, 2
                    // opens the style panel and 5 adds a copy a little off; any other type does
                    // nothing.
                    TextControlItem control = (TextControlItem) object;
                    int controlType = control.id;
                    if (controlType != 0) {
                        if (controlType != 1) {
                            if (controlType != 2) {
                                if (controlType != 3) {
                                    if (controlType != 4) {
                                        if (controlType == 5) {
                                            // The content layout is hidden before the offsets are
                                            // chosen and the copy is added.
                                            ConstraintLayout content = ((FragmentTextBinding) editor.getBinding()).clContent;
                                            ViewUtils2.hide(content, false, 0L, 0, null, 15);
                                            kotlin.random.Random random = kotlin.random.Random.Default;
                                            // Each axis gets its own coin flip: nextInt(2) yields
                                            // 0 or 1, so each direction is equally likely.
                                            int negativeX = random.nextInt(2) == 0 ? 1 : 0;
                                            if (random.nextInt(2) == 0) {
                                                negativeY = 1;
                                            }
                                            // Random offset between 5 and 15 in either direction
                                            if (negativeX != 0) {
                                                // nextFloat lies in [0, 1), so a draw of 0.3 gives
                                                // -5 - 3 = -8, and deltaX stays in (-15, -5].
                                                editor.textModel.deltaX = -5.0F - random.nextFloat() * 10.0F;
                                            } else {
                                                // A draw of 0.3 gives 3 + 5 = 8, so deltaX stays in
                                                // [5, 15).
                                                editor.textModel.deltaX = random.nextFloat() * 10.0F + 5.0F;
                                            }
                                            if (negativeY != 0) {
                                                editor.textModel.deltaY = -5.0F - random.nextFloat() * 10.0F;
                                            } else {
                                                editor.textModel.deltaY = random.nextFloat() * 10.0F + 5.0F;
                                            }
                                            // The copy is added once, after both offsets are set.
                                            editor.updateTextModel(true);
                                        }
                                    } else {
                                        // Controls 4, 3 and 1 share this sequence: close the
                                        // keyboard, hide the content layout, jump to the page with
                                        // no smooth scroll (the false argument), then show the
                                        // pager.
                                        editor.hideKeyboard();
                                        ConstraintLayout content = ((FragmentTextBinding) editor.getBinding()).clContent;
                                        ViewUtils2.hide(content, false, 0L, 0, null, 15);
                                        ((FragmentTextBinding) editor.getBinding()).viewPagerText.setCurrentItem(3, false);
                                        ViewPager2 pager = ((FragmentTextBinding) editor.getBinding()).viewPagerText;
                                        ViewUtils2.show(pager, null, 3);
                                    }
                                } else {
                                    // Same sequence as control 4, landing on page 2.
                                    editor.hideKeyboard();
                                    ConstraintLayout content = ((FragmentTextBinding) editor.getBinding()).clContent;
                                    ViewUtils2.hide(content, false, 0L, 0, null, 15);
                                    ((FragmentTextBinding) editor.getBinding()).viewPagerText.setCurrentItem(2, false);
                                    ViewPager2 pager = ((FragmentTextBinding) editor.getBinding()).viewPagerText;
                                    ViewUtils2.show(pager, null, 3);
                                }
                            } else {
                                // Control 2 sets no pager page here and leaves the switch to
                                // showTextPage.
                                editor.showTextPage();
                            }
                        } else {
                            // Same sequence as control 4, landing on page 0.
                            editor.hideKeyboard();
                            ConstraintLayout content = ((FragmentTextBinding) editor.getBinding()).clContent;
                            ViewUtils2.hide(content, false, 0L, 0, null, 15);
                            ((FragmentTextBinding) editor.getBinding()).viewPagerText.setCurrentItem(0, false);
                            ViewPager2 pager = ((FragmentTextBinding) editor.getBinding()).viewPagerText;
                            ViewUtils2.show(pager, null, 3);
                        }
                    } else {
                        // Control 0 shows the keyboard page first, then reopens the canvas editor
                        // on the current textModel with the fragment's editMode.
                        editor.showKeyboardPage();
                        StickerCanvas canvas = editor.stickerCanvas;
                        if (canvas != null) {
                            canvas.openEditor(editor.textModel, true, editor.editMode, false);
                        }
                    }
                    return unit;
                }
            case 1:
                {
                    // Neon opacity slider: closes picker 0 first, then stores the percent as a
                    // fraction.
                    int size = (Integer) object;
                    StickerCanvas canvas = editor.stickerCanvas;
                    if (canvas != null) {
                        canvas.showColorPicker(0, false);
                    }
                    // Float division keeps the fraction, so 40 becomes 0.4F; integer division
                    // would give 0.
                    editor.textModel.neonOpacityPercent = size / 100.0F;
                    TextEditorFragment.refreshSticker(editor);
                    return unit;
                }
            case 2:
                {
                    TextAlignment fmt = (TextAlignment) object;
                    // Kinds 2 and 3 replace a model field directly and touch no picker.
                    TextStickerModel model = editor.textModel;
                    model.textFormat = fmt;
                    TextEditorFragment.refreshSticker(editor);
                    return unit;
                }
            case 3:
                {
                    // A StickerAlignment is stored in textAlignment, while kind 2 stores a
                    // TextAlignment in textFormat.
                    StickerAlignment align = (StickerAlignment) object;
                    TextStickerModel model = editor.textModel;
                    model.textAlignment = align;
                    TextEditorFragment.refreshSticker(editor);
                    return unit;
                }
            case 4:
                {
                    int size = (Integer) object;
                    // Text size slider with no clamping here: 150 becomes 1.5F and 0 becomes 0F.
                    editor.textModel.textSizePercent = size / 100.0F;
                    TextEditorFragment.refreshSticker(editor);
                    return unit;
                }
            case 5:
                {
                    int size = (Integer) object;
                    // Letter spacing uses the same percent scaling and, unlike kind 1, leaves the
                    // picker alone.
                    editor.textModel.letterSpacingPercent = size / 100.0F;
                    TextEditorFragment.refreshSticker(editor);
                    return unit;
                }
            case 6:
                {
                    int size = (Integer) object;
                    // Line spacing is scaled the same way, so 120 becomes 1.2F.
                    editor.textModel.lineSpacingPercent = size / 100.0F;
                    TextEditorFragment.refreshSticker(editor);
                    return unit;
                }
            case 7:
                {
                    // The font path replaces textFontPath; a null argument is stored as null.
                    String fontPath = (String) object;
                    TextStickerModel model = editor.textModel;
                    model.textFontPath = fontPath;
                    TextEditorFragment.refreshSticker(editor);
                    return unit;
                }
            case 8:
                {
                    TextPreset preset = (TextPreset) object;
                    // Nothing happens while getActivity returns null, which is the case when the
                    // fragment is not attached, so the loader always gets an activity.
                    FragmentActivity activity = editor.getActivity();
                    if (activity != null) {
                        if (preset != null) {
                            String str = preset.isAsset() ? "file:///android_asset/".concat(preset.getPath()) : preset.getPath();
                            // Applying the preset is left to TextStickerLoadCallback, so this
                            // branch changes nothing in textModel itself.
                            ImageLoader.load(activity, new TextStickerLoadCallback(editor, preset, activity), str);
                        } else {
                            // A null preset resets the style: no preset, white text, and
                            // strokeColor, labelColor, neonColor and highlightModel cleared.
                            editor.textModel.presetModel = null;
                            StickerCanvas canvas = editor.stickerCanvas;
                            if (canvas != null) {
                                canvas.clearData.setValue(null);
                            }
                            // White is stored as a new ColorGradient, so a later kind 11 write has
                            // a gradient to update in place.
                            editor.textModel.textColor = new ColorGradient("#FFFFFF");
                            TextStickerModel model = editor.textModel;
                            model.strokeColor = null;
                            model.labelColor = null;
                            model.neonColor = null;
                            model.highlightModel = null;
                            // In edit mode the canvas editor is reopened on the reset model;
                            // otherwise the model changes without a reopen.
                            if (editor.editMode) {
                                StickerCanvas canvas2 = editor.stickerCanvas;
                                if (canvas2 != null) {
                                    canvas2.openEditor(model, false, true, false);
                                }
                            }
                        }
                    }
                    return unit;
                }
            case 9:
                {
                    // False does nothing; true calls resetState() when the text field is empty and
                    // refreshEditor() otherwise.
                    boolean update = (Boolean) object;
                    if (update) {
                        // TextUtils.isEmpty treats both null and zero-length text as empty, so
                        // either one resets the state.
                        if (TextUtils.isEmpty(((FragmentTextBinding) editor.getBinding()).edtContent.getText())) {
                            editor.resetState();
                        } else {
                            editor.refreshEditor();
                        }
                    }
                    return unit;
                }
            case 10:
                {
                    StickerSelectionEvent event = (StickerSelectionEvent) object;
                    // The two flags act separately: showKeyboard prepares the text field, and
                    // editMode decides whether the selected model is adopted for editing.
                    boolean showKeyboard = event.showKeyboard;
                    TextStickerModel model2 = event.model;
                    // Opening the keyboard either loads the selected model and its textNormal into
                    // the field, or starts a new model with a blank field.
                    if (showKeyboard) {
                        // The keyboard page is shown before the field is filled, whichever source
                        // the model comes from.
                        editor.showKeyboardPage();
                        if (model2 != null) {
                            editor.textModel = model2;
                            FragmentTextBinding binding = (FragmentTextBinding) editor.getBinding();
                            String str2 = model2.textNormal;
                            binding.edtContent.setText(str2);
                        } else {
                            // A new model replaces textModel before the field is cleared, so later
                            // control callbacks write into the new model.
                            TextStickerModel model4 = editor.textModel = new TextStickerModel();
                            StickerCanvas canvas = editor.stickerCanvas;
                            String str;
                            // The assignment inside the condition reads fontPath only when the
                            // canvas exists; a null canvas and a null path both fall back to an
                            // empty string.
                            if (canvas == null || (str = canvas.fontPath) == null) {
                                str = "";
                            }
                            model4.textFontPath = str;
                            ((FragmentTextBinding) editor.getBinding()).edtContent.setText("");
                            StickerCanvas canvas2 = editor.stickerCanvas;
                            if (canvas2 != null) {
                                StickerCanvas.openEditorDefault(canvas2, editor.textModel, true, 4);
                            }
                        }
                        FragmentTextBinding binding2 = (FragmentTextBinding) editor.getBinding();
                        // post queues the runnable on the UI thread to run after the current
                        // message, so it sees the text set above.
                        EditorPostRunnable task = new EditorPostRunnable(editor, 1);
                        binding2.edtContent.post(task);
                    }
                    boolean editMode = event.editMode;
                    // Edit mode also adopts the model; when both flags are set, the same model and
                    // text are applied twice. Its sticker exists, so the next tick updates it.
                    if (editMode && model2 != null) {
                        editor.textModel = model2;
                        editor.textChanged = true;
                        FragmentTextBinding binding3 = (FragmentTextBinding) editor.getBinding();
                        String str3 = model2.textNormal;
                        binding3.edtContent.setText(str3);
                    }
                    // editMode is stored even when no model came with the event. In that case edit
                    // mode applies to the current textModel, which is the new blank one if
                    // showKeyboard was set.
                    editor.editMode = editMode;
                    return unit;
                }
            case 11:
                {
                    TextChangeEvent style = (TextChangeEvent) object;
                    // Type 1 only opens picker 0; other types write the color into the existing
                    // gradient textColor, closing the picker first if hidePicker is set.
                    if (style.type == 1) {
                        // Type 1 opens picker 0 with true and writes no color.
                        StickerCanvas canvas = editor.stickerCanvas;
                        if (canvas != null) {
                            canvas.showColorPicker(0, true);
                        }
                    } else {
                        if (style.hidePicker) {
                            StickerCanvas canvas = editor.stickerCanvas;
                            if (canvas != null) {
                                canvas.showColorPicker(0, false);
                            }
                        }
                        // This changes the ColorGradient already held in textColor rather than
                        // replacing it, so textColor must be non-null; after a kind 8 reset it is
                        // the white gradient.
                        editor.textModel.textColor.color = style.colorHex;
                        TextEditorFragment.refreshSticker(editor);
                    }
                    return unit;
                }
            case 12:
                {
                    // Like kind 1: the picker closes and textOpacity takes the value divided by
                    // 100.
                    int size = (Integer) object;
                    StickerCanvas canvas = editor.stickerCanvas;
                    if (canvas != null) {
                        canvas.showColorPicker(0, false);
                    }
                    // For example, 100 becomes 1.0F, full opacity on this scale.
                    editor.textModel.textOpacity = size / 100.0F;
                    TextEditorFragment.refreshSticker(editor);
                    return unit;
                }
            case 13:
                {
                    TextChangeEvent style2 = (TextChangeEvent) object;
                    // Type 0 closes the picker when hidePicker is set, then clears the label.
                    int index = style2.type;
                    // Type 0 clears labelColor, type 1 opens picker 1 and leaves labelColor alone,
                    // and any other type replaces labelColor with a new ColorGradient of the color.
                    if (index != 0) {
                        if (index != 1) {
                            if (style2.hidePicker) {
                                StickerCanvas canvas = editor.stickerCanvas;
                                if (canvas != null) {
                                    canvas.showColorPicker(0, false);
                                }
                            }
                            // A new gradient is built from colorHex each time, so unlike kind 11
                            // nothing in the old labelColor object is kept.
                            editor.textModel.labelColor = new ColorGradient(style2.colorHex);
                            TextEditorFragment.refreshSticker(editor);
                        } else {
                            // Opening picker 1 leaves the model and sticker unchanged, so no
                            // refresh follows.
                            StickerCanvas canvas = editor.stickerCanvas;
                            if (canvas != null) {
                                canvas.showColorPicker(1, true);
                            }
                        }
                    } else {
                        if (style2.hidePicker) {
                            StickerCanvas canvas = editor.stickerCanvas;
                            if (canvas != null) {
                                canvas.showColorPicker(0, false);
                            }
                        }
                        // With labelColor null the refresh draws the text with no label color.
                        editor.textModel.labelColor = null;
                        TextEditorFragment.refreshSticker(editor);
                    }
                    return unit;
                }
            case 14:
                {
                    // Like kind 1, for labelOpacity.
                    int size = (Integer) object;
                    StickerCanvas canvas = editor.stickerCanvas;
                    if (canvas != null) {
                        canvas.showColorPicker(0, false);
                    }
                    // For example, 25 becomes 0.25F.
                    editor.textModel.labelOpacity = size / 100.0F;
                    TextEditorFragment.refreshSticker(editor);
                    return unit;
                }
            case 15:
                {
                    // Type 0 clears strokeColor, type 1 opens picker 2, and any other type builds
                    // a new gradient from colorHex.
                    TextChangeEvent style3 = (TextChangeEvent) object;
                    int index = style3.type;
                    // Same three-way rule as kind 13, applied to strokeColor with picker 2.
                    if (index != 0) {
                        if (index != 1) {
                            if (style3.hidePicker) {
                                StickerCanvas canvas = editor.stickerCanvas;
                                if (canvas != null) {
                                    canvas.showColorPicker(0, false);
                                }
                            }
                            // Each write replaces strokeColor with a new gradient rather than
                            // changing the old one.
                            editor.textModel.strokeColor = new ColorGradient(style3.colorHex);
                            TextEditorFragment.refreshSticker(editor);
                        } else {
                            StickerCanvas canvas = editor.stickerCanvas;
                            if (canvas != null) {
                                canvas.showColorPicker(2, true);
                            }
                        }
                    } else {
                        if (style3.hidePicker) {
                            StickerCanvas canvas = editor.stickerCanvas;
                            if (canvas != null) {
                                canvas.showColorPicker(0, false);
                            }
                        }
                        // A null strokeColor matches the state a kind 8 reset leaves behind.
                        editor.textModel.strokeColor = null;
                        TextEditorFragment.refreshSticker(editor);
                    }
                    return unit;
                }
            case 16:
                {
                    // Like kind 1, for strokeSizePercent.
                    int size = (Integer) object;
                    StickerCanvas canvas = editor.stickerCanvas;
                    if (canvas != null) {
                        canvas.showColorPicker(0, false);
                    }
                    // For example, 10 becomes 0.1F, with no bound checked here.
                    editor.textModel.strokeSizePercent = size / 100.0F;
                    TextEditorFragment.refreshSticker(editor);
                    return unit;
                }
            case 17:
                {
                    // Type 0 clears neonColor, type 1 opens picker 3, and any other type builds a
                    // new gradient from colorHex.
                    TextChangeEvent style4 = (TextChangeEvent) object;
                    int index = style4.type;
                    // Same three-way rule as kind 13, applied to neonColor with picker 3.
                    if (index != 0) {
                        if (index != 1) {
                            if (style4.hidePicker) {
                                StickerCanvas canvas = editor.stickerCanvas;
                                if (canvas != null) {
                                    canvas.showColorPicker(0, false);
                                }
                            }
                            // The new gradient replaces neonColor; neonAlphaPercent, set by the
                            // default kind, is left as it was.
                            editor.textModel.neonColor = new ColorGradient(style4.colorHex);
                            TextEditorFragment.refreshSticker(editor);
                        } else {
                            StickerCanvas canvas = editor.stickerCanvas;
                            if (canvas != null) {
                                canvas.showColorPicker(3, true);
                            }
                        }
                    } else {
                        if (style4.hidePicker) {
                            StickerCanvas canvas = editor.stickerCanvas;
                            if (canvas != null) {
                                canvas.showColorPicker(0, false);
                            }
                        }
                        // Clearing neonColor leaves neonAlphaPercent and neonOpacityPercent
                        // unchanged.
                        editor.textModel.neonColor = null;
                        TextEditorFragment.refreshSticker(editor);
                    }
                    return unit;
                }
            default:
                {
                    // Kind 18 and every higher kind land here, scaled like kind 1 into
                    // neonAlphaPercent.
                    int size = (Integer) object;
                    // Closes picker 0 first, the same as the other color sliders.
                    StickerCanvas canvas = editor.stickerCanvas;
                    if (canvas != null) {
                        canvas.showColorPicker(0, false);
                    }
                    // For example, 75 becomes 0.75F.
                    editor.textModel.neonAlphaPercent = size / 100.0F;
                    TextEditorFragment.refreshSticker(editor);
                    return unit;
                }
        }
    }
}
