/*
 * Holds index constants and attribute arrays for custom views' XML attributes. Each constant named
 * Prefix_attr is the position of that attribute within the array named Prefix, and within each
 * prefix the constants follow the alphabetical order of the attribute names. Android's
 * obtainStyledAttributes returns values in the order of the array it is given, so each value is
 * read at the matching index. For that reason, an index and its array must always change together.
 */
package unnamed;

import com.calmedor.photoframe.R;

/**
 * Declared abstract and given only static members, so it serves purely as a namespace and cannot
 * be instantiated.
 */
public abstract class ViewStyleableIds {
    /**
     * AspectRatioLayout has a two-entry array, so only 0 and 1 are valid: heightToWidth reads the
     * first entry and widthToHeight the second.
     */
    public static final int AspectRatioLayout_heightToWidth = 0;
    public static final int AspectRatioLayout_widthToHeight = 1;
    /**
     * BackgroundView and BottomItemView each have a one-entry array, so 0 is their only index.
     */
    public static final int BackgroundView_pattern_full = 0;
    public static final int BottomItemView_bottom_item_type = 0;
    /**
     * BottomView indices 0 to 4 cover all five entries of its array. Inserting an attribute in the
     * middle of that array would shift every later index by one.
     */
    public static final int BottomView_hasSelected = 0;
    public static final int BottomView_rank = 1;
    public static final int BottomView_showBackground = 2;
    public static final int BottomView_showLine = 3;
    public static final int BottomView_type = 4;
    /**
     * CustomTabLayoutView indices run from 0 to 15 into R.styleable.CustomTabLayoutView. They stay
     * correct only while that array keeps this attribute order and holds at least 16 entries.
     */
    public static final int CustomTabLayoutView_ctl_background = 0;
    public static final int CustomTabLayoutView_ctl_background_item = 1;
    public static final int CustomTabLayoutView_ctl_indicator_color = 2;
    public static final int CustomTabLayoutView_ctl_indicator_padding_horizontal = 3;
    public static final int CustomTabLayoutView_ctl_indicator_size = 4;
    public static final int CustomTabLayoutView_ctl_item_margin_horizontal = 5;
    public static final int CustomTabLayoutView_ctl_item_margin_vertical = 6;
    public static final int CustomTabLayoutView_ctl_number_item_in_screen = 7;
    public static final int CustomTabLayoutView_ctl_show_background_item = 8;
    public static final int CustomTabLayoutView_ctl_show_icon = 9;
    public static final int CustomTabLayoutView_ctl_show_indicator = 10;
    public static final int CustomTabLayoutView_ctl_text_color_disabled = 11;
    public static final int CustomTabLayoutView_ctl_text_color_selected = 12;
    public static final int CustomTabLayoutView_ctl_text_color_selector = 13;
    public static final int CustomTabLayoutView_ctl_text_color_unselected = 14;
    public static final int CustomTabLayoutView_ctl_text_size = 15;
    /**
     * CustomToolbar indices run from 0 to 17 into R.styleable.CustomToolbar, for example
     * background_color at 0 and tv_title at 17.
     */
    public static final int CustomToolbar_background_color = 0;
    public static final int CustomToolbar_ic_action = 1;
    public static final int CustomToolbar_ic_back = 2;
    public static final int CustomToolbar_ic_down = 3;
    public static final int CustomToolbar_ic_up = 4;
    public static final int CustomToolbar_invisible_back = 5;
    public static final int CustomToolbar_show_action = 6;
    public static final int CustomToolbar_show_back = 7;
    public static final int CustomToolbar_show_line = 8;
    public static final int CustomToolbar_show_margin_start = 9;
    public static final int CustomToolbar_show_tv_action = 10;
    public static final int CustomToolbar_show_up_down = 11;
    public static final int CustomToolbar_text_color_action = 12;
    public static final int CustomToolbar_text_color_title = 13;
    public static final int CustomToolbar_text_size_action = 14;
    public static final int CustomToolbar_text_size_title = 15;
    public static final int CustomToolbar_tv_action = 16;
    public static final int CustomToolbar_tv_title = 17;
    /**
     * LayoutView has a single index, 0, into R.styleable.LayoutView.
     */
    public static final int LayoutView_layout_type = 0;
    /**
     * PatternLibView and RatioLibView each map two attributes to positions 0 and 1 of their
     * two-entry arrays.
     */
    public static final int PatternLibView_pattern_hasBlur = 0;
    public static final int PatternLibView_pattern_isFull = 1;
    public static final int RatioLibView_ratio_crop = 0;
    public static final int RatioLibView_ratio_full = 1;
    /**
     * TagLayout indices 0 to 11 cover the tag_layout_ attributes and 12 to 23 cover the tag_view_
     * ones. Its array has 24 entries, so index 23 is the last valid one.
     */
    public static final int TagLayout_tag_layout_bg_color = 0;
    public static final int TagLayout_tag_layout_border_color = 1;
    public static final int TagLayout_tag_layout_border_radius = 2;
    public static final int TagLayout_tag_layout_border_width = 3;
    public static final int TagLayout_tag_layout_fit_num = 4;
    public static final int TagLayout_tag_layout_horizontal_interval = 5;
    public static final int TagLayout_tag_layout_horizontal_reverse = 6;
    public static final int TagLayout_tag_layout_mode = 7;
    public static final int TagLayout_tag_layout_press_feedback = 8;
    public static final int TagLayout_tag_layout_random_color = 9;
    public static final int TagLayout_tag_layout_shape = 10;
    public static final int TagLayout_tag_layout_vertical_interval = 11;
    public static final int TagLayout_tag_view_bg_color = 12;
    public static final int TagLayout_tag_view_bg_color_check = 13;
    public static final int TagLayout_tag_view_border_color = 14;
    public static final int TagLayout_tag_view_border_color_check = 15;
    public static final int TagLayout_tag_view_border_radius = 16;
    public static final int TagLayout_tag_view_border_width = 17;
    public static final int TagLayout_tag_view_horizontal_padding = 18;
    public static final int TagLayout_tag_view_icon_padding = 19;
    public static final int TagLayout_tag_view_text_color = 20;
    public static final int TagLayout_tag_view_text_color_check = 21;
    public static final int TagLayout_tag_view_text_size = 22;
    public static final int TagLayout_tag_view_vertical_padding = 23;
    /**
     * TagView uses positions 0 to 21, matching the 22 entries of its array; for example,
     * tag_icon_padding at 12 is the thirteenth entry and tag_mode at 13 is the fourteenth.
     */
    public static final int TagView_tag_auto_check = 0;
    public static final int TagView_tag_bg_color = 1;
    public static final int TagView_tag_bg_color_check = 2;
    public static final int TagView_tag_border_color = 3;
    public static final int TagView_tag_border_color_check = 4;
    public static final int TagView_tag_border_radius = 5;
    public static final int TagView_tag_border_width = 6;
    public static final int TagView_tag_checked = 7;
    public static final int TagView_tag_gravity = 8;
    public static final int TagView_tag_horizontal_padding = 9;
    public static final int TagView_tag_icon = 10;
    public static final int TagView_tag_icon_change = 11;
    public static final int TagView_tag_icon_padding = 12;
    public static final int TagView_tag_mode = 13;
    public static final int TagView_tag_press_feedback = 14;
    public static final int TagView_tag_shape = 15;
    public static final int TagView_tag_text = 16;
    public static final int TagView_tag_text_check = 17;
    public static final int TagView_tag_text_color = 18;
    public static final int TagView_tag_text_color_check = 19;
    public static final int TagView_tag_text_size = 20;
    public static final int TagView_tag_vertical_padding = 21;
    /**
     * TattooLibView positions 0 and 1 point into R.styleable.TattooLibView, so they rely on that
     * array keeping this order.
     */
    public static final int TattooLibView_sticker_full = 0;
    public static final int TattooLibView_type_tattoo = 1;
    /**
     * TextQAView indices run from 0 to 15 into R.styleable.TextQAView; each numbered image
     * constant sits directly before its _1 variant, for example image_2 at 6 and image_2_1 at 7.
     */
    public static final int TextQAView_tqav_extend1 = 0;
    public static final int TextQAView_tqav_extend2 = 1;
    public static final int TextQAView_tqav_extend3 = 2;
    public static final int TextQAView_tqav_extend4 = 3;
    public static final int TextQAView_tqav_image_1 = 4;
    public static final int TextQAView_tqav_image_1_1 = 5;
    public static final int TextQAView_tqav_image_2 = 6;
    public static final int TextQAView_tqav_image_2_1 = 7;
    public static final int TextQAView_tqav_image_3 = 8;
    public static final int TextQAView_tqav_image_3_1 = 9;
    public static final int TextQAView_tqav_image_4 = 10;
    public static final int TextQAView_tqav_image_4_1 = 11;
    public static final int TextQAView_tqav_image_extend_down = 12;
    public static final int TextQAView_tqav_image_extend_up = 13;
    public static final int TextQAView_tqav_index = 14;
    public static final int TextQAView_tqav_title = 15;
    /**
     * TextWithIconView2 indices 0 to 12 match its 13-entry array. They are separate from the
     * TextWithIconView indices below even where the names look alike: background_res is 0 in both,
     * but each reads a different array.
     */
    public static final int TextWithIconView2_twiv2_background_res = 0;
    public static final int TextWithIconView2_twiv2_content = 1;
    public static final int TextWithIconView2_twiv2_has_content = 2;
    public static final int TextWithIconView2_twiv2_icon = 3;
    public static final int TextWithIconView2_twiv2_margin_top_content = 4;
    public static final int TextWithIconView2_twiv2_show_icon = 5;
    public static final int TextWithIconView2_twiv2_text_color_content = 6;
    public static final int TextWithIconView2_twiv2_text_color_title = 7;
    public static final int TextWithIconView2_twiv2_text_gravity = 8;
    public static final int TextWithIconView2_twiv2_text_size_content = 9;
    public static final int TextWithIconView2_twiv2_text_size_title = 10;
    public static final int TextWithIconView2_twiv2_text_style = 11;
    public static final int TextWithIconView2_twiv2_title = 12;
    /**
     * TextWithIconView indices 0 to 9 match the ten entries of its array; using one of them with a
     * TypedArray obtained from TextWithIconView2 would read a different attribute.
     */
    public static final int TextWithIconView_twiv_background_res = 0;
    public static final int TextWithIconView_twiv_icon = 1;
    public static final int TextWithIconView_twiv_padding_icon = 2;
    public static final int TextWithIconView_twiv_text_all_cap = 3;
    public static final int TextWithIconView_twiv_text_color = 4;
    public static final int TextWithIconView_twiv_text_color_selector = 5;
    public static final int TextWithIconView_twiv_text_gravity = 6;
    public static final int TextWithIconView_twiv_text_size = 7;
    public static final int TextWithIconView_twiv_text_style = 8;
    public static final int TextWithIconView_twiv_title = 9;

    /**
     * One array per prefix above; where the array is written out here, its length equals the
     * number of index constants with that prefix, and its entries ascend in the same order as
     * those indices.
     */
    public static final int[] AspectRatioLayout = new int[]{2130903640, 2130904629};
    public static final int[] BackgroundView = new int[]{2130904039};
    public static final int[] BottomItemView = new int[]{2130903183};
    public static final int[] BottomView = new int[]{2130903637, 2130904145, 2130904207, 2130904212, 2130904587};
    /**
     * Assigning an R.styleable array shares the same array object instead of copying it, so the
     * attribute list and its order come from there.
     */
    public static final int[] CustomTabLayoutView = R.styleable.CustomTabLayoutView;
    public static final int[] CustomToolbar = R.styleable.CustomToolbar;
    public static final int[] LayoutView = R.styleable.LayoutView;
    public static final int[] PatternLibView = new int[]{2130904040, 2130904041};
    public static final int[] RatioLibView = new int[]{2130904149, 2130904150};
    /**
     * Twenty-four ascending entries, read through the TagLayout_ indices 0 to 23.
     */
    public static final int[] TagLayout = new int[]{2130904358, 2130904359, 2130904360, 2130904361, 2130904362, 2130904363, 2130904364, 2130904365, 2130904366, 2130904367, 2130904368, 2130904369, 2130904379, 2130904380, 2130904381, 2130904382, 2130904383, 2130904384, 2130904385, 2130904386, 2130904387, 2130904388, 2130904389, 2130904390};
    /**
     * Twenty-two ascending entries, read through the TagView_ indices 0 to 21.
     */
    public static final int[] TagView = new int[]{2130904345, 2130904346, 2130904347, 2130904348, 2130904349, 2130904350, 2130904351, 2130904352, 2130904353, 2130904354, 2130904355, 2130904356, 2130904357, 2130904370, 2130904371, 2130904372, 2130904373, 2130904374, 2130904375, 2130904376, 2130904377, 2130904378};
    /**
     * TattooLibView and TextQAView also share their R.styleable arrays, so the indices above
     * depend on the order of those arrays.
     */
    public static final int[] TattooLibView = R.styleable.TattooLibView;
    public static final int[] TextQAView = R.styleable.TextQAView;
    /**
     * TextWithIconView has 10 entries and TextWithIconView2 has 13, matching index ranges 0 to 9
     * and 0 to 12.
     */
    public static final int[] TextWithIconView = new int[]{2130904577, 2130904578, 2130904579, 2130904580, 2130904581, 2130904582, 2130904583, 2130904584, 2130904585, 2130904586};
    public static final int[] TextWithIconView2 = new int[]{2130904564, 2130904565, 2130904566, 2130904567, 2130904568, 2130904569, 2130904570, 2130904571, 2130904572, 2130904573, 2130904574, 2130904575, 2130904576};
}
