// Stand-in for TouchImageView (OnTouchImageViewListener); not the real library.
package com.ortiz.touchview;

public interface OnTouchImageViewListener {
    void onMove();
}
