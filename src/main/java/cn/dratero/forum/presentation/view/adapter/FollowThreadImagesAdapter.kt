/*
 * Binds one cell of a followed thread's image strip. The cell at position 2 carries a badge with
 * the total image count. Entries with no URL are hidden, and images whose image_url contains
 * "ori_gif" get a GIF marker.
 */
package cn.dratero.forum.presentation.view.adapter

import android.view.View
import android.widget.TextView

import cn.dratero.android.R
import cn.dratero.basekt.ui.MVVMQuickAdapter
import cn.dratero.forum.data.entity.ThreadImageEntity
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 关注帖子的图片列表
 */
class FollowThreadImagesAdapter(
        private var threadImages: List<ThreadImageEntity>
) : MVVMQuickAdapter<ThreadImageEntity, BaseViewHolder>(R.layout.item_follow_thread_image, 10) {


    override fun convert(helper: BaseViewHolder, item: ThreadImageEntity) {
        super.convert(helper, item)
        // The count comes from the constructor list, not the adapter data. With five images, the
        // third cell shows "5" and every other cell hides the badge.
        when (helper.adapterPosition) {
            2 -> {
                helper.getView<TextView>(R.id.tvCount).visibility = View.VISIBLE
                helper.getView<TextView>(R.id.tvCount).text = threadImages.size.toString()
            }
            else -> {
                helper.getView<TextView>(R.id.tvCount).visibility = View.GONE
            }
        }

        // This check runs after the badge is set, so an entry with neither URL hides the badge
        // even at position 2.
        if (item.image_url.isEmpty() && item.url.isEmpty()) {
            helper.getView<View>(R.id.ivImg).visibility = View.GONE
            helper.getView<View?>(R.id.tvCount)?.visibility = View.GONE
            helper.getView<View?>(R.id.ivGif)?.visibility = View.GONE
        } else {
            helper.getView<View>(R.id.ivImg).visibility = View.VISIBLE
            if (item.image_url.contains("ori_gif")) {
                helper.getView<View?>(R.id.ivGif)?.visibility = View.VISIBLE
            } else {
                helper.getView<View?>(R.id.ivGif)?.visibility = View.GONE
            }
        }
    }
}
