package unnamed;

/**
 * A locked pack to unlock and download: the pack (BackgroundData) and its download type (0 sticker
 * pack, 2 background pack). Callers read the two values under several names.
 */
public final class ActionWrapper {
    public final int type, action, mode, actionType, group;
    public final BackgroundData data, entry, item;

    public ActionWrapper(int type, BackgroundData data) {
        this.type = this.action = this.mode = this.actionType = this.group = type;
        this.data = this.entry = this.item = data;
    }
}
