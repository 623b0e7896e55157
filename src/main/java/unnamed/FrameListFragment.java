package unnamed;

import android.os.BaseBundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.AdView;
import com.calmedor.photoframe.api.model.frame.FrameCategory;
import com.calmedor.photoframe.ui.view.tablayout.CustomTabLayoutView;
import com.calmedor.photoframe.ui.view.toolbar.CustomToolbar;

import java.util.ArrayList;
import java.util.Iterator;

public final class FrameListFragment extends BaseFragment2<EditViewModel3, ViewPagerBinding> {
   public static final int DEFAULT_PAGE = 0;
   public final LazyValue progressBarLazy = new LazyValue(new ActivityValueSupplier(6, this));
   public CategoryPagerAdapter frameAdapter;
   public final ArrayList frameCategories = new ArrayList();
   public AdView adView;
   public SecondaryDialog dialog;

   public FrameListFragment() {

   }

   @Override
   public final void onViewCreated() {
      super.onViewCreated();
      FragmentActivity activity = this.l();
      if (activity != null) {
         FrameLayout adsContainer = ((ViewPagerBinding)this.getBindingView()).flAdsFrameList;
         ArgChecks.checkExpressionNotNull("flAdsFrameList", adsContainer);
         this.adView = AppHelpers.loadBanner(activity, adsContainer, AdSettings.from(activity).bannerAdId(), false, false, 56);
      }

      EditViewModel3 viewModel = (EditViewModel3)this.getViewModel();
      FragmentViewOwner owner = this.s();
      FrameObserver observer = new FrameObserver(this, 0);
      ObserverWrapper wrapper = new ObserverWrapper(11, observer);
      viewModel.categoryResult.observe(owner, wrapper);
      viewModel = (EditViewModel3)this.getViewModel();
      owner = this.s();
      observer = new FrameObserver(this, 1);
      wrapper = new ObserverWrapper(11, observer);
      viewModel.frameResult.observe(owner, wrapper);
      LiveDataSource loadingState = ((EditViewModel3)this.getViewModel()).loadingState;
      owner = this.s();
      observer = new FrameObserver(this, 2);
      wrapper = new ObserverWrapper(11, observer);
      loadingState.observe(owner, wrapper);
      ArrayList categories = this.frameCategories;
      FragmentManager fragmentManager = this.m();
      ArgChecks.checkExpressionNotNull("getChildFragmentManager(...)", fragmentManager);
      Lifecycle3 lifecycle = this.y0;
      ArgChecks.checkExpressionNotNull("<get-lifecycle>(...)", lifecycle);
      this.frameAdapter = new CategoryPagerAdapter(categories, fragmentManager, lifecycle, 0);
      ((ViewPagerBinding)this.getBindingView()).viewPagerFrame.setAdapter(this.frameAdapter);
      ViewPagerBinding binding = (ViewPagerBinding)this.getBindingView();
      TabTitleListener titleListener = new TabTitleListener(this, 0);
      binding.customTabLayoutView.setOnUpdateTitleTabLayoutListener(titleListener);
      binding = (ViewPagerBinding)this.getBindingView();
      ViewPager2 viewPager = ((ViewPagerBinding)this.getBindingView()).viewPagerFrame;
      ArgChecks.checkExpressionNotNull("viewPagerFrame", viewPager);
      observer = new FrameObserver(this, 3);
      binding.customTabLayoutView.setupWithViewPager(viewPager, observer);
      BaseBundle arguments = this.Q;
      if (arguments != null) {
         String categoryId = arguments.getString("frame_category_id");
         String selectedId = categoryId;
         if (categoryId == null) {
            selectedId = "-1";
         }

         MutableInt selectedIndex = new MutableInt();
         int capacity = CollectionUtils2.sizeOrDefault(categories);
         ArrayList categoryIds = new ArrayList(capacity);
         Iterator iterator = categories.iterator();

         while(iterator.hasNext()) {
            categoryIds.add(((FrameCategory)iterator.next()).getFrameCategoryId());
         }

         // Falls back to the first tab when the requested category is not in the list.
         selectedIndex.value = categoryIds.indexOf(selectedId);
         if (selectedIndex.value == -1) {
            selectedIndex.value = 0;
         }

         View pagerView = ((ViewPagerBinding)this.getBindingView()).viewPagerFrame;
         if (pagerView != null) {
            pagerView.post(new DispatchRunnable(22, this, selectedIndex));
         }
      }

      EditUiState state = this.uiState;
      if (state != null) {
         ObservableData data = state.data;
         if (data != null) {
            owner = this.s();
            observer = new FrameObserver(this, 4);
            wrapper = new ObserverWrapper(11, observer);
            data.observe(owner, wrapper);
         }
      }

   }

   @Override
   public final LayoutBinding createBinding() {
      View root = this.o().inflate(com.calmedor.photoframe.R.layout.fragment_frame_list, null, false);
      int missingId = com.calmedor.photoframe.R.id.customTabLayoutView;
      CustomTabLayoutView tabLayout = (CustomTabLayoutView)ViewFinder.findById(com.calmedor.photoframe.R.id.customTabLayoutView, root);
      if (tabLayout != null) {
         missingId = com.calmedor.photoframe.R.id.flAdsFrameList;
         FrameLayout adsContainer = (FrameLayout)ViewFinder.findById(com.calmedor.photoframe.R.id.flAdsFrameList, root);
         if (adsContainer != null) {
            missingId = com.calmedor.photoframe.R.id.progressBar;
            ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar)ViewFinder.findById(com.calmedor.photoframe.R.id.progressBar, root);
            if (progressBar != null) {
               missingId = com.calmedor.photoframe.R.id.toolbarFrameList;
               CustomToolbar toolbar = (CustomToolbar)ViewFinder.findById(com.calmedor.photoframe.R.id.toolbarFrameList, root);
               if (toolbar != null) {
                  missingId = com.calmedor.photoframe.R.id.viewPagerFrame;
                  ViewPager2 viewPager = (ViewPager2)ViewFinder.findById(com.calmedor.photoframe.R.id.viewPagerFrame, root);
                  if (viewPager != null) {
                     return new ViewPagerBinding((ConstraintLayout)root, tabLayout, adsContainer, progressBar, toolbar, viewPager);
                  }
               }
            }
         }
      }

      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final Class getViewModelClass() {
      return EditViewModel3.class;
   }

   @Override
   public final void setupToolbar() {
      ViewPagerBinding binding = (ViewPagerBinding)this.getBindingView();
      ToolbarListener listener = new FrameListToolbarListener(2, this);
      binding.toolbarFrameList.setOnToolbarListener(listener);
   }

   @Override
   public final ContentLoadingProgressBar getProgressBar() {
      Object value = this.progressBarLazy.getValue();
      ArgChecks.checkExpressionNotNull("getValue(...)", value);
      return (ContentLoadingProgressBar)value;
   }

   @Override
   public final RecyclerView getRecyclerView() {
      return null;
   }

   @Override
   public final void J() {
      AdView view = this.adView;
      if (view != null) {
         view.d();
      }

      n0 = true;
   }

   @Override
   public final void I() {
      n0 = true;
      AdView view = this.adView;
      if (view != null) {
         view.c();
      }

   }

   @Override
   public final void E() {
      AdView view = this.adView;
      if (view != null) {
         view.a();
      }

      SecondaryDialog currentDialog = this.dialog;
      if (currentDialog != null) {
         currentDialog.dismiss();
      }

      this.dialog = null;
      super.E();
   }

   @Override
   public final void onCheckInApp(FragmentResult checkInApp) {
      ArgChecks.checkParameterNotNull("checkInApp", checkInApp);
      boolean purchased = inAppPurchased;
      Boolean value = (Boolean)checkInApp.value;
      if (purchased != value) {
         inAppPurchased = value;
         if (value) {
            ViewPagerBinding binding = (ViewPagerBinding)this.getBindingView();
            binding.flAdsFrameList.removeAllViews();
         }
      }

   }
}
