/*
 * Shows each image URL string in the image_pair layout. The left image loads the small-size URL
 * with a rounded clip, and the right image is visible only for URLs containing "ori_gif".
 */
package app.discovery2

import android.view.View
import cn.dratero.android.R
import app.databinding.ImagePairBinding as ImageItemBinding
import cn.dratero.base.util.ImgExtUtils
import cn.dratero.base.util.RoundViewOutlineProvider
import cn.dratero.base.util.loadUrl
import app.ui.adapter.BaseDataAdapter

class ImageAdapter : BaseDataAdapter<String>() {
    override fun convert(viewHolder: DataBindingViewHolder, position: Int, item: String) {
        val binding = viewHolder.binding as ImageItemBinding
        with (binding.leftImage) {
            loadUrl(ImgExtUtils.getSmallUrl(item))
            outlineProvider = RoundViewOutlineProvider(4f)
            clipToOutline = true
        }
        if (item.contains("ori_gif")) {
            binding.rightImage.visibility = View.VISIBLE
        } else {
            binding.rightImage.visibility = View.GONE
        }
    }

    /**
     * No layout reaches the constructor, so it is registered here under view type 0, the type
     * getItemViewType returns for plain strings.
     */
    init {
        addViewType(0, R.layout.image_pair)
    }
}
