package unnamed;

import android.widget.SeekBar;

import com.calmedor.photoframe.ui.view.background.BlurBackgroundLibView;

public final class BlurLibCallback implements dd1
{
  public final int index;
  public final BlurBackgroundLibView view;
  
  public BlurLibCallback(BlurBackgroundLibView paramBlurBackgroundLibView, int paramInt)
  {
    this.index = paramInt;
    this.view = paramBlurBackgroundLibView;
  }
  
  /**
   * Index 0 selects a blur item: it shows the seek bar, deselects reset, notifies the listener and
   * redraws. Any other index only notifies the listener.
   */
  @Override
  public final Object i(Object paramObject)
  {
    switch (this.index)
    {
      default: 
      {
        BlurItem it = (BlurItem)paramObject;
        BlurBackgroundLibView thisView = this.view;
        Object localObject = nj4.a;
        int i = BlurBackgroundLibView.DEFAULT_INDEX;
        r60.g("this$0", thisView);
        // A null item is ignored here. Case 0 dereferences its item, so a null item there throws.
        if (it != null)
        {
          BlurProgressListener localBlurProgressListener = thisView.onSelectedBlurBackgroundListener;
          if (localBlurProgressListener != null)
          {
            String str = it.path;
            r60.f("getPath(...)", str);
            // The reported strength is the seek bar progress plus one, so progress 0 reports 1.
            localBlurProgressListener.onBlurSelected(thisView.binding.seekBarBlur.getProgress() + 1, str);
          }
        }
        return localObject;
      }
      case 0:
      {
        Object localObject = (BlurItem)paramObject;
        BlurBackgroundLibView thisView = this.view;
        nj4 localUnit = nj4.a;
        int i = BlurBackgroundLibView.DEFAULT_INDEX;
        r60.g("this$0", thisView);
        r60.g("it", localObject);
        BlurBinding localBlurBinding = thisView.binding;
        SeekBar localSeekBar = localBlurBinding.seekBarBlur;
        r60.f("seekBarBlur", localSeekBar);
        ViewUtils2.show(localSeekBar, null, 3);
        localBlurBinding.flGalleryBlur.setSelected(false);
        BlurProgressListener localBlurProgressListener = thisView.onSelectedBlurBackgroundListener;
        if (localBlurProgressListener != null)
        {
          String str = ((BlurItem)localObject).path;
          r60.f("getPath(...)", str);
          localBlurProgressListener.onBlurSelected(localBlurBinding.seekBarBlur.getProgress() + 1, str);
        }
        thisView.invalidate();
        return localUnit;
      }
    }
  }
}
