/*
 * Declares one broad callback contract: state, progress and index changes, results and
 * cancellation, I/O failures, loading, binding, attachment, configuration, frame ticks, clicks and
 * completion. An implementer must supply every method.
 */
package unnamed;

import java.io.IOException;

public interface ImageCallbacks {
  void onStateChanged(int newState);
  void onProgress(int progress);
  void onResult(ErrorInfo resultCode);
  void onCancel(ErrorInfo errorMessage);
  void onFailure(IOException error);
  void onLoad(LoadEvent event);
  void onBind(BindingContext bindingContext, BindingView bindingView);
  void onAttach(CallbackContext context, AttachConfig attachConfig);
  void onConfigure(ConfigFactory factory);
  void onIndexChanged(int index);
  void onTick(CallbackContext context, int config, long jumpToFrame);
  void onClick(AppContext appContext);
  void onComplete();
}
