package unnamed;

import android.view.KeyEvent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calmedor.photoframe.ui.activities.selected.v17062024.SelectedImageActivity;
import com.calmedor.photoframe.ui.view.mirror.MirrorLibView;

/**
 * The kind value fixes the target's type: 0 is a ViewPager, 1 is SelectedImageActivity, any other
 * value is MirrorLibView. A mismatch fails the cast.
 */
public final class TabSelectionListener implements ExtraTypeMarker {
   public final int kind;
   public final KeyEvent.Callback target;

   public TabSelectionListener(KeyEvent.Callback target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onTabUnselected() {
   }

   @Override
   public final void onTabReselected() {
   }

   @Override
   public final void onTabSelected(com.google.android.material.tabs.b tab) {
      switch(this.kind) {
      case 0:
         ((ViewPager)this.target).setCurrentItem(tab.d);
         return;
      case 1:
         if (tab != null) {
            int position = tab.d;
            SelectedImageActivity activity = (SelectedImageActivity)this.target;
            // The tab position goes through tabItems to that item's own index, which can differ
            // from the position.
            activity.selectTab(((TabItem)activity.tabItems.get(position)).index);
         }

         return;
      default:
         if (tab != null) {
            int position = tab.d;
            MirrorLibView view = (MirrorLibView)this.target;
            // The first tab shows the 2D list and hides the 3D one. Any other tab does the
            // reverse, so one list is visible at a time.
            if (position == 0) {
               RecyclerView recycler2D = (RecyclerView)view.binding.recyclerMirror2D;
               Intrinsics.checkNotNullExpressionValue("recyclerMirror2D", recycler2D);
               ViewAnimations.show(recycler2D, null, 3);
               RecyclerView recycler3D = (RecyclerView)view.binding.recyclerMirror3D;
               Intrinsics.checkNotNullExpressionValue("recyclerMirror3D", recycler3D);
               ViewAnimations.hide(recycler3D, false, 0L, 0, null, 15);
            } else {
               RecyclerView recycler2D = (RecyclerView)view.binding.recyclerMirror2D;
               Intrinsics.checkNotNullExpressionValue("recyclerMirror2D", recycler2D);
               ViewAnimations.hide(recycler2D, false, 0L, 0, null, 15);
               RecyclerView recycler3D = (RecyclerView)view.binding.recyclerMirror3D;
               Intrinsics.checkNotNullExpressionValue("recyclerMirror3D", recycler3D);
               ViewAnimations.show(recycler3D, null, 3);
            }
         }

         return;
      }
   }
}
