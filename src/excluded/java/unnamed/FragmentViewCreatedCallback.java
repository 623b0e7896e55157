/*
 * Waits for the view of one fragment and, when it is attached, passes itself to the fragment
 * manager's b0 and places the view in the given container through
 * FragmentPagerBase.attachToContainer.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

public final class FragmentViewCreatedCallback extends FragmentTransitionListener {
  public final androidx.fragment.app.b fragment;
  public final FrameLayout container;
  public final FragmentPagerBase owner;

  public FragmentViewCreatedCallback(
      FragmentPagerBase owner,
      androidx.fragment.app.b fragment,
      FrameLayout container) {
    this.owner = owner;
    this.fragment = fragment;
    this.container = container;
  }

  @Override
  public final void onViewAttached(androidx.fragment.app.d fragmentManager,
                             androidx.fragment.app.b fragment,
                             View view) {
    // The fragment is compared by identity, so calls for any other fragment do nothing and leave
    // this callback waiting.
    if (fragment == this.fragment) {
      fragmentManager.b0(this);
      FragmentPagerBase.attachToContainer(view, this.container);
    }
  }
}
