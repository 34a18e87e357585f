/*
 * Holds only string constants, in two nested classes: TableName for store names and Key for the
 * entry names used inside them. Nothing here reads or writes storage. Callers pass these strings
 * to whatever store they use, so the string values, not the Java names, decide which entry is
 * found. Changing a value leaves data saved under the old string unreachable, and two constants
 * given the same value would address one entry.
 */
package cn.dratero.base.constant;

public class SharedPreferencesConstant {
    /**
     * Store names. A caller picks one of these together with a Key string, so the code that writes
     * an entry and the code that reads it must agree on both.
     */
    public static class TableName {
        public static final String MAIN = "main";
        public static final String APP = "app";
        public static final String FLUTTER = "flutter";
        public static final String EMULATOR_ROLE = "emulatorRole";
    }

    /**
     * Entry names, grouped only by the inline headings. The class ties no key to a table, so the
     * right store for each key is chosen where the key is used.
     */
    public static class Key {
        public static final String DEFAULT_ENTRANCE_OF_FORUM = "defaultEntranceOfForum";
        /**
         * Several keys are spelled exactly like AppExtendBean fields: img_ext, app_editor,
         * cant_send_post_fids, more_userInfo_manage_thread_url and discovery_thread_unread_count.
         * Others, such as feedbackUrl and communityRuleUrl, are camelCase forms of its underscore
         * fields. A key therefore cannot be derived from a field name by one rule.
         */
        public static final String IMG_EXT = "img_ext";
        public static final String FEED_BACK_URL = "feedbackUrl";
        public static final String COMMUNITY_RULE_URL = "communityRuleUrl";
        public static final String INPUT_NOTICE_LIST = "inputNoticeList";
        public static final String EDITOR_TUTORIAL_URL = "editor_tutorial_url";

        // notice
        public static final String NOTICE_COUNT = "notice_count";
        public static final String AT_NOTICE = "atNotice";
        public static final String LIKES_NOTICE = "likesNotice";
        public static final String POST_NOTICE = "postNotice";

        public static final String IS_ACTIVE_MOBILE_FORUM_DIALOG_SHOWN = "isActiveMobileForumDialogShown";
        public static final String ACTIVE_MOBILE_FORUM_INFO = "activeMobileForumInfo";
        public static final String HAS_MOBILE_POP = "has_mobile_pop ";
        public static final String SHOW_LOGIN_TIME = "showLoginTime";
        public static final String COMMUNITY_ANSWER_QUESTION_INFO = "Community_Answer_Question_info";
        /**
         * MAIN_QUICK_POST_BTN_X and _Y form one coordinate pair. Their strings differ from
         * QUICK_POST_BTN_X and _Y further down, so the two positions are stored independently.
         */
        public static final String MAIN_QUICK_POST_BTN_X = "mainQuickPostBtnX";
        public static final String MAIN_QUICK_POST_BTN_Y = "mainQuickPostBtnY";

        public static final String CHAT_NOTICE = "chatNotice";
        public static final String HAS_NEW_PM = "hasNewPm";
        public static final String HAS_NOTIFICATION = "hasNotification";
        public static final String WX_RETURN_ROUTER = "wx_return_router";

        // 版块
        public static final String DEFAULT_STRATEGY_PROFESSION = "default_strategy_profession";
        public static final String DEFAULT_FORUM = "default_forum";
        public static final String CURRENT_FORUM = "currentForum";
        public static final String POST_FORUM = "post_forum";
        public static final String APP_EDITOR = "app_editor";

        // 发帖
        public static final String POST_CONTENT = "post_content";
        public static final String POST_VOTE = "post_vote";
        public static final String POST_TAG = "post_tag";
        public static final String NORMAL_POST_TITLE = "normal_post_title";
        public static final String NORMAL_POST_BOLD = "normal_post_bold"; // 内容加粗
        public static final String NORMAL_POST_CONTENT = "normal_post_content";
        public static final String NORMAL_POST_DATA = "normal_post_data";
        public static final String NORMAL_POST_VOTE = "normal_post_vote";
        public static final String CANT_SEND_POST_FIDS = "cant_send_post_fids";
        public static final String SENIOR_POST_DATA = "senior_post_data";
        public static final String SENIOR_POST_SUBJECT = "senior_post_subject";

        public static final String SIGN_URL = "signUrl";

        public static final String THREAD_LIST_ITEM_DISPLAY_TYPE = "thread_list_item_display_type";
        /**
         * The stored string ends in "1" while the constant name does not. Lookups go through the
         * string, so that suffix must stay for existing saved values to be found.
         */
        public static final String SECTION_THREAD_LIST_SORT_TYPE = "sectionThreadListSortType1";

        public static final String USER_ID_MAIM = "user_id_main";
        public static final String USER_ID_PRIVATE_MESSAGE = "user_id_Private_Message";
        public static final String USER_ID_LIKE = "user_id_Like";
        public static final String USER_ID_REPLY_MY = "user_id_Reply_My";
        public static final String USER_ID_AT_MY = "user_id_At_My";

        public static final String DEBUG = "debug"; // 测试模式
        public static final String SAVE_FLOW = "saveFlow";
        public static final String FIRST_BOOT = "firstBoot";

        public static final String IS_PRIVACY_GRANTED = "isPrivacyGranted";
        public static final String PRIVACY_ENABLED = "privacy_enabled";
        public static final String PATCH_NAME = "patchName";
        public static final String FLUTTER_LOGIN_ENABLE = "flutter_login_enable";

        // 引导
        public static final String SHOULD_SHOW_GUIDE = "shouldShowGuide";
        public static final String SHOULD_SHOW_EDITOR_GUIDE = "shouldShowEditorGuide";
        public static final String SHOULD_SHOW_REPLY_EDITOR_GUIDE = "shouldShowReplyEditorGuide";

        public static final String MORE_USERINFO_MANAGE_THREAD_URL = "more_userInfo_manage_thread_url";
        public static final String QUICK_POST_BTN_X = "quickPostBtnX";
        public static final String QUICK_POST_BTN_Y = "quickPostBtnY";
        public static final String DEFAULT_GAME_AREA = "default_game_area";
        /**
         * Two separate time entries, one for the last request and one for the last display, so
         * updating one leaves the other unchanged.
         */
        public static final String LAST_EXTEND_REQUEST_TIME = "lastExtendRequestTime";
        public static final String LAST_EXTEND_SHOW_TIME = "lastExtendShowTime";

        public static final String DISCOVERY_TIME = "discovery_time";

        public static final String DISCOVERY_THREAD_UNREAD_COUNT = "discovery_thread_unread_count";
        public static final String LOGIN_STATE = "login_state";

        public static final String WATCH_MY_THREAD = "watch_my_thread";
        public static final String WATCH_MY_FOLLOW = "watch_my_follow";
        public static final String WATCH_MY_FANS = "watch_my_fans";
        public static final String WATCH_MY_LIKES = "watch_my_likes";
        public static final String WATCH_MY_POST = "watch_my_post";

        public static final String LOGIN_2_SIGN = "login2Sign";
    }

}
