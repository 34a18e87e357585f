/*
 * Binds recommended users to follow. Each row sets its follow button from the entity and fills a
 * nested medal list. A tap on the button logs an event, then passes the uid and current status to
 * FollowHelper.
 */
package cn.dratero.forum.presentation.view.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import cn.dratero.android.R
import cn.dratero.base.constant.MtaConstant
import cn.dratero.base.util.StatisticsUtils
import cn.dratero.forum.data.entity.RecommendFollowListEntity
import cn.dratero.forum.presentation.view.FollowView

import follow.FollowHelper

import com.chad.library.adapter.base.BaseViewHolder

class RecommendFollowAdapter : BaseAdapter<RecommendFollowListEntity>(null, arrayOf(R.id.btn)) {
    init {
        addItemType(0, R.layout.item_recommend_follow)
        setOnItemChildClickListener { _, view, position ->
            val entity = getItem(position)
            when (view.id) {
                R.id.btn -> if (entity != null) {
                    // A status of "0" logs the follow-button event and any other value logs the
                    // unfollow one. The same status is forwarded unchanged.
                    if ("0" == entity.follow_status) {
                        StatisticsUtils.buryPoint("click_app_colg_FollowBtn", mapOf(MtaConstant.EventKey.SOURCE to "1"))
                    } else {
                        StatisticsUtils.buryPoint("click_app_colg_UnfollowBtn", mapOf(MtaConstant.EventKey.SOURCE to "1"))
                    }
                    FollowHelper().follow(entity.uid, entity.follow_status)
                }
            }
        }
    }

    override fun convert(helper: DataBindBaseViewHolder, item: RecommendFollowListEntity) {
        super.convert(helper, item)
        (helper.getView<View>(R.id.btn) as FollowView).setStatus(item.getFollowStatus())
        //用户勋章列表
        val medalAdapter = MedalAdapter<Any?, BaseViewHolder>()
        (helper.getView<View>(R.id.rvMedal) as RecyclerView).setAdapter(medalAdapter)
        // A new medal adapter is built on every bind, so a recycled row never shows another user's
        // medals.
        medalAdapter.setNewData(item.media_list)
    }
}
