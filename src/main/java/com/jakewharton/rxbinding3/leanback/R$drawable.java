/*
 * Lists drawable entries the same way the dimension table lists its entries: public static final
 * int fields sorted by name, with values that rise in that order, in a final class that no one can
 * instantiate. Each field is a compile-time constant, so readers copy its value when they are
 * compiled.
 */
package com.jakewharton.rxbinding3.leanback;

public final class R$drawable {
  /**
   * This private constructor is never called here, so the class exists only to hold its static
   * fields.
   */
  private R$drawable() {
  }

  /**
   * The fifty lb_ drawable values run without a gap from 0x7f0802ce to 0x7f0802ff, since (0x2ff −
   * 0x2ce) + 1 = 50. The lb_ic_ icons form one sorted run inside that block.
   */
  public static final int lb_action_bg = 0x7f0802ce;

  public static final int lb_action_bg_focused = 0x7f0802cf;

  public static final int lb_background = 0x7f0802d0;

  public static final int lb_card_foreground = 0x7f0802d1;

  public static final int lb_card_shadow_focused = 0x7f0802d2;

  public static final int lb_card_shadow_normal = 0x7f0802d3;

  public static final int lb_control_button_primary = 0x7f0802d4;

  public static final int lb_control_button_secondary = 0x7f0802d5;

  public static final int lb_headers_right_fading = 0x7f0802d6;

  public static final int lb_ic_actions_right_arrow = 0x7f0802d7;

  public static final int lb_ic_cc = 0x7f0802d8;

  public static final int lb_ic_fast_forward = 0x7f0802d9;

  public static final int lb_ic_fast_rewind = 0x7f0802da;

  public static final int lb_ic_guidedactions_item_chevron = 0x7f0802db;

  public static final int lb_ic_hq = 0x7f0802dc;

  public static final int lb_ic_in_app_search = 0x7f0802dd;

  public static final int lb_ic_loop = 0x7f0802de;

  public static final int lb_ic_loop_one = 0x7f0802df;

  public static final int lb_ic_more = 0x7f0802e0;

  public static final int lb_ic_nav_arrow = 0x7f0802e1;

  public static final int lb_ic_pause = 0x7f0802e2;

  public static final int lb_ic_pip = 0x7f0802e3;

  public static final int lb_ic_play = 0x7f0802e4;

  public static final int lb_ic_play_fit = 0x7f0802e5;

  public static final int lb_ic_playback_loop = 0x7f0802e6;

  public static final int lb_ic_replay = 0x7f0802e7;

  public static final int lb_ic_sad_cloud = 0x7f0802e8;

  public static final int lb_ic_search_mic = 0x7f0802e9;

  public static final int lb_ic_search_mic_out = 0x7f0802ea;

  public static final int lb_ic_shuffle = 0x7f0802eb;

  public static final int lb_ic_skip_next = 0x7f0802ec;

  public static final int lb_ic_skip_previous = 0x7f0802ed;

  public static final int lb_ic_stop = 0x7f0802ee;

  public static final int lb_ic_thumb_down = 0x7f0802ef;

  public static final int lb_ic_thumb_down_outline = 0x7f0802f0;

  public static final int lb_ic_thumb_up = 0x7f0802f1;

  public static final int lb_ic_thumb_up_outline = 0x7f0802f2;

  public static final int lb_in_app_search_bg = 0x7f0802f3;

  public static final int lb_in_app_search_shadow_focused = 0x7f0802f4;

  public static final int lb_in_app_search_shadow_normal = 0x7f0802f5;

  public static final int lb_onboarding_start_button_background = 0x7f0802f6;

  public static final int lb_playback_now_playing_bar = 0x7f0802f7;

  public static final int lb_playback_progress_bar = 0x7f0802f8;

  public static final int lb_search_orb = 0x7f0802f9;

  public static final int lb_selectable_item_rounded_rect = 0x7f0802fa;

  public static final int lb_speech_orb = 0x7f0802fb;

  public static final int lb_text_dot_one = 0x7f0802fc;

  public static final int lb_text_dot_one_small = 0x7f0802fd;

  public static final int lb_text_dot_two = 0x7f0802fe;

  public static final int lb_text_dot_two_small = 0x7f0802ff;

  /**
   * The twelve notification_ and notify_ values run from 0x7f080424 to 0x7f08042f. The jump from
   * 0x7f0802ff is 0x125 (293), so 292 numbers in between are unused here.
   * notify_panel_notification_icon_bg comes last because 'y' sorts after 'i' in "noti".
   */
  public static final int notification_action_background = 0x7f080424;

  public static final int notification_bg = 0x7f080425;

  public static final int notification_bg_low = 0x7f080426;

  public static final int notification_bg_low_normal = 0x7f080427;

  public static final int notification_bg_low_pressed = 0x7f080428;

  public static final int notification_bg_normal = 0x7f080429;

  public static final int notification_bg_normal_pressed = 0x7f08042a;

  public static final int notification_icon_background = 0x7f08042b;

  public static final int notification_template_icon_bg = 0x7f08042c;

  public static final int notification_template_icon_low_bg = 0x7f08042d;

  public static final int notification_tile_bg = 0x7f08042e;

  public static final int notify_panel_notification_icon_bg = 0x7f08042f;
}
