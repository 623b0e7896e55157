/*
 * Three int constants named after view tags for fragment container, special-effects controller and
 * removing-fragment views.
 */
package unnamed;

public abstract class ViewTagIds {
    public static final int fragment_container_view_tag = 2131231114;
    public static final int special_effects_controller_view_tag = 2131231651;
    public static final int visible_removing_fragment_view_tag = 2131231931;
}
