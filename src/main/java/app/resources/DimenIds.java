/*
 * Gives fixed int values to names through public static final fields, with no methods and no state
 * that changes after loading. Most fields carry their value in the declaration, which makes them
 * compile-time constants. Twelve are declared blank and filled by the static initializer at the
 * end, so they get their value only when the class is initialized. Read in declaration order, with
 * the blank ones slotted into their places, the values rise steadily in contiguous runs separated
 * by a few gaps.
 */
package app.resources;

/**
 * Final, so it cannot be subclassed; it declares no constructor, so Java supplies a default one,
 * though an instance adds nothing because every member is static.
 */
public final class DimenIds {
    /**
     * A field with an initializer like this is a constant variable: a class that reads it gets the
     * number copied in when that class is compiled. Changing a value here therefore does not reach
     * those classes until they are recompiled too. Example: this holds 2131165848 and the next
     * field holds exactly one more, 2131165849.
     */
    public static final int abc_action_bar_content_inset_material = 2131165848;
    public static final int abc_action_bar_content_inset_with_nav = 2131165849;
    public static final int abc_action_bar_default_height_material = 2131165850;
    public static final int abc_action_bar_default_padding_end_material = 2131165851;
    public static final int abc_action_bar_default_padding_start_material = 2131165852;
    public static final int abc_action_bar_elevation_material = 2131165853;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131165854;
    public static final int abc_action_bar_overflow_padding_end_material = 2131165855;
    public static final int abc_action_bar_overflow_padding_start_material = 2131165856;
    /**
     * Blank final with no initializer here. Its value 2131165857 arrives in the static block
     * below, fitting between 2131165856 above and 2131165859 below. Because it is not a constant
     * variable, other classes read it at run time rather than copying it in, and it cannot serve
     * as a case label in a switch.
     */
    public static final int abc_action_bar_stacked_max_height;
    public static final int abc_action_bar_stacked_tab_max_width;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165859;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131165860;
    public static final int abc_action_button_min_height_material = 2131165861;
    public static final int abc_action_button_min_width_material = 2131165862;
    public static final int abc_action_button_min_width_overflow_material = 2131165863;
    public static final int abc_alert_dialog_button_bar_height = 2131165864;
    public static final int abc_alert_dialog_button_dimen = 2131165865;
    public static final int abc_button_inset_horizontal_material = 2131165866;
    public static final int abc_button_inset_vertical_material = 2131165867;
    public static final int abc_button_padding_horizontal_material = 2131165868;
    public static final int abc_button_padding_vertical_material = 2131165869;
    /**
     * Another pair of blank finals, assigned 2131165870 and 2131165871 in the static block, which
     * closes the run from 2131165869 to 2131165872.
     */
    public static final int abc_cascading_menus_min_smallest_width;
    public static final int abc_config_prefDialogWidth;
    public static final int abc_control_corner_material = 2131165872;
    public static final int abc_control_inset_material = 2131165873;
    public static final int abc_control_padding_material = 2131165874;
    public static final int abc_dialog_corner_radius_material = 2131165875;
    public static final int abc_dialog_fixed_height_major = 2131165876;
    public static final int abc_dialog_fixed_height_minor = 2131165877;
    public static final int abc_dialog_fixed_width_major = 2131165878;
    public static final int abc_dialog_fixed_width_minor = 2131165879;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165880;
    public static final int abc_dialog_list_padding_top_no_title = 2131165881;
    public static final int abc_dialog_min_width_major = 2131165882;
    public static final int abc_dialog_min_width_minor = 2131165883;
    public static final int abc_dialog_padding_material = 2131165884;
    public static final int abc_dialog_padding_top_material = 2131165885;
    public static final int abc_dialog_title_divider_material = 2131165886;
    public static final int abc_disabled_alpha_material_dark = 2131165887;
    public static final int abc_disabled_alpha_material_light = 2131165888;
    /**
     * Blank finals set to 2131165889 and 2131165890 in the static block, between 2131165888 above
     * and 2131165891 below.
     */
    public static final int abc_dropdownitem_icon_width;
    public static final int abc_dropdownitem_text_padding_left;
    public static final int abc_dropdownitem_text_padding_right = 2131165891;
    public static final int abc_edit_text_inset_bottom_material = 2131165892;
    public static final int abc_edit_text_inset_horizontal_material = 2131165893;
    public static final int abc_edit_text_inset_top_material = 2131165894;
    public static final int abc_floating_window_z = 2131165895;
    public static final int abc_list_item_height_large_material = 2131165896;
    public static final int abc_list_item_height_material = 2131165897;
    public static final int abc_list_item_height_small_material = 2131165898;
    public static final int abc_list_item_padding_horizontal_material = 2131165899;
    public static final int abc_panel_menu_list_width = 2131165900;
    public static final int abc_progress_bar_height_material = 2131165901;
    /**
     * Blank finals set to 2131165902 and 2131165903 in the static block, continuing the run from
     * 2131165901 to 2131165904.
     */
    public static final int abc_search_view_preferred_height;
    public static final int abc_search_view_preferred_width;
    public static final int abc_seekbar_track_background_height_material = 2131165904;
    public static final int abc_seekbar_track_progress_height_material = 2131165905;
    public static final int abc_select_dialog_padding_start_material = 2131165906;
    public static final int abc_switch_padding = 2131165907;
    public static final int abc_text_size_body_1_material = 2131165908;
    public static final int abc_text_size_body_2_material = 2131165909;
    public static final int abc_text_size_button_material = 2131165910;
    public static final int abc_text_size_caption_material = 2131165911;
    public static final int abc_text_size_display_1_material = 2131165912;
    public static final int abc_text_size_display_2_material = 2131165913;
    public static final int abc_text_size_display_3_material = 2131165914;
    public static final int abc_text_size_display_4_material = 2131165915;
    public static final int abc_text_size_headline_material = 2131165916;
    public static final int abc_text_size_large_material = 2131165917;
    public static final int abc_text_size_medium_material = 2131165918;
    public static final int abc_text_size_menu_header_material = 2131165919;
    public static final int abc_text_size_menu_material = 2131165920;
    public static final int abc_text_size_small_material = 2131165921;
    public static final int abc_text_size_subhead_material = 2131165922;
    public static final int abc_text_size_subtitle_material_toolbar = 2131165923;
    public static final int abc_text_size_title_material = 2131165924;
    public static final int abc_text_size_title_material_toolbar = 2131165925;
    /**
     * The run breaks here: the previous field holds 2131165925 and this one 2131165942. Values are
     * not one contiguous block across the whole class, so code must not find a field by adding a
     * fixed step to another.
     */
    public static final int compat_button_inset_horizontal_material = 2131165942;
    public static final int compat_button_inset_vertical_material = 2131165943;
    public static final int compat_button_padding_horizontal_material = 2131165944;
    public static final int compat_button_padding_vertical_material = 2131165945;
    public static final int compat_control_corner_material = 2131165946;
    public static final int compat_notification_large_icon_max_height = 2131165947;
    public static final int compat_notification_large_icon_max_width = 2131165948;
    /**
     * Another gap, from 2131165948 above to 2131165996 here.
     */
    public static final int disabled_alpha_material_dark = 2131165996;
    public static final int disabled_alpha_material_light = 2131165997;
    /**
     * The jump here goes from 2131165997 to 2131166005, and the next one, before the notification_
     * group, goes from 2131166011 to 2131166194.
     */
    public static final int highlight_alpha_material_colored = 2131166005;
    public static final int highlight_alpha_material_dark = 2131166006;
    public static final int highlight_alpha_material_light = 2131166007;
    public static final int hint_alpha_material_dark = 2131166008;
    public static final int hint_alpha_material_light = 2131166009;
    public static final int hint_pressed_alpha_material_dark = 2131166010;
    public static final int hint_pressed_alpha_material_light = 2131166011;
    public static final int notification_action_icon_size = 2131166194;
    public static final int notification_action_text_size = 2131166195;
    public static final int notification_big_circle_margin = 2131166196;
    public static final int notification_content_margin_start = 2131166197;
    public static final int notification_large_icon_height = 2131166198;
    public static final int notification_large_icon_width = 2131166199;
    public static final int notification_main_column_padding_top = 2131166200;
    public static final int notification_media_narrow_margin = 2131166201;
    public static final int notification_right_icon_size = 2131166202;
    public static final int notification_right_side_padding_top = 2131166203;
    public static final int notification_small_icon_background_padding = 2131166204;
    public static final int notification_small_icon_size_as_large = 2131166205;
    public static final int notification_subtext_size = 2131166206;
    public static final int notification_top_pad = 2131166207;
    public static final int notification_top_pad_large_text = 2131166208;
    /**
     * After 2131166208 the values resume at 2131166248 for the tooltip_ group, which mixes inline
     * and blank fields.
     */
    public static final int tooltip_corner_radius = 2131166248;
    public static final int tooltip_horizontal_padding = 2131166249;
    public static final int tooltip_margin = 2131166250;
    /**
     * The two blank finals here get 2131166251 and 2131166252 in the static block. The inline
     * field after them holds 2131166253, and the last two blank ones get 2131166254 and
     * 2131166255, so the group stays contiguous once the static block has run.
     */
    public static final int tooltip_precise_anchor_extra_offset;
    public static final int tooltip_precise_anchor_threshold;
    public static final int tooltip_vertical_padding = 2131166253;
    public static final int tooltip_y_offset_non_touch;
    public static final int tooltip_y_offset_touch;

    static {
        // Each blank final declared above must be assigned exactly once in this block, or the
        // class does not compile, so a new blank field needs its own line here. The assignments
        // run during class initialization, and from then on the fields keep these values.
        abc_action_bar_stacked_max_height = 2131165857;
        abc_action_bar_stacked_tab_max_width = 2131165858;
        abc_cascading_menus_min_smallest_width = 2131165870;
        abc_config_prefDialogWidth = 2131165871;
        abc_dropdownitem_icon_width = 2131165889;
        abc_dropdownitem_text_padding_left = 2131165890;
        abc_search_view_preferred_height = 2131165902;
        abc_search_view_preferred_width = 2131165903;
        tooltip_precise_anchor_extra_offset = 2131166251;
        tooltip_precise_anchor_threshold = 2131166252;
        tooltip_y_offset_non_touch = 2131166254;
        tooltip_y_offset_touch = 2131166255;
    }
}
