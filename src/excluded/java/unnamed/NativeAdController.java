/*
 * Declares the operations of a native ad controller. These cover lifecycle calls, state saving and
 * restoring through a Bundle, and view registration with or without touch handling. They also
 * cover click and touch handling, impression tracking, and building JSON asset and tracking data.
 * The inputs are a click view, two view maps and a scale type.
 */
package unnamed;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import java.util.Map;

import org.json.JSONObject;

public interface NativeAdController {

     void finish();

     boolean isAttached();

     boolean isLoaded();

     int getAdType();

     void saveState(Bundle outState);

     void setAdUnitId(String adUnitId);

     /**
      * The view maps are raw Map types, so the compiler checks neither their keys nor their
      * values.
      */
     JSONObject buildAssetData(
            View clickView, Map assetViews, Map registeredViews, ImageView.ScaleType scaleType);

     void stop();

     /**
      * The view maps arrive in the opposite order to buildAssetData, with registeredViews before
      * assetViews. Swapping them compiles silently because both are raw Maps.
      */
     void trackImpression(
            View clickView,
            View assetView,
            Map registeredViews,
            Map assetViews,
            boolean animate,
            ImageView.ScaleType scaleType,
            int layoutType);

     void registerViews(
            View container, Map assetViews, Map registeredViews, ImageView.ScaleType scaleType);

     void pause();

     void reset();

     void setListener(AdEventListener listener);

     void setOptions(AdOptions options);

     boolean hasSavedState(Bundle outState);

     void unregisterView(View view);

     void handleTouch(MotionEvent event, View targetView);

     /**
      * Here the order is assetViews then registeredViews, as in buildAssetData and
      * registerViewsWithTouch.
      */
     void attachClickListeners(
            View clickView,
            Map assetViews,
            Map registeredViews,
            View.OnTouchListener touchListener,
            View.OnClickListener clickListener);

     void registerClickableView(View triggerView);

     void setPresenter(AdPresenter presenter);

     JSONObject buildTrackingData(
            View clickView, Map assetViews, Map registeredViews, ImageView.ScaleType scaleType);

     void registerViewsWithTouch(
            View container,
            View clickView,
            Map assetViews,
            Map registeredViews,
            boolean animate,
            ImageView.ScaleType scaleType);

     void restoreState(Bundle savedInstanceState);

     void release();

     void start();
}
