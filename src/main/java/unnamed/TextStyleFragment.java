/*
 * Sets up a text-style editor screen: a horizontal tab list of four style items above a pager of
 * matching sub-pages. createBinding inflates the layout and requires both the tab RecyclerView and
 * the pager. initView fills tabItems and wires the tab adapter's click callback to switch pager
 * pages; swiping is disabled, so the pager changes page only through that callback. When a sticker
 * canvas is present, initView also observes its text-added and text-changed events for as long as
 * the view lives.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.calmedor.photoframe.R;

import java.util.ArrayList;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.viewbinding.ViewBindings;

public final class TextStyleFragment extends BaseFragment2<BaseViewModel, FragmentStyleBinding> {

  public ItemAdapter stickerAdapter;
  public TextStylePagerAdapter pagerAdapter;

  /**
   * Resolved by the supplier on the first getValue() and reused on every later call.
   */
  public final Lazy recyclerViewLazy;

  public final ArrayList tabItems;

  public TextStyleFragment() {
    ActivityValueSupplier supplier = new ActivityValueSupplier(21, this);
    recyclerViewLazy = LazyKt.lazy(supplier);
    tabItems = new ArrayList();
  }

  @Override
  public final ViewBinding createBinding() {
    View view = getLayoutInflater().inflate(R.layout.fragment_style, null, false);
    // missingId follows which view to report: it starts as the tab list and moves to the pager
    // only once the tab list is found, so the exception names the first view that is absent.
    int missingId = R.id.recyclerTextStyle;
    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerTextStyle);

    if (recyclerView != null) {
      missingId = R.id.viewPagerTextStyle;
      ViewPager2 viewPagerTextStyle = (ViewPager2) ViewBindings.findChildViewById(view, R.id.viewPagerTextStyle);
      if (viewPagerTextStyle != null) {
        return new FragmentStyleBinding((LinearLayout) view, recyclerView, viewPagerTextStyle);
      }
    }

    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final Class getViewModelClass() {
    return BaseViewModel.class;
  }

  public static final int DEFAULT_POSITION = 0;

  @Override
  public final RecyclerView getRecyclerView() {
    Object value = this.recyclerViewLazy.getValue();
    Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
    return (RecyclerView) value;
  }


  @Override
  public final void initView() {
    super.initView();

    // Items are replaced on each call, so tabItems always holds exactly four.
    ArrayList list = tabItems;
    list.clear();
    list.add(new TextStyleItem(R.string.text, true, false, 4));
    list.add(new TextStyleItem(R.string.text_background, false, false, 6));
    list.add(new TextStyleItem(R.string.text_border, false, true, 2));
    list.add(new TextStyleItem(R.string.txt_shadow, false, true, 2));


    Context context = this.getContext();
    // getContext() is null when the fragment is not attached, and then no adapters or observers
    // are set up.
    if (context != null) {

      // The position argument is cast to Integer and used directly as the pager page index, and
      // the page changes without smooth scrolling.
      TriFunction callback = (item, position, fromCode) -> {
        // A tab shows its sub-page.
        getBinding().viewPagerTextStyle.setCurrentItem((Integer) position, false);
        return kotlin.Unit.INSTANCE;
      };
      stickerAdapter = new ItemAdapter(context, list, callback);
      getRecyclerView().setAdapter(this.stickerAdapter);
      // Orientation 0 is horizontal, and false means the item order is not reversed.
      getRecyclerView().setLayoutManager(new LinearLayoutManager(context, 0, false));
      UiUtils.disableChangeAnimations(getRecyclerView());

      FragmentManager fragmentManager = this.getChildFragmentManager();
      Intrinsics.checkNotNullExpressionValue(fragmentManager, "getChildFragmentManager(...)");
      Lifecycle lifecycle = this.getLifecycle();
      Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");

      // The pager adapter gets the same list as the tab adapter, so tab index n and page n refer
      // to the same item.
      pagerAdapter = new TextStylePagerAdapter(list, fragmentManager, lifecycle);

      ((FragmentStyleBinding) this.getBinding()).viewPagerTextStyle.setAdapter(this.pagerAdapter);
      ((FragmentStyleBinding) this.getBinding()).viewPagerTextStyle.setUserInputEnabled(false);
      FragmentStyleBinding binding = (FragmentStyleBinding) this.getBinding();
      int size = list.size();
      // A limit equal to the item count (four) keeps every other sub-page alive beside the current
      // one.
      binding.viewPagerTextStyle.setOffscreenPageLimit(size);


      // When stickerCanvas is null, neither event observer is registered.
      StickerCanvas canvas = stickerCanvas;
      if (canvas != null) {
        MutableLiveData data = canvas.textAddedEvent;
        if (data != null) {
          LifecycleOwner owner = this.getViewLifecycleOwner();
          StickerFragmentCallback callback2 = new StickerFragmentCallback(this, 0);
          // Callback mode 0 handles text-added events and mode 1 handles text-changed events; both
          // observe with the view's lifecycle owner, so they are removed when the view is
          // destroyed.
          data.observe(owner, new ObserverWrapper(4, callback2));
        }
      }
      if (canvas != null) {
        MutableLiveData data2 = canvas.textChangedEvent;
        if (data2 != null) {
          LifecycleOwner owner = this.getViewLifecycleOwner();
          StickerFragmentCallback callback2 = new StickerFragmentCallback(this, 1);
          data2.observe(owner, new ObserverWrapper(4, callback2));
        }
      }

    }


  }

  @Override
  public final ContentLoadingProgressBar getProgressBar() {
    // This screen has no progress bar, so callers must handle a null result.
    return null;
  }

}
