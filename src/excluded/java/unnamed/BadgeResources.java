/*
 * Holds the resource identifier of a badge content-description string.
 */
package unnamed;

public abstract class BadgeResources {
    public static final int mtrl_badge_content_description;

    static {
        mtrl_badge_content_description = 2131623936;
    }
}
