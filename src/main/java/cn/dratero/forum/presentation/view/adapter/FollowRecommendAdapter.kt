/*
 * Shows recommended users in a single layout and sets each row's follow button from followStatus.
 * Child clicks are wired by the owner of the adapter, as FollowThreadAdapter does for its type 4
 * rows.
 */
package cn.dratero.forum.presentation.view.adapter

import cn.dratero.forum.R
import cn.dratero.forum.data.entity.FollowRecommendEntity
import cn.dratero.forum.presentation.view.FollowView

class FollowRecommendAdapter : BaseAdapter<FollowRecommendEntity>(null, arrayOf(R.id.follow_button, R.id.tv_count)) {
    init {
        addItemType(0, R.layout.adapter_item_follow_recommend)
    }

    override fun convert(helper: DataBindBaseViewHolder, item: FollowRecommendEntity) {
        super.convert(helper, item)
        val followView = helper.getView<FollowView>(R.id.follow_button)
        followView.setStatus(item.followStatus)
    }
}
