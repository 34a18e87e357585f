/*
 * Holds a user's profile, session and notification state as a Room entity that can also travel in
 * an Android Parcel, plus two nested helper types. Fields not marked @Ignore become database
 * columns, while the parcel constructor, readFromParcel and writeToParcel move a fixed set of
 * fields in one shared order, so all three must change together. The cookie map lives in the
 * transient cookies field and is stored as JSON text in cookiesJson: setUpCookieJson fills the
 * text before saving, setUpCookie rebuilds the object after loading or unparcelling, and
 * CookiesBean.setUpCookie then writes the entries into the WebView cookie store. updateInfo merges
 * a freshly fetched copy into this one and reports whether anything differed, and a few getters
 * normalise their field and write the result back.
 */
package cn.dratero.base.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import cn.dratero.base.bean.IChatFriendInfo;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebView;

import java.util.HashMap;
import java.util.List;

@Entity
public class UserBean implements Pager, IChatFriendInfo {
    /**
     * Rebuilds a UserBean through the Parcel constructor, so unparcelled objects get exactly the
     * fields writeToParcel wrote, in the same order.
     */
    public static final Parcelable.Creator<UserBean> CREATOR = new Parcelable.Creator<UserBean>() {
        @Override
        public UserBean createFromParcel(Parcel source) {
            return new UserBean(source);
        }

        @Override
        public UserBean[] newArray(int size) {
            return new UserBean[size];
        }
    };

    /**
     * autoGenerate is not set, so Room stores id exactly as given; every object left at the
     * default 0 maps to the same primary key value.
     */
    @PrimaryKey
    @NonNull
    private int id = 0;
    private String mobile;
    private String uid;
    private String avatar;
    private String username;
    private String sightml;
    private String user_token;
    private String qqbind;//QQ绑定
    private String wechatbind;//微信绑定
    /**
     * Not a column and never parcelled, so it is null after loading from the database or
     * unparcelling until setUpCookie rebuilds it from cookiesJson.
     */
    @Ignore
    private CookiesBean cookies;
    @Ignore
    private String email;//邮箱
    @Ignore
    private String is_friend;
    private String credits;//积分
    private String extcredits1;//能量
    private String extcredits2;//资源
    /**
     * Persisted and parcelled JSON form of cookies; it is the only copy of the cookie data that
     * survives storage or a Parcel.
     */
    private String cookiesJson;
    private String medal_selected;
    private String medalid;
    @Ignore
    private String mobile_status;
    @Ignore
    @Expose(deserialize = false, serialize = false)
    private String ip_region;
    private String medal_image;
    @Ignore
    private String group_title;
    @Ignore
    private String group_color;
    @Ignore
    private List<UserTagBean> user_tags;
    @Ignore
    private List<ReportForumListBean> report_forum_list;
    @Ignore
    private String dynamic_count = "";
    @Ignore
    private String follow_count = "";
    @Ignore
    private String fans_count = "";
    /**
     * Raw count as received; getNew_fans_count caps it at 99 on read.
     */
    @Ignore
    private long new_fans_count = 0;
    @Ignore
    private String follow_status = "";
    @Ignore
    private String black_status = "";
    /**
     * These three flags default to the string "0" and are database columns, so a freshly built or
     * partly filled object still stores "0" rather than null.
     */
    private String has_mobile_pop = "0";
    private String is_admin = "0";
    private String is_during_cancel = "0";

    /**
     * Page number behind the getPage/setPage overrides; parcelled but not stored by Room.
     */
    @Ignore
    private int pageIndex;

    @Ignore
    private String newpm;

    @Expose(deserialize = false, serialize = false)
    private String accountType;//账号状态

    /**
     * These counters and "is new" flags are neither stored by Room nor given any default, so they
     * stay null until set or unparcelled.
     */
    @Ignore
    @Expose(deserialize = false, serialize = false)
    private String thread_count;

    @Ignore
    @Expose(deserialize = false, serialize = false)
    private String post_count;
    @Ignore
    @Expose(deserialize = false, serialize = false)
    private String likes_count;//赞我的数量
    @Ignore
    @Expose(deserialize = false, serialize = false)
    private String post_is_new;
    @Ignore
    @Expose(deserialize = false, serialize = false)
    private String likes_is_new;//赞我的是否有新
    @Ignore
    @Expose(deserialize = false, serialize = false)
    private String at_is_new;//@我是否有新的通知
    @Ignore
    @Expose(deserialize = false, serialize = false)
    private String chat_is_new;//私信是否有新的
    @Ignore
    private String avatar_status;
    @Ignore
    private String avatar_new;

    @Ignore
    private UserPrivacySettingBean user_privacy_setting;

    @Ignore
    private ColgTricksGuidanceUrl colg_tricks_guidance_url;


    /**
     * No-argument constructor used when Room or a JSON library builds the object; field defaults
     * above apply.
     */
    public UserBean() {
    }

    /**
     * Maps the two raw statuses to one display state, with the block flag taking priority:
     * black_status "1" gives "black_list" whatever follow_status holds. Otherwise follow_status
     * "1" or "2" is returned as is, and any other value, including null or "", gives "0". Example:
     * black_status "0" and follow_status "3" returns "0".
     */
    public String getFollow_status() {
        if ("1".equals(black_status)) {//已经拉黑
            return "black_list";
        } else {
            if ("1".equals(follow_status)) {//已经关注
                return "1";
            } else if ("2".equals(follow_status)) {//互相关注
                return "2";
            } else {//未关注
                return "0";
            }
        }

    }

    public String getMedal_image() {
        if (medal_image == null) {
            medal_image = "";
        }

        if (!medal_image.startsWith("http")) {
            medal_image = "https:" + medal_image;
        }
        return medal_image;
    }

    /**
     * Caps the count for display and writes the cap back, so 150 becomes 99 and the original
     * number is lost; values from 0 to 99 pass through unchanged.
     */
    public long getNew_fans_count() {
        if (new_fans_count > 99) {
            new_fans_count = 99;
        }
        return new_fans_count;
    }


    /**
     * Reads fields in the exact order writeToParcel writes them; adding, removing or reordering a
     * field here without the same change in writeToParcel and readFromParcel shifts every later
     * read. cookies, email, mobile_status and ip_region are not in the stream and stay at their
     * defaults.
     */
    public UserBean(Parcel in) {
        id = in.readInt();
        mobile = in.readString();
        uid = in.readString();
        avatar = in.readString();
        username = in.readString();
        sightml = in.readString();
        user_token = in.readString();
        qqbind = in.readString();
        wechatbind = in.readString();
        is_friend = in.readString();
        credits = in.readString();
        extcredits1 = in.readString();
        extcredits2 = in.readString();
        cookiesJson = in.readString();
        medal_selected = in.readString();
        medalid = in.readString();
        medal_image = in.readString();
        group_title = in.readString();
        group_color = in.readString();
        // createTypedArrayList needs the element CREATOR and returns null when a null list was
        // written, so user_tags may be null after unparcelling.
        user_tags = in.createTypedArrayList(UserTagBean.CREATOR);
        report_forum_list = in.createTypedArrayList(ReportForumListBean.CREATOR);

        dynamic_count = in.readString();
        follow_count = in.readString();
        fans_count = in.readString();
        // Read as a long to match writeLong; reading it as an int would misalign the rest of the
        // stream.
        new_fans_count = in.readLong();
        follow_status = in.readString();
        black_status = in.readString();
        has_mobile_pop = in.readString();
        is_admin = in.readString();
        is_during_cancel = in.readString();
        pageIndex = in.readInt();

        newpm = in.readString();
        accountType = in.readString();
        thread_count = in.readString();
        post_count = in.readString();
        likes_count = in.readString();
        post_is_new = in.readString();
        likes_is_new = in.readString();
        at_is_new = in.readString();
        chat_is_new = in.readString();
        avatar_status = in.readString();
        avatar_new = in.readString();
        // Each nested Parcelable is read with its own class's loader so the Parcel can resolve the
        // concrete type named in the stream.
        user_privacy_setting = in.readParcelable(UserPrivacySettingBean.class.getClassLoader());
        colg_tricks_guidance_url = in.readParcelable(ColgTricksGuidanceUrl.class.getClassLoader());
    }

    // 将cookiesJson还原为cookies
    public void setUpCookie() {
        // Rebuilds the transient cookies object from cookiesJson; with no JSON the existing
        // cookies value is left untouched rather than cleared. Gson errors on malformed JSON are
        // not caught here.
        if (cookiesJson == null) {
            return;
        }
        cookies = new Gson().fromJson(cookiesJson, CookiesBean.class);
    }

    // 将cookies序列化为cookiesJson，以便存入数据库
    public void setUpCookieJson() {
        // Serialises cookies into cookiesJson so the data reaches the database column; call it
        // before saving, otherwise a stale or null cookiesJson is what gets stored. A null cookies
        // leaves the old JSON in place.
        if (cookies == null) {
            return;
        }
        cookiesJson = new Gson().toJson(cookies, CookiesBean.class);
    }

    /**
     * Refills this existing object from a Parcel in the same field order as the Parcel constructor
     * and writeToParcel; it must be kept in step with both.
     */
    public void readFromParcel(Parcel in) {
        id = in.readInt();
        mobile = in.readString();
        uid = in.readString();
        avatar = in.readString();
        username = in.readString();
        sightml = in.readString();
        user_token = in.readString();
        qqbind = in.readString();
        wechatbind = in.readString();
        is_friend = in.readString();
        credits = in.readString();
        extcredits1 = in.readString();
        extcredits2 = in.readString();
        cookiesJson = in.readString();
        medal_selected = in.readString();
        medalid = in.readString();
        medal_image = in.readString();
        group_title = in.readString();
        group_color = in.readString();

        user_tags = in.createTypedArrayList(UserTagBean.CREATOR);
        report_forum_list = in.createTypedArrayList(ReportForumListBean.CREATOR);
        dynamic_count = in.readString();
        follow_count = in.readString();
        fans_count = in.readString();
        new_fans_count = in.readLong();
        follow_status = in.readString();
        black_status = in.readString();
        has_mobile_pop = in.readString();
        is_admin = in.readString();
        is_during_cancel = in.readString();
        pageIndex = in.readInt();

        newpm = in.readString();
        accountType = in.readString();
        thread_count = in.readString();
        post_count = in.readString();
        likes_count = in.readString();
        post_is_new = in.readString();
        likes_is_new = in.readString();
        at_is_new = in.readString();
        chat_is_new = in.readString();
        avatar_status = in.readString();
        avatar_new = in.readString();

        user_privacy_setting = in.readParcelable(UserPrivacySettingBean.class.getClassLoader());
        colg_tricks_guidance_url = in.readParcelable(ColgTricksGuidanceUrl.class.getClassLoader());
    }

    /**
     * Write order defines the parcel format read back by the constructor and readFromParcel.
     * Fields left out here (cookies, email, mobile_status, ip_region) do not survive a Parcel
     * round trip; cookies can be restored from cookiesJson.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(mobile);
        dest.writeString(uid);
        dest.writeString(avatar);
        dest.writeString(username);
        dest.writeString(sightml);
        dest.writeString(user_token);
        dest.writeString(qqbind);
        dest.writeString(wechatbind);
        dest.writeString(is_friend);
        dest.writeString(credits);
        dest.writeString(extcredits1);
        dest.writeString(extcredits2);
        dest.writeString(cookiesJson);
        dest.writeString(medal_selected);
        dest.writeString(medalid);
        dest.writeString(medal_image);
        dest.writeString(group_title);
        dest.writeString(group_color);
        // writeTypedList handles a null list by writing a marker that createTypedArrayList turns
        // back into null.
        dest.writeTypedList(user_tags);
        dest.writeTypedList(report_forum_list);

        dest.writeString(dynamic_count);
        dest.writeString(follow_count);
        dest.writeString(fans_count);
        dest.writeLong(new_fans_count);
        dest.writeString(follow_status);
        dest.writeString(black_status);
        dest.writeString(has_mobile_pop);
        dest.writeString(is_admin);
        dest.writeString(is_during_cancel);
        dest.writeInt(pageIndex);

        dest.writeString(newpm);
        dest.writeString(accountType);
        dest.writeString(thread_count);
        dest.writeString(post_count);
        dest.writeString(likes_count);
        dest.writeString(post_is_new);
        dest.writeString(likes_is_new);
        dest.writeString(at_is_new);
        dest.writeString(chat_is_new);
        dest.writeString(avatar_status);
        dest.writeString(avatar_new);
        // Nested objects are written with the same flags; a null value is written as null and read
        // back as null.
        dest.writeParcelable(user_privacy_setting, flags);
        dest.writeParcelable(colg_tricks_guidance_url, flags);
    }

    // 更新值
    public boolean updateInfo(UserBean user) {
        // Returns false without touching anything when there is nothing to merge from.
        if (user == null) {
            return false;
        }
        // Each field below follows the same rule: a value from user is copied only when it is
        // non-empty and differs from the local one, so a null or "" in the incoming copy never
        // clears local data. Fields not listed, such as uid, id, user_token, cookies and the
        // counters, are never merged here. Example: local credits "10", incoming "12" copies "12"
        // and sets isChanged; incoming "" keeps "10".
        boolean isChanged = false;
        if (!TextUtils.isEmpty(user.getAvatar()) && !user.getAvatar().equals(getAvatar())) {
            this.avatar = user.getAvatar();
            isChanged = true;
        }
        if (!TextUtils.isEmpty(user.getMobile()) && !user.getMobile().equals(getMobile())) {
            this.mobile = user.getMobile();
            isChanged = true;
        }
        if (!TextUtils.isEmpty(user.getSightml()) && !user.getSightml().equals(getSightml())) {
            this.sightml = user.getSightml();
            isChanged = true;
        }
        if (!TextUtils.isEmpty(user.getCredits()) && !user.getCredits().equals(getCredits())) {
            this.credits = user.getCredits();
            isChanged = true;
        }
        if (!TextUtils.isEmpty(user.getExtcredits1()) && !user.getExtcredits1().equals(getExtcredits1())) {
            this.extcredits1 = user.getExtcredits1();
            isChanged = true;
        }
        if (!TextUtils.isEmpty(user.getExtcredits2()) && !user.getExtcredits2().equals(getExtcredits2())) {
            this.extcredits2 = user.getExtcredits2();
            isChanged = true;
        }
        if (!TextUtils.isEmpty(user.getUsername()) && !user.getUsername().equals(getUsername())) {
            this.username = user.getUsername();
            isChanged = true;
        }
        if (!TextUtils.isEmpty(user.getQqbind()) && !user.getQqbind().equals(getQqbind())) {
            this.qqbind = user.getQqbind();
            isChanged = true;
        }
        if (!TextUtils.isEmpty(user.getWechatbind()) && !user.getWechatbind().equals(getWechatbind())) {
            this.wechatbind = user.getWechatbind();
            isChanged = true;
        }
        //勋章：状态 ，图片,图片id
        if (!TextUtils.isEmpty(user.getMedalid()) && !user.getMedalid().equals(getMedalid())) {
            this.medalid = user.getMedalid();
            isChanged = true;
        }
        if (!TextUtils.isEmpty(user.getMedal_selected()) && !user.getMedal_selected().equals(getMedal_selected())) {
            this.medal_selected = user.getMedal_selected();
            isChanged = true;
        }
        // Both sides are read through getMedal_image, so the comparison is between normalised URLs
        // and the call also rewrites the medal_image field of both objects.
        if (!TextUtils.isEmpty(user.getMedal_image()) && !user.getMedal_image().equals(getMedal_image())) {
            this.medal_image = user.getMedal_image();
            isChanged = true;
        }
        // 账号状态不同只报告变化，不覆盖本地值
        if (!TextUtils.isEmpty(user.getAccountType()) && !user.getAccountType().equals(getAccountType())) {
            isChanged = true;
        }

        return isChanged;
    }

    /**
     * These three methods satisfy the chat contact interface by returning uid, username and avatar
     * directly, without the getters' normalisation.
     */
    @Ignore
    @Override
    public String userId() {
        return uid;
    }

    @Ignore
    @Override
    public String userName() {
        return username;
    }

    @Ignore
    @Override
    public String avatar() {
        return avatar;
    }


    /**
     * No file descriptors are written into the Parcel, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getAt_is_new() {
        return at_is_new;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getAvatar_new() {
        return avatar_new;
    }

    public String getAvatar_status() {
        return avatar_status;
    }

    public String getBlack_status() {
        return black_status;
    }

    public String getChat_is_new() {
        return chat_is_new;
    }

    public ColgTricksGuidanceUrl getColg_tricks_guidance_url() {
        return colg_tricks_guidance_url;
    }

    public CookiesBean getCookies() {
        return cookies;
    }

    public String getCookiesJson() {
        return cookiesJson;
    }

    public String getCredits() {
        return credits;
    }

    public String getDynamic_count() {
        return dynamic_count;
    }

    public String getEmail() {
        return email;
    }

    public String getExtcredits1() {
        return extcredits1;
    }

    public String getExtcredits2() {
        return extcredits2;
    }

    public String getFans_count() {
        return fans_count;
    }

    public String getFollow_count() {
        return follow_count;
    }

    public String getGroup_color() {
        return group_color;
    }

    public String getGroup_title() {
        return group_title;
    }

    public String getHas_mobile_pop() {
        return has_mobile_pop;
    }

    public int getId() {
        return id;
    }

    public String getIp_region() {
        return ip_region;
    }

    public String getIs_admin() {
        return is_admin;
    }

    public String getIs_during_cancel() {
        return is_during_cancel;
    }

    public String getIs_friend() {
        return is_friend;
    }

    public String getLikes_count() {
        return likes_count;
    }

    public String getLikes_is_new() {
        return likes_is_new;
    }

    public String getMedal_selected() {
        return medal_selected;
    }

    public String getMedalid() {
        return medalid;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMobile_status() {
        return mobile_status;
    }

    public String getNewpm() {
        return newpm;
    }

    @Override
    public int getPage() {
        return pageIndex;
    }

    public String getPost_count() {
        return post_count;
    }

    public String getPost_is_new() {
        return post_is_new;
    }

    public String getQqbind() {
        return qqbind;
    }

    public List<ReportForumListBean> getReport_forum_list() {
        return report_forum_list;
    }

    public String getSightml() {
        return sightml;
    }

    public String getThread_count() {
        return thread_count;
    }

    public String getUid() {
        return uid;
    }

    public UserPrivacySettingBean getUser_privacy_setting() {
        return user_privacy_setting;
    }

    public List<UserTagBean> getUser_tags() {
        return user_tags;
    }

    public String getUser_token() {
        return user_token;
    }

    public String getUsername() {
        return username;
    }

    public String getWechatbind() {
        return wechatbind;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setAt_is_new(String at_is_new) {
        this.at_is_new = at_is_new;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setAvatar_new(String avatar_new) {
        this.avatar_new = avatar_new;
    }

    public void setAvatar_status(String avatar_status) {
        this.avatar_status = avatar_status;
    }

    public void setBlack_status(String black_status) {
        this.black_status = black_status;
    }

    public void setChat_is_new(String chat_is_new) {
        this.chat_is_new = chat_is_new;
    }

    public void setColg_tricks_guidance_url(ColgTricksGuidanceUrl colg_tricks_guidance_url) {
        this.colg_tricks_guidance_url = colg_tricks_guidance_url;
    }

    public void setCookies(CookiesBean cookies) {
        this.cookies = cookies;
    }

    public void setCookiesJson(String cookiesJson) {
        this.cookiesJson = cookiesJson;
    }

    public void setCredits(String credits) {
        this.credits = credits;
    }

    public void setDynamic_count(String dynamic_count) {
        this.dynamic_count = dynamic_count;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setExtcredits1(String extcredits1) {
        this.extcredits1 = extcredits1;
    }

    public void setExtcredits2(String extcredits2) {
        this.extcredits2 = extcredits2;
    }

    public void setFans_count(String fans_count) {
        this.fans_count = fans_count;
    }

    public void setFollow_count(String follow_count) {
        this.follow_count = follow_count;
    }

    public void setFollow_status(String follow_status) {
        this.follow_status = follow_status;
    }

    public void setGroup_color(String group_color) {
        this.group_color = group_color;
    }

    public void setGroup_title(String group_title) {
        this.group_title = group_title;
    }

    public void setHas_mobile_pop(String has_mobile_pop) {
        this.has_mobile_pop = has_mobile_pop;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIp_region(String ip_region) {
        this.ip_region = ip_region;
    }

    public void setIs_admin(String is_admin) {
        this.is_admin = is_admin;
    }

    public void setIs_during_cancel(String is_during_cancel) {
        this.is_during_cancel = is_during_cancel;
    }

    public void setIs_friend(String is_friend) {
        this.is_friend = is_friend;
    }

    public void setLikes_count(String likes_count) {
        this.likes_count = likes_count;
    }

    public void setLikes_is_new(String likes_is_new) {
        this.likes_is_new = likes_is_new;
    }

    public void setMedal_image(String medal_image) {
        this.medal_image = medal_image;
    }

    public void setMedal_selected(String medal_selected) {
        this.medal_selected = medal_selected;
    }

    public void setMedalid(String medalid) {
        this.medalid = medalid;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMobile_status(String mobile_status) {
        this.mobile_status = mobile_status;
    }

    public void setNew_fans_count(long new_fans_count) {
        this.new_fans_count = new_fans_count;
    }

    public void setNewpm(String newpm) {
        this.newpm = newpm;
    }

    @Override
    public void setPage(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPost_count(String post_count) {
        this.post_count = post_count;
    }

    public void setPost_is_new(String post_is_new) {
        this.post_is_new = post_is_new;
    }

    public void setQqbind(String qqbind) {
        this.qqbind = qqbind;
    }

    public void setReport_forum_list(List<ReportForumListBean> report_forum_list) {
        this.report_forum_list = report_forum_list;
    }

    public void setSightml(String sightml) {
        this.sightml = sightml;
    }

    public void setThread_count(String thread_count) {
        this.thread_count = thread_count;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUser_privacy_setting(UserPrivacySettingBean user_privacy_setting) {
        this.user_privacy_setting = user_privacy_setting;
    }

    public void setUser_tags(List<UserTagBean> user_tags) {
        this.user_tags = user_tags;
    }

    public void setUser_token(String user_token) {
        this.user_token = user_token;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setWechatbind(String wechatbind) {
        this.wechatbind = wechatbind;
    }

    @Override
    public String toString() {
        // The text includes uid, mobile, user_token and the cookie map as stored. is_admin,
        // is_during_cancel, email, mobile_status, ip_region and user_privacy_setting are not
        // printed, and colg_tricks_guidance_url appears under the label reg_target_urlv.
        return "UserBean{" +
                "id=" + id +
                ", mobile='" + mobile + '\'' +
                ", uid='" + uid + '\'' +
                ", avatar='" + avatar + '\'' +
                ", username='" + username + '\'' +
                ", sightml='" + sightml + '\'' +
                ", user_token='" + user_token + '\'' +
                ", qqbind='" + qqbind + '\'' +
                ", wechatbind='" + wechatbind + '\'' +
                ", cookies=" + cookies +
                ", is_friend='" + is_friend + '\'' +
                ", credits='" + credits + '\'' +
                ", extcredits1='" + extcredits1 + '\'' +
                ", extcredits2='" + extcredits2 + '\'' +
                ", cookiesJson='" + cookiesJson + '\'' +
                ", medal_selected='" + medal_selected + '\'' +
                ", medalid='" + medalid + '\'' +
                ", medal_image='" + medal_image + '\'' +
                ", group_title='" + group_title + '\'' +
                ", group_color='" + group_color + '\'' +
                ", user_tags=" + user_tags +
                ", report_forum_list=" + report_forum_list +
                ", dynamic_count='" + dynamic_count + '\'' +
                ", follow_count='" + follow_count + '\'' +
                ", fans_count='" + fans_count + '\'' +
                ", new_fans_count=" + new_fans_count +
                ", follow_status='" + follow_status + '\'' +
                ", black_status='" + black_status + '\'' +
                ", has_mobile_pop='" + has_mobile_pop + '\'' +
                ", pageIndex=" + pageIndex +
                ", newpm='" + newpm + '\'' +
                ", accountType='" + accountType + '\'' +
                ", thread_count='" + thread_count + '\'' +
                ", post_count='" + post_count + '\'' +
                ", likes_count='" + likes_count + '\'' +
                ", post_is_new='" + post_is_new + '\'' +
                ", likes_is_new='" + likes_is_new + '\'' +
                ", at_is_new='" + at_is_new + '\'' +
                ", chat_is_new='" + chat_is_new + '\'' +
                ", avatar_status='" + avatar_status + '\'' +
                ", avatar_new='" + avatar_new + '\'' +
                ", reg_target_urlv='" + colg_tricks_guidance_url + '\'' +
                '}';
    }

    /**
     * Cookie domain plus name-to-value map, filled by Gson from cookiesJson; it is not Parcelable,
     * which is why UserBean carries it only through the JSON string.
     */
    public static class CookiesBean {

        private String cookiedomain;
        private HashMap<String, String> list;

        /**
         * Does nothing unless a domain is set and the map has at least one entry, so an empty or
         * missing map leaves the WebView cookie store untouched.
         */
        public void setUpCookie(WebView webView) {
            if (TextUtils.isEmpty(this.getCookiedomain())) {
                return;
            }
            HashMap<String, String> map = getList();
            if (map == null || map.size() <= 0) {
                return;
            }
            // Third-party cookies are enabled for the given WebView before any cookie is written,
            // so pages it loads from other origins can still send these cookies.
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptThirdPartyCookies(webView, true);
            // 逐个写入cookie，写入失败时加上secure属性重试
            for (String key : map.keySet()) {
                String value = map.get(key);
                // Builds one Set-Cookie style string per entry scoped to the whole domain.
                // Example: key "a", value "1", domain D gives "a=1; domain=D; path=/". A null map
                // value is concatenated as the text "null".
                String cookieString = key + "=" + value + "; domain=" + this.getCookiedomain
                        () + "; path=/";
                // The callback receives whether the store accepted the cookie; on false the same
                // string is written once more with "; secure" appended and no callback, so a
                // second failure goes unreported.
                cookieManager.setCookie(this.getCookiedomain(), cookieString, value1 -> {
                    if (!value1) {
                        cookieManager.setCookie(CookiesBean.this.getCookiedomain(), cookieString + "; secure");
                    }
                });
                // Sync runs after every entry rather than once after the loop; the callback retry
                // may finish after this sync, since its timing depends on when the store calls
                // back.
                CookieSyncManager.createInstance(Utils.getApp()).sync();
            }
            // Logged once after the loop, whether or not each individual write succeeded.
            LogUtils.dTag("cookie", "cookies set for " + this.getCookiedomain());
        }

        public String getCookiedomain() {
            return cookiedomain;
        }

        public HashMap<String, String> getList() {
            return list;
        }

        public void setCookiedomain(String cookiedomain) {
            this.cookiedomain = cookiedomain;
        }

        public void setList(HashMap<String, String> list) {
            this.list = list;
        }

        @Override
        public String toString() {
            return "CookiesBean{" +
                    "cookiedomain='" + cookiedomain + '\'' +
                    ", list=" + list +
                    '}';
        }
    }


    /**
     * Two-string Parcelable nested in UserBean's parcel stream; dnf is always written and read
     * before mdnf.
     */
    public static class ColgTricksGuidanceUrl implements Parcelable {

        private String dnf;
        private String mdnf;

        public ColgTricksGuidanceUrl() {
        }

        /**
         * Refills an existing object in the same order as the Parcel constructor and
         * writeToParcel, dnf then mdnf.
         */
        public void readFromParcel(Parcel in) {
            dnf = in.readString();
            mdnf = in.readString();
        }

        public ColgTricksGuidanceUrl(Parcel in) {
            dnf = in.readString();
            mdnf = in.readString();
        }

        /**
         * Write order dnf then mdnf is the whole format of this type; both readers depend on it.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(dnf);
            dest.writeString(mdnf);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Used by UserBean's readParcelable call through this class's loader to rebuild the nested
         * object.
         */
        public static final Creator<ColgTricksGuidanceUrl> CREATOR = new Creator<ColgTricksGuidanceUrl>() {
            @Override
            public ColgTricksGuidanceUrl createFromParcel(Parcel source) {
                return new ColgTricksGuidanceUrl(source);

            }

            @Override
            public ColgTricksGuidanceUrl[] newArray(int size) {
                return new ColgTricksGuidanceUrl[size];
            }
        };

        public String getDnf() {
            return dnf;
        }

        public String getMdnf() {
            return mdnf;
        }

        public void setDnf(String dnf) {
            this.dnf = dnf;
        }

        public void setMdnf(String mdnf) {
            this.mdnf = mdnf;
        }
    }
}
