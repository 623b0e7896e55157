/*
 * Runnable with two jobs for one RecyclerView, chosen by kind. Kind 0 checks the view's flags and
 * then requests a layout, sets h0 or calls m(). Any other kind starts the pending animations of
 * the view's DefaultRecyclerAnimator and then clears V0. The animation path empties four pending
 * lists in a fixed order: removals start at once, moves and changes wait for removals, and
 * additions wait for all of them. Each batch is posted to one of its views' animation timeline.
 */
package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.WeakHashMap;

public final class AnimatorRunnable implements Runnable {
    /**
     * 0 selects the layout check; any other value selects the animation run.
     */
    public final int kind;
    public final RecyclerView recyclerView;

    @Override
    public final void run() {
        int kind = this.kind;
        RecyclerView recyclerView = this.recyclerView;
        switch (kind) {
            case 0:
                // Nothing happens unless f0 is set and the view has no layout already requested.
                if (recyclerView.f0 && !recyclerView.isLayoutRequested()) {
                    // Three outcomes are tested in order. With d0 false a new layout is requested.
                    // Otherwise, with i0 set, only h0 is raised. Otherwise m() runs directly.
                    if (!recyclerView.d0) {
                        recyclerView.requestLayout();
                        return;
                    } else if (recyclerView.i0) {
                        recyclerView.h0 = true;
                        return;
                    } else {
                        recyclerView.m();
                        return;
                    }
                } else {
                    return;
                }
            default:
                // A null animator skips the animation work but still reaches the V0 reset below.
                RecyclerItemAnimator itemAnimator = recyclerView.x0;
                if (itemAnimator != null) {
                    // The cast assumes the animator is a DefaultRecyclerAnimator; any other
                    // RecyclerItemAnimator makes it throw ClassCastException.
                    DefaultRecyclerAnimator animator = (DefaultRecyclerAnimator) itemAnimator;
                    ArrayList removals = animator.pendingRemovals;
                    boolean hasRemovals = !removals.isEmpty();
                    ArrayList moves = animator.pendingMoves;
                    boolean hasMoves = !moves.isEmpty();
                    ArrayList changes = animator.pendingChanges;
                    boolean hasChanges = !changes.isEmpty();
                    ArrayList additions = animator.pendingAdditions;
                    boolean hasAdditions = !additions.isEmpty();
                    // All four flags are read before any list is cleared, because later steps use
                    // them to pick delays after their lists are already empty.
                    if (hasRemovals || hasMoves || hasAdditions || hasChanges) {
                        long removeDuration = animator.removeDuration;
                        Iterator iterator = removals.iterator();
                        while (iterator.hasNext()) {
                            androidx.recyclerview.widget.n holder = (androidx.recyclerview.widget.n) iterator.next();
                            View itemView = holder.a;
                            ViewPropertyAnimator propertyAnimator = itemView.animate();
                            // Each removed holder is recorded in removeAnimations before its fade
                            // to alpha 0 over removeDuration starts.
                            animator.removeAnimations.add(holder);
                            propertyAnimator.setDuration(removeDuration).alpha(0.0f).setListener(new RemoveAnimationListener(animator, holder, propertyAnimator, itemView)).start();
                        }
                        // Cleared after the loop, not inside it, because removing from an
                        // ArrayList while iterating it would fail.
                        removals.clear();
                        if (hasMoves) {
                            // Moves are copied into a fresh batch, which is kept in movesList, and
                            // the pending list is then cleared. Moves queued later therefore form
                            // a separate batch, while this runnable works on its copy.
                            ArrayList moveBatch = new ArrayList();
                            moveBatch.addAll(moves);
                            animator.movesList.add(moveBatch);
                            moves.clear();
                            PendingAnimationRunnable moveRunnable = new PendingAnimationRunnable(0, animator, moveBatch);
                            // With removals running, moves wait removeDuration; without removals
                            // they start now. The batch's first view is used for posting, and it
                            // exists because hasMoves means the batch is non-empty.
                            if (hasRemovals) {
                                View moveView = ((MoveInfo) moveBatch.get(0)).holder.a;
                                WeakHashMap viewMap = ViewCompatStore.viewMap;
                                moveView.postOnAnimationDelayed(moveRunnable, removeDuration);
                            } else {
                                moveRunnable.run();
                            }
                        }
                        // Changes follow the same batch pattern with runnable kind 1 and wait only
                        // for removals.
                        if (hasChanges) {
                            ArrayList changeBatch = new ArrayList();
                            changeBatch.addAll(changes);
                            animator.changesList.add(changeBatch);
                            changes.clear();
                            PendingAnimationRunnable changeRunnable = new PendingAnimationRunnable(1, animator, changeBatch);
                            if (hasRemovals) {
                                View changeView = ((ChangeInfo) changeBatch.get(0)).holder.a;
                                WeakHashMap viewMap2 = ViewCompatStore.viewMap;
                                changeView.postOnAnimationDelayed(changeRunnable, removeDuration);
                            } else {
                                changeRunnable.run();
                            }
                        }
                        if (hasAdditions) {
                            ArrayList additionBatch = new ArrayList();
                            additionBatch.addAll(additions);
                            animator.additionsList.add(additionBatch);
                            additions.clear();
                            PendingAnimationRunnable additionRunnable = new PendingAnimationRunnable(2, animator, additionBatch);
                            // Additions start at once only when nothing else was pending.
                            if (hasRemovals || hasMoves || hasChanges) {
                                // The delay is the longer of the move and change durations plus
                                // the removal duration. With all three present, moveDuration 250,
                                // changeDuration 300 and removeDuration 120 give max(250, 300) +
                                // 120 = 420 ms. With only removals the delay is 0 + 120 = 120.
                                long delay = Math.max(hasMoves ? animator.moveDuration : 0, hasChanges ? animator.changeDuration : 0) + (hasRemovals ? removeDuration : 0);
                                View additionView = ((androidx.recyclerview.widget.n) additionBatch.get(0)).a;
                                WeakHashMap viewMap3 = ViewCompatStore.viewMap;
                                additionView.postOnAnimationDelayed(additionRunnable, delay);
                            } else {
                                additionRunnable.run();
                            }
                        }
                    }
                }
                // V0 is cleared for every kind other than 0, whether or not an animator existed or
                // anything was pending.
                recyclerView.V0 = false;
                return;
        }
    }

    public AnimatorRunnable(int kind, RecyclerView recyclerView) {
        this.kind = kind;
        this.recyclerView = recyclerView;
    }
}
