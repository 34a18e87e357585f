/*
 * Builds the parameter map for each forum request and passes it to the ForumService proxy,
 * returning the service's Observable without subscribing, so callers choose threading and handle
 * the result. Every request is routed by two keys, app_mod and act, which each method writes into
 * the map. Methods that take a map change the caller's map in place: keys the caller set, such as
 * paging, travel along, while app_mod and act are overwritten. Several requests also add dnf_type
 * from PcMobileSectionSwitcher, and searchThreads records its title in SearchHistory before
 * sending. Only removeNotice subscribes by itself and discards the reply.
 */
package app.forum.api

import cn.dratero.base.entity.AppExtendBean
import cn.dratero.base.entity.ForumListBean
import cn.dratero.base.entity.MobileGameInvitationStatusBean
import cn.dratero.base.entity.UserBean
import cn.dratero.base.http.BaseResponse
import cn.dratero.base.util.PcMobileSectionSwitcher
import com.blankj.utilcode.util.SPUtils
import cn.dratero.basekt.data.entity.FollowListEntity
import cn.dratero.basekt.data.entity.TagBean
import cn.dratero.basekt.net.BaseList
import cn.dratero.forum.data.entity.AtMeEntity
import cn.dratero.forum.data.entity.AtMineEntity
import cn.dratero.forum.data.entity.AutoMatedKeywordEntity
import cn.dratero.forum.data.entity.ColumnEntity
import cn.dratero.forum.data.entity.DiscoveryEntity
import cn.dratero.forum.data.entity.EncyclopediaEntity
import cn.dratero.forum.data.entity.FollowEntity
import cn.dratero.forum.data.entity.FollowList
import cn.dratero.forum.data.entity.FollowPostListEntity
import cn.dratero.forum.data.entity.GuruList
import cn.dratero.forum.data.entity.HotChartListEntity
import cn.dratero.forum.data.entity.LikeMineEntity
import cn.dratero.forum.data.entity.LikeMinesEntity
import cn.dratero.forum.data.entity.MyCommentsEntity
import cn.dratero.forum.data.entity.MyPublishEntity
import cn.dratero.forum.data.entity.PersonBlockedEntity
import cn.dratero.forum.data.entity.PrivateMessageEntity
import cn.dratero.forum.data.entity.ProfessionEntity
import cn.dratero.forum.data.entity.RecommendEntity
import cn.dratero.forum.data.entity.RecommendFollowEntity
import cn.dratero.forum.data.entity.RecommendListEntity
import cn.dratero.forum.data.entity.RecommendWordsListEntity
import cn.dratero.forum.data.entity.ReplyMyListEntity
import cn.dratero.forum.data.entity.SearchListEntity
import cn.dratero.forum.data.entity.SectionEntity
import cn.dratero.forum.data.entity.SectionThreadMessageEntity
import cn.dratero.forum.data.entity.SystemMessageEntity
import cn.dratero.forum.data.entity.ThreadBlockedEntity
import cn.dratero.forum.data.entity.ThreadMessageEntity
import cn.dratero.forum.data.entity.UserEntity

import app.http.NetworkManager
import app.http.RxSchedulers

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * 仓库，用于管理各项数据来源
 *
 */
class ForumRepository {

    /**
     * One service proxy is created per repository instance, and every method below sends its
     * request through it. Each new ForumRepository calls NetworkManager.createService again.
     */
    val api: ForumService = NetworkManager.createService(
        ForumService::class.java
    )

    /**
     * The caller's map is changed in place, so after the call it still holds app_mod, act and
     * dnf_type. dnf_type is "0" only when PcMobileSectionSwitcher.section equals "pc"; any other
     * section value gives "1".
     */
    fun getRecommendList(params: MutableMap<String, String>): Observable<BaseResponse<BaseList<RecommendEntity>>> {
        params["app_mod"] = "app_recomm"
        params["act"] = "getRecomList"
        params["dnf_type"] = if (PcMobileSectionSwitcher.section == "pc") "0" else "1"
        return api.getRecommendList(params)
    }

    /**
     * Only app_mod and act are added to whatever the caller supplied; unlike getRecommendList and
     * getRecommendTopList, no dnf_type is set here.
     */
    fun getRecommendFollowList(
        params: MutableMap<String, String>
    ): Observable<BaseResponse<RecommendFollowEntity>> {
        params["app_mod"] = "ColgAppFollow"
        params["act"] = "getRecommendFollowList"
        return api.getRecommendFollowList(params)
    }

    /**
     * Builds a fresh map, so no caller paging or filter keys are sent. dnf_type follows the same
     * rule as getRecommendList: "pc" gives "0", anything else gives "1".
     */
    fun getRecommendTopList(): Observable<BaseResponse<RecommendListEntity>> {
        val params: MutableMap<String, String> = HashMap()
        params["app_mod"] = "app_recomm"
        params["act"] = "getRecomTopList"
        params["dnf_type"] = if (PcMobileSectionSwitcher.section == "pc") "0" else "1"
        return api.getRecommendTopList(params)
    }

    fun getReplyMyList(params: MutableMap<String, String>): Observable<BaseResponse<ReplyMyListEntity>> {
        params["app_mod"] = "my_app"
        params["act"] = "getReplyMyList"
        return api.getReplyMyList(params)
    }

    /**
     * Sends the same app_mod and act as getReplyMyList but calls getMyThreadMessageList, so the
     * reply is decoded as a BaseList of ThreadMessageEntity instead of a ReplyMyListEntity.
     */
    fun getReplyMyThreads(params: MutableMap<String, String>): Observable<BaseResponse<BaseList<ThreadMessageEntity>>> {
        params["app_mod"] = "my_app"
        params["act"] = "getReplyMyList"
        return api.getMyThreadMessageList(params)
    }

    /**
     * dnf_type is forwarded exactly as given, unlike the methods that derive it from
     * PcMobileSectionSwitcher.
     */
    fun getSearchRecommendWords(dnf_type: String): Observable<BaseResponse<RecommendWordsListEntity>> {
        val map: MutableMap<String, String> = HashMap()
        map["app_mod"] = "ColgAppDiscovery"
        map["act"] = "getSearchRecommendWords"
        map["dnf_type"] = dnf_type
        return api.getSearchRecommendWords(map)
    }

    fun getForumThreadType(params: MutableMap<String, String>): Observable<BaseResponse<SectionEntity>> {
        params["app_mod"] = "app_forum"
        params["act"] = "getForumThreadType"
        return api.getForumThreadType(params)
    }

    fun getForumThreadList(params: MutableMap<String, String>): Observable<BaseResponse<BaseList<SectionThreadMessageEntity>>> {
        params["app_mod"] = "app_forum"
        params["act"] = "getForumThreadList"
        return api.getForumThreadList(params)
    }

    /**
     * Shares the getThreadMessageList service call with getColumnThreadList; only app_mod and act
     * tell the two requests apart.
     */
    fun getStrategyThreadList(params: MutableMap<String, String>): Observable<BaseResponse<BaseList<ThreadMessageEntity>>> {
        params["app_mod"] = "ColgAppDiscovery"
        params["act"] = "getStrategyThreadList"
        return api.getThreadMessageList(params)
    }

    fun getSystemNoticeList(params: MutableMap<String, String>): Observable<BaseResponse<BaseList<SystemMessageEntity>>> {
        params["app_mod"] = "app_notice"
        params["act"] = "getSystemNoticeList"
        return api.getSystemNoticeList(params)
    }

    /**
     * A null fid is sent as an empty string rather than left out, so the request always carries
     * the fid key.
     */
    fun getThreadTypes(fid: String?): Observable<BaseResponse<BaseList<TagBean>>> {
        val params: MutableMap<String, String> = HashMap()
        params["app_mod"] = "app_thread"
        params["act"] = "types"
        params["fid"] = fid ?: ""
        return api.getThreadTypes(params)
    }

    /**
     * Both identifiers are always sent; a null one becomes an empty string, so the caller can pass
     * just one of them.
     */
    fun getUserInfo(userId: String?, username: String?): Observable<BaseResponse<UserBean>> {
        val params: MutableMap<String, String> = HashMap()
        params["app_mod"] = "my_app"
        params["act"] = "userInfo"
        params["user_id"] = userId ?: ""
        params["username"] = username ?: ""
        return api.getUserInfo(params)
    }

    fun getInvitationStatus(): Observable<BaseResponse<MobileGameInvitationStatusBean>> {
        val params: MutableMap<String, String> = HashMap()
        params["app_mod"] = "app_forum"
        params["act"] = "getUserInvitationStatus"
        return api.getInvitationStatus(params)
    }

    /**
     * Uses the same act as getUsersByTagList but builds its own map from type and id and decodes
     * into GuruList. getUsersByTagList instead forwards the caller's map and decodes a BaseList.
     */
    fun getUsersByTag(
        type: String,
        id: String
    ): Observable<BaseResponse<GuruList<UserEntity>>> {
        val params: MutableMap<String, String> = HashMap()
        params["app_mod"] = "ColgAppDiscovery"
        params["act"] = "getUserListByTag"
        params["type"] = type
        params["id"] = id
        return api.getGuruList(params)
    }

    fun getUsersByTagList(params: MutableMap<String, String>): Observable<BaseResponse<BaseList<UserEntity>>> {
        params["app_mod"] = "ColgAppDiscovery"
        params["act"] = "getUserListByTag"
        return api.getUserListByTag(params)
    }

    /**
     * Goes through the shared postAction call, whose payload type is Any, so callers get no typed
     * data back, only the BaseResponse wrapper.
     */
    fun setLikes(params: MutableMap<String, String>): Observable<BaseResponse<Any>> {
        params["app_mod"] = "ColgAppLikes"
        params["act"] = "setLikes"
        return api.postAction(params)
    }

    /**
     * type is fixed to "1", and the new avatar URL is sent with uid. Unlike updateUserInfo, the
     * reply is decoded as a UserBean.
     */
    fun updateUserAvatar(uid: String, avatarUrl: String): Observable<BaseResponse<UserBean>> {
        val params: MutableMap<String, String> = HashMap()
        params["app_mod"] = "my_app"
        params["act"] = "updateUserInfo"
        params["type"] = "1"
        params["avatar"] = avatarUrl
        params["uid"] = uid
        return api.updateUserAvatar(params)
    }

    /**
     * Uses the same untyped postAction path as setLikes, so every comment field must already be in
     * the caller's map.
     */
    fun addPostComment(params: MutableMap<String, String>): Observable<BaseResponse<Any>> {
        params["app_mod"] = "app_thread"
        params["act"] = "addPostComment"
        return api.postAction(params)
    }

    /**
     * Returns nothing and subscribes on its own through RxSchedulers.applySchedulers. All four
     * callbacks are empty, so neither success nor failure reaches the caller. The type number is
     * sent in decimal, e.g. 3 becomes "3".
     */
    fun removeNotice(type: Int) {
        val params: MutableMap<String, String> = HashMap()
        params["app_mod"] = "app_notice"
        params["act"] = "removeNotice"
        params["type"] = "$type"
        // 结果不需要处理
        api.postAction(params)
            .compose(RxSchedulers.applySchedulers<BaseResponse<Any>>())
            .subscribe(object : Observer<BaseResponse<Any>> {
                override fun onNext(result: BaseResponse<Any>) {
                }

                override fun onComplete() {
                }

                // The empty onError consumes the failure, so a failed request ends silently here
                // instead of surfacing as an unhandled RxJava error.
                override fun onError(e: Throwable) {
                }

                // The Disposable is not kept, so this request cannot be cancelled once started.
                override fun onSubscribe(d: Disposable) {
                }
            })
    }

    fun updateForumThreadNewStatus(params: MutableMap<String, String>): Observable<BaseResponse<Any>> {
        params["app_mod"] = "app_forum"
        params["act"] = "updateForumThreadIsNewStatsus"
        return api.postAction(params)
    }

    /**
     * The title is written to search history before the request is sent, so a search that fails
     * still appears in history. A map without a title key skips this step. Because addHistory
     * ignores words it already holds, repeating a search does not move it to the front.
     */
    fun searchThreads(params: MutableMap<String, String>): Observable<BaseResponse<SearchListEntity>> {
        params["app_mod"] = "ColgAppDiscovery"
        params["act"] = "search"
        val title = params["title"]
        title?.apply{
            SearchHistory.addHistory(this)
        }
        return api.search(params)
    }

    /**
     * The code is sent as given; nothing here trims or checks it.
     */
    fun submitInvitationCode(code: String): Observable<BaseResponse<Any>> {
        val params: MutableMap<String, String> = HashMap()
        params["app_mod"] = "app_forum"
        params["act"] = "submitInvitationCode"
        params["code"] = code
        return api.postAction(params)
    }

    /**
     * The pid argument is sent under the key p_lid. lids is forwarded as one string value, so
     * several ids must already be combined by the caller.
     */
    fun subscribeForum(
        pid: String,
        lids: String
    ): Observable<BaseResponse<Any>> {
        val params: MutableMap<String, String> = HashMap()
        params["app_mod"] = "app_forum"
        params["act"] = "subscribeForum"
        params["p_lid"] = pid
        params["lids"] = lids
        return api.subscribeForum(params)
    }

    /**
     * A null id or uid becomes an empty string, while a null type falls back to "2".
     */
    fun cancelCollect(
        id: String?,
        uid: String?,
        type: String?
    ): Observable<BaseResponse<Any>> {
        val params: MutableMap<String, String> = HashMap()
        params["app_mod"] = "my_app"
        params["act"] = "cancelCollect"
        params["uid"] = uid ?: ""
        params["id"] = id ?: ""
        params["type"] = type ?: "2"
        return api.postAction(params)
    }

    /**
     * Sends the same app_mod and act as removeBlackList. This variant accepts a null buid (sent as
     * an empty string) and calls deleteBlackList, whereas removeBlackList requires a non-null buid
     * and uses postAction.
     */
    fun removeBlackListEntry(buid: String?): Observable<BaseResponse<Any>> {
        val params: MutableMap<String, String> = HashMap()
        params["app_mod"] = "ColgAppLikes"
        params["act"] = "delBlackList"
        params["buid"] = buid ?: ""
        return api.deleteBlackList(params)
    }

    /**
     * A null tid is sent as an empty string.
     */
    fun delThreadBlackList(tid: String?): Observable<BaseResponse<Any>> {
        val params: MutableMap<String, String> = HashMap()
        params["app_mod"] = "ColgAppLikes"
        params["act"] = "delThreadBlackList"
        params["tid"] = tid ?: ""
        return api.deleteThreadBlackList(params)
    }

    /**
     * Requires a non-null buid; removeBlackList takes the same argument to undo this.
     */
    fun addBlackList(buid: String): Observable<BaseResponse<Any>> {
        val params: MutableMap<String, String> = HashMap()
        params["app_mod"] = "ColgAppLikes"
        params["act"] = "addBlackList"
        params["buid"] = buid
        return api.postAction(params)
    }

    /**
     * Uses a different app_mod from updateUserAvatar. Both the field selector type and its value
     * data are passed through, and the reply is decoded as Any.
     */
    fun updateUserInfo(type: String, data: String): Observable<BaseResponse<Any>> {
        val params: MutableMap<String, String> = HashMap()
        params["app_mod"] = "ColgUser"
        params["act"] = "updateUserInfo"
        params["type"] = type
        params["data"] = data
        return api.updateUserInfo(params)
    }

    fun removeBlackList(buid: String): Observable<BaseResponse<Any>> {
        val params: MutableMap<String, String> = HashMap()
        params["app_mod"] = "ColgAppLikes"
        params["act"] = "delBlackList"
        params["buid"] = buid
        return api.postAction(params)
    }

    fun getExtendInfo(): Observable<BaseResponse<AppExtendBean>> {
        val params: MutableMap<String, String> = HashMap()
        params["app_mod"] = "ColgAppExtend"
        params["act"] = "getExtendInfo"
        // Reads PcMobileSectionSwitcher.dnfType directly instead of comparing section with "pc" as
        // the other requests do.
        params["dnf_type"] = PcMobileSectionSwitcher.dnfType
        // Reads discovery_time from the default SPUtils store. When none is saved, the current
        // time in whole seconds is used, with integer division truncating, e.g. 12,999 ms gives
        // "12".
        val string = SPUtils.getInstance().getString("discovery_time",(System.currentTimeMillis()/1000).toString())
        params["discovery_time"] = string
        return api.getExtendInfo(params)
    }

    fun getAtMeList(params: MutableMap<String, String>): Observable<BaseResponse<BaseList<AtMeEntity>>> {
        params["app_mod"] = "my_app"
        params["act"] = "getAtMeList"
        return api.getAtMeList(params)
    }

    /**
     * Same act as getAtMeList but calls getAtMineList, so the reply is decoded as one AtMineEntity
     * instead of a BaseList.
     */
    fun getAtMineList(params: MutableMap<String, String>): Observable<BaseResponse<AtMineEntity>> {
        params["app_mod"] = "my_app"
        params["act"] = "getAtMeList"
        return api.getAtMineList(params)
    }

    fun getSearchRelated(params: MutableMap<String, String>): Observable<BaseResponse<BaseList<AutoMatedKeywordEntity>>> {
        params["app_mod"] = "ColgAppDiscovery"
        params["act"] = "getSearchRelated"
        return api.getSearchRelated(params)
    }

    fun getBlackList(params: MutableMap<String, String>): Observable<BaseResponse<BaseList<PersonBlockedEntity>>> {
        params["app_mod"] = "ColgAppLikes"
        params["act"] = "getBlackList"
        return api.getBlackList(params)
    }

    /**
     * Pairs with delThreadBlackList, which removes one entry by tid.
     */
    fun getThreadBlackList(params: MutableMap<String, String>): Observable<BaseResponse<BaseList<ThreadBlockedEntity>>> {
        params["app_mod"] = "ColgAppLikes"
        params["act"] = "getThreadBlackList"
        return api.getThreadBlackList(params)
    }

    fun getColumnInfo(cid: String): Observable<BaseResponse<ColumnEntity>> {
        val params: MutableMap<String, String> = HashMap()
        params["app_mod"] = "app_column"
        params["act"] = "getColumnInfo"
        params["cid"] = cid
        return api.getColumnInfo(params)
    }

    /**
     * Shares getThreadMessageList with getStrategyThreadList; only the routing keys differ.
     */
    fun getColumnThreadList(params: MutableMap<String, String>): Observable<BaseResponse<BaseList<ThreadMessageEntity>>> {
        params["app_mod"] = "app_column"
        params["act"] = "getColumnThreadList"
        return api.getThreadMessageList(params)
    }

    /**
     * Builds a fresh map; dnf_type is "0" for the "pc" section and "1" otherwise.
     */
    fun getDiscoveryList(): Observable<BaseResponse<BaseList<DiscoveryEntity>>> {
        val params: MutableMap<String, String> = HashMap()
        params["app_mod"] = "ColgAppDiscovery"
        params["act"] = "getDiscoveryList"
        params["dnf_type"] = if (PcMobileSectionSwitcher.section == "pc") "0" else "1"
        return api.getDiscoveryList(params)
    }

    fun getGeneralStrategyClass(id: String): Observable<BaseResponse<EncyclopediaEntity>> {
        val params: MutableMap<String, String> = HashMap()
        params["app_mod"] = "ColgAppDiscovery"
        params["act"] = "getGeneralStrategyClass"
        params["id"] = id
        return api.getGeneralStrategyClass(params)
    }

    /**
     * Forwards the caller's map, so the follow target must already be set in it; the reply is
     * decoded as a FollowEntity.
     */
    fun follow(params: MutableMap<String, String>): Observable<BaseResponse<FollowEntity>> {
        params["app_mod"] = "ColgAppFollow"
        params["act"] = "follow"
        return api.follow(params)
    }

    fun getFollowList(params: MutableMap<String, String>): Observable<BaseResponse<FollowList<FollowListEntity>>> {
        params["app_mod"] = "ColgAppFollow"
        params["act"] = "getFollowList"
        return api.getFollowList(params)
    }

    fun getFollowOrFansList(params: MutableMap<String, String>): Observable<BaseResponse<BaseList<UserEntity>>> {
        params["app_mod"] = "ColgAppFollow"
        params["act"] = "getFollowOrFansList"
        return api.getFollowOrFansList(params)
    }

    fun getFollowPostList(params: MutableMap<String, String>): Observable<BaseResponse<FollowPostListEntity>> {
        params["app_mod"] = "ColgAppFollow"
        params["act"] = "getFollowPostList"
        return api.getFollowPostList(params)
    }

    /**
     * Takes no input; only the two routing keys are sent.
     */
    fun getForumTypeList(): Observable<BaseResponse<BaseList<ForumListBean>>> {
        val params: MutableMap<String, String> = HashMap()
        params["app_mod"] = "app_forum"
        params["act"] = "getForumTypeNew"
        return api.getForumTypeList(params)
    }

    /**
     * dnf_type is passed through as given rather than derived.
     */
    fun getHotChartList(dnf_type: String): Observable<BaseResponse<HotChartListEntity>> {
        val params: MutableMap<String, String> = HashMap()
        params["app_mod"] = "app_recomm"
        params["act"] = "getHotChartList"
        params["dnf_type"] = dnf_type
        return api.getHotChartList(params)
    }

    fun getLikesMeList(params: MutableMap<String, String>): Observable<BaseResponse<BaseList<LikeMinesEntity>>> {
        params["app_mod"] = "ColgAppNotice"
        params["act"] = "getLikesMeList"
        return api.getLikesMeList(params)
    }

    /**
     * Same act as getLikesMeList but decoded as one LikeMineEntity instead of a BaseList of
     * LikeMinesEntity.
     */
    fun getLikesMeDetail(params: MutableMap<String, String>): Observable<BaseResponse<LikeMineEntity>> {
        params["app_mod"] = "ColgAppNotice"
        params["act"] = "getLikesMeList"
        return api.getLikesMeDetail(params)
    }

    /**
     * Decodes through getMyThreadMessageList, as getMyLikesList and getReplyMyThreads do, so all
     * three return ThreadMessageEntity lists despite different app_mod and act.
     */
    fun getCollectList(params: MutableMap<String, String>): Observable<BaseResponse<BaseList<ThreadMessageEntity>>> {
        params["app_mod"] = "ColgAppMy"
        params["act"] = "getCollectList"
        return api.getMyThreadMessageList(params)
    }

    fun getMyReplyList(params: MutableMap<String, String>): Observable<BaseResponse<BaseList<MyCommentsEntity>>> {
        params["app_mod"] = "my_app"
        params["act"] = "getMyReplyList"
        return api.getMyReplyList(params)
    }

    fun getMyLikesList(params: MutableMap<String, String>): Observable<BaseResponse<BaseList<ThreadMessageEntity>>> {
        params["app_mod"] = "ColgAppLikes"
        params["act"] = "getMyLikesListNew"
        return api.getMyThreadMessageList(params)
    }

    fun getMyThreadList(params: MutableMap<String, String>): Observable<BaseResponse<BaseList<MyPublishEntity>>> {
        params["app_mod"] = "my_app"
        params["act"] = "getMyThreadList"
        return api.getMyThreadList(params)
    }

    fun getMyChatList(params: MutableMap<String, String>): Observable<BaseResponse<BaseList<PrivateMessageEntity>>> {
        params["app_mod"] = "ColgAppChat"
        params["act"] = "getMyChatList"
        return api.getMyChatList(params)
    }

    /**
     * dnf_type is "0" when the section is "pc" and "1" otherwise.
     */
    fun getProfessionInfo(): Observable<BaseResponse<BaseList<ProfessionEntity>>> {
        val params: MutableMap<String, String> = HashMap()
        params["app_mod"] = "ColgAppDiscovery"
        params["act"] = "getProfessionInfo"
        params["dnf_type"] = if (PcMobileSectionSwitcher.section == "pc") "0" else "1"
        return api.getProfessionInfo(params)
    }
}
