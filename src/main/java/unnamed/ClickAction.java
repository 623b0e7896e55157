package unnamed;

import android.view.View;

import com.calmedor.photoframe.ui.activities.settings.qa.view.TextQAView;
import com.calmedor.photoframe.ui.view.background.BorderStyleLibView;

/**
 * One click listener class shared by several views, told apart by type; the target is the view
 * or screen the branch casts to. 7: a Q&A item's arrow opens or closes its answer (TextQAView);
 * 10 and 17: the border-style panel's (BorderStyleLibView) and template panel's (TemplateLibView)
 * done buttons. The other types (6 camera cell, 12 item bar, 19 filter done) join here as
 * their views come into the build.
 */
public final class ClickAction implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ClickAction(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 7: {
                TextQAView textQAView = (TextQAView) this.target;
                textQAView.setExtend(!textQAView.getExtend());
                return;
            }
            case 10: {
                // The border-style panel's done button (BorderStyleLibView) closes the panel; the
                // editor gets its toolbar back and leaves the border mode.
                BorderStyleLibView panel = (BorderStyleLibView) this.target;
                panel.setVisibility(View.GONE);
                if (panel.onChangeBorderListener instanceof EditViewListener) {
                    EditViewListener editor = (EditViewListener) panel.onChangeBorderListener;
                    editor.activity.setToolbarVisible(true);
                    editor.activity.getTemplateView().setEditMode(0);
                }
                return;
            }
            case 17:
                // The template panel's done button closes the panel, as the border page's does.
                ((View) this.target).setVisibility(View.GONE);
                return;
            default:
                throw new IllegalStateException("ClickAction type " + this.type + " is not in the build yet");
        }
    }
}
