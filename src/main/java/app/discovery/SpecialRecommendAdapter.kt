/*
 * Shows one special-recommend entry by calling the base data-binding step first and then loading
 * the item's image into the image view with 4-unit rounded corners.
 */
package app.discovery

import cn.dratero.base.util.MyImageLoader
import cn.dratero.basekt.ui.MVVMQuickAdapter
import cn.dratero.forum.BR
import cn.dratero.forum.data.entity.DiscoveryEntityItem

import com.chad.library.adapter.base.BaseViewHolder

class SpecialRecommendAdapter : MVVMQuickAdapter<DiscoveryEntityItem, BaseViewHolder>(R.layout.item_discovery_special_recommend, BR.item) {

    override fun convert(helper: BaseViewHolder, item: DiscoveryEntityItem) {
        super.convert(helper, item)
        MyImageLoader.loadRoundedCorners(helper.getView(R.id.ivImg), item.image, 4f)
    }
}
