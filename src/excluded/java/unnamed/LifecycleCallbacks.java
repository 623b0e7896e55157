/*
 * Declares six lifecycle callbacks on top of LifecycleListener, each receiving the host whose
 * state changed.
 */
package unnamed;

public interface LifecycleCallbacks extends LifecycleListener {
    
    void onCreate(LifecycleHost owner);
    
    void onResume(LifecycleHost owner);
    
    void onPause(LifecycleHost owner);
    
    void onDestroy(LifecycleHost owner);
    
    void onStart(LifecycleHost owner);
    
    void onStop(LifecycleHost owner);
    
}
