/*
 * Maps each named dimension entry to a fixed int, as a flat table of public static final fields
 * sorted by name, with values that rise in the same order. The class holds no state and offers no
 * methods, so callers only read fields such as R$dimen.lb_search_orb_size. Each field is a
 * compile-time constant, so javac copies its value into every class that reads it. A changed
 * number reaches those classes only after they are recompiled. The same property lets the fields
 * serve as switch case labels.
 */
package com.jakewharton.rxbinding3.leanback;

/**
 * The dollar sign is an ordinary identifier character in Java, so code outside this package must
 * spell the name R$dimen in an import or a qualified reference. Declaring the class final keeps
 * anyone from subclassing it to add or shadow constants.
 */
public final class R$dimen {
  /**
   * A private constructor that nothing here calls means no instance of R$dimen is ever made by
   * this code. Every field is static, so an instance would give no extra access anyway.
   */
  private R$dimen() {
  }

  /**
   * The seven compat_ values run without a break from 0x7f07005b to 0x7f070061. The next field,
   * fastscroll_default_thickness, jumps to 0x7f070104. Neighbouring names are therefore not one
   * apart across prefixes, and an id cannot be found by adding an offset to another id; each must
   * be read from its own field.
   */
  public static final int compat_button_inset_horizontal_material = 0x7f07005b;

  public static final int compat_button_inset_vertical_material = 0x7f07005c;

  public static final int compat_button_padding_horizontal_material = 0x7f07005d;

  public static final int compat_button_padding_vertical_material = 0x7f07005e;

  public static final int compat_control_corner_material = 0x7f07005f;

  /**
   * These two notification-sized entries sort under compat_ because ordering compares the full
   * name, and "compat_" comes before "fastscroll_". That places them far from the notification_
   * block near the end of the class, even though their names share words with it.
   */
  public static final int compat_notification_large_icon_max_height = 0x7f070060;

  public static final int compat_notification_large_icon_max_width = 0x7f070061;

  /**
   * The fastscroll_ trio takes 0x7f070104 to 0x7f070106. The item_touch_helper_ group starts at
   * 0x7f07010e, and 0x10e minus 0x106 is 8, so seven values between the two groups belong to no
   * field in this class.
   */
  public static final int fastscroll_default_thickness = 0x7f070104;

  public static final int fastscroll_margin = 0x7f070105;

  public static final int fastscroll_minimum_range = 0x7f070106;

  /**
   * The three item_touch_helper_ values end at 0x7f070110. The first lb_ field takes 0x7f070111
   * right after it, so this group and the whole lb_ block form one unbroken run of numbers.
   */
  public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f07010e;

  public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f07010f;

  public static final int item_touch_helper_swipe_escape_velocity = 0x7f070110;

  /**
   * The lb_ block holds 238 fields from 0x7f070111 to 0x7f0701fe with no gaps, since (0x1fe −
   * 0x111) + 1 = 0xee = 238. Sorting is by character code, so the digit '1' (0x31) puts
   * lb_action_1_line_height ahead of lb_action_button_corner_radius, whose next character 'b' is
   * 0x62.
   */
  public static final int lb_action_1_line_height = 0x7f070111;

  public static final int lb_action_2_lines_height = 0x7f070112;

  public static final int lb_action_button_corner_radius = 0x7f070113;

  public static final int lb_action_icon_margin = 0x7f070114;

  public static final int lb_action_padding_horizontal = 0x7f070115;

  public static final int lb_action_text_size = 0x7f070116;

  public static final int lb_action_with_icon_padding_end = 0x7f070117;

  public static final int lb_action_with_icon_padding_start = 0x7f070118;

  public static final int lb_basic_card_content_text_size = 0x7f070119;

  public static final int lb_basic_card_info_badge_margin = 0x7f07011a;

  public static final int lb_basic_card_info_badge_size = 0x7f07011b;

  public static final int lb_basic_card_info_height = 0x7f07011c;

  public static final int lb_basic_card_info_height_no_content = 0x7f07011d;

  public static final int lb_basic_card_info_padding_bottom = 0x7f07011e;

  public static final int lb_basic_card_info_padding_horizontal = 0x7f07011f;

  public static final int lb_basic_card_info_padding_top = 0x7f070120;

  public static final int lb_basic_card_info_text_margin = 0x7f070121;

  public static final int lb_basic_card_main_height = 0x7f070122;

  public static final int lb_basic_card_main_width = 0x7f070123;

  public static final int lb_basic_card_title_text_size = 0x7f070124;

  public static final int lb_browse_expanded_row_no_hovercard_bottom_padding = 0x7f070125;

  public static final int lb_browse_expanded_selected_row_top_padding = 0x7f070126;

  public static final int lb_browse_header_description_text_size = 0x7f070127;

  public static final int lb_browse_header_fading_length = 0x7f070128;

  public static final int lb_browse_header_height = 0x7f070129;

  public static final int lb_browse_header_padding_end = 0x7f07012a;

  /**
   * Names ending in duration or scale carry the same int type and the same numbering as the length
   * entries around them. Nothing in this class records what kind of quantity an entry holds, so
   * code that reads one of these must already know how to treat it.
   */
  public static final int lb_browse_header_select_duration = 0x7f07012b;

  public static final int lb_browse_header_select_scale = 0x7f07012c;

  public static final int lb_browse_header_text_size = 0x7f07012d;

  public static final int lb_browse_headers_vertical_spacing = 0x7f07012e;

  public static final int lb_browse_headers_width = 0x7f07012f;

  public static final int lb_browse_headers_z = 0x7f070130;

  public static final int lb_browse_item_horizontal_spacing = 0x7f070131;

  public static final int lb_browse_item_vertical_spacing = 0x7f070132;

  public static final int lb_browse_padding_bottom = 0x7f070133;

  public static final int lb_browse_padding_end = 0x7f070134;

  public static final int lb_browse_padding_start = 0x7f070135;

  public static final int lb_browse_padding_top = 0x7f070136;

  public static final int lb_browse_row_hovercard_description_font_size = 0x7f070137;

  public static final int lb_browse_row_hovercard_max_width = 0x7f070138;

  public static final int lb_browse_row_hovercard_title_font_size = 0x7f070139;

  public static final int lb_browse_rows_fading_edge = 0x7f07013a;

  public static final int lb_browse_rows_margin_start = 0x7f07013b;

  public static final int lb_browse_rows_margin_top = 0x7f07013c;

  public static final int lb_browse_section_header_text_size = 0x7f07013d;

  public static final int lb_browse_selected_row_top_padding = 0x7f07013e;

  public static final int lb_browse_title_height = 0x7f07013f;

  public static final int lb_browse_title_icon_height = 0x7f070140;

  public static final int lb_browse_title_icon_max_width = 0x7f070141;

  public static final int lb_browse_title_text_size = 0x7f070142;

  public static final int lb_control_button_diameter = 0x7f070143;

  public static final int lb_control_button_height = 0x7f070144;

  public static final int lb_control_button_secondary_diameter = 0x7f070145;

  public static final int lb_control_button_secondary_height = 0x7f070146;

  public static final int lb_control_button_text_size = 0x7f070147;

  public static final int lb_control_icon_height = 0x7f070148;

  public static final int lb_control_icon_width = 0x7f070149;

  /**
   * The lb_details_ entries split into three runs by the word after details_: cover, description
   * and overview first, then rows, then v2. Character-by-character ordering puts 'r' ahead of 'v',
   * which is why lb_details_rows_align_top sits between the overview and v2 groups.
   */
  public static final int lb_details_cover_drawable_parallax_movement = 0x7f07014a;

  public static final int lb_details_description_body_line_spacing = 0x7f07014b;

  public static final int lb_details_description_body_text_size = 0x7f07014c;

  public static final int lb_details_description_subtitle_text_size = 0x7f07014d;

  public static final int lb_details_description_title_baseline = 0x7f07014e;

  public static final int lb_details_description_title_line_spacing = 0x7f07014f;

  public static final int lb_details_description_title_padding_adjust_bottom = 0x7f070150;

  public static final int lb_details_description_title_padding_adjust_top = 0x7f070151;

  public static final int lb_details_description_title_resized_text_size = 0x7f070152;

  public static final int lb_details_description_title_text_size = 0x7f070153;

  public static final int lb_details_description_under_subtitle_baseline_margin = 0x7f070154;

  public static final int lb_details_description_under_title_baseline_margin = 0x7f070155;

  public static final int lb_details_overview_action_items_spacing = 0x7f070156;

  public static final int lb_details_overview_action_select_duration = 0x7f070157;

  public static final int lb_details_overview_actions_fade_size = 0x7f070158;

  public static final int lb_details_overview_actions_height = 0x7f070159;

  public static final int lb_details_overview_actions_padding_end = 0x7f07015a;

  public static final int lb_details_overview_actions_padding_start = 0x7f07015b;

  public static final int lb_details_overview_description_margin_bottom = 0x7f07015c;

  public static final int lb_details_overview_description_margin_end = 0x7f07015d;

  public static final int lb_details_overview_description_margin_start = 0x7f07015e;

  public static final int lb_details_overview_description_margin_top = 0x7f07015f;

  public static final int lb_details_overview_height_large = 0x7f070160;

  public static final int lb_details_overview_height_small = 0x7f070161;

  public static final int lb_details_overview_image_margin_horizontal = 0x7f070162;

  public static final int lb_details_overview_image_margin_vertical = 0x7f070163;

  public static final int lb_details_overview_margin_bottom = 0x7f070164;

  public static final int lb_details_overview_margin_end = 0x7f070165;

  public static final int lb_details_overview_margin_start = 0x7f070166;

  public static final int lb_details_overview_z = 0x7f070167;

  public static final int lb_details_rows_align_top = 0x7f070168;

  public static final int lb_details_v2_actions_height = 0x7f070169;

  public static final int lb_details_v2_align_pos_for_actions = 0x7f07016a;

  public static final int lb_details_v2_align_pos_for_description = 0x7f07016b;

  public static final int lb_details_v2_blank_height = 0x7f07016c;

  public static final int lb_details_v2_card_height = 0x7f07016d;

  public static final int lb_details_v2_description_margin_end = 0x7f07016e;

  public static final int lb_details_v2_description_margin_start = 0x7f07016f;

  public static final int lb_details_v2_description_margin_top = 0x7f070170;

  public static final int lb_details_v2_left = 0x7f070171;

  public static final int lb_details_v2_logo_margin_start = 0x7f070172;

  public static final int lb_details_v2_logo_max_height = 0x7f070173;

  public static final int lb_details_v2_logo_max_width = 0x7f070174;

  public static final int lb_error_image_max_height = 0x7f070175;

  public static final int lb_error_message_max_width = 0x7f070176;

  public static final int lb_error_message_text_size = 0x7f070177;

  public static final int lb_error_under_image_baseline_margin = 0x7f070178;

  public static final int lb_error_under_message_baseline_margin = 0x7f070179;

  public static final int lb_guidedactions_elevation = 0x7f07017a;

  public static final int lb_guidedactions_item_bottom_padding = 0x7f07017b;

  public static final int lb_guidedactions_item_checkmark_diameter = 0x7f07017c;

  public static final int lb_guidedactions_item_delimiter_padding = 0x7f07017d;

  public static final int lb_guidedactions_item_description_font_size = 0x7f07017e;

  /**
   * The alpha entries share the int type and numbering of every other field, so the kind of
   * quantity they stand for cannot be read from this class. They sort among the item_ fields by
   * the word after item_, so disabled and enabled come before end and icon.
   */
  public static final int lb_guidedactions_item_disabled_chevron_alpha = 0x7f07017f;

  public static final int lb_guidedactions_item_disabled_description_text_alpha = 0x7f070180;

  public static final int lb_guidedactions_item_disabled_text_alpha = 0x7f070181;

  public static final int lb_guidedactions_item_enabled_chevron_alpha = 0x7f070182;

  public static final int lb_guidedactions_item_end_padding = 0x7f070183;

  public static final int lb_guidedactions_item_icon_height = 0x7f070184;

  public static final int lb_guidedactions_item_icon_width = 0x7f070185;

  public static final int lb_guidedactions_item_space_between_title_and_description = 0x7f070186;

  public static final int lb_guidedactions_item_start_padding = 0x7f070187;

  public static final int lb_guidedactions_item_text_width = 0x7f070188;

  public static final int lb_guidedactions_item_text_width_no_icon = 0x7f070189;

  public static final int lb_guidedactions_item_title_font_size = 0x7f07018a;

  public static final int lb_guidedactions_item_top_padding = 0x7f07018b;

  public static final int lb_guidedactions_item_unselected_description_text_alpha = 0x7f07018c;

  public static final int lb_guidedactions_item_unselected_text_alpha = 0x7f07018d;

  public static final int lb_guidedactions_list_padding_end = 0x7f07018e;

  public static final int lb_guidedactions_list_padding_start = 0x7f07018f;

  public static final int lb_guidedactions_list_vertical_spacing = 0x7f070190;

  public static final int lb_guidedactions_section_shadow_width = 0x7f070191;

  public static final int lb_guidedactions_sublist_bottom_margin = 0x7f070192;

  public static final int lb_guidedactions_sublist_padding_bottom = 0x7f070193;

  public static final int lb_guidedactions_sublist_padding_top = 0x7f070194;

  public static final int lb_guidedactions_vertical_padding = 0x7f070195;

  /**
   * These weight entries are plain int fields like the rest. The two_panels variant follows the
   * shorter name because a name that is a prefix of another sorts first, as
   * lb_guidedactions_width_weight does here.
   */
  public static final int lb_guidedactions_width_weight = 0x7f070196;

  public static final int lb_guidedactions_width_weight_two_panels = 0x7f070197;

  public static final int lb_guidedbuttonactions_width_weight = 0x7f070198;

  public static final int lb_guidedstep_height_weight = 0x7f070199;

  public static final int lb_guidedstep_height_weight_translucent = 0x7f07019a;

  public static final int lb_guidedstep_keyline = 0x7f07019b;

  public static final int lb_guidedstep_slide_ime_distance = 0x7f07019c;

  /**
   * lb_list_row_height is the only lb_list_ entry. It lands between the guidedstep and material
   * groups because 'l' falls between 'g' and 'm'.
   */
  public static final int lb_list_row_height = 0x7f07019d;

  public static final int lb_material_shadow_details_z = 0x7f07019e;

  public static final int lb_material_shadow_focused_z = 0x7f07019f;

  public static final int lb_material_shadow_normal_z = 0x7f0701a0;

  public static final int lb_onboarding_content_margin_bottom = 0x7f0701a1;

  public static final int lb_onboarding_content_margin_top = 0x7f0701a2;

  public static final int lb_onboarding_content_width = 0x7f0701a3;

  public static final int lb_onboarding_header_height = 0x7f0701a4;

  public static final int lb_onboarding_header_margin_top = 0x7f0701a5;

  public static final int lb_onboarding_navigation_height = 0x7f0701a6;

  public static final int lb_onboarding_start_button_height = 0x7f0701a7;

  public static final int lb_onboarding_start_button_margin_bottom = 0x7f0701a8;

  public static final int lb_onboarding_start_button_translation_offset = 0x7f0701a9;

  public static final int lb_page_indicator_arrow_gap = 0x7f0701aa;

  public static final int lb_page_indicator_arrow_radius = 0x7f0701ab;

  public static final int lb_page_indicator_arrow_shadow_offset = 0x7f0701ac;

  public static final int lb_page_indicator_arrow_shadow_radius = 0x7f0701ad;

  public static final int lb_page_indicator_dot_gap = 0x7f0701ae;

  public static final int lb_page_indicator_dot_radius = 0x7f0701af;

  /**
   * The lb_playback_ entries form the longest single prefix group in the class. Within it the
   * controls_ fields precede current_time and description because "co" followed by 'n' sorts
   * before "cu" and before 'd'.
   */
  public static final int lb_playback_controls_card_height = 0x7f0701b0;

  public static final int lb_playback_controls_child_margin_bigger = 0x7f0701b1;

  public static final int lb_playback_controls_child_margin_biggest = 0x7f0701b2;

  public static final int lb_playback_controls_child_margin_default = 0x7f0701b3;

  public static final int lb_playback_controls_margin_bottom = 0x7f0701b4;

  public static final int lb_playback_controls_margin_end = 0x7f0701b5;

  public static final int lb_playback_controls_margin_start = 0x7f0701b6;

  public static final int lb_playback_controls_padding_bottom = 0x7f0701b7;

  public static final int lb_playback_controls_time_text_size = 0x7f0701b8;

  public static final int lb_playback_controls_z = 0x7f0701b9;

  public static final int lb_playback_current_time_margin_start = 0x7f0701ba;

  public static final int lb_playback_description_margin_end = 0x7f0701bb;

  public static final int lb_playback_description_margin_start = 0x7f0701bc;

  public static final int lb_playback_description_margin_top = 0x7f0701bd;

  public static final int lb_playback_major_fade_translate_y = 0x7f0701be;

  public static final int lb_playback_media_item_radio_icon_size = 0x7f0701bf;

  public static final int lb_playback_media_radio_width_with_padding = 0x7f0701c0;

  public static final int lb_playback_media_row_details_selector_width = 0x7f0701c1;

  public static final int lb_playback_media_row_horizontal_padding = 0x7f0701c2;

  public static final int lb_playback_media_row_radio_selector_width = 0x7f0701c3;

  public static final int lb_playback_media_row_selector_round_rect_radius = 0x7f0701c4;

  public static final int lb_playback_media_row_separator_height = 0x7f0701c5;

  public static final int lb_playback_minor_fade_translate_y = 0x7f0701c6;

  public static final int lb_playback_now_playing_bar_height = 0x7f0701c7;

  public static final int lb_playback_now_playing_bar_left_margin = 0x7f0701c8;

  public static final int lb_playback_now_playing_bar_margin = 0x7f0701c9;

  public static final int lb_playback_now_playing_bar_top_margin = 0x7f0701ca;

  public static final int lb_playback_now_playing_bar_width = 0x7f0701cb;

  public static final int lb_playback_now_playing_view_size = 0x7f0701cc;

  public static final int lb_playback_other_rows_center_to_bottom = 0x7f0701cd;

  public static final int lb_playback_play_icon_size = 0x7f0701ce;

  public static final int lb_playback_time_padding_top = 0x7f0701cf;

  public static final int lb_playback_total_time_margin_end = 0x7f0701d0;

  public static final int lb_playback_transport_control_info_margin_bottom = 0x7f0701d1;

  public static final int lb_playback_transport_control_row_padding_bottom = 0x7f0701d2;

  public static final int lb_playback_transport_controlbar_margin_start = 0x7f0701d3;

  public static final int lb_playback_transport_hero_thumbs_height = 0x7f0701d4;

  public static final int lb_playback_transport_hero_thumbs_width = 0x7f0701d5;

  public static final int lb_playback_transport_image_height = 0x7f0701d6;

  public static final int lb_playback_transport_image_margin_end = 0x7f0701d7;

  public static final int lb_playback_transport_progressbar_active_bar_height = 0x7f0701d8;

  public static final int lb_playback_transport_progressbar_active_radius = 0x7f0701d9;

  public static final int lb_playback_transport_progressbar_bar_height = 0x7f0701da;

  public static final int lb_playback_transport_progressbar_height = 0x7f0701db;

  public static final int lb_playback_transport_thumbs_bottom_margin = 0x7f0701dc;

  public static final int lb_playback_transport_thumbs_height = 0x7f0701dd;

  public static final int lb_playback_transport_thumbs_margin = 0x7f0701de;

  public static final int lb_playback_transport_thumbs_width = 0x7f0701df;

  public static final int lb_playback_transport_time_margin = 0x7f0701e0;

  public static final int lb_playback_transport_time_margin_top = 0x7f0701e1;

  public static final int lb_rounded_rect_corner_radius = 0x7f0701e2;

  /**
   * The lb_search_ entries come in three kinds: bar, browse and orb. The browse entries fall
   * between bar and orb in the numbering, so the orb values do not directly follow the bar values.
   */
  public static final int lb_search_bar_edit_text_margin_start = 0x7f0701e3;

  public static final int lb_search_bar_height = 0x7f0701e4;

  public static final int lb_search_bar_hint_margin_start = 0x7f0701e5;

  public static final int lb_search_bar_icon_height = 0x7f0701e6;

  public static final int lb_search_bar_icon_margin_start = 0x7f0701e7;

  public static final int lb_search_bar_icon_width = 0x7f0701e8;

  public static final int lb_search_bar_inner_margin_bottom = 0x7f0701e9;

  public static final int lb_search_bar_inner_margin_top = 0x7f0701ea;

  public static final int lb_search_bar_items_height = 0x7f0701eb;

  public static final int lb_search_bar_items_layout_margin_top = 0x7f0701ec;

  public static final int lb_search_bar_items_margin_start = 0x7f0701ed;

  public static final int lb_search_bar_items_width = 0x7f0701ee;

  public static final int lb_search_bar_padding_start = 0x7f0701ef;

  public static final int lb_search_bar_padding_top = 0x7f0701f0;

  public static final int lb_search_bar_speech_orb_margin_start = 0x7f0701f1;

  public static final int lb_search_bar_speech_orb_size = 0x7f0701f2;

  public static final int lb_search_bar_text_size = 0x7f0701f3;

  public static final int lb_search_bar_unfocused_text_size = 0x7f0701f4;

  public static final int lb_search_browse_row_padding_start = 0x7f0701f5;

  public static final int lb_search_browse_rows_align_top = 0x7f0701f6;

  public static final int lb_search_orb_focused_z = 0x7f0701f7;

  public static final int lb_search_orb_margin_bottom = 0x7f0701f8;

  public static final int lb_search_orb_margin_end = 0x7f0701f9;

  public static final int lb_search_orb_margin_start = 0x7f0701fa;

  public static final int lb_search_orb_margin_top = 0x7f0701fb;

  public static final int lb_search_orb_size = 0x7f0701fc;

  public static final int lb_search_orb_unfocused_z = 0x7f0701fd;

  /**
   * lb_vertical_grid_padding_bottom closes the lb_ block at 0x7f0701fe. The next field,
   * notification_action_icon_size, is 0x7f070389, a difference of 0x18b (395). That leaves 394
   * values between the two blocks that no field in this class uses.
   */
  public static final int lb_vertical_grid_padding_bottom = 0x7f0701fe;

  /**
   * The fifteen notification_ values run from 0x7f070389 to 0x7f070397. The four picker_ values
   * continue from 0x7f070398 to 0x7f07039b with no gap, so the two prefixes share one run of
   * nineteen consecutive numbers.
   */
  public static final int notification_action_icon_size = 0x7f070389;

  public static final int notification_action_text_size = 0x7f07038a;

  public static final int notification_big_circle_margin = 0x7f07038b;

  public static final int notification_content_margin_start = 0x7f07038c;

  public static final int notification_large_icon_height = 0x7f07038d;

  public static final int notification_large_icon_width = 0x7f07038e;

  public static final int notification_main_column_padding_top = 0x7f07038f;

  public static final int notification_media_narrow_margin = 0x7f070390;

  public static final int notification_right_icon_size = 0x7f070391;

  public static final int notification_right_side_padding_top = 0x7f070392;

  public static final int notification_small_icon_background_padding = 0x7f070393;

  public static final int notification_small_icon_size_as_large = 0x7f070394;

  public static final int notification_subtext_size = 0x7f070395;

  public static final int notification_top_pad = 0x7f070396;

  public static final int notification_top_pad_large_text = 0x7f070397;

  public static final int picker_column_horizontal_padding = 0x7f070398;

  public static final int picker_item_height = 0x7f070399;

  public static final int picker_item_spacing = 0x7f07039a;

  public static final int picker_separator_horizontal_padding = 0x7f07039b;

  /**
   * The subtitle_ group starts at 0x7f0703b6, which is 0x1b (27) above the last picker_ value, so
   * 26 numbers in between are unused here. Its four values are the highest in the class.
   */
  public static final int subtitle_corner_radius = 0x7f0703b6;

  public static final int subtitle_outline_width = 0x7f0703b7;

  public static final int subtitle_shadow_offset = 0x7f0703b8;

  /**
   * subtitle_shadow_radius, at 0x7f0703b9, is the largest value in R$dimen. None of its values
   * equals any value in R$drawable, whose fields all lie in the 0x7f08xxxx range.
   */
  public static final int subtitle_shadow_radius = 0x7f0703b9;
}
