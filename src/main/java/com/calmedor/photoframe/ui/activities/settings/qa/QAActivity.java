/*
 * Builds the Q&A settings screen. createBinding inflates activity_qa and collects its toolbar and
 * three TextQAView rows into an ActivityQaBinding. getToolbar serves the toolbar through a lazily
 * computed value, and getViewModelClass names QAViewModel. initViews then fills the first answer
 * line of each row with text built from string resources. initViews casts getBinding() to
 * ActivityQaBinding, so it relies on the binding that createBinding returns.
 */
package com.calmedor.photoframe.ui.activities.settings.qa;

import android.view.View;
import android.widget.LinearLayout;

import com.calmedor.photoframe.R;
import com.calmedor.photoframe.ui.activities.base.activity.BaseActivity;
import com.calmedor.photoframe.ui.activities.settings.qa.view.TextQAView;
import com.calmedor.photoframe.ui.view.toolbar.CustomToolbar;

import androidx.viewbinding.ViewBinding;

import kotlin.Lazy;
import unnamed.ActivityValueSupplier;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import unnamed.ActivityQaBinding;
import unnamed.QAViewModel;
import androidx.viewbinding.ViewBindings;

/**
 * Screen that shows three fixed question rows. The content of each row comes from its layout
 * attributes and from initViews.
 */
public final class QAActivity extends BaseActivity<QAViewModel, ActivityQaBinding> {
    public static final int STABILITY = 0;

    // Lazily provides the toolbar view.
    public final Lazy toolbarLazy;

    public QAActivity() {
        // The lazy value is created once per activity instance, and its supplier runs only on the
        // first getValue call; later calls return the same object.
        toolbarLazy = LazyKt.lazy(new ActivityValueSupplier(12, this));
    }

    @Override
    public final CustomToolbar getToolbar() {
        // A null from the supplier makes checkNotNullExpressionValue throw, so the cast below
        // never sees null.
        Object value = toolbarLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (CustomToolbar) value;
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated without a parent, so the returned root is detached until something attaches it;
        // the binding keeps it as its LinearLayout root.
        View inflate = getLayoutInflater().inflate(R.layout.activity_qa, null, false);
        // i always holds the id of the view being looked up, so a failed lookup reports the first
        // missing child; for example, if tvQA5 is absent, i is R.id.tvQA5 when the chain falls
        // through.
        int i = R.id.toolbar;
        CustomToolbar toolbar = (CustomToolbar) ViewBindings.findChildViewById(inflate, R.id.toolbar);
        if (toolbar != null) {
            i = R.id.tvQA1;
            TextQAView textQAView = (TextQAView) ViewBindings.findChildViewById(inflate, R.id.tvQA1);
            if (textQAView != null) {
                i = R.id.tvQA5;
                TextQAView textQAView2 = (TextQAView) ViewBindings.findChildViewById(inflate, R.id.tvQA5);
                if (textQAView2 != null) {
                    i = R.id.tvQA7;
                    TextQAView textQAView3 = (TextQAView) ViewBindings.findChildViewById(inflate, R.id.tvQA7);
                    if (textQAView3 != null) {
                        // Reached only when all four children were found; the root must really be
                        // a LinearLayout or this cast fails.
                        return new ActivityQaBinding((LinearLayout) inflate, toolbar, textQAView, textQAView2, textQAView3);
                    }
                }
            }
        }
        // The fall-through path turns the missing id into its resource name and throws, so a
        // layout without one of the views fails at creation.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final Class getViewModelClass() {
        return QAViewModel.class;
    }

    @Override
    public final void initViews() {
        ActivityQaBinding binding = (ActivityQaBinding) getBinding();
        // The supported file extensions sit between two resource strings, with spaces on both
        // sides added by the literal.
        String str = getString(R.string.text_qa_extend_1) + " .png, .jpg, .jpeg, .heic " + getString(R.string.text_qa_extend_1_1);
        binding.tvQA1.setTextExtend1(str);
        ActivityQaBinding binding2 = (ActivityQaBinding) getBinding();
        // The newline moves the parenthesised second string onto its own line under the first.
        String str2 = getString(R.string.text_qa_extend_5) + " \n (" + getString(R.string.text_qa_extend_5_1) + ")";
        binding2.tvQA5.setTextExtend1(str2);
        ActivityQaBinding binding3 = (ActivityQaBinding) getBinding();
        // A quoted literal sits between two resource strings; nothing adds a space before the
        // second string, so any gap must come from that resource.
        String str3 = getString(R.string.text_qa_extend_7_1) + " \"contact@mail.example\"" + getString(R.string.text_qa_extend_7_2);
        binding3.tvQA7.setTextExtend1(str3);
    }
}
