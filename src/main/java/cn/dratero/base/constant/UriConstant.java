/*
 * Holds the pieces used to build and match thread links: scheme prefixes, base addresses, query
 * parameter names and their fixed values. Every value is a string, so parameter values are
 * compared with equals against the raw text.
 */
package cn.dratero.base.constant;

public class UriConstant {
    public static class Scheme {
        /**
         * Each scheme keeps its trailing colon, so a full address needs "//" after it, as in HTTPS
         * + "//" + host.
         */
        public static final String HTTP = "http:";
        public static final String HTTPS = "https:";
    }

    public static class URL {
        /**
         * The short form has no scheme and no leading subdomain. It is a substring of both full
         * forms below, so a contains check with it matches either one.
         */
        public static final String THREAD_URL_1 = "board.example/thread";
        public static final String THREAD_URL_1_HTTP = "http://bbs.board.example/thread";
        public static final String THREAD_URL_1_HTTPS = "https://bbs.board.example/thread";
    }

    public static class QueryKey {
        public static final String MOD = "mod";
        public static final String ACTION = "action";
        public static final String U = "u";
        public static final String AUTHORID = "authorid";
        public static final String GOTO = "goto";
        public static final String APP_VERSION = "app_version";
        public static final String APP_OS = "app_os";
        public static final String TID = "tid";
        public static final String URL = "url";
        public static final String PAGE = "page";
        public static final String SAVE_FLOW = "save_flow";
        public static final String MOBILE = "mobile";
        public static final String NETWORK_STATUS = "network_status";
        public static final String url_open_type = "url_open_type";
    }

    public static class QueryValue {
        public static final String VIEW_THREAD = "viewthread";
        public static final String VIEW_POST = "viewpost";
        public static final String LOGIN = "login";
        public static final String LOGGING = "logging";
        public static final String FIND_POST = "findpost";

        /**
         * ANDROID_OS and WEB_STYLE hold the same string, so a raw "2" alone does not show which
         * constant was meant.
         */
        public static final String ANDROID_OS = "2";
        public static final String WEB_STYLE = "2";
        public static final String APP_STYLE = "5";

        public static final String SAVE_FLOW_ON = "1";
        public static final String SAVE_FLOW_OFF = "0";
    }
}
