/*
 * Shows frame categories as tabs over a ViewPager2, with a banner ad container and a toolbar.
 * initView fetches the activity-scoped EditUiState, loads the banner, registers FrameObserver
 * instances in modes 0 to 4 on the category, frame, loading and showAllFrames data and on the tab
 * layout, and attaches a CategoryPagerAdapter over the frameCategories list. When opened with a
 * frame_category_id argument, an extra observer moves the pager to that category once it shows up,
 * then removes itself. The AdView follows the fragment's resume, pause and destroy callbacks, and
 * a change in purchase state reported to onInAppChanged can empty the ad container.
 */
package unnamed;

import android.os.BaseBundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.AdView;
import com.calmedor.photoframe.api.model.frame.FrameCategory;
import com.calmedor.photoframe.ui.view.tablayout.CustomTabLayoutView;
import com.calmedor.photoframe.ui.view.toolbar.CustomToolbar;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class FrameListFragment extends BaseFragment2<EditViewModel3, ViewPagerBinding> {
   public static final int DEFAULT_PAGE = 0;
   /**
    * Resolved on first use through an ActivityValueSupplier in mode 6; getProgressBar reads it
    * from here.
    */
   public final kotlin.Lazy progressBarLazy = LazyKt.lazy(new ActivityValueSupplier(6, this));
   public CategoryPagerAdapter frameAdapter;
   /**
    * The one category list shared by the pager adapter, the tab titles and the category-selection
    * observer in initView.
    */
   public final ArrayList frameCategories = new ArrayList();
   /**
    * Stays null when initView runs without an activity, so every lifecycle method checks it before
    * use.
    */
   public AdView adView;
   public androidx.appcompat.app.AlertDialog dialog;
   /** The editor's screen state (one per activity), shared with the frame pages. */
   public EditUiState uiState;

   public FrameListFragment() {

   }

   @Override
   public final void initView() {
      super.initView();
      FragmentActivity activity = this.getActivity();
      // Without an activity, no ad is loaded and uiState stays null, which also skips the
      // showAllFrames observer at the end.
      if (activity != null) {
         this.uiState = new ViewModelProvider(activity).get(EditUiState.class);
         FrameLayout adsContainer = ((ViewPagerBinding)this.getBindingView()).flAdsFrameList;
         Intrinsics.checkNotNullExpressionValue(adsContainer, "flAdsFrameList");
         // The pro flag from PhotoFramePrefs is passed to the banner loader, and the returned
         // AdView is kept for the resume, pause and destroy calls below.
         this.adView = AppHelpers.loadBannerAdWithDefaults(activity, adsContainer, PhotoFramePrefs.get(activity).isPro(), false, false);
      }

      EditViewModel3 viewModel = (EditViewModel3)this.getViewModel();
      // Every observer is tied to the view lifecycle owner, so LiveData drops them when the view
      // is destroyed and initView registers fresh ones for each new view.
      LifecycleOwner owner = this.getViewLifecycleOwner();
      FrameObserver observer = new FrameObserver(this, 0);
      viewModel.categoryResult.observe(owner, observer::onChanged);
      viewModel = (EditViewModel3)this.getViewModel();
      owner = this.getViewLifecycleOwner();
      observer = new FrameObserver(this, 1);
      viewModel.frameResult.observe(owner, observer::onChanged);
      LiveData loadingState = ((EditViewModel3)this.getViewModel()).loadingState;
      owner = this.getViewLifecycleOwner();
      observer = new FrameObserver(this, 2);
      loadingState.observe(owner, observer::onChanged);
      ArrayList categories = this.frameCategories;
      FragmentManager fragmentManager = this.getChildFragmentManager();
      Intrinsics.checkNotNullExpressionValue(fragmentManager, "getChildFragmentManager(...)");
      Lifecycle lifecycle = this.getLifecycle();
      Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
      // The adapter is given the fragment's own frameCategories list together with the child
      // fragment manager and this fragment's lifecycle.
      this.frameAdapter = new CategoryPagerAdapter(categories, fragmentManager, lifecycle, 0);
      ((ViewPagerBinding)this.getBindingView()).viewPagerFrame.setAdapter(this.frameAdapter);
      ViewPagerBinding binding = (ViewPagerBinding)this.getBindingView();
      // Each tab is titled with its category's name.
      binding.customTabLayoutView.setOnUpdateTitleTabLayoutListener(position -> ((FrameCategory)categories.get((Integer)position)).getName());
      binding = (ViewPagerBinding)this.getBindingView();
      ViewPager2 viewPager = ((ViewPagerBinding)this.getBindingView()).viewPagerFrame;
      Intrinsics.checkNotNullExpressionValue(viewPager, "viewPagerFrame");
      observer = new FrameObserver(this, 3);
      // Binds the tab layout to the pager, and the tab layout reports to a FrameObserver in mode
      // 3.
      binding.customTabLayoutView.setupWithViewPager(viewPager, observer::onChanged);
      BaseBundle arguments = this.getArguments();
      // With no arguments at all, no tab is preselected and the pager keeps its starting page.
      if (arguments != null) {
         String categoryId = arguments.getString("frame_category_id");
         String selectedId = categoryId;
         if (categoryId == null) {
            // A missing frame_category_id becomes "-1", which is then searched for like any other
            // ID.
            selectedId = "-1";
         }

         String requestedId = selectedId;
         // The categories arrive later through categoryResult (the observer above rebuilds the list
         // first), so the requested tab is looked up in each list that arrives, and chosen once.
         LiveData categoryResult = ((EditViewModel3)this.getViewModel()).categoryResult;
         categoryResult.observe(this.getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object list) {
               // The index lives in a MutableInt so the posted lambda below can capture it.
               MutableInt selectedIndex = new MutableInt();
               ArrayList categoryIds = new ArrayList(categories.size());
               Iterator iterator = categories.iterator();

               while(iterator.hasNext()) {
                  // IDs are taken from the fragment's categories list rather than the list
                  // argument, so indexOf gives the category's position in that list, which is then
                  // used as the pager item; e.g. IDs ["a", "b", "c"] with "c" requested give index
                  // 2 and setCurrentItem(2, false).
                  categoryIds.add(((FrameCategory)iterator.next()).getFrameCategoryId());
               }

               // Stays on the first tab while the requested category is not in the list.
               selectedIndex.value = categoryIds.indexOf(requestedId);
               if (selectedIndex.value == -1) {
                  return;
               }
               // The observer is removed only after a match, so later category updates never move
               // the pager again.
               categoryResult.removeObserver(this);

               View pagerView = ((ViewPagerBinding)FrameListFragment.this.getBindingView()).viewPagerFrame;
               if (pagerView != null) {
                  // Posting runs the page change on the pager's message queue after the current
                  // observer dispatch has returned.
                  pagerView.post(() -> ((ViewPagerBinding)FrameListFragment.this.getBindingView()).viewPagerFrame.setCurrentItem(selectedIndex.value, false));
               }
            }
         });
      }

      EditUiState state = this.uiState;
      // showAllFrames is observed only when uiState exists and its LiveData is non-null.
      if (state != null) {
         LiveData data = state.showAllFrames;
         if (data != null) {
            owner = this.getViewLifecycleOwner();
            observer = new FrameObserver(this, 4);
            data.observe(owner, observer::onChanged);
         }
      }

   }

   @Override
   public final androidx.viewbinding.ViewBinding createBinding() {
      // Each required child is looked up in order: tab layout, ads container, progress bar,
      // toolbar, then pager.
      View root = this.getLayoutInflater().inflate(com.calmedor.photoframe.R.layout.fragment_frame_list, null, false);
      // missingId is moved to each ID just before its lookup, so a failure names the view that is
      // absent; e.g. a layout without toolbarFrameList stops at that lookup and the message
      // carries the toolbar's resource name.
      int missingId = com.calmedor.photoframe.R.id.customTabLayoutView;
      CustomTabLayoutView tabLayout = (CustomTabLayoutView)androidx.viewbinding.ViewBindings.findChildViewById(root, com.calmedor.photoframe.R.id.customTabLayoutView);
      if (tabLayout != null) {
         missingId = com.calmedor.photoframe.R.id.flAdsFrameList;
         FrameLayout adsContainer = (FrameLayout)androidx.viewbinding.ViewBindings.findChildViewById(root, com.calmedor.photoframe.R.id.flAdsFrameList);
         if (adsContainer != null) {
            missingId = com.calmedor.photoframe.R.id.progressBar;
            ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar)androidx.viewbinding.ViewBindings.findChildViewById(root, com.calmedor.photoframe.R.id.progressBar);
            if (progressBar != null) {
               missingId = com.calmedor.photoframe.R.id.toolbarFrameList;
               CustomToolbar toolbar = (CustomToolbar)androidx.viewbinding.ViewBindings.findChildViewById(root, com.calmedor.photoframe.R.id.toolbarFrameList);
               if (toolbar != null) {
                  missingId = com.calmedor.photoframe.R.id.viewPagerFrame;
                  ViewPager2 viewPager = (ViewPager2)androidx.viewbinding.ViewBindings.findChildViewById(root, com.calmedor.photoframe.R.id.viewPagerFrame);
                  if (viewPager != null) {
                     // The inflated root must be a ConstraintLayout or this cast throws
                     // ClassCastException.
                     return new ViewPagerBinding((ConstraintLayout)root, tabLayout, adsContainer, progressBar, toolbar, viewPager);
                  }
               }
            }
         }
      }

      String resourceName = root.getResources().getResourceName(missingId);
      // Reached only when one of the five lookups returned null.
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final Class getViewModelClass() {
      return EditViewModel3.class;
   }

   @Override
   public final void onSetupListeners() {
      ViewPagerBinding binding = (ViewPagerBinding)this.getBindingView();
      // The toolbar's actions are handled by a FrameListToolbarListener in mode 2 bound to this
      // fragment.
      ToolbarListener listener = new FrameListToolbarListener(2, this);
      binding.toolbarFrameList.setOnToolbarListener(listener);
   }

   @Override
   public final ContentLoadingProgressBar getProgressBar() {
      Object value = this.progressBarLazy.getValue();
      // Fails fast if the lazy supplier produced null instead of returning a null progress bar to
      // callers.
      Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
      return (ContentLoadingProgressBar)value;
   }

   @Override
   public final RecyclerView getRecyclerView() {
      // Returns null; this fragment's binding has no RecyclerView, its content being the frame
      // pager.
      return null;
   }

   @Override
   public final void onResume() {
      AdView view = this.adView;
      if (view != null) {
         // The ad is resumed before the base class's onResume runs, while onPause below pauses it
         // only after the base class has run.
         view.resume();
      }

      super.onResume();
   }

   @Override
   public final void onPause() {
      super.onPause();
      AdView view = this.adView;
      if (view != null) {
         view.pause();
      }

   }

   @Override
   public final void onDestroy() {
      AdView view = this.adView;
      if (view != null) {
         view.destroy();
      }

      androidx.appcompat.app.AlertDialog currentDialog = this.dialog;
      // Dismisses any open dialog and clears the field, so the destroyed fragment keeps no
      // reference to it.
      if (currentDialog != null) {
         currentDialog.dismiss();
      }

      this.dialog = null;
      super.onDestroy();
   }

   @Override
   public final void onInAppChanged(kotlin.Pair checkInApp) {
      // The pair's first value is the purchase state; it is unboxed, so it must not be null.
      Intrinsics.checkNotNullParameter(checkInApp, "checkInApp");
      boolean purchased = inAppPurchased;
      Boolean value = (Boolean)checkInApp.getFirst();
      // Only a change is acted on: when the state turns true the banner container is emptied,
      // while a change to false only updates the stored flag.
      if (purchased != value) {
         inAppPurchased = value;
         if (value) {
            ViewPagerBinding binding = (ViewPagerBinding)this.getBindingView();
            binding.flAdsFrameList.removeAllViews();
         }
      }

   }
}
