package unnamed;

/** What a frame list hands a tapped frame to (FrameLibView's item and download taps). */
public interface ItemAction {
    Object invoke(Object item);
}
