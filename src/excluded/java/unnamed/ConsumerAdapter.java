/*
 * Forwards a PlaybackSnapshot's state to the PlayerListener passed to accept. The kind fixed at
 * construction picks what is sent: kind 0 reports the snapshot's status, and any other kind
 * reports the track set held in its trackInfo.
 */
package unnamed;

public final class ConsumerAdapter implements EventConsumer {
    public final int kind;
    public final PlaybackSnapshot owner;

    public ConsumerAdapter(PlaybackSnapshot session, int kind) {
        this.kind = kind;
        this.owner = session;
    }

    @Override
    public final void accept(Object base) {
        int tag;
        int type = this.kind;
        PlaybackSnapshot owner = this.owner;
        switch (type) {
            // Every kind other than 0, not only 1, lands here and reports tracks.
            default:
                PlayerListener player = (PlayerListener) base;
                tag = PlayerController.listenerFlags;
                player.onTracksChanged((TrackSet) owner.trackInfo.tracks);
                return;
            case 0:
                PlayerListener player2 = (PlayerListener) base;
                tag = PlayerController.listenerFlags;
                player2.onStatusChanged(owner.status);
                return;
        }
    }
}
