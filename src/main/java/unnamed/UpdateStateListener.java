package unnamed;

import com.calmedor.photoframe.R;
import com.calmedor.photoframe.ui.activities.home.MainActivity;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;

/**
 * Follows a flexible in-app update: once it is downloaded, a bar offers to restart the app into
 * the new version (MainActivityClickListener's default branch completes the update).
 */
public final class UpdateStateListener implements InstallStateUpdatedListener {
    public final MainActivity activity;

    public UpdateStateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateUpdate(InstallState state) {
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            Snackbar.make(activity.getRootLayout(), R.string.text_update_downloaded_home, Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.text_restart_home, new MainActivityClickListener(activity, 11))
                    .show();
        }
    }
}
