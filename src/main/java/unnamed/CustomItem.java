package unnamed;

/** The detail panel's second row: the category's title bar (name and item count), after its header image. */
public final class CustomItem {
}
