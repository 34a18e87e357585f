/*
 * Binds each banner entity into the image layout, which the constructor registers under view type
 * 0. It sizes the image to a 16:9 box derived from the screen width, then loads the middle-size
 * URL from ImgExtUtils and clips the image to a rounded outline of radius 4f.
 */
package app.discovery2

import cn.dratero.android.R
import app.databinding.ImageBinding as BannerItemBinding
import cn.dratero.base.util.ImgExtUtils
import cn.dratero.base.util.MetricsUtils
import cn.dratero.base.util.RoundViewOutlineProvider
import cn.dratero.base.util.loadUrl
import cn.dratero.forum.presentation.view.discovery.entity.NewSettingBannerEntity
import app.ui.adapter.BaseDataAdapter

class BannerAdapter : BaseDataAdapter<NewSettingBannerEntity>(R.layout.image) {
    override fun convert(viewHolder: DataBindingViewHolder, position: Int, item: NewSettingBannerEntity) {
        val binding = viewHolder.binding as BannerItemBinding
        val imageView = binding.image

        //计算宽度
        val screenWidth = MetricsUtils.getScreenWidth(imageView.context)
        val marginsX = MetricsUtils.dp2px(imageView.context, 18F).toInt()
        val itemMarginX = MetricsUtils.dp2px(imageView.context, 10F).toInt()
        // The width is the screen minus 18dp of outer margin and 10dp of item margin on each side;
        // at 1080px and density 3 that is 1080 − 108 − 60 = 912px.
        val halfScreenWidth =
            (screenWidth - marginsX * 2 - itemMarginX * 2)
        // Integer division runs first, so 912 / 16 = 57 and the height is 57 × 9 = 513px; any
        // remainder of the width is dropped.
        val halfScreenHeight = (halfScreenWidth / 16) * 9

        val marginParams = imageView.layoutParams
        marginParams.width = halfScreenWidth //宽度
        marginParams.height = halfScreenHeight //高度
        imageView.loadUrl(ImgExtUtils.getMiddleUrl(item.image))
        imageView.outlineProvider = RoundViewOutlineProvider(4f)
        imageView.clipToOutline = true
    }
}
