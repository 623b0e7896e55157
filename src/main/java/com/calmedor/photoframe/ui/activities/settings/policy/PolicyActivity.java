/*
 * Displays the policy page in a WebView under a custom toolbar. createBinding checks that the
 * progress bar, toolbar and web view exist, and initViews then starts loading the page, turns on
 * JavaScript, shows the progress bar and installs a PolicyWebViewClient given this activity.
 */
package com.calmedor.photoframe.ui.activities.settings.policy;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import com.calmedor.photoframe.R;
import com.calmedor.photoframe.ui.activities.base.activity.BaseActivity;
import com.calmedor.photoframe.ui.view.toolbar.CustomToolbar;

import androidx.viewbinding.ViewBinding;

import kotlin.Lazy;
import unnamed.ActivityValueSupplier;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import unnamed.ActivityPolicyBinding;
import unnamed.PolicyViewModel;
import unnamed.PolicyWebViewClient;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewUtils2;

public final class PolicyActivity extends BaseActivity<PolicyViewModel, ActivityPolicyBinding> {
    public static final int initialPosition = 0;

    /**
     * Resolved on the first getToolbar call rather than when the activity object is built.
     */
    public final Lazy toolbar = LazyKt.lazy(new ActivityValueSupplier(11, this));

    @Override
    public CustomToolbar getToolbar() {
        Object value = this.toolbar.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (CustomToolbar) value;
    }

    @Override
    public ViewBinding createBinding() {
        View view = this.getLayoutInflater().inflate(R.layout.activity_policy, null, false);
        // Preset to the first lookup's id, so a missing progress bar is reported directly.
        int id = R.id.progressBar;
        ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar);
        if (progressBar != null) {
            CustomToolbar toolbar = (CustomToolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
            if (toolbar != null) {
                WebView webView = (WebView) ViewBindings.findChildViewById(view, R.id.webView);
                if (webView != null) {
                    // Built only when all three views exist, with the inflated root cast to
                    // ConstraintLayout.
                    return new ActivityPolicyBinding((ConstraintLayout) view, progressBar, toolbar, webView);
                }
                id = R.id.webView;
            } else id = R.id.toolbar;
        }

        // The exception names the first view that could not be found, e.g. the web view's id when
        // only that view is absent.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public Class getViewModelClass() {
        return PolicyViewModel.class;
    }

    @Override
    public void initViews() {
        // Loading starts immediately, before JavaScript is enabled and before the custom client is
        // installed.
        getBinding().webView.loadUrl("https://app-docs.example/policy");
        getBinding().webView.getSettings().setJavaScriptEnabled(true);
        var binding = (ActivityPolicyBinding) getBinding();
        ContentLoadingProgressBar progressbar = binding.progressBar;
        Intrinsics.checkNotNullExpressionValue(progressbar, "progressBar");
        ViewUtils2.show(progressbar, null, 3);
        var binding2 = (ActivityPolicyBinding) getBinding();
        PolicyWebViewClient client = new PolicyWebViewClient(3, this);
        binding2.webView.setWebViewClient(client);
    }
}
