package unnamed;

import android.content.Intent;

/**
 * Provides an intent.
 */
public interface IntentHost {
    /**
     * Callback with no arguments or result; implementations decide what gets refreshed.
     */
    void refresh();

  Intent getIntent();
}
