package unnamed;

import android.view.View;

/**
 * Takes clicks and does nothing with them, so they do not reach the views underneath (a progress
 * bar over the editor, a panel's background). The type only names the place it is used.
 */
public final class NoOpClickListener implements View.OnClickListener {
    public final int type;

    public NoOpClickListener(int type) {
        this.type = type;
    }

    @Override
    public void onClick(View view) {
    }
}
