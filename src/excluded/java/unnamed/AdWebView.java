/*
 * Declares the operations of an ad view that exposes a WebView through getWebView, on top of the
 * nine interfaces it extends. Its members cover loading content by URL or raw data, named message
 * handlers and callbacks, overlay, fullscreen, visibility and custom-close flags, request and
 * response configs, and lifecycle calls such as pause, resume and destroy. No behaviour or call
 * order is fixed here, so implementations decide both. Several members copy android.view.View and
 * WebView signatures, so a WebView subclass that implements this interface inherits them.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.ads.internal.overlay.zzc;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import java.util.ArrayList;

public interface AdWebView extends ViewLifecycle, AdContentHolder, JsonMessageListener, AdEventSource, ConfigurableView, AdDisplayHost, AdSizeHolder, NativeCallbackHost, AdClosable {
   Context getOriginalContext();

   AdResponseConfig getResponseConfig();

   void setCustomClose(boolean enabled);

   boolean isFullscreen();

   void reportState(int state, boolean flag, boolean force);

   void reloadContent();

   void setExpandHandler(ExpandHandler handler);

   void putComponent(String name, AdComponent component);

   boolean isScrollEnabled();

   void setAdState(int state);

   String getRequestId();

   boolean isDestroyed();

   void setCloseHandler(CloseHandler handler);

   void showOverlay(zzc launchInfo, boolean flag, boolean force);

   void setOverlayState(AdOverlayState state);

   @Override
   View getView();

   void setRenderComplete(boolean complete);

   void setLayerEnabled(boolean enabled);

   /**
    * Handlers are registered by name, and removeMessageHandler takes the same name and handler
    * pair.
    */
   void addMessageHandler(String name, MessageHandler handler);

   @Override
   ViewWrapper getViewWrapper();

   void openUrl(int type, String url, String html, boolean flag, boolean force);

   CloseHandler getCloseHandler();

   AdMeasurement getMeasurement();

   void sendMessage(String name, String data);

   void onAdRendered();

   AdOverlayState getOverlayState();

   /**
    * Raw ArrayList with no declared element type, so callers must cast each element themselves.
    */
   ArrayList getPendingEvents();

   void setEventListener(AdEventListener listener);

   void setFullscreen(boolean fullscreen);

   void removeMessageHandler(String name, MessageHandler handler);

   void onAdClosed();

   AdClientBridge getClientBridge();

   void evaluateCallback(String name, String data);

   void clearState();

   boolean isRenderComplete();

   void setActivityContext(Context context);

   boolean handleNavigation(int direction, boolean flag);

   void setViewWrapper(ViewWrapper wrapper);

   void setAdSession(AdSession session);

   void setSizeListener(SizeListener listener);

   boolean canGoBack();

   /**
    * Both configs are set in one call, but getRequestConfig and getResponseConfig read them back
    * separately.
    */
   void setConfigs(AdRequestConfig requestConfig, AdResponseConfig responseConfig);

   void destroy();

   boolean isAdVisible();

   AdSpec getAdSpec();

   @Override
   Activity getActivity();

   void pauseAd();

   @Override
   Context getContext();

   /**
    * The members from here on match View's signatures, such as getHeight, measure and getParent.
    */
   int getHeight();

   ViewGroup.LayoutParams getLayoutParams();

   /**
    * The caller supplies the array that receives the location, as with View.getLocationOnScreen.
    */
   void getLocationOnScreen(int[] location);

   int getMeasuredHeight();

   int getMeasuredWidth();

   ViewParent getParent();

   int getWidth();

   void goBack();

   @Override
   void registerHandler(String name, EventHandler handler);

   WebView getWebView();

   void setAdVisible(boolean visible);

   boolean isAttachedToWindow();

   @Override
   void setHost(AdHost host);

   boolean isCustomClose();

   @Override
   InsetsTriple getInsets();

   void notifyLoaded();

   @Override
   VersionInfoParcel getVersionInfo();

   ClickSignals getClickSignals();

   void loadData(String data, String mimeType, String encoding);

   void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl);

   void loadUrl(String url);

   void showAd();

   void measure(int widthMeasureSpec, int heightMeasureSpec);

   AdRequestConfig getRequestConfig();

   /**
    * The pending overlay state is held apart from the current one returned by getOverlayState, and
    * each has its own setter.
    */
   AdOverlayState getPendingOverlayState();

   void onPause();

   void onResume();

   @Override
   AdSession getAdSession();

   void resumeAd();

   void handleUrl(int type, String url, boolean flag, boolean force, boolean custom);

   @Override
   AdHost getHost();

   void setPendingOverlayState(AdOverlayState state);

   @Override
   void setBackgroundColor(int color);

   void setOnClickListener(View.OnClickListener listener);

   void setOnTouchListener(View.OnTouchListener listener);

   void setWebChromeClient(WebChromeClient client);

   void setWebViewClient(WebViewClient client);

   WebViewClient getAdWebViewClient();

   void releaseResources();

   void setScrollEnabled(boolean enabled);

   ExpandHandler getExpandHandler();

   void setDisplayMode(int mode);

   AdLoadTracker getLoadTracker();

   EventLogger getEventLogger();
}
