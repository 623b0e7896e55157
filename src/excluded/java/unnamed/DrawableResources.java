/*
 * Holds a fixed table of named int identifiers as public static final fields, with no methods and
 * no instance state. Most fields are compile-time constants given their values in their
 * declarations. Thirteen fields are declared without a value and are filled in by the static block
 * at the end, so reading them is an ordinary run-time read of a final field. Values rise with the
 * names in declaration order, and each value appears once.
 */
package unnamed;

/**
 * Being abstract, the class cannot be instantiated with new. All members are static, so each field
 * is read by class name alone, as DrawableResources.name, and none can be reassigned after class
 * initialization.
 */
public abstract class DrawableResources {
    /**
     * Values from here through abc_vector_test run without gaps, one per line in name order:
     * 2131165271 here plus 78 lines reaches 2131165349. These fields are compile-time constants,
     * so Java copies each number into every class that reads it. Changing a value therefore
     * requires recompiling those readers. These fields can also serve as switch case labels.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131165271;
    public static final int abc_action_bar_item_background_material = 2131165272;
    public static final int abc_btn_borderless_material = 2131165273;
    public static final int abc_btn_check_material = 2131165274;
    public static final int abc_btn_check_material_anim = 2131165275;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131165276;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131165277;
    public static final int abc_btn_colored_material = 2131165278;
    public static final int abc_btn_default_mtrl_shape = 2131165279;
    public static final int abc_btn_radio_material = 2131165280;
    public static final int abc_btn_radio_material_anim = 2131165281;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131165282;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131165283;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165284;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165285;
    public static final int abc_cab_background_internal_bg = 2131165286;
    public static final int abc_cab_background_top_material = 2131165287;
    public static final int abc_cab_background_top_mtrl_alpha = 2131165288;
    public static final int abc_control_background_material = 2131165289;
    public static final int abc_dialog_material_background = 2131165290;
    public static final int abc_edit_text_material = 2131165291;
    public static final int abc_ic_ab_back_material = 2131165292;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131165293;
    public static final int abc_ic_clear_material = 2131165294;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165295;
    public static final int abc_ic_go_search_api_material = 2131165296;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165297;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131165298;
    public static final int abc_ic_menu_overflow_material = 2131165299;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165300;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165301;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131165302;
    public static final int abc_ic_search_api_material = 2131165303;
    public static final int abc_ic_voice_search_api_material = 2131165304;
    public static final int abc_item_background_holo_dark = 2131165305;
    public static final int abc_item_background_holo_light = 2131165306;
    public static final int abc_list_divider_material = 2131165307;
    public static final int abc_list_divider_mtrl_alpha = 2131165308;
    public static final int abc_list_focused_holo = 2131165309;
    public static final int abc_list_longpressed_holo = 2131165310;
    public static final int abc_list_pressed_holo_dark = 2131165311;
    public static final int abc_list_pressed_holo_light = 2131165312;
    public static final int abc_list_selector_background_transition_holo_dark = 2131165313;
    public static final int abc_list_selector_background_transition_holo_light = 2131165314;
    public static final int abc_list_selector_disabled_holo_dark = 2131165315;
    public static final int abc_list_selector_disabled_holo_light = 2131165316;
    public static final int abc_list_selector_holo_dark = 2131165317;
    public static final int abc_list_selector_holo_light = 2131165318;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165319;
    public static final int abc_popup_background_mtrl_mult = 2131165320;
    public static final int abc_ratingbar_indicator_material = 2131165321;
    public static final int abc_ratingbar_material = 2131165322;
    public static final int abc_ratingbar_small_material = 2131165323;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131165324;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165325;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165326;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131165327;
    public static final int abc_scrubber_track_mtrl_alpha = 2131165328;
    public static final int abc_seekbar_thumb_material = 2131165329;
    public static final int abc_seekbar_tick_mark_material = 2131165330;
    public static final int abc_seekbar_track_material = 2131165331;
    public static final int abc_spinner_mtrl_am_alpha = 2131165332;
    public static final int abc_spinner_textfield_background_material = 2131165333;
    public static final int abc_star_black_48dp = 2131165334;
    public static final int abc_star_half_black_48dp = 2131165335;
    public static final int abc_switch_thumb_material = 2131165336;
    public static final int abc_switch_track_mtrl_alpha = 2131165337;
    public static final int abc_tab_indicator_material = 2131165338;
    public static final int abc_tab_indicator_mtrl_alpha = 2131165339;
    public static final int abc_text_cursor_material = 2131165340;
    public static final int abc_text_select_handle_left_mtrl = 2131165341;
    public static final int abc_text_select_handle_middle_mtrl = 2131165342;
    public static final int abc_text_select_handle_right_mtrl = 2131165343;
    public static final int abc_textfield_activated_mtrl_alpha = 2131165344;
    public static final int abc_textfield_default_mtrl_alpha = 2131165345;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131165346;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131165347;
    public static final int abc_textfield_search_material = 2131165348;
    public static final int abc_vector_test = 2131165349;
    /**
     * The sequence resumes at 2131165353 rather than 2131165350, and later groups jump further
     * (2131165434, 2131165461, 2131166057). Identifiers are unique but not contiguous, so no code
     * should find one by adding an offset to another.
     */
    public static final int avd_hide_password = 2131165353;
    public static final int avd_show_password = 2131165354;

    /**
     * This group of eight runs from 2131165434 to 2131165441 in name order.
     */
    public static final int btn_checkbox_checked_mtrl = 2131165434;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165435;
    public static final int btn_checkbox_unchecked_mtrl = 2131165436;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165437;
    public static final int btn_radio_off_mtrl = 2131165438;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131165439;
    public static final int btn_radio_on_mtrl = 2131165440;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131165441;
    /**
     * Declaration order continues by name here, and the blank finals in this area keep numeric
     * order too. For example, design_password_eye receives 2131165464 in the static block, between
     * design_ic_visibility_off at 2131165463 and design_snackbar_background at 2131165465.
     */
    public static final int design_fab_background = 2131165461;
    public static final int design_ic_visibility = 2131165462;
    public static final int design_ic_visibility_off = 2131165463;
    /**
     * Declared without an initializer, so it is a blank final that the static block must assign
     * exactly once; removing that assignment or adding an initializer here is a compile error. It
     * cannot serve as a switch case label, and readers fetch its value at run time instead of
     * inlining it.
     */
    public static final int design_password_eye;
    public static final int design_snackbar_background = 2131165465;
    /**
     * Another blank final, whose value 2131165512 comes from the static block; it sits between the
     * 2131165465 above and the 2131165545 below.
     */
    public static final int ic_arrow_back_black_24;
    public static final int ic_call_answer = 2131165545;
    public static final int ic_call_answer_low = 2131165546;
    public static final int ic_call_answer_video = 2131165547;
    public static final int ic_call_answer_video_low = 2131165548;
    public static final int ic_call_decline = 2131165549;
    public static final int ic_call_decline_low = 2131165550;
    public static final int ic_clear_black_24 = 2131165562;
    public static final int ic_clock_black_24dp = 2131165564;
    public static final int ic_keyboard_black_24dp = 2131165639;
    public static final int ic_m3_chip_check = 2131165656;
    public static final int ic_m3_chip_checked_circle = 2131165657;
    public static final int ic_m3_chip_close = 2131165658;
    public static final int ic_mtrl_checked_circle = 2131165662;
    public static final int ic_mtrl_chip_checked_black = 2131165663;
    public static final int ic_mtrl_chip_checked_circle = 2131165664;
    public static final int ic_mtrl_chip_close_circle = 2131165665;
    /**
     * This field (2131165741) and indeterminate_static on the next line (2131165828) are both
     * blank finals assigned in the static block. They keep increasing order with their neighbours,
     * 2131165665 above and 2131165830 below.
     */
    public static final int ic_search_black_24;
    public static final int indeterminate_static;
    /**
     * From here to notify_panel_notification_icon_bg the values are contiguous, 2131165830 through
     * 2131165901, counting the blank finals in between. For example,
     * material_ic_calendar_black_24dp takes 2131165842 and material_ic_edit_black_24dp takes
     * 2131165844, filling the holes left between the initialized constants around them.
     */
    public static final int m3_avd_hide_password = 2131165830;
    public static final int m3_avd_show_password = 2131165831;
    public static final int m3_bottom_sheet_drag_handle = 2131165832;
    public static final int m3_password_eye = 2131165833;
    public static final int m3_popupmenu_background_overlay = 2131165834;
    public static final int m3_radiobutton_ripple = 2131165835;
    public static final int m3_selection_control_ripple = 2131165836;
    public static final int m3_tabs_background = 2131165837;
    public static final int m3_tabs_line_indicator = 2131165838;
    public static final int m3_tabs_rounded_line_indicator = 2131165839;
    public static final int m3_tabs_transparent_background = 2131165840;
    public static final int material_cursor_drawable = 2131165841;
    public static final int material_ic_calendar_black_24dp;
    public static final int material_ic_clear_black_24dp = 2131165843;
    public static final int material_ic_edit_black_24dp;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131165845;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131165846;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131165847;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131165848;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131165849;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131165850;
    public static final int mtrl_bottomsheet_drag_handle = 2131165851;
    /**
     * These three blank finals take 2131165852, 2131165853 and 2131165854 from the static block.
     * The run then continues into the initialized mtrl_checkbox_button_icon_checked_indeterminate
     * at 2131165855.
     */
    public static final int mtrl_checkbox_button;
    public static final int mtrl_checkbox_button_checked_unchecked;
    public static final int mtrl_checkbox_button_icon;
    public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131165855;
    public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131165856;
    public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131165857;
    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131165858;
    public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131165859;
    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131165860;
    public static final int mtrl_checkbox_button_unchecked_checked = 2131165861;
    public static final int mtrl_dialog_background = 2131165862;
    /**
     * Blank final set to 2131165863 in the static block, between 2131165862 and 2131165864.
     */
    public static final int mtrl_dropdown_arrow;
    public static final int mtrl_ic_arrow_drop_down = 2131165864;
    public static final int mtrl_ic_arrow_drop_up = 2131165865;
    /**
     * Blank final set to 2131165866, between 2131165865 and 2131165867.
     */
    public static final int mtrl_ic_cancel;
    public static final int mtrl_ic_check_mark = 2131165867;
    public static final int mtrl_ic_checkbox_checked = 2131165868;
    public static final int mtrl_ic_checkbox_unchecked = 2131165869;
    public static final int mtrl_ic_error = 2131165870;
    public static final int mtrl_ic_indeterminate = 2131165871;
    /**
     * Blank final set to 2131165872, between 2131165871 and 2131165873.
     */
    public static final int mtrl_navigation_bar_item_background;
    public static final int mtrl_popupmenu_background = 2131165873;
    public static final int mtrl_popupmenu_background_overlay = 2131165874;
    public static final int mtrl_switch_thumb = 2131165875;
    public static final int mtrl_switch_thumb_checked = 2131165876;
    public static final int mtrl_switch_thumb_checked_pressed = 2131165877;
    public static final int mtrl_switch_thumb_checked_unchecked = 2131165878;
    public static final int mtrl_switch_thumb_pressed = 2131165879;
    public static final int mtrl_switch_thumb_pressed_checked = 2131165880;
    public static final int mtrl_switch_thumb_pressed_unchecked = 2131165881;
    public static final int mtrl_switch_thumb_unchecked = 2131165882;
    public static final int mtrl_switch_thumb_unchecked_checked = 2131165883;
    public static final int mtrl_switch_thumb_unchecked_pressed = 2131165884;
    public static final int mtrl_switch_track = 2131165885;
    public static final int mtrl_switch_track_decoration = 2131165886;
    public static final int mtrl_tabs_default_indicator = 2131165887;
    /**
     * Blank final set to 2131165888, the last of the thirteen assigned in the static block.
     */
    public static final int navigation_empty_icon;
    public static final int notification_action_background = 2131165889;
    public static final int notification_bg = 2131165890;
    public static final int notification_bg_low = 2131165891;
    public static final int notification_bg_low_normal = 2131165892;
    public static final int notification_bg_low_pressed = 2131165893;
    public static final int notification_bg_normal = 2131165894;
    public static final int notification_bg_normal_pressed = 2131165895;
    public static final int notification_icon_background = 2131165896;
    public static final int notification_oversize_large_icon_bg = 2131165897;
    public static final int notification_template_icon_bg = 2131165898;
    public static final int notification_template_icon_low_bg = 2131165899;
    public static final int notification_tile_bg = 2131165900;
    public static final int notify_panel_notification_icon_bg = 2131165901;
    /**
     * Jumps to 2131166057 after 2131165901. The final two fields then take 2131166060 and
     * 2131166061, so the table ends at its highest value.
     */
    public static final int test_level_drawable = 2131166057;
    public static final int tooltip_frame_dark = 2131166060;
    public static final int tooltip_frame_light = 2131166061;

    // Assigned at class initialization, so these are not compile-time constants.
    static {
        // Assigns each of the thirteen blank finals once, matching the declarations without
        // initializers one for one. When another class reads one of these fields, class
        // initialization runs this block first, so the reader sees the value set here rather than
        // zero. The compile-time constants are read without that step.
        design_password_eye = 2131165464;
        ic_arrow_back_black_24 = 2131165512;
        ic_search_black_24 = 2131165741;
        indeterminate_static = 2131165828;
        material_ic_calendar_black_24dp = 2131165842;
        material_ic_edit_black_24dp = 2131165844;
        mtrl_checkbox_button = 2131165852;
        mtrl_checkbox_button_checked_unchecked = 2131165853;
        mtrl_checkbox_button_icon = 2131165854;
        mtrl_dropdown_arrow = 2131165863;
        mtrl_ic_cancel = 2131165866;
        mtrl_navigation_bar_item_background = 2131165872;
        // No assignment here reads another field, so the order of these statements does not change
        // any result. They simply follow declaration order.
        navigation_empty_icon = 2131165888;
    }
}
