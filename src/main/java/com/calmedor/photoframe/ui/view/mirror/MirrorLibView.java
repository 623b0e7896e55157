/*
 * A bottom panel that offers 2D and 3D mirror layouts in two lists switched by tabs, with a
 * separate none entry. The panel acts as its own lifecycle owner. Attaching it to a window moves
 * it to RESUMED, so the view model's mirrors2D and mirrors3D observers receive data, and detaching
 * moves it to DESTROYED, which removes them. The view model is fetched lazily and starts loading
 * mirrors during construction. selectNone clears both lists and reports null, and dismiss restores
 * the editing activity's toolbar and hides this and the other tool panels.
 */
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
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.calmedor.photoframe.R;
import com.calmedor.photoframe.ui.activities.base.activity.BaseEditActivity;
import com.calmedor.photoframe.ui.activities.base.view.BaseTemplateView;
import com.calmedor.photoframe.ui.view.brushmodule.BrushLibView;
import com.calmedor.photoframe.ui.view.sticker.TattooLibView;

import java.util.ArrayList;

import kotlin.Lazy;
import unnamed.ActivityValueSupplier;
import kotlin.LazyKt;

import unnamed.EditViewListener;
import unnamed.MirrorAdapter;
import unnamed.MirrorLibCallback;
import unnamed.MirrorLibViewBinding;
import unnamed.MirrorViewModel;
import unnamed.OnMirrorListener;
import unnamed.TabSelectionListener;
import unnamed.ViewUtils2;

public final class MirrorLibView extends ConstraintLayout implements LifecycleOwner {
    public static final int DEFAULT_INDEX = 0;

    public final MirrorLibViewBinding binding;
    /**
     * Tab labels in order; the first one becomes the tab selected at start.
     */
    public final ArrayList tabTitles;
    /**
     * Resolved on the first getViewModel call, which the constructor makes.
     */
    public final Lazy viewModelDelegate;

    public OnMirrorListener onMirrorListener;
    public final MirrorAdapter adapter2D;
    public final MirrorAdapter adapter3D;
    /**
     * Drives the observers registered on this view, from attach to detach.
     */
    public final LifecycleRegistry lifecycleRegistry;

    public MirrorLibView(Context context) {
        this(context, null);
    }

    public MirrorLibView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.lifecycleRegistry = new LifecycleRegistry(this);
        this.tabTitles = new ArrayList();
        this.tabTitles.add("2D");
        this.tabTitles.add("3D");

        this.viewModelDelegate = LazyKt.lazy(new ActivityValueSupplier(28, this));

        // Inflated without attaching, then added by hand as this layout's child.
        View view = LayoutInflater.from(context).inflate(R.layout.mirror_lib_view, this, false);
        addView(view);
        // i always holds the id being looked up, so the exception at the end names the first
        // missing view.
        int i = R.id.clHeader;

        ConstraintLayout root  = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clHeader);
        if (root != null) {
            i = R.id.flNone;
            FrameLayout typef  = (FrameLayout) ViewBindings.findChildViewById(view, R.id.flNone);
            if (typef != null) {
                i = R.id.flNoneBorder;
                FrameLayout typeface = (FrameLayout) ViewBindings.findChildViewById(view, R.id.flNoneBorder);
                if (typeface != null) {
                    i = R.id.imageClose;
                    AppCompatImageView colorWheel  = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageClose);
                    if (colorWheel  != null) {
                        i = R.id.imageDone;
                        AppCompatImageView colorPicker  = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageDone);
                        if (colorPicker  != null) {
                            i = R.id.imageNone;
                            ShapeableImageView shapeableImageView  = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.imageNone);
                            if (shapeableImageView  != null) {
                                i = R.id.recyclerMirror2D;
                                RecyclerView recycler2D  = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerMirror2D);
                                if (recycler2D  != null) {
                                    i = R.id.recyclerMirror3D;
                                    RecyclerView recycler3D  = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerMirror3D);
                                    if (recycler3D  != null) {
                                        i = R.id.tabLayout;
                                        TabLayout tabLayout  = (TabLayout) ViewBindings.findChildViewById(view, R.id.tabLayout);
                                        if (tabLayout  != null) {
                                            i = R.id.tvNoneName;
                                            AppCompatTextView typeText  = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvNoneName);
                                            if (typeText  != null) {
                                                MirrorLibViewBinding binding = new MirrorLibViewBinding((ConstraintLayout) view, root, typef, typeface, colorWheel, colorPicker, shapeableImageView, recycler2D, recycler3D, tabLayout, typeText);
                                                this.binding = binding;
                                                MirrorViewModel viewModel = getViewModel();
                                                // Loading starts before the adapters and observers
                                                // exist. LiveData keeps its latest value and
                                                // delivers it to each observer once this view's
                                                // lifecycle is active.
                                                viewModel.loadMirrors();

                                                // The second argument sets the callback's role: 0
                                                // for the 2D adapter, 1 for the 3D adapter, and 2
                                                // and 3 for the two observers below.
                                                this.adapter2D = new MirrorAdapter(context, new MirrorLibCallback(this, 0));
                                                this.adapter3D = new MirrorAdapter(context, new MirrorLibCallback(this, 1));

                                                androidx.lifecycle.MutableLiveData<java.util.List<unnamed.MirrorLayout>> liveData = getViewModel().mirrors2D;
                                                MirrorLibCallback callback = new MirrorLibCallback(this, 2);
                                                // Observed with this view as owner, so updates
                                                // arrive only while the view is attached.
                                                liveData.observe(this, callback::invoke);

                                                androidx.lifecycle.MutableLiveData<java.util.List<unnamed.MirrorLayout>> liveData2 = getViewModel().mirrors3D;
                                                MirrorLibCallback callback2 = new MirrorLibCallback(this, 3);
                                                liveData2.observe(this, callback2::invoke);

                                                recycler2D.setAdapter(adapter2D);
                                                recycler2D.setItemAnimator(null);

                                                recycler3D.setAdapter(adapter3D);
                                                recycler3D.setItemAnimator(null);

                                                int tabCount = tabTitles.size();
                                                // Each tab gets its own inflated custom_tab view
                                                // with the title as its text; with "2D" and "3D"
                                                // this builds two tabs.
                                                for (int i2 = 0; i2 < tabCount; i2++) {
                                                    TabLayout l = (TabLayout) binding.tabLayout;
                                                    TabLayout.Tab newTab = l.newTab();
                                                    String tabTitle = (String) tabTitles.get(i2);

                                                    View customTabView = LayoutInflater.from(getContext()).inflate(R.layout.custom_tab, null);
                                                    View textView = customTabView.findViewById(R.id.textView);
                                                    ((TextView) textView).setText(tabTitle);

                                                    newTab.setCustomView(customTabView);
                                                    TabLayout tabLayout2 = (TabLayout) binding.tabLayout;
                                                    // The second argument selects a tab only when none
                                                    // exists yet, so index 0 ("2D") starts selected.
                                                    tabLayout2.addTab(newTab, tabLayout2.getTabCount() == 0);
                                                }

                                                ((TabLayout) binding.tabLayout).addOnTabSelectedListener(new TabSelectionListener(this, 2));
                                                // An empty click listener makes the panel clickable,
                                                // so taps on its background are consumed here
                                                // instead of reaching the views beneath it.
                                                this.setOnClickListener(v -> { });

                                                ((AppCompatImageView) binding.imageDone).setOnClickListener(v -> dismiss());
                                                binding.imageClose.setOnClickListener(v -> dismiss());
                                                ((FrameLayout) binding.flNone).setOnClickListener(v -> selectNone());

                                                // setElevation takes pixels, so this is 14 px at any
                                                // screen density.
                                                this.setElevation(14.0f);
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
        // Reached only when a lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(
                view.getResources().getResourceName(i)));
    }

    private final MirrorViewModel getViewModel() {
        return (MirrorViewModel) viewModelDelegate.getValue();
    }

    public final OnMirrorListener getOnMirrorListener() {
        return this.onMirrorListener;
    }

    public final void setOnMirrorListener(OnMirrorListener onMirrorListener) {
        this.onMirrorListener = onMirrorListener;
    }

    /**
     * The "none" entry: marks it, clears both lists' selection and tells the listener null (the
     * plain photo, no mirror).
     */
    public final void selectNone() {
        binding.flNoneBorder.setSelected(true);
        binding.imageNone.setSelected(true);
        binding.tvNoneName.setSelected(true);
        // -1 matches no position, so neither list shows a selection after the refresh.
        adapter2D.selectedPosition = -1;
        adapter2D.notifyDataSetChanged();
        adapter3D.selectedPosition = -1;
        adapter3D.notifyDataSetChanged();
        if (onMirrorListener != null) {
            onMirrorListener.onMirrorSelected(null);
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // RESUMED lets the LiveData observers receive values while the view is attached.
        lifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // DESTROYED makes LiveData drop the observers registered with this owner.
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    public final void dismiss() {
        // Does nothing without a listener. The listener must be an EditViewListener, because its
        // activity is read through a cast.
        OnMirrorListener mirrorListener = this.onMirrorListener;
        if (mirrorListener != null) {
            BaseEditActivity baseEditActivity = ((EditViewListener) mirrorListener).activity;

            baseEditActivity.setToolbarVisible(true);

            // This panel is hidden with true and the bottom panel's height, while the other panels
            // use false and 0.
            MirrorLibView mirrorLibView = baseEditActivity.getMirrorLibView();
            if (mirrorLibView != null) {
                ViewUtils2.hide(mirrorLibView, true, 0L, baseEditActivity.getBottomPanel().getHeight(), null, 10);
            }

            TattooLibView tattooLibView = baseEditActivity.getTattooLibView();
            if (tattooLibView != null) {
                ViewUtils2.hide(tattooLibView, false, 0L, 0, null, 15);
            }

            // The pattern and border style panels are hidden without a null check, unlike the
            // tattoo and brush panels.
            ViewUtils2.hide(baseEditActivity.getPatternLibView(), false, 0L, 0, null, 15);

            ViewUtils2.hide(baseEditActivity.getBorderStyleLibView(), false, 0L, 0, null, 15);

            BrushLibView brushLibView = baseEditActivity.getBrushLibView();
            if (brushLibView != null) {
                ViewUtils2.hide(brushLibView, false, 0L, 0, null, 15);
            }

            BaseTemplateView baseTemplateView = baseEditActivity.getTemplateView();
            // Last, the template's colour picker mode is reset to 0 with false.
            baseTemplateView.setColorPickerMode(0, false);
        }
    }
}
