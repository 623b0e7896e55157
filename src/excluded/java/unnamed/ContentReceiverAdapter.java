/*
 * Bridges the platform content listener to a ContentReceiver, wrapping the incoming ContentInfo
 * and unwrapping the reply.
 */
package unnamed;

import android.view.ContentInfo;
import android.view.OnReceiveContentListener;
import android.view.View;

import java.util.Objects;

public final class ContentReceiverAdapter implements OnReceiveContentListener {
    public final ContentReceiver receiver;

    public ContentReceiverAdapter(ContentReceiver contentReceiver) {
        this.receiver = contentReceiver;
    }

    @Override
    public final ContentInfo onReceiveContent(View view, ContentInfo payload) {
        ContentPayload oldPayload = new ContentPayload(new AppInfo(payload));
        // Throws ClassCastException unless the receiver is a ReceiverProxy.
        ContentPayload newPayload = ((ReceiverProxy) receiver).onReceive(view, oldPayload);
        if (newPayload == null) {
            return null;
        }
        // Null means all content was consumed; the very same payload object means unchanged, so
        // the original info goes back.
        if (newPayload == oldPayload) {
            return payload;
        }
        final android.view.ContentInfo contentInfo = newPayload.content.getInfo();
        Objects.requireNonNull(contentInfo);
        return (ContentInfo) contentInfo;
    }
}
