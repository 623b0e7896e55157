package unnamed;

import com.calmedor.photoframe.ui.activities.settings.language.LanguageActivity;

/**
 * First run of the language screen: the progress shows while the native ad has its moment; then
 * the toolbar's Done action appears and the progress goes.
 */
public final class NativeAdLoader extends PausableTask {
    /** How long the Done action waits on the first run. */
    public static final long DELAY_MS = 2000L;
    public final LanguageActivity activity;

    public NativeAdLoader(LanguageActivity activity) {
        this.activity = activity;
    }

    public final void start() {
        ((ActivityLanguageBinding) activity.getBinding()).progressBar.show();
        start(DELAY_MS);
    }

    @Override
    public void onFinish() {
        if (activity.isFinishing()) {
            return;
        }
        ActivityLanguageBinding binding = (ActivityLanguageBinding) activity.getBinding();
        binding.toolbar.setShowTvAction(true);
        binding.progressBar.hide();
    }
}
