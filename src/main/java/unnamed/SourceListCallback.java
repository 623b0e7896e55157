package unnamed;

/** Receives the list of filter sources of a sticker view. */
public interface SourceListCallback extends ValueCallback {
}
