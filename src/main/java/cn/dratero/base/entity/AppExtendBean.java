/*
 * Carries one settings response as plain fields with getters and setters, plus four nested
 * holders: ImgExt, SignInfo, AppEditor and ExtensionInfo. No method validates or converts
 * anything; each accessor reads or replaces a field as it is. Absent values therefore stay null,
 * and number-like fields such as api_status and discovery_thread_unread_count stay strings for
 * callers to parse. Lists are stored and returned by reference, so a caller that changes a
 * returned list changes the bean's list too. The underscore field names mirror the keys listed in
 * the class comment.
 */
package cn.dratero.base.entity;

import java.util.List;

/**
 *   api_status                    接口状态
 *   feedback_url                  问题反馈链接
 *   community_rule_url            社区规则
 *   cancellation_account_url      注销账户界面跳转链接
 *   input_notice_list             输入提示列表
 *   cant_send_post_fids           不能发帖的板块
 */
public class AppExtendBean {
    private String               api_status;
    private ExtensionInfo         ext_info;
    private SignInfo              sign_info;
    /**
     * Same InvitationBean type as the invitation field of MobileGameInvitationStatusBean, so code
     * handling one can take the other.
     */
    private InvitationBean        invitation;
    private String                feedback_url;
    private String                community_rule_url;
    private String                cancellation_account_url;
    /**
     * Null until set. Iterating a null list with for-each throws NullPointerException, so callers
     * check it first; the same holds for cant_send_post_fids.
     */
    private List<String>          input_notice_list;
    private List<String>          cant_send_post_fids;
    private AppEditor             app_editor;
    /**
     * Kept as text although it is a count. A caller that parses it has to handle null and
     * non-numeric values, as HasNotificationBean.hasNew does for its own field.
     */
    private String                discovery_thread_unread_count;
    private String                flutter_status;
    /**
     * Holds an ImgExt object rather than a string, unlike the URL fields around it.
     */
    private ImgExt                img_ext;

    private String        more_userInfo_manage_thread_url; // 更多链接-》主题管理

    public String getApi_status() {
        return api_status;
    }

    public AppEditor getApp_editor() {
        return app_editor;
    }

    public String getCancellation_account_url() {
        return cancellation_account_url;
    }

    public List<String> getCant_send_post_fids() {
        return cant_send_post_fids;
    }

    public String getCommunity_rule_url() {
        return community_rule_url;
    }

    public String getDiscovery_thread_unread_count() {
        return discovery_thread_unread_count;
    }

    public ExtensionInfo getExt_info() {
        return ext_info;
    }

    public String getFeedback_url() {
        return feedback_url;
    }

    public String getFlutter_status() {
        return flutter_status;
    }

    public ImgExt getImg_ext() {
        return img_ext;
    }

    public List<String> getInput_notice_list() {
        return input_notice_list;
    }

    public InvitationBean getInvitation() {
        return invitation;
    }

    public String getMore_userInfo_manage_thread_url() {
        return more_userInfo_manage_thread_url;
    }

    public SignInfo getSign_info() {
        return sign_info;
    }

    public void setApi_status(String api_status) {
        this.api_status = api_status;
    }

    public void setApp_editor(AppEditor app_editor) {
        this.app_editor = app_editor;
    }

    public void setCancellation_account_url(String cancellation_account_url) {
        this.cancellation_account_url = cancellation_account_url;
    }

    public void setCant_send_post_fids(List<String> cant_send_post_fids) {
        this.cant_send_post_fids = cant_send_post_fids;
    }

    public void setCommunity_rule_url(String community_rule_url) {
        this.community_rule_url = community_rule_url;
    }

    public void setDiscovery_thread_unread_count(String discovery_thread_unread_count) {
        this.discovery_thread_unread_count = discovery_thread_unread_count;
    }

    public void setExt_info(ExtensionInfo ext_info) {
        this.ext_info = ext_info;
    }

    public void setFeedback_url(String feedback_url) {
        this.feedback_url = feedback_url;
    }

    public void setFlutter_status(String flutter_status) {
        this.flutter_status = flutter_status;
    }

    public void setImg_ext(ImgExt img_ext) {
        this.img_ext = img_ext;
    }

    public void setInput_notice_list(List<String> input_notice_list) {
        this.input_notice_list = input_notice_list;
    }

    public void setInvitation(InvitationBean invitation) {
        this.invitation = invitation;
    }

    public void setMore_userInfo_manage_thread_url(String more_userInfo_manage_thread_url) {
        this.more_userInfo_manage_thread_url = more_userInfo_manage_thread_url;
    }

    public void setSign_info(SignInfo sign_info) {
        this.sign_info = sign_info;
    }

    /**
     * Prints the fields named below in declaration order, with strings wrapped in single quotes,
     * so a null api_status appears as api_status='null'. Nested beans print through their own
     * toString. SignInfo and ExtensionInfo override it, while AppEditor falls back to Object's
     * class-name-and-hash form.
     */
    @Override
    public String toString() {
        return "AppExtendBean{" +
                "api_status='" + api_status + '\'' +
                ", ext_info=" + ext_info +
                ", sign_info=" + sign_info +
                ", invitation=" + invitation +
                ", feedback_url='" + feedback_url + '\'' +
                ", community_rule_url='" + community_rule_url + '\'' +
                ", cancellation_account_url='" + cancellation_account_url + '\'' +
                ", input_notice_list=" + input_notice_list +
                ", cant_send_post_fids=" + cant_send_post_fids +
                ", app_editor=" + app_editor +
                ", flutter_status='" + flutter_status + '\'' +
                '}';
    }

    /**
     * Three independent string keys, big, middle and small, each set and read on its own. The
     * holder does not check that any of them is present.
     */
    public static class ImgExt {
        private String big_key;
        private String middle_key;
        private String small_key;

        public String getBig_key() {
            return big_key;
        }

        public String getMiddle_key() {
            return middle_key;
        }

        public String getSmall_key() {
            return small_key;
        }

        public void setBig_key(String big_key) {
            this.big_key = big_key;
        }

        public void setMiddle_key(String middle_key) {
            this.middle_key = middle_key;
        }

        public void setSmall_key(String small_key) {
            this.small_key = small_key;
        }
    }

    /**
     * sign_url is public and also has accessors. A direct field write and setSign_url change the
     * same field, so a value set one way is seen the other way.
     */
    public static class SignInfo {
        public String sign_url;

        public String getSign_url() {
            return sign_url;
        }

        public void setSign_url(String sign_url) {
            this.sign_url = sign_url;
        }

        @Override
        public String toString() {
            return "SignInfo{" +
                    "sign_url='" + sign_url + '\'' +
                    '}';
        }
    }

    /**
     * Editor settings: three separate API URL strings, a tutorial link and a hyperlink list. The
     * list is stored by reference, like the outer bean's lists.
     */
    public static class AppEditor {
        private String bilibili_api_url;
        private String bilibili_av_api_url;
        private String bilibili_bv_api_url;
        private String use_tutorial_url; // 编辑器使用教程
        private List<String> hyperlink_list; // 编辑器超链接列表

        public String getBilibili_api_url() {
            return bilibili_api_url;
        }

        public String getBilibili_av_api_url() {
            return bilibili_av_api_url;
        }

        public String getBilibili_bv_api_url() {
            return bilibili_bv_api_url;
        }

        public List<String> getHyperlink_list() {
            return hyperlink_list;
        }

        public String getUse_tutorial_url() {
            return use_tutorial_url;
        }

        public void setBilibili_api_url(String bilibili_api_url) {
            this.bilibili_api_url = bilibili_api_url;
        }

        public void setBilibili_av_api_url(String bilibili_av_api_url) {
            this.bilibili_av_api_url = bilibili_av_api_url;
        }

        public void setBilibili_bv_api_url(String bilibili_bv_api_url) {
            this.bilibili_bv_api_url = bilibili_bv_api_url;
        }

        public void setHyperlink_list(List<String> hyperlink_list) {
            this.hyperlink_list = hyperlink_list;
        }

        public void setUse_tutorial_url(String use_tutorial_url) {
            this.use_tutorial_url = use_tutorial_url;
        }
    }
    /**
     * All four fields are public strings with accessors over them. position is text as well, so
     * any code that uses it for placement must parse it first.
     */
    public static class ExtensionInfo {
        public String thumb;
        public String subject;
        public String url;
        public String position;

        public String getPosition() {
            return position;
        }

        public String getSubject() {
            return subject;
        }

        public String getThumb() {
            return thumb;
        }

        public String getUrl() {
            return url;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * Each field is quoted, so a null thumb prints as thumb='null' inside ExtensionInfo{...}.
         */
        @Override
        public String toString() {
            return "ExtensionInfo{" +
                    "thumb='" + thumb + '\'' +
                    ", subject='" + subject + '\'' +
                    ", url='" + url + '\'' +
                    ", position='" + position + '\'' +
                    '}';
        }
    }
}
