/*
 * Turns a Boolean result into a background change for an edit activity and a chosen pattern. On
 * true, the activity's freeStyleParams take the pattern's id, path and type; on false, the
 * activity falls back to its default background. Every caseId runs the same steps.
 */
package unnamed;

import com.calmedor.photoframe.ui.activities.base.activity.BaseEditActivity;

public final class PatternCallback implements ValueCallback {
    public final int caseId;
    public final BaseEditActivity activity;
    public final PatternItem patternItem;

    /**
     * The arguments come in a different order from the fields: activity, then pattern, then
     * caseId.
     */
    public PatternCallback(BaseEditActivity activity, PatternItem patternItem, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
        this.patternItem = patternItem;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        PatternItem patternItem = this.patternItem;
        BaseEditActivity activity = this.activity;
        switch (caseId) {
            case 0: {
                boolean booleanValue = (Boolean) value;
                int defaultEditMode = BaseEditActivity.DEFAULT_EDIT_MODE;
                NullChecks.checkParameter("", activity);
                NullChecks.checkParameter("$patternItem", patternItem);
                if (booleanValue) {
                    // Only the id, path and type come from the pattern; the other arguments are
                    // fixed.
                    FreeStyleParams.updateBackground(activity.freeStyleParams, null, patternItem.id, patternItem.path, null, 0, patternItem.type, 25);
                } else {
                    activity.resetBackgroundDefault();
                }
                return unit;
            }
            default: {
                boolean booleanValue = (Boolean) value;
                int defaultEditMode = BaseEditActivity.DEFAULT_EDIT_MODE;
                NullChecks.checkParameter("", activity);
                NullChecks.checkParameter("$patternItem", patternItem);
                if (booleanValue) {
                    FreeStyleParams.updateBackground(activity.freeStyleParams, null, patternItem.id, patternItem.path, null, 0, patternItem.type, 25);
                } else {
                    activity.resetBackgroundDefault();
                }
                return unit;
            }
        }
    }
}
