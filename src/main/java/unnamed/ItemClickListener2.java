package unnamed;

import android.content.Context;

import com.calmedor.photoframe.ui.view.background.PatternLibView;

import kotlin.Unit;

/**
 * Runs one of several callbacks, chosen by {@code caseId}. Case 6, a tap in the background panel's
 * main list, of the first-commit class (src/excluded/java/unnamed/ItemClickListener2.java, whose
 * other cases belong to the shop, collage and sticker screens).
 */
public final class ItemClickListener2 implements ValueCallback {
    public final int caseId;
    public final Object target;
    public final Object payload;

    public ItemClickListener2(int caseId, Object target, Object payload) {
        this.caseId = caseId;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        Object payload = this.payload;
        Object target = this.target;
        switch (caseId) {
            case 6:
                ((PatternLibView) target).onPatternItemClick((Context) payload, (PatternItem) value);
                return unit;
        }
        return unit;
    }
}
