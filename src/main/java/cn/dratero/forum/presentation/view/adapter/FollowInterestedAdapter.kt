/*
 * Shows a list of users that may be followed, each row with a follow button and a medal list. The
 * row uses layout type 0, and its medal list gets a fresh nested adapter on every bind. A tap on
 * the follow button records an analytics point and then asks FollowHelper to change the follow
 * state, using the uid and status the row holds.
 */
package cn.dratero.forum.presentation.view.adapter

import cn.dratero.base.constant.MtaConstant
import cn.dratero.base.util.StatisticsUtils
import cn.dratero.forum.R
import cn.dratero.forum.data.entity.FollowInterestedEntity
import cn.dratero.forum.presentation.view.FollowView
import androidx.recyclerview.widget.RecyclerView
import follow.FollowHelper
import com.chad.library.adapter.base.BaseViewHolder

class FollowInterestedAdapter : BaseAdapter<FollowInterestedEntity>(null, arrayOf(R.id.follow_button)) {
    init {
        addItemType(0, R.layout.adapter_item_follow_interested)
        // Clicks on any other child view, or at a position with no item, do nothing.
        setOnItemChildClickListener { adapter, view, position ->
            val followInterestedEntity = getItem(position)
            if (view.id == R.id.follow_button && followInterestedEntity != null) {
                // Only a follow_status of exactly "0" records the follow event. Any other value,
                // null included, records the unfollow event.
                if ("0" == followInterestedEntity!!.follow_status) {
                    StatisticsUtils.buryPoint("click_app_colg_FollowBtn", mapOf(MtaConstant.EventKey.SOURCE to "1"))
                } else {
                    StatisticsUtils.buryPoint("click_app_colg_UnfollowBtn", mapOf(MtaConstant.EventKey.SOURCE to "1"))
                }
                // The status read before the click is passed unchanged. Nothing in this adapter
                // updates the item afterwards.
                FollowHelper().changeFollow(followInterestedEntity!!.uid, followInterestedEntity!!.follow_status)
            }
        }
    }

    override fun convert(helper: DataBindBaseViewHolder, item: FollowInterestedEntity) {
        super.convert(helper, item)
        val followView = helper.getView<FollowView>(R.id.follow_button)
        followView.setStatus(item.followStatus)
        val rvMedal = helper.getView<RecyclerView>(R.id.rv_medal)
        // A new medal adapter is attached on every bind, so a recycled row never keeps the medals
        // of the item it showed before.
        val adapter = MedalAdapter<Any?, BaseViewHolder>()
        rvMedal.adapter = adapter
        adapter.setNewData(item.media_list)
    }
}
