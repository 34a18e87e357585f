/*
 * Turns forum actions into form parameter maps and sends them through a ForumApi proxy created
 * with each repository instance. Every method puts an app_mod and act pair first, then its own
 * fields, and composes RxSchedulers.applySchedulers onto the call. Most methods subscribe at once
 * with a LiveDataResponseObserver wrapped around the caller's MutableLiveData, so results arrive
 * through that LiveData. follow and setLikes instead return the composed Observable and send
 * nothing until subscribed. Retrofit's FieldMap does not accept null values, so several methods
 * substitute empty strings for null arguments.
 */
package app.forum.net;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import cn.dratero.base.entity.AppExtendBean;
import cn.dratero.base.entity.BaseList;
import cn.dratero.base.entity.ForumBean;
import cn.dratero.base.entity.ForumListBean;
import cn.dratero.base.entity.MedalDetailsBean;
import cn.dratero.base.entity.MobileGameInvitationStatusBean;
import cn.dratero.base.http.BaseResponse;
import cn.dratero.basekt.data.entity.ForumTypeBean;
import cn.dratero.basekt.data.entity.ReplyInfo;
import cn.dratero.basekt.data.entity.ThreadEditorBean;
import cn.dratero.community.entity.EditResultBean;
import cn.dratero.community.entity.FollowBean;
import cn.dratero.community.entity.ForumPostList;
import cn.dratero.community.entity.KeywordThreadBean;
import cn.dratero.community.entity.NextThreadBean;
import cn.dratero.community.entity.PostResultBean;
import cn.dratero.community.entity.PostTypeBean;
import cn.dratero.community.entity.SectionList;
import cn.dratero.community.entity.ThreadBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import app.http.LiveDataResponseObserver;
import app.http.NetworkManager;
import app.http.RxSchedulers;

public class ForumRepository {

    /**
     * Public proxy, so callers may also invoke ForumApi directly with their own maps.
     */
    public ForumApi api = NetworkManager.createService(ForumApi.class);

    /**
     * Sends the same app_mod and act as ActiveSignRepository.getExtendInfo; the two differ only in
     * which API interface carries the call.
     */
    public void getExtendInfo(MutableLiveData<BaseResponse<AppExtendBean>> data) {
        Map<String, String> params = new HashMap<>();
        params.put("app_mod", "ColgAppExtend");
        params.put("act", "getExtendInfo");

        api.getExtendInfo(params).compose(RxSchedulers.applySchedulers())
                .subscribe(new LiveDataResponseObserver<>(data));
    }

    /**
     * Callers must pass non-null strings for all four fields, because no empty-string fallback is
     * applied here and Retrofit's FieldMap does not accept null values.
     */
    public void report(String type, String userId, String pid, String fid,
                       MutableLiveData<BaseResponse<Object>> liveData) {
        Map<String, String> params = new HashMap<>();
        params.put("app_mod", "my_app");
        params.put("act", "doReport");
        params.put("user_id", userId);
        params.put("pid", pid);
        params.put("type", type);
        params.put("fid", fid);
        api.doReport(params).compose(RxSchedulers.applySchedulers())
                .subscribe(new LiveDataResponseObserver<>(liveData));
    }

    /**
     * buid carries the user id; addThreadToBlackList sends the same app_mod with act
     * addThreadBlackList and a tid instead.
     */
    public void addUserToBlackList(String uid, MutableLiveData<BaseResponse<Object>> liveData) {
        Map<String, String> params = new HashMap<>();
        params.put("app_mod", "ColgAppLikes");
        params.put("act", "addBlackList");
        params.put("buid", uid);

        api.updateBlackList(params).compose(RxSchedulers.applySchedulers())
                .subscribe(new LiveDataResponseObserver<>(liveData));
    }

    public void addThreadToBlackList(String tid, MutableLiveData<BaseResponse<Object>> liveData) {
        Map<String, String> params = new HashMap<>();
        params.put("app_mod", "ColgAppLikes");
        params.put("act", "addThreadBlackList");
        params.put("tid", tid);

        api.updateBlackList(params).compose(RxSchedulers.applySchedulers())
                .subscribe(new LiveDataResponseObserver<>(liveData));
    }

    /**
     * Shares the collect endpoint with cancelCollect; both fill uid, id and type the same way and
     * differ only in act.
     */
    public void addCollect(String uid, String fid, String id, MutableLiveData<BaseResponse<Object>> liveData) {
        Map<String, String> params = new HashMap<>();
        params.put("app_mod", "my_app");
        params.put("act", "addCollect");
        params.put("uid", fid);
        params.put("id", uid);
        params.put("type", id);

        api.collect(params).compose(RxSchedulers.applySchedulers())
                .subscribe(new LiveDataResponseObserver<>(liveData));
    }

    /**
     * message falls back to an empty string so the field is always sent, while pid, subject and
     * typeid must already be non-null.
     */
    public void editThread(String pid, String subject, String message, String typeid, String pollData, MutableLiveData<BaseResponse<EditResultBean>> liveData) {
        Map<String, String> params = new HashMap<>();
        params.put("app_mod", "ColgAppThread");
        params.put("act", "editThread");
        params.put("pid", pid);
        params.put("subject", subject);
        params.put("message", message == null ? "" : message);
        params.put("typeid", typeid);
        // poll_data is left out entirely when pollData is null or empty, since TextUtils.isEmpty
        // covers both cases; a plain edit then sends no poll field.
        if (!TextUtils.isEmpty(pollData)) {
            params.put("poll_data", pollData);
        }

        api.editThread(params).compose(RxSchedulers.applySchedulers())
                .subscribe(new LiveDataResponseObserver<>(liveData));
    }

    public void submitFeedback(String postId, String action, String message,
                               String imageUrl, MutableLiveData<BaseResponse<Object>> liveData) {
        Map<String, String> params = new HashMap<>();
        params.put("app_mod", "ColgAppMy");
        params.put("act", "userFeedback");
        params.put("pid", postId);
        params.put("type", action);
        // desc and image_url default to empty strings, so feedback without text or an image still
        // sends both fields; pid and type are passed through unchecked.
        params.put("desc", message == null ? "" : message);
        params.put("image_url", imageUrl == null ? "" : imageUrl);

        api.userFeedback(params).compose(RxSchedulers.applySchedulers())
                .subscribe(new LiveDataResponseObserver<>(liveData));
    }

    /**
     * Returns the composed Observable instead of subscribing, so the caller decides when the
     * request is sent and handles the FollowBean result itself.
     */
    public Observable<BaseResponse<FollowBean>> follow(String type, String uid) {
        Map<String, String> params = new HashMap<>();
        params.put("app_mod", "ColgAppFollow");
        params.put("act", "follow");
        params.put("uid", uid);
        params.put("type", type);

        return api.follow(params).compose(RxSchedulers.applySchedulers());
    }

    /**
     * getForumTypes and getForumTypeList use different acts, getForumType and getForumTypeNew, and
     * decode into different bean types.
     */
    public void getForumTypes(MutableLiveData<BaseResponse<BaseList<ForumTypeBean>>> liveData) {
        Map<String, String> params = new HashMap<>();
        params.put("app_mod", "app_forum");
        params.put("act", "getForumType");

        api.getForumType(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new LiveDataResponseObserver<>(liveData));
    }

    public void getForumTypeList(MutableLiveData<BaseResponse<BaseList<ForumListBean>>> liveData) {
        Map<String, String> params = new HashMap<>();
        params.put("app_mod", "app_forum");
        params.put("act", "getForumTypeNew");

        api.getForumTypeNew(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new LiveDataResponseObserver<>(liveData));
    }

    /**
     * medalId goes out unchecked as medalid, so a null value makes Retrofit fail the request
     * instead of sending it.
     */
    public void getMedalDetails(String medalId, MutableLiveData<BaseResponse<MedalDetailsBean>> liveData) {
        Map<String, String> params = new HashMap<>();
        params.put("app_mod", "ColgAppMy");
        params.put("act", "getMedalInfo");
        params.put("medalid", medalId);

        api.getMedalInfo(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new LiveDataResponseObserver<>(liveData));
    }

    public void getNextThread(String tid, MutableLiveData<BaseResponse<NextThreadBean>> liveData) {
        Map<String, String> params = new HashMap<>();
        params.put("app_mod", "ColgAppThread");
        params.put("act", "getNextThread");
        params.put("tid", tid);

        api.getNextThread(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new LiveDataResponseObserver<>(liveData));
    }

    /**
     * lid and fid both fall back to empty strings, so either may be null; a null lid is still
     * sent, as an empty lid field.
     */
    public void getThreadTypeList(String lid, String fid, MutableLiveData<BaseResponse<ForumPostList<PostTypeBean>>> liveData) {
        Map<String, String> params = new HashMap<>();
        params.put("app_mod", "app_forum");
        params.put("act", "getThreadTypeList");
        params.put("lid", lid == null ? "" : lid);
        params.put("fid", fid == null ? "" : fid);

        api.getThreadTypeList(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new LiveDataResponseObserver<>(liveData));
    }

    public void getThreadsByFlag(String lid,
                                 String lastTid,
                                 String min_lastpost,
                                 PostTypeBean item,
                                 int page,
                                 int pageSize,
                                 MutableLiveData<BaseResponse<BaseList<ThreadBean>>> liveData) {
        // Returns without touching liveData when item is null, so no request is made and observers
        // see no update.
        if (item == null) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("app_mod", "app_forum");
        params.put("act", "getThreadByFlag");
        params.put("lid", lid);
        // The type and flag fields come from the selected PostTypeBean; a null or empty value
        // becomes an empty string, so the field is still sent.
        params.put("type_id", TextUtils.isEmpty(item.getType_id()) ? "" : item.getType_id());
        params.put("is_hot", TextUtils.isEmpty(item.is_hot()) ? "" : item.is_hot());
        params.put("is_top", TextUtils.isEmpty(item.is_top()) ? "" : item.is_top());
        // min_lastpost and lastTid get no fallback, so callers must supply non-null values for
        // them; the same holds for lid.
        params.put("min_lastpost", min_lastpost);
        params.put("last_tid", lastTid);
        // page and pageSize become decimal strings by concatenation, e.g. page 2 is sent as "2".
        params.put("page", page + "");
        // sort_type is the one flag with a non-empty default: a missing sort type is sent as "0",
        // while the other flags default to "".
        params.put("sort_type", TextUtils.isEmpty(item.getSortType()) ? "0" : item.getSortType());
        params.put("pageSize", pageSize + "");

        api.getThreadByFlag(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new LiveDataResponseObserver<>(liveData));
    }

    public void getThreadForEdit(String tid, MutableLiveData<BaseResponse<ThreadEditorBean>> liveData) {
        Map<String, String> params = new HashMap<>();
        params.put("app_mod", "ColgAppThread");
        params.put("act", "getThreadForEdit");
        params.put("pid", tid);

        api.getThreadForEdit(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new LiveDataResponseObserver<>(liveData));
    }

    /**
     * Paged keyword lookup: page and pageSize become strings, while tid and keywordId must be
     * non-null because they get no fallback.
     */
    public void getKeywordThreads(String tid,
                                  String keywordId,
                                  int page,
                                  int pageSize,
                                  MutableLiveData<BaseResponse<BaseList<KeywordThreadBean>>> liveData) {
        Map<String, String> params = new HashMap<>();
        params.put("app_mod", "ColgAppKeyword");
        params.put("act", "getWordThreadList");
        params.put("page", page + "");
        params.put("pageSize", pageSize + "");
        params.put("tid", tid);
        params.put("keyword_id", keywordId);

        api.getWordThreadList(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new LiveDataResponseObserver<>(liveData));
    }

    public void getForumList(String tid, MutableLiveData<BaseResponse<SectionList<ForumBean>>> liveData) {
        Map<String, String> params = new HashMap<>();
        params.put("app_mod", "app_forum");
        params.put("act", "getForumList");
        // tid goes out as the id field, with is_recom fixed to an empty string and other fixed to
        // "1" on every call.
        params.put("id", tid);
        params.put("is_recom", "");
        params.put("other", "1");

        api.getForumList(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new LiveDataResponseObserver<>(liveData));
    }


    /**
     * Needs no arguments beyond the target LiveData; only app_mod and act are sent.
     */
    public void getInvitationStatus(MutableLiveData<BaseResponse<MobileGameInvitationStatusBean>> liveData) {
        Map<String, String> params = new HashMap<>();
        params.put("app_mod", "app_forum");
        params.put("act", "getUserInvitationStatus");

        api.getUserInvitationStatus(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new LiveDataResponseObserver<>(liveData));
    }

    /**
     * Unlike editThread, message gets no empty-string fallback here, so it must be non-null, as
     * must fid, typeid, uid and subject.
     */
    public void newThread(String fid, String typeid, String uid, String subject, String message, String pollData, MutableLiveData<BaseResponse<PostResultBean>> liveData) {
        Map<String, String> params = new HashMap<>();
        params.put("app_mod", "app_thread");
        params.put("act", "newThread");
        params.put("fid", fid);
        params.put("typeid", typeid);
        params.put("uid", uid);
        params.put("subject", subject);
        params.put("message", message);
        // poll_data is added only when pollData has text, the same rule editThread uses.
        if (!TextUtils.isEmpty(pollData)) {
            params.put("poll_data", pollData);
        }

        api.newThread(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new LiveDataResponseObserver<>(liveData));
    }

    public void addPostComment(String tid,
                               String pid,
                               String uid,
                               String vids,
                               String message,
                               String stand,
                               MutableLiveData<BaseResponse<ReplyInfo>> liveData) {
        Map<String, String> params = new HashMap<>();
        params.put("app_mod", "app_thread");
        params.put("act", "addPostComment");
        // tid, pid and uid default to empty strings when null or empty; vids, message and stand do
        // not, so callers must pass non-null values for those.
        params.put("tid", TextUtils.isEmpty(tid) ? "" : tid);
        params.put("pid", TextUtils.isEmpty(pid) ? "" : pid);
        params.put("uid", TextUtils.isEmpty(uid) ? "" : uid);
        params.put("vids", vids);
        params.put("message", message);
        params.put("stand", stand);

        api.addPostComment(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new LiveDataResponseObserver<>(liveData));
    }

    public void submitInvitationCode(String code, MutableLiveData<BaseResponse<Object>> liveData) {
        Map<String, String> params = new HashMap<>();
        params.put("app_mod", "app_forum");
        params.put("act", "submitInvitationCode");
        // code is sent unchanged with no local check, so an empty code is still posted.
        params.put("code", code);

        api.submitInvitationCode(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new LiveDataResponseObserver<>(liveData));
    }

    /**
     * 点赞/取消点赞
     *
     * @param pid  帖子id
     * @param type 点赞类型
     * @return 返回响应结果
     */
    public Observable<BaseResponse<Object>> setLikes(String pid, String type) {
        Map<String, String> params = new HashMap<>();
        params.put("app_mod", "ColgAppLikes");
        params.put("act", "setLikes");
        params.put("pid", pid);
        params.put("type", type);

        // Returned unsubscribed, like follow: the request goes out only when the caller
        // subscribes, and the caller handles the result.
        return api.setLikes(params).compose(RxSchedulers.applySchedulers());
    }

    /**
     * Mirrors addCollect field for field on the same collect endpoint; only act changes, to
     * cancelCollect.
     */
    public void cancelCollect(String uid, String fid, String id, MutableLiveData<BaseResponse<Object>> liveData) {
        Map<String, String> params = new HashMap<>();
        params.put("app_mod", "my_app");
        params.put("act", "cancelCollect");
        params.put("uid", fid);
        params.put("id", uid);
        params.put("type", id);

        api.collect(params).compose(RxSchedulers.applySchedulers())
                .subscribe(new LiveDataResponseObserver<>(liveData));
    }

    /**
     * Counterpart of addThreadToBlackList: same app_mod and tid field, with act
     * delThreadBlackList.
     */
    public void delThreadFromBlackList(String tid, MutableLiveData<BaseResponse<Object>> liveData) {
        Map<String, String> params = new HashMap<>();
        params.put("app_mod", "ColgAppLikes");
        params.put("act", "delThreadBlackList");
        params.put("tid", tid);

        api.updateBlackList(params).compose(RxSchedulers.applySchedulers())
                .subscribe(new LiveDataResponseObserver<>(liveData));
    }

}
