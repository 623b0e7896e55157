package unnamed;

/** What a tap on a frame of the frame list asks for: download it, or use it (downloaded). */
public enum FrameClickEvent {
    DOWNLOAD,
    APPLY_DOWNLOAD,
    APPLY_FRAME
}
