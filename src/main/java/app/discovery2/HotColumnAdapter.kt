/*
 * Binds column entities into media_card items laid out in a row, with margins that depend on the
 * item's place in the list. The cover loads the middle-size URL with rounded clipping. The title
 * and a time/article-count line fill two text views, and a badge image shows only for entries
 * flagged new.
 */
package app.discovery2

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import cn.dratero.android.R
import app.databinding.MediaCardBinding as HotColumnItemBinding
import cn.dratero.base.util.ImgExtUtils
import cn.dratero.base.util.RoundViewOutlineProvider
import cn.dratero.base.util.loadUrl
import com.blankj.utilcode.util.SizeUtils
import cn.dratero.forum.presentation.view.discovery.entity.NewSettingColumnEntity
import app.ui.adapter.BaseDataAdapter

class HotColumnAdapter : BaseDataAdapter<NewSettingColumnEntity>(R.layout.media_card) {
    @SuppressLint("SetTextI18n")
    override fun convert(
        viewHolder: DataBindingViewHolder,
        position: Int,
        item: NewSettingColumnEntity
    ) {
        val binding = viewHolder.binding as HotColumnItemBinding
        // Every branch sets both margins because recycled holders keep their last values. The
        // first item gets 18dp at its start and the last 18dp at its end, while neighbours sit 3 +
        // 5 = 8dp apart. With a single item only this first branch runs, giving 18dp and 3dp.
        if (position == 0) {
            val params = binding.rootLayout.layoutParams as ViewGroup.MarginLayoutParams
            params.marginStart = SizeUtils.dp2px(18F)
            params.marginEnd = SizeUtils.dp2px(3F)
        } else if (position == itemCount - 1) {
            val params = binding.rootLayout.layoutParams as ViewGroup.MarginLayoutParams
            params.marginStart = SizeUtils.dp2px(5F)
            params.marginEnd = SizeUtils.dp2px(18F)
        } else {
            val params = binding.rootLayout.layoutParams as ViewGroup.MarginLayoutParams
            params.marginStart = SizeUtils.dp2px(5F)
            params.marginEnd = SizeUtils.dp2px(3F)
        }
        with (binding.coverImage) {
            loadUrl(ImgExtUtils.getMiddleUrl(item.image))
            outlineProvider = RoundViewOutlineProvider(4f)
            clipToOutline = true
        }
        binding.timeText.text =item.title
        // For display_time T and count "12" the line becomes "T | 12篇文章"; a blank count leaves the
        // time on its own.
        val stringBuilder = StringBuilder(item.display_time)
        if (!item.count.isBlank()) {
            stringBuilder.append(" | ").append(item.count).append("篇文章")
        }
        binding.titleText.text =stringBuilder.toString()
        // Only the exact string "1" shows the badge; any other value, null included, hides it.
        binding.avatarImage.setVisibility(if ("1" == item.is_new) View.VISIBLE else View.GONE)
    }
}
