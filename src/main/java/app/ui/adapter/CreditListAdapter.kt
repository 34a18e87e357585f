/*
 * Renders a credit list with two layouts. Type 0 shows the totals summary. Type 1 shows a record
 * with title, detail and date, plus one right-aligned TextView per credit change, built at bind
 * time. The coloured parts of each change line come from an HTML string parsed into a Spanned.
 */
package app.ui.adapter

import android.annotation.SuppressLint
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.view.Gravity
import android.widget.TextView
import cn.dratero.android.R
import app.databinding.ItemMyAllCreditsBinding
import app.databinding.StatsBarBinding as ItemMyCreditsBinding
import cn.dratero.base.entity.CreditListEntity

class CreditListAdapter : BaseDataAdapter<CreditListEntity>() {
    /**
     * API 24 and above take the legacy mode flag; older releases only have the one-argument form.
     */
    private fun parseHtml(html:String): Spanned{
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(html)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun convert(helper: DataBindingViewHolder, position: Int, item: CreditListEntity) {
        // The binding cast relies on the item's type matching the layout registered in init; any
        // other type binds nothing.
        if (item.viewType == 0) {
            val binding = helper.binding as ItemMyAllCreditsBinding
            binding.totalCreditsText.text = "总积分：" + item.all_credits
            binding.usableCreditsText.text = "可用积分：" + item.usable_credits + "点"
            binding.prestigeText.text = "威望：" + item.prestige + "点"
            binding.sdText.text = "水滴：" + item.sd + "点"
            binding.dbText.text = "豆币：" + item.db + "点"
        } else if (item.viewType == 1) {
            val binding = helper.binding as ItemMyCreditsBinding
            binding.thirdText.text = item.title
            binding.firstText.text = item.detail
            binding.secondText.text = item.dateline
            // Recycled holders still hold the previous record's rows, so they are cleared before
            // rebuilding; a null credits list leaves the container empty.
            binding.container.removeAllViews()
            item.credits?.forEach {
                //处理颜色只能用html了
                val color = if (it.type == "1") "#ff3e3e" else "#439268"
                val html = "<html><body>" +
                        "<font color=\"#555555\">${it.title}</font>" +
                        "<font color=\"${color}\">${it.credit}</font>" +
                        "</body></html>"
                val itemView = TextView(binding.container.context)
                itemView.textSize = 13F
                itemView.text = parseHtml(html)
                itemView.gravity = Gravity.END
                binding.container.addView(itemView)
            }
        }
    }

    init {
        // The container is added to the child-click ids. Clicks are delivered only once
        // setOnItemChildClickListener has been called, and rows whose layout lacks that id are
        // skipped.
        addOnClickListener(R.id.container)

        addViewType(0, R.layout.item_my_all_credits)
        addViewType(1, R.layout.stats_bar)
    }
}
