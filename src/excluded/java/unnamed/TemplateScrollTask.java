/*
 * A Runnable posted for a TemplateLibView. When run, it passes the stored position to e0 on the
 * view's RecyclerView from its binding.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.calmedor.photoframe.ui.view.template.TemplateLibView;

public final class TemplateScrollTask implements Runnable {

	public final TemplateLibView templateLibView;

	/**
	 * Picks the branch in run. Both branches make the same call, so the value does not change what
	 * happens.
	 */
	public final int mode;

	public final int position;

	public TemplateScrollTask(TemplateLibView templateLibView, int i, int i2) {
		this.mode = i2;
		this.templateLibView = templateLibView;
		this.position = i;
	}

	@Override
	public final void run() {
		int i = this.mode;
		int i2 = this.position;
		TemplateLibView templateLibView = this.templateLibView;
		switch (i) {
			case 0: {
				int viewType = TemplateLibView.VIEW_TYPE;
				Intrinsics.checkNotNullParameter("this$0", templateLibView);
				((RecyclerView) templateLibView.binding.recyclerView).e0(i2);
				return;
			}
			default: {
				int viewType = TemplateLibView.VIEW_TYPE;
				Intrinsics.checkNotNullParameter("this$0", templateLibView);
				((RecyclerView) templateLibView.binding.recyclerView).e0(i2);
				return;
			}
		}
	}
}
