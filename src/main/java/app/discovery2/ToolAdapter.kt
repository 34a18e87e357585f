/*
 * Sizes each tool item so that five fit across the screen, then loads its image with rounded
 * clipping and shows its title.
 */
package app.discovery2

import cn.dratero.android.R
import app.databinding.ImageTextBinding5 as ToolItemBinding
import cn.dratero.base.util.MetricsUtils
import cn.dratero.base.util.RoundViewOutlineProvider
import cn.dratero.base.util.loadUrl
import cn.dratero.forum.presentation.view.discovery.entity.NewSettingToolEntity
import app.ui.adapter.BaseDataAdapter

class ToolAdapter : BaseDataAdapter<NewSettingToolEntity>(R.layout.image_text_5) {
    override fun convert(
        viewHolder: DataBindingViewHolder,
        position: Int,
        item: NewSettingToolEntity
    ) {
        val binding = viewHolder.binding as ToolItemBinding
        val params=binding.root.layoutParams
        val screenWidth = MetricsUtils.getScreenWidth(binding.root.context)
        // The screen minus 20dp is split five ways; at 1080px and density 3 that is (1080 − 60) /
        // 5 = 204px, and toInt drops any fraction.
        val halfScreenWidth =
            (screenWidth - MetricsUtils.dp2px(binding.root.context, 20f)) / 5
        params.width= halfScreenWidth.toInt()
        with (binding.imageView) {
            loadUrl(item.image)
            outlineProvider = RoundViewOutlineProvider(4f)
            clipToOutline = true
        }
        binding.textView.text=item.title
    }
}
