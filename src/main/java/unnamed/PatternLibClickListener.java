/*
 * Click handler bound to a PatternLibView whose int mode picks the action: 0 goes back, 1 shows
 * and notifies the blur background view, 2 shows the main panel, and any other value opens
 * MiniShopActivity with IS_STICKER set to false. Mode 1 and the default branch act through the
 * view's selectedPatternListener, which is cast to EditPatternCallback and skipped when it is
 * null. The clicked View argument is ignored; every action targets the stored PatternLibView.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.view.View;

import com.calmedor.photoframe.ui.activities.shop.mini.MiniShopActivity;
import com.calmedor.photoframe.ui.view.background.BlurBackgroundLibView;
import com.calmedor.photoframe.ui.view.background.PatternLibView;

public final class PatternLibClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, so each listener instance performs a single action.
     */
    public final int mode;
    public final PatternLibView view;

    public PatternLibClickListener(PatternLibView patternLibView, int mode) {
        this.mode = mode;
        this.view = patternLibView;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        PatternLibView patternLibView = this.view;
        switch (mode) {
            case 0:
                int defaultValue0 = PatternLibView.DEFAULT_VALUE;
                // Each branch checks that the stored view is non-null before it uses it.
                Intrinsics.checkNotNullParameter(patternLibView, "this$0");
                patternLibView.handleBack();
                return;
            case 1:
                int defaultValue1 = PatternLibView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(patternLibView, "this$0");
                PatternLibBinding patternLibBinding = patternLibView.binding;
                BlurBackgroundLibView blurBackgroundLibView = (BlurBackgroundLibView) patternLibBinding.blurBackgroundLibView;
                Intrinsics.checkNotNullExpressionValue(blurBackgroundLibView, "blurBackgroundLibView");
                // The blur view is shown before notifySelection() is called on it.
                ViewUtils2.show(blurBackgroundLibView, null, 3);
                ((BlurBackgroundLibView) patternLibBinding.blurBackgroundLibView).notifySelection();
                PatternSelectListener patternSelectListener = patternLibView.selectedPatternListener;
                // Without a listener the blur view is still shown and notified; only the state
                // update is skipped.
                if (patternSelectListener != null) {
                    ((EditPatternCallback) patternSelectListener).updateState(false);
                    return;
                }
                return;
            case 2:
                int defaultValue2 = PatternLibView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(patternLibView, "this$0");
                patternLibView.showMainPanel();
                return;
            default:
                int defaultValue3 = PatternLibView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(patternLibView, "this$0");
                PatternSelectListener patternSelectListener2 = patternLibView.selectedPatternListener;
                // With no listener nothing is launched, so the shop cannot open until a listener
                // is attached.
                if (patternSelectListener2 != null) {
                    // The cast assumes the listener is an EditPatternCallback; any other
                    // PatternSelectListener throws ClassCastException here.
                    EditPatternCallback editPatternCallback = (EditPatternCallback) patternSelectListener2;
                    Intent intent = new Intent(patternLibView.getContext(), MiniShopActivity.class);
                    intent.putExtra("IS_STICKER", false);
                    // The Intent is built from the view's context and launched through the
                    // callback's getCropLauncher() rather than started directly.
                    editPatternCallback.getCropLauncher().launch(intent);
                    return;
                }
                return;
        }
    }
}
