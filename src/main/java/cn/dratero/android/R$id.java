/*
 * Holds a fixed table of 1709 named int constants in one final class that cannot be instantiated.
 * Each name maps to a distinct positive value. The values start at 0x7f0a0000 and rise by exactly
 * one from each declaration to the next. The declarations are sorted by plain character-code order
 * of their names, so numbering follows spelling rather than meaning. The class keeps no state and
 * runs no code, and every member is a compile-time constant. Other code can therefore read any
 * member directly, with no setup and no order of calls.
 */
package cn.dratero.android;

/**
 * The class is final and its only constructor is private, so it can be neither subclassed nor
 * instantiated, and every member is reached statically. The '$' is an ordinary legal character in
 * a Java identifier, so code refers to this class by the name R$id exactly as written. Each field
 * is static final with a literal initializer, which makes it a compile-time constant. Java copies
 * such values into the referencing classes when those classes are compiled, so changing a number
 * here has no effect on code already compiled against the old value until that code is rebuilt.
 */
public final class R$id {
  /**
   * This is the first entry and carries the lowest value, 0x7f0a0000, which is 2131361792 in
   * decimal. Every later constant equals this base plus its position in the list. For example, the
   * twentieth declaration, BOTTOM_END's successors aside, is 0x7f0a0013 (SHOW_ALL), which is base
   * + 19.
   */
  public static final int ALT = 0x7f0a0000;

  /**
   * BOTTOM_END sorts ahead of BOTTOM_START because the names match up to the underscore and then
   * 'E' (69) is lower than 'S' (83). That order gives BOTTOM_END offset 1 and BOTTOM_START offset
   * 2.
   */
  public static final int BOTTOM_END = 0x7f0a0001;

  public static final int BOTTOM_START = 0x7f0a0002;

  /**
   * This entry follows BOTTOM_START even though "Ba" looks earlier than "BO" alphabetically. The
   * sort compares character codes, and uppercase 'O' (79) is below lowercase 'a' (97), so every
   * name continuing with a capital letter comes first. That is why this entry gets offset 3.
   */
  public static final int BaseQuickAdapter_databinding_support = 0x7f0a0003;

  public static final int BaseQuickAdapter_dragging_support = 0x7f0a0004;

  public static final int BaseQuickAdapter_swiping_support = 0x7f0a0005;

  public static final int BaseQuickAdapter_viewholder_support = 0x7f0a0006;

  /**
   * CTRL (offset 7) sorts ahead of Content (offset 8) because, after the shared 'C', uppercase 'T'
   * (84) is below lowercase 'o' (111). The same uppercase-before-lowercase rule holds throughout
   * the table.
   */
  public static final int CTRL = 0x7f0a0007;

  /**
   * Java names are case-sensitive, so this constant (0x7f0a0008) and the lowercase content further
   * down (0x7f0a0108) are two separate entries with different values. They are 256 positions apart
   * and cannot be used in place of each other.
   */
  public static final int Content = 0x7f0a0008;

  public static final int FUNCTION = 0x7f0a0009;

  public static final int FixedBehind = 0x7f0a000a;

  public static final int FixedFront = 0x7f0a000b;

  /**
   * IconOnLeft and IconOnRight sit next to each other (offsets 0x0c and 0x0d) because they share
   * the prefix "IconOn" and then 'L' (76) precedes 'R' (82).
   */
  public static final int IconOnLeft = 0x7f0a000c;

  public static final int IconOnRight = 0x7f0a000d;

  public static final int ImageOnly = 0x7f0a000e;

  public static final int META = 0x7f0a000f;

  /**
   * MatchLayout, at 0x7f0a0010, is unrelated in value to the lowercase match_constraint and
   * match_parent entries at 0x7f0a0351 and 0x7f0a0352. The capitalized name puts it in the leading
   * uppercase block.
   */
  public static final int MatchLayout = 0x7f0a0010;

  public static final int NO_DEBUG = 0x7f0a0011;

  public static final int SHIFT = 0x7f0a0012;

  /**
   * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS run consecutively from 0x13 to 0x15. SHOW_PATH precedes
   * SHOW_PROGRESS because 'A' (65) is below 'R' (82) at the sixth character after the shared
   * "SHOW_P".
   */
  public static final int SHOW_ALL = 0x7f0a0013;

  public static final int SHOW_PATH = 0x7f0a0014;

  public static final int SHOW_PROGRESS = 0x7f0a0015;

  public static final int SYM = 0x7f0a0016;

  /**
   * Scale (0x7f0a0017) and the lowercase scale (0x7f0a048d) are separate constants with different
   * values. This is one of several pairs in the table whose names differ only in capitalization.
   */
  public static final int Scale = 0x7f0a0017;

  public static final int SimpleDraweeView = 0x7f0a0018;

  public static final int TOP_END = 0x7f0a0019;

  public static final int TOP_START = 0x7f0a001a;

  /**
   * Title (0x7f0a001b) is distinct from the lowercase title entry at 0x7f0a0538. A maintainer must
   * pick the exact spelling, because the two values differ by 0x51d, which is 1309 positions.
   */
  public static final int Title = 0x7f0a001b;

  public static final int Translate = 0x7f0a001c;

  /**
   * abl is the first name starting with a lowercase letter, at offset 0x1d. That offset is 29,
   * which means exactly 29 entries, offsets 0 through 28, begin with an uppercase letter.
   */
  public static final int abl = 0x7f0a001d;

  public static final int above = 0x7f0a001e;

  public static final int accelerate = 0x7f0a001f;

  /**
   * accessibility_action_clickable_span sorts ahead of the accessibility_custom_action_ group
   * because, after "accessibility_", 'a' (97) is below 'c' (99).
   */
  public static final int accessibility_action_clickable_span = 0x7f0a0020;

  /**
   * The numbered accessibility_custom_action_ names are sorted as text, not as numbers. As a
   * result, _0 and _1 are followed by _10 through _19 before _2 appears. A suffix does not equal
   * its offset from _0: _0 is 0x7f0a0021 but _2 is 0x7f0a002d, twelve positions later.
   */
  public static final int accessibility_custom_action_0 = 0x7f0a0021;

  public static final int accessibility_custom_action_1 = 0x7f0a0022;

  public static final int accessibility_custom_action_10 = 0x7f0a0023;

  public static final int accessibility_custom_action_11 = 0x7f0a0024;

  public static final int accessibility_custom_action_12 = 0x7f0a0025;

  public static final int accessibility_custom_action_13 = 0x7f0a0026;

  public static final int accessibility_custom_action_14 = 0x7f0a0027;

  public static final int accessibility_custom_action_15 = 0x7f0a0028;

  public static final int accessibility_custom_action_16 = 0x7f0a0029;

  public static final int accessibility_custom_action_17 = 0x7f0a002a;

  public static final int accessibility_custom_action_18 = 0x7f0a002b;

  public static final int accessibility_custom_action_19 = 0x7f0a002c;

  /**
   * Worked example of the text ordering: _2 comes after _19 because the first differing character
   * is '2' (50) against '1' (49). Its value, 0x7f0a002d, is base 0x7f0a0000 plus 45.
   */
  public static final int accessibility_custom_action_2 = 0x7f0a002d;

  public static final int accessibility_custom_action_20 = 0x7f0a002e;

  public static final int accessibility_custom_action_21 = 0x7f0a002f;

  public static final int accessibility_custom_action_22 = 0x7f0a0030;

  public static final int accessibility_custom_action_23 = 0x7f0a0031;

  public static final int accessibility_custom_action_24 = 0x7f0a0032;

  public static final int accessibility_custom_action_25 = 0x7f0a0033;

  public static final int accessibility_custom_action_26 = 0x7f0a0034;

  public static final int accessibility_custom_action_27 = 0x7f0a0035;

  public static final int accessibility_custom_action_28 = 0x7f0a0036;

  public static final int accessibility_custom_action_29 = 0x7f0a0037;

  /**
   * _3 (0x7f0a0038) comes after _29 and before _30. Numeric neighbours in the suffix are therefore
   * not neighbours in value. Code that computes one of these constants from another by adding the
   * suffix difference would land on the wrong entry.
   */
  public static final int accessibility_custom_action_3 = 0x7f0a0038;

  public static final int accessibility_custom_action_30 = 0x7f0a0039;

  /**
   * _31 is the highest suffix, at 0x7f0a003a. It sorts before _4 because '3' (51) is below '4'
   * (52).
   */
  public static final int accessibility_custom_action_31 = 0x7f0a003a;

  public static final int accessibility_custom_action_4 = 0x7f0a003b;

  public static final int accessibility_custom_action_5 = 0x7f0a003c;

  public static final int accessibility_custom_action_6 = 0x7f0a003d;

  public static final int accessibility_custom_action_7 = 0x7f0a003e;

  public static final int accessibility_custom_action_8 = 0x7f0a003f;

  /**
   * _9 is the last of the numbered group, at 0x7f0a0040. The group spans 0x21 to 0x40 inclusive,
   * which is 32 entries for suffixes 0 through 31.
   */
  public static final int accessibility_custom_action_9 = 0x7f0a0040;

  /**
   * action0 precedes actionDown because the digit '0' (48) sorts below the capital 'D' (68).
   * Digits come before uppercase letters, which come before the underscore (95), which comes
   * before lowercase letters.
   */
  public static final int action0 = 0x7f0a0041;

  public static final int actionDown = 0x7f0a0042;

  public static final int actionDownUp = 0x7f0a0043;

  public static final int actionIcon = 0x7f0a0044;

  /**
   * actionUp (0x45) sits just before action_bar (0x46). After the shared "action", the capital 'U'
   * (85) is below '_' (95), so all camel-case "action" names precede the underscored ones.
   */
  public static final int actionUp = 0x7f0a0045;

  /**
   * action_bar starts a run of underscored names that share "action_bar". The shorter name
   * action_bar comes first (0x46), followed by its longer extensions such as
   * action_bar_activity_content (0x47), because a name that is a prefix of another sorts before
   * it.
   */
  public static final int action_bar = 0x7f0a0046;

  public static final int action_bar_activity_content = 0x7f0a0047;

  public static final int action_bar_container = 0x7f0a0048;

  public static final int action_bar_root = 0x7f0a0049;

  public static final int action_bar_spinner = 0x7f0a004a;

  public static final int action_bar_subtitle = 0x7f0a004b;

  public static final int action_bar_title = 0x7f0a004c;

  public static final int action_container = 0x7f0a004d;

  public static final int action_context_bar = 0x7f0a004e;

  public static final int action_divider = 0x7f0a004f;

  public static final int action_fragment = 0x7f0a0050;

  public static final int action_fragment_background = 0x7f0a0051;

  public static final int action_fragment_root = 0x7f0a0052;

  public static final int action_image = 0x7f0a0053;

  public static final int action_menu_divider = 0x7f0a0054;

  public static final int action_menu_presenter = 0x7f0a0055;

  public static final int action_mode_bar = 0x7f0a0056;

  public static final int action_mode_bar_stub = 0x7f0a0057;

  public static final int action_mode_close_button = 0x7f0a0058;

  public static final int action_text = 0x7f0a0059;

  /**
   * actions (0x5a) follows action_text (0x59). After "action" the underscore (95) is lower than
   * 's' (115), so every "action_" entry precedes "actions".
   */
  public static final int actions = 0x7f0a005a;

  public static final int activated = 0x7f0a005b;

  public static final int activation = 0x7f0a005c;

  public static final int activity_chooser_view_content = 0x7f0a005d;

  public static final int add = 0x7f0a005e;

  public static final int agentweb_webview_id = 0x7f0a005f;

  public static final int alertTitle = 0x7f0a0060;

  public static final int alias = 0x7f0a0061;

  public static final int alignBounds = 0x7f0a0062;

  public static final int alignMargins = 0x7f0a0063;

  public static final int aligned = 0x7f0a0064;

  public static final int all = 0x7f0a0065;

  /**
   * allStates (0x66) comes before all_child_plate (0x67) because capital 'S' (83) is below '_'
   * (95) at the position after "all".
   */
  public static final int allStates = 0x7f0a0066;

  public static final int all_child_plate = 0x7f0a0067;

  public static final int always = 0x7f0a0068;

  public static final int androidx_window_activity_scope = 0x7f0a0069;

  public static final int animateToEnd = 0x7f0a006a;

  public static final int animateToStart = 0x7f0a006b;

  public static final int answer = 0x7f0a006c;

  public static final int antiClockwise = 0x7f0a006d;

  public static final int anticipate = 0x7f0a006e;

  public static final int app_bar = 0x7f0a006f;

  /**
   * app_name (0x70) is immediately followed by app_name_ctc (0x71), since a name sorts directly
   * before any longer name it begins. The same prefix-then-suffix pairing repeats for other _ctc
   * names in the table.
   */
  public static final int app_name = 0x7f0a0070;

  public static final int app_name_ctc = 0x7f0a0071;

  /**
   * appbarLayout (0x72) follows app_name_ctc because, at the fourth character, '_' (95) is below
   * 'b' (98).
   */
  public static final int appbarLayout = 0x7f0a0072;

  public static final int arc = 0x7f0a0073;

  public static final int asConfigured = 0x7f0a0074;

  public static final int async = 0x7f0a0075;

  public static final int author = 0x7f0a0076;

  public static final int authorize_app = 0x7f0a0077;

  public static final int authorize_app_ctc = 0x7f0a0078;

  public static final int auto = 0x7f0a0079;

  public static final int autoComplete = 0x7f0a007a;

  public static final int autoCompleteToEnd = 0x7f0a007b;

  public static final int autoCompleteToStart = 0x7f0a007c;

  public static final int auto_center = 0x7f0a007d;

  public static final int avatar = 0x7f0a007e;

  public static final int avatar_viewer = 0x7f0a007f;

  /**
   * back (0x80), backId (0x81) and background (0x82) run in that order. The bare prefix comes
   * first, then capital 'I' (73), then lowercase 'g' (103).
   */
  public static final int back = 0x7f0a0080;

  public static final int backId = 0x7f0a0081;

  public static final int background = 0x7f0a0082;

  public static final int background_container = 0x7f0a0083;

  public static final int background_imagein = 0x7f0a0084;

  public static final int background_imageout = 0x7f0a0085;

  public static final int banner = 0x7f0a0086;

  public static final int banner_list = 0x7f0a0087;

  public static final int bar = 0x7f0a0088;

  /**
   * bar1 through bar3 take offsets 0x89 to 0x8b directly after bar (0x88). Because each suffix
   * here is a single digit, the text order matches the numeric order, unlike the two-digit
   * accessibility group.
   */
  public static final int bar1 = 0x7f0a0089;

  public static final int bar2 = 0x7f0a008a;

  public static final int bar3 = 0x7f0a008b;

  public static final int barrier = 0x7f0a008c;

  public static final int base_popup_content_root = 0x7f0a008d;

  public static final int baseline = 0x7f0a008e;

  public static final int beginOnFirstDraw = 0x7f0a008f;

  public static final int beginning = 0x7f0a0090;

  public static final int below = 0x7f0a0091;

  public static final int bestChoice = 0x7f0a0092;

  public static final int bg = 0x7f0a0093;

  public static final int bitmap = 0x7f0a0094;

  public static final int blocking = 0x7f0a0095;

  public static final int board_container = 0x7f0a0096;

  public static final int bottom = 0x7f0a0097;

  public static final int bottom_spacer = 0x7f0a0098;

  public static final int bounce = 0x7f0a0099;

  public static final int bounceBoth = 0x7f0a009a;

  public static final int bounceEnd = 0x7f0a009b;

  public static final int bounceStart = 0x7f0a009c;

  public static final int brand = 0x7f0a009d;

  public static final int brand_ctc = 0x7f0a009e;

  public static final int browse_container_dock = 0x7f0a009f;

  public static final int browse_dummy = 0x7f0a00a0;

  public static final int browse_frame = 0x7f0a00a1;

  public static final int browse_grid = 0x7f0a00a2;

  public static final int browse_grid_dock = 0x7f0a00a3;

  public static final int browse_headers = 0x7f0a00a4;

  public static final int browse_headers_dock = 0x7f0a00a5;

  public static final int browse_headers_root = 0x7f0a00a6;

  public static final int browse_title_group = 0x7f0a00a7;

  public static final int bt_open_post = 0x7f0a00a8;

  /**
   * btnCancel (0xa9) and btnSubmit (0xaa) precede btn_apply_patch_in_sdcard (0xab). Capital
   * letters after "btn" sort below the underscore.
   */
  public static final int btnCancel = 0x7f0a00a9;

  public static final int btnSubmit = 0x7f0a00aa;

  public static final int btn_apply_patch_in_sdcard = 0x7f0a00ab;

  public static final int btn_beta_environment = 0x7f0a00ac;

  public static final int btn_cancel = 0x7f0a00ad;

  public static final int btn_clean_applied_patch = 0x7f0a00ae;

  public static final int btn_commit = 0x7f0a00af;

  public static final int btn_confirm = 0x7f0a00b0;

  public static final int btn_delete = 0x7f0a00b1;

  public static final int btn_developer_environment = 0x7f0a00b2;

  /**
   * btn_developer_environment_28 directly follows btn_developer_environment (0xb2 then 0xb3)
   * because the shorter name is a prefix of the longer one.
   */
  public static final int btn_developer_environment_28 = 0x7f0a00b3;

  public static final int btn_disable_config = 0x7f0a00b4;

  public static final int btn_get_code = 0x7f0a00b5;

  public static final int btn_logout = 0x7f0a00b6;

  public static final int btn_next = 0x7f0a00b7;

  public static final int btn_no = 0x7f0a00b8;

  public static final int btn_production_environment = 0x7f0a00b9;

  public static final int btn_qa_environment = 0x7f0a00ba;

  public static final int btn_register = 0x7f0a00bb;

  public static final int btn_request_patch_config = 0x7f0a00bc;

  public static final int btn_restart = 0x7f0a00bd;

  public static final int btn_save = 0x7f0a00be;

  public static final int btn_send = 0x7f0a00bf;

  public static final int btn_show_origin = 0x7f0a00c0;

  public static final int btn_test_env = 0x7f0a00c1;

  public static final int btn_yes = 0x7f0a00c2;

  /**
   * bubbleTxt_message (0xc3) follows btn_yes because, at the second character, 't' (116) is below
   * 'u' (117).
   */
  public static final int bubbleTxt_message = 0x7f0a00c3;

  public static final int button = 0x7f0a00c4;

  public static final int buttonPanel = 0x7f0a00c5;

  public static final int button_start = 0x7f0a00c6;

  public static final int cache_measures = 0x7f0a00c7;

  public static final int callMeasure = 0x7f0a00c8;

  public static final int camera = 0x7f0a00c9;

  public static final int cancel = 0x7f0a00ca;

  public static final int cancel_action = 0x7f0a00cb;

  public static final int cancel_button = 0x7f0a00cc;

  public static final int cardView = 0x7f0a00cd;

  public static final int carryVelocity = 0x7f0a00ce;

  public static final int center = 0x7f0a00cf;

  public static final int centerCrop = 0x7f0a00d0;

  public static final int centerInside = 0x7f0a00d1;

  public static final int center_appbar_layout = 0x7f0a00d2;

  /**
   * center_appbar_layout, center_horizontal and center_vertical follow center, centerCrop and
   * centerInside. The camel-case forms rank lower because 'C' and 'I' are below '_'.
   */
  public static final int center_horizontal = 0x7f0a00d3;

  public static final int center_vertical = 0x7f0a00d4;

  public static final int chain = 0x7f0a00d5;

  public static final int chain2 = 0x7f0a00d6;

  public static final int chains = 0x7f0a00d7;

  public static final int check = 0x7f0a00d8;

  public static final int checkbox = 0x7f0a00d9;

  public static final int checkbox_never_show = 0x7f0a00da;

  public static final int checked = 0x7f0a00db;

  public static final int child = 0x7f0a00dc;

  public static final int child_black = 0x7f0a00dd;

  public static final int chip = 0x7f0a00de;

  /**
   * chip1, chip2 and chip3 (0xdf to 0xe1) follow chip (0xde) and precede chip_group (0xe2), since
   * digits (48 to 57) sort below the underscore.
   */
  public static final int chip1 = 0x7f0a00df;

  public static final int chip2 = 0x7f0a00e0;

  public static final int chip3 = 0x7f0a00e1;

  public static final int chip_group = 0x7f0a00e2;

  public static final int chronometer = 0x7f0a00e3;

  public static final int circle_center = 0x7f0a00e4;

  public static final int cl = 0x7f0a00e5;

  public static final int clear_text = 0x7f0a00e6;

  public static final int clip = 0x7f0a00e7;

  public static final int clip_horizontal = 0x7f0a00e8;

  public static final int clip_vertical = 0x7f0a00e9;

  public static final int clockwise = 0x7f0a00ea;

  public static final int close = 0x7f0a00eb;

  public static final int closest = 0x7f0a00ec;

  /**
   * The cmcc_ouath_ names form a consecutive block from 0xed to 0xf2. Within it, image_logo,
   * navi_container, navi_return, navi_title, other_way and state_text are in plain character order
   * of their suffixes.
   */
  public static final int cmcc_ouath_image_logo = 0x7f0a00ed;

  public static final int cmcc_ouath_navi_container = 0x7f0a00ee;

  public static final int cmcc_ouath_navi_return = 0x7f0a00ef;

  public static final int cmcc_ouath_navi_title = 0x7f0a00f0;

  public static final int cmcc_ouath_other_way = 0x7f0a00f1;

  public static final int cmcc_ouath_state_text = 0x7f0a00f2;

  public static final int coil_request_manager = 0x7f0a00f3;

  public static final int collapseActionView = 0x7f0a00f4;

  public static final int collapsing_toobar = 0x7f0a00f5;

  public static final int color = 0x7f0a00f6;

  public static final int color_bar = 0x7f0a00f7;

  public static final int color_undo = 0x7f0a00f8;

  public static final int column = 0x7f0a00f9;

  public static final int columnLayout = 0x7f0a00fa;

  public static final int column_reverse = 0x7f0a00fb;

  public static final int community_layout = 0x7f0a00fc;

  public static final int complete = 0x7f0a00fd;

  public static final int compress = 0x7f0a00fe;

  public static final int config = 0x7f0a00ff;

  public static final int confirm = 0x7f0a0100;

  public static final int confirm_button = 0x7f0a0101;

  public static final int constraint = 0x7f0a0102;

  public static final int constraintLayout_body = 0x7f0a0103;

  public static final int container = 0x7f0a0104;

  public static final int container_keyboard = 0x7f0a0105;

  public static final int container_list = 0x7f0a0106;

  public static final int container_parent = 0x7f0a0107;

  /**
   * content (0x7f0a0108) is not the same constant as Content near the top (0x7f0a0008). The values
   * differ by exactly 0x100.
   */
  public static final int content = 0x7f0a0108;

  public static final int contentPanel = 0x7f0a0109;

  public static final int content_container = 0x7f0a010a;

  public static final int content_fragment = 0x7f0a010b;

  public static final int content_frame = 0x7f0a010c;

  public static final int content_text = 0x7f0a010d;

  public static final int contiguous = 0x7f0a010e;

  public static final int continuousVelocity = 0x7f0a010f;

  public static final int control_bar = 0x7f0a0110;

  public static final int controls_card = 0x7f0a0111;

  public static final int controls_card_right_panel = 0x7f0a0112;

  public static final int controls_container = 0x7f0a0113;

  public static final int controls_dock = 0x7f0a0114;

  public static final int controls_shadow = 0x7f0a0115;

  public static final int controls_wrapper = 0x7f0a0116;

  public static final int coordinator = 0x7f0a0117;

  public static final int cos = 0x7f0a0118;

  public static final int counterclockwise = 0x7f0a0119;

  /**
   * The ct_account_ group runs from 0x11a to 0x12d. ct_account_app_logo comes first because 'a' is
   * the lowest letter to follow the shared prefix.
   */
  public static final int ct_account_app_logo = 0x7f0a011a;

  public static final int ct_account_brand_view = 0x7f0a011b;

  public static final int ct_account_desensphone = 0x7f0a011c;

  public static final int ct_account_dialog_cancel = 0x7f0a011d;

  public static final int ct_account_dialog_confirm = 0x7f0a011e;

  public static final int ct_account_dialog_layout = 0x7f0a011f;

  public static final int ct_account_dialog_privacy = 0x7f0a0120;

  public static final int ct_account_dialog_privacy_dynamic = 0x7f0a0121;

  public static final int ct_account_login_btn = 0x7f0a0122;

  public static final int ct_account_login_loading = 0x7f0a0123;

  public static final int ct_account_login_text = 0x7f0a0124;

  public static final int ct_account_nav_goback = 0x7f0a0125;

  public static final int ct_account_nav_layout = 0x7f0a0126;

  public static final int ct_account_nav_title = 0x7f0a0127;

  public static final int ct_account_other_login_way = 0x7f0a0128;

  public static final int ct_account_progressbar_gradient = 0x7f0a0129;

  public static final int ct_account_webview = 0x7f0a012a;

  public static final int ct_account_webview_goback = 0x7f0a012b;

  public static final int ct_account_webview_nav_layout = 0x7f0a012c;

  public static final int ct_account_webview_nav_title = 0x7f0a012d;

  public static final int ct_auth_privacy_checkbox = 0x7f0a012e;

  public static final int ct_auth_privacy_layout = 0x7f0a012f;

  public static final int ct_auth_privacy_text = 0x7f0a0130;

  public static final int ct_auth_privacy_text_dynamic = 0x7f0a0131;

  /**
   * cuc_webview (0x132) follows the ct_auth_ names because 't' (116) is below 'u' (117) at the
   * second character. It precedes currentState because 'c' is below 'r' at the third.
   */
  public static final int cuc_webview = 0x7f0a0132;

  public static final int currentState = 0x7f0a0133;

  public static final int current_time = 0x7f0a0134;

  public static final int custom = 0x7f0a0135;

  public static final int customPanel = 0x7f0a0136;

  public static final int custom_protocol_1 = 0x7f0a0137;

  public static final int cut = 0x7f0a0138;

  public static final int dataBinding = 0x7f0a0139;

  public static final int date = 0x7f0a013a;

  public static final int date_picker_actions = 0x7f0a013b;

  public static final int day = 0x7f0a013c;

  public static final int decelerate = 0x7f0a013d;

  public static final int decelerateAndComplete = 0x7f0a013e;

  public static final int decor_content_parent = 0x7f0a013f;

  public static final int default_activity_button = 0x7f0a0140;

  public static final int deltaRelative = 0x7f0a0141;

  public static final int dependency_ordering = 0x7f0a0142;

  public static final int description = 0x7f0a0143;

  public static final int description_dock = 0x7f0a0144;

  public static final int design_bottom_sheet = 0x7f0a0145;

  public static final int design_menu_item_action_area = 0x7f0a0146;

  public static final int design_menu_item_action_area_stub = 0x7f0a0147;

  public static final int design_menu_item_text = 0x7f0a0148;

  public static final int design_navigation_view = 0x7f0a0149;

  public static final int details_background_view = 0x7f0a014a;

  public static final int details_fragment_root = 0x7f0a014b;

  public static final int details_frame = 0x7f0a014c;

  public static final int details_overview = 0x7f0a014d;

  public static final int details_overview_actions = 0x7f0a014e;

  public static final int details_overview_actions_background = 0x7f0a014f;

  public static final int details_overview_description = 0x7f0a0150;

  public static final int details_overview_image = 0x7f0a0151;

  public static final int details_overview_right_panel = 0x7f0a0152;

  public static final int details_root = 0x7f0a0153;

  public static final int details_rows_dock = 0x7f0a0154;

  public static final int dialog = 0x7f0a0155;

  public static final int dialog_button = 0x7f0a0156;

  public static final int dimensions = 0x7f0a0157;

  public static final int direct = 0x7f0a0158;

  public static final int disableHome = 0x7f0a0159;

  public static final int disableIntraAutoTransition = 0x7f0a015a;

  public static final int disablePostScroll = 0x7f0a015b;

  public static final int disableScroll = 0x7f0a015c;

  /**
   * discovery_recyclerView (0x15d) and the later recyclerView_discovery (0x421) are unrelated
   * entries. Reordering the words in a name moves it to a different place and value.
   */
  public static final int discovery_recyclerView = 0x7f0a015d;

  public static final int disjoint = 0x7f0a015e;

  public static final int divider = 0x7f0a015f;

  /**
   * The drag* names from dragAnticlockwise (0x160) to dragUp (0x167) are consecutive. Their order
   * comes from the capital letter after "drag": 'A', 'C', 'D', 'E', 'L', 'R', 'S', 'U'.
   */
  public static final int dragAnticlockwise = 0x7f0a0160;

  public static final int dragClockwise = 0x7f0a0161;

  public static final int dragDown = 0x7f0a0162;

  public static final int dragEnd = 0x7f0a0163;

  public static final int dragLeft = 0x7f0a0164;

  public static final int dragRight = 0x7f0a0165;

  public static final int dragStart = 0x7f0a0166;

  public static final int dragUp = 0x7f0a0167;

  public static final int drop = 0x7f0a0168;

  public static final int dropdown_editable = 0x7f0a0169;

  public static final int dropdown_menu = 0x7f0a016a;

  public static final int dropdown_noneditable = 0x7f0a016b;

  public static final int dummy = 0x7f0a016c;

  public static final int easeIn = 0x7f0a016d;

  public static final int easeInOut = 0x7f0a016e;

  public static final int easeOut = 0x7f0a016f;

  public static final int east = 0x7f0a0170;

  public static final int edit_imageView = 0x7f0a0171;

  public static final int edit_query = 0x7f0a0172;

  public static final int edit_reply = 0x7f0a0173;

  public static final int edit_text = 0x7f0a0174;

  public static final int edittext_dropdown_editable = 0x7f0a0175;

  public static final int edittext_dropdown_noneditable = 0x7f0a0176;

  /**
   * edt_check_code starts the edt_ block at 0x177. The block is separate from the earlier edit_
   * and edittext_ names because "ed" followed by 't' (116) sorts after "edi" with 'i' (105).
   */
  public static final int edt_check_code = 0x7f0a0177;

  public static final int edt_code = 0x7f0a0178;

  public static final int edt_complex = 0x7f0a0179;

  public static final int edt_content = 0x7f0a017a;

  public static final int edt_environment = 0x7f0a017b;

  public static final int edt_flutter_proxy_ip = 0x7f0a017c;

  public static final int edt_flutter_proxy_port = 0x7f0a017d;

  public static final int edt_invite_code = 0x7f0a017e;

  public static final int edt_message = 0x7f0a017f;

  public static final int edt_phone_num = 0x7f0a0180;

  public static final int edt_post_text = 0x7f0a0181;

  public static final int edt_reason = 0x7f0a0182;

  public static final int edt_reply = 0x7f0a0183;

  public static final int edt_safe_answer = 0x7f0a0184;

  public static final int edt_search = 0x7f0a0185;

  public static final int edt_search_actual = 0x7f0a0186;

  public static final int edt_secret = 0x7f0a0187;

  public static final int edt_title = 0x7f0a0188;

  /**
   * edt_user_name (0x189) precedes edt_username (0x18a) because '_' (95) is below 'n' (110). They
   * are two distinct constants one apart.
   */
  public static final int edt_user_name = 0x7f0a0189;

  public static final int edt_username = 0x7f0a018a;

  public static final int elastic = 0x7f0a018b;

  public static final int emoji_container = 0x7f0a018c;

  public static final int empty_layout = 0x7f0a018d;

  public static final int end = 0x7f0a018e;

  public static final int endToStart = 0x7f0a018f;

  public static final int end_padder = 0x7f0a0190;

  public static final int enterAlways = 0x7f0a0191;

  public static final int enterAlwaysCollapsed = 0x7f0a0192;

  public static final int environment = 0x7f0a0193;

  public static final int error_frame = 0x7f0a0194;

  /**
   * The et_ names (0x195 to 0x19d) form their own block after error_frame, separate from edt_. For
   * example et_username is 0x19c, while edt_username is 0x18a.
   */
  public static final int et_catalog = 0x7f0a0195;

  public static final int et_code = 0x7f0a0196;

  public static final int et_link = 0x7f0a0197;

  public static final int et_nickname = 0x7f0a0198;

  public static final int et_phone = 0x7f0a0199;

  public static final int et_search = 0x7f0a019a;

  public static final int et_text = 0x7f0a019b;

  public static final int et_username = 0x7f0a019c;

  public static final int et_vote = 0x7f0a019d;

  public static final int exitUntilCollapsed = 0x7f0a019e;

  public static final int expand_activities_button = 0x7f0a019f;

  public static final int expanded_menu = 0x7f0a01a0;

  public static final int extra = 0x7f0a01a1;

  public static final int extra_badge = 0x7f0a01a2;

  public static final int fade = 0x7f0a01a3;

  public static final int fade_out_edge = 0x7f0a01a4;

  public static final int fb = 0x7f0a01a5;

  public static final int female = 0x7f0a01a6;

  public static final int fill = 0x7f0a01a7;

  public static final int fill_horizontal = 0x7f0a01a8;

  public static final int fill_vertical = 0x7f0a01a9;

  public static final int filled = 0x7f0a01aa;

  public static final int fingerDragHelper = 0x7f0a01ab;

  public static final int first_image = 0x7f0a01ac;

  public static final int fitBottomStart = 0x7f0a01ad;

  public static final int fitCenter = 0x7f0a01ae;

  public static final int fitEnd = 0x7f0a01af;

  public static final int fitStart = 0x7f0a01b0;

  public static final int fitToContents = 0x7f0a01b1;

  public static final int fitXY = 0x7f0a01b2;

  public static final int fixed = 0x7f0a01b3;

  public static final int fl_content = 0x7f0a01b4;

  public static final int flex_end = 0x7f0a01b5;

  public static final int flex_start = 0x7f0a01b6;

  public static final int flip = 0x7f0a01b7;

  public static final int floating = 0x7f0a01b8;

  public static final int fm_center_progress_container = 0x7f0a01b9;

  public static final int fm_image_show_origin_container = 0x7f0a01ba;

  public static final int focusCrop = 0x7f0a01bb;

  public static final int folder_list = 0x7f0a01bc;

  public static final int follow_status = 0x7f0a01bd;

  public static final int follow_status_top = 0x7f0a01be;

  public static final int foreground_container = 0x7f0a01bf;

  /**
   * forever (0x1c0) sorts after foreground_container (0x1bf) because 'g' (103) is below 'v' (118)
   * at the fifth character.
   */
  public static final int forever = 0x7f0a01c0;

  public static final int fragment_container_view_tag = 0x7f0a01c1;

  public static final int frameLayout_title = 0x7f0a01c2;

  public static final int frameLayout_video_full_screen = 0x7f0a01c3;

  public static final int frameLayout_webView = 0x7f0a01c4;

  public static final int friend_circle = 0x7f0a01c5;

  public static final int frost = 0x7f0a01c6;

  public static final int fullscreen_header = 0x7f0a01c7;

  public static final int fv_likes = 0x7f0a01c8;

  public static final int fv_status = 0x7f0a01c9;

  public static final int ghost_view = 0x7f0a01ca;

  public static final int ghost_view_holder = 0x7f0a01cb;

  public static final int gone = 0x7f0a01cc;

  public static final int graffiti = 0x7f0a01cd;

  public static final int graffiti_black = 0x7f0a01ce;

  public static final int graffiti_blue = 0x7f0a01cf;

  public static final int graffiti_green = 0x7f0a01d0;

  public static final int graffiti_purple = 0x7f0a01d1;

  public static final int graffiti_red = 0x7f0a01d2;

  public static final int graffiti_white = 0x7f0a01d3;

  public static final int graffiti_yellow = 0x7f0a01d4;

  public static final int graph = 0x7f0a01d5;

  public static final int graph_wrap = 0x7f0a01d6;

  public static final int grid_frame = 0x7f0a01d7;

  public static final int group_divider = 0x7f0a01d8;

  public static final int grouping = 0x7f0a01d9;

  public static final int groups = 0x7f0a01da;

  public static final int guidance_breadcrumb = 0x7f0a01db;

  public static final int guidance_container = 0x7f0a01dc;

  public static final int guidance_description = 0x7f0a01dd;

  public static final int guidance_icon = 0x7f0a01de;

  public static final int guidance_title = 0x7f0a01df;

  public static final int guide_view_forum_switch = 0x7f0a01e0;

  /**
   * The guidedactions_ names run consecutively from 0x1e1 to 0x1f1. Entries ending in "2" sit
   * right after their unsuffixed twins, for example guidedactions_content (0x1e2) and
   * guidedactions_content2 (0x1e3).
   */
  public static final int guidedactions_activator_item = 0x7f0a01e1;

  public static final int guidedactions_content = 0x7f0a01e2;

  public static final int guidedactions_content2 = 0x7f0a01e3;

  public static final int guidedactions_item_checkmark = 0x7f0a01e4;

  public static final int guidedactions_item_chevron = 0x7f0a01e5;

  public static final int guidedactions_item_content = 0x7f0a01e6;

  public static final int guidedactions_item_description = 0x7f0a01e7;

  public static final int guidedactions_item_icon = 0x7f0a01e8;

  public static final int guidedactions_item_title = 0x7f0a01e9;

  public static final int guidedactions_list = 0x7f0a01ea;

  public static final int guidedactions_list2 = 0x7f0a01eb;

  public static final int guidedactions_list_background = 0x7f0a01ec;

  public static final int guidedactions_list_background2 = 0x7f0a01ed;

  public static final int guidedactions_root = 0x7f0a01ee;

  public static final int guidedactions_root2 = 0x7f0a01ef;

  public static final int guidedactions_sub_list = 0x7f0a01f0;

  public static final int guidedactions_sub_list_background = 0x7f0a01f1;

  public static final int guidedstep_background = 0x7f0a01f2;

  public static final int guidedstep_background_view_root = 0x7f0a01f3;

  public static final int guidedstep_root = 0x7f0a01f4;

  public static final int guideline = 0x7f0a01f5;

  public static final int guru_recyclerview = 0x7f0a01f6;

  public static final int header_table_content = 0x7f0a01f7;

  public static final int header_title = 0x7f0a01f8;

  public static final int hideable = 0x7f0a01f9;

  public static final int home = 0x7f0a01fa;

  public static final int homeAsUp = 0x7f0a01fb;

  public static final int honorRequest = 0x7f0a01fc;

  public static final int horizontal = 0x7f0a01fd;

  public static final int horizontal_only = 0x7f0a01fe;

  public static final int hot_count = 0x7f0a01ff;

  public static final int hot_image = 0x7f0a0200;

  public static final int hot_list = 0x7f0a0201;

  public static final int hour = 0x7f0a0202;

  public static final int hovercard_panel = 0x7f0a0203;

  public static final int icon = 0x7f0a0204;

  public static final int icon_frame = 0x7f0a0205;

  public static final int icon_group = 0x7f0a0206;

  public static final int icon_mn_right = 0x7f0a0207;

  /**
   * id_ll_ok (0x208) follows icon_mn_right because 'c' (99) is below 'd' (100) at the second
   * character.
   */
  public static final int id_ll_ok = 0x7f0a0208;

  public static final int id_ll_root = 0x7f0a0209;

  public static final int id_titleBar = 0x7f0a020a;

  public static final int ifRoom = 0x7f0a020b;

  public static final int ignore = 0x7f0a020c;

  public static final int ignoreRequest = 0x7f0a020d;

  public static final int image = 0x7f0a020e;

  public static final int image_close = 0x7f0a020f;

  public static final int image_num = 0x7f0a0210;

  public static final int image_view_crop = 0x7f0a0211;

  public static final int image_view_logo = 0x7f0a0212;

  public static final int image_view_state_aspect_ratio = 0x7f0a0213;

  public static final int image_view_state_rotate = 0x7f0a0214;

  public static final int image_view_state_scale = 0x7f0a0215;

  /**
   * img (0x216) follows image_view_state_scale because, at the third character, 'a' (97) is below
   * 'g' (103). imgCloseButton (0x217) then precedes the img_ names since 'C' is below '_'.
   */
  public static final int img = 0x7f0a0216;

  public static final int imgCloseButton = 0x7f0a0217;

  public static final int img_action = 0x7f0a0218;

  public static final int img_active_mobile_forum_close = 0x7f0a0219;

  public static final int img_active_mobile_forum_login = 0x7f0a021a;

  public static final int img_advertisement = 0x7f0a021b;

  public static final int img_animation = 0x7f0a021c;

  public static final int img_answer_icon = 0x7f0a021d;

  /**
   * img_arrow (0x21e) heads a run of img_arrow_ names through img_arrow_sex (0x229), which is
   * twelve constants in total. The bare img_arrow sorts first as the shared prefix.
   */
  public static final int img_arrow = 0x7f0a021e;

  public static final int img_arrow_add = 0x7f0a021f;

  public static final int img_arrow_avatar = 0x7f0a0220;

  public static final int img_arrow_birthday = 0x7f0a0221;

  public static final int img_arrow_dev = 0x7f0a0222;

  public static final int img_arrow_group = 0x7f0a0223;

  public static final int img_arrow_integral = 0x7f0a0224;

  public static final int img_arrow_more = 0x7f0a0225;

  public static final int img_arrow_nickname = 0x7f0a0226;

  public static final int img_arrow_position = 0x7f0a0227;

  public static final int img_arrow_post = 0x7f0a0228;

  public static final int img_arrow_sex = 0x7f0a0229;

  public static final int img_at = 0x7f0a022a;

  public static final int img_author = 0x7f0a022b;

  public static final int img_avatar = 0x7f0a022c;

  public static final int img_avatar_cover = 0x7f0a022d;

  public static final int img_avatar_small = 0x7f0a022e;

  public static final int img_avatar_top = 0x7f0a022f;

  public static final int img_avatar_verify = 0x7f0a0230;

  public static final int img_back = 0x7f0a0231;

  public static final int img_background = 0x7f0a0232;

  public static final int img_background_actual = 0x7f0a0233;

  public static final int img_be_to_commit = 0x7f0a0234;

  public static final int img_bg = 0x7f0a0235;

  public static final int img_bold = 0x7f0a0236;

  public static final int img_checkbox = 0x7f0a0237;

  public static final int img_close = 0x7f0a0238;

  public static final int img_close_table_of_content = 0x7f0a0239;

  public static final int img_code_icon = 0x7f0a023a;

  public static final int img_collect = 0x7f0a023b;

  public static final int img_comment = 0x7f0a023c;

  public static final int img_content_table = 0x7f0a023d;

  public static final int img_copy_uid = 0x7f0a023e;

  public static final int img_cover = 0x7f0a023f;

  public static final int img_delete = 0x7f0a0240;

  public static final int img_dot = 0x7f0a0241;

  public static final int img_download = 0x7f0a0242;

  public static final int img_drag = 0x7f0a0243;

  public static final int img_emoji = 0x7f0a0244;

  public static final int img_emoticon = 0x7f0a0245;

  public static final int img_empty = 0x7f0a0246;

  public static final int img_feedback = 0x7f0a0247;

  public static final int img_focus = 0x7f0a0248;

  public static final int img_forum = 0x7f0a0249;

  public static final int img_forum_bg = 0x7f0a024a;

  public static final int img_forum_icon = 0x7f0a024b;

  public static final int img_full_reply = 0x7f0a024c;

  public static final int img_get_invite_code = 0x7f0a024d;

  public static final int img_great_show = 0x7f0a024e;

  public static final int img_guide = 0x7f0a024f;

  public static final int img_guru = 0x7f0a0250;

  public static final int img_header = 0x7f0a0251;

  public static final int img_help = 0x7f0a0252;

  public static final int img_hh = 0x7f0a0253;

  public static final int img_hide_keyboard = 0x7f0a0254;

  public static final int img_history = 0x7f0a0255;

  public static final int img_hots = 0x7f0a0256;

  /**
   * img_icon is 0x7f0a0257, which is 2131362391 in decimal (base 2131361792 plus 599).
   */
  public static final int img_icon = 0x7f0a0257;

  public static final int img_insert_picture = 0x7f0a0258;

  public static final int img_left = 0x7f0a0259;

  public static final int img_likes = 0x7f0a025a;

  public static final int img_link = 0x7f0a025b;

  public static final int img_loading = 0x7f0a025c;

  public static final int img_login_bg = 0x7f0a025d;

  public static final int img_logo = 0x7f0a025e;

  public static final int img_magnifier = 0x7f0a025f;

  public static final int img_medal = 0x7f0a0260;

  public static final int img_more = 0x7f0a0261;

  public static final int img_more_op = 0x7f0a0262;

  public static final int img_most_liked = 0x7f0a0263;

  public static final int img_name_icon = 0x7f0a0264;

  public static final int img_new_version = 0x7f0a0265;

  public static final int img_notification = 0x7f0a0266;

  public static final int img_ok = 0x7f0a0267;

  public static final int img_order_type = 0x7f0a0268;

  public static final int img_os_type = 0x7f0a0269;

  public static final int img_other_login1 = 0x7f0a026a;

  public static final int img_other_login2 = 0x7f0a026b;

  public static final int img_phone_icon = 0x7f0a026c;

  public static final int img_photo = 0x7f0a026d;

  public static final int img_picture = 0x7f0a026e;

  public static final int img_play = 0x7f0a026f;

  public static final int img_post = 0x7f0a0270;

  public static final int img_red_point = 0x7f0a0271;

  public static final int img_right = 0x7f0a0272;

  public static final int img_secret_icon = 0x7f0a0273;

  public static final int img_select = 0x7f0a0274;

  public static final int img_select_question_icon = 0x7f0a0275;

  public static final int img_setting = 0x7f0a0276;

  public static final int img_sign = 0x7f0a0277;

  public static final int img_strategy_encyclopedia = 0x7f0a0278;

  public static final int img_sub_profession = 0x7f0a0279;

  public static final int img_switch_forum = 0x7f0a027a;

  public static final int img_switch_post_mode = 0x7f0a027b;

  /**
   * img_thread (0x27c) and img_thread1 (0x27d) are separate adjacent constants. The digit suffix
   * places the second one directly after its prefix.
   */
  public static final int img_thread = 0x7f0a027c;

  public static final int img_thread1 = 0x7f0a027d;

  public static final int img_thumbs_up = 0x7f0a027e;

  public static final int img_top = 0x7f0a027f;

  public static final int img_top_left = 0x7f0a0280;

  public static final int img_topic = 0x7f0a0281;

  public static final int img_view_type = 0x7f0a0282;

  public static final int img_vote = 0x7f0a0283;

  public static final int img_wen_hao = 0x7f0a0284;

  public static final int immediateStop = 0x7f0a0285;

  public static final int immersion_fits_layout_overlap = 0x7f0a0286;

  public static final int immersion_navigation_bar_view = 0x7f0a0287;

  public static final int immersion_status_bar_view = 0x7f0a0288;

  public static final int included = 0x7f0a0289;

  public static final int indicator = 0x7f0a028a;

  public static final int indicator_parent = 0x7f0a028b;

  public static final int info = 0x7f0a028c;

  public static final int infoOver = 0x7f0a028d;

  public static final int infoUnder = 0x7f0a028e;

  public static final int infoUnderWithExtra = 0x7f0a028f;

  public static final int info_field = 0x7f0a0290;

  public static final int initial = 0x7f0a0291;

  public static final int input = 0x7f0a0292;

  public static final int input_tools = 0x7f0a0293;

  public static final int interactive = 0x7f0a0294;

  public static final int interval = 0x7f0a0295;

  public static final int invisible = 0x7f0a0296;

  public static final int invitation_code = 0x7f0a0297;

  public static final int inward = 0x7f0a0298;

  public static final int is_agree = 0x7f0a0299;

  public static final int is_agree_ctc = 0x7f0a029a;

  public static final int is_gif = 0x7f0a029b;

  public static final int italic = 0x7f0a029c;

  public static final int item = 0x7f0a029d;

  public static final int item_body = 0x7f0a029e;

  public static final int item_hot_comment = 0x7f0a029f;

  public static final int item_list = 0x7f0a02a0;

  public static final int item_message = 0x7f0a02a1;

  public static final int item_post = 0x7f0a02a2;

  public static final int item_root = 0x7f0a02a3;

  public static final int item_thread_image = 0x7f0a02a4;

  public static final int item_title = 0x7f0a02a5;

  public static final int item_touch_helper_previous_elevation = 0x7f0a02a6;

  /**
   * iv (0x2a7) follows item_touch_helper_previous_elevation because 't' (116) is below 'v' (118).
   * The iv_ names then occupy 0x2a8 to 0x2b5.
   */
  public static final int iv = 0x7f0a02a7;

  public static final int iv_avatar = 0x7f0a02a8;

  public static final int iv_clean = 0x7f0a02a9;

  public static final int iv_close = 0x7f0a02aa;

  public static final int iv_delete = 0x7f0a02ab;

  public static final int iv_empty = 0x7f0a02ac;

  public static final int iv_is_new = 0x7f0a02ad;

  public static final int iv_left = 0x7f0a02ae;

  public static final int iv_likes = 0x7f0a02af;

  public static final int iv_more = 0x7f0a02b0;

  public static final int iv_picture = 0x7f0a02b1;

  public static final int iv_play = 0x7f0a02b2;

  public static final int iv_tag = 0x7f0a02b3;

  public static final int iv_thread = 0x7f0a02b4;

  public static final int iv_value = 0x7f0a02b5;

  public static final int jumpToEnd = 0x7f0a02b6;

  public static final int jumpToStart = 0x7f0a02b7;

  public static final int label = 0x7f0a02b8;

  public static final int labeled = 0x7f0a02b9;

  public static final int layout = 0x7f0a02ba;

  public static final int layoutUploading = 0x7f0a02bb;

  public static final int layout_aspect_ratio = 0x7f0a02bc;

  public static final int layout_other_login = 0x7f0a02bd;

  public static final int layout_rotate_wheel = 0x7f0a02be;

  public static final int layout_scale_wheel = 0x7f0a02bf;

  public static final int layout_table_of_content = 0x7f0a02c0;

  public static final int layout_uploading = 0x7f0a02c1;

  /**
   * The lb_ names run from 0x2c2 to 0x2e1. They follow layout_uploading because 'a' is below 'b'
   * at the second character.
   */
  public static final int lb_action_button = 0x7f0a02c2;

  public static final int lb_control_closed_captioning = 0x7f0a02c3;

  public static final int lb_control_fast_forward = 0x7f0a02c4;

  public static final int lb_control_fast_rewind = 0x7f0a02c5;

  public static final int lb_control_high_quality = 0x7f0a02c6;

  public static final int lb_control_more_actions = 0x7f0a02c7;

  public static final int lb_control_picture_in_picture = 0x7f0a02c8;

  public static final int lb_control_play_pause = 0x7f0a02c9;

  public static final int lb_control_repeat = 0x7f0a02ca;

  public static final int lb_control_shuffle = 0x7f0a02cb;

  public static final int lb_control_skip_next = 0x7f0a02cc;

  public static final int lb_control_skip_previous = 0x7f0a02cd;

  public static final int lb_control_thumbs_down = 0x7f0a02ce;

  public static final int lb_control_thumbs_up = 0x7f0a02cf;

  public static final int lb_details_description_body = 0x7f0a02d0;

  public static final int lb_details_description_subtitle = 0x7f0a02d1;

  public static final int lb_details_description_title = 0x7f0a02d2;

  public static final int lb_focus_animator = 0x7f0a02d3;

  public static final int lb_guidedstep_background = 0x7f0a02d4;

  public static final int lb_parallax_source = 0x7f0a02d5;

  public static final int lb_results_frame = 0x7f0a02d6;

  public static final int lb_row_container_header_dock = 0x7f0a02d7;

  public static final int lb_search_bar = 0x7f0a02d8;

  public static final int lb_search_bar_badge = 0x7f0a02d9;

  public static final int lb_search_bar_items = 0x7f0a02da;

  public static final int lb_search_bar_speech_orb = 0x7f0a02db;

  public static final int lb_search_frame = 0x7f0a02dc;

  public static final int lb_search_text_editor = 0x7f0a02dd;

  public static final int lb_shadow_focused = 0x7f0a02de;

  public static final int lb_shadow_impl = 0x7f0a02df;

  public static final int lb_shadow_normal = 0x7f0a02e0;

  public static final int lb_slide_transition_value = 0x7f0a02e1;

  public static final int left = 0x7f0a02e2;

  public static final int leftToRight = 0x7f0a02e3;

  public static final int left_back = 0x7f0a02e4;

  public static final int legacy = 0x7f0a02e5;

  public static final int line = 0x7f0a02e6;

  /**
   * line1 (0x2e7) and line3 (0x2e8) are consecutive in value even though their suffixes are not.
   * Values follow only the list position, never the digits inside a name.
   */
  public static final int line1 = 0x7f0a02e7;

  public static final int line3 = 0x7f0a02e8;

  public static final int linear = 0x7f0a02e9;

  /**
   * linearLayout (0x2ea) heads the linearLayout_ group, which ends at linearLayout_wechat (0x30a).
   * The bare name is first because it is a prefix of every other name in the group.
   */
  public static final int linearLayout = 0x7f0a02ea;

  public static final int linearLayout_accuse = 0x7f0a02eb;

  public static final int linearLayout_addition_info = 0x7f0a02ec;

  public static final int linearLayout_bg = 0x7f0a02ed;

  public static final int linearLayout_body = 0x7f0a02ee;

  public static final int linearLayout_bottom = 0x7f0a02ef;

  public static final int linearLayout_cancel_block = 0x7f0a02f0;

  public static final int linearLayout_collect = 0x7f0a02f1;

  public static final int linearLayout_container = 0x7f0a02f2;

  public static final int linearLayout_content = 0x7f0a02f3;

  public static final int linearLayout_description = 0x7f0a02f4;

  public static final int linearLayout_edit = 0x7f0a02f5;

  public static final int linearLayout_edt = 0x7f0a02f6;

  public static final int linearLayout_extra_info = 0x7f0a02f7;

  public static final int linearLayout_friend_circle = 0x7f0a02f8;

  public static final int linearLayout_guru = 0x7f0a02f9;

  public static final int linearLayout_history_title = 0x7f0a02fa;

  public static final int linearLayout_info = 0x7f0a02fb;

  public static final int linearLayout_info_title = 0x7f0a02fc;

  public static final int linearLayout_items = 0x7f0a02fd;

  public static final int linearLayout_logined = 0x7f0a02fe;

  public static final int linearLayout_newest_activity = 0x7f0a02ff;

  public static final int linearLayout_origin_thread = 0x7f0a0300;

  public static final int linearLayout_other_info = 0x7f0a0301;

  public static final int linearLayout_picture = 0x7f0a0302;

  public static final int linearLayout_qq = 0x7f0a0303;

  public static final int linearLayout_qq_zone = 0x7f0a0304;

  public static final int linearLayout_search = 0x7f0a0305;

  public static final int linearLayout_sort = 0x7f0a0306;

  public static final int linearLayout_tab = 0x7f0a0307;

  public static final int linearLayout_thread = 0x7f0a0308;

  public static final int linearLayout_title = 0x7f0a0309;

  public static final int linearLayout_wechat = 0x7f0a030a;

  public static final int list = 0x7f0a030b;

  public static final int listMode = 0x7f0a030c;

  public static final int list_item = 0x7f0a030d;

  public static final int listview_all_city = 0x7f0a030e;

  /**
   * The ll_ names span 0x30f to 0x339. ll_account is first, because 'a' is the lowest letter to
   * follow "ll_".
   */
  public static final int ll_account = 0x7f0a030f;

  public static final int ll_add_bookmark = 0x7f0a0310;

  public static final int ll_add_catalog = 0x7f0a0311;

  public static final int ll_add_link = 0x7f0a0312;

  public static final int ll_add_vote = 0x7f0a0313;

  public static final int ll_addition_info = 0x7f0a0314;

  public static final int ll_alias = 0x7f0a0315;

  public static final int ll_at_friend = 0x7f0a0316;

  public static final int ll_avatar = 0x7f0a0317;

  public static final int ll_black_list = 0x7f0a0318;

  public static final int ll_bookmark = 0x7f0a0319;

  public static final int ll_check = 0x7f0a031a;

  public static final int ll_clip_board = 0x7f0a031b;

  public static final int ll_comment = 0x7f0a031c;

  public static final int ll_container = 0x7f0a031d;

  public static final int ll_counting_days = 0x7f0a031e;

  public static final int ll_credits_list = 0x7f0a031f;

  public static final int ll_credits_rule = 0x7f0a0320;

  public static final int ll_dialog = 0x7f0a0321;

  public static final int ll_empty = 0x7f0a0322;

  public static final int ll_forum_selector = 0x7f0a0323;

  public static final int ll_help = 0x7f0a0324;

  public static final int ll_history = 0x7f0a0325;

  public static final int ll_hot_rank_head = 0x7f0a0326;

  public static final int ll_input = 0x7f0a0327;

  public static final int ll_input_tools = 0x7f0a0328;

  public static final int ll_item = 0x7f0a0329;

  public static final int ll_likes = 0x7f0a032a;

  public static final int ll_loading = 0x7f0a032b;

  public static final int ll_media_list = 0x7f0a032c;

  public static final int ll_most_choices = 0x7f0a032d;

  public static final int ll_report_reasons = 0x7f0a032e;

  public static final int ll_right_operation = 0x7f0a032f;

  public static final int ll_root = 0x7f0a0330;

  public static final int ll_search_result = 0x7f0a0331;

  public static final int ll_tab = 0x7f0a0332;

  public static final int ll_thread_deleted = 0x7f0a0333;

  public static final int ll_timer = 0x7f0a0334;

  public static final int ll_title = 0x7f0a0335;

  public static final int ll_top_left = 0x7f0a0336;

  public static final int ll_type_board = 0x7f0a0337;

  public static final int ll_unblock = 0x7f0a0338;

  public static final int ll_warning_tip = 0x7f0a0339;

  public static final int load_fail = 0x7f0a033a;

  /**
   * The three load_more_ names (0x33b to 0x33d) sort as load_end, load_fail, loading. "load_"
   * precedes "loadi" because '_' (95) is below 'i' (105).
   */
  public static final int load_more_load_end_view = 0x7f0a033b;

  public static final int load_more_load_fail_view = 0x7f0a033c;

  public static final int load_more_loading_view = 0x7f0a033d;

  public static final int loading = 0x7f0a033e;

  public static final int loading_parent = 0x7f0a033f;

  public static final int loading_progress = 0x7f0a0340;

  public static final int loading_text = 0x7f0a0341;

  public static final int locale = 0x7f0a0342;

  public static final int login_before_text = 0x7f0a0343;

  public static final int login_before_text_ctc = 0x7f0a0344;

  public static final int logo = 0x7f0a0345;

  public static final int longImg = 0x7f0a0346;

  public static final int ltr = 0x7f0a0347;

  public static final int main = 0x7f0a0348;

  public static final int mainOnly = 0x7f0a0349;

  public static final int main_icon = 0x7f0a034a;

  public static final int main_image = 0x7f0a034b;

  public static final int mainframe_error_container_id = 0x7f0a034c;

  public static final int mainframe_error_viewsub_id = 0x7f0a034d;

  public static final int male = 0x7f0a034e;

  public static final int mask = 0x7f0a034f;

  public static final int masked = 0x7f0a0350;

  public static final int match_constraint = 0x7f0a0351;

  /**
   * match_parent is 0x7f0a0352. It has no numeric tie to the uppercase MatchLayout at 0x7f0a0010.
   */
  public static final int match_parent = 0x7f0a0352;

  /**
   * The material_ names run from 0x353 to 0x365 and are followed by matrix. "mate" precedes "matr"
   * because 'e' (101) is below 'r' (114).
   */
  public static final int material_clock_display = 0x7f0a0353;

  public static final int material_clock_face = 0x7f0a0354;

  public static final int material_clock_hand = 0x7f0a0355;

  public static final int material_clock_period_am_button = 0x7f0a0356;

  public static final int material_clock_period_pm_button = 0x7f0a0357;

  public static final int material_clock_period_toggle = 0x7f0a0358;

  public static final int material_hour_text_input = 0x7f0a0359;

  public static final int material_hour_tv = 0x7f0a035a;

  public static final int material_label = 0x7f0a035b;

  public static final int material_minute_text_input = 0x7f0a035c;

  public static final int material_minute_tv = 0x7f0a035d;

  public static final int material_textinput_timepicker = 0x7f0a035e;

  public static final int material_timepicker_cancel_button = 0x7f0a035f;

  public static final int material_timepicker_container = 0x7f0a0360;

  public static final int material_timepicker_edit_text = 0x7f0a0361;

  public static final int material_timepicker_mode_button = 0x7f0a0362;

  public static final int material_timepicker_ok_button = 0x7f0a0363;

  public static final int material_timepicker_view = 0x7f0a0364;

  public static final int material_value_index = 0x7f0a0365;

  public static final int matrix = 0x7f0a0366;

  public static final int maxLines = 0x7f0a0367;

  public static final int mediaItemActionsContainer = 0x7f0a0368;

  public static final int mediaItemDetails = 0x7f0a0369;

  public static final int mediaItemDuration = 0x7f0a036a;

  public static final int mediaItemName = 0x7f0a036b;

  public static final int mediaItemNumberViewFlipper = 0x7f0a036c;

  public static final int mediaItemRow = 0x7f0a036d;

  public static final int mediaListHeader = 0x7f0a036e;

  public static final int mediaRowSelector = 0x7f0a036f;

  public static final int mediaRowSeparator = 0x7f0a0370;

  public static final int media_actions = 0x7f0a0371;

  public static final int menu_crop = 0x7f0a0372;

  public static final int menu_loader = 0x7f0a0373;

  public static final int message = 0x7f0a0374;

  public static final int middle = 0x7f0a0375;

  public static final int min = 0x7f0a0376;

  public static final int mini = 0x7f0a0377;

  public static final int monospace = 0x7f0a0378;

  public static final int month = 0x7f0a0379;

  public static final int month_grid = 0x7f0a037a;

  public static final int month_navigation_bar = 0x7f0a037b;

  public static final int month_navigation_fragment_toggle = 0x7f0a037c;

  public static final int month_navigation_next = 0x7f0a037d;

  public static final int month_navigation_previous = 0x7f0a037e;

  public static final int month_title = 0x7f0a037f;

  public static final int more = 0x7f0a0380;

  public static final int more_actions_dock = 0x7f0a0381;

  public static final int more_options = 0x7f0a0382;

  public static final int mosaic = 0x7f0a0383;

  public static final int mosaic_undo = 0x7f0a0384;

  public static final int motion_base = 0x7f0a0385;

  /**
   * The mtrl_ names run from 0x386 to 0x39c. They follow motion_base because 'o' (111) is below
   * 't' (116) at the second character.
   */
  public static final int mtrl_anchor_parent = 0x7f0a0386;

  public static final int mtrl_calendar_day_selector_frame = 0x7f0a0387;

  public static final int mtrl_calendar_days_of_week = 0x7f0a0388;

  public static final int mtrl_calendar_frame = 0x7f0a0389;

  public static final int mtrl_calendar_main_pane = 0x7f0a038a;

  public static final int mtrl_calendar_months = 0x7f0a038b;

  public static final int mtrl_calendar_selection_frame = 0x7f0a038c;

  public static final int mtrl_calendar_text_input_frame = 0x7f0a038d;

  public static final int mtrl_calendar_year_selector_frame = 0x7f0a038e;

  public static final int mtrl_card_checked_layer_id = 0x7f0a038f;

  public static final int mtrl_child_content_container = 0x7f0a0390;

  public static final int mtrl_internal_children_alpha_tag = 0x7f0a0391;

  public static final int mtrl_motion_snapshot_view = 0x7f0a0392;

  public static final int mtrl_picker_fullscreen = 0x7f0a0393;

  public static final int mtrl_picker_header = 0x7f0a0394;

  public static final int mtrl_picker_header_selection_text = 0x7f0a0395;

  public static final int mtrl_picker_header_title_and_selection = 0x7f0a0396;

  public static final int mtrl_picker_header_toggle = 0x7f0a0397;

  public static final int mtrl_picker_text_input_date = 0x7f0a0398;

  public static final int mtrl_picker_text_input_range_end = 0x7f0a0399;

  public static final int mtrl_picker_text_input_range_start = 0x7f0a039a;

  public static final int mtrl_picker_title_text = 0x7f0a039b;

  public static final int mtrl_view_tag_bottom_padding = 0x7f0a039c;

  public static final int multi_layer = 0x7f0a039d;

  public static final int multiply = 0x7f0a039e;

  public static final int musicSeekBar = 0x7f0a039f;

  public static final int name = 0x7f0a03a0;

  public static final int navigation_bar = 0x7f0a03a1;

  public static final int navigation_bar_ctc = 0x7f0a03a2;

  /**
   * The navigation_bar_item_ names (0x3a3 to 0x3a8) sit between navigation_bar_ctc and
   * navigation_bar_line. This is because 'i' (105) falls between 'c' (99) and 'l' (108).
   */
  public static final int navigation_bar_item_active_indicator_view = 0x7f0a03a3;

  public static final int navigation_bar_item_icon_container = 0x7f0a03a4;

  public static final int navigation_bar_item_icon_view = 0x7f0a03a5;

  public static final int navigation_bar_item_labels_group = 0x7f0a03a6;

  public static final int navigation_bar_item_large_label_view = 0x7f0a03a7;

  public static final int navigation_bar_item_small_label_view = 0x7f0a03a8;

  public static final int navigation_bar_line = 0x7f0a03a9;

  public static final int navigation_bar_line_ctc = 0x7f0a03aa;

  public static final int navigation_header_container = 0x7f0a03ab;

  public static final int navigator_container = 0x7f0a03ac;

  public static final int neutral = 0x7f0a03ad;

  public static final int never = 0x7f0a03ae;

  public static final int neverCompleteToEnd = 0x7f0a03af;

  public static final int neverCompleteToStart = 0x7f0a03b0;

  public static final int new_icon = 0x7f0a03b1;

  public static final int new_password = 0x7f0a03b2;

  public static final int new_post = 0x7f0a03b3;

  public static final int next = 0x7f0a03b4;

  public static final int noId = 0x7f0a03b5;

  public static final int noScroll = 0x7f0a03b6;

  public static final int noState = 0x7f0a03b7;

  public static final int none = 0x7f0a03b8;

  public static final int normal = 0x7f0a03b9;

  public static final int north = 0x7f0a03ba;

  public static final int not_check_code = 0x7f0a03bb;

  public static final int notification_background = 0x7f0a03bc;

  public static final int notification_main_column = 0x7f0a03bd;

  public static final int notification_main_column_container = 0x7f0a03be;

  public static final int nowrap = 0x7f0a03bf;

  public static final int number = 0x7f0a03c0;

  public static final int number_bg = 0x7f0a03c1;

  /**
   * The oauth_ names alternate plain and _ctc forms, for example oauth_back at 0x3c2 and
   * oauth_back_ctc at 0x3c3. Each _ctc entry sits directly after its shorter counterpart.
   */
  public static final int oauth_back = 0x7f0a03c2;

  public static final int oauth_back_ctc = 0x7f0a03c3;

  public static final int oauth_content = 0x7f0a03c4;

  public static final int oauth_content_ctc = 0x7f0a03c5;

  public static final int oauth_loading_dialog_img = 0x7f0a03c6;

  public static final int oauth_loading_dialog_txt = 0x7f0a03c7;

  public static final int oauth_login = 0x7f0a03c8;

  public static final int oauth_login_ctc = 0x7f0a03c9;

  public static final int oauth_logo = 0x7f0a03ca;

  public static final int oauth_logo_ctc = 0x7f0a03cb;

  public static final int oauth_mobile_et = 0x7f0a03cc;

  public static final int oauth_mobile_et_ctc = 0x7f0a03cd;

  public static final int oauth_title = 0x7f0a03ce;

  public static final int oauth_title_ctc = 0x7f0a03cf;

  public static final int off = 0x7f0a03d0;

  public static final int old_password = 0x7f0a03d1;

  public static final int on = 0x7f0a03d2;

  public static final int onAttachStateChangeListener = 0x7f0a03d3;

  public static final int onDateChanged = 0x7f0a03d4;

  public static final int onInterceptTouchReturnSwipe = 0x7f0a03d5;

  public static final int onboarding_fragment_root = 0x7f0a03d6;

  public static final int opposition = 0x7f0a03d7;

  public static final int options1 = 0x7f0a03d8;

  public static final int options2 = 0x7f0a03d9;

  public static final int options3 = 0x7f0a03da;

  public static final int optionspicker = 0x7f0a03db;

  public static final int other_login = 0x7f0a03dc;

  public static final int other_login_ctc = 0x7f0a03dd;

  public static final int outline = 0x7f0a03de;

  public static final int outmost_container = 0x7f0a03df;

  public static final int outward = 0x7f0a03e0;

  public static final int oval = 0x7f0a03e1;

  public static final int overshoot = 0x7f0a03e2;

  public static final int packed = 0x7f0a03e3;

  public static final int pageIndicatorView = 0x7f0a03e4;

  public static final int page_container = 0x7f0a03e5;

  public static final int page_indicator = 0x7f0a03e6;

  public static final int parallax = 0x7f0a03e7;

  public static final int parent = 0x7f0a03e8;

  public static final int parentPanel = 0x7f0a03e9;

  public static final int parentRelative = 0x7f0a03ea;

  public static final int parent_matrix = 0x7f0a03eb;

  public static final int password_toggle = 0x7f0a03ec;

  public static final int path = 0x7f0a03ed;

  public static final int pathId = 0x7f0a03ee;

  public static final int pathRelative = 0x7f0a03ef;

  public static final int paused = 0x7f0a03f0;

  public static final int peekHeight = 0x7f0a03f1;

  public static final int percent = 0x7f0a03f2;

  public static final int photo_view = 0x7f0a03f3;

  public static final int picker = 0x7f0a03f4;

  /**
   * The picture_ names span 0x3f5 to 0x3ff. The picture_tv_ entries are ordered by their last
   * word: cancel, edit, img_num, ok, photo, video.
   */
  public static final int picture_id_original = 0x7f0a03f5;

  public static final int picture_left_back = 0x7f0a03f6;

  public static final int picture_recycler = 0x7f0a03f7;

  public static final int picture_right = 0x7f0a03f8;

  public static final int picture_title = 0x7f0a03f9;

  public static final int picture_tv_cancel = 0x7f0a03fa;

  public static final int picture_tv_edit = 0x7f0a03fb;

  public static final int picture_tv_img_num = 0x7f0a03fc;

  public static final int picture_tv_ok = 0x7f0a03fd;

  public static final int picture_tv_photo = 0x7f0a03fe;

  public static final int picture_tv_video = 0x7f0a03ff;

  public static final int pin = 0x7f0a0400;

  public static final int plate = 0x7f0a0401;

  public static final int platform = 0x7f0a0402;

  public static final int playback_controls_dock = 0x7f0a0403;

  public static final int playback_fragment_background = 0x7f0a0404;

  public static final int playback_fragment_root = 0x7f0a0405;

  public static final int playback_progress = 0x7f0a0406;

  public static final int playing = 0x7f0a0407;

  public static final int position = 0x7f0a0408;

  public static final int postLayout = 0x7f0a0409;

  public static final int post_time_sort_menu = 0x7f0a040a;

  public static final int preview_image = 0x7f0a040b;

  public static final int preview_pager = 0x7f0a040c;

  public static final int privacy_view = 0x7f0a040d;

  public static final int progress = 0x7f0a040e;

  public static final int progressBar = 0x7f0a040f;

  public static final int progress_circular = 0x7f0a0410;

  public static final int progress_horizontal = 0x7f0a0411;

  public static final int protocol = 0x7f0a0412;

  public static final int protocol_ctc = 0x7f0a0413;

  public static final int pull_refresh = 0x7f0a0414;

  public static final int qq_friend = 0x7f0a0415;

  public static final int qq_num = 0x7f0a0416;

  public static final int question = 0x7f0a0417;

  public static final int radio = 0x7f0a0418;

  public static final int radioBtn_picture = 0x7f0a0419;

  public static final int radioBtn_thread = 0x7f0a041a;

  public static final int radio_group = 0x7f0a041b;

  public static final int radio_select_topic = 0x7f0a041c;

  public static final int ratio = 0x7f0a041d;

  /**
   * re_new_password (0x41e) sorts before rectangles because '_' (95) is below 'c' (99) at the
   * third character.
   */
  public static final int re_new_password = 0x7f0a041e;

  public static final int rectangles = 0x7f0a041f;

  /**
   * recyclerView (0x420) and recycler_view (0x428) are different constants eight apart. The
   * recyclerView_ names fall between them because capital 'V' (86) sorts below '_' (95).
   */
  public static final int recyclerView = 0x7f0a0420;

  public static final int recyclerView_discovery = 0x7f0a0421;

  public static final int recyclerView_history_and_automated = 0x7f0a0422;

  public static final int recyclerView_images = 0x7f0a0423;

  public static final int recyclerView_newest_activity = 0x7f0a0424;

  public static final int recyclerView_profession = 0x7f0a0425;

  public static final int recyclerView_search = 0x7f0a0426;

  public static final int recyclerView_thread = 0x7f0a0427;

  public static final int recycler_view = 0x7f0a0428;

  /**
   * refreshLayout (0x429) and refresh_layout (0x42a) are two adjacent but distinct values. Neither
   * can stand in for the other.
   */
  public static final int refreshLayout = 0x7f0a0429;

  public static final int refresh_layout = 0x7f0a042a;

  public static final int reject_message = 0x7f0a042b;

  public static final int reject_post = 0x7f0a042c;

  /**
   * The relativeLayout_ names run from 0x42e to 0x44d. relativeLayout_QQ comes first because
   * capital 'Q' (81) sorts below every lowercase letter that starts the other suffixes.
   */
  public static final int relativeLayout = 0x7f0a042d;

  public static final int relativeLayout_QQ = 0x7f0a042e;

  public static final int relativeLayout_about_us = 0x7f0a042f;

  public static final int relativeLayout_bind_account = 0x7f0a0430;

  public static final int relativeLayout_block_person_list = 0x7f0a0431;

  public static final int relativeLayout_bottom = 0x7f0a0432;

  public static final int relativeLayout_clear_cache = 0x7f0a0433;

  public static final int relativeLayout_dnf_mdnf = 0x7f0a0434;

  public static final int relativeLayout_download = 0x7f0a0435;

  public static final int relativeLayout_edt = 0x7f0a0436;

  public static final int relativeLayout_email = 0x7f0a0437;

  public static final int relativeLayout_forum = 0x7f0a0438;

  public static final int relativeLayout_forum_switch = 0x7f0a0439;

  public static final int relativeLayout_gallery = 0x7f0a043a;

  public static final int relativeLayout_list_type = 0x7f0a043b;

  public static final int relativeLayout_modify_info = 0x7f0a043c;

  public static final int relativeLayout_new_guide = 0x7f0a043d;

  public static final int relativeLayout_parent = 0x7f0a043e;

  public static final int relativeLayout_phone = 0x7f0a043f;

  public static final int relativeLayout_privacy_policy = 0x7f0a0440;

  public static final int relativeLayout_privacy_sdk = 0x7f0a0441;

  public static final int relativeLayout_privacy_setting = 0x7f0a0442;

  public static final int relativeLayout_reply_title = 0x7f0a0443;

  public static final int relativeLayout_save_flow = 0x7f0a0444;

  public static final int relativeLayout_search = 0x7f0a0445;

  public static final int relativeLayout_setting_camera = 0x7f0a0446;

  public static final int relativeLayout_setting_storage = 0x7f0a0447;

  public static final int relativeLayout_tick_text = 0x7f0a0448;

  public static final int relativeLayout_title = 0x7f0a0449;

  public static final int relativeLayout_upgrade = 0x7f0a044a;

  public static final int relativeLayout_user_protocol = 0x7f0a044b;

  public static final int relativeLayout_web = 0x7f0a044c;

  public static final int relativeLayout_wechat = 0x7f0a044d;

  public static final int reply_time_sort_menu = 0x7f0a044e;

  public static final int reset = 0x7f0a044f;

  public static final int reverseSawtooth = 0x7f0a0450;

  public static final int right = 0x7f0a0451;

  public static final int rightToLeft = 0x7f0a0452;

  public static final int right_icon = 0x7f0a0453;

  public static final int right_side = 0x7f0a0454;

  public static final int rl_add = 0x7f0a0455;

  public static final int rl_avatar = 0x7f0a0456;

  public static final int rl_back = 0x7f0a0457;

  public static final int rl_birthday = 0x7f0a0458;

  public static final int rl_bottom = 0x7f0a0459;

  public static final int rl_credit = 0x7f0a045a;

  public static final int rl_dev = 0x7f0a045b;

  public static final int rl_first_image = 0x7f0a045c;

  public static final int rl_group = 0x7f0a045d;

  public static final int rl_hot_comments = 0x7f0a045e;

  public static final int rl_integral = 0x7f0a045f;

  public static final int rl_ip = 0x7f0a0460;

  public static final int rl_modify_password = 0x7f0a0461;

  public static final int rl_modify_question = 0x7f0a0462;

  public static final int rl_more = 0x7f0a0463;

  public static final int rl_my_group = 0x7f0a0464;

  public static final int rl_next_group = 0x7f0a0465;

  public static final int rl_nickName = 0x7f0a0466;

  public static final int rl_notification = 0x7f0a0467;

  public static final int rl_picture_title = 0x7f0a0468;

  public static final int rl_post = 0x7f0a0469;

  public static final int rl_right = 0x7f0a046a;

  public static final int rl_sex = 0x7f0a046b;

  public static final int rl_thread_deleted = 0x7f0a046c;

  public static final int rl_thread_image = 0x7f0a046d;

  public static final int rl_title = 0x7f0a046e;

  public static final int rl_uid = 0x7f0a046f;

  public static final int rl_value = 0x7f0a0470;

  public static final int rl_vote = 0x7f0a0471;

  /**
   * root (0x472), rootView (0x473) and root_view (0x474) are three separate constants. Capital 'V'
   * sorts before '_', which puts rootView between the other two.
   */
  public static final int root = 0x7f0a0472;

  public static final int rootView = 0x7f0a0473;

  public static final int root_view = 0x7f0a0474;

  public static final int rotate = 0x7f0a0475;

  public static final int rotate_scroll_wheel = 0x7f0a0476;

  public static final int rounded = 0x7f0a0477;

  public static final int row = 0x7f0a0478;

  public static final int row_content = 0x7f0a0479;

  public static final int row_header = 0x7f0a047a;

  public static final int row_header_description = 0x7f0a047b;

  public static final int row_index_key = 0x7f0a047c;

  public static final int row_reverse = 0x7f0a047d;

  public static final int rtl = 0x7f0a047e;

  /**
   * rv (0x47f) comes after rtl because 't' (116) is below 'v' (118). The rv_ names then follow
   * from 0x480 to 0x487.
   */
  public static final int rv = 0x7f0a047f;

  public static final int rv_follow = 0x7f0a0480;

  public static final int rv_history = 0x7f0a0481;

  public static final int rv_images = 0x7f0a0482;

  public static final int rv_media_list = 0x7f0a0483;

  public static final int rv_options = 0x7f0a0484;

  public static final int rv_recommend = 0x7f0a0485;

  public static final int rv_thread = 0x7f0a0486;

  public static final int rv_topbar = 0x7f0a0487;

  public static final int sans = 0x7f0a0488;

  public static final int save_bitmap = 0x7f0a0489;

  public static final int save_non_transition_alpha = 0x7f0a048a;

  public static final int save_overlay_view = 0x7f0a048b;

  public static final int sawtooth = 0x7f0a048c;

  public static final int scale = 0x7f0a048d;

  public static final int scale_down = 0x7f0a048e;

  public static final int scale_frame = 0x7f0a048f;

  public static final int scale_scroll_wheel = 0x7f0a0490;

  public static final int screen = 0x7f0a0491;

  public static final int screenshot = 0x7f0a0492;

  public static final int scroll = 0x7f0a0493;

  public static final int scrollIndicatorDown = 0x7f0a0494;

  public static final int scrollIndicatorUp = 0x7f0a0495;

  public static final int scrollView = 0x7f0a0496;

  public static final int scrollable = 0x7f0a0497;

  public static final int sdv_forum_icon = 0x7f0a0498;

  public static final int sdv_image = 0x7f0a0499;

  /**
   * The search_ names run from 0x49a to 0x4a4. They follow sdv_image because 'd' (100) is below
   * 'e' (101) at the second character.
   */
  public static final int search_badge = 0x7f0a049a;

  public static final int search_bar = 0x7f0a049b;

  public static final int search_button = 0x7f0a049c;

  public static final int search_close_btn = 0x7f0a049d;

  public static final int search_edit_frame = 0x7f0a049e;

  public static final int search_go_btn = 0x7f0a049f;

  public static final int search_mag_icon = 0x7f0a04a0;

  public static final int search_orb = 0x7f0a04a1;

  public static final int search_plate = 0x7f0a04a2;

  public static final int search_src_text = 0x7f0a04a3;

  public static final int search_voice_btn = 0x7f0a04a4;

  public static final int second = 0x7f0a04a5;

  public static final int secondary_controls_dock = 0x7f0a04a6;

  public static final int secrecy = 0x7f0a04a7;

  public static final int sectionLayout = 0x7f0a04a8;

  public static final int section_layout = 0x7f0a04a9;

  public static final int seekbar = 0x7f0a04aa;

  public static final int seekbar_value = 0x7f0a04ab;

  public static final int select_bar_layout = 0x7f0a04ac;

  public static final int select_dialog_listview = 0x7f0a04ad;

  public static final int selected = 0x7f0a04ae;

  public static final int selection_tip = 0x7f0a04af;

  public static final int selection_type = 0x7f0a04b0;

  public static final int send_tip = 0x7f0a04b1;

  public static final int separate_time = 0x7f0a04b2;

  public static final int separator = 0x7f0a04b3;

  public static final int serif = 0x7f0a04b4;

  public static final int service_and_privacy = 0x7f0a04b5;

  public static final int service_and_privacy_ctc = 0x7f0a04b6;

  public static final int sh_progress_text = 0x7f0a04b7;

  public static final int sh_progress_view = 0x7f0a04b8;

  public static final int sharedValueSet = 0x7f0a04b9;

  public static final int sharedValueUnset = 0x7f0a04ba;

  public static final int shortcut = 0x7f0a04bb;

  public static final int showCustom = 0x7f0a04bc;

  public static final int showHome = 0x7f0a04bd;

  public static final int showTitle = 0x7f0a04be;

  public static final int side_letter_bar = 0x7f0a04bf;

  public static final int sin = 0x7f0a04c0;

  public static final int skipCollapsed = 0x7f0a04c1;

  public static final int skipped = 0x7f0a04c2;

  public static final int slide = 0x7f0a04c3;

  public static final int smart = 0x7f0a04c4;

  public static final int smartRefreshLayout = 0x7f0a04c5;

  public static final int smartRefreshLayout_search = 0x7f0a04c6;

  public static final int snackbar_action = 0x7f0a04c7;

  public static final int snackbar_text = 0x7f0a04c8;

  public static final int snap = 0x7f0a04c9;

  public static final int snapMargins = 0x7f0a04ca;

  public static final int south = 0x7f0a04cb;

  public static final int space_around = 0x7f0a04cc;

  public static final int space_between = 0x7f0a04cd;

  public static final int space_evenly = 0x7f0a04ce;

  public static final int spacer = 0x7f0a04cf;

  public static final int special_effects_controller_view_tag = 0x7f0a04d0;

  public static final int spinner = 0x7f0a04d1;

  public static final int spinner_safe_question = 0x7f0a04d2;

  public static final int spline = 0x7f0a04d3;

  public static final int split_action_bar = 0x7f0a04d4;

  public static final int spread = 0x7f0a04d5;

  public static final int spread_inside = 0x7f0a04d6;

  public static final int spring = 0x7f0a04d7;

  public static final int square = 0x7f0a04d8;

  public static final int src_atop = 0x7f0a04d9;

  public static final int src_in = 0x7f0a04da;

  public static final int src_over = 0x7f0a04db;

  public static final int standard = 0x7f0a04dc;

  public static final int star = 0x7f0a04dd;

  public static final int start = 0x7f0a04de;

  public static final int startHorizontal = 0x7f0a04df;

  public static final int startToEnd = 0x7f0a04e0;

  public static final int startVertical = 0x7f0a04e1;

  public static final int state_aspect_ratio = 0x7f0a04e2;

  public static final int state_rotate = 0x7f0a04e3;

  public static final int state_scale = 0x7f0a04e4;

  public static final int staticLayout = 0x7f0a04e5;

  public static final int staticPostLayout = 0x7f0a04e6;

  public static final int status_bar = 0x7f0a04e7;

  public static final int status_bar_latest_event_content = 0x7f0a04e8;

  public static final int sticker = 0x7f0a04e9;

  public static final int stop = 0x7f0a04ea;

  public static final int stretch = 0x7f0a04eb;

  public static final int sub = 0x7f0a04ec;

  public static final int sub_child_plate = 0x7f0a04ed;

  public static final int sub_plate = 0x7f0a04ee;

  public static final int sub_plate_divider = 0x7f0a04ef;

  public static final int submenuarrow = 0x7f0a04f0;

  public static final int submit_area = 0x7f0a04f1;

  public static final int supportScrollUp = 0x7f0a04f2;

  public static final int sv_vote = 0x7f0a04f3;

  public static final int swap = 0x7f0a04f4;

  public static final int swipeBackLayout = 0x7f0a04f5;

  public static final int switchWidget = 0x7f0a04f6;

  public static final int switch_platform = 0x7f0a04f7;

  public static final int switch_save_flow = 0x7f0a04f8;

  /**
   * tab (0x4f9), tabLayout (0x4fa), tabMode (0x4fb), tab_layout (0x4fc), tab_thread_type_fold
   * (0x4fd) and tablayout (0x4fe) show the full ordering rule. The prefix comes first, then
   * capitals ('L' before 'M'), then the underscore, then lowercase. The three layout spellings are
   * three distinct values.
   */
  public static final int tab = 0x7f0a04f9;

  public static final int tabLayout = 0x7f0a04fa;

  public static final int tabMode = 0x7f0a04fb;

  public static final int tab_layout = 0x7f0a04fc;

  public static final int tab_thread_type_fold = 0x7f0a04fd;

  public static final int tablayout = 0x7f0a04fe;

  public static final int tag = 0x7f0a04ff;

  /**
   * The tag_ names form one block from 0x500 to 0x50e. tag_accessibility_actions is first because
   * "actions" sorts before "clickable", "heading" and "pane".
   */
  public static final int tag_accessibility_actions = 0x7f0a0500;

  public static final int tag_accessibility_clickable_spans = 0x7f0a0501;

  public static final int tag_accessibility_heading = 0x7f0a0502;

  public static final int tag_accessibility_pane_title = 0x7f0a0503;

  public static final int tag_on_apply_window_listener = 0x7f0a0504;

  public static final int tag_on_receive_content_listener = 0x7f0a0505;

  public static final int tag_on_receive_content_mime_types = 0x7f0a0506;

  public static final int tag_position = 0x7f0a0507;

  public static final int tag_screen_reader_focusable = 0x7f0a0508;

  public static final int tag_state_description = 0x7f0a0509;

  public static final int tag_text_change_watcher = 0x7f0a050a;

  public static final int tag_transition_group = 0x7f0a050b;

  public static final int tag_unhandled_key_event_manager = 0x7f0a050c;

  public static final int tag_unhandled_key_listeners = 0x7f0a050d;

  public static final int tag_window_insets_animation_callback = 0x7f0a050e;

  public static final int test_checkbox_android_button_tint = 0x7f0a050f;

  public static final int test_checkbox_app_button_tint = 0x7f0a0510;

  public static final int test_radiobutton_android_button_tint = 0x7f0a0511;

  public static final int test_radiobutton_app_button_tint = 0x7f0a0512;

  /**
   * text (0x513) and text2 (0x514) are distinct. The camel-case textEnd through textWatcher (0x515
   * to 0x51a) then come before text_back (0x51b), because capitals sort below '_'.
   */
  public static final int text = 0x7f0a0513;

  public static final int text2 = 0x7f0a0514;

  public static final int textEnd = 0x7f0a0515;

  public static final int textSpacerNoButtons = 0x7f0a0516;

  public static final int textSpacerNoTitle = 0x7f0a0517;

  public static final int textStart = 0x7f0a0518;

  public static final int textTop = 0x7f0a0519;

  public static final int textWatcher = 0x7f0a051a;

  public static final int text_back = 0x7f0a051b;

  public static final int text_black = 0x7f0a051c;

  public static final int text_blue = 0x7f0a051d;

  public static final int text_color_bar = 0x7f0a051e;

  public static final int text_finish = 0x7f0a051f;

  public static final int text_green = 0x7f0a0520;

  public static final int text_input_end_icon = 0x7f0a0521;

  public static final int text_input_error_icon = 0x7f0a0522;

  public static final int text_input_start_icon = 0x7f0a0523;

  public static final int text_purple = 0x7f0a0524;

  public static final int text_red = 0x7f0a0525;

  public static final int text_view_crop = 0x7f0a0526;

  public static final int text_view_rotate = 0x7f0a0527;

  public static final int text_view_scale = 0x7f0a0528;

  public static final int text_white = 0x7f0a0529;

  public static final int text_yellow = 0x7f0a052a;

  /**
   * The textinput_ names (0x52b to 0x530) follow text_yellow because, after "text", '_' (95) is
   * below 'i' (105).
   */
  public static final int textinput_counter = 0x7f0a052b;

  public static final int textinput_error = 0x7f0a052c;

  public static final int textinput_helper_text = 0x7f0a052d;

  public static final int textinput_placeholder = 0x7f0a052e;

  public static final int textinput_prefix_text = 0x7f0a052f;

  public static final int textinput_suffix_text = 0x7f0a0530;

  public static final int thinWorm = 0x7f0a0531;

  public static final int thumbs_row = 0x7f0a0532;

  public static final int tickSeekBar = 0x7f0a0533;

  public static final int time = 0x7f0a0534;

  public static final int timepicker = 0x7f0a0535;

  public static final int tip = 0x7f0a0536;

  public static final int tips_view = 0x7f0a0537;

  /**
   * title is 0x7f0a0538, which is 2131363128 in decimal. It is separate from Title at 0x7f0a001b.
   */
  public static final int title = 0x7f0a0538;

  public static final int titleDividerNoCustom = 0x7f0a0539;

  public static final int titleId = 0x7f0a053a;

  public static final int titleLayoutId = 0x7f0a053b;

  public static final int title_badge = 0x7f0a053c;

  public static final int title_bar = 0x7f0a053d;

  public static final int title_bar_layout = 0x7f0a053e;

  public static final int title_bar_login = 0x7f0a053f;

  public static final int title_bg = 0x7f0a0540;

  public static final int title_keyword_thread_list = 0x7f0a0541;

  public static final int title_login = 0x7f0a0542;

  public static final int title_orb = 0x7f0a0543;

  public static final int title_template = 0x7f0a0544;

  public static final int title_text = 0x7f0a0545;

  public static final int today = 0x7f0a0546;

  public static final int toggle = 0x7f0a0547;

  public static final int tool_bar = 0x7f0a0548;

  public static final int tool_list = 0x7f0a0549;

  public static final int toolbar = 0x7f0a054a;

  public static final int toolbar_actual = 0x7f0a054b;

  public static final int toolbar_title = 0x7f0a054c;

  public static final int top = 0x7f0a054d;

  public static final int topPanel = 0x7f0a054e;

  public static final int topping_list = 0x7f0a054f;

  public static final int total_time = 0x7f0a0550;

  public static final int touch_outside = 0x7f0a0551;

  public static final int transitionPosition = 0x7f0a0552;

  public static final int transitionToEnd = 0x7f0a0553;

  public static final int transitionToStart = 0x7f0a0554;

  public static final int transition_current_scene = 0x7f0a0555;

  public static final int transition_layout_save = 0x7f0a0556;

  public static final int transition_position = 0x7f0a0557;

  public static final int transition_scene_layoutid_cache = 0x7f0a0558;

  public static final int transition_transform = 0x7f0a0559;

  public static final int transport_row = 0x7f0a055a;

  public static final int triangle = 0x7f0a055b;

  /**
   * tv (0x55c) and tvTitle (0x55d) are followed by tv_PlayPause, tv_Quit and tv_Stop (0x55e to
   * 0x560) ahead of tv_add (0x561). The capitalized suffixes sort below every lowercase one.
   */
  public static final int tv = 0x7f0a055c;

  public static final int tvTitle = 0x7f0a055d;

  public static final int tv_PlayPause = 0x7f0a055e;

  public static final int tv_Quit = 0x7f0a055f;

  public static final int tv_Stop = 0x7f0a0560;

  public static final int tv_add = 0x7f0a0561;

  public static final int tv_add_options = 0x7f0a0562;

  public static final int tv_alias = 0x7f0a0563;

  public static final int tv_all_credits = 0x7f0a0564;

  public static final int tv_author = 0x7f0a0565;

  public static final int tv_author_group = 0x7f0a0566;

  public static final int tv_author_name = 0x7f0a0567;

  public static final int tv_author_point = 0x7f0a0568;

  public static final int tv_avatar_verify = 0x7f0a0569;

  public static final int tv_bans_number = 0x7f0a056a;

  public static final int tv_bans_number_tip = 0x7f0a056b;

  public static final int tv_beijing = 0x7f0a056c;

  public static final int tv_bind = 0x7f0a056d;

  public static final int tv_birthday = 0x7f0a056e;

  public static final int tv_black_list = 0x7f0a056f;

  public static final int tv_cancel = 0x7f0a0570;

  public static final int tv_child_plate = 0x7f0a0571;

  public static final int tv_clip_board = 0x7f0a0572;

  public static final int tv_code_tip = 0x7f0a0573;

  public static final int tv_community_rule = 0x7f0a0574;

  public static final int tv_community_rule2 = 0x7f0a0575;

  public static final int tv_content = 0x7f0a0576;

  public static final int tv_counting_days = 0x7f0a0577;

  public static final int tv_credit = 0x7f0a0578;

  public static final int tv_credits = 0x7f0a0579;

  public static final int tv_db = 0x7f0a057a;

  public static final int tv_dev_name = 0x7f0a057b;

  public static final int tv_duration = 0x7f0a057c;

  public static final int tv_dynamic = 0x7f0a057d;

  public static final int tv_edited = 0x7f0a057e;

  public static final int tv_empty = 0x7f0a057f;

  public static final int tv_error_tips = 0x7f0a0580;

  public static final int tv_fans = 0x7f0a0581;

  public static final int tv_folder_name = 0x7f0a0582;

  public static final int tv_follows = 0x7f0a0583;

  public static final int tv_get_code = 0x7f0a0584;

  public static final int tv_group = 0x7f0a0585;

  public static final int tv_group_name = 0x7f0a0586;

  public static final int tv_group_title = 0x7f0a0587;

  public static final int tv_guangzhou = 0x7f0a0588;

  public static final int tv_history = 0x7f0a0589;

  public static final int tv_hot = 0x7f0a058a;

  public static final int tv_hot_comments = 0x7f0a058b;

  public static final int tv_indicator = 0x7f0a058c;

  public static final int tv_integral = 0x7f0a058d;

  public static final int tv_ip = 0x7f0a058e;

  public static final int tv_isGif = 0x7f0a058f;

  public static final int tv_item_city_listview_letter = 0x7f0a0590;

  public static final int tv_item_city_listview_name = 0x7f0a0591;

  public static final int tv_last_message = 0x7f0a0592;

  public static final int tv_letter_overlay = 0x7f0a0593;

  public static final int tv_likes = 0x7f0a0594;

  public static final int tv_long_chart = 0x7f0a0595;

  public static final int tv_max_poll_options = 0x7f0a0596;

  public static final int tv_message = 0x7f0a0597;

  public static final int tv_most_choices = 0x7f0a0598;

  public static final int tv_musicStatus = 0x7f0a0599;

  public static final int tv_musicTime = 0x7f0a059a;

  public static final int tv_musicTotal = 0x7f0a059b;

  public static final int tv_my_group = 0x7f0a059c;

  public static final int tv_my_group_title = 0x7f0a059d;

  public static final int tv_net = 0x7f0a059e;

  public static final int tv_next_group = 0x7f0a059f;

  public static final int tv_next_group_title = 0x7f0a05a0;

  public static final int tv_nickname = 0x7f0a05a1;

  public static final int tv_nickname_title = 0x7f0a05a2;

  public static final int tv_num = 0x7f0a05a3;

  public static final int tv_phone_tip = 0x7f0a05a4;

  public static final int tv_position = 0x7f0a05a5;

  public static final int tv_position_tip = 0x7f0a05a6;

  public static final int tv_post = 0x7f0a05a7;

  public static final int tv_post_author = 0x7f0a05a8;

  public static final int tv_post_author_tip = 0x7f0a05a9;

  public static final int tv_prestige = 0x7f0a05aa;

  public static final int tv_processed = 0x7f0a05ab;

  public static final int tv_prompt = 0x7f0a05ac;

  public static final int tv_recommend_more = 0x7f0a05ad;

  public static final int tv_red_point = 0x7f0a05ae;

  public static final int tv_remark = 0x7f0a05af;

  public static final int tv_replies = 0x7f0a05b0;

  public static final int tv_reply = 0x7f0a05b1;

  public static final int tv_report_reasons = 0x7f0a05b2;

  public static final int tv_report_reasons_tip = 0x7f0a05b3;

  public static final int tv_report_time = 0x7f0a05b4;

  public static final int tv_report_time_tip = 0x7f0a05b5;

  public static final int tv_right = 0x7f0a05b6;

  public static final int tv_sd = 0x7f0a05b7;

  public static final int tv_see_more = 0x7f0a05b8;

  public static final int tv_select_forum = 0x7f0a05b9;

  public static final int tv_sex = 0x7f0a05ba;

  public static final int tv_shanghai = 0x7f0a05bb;

  public static final int tv_shenzhen = 0x7f0a05bc;

  public static final int tv_sign = 0x7f0a05bd;

  public static final int tv_sys_name = 0x7f0a05be;

  public static final int tv_sys_version = 0x7f0a05bf;

  public static final int tv_tab = 0x7f0a05c0;

  public static final int tv_thread_summary = 0x7f0a05c1;

  public static final int tv_thread_title = 0x7f0a05c2;

  public static final int tv_time = 0x7f0a05c3;

  public static final int tv_timer = 0x7f0a05c4;

  public static final int tv_tips = 0x7f0a05c5;

  public static final int tv_title = 0x7f0a05c6;

  public static final int tv_tousername = 0x7f0a05c7;

  public static final int tv_uid = 0x7f0a05c8;

  public static final int tv_usable_credits = 0x7f0a05c9;

  public static final int tv_user_name = 0x7f0a05ca;

  public static final int tv_username_tip = 0x7f0a05cb;

  public static final int tv_value = 0x7f0a05cc;

  public static final int tv_view_post = 0x7f0a05cd;

  public static final int tv_vote_tip = 0x7f0a05ce;

  /**
   * txt (0x5cf) follows tv_vote_tip because 'v' (118) is below 'x' (120) at the second character.
   * The txt_ names run to 0x65e, so names such as txt_title (0x652) and tv_title (0x5c6) are
   * different constants.
   */
  public static final int txt = 0x7f0a05cf;

  public static final int txt_accuse = 0x7f0a05d0;

  public static final int txt_accuse_reason = 0x7f0a05d1;

  public static final int txt_action = 0x7f0a05d2;

  public static final int txt_active_page_description = 0x7f0a05d3;

  public static final int txt_agree = 0x7f0a05d4;

  public static final int txt_app_info = 0x7f0a05d5;

  public static final int txt_author = 0x7f0a05d6;

  public static final int txt_author_group = 0x7f0a05d7;

  public static final int txt_author_name = 0x7f0a05d8;

  public static final int txt_author_point = 0x7f0a05d9;

  public static final int txt_author_time = 0x7f0a05da;

  public static final int txt_bind_social_account = 0x7f0a05db;

  public static final int txt_block = 0x7f0a05dc;

  public static final int txt_block_time = 0x7f0a05dd;

  public static final int txt_blocked_time = 0x7f0a05de;

  public static final int txt_brief = 0x7f0a05df;

  public static final int txt_cache_size = 0x7f0a05e0;

  public static final int txt_camera_protocol = 0x7f0a05e1;

  public static final int txt_cancel = 0x7f0a05e2;

  public static final int txt_cancel_block = 0x7f0a05e3;

  public static final int txt_check_update = 0x7f0a05e4;

  public static final int txt_code_login = 0x7f0a05e5;

  public static final int txt_collect_time = 0x7f0a05e6;

  public static final int txt_collection_num = 0x7f0a05e7;

  public static final int txt_comment = 0x7f0a05e8;

  public static final int txt_comments_num = 0x7f0a05e9;

  public static final int txt_confirm = 0x7f0a05ea;

  public static final int txt_credits = 0x7f0a05eb;

  public static final int txt_description = 0x7f0a05ec;

  public static final int txt_done = 0x7f0a05ed;

  public static final int txt_edit = 0x7f0a05ee;

  public static final int txt_edited = 0x7f0a05ef;

  public static final int txt_email = 0x7f0a05f0;

  public static final int txt_email_bind_state = 0x7f0a05f1;

  public static final int txt_email_tag = 0x7f0a05f2;

  public static final int txt_first_page = 0x7f0a05f3;

  public static final int txt_focus = 0x7f0a05f4;

  public static final int txt_follow = 0x7f0a05f5;

  public static final int txt_forget_secret = 0x7f0a05f6;

  public static final int txt_forum_alias = 0x7f0a05f7;

  public static final int txt_forum_category = 0x7f0a05f8;

  public static final int txt_forum_name = 0x7f0a05f9;

  public static final int txt_friend_name = 0x7f0a05fa;

  public static final int txt_get_code = 0x7f0a05fb;

  public static final int txt_get_way = 0x7f0a05fc;

  public static final int txt_group = 0x7f0a05fd;

  public static final int txt_have_a_look = 0x7f0a05fe;

  public static final int txt_header = 0x7f0a05ff;

  public static final int txt_hot_comments = 0x7f0a0600;

  public static final int txt_hots = 0x7f0a0601;

  public static final int txt_i_got_it = 0x7f0a0602;

  public static final int txt_icon_description = 0x7f0a0603;

  public static final int txt_index = 0x7f0a0604;

  public static final int txt_input = 0x7f0a0605;

  public static final int txt_ip = 0x7f0a0606;

  public static final int txt_large = 0x7f0a0607;

  public static final int txt_last_page = 0x7f0a0608;

  public static final int txt_link = 0x7f0a0609;

  public static final int txt_log_info = 0x7f0a060a;

  public static final int txt_manager = 0x7f0a060b;

  public static final int txt_medal_name = 0x7f0a060c;

  public static final int txt_message = 0x7f0a060d;

  public static final int txt_message_time = 0x7f0a060e;

  public static final int txt_middle = 0x7f0a060f;

  public static final int txt_modify_immediately = 0x7f0a0610;

  public static final int txt_more_pic = 0x7f0a0611;

  public static final int txt_msg = 0x7f0a0612;

  public static final int txt_name = 0x7f0a0613;

  public static final int txt_name_error = 0x7f0a0614;

  public static final int txt_name_small = 0x7f0a0615;

  public static final int txt_never_prompt_again_today = 0x7f0a0616;

  public static final int txt_no_thinks = 0x7f0a0617;

  public static final int txt_not_use = 0x7f0a0618;

  public static final int txt_original_size = 0x7f0a0619;

  public static final int txt_other_login = 0x7f0a061a;

  public static final int txt_page_index = 0x7f0a061b;

  public static final int txt_patch_info = 0x7f0a061c;

  public static final int txt_person_num = 0x7f0a061d;

  public static final int txt_phone_bind_state = 0x7f0a061e;

  public static final int txt_phone_error = 0x7f0a061f;

  public static final int txt_phone_num = 0x7f0a0620;

  public static final int txt_phone_num_tag = 0x7f0a0621;

  public static final int txt_picture = 0x7f0a0622;

  public static final int txt_post = 0x7f0a0623;

  public static final int txt_post_author = 0x7f0a0624;

  public static final int txt_post_tag = 0x7f0a0625;

  public static final int txt_prefecture_name = 0x7f0a0626;

  public static final int txt_privacy_brief = 0x7f0a0627;

  public static final int txt_profession_name = 0x7f0a0628;

  public static final int txt_progress = 0x7f0a0629;

  public static final int txt_prompt = 0x7f0a062a;

  public static final int txt_prompt_word_left_2_input = 0x7f0a062b;

  public static final int txt_publish = 0x7f0a062c;

  public static final int txt_qq_bind_state = 0x7f0a062d;

  public static final int txt_read_count = 0x7f0a062e;

  public static final int txt_reply = 0x7f0a062f;

  public static final int txt_reply_author_content_info = 0x7f0a0630;

  public static final int txt_reply_info = 0x7f0a0631;

  public static final int txt_reply_ta = 0x7f0a0632;

  public static final int txt_report_problem = 0x7f0a0633;

  public static final int txt_return_home = 0x7f0a0634;

  public static final int txt_right = 0x7f0a0635;

  public static final int txt_row_of_table = 0x7f0a0636;

  public static final int txt_save = 0x7f0a0637;

  public static final int txt_save_state = 0x7f0a0638;

  public static final int txt_secret_error = 0x7f0a0639;

  public static final int txt_select_from_album = 0x7f0a063a;

  public static final int txt_send_message = 0x7f0a063b;

  public static final int txt_sensitive_word = 0x7f0a063c;

  public static final int txt_show_avatar = 0x7f0a063d;

  public static final int txt_skim_this_man_only = 0x7f0a063e;

  public static final int txt_skim_time = 0x7f0a063f;

  public static final int txt_skip_guide = 0x7f0a0640;

  public static final int txt_small = 0x7f0a0641;

  public static final int txt_sort = 0x7f0a0642;

  public static final int txt_sort_by_post_time = 0x7f0a0643;

  public static final int txt_sort_by_reply_time = 0x7f0a0644;

  public static final int txt_storage_protocol = 0x7f0a0645;

  public static final int txt_sub_profession_name = 0x7f0a0646;

  public static final int txt_sub_title = 0x7f0a0647;

  public static final int txt_subject = 0x7f0a0648;

  public static final int txt_tab = 0x7f0a0649;

  public static final int txt_tab_thread_type = 0x7f0a064a;

  public static final int txt_tag = 0x7f0a064b;

  public static final int txt_thread = 0x7f0a064c;

  public static final int txt_thread_summary = 0x7f0a064d;

  public static final int txt_thread_title = 0x7f0a064e;

  public static final int txt_thumbs_up = 0x7f0a064f;

  public static final int txt_thumbs_up_num = 0x7f0a0650;

  public static final int txt_time = 0x7f0a0651;

  public static final int txt_title = 0x7f0a0652;

  public static final int txt_topic = 0x7f0a0653;

  public static final int txt_topic_name = 0x7f0a0654;

  public static final int txt_topic_subject = 0x7f0a0655;

  public static final int txt_type = 0x7f0a0656;

  public static final int txt_unread_count = 0x7f0a0657;

  public static final int txt_user = 0x7f0a0658;

  public static final int txt_user_name = 0x7f0a0659;

  public static final int txt_user_protocol = 0x7f0a065a;

  public static final int txt_username = 0x7f0a065b;

  public static final int txt_version = 0x7f0a065c;

  public static final int txt_video = 0x7f0a065d;

  public static final int txt_wechat_bind_state = 0x7f0a065e;

  /**
   * type_0 to type_2 (0x65f to 0x661) are in numeric order because each suffix is a single digit.
   */
  public static final int type_0 = 0x7f0a065f;

  public static final int type_1 = 0x7f0a0660;

  public static final int type_2 = 0x7f0a0661;

  public static final int ucrop = 0x7f0a0662;

  public static final int ucrop_frame = 0x7f0a0663;

  public static final int ucrop_photobox = 0x7f0a0664;

  public static final int uim = 0x7f0a0665;

  public static final int unbound_tips = 0x7f0a0666;

  public static final int unchecked = 0x7f0a0667;

  public static final int uniform = 0x7f0a0668;

  public static final int unlabeled = 0x7f0a0669;

  public static final int up = 0x7f0a066a;

  public static final int useLogo = 0x7f0a066b;

  public static final int v_seat = 0x7f0a066c;

  public static final int value = 0x7f0a066d;

  public static final int vertical = 0x7f0a066e;

  public static final int vertical_only = 0x7f0a066f;

  public static final int video_surface = 0x7f0a0670;

  public static final int video_surface_container = 0x7f0a0671;

  public static final int video_view = 0x7f0a0672;

  public static final int view = 0x7f0a0673;

  /**
   * viewPager (0x674) and viewpager (0x689) differ only in case yet are 21 positions apart. The
   * view_ names come in between, because capital 'P' sorts below '_', which sorts below lowercase
   * 'p'.
   */
  public static final int viewPager = 0x7f0a0674;

  public static final int viewPager_community = 0x7f0a0675;

  public static final int view_barrier = 0x7f0a0676;

  public static final int view_cover = 0x7f0a0677;

  public static final int view_data_binding = 0x7f0a0678;

  public static final int view_divide = 0x7f0a0679;

  public static final int view_divider = 0x7f0a067a;

  public static final int view_fit_status = 0x7f0a067b;

  public static final int view_guide_location = 0x7f0a067c;

  public static final int view_header = 0x7f0a067d;

  public static final int view_line = 0x7f0a067e;

  public static final int view_offset_helper = 0x7f0a067f;

  public static final int view_overlay = 0x7f0a0680;

  public static final int view_tab_divider = 0x7f0a0681;

  public static final int view_tab_shadow = 0x7f0a0682;

  public static final int view_title_cover = 0x7f0a0683;

  public static final int view_transition = 0x7f0a0684;

  /**
   * The view_tree_ names (0x685 to 0x688) are ordered by the word after "view_tree_": lifecycle,
   * on, saved, view.
   */
  public static final int view_tree_lifecycle_owner = 0x7f0a0685;

  public static final int view_tree_on_back_pressed_dispatcher_owner = 0x7f0a0686;

  public static final int view_tree_saved_state_registry_owner = 0x7f0a0687;

  public static final int view_tree_view_model_store_owner = 0x7f0a0688;

  public static final int viewpager = 0x7f0a0689;

  public static final int viewpager_main = 0x7f0a068a;

  public static final int views = 0x7f0a068b;

  public static final int visible = 0x7f0a068c;

  public static final int visible_removing_fragment_view_tag = 0x7f0a068d;

  public static final int watch_my_fans = 0x7f0a068e;

  public static final int watch_my_follow = 0x7f0a068f;

  public static final int watch_my_likes = 0x7f0a0690;

  public static final int watch_my_post = 0x7f0a0691;

  public static final int watch_my_thread = 0x7f0a0692;

  public static final int web_container = 0x7f0a0693;

  public static final int web_parent_layout_id = 0x7f0a0694;

  public static final int webview = 0x7f0a0695;

  public static final int wechat_friend = 0x7f0a0696;

  public static final int west = 0x7f0a0697;

  public static final int wheel = 0x7f0a0698;

  public static final int wheelView = 0x7f0a0699;

  public static final int withText = 0x7f0a069a;

  public static final int withinBounds = 0x7f0a069b;

  public static final int word = 0x7f0a069c;

  public static final int word_list = 0x7f0a069d;

  public static final int worm = 0x7f0a069e;

  public static final int wrap = 0x7f0a069f;

  public static final int wrap_content = 0x7f0a06a0;

  public static final int wrap_content_constrained = 0x7f0a06a1;

  public static final int wrap_reverse = 0x7f0a06a2;

  public static final int wrapper_controls = 0x7f0a06a3;

  public static final int wrapper_reset_rotate = 0x7f0a06a4;

  public static final int wrapper_rotate_by_angle = 0x7f0a06a5;

  public static final int wrapper_states = 0x7f0a06a6;

  public static final int wx_num = 0x7f0a06a7;

  /**
   * x_left and x_right (0x6a8 and 0x6a9) follow wx_num because 'w' is below 'x'.
   */
  public static final int x_left = 0x7f0a06a8;

  public static final int x_right = 0x7f0a06a9;

  public static final int year = 0x7f0a06aa;

  /**
   * yesId (0x6ab) follows year (0x6aa) because 'a' (97) is below 's' (115) at the third character.
   */
  public static final int yesId = 0x7f0a06ab;

  /**
   * This is the last and highest entry, at 0x7f0a06ac, which is 2131363500 in decimal (base plus
   * 1708). That makes 1709 constants in all. Because the list is strictly increasing, no two names
   * share a value, so any set of these constants can serve together as switch case labels without
   * a duplicate-label error.
   */
  public static final int zero_corner_chip = 0x7f0a06ac;

  /**
   * The private no-argument constructor replaces the implicit public one, so no code outside this
   * class can create an instance. Together with the final modifier, this leaves the static
   * constants as the only way to use the class.
   */
  private R$id() {}
}
