/*
 * Route path strings, one per screen or fragment, each written as /group/name so that the first
 * segment names a group and the second the target. They serve as lookup keys, so one changed
 * character, letter case included, gives a different path. They are static final String literals,
 * which makes them compile-time constants that get copied into every class that reads them, so
 * changing a value means recompiling those callers too.
 */
package cn.dratero.base.constant;

public class ARouterConstant {
    public static final String COMMUNITY_FORUM_FRAGMENT = "/community/forumFragment";
    public static final String COMMUNITY_FORUM_ACTIVITY = "/community/forumActivity";
    public static final String COMMUNITY_ENTRANCE_FRAGMENT = "/community/communityEntranceFragment";
    /**
     * Shares the last segment mainActivity with FORUM_MAIN_ACTIVITY below; only the group segment,
     * main versus forum, keeps the two paths apart.
     */
    public static final String MAIN_ACTIVITY = "/main/mainActivity";
    public static final String LOGIN_ACTIVITY = "/login/loginActivity";
    /**
     * The group segment is forum_mine, not the mine group that the constant name points to; the
     * string, not the name, is what must match.
     */
    public static final String MINE_BLOCK_LIST_ACTIVITY = "/forum_mine/blockListActivity";
    public static final String COMMUNITY_SWITCH_ACTIVITY = "/community/switchActivity";
    /**
     * The name segment is bindAccount with no Activity suffix, so this path cannot be rebuilt from
     * the constant name.
     */
    public static final String BINDACCOUNT_ACTIVITY = "/mine/bindAccount";
    /**
     * Sits in the community group although the constant has no COMMUNITY prefix.
     */
    public static final String GAME_AREA_ACTIVITY = "/community/gameAreaActivity";

    public static final String WE_CHAT_ACTIVITY = "/login/weChatLoginActivity";

    public static final String FORUM_MAIN_ACTIVITY = "/forum/mainActivity";
    public static final String FORUM_PRIVACY_ACTIVITY = "/forum/privacyActivity";
    public static final String MAIN_FORUM_LIST_ACTIVITY= "/main/forumListActivity";
    public static final String MAIN_PROTOCOL_PRIVACY_ACTIVITY= "/main/protocolPrivacyActivity";

    /**
     * Group forum_community with a capitalised name segment; the capital F in FollowListActivity
     * is part of the path.
     */
    public static final String FORUM_COMMUNITY_FOLLOW_LIST_ACTIVITY = "/forum_community/FollowListActivity";
    public static final String FORUM_COMMUNITY_THREAD_MANAGER_ACTIVITY = "/forum_community/ThreadManagerActivity";

    public static final String FORUM_COMMUNITY_FORUM_TAG_ACTIVITY = "/forum_community/forumTagActivity";

    public static final String RICH_AUTH_ACTIVITY = "/login/richAuthActivity";

    public static final String FLUTTER_LOGIN_ACTIVITY = "/flutter/loginActivity";

    public static final String MINE_ACCUSE_REASON_ACTIVITY = "/mine/accuseReasonActivity";
    public static final String COMMUNITY_SENIOR_POST_EDIT_ACTIVITY = "/community/seniorPostEditActivity";
    public static final String COMMUNITY_NORMAL_POST_EDIT_ACTIVITY = "/community/normalPostEditActivity";
    public static final String COMMUNITY_REPLY_THREAD_ACTIVITY = "/community/replyThreadActivity";
    public static final String COMMUNITY_COMMENT_ACTIVITY = "/community/commentActivity";
    public static final String COMMUNITY_VIEW_THREAD_ACTIVITY = "/community/viewThreadActivity";
    public static final String COMMUNITY_CHOOSE_POST_MODE_ACTIVITY = "/community/choosePostModeActivity";
    public static final String COMMUNITY_KEYWORD_ACTIVITY = "/community/keywordActivity";
    /**
     * The name segment WebviewActivity starts with a capital letter, unlike every other name in
     * the community group here.
     */
    public static final String COMMUNITY_WEBVIEW_ACTIVITY = "/community/WebviewActivity";

    public static final String SHOW_ENTRANCE_FRAGMENT = "/show/showEntranceFragment";
    public static final String MINE_FRAGMENT = "/mine/mineFragment";
    public static final String SETTING_ACTIVITY = "/mine/setting";

    public static final String SHOW_ACTIVITY = "/show/showActivity";

    public static final String OTHERS_ACTIVITY = "/other/othersActivity";

    public static final String ENVIRONMENT_ACTIVITY = "/environment/environmentActivity";

    public static final String PERMISSION_SETTING_ACTIVITY = "/mine/PermissionSettingActivity";

    /**
     * The name segment NewSearchActivity differs from the constant name, so copy the constant
     * rather than retyping the path.
     */
    public static final String DISCOVERY_SEARCH_ACTIVITY = "/discovery/NewSearchActivity";

    public static final String NOTIFICATION_CENTER_ACTIVITY = "/notification/notificationCenterActivity";

    public static final String CHAT_ACTIVITY = "/chat/ChatActivity";
    public static final String MODIFY_INFO_ACTIVITY = "/mine/ModifyInfoActivity";

    public static final String MINE_HISTORY_ACTIVITY = "/mine/historyActivity";
    public static final String GURU_USER_LIST_ACTIVITY = "/discovery/GuruUserListActivity";
}
