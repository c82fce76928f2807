/*
 * Gives fixed int values to names through public static final fields, with no methods and nothing
 * that changes after loading. Some fields are initialized where they are declared and are
 * compile-time constants. Forty-five are left blank and get their values in the static initializer
 * at the end, so they are read at run time. Taking each blank field at its place in the
 * declaration order, the values climb by one through long runs, broken by a few gaps between
 * groups of names.
 */
package app.resources;

/**
 * Final and holding only static members; the default constructor Java adds makes instances
 * possible, but they carry no data.
 */
public final class DrawableIds {
    /**
     * Blank final: the static block sets it to 2131230730, one below the inline value 2131230731
     * on the next line.
     */
    public static final int abc_ab_share_pack_mtrl_alpha;
    /**
     * Inline values like this are constant variables. Classes that read them compile the number
     * into their own code, so a change here reaches them only after they are recompiled.
     */
    public static final int abc_action_bar_item_background_material = 2131230731;
    /**
     * These four blank finals take 2131230732 through 2131230734, and 2131230737 through
     * 2131230740 fill the next stretch of blank fields, so the inline pairs 2131230735 and
     * 2131230736, and 2131230741 onward, sit in the gaps they leave.
     */
    public static final int abc_btn_borderless_material;
    public static final int abc_btn_check_material;
    public static final int abc_btn_check_material_anim;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230735;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230736;
    public static final int abc_btn_colored_material;
    public static final int abc_btn_default_mtrl_shape;
    public static final int abc_btn_radio_material;
    public static final int abc_btn_radio_material_anim;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230741;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230742;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230743;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230744;
    /**
     * Three blank finals, set to 2131230745, 2131230746 and 2131230747, precede the inline
     * 2131230748 on the next line but one.
     */
    public static final int abc_cab_background_internal_bg;
    public static final int abc_cab_background_top_material;
    public static final int abc_cab_background_top_mtrl_alpha;
    public static final int abc_control_background_material = 2131230748;
    /**
     * The blank pair here gets 2131230749 and 2131230750, continuing the run into the inline
     * 2131230751.
     */
    public static final int abc_dialog_material_background;
    public static final int abc_edit_text_material;
    public static final int abc_ic_ab_back_material = 2131230751;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230752;
    public static final int abc_ic_clear_material = 2131230753;
    /**
     * Blank, set to 2131230754 between the inline 2131230753 above and 2131230755 below.
     */
    public static final int abc_ic_commit_search_api_mtrl_alpha;
    public static final int abc_ic_go_search_api_material = 2131230755;
    /**
     * Blank pair, set to 2131230756 and 2131230757; the inline 2131230758 follows, then three more
     * blank fields taking 2131230759 through 2131230761.
     */
    public static final int abc_ic_menu_copy_mtrl_am_alpha;
    public static final int abc_ic_menu_cut_mtrl_alpha;
    public static final int abc_ic_menu_overflow_material = 2131230758;
    public static final int abc_ic_menu_paste_mtrl_am_alpha;
    public static final int abc_ic_menu_selectall_mtrl_alpha;
    public static final int abc_ic_menu_share_mtrl_alpha;
    public static final int abc_ic_search_api_material = 2131230762;
    public static final int abc_ic_star_black_16dp = 2131230763;
    public static final int abc_ic_star_black_36dp = 2131230764;
    public static final int abc_ic_star_black_48dp = 2131230765;
    public static final int abc_ic_star_half_black_16dp = 2131230766;
    public static final int abc_ic_star_half_black_36dp = 2131230767;
    public static final int abc_ic_star_half_black_48dp = 2131230768;
    public static final int abc_ic_voice_search_api_material = 2131230769;
    public static final int abc_item_background_holo_dark = 2131230770;
    public static final int abc_item_background_holo_light = 2131230771;
    public static final int abc_list_divider_material = 2131230772;
    /**
     * A single blank field inside a long inline run: it gets 2131230773, between 2131230772 above
     * and 2131230774 below.
     */
    public static final int abc_list_divider_mtrl_alpha;
    public static final int abc_list_focused_holo = 2131230774;
    public static final int abc_list_longpressed_holo = 2131230775;
    public static final int abc_list_pressed_holo_dark = 2131230776;
    public static final int abc_list_pressed_holo_light = 2131230777;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230778;
    public static final int abc_list_selector_background_transition_holo_light = 2131230779;
    public static final int abc_list_selector_disabled_holo_dark = 2131230780;
    public static final int abc_list_selector_disabled_holo_light = 2131230781;
    public static final int abc_list_selector_holo_dark = 2131230782;
    public static final int abc_list_selector_holo_light = 2131230783;
    /**
     * Five blank finals in a row, set to 2131230784 through 2131230788 by the static block.
     */
    public static final int abc_menu_hardkey_panel_mtrl_mult;
    public static final int abc_popup_background_mtrl_mult;
    public static final int abc_ratingbar_indicator_material;
    public static final int abc_ratingbar_material;
    public static final int abc_ratingbar_small_material;
    /**
     * Back to inline values, 2131230789 through 2131230793, before the next blank stretch.
     */
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230789;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230790;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230791;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230792;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230793;
    /**
     * Eight blank finals, set to 2131230794 through 2131230801; the inline 2131230802 follows
     * them.
     */
    public static final int abc_seekbar_thumb_material;
    public static final int abc_seekbar_tick_mark_material;
    public static final int abc_seekbar_track_material;
    public static final int abc_spinner_mtrl_am_alpha;
    public static final int abc_spinner_textfield_background_material;
    public static final int abc_switch_thumb_material;
    public static final int abc_switch_track_mtrl_alpha;
    public static final int abc_tab_indicator_material;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230802;
    /**
     * The last and longest blank stretch: twelve fields taking 2131230803 through 2131230814,
     * ending just before the inline 2131230815.
     */
    public static final int abc_text_cursor_material;
    public static final int abc_text_select_handle_left_mtrl_dark;
    public static final int abc_text_select_handle_left_mtrl_light;
    public static final int abc_text_select_handle_middle_mtrl_dark;
    public static final int abc_text_select_handle_middle_mtrl_light;
    public static final int abc_text_select_handle_right_mtrl_dark;
    public static final int abc_text_select_handle_right_mtrl_light;
    public static final int abc_textfield_activated_mtrl_alpha;
    public static final int abc_textfield_default_mtrl_alpha;
    public static final int abc_textfield_search_activated_mtrl_alpha;
    public static final int abc_textfield_search_default_mtrl_alpha;
    public static final int abc_textfield_search_material;
    public static final int abc_vector_test = 2131230815;
    /**
     * A gap opens here, from 2131230815 above to 2131230859, so lookup code must not step from one
     * field to the next by adding a fixed amount.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230859;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230860;
    public static final int btn_checkbox_unchecked_mtrl = 2131230861;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230862;
    public static final int btn_radio_off_mtrl = 2131230863;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230864;
    public static final int btn_radio_on_mtrl = 2131230865;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230866;
    /**
     * Another gap, from 2131230866 to 2131230997; this group then runs without breaks up to
     * 2131231008.
     */
    public static final int notification_action_background = 2131230997;
    public static final int notification_bg = 2131230998;
    public static final int notification_bg_low = 2131230999;
    public static final int notification_bg_low_normal = 2131231000;
    public static final int notification_bg_low_pressed = 2131231001;
    public static final int notification_bg_normal = 2131231002;
    public static final int notification_bg_normal_pressed = 2131231003;
    public static final int notification_icon_background = 2131231004;
    public static final int notification_template_icon_bg = 2131231005;
    public static final int notification_template_icon_low_bg = 2131231006;
    public static final int notification_tile_bg = 2131231007;
    public static final int notify_panel_notification_icon_bg = 2131231008;
    /**
     * The final pair jumps from 2131231008 to 2131231023 and 2131231024.
     */
    public static final int tooltip_frame_dark = 2131231023;
    public static final int tooltip_frame_light = 2131231024;

    static {
        // Each blank final above needs exactly one assignment here, or the class does not compile,
        // so adding or removing a blank field means editing this block too. These lines run once,
        // during class initialization, and the values hold from then on.
        abc_ab_share_pack_mtrl_alpha = 2131230730;
        abc_btn_borderless_material = 2131230732;
        abc_btn_check_material = 2131230733;
        abc_btn_check_material_anim = 2131230734;
        abc_btn_colored_material = 2131230737;
        abc_btn_default_mtrl_shape = 2131230738;
        abc_btn_radio_material = 2131230739;
        abc_btn_radio_material_anim = 2131230740;
        abc_cab_background_internal_bg = 2131230745;
        abc_cab_background_top_material = 2131230746;
        abc_cab_background_top_mtrl_alpha = 2131230747;
        abc_dialog_material_background = 2131230749;
        abc_edit_text_material = 2131230750;
        abc_ic_commit_search_api_mtrl_alpha = 2131230754;
        abc_ic_menu_copy_mtrl_am_alpha = 2131230756;
        abc_ic_menu_cut_mtrl_alpha = 2131230757;
        abc_ic_menu_paste_mtrl_am_alpha = 2131230759;
        abc_ic_menu_selectall_mtrl_alpha = 2131230760;
        abc_ic_menu_share_mtrl_alpha = 2131230761;
        abc_list_divider_mtrl_alpha = 2131230773;
        abc_menu_hardkey_panel_mtrl_mult = 2131230784;
        abc_popup_background_mtrl_mult = 2131230785;
        abc_ratingbar_indicator_material = 2131230786;
        abc_ratingbar_material = 2131230787;
        abc_ratingbar_small_material = 2131230788;
        abc_seekbar_thumb_material = 2131230794;
        abc_seekbar_tick_mark_material = 2131230795;
        abc_seekbar_track_material = 2131230796;
        abc_spinner_mtrl_am_alpha = 2131230797;
        abc_spinner_textfield_background_material = 2131230798;
        abc_switch_thumb_material = 2131230799;
        abc_switch_track_mtrl_alpha = 2131230800;
        abc_tab_indicator_material = 2131230801;
        abc_text_cursor_material = 2131230803;
        abc_text_select_handle_left_mtrl_dark = 2131230804;
        abc_text_select_handle_left_mtrl_light = 2131230805;
        abc_text_select_handle_middle_mtrl_dark = 2131230806;
        abc_text_select_handle_middle_mtrl_light = 2131230807;
        abc_text_select_handle_right_mtrl_dark = 2131230808;
        abc_text_select_handle_right_mtrl_light = 2131230809;
        abc_textfield_activated_mtrl_alpha = 2131230810;
        abc_textfield_default_mtrl_alpha = 2131230811;
        abc_textfield_search_activated_mtrl_alpha = 2131230812;
        abc_textfield_search_default_mtrl_alpha = 2131230813;
        abc_textfield_search_material = 2131230814;
    }
}
