/*
 * Drives the text-sticker editor: it inflates the layout, builds a row of six control tabs plus a
 * pager of the tabs that own a page, and links the edit field to the shared stickerCanvas.
 * initView sets the view model's editor type, both adapters and one observer per canvas LiveData
 * stream, each routed to a TextControlHandler with its own code. showKeyboardPage, showTextPage
 * and refreshEditor switch between typing, with a dimmed root, and the control pages, with a clear
 * root. refreshEditor stores a line-wrapped copy of the typed text in textModel and publishes it
 * through updateTextModel, whose textChanged flag then lets refreshSticker reopen the canvas
 * editor on that model.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.calmedor.photoframe.R;
import com.calmedor.photoframe.ui.activities.edit.collage.CollageActivity;
import com.calmedor.photoframe.ui.activities.edit.editor.EditorActivity;
import com.calmedor.photoframe.ui.activities.edit.frame.FrameActivity;
import com.calmedor.photoframe.ui.activities.edit.freestyle.FreeStyleActivity;
import com.calmedor.photoframe.ui.activities.edit.mirror.MirrorActivity;
import com.calmedor.photoframe.ui.view.NewConstraintLayout;
import com.xiaopo.flying.sticker.data.StickerView;
import com.xiaopo.flying.sticker.model.PresetModel;
import com.xiaopo.flying.sticker.model.TextStickerModel;

import java.lang.reflect.Field;
import java.util.ArrayList;

import androidx.lifecycle.MutableLiveData;
import androidx.viewbinding.ViewBinding;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.viewbinding.ViewBindings;

/**
 * stickerCanvas, getBinding and getViewModel are inherited from the base class, and every use of
 * stickerCanvas here sits behind a null check, so the fragment runs without a canvas and just
 * skips those steps.
 */
public final class TextEditorFragment extends BaseFragment2<TextViewModel, FragmentTextBinding> {

    public static TextEditorFragment instance;
    /**
     * Created in initView only when a context is available, so refreshEditor checks it for null;
     * its selected item decides which page refreshEditor shows.
     */
    public CollageAdapter tabAdapter;
    /**
     * Holds only the page-owning tabs; the pager positions used here are 0 for tab 1, 1 from
     * showTextPage, 2 for tab 3 and 3 for tab 4.
     */
    public TextPageAdapter pageAdapter;

    /**
     * Stays false until updateTextModel first runs or the editor opens on an existing sticker's
     * model (edit mode). refreshSticker pushes nothing before then.
     */
    public boolean textChanged = false;

    /**
     * Evaluated once, on the first getValue from getRecyclerView; later calls return the same
     * object.
     */
    public final Lazy recyclerLazy;
    /**
     * Rebuilt on every initView and cleared first, so a recreated view does not pile up duplicate
     * tabs.
     */
    public final ArrayList tabItems;
    /**
     * One model object mutated in place: refreshEditor writes its text fields, and updateTextModel
     * and refreshSticker hand this same instance to the canvas.
     */
    public TextStickerModel textModel;
    /** An existing sticker is being edited (set by each editor-open event). */
    public boolean editMode;

    /**
     * The lazy's callback does not run here; it runs on the first getRecyclerView call.
     */
    public TextEditorFragment() {
        recyclerLazy = LazyKt.lazy(new FragmentCallback(this, 0));
        tabItems = new ArrayList<>();
        textModel = new TextStickerModel();
    }

    /**
     * initView casts the result of getViewModel to TextViewModel, so this class and that cast must
     * match.
     */
    @Override
    public final Class getViewModelClass() {
        return TextViewModel.class;
    }

    /**
     * Each required child is looked up in order, and id is set just before each lookup so that,
     * when one is missing, the exception names it; for example a layout without edtContent fails
     * with edtContent's resource name.
     */
    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.fragment_text, null, false);
        int id = R.id.clContent;
        ConstraintLayout clContent = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clContent);
        if (clContent != null) {
            id = R.id.edtContent;
            AppCompatEditText edtContent = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.edtContent);
            if (edtContent != null) {
                id = R.id.flContent;
                LinearLayout flContent = (LinearLayout) ViewBindings.findChildViewById(view, R.id.flContent);
                if (flContent != null) {
                    id = R.id.imageBackText;
                    AppCompatImageView imageBackText = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageBackText);
                    if (imageBackText != null) {
                        id = R.id.imageClose;
                        AppCompatImageView imageClose = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageClose);
                        if (imageClose != null) {
                            id = R.id.imageSaveText;
                            AppCompatImageView imageSaveText = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageSaveText);
                            if (imageSaveText != null) {
                                id = R.id.llControl;
                                LinearLayout llControl = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llControl);
                                if (llControl != null) {
                                    // The inflated root must be a NewConstraintLayout or this cast
                                    // throws; the same object fills two argument slots of the
                                    // binding.
                                    NewConstraintLayout root = (NewConstraintLayout) view;
                                    id = R.id.recyclerControl;
                                    RecyclerView recyclerControl = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerControl);
                                    if (recyclerControl != null) {
                                        id = R.id.stickerView;
                                        // stickerView must be present for the binding to build,
                                        // but it is not passed to the binding.
                                        if ((StickerView) ViewBindings.findChildViewById(view, R.id.stickerView) != null) {
                                            id = R.id.viewPagerText;
                                            ViewPager2 viewPagerText = (ViewPager2) ViewBindings.findChildViewById(view, R.id.viewPagerText);
                                            if (viewPagerText != null) {
                                                return new FragmentTextBinding(root, clContent, edtContent, flContent, imageBackText, imageClose, imageSaveText, llControl, root, recyclerControl, viewPagerText);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the view whose lookup failed, so its resource name goes into the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Always null: this fragment supplies no progress bar.
     */
    @Override
    public final ContentLoadingProgressBar getProgressBar() {
        return null;
    }

    /**
     * Every call reads the one lazy value; the check throws if the lazy produced null, and the
     * cast throws if it is not a RecyclerView.
     */
    @Override
    public final RecyclerView getRecyclerView() {
        Object value = recyclerLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (RecyclerView) value;
    }

    /**
     * Hides the pager and asks the canvas to close its color picker; the page switches call this
     * before showing the pager again, so each of them closes the picker.
     */
    public final void hideViewPager() {
        ViewPager2 viewPager2 = getBinding().viewPagerText;
        Intrinsics.checkNotNullExpressionValue(viewPager2, "viewPagerText");
        ViewUtils2.hide(viewPager2, false, 0L, 0, null, 15);
        if (stickerCanvas != null) {
            stickerCanvas.showColorPicker(0, false);
        }
    }

    /**
     * Posts a (true, true) pair on closeEvent, closes the color picker, then clears clearData, in
     * that order; with no canvas it does nothing.
     */
    public final void resetState() {
        if (stickerCanvas != null) {
            stickerCanvas.closeEvent.setValue(new Pair<>(Boolean.TRUE, Boolean.TRUE));
        }
        if (stickerCanvas != null) {
            stickerCanvas.showColorPicker(0, false);
        }
        if (stickerCanvas != null) {
            stickerCanvas.clearData.setValue(null);
        }
    }

    /**
     * Before the first updateTextModel textChanged is false and nothing is sent; afterwards each
     * call reopens the canvas editor with the current textModel.
     */
    public static void refreshSticker(TextEditorFragment textEditorFragment) {
        if (textEditorFragment.textChanged && textEditorFragment.stickerCanvas != null) {
            textEditorFragment.stickerCanvas.openEditor(textEditorFragment.textModel, false, true, true);
        }
    }

    @Override
    public final void initView() {
        super.initView();
        FragmentActivity activity = getActivity();
        if (activity != null) {
            TextViewModel textViewModel = (TextViewModel) getViewModel();
            // Maps the host activity to an editor type: collage 0, frame 1, freestyle 2, editor 3,
            // mirror 5, anything else -1; a FrameActivity host gives 1. With no activity attached,
            // the type and refresh are skipped.
            textViewModel.editorType = activity instanceof CollageActivity ? 0 : activity instanceof FrameActivity ? 1 : activity instanceof FreeStyleActivity ? 2 : activity instanceof EditorActivity ? 3 : activity instanceof MirrorActivity ? 5 : -1;
            textViewModel.refresh();
        }
        // Clearing first keeps the list at exactly six tabs however often initView runs.
        tabItems.clear();
        // Tab ids 0 to 5 are the values refreshEditor branches on; id 5 is never matched there, so
        // with it selected refreshEditor leaves the pages unchanged.
        tabItems.add(new TextControlItem(0, R.drawable.selector_ic_text_keyboard, R.string.txt_keyboard, true, false));
        tabItems.add(new TextControlItem(1, R.drawable.selector_ic_text_font, R.string.txt_font, false, true));
        tabItems.add(new TextControlItem(2, R.drawable.selector_ic_text_style, R.string.txt_style, false, true));
        tabItems.add(new TextControlItem(3, R.drawable.selector_ic_text_adjust, R.string.txt_adjust, false, true));
        tabItems.add(new TextControlItem(4, R.drawable.selector_ic_text_template, R.string.txt_template, false, true));
        tabItems.add(new TextControlItem(5, R.drawable.selector_ic_text_add, R.string.text_duplicate, false, false));
        Context context = getContext();
        if (context != null) {
            // Tab taps go to TextControlHandler code 0; without a context neither adapter is
            // built, so tabAdapter and pageAdapter stay null.
            this.tabAdapter = new CollageAdapter(1, context, tabItems, new TextControlHandler(this, 0));
            getRecyclerView().setAdapter(this.tabAdapter);
            // Orientation 0 is LinearLayoutManager.HORIZONTAL, so the tabs form one row, not
            // reversed.
            getRecyclerView().setLayoutManager(new LinearLayoutManager(context, 0, false));
            UiUtils.disableChangeAnimations(getRecyclerView());
            // Only tabs that own a page go to the pager
            ArrayList pageItems = new ArrayList<>();
            for (Object item : tabItems) {
                if (((TextControlItem) item).enabled) {
                    pageItems.add(item);
                }
            }
            // The pager gets its own copy of the filtered list.
            ArrayList list = new ArrayList(pageItems);
            FragmentManager childFragmentManager = getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
            androidx.lifecycle.Lifecycle lifecycle = getLifecycle();
            Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
            this.pageAdapter = new TextPageAdapter(list, childFragmentManager, lifecycle);
            getBinding().viewPagerText.setAdapter(this.pageAdapter);
            // Swiping is off, so the pager moves only by setCurrentItem, never by a drag.
            getBinding().viewPagerText.setUserInputEnabled(false);
            // A limit equal to the page count keeps every page alive between tab switches;
            // ViewPager2 rejects a limit of 0, so the filtered list must not be empty.
            getBinding().viewPagerText.setOffscreenPageLimit(list.size());
        }
        if (stickerCanvas != null) {
            // A new text is opened before the observers attach; the editor starts it in the
            // canvas's default font (a shop font the collage opened with). The preset an earlier
            // editor applied is dropped: kept, it would be applied again here and mark the text
            // changed, so its tick would update the selected text instead of adding this one.
            StickerCanvas.openEditorDefault(stickerCanvas, null, true, 4);
            stickerCanvas.effectData.setValue(null);
        }
        // Each canvas stream gets its own handler code: font through effect use 1 to 8, keyboard
        // 9, text added 10, and color through align 11 to 18. A stream left null on the canvas
        // gets no observer. Observers are tied to the view lifecycle, so they stop with the view
        // and are added again on the next initView. LiveData hands a held value to a new observer
        // at once, so clearing effectData above means its observer gets null rather than the
        // earlier value.
        if (stickerCanvas != null) {
            MutableLiveData liveData = stickerCanvas.textAddedEvent;
            if (liveData != null) {
                liveData.observe(getViewLifecycleOwner(), new ObserverWrapper(0, new TextControlHandler(this, 10)));
            }
        }
        if (stickerCanvas != null) {
            MutableLiveData liveData2 = stickerCanvas.colorData;
            if (liveData2 != null) {
                liveData2.observe(getViewLifecycleOwner(), new ObserverWrapper(0, new TextControlHandler(this, 11)));
            }
        }
        if (stickerCanvas != null) {
            MutableLiveData liveData3 = stickerCanvas.opacityData;
            if (liveData3 != null) {
                liveData3.observe(getViewLifecycleOwner(), new ObserverWrapper(0, new TextControlHandler(this, 12)));
            }
        }
        if (stickerCanvas != null) {
            MutableLiveData liveData4 = stickerCanvas.shadowData;
            if (liveData4 != null) {
                liveData4.observe(getViewLifecycleOwner(), new ObserverWrapper(0, new TextControlHandler(this, 13)));
            }
        }
        if (stickerCanvas != null) {
            MutableLiveData liveData5 = stickerCanvas.glowData;
            if (liveData5 != null) {
                liveData5.observe(getViewLifecycleOwner(), new ObserverWrapper(0, new TextControlHandler(this, 14)));
            }
        }
        if (stickerCanvas != null) {
            MutableLiveData liveData6 = stickerCanvas.strokeData;
            if (liveData6 != null) {
                liveData6.observe(getViewLifecycleOwner(), new ObserverWrapper(0, new TextControlHandler(this, 15)));
            }
        }
        if (stickerCanvas != null) {
            MutableLiveData liveData7 = stickerCanvas.spacingData;
            if (liveData7 != null) {
                liveData7.observe(getViewLifecycleOwner(), new ObserverWrapper(0, new TextControlHandler(this, 16)));
            }
        }
        if (stickerCanvas != null) {
            MutableLiveData liveData8 = stickerCanvas.curveData;
            if (liveData8 != null) {
                liveData8.observe(getViewLifecycleOwner(), new ObserverWrapper(0, new TextControlHandler(this, 17)));
            }
        }
        if (stickerCanvas != null) {
            MutableLiveData liveData9 = stickerCanvas.alignData;
            if (liveData9 != null) {
                liveData9.observe(getViewLifecycleOwner(), new ObserverWrapper(0, new TextControlHandler(this, 18)));
            }
        }
        if (stickerCanvas != null) {
            MutableLiveData liveData10 = stickerCanvas.fontData;
            if (liveData10 != null) {
                liveData10.observe(getViewLifecycleOwner(), new ObserverWrapper(0, new TextControlHandler(this, 1)));
            }
        }
        if (stickerCanvas != null) {
            MutableLiveData liveData11 = stickerCanvas.styleData;
            if (liveData11 != null) {
                liveData11.observe(getViewLifecycleOwner(), new ObserverWrapper(0, new TextControlHandler(this, 2)));
            }
        }
        if (stickerCanvas != null) {
            MutableLiveData liveData12 = stickerCanvas.adjustData;
            if (liveData12 != null) {
                liveData12.observe(getViewLifecycleOwner(), new ObserverWrapper(0, new TextControlHandler(this, 3)));
            }
        }
        if (stickerCanvas != null) {
            MutableLiveData liveData13 = stickerCanvas.templateData;
            if (liveData13 != null) {
                liveData13.observe(getViewLifecycleOwner(), new ObserverWrapper(0, new TextControlHandler(this, 4)));
            }
        }
        if (stickerCanvas != null) {
            MutableLiveData liveData14 = stickerCanvas.backgroundData;
            if (liveData14 != null) {
                liveData14.observe(getViewLifecycleOwner(), new ObserverWrapper(0, new TextControlHandler(this, 5)));
            }
        }
        if (stickerCanvas != null) {
            MutableLiveData liveData15 = stickerCanvas.letterData;
            if (liveData15 != null) {
                liveData15.observe(getViewLifecycleOwner(), new ObserverWrapper(0, new TextControlHandler(this, 6)));
            }
        }
        if (stickerCanvas != null) {
            MutableLiveData liveData16 = stickerCanvas.shapeData;
            if (liveData16 != null) {
                liveData16.observe(getViewLifecycleOwner(), new ObserverWrapper(0, new TextControlHandler(this, 7)));
            }
        }
        if (stickerCanvas != null) {
            MutableLiveData liveData17 = stickerCanvas.effectData;
            if (liveData17 != null) {
                liveData17.observe(getViewLifecycleOwner(), new ObserverWrapper(0, new TextControlHandler(this, 8)));
            }
        }
        if (stickerCanvas != null) {
            MutableLiveData liveData18 = stickerCanvas.keyboardEvent;
            if (liveData18 != null) {
                liveData18.observe(getViewLifecycleOwner(), new ObserverWrapper(0, new TextControlHandler(this, 9)));
            }
        }
    }

    /**
     * First syncs the controls to the selected tab, then rebuilds the typed text and publishes it.
     * Tab 1 shows pager page 0; tabs 0 and 2 select tab 2 and go through showTextPage, which shows
     * page 1; tab 3 shows page 2; tab 4 shows page 3. Tab 5, no selection or no adapter go
     * straight to the text step.
     */
    public final void refreshEditor() {
        int id;
        CollageAdapter collageAdapter = this.tabAdapter;
        if (collageAdapter != null) {
            TextControlItem tabItem = (TextControlItem) collageAdapter.selected;
            if (tabItem != null) {
                id = tabItem.id;
                // The same view steps as showTextPage except for the pager position; hideViewPager
                // runs before the pager is shown again, so the color picker closes on every
                // switch.
                if (id == 1) {
                    collageAdapter.selectTextControlById(id);
                    AppCompatImageView appCompatImageView = getBinding().imageBackText;
                    Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imageBackText");
                    ViewUtils2.hide(appCompatImageView, false, 0L, 0, null, 15);
                    AppCompatImageView appCompatImageView2 = getBinding().imageSaveText;
                    Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "imageSaveText");
                    ViewUtils2.hide(appCompatImageView2, false, 0L, 0, null, 15);
                    AppCompatEditText appCompatEditText = getBinding().edtContent;
                    Intrinsics.checkNotNullExpressionValue(appCompatEditText, "edtContent");
                    ViewUtils2.hide(appCompatEditText, false, 0L, 0, null, 15);
                    ConstraintLayout constraintLayout = getBinding().clContent;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "clContent");
                    ViewUtils2.hide(constraintLayout, false, 0L, 0, null, 15);
                    LinearLayout linearLayout = getBinding().llControl;
                    Intrinsics.checkNotNullExpressionValue(linearLayout, "llControl");
                    ViewUtils2.show(linearLayout, null, 3);
                    LinearLayout linearLayout2 = getBinding().flContent;
                    Intrinsics.checkNotNullExpressionValue(linearLayout2, "flContent");
                    ViewUtils2.show(linearLayout2, null, 3);
                    updateBackground();
                    hideViewPager();
                    ConstraintLayout constraintLayout2 = getBinding().clContent;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout2, "clContent");
                    ViewUtils2.hide(constraintLayout2, false, 0L, 0, null, 15);
                    // Jumps without scroll animation while the pager is hidden, then reveals it.
                    getBinding().viewPagerText.setCurrentItem(0, false);
                    ViewPager2 viewPager2 = getBinding().viewPagerText;
                    Intrinsics.checkNotNullExpressionValue(viewPager2, "viewPagerText");
                    ViewUtils2.show(viewPager2, null, 3);
                } else if (id == 0 || id == 2) {
                    collageAdapter.selectTextControlById(2);
                    showTextPage();
                } else if (id == 3) {
                    collageAdapter.selectTextControlById(id);
                    AppCompatImageView appCompatImageView3 = getBinding().imageBackText;
                    Intrinsics.checkNotNullExpressionValue(appCompatImageView3, "imageBackText");
                    ViewUtils2.hide(appCompatImageView3, false, 0L, 0, null, 15);
                    AppCompatImageView appCompatImageView4 = getBinding().imageSaveText;
                    Intrinsics.checkNotNullExpressionValue(appCompatImageView4, "imageSaveText");
                    ViewUtils2.hide(appCompatImageView4, false, 0L, 0, null, 15);
                    AppCompatEditText appCompatEditText2 = getBinding().edtContent;
                    Intrinsics.checkNotNullExpressionValue(appCompatEditText2, "edtContent");
                    ViewUtils2.hide(appCompatEditText2, false, 0L, 0, null, 15);
                    ConstraintLayout constraintLayout3 = getBinding().clContent;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout3, "clContent");
                    ViewUtils2.hide(constraintLayout3, false, 0L, 0, null, 15);
                    LinearLayout linearLayout3 = getBinding().llControl;
                    Intrinsics.checkNotNullExpressionValue(linearLayout3, "llControl");
                    ViewUtils2.show(linearLayout3, null, 3);
                    LinearLayout linearLayout4 = getBinding().flContent;
                    Intrinsics.checkNotNullExpressionValue(linearLayout4, "flContent");
                    ViewUtils2.show(linearLayout4, null, 3);
                    updateBackground();
                    hideViewPager();
                    ConstraintLayout constraintLayout4 = getBinding().clContent;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout4, "clContent");
                    ViewUtils2.hide(constraintLayout4, false, 0L, 0, null, 15);
                    getBinding().viewPagerText.setCurrentItem(2, false);
                    ViewPager2 viewPager22 = getBinding().viewPagerText;
                    Intrinsics.checkNotNullExpressionValue(viewPager22, "viewPagerText");
                    ViewUtils2.show(viewPager22, null, 3);
                } else if (id == 4) {
                    collageAdapter.selectTextControlById(id);
                    AppCompatImageView appCompatImageView5 = getBinding().imageBackText;
                    Intrinsics.checkNotNullExpressionValue(appCompatImageView5, "imageBackText");
                    ViewUtils2.hide(appCompatImageView5, false, 0L, 0, null, 15);
                    AppCompatImageView appCompatImageView6 = getBinding().imageSaveText;
                    Intrinsics.checkNotNullExpressionValue(appCompatImageView6, "imageSaveText");
                    ViewUtils2.hide(appCompatImageView6, false, 0L, 0, null, 15);
                    AppCompatEditText appCompatEditText3 = getBinding().edtContent;
                    Intrinsics.checkNotNullExpressionValue(appCompatEditText3, "edtContent");
                    ViewUtils2.hide(appCompatEditText3, false, 0L, 0, null, 15);
                    ConstraintLayout constraintLayout5 = getBinding().clContent;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout5, "clContent");
                    ViewUtils2.hide(constraintLayout5, false, 0L, 0, null, 15);
                    LinearLayout linearLayout5 = getBinding().llControl;
                    Intrinsics.checkNotNullExpressionValue(linearLayout5, "llControl");
                    ViewUtils2.show(linearLayout5, null, 3);
                    LinearLayout linearLayout6 = getBinding().flContent;
                    Intrinsics.checkNotNullExpressionValue(linearLayout6, "flContent");
                    ViewUtils2.show(linearLayout6, null, 3);
                    updateBackground();
                    hideViewPager();
                    ConstraintLayout constraintLayout6 = getBinding().clContent;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout6, "clContent");
                    ViewUtils2.hide(constraintLayout6, false, 0L, 0, null, 15);
                    getBinding().viewPagerText.setCurrentItem(3, false);
                    ViewPager2 viewPager23 = getBinding().viewPagerText;
                    Intrinsics.checkNotNullExpressionValue(viewPager23, "viewPagerText");
                    ViewUtils2.show(viewPager23, null, 3);
                }
            }
        }
        TextStickerModel textStickerModel = this.textModel;
        AppCompatEditText appCompatEditText4 = getBinding().edtContent;
        Intrinsics.checkNotNullExpressionValue(appCompatEditText4, "edtContent");
        boolean z = false;
        float floatValue = 0.0f;
        float floatValue2;
        // Read the view's line spacing to lay the text out the same way it is shown
        try {
            Field declaredField = android.widget.TextView.class.getDeclaredField("mSpacingAdd");
            Intrinsics.checkNotNullExpressionValue(declaredField, "getDeclaredField(...)");
            Field declaredField2 = android.widget.TextView.class.getDeclaredField("mSpacingMult");
            Intrinsics.checkNotNullExpressionValue(declaredField2, "getDeclaredField(...)");
            declaredField.setAccessible(true);
            declaredField2.setAccessible(true);
            floatValue = declaredField.getFloat(appCompatEditText4);
            floatValue2 = declaredField2.getFloat(appCompatEditText4);
        } catch (Exception e) {
            e.printStackTrace();
            floatValue2 = 1.0f;
        }
        // From API 23 the builder gets a String copy, the paint and the field's current width,
        // with its default alignment and spacing; older versions use the constructor with center
        // alignment, the read spacing and include-padding on.
        StaticLayout staticLayout = Build.VERSION.SDK_INT >= 23 ? StaticLayout.Builder.obtain(appCompatEditText4.getText().toString(), 0, appCompatEditText4.length(), appCompatEditText4.getPaint(), appCompatEditText4.getWidth()).build() : new StaticLayout(appCompatEditText4.getText(), appCompatEditText4.getPaint(), appCompatEditText4.getWidth(), Layout.Alignment.ALIGN_CENTER, floatValue2, floatValue, true);
        Intrinsics.checkNotNull(staticLayout);
        int lineCount = staticLayout.getLineCount();
        // Rebuild the text with explicit line breaks where the layout wraps it
        StringBuilder str = new StringBuilder();
        // Worked example: "hello world" wrapped as "hello " and "world" becomes "hello \nworld";
        // typed "a\nb" stays "a\nb" because a line already ending in a newline gets none added,
        // and the last line never gets one.
        if (lineCount > 0) {
            int lineIndex = 0;
            while (true) {
                int lineStart = staticLayout.getLineStart(lineIndex);
                int lineEnd = staticLayout.getLineEnd(lineIndex);
                CharSequence string = appCompatEditText4.getText();
                // With null text the line is skipped; an index error from subSequence is printed
                // and costs only that line's text or break, so the loop still visits every line.
                if (string != null) {
                    try {
                        String str2 = string.subSequence(lineStart, lineEnd).toString();
                        str.append(str2);
                        if (lineIndex != lineCount - 1) {
                            if (!TextUtils.equals(string.subSequence(lineEnd - 1, lineEnd).toString(), "\n")) {
                                str.append("\n");
                            }
                        }
                    } catch (Exception localVarExceptionObject) {
                        localVarExceptionObject.printStackTrace();
                    }
                }
                // Counts up from 0 and stops after line lineCount - 1.
                if ((lineIndex += 1) >= lineCount) {
                    break;
                }
            }
        }
        String str3 = str.toString();
        Intrinsics.checkNotNullExpressionValue(str3, "toString(...)");
        // Field text receives the wrapped text and field textNormal the raw typed text.
        // updateTextModel checks text to decide whether a placeholder is needed.
        textStickerModel.text = str3;
        // String.valueOf turns null field text into the string "null".
        this.textModel.textNormal = String.valueOf(getBinding().edtContent.getText());
        // The flag passed on (add a new sticker) is true only while textChanged is unset: a new
        // text's first call.
        if (!textChanged) z = true;
        updateTextModel(z);
    }


    /**
     * Back, save and close taps go to TextClickListener codes 0, 1 and 2; edits in the field reach
     * TextWatcherAdapter mode 2, and the root's keyboard-back callback goes to FragmentCallback
     * code 1.
     */
    @Override
    public final void onSetupListeners() {
        getBinding().imageBackText.setOnClickListener(new TextClickListener(this, 0));
        getBinding().imageSaveText.setOnClickListener(new TextClickListener(this, 1));
        getBinding().imageClose.setOnClickListener(new TextClickListener(this, 2));
        AppCompatEditText appCompatEditText = getBinding().edtContent;
        Intrinsics.checkNotNullExpressionValue(appCompatEditText, "edtContent");
        appCompatEditText.addTextChangedListener(new TextWatcherAdapter(2, this));
        getBinding().layoutRoot.setOnBackKeyboardCallback(new FragmentCallback(this, 1));
        // Setting a click listener makes both areas clickable, so taps on them stop there instead
        // of reaching views behind; flContent is then disabled, so its listener never fires, yet
        // as a clickable view it still takes the touch.
        getBinding().clContent.setOnClickListener(new NoOpClickListener(4));
        getBinding().flContent.setOnClickListener(new NoOpClickListener(5));
        getBinding().flContent.setEnabled(false);
    }

    /**
     * Typing mode: the back icon, edit field and its container show and the control bar hides, so
     * updateBackground dims the root; the pager is hidden and the color picker closed.
     */
    public final void showKeyboardPage() {
        AppCompatImageView appCompatImageView = getBinding().imageBackText;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imageBackText");
        ViewUtils2.show(appCompatImageView, null, 3);
        AppCompatImageView appCompatImageView2 = getBinding().imageSaveText;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "imageSaveText");
        // The save icon shows only when the field holds text at the moment this runs.
        ViewUtils2.setVisible(appCompatImageView2, !TextUtils.isEmpty(getBinding().edtContent.getText()));
        AppCompatEditText appCompatEditText = getBinding().edtContent;
        Intrinsics.checkNotNullExpressionValue(appCompatEditText, "edtContent");
        ViewUtils2.show(appCompatEditText, null, 3);
        ConstraintLayout constraintLayout = getBinding().clContent;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "clContent");
        ViewUtils2.show(constraintLayout, null, 3);
        LinearLayout linearLayout = getBinding().llControl;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "llControl");
        ViewUtils2.hide(linearLayout, false, 0L, 0, null, 15);
        LinearLayout linearLayout2 = getBinding().flContent;
        Intrinsics.checkNotNullExpressionValue(linearLayout2, "flContent");
        ViewUtils2.hideInstantly(linearLayout2);
        updateBackground();
        hideViewPager();
        // Posting puts the runnable on the UI thread's queue, so it runs after this method and the
        // visibility changes above have finished.
        getBinding().edtContent.post(new EditorPostRunnable(this, 0));
    }

    /**
     * Control mode, the reverse of showKeyboardPage: the typing views hide, the control bar and
     * flContent show, the root turns clear, and the pager jumps without animation to position 1
     * before it is shown again.
     */
    public final void showTextPage() {
        AppCompatImageView appCompatImageView = getBinding().imageBackText;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imageBackText");
        ViewUtils2.hide(appCompatImageView, false, 0L, 0, null, 15);
        AppCompatImageView appCompatImageView2 = getBinding().imageSaveText;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "imageSaveText");
        ViewUtils2.hide(appCompatImageView2, false, 0L, 0, null, 15);
        AppCompatEditText appCompatEditText = getBinding().edtContent;
        Intrinsics.checkNotNullExpressionValue(appCompatEditText, "edtContent");
        ViewUtils2.hide(appCompatEditText, false, 0L, 0, null, 15);
        ConstraintLayout constraintLayout = getBinding().clContent;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "clContent");
        ViewUtils2.hide(constraintLayout, false, 0L, 0, null, 15);
        LinearLayout linearLayout = getBinding().llControl;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "llControl");
        ViewUtils2.show(linearLayout, null, 3);
        LinearLayout linearLayout2 = getBinding().flContent;
        Intrinsics.checkNotNullExpressionValue(linearLayout2, "flContent");
        ViewUtils2.show(linearLayout2, null, 3);
        updateBackground();
        hideViewPager();
        getBinding().viewPagerText.setCurrentItem(1, false);
        ViewPager2 viewPager2 = getBinding().viewPagerText;
        Intrinsics.checkNotNullExpressionValue(viewPager2, "viewPagerText");
        ViewUtils2.show(viewPager2, null, 3);
    }

    /**
     * The root is transparent while the control bar is visible, and 50% black
     * otherwise. The #80 alpha is 128 of 255. Call this after llControl's visibility has been set.
     */
    public final void updateBackground() {
        LinearLayout linearLayout = getBinding().llControl;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "llControl");
        // Only VISIBLE counts; INVISIBLE and GONE both lead to the dimmed background.
        if (linearLayout.getVisibility() == View.VISIBLE) {
            getBinding().layoutRoot.setBackgroundColor(0);
        } else {
            getBinding().layoutRoot.setBackgroundColor(AppUtils.parseColorSafe("#80000000"));
        }
    }

    /**
     * A placeholder goes into textHint only when text is empty. It is the preset's textDefault when
     * that is non-empty, otherwise the tap-to-edit string; when text is not empty, textHint is left
     * as is. The event always carries the same textModel object. textChanged becomes true even if
     * no canvas received the event.
     */
    public final void updateTextModel(boolean z) {
        // For example, empty text with a preset whose textDefault is "Hi" sets textHint to "Hi";
        // with no preset, or a null or empty textDefault, it becomes the tap-to-edit string.
        if (TextUtils.isEmpty(this.textModel.text)) {
            PresetModel presetModel = this.textModel.presetModel;
            if (TextUtils.isEmpty(presetModel != null ? presetModel.textDefault : null)) {
                TextStickerModel textStickerModel = this.textModel;
                String txt = getString(R.string.text_tap_to_edit);
                Intrinsics.checkNotNullParameter(txt, "<set-?>");
                textStickerModel.textHint = txt;
            } else {
                TextStickerModel textStickerModel2 = this.textModel;
                PresetModel presetModel2 = textStickerModel2.presetModel;
                String txt;
                if (presetModel2 == null || (txt = presetModel2.textDefault) == null) {
                    txt = getString(R.string.text_tap_to_edit);
                    Intrinsics.checkNotNullExpressionValue(txt, "getString(...)");
                }
                textStickerModel2.textHint = txt;
            }
        }
        if (stickerCanvas != null) {
            // setValue must run on the main thread and notifies active observers before it
            // returns, so during a new text's first call they still see textChanged as false.
            stickerCanvas.textChangedEvent.setValue(new Pair<>(this.textModel, z));
        }
        // Set last, after the event has gone out, and never reset in this class.
        this.textChanged = true;
    }

    /** Closes the soft keyboard of the text field. */
    public final void hideKeyboard() {
        // The keyboard is hidden through the field's window token; if the system returns no
        // InputMethodManager, nothing happens.
        AppCompatEditText field = getBinding().edtContent;
        android.view.inputmethod.InputMethodManager manager = (android.view.inputmethod.InputMethodManager) field.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(field.getWindowToken(), 0);
        }
    }
}
