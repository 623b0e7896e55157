package unnamed;

import android.view.MotionEvent;

public interface GestureListener {
    void onCancel();
    void onTouchEvent(MotionEvent event);
    void onPageSelected(int position);
    void onPageScrolled(int position);
}
