// Stand-in for uCrop (CropBoundsChangeListener); not the real library.
package com.yalantis.ucrop.callback;

public interface CropBoundsChangeListener {
    void onCropAspectRatioChanged(float cropRatio);
}
