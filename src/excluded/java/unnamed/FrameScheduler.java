/*
 * Posts FrameTick, built around this scheduler, to the calling thread's Choreographer; the
 * instance must be created on a thread with a Looper.
 */
package unnamed;

import android.view.Choreographer;

public final class FrameScheduler extends FrameDriver {
   public final Choreographer choreographer = Choreographer.getInstance();
   public final FrameTick frameCallback = new FrameTick(this);

   public FrameScheduler(FrameListener listener) {
      super(1, listener);
   }

   public final void schedule() {
      Choreographer choreographer = this.choreographer;
      FrameTick callback = this.frameCallback;
      choreographer.postFrameCallback(callback);
   }
}
