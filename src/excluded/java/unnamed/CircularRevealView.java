/*
 * Declares circular reveal controls for a view: start and clear, reveal state and scrim color
 * accessors, and an overlay drawable setter.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface CircularRevealView extends RevealDelegate {
  void startReveal();

  void clearReveal();

  void setRevealInfo(RevealState revealInfo);

  RevealState getRevealInfo();

  void setCircularRevealScrimColor(int scrimColor);

  int getCircularRevealScrimColor();

  void setCircularRevealOverlayDrawable(Drawable overlayDrawable);
}
