package unnamed;

import androidx.core.widget.ContentLoadingProgressBar;

/** Posted to a progress bar: type 3 shows it, type 2 hides it (ContentLoadingProgressBar's own delays apply). */
public final class ProgressBarRunnable implements Runnable {
    public final ContentLoadingProgressBar bar;
    public final int type;

    public ProgressBarRunnable(ContentLoadingProgressBar bar, int type) {
        this.bar = bar;
        this.type = type;
    }

    @Override
    public void run() {
        if (type == 3) {
            bar.show();
        } else {
            bar.hide();
        }
    }
}
