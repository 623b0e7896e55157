/*
 * Handles three kinds of click for FreeStyleActivity, chosen by kind: 0 finishes editing, 1 loads
 * content, and any other value shuffles the sticker arrangement. A shuffle uses
 * activity.initialPoint as memory, with x holding the sticker count and y the last chosen
 * arrangement. It builds a new sticker list through AppUtils.createFeatureList, gives it to the
 * template view, and then hides the shuffle note once and saves that choice in preferences.
 */
package unnamed;

import android.animation.Animator;
import android.graphics.Point;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.calmedor.photoframe.ui.activities.edit.freestyle.FreeStyleActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class FreeStyleClickListener implements View.OnClickListener {
    public final FreeStyleActivity activity;
    public final int kind;

    public FreeStyleClickListener(FreeStyleActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0: {
                int startIndex = FreeStyleActivity.STABILITY;
                // Throws if the activity is null before any work is done.
                Intrinsics.checkNotNullParameter(this.activity, "");
                this.activity.finishEditing();
                return;
            }
            case 1: {
                int startIndex = FreeStyleActivity.STABILITY;
                Intrinsics.checkNotNullParameter(this.activity, "");
                this.activity.loadContent();
                return;
            }
            default: {
                int startIndex = FreeStyleActivity.STABILITY;
                Intrinsics.checkNotNullParameter(this.activity, "");
                int stickerCount = ((ActivityFreeStyleBinding) this.activity.getBinding()).templateViewFreeStyle.getStickerFreeStyleCount();
                Point point = this.activity.initialPoint;
                // The remembered choice applies only to the same sticker count: with point (3, 2)
                // and 4 stickers, y becomes -1, while with 3 stickers, 2 is passed on.
                if (point.x != stickerCount) {
                    point.y = -1;
                }
                ActivityFreeStyleBinding binding = (ActivityFreeStyleBinding) this.activity.getBinding();
                // The callback writes the new count and choice back into the shared Point, which
                // the next shuffle click reads.
                ArrayList stickerList = AppUtils.createFeatureList(stickerCount,
                        point.y, chosen -> {
                            // The arrangement shown now is not picked again for this many photos.
                            point.set(stickerCount, (Integer) chosen);
                            return kotlin.Unit.INSTANCE;
                        });
                binding.templateViewFreeStyle.getSView().setStickerList(stickerList);
                View tvNoteShuffle = ((ActivityFreeStyleBinding) this.activity.getBinding()).tvNoteShuffle;
                Intrinsics.checkNotNullExpressionValue(tvNoteShuffle, "tvNoteShuffle");
                // Only a visible note triggers the cancel, hide and preference write, so later
                // shuffles skip this block.
                if (tvNoteShuffle.getVisibility() == View.VISIBLE) {
                    // A running note animation is cancelled first so it does not fight the hide
                    // animation.
                    Animator animator = this.activity.noteAnimator;
                    if (animator != null) {
                        animator.cancel();
                    }
                    AppCompatTextView noteView = ((ActivityFreeStyleBinding) this.activity.getBinding()).tvNoteShuffle;
                    Intrinsics.checkNotNullExpressionValue(noteView, "tvNoteShuffle");
                    ViewUtils2.animateVisibility(noteView, false, 0L, 0, null, 15);
                    // Saving false under KEY_IS_SHOW_NOTE_SHUFFLE records that the note has been
                    // dismissed.
                    PrefsHelper.putBoolean(PreferenceStore.getInstance(this.activity).preferences,
                            "KEY_IS_SHOW_NOTE_SHUFFLE",
                            false);
                }
                return;
            }
        }
    }
}
