package unnamed;

import android.view.View;

/** Takes clicks on a help page so that they do not reach the screen under it. */
public final class HelpClickListener implements View.OnClickListener {
    public final int kind;

    public HelpClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
    }
}
