/*
 * Data binding finds bindings through this merged mapper. It holds the app's generated mapper and
 * LayoutAliases, which translates alias layout ids into the generated mapper's own ids. When the
 * generated mapper has no binding for an id, the request falls through to LayoutAliases.
 * LayoutAliases swaps the id using a fixed table and asks its own generated-mapper instance for
 * the binding. Tag lookups and BR-name lookups are left to the generated mapper. The alias table
 * is filled once, in a static block, and is only read after that.
 */
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * MergedDataBinderMapper asks its mappers in the order they were added and returns the first
 * non-null result, so the order of the two addMapper calls decides which mapper wins.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * The constructor is package-private, so the instance is created from inside
   * androidx.databinding rather than by app code.
   */
  DataBinderMapperImpl() {
    // This mapper is added first, so any layout id or tag that the generated mapper recognises is
    // answered there before the alias table is consulted.
    addMapper(new cn.dratero.android.DataBinderMapperImpl());
    // This mapper is reached only for requests the first mapper answered with null, and it answers
    // only for ids that are keys in ALIASES.
    addMapper(new LayoutAliases());
  }

  /**
   * The code opens some data-bound layouts under names of its own. Each such name is a layout
   * resource that points at the mapper's layout, so the inflated root carries the mapper's tag and
   * binding by tag already works; inflating by id only needs the id translated.
   */
  static class LayoutAliases extends DataBinderMapper {
    /**
     * The table maps an alias layout id to a target layout id. The initial capacity of 133 equals
     * the number of put calls in the static block, so filling it never grows the array. Several
     * aliases may share one target, but a repeated key would silently overwrite its earlier entry.
     */
    private static final SparseIntArray ALIASES = new SparseIntArray(133);

    static {
      // Each entry reads alias then target: binding R.layout.account_activity yields the binding
      // generated for activity_bind_account. Translation is one step only, because getDataBinder
      // hands the target straight to the generated mapper and never looks it up here again.
      ALIASES.put(cn.dratero.android.R.layout.account_activity, cn.dratero.android.R.layout.activity_bind_account);
      ALIASES.put(cn.dratero.android.R.layout.accuse_reason, cn.dratero.android.R.layout.activity_accuse_reason);
      ALIASES.put(cn.dratero.android.R.layout.accuse_reason_footer_item, cn.dratero.android.R.layout.item_accuse_reason_footer);
      ALIASES.put(cn.dratero.android.R.layout.accuse_reason_header_item, cn.dratero.android.R.layout.item_accuse_reason_header);
      ALIASES.put(cn.dratero.android.R.layout.activity_list, cn.dratero.android.R.layout.fragment_message_child);
      ALIASES.put(cn.dratero.android.R.layout.activity_list_item_layout, cn.dratero.android.R.layout.item_newest_activity);
      ALIASES.put(cn.dratero.android.R.layout.activity_list_one_item_layout, cn.dratero.android.R.layout.item_community_qualities_time);
      ALIASES.put(cn.dratero.android.R.layout.activity_list_two_item_layout, cn.dratero.android.R.layout.item_community_qualities);
      ALIASES.put(cn.dratero.android.R.layout.activity_new_columns_page, cn.dratero.android.R.layout.activity_columns);
      ALIASES.put(cn.dratero.android.R.layout.activity_new_encyclopedia_page, cn.dratero.android.R.layout.activity_encyclopedia);
      ALIASES.put(cn.dratero.android.R.layout.activity_others_base, cn.dratero.android.R.layout.activity_forum_others);
      ALIASES.put(cn.dratero.android.R.layout.adapter_item_follow_interested, cn.dratero.android.R.layout.item_follow_interested);
      ALIASES.put(cn.dratero.android.R.layout.adapter_item_follow_recommend, cn.dratero.android.R.layout.item_follow_recommend);
      ALIASES.put(cn.dratero.android.R.layout.adapter_item_follow_thread, cn.dratero.android.R.layout.item_follow_thread_style_1_0);
      ALIASES.put(cn.dratero.android.R.layout.adapter_item_follow_thread_post_comment, cn.dratero.android.R.layout.item_follow_thread_style_2);
      ALIASES.put(cn.dratero.android.R.layout.adapter_item_follow_thread_post_comment_reply, cn.dratero.android.R.layout.item_follow_thread_style_3);
      ALIASES.put(cn.dratero.android.R.layout.adapter_item_follow_thread_post_image, cn.dratero.android.R.layout.item_follow_thread_style_1_1);
      ALIASES.put(cn.dratero.android.R.layout.adapter_item_follow_thread_recommend_list, cn.dratero.android.R.layout.item_follow_thread_style_4);
      ALIASES.put(cn.dratero.android.R.layout.article_item_image, cn.dratero.android.R.layout.item_thread_style2_collection);
      ALIASES.put(cn.dratero.android.R.layout.article_item_simple, cn.dratero.android.R.layout.item_thread_style1_collection);
      // An alias and its target need not look alike. R.layout.banner produces the
      // fragment_forum_emoji binding class, and the caller must cast the result to that class.
      ALIASES.put(cn.dratero.android.R.layout.banner, cn.dratero.android.R.layout.fragment_forum_emoji);
      ALIASES.put(cn.dratero.android.R.layout.banner_list, cn.dratero.android.R.layout.fragment_new_discovery);
      ALIASES.put(cn.dratero.android.R.layout.base_my_profile, cn.dratero.android.R.layout.item_like_type_1);
      ALIASES.put(cn.dratero.android.R.layout.base_profile_header, cn.dratero.android.R.layout.item_like_type_0);
      ALIASES.put(cn.dratero.android.R.layout.base_thread_stats, cn.dratero.android.R.layout.item_private_message);
      ALIASES.put(cn.dratero.android.R.layout.bind_old_info, cn.dratero.android.R.layout.activity_bind);
      ALIASES.put(cn.dratero.android.R.layout.blocked_person_item, cn.dratero.android.R.layout.item_blocked_peson);
      ALIASES.put(cn.dratero.android.R.layout.blocked_thread_item, cn.dratero.android.R.layout.item_blocked_thread);
      ALIASES.put(cn.dratero.android.R.layout.chat_layout, cn.dratero.android.R.layout.activity_chat);
      // Distinct keys may share a target: column_adapter here and item_guru_list_simple below both
      // yield the item_guru_section binding.
      ALIASES.put(cn.dratero.android.R.layout.column_adapter, cn.dratero.android.R.layout.item_guru_section);
      ALIASES.put(cn.dratero.android.R.layout.community_fragment, cn.dratero.android.R.layout.fragment_forum_community);
      ALIASES.put(cn.dratero.android.R.layout.complete_info, cn.dratero.android.R.layout.activity_complete_info);
      ALIASES.put(cn.dratero.android.R.layout.content_list_or_grid_dual_list, cn.dratero.android.R.layout.fragment_forum_platform_child);
      ALIASES.put(cn.dratero.android.R.layout.follow_list, cn.dratero.android.R.layout.activity_at_follow_list);
      ALIASES.put(cn.dratero.android.R.layout.forum_base, cn.dratero.android.R.layout.dialog_web_more_action);
      ALIASES.put(cn.dratero.android.R.layout.forum_list, cn.dratero.android.R.layout.fragment_forum_list);
      ALIASES.put(cn.dratero.android.R.layout.forum_tabs, cn.dratero.android.R.layout.activity_new_search);
      ALIASES.put(cn.dratero.android.R.layout.forum_tag, cn.dratero.android.R.layout.fragment_tag_list);
      ALIASES.put(cn.dratero.android.R.layout.fragment_follow_page, cn.dratero.android.R.layout.fragment_follow_post_list);
      ALIASES.put(cn.dratero.android.R.layout.fragment_follow_recommend, cn.dratero.android.R.layout.activity_follow_recommend);
      ALIASES.put(cn.dratero.android.R.layout.fragment_forum_tag, cn.dratero.android.R.layout.fragment_editor_forum_list);
      ALIASES.put(cn.dratero.android.R.layout.fragment_list, cn.dratero.android.R.layout.fragment_blocked_thread_list);
      ALIASES.put(cn.dratero.android.R.layout.fragment_mine, cn.dratero.android.R.layout.fragment_forum_mine);
      ALIASES.put(cn.dratero.android.R.layout.fragment_posts_list, cn.dratero.android.R.layout.fragment_thread_list);
      ALIASES.put(cn.dratero.android.R.layout.fragment_topic, cn.dratero.android.R.layout.fragment_forum);
      ALIASES.put(cn.dratero.android.R.layout.fragment_user_thread, cn.dratero.android.R.layout.item_column);
      ALIASES.put(cn.dratero.android.R.layout.guru_user_list, cn.dratero.android.R.layout.activity_user_list);
      ALIASES.put(cn.dratero.android.R.layout.guru_user_list_item, cn.dratero.android.R.layout.item_guru);
      ALIASES.put(cn.dratero.android.R.layout.hot_chart, cn.dratero.android.R.layout.fragment_hot_chart);
      ALIASES.put(cn.dratero.android.R.layout.image, cn.dratero.android.R.layout.banner_item);
      // image_item2 here, and item_image and section_thread_item_image below, all resolve to
      // item_thread_image.
      ALIASES.put(cn.dratero.android.R.layout.image_item2, cn.dratero.android.R.layout.item_thread_image);
      ALIASES.put(cn.dratero.android.R.layout.image_pair, cn.dratero.android.R.layout.image_item);
      // image_text_4 and image_text_6 both translate to item_new_search_history, so either id
      // returns the same binding type.
      ALIASES.put(cn.dratero.android.R.layout.image_text_4, cn.dratero.android.R.layout.item_new_search_history);
      ALIASES.put(cn.dratero.android.R.layout.image_text_5, cn.dratero.android.R.layout.tool_item);
      ALIASES.put(cn.dratero.android.R.layout.image_text_6, cn.dratero.android.R.layout.item_new_search_history);
      ALIASES.put(cn.dratero.android.R.layout.image_text_row, cn.dratero.android.R.layout.item_user_group2);
      ALIASES.put(cn.dratero.android.R.layout.input_form, cn.dratero.android.R.layout.activity_bind_phone);
      ALIASES.put(cn.dratero.android.R.layout.item_appreciate_mine, cn.dratero.android.R.layout.item_appreciate_mine_type_0);
      ALIASES.put(cn.dratero.android.R.layout.item_appreciate_mine_2, cn.dratero.android.R.layout.item_appreciate_mine_type_1);
      ALIASES.put(cn.dratero.android.R.layout.item_at_mine, cn.dratero.android.R.layout.item_at_mine_type_0);
      ALIASES.put(cn.dratero.android.R.layout.item_at_mine_2, cn.dratero.android.R.layout.item_at_mine_type_1);
      ALIASES.put(cn.dratero.android.R.layout.item_detail, cn.dratero.android.R.layout.item_at_my_type_0);
      ALIASES.put(cn.dratero.android.R.layout.item_discovery_hot_search, cn.dratero.android.R.layout.item_discovery_most_watched);
      ALIASES.put(cn.dratero.android.R.layout.item_discovery_normal_recommend, cn.dratero.android.R.layout.item_discovery_strategy_encyclopedia);
      ALIASES.put(cn.dratero.android.R.layout.item_discovery_show_button, cn.dratero.android.R.layout.item_discovery_most_liked);
      ALIASES.put(cn.dratero.android.R.layout.item_discovery_special_recommend, cn.dratero.android.R.layout.item_discovery_great_show);
      // item_follow_thread_image and thread_image_item further down both end at
      // item_thread_images.
      ALIASES.put(cn.dratero.android.R.layout.item_follow_thread_image, cn.dratero.android.R.layout.item_thread_images);
      // These four keys differ from their targets only by the underscore before the digit. They
      // are still separate resource ids, so each one needs its own entry.
      ALIASES.put(cn.dratero.android.R.layout.item_forum_platform_right_type0, cn.dratero.android.R.layout.item_forum_platform_right_type_0);
      ALIASES.put(cn.dratero.android.R.layout.item_forum_platform_right_type1, cn.dratero.android.R.layout.item_forum_platform_right_type_1);
      ALIASES.put(cn.dratero.android.R.layout.item_forum_platform_right_type2, cn.dratero.android.R.layout.item_forum_platform_right_type_2);
      ALIASES.put(cn.dratero.android.R.layout.item_forum_platform_right_type3, cn.dratero.android.R.layout.item_forum_platform_right_type_3);
      ALIASES.put(cn.dratero.android.R.layout.item_guru_list_simple, cn.dratero.android.R.layout.item_guru_section);
      ALIASES.put(cn.dratero.android.R.layout.item_image, cn.dratero.android.R.layout.item_thread_image);
      ALIASES.put(cn.dratero.android.R.layout.item_my_comment, cn.dratero.android.R.layout.item_mine_opinion_thread_or_reply);
      ALIASES.put(cn.dratero.android.R.layout.item_my_praise, cn.dratero.android.R.layout.item_mine_article_thread_or_reply);
      ALIASES.put(cn.dratero.android.R.layout.item_profession, cn.dratero.android.R.layout.item_profession_list);
      ALIASES.put(cn.dratero.android.R.layout.item_profession_child, cn.dratero.android.R.layout.sub_item_profession);
      ALIASES.put(cn.dratero.android.R.layout.item_profession_strategy_thread_list, cn.dratero.android.R.layout.item_discovery_profession_strategy);
      // item_tag_base and item_user_tag below both resolve to item_mine_user_tag.
      ALIASES.put(cn.dratero.android.R.layout.item_tag_base, cn.dratero.android.R.layout.item_mine_user_tag);
      ALIASES.put(cn.dratero.android.R.layout.item_thread_text_only, cn.dratero.android.R.layout.item_thread_style1);
      ALIASES.put(cn.dratero.android.R.layout.item_user_medal, cn.dratero.android.R.layout.item_media);
      ALIASES.put(cn.dratero.android.R.layout.item_user_tag, cn.dratero.android.R.layout.item_mine_user_tag);
      ALIASES.put(cn.dratero.android.R.layout.landlord_item, cn.dratero.android.R.layout.item_my_reply_style_1);
      ALIASES.put(cn.dratero.android.R.layout.main_activity, cn.dratero.android.R.layout.activity_forum_main);
      ALIASES.put(cn.dratero.android.R.layout.media_card, cn.dratero.android.R.layout.hot_column_item);
      ALIASES.put(cn.dratero.android.R.layout.mine_fragment_binding_base, cn.dratero.android.R.layout.item_reply_my_type_1);
      ALIASES.put(cn.dratero.android.R.layout.mine_item_comment_my_post, cn.dratero.android.R.layout.item_my_reply_style_0);
      ALIASES.put(cn.dratero.android.R.layout.my_collections, cn.dratero.android.R.layout.fragment_my_collections);
      ALIASES.put(cn.dratero.android.R.layout.my_comments, cn.dratero.android.R.layout.fragment_my_comments);
      ALIASES.put(cn.dratero.android.R.layout.my_follow_or_fans_item, cn.dratero.android.R.layout.item_forum_user);
      ALIASES.put(cn.dratero.android.R.layout.my_follow_or_fans_list, cn.dratero.android.R.layout.activity_my_follow_or_fans_list);
      ALIASES.put(cn.dratero.android.R.layout.my_praise, cn.dratero.android.R.layout.fragment_my_praise);
      ALIASES.put(cn.dratero.android.R.layout.my_publication, cn.dratero.android.R.layout.fragment_my_publication);
      ALIASES.put(cn.dratero.android.R.layout.my_publish_item, cn.dratero.android.R.layout.item_story_my_publication_opinion);
      ALIASES.put(cn.dratero.android.R.layout.my_publish_item_title, cn.dratero.android.R.layout.item_story_my_publication_article);
      ALIASES.put(cn.dratero.android.R.layout.page_indicator, cn.dratero.android.R.layout.fragment_emoji);
      ALIASES.put(cn.dratero.android.R.layout.post_editor, cn.dratero.android.R.layout.activity_editor);
      ALIASES.put(cn.dratero.android.R.layout.private_message_list, cn.dratero.android.R.layout.fragment_private_message_list);
      ALIASES.put(cn.dratero.android.R.layout.private_msg_item, cn.dratero.android.R.layout.item_mine_private_message);
      ALIASES.put(cn.dratero.android.R.layout.profession_select, cn.dratero.android.R.layout.activity_profession_select);
      ALIASES.put(cn.dratero.android.R.layout.profession_strategy, cn.dratero.android.R.layout.activity_profession_strategy);
      ALIASES.put(cn.dratero.android.R.layout.pull_refresh, cn.dratero.android.R.layout.fragment_search_child);
      ALIASES.put(cn.dratero.android.R.layout.pull_refresh_list3, cn.dratero.android.R.layout.fragment_report_manage);
      ALIASES.put(cn.dratero.android.R.layout.recommend, cn.dratero.android.R.layout.fragment_forum_recommend);
      ALIASES.put(cn.dratero.android.R.layout.recommend_one_item_layout, cn.dratero.android.R.layout.item_today_focus_header);
      ALIASES.put(cn.dratero.android.R.layout.recommend_two_item_layout, cn.dratero.android.R.layout.item_today_focus_body);
      ALIASES.put(cn.dratero.android.R.layout.recycler_text, cn.dratero.android.R.layout.dialog_posts_header_more_action);
      ALIASES.put(cn.dratero.android.R.layout.refresh_list, cn.dratero.android.R.layout.fragment_blocked_person_list);
      ALIASES.put(cn.dratero.android.R.layout.reply_activity, cn.dratero.android.R.layout.activity_reply);
      ALIASES.put(cn.dratero.android.R.layout.reply_my_list, cn.dratero.android.R.layout.fragment_reply_my_response);
      ALIASES.put(cn.dratero.android.R.layout.reply_my_type_0, cn.dratero.android.R.layout.item_reply_my_type_0);
      ALIASES.put(cn.dratero.android.R.layout.search_user_item, cn.dratero.android.R.layout.item_discovery_search_user);
      ALIASES.put(cn.dratero.android.R.layout.search_user_list, cn.dratero.android.R.layout.activity_search_user_list);
      ALIASES.put(cn.dratero.android.R.layout.section_thread_item_forum_default, cn.dratero.android.R.layout.item_thread_simple);
      ALIASES.put(cn.dratero.android.R.layout.section_thread_item_header, cn.dratero.android.R.layout.item_thread_style3);
      ALIASES.put(cn.dratero.android.R.layout.section_thread_item_image, cn.dratero.android.R.layout.item_thread_image);
      ALIASES.put(cn.dratero.android.R.layout.section_thread_item_normal, cn.dratero.android.R.layout.item_thread_style2);
      ALIASES.put(cn.dratero.android.R.layout.stats, cn.dratero.android.R.layout.dialog_avator_option);
      ALIASES.put(cn.dratero.android.R.layout.stats_bar, cn.dratero.android.R.layout.item_my_credits);
      ALIASES.put(cn.dratero.android.R.layout.system_message_activity, cn.dratero.android.R.layout.activity_system_message);
      ALIASES.put(cn.dratero.android.R.layout.system_message_item, cn.dratero.android.R.layout.item_system_message);
      ALIASES.put(cn.dratero.android.R.layout.tab_pager, cn.dratero.android.R.layout.item_forum_board);
      ALIASES.put(cn.dratero.android.R.layout.tab_reply, cn.dratero.android.R.layout.fragment_forum_reply);
      ALIASES.put(cn.dratero.android.R.layout.tab_view_pager, cn.dratero.android.R.layout.item_emoji_board);
      ALIASES.put(cn.dratero.android.R.layout.text_image_text, cn.dratero.android.R.layout.item_user_group1);
      ALIASES.put(cn.dratero.android.R.layout.thread_image_item, cn.dratero.android.R.layout.item_thread_images);
      ALIASES.put(cn.dratero.android.R.layout.tick_seek_bar, cn.dratero.android.R.layout.dialog_font_size);
      ALIASES.put(cn.dratero.android.R.layout.user_profile, cn.dratero.android.R.layout.item_at_my_type_1);
      ALIASES.put(cn.dratero.android.R.layout.v18_discovery, cn.dratero.android.R.layout.fragment_forum_discovery);
      ALIASES.put(cn.dratero.android.R.layout.view_pager_tabs, cn.dratero.android.R.layout.fragment_forum_platform);
      ALIASES.put(cn.dratero.android.R.layout.view_thread, cn.dratero.android.R.layout.activity_comment);
      ALIASES.put(cn.dratero.android.R.layout.web_page, cn.dratero.android.R.layout.activity_web_view);
      // This is the last of the 133 entries. Adding an entry without raising the capacity above
      // still works, because SparseIntArray grows on demand.
      ALIASES.put(cn.dratero.android.R.layout.web_view, cn.dratero.android.R.layout.activity_thread_manager);
    }

    /**
     * This is a second generated-mapper instance, separate from the one added in the outer
     * constructor. It only ever receives translated ids, and it is created once per LayoutAliases.
     */
    private final DataBinderMapper mapper = new cn.dratero.android.DataBinderMapperImpl();

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      // SparseIntArray.get returns 0 for a missing key, and Android resource ids are never 0, so 0
      // means the id is not an alias. Example: for R.layout.banner the target is
      // R.layout.fragment_forum_emoji, and the generated mapper builds that binding over view. For
      // an id outside the table, null is returned and the merged mapper has no binding to give.
      int target = ALIASES.get(layoutId);
      return target == 0 ? null : mapper.getDataBinder(component, view, target);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
      // The lookup works the same way for layouts whose root yields several views; the views array
      // is passed through unchanged.
      int target = ALIASES.get(layoutId);
      return target == 0 ? null : mapper.getDataBinder(component, views, target);
    }

    @Override
    public int getLayoutId(String tag) {
      // Returning 0 marks every tag as unknown here. The merged mapper has already asked the
      // generated mapper, which owns the tags of the target layouts.
      return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
      // This mapper defines no BR ids of its own, so null leaves the name lookup to the generated
      // mapper.
      return null;
    }
  }
}
