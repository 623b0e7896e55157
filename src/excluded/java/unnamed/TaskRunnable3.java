/*
 * Packs four unrelated deferred tasks into one Runnable, chosen by kind: starting a foreground
 * service, stepping a TouchImageView fling, stepping a StitchView fling, and uploading a YUV frame
 * as an OpenGL texture. Each constructor fixes kind and stores target and payload, and the
 * constructors for kinds 1 and 2 also set the view's state to FLING. The fling kinds repost this
 * same object after each step until the scroller finishes, and resetState stops them and sets the
 * view's state back to NONE.
 */
package unnamed;

import android.app.Notification;
import android.opengl.GLES20;
import android.os.Build;
import android.widget.OverScroller;

import androidx.work.impl.foreground.SystemForegroundService;

import com.ortiz.touchview.TouchImageView;
import com.xiaopo.flying.puzzle.view.stitch.StitchView;

import java.nio.IntBuffer;

import jp.co.cyberagent.android.gpuimage.GPUImageNativeLibrary;

public final class TaskRunnable3 implements Runnable {

    // 0: start foreground service, 1: TouchImageView fling, 2: StitchView fling, 3: YUV frame upload
    public final int kind;
    public final Object target;
    public final Object payload;
    /**
     * lastX and lastY are reused by each kind: the service id and service type for kind 0, the
     * previous scroller position for kind 1, and the frame width and height for kind 3.
     */
    public int lastX;
    public int lastY;

    public TaskRunnable3(SystemForegroundService service, int id, Notification notification, int serviceType) {
        this.kind = 0;
        this.target = service;
        this.lastX = id;
        this.payload = notification;
        this.lastY = serviceType;
    }

    /**
     * Starts the fling from the current translation, which sits at entries 2 and 5 of the Matrix
     * values array read into view.g0.
     */
    public TaskRunnable3(TouchImageView view, int velocityX, int velocityY) {
        this.kind = 1;
        this.target = view;
        TouchImageView.e(view, GestureState.FLING);
        this.payload = new EventHandlerRegistration(view, view.getContext());
        view.x.getValues(view.g0);
        int startX = (int) view.g0[2];
        int startY = (int) view.g0[5];
        if (view.R && view.m(view.getDrawable())) {
            startX -= (int) TouchImageView.d(view);
        }
        int minX;
        int maxX;
        // When d exceeds o0, X may travel from o0 - d up to 0; for example, o0 1080 and d 2000
        // give minX -920 and maxX 0. Otherwise both bounds equal startX, so the fling cannot move
        // horizontally.
        if (TouchImageView.d(view) > view.o0) {
            minX = view.o0 - (int) TouchImageView.d(view);
            maxX = 0;
        } else {
            minX = startX;
            maxX = startX;
        }
        int minY;
        int maxY;
        // The same bound rule as for X, applied to Y using c and p0.
        if (TouchImageView.c(view) > view.p0) {
            minY = view.p0 - (int) TouchImageView.c(view);
            maxY = 0;
        } else {
            minY = startY;
            maxY = startY;
        }
        ((OverScroller) ((EventHandlerRegistration) this.payload).scroller).fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
        // Seeding lastX and lastY with the start position makes the first run step measure its
        // delta from where the fling began.
        this.lastX = startX;
        this.lastY = startY;
    }

    public TaskRunnable3(StitchView view) {
        this.kind = 2;
        this.target = view;
        view.f0 = StitchMode.FLING;
        this.payload = new EventHandlerRegistration(view, view.getContext());
        view.getStitchPuzzleLayout();
    }

    public TaskRunnable3(FrameTexture frameTexture, byte[] yuvData, int width, int height) {
        this.kind = 3;
        this.target = frameTexture;
        this.payload = yuvData;
        this.lastX = width;
        this.lastY = height;
    }

    /**
     * Only kind 1 is handled as a TouchImageView; every other kind takes the StitchView path. Both
     * paths stop the scroller at once with forceFinished.
     */
    public final void resetState() {
        switch (this.kind) {
            case 1:
                TouchImageView.e((TouchImageView) this.target, GestureState.NONE);
                switch (((EventHandlerRegistration) this.payload).type) {
                    case 16:
                        ((OverScroller) ((EventHandlerRegistration) this.payload).scroller).forceFinished(true);
                        return;
                    default:
                        ((OverScroller) ((EventHandlerRegistration) this.payload).scroller).forceFinished(true);
                        return;
                }
            default:
                ((StitchView) this.target).f0 = StitchMode.NONE;
                switch (((EventHandlerRegistration) this.payload).type) {
                    case 16:
                        ((OverScroller) ((EventHandlerRegistration) this.payload).scroller).forceFinished(true);
                        return;
                    default:
                        ((OverScroller) ((EventHandlerRegistration) this.payload).scroller).forceFinished(true);
                        return;
                }
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // The startForeground overload that takes a foreground service type exists only
                // from API 29, so older versions use the two-argument form.
                if (Build.VERSION.SDK_INT >= 29) {
                    ((SystemForegroundService) this.target).startForeground(this.lastX, (Notification) this.payload, this.lastY);
                    return;
                } else {
                    ((SystemForegroundService) this.target).startForeground(this.lastX, (Notification) this.payload);
                    return;
                }
            case 1:
                TouchImageView imageView = (TouchImageView) this.target;
                AnimationCallback animationCallback = imageView.A0;
                if (animationCallback != null) {
                    ((FlingAnimationCallback) animationCallback).onAnimationStep();
                }
                boolean isFinished;
                switch (((EventHandlerRegistration) this.payload).type) {
                    case 16:
                        isFinished = ((OverScroller) ((EventHandlerRegistration) this.payload).scroller).isFinished();
                        break;
                    default:
                        isFinished = ((OverScroller) ((EventHandlerRegistration) this.payload).scroller).isFinished();
                        break;
                }
                // The loop continues only while the scroller is still running and the registration
                // reports active. Returning without reposting is what ends the fling.
                if (!isFinished && ((EventHandlerRegistration) this.payload).isActive()) {
                    int newX;
                    switch (((EventHandlerRegistration) this.payload).type) {
                        case 16:
                            newX = ((OverScroller) ((EventHandlerRegistration) this.payload).scroller).getCurrX();
                            break;
                        default:
                            newX = ((OverScroller) ((EventHandlerRegistration) this.payload).scroller).getCurrX();
                            break;
                    }
                    int newY;
                    switch (((EventHandlerRegistration) this.payload).type) {
                        case 16:
                            newY = ((OverScroller) ((EventHandlerRegistration) this.payload).scroller).getCurrY();
                            break;
                        default:
                            newY = ((OverScroller) ((EventHandlerRegistration) this.payload).scroller).getCurrY();
                            break;
                    }
                    // Scroller positions are absolute, but postTranslate is relative, so only the
                    // change since the last frame is applied. For example, lastX 100 and currX 130
                    // translate by 30, and lastX becomes 130.
                    int deltaX = newX - this.lastX;
                    int deltaY = newY - this.lastY;
                    this.lastX = newX;
                    this.lastY = newY;
                    imageView.x.postTranslate(deltaX, deltaY);
                    imageView.h();
                    imageView.setImageMatrix(imageView.x);
                    // Reposting on the next animation frame advances the fling by one step per
                    // frame.
                    imageView.postOnAnimation(this);
                    return;
                }
                return;
            case 2:
                boolean isFinished2;
                switch (((EventHandlerRegistration) this.payload).type) {
                    case 16:
                        isFinished2 = ((OverScroller) ((EventHandlerRegistration) this.payload).scroller).isFinished();
                        break;
                    default:
                        isFinished2 = ((OverScroller) ((EventHandlerRegistration) this.payload).scroller).isFinished();
                        break;
                }
                if (!isFinished2 && ((EventHandlerRegistration) this.payload).isActive()) {
                    StitchView stitchView = (StitchView) this.target;
                    stitchView.getStitchPuzzleLayout();
                    stitchView.invalidate();
                    // While the fling runs, the view is refreshed about every 16 ms, which is
                    // roughly one frame at 60 Hz.
                    stitchView.postDelayed(this, 16L);
                    return;
                }
                return;
            case 3:
                byte[] yuvData = (byte[]) this.payload;
                int width = this.lastX;
                int height = this.lastY;
                FrameTexture frameTexture = (FrameTexture) this.target;
                // Converts the YUV bytes into RGBA pixels stored in the backing array of
                // frameTexture.buffer, which is then uploaded from that buffer.
                GPUImageNativeLibrary.YUVtoRBGA(yuvData, width, height, frameTexture.buffer.array());
                IntBuffer intBuffer = frameTexture.buffer;
                int textureWidth = this.lastX;
                int textureHeight = this.lastY;
                int textureId = frameTexture.textureId;
                int[] textureIds = new int[1];
                // An id of -1 means no texture exists yet. In that case one is generated for
                // GL_TEXTURE_2D with linear filtering and clamp-to-edge wrapping, and its storage
                // is allocated at the current size. Otherwise, glTexSubImage2D only overwrites the
                // pixels of the existing texture.
                if (textureId == -1) {
                    GLES20.glGenTextures(1, textureIds, 0);
                    GLES20.glBindTexture(3553, textureIds[0]);
                    GLES20.glTexParameterf(3553, 10240, 9729.0f);
                    GLES20.glTexParameterf(3553, 10241, 9729.0f);
                    GLES20.glTexParameterf(3553, 10242, 33071.0f);
                    GLES20.glTexParameterf(3553, 10243, 33071.0f);
                    GLES20.glTexImage2D(3553, 0, 6408, textureWidth, textureHeight, 0, 6408, 5121, intBuffer);
                } else {
                    GLES20.glBindTexture(3553, textureId);
                    GLES20.glTexSubImage2D(3553, 0, 0, 0, textureWidth, textureHeight, 6408, 5121, intBuffer);
                    textureIds[0] = textureId;
                }
                // Storing the id sends later frames down the cheaper sub-image path.
                frameTexture.textureId = textureIds[0];
                // Only a change in width copies the new size into the frame and calls update.
                if (frameTexture.width != this.lastX) {
                    frameTexture.width = this.lastX;
                    frameTexture.height = this.lastY;
                    frameTexture.update();
                    return;
                }
                return;
            default:
                return;
        }
    }
}
