package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.calmedor.photoframe.model.CollageData;
import com.calmedor.photoframe.ui.activities.shop.mini.MiniShopActivity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The mini shop's observers: 0 data, 1 unlock state, 2 loading, 3 the chosen pack (the screen
 * returns it to the editor: RESULT_OK with BUNDLE_COLLAGE_DATA), 4 media selection, 5 download
 * state, 6 unlock state. A purchase (BillingViewModel) closes the purchase panel.
 */
public final class ShopObserver implements Function1<Object, Unit> {
    public final MiniShopActivity activity;
    public final int kind;

    public ShopObserver(MiniShopActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        if (kind == 3 && value instanceof CollageData) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("KEY_COLLAGE_DATA", (CollageData) value);
            Intent data = new Intent();
            data.putExtra("BUNDLE_COLLAGE_DATA", bundle);
            activity.setResult(Activity.RESULT_OK, data);
            activity.finish();
        } else if (value instanceof Pair && Boolean.TRUE.equals(((Pair<?, ?>) value).getFirst())) {
            activity.setTopContainerVisible(false);
            activity.getShopViewModel().refreshEvents.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
