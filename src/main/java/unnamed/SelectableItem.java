package unnamed;

/** An entry of a list the user can select several of (the album's images). */
public class SelectableItem {
    public boolean selected;
}
