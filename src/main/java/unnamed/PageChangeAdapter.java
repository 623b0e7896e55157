/*
 * Adapts ViewPager2 page events to one of three behaviors chosen by mode. Mode 0 refreshes a
 * PagerIndicator when the scroll state or selection changes, mode 1 forwards every event to a list
 * of callbacks, and mode 2 follows a SlideShowActivity's current page. target's type must match
 * mode, because each branch casts it.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import com.calmedor.photoframe.ui.activities.slideshow.SlideShowActivity;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;

public final class PageChangeAdapter extends ViewPager2.OnPageChangeCallback {
   /**
    * Picks the branch in each callback; in onPageSelected, any value other than 0 or 1 behaves
    * like 2.
    */
   public final int mode;
   public final Object target;

   public PageChangeAdapter(int mode, Object target) {
      this.mode = mode;
      this.target = target;
   }

   @Override
   public void onPageScrollStateChanged(int state) {
      int mode = this.mode;
      Object target = this.target;
      switch (mode) {
         case 0 -> ((PagerIndicator)target).update(false);
         case 1 -> {
            try {
               // Changing the list from inside a listener makes the iterator fail, and that error
               // is rethrown as IllegalStateException with the original cause.
               Iterator iterator = ((List<ViewPager2.OnPageChangeCallback>)target).iterator();

               while (iterator.hasNext()) {
                  ViewPager2.OnPageChangeCallback listener = (ViewPager2.OnPageChangeCallback) iterator.next();
                  listener.onPageScrollStateChanged(state);
               }
            } catch (ConcurrentModificationException e) {
               throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
            }
         }
         default -> {}
      }
   }

   @Override
   public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      int mode = this.mode;
      Object target = this.target;
      // Mode 0 has no branch here, so scrolling alone does not refresh the indicator.
      switch (mode) {
        case 1 -> {
            try {
               Iterator iterator = ((List<ViewPager2.OnPageChangeCallback>)target).iterator();

               while (iterator.hasNext()) {
                  ViewPager2.OnPageChangeCallback listener = (ViewPager2.OnPageChangeCallback) iterator.next();
                  listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
               }
            } catch (ConcurrentModificationException e) {
               throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
            }
         }
         case 2 -> {
            // A position at or past the end of imagePaths finishes the activity: with 5 paths,
            // position 5 ends the show, while positions 0 to 4 update currentPath.
            if (position >= ((SlideShowActivity)target).imagePaths.size()) {
               ((SlideShowActivity)target).finishWithResult();
            } else {
               ((SlideShowActivity)target).currentPath = ((SlideShowActivity)target).imagePaths.get(position);
            }
         }
         default -> {}
      }

   }

   @Override
   public void onPageSelected(int position) {
      int mode = this.mode;
      Object target = this.target;
      switch (mode) {
         case 0 -> ((PagerIndicator)target).update(false);
         case 1 -> {
            try {
               Iterator iterator = ((List<ViewPager2.OnPageChangeCallback>)target).iterator();

               while (iterator.hasNext()) {
                  ViewPager2.OnPageChangeCallback listener = (ViewPager2.OnPageChangeCallback) iterator.next();
                  listener.onPageSelected(position);
               }
            } catch (ConcurrentModificationException e) {
               throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
            }
         }
         // The default covers mode 2 and any unknown mode, so target must be a SlideShowActivity
         // here.
         default -> ((SlideShowActivity)target).currentPosition = position;
      }

   }

   /**
    * Makes a mode 1 dispatcher over a new, empty list with initial capacity 3; that list is
    * reachable through target.
    */
   public PageChangeAdapter() {
      this.mode = 1;
      this.target = new ArrayList(3);
   }
}
