/*
 * Binds hot-ranking rows. The first row decides, through positionOffset, whether an official
 * pinned item holds rank 0. Every row adds that offset to its adapter position to pick a top icon,
 * a medal icon for ranks 1 to 3, or a numbered green badge, and to colour the hot count. The
 * offset is shared state written only while row 0 binds, so rows bound afterwards read whatever
 * value row 0 left.
 */
package cn.dratero.forum.presentation.view.adapter

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import cn.dratero.android.R
import cn.dratero.base.util.MyImageLoader
import cn.dratero.forum.data.entity.HotChartEntity

class HotChartAdapter : BaseAdapter<HotChartEntity>() {
    /**
     * 因为官方置顶了，所以其他排序有变
     */
    var positionOffset = 0

    init {
        addItemType(0, R.layout.item_hot_chart)
    }

    override fun convert(helper: DataBindBaseViewHolder, item: HotChartEntity) {
        super.convert(helper, item)
        val tvRank = helper.getView<TextView>(R.id.tvRank)
        val ivRank = helper.getView<ImageView>(R.id.ivRank)
        val ivImg = helper.getView<ImageView>(R.id.hotImage)
        val tvCount = helper.getView<TextView>(R.id.hotCount)

        // An official first item gives offset 0. Any other first item gives 1, so no row maps to
        // rank 0.
        if (helper.adapterPosition == 0) {
            positionOffset = if (item.is_official == "1") {
                0
            } else {
                1
            }
        }
        // Example without an official item: row 0 shows the ic_rank_1 medal, and row 3 becomes
        // rank 4 and shows "4" on the green badge.
        when (helper.adapterPosition + positionOffset) {
            0 -> {
                tvRank.text = ""
                tvRank.background = null
                ivRank.setImageDrawable(ContextCompat.getDrawable(helper.itemView.context, R.drawable.ic_rank_top))
            }
            1 -> {
                tvRank.text = ""
                tvRank.background = null
                ivRank.setImageDrawable(ContextCompat.getDrawable(helper.itemView.context, R.drawable.ic_rank_1))
                tvCount.setTextColor(ContextCompat.getColor(helper.itemView.context, R.color.text_red))
            }
            2 -> {
                tvRank.text = ""
                tvRank.background = null
                ivRank.setImageDrawable(ContextCompat.getDrawable(helper.itemView.context, R.drawable.ic_rank_2))
                tvCount.setTextColor(ContextCompat.getColor(helper.itemView.context, R.color.text_red))
            }
            3 -> {
                tvRank.text = ""
                tvRank.background = null
                ivRank.setImageDrawable(ContextCompat.getDrawable(helper.itemView.context, R.drawable.ic_rank_3))
                tvCount.setTextColor(ContextCompat.getColor(helper.itemView.context, R.color.text_red))
            }
            else -> {
                tvRank.text = (helper.adapterPosition + positionOffset).toString()
                tvRank.background = ContextCompat.getDrawable(helper.itemView.context, R.drawable.shape_rect_circle_green)
                ivRank.setImageDrawable(null)
                tvCount.setTextColor(ContextCompat.getColor(helper.itemView.context, R.color.orange))
            }
        }
        // Clearing the drawable keeps a recycled row from showing the previous row's image.
        if (!TextUtils.isEmpty(item.hot_image)) {
            MyImageLoader.load(ivImg, item.hot_image)
        } else {
            ivImg.setImageDrawable(null)
        }
        // The pinned official row, at shifted rank 0, is the only row that never gets hot_count
        // written.
        if (helper.adapterPosition + positionOffset > 0) {
            tvCount.text = item.hot_count
        }
        helper.getView<TextView>(R.id.title).text = item.title
        helper.getView<TextView>(R.id.tvTag).text = item.getTag()
    }
}
