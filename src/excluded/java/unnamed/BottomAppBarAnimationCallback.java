package unnamed;

import com.google.android.material.bottomappbar.BottomAppBar;

/**
 * Listener that reads the host's bottom app bar when an animation ends.
 */
public final class BottomAppBarAnimationCallback extends AnimationListenerBase {
  public final AnimationHost host;

  public BottomAppBarAnimationCallback(AnimationHost host) {
    this.host = host;
  }

  @Override
  public final void onAnimationEnd() {
    // Only reads the bar and its static field; nothing is changed here.
    BottomAppBar bottomAppBar = host.bottomAppBar;
    int unused = BottomAppBar.e1;
    // Throws NullPointerException when the host has no bar; otherwise this has no effect.
    bottomAppBar.getClass();
  }
}
