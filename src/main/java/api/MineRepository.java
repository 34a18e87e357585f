/*
 * Account, profile, medal and list requests: each method fills a fresh form map with app_mod, act
 * and its own arguments, passes it to one method of the AppApiService created at construction,
 * composes the shared RxSchedulers transformer and subscribes a LiveDataResponseObserver bound to
 * the caller's MutableLiveData. No method returns a value or waits; results reach the caller only
 * through that LiveData. Integer paging arguments are turned into strings by concatenation before
 * they go into the map.
 */
package api;

import androidx.lifecycle.MutableLiveData;

import cn.dratero.base.entity.AppExtendBean;
import cn.dratero.base.entity.BaseList;
import cn.dratero.base.entity.MedalDetailsBean;
import cn.dratero.base.entity.UserBean;
import cn.dratero.base.http.BaseResponse;
import cn.dratero.mine.entity.AccuseReasonBean;
import cn.dratero.mine.entity.CheckCodeBean;
import cn.dratero.mine.entity.CollectionBean;
import cn.dratero.mine.entity.MedalBean;
import cn.dratero.mine.entity.MyPublishBean;
import cn.dratero.mine.entity.PersonBlockedBean;
import cn.dratero.mine.entity.ReplyBean;
import cn.dratero.mine.entity.ThumbsUpBean;
import cn.dratero.mine.entity.UserInfoBean;

import java.util.HashMap;
import java.util.Map;

import app.http.LiveDataResponseObserver;
import app.http.NetworkManager;
import app.http.RxSchedulers;

public class MineRepository {
    /**
     * Created per repository instance through NetworkManager; every method below posts through it,
     * and being public and non-final it can be replaced, for example by a test double.
     */
    public AppApiService userService = NetworkManager.createService(AppApiService.class);

    /**
     * Only the fixed app_mod, act and type qq fields are sent, so no argument names the user; the
     * reply lands in liveData as a UserBean response.
     */
    public void unbindQq(MutableLiveData<BaseResponse<UserBean>> liveData) {
        Map<String, String> params = new HashMap<>();
        params.put("app_mod", "ColgUser");
        params.put("act", "unbindAccount");
        params.put("type", "qq");

        userService.getUserProfile(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new LiveDataResponseObserver(liveData));
    }

    /**
     * Same map shape as unbindQq with type wx; the two differ in that field and in which service
     * method carries the call.
     */
    public void unbindWx(MutableLiveData<BaseResponse<UserBean>> liveData) {
        Map<String, String> params = new HashMap<>();
        params.put("app_mod", "ColgUser");
        params.put("act", "unbindAccount");
        params.put("type", "wx");

        userService.getUserSettings(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new LiveDataResponseObserver(liveData));
    }

    /**
     * id, uid and type go into the form unchecked, so a null argument becomes a null map value.
     */
    public void cancelCollect(String id, String uid, String type, MutableLiveData<BaseResponse<Object>> liveData) {
        Map<String, String> params = new HashMap<>();
        params.put("app_mod", "my_app");
        params.put("act", "cancelCollect");
        params.put("uid", uid);
        params.put("id", id);
        params.put("type", type);

        userService.submitFeedback(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new LiveDataResponseObserver(liveData));
    }

    /**
     * Unlike unbindQq and unbindWx, type comes from the caller and the request also carries mobile
     * and code.
     */
    public void unbindMobile(String type, String mobile, String code, MutableLiveData<BaseResponse<UserBean>> liveData) {
        Map<String, String> params = new HashMap<>();
        params.put("app_mod", "ColgUser");
        params.put("act", "unbindAccount");
        params.put("type", type);
        params.put("mobile", mobile);
        params.put("code", code);

        userService.getUserSummary(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new LiveDataResponseObserver(liveData));
    }

    /**
     * Sends the avatar under app_mod my_app, while updateUserInfo and updateUserSettings use
     * ColgUser with a type and data pair.
     */
    public void updateAvatar(String uid, String type, String avatar, MutableLiveData<BaseResponse<UserBean>> liveData) {
        Map<String, String> params = new HashMap<>();
        params.put("app_mod", "my_app");
        params.put("act", "updateUserInfo");
        params.put("uid", uid);
        params.put("type", type);
        params.put("avatar", avatar);
        userService.updateUserAvatar(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new LiveDataResponseObserver(liveData));
    }

    /**
     * type and data are passed through unchanged; updateUserSettings builds an identical map.
     */
    public void updateUserInfo(String type, String data, MutableLiveData<BaseResponse<Object>> liveData) {
        Map<String, String> params = new HashMap<>();
        params.put("app_mod", "ColgUser");
        params.put("act", "updateUserInfo");
        params.put("type", type);
        params.put("data", data);
        userService.followUser(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new LiveDataResponseObserver(liveData));
    }

    public void reportUser(String type, String user_id, String pid, String content, String fid, MutableLiveData<BaseResponse<Object>> liveData) {
        Map<String, String> params = new HashMap<>();
        params.put("app_mod", "my_app");
        params.put("act", "doReport");
        params.put("user_id", user_id);
        params.put("pid", pid);
        params.put("type", type);
        // The content argument is sent under the form key message; the other arguments keep their
        // own names as keys.
        params.put("message", content);
        params.put("fid", fid);
        userService.blockPerson(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new LiveDataResponseObserver(liveData));
    }

    public void addFriend(String username, String user_id, MutableLiveData<BaseResponse<Object>> liveData) {
        Map<String, String> params = new HashMap<>();
        params.put("app_mod", "my_app");
        params.put("act", "addFriend");
        params.put("user_id", username);
        userService.updateProfile(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new LiveDataResponseObserver(liveData));
    }

    /**
     * type and data pass through unchanged; bindWx builds the same map with type fixed to wx and
     * the auth code as data.
     */
    public void bindAccount(String type, String data, MutableLiveData<BaseResponse<Object>> liveData) {
        Map<String, String> params = new HashMap<>();
        params.put("app_mod", "ColgUser");
        params.put("act", "bindAccount");
        params.put("type", type);
        params.put("data", data);
        userService.unblockPerson(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new LiveDataResponseObserver(liveData));
    }

    /**
     * Uses app_mod app_mobile and the same stype key as getMobileCode; the reply is typed as a
     * UserBean response.
     */
    public void checkMobileCode(String mobile, String uid, String mcode, String stype, MutableLiveData<BaseResponse<UserBean>> liveData) {
        Map<String, String> params = new HashMap<>();
        params.put("app_mod", "app_mobile");
        params.put("act", "checkMobileCode");
        params.put("mobile", mobile);
        params.put("stype", stype);
        params.put("mcode", mcode);
        params.put("uid", uid);
        userService.getUserByCode(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new LiveDataResponseObserver(liveData));
    }

    /**
     * Same form as bindAccount with type wx, but the reply is typed as UserBean instead of Object.
     */
    public void bindWx(String authcode, MutableLiveData<BaseResponse<UserBean>> liveData) {
        Map<String, String> params = new HashMap<>();
        params.put("app_mod", "ColgUser");
        params.put("act", "bindAccount");
        params.put("type", "wx");
        params.put("data", authcode);
        userService.updateUserBadge(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new LiveDataResponseObserver(liveData));
    }

    /**
     * The reply is typed as CheckCodeBean; getAccountCode sends the same account and type keys
     * under ColgUser.
     */
    public void checkCode(String account, String code, String type, MutableLiveData<BaseResponse<CheckCodeBean>> liveData) {
        Map<String, String> params = new HashMap<>();
        params.put("app_mod", "ColgUser");
        params.put("act", "checkCode");
        params.put("account", account);
        params.put("code", code);
        params.put("type", type);
        userService.getCheckCode(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new LiveDataResponseObserver(liveData));
    }

    /**
     * Builds exactly the map of updateUserInfo; only the service method that carries it differs.
     */
    public void updateUserSettings(String type, String data, MutableLiveData<BaseResponse<Object>> liveData) {
        Map<String, String> params = new HashMap<>();
        params.put("app_mod", "ColgUser");
        params.put("act", "updateUserInfo");
        params.put("type", type);
        params.put("data", data);
        userService.removeCollection(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new LiveDataResponseObserver(liveData));
    }

    /**
     * buid is the only argument sent beyond app_mod ColgAppLikes and act delBlackList.
     */
    public void removeFromBlackList(String buid, MutableLiveData<BaseResponse<Object>> liveData) {
        Map<String, String> params = new HashMap<>();
        params.put("app_mod", "ColgAppLikes");
        params.put("act", "delBlackList");
        params.put("buid", buid);
        userService.clearNotifications(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new LiveDataResponseObserver(liveData));
    }

    /**
     * uid and type pass through unchanged; the reply is a BaseList of AccuseReasonBean.
     */
    public void getReportReasons(String uid, String type, MutableLiveData<BaseResponse<BaseList<AccuseReasonBean>>> liveData) {
        Map<String, String> params = new HashMap<>();
        params.put("app_mod", "my_app");
        params.put("act", "getReportInfo");
        params.put("uid", uid);
        params.put("type", type);
        userService.getAccuseReasons(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new LiveDataResponseObserver(liveData));
    }

    /**
     * Takes no arguments, so every call sends the same two-field form.
     */
    public void getExtendInfo(MutableLiveData<BaseResponse<AppExtendBean>> liveData) {
        Map<String, String> params = new HashMap<>();
        params.put("app_mod", "ColgAppExtend");
        params.put("act", "getExtendInfo");
        userService.getAppExtend(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new LiveDataResponseObserver(liveData));
    }

    /**
     * Uses app_mod app_mobile; mobile and stype go in unchanged, and checkMobileCode reuses the
     * stype key.
     */
    public void getMobileCode(String mobile, String stype, MutableLiveData<BaseResponse<Object>> liveData) {
        Map<String, String> params = new HashMap<>();
        params.put("app_mod", "app_mobile");
        params.put("act", "getMobileCode");
        params.put("mobile", mobile);
        params.put("stype", stype);
        userService.deleteDraft(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new LiveDataResponseObserver(liveData));
    }

    /**
     * Only account and type follow app_mod ColgUser and act getCode.
     */
    public void getAccountCode(String account, String type, MutableLiveData<BaseResponse<Object>> liveData) {
        Map<String, String> params = new HashMap<>();
        params.put("app_mod", "ColgUser");
        params.put("act", "getCode");
        params.put("account", account);
        params.put("type", type);
        userService.saveSettings(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new LiveDataResponseObserver(liveData));
    }

    public void getCollectList(String uid, String type, int page, int pageSize, MutableLiveData<BaseResponse<BaseList<CollectionBean>>> liveData) {
        Map<String, String> params = new HashMap<>();
        params.put("app_mod", "my_app");
        params.put("act", "collectList");
        params.put("uid", uid);
        params.put("type", type);
        // Concatenation turns the ints into text, for example page 2 and pageSize 20 are sent as
        // "2" and "20"; zero or negative values go out unchanged.
        params.put("page", "" + page);
        params.put("pageSize", "" + pageSize);
        userService.getCollectionList(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new LiveDataResponseObserver(liveData));
    }

    public void getFriendList(String buid, int page, int pageSize, MutableLiveData<BaseResponse<BaseList<UserBean>>> liveData) {
        Map<String, String> params = new HashMap<>();
        params.put("app_mod", "my_app");
        params.put("act", "friendList");
        // The buid argument is sent under the key uid.
        params.put("uid", buid);
        params.put("page", "" + page);
        params.put("pageSize", "" + pageSize);
        userService.getUserFollowers(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new LiveDataResponseObserver(liveData));
    }

    /**
     * medalid is the only caller value sent; getMyMedals sends none.
     */
    public void getMedalDetails(String medalid, MutableLiveData<BaseResponse<MedalDetailsBean>> liveData) {
        Map<String, String> params = new HashMap<>();
        params.put("app_mod", "ColgAppMy");
        params.put("act", "getMedalInfo");
        params.put("medalid", medalid);
        userService.getMedalDetails(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new LiveDataResponseObserver(liveData));
    }

    /**
     * Sends only app_mod ColgAppMy and act myMedals.
     */
    public void getMyMedals(MutableLiveData<BaseResponse<BaseList<MedalBean>>> liveData) {
        Map<String, String> params = new HashMap<>();
        params.put("app_mod", "ColgAppMy");
        params.put("act", "myMedals");
        userService.getMedalList(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new LiveDataResponseObserver(liveData));
    }

    /**
     * Shares getReplyList and the ReplyBean list type with getRepliesToMyPost; the two maps differ
     * only in act, myReplyList here against replyMyPost.
     */
    public void getMyReplies(String user_id, String type, int page, int pageSize, MutableLiveData<BaseResponse<BaseList<ReplyBean>>> liveData) {
        Map<String, String> params = new HashMap<>();
        params.put("app_mod", "my_app");
        params.put("act", "myReplyList");
        params.put("page", "" + page);
        params.put("pageSize", "" + pageSize);
        params.put("user_id", user_id);
        params.put("type", type);
        userService.getReplyList(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new LiveDataResponseObserver(liveData));
    }

    /**
     * A paged list with no user field; page values are converted as in getCollectList.
     */
    public void getBlackList(int page, int pageSize, MutableLiveData<BaseResponse<BaseList<PersonBlockedBean>>> liveData) {
        Map<String, String> params = new HashMap<>();
        params.put("app_mod", "ColgAppLikes");
        params.put("act", "getBlackList");
        params.put("page", "" + page);
        params.put("pageSize", "" + pageSize);
        userService.getBlockedPersons(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new LiveDataResponseObserver(liveData));
    }

    /**
     * Paged by page and pageSize and filtered by user_id, with no type field, unlike getMyReplies.
     */
    public void getMyThreads(String user_id, int page, int pageSize, MutableLiveData<BaseResponse<BaseList<MyPublishBean>>> liveData) {
        Map<String, String> params = new HashMap<>();
        params.put("app_mod", "my_app");
        params.put("act", "myThreadList");
        params.put("page", "" + page);
        params.put("pageSize", "" + pageSize);
        params.put("user_id", user_id);
        userService.getMyPublishes(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new LiveDataResponseObserver(liveData));
    }

    /**
     * Same keys as getMyReplies; only act replyMyPost differs.
     */
    public void getRepliesToMyPost(String user_id, String type, int page, int pageSize, MutableLiveData<BaseResponse<BaseList<ReplyBean>>> liveData) {
        Map<String, String> params = new HashMap<>();
        params.put("app_mod", "my_app");
        params.put("act", "replyMyPost");
        params.put("page", "" + page);
        params.put("pageSize", "" + pageSize);
        params.put("user_id", user_id);
        params.put("type", type);
        userService.getReplyList(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new LiveDataResponseObserver(liveData));
    }

    /**
     * A ColgAppLikes list with only the paging fields.
     */
    public void getMyLikes(int page, int pageSize, MutableLiveData<BaseResponse<BaseList<ThumbsUpBean>>> liveData) {
        Map<String, String> params = new HashMap<>();
        params.put("app_mod", "ColgAppLikes");
        params.put("act", "getMyLikesList");
        params.put("page", "" + page);
        params.put("pageSize", "" + pageSize);
        userService.getThumbsUpList(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new LiveDataResponseObserver(liveData));
    }

    public void getUserInfo(String user_id, String username, MutableLiveData<BaseResponse<UserBean>> liveData) {
        Map<String, String> params = new HashMap<>();
        params.put("app_mod", "my_app");
        params.put("act", "userInfo");
        // A null identifier is sent as an empty string, so user_id null with username "abc" sends
        // user_id "" and username "abc", and the map never holds null for these keys.
        params.put("user_id", user_id == null ? "" : user_id);
        params.put("username", username == null ? "" : username);
        userService.getUserByName(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new LiveDataResponseObserver(liveData));
    }

    /**
     * Takes no identifiers and types the reply as UserInfoBean, unlike getUserInfo's UserBean.
     */
    public void getCurrentUserInfo(MutableLiveData<BaseResponse<UserInfoBean>> liveData) {
        Map<String, String> params = new HashMap<>();
        params.put("app_mod", "ColgUser");
        params.put("act", "userInfo");
        userService.getUserInfo(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new LiveDataResponseObserver(liveData));
    }

    /**
     * The four login values go into the form under their own names with app_mod app_qq.
     */
    public void bindQqUser(String openid, String access_token, String unionid, String token, MutableLiveData<BaseResponse<UserBean>> liveData) {
        Map<String, String> params = new HashMap<>();
        params.put("app_mod", "app_qq");
        params.put("act", "bingQqUser");
        params.put("openid", openid);
        params.put("access_token", access_token);
        params.put("unionid", unionid);
        params.put("token", token);
        userService.getUserAvatar(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new LiveDataResponseObserver(liveData));
    }

    /**
     * Shares its service method with removeFromBlackList, whose form differs in app_mod, act and
     * the id key.
     */
    public void selectMedal(String medalid, MutableLiveData<BaseResponse<Object>> liveData) {
        Map<String, String> params = new HashMap<>();
        params.put("app_mod", "ColgAppMy");
        params.put("act", "selectMedal");
        params.put("medalid", medalid);
        userService.clearNotifications(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new LiveDataResponseObserver(liveData));
    }

    /**
     * pid and type pass through unchanged under app_mod ColgAppLikes.
     */
    public void setLikes(String pid, String type, MutableLiveData<BaseResponse<Object>> liveData) {
        Map<String, String> params = new HashMap<>();
        params.put("app_mod", "ColgAppLikes");
        params.put("act", "setLikes");
        params.put("pid", pid);
        params.put("type", type);
        userService.reportContent(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new LiveDataResponseObserver(liveData));
    }
}
