/*
 * Declares the Retrofit endpoints for account, profile, medal, collection, reply and block
 * operations. Every method posts a form-encoded body to the same path and query, so the operation
 * performed can differ only by the form fields the caller puts in the map. Retrofit sends each map
 * entry as one form field and rejects a null key or value before any request goes out. Each call
 * returns an RxJava Observable, which needs an RxJava 2 call adapter registered on the Retrofit
 * instance. The request is made only when the Observable is subscribed, and the JSON body is
 * decoded into BaseResponse with the payload type shown.
 */
package api;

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

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AppApiService {
    /**
     * The Object payload means the response body is not mapped to any model, so callers can only
     * act on the BaseResponse envelope.
     */
    @FormUrlEncoded
    @POST("api/mobile/index.php?module=ColgAppApi&version=12")
    Observable<BaseResponse<Object>> saveSettings( @FieldMap Map<String, String> params);

    /**
     * BaseList wraps the decoded MyPublishBean items, so paging parameters, if any, must travel in
     * the same map as the operation fields.
     */
    @FormUrlEncoded
    @POST("api/mobile/index.php?module=ColgAppApi&version=12")
    Observable<BaseResponse<BaseList<MyPublishBean>>> getMyPublishes(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/mobile/index.php?module=ColgAppApi&version=12")
    Observable<BaseResponse<Object>> updateProfile(@FieldMap Map<String, String> options);

    @FormUrlEncoded
    @POST("api/mobile/index.php?module=ColgAppApi&version=12")
    Observable<BaseResponse<Object>> submitFeedback(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/mobile/index.php?module=ColgAppApi&version=12")
    Observable<BaseResponse<AppExtendBean>> getAppExtend(@FieldMap Map<String, String> params);

    /**
     * Unlike the Object-typed updates, this response is decoded into a UserBean, so the caller
     * gets the server's copy of the user back.
     */
    @FormUrlEncoded
    @POST("api/mobile/index.php?module=ColgAppApi&version=12")
    Observable<BaseResponse<UserBean>> updateUserAvatar(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/mobile/index.php?module=ColgAppApi&version=12")
    Observable<BaseResponse<Object>> followUser(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/mobile/index.php?module=ColgAppApi&version=12")
    Observable<BaseResponse<MedalDetailsBean>> getMedalDetails(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/mobile/index.php?module=ColgAppApi&version=12")
    Observable<BaseResponse<Object>> deleteDraft(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/mobile/index.php?module=ColgAppApi&version=12")
    Observable<BaseResponse<Object>> reportContent(@FieldMap Map<String, String> params);

    /**
     * This and getUserByName decode the same UserBean type, so they can differ only in the fields
     * the caller sends.
     */
    @FormUrlEncoded
    @POST("api/mobile/index.php?module=ColgAppApi&version=12")
    Observable<BaseResponse<UserBean>> getUserByCode(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/mobile/index.php?module=ColgAppApi&version=12")
    Observable<BaseResponse<UserBean>> getUserByName(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/mobile/index.php?module=ColgAppApi&version=12")
    Observable<BaseResponse<BaseList<ThumbsUpBean>>> getThumbsUpList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/mobile/index.php?module=ColgAppApi&version=12")
    Observable<BaseResponse<UserBean>> getUserAvatar(@FieldMap Map<String, String> params);

    /**
     * Only the parameter names differ between methods such as this one and getMedalList; Retrofit
     * ignores those names and sends whatever entries the map holds.
     */
    @FormUrlEncoded
    @POST("api/mobile/index.php?module=ColgAppApi&version=12")
    Observable<BaseResponse<BaseList<CollectionBean>>> getCollectionList(@FieldMap Map<String, String> modifyParams);

    @FormUrlEncoded
    @POST("api/mobile/index.php?module=ColgAppApi&version=12")
    Observable<BaseResponse<UserBean>> updateUserBadge(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/mobile/index.php?module=ColgAppApi&version=12")
    Observable<BaseResponse<UserInfoBean>> getUserInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/mobile/index.php?module=ColgAppApi&version=12")
    Observable<BaseResponse<UserBean>> getUserSummary(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/mobile/index.php?module=ColgAppApi&version=12")
    Observable<BaseResponse<BaseList<PersonBlockedBean>>> getBlockedPersons(@FieldMap Map<String, String> options);

    @FormUrlEncoded
    @POST("api/mobile/index.php?module=ColgAppApi&version=12")
    Observable<BaseResponse<BaseList<AccuseReasonBean>>> getAccuseReasons(@FieldMap Map<String, String> params);

    /**
     * The payload is a CheckCodeBean, not a user or a list.
     */
    @FormUrlEncoded
    @POST("api/mobile/index.php?module=ColgAppApi&version=12")
    Observable<BaseResponse<CheckCodeBean>> getCheckCode(@FieldMap Map<String, String> param);

    @FormUrlEncoded
    @POST("api/mobile/index.php?module=ColgAppApi&version=12")
    Observable<BaseResponse<BaseList<ReplyBean>>> getReplyList(@FieldMap Map<String, String> parmas);

    @FormUrlEncoded
    @POST("api/mobile/index.php?module=ColgAppApi&version=12")
    Observable<BaseResponse<BaseList<MedalBean>>> getMedalList(@FieldMap Map<String, String> modifyParams);

    @FormUrlEncoded
    @POST("api/mobile/index.php?module=ColgAppApi&version=12")
    Observable<BaseResponse<Object>> removeCollection(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/mobile/index.php?module=ColgAppApi&version=12")
    Observable<BaseResponse<UserBean>> getUserProfile(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/mobile/index.php?module=ColgAppApi&version=12")
    Observable<BaseResponse<Object>> blockPerson(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/mobile/index.php?module=ColgAppApi&version=12")
    Observable<BaseResponse<UserBean>> getUserSettings(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/mobile/index.php?module=ColgAppApi&version=12")
    Observable<BaseResponse<Object>> unblockPerson( @FieldMap Map<String, String> options);

    /**
     * Followers decode into a BaseList of UserBean, while getUserFollowing below decodes into a
     * single UserBean.
     */
    @FormUrlEncoded
    @POST("api/mobile/index.php?module=ColgAppApi&version=12")
    Observable<BaseResponse<BaseList<UserBean>>> getUserFollowers( @FieldMap Map<String, String> param);

    @FormUrlEncoded
    @POST("api/mobile/index.php?module=ColgAppApi&version=12")
    Observable<BaseResponse<UserBean>> getUserFollowing(@FieldMap Map<String, String> params);

    /**
     * Like the other Object-typed calls, success can be judged only from the BaseResponse fields.
     */
    @FormUrlEncoded
    @POST("api/mobile/index.php?module=ColgAppApi&version=12")
    Observable<BaseResponse<Object>> clearNotifications( @FieldMap Map<String, String> params);
}
