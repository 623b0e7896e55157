package unnamed;

/** The frame downloads' state map (DownloadViewModel2.frameUpdater). */
public final class FrameStateData extends StateData {
    public FrameStateData() {
        super(3);
    }
}
