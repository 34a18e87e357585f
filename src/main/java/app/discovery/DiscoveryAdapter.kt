/*
 * Shows the discovery screen as a list of sections, each with a title, an icon and a nested
 * RecyclerView whose layout depends on the section's type. `convert` sets the shared header and
 * then passes the row to one bind method per type (0 to 3). Each bind method sets a layout
 * manager, adds spacing once and attaches one of four child adapters that this adapter holds. Taps
 * on child items are logged with the item title and then routed to the item's url through the
 * fragment's activity. Binding the special-recommend section also stores its inner list and anchor
 * view on the fragment.
 */
package app.discovery

import android.graphics.drawable.ShapeDrawable

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.dratero.base.util.MyImageLoader
import cn.dratero.base.util.StatisticsUtils
import cn.dratero.forum.BR
import com.blankj.utilcode.util.SizeUtils
import cn.dratero.basekt.ui.GridSpacingItemDecoration
import cn.dratero.basekt.ui.MVVMQuickAdapter
import cn.dratero.forum.data.entity.DiscoveryEntity
import cn.dratero.forum.data.entity.DiscoveryEntityItem

import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * The adapter starts with no data, and sections are supplied later through the base adapter's data
 * methods.
 */
class DiscoveryAdapter(private val fragment: DiscoveryFragment2) : BaseMultiItemQuickAdapter<DiscoveryEntity, BaseViewHolder>(null) {

    /**
     * Each child adapter is created once and lives as long as this adapter, so every row of the
     * same type binds to the same instance and its most recent `setNewData` call.
     */
    private val hotSearchAdapter = MVVMQuickAdapter<DiscoveryEntityItem, BaseViewHolder>(R.layout.item_discovery_hot_search, BR.item).apply {
        // The event name marks the section, and the tapped item's title is sent as "source".
        // Navigation only happens while the fragment is attached to an activity, and a missing url
        // is passed on as an empty string.
        setOnItemClickListener { adapter, view, position ->
            StatisticsUtils.buryPoint("click_app_colg_Discovery_HotSearchWord", mapOf("source" to getItem(position)?.title))
            fragment.activity?.let { RouteNavigator.navigate(it, this.getItem(position)?.url ?: "") }
        }
    }
    private val specialRecommendAdapter = SpecialRecommendAdapter().apply {
        setOnItemClickListener { adapter, view, position ->
            StatisticsUtils.buryPoint("click_app_colg_Discovery_SpecialRecommend", mapOf("source" to getItem(position)?.title))
            fragment.activity?.let { RouteNavigator.navigate(it, this.getItem(position)?.url ?: "") }
        }
    }
    private val normalRecommendAdapter = NormalRecommendAdapter().apply {
        setOnItemClickListener { adapter, view, position ->
            StatisticsUtils.buryPoint("click_app_colg_Discovery_NormalRecommend", mapOf("source" to getItem(position)?.title))
            fragment.activity?.let { RouteNavigator.navigate(it, this.getItem(position)?.url ?: "") }
        }
    }
    private val showButtonAdapter = ShowButtonAdapter().apply {
        setOnItemClickListener { adapter, view, position ->
            StatisticsUtils.buryPoint("click_app_colg_Discovery_ShowBtn", mapOf("source" to getItem(position)?.title))
            fragment.activity?.let { RouteNavigator.navigate(it, this.getItem(position)?.url ?: "") }
        }
    }

    /**
     * All four types use the same row layout, so they differ only in how `convert` fills that
     * layout's inner RecyclerView.
     */
    init {
        addItemType(0, R.layout.item_discovery)
        addItemType(1, R.layout.item_discovery)
        addItemType(2, R.layout.item_discovery)
        addItemType(3, R.layout.item_discovery)
    }

    /**
     * A null holder or entity returns early with nothing bound, and a type outside 0 to 3 gets
     * only its title and icon.
     */
    override fun convert(helper: BaseViewHolder?, entity: DiscoveryEntity?) {
        if (helper == null || entity == null) {
            return
        }
        helper.setText(R.id.tv_title, entity.title)
        MyImageLoader.load(helper.getView(R.id.iv_icon), entity.icon)
        when (entity.type) {
            0 -> {
                bindFlexboxLayout(helper, entity)
            }
            1 -> {
                bindSpecialRecommend(helper, entity)
            }
            2 -> {
                bindNormalRecommend(helper, entity)
            }
            3 -> {
                bindShowButton(helper, entity)
            }
        }
    }

    private fun bindFlexboxLayout(helper: BaseViewHolder, entity: DiscoveryEntity) {
        val recyclerView = helper.getView(R.id.recyclerView) as RecyclerView
        recyclerView.layoutManager = FlexboxLayoutManager(helper.itemView.context)
        // Rows are rebound when recycled, so this check keeps one decoration per RecyclerView.
        // Without it, spacing would grow on every bind, even though the layout manager is replaced
        // each time.
        if (recyclerView.itemDecorationCount == 0) {
            val itemDecoration = FlexboxItemDecoration(helper.itemView.context).apply {
                setOrientation(FlexboxItemDecoration.HORIZONTAL)
                // A fully transparent drawable 10dp high draws nothing and acts only as a 10dp gap
                // from the decoration's horizontal dividers.
                setDrawable(ShapeDrawable().apply {
                    paint.alpha = 0
                    intrinsicHeight = SizeUtils.dp2px(10f)
                })
            }
            recyclerView.addItemDecoration(itemDecoration)
        }
        recyclerView.adapter = hotSearchAdapter
        hotSearchAdapter.setNewData(entity.list)
    }

    private fun bindSpecialRecommend(helper: BaseViewHolder, entity: DiscoveryEntity) {
        val recyclerView = helper.getView(R.id.recyclerView) as RecyclerView
        // The fragment keeps this inner list and the anchor view, and every later step reaches the
        // list through the fragment's nullable property.
        fragment.recyclerView = recyclerView
        fragment.anchorView = helper.getView(R.id.view_anchor)
        // Lays out three columns with 8dp spacing, added only once per RecyclerView for the same
        // reason as in `bindFlexboxLayout`.
        fragment.recyclerView?.layoutManager = GridLayoutManager(helper.itemView.context, 3)
        if (fragment.recyclerView?.itemDecorationCount == 0) {
            fragment.recyclerView?.addItemDecoration(GridSpacingItemDecoration(3, SizeUtils.dp2px(8f), false, 0))
        }
        fragment.recyclerView?.adapter = specialRecommendAdapter
        specialRecommendAdapter.setNewData(entity.list)

        fragment.recyclerView?.postDelayed({
        }, 200)
    }

    private fun bindNormalRecommend(helper: BaseViewHolder, entity: DiscoveryEntity) {
        val recyclerView = helper.getView(R.id.recyclerView) as RecyclerView
        // Lays out four columns with 8dp spacing, and the decoration is guarded against repeats on
        // rebind.
        recyclerView.layoutManager = GridLayoutManager(helper.itemView.context, 4)
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(GridSpacingItemDecoration(4, SizeUtils.dp2px(8f), false, 0))
        }
        recyclerView.adapter = normalRecommendAdapter
        normalRecommendAdapter.setNewData(entity.list)
    }

    private fun bindShowButton(helper: BaseViewHolder, entity: DiscoveryEntity) {
        val recyclerView = helper.getView(R.id.recyclerView) as RecyclerView
        // A plain vertical list with no decoration, so any spacing comes from the item layout.
        recyclerView.layoutManager = LinearLayoutManager(helper.itemView.context)
        recyclerView.adapter = showButtonAdapter
        showButtonAdapter.setNewData(entity.list)
    }
}
