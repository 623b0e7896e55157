package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The photos and the position the album hands to the slide show. */
public final class SlideShowState {
    public int position;
    public List<String> items = new ArrayList<>();
}
