/*
 * Click handler for AdjustFragment buttons, with one class serving all of them and the
 * constructor's mode choosing the branch. Every branch checks that target is non-null. The option
 * branches also require a non-null clicked view, select that view on the fragment, then pass the
 * matching adjustment from target.inputSource to applyState. The reset branch works on the
 * fragment's current item instead.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class ClickListener2 implements View.OnClickListener {
	public final int mode;
	@NonNull
	public final AdjustFragment target;

	@Override
	public final void onClick(@Nullable View view) {
		int mode = this.mode;
		AdjustFragment target = this.target;

		// Mode 0 is the reset action. Every other mode selects the clicked option and applies the
		// adjustment its button names: 1 brightness, 2 contrast, 3 saturation, 4 sharpness, 5
		// vignette, 6 hue, 7 exposure, and any other value white balance (temperature).
		switch (mode) {
			case 0: {
				// reading this static field triggers AdjustFragment's static initialization
				int marker = AdjustFragment.DEFAULT_TAB;
				Intrinsics.checkNotNullParameter(target, "this$0");
				ProgressAnimator item = target.currentItem;
				// With no current item the click does nothing; otherwise applyState receives the
				// item after its reset.
				if (item != null) {
					item.reset();
					target.applyState(item);
					ImageView resetButton = (ImageView) target.resetButton.getValue();
					// currentItem is read again after the reset. INVISIBLE hides
					// the button while keeping its space in the layout.
					ProgressAnimator current = target.currentItem;
					// A null current item also leaves the button visible.
					resetButton.setVisibility(current != null && current.isAtTarget() ? View.INVISIBLE : View.VISIBLE);
					// bindingHelper is optional and runs only when set, after the visibility
					// update.
					Action edit = target.bindingHelper;
					if (edit != null)
						edit.invoke();
				}
				break;
			}

			case 1: {
				int marker = AdjustFragment.DEFAULT_TAB;
				Intrinsics.checkNotNullParameter(target, "this$0");
				// A null view throws NullPointerException here, before selectOption runs.
				Intrinsics.checkNotNull(view);
				target.selectOption(view);
				target.applyState(target.inputSource.brightness());
				break;
			}

			case 2: {
				int marker = AdjustFragment.DEFAULT_TAB;
				Intrinsics.checkNotNullParameter(target, "this$0");
				Intrinsics.checkNotNull(view);
				target.selectOption(view);
				target.applyState(target.inputSource.contrast());
				break;
			}

			case 3: {
				int marker = AdjustFragment.DEFAULT_TAB;
				Intrinsics.checkNotNullParameter(target, "this$0");
				Intrinsics.checkNotNull(view);
				target.selectOption(view);
				target.applyState(target.inputSource.saturation());
				break;
			}

			case 4: {
				int marker = AdjustFragment.DEFAULT_TAB;
				Intrinsics.checkNotNullParameter(target, "this$0");
				Intrinsics.checkNotNull(view);
				target.selectOption(view);
				target.applyState(target.inputSource.sharpness());
				break;
			}

			case 5: {
				int marker = AdjustFragment.DEFAULT_TAB;
				Intrinsics.checkNotNullParameter(target, "this$0");
				Intrinsics.checkNotNull(view);
				target.selectOption(view);
				target.applyState(target.inputSource.vignette());
				break;
			}

			case 6: {
				int marker = AdjustFragment.DEFAULT_TAB;
				Intrinsics.checkNotNullParameter(target, "this$0");
				Intrinsics.checkNotNull(view);
				target.selectOption(view);
				target.applyState(target.inputSource.hue());
				break;
			}

			case 7: {
				int marker = AdjustFragment.DEFAULT_TAB;
				Intrinsics.checkNotNullParameter(target, "this$0");
				Intrinsics.checkNotNull(view);
				target.selectOption(view);
				target.applyState(target.inputSource.exposure());
				break;
			}

			// Any mode outside 0 through 7 lands here, so an unexpected mode applies temperature
			// rather than failing.
			default: {
				int marker = AdjustFragment.DEFAULT_TAB;
				Intrinsics.checkNotNullParameter(target, "this$0");
				Intrinsics.checkNotNull(view);
				target.selectOption(view);
				target.applyState(target.inputSource.temperature());
				break;
			}
		}

	}

	/**
	 * mode is fixed per instance, so each button needs its own listener.
	 */
	public ClickListener2(@NonNull AdjustFragment target, int mode) {
		this.mode = mode;
		this.target = target;
	}
}
