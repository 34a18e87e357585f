/*
 * Shows one normal-recommend entry by letting the base adapter bind the item to the layout's
 * data-binding variable and then loading its image with 4-unit rounded corners.
 */
package app.discovery

import cn.dratero.base.util.MyImageLoader
import cn.dratero.basekt.ui.MVVMQuickAdapter
import cn.dratero.forum.BR
import cn.dratero.forum.data.entity.DiscoveryEntityItem

import com.chad.library.adapter.base.BaseViewHolder

class NormalRecommendAdapter : MVVMQuickAdapter<DiscoveryEntityItem, BaseViewHolder>(R.layout.item_discovery_normal_recommend, BR.item) {

    override fun convert(helper: BaseViewHolder, item: DiscoveryEntityItem) {
        super.convert(helper, item)
        MyImageLoader.loadRoundedCorners(helper.getView(R.id.ivRecommend), item.image, 4f)
    }
}
