/*
 * Completion callback for loading a channel. A failure is forwarded to the owning controller's
 * listener. A success stores the channel, builds a ConnectionSession from it plus the listener's
 * config and executor, and only then calls onReady, so the listener sees a ready session.
 */
package unnamed;

import android.os.Build;

public final class LoadCallback extends CloseUtils {
    public final ConnectionController owner;

    public LoadCallback(ConnectionController controller) {
        this.owner = controller;
    }

    @Override
    public final void onError(Throwable th) {
        ((ConnectionListener) this.owner.listener).onFailure(th);
    }

    @Override
    public final void onSuccess(ChannelHolder channelHolder) {
        this.owner.channel = channelHolder;
        ConnectionController controller = this.owner;
        ChannelHolder channelHolder2 = controller.channel;
        // On SDK 34 and later the session receives Api34Helper's supported set; below that it
        // receives SetFactory's default set.
        this.owner.session = new ConnectionSession(channelHolder2, ((ConnectionListener) this.owner.listener).config, ((ConnectionListener) this.owner.listener).executor, Build.VERSION.SDK_INT >= 34 ? Api34Helper.supportedSet() : SetFactory.defaultSet());
        ((ConnectionListener) this.owner.listener).onReady();
    }
}
