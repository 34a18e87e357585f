/*
 * Declares Retrofit endpoints for forum actions such as likes, reports, blacklists, collections,
 * following, thread listing, posting and invitation codes. Every method posts form-encoded fields
 * to the same path and query string, so the calls differ only in the field map, which
 * ForumRepository fills with app_mod, act and per-action fields. Each returns an RxJava Observable
 * of BaseResponse. With Retrofit's RxJava adapter the request is made on subscription, not when
 * the method is called.
 */
package app.forum.net;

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

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Method names exist only on the Java side: the POST path and query are identical for every
 * method, so renaming one changes nothing on the wire.
 */
public interface ForumApi {

    /**
     * Same request shape as SignApi.getExtendInfo; ForumRepository and ActiveSignRepository both
     * send it with identical app_mod and act values.
     */
    @FormUrlEncoded
    @POST("api/mobile/index.php?module=ColgAppApi&version=12")
    Observable<BaseResponse<AppExtendBean>>
    getExtendInfo(@FieldMap Map<String, String> params);

    /**
     * 用戶點贊取消點贊
     *
     * @param params 參數
     */
    @FormUrlEncoded
    @POST("api/mobile/index.php?module=ColgAppApi&version=12")
    Observable<BaseResponse<Object>> setLikes(@FieldMap Map<String, String> params);

    /**
     * Typed with Object, so the data part of the response is deserialized without a specific bean
     * type.
     */
    @FormUrlEncoded
    @POST("api/mobile/index.php?module=ColgAppApi&version=12")
    Observable<BaseResponse<Object>> doReport(@FieldMap Map<String, String> params);

    /**
     * Shared by adding a user, adding a thread and removing a thread from the blacklist; the
     * repository varies only the act value and the id field between those calls.
     */
    @FormUrlEncoded
    @POST("api/mobile/index.php?module=ColgAppApi&version=12")
    Observable<BaseResponse<Object>> updateBlackList(@FieldMap Map<String, String> params);

    /**
     * Used by both addCollect and cancelCollect in ForumRepository, which differ only in the act
     * value.
     */
    @FormUrlEncoded
    @POST("api/mobile/index.php?module=ColgAppApi&version=12")
    Observable<BaseResponse<Object>> collect(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/mobile/index.php?module=ColgAppApi&version=12")
    Observable<BaseResponse<EditResultBean>> editThread(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/mobile/index.php?module=ColgAppApi&version=12")
    Observable<BaseResponse<Object>> userFeedback(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/mobile/index.php?module=ColgAppApi&version=12")
    Observable<BaseResponse<FollowBean>> follow(@FieldMap Map<String, String> params);

    /**
     * getForumType and getForumTypeNew decode into different element types, ForumTypeBean and
     * ForumListBean, though both come wrapped in a BaseList.
     */
    @FormUrlEncoded
    @POST("api/mobile/index.php?module=ColgAppApi&version=12")
    Observable<BaseResponse<BaseList<ForumTypeBean>>> getForumType(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/mobile/index.php?module=ColgAppApi&version=12")
    Observable<BaseResponse<SectionList<ForumBean>>> getForumList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/mobile/index.php?module=ColgAppApi&version=12")
    Observable<BaseResponse<BaseList<ForumListBean>>> getForumTypeNew(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/mobile/index.php?module=ColgAppApi&version=12")
    Observable<BaseResponse<MedalDetailsBean>> getMedalInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/mobile/index.php?module=ColgAppApi&version=12")
    Observable<BaseResponse<NextThreadBean>> getNextThread(@FieldMap Map<String, String> params);

    /**
     * Items arrive as PostTypeBean inside a ForumPostList; ForumRepository.getThreadsByFlag reads
     * its type and flag fields from one of these beans.
     */
    @FormUrlEncoded
    @POST("api/mobile/index.php?module=ColgAppApi&version=12")
    Observable<BaseResponse<ForumPostList<PostTypeBean>>> getThreadTypeList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/mobile/index.php?module=ColgAppApi&version=12")
    Observable<BaseResponse<BaseList<ThreadBean>>> getThreadByFlag(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/mobile/index.php?module=ColgAppApi&version=12")
    Observable<BaseResponse<ThreadEditorBean>> getThreadForEdit(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/mobile/index.php?module=ColgAppApi&version=12")
    Observable<BaseResponse<BaseList<KeywordThreadBean>>> getWordThreadList(@FieldMap Map<String, String> params);

    /**
     * newThread and editThread both accept an optional poll_data field, which the repository adds
     * only when it has text.
     */
    @FormUrlEncoded
    @POST("api/mobile/index.php?module=ColgAppApi&version=12")
    Observable<BaseResponse<PostResultBean>> newThread(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/mobile/index.php?module=ColgAppApi&version=12")
    Observable<BaseResponse<ReplyInfo>> addPostComment(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/mobile/index.php?module=ColgAppApi&version=12")
    Observable<BaseResponse<Object>> submitInvitationCode(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/mobile/index.php?module=ColgAppApi&version=12")
    Observable<BaseResponse<MobileGameInvitationStatusBean>>
    getUserInvitationStatus(@FieldMap Map<String, String> params);

}
