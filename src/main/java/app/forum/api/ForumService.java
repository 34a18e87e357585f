/*
 * Declares the form-posting calls as Retrofit methods. Each returns a cold Observable of a
 * BaseResponse envelope, so the request is sent only when subscribed. The method name does not
 * reach the server; only the map's fields and the declared return type decide the action and how
 * the reply is parsed. Retrofit rejects a null map, or one holding a null key or value, with an
 * IllegalArgumentException before anything is sent.
 */
package app.forum.api;

import cn.dratero.base.entity.AppExtendBean;
import cn.dratero.base.entity.ForumListBean;
import cn.dratero.base.entity.MobileGameInvitationStatusBean;
import cn.dratero.base.entity.UserBean;
import cn.dratero.base.http.BaseResponse;
import cn.dratero.basekt.data.entity.FollowListEntity;
import cn.dratero.basekt.data.entity.TagBean;
import cn.dratero.basekt.net.BaseList;
import cn.dratero.forum.data.entity.AtMeEntity;
import cn.dratero.forum.data.entity.AtMineEntity;
import cn.dratero.forum.data.entity.AutoMatedKeywordEntity;
import cn.dratero.forum.data.entity.ColumnEntity;
import cn.dratero.forum.data.entity.DiscoveryEntity;
import cn.dratero.forum.data.entity.EncyclopediaEntity;
import cn.dratero.forum.data.entity.FollowEntity;
import cn.dratero.forum.data.entity.FollowList;
import cn.dratero.forum.data.entity.FollowPostListEntity;
import cn.dratero.forum.data.entity.GuruList;
import cn.dratero.forum.data.entity.HotChartListEntity;
import cn.dratero.forum.data.entity.LikeMineEntity;
import cn.dratero.forum.data.entity.LikeMinesEntity;
import cn.dratero.forum.data.entity.MyCommentsEntity;
import cn.dratero.forum.data.entity.MyPublishEntity;
import cn.dratero.forum.data.entity.PersonBlockedEntity;
import cn.dratero.forum.data.entity.PrivateMessageEntity;
import cn.dratero.forum.data.entity.ProfessionEntity;
import cn.dratero.forum.data.entity.RecommendEntity;
import cn.dratero.forum.data.entity.RecommendFollowEntity;
import cn.dratero.forum.data.entity.RecommendListEntity;
import cn.dratero.forum.data.entity.RecommendWordsListEntity;
import cn.dratero.forum.data.entity.ReplyMyListEntity;
import cn.dratero.forum.data.entity.SearchListEntity;
import cn.dratero.forum.data.entity.SectionEntity;
import cn.dratero.forum.data.entity.SectionThreadMessageEntity;
import cn.dratero.forum.data.entity.SystemMessageEntity;
import cn.dratero.forum.data.entity.ThreadBlockedEntity;
import cn.dratero.forum.data.entity.ThreadMessageEntity;
import cn.dratero.forum.data.entity.UserEntity;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit service behind ForumRepository. Like ForumApi, every method POSTs form fields to the
 * one API path; the app_mod and act fields the repository puts in the map choose the action.
 */
public interface ForumService {

    /**
     * Parsed as a BaseList of RecommendEntity; any paging field must already be in the map,
     * because the service adds none.
     */
    @FormUrlEncoded
    @POST("api/mobile/index.php?module=ColgAppApi&version=12")
    Observable<BaseResponse<BaseList<RecommendEntity>>> getRecommendList(@FieldMap Map<String, String> params);

    /**
     * Returns a single RecommendFollowEntity rather than a BaseList, so any list sits inside that
     * entity.
     */
    @FormUrlEncoded
    @POST("api/mobile/index.php?module=ColgAppApi&version=12")
    Observable<BaseResponse<RecommendFollowEntity>> getRecommendFollowList(@FieldMap Map<String, String> params);

    /**
     * Same single-wrapper shape, using RecommendListEntity.
     */
    @FormUrlEncoded
    @POST("api/mobile/index.php?module=ColgAppApi&version=12")
    Observable<BaseResponse<RecommendListEntity>> getRecommendTopList(@FieldMap Map<String, String> params);

    /**
     * Parsed into the ReplyMyListEntity wrapper, unlike getMyReplyList, which yields a BaseList of
     * MyCommentsEntity.
     */
    @FormUrlEncoded
    @POST("api/mobile/index.php?module=ColgAppApi&version=12")
    Observable<BaseResponse<ReplyMyListEntity>> getReplyMyList(@FieldMap Map<String, String> params);

    /**
     * Shares its return type with getThreadMessageList; the two differ only in the fields the
     * caller puts in the map.
     */
    @FormUrlEncoded
    @POST("api/mobile/index.php?module=ColgAppApi&version=12")
    Observable<BaseResponse<BaseList<ThreadMessageEntity>>> getMyThreadMessageList(@FieldMap Map<String, String> params);

    /**
     * One RecommendWordsListEntity holds the suggested words.
     */
    @FormUrlEncoded
    @POST("api/mobile/index.php?module=ColgAppApi&version=12")
    Observable<BaseResponse<RecommendWordsListEntity>> getSearchRecommendWords(@FieldMap Map<String, String> params);

    /**
     * Returns one SectionEntity, whereas getThreadTypes returns a BaseList of TagBean.
     */
    @FormUrlEncoded
    @POST("api/mobile/index.php?module=ColgAppApi&version=12")
    Observable<BaseResponse<SectionEntity>> getForumThreadType(@FieldMap Map<String, String> params);

    /**
     * Paged BaseList of SectionThreadMessageEntity.
     */
    @FormUrlEncoded
    @POST("api/mobile/index.php?module=ColgAppApi&version=12")
    Observable<BaseResponse<BaseList<SectionThreadMessageEntity>>> getForumThreadList(@FieldMap Map<String, String> params);

    /**
     * Same BaseList of ThreadMessageEntity as getMyThreadMessageList.
     */
    @FormUrlEncoded
    @POST("api/mobile/index.php?module=ColgAppApi&version=12")
    Observable<BaseResponse<BaseList<ThreadMessageEntity>>> getThreadMessageList(@FieldMap Map<String, String> params);

    /**
     * Paged BaseList of SystemMessageEntity.
     */
    @FormUrlEncoded
    @POST("api/mobile/index.php?module=ColgAppApi&version=12")
    Observable<BaseResponse<BaseList<SystemMessageEntity>>> getSystemNoticeList(@FieldMap Map<String, String> params);

    /**
     * Each TagBean in the returned BaseList is one entry.
     */
    @FormUrlEncoded
    @POST("api/mobile/index.php?module=ColgAppApi&version=12")
    Observable<BaseResponse<BaseList<TagBean>>> getThreadTypes(@FieldMap Map<String, String> params);

    /**
     * UserBean is also the type updateUserAvatar returns.
     */
    @FormUrlEncoded
    @POST("api/mobile/index.php?module=ColgAppApi&version=12")
    Observable<BaseResponse<UserBean>> getUserInfo(@FieldMap Map<String, String> params);

    /**
     * Parsed into one MobileGameInvitationStatusBean.
     */
    @FormUrlEncoded
    @POST("api/mobile/index.php?module=ColgAppApi&version=12")
    Observable<BaseResponse<MobileGameInvitationStatusBean>> getInvitationStatus(@FieldMap Map<String, String> params);

    /**
     * Parsed into a GuruList wrapper of UserEntity, not the BaseList used by getUserListByTag.
     */
    @FormUrlEncoded
    @POST("api/mobile/index.php?module=ColgAppApi&version=12")
    Observable<BaseResponse<GuruList<UserEntity>>> getGuruList(@FieldMap Map<String, String> params);

    /**
     * BaseList of UserEntity, the same shape as getFollowOrFansList.
     */
    @FormUrlEncoded
    @POST("api/mobile/index.php?module=ColgAppApi&version=12")
    Observable<BaseResponse<BaseList<UserEntity>>> getUserListByTag(@FieldMap Map<String, String> params);

    /**
     * The data part is left as Object, so only the envelope fields carry typed meaning;
     * subscribeForum, deleteBlackList, deleteThreadBlackList and updateUserInfo share this shape.
     */
    @FormUrlEncoded
    @POST("api/mobile/index.php?module=ColgAppApi&version=12")
    Observable<BaseResponse<Object>> postAction(@FieldMap Map<String, String> params);

    /**
     * The reply is parsed as a full UserBean, not an untyped Object.
     */
    @FormUrlEncoded
    @POST("api/mobile/index.php?module=ColgAppApi&version=12")
    Observable<BaseResponse<UserBean>> updateUserAvatar(@FieldMap Map<String, String> params);

    /**
     * Search results arrive as one SearchListEntity.
     */
    @FormUrlEncoded
    @POST("api/mobile/index.php?module=ColgAppApi&version=12")
    Observable<BaseResponse<SearchListEntity>> search(@FieldMap Map<String, String> params);

    /**
     * Untyped Object data, like postAction.
     */
    @FormUrlEncoded
    @POST("api/mobile/index.php?module=ColgAppApi&version=12")
    Observable<BaseResponse<Object>> subscribeForum(@FieldMap Map<String, String> params);

    /**
     * Untyped reply; getBlackList reads the list this changes.
     */
    @FormUrlEncoded
    @POST("api/mobile/index.php?module=ColgAppApi&version=12")
    Observable<BaseResponse<Object>> deleteBlackList(@FieldMap Map<String, String> params);

    /**
     * Untyped reply; getThreadBlackList reads the list this changes.
     */
    @FormUrlEncoded
    @POST("api/mobile/index.php?module=ColgAppApi&version=12")
    Observable<BaseResponse<Object>> deleteThreadBlackList(@FieldMap Map<String, String> params);

    /**
     * Untyped reply, unlike updateUserAvatar, which returns a UserBean.
     */
    @FormUrlEncoded
    @POST("api/mobile/index.php?module=ColgAppApi&version=12")
    Observable<BaseResponse<Object>> updateUserInfo(@FieldMap Map<String, String> params);

    /**
     * Parsed into one AppExtendBean.
     */
    @FormUrlEncoded
    @POST("api/mobile/index.php?module=ColgAppApi&version=12")
    Observable<BaseResponse<AppExtendBean>> getExtendInfo(@FieldMap Map<String, String> params);

    /**
     * BaseList of AtMeEntity, whereas getAtMineList yields a single AtMineEntity.
     */
    @FormUrlEncoded
    @POST("api/mobile/index.php?module=ColgAppApi&version=12")
    Observable<BaseResponse<BaseList<AtMeEntity>>> getAtMeList(@FieldMap Map<String, String> params);

    /**
     * A single AtMineEntity wrapper.
     */
    @FormUrlEncoded
    @POST("api/mobile/index.php?module=ColgAppApi&version=12")
    Observable<BaseResponse<AtMineEntity>> getAtMineList(@FieldMap Map<String, String> params);

    /**
     * BaseList of AutoMatedKeywordEntity.
     */
    @FormUrlEncoded
    @POST("api/mobile/index.php?module=ColgAppApi&version=12")
    Observable<BaseResponse<BaseList<AutoMatedKeywordEntity>>> getSearchRelated(@FieldMap Map<String, String> params);

    /**
     * BaseList of PersonBlockedEntity.
     */
    @FormUrlEncoded
    @POST("api/mobile/index.php?module=ColgAppApi&version=12")
    Observable<BaseResponse<BaseList<PersonBlockedEntity>>> getBlackList(@FieldMap Map<String, String> params);

    /**
     * BaseList of ThreadBlockedEntity.
     */
    @FormUrlEncoded
    @POST("api/mobile/index.php?module=ColgAppApi&version=12")
    Observable<BaseResponse<BaseList<ThreadBlockedEntity>>> getThreadBlackList(@FieldMap Map<String, String> params);

    /**
     * One ColumnEntity.
     */
    @FormUrlEncoded
    @POST("api/mobile/index.php?module=ColgAppApi&version=12")
    Observable<BaseResponse<ColumnEntity>> getColumnInfo(@FieldMap Map<String, String> params);

    /**
     * Paged BaseList of DiscoveryEntity.
     */
    @FormUrlEncoded
    @POST("api/mobile/index.php?module=ColgAppApi&version=12")
    Observable<BaseResponse<BaseList<DiscoveryEntity>>> getDiscoveryList(@FieldMap Map<String, String> params);

    /**
     * One EncyclopediaEntity.
     */
    @FormUrlEncoded
    @POST("api/mobile/index.php?module=ColgAppApi&version=12")
    Observable<BaseResponse<EncyclopediaEntity>> getGeneralStrategyClass(@FieldMap Map<String, String> params);

    /**
     * Unlike the other writes, this one parses a typed FollowEntity from the reply.
     */
    @FormUrlEncoded
    @POST("api/mobile/index.php?module=ColgAppApi&version=12")
    Observable<BaseResponse<FollowEntity>> follow(@FieldMap Map<String, String> params);

    /**
     * Uses the FollowList wrapper over FollowListEntity, not BaseList.
     */
    @FormUrlEncoded
    @POST("api/mobile/index.php?module=ColgAppApi&version=12")
    Observable<BaseResponse<FollowList<FollowListEntity>>> getFollowList(@FieldMap Map<String, String> params);

    /**
     * BaseList of UserEntity, the same shape as getUserListByTag.
     */
    @FormUrlEncoded
    @POST("api/mobile/index.php?module=ColgAppApi&version=12")
    Observable<BaseResponse<BaseList<UserEntity>>> getFollowOrFansList(@FieldMap Map<String, String> params);

    /**
     * One FollowPostListEntity.
     */
    @FormUrlEncoded
    @POST("api/mobile/index.php?module=ColgAppApi&version=12")
    Observable<BaseResponse<FollowPostListEntity>> getFollowPostList(@FieldMap Map<String, String> params);

    /**
     * BaseList of ForumListBean.
     */
    @FormUrlEncoded
    @POST("api/mobile/index.php?module=ColgAppApi&version=12")
    Observable<BaseResponse<BaseList<ForumListBean>>> getForumTypeList(@FieldMap Map<String, String> params);

    /**
     * One HotChartListEntity.
     */
    @FormUrlEncoded
    @POST("api/mobile/index.php?module=ColgAppApi&version=12")
    Observable<BaseResponse<HotChartListEntity>> getHotChartList(@FieldMap Map<String, String> params);

    /**
     * A BaseList of LikeMinesEntity, while getLikesMeDetail returns one LikeMineEntity.
     */
    @FormUrlEncoded
    @POST("api/mobile/index.php?module=ColgAppApi&version=12")
    Observable<BaseResponse<BaseList<LikeMinesEntity>>> getLikesMeList(@FieldMap Map<String, String> params);

    /**
     * A single LikeMineEntity.
     */
    @FormUrlEncoded
    @POST("api/mobile/index.php?module=ColgAppApi&version=12")
    Observable<BaseResponse<LikeMineEntity>> getLikesMeDetail(@FieldMap Map<String, String> params);

    /**
     * BaseList of MyCommentsEntity.
     */
    @FormUrlEncoded
    @POST("api/mobile/index.php?module=ColgAppApi&version=12")
    Observable<BaseResponse<BaseList<MyCommentsEntity>>> getMyReplyList(@FieldMap Map<String, String> params);

    /**
     * BaseList of MyPublishEntity.
     */
    @FormUrlEncoded
    @POST("api/mobile/index.php?module=ColgAppApi&version=12")
    Observable<BaseResponse<BaseList<MyPublishEntity>>> getMyThreadList(@FieldMap Map<String, String> params);

    /**
     * BaseList of PrivateMessageEntity.
     */
    @FormUrlEncoded
    @POST("api/mobile/index.php?module=ColgAppApi&version=12")
    Observable<BaseResponse<BaseList<PrivateMessageEntity>>> getMyChatList(@FieldMap Map<String, String> params);

    /**
     * BaseList of ProfessionEntity.
     */
    @FormUrlEncoded
    @POST("api/mobile/index.php?module=ColgAppApi&version=12")
    Observable<BaseResponse<BaseList<ProfessionEntity>>> getProfessionInfo(@FieldMap Map<String, String> params);
}
