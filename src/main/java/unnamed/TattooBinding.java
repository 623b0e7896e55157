// View binding shared by two item layouts, written by hand (no binding generator here):
// kind 5 = res/layout/item_sub_list.xml (ivClose, ivDisplay), kind 6 = res/layout/item_tattoo.xml
// (imageError, imageTattoo).
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TattooBinding implements ViewBinding {
  public final int kind;

  @NonNull
  private final ViewGroup rootView;

  /** ivClose / imageError */
  @NonNull
  public final View firstChild;

  /** ivDisplay / imageTattoo */
  @NonNull
  public final View secondChild;

  public TattooBinding(@NonNull ViewGroup rootView, @NonNull View firstChild, @NonNull View secondChild, int kind) {
    this.kind = kind;
    this.rootView = rootView;
    this.firstChild = firstChild;
    this.secondChild = secondChild;
  }

  @Override
  @NonNull
  public ViewGroup getRoot() {
    return rootView;
  }
}
