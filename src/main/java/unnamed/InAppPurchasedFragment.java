/*
 * Fragment for the in-app purchase screen. createBinding inflates the layout and checks that every
 * required view exists. initView looks up a view model shared at activity scope, asks the screen's
 * view model to check purchases, and observes up to four live data sources, each through an
 * InAppObserverCallback index. onSetupListeners wires the toolbar and three text views to
 * listeners told apart by index. onDestroyView marks the view model inactive.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.calmedor.photoframe.ui.view.TextWithIconView2;
import com.calmedor.photoframe.ui.view.toolbar.CustomToolbar;
import androidx.viewbinding.ViewBindings;

public final class InAppPurchasedFragment extends BaseBindingFragment<InAppPurchasedViewModel, FragmentInAppPurchasedBinding> {
   public static final int REQUEST_CODE_NONE;
   public String sourceTag = "";
   /**
    * Stays null when no activity is attached during initView; purchase updates are then not
    * observed.
    */
   public SharedPurchaseViewModel viewModel2;

   static {
      REQUEST_CODE_NONE = 0;
   }

   @Override
   public final ViewBinding createBinding() {
      // Inflated with no parent and without attaching, so the root view itself comes back.
      View root = getLayoutInflater().inflate(com.calmedor.photoframe.R.layout.fragment_in_app_purchased, null, false);
      // id always names the view currently being checked, so the exception below reports the first
      // view that is missing.
      int id = com.calmedor.photoframe.R.id.clBottom;
      // clBottom, clVip, imageName, imageVipSettings and tvJoinFullExperience are only checked for
      // presence; the binding keeps the root and four other views.
      if ((ConstraintLayout)ViewBindings.findChildViewById(root, com.calmedor.photoframe.R.id.clBottom) != null) {
         id = com.calmedor.photoframe.R.id.clVip;
         if ((ConstraintLayout)ViewBindings.findChildViewById(root, com.calmedor.photoframe.R.id.clVip) != null) {
            id = com.calmedor.photoframe.R.id.imageName;
            if ((AppCompatImageView)ViewBindings.findChildViewById(root, com.calmedor.photoframe.R.id.imageName) != null) {
               id = com.calmedor.photoframe.R.id.imageVipSettings;
               if ((AppCompatImageView)ViewBindings.findChildViewById(root, com.calmedor.photoframe.R.id.imageVipSettings) != null) {
                  id = com.calmedor.photoframe.R.id.toolbarInApp;
                  CustomToolbar toolbar = (CustomToolbar)ViewBindings.findChildViewById(root, com.calmedor.photoframe.R.id.toolbarInApp);
                  if (toolbar != null) {
                     id = com.calmedor.photoframe.R.id.tvFreeTry;
                     TextWithIconView2 freeTry = (TextWithIconView2)ViewBindings.findChildViewById(root, com.calmedor.photoframe.R.id.tvFreeTry);
                     if (freeTry != null) {
                        id = com.calmedor.photoframe.R.id.tvJoinFullExperience;
                        if ((AppCompatTextView)ViewBindings.findChildViewById(root, com.calmedor.photoframe.R.id.tvJoinFullExperience) != null) {
                           id = com.calmedor.photoframe.R.id.tvNote;
                           AppCompatTextView note = (AppCompatTextView)ViewBindings.findChildViewById(root, com.calmedor.photoframe.R.id.tvNote);
                           if (note != null) {
                              id = com.calmedor.photoframe.R.id.tvOneTimePurchase;
                              AppCompatTextView oneTimePurchase = (AppCompatTextView)ViewBindings.findChildViewById(root, com.calmedor.photoframe.R.id.tvOneTimePurchase);
                              if (oneTimePurchase != null) {
                                 return new FragmentInAppPurchasedBinding((ConstraintLayout)root, toolbar, freeTry, note, oneTimePurchase);
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // For example, if tvNote is missing, the lookups stop there and the message names the tvNote
      // resource.
      String resourceName = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * Indexes 0 to 2 make one InAppClickListener class serve the free trial, one-time purchase and
    * note views; the toolbar uses a FragmentActionListener with 3.
    */
   @Override
   public final void onSetupListeners() {
      ((FragmentInAppPurchasedBinding)this.getBindingView()).toolbarInApp.setOnToolbarListener(new FragmentActionListener(3, this));
      ((FragmentInAppPurchasedBinding)this.getBindingView()).tvFreeTry.setOnClickListener(new InAppClickListener(this, 0));
      ((FragmentInAppPurchasedBinding)this.getBindingView()).tvOneTimePurchase.setOnClickListener(new InAppClickListener(this, 1));
      ((FragmentInAppPurchasedBinding)this.getBindingView()).tvNote.setOnClickListener(new InAppClickListener(this, 2));
   }

   @Override
   public final void initView() {
      // getActivity returns null when the fragment is not attached, which leaves viewModel2 unset.
      FragmentActivity activity = getActivity();
      if (activity != null) {
         this.viewModel2 = (SharedPurchaseViewModel)(new ViewModelProvider(activity)).get(SharedPurchaseViewModel.class);
      }

      InAppPurchasedViewModel viewModel = (InAppPurchasedViewModel)this.getViewModel();
      viewModel.checkPurchases(false);
      // The same view model is fetched again as a BillingViewModel to reach its live data fields.
      BillingViewModel billingViewModel = (InAppPurchasedViewModel)this.getViewModel();
      LifecycleOwner owner = getViewLifecycleOwner();
      InAppObserverCallback callback = new InAppObserverCallback(this, 0);
      // Observers are bound to the owner from getViewLifecycleOwner(). The callback index, 0 to 3,
      // picks the handler for each live data.
      billingViewModel.statusLiveData.observe(owner, new ObserverWrapper(15, callback));
      billingViewModel = (InAppPurchasedViewModel)this.getViewModel();
      owner = getViewLifecycleOwner();
      callback = new InAppObserverCallback(this, 1);
      billingViewModel.detailsLiveData.observe(owner, new ObserverWrapper(15, callback));
      billingViewModel = (InAppPurchasedViewModel)this.getViewModel();
      owner = getViewLifecycleOwner();
      callback = new InAppObserverCallback(this, 2);
      billingViewModel.eventsLiveData.observe(owner, new ObserverWrapper(15, callback));
      SharedPurchaseViewModel sharedViewModel = this.viewModel2;
      // Both the shared view model and its purchaseUpdates may be null, and either one skips the
      // fourth observer.
      if (sharedViewModel != null) {
         MutableLiveData purchaseUpdates = sharedViewModel.purchaseUpdates;
         if (purchaseUpdates != null) {
            LifecycleOwner updatesOwner = getViewLifecycleOwner();
            InAppObserverCallback updatesCallback = new InAppObserverCallback(this, 3);
            purchaseUpdates.observe(updatesOwner, new ObserverWrapper(15, updatesCallback));
         }
      }

   }

   @Override
   public final Class getViewModelClass() {
      return InAppPurchasedViewModel.class;
   }

   @Override
   public final void onDestroyView() {
      // Ends the view, then marks the view model inactive.
      super.onDestroyView();
      ((InAppPurchasedViewModel)this.getViewModel()).setActive(false);
   }
}
