/*
 * String constants for analytics events, grouped in three nested classes. EventName holds event
 * names, EventKey holds the names of keys attached to an event, and EventValue holds the up and
 * down values that its javadoc ties to counting swipes. Every EventName value begins with
 * click_app_colg_, most lower-case fields carry a value identical to their own name, and the
 * upper-case CLICK_ fields map to a different string. EventName fields are compile-time constants
 * inlined into callers, so a change needs those callers recompiled; the EventKey and EventValue
 * fields lack final and are read at run time.
 */
package cn.dratero.base.constant;

public class MtaConstant {
    /**
     * MTA事件名称
     */
    public static class EventName {
        //主页
        /**
         * 推荐页推荐按钮
         */
        public static final String CLICK_RECOMMEND_TAB = "click_app_colg_HomePage_HomePageButton";
        /**
         * 帖子内容
         */
        public static final String click_app_colg_HomePage_Content_Big1 = "click_app_colg_HomePage_Content_Big1"
                , click_app_colg_HomePage_Content_Small1 = "click_app_colg_HomePage_Content_Small1"
                , click_app_colg_Recommend_NoramlContent = "click_app_colg_Recommend_NoramlContent";
        /**
         * Two names that share the TodayFocus prefix and differ only in the last segment, Img or
         * Word, so the image and the text of that element are reported as separate events;
         * declaring them in one statement is layout only, and each is an independent constant.
         */
        public static final String click_app_colg_Recommend_TodayFocus_Img = "click_app_colg_Recommend_TodayFocus_Img"
                , click_app_colg_Recommend_TodayFocus_Word = "click_app_colg_Recommend_TodayFocus_Word";
        /**
         * 专题
         */
        public static final String click_app_colg_HomePage_Special = "click_app_colg_HomePage_Special"
                , click_app_colg_Recommend_Activity_Content = "click_app_colg_Recommend_Activity_Content";
        /**
         * 资讯
         */
        public static final String click_app_colg_HomePage_Topic = "click_app_colg_HomePage_Topic";
        /**
         * Belongs to the HomePage family but sits under the news javadoc; only the string value
         * decides which event is named, not where the field is placed in the class.
         */
        public static final String click_app_colg_HomePage_Viewpager = "click_app_colg_HomePage_Viewpager";
        /**
         * Ends in Small3, which keeps it apart from click_app_colg_HomePage_Content_Small1
         * declared earlier; if the two strings were made equal, their events would merge under one
         * name.
         */
        public static final String click_app_colg_HomePage_Content_Small3 = "click_app_colg_HomePage_Content_Small3";

        /**
         * 通知中心
         */
        public static final String click_app_colg_HomePage_NotificationCenter_Sys = "click_app_colg_HomePage_NotificationCenter_Sys";

        /**
         * Notification-center Like event; its value equals the field name, so a text search for
         * either one finds all its uses.
         */
        public static final String click_app_colg_HomePage_NotificationCenter_Like = "click_app_colg_HomePage_NotificationCenter_Like";

        /**
         * Together with the Sys and Like names above, the notification-center names differ only in
         * their last segment, Sys, Like or Home.
         */
        public static final String click_app_colg_HomePage_NotificationCenter_Home = "click_app_colg_HomePage_NotificationCenter_Home";
        /**
         * Starts the Thread events, which all use the click_app_colg_Thread_ prefix even though
         * they sit under the notification-center javadoc.
         */
        public static final String click_app_colg_Thread_More_Type = "click_app_colg_Thread_More_Type";
        public static final String click_app_colg_Thread_ShareBtn = "click_app_colg_Thread_ShareBtn";
        /**
         * Subject_Like is a separate string from Thread_Comment_Like below, so a like on the main
         * post and a like on a comment are reported under different names.
         */
        public static final String click_app_colg_Thread_Subject_Like = "click_app_colg_Thread_Subject_Like";
        public static final String click_app_colg_Thread_Comment_View = "click_app_colg_Thread_Comment_View";
        /**
         * Comment_Dislike and Comment_Like are separate names, so a dislike and a like on the same
         * comment are two different events, not one event with a flag.
         */
        public static final String click_app_colg_Thread_Comment_Dislike = "click_app_colg_Thread_Comment_Dislike";
        public static final String click_app_colg_Thread_Comment_Like = "click_app_colg_Thread_Comment_Like";
        public static final String click_app_colg_Thread_Comment_More = "click_app_colg_Thread_Comment_More";
        /**
         * Adds a Comment segment to More_Type, which keeps it distinct from
         * click_app_colg_Thread_More_Type above; choosing the wrong one files the event under the
         * thread rather than the comment.
         */
        public static final String click_app_colg_Thread_Comment_More_Type = "click_app_colg_Thread_Comment_More_Type";

        /**
         * 论坛
         * <p>
         * 帖子
         */
        public static final String click_app_colg_Fourm_Thread = "click_app_colg_Fourm_Thread";

        /**
         * 社区
         * <p>
         * 社区tab
         */
        public static final String CLICK_COMMUNITY_TAB = "click_app_colg_Communt_CommuntButton";

        /**
         * 编辑
         */
        public static final String CLICK_COMMUNITY_EDIT = "click_app_colg_Communt_Edit";

        /**
         * 快捷发帖
         */
        public static final String CLICK_COMMUNITY_QUICK_POST = "click_app_colg_Communt_QuickPost"
                , click_app_colg_Communt_ClassificationBtn = "click_app_colg_Communt_ClassificationBtn";

        /**
         * 社区看点
         */
        public static final String
                click_app_colg_Communt_RecommendBtn = "click_app_colg_Communt_RecommendBtn",
                click_app_colg_Communt_FollowBtn = "click_app_colg_Communt_FollowBtn",
                click_app_colg_Communt_History = "click_app_colg_Communt_History",
                click_app_colg_Communt_ForumBtn = "click_app_colg_Communt_ForumBtn",
                click_app_colg_Communt_ViewTypeBtn = "click_app_colg_Communt_ViewTypeBtn",
                click_app_colg_Communt_ViewSortBtn = "click_app_colg_Communt_ViewSortBtn";

        /**
         * 板块
         */
        public static final String
                click_app_colg_Communt_Subreddit = "click_app_colg_Communt_Subreddit",
                click_app_colg_Communt_ForumSwitchBtn = "click_app_colg_Communt_ForumSwitchBtn",
                click_app_colg_Communt_NotificationCenter = "click_app_colg_Communt_NotificationCenter",
                click_app_colg_Communt_Offical = "click_app_colg_Communt_Offical";

        /**
         * tab
         */
        public static final String click_app_colg_Communt_Tab = "click_app_colg_Communt_Tab";
        /**
         * 排序
         */
        public static final String click_app_colg_Communt_ReTime = "click_app_colg_Communt_ReTime";
        /**
         * 回帖
         */
        public static final String click_app_colg_Communt_Reply = "click_app_colg_Communt_Reply";
        /**
         * 发帖时间
         */
        public static final String click_app_colg_Communt_PoTime = "click_app_colg_Communt_PoTime";

        /**
         * 帖子
         */
        public static final String click_app_colg_Common_Post = "click_app_colg_Common_Post";
        /**
         * One declaration that spans several lines with two declarators; the line break after the
         * equals sign is layout only, and both NormalPost and HighPost are full final constants.
         */
        public static final String click_app_colg_Communt_NormalPost =
                        "click_app_colg_Communt_NormalPost",
                click_app_colg_Communt_HighPost = "click_app_colg_Communt_HighPost";
        /**
         * Like and LikeCancel are separate names, so undoing a like is sent as its own event
         * rather than as a second Like; ClosePost shares the statement only for grouping.
         */
        public static final String
                click_app_colg_Communt_Like = "click_app_colg_Communt_Like",
                click_app_colg_Communt_LikeCancel = "click_app_colg_Communt_LikeCancel",
                click_app_colg_Communt_ClosePost = "click_app_colg_Communt_ClosePost";

        /**
         * 上下一页
         */
        public static final String click_app_colg_Communt_QuickPage = "click_app_colg_Communt_QuickPage",
                click_app_colg_Communt_Next = "click_app_colg_Communt_Next";
        /**
         * Uses the Post_ prefix rather than Communt_ or Common_, joining the family of
         * click_app_colg_Post_PostButton, the value held by CLICK_POST_TAB at the end of this
         * class.
         */
        public static final String click_app_colg_Post_Change = "click_app_colg_Post_Change";
        /**
         * Post_High and Post_Normal parallel Communt_HighPost and Communt_NormalPost above but are
         * different strings, so the same choice made in the two places is counted separately.
         */
        public static final String
                click_app_colg_Post_High = "click_app_colg_Post_High",
                click_app_colg_Post_Normal = "click_app_colg_Post_Normal",
                click_app_colg_Post_Close = "click_app_colg_Post_Close",
                click_app_colg_Post_Bold = "click_app_colg_Post_Bold",
                click_app_colg_Post_Catalogue = "click_app_colg_Post_Catalogue";

        /**
         * 分享
         */
        public static final String
                click_app_colg_Communt_ShareLink = "click_app_colg_Communt_ShareLink",
                click_app_colg_Communt_ShareQQ = "click_app_colg_Communt_ShareQQ",
                click_app_colg_Communt_ShareQzone = "click_app_colg_Communt_ShareQzone";

        /**
         * 帖子编辑栏
         */
        public static final String
                click_app_colg_Common_EditBar_Image = "click_app_colg_Common_EditBar_Image",
                click_app_colg_Common_EditBar_AddAnchorMenu = "click_app_colg_Common_EditBar_AddAnchorMenu",
                click_app_colg_Common_EditBar_FullSizeBtn = "click_app_colg_Common_EditBar_FullSizeBtn",
                click_app_colg_Common_EditBar_MoreFunction = "click_app_colg_Common_EditBar_MoreFunction",
                click_app_colg_Common_EditBar_Stickers = "click_app_colg_Common_EditBar_Stickers",
                click_app_colg_Common_EditBar_AddFriend = "click_app_colg_Common_EditBar_AddFriend",
                click_app_colg_Common_EditBar_AddVote = "click_app_colg_Common_EditBar_AddVote",
                click_app_colg_Common_EditBar_AddLink = "click_app_colg_Common_EditBar_AddLink",
                click_app_colg_Common_EditBar_AddLinkQuick = "click_app_colg_Common_EditBar_AddLinkQuick",
                click_app_colg_Common_EditBar_FontBold = "click_app_colg_Common_EditBar_FontBold",
                click_app_colg_Common_EditBar_AddLinkHistory = "click_app_colg_Common_EditBar_AddLinkHistory";

        /**
         * 发帖
         */
        public static final String
                click_app_colg_Common_Post_Publish = "click_app_colg_Common_Post_Publish",
                click_app_colg_Common_Post_PublishCancel = "click_app_colg_Common_Post_PublishCancel",
                click_app_colg_Common_Post_SelectCategory = "click_app_colg_Common_Post_SelectCategory",
                click_app_colg_Common_Post_SelectForum = "click_app_colg_Common_Post_SelectForum";

        /**
         * 投票
         */
        public static final String
                click_app_colg_Common_Vote_SelectNum = "click_app_colg_Common_Vote_SelectNum",
                click_app_colg_Common_Vote_CountVotesDay = "click_app_colg_Common_Vote_CountVotesDay",
                click_app_colg_Common_Vote_ListNum = "click_app_colg_Common_Vote_ListNum";

        /**
         * 游戏专区
         */
        public static final String
                click_app_colg_Common_MobileGameBtn = "click_app_colg_Common_MobileGameBtn",
                click_app_colg_Common_PcGameBtn = "click_app_colg_Common_PcGameBtn";

        /**
         * 快速回帖栏
         */
        public static final String
                click_app_colg_Common_Comment = "click_app_colg_Common_Comment",
                click_app_colg_Common_Stars = "click_app_colg_Common_Stars",
                click_app_colg_Common_HotComment = "click_app_colg_Common_HotComment",
                click_app_colg_Common_Like = "click_app_colg_Common_Like",
                click_app_colg_Comment_QuickTop = "click_app_colg_Comment_QuickTop";
        /**
         * Quick and Top have no area segment, unlike click_app_colg_Comment_QuickTop just above,
         * which joins both words; all three values are distinct event names.
         */
        public static final String
                click_app_colg_Quick = "click_app_colg_Quick",
                click_app_colg_Top = "click_app_colg_Top";

        /**
         * 发现
         */
        public static final String
                click_app_colg_Discovery_DiscoveryBtn = "click_app_colg_Discovery_DiscoveryBtn",
                click_app_colg_Discovery_SearchFocus = "click_app_colg_Discovery_SearchFocus",
                click_app_colg_Discovery_HotSearchWord = "click_app_colg_Discovery_HotSearchWord",
                click_app_colg_Discovery_NormalRecommend = "click_app_colg_Discovery_NormalRecommend",
                click_app_colg_Discovery_SpecialRecommend = "click_app_colg_Discovery_SpecialRecommend",
                click_app_colg_Discovery_RecordSearch = "click_app_colg_Discovery_RecordSearch",
                click_app_colg_Discovery_RoleSwitchBtn = "click_app_colg_Discovery_RoleSwitchBtn",
                click_app_colg_Discovery_RoleSwitch_Id = "click_app_colg_Discovery_RoleSwitch_Id",
                click_app_colg_Discovery_ShowBtn = "click_app_colg_Discovery_ShowBtn",
                click_app_colg_Discovery_Search_RelatedWord = "click_app_colg_Discovery_Search_RelatedWord",
                click_app_colg_Discovery_Search_RollWord = "click_app_colg_Discovery_Search_RollWord",
                click_app_colg_Discovery_ViewSortBtn = "click_app_colg_Discovery_ViewSortBtn";


        /**
         * These have no javadoc of their own and continue the Discovery group; all share the
         * prefix click_app_colg_Discovery_SearchResult_ and end in Type, Normal, Hot or Top.
         */
        public static final String
                click_app_colg_Discovery_SearchResult_Type = "click_app_colg_Discovery_SearchResult_Type",
                click_app_colg_Discovery_SearchResult_Normal = "click_app_colg_Discovery_SearchResult_Normal",
                click_app_colg_Discovery_SearchResult_Hot = "click_app_colg_Discovery_SearchResult_Hot",
                click_app_colg_Discovery_SearchResult_Top = "click_app_colg_Discovery_SearchResult_Top";

        /**
         * 搜索用户结果精准搜索
         */
        public static final String
                click_app_colg_Discovery_SearchUsers = "click_app_colg_Discovery_SearchUsers",
                click_app_colg_Discovery_SearchUsers_MoreBtn = "click_app_colg_Discovery_SearchUsers_MoreBtn";

        /**
         * 我的
         */
        public static final String
                click_app_colg_PersonalCenter_History = "click_app_colg_PersonalCenter_History",
                click_app_colg_PersonalCenter_Chat = "click_app_colg_PersonalCenter_Chat",
                click_app_colg_PersonalCenter_Follow = "click_app_colg_PersonalCenter_Follow",
                click_app_colg_PersonalCenter_Focus = "click_app_colg_PersonalCenter_Focus",
                click_app_colg_PersonalCenter_Fans = "click_app_colg_PersonalCenter_Fans",
                click_app_colg_PersonalCenter_Likes = "click_app_colg_PersonalCenter_Likes",
                click_app_colg_PersonalCenter_ThemeTo = "click_app_colg_PersonalCenter_ThemeTo",
                click_app_colg_PersonalCenter_MyTheme = "click_app_colg_PersonalCenter_MyTheme",
                click_app_colg_PersonalCenter_MyCollection = "click_app_colg_PersonalCenter_MyCollection",
                click_app_colg_PersonalCenter_MyLikes = "click_app_colg_PersonalCenter_MyLikes",
                click_app_colg_PersonalCenter_ReplyTo = "click_app_colg_PersonalCenter_ReplyTo",
                click_app_colg_PersonalCenter_MyReply = "click_app_colg_PersonalCenter_MyReply",
                click_app_colg_PersonalCenter_ReplyBtn = "click_app_colg_PersonalCenter_ReplyBtn",
                click_app_colg_PersonalCenter_MyComments = "click_app_colg_PersonalCenter_MyComments",
                click_app_colg_PersonalCenter_MyStory = "click_app_colg_PersonalCenter_MyStory",
                click_app_colg_PersonalCenter_Post = "click_app_colg_PersonalCenter_Post",
                click_app_colg_PersonalCenter_At = "click_app_colg_PersonalCenter_At",
                click_app_colg_PersonalCenter_Collect = "click_app_colg_PersonalCenter_Collect",
                click_app_colg_PersonalCenter_GameFeedBack = "click_app_colg_PersonalCenter_GameFeedBack";

        /**
         * Three of these values equal their field names, but click_app_colg_UnFollowBtn sends
         * click_app_colg_UnfollowBtn with a lower-case f; only the string value is reported, and
         * Java string comparison is case-sensitive.
         */
        public static final String
                click_app_colg_Click = "click_app_colg_Click",
                click_app_colg_FollowBtn = "click_app_colg_FollowBtn",
                click_app_colg_UnFollowBtn = "click_app_colg_UnfollowBtn",
                click_app_colg_Ranklist_HotNews = "click_app_colg_Ranklist_HotNews";


        /**
         * 头像
         */
        public static final String
                click_app_colg_Avatar_Change = "click_app_colg_Avatar_Change",
                click_app_colg_Avatar_View = "click_app_colg_Avatar_View";
        /**
         * Image_Save follows the avatar events but has no Avatar segment, so it is a name separate
         * from both Avatar_Change and Avatar_View.
         */
        public static final String click_app_colg_Image_Save = "click_app_colg_Image_Save";

        /**
         * 登录
         */
        public static final String click_app_colg_Login = "click_app_colg_Login",
                click_app_colg_Login_Name = "click_app_colg_Login_Name",
                click_app_colg_Login_Phone = "click_app_colg_Login_Phone",
                click_app_colg_Login_QQ = "click_app_colg_Login_QQ";
        /**
         * code, register and register_suc use lower-case final segments, unlike the capitalised
         * segments of the login names just above; since values are case-sensitive, keep the
         * spelling exactly as it is.
         */
        public static final String click_app_colg_code = "click_app_colg_code";
        /**
         * Pairs with click_app_colg_register_suc below: one name for the register click and a
         * separate one for its success, so the two can be counted apart.
         */
        public static final String click_app_colg_register = "click_app_colg_register";
        /**
         * The _suc suffix is all that separates this value from click_app_colg_register.
         */
        public static final String click_app_colg_register_suc = "click_app_colg_register_suc";


        /**
         * 用户中心
         */
        public static final String
                click_app_colg_OthersCenter_Thread = "click_app_colg_OthersCenter_Thread",
                click_app_colg_OthersCenter_Comments = "click_app_colg_OthersCenter_Comments",
                click_app_colg_OthersCenter_MoreBtn = "click_app_colg_OthersCenter_MoreBtn",
                click_app_colg_OthersCenter_ChatBtn = "click_app_colg_OthersCenter_ChatBtn",
                click_app_colg_OthersCenter_BlockBtn = "click_app_colg_OthersCenter_BlockBtn",
                click_app_colg_OthersCenter_ReportBtn = "click_app_colg_OthersCenter_ReportBtn",
                click_app_colg_OthersCenter_Likes = "click_app_colg_OthersCenter_Likes",
                click_app_colg_OthersCenter_Follow = "click_app_colg_OthersCenter_Follow",
                click_app_colg_OthersCenter_Fans = "click_app_colg_OthersCenter_Fans",
                click_app_colg_OthersCenter_BlockBtn_Suc = "click_app_colg_OthersCenter_BlockBtn_Suc",
                click_app_colg_OthersCenter_UnBlockBtn = "click_app_colg_OthersCenter_UnBlockBtn";

        /**
         * 站内信
         */
        public static final String
                click_app_colg_MessageCenter = "click_app_colg_MessageCenter",
                click_app_colg_MessageCenter_UnNotifyBtn = "click_app_colg_MessageCenter_UnNotifyBtn",
                click_app_colg_MessageCenter_CleanupBtn = "click_app_colg_MessageCenter_CleanupBtn",
                click_app_colg_MessageCenter_ReplyList = "click_app_colg_MessageCenter_ReplyList";

        /**
         * 帖子屏蔽拉黑
         */
        public static final String
                click_app_colg_Common_Thread_BlockBtn = "click_app_colg_Common_Thread_BlockBtn",
                click_app_colg_Common_Thread_AnchorMenuBtn = "click_app_colg_Common_Thread_AnchorMenuBtn",
                click_app_colg_Common_UnReplyTips_BlockBtn = "click_app_colg_Common_UnReplyTips_BlockBtn",
                click_app_colg_Common_Thread_UnBlockBtn = "click_app_colg_Common_Thread_UnBlockBtn";

        /**
         * 小黑屋
         */
        public static final String
                click_app_colg_Setup_BlockList = "click_app_colg_Setup_BlockList",
                click_app_colg_Setup_BlockList_UnBlockBtn = "click_app_colg_Setup_BlockList_UnBlockBtn",
                click_app_colg_Setup_Thread_BlockList = "click_app_colg_Setup_Thread_BlockList",
                click_app_colg_Setup_Thread_BlockList_UnBlockBtn = "click_app_colg_Setup_Thread_BlockList_UnBlockBtn";

        /**
         * 奇闻
         */
        public static final String
                CLICK_SHOW_TAB = "click_app_colg_Show_ShowButton",
                click_app_colg_Show_ShowList = "click_app_colg_Show_ShowList",
                CLICK_SHOW_CONTENT = "click_app_colg_Show_ShowContent",
                click_app_colg_Show_ViewShow = "click_app_colg_Show_ViewShow";
        /**
         * 我的tab
         */
        public static final String CLICK_MINE_TAB = "click_app_colg_PersonalCenter_PersonalCenterButton";
        /**
         * 发帖tab
         */
        public static final String CLICK_POST_TAB = "click_app_colg_Post_PostButton";
    }

    /**
     * MTA事件中的key
     */
    public static class EventKey {
        /**
         * Key for an event property. Unlike the EventName fields it is not final, so it is not a
         * compile-time constant: callers read the field's current value at run time, and any
         * assignment to it would change the key for every later read.
         */
        public static String ID = "id";
        /**
         * The second property key, source; it is also declared without final, so, as with ID, its
         * value is read at each use rather than inlined.
         */
        public static String SOURCE = "source";
    }

    /**
     * MTA事件中的value 用于统计APP上下滑
     */
    public static class EventValue {
        //上滑
        public static String UP = "up";
        //下滑
        public static String DOWN = "down";
    }
}
