/*
 * Fills a terms screen with HTML-formatted text. createBinding inflates the layout and checks that
 * every required view exists before building the binding. initViews then sets the name line and
 * the first two terms paragraphs, with the text_name_pro string and the price from the launching
 * intent shown in bold. The toolbar reaches the base activity through a lazily resolved holder.
 */
package com.calmedor.photoframe.ui.activities.settings.terms;

import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.calmedor.photoframe.R;
import com.calmedor.photoframe.ui.activities.base.activity.BaseActivity;
import com.calmedor.photoframe.ui.view.toolbar.CustomToolbar;

import androidx.viewbinding.ViewBinding;

import kotlin.Lazy;
import unnamed.ActivityValueSupplier;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import unnamed.ActivityTermsConditionsBinding;
import unnamed.TermsConditionsViewModel;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewUtils2;

public final class TermsConditionsActivity extends BaseActivity<TermsConditionsViewModel, ActivityTermsConditionsBinding> {

    @Override
    public final Class getViewModelClass() {
        return TermsConditionsViewModel.class;
    }

    @Override
    public final void initViews() {
        // This is the price text passed by the caller under the EXTRA_MONEY key. If the extra is
        // absent, getStringExtra returns null and string concatenation inserts the literal text
        // null into the second paragraph.
        String money = getIntent().getStringExtra("EXTRA_MONEY");
        // Both branches build the same three HTML strings. The flagged overload of Html.fromHtml
        // exists only from API 24, so when this check is false the older single-argument form is
        // used instead.
        if (ViewUtils2.isHtmlFlagsSupported()) {
            Spanned sub = Html.fromHtml("<b>" + getString(R.string.text_name_pro) + "</b> " + getString(R.string.text_terms_subscription), Html.FROM_HTML_MODE_LEGACY);
            getBinding().tvTermsName.setText(sub);
            Spanned p1 = Html.fromHtml(getString(R.string.text_terms_1) + "<b> " + getString(R.string.text_name_pro) + "</b> " + getString(R.string.text_terms_1_1), Html.FROM_HTML_MODE_LEGACY);
            getBinding().tvTerms1.setText(p1);
            // Example: with money "$4.99", the markup is "- <b>NAME</b> TERMS2 <b>$4.99</b>.
            // TERMS2_1", so only the product name and the price render bold.
            Spanned p2 = Html.fromHtml("- <b>" + getString(R.string.text_name_pro) + "</b> " + getString(R.string.text_terms_2) + " <b>" + money + "</b>. " + getString(R.string.text_terms_2_1), Html.FROM_HTML_MODE_LEGACY);
            getBinding().tvTerms2.setText(p2);
        } else {
            Spanned sub = Html.fromHtml("<b>" + getString(R.string.text_name_pro) + "</b> " + getString(R.string.text_terms_subscription));
            getBinding().tvTermsName.setText(sub);
            Spanned p1 = Html.fromHtml(getString(R.string.text_terms_1) + "<b> " + getString(R.string.text_name_pro) + "</b> " + getString(R.string.text_terms_1_1));
            getBinding().tvTerms1.setText(p1);
            Spanned p2 = Html.fromHtml("- <b>" + getString(R.string.text_name_pro) + "</b> " + getString(R.string.text_terms_2) + " <b>" + money + "</b>. " + getString(R.string.text_terms_2_1));
            getBinding().tvTerms2.setText(p2);
        }
    }

    @Override
    public final ViewBinding createBinding() {
        // The layout is inflated without a parent. Its root is cast to LinearLayout for the
        // binding, so that cast fails if the layout's top element is of another type.
        View rootView = getLayoutInflater().inflate(R.layout.activity_terms_conditions, null, false);
        // i always holds the id of the lookup in progress. When a lookup returns null, control
        // falls out of the nested checks with i naming the first missing view.
        int i = R.id.toolbar;
        CustomToolbar toolbar = (CustomToolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
        if (toolbar != null) {
            i = R.id.tvTerms1;
            AppCompatTextView tvTerms1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvTerms1);
            if (tvTerms1 != null) {
                i = R.id.tvTerms2;
                AppCompatTextView tvTerms2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvTerms2);
                if (tvTerms2 != null) {
                    i = R.id.tvTerms3;
                    AppCompatTextView tvTerms3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvTerms3);
                    if (tvTerms3 != null) {
                        i = R.id.tvTerms4;
                        AppCompatTextView tvTerms4 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvTerms4);
                        if (tvTerms4 != null) {
                            i = R.id.tvTerms5;
                            AppCompatTextView tvTerms5 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvTerms5);
                            if (tvTerms5 != null) {
                                i = R.id.tvTerms6;
                                AppCompatTextView tvTerms6 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvTerms6);
                                if (tvTerms6 != null) {
                                    i = R.id.tvTermsName;
                                    AppCompatTextView tvTermsName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvTermsName);
                                    if (tvTermsName != null) {
                                        // All eight ids must resolve before the binding is built.
                                        // The binding receives the root, the toolbar, the first
                                        // two terms views and the name view.
                                        return new ActivityTermsConditionsBinding((LinearLayout) rootView, toolbar, tvTerms1, tvTerms2, tvTermsName);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only after a failed lookup. getResourceName turns the saved id into its
        // resource name for the exception message.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final CustomToolbar getToolbar() {
        // The holder computes the toolbar on the first call and reuses it afterwards. If the value
        // is null, checkNotNullExpressionValue throws rather than returning null to the base
        // activity.
        Object value = toolbarHolder.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (CustomToolbar) value;
    }

    public final Lazy toolbarHolder = LazyKt.lazy(new ActivityValueSupplier(13, this));
    public static final int DEFAULT_CODE = 0;
}
