package com.calmedor.photoframe.ui.view.mirror;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.b;
import com.calmedor.photoframe.R;
import com.calmedor.photoframe.ui.activities.base.activity.BaseEditActivity;
import com.calmedor.photoframe.ui.activities.base.view.BaseTemplateView;
import com.calmedor.photoframe.ui.view.brushmodule.BrushLibView;
import com.calmedor.photoframe.ui.view.sticker.TattooLibView;

import java.util.ArrayList;

import unnamed.ActivityValueSupplier;
import unnamed.CoroutineDispatchers;
import unnamed.CoroutineScopeProvider;
import unnamed.EditPatternCallback;
import unnamed.HasLifecycle;
import unnamed.LazyValue;
import unnamed.LibViewBinding;
import unnamed.LifecycleState;
import unnamed.ListenerKey;
import unnamed.ListenerToken;
import unnamed.MirrorAdapter;
import unnamed.MirrorClickListener;
import unnamed.MirrorLibCallback;
import unnamed.MirrorListener;
import unnamed.MirrorLoadBlock;
import unnamed.MirrorViewModel;
import unnamed.NoOpClickListener;
import unnamed.ObservableValue;
import unnamed.ObserverWrapper2;
import unnamed.StdlibHelpers;
import unnamed.TabSelectionListener;
import unnamed.UiUtils;
import unnamed.ViewAnimations;
import unnamed.ViewFinder;

/**
 * Bottom panel with 2D and 3D mirror lists under tabs. It is its own lifecycle owner, so its
 * observers follow attach and detach.
 */
public final class MirrorLibView extends ConstraintLayout implements HasLifecycle {
    public static final int DEFAULT_INDEX = 0;

    public final LibViewBinding binding;
    public final ArrayList tabTitles;
    public final LazyValue viewModelDelegate;

    public MirrorListener onMirrorListener;
    public final MirrorAdapter adapter2D;
    public final MirrorAdapter adapter3D;
    public final ListenerToken lifecycleRegistry;

    public MirrorLibView(Context context) {
        this(context, null);
    }

    public MirrorLibView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // This view's own lifecycle, driven by onAttachedToWindow and onDetachedFromWindow.
        this.lifecycleRegistry = new ListenerToken(this);
        this.tabTitles = new ArrayList();
        // Tabs are built in this list's order: index 0 is 2D and index 1 is 3D.
        this.tabTitles.add("2D");
        this.tabTitles.add("3D");

        // The view model is resolved on the first getViewModel call, not here.
        this.viewModelDelegate = new LazyValue(new ActivityValueSupplier(28, this));

        // Inflated without attaching, then added as a child.
        View view = LayoutInflater.from(context).inflate(R.layout.mirror_lib_view, this, false);
        addView(view);
        // i always holds the id being looked up, so the exception below names the first missing
        // view.
        int i = R.id.clHeader;

        ConstraintLayout root  = (ConstraintLayout) ViewFinder.findChildById(R.id.clHeader, view);
        if (root != null) {
            i = R.id.flNone;
            FrameLayout typef  = (FrameLayout) ViewFinder.findChildById(R.id.flNone, view);
            if (typef != null) {
                i = R.id.flNoneBorder;
                FrameLayout typeface = (FrameLayout) ViewFinder.findChildById(R.id.flNoneBorder, view);
                if (typeface != null) {
                    i = R.id.imageClose;
                    AppCompatImageView colorWheel  = (AppCompatImageView) ViewFinder.findChildById(R.id.imageClose, view);
                    if (colorWheel  != null) {
                        i = R.id.imageDone;
                        AppCompatImageView colorPicker  = (AppCompatImageView) ViewFinder.findChildById(R.id.imageDone, view);
                        if (colorPicker  != null) {
                            i = R.id.imageNone;
                            ShapeableImageView shapeableImageView  = (ShapeableImageView) ViewFinder.findChildById(R.id.imageNone, view);
                            if (shapeableImageView  != null) {
                                i = R.id.recyclerMirror2D;
                                RecyclerView recycler2D  = (RecyclerView) ViewFinder.findChildById(R.id.recyclerMirror2D, view);
                                if (recycler2D  != null) {
                                    i = R.id.recyclerMirror3D;
                                    RecyclerView recycler3D  = (RecyclerView) ViewFinder.findChildById(R.id.recyclerMirror3D, view);
                                    if (recycler3D  != null) {
                                        i = R.id.tabLayout;
                                        TabLayout tabLayout  = (TabLayout) ViewFinder.findChildById(R.id.tabLayout, view);
                                        if (tabLayout  != null) {
                                            i = R.id.tvNoneName;
                                            AppCompatTextView typeText  = (AppCompatTextView) ViewFinder.findChildById(R.id.tvNoneName, view);
                                            if (typeText  != null) {
                                                LibViewBinding binding = new LibViewBinding((ConstraintLayout) view, root, typef, typeface, colorWheel, colorPicker, shapeableImageView, recycler2D, recycler3D, tabLayout, typeText, 1);
                                                this.binding = binding;
                                                MirrorViewModel viewModel = getViewModel();
                                                // Loading runs on the background dispatcher in the
                                                // view model's scope, not in this view's lifecycle.
                                                // Results arrive through the mirrors2D and mirrors3D
                                                // observers registered below.
                                                StdlibHelpers.launch(CoroutineScopeProvider.viewModelScope(viewModel), CoroutineDispatchers.background, new MirrorLoadBlock(viewModel, null), 2);

                                                this.adapter2D = new MirrorAdapter(context, new MirrorLibCallback(this, 0));
                                                this.adapter3D = new MirrorAdapter(context, new MirrorLibCallback(this, 1));

                                                ObservableValue liveData = getViewModel().mirrors2D;
                                                MirrorLibCallback callback = new MirrorLibCallback(this, 2);
                                                // Observed against this view's own lifecycle, so
                                                // updates follow its attach state.
                                                liveData.observe(this, new ObserverWrapper2(12, callback));

                                                ObservableValue liveData2 = getViewModel().mirrors3D;
                                                MirrorLibCallback callback2 = new MirrorLibCallback(this, 3);
                                                liveData2.observe(this, new ObserverWrapper2(12, callback2));

                                                recycler2D.setAdapter(adapter2D);
                                                UiUtils.configureRecycler(recycler2D);

                                                recycler3D.setAdapter(adapter3D);
                                                UiUtils.configureRecycler(recycler3D);

                                                int tabCount = tabTitles.size();
                                                // Adds one custom tab per title, in list order, with
                                                // the title written into the custom_tab layout's
                                                // text view.
                                                for (int i2 = 0; i2 < tabCount; i2++) {
                                                    TabLayout l = (TabLayout) binding.tabLayout;
                                                    b newTab = l.j();
                                                    String tabTitle = (String) tabTitles.get(i2);

                                                    View customTabView = LayoutInflater.from(getContext()).inflate(R.layout.custom_tab, null);
                                                    View textView = customTabView.findViewById(R.id.textView);
                                                    ((TextView) textView).setText(tabTitle);

                                                    newTab.e = customTabView;
                                                    newTab.b();
                                                    TabLayout tabLayout2 = (TabLayout) binding.tabLayout;
                                                    tabLayout2.b(newTab, tabLayout2.d.isEmpty());
                                                }

                                                ((TabLayout) binding.tabLayout).a(new TabSelectionListener(this, 2));
                                                // Setting a click listener makes the panel
                                                // clickable, so taps on empty areas are consumed
                                                // instead of reaching views underneath.
                                                this.setOnClickListener(new NoOpClickListener(20));

                                                ((AppCompatImageView) binding.actionButton).setOnClickListener(new MirrorClickListener(this, 0));
                                                ((FrameLayout) binding.noneFrame).setOnClickListener(new MirrorClickListener(this, 1));

                                                // Raised so it draws above siblings with lower
                                                // elevation.
                                                this.setElevation(14.0f);
                                                // Reached only when every required view was found.
                                                return;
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
        // Names the id held in i, which is the first view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(
                view.getResources().getResourceName(i)));
    }

    private final MirrorViewModel getViewModel() {
        return (MirrorViewModel) viewModelDelegate.getValue();
    }

    public final MirrorListener getOnMirrorListener() {
        return this.onMirrorListener;
    }

    public final void setOnMirrorListener(MirrorListener onMirrorListener) {
        this.onMirrorListener = onMirrorListener;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // RESUMED on attach and DESTROYED on detach, so the constructor's observers only get
        // updates while the view is attached.
        lifecycleRegistry.setCurrentState(LifecycleState.RESUMED);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        lifecycleRegistry.setCurrentState(LifecycleState.DESTROYED);
    }

    @Override
    public ListenerKey getLifecycle() {
        return lifecycleRegistry;
    }

    /**
     * Does nothing without a listener. The listener must be an EditPatternCallback, because its
     * activity is read through a cast; any other MirrorListener throws ClassCastException. The
     * method restores the main menu, animates this panel with the bottom panel's height, animates
     * the other panels, and finally switches the template view to mode 0.
     */
    public final void dismiss() {
        MirrorListener mirrorListener = this.onMirrorListener;
        if (mirrorListener != null) {
            BaseEditActivity baseEditActivity = ((EditPatternCallback) mirrorListener).activity;

            baseEditActivity.setMainMenuVisible(true);

            MirrorLibView mirrorLibView = baseEditActivity.getMirrorLibView();
            // Panels the activity lacks are skipped. The filter, adjust and template views are
            // used without a null check.
            if (mirrorLibView != null) {
                ViewAnimations.animateSlide(mirrorLibView, true, 0L, baseEditActivity.getBottomPanel().getHeight(), null, 10);
            }

            TattooLibView tattooLibView = baseEditActivity.getTattooLibView();
            if (tattooLibView != null) {
                ViewAnimations.animateSlide(tattooLibView, false, 0L, 0, null, 15);
            }

            ViewAnimations.animateSlide(baseEditActivity.getFilterView(), false, 0L, 0, null, 15);

            ViewAnimations.animateSlide(baseEditActivity.getAdjustView(), false, 0L, 0, null, 15);

            BrushLibView brushLibView = baseEditActivity.getBrushLibView();
            if (brushLibView != null) {
                ViewAnimations.animateSlide(brushLibView, false, 0L, 0, null, 15);
            }

            BaseTemplateView baseTemplateView = baseEditActivity.getTemplateView();
            baseTemplateView.switchMode(0, false);
        }
    }
}
