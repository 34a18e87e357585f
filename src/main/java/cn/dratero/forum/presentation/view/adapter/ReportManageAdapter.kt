/*
 * Binds report-management rows, showing the author, mute count, position, date and a list of
 * report reasons. Each reason is inflated as its own TextView. A list longer than three starts
 * collapsed to two rows with a "see more" control. Tapping that control sets the item's see_more
 * flag, so the expanded state survives rebinding. The view-post and processed buttons are
 * registered as child click targets.
 */
package cn.dratero.forum.presentation.view.adapter

import android.view.View
import android.widget.TextView

import cn.dratero.android.R
import cn.dratero.forum.data.entity.ReportListEntity

import app.databinding.ItemReportManageBinding

import app.ui.adapter.BaseDataAdapter

class ReportManageAdapter :
    BaseDataAdapter<ReportListEntity>(R.layout.item_report_manage) {
    init {
        addOnClickListener(R.id.tv_view_post)
        addOnClickListener(R.id.tv_processed)
    }

    override fun convert(holder: BaseDataAdapter.DataBindingViewHolder, position: Int, item: ReportListEntity) {
        (holder.binding as ItemReportManageBinding).let { binding ->
            binding.tvAuthor.text = item.author
            binding.tvForbiddenSpeakCount.text = item.forbidden_speak_count
            binding.tvPosition.text = item.position
            binding.tvReportDate.text = item.report_date

            val infos = item.report_reason_list
            // Rows are recycled, so the old reason views and the see-more visibility are reset
            // before every bind.
            binding.layoutReasons.removeAllViews()
            binding.seeMore.visibility = View.GONE
            infos?.let {
                // 已展开或不超过3条时显示所有
                val list: List<String> = if (item.see_more || infos.size <= 3) {
                    binding.seeMore.visibility = View.GONE
                    infos
                } else {
                    // 需要有个查看更多的按钮
                    binding.seeMore.visibility = View.VISIBLE
                    infos.subList(0, 2)
                }

                // 添加多个TextView
                binding.layoutReasons.removeAllViews()
                for (str in list) {
                    (View.inflate(binding.layoutReasons.context, R.layout.item_report_manage_multi, null) as TextView).apply {
                        text = str
                        binding.layoutReasons.addView(this)
                    }
                }

                // 加载更多行
                binding.seeMore.setOnClickListener {
                    // The flag is stored on the entity so that scrolling away and back keeps the
                    // full list.
                    item.see_more = true
                    binding.seeMore.visibility = View.GONE
                    // 添加多个TextView
                    binding.layoutReasons.removeAllViews()
                    for (str in infos) {
                        (View.inflate(binding.layoutReasons.context, R.layout.item_report_manage_multi, null) as TextView).apply {
                            text = str
                            binding.layoutReasons.addView(this)
                        }
                    }
                }
            }
        }
    }
}
