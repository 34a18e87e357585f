/*
 * Adapter for collapsible profession groups, where each row builds a horizontal nested list of its
 * child professions. Expansion comes from item.isExpand, and taps on upExpandIV are forwarded as
 * child clicks for the owner to handle. Tapping a child stores it as JSON under a key suffixed
 * with the current PC/mobile section. It then returns the child as the "profession" result and
 * finishes the host activity.
 */
package app.discovery

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.dratero.base.util.PcMobileSectionSwitcher
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import cn.dratero.basekt.ui.MVVMQuickAdapter
import cn.dratero.forum.data.entity.ProfessionEntity
import com.google.gson.Gson
import cn.dratero.android.R
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter

class ProfessionAdapter(private val activity: Activity) : MVVMQuickAdapter<ProfessionEntity, BaseViewHolder>(R.layout.item_profession, 10) {

    override fun convert(helper: BaseViewHolder, item: ProfessionEntity) {
        super.convert(helper, item)
        // Arrow up means expanded, down means collapsed.
        if (item.isExpand) {
            helper.setImageResource(R.id.arrow, R.drawable.arrow_up_12)
        } else {
            helper.setImageResource(R.id.arrow, R.drawable.arrow_down_12)
        }
        val tips = helper.itemView.findViewById<TextView>(R.id.tips)
        tips.setText(item.title)
        helper.addOnClickListener(R.id.upExpandIV)
        // expandView is visible only while the group is expanded and is gone (taking no space)
        // otherwise.
        helper.setGone(R.id.expandView, item.isExpand)
        val recyclerView = helper.itemView.findViewById<RecyclerView>(R.id.recycle)
        recyclerView.setLayoutManager(LinearLayoutManager(helper.itemView.getContext(), RecyclerView.HORIZONTAL, false))
        // A new child adapter and layout manager are created on every bind, so a recycled row
        // never keeps a previous group's children.
        val adapter: MVVMQuickAdapter<ProfessionEntity, BaseViewHolder> = MVVMQuickAdapter(R.layout.item_profession_child, 10)
        adapter.setOnItemClickListener({ baseQuickAdapter, view, position -> saveProfessionAndFinish(adapter, baseQuickAdapter, view, position) })
        recyclerView.setAdapter(adapter)
        adapter.setNewData(item.list)
    }

    private fun saveProfessionAndFinish(adapter: MVVMQuickAdapter<ProfessionEntity, BaseViewHolder>, baseQuickAdapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // position indexes the nested child adapter, not this group adapter.
        val entity = adapter.getItem(position)
        try {
            // Example: section "pc" gives the key "default_strategy_professionpc". A serialisation
            // failure is only logged, and the result is still returned below.
            SPUtils.getInstance().put("default_strategy_profession" + PcMobileSectionSwitcher.section, Gson().toJson(entity, ProfessionEntity::class.java))
        } catch (e: Exception) {
            LogUtils.e(e.toString())
        }
        val resultIntent = Intent()
        resultIntent.putExtra("profession", entity)
        activity.setResult(Activity.RESULT_OK, resultIntent)
        activity.finish()
    }
}
