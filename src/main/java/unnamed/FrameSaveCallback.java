package unnamed;

/** Told that a frame slot took a photo: the slot's previous path and the new one. */
public interface FrameSaveCallback {
    void onApplied(String oldPath, String newPath);
}
