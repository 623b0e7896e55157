/*
 * Int constants named after dimension resources, grouped by prefix: compat button insets, padding
 * and corner, notification icon sizes, margins and paddings, item touch helper drag and swipe
 * limits, and fast scroll sizes.
 */
package unnamed;

public abstract class DimenRes {
    /**
     * Compat button and notification large icon entries come first, with consecutive values.
     */
    public static final int compat_button_inset_horizontal_material = 2131099738;
    public static final int compat_button_inset_vertical_material = 2131099739;
    public static final int compat_button_padding_horizontal_material = 2131099740;
    public static final int compat_button_padding_vertical_material = 2131099741;
    public static final int compat_control_corner_material = 2131099742;
    public static final int compat_notification_large_icon_max_height = 2131099743;
    public static final int compat_notification_large_icon_max_width = 2131099744;
    /**
     * Item touch helper entries cover drag scroll per frame and two swipe escape velocities.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131099806;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131099807;
    public static final int item_touch_helper_swipe_escape_velocity = 2131099808;
    /**
     * Notification layout entries run consecutively from icon and text sizes through the top
     * paddings.
     */
    public static final int notification_action_icon_size = 2131100432;
    public static final int notification_action_text_size = 2131100433;
    public static final int notification_big_circle_margin = 2131100434;
    public static final int notification_content_margin_start = 2131100435;
    public static final int notification_large_icon_height = 2131100436;
    public static final int notification_large_icon_width = 2131100437;
    public static final int notification_main_column_padding_top = 2131100438;
    public static final int notification_media_narrow_margin = 2131100439;
    public static final int notification_right_icon_size = 2131100440;
    public static final int notification_right_side_padding_top = 2131100441;
    public static final int notification_small_icon_background_padding = 2131100442;
    public static final int notification_small_icon_size_as_large = 2131100443;
    public static final int notification_subtext_size = 2131100444;
    public static final int notification_top_pad = 2131100445;
    public static final int notification_top_pad_large_text = 2131100446;
    /**
     * The fast scroll entries come last in the listing, although their values are lower than the
     * notification entries above them.
     */
    public static final int fastscroll_default_thickness = 2131099796;
    public static final int fastscroll_margin = 2131099797;
    public static final int fastscroll_minimum_range = 2131099798;
}
