/*
 * Routes two-argument events from the editor's panels to a BaseEditActivity, with the case picked
 * once at construction. Each case reads the activity's views, fields or view model and pushes the
 * values into one of them. Layout, ratio and filter choices end in EditorRepository calls on the
 * activity's view model or in setters on the template view. Colour goes to the sticker canvas, and
 * the custom-ratio case builds and shows its own dialog. An instance holds only type and activity,
 * so several callbacks can share one activity and differ only in type.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calmedor.photoframe.R;
import com.calmedor.photoframe.api.model.editor.Template;
import com.calmedor.photoframe.ui.activities.base.activity.BaseEditActivity;
import com.calmedor.photoframe.ui.activities.base.view.BaseTemplateView;
import com.calmedor.photoframe.ui.activities.edit.collage.CollageActivity;
import com.calmedor.photoframe.ui.activities.edit.editor.EditorActivity;
import com.calmedor.photoframe.ui.view.background.BorderStyleLibView;
import com.calmedor.photoframe.ui.view.background.LayoutView;
import com.calmedor.photoframe.ui.view.bottom.BottomItemView;
import com.calmedor.photoframe.ui.view.brushmodule.BrushLibView;
import com.vn.ralralor.entities.FilterInputSource;
import com.xiaopo.flying.puzzle.view.collage.PuzzleView;
import com.xiaopo.flying.sticker.model.TextStickerModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * One callback type whose behaviour is fixed by type at construction. Each case casts p0 and p1 to
 * its own argument types, so passing the wrong types throws ClassCastException. Every branch
 * returns Unit.
 */
public final class EditActivityCallback2 implements PairCallback {

    /**
     * Each case begins by casting and unboxing p0 and p1, so a mismatched argument fails before
     * that case changes any state.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        // Every path that does not throw returns this same value. No case returns p0, p1 or
        // anything it computed.
        Object unit = kotlin.Unit.INSTANCE;
        // Declared outside the switch so case 4 can leave it null when the sticker has no text
        // model.
        TextStickerModel model = null;

        // type is final, so every call on one instance runs the same case.
        switch (type) {
            case 0:
                String color = (String) p0;
                // Unboxing a null Integer here throws NullPointerException. The same holds for
                // each unboxed argument in the other cases.
                int colorAlpha = (Integer) p1;

                r60.g("color", color);
                StickerCanvas stickerCanvas = activity.stickerCanvas;

                // Without a sticker canvas the chosen colour is dropped.
                if (stickerCanvas != null) {
                    yi2 colorData = stickerCanvas.colorData;
                    // The colour string and its alpha travel together in one object into the
                    // canvas's colorData.
                    colorData.i(new qr2(color, colorAlpha));
                }
                return unit;

            case 1:
                int position = (Integer) p0;
                boolean isCollection = (Boolean) p1;

                BaseEditActivity baseEditActivity = activity;
                // The success count and the editor check decide which layout list is built, so one
                // position can map to different items in different activities.
                int numSuccess = baseEditActivity.getTemplateView().getNumberSuccess();
                boolean isEditor = baseEditActivity instanceof EditorActivity;

                // isEditor is true for EditorActivity and any subclass of it, since instanceof is
                // used.
                List list = AppHelpers2.getLayoutItems(baseEditActivity, numSuccess, isEditor);
                // If no item is found at position, nothing in this case runs.
                PieceInfo pieceInfo = (PieceInfo) CollectionUtils3.getOrNull(position, list);

                if (pieceInfo != null) {
                    // For a collection item this only starts loading the template, and only when
                    // it has a name. The layout is not applied.
                    if (isCollection) {
                        // TextUtils.isEmpty treats null as empty too, so a null template name
                        // skips loading.
                        if (!TextUtils.isEmpty(pieceInfo.getTemplateName())) {
                            DownloadStateHolder downloadStateHolder = activity.downloadStateHolder;
                            if (downloadStateHolder != null) {
                                // Integer.parseInt throws NumberFormatException if the extracted
                                // text is not a valid int.
                                downloadStateHolder.loadTemplate(Integer.parseInt(MediaUtils.extractNumber(pieceInfo.getTemplateName())), pieceInfo.getTemplateName());
                            }
                        }
                        return unit;
                    }

                    // Corner visibility is pushed to the layout view before any repository update
                    // or setLayoutItem call below.
                    LayoutView layoutView = activity.getLayoutView();
                    if (layoutView != null) {
                        layoutView.setShowCorner(pieceInfo.isShowCorner());
                    }

                    // Only CollageActivity updates repository state. An empty template name resets
                    // it to Template(0, "", false, false); otherwise the number parsed from the
                    // name becomes the template's first argument.
                    if (activity instanceof CollageActivity) {
                        // A null name also counts as empty, so it takes the reset path and never
                        // reaches parseInt.
                        if (TextUtils.isEmpty(pieceInfo.getTemplateName())) {
                            EditorRepository repository = (EditorRepository) ((CollageActivity) activity).getViewModel();
                            pieceInfo.getTemplateType();
                            EditorRepository.updateState(repository, new Template(0, "", false, false), null, null, null, null, null, null, null, null, null, null, null, 4094);
                        } else {
                            EditorRepository repository = (EditorRepository) ((CollageActivity) activity).getViewModel();
                            // If the extracted text is not an int, parseInt throws here, before
                            // updateState and setLayoutItem run. By then the layout view's corner
                            // flag has already been changed.
                            int ratio = Integer.parseInt(MediaUtils.extractNumber(pieceInfo.getTemplateName()));
                            // Example: if extractNumber returned "12" for the name, the template
                            // would be Template(12, name, false, false).
                            Template template = new Template(ratio, pieceInfo.getTemplateName(), false, false);
                            pieceInfo.getTemplateType();
                            EditorRepository.updateState(repository, template, null, null, null, null, null, null, null, null, null, null, null, 4094);
                        }
                    }
                    // Applied for every activity type, after any collage state update above.
                    activity.getTemplateView().setLayoutItem(pieceInfo);
                }
                return unit;

            case 2:
                boolean hasNotch = (Boolean) p0;
                boolean forceUpdate = (Boolean) p1;

                BaseEditActivity baseEditActivity2 = activity;
                BaseTemplateView templateView = baseEditActivity2.getTemplateView();
                PuzzleView puzzleView = templateView.getPView();

                if (puzzleView != null) {
                    // E0 is always set, but pieces are refreshed only when forceUpdate and
                    // hasNotch are both true.
                    puzzleView.E0 = hasNotch;
                    if (forceUpdate && hasNotch) {
                        // F0 is set true only on the refresh path, and nothing in this case sets
                        // it back to false.
                        puzzleView.F0 = true;
                        // puzzleView.a is treated as an ArrayList of MapTransformer. Each
                        // transformer gets its own PieceRefreshAction built with 0, run through
                        // MapTransformer.runAction.
                        Iterator iterator = ((ArrayList<MapTransformer>) puzzleView.a).iterator();
                        while (iterator.hasNext()) {
                            MapTransformer transformer = (MapTransformer) iterator.next();
                            transformer.getClass();
                            PieceRefreshAction callback = new PieceRefreshAction(transformer, 0);
                            MapTransformer.runAction(transformer, callback);
                        }
                    }
                    // Invalidated on both the refresh and the plain path, so the new E0 value is
                    // drawn either way.
                    puzzleView.invalidate();
                }
                // The template view is invalidated even when there is no puzzle view.
                templateView.invalidate();
                return unit;

            case 3:
                RatioItem ratioItem = (RatioItem) p0;
                boolean isCustomRatio = (Boolean) p1;

                r60.g("ratioItem", ratioItem);
                // CUSTOM with isCustomRatio applies the ratio directly. CUSTOM without it opens
                // the custom-ratio dialog. Every other mode stores ratioItem.ratio in the
                // repository and applies the item.
                switch (ratioItem.ratioMode) {
                    case CUSTOM:
                        // With isCustomRatio, the item goes to the template view and, when
                        // present, the layout view. Neither the dialog nor the repository is
                        // touched.
                        if (isCustomRatio) {
                            activity.getTemplateView().setRatioItem(ratioItem);
                            LayoutView layoutView = activity.getLayoutView();
                            if (layoutView != null) {
                                layoutView.setCurrentRatio(ratioItem.ratio, ratioItem.widthRatio, ratioItem.heightRatio, true);
                            }
                            break;
                        }

                        // Whatever dialog sits in loadingDialog is dismissed first. The new dialog
                        // is stored in the same field further down, so a second CUSTOM call
                        // dismisses the one shown by the first.
                        db loadingDialog = activity.loadingDialog;
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }

                        // holder is shared with callback2 and read back after the dialog is shown.
                        // If its field a is still null then, no runnable is posted.
                        t73 holder = new t73();
                        // The current width and height ratios are captured here and later written
                        // into the two edit fields as text.
                        float width = ratioItem.widthRatio;
                        float height = ratioItem.heightRatio;

                        // Created before any view lookup and attached to the OK button later,
                        // through ItemClickListener together with the binding and the dialog.
                        ViewActionCallback callback = new ViewActionCallback(0, activity, ratioItem);
                        AlbumCallback callback2 = new AlbumCallback(3, holder);

                        k47 builder = new k47(activity);
                        // Inflated with no parent and not attached, so the root only becomes
                        // visible once it is set as the dialog's content.
                        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_ratio_custom, null, false);

                        // Tracks the view being looked up so a missing one can be reported.
                        int id = R.id.editHeight;
                        // Any missing view falls through to the NullPointerException below. Only a
                        // complete set of views reaches the break.
                        AppCompatEditText editHeight = (AppCompatEditText) ViewFinder.findView(id, view);
                        if (editHeight != null) {
                            id = R.id.editWidth;
                            AppCompatEditText editWidth = (AppCompatEditText) ViewFinder.findView(id, view);
                            if (editWidth != null) {
                                id = R.id.tvCancel;
                                AppCompatTextView cancel = (AppCompatTextView) ViewFinder.findView(id, view);
                                if (cancel != null) {
                                    id = R.id.tvColon;
                                    AppCompatTextView colon = (AppCompatTextView) ViewFinder.findView(id, view);
                                    if (colon != null) {
                                        id = R.id.tvMessage;
                                        AppCompatTextView message = (AppCompatTextView) ViewFinder.findView(id, view);
                                        if (message != null) {
                                            id = R.id.tvOk;
                                            AppCompatTextView ok = (AppCompatTextView) ViewFinder.findView(id, view);
                                            if (ok != null) {
                                                id = R.id.tvTitle;
                                                AppCompatTextView title = (AppCompatTextView) ViewFinder.findView(id, view);
                                                if (title != null) {
                                                    // The inflated root is cast to ConstraintLayout, so
                                                    // the layout's root must be one or a
                                                    // ClassCastException follows.
                                                    ConstraintLayout root = (ConstraintLayout) view;
                                                    ViewBindingHolder binding = new ViewBindingHolder(root, editHeight, editWidth, cancel, colon, message, ok, title);
                                                    builder.m(binding.getConstraintLayout());
                                                    e7 dialog = builder.k();
                                                    // Cancelable, so the back key can close the dialog
                                                    // as well as the cancel text.
                                                    dialog.setCancelable(true);

                                                    Window window = dialog.getWindow();
                                                    if (window != null) {
                                                        // ColorDrawable(0) makes the window background fully
                                                        // transparent.
                                                        window.setBackgroundDrawable(new ColorDrawable(0));
                                                    }

                                                    // Prefilled with the current ratio as float text,
                                                    // for example "16.0".
                                                    editWidth.setText(String.valueOf(width));
                                                    editHeight.setText(String.valueOf(height));

                                                    callback2.i(editWidth);

                                                    // Both edit fields share the binding. The width
                                                    // field's listener gets 0 and the height field's
                                                    // gets 1.
                                                    editWidth.setOnEditorActionListener(new RatioEditorActionListener(binding, 0));
                                                    editHeight.setOnEditorActionListener(new RatioEditorActionListener(binding, 1));
                                                    ok.setOnClickListener(new ItemClickListener(binding, dialog, callback, 8));
                                                    cancel.setOnClickListener(new DialogDismissListener(dialog, 2));

                                                    // Stored before show, so the style call below and
                                                    // the next CUSTOM call both reach this dialog
                                                    // through the field.
                                                    activity.loadingDialog = dialog;
                                                    dialog.show();
                                                    FontLoader2.applyDialogStyle(activity, activity.loadingDialog);

                                                    AppCompatEditText editText = (AppCompatEditText) holder.a;
                                                    if (editText != null) {
                                                        // Posted to run later on the view's queue, and only
                                                        // when holder.a is non-null.
                                                        editText.post(new DispatchRunnable(21, holder, activity));
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // id still holds the last ID tried, which is the first view that came back
                        // null, so the message names that view.
                        String resourceName = view.getResources().getResourceName(id);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

                    default:
                        EditorRepository repository = (EditorRepository) activity.getViewModel();
                        // Only ratioItem.ratio is handed to updateState; every other state slot is
                        // null.
                        EditorRepository.updateState(repository, null, null, null, null, null, null, null, null, ratioItem.ratio, null, null, null, 3839);
                        // The repository is updated before the template view receives the item.
                        activity.getTemplateView().setRatioItem(ratioItem);
                        break;
                }
                return unit;

            case 4:
                CropOverlay sticker = (CropOverlay) p0;
                boolean showSettings = (Boolean) p1;

                r60.g("sticker", sticker);
                // TextSticker2 may carry a null model, and any other sticker type passes a null
                // model on.
                if (sticker instanceof TextSticker) {
                    model = ((TextSticker) sticker).model.a();
                } else if (sticker instanceof TextSticker2) {
                    TextStickerModel stickerModel = ((TextSticker2) sticker).model;
                    if (stickerModel != null) {
                        model = stickerModel.a();
                    }
                }
                // showSettings is passed straight through, and this case always passes true as the
                // third argument.
                activity.showSaFragment(model, showSettings, true);
                return unit;

            case 5:
                boolean canUndo = (Boolean) p0;
                boolean canRedo = (Boolean) p1;

                BrushLibView brushLibView = activity.getBrushLibView();
                if (brushLibView != null) {
                    // Both flags go straight to the brush view's undo and redo controls; without a
                    // brush view nothing happens.
                    brushLibView.setupUndoRedo(canUndo, canRedo);
                }
                return unit;

            case 6:
                FilterInputSource filterInputSourceCallback = (FilterInputSource) p0;
                int filterIndex = (Integer) p1;

                r60.g("filterInputSourceCallback", filterInputSourceCallback);
                EditorRepository repository = (EditorRepository) activity.getViewModel();
                // The arguments reach updateFilter in the reverse of their order here: index
                // first, then source.
                repository.updateFilter(filterIndex, filterInputSourceCallback);
                return unit;

            case 7:
                String path = (String) p0;
                boolean isSelected = (Boolean) p1;

                r60.g("path", path);
                // Deselecting is refused with a toast; the three steps run only for a selected
                // photo.
                if (isSelected) {
                    // These three calls run in this order, and only for a selected path.
                    activity.hideBottomItem();
                    activity.removeBlurBackground(path);
                    activity.refreshPhotos();
                } else {
                    ToastUtils.show(activity, R.string.msg_keep_one_photo, 2);
                }
                return unit;

            default:
                // Hides the bottom item and layout views and the toolbar. The border panel is
                // shown and edit mode 6 is set only when the border view exists.
                float strokeWidth = ((Float) p0).floatValue();
                // p0 must be a Float exactly. A Double or another Number throws ClassCastException
                // on the cast.
                int strokeColor = (Integer) p1;

                BaseEditActivity baseEditActivity3 = activity;
                BottomItemView bottomItemView = baseEditActivity3.getBottomItemView();
                // Each of the two views is hidden only when its getter returns non-null. A missing
                // one is skipped without stopping the rest.
                if (bottomItemView != null) {
                    ViewUtils2.hideAnimated(bottomItemView, false, 0L, 0, null, 15);
                }

                LayoutView layoutView = baseEditActivity3.getLayoutView();
                if (layoutView != null) {
                    ViewUtils2.hideAnimated(layoutView, false, 0L, 0, null, 15);
                }

                // The toolbar is hidden even when there is no border view, in which case no panel
                // replaces it.
                baseEditActivity3.setToolbarVisible(false);

                BorderStyleLibView borderStyleLibView = baseEditActivity3.getBorderStyleLibView();
                if (borderStyleLibView != null) {
                    // The border view gets the stroke width and colour before it is animated in
                    // over the content container.
                    borderStyleLibView.setDefaultBorder(strokeWidth, strokeColor);
                    ViewUtils2.showAnimated(borderStyleLibView, baseEditActivity3.getContentContainer(), 2);
                    baseEditActivity3.getTemplateView().setEditMode(6);
                }
                return unit;
        }
    }

    /**
     * Values other than 0 to 7 fall to the default branch of h.
     */
    public final int type;
    /**
     * Held for the callback's whole life. Every case reads it, and case 3 also writes its
     * loadingDialog field.
     */
    public final BaseEditActivity activity;

    /**
     * Takes the activity first and the type second, the reverse of the field order. Any int is
     * accepted as type.
     */
    public EditActivityCallback2(BaseEditActivity activity1, int type1) {
        type = type1;
        activity = activity1;
    }
}
