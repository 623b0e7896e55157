/*
 * Combines two callbacks for a blur background picker into one function object, with the branch
 * chosen by the index given at construction. Index 0 handles a tapped blur item: it shows the blur
 * seek bar, deselects the gallery entry, passes the seek bar value and the item path to the view's
 * listener, and redraws. Any other index only forwards a non-null item's value and path to the
 * listener.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.widget.SeekBar;

import com.calmedor.photoframe.ui.view.background.BlurBackgroundLibView;

public final class BlurLibCallback implements ValueCallback
{
  /**
   * Picks the branch in invoke: 0 handles a tapped item, and any other value falls to the default
   * branch.
   */
  public final int index;
  public final BlurBackgroundLibView view;
  
  public BlurLibCallback(BlurBackgroundLibView paramBlurBackgroundLibView, int paramInt)
  {
    this.index = paramInt;
    this.view = paramBlurBackgroundLibView;
  }
  
  @Override
  public final Object invoke(Object paramObject)
  {
    switch (this.index)
    {
      default: 
      {
        BlurItem it = (BlurItem)paramObject;
        BlurBackgroundLibView thisView = this.view;
        Object localObject = Unit.INSTANCE;
        int i = BlurBackgroundLibView.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(thisView, "this$0");
        // A null item is ignored, and the call still returns Unit.
        if (it != null)
        {
          BlurProgressListener localBlurProgressListener = thisView.onSelectedBlurBackgroundListener;
          if (localBlurProgressListener != null)
          {
            String str = it.path;
            Intrinsics.checkNotNullExpressionValue(str, "getPath(...)");
            // The value sent is the seek bar progress plus one, so progress 0 sends 1 and progress
            // 4 sends 5.
            localBlurProgressListener.onBlurSelected(thisView.binding.seekBarBlur.getProgress() + 1, str);
          }
        }
        return localObject;
      }
      case 0:
      {
        Object localObject = (BlurItem)paramObject;
        BlurBackgroundLibView thisView = this.view;
        Unit localUnit = Unit.INSTANCE;
        int i = BlurBackgroundLibView.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(thisView, "this$0");
        // A null item throws here, so unlike the default branch this path requires an item.
        Intrinsics.checkNotNullParameter(localObject, "it");
        BlurBinding localBlurBinding = thisView.binding;
        SeekBar localSeekBar = localBlurBinding.seekBarBlur;
        Intrinsics.checkNotNullExpressionValue(localSeekBar, "seekBarBlur");
        // Reveals the seek bar and clears the gallery selection, so the tapped blur item becomes
        // the active choice.
        ViewUtils2.show(localSeekBar, null, 3);
        localBlurBinding.flGalleryBlur.setSelected(false);
        BlurProgressListener localBlurProgressListener = thisView.onSelectedBlurBackgroundListener;
        if (localBlurProgressListener != null)
        {
          String str = ((BlurItem)localObject).path;
          Intrinsics.checkNotNullExpressionValue(str, "getPath(...)");
          // Same progress-plus-one rule as the default branch; for example, progress 9 sends 10
          // with the item path.
          localBlurProgressListener.onBlurSelected(localBlurBinding.seekBarBlur.getProgress() + 1, str);
        }
        thisView.invalidate();
        return localUnit;
      }
    }
  }
}
