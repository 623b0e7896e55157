package unnamed;

import com.calmedor.photoframe.ui.activities.base.activity.BaseEditSmallActivity;

/** The editor's bottom menu: hands the tapped entry to the screen (kind 0: BaseEditSmallActivity.onEditItemSelected). */
public final class SelectedEditItemListener implements OnEditItemSelectedListener {
    public final BaseEditSmallActivity activity;
    public final int kind;

    public SelectedEditItemListener(BaseEditSmallActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onEditItemSelected(BottomMenuItem editItem, int position) {
        activity.onEditItemSelected(editItem, position);
    }
}
