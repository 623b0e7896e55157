/*
 * Relays a TabLayout selection to one of three targets chosen by kind. Kind 0 moves a ViewPager to
 * the tab's position. Kind 1 makes an activity select the index stored in its tab item at that
 * position. Any other kind switches a mirror view between its 2D and 3D RecyclerViews. Unselect
 * and reselect events do nothing.
 */
package unnamed;

import android.view.KeyEvent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.calmedor.photoframe.ui.activities.selected.v17062024.SelectedImageActivity;
import com.calmedor.photoframe.ui.view.mirror.MirrorLibView;

public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
   public final int kind;
   /**
    * Cast on each selection to the type its kind expects, so a mismatched target fails with
    * ClassCastException.
    */
   public final KeyEvent.Callback target;

   public TabSelectionListener(KeyEvent.Callback target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onTabUnselected(TabLayout.Tab tab) {
   }

   @Override
   public final void onTabReselected(TabLayout.Tab tab) {
   }

   @Override
   public final void onTabSelected(TabLayout.Tab tab) {
      switch(this.kind) {
      // Kind 0 needs a non-null tab, since its position is read without a check.
      case 0:
         ((ViewPager)this.target).setCurrentItem(tab.getPosition());
         return;
      case 1:
         if (tab != null) {
            int position = tab.getPosition();
            SelectedImageActivity activity = (SelectedImageActivity)this.target;
            // The tab position indexes getTabItems, and that item's own index is what gets passed
            // on, so tab order and selected index can differ.
            activity.selectTab(((TabItem)activity.getTabItems().get(position)).getIndex());
         }

         return;
      default:
         if (tab != null) {
            int position = tab.getPosition();
            MirrorLibView view = (MirrorLibView)this.target;
            // Position 0 shows the 2D list and hides the 3D list, and every other position does
            // the reverse.
            if (position == 0) {
               RecyclerView recycler2D = (RecyclerView)view.binding.recyclerMirror2D;
               ViewUtils2.show(recycler2D, null, 3);
               RecyclerView recycler3D = (RecyclerView)view.binding.recyclerMirror3D;
               ViewUtils2.hide(recycler3D, false, 0L, 0, null, 15);
            } else {
               RecyclerView recycler2D = (RecyclerView)view.binding.recyclerMirror2D;
               ViewUtils2.hide(recycler2D, false, 0L, 0, null, 15);
               RecyclerView recycler3D = (RecyclerView)view.binding.recyclerMirror3D;
               ViewUtils2.show(recycler3D, null, 3);
            }
         }

         return;
      }
   }
}
