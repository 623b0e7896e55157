package unnamed;

import android.view.View;

import com.calmedor.photoframe.ui.activities.settings.SettingsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The settings screen's observers, told apart by type: 0 the save path changed (nothing shown
 * here changes), 1 whether a free trial is offered (its row), 2 whether the user is Pro (the Pro
 * block goes away).
 */
public final class SettingsObserver implements Function1<Object, Unit> {
    public final SettingsActivity activity;
    public final int type;

    public SettingsObserver(SettingsActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public Unit invoke(Object value) {
        switch (this.type) {
            case 1:
                activity.getBinding().tvFreeTrial.setVisibility(Boolean.TRUE.equals(value) ? View.VISIBLE : View.GONE);
                break;
            case 2:
                activity.getBinding().clVip.setVisibility(Boolean.TRUE.equals(value) ? View.GONE : View.VISIBLE);
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
