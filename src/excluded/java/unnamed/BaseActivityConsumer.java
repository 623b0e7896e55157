/*
 * Turns results delivered to a BaseActivity into calls on that activity, reading the result by the
 * type given at construction. Type 0 takes a request code, type 1 a map of permission grants, and
 * any other type a pair of request code and grant flag. Each path ends in onObserveData,
 * onInitView, onPermissionDenied or no call at all.
 */
package unnamed;

import com.calmedor.photoframe.ui.activities.base.activity.BaseActivity;

import java.util.Map;

public final class BaseActivityConsumer implements ResultConsumer {

    public final int type;
    public final BaseActivity activity;

    public BaseActivityConsumer(BaseActivity baseActivity, int type) {
        this.type = type;
        this.activity = baseActivity;
    }

    @Override
    public final void onResult(Object result) {
        BaseActivity baseActivity = this.activity;
        switch (this.type) {
            case 0: {
                // The cast throws ClassCastException if a type-0 consumer gets anything but an
                // Integer, and checkNotNull below rejects a null code.
                Integer num = (Integer) result;
                int i = BaseActivity.REQUEST_DEFAULT;
                NullChecks.checkParameter("this$0", baseActivity);
                NullChecks.checkNotNull(num);
                // When hasPermission returns false nothing happens; otherwise request code 1 leads
                // to onObserveData and any other code to onInitView.
                if (PermissionHelper.hasPermission(baseActivity, num, false)) {
                    if (num.intValue() == 1) {
                        baseActivity.onObserveData();
                    } else {
                        baseActivity.onInitView();
                    }
                }
                break;
            }
            case 1: {
                Map map = (Map) result;
                int i = BaseActivity.REQUEST_DEFAULT;
                NullChecks.checkParameter("this$0", baseActivity);
                // A null or empty map leaves the activity untouched; a key that is missing or maps
                // to null counts as not granted.
                if (map != null && !map.isEmpty()) {
                    Boolean bool;
                    boolean imagesGranted = map.containsKey("android.permission.READ_MEDIA_IMAGES") && (bool = (Boolean) map.get("android.permission.READ_MEDIA_IMAGES")) != null && bool;
                    boolean selectedImagesGranted = map.containsKey("android.permission.READ_MEDIA_VISUAL_USER_SELECTED") && (bool = (Boolean) map.get("android.permission.READ_MEDIA_VISUAL_USER_SELECTED")) != null && bool;
                    boolean storageGranted = map.containsKey("android.permission.WRITE_EXTERNAL_STORAGE") && (bool = (Boolean) map.get("android.permission.WRITE_EXTERNAL_STORAGE")) != null && bool;
                    // Any one of the three grants is enough, e.g. a map with only
                    // READ_MEDIA_VISUAL_USER_SELECTED set to true still calls onObserveData.
                    if (imagesGranted || selectedImagesGranted || storageGranted) {
                        baseActivity.onObserveData();
                    } else {
                        baseActivity.onPermissionDenied(1);
                    }
                }
                break;
            }
            default: {
                Pair2 pair2 = (Pair2) result;
                int i = BaseActivity.REQUEST_DEFAULT;
                NullChecks.checkParameter("this$0", baseActivity);
                // second must be a Boolean and first a Number; on denial the request code from
                // first is passed to onPermissionDenied.
                if (((Boolean) pair2.second).booleanValue()) {
                    baseActivity.onInitView();
                } else {
                    baseActivity.onPermissionDenied(((Number) pair2.first).intValue());
                }
                break;
            }
        }
    }
}
