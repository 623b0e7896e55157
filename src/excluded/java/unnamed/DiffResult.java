/*
 * Computes the list changes between an old and a new list from a sequence of matching diagonal
 * runs (Snake objects) and reports them to a ListUpdateCallback. The constructor walks the runs
 * from last to first, marking matched items in oldFlags and newFlags and calling findAddition to
 * pair unmatched items as moves. dispatchUpdatesTo then walks the runs in the same reverse order
 * and turns those flags into remove, insert, move and change events through a
 * BatchingListUpdateCallback. removeMatchingItem joins the two halves of a move through a list of
 * PostponedUpdate entries. Both flag arrays must be at least as long as their lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

// Flag entries keep the matching position above the low five flag bits.
public final class DiffResult {
   public final AnimationTask callback;
   public final boolean detectMoves;
   public final List diffSteps;
   /**
    * One entry per item in each array: the low five bits hold 1 for unchanged, 2 for changed, 8 or
    * 4 for a moved item with same or different contents, 16 for the other end of a move, and 0
    * when the item is unmatched.
    */
   public final int[] newFlags;
   public final int[] oldFlags;
   public final int oldSize;
   public final int newSize;

   public DiffResult(AnimationTask callback, ArrayList diffSteps, int[] oldFlags, int[] newFlags) {
      this.diffSteps = diffSteps;
      this.oldFlags = oldFlags;
      this.newFlags = newFlags;
      Arrays.fill(oldFlags, 0);
      Arrays.fill(newFlags, 0);
      this.callback = callback;
      int oldPos = callback.getOldListSize();
      this.oldSize = oldPos;
      int newPos = callback.getNewListSize();
      this.newSize = newPos;
      // Fixed to true here, so unmatched items are always searched for moves.
      this.detectMoves = true;
      Snake first;
      if (diffSteps.isEmpty()) {
         first = null;
      } else {
         first = (Snake) diffSteps.get(0);
      }

      // A zero-size run at the origin is prepended when the first run does not start at (0,0), so
      // the reverse walk also covers items before the first real match.
      if (first == null || first.x != 0 || first.y != 0) {
         Snake root = new Snake();
         root.x = 0;
         root.y = 0;
         root.reverse = false;
         root.size = 0;
         root.removal = false;
         diffSteps.add(0, root);
      }

      // oldPos and newPos start at the list sizes and mark the exclusive ends of the gap after
      // each run. Items in that gap that have no flag yet are passed to findAddition.
      for (int stepIndex = diffSteps.size() - 1; stepIndex >= 0; --stepIndex) {
         Snake step = (Snake) diffSteps.get(stepIndex);
         int endX = step.x + step.size;
         int endY = step.y + step.size;
         if (this.detectMoves) {
            while (oldPos > endX) {
               if (oldFlags[oldPos - 1] == 0) {
                  this.findAddition(oldPos, newPos, stepIndex, false);
               }

               --oldPos;
            }

            while (newPos > endY) {
               if (newFlags[newPos - 1] == 0) {
                  this.findAddition(oldPos, newPos, stepIndex, true);
               }

               --newPos;
            }
         }

         for (int offset = 0; offset < step.size; ++offset) {
            int oldItem = step.x + offset;
            int newItem = step.y + offset;
            int flag;
            if (this.callback.areContentsTheSame(oldItem, newItem)) {
               flag = 1;
            } else {
               flag = 2;
            }

            // Each run item stores its partner index shifted left by five. For example, old item 3
            // matching new item 5 unchanged gives oldFlags[3] = 161 and newFlags[5] = 97.
            oldFlags[oldItem] = newItem << 5 | flag;
            newFlags[newItem] = oldItem << 5 | flag;
         }

         oldPos = step.x;
         newPos = step.y;
      }
   }

   /**
    * Scans from the newest entry for one whose own-list position and removal kind match, and
    * removes it. It then shifts currentPos of every entry queued after it by +1 for a removal
    * match or -1 for an insertion match. Returns null when nothing matches.
    */
   public static PostponedUpdate removeMatchingItem(int position, ArrayList updates, boolean removal) {
      for (int index = updates.size() - 1; index >= 0; --index) {
         PostponedUpdate update = (PostponedUpdate) updates.get(index);
         if (update.posInOwnerList == position && update.removal == removal) {
            updates.remove(index);

            for (; index < updates.size(); ++index) {
               ((PostponedUpdate) updates.get(index)).currentPos += removal ? 1 : -1;
            }

            return update;
         }
      }

      return null;
   }

   /**
    * Wraps a plain callback in BatchingListUpdateCallback unless it already is one, so adjacent
    * events can be merged before dispatchLastEvent flushes them.
    */
   public final void dispatchUpdatesTo(ListUpdateCallback updateCallback) {
      BatchingListUpdateCallback batching;
      if (updateCallback instanceof BatchingListUpdateCallback) {
         batching = (BatchingListUpdateCallback) updateCallback;
      } else {
         batching = new BatchingListUpdateCallback(updateCallback);
      }

      ArrayList postponed = new ArrayList();
      List steps = this.diffSteps;
      int stepIndex = steps.size() - 1;
      int oldEnd = this.oldSize;
      int newEnd = this.newSize;

      // Runs are processed from the end, so each reported position only depends on items before
      // it, which have not been touched yet. oldEnd and newEnd bound the gap after the current
      // run.
      for (; stepIndex >= 0; --stepIndex) {
         Snake step = (Snake) steps.get(stepIndex);
         int size = step.size;
         int endX = step.x + size;
         int endY = step.y + size;
         int[] oldFlags = this.oldFlags;
         boolean detectMoves = this.detectMoves;
         AnimationTask callback = this.callback;
         if (endX < oldEnd) {
            int count = oldEnd - endX;
            if (!detectMoves) {
               batching.onRemoved(endX, count);
            } else {
               // Gap items are visited from the highest position down, so onRemoved(pos, 1) can
               // use the old-list position directly.
               for (int offset = count - 1; offset >= 0; --offset) {
                  int pos = endX + offset;
                  int flags = oldFlags[pos];
                  int flag = flags & 31;
                  if (flag != 0) {
                     if (flag != 4 && flag != 8) {
                        if (flag != 16) {
                           // Flags 1 and 2 are only set inside runs, so any gap flag other than 0,
                           // 4, 8 or 16 is rejected.
                           throw new IllegalStateException(StringUtil.startBuilder("unknown flag for pos ", pos, " ")
                                 .append(Long.toBinaryString(flag)).toString());
                        }

                        // Flag 16 means this old item's partner sits in this or an earlier
                        // new-list gap, which the walk reaches later. The removal is postponed
                        // until that insertion turns it into a move.
                        postponed.add(new PostponedUpdate(pos, true, pos));
                     } else {
                        // Flags 4 and 8 mean the partner insertion was postponed earlier in the
                        // walk. Its entry is taken out, and this item moves to currentPos - 1,
                        // because it leaves a slot before that position. Flag 4 also reports a
                        // change with a null payload.
                        int newPos = flags >> 5;
                        PostponedUpdate update = removeMatchingItem(newPos, postponed, false);
                        batching.onMoved(pos, update.currentPos - 1);
                        if (flag == 4) {
                           int changedPos = update.currentPos - 1;
                           callback.getChangePayload(pos, newPos);
                           batching.onChanged(changedPos, 1, null);
                        }
                     }
                  } else {
                     // An unmatched old item is a plain removal. Every postponed entry sits at or
                     // after it, so each currentPos drops by one.
                     batching.onRemoved(pos, 1);
                     Iterator iterator = postponed.iterator();
                     while (iterator.hasNext()) {
                        ((PostponedUpdate) iterator.next()).currentPos--;
                     }
                  }
               }
            }
         }

         // New-list gap items are inserted at endX, the end of the current run in the list as it
         // now stands. The highest position goes first, so each insertion lands in front of the
         // ones already made.
         if (endY < newEnd) {
            int count = newEnd - endY;
            if (!detectMoves) {
               batching.onInserted(endX, count);
            } else {
               for (int offset = count - 1; offset >= 0; --offset) {
                  int pos = endY + offset;
                  int flags = this.newFlags[pos];
                  int flag = flags & 31;
                  if (flag != 0) {
                     if (flag != 4 && flag != 8) {
                        if (flag != 16) {
                           throw new IllegalStateException(StringUtil.startBuilder("unknown flag for pos ", pos, " ")
                                 .append(Long.toBinaryString(flag)).toString());
                        }

                        // Flag 16 postpones this insertion at endX until its old-list partner,
                        // found later in the walk, is moved into place.
                        postponed.add(new PostponedUpdate(pos, false, endX));
                     } else {
                        int oldPos = flags >> 5;
                        // Flags 4 and 8 take the partner's postponed removal and move that item
                        // from its tracked currentPos to endX. Flag 4 also reports a change there
                        // with a null payload.
                        batching.onMoved(removeMatchingItem(oldPos, postponed, true).currentPos, endX);
                        if (flag == 4) {
                           callback.getChangePayload(oldPos, pos);
                           batching.onChanged(endX, 1, null);
                        }
                     }
                  } else {
                     // A plain insertion shifts every postponed entry one place later.
                     batching.onInserted(endX, 1);
                     Iterator iterator = postponed.iterator();
                     while (iterator.hasNext()) {
                        ((PostponedUpdate) iterator.next()).currentPos++;
                     }
                  }
               }
            }
         }

         // Run items flagged 2 matched by position but changed contents. They are reported at
         // their old-list position, which is still valid because everything before it is
         // untouched.
         for (int offset = size - 1; offset >= 0; --offset) {
            int pos = step.x + offset;
            if ((oldFlags[pos] & 31) == 2) {
               callback.getChangePayload(pos, step.y + offset);
               batching.onChanged(pos, 1, null);
            }
         }

         oldEnd = step.x;
         newEnd = step.y;
      }

      // Flushes whatever event the batching callback is still holding.
      batching.dispatchLastEvent();
   }

   // Searches earlier snakes for an item matching an unmatched position and records the move in both flag arrays.
   public final void findAddition(int oldPos, int newPos, int stepIndex, boolean fromNewList) {
      int searchOld;
      int fixedPos;
      // When fromNewList is true, the target is new item newPos-1 and old positions below oldPos
      // are searched. Otherwise the target is old item oldPos-1 and new positions below newPos are
      // searched.
      if (fromNewList) {
         --newPos;
         searchOld = oldPos;
         fixedPos = newPos;
      } else {
         fixedPos = oldPos - 1;
         searchOld = fixedPos;
      }

      // Resetting the search start to each run's origin skips run items, so only gap items are
      // candidates. The first hit, which has the highest position, wins: the target gets 16 and
      // the partner gets 8 or 4. For example, old 7 matching new 2 with changed contents gives
      // oldFlags[7] = 80 and newFlags[2] = 228. With no hit, both flags stay 0.
      for (; stepIndex >= 0; --stepIndex) {
         Snake step = (Snake) this.diffSteps.get(stepIndex);
         int endX = step.x + step.size;
         int endY = step.y + step.size;
         int[] oldFlags = this.oldFlags;
         int[] newFlags = this.newFlags;
         AnimationTask callback = this.callback;
         if (fromNewList) {
            --searchOld;
            for (; searchOld >= endX; --searchOld) {
               if (callback.areItemsTheSame(searchOld, fixedPos)) {
                  int flag = callback.areContentsTheSame(searchOld, fixedPos) ? 8 : 4;
                  newFlags[fixedPos] = searchOld << 5 | 16;
                  oldFlags[searchOld] = fixedPos << 5 | flag;
                  return;
               }
            }
         } else {
            --newPos;
            for (; newPos >= endY; --newPos) {
               if (callback.areItemsTheSame(fixedPos, newPos)) {
                  int flag = callback.areContentsTheSame(fixedPos, newPos) ? 8 : 4;
                  int oldItem = oldPos - 1;
                  oldFlags[oldItem] = newPos << 5 | 16;
                  newFlags[newPos] = oldItem << 5 | flag;
                  return;
               }
            }
         }

         searchOld = step.x;
         newPos = step.y;
      }
   }
}
