/*
 * String keys under which values are stored and read back. A writer and a reader only agree when
 * both use the same constant, because the keys are matched as exact, case-sensitive strings. Most
 * keys are camelCase, but a few use underscores.
 */
package cn.dratero.base.constant;

public class IntentConstant {


    public static final String CID = "cid";

    public static final String FID = "fid";
    public static final String FORUM_NAME = "forumName";

    public static final String TYPE_ID = "typeId";

    public static final String POST_PREFECTURE = "postPrefecture";

    public static final String POST_MODE = "postMode";

    public static final String SUBJECT = "subject";

    public static final String MESSAGE = "message";

    /**
     * Uses the snake_case value video_path, unlike most camelCase keys here.
     */
    public static final String VIDEO_PATH = "video_path";

    public static final String VIDS = "vids";

    public static final String TID = "tid";
    public static final String KEYWORD_ID = "keywordId";
    public static final String KEYWORD_NAME = "keywordName";
    public static final String IS_FOR_COMMENT = "isForComment";
    public static final String PID = "pid";
    public static final String IS_FOR_REPLY = "isForReply";
    public static final String TITLE = "title";
    public static final String FROM = "from";
    public static final String IS_EDIT = "isEdit";
    public static final String INPUT = "input";
    public static final String URL = "url";
    public static final String ACCOUNT_TYPE = "accountType";
    public static final String TEXT_ID = "textId";
    public static final String CHAT_OBJECT_ID = "chatObjectId";
    public static final String NO_BROWSER = "noBrowser";
    public static final String EXTRA = "extra";

    /**
     * The constant name ends in INFO but the key is accuse_type, so readers must use this constant
     * rather than a retyped accuse_info.
     */
    public static final String ACCUSE_INFO = "accuse_type";
}
