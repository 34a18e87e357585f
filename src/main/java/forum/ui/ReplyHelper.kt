/*
 * Builds a two-pane forum picker. The fragment's arguments hold a list of top-level groups, and
 * onViewCreated flattens them into two lists: category tabs for the left pane, and a mixed list of
 * headers, blocks and a footer for the right pane. Tapping a tab scrolls the right pane to that
 * group's header, and scrolling the right pane moves the tab highlight back. The syncScroll flag
 * stops the two panes from fighting for 300 ms after a tap. Tapping any forum in the right pane
 * goes through selectForum, which either saves the choice and finishes the host activity, or posts
 * the forum on EventBus.
 */
package forum.ui

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.dratero.basekt.ui.BaseFragment
import app.ui.adapter.BaseDataAdapter
import cn.dratero.android.R
import app.databinding.DualListBinding
import app.databinding.TitleTextBinding as ItemForumPlatformLeftBinding
import app.databinding.TextImageBinding as ItemForumPlatformRightChildBinding
import app.databinding.ItemBadgeBinding as ItemForumPlatformRightParentBinding
import app.databinding.SingleTextBinding5 as ItemForumPlatformRightType0Binding
import app.databinding.ContentListBinding as ItemForumPlatformRightType1Binding
import app.databinding.ItemForumPlatformRightType2Binding
import app.databinding.EmptyBinding as ItemForumPlatformRightType3Binding
import cn.dratero.base.constant.MtaConstant
import cn.dratero.base.entity.ForumBean
import cn.dratero.base.entity.ForumChildren
import cn.dratero.base.util.ForumUtils
import cn.dratero.base.util.MetricsUtils
import cn.dratero.base.util.StatisticsUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import cn.dratero.basekt.ui.GridSpacingItemDecoration
import cn.dratero.forum.presentation.viewmodel.community.ForumTagViewModel
import coil.load
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus

class ReplyHelper : BaseFragment<DualListBinding, ForumTagViewModel>() {
    /**
     * Left tabs, one per top-level group, in argument order.
     */
    private val leftForums: MutableList<ForumBean> = mutableListOf()
    /**
     * For each left tab, the index in rightForums where that group's header sits; the values only
     * rise, which updateSelection relies on.
     */
    private val leftIndices: MutableList<Int> = mutableListOf()
    /**
     * Flat right-pane list; each item's itemViewType picks its layout: 0 header, 1 forum with
     * sub-forums, 2 grid of leaf forums, 3 footer.
     */
    private val rightForums: MutableList<ForumBean> = mutableListOf()
    private val leftAdapter = LeftAdapter()
    private val rightAdapter = RightAdapter()

    /**
     * False while a tap-triggered scroll runs, so the scroll listener does not move the highlight
     * through the groups passed on the way.
     */
    private var syncScroll = true

    override fun layoutId(): Int = R.layout.content_list_or_grid_dual_list

    companion object Factory {
        /**
         * With a null list no arguments are set, so onViewCreated builds no groups and the right
         * pane holds only the footer.
         */
        fun newInstance(list: ArrayList<ForumChildren>?): ReplyHelper {

            return ReplyHelper().apply {
                val bundle = Bundle()
                list?.let {
                    bundle.putParcelableArrayList("ForumPlatformChildFragment", list)
                    arguments = bundle
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Flattening example: group A with children x, y (no sub-forums), z (with sub-forums) and
        // w gives right items A header, block [x, y], blank header, z, blank header, block [w];
        // leftIndices gets 0 for A.
        arguments?.getParcelableArrayList<ForumChildren>("ForumPlatformChildFragment")
            ?.let { list ->
                for (bean in list) {
                    // The group header is one object shared by both lists, so the left tab and the
                    // right header carry the same alias that the tap handler searches for.
                    ForumBean().apply {
                        id = bean.id
                        alias = bean.name
                        itemViewType = 0
                        leftForums.add(this)
                        leftIndices.add(rightForums.size)
                        rightForums.add(this)
                    }
                    // Collects consecutive leaf forums so each run becomes one type-2 grid block.
                    var temp: MutableList<ForumBean> = mutableListOf()
                    bean.children?.forEach { forum ->
                        if (forum.children.isNullOrEmpty()) {
                            temp.add(forum)
                        } else {
                            // A forum with sub-forums ends the current run of leaves, so the run
                            // is flushed first and the order of children is kept.
                            if (temp.size > 0) {
                                // Adds a header with no alias as a separator unless the previous
                                // item already is a header; RightAdapter hides the text of such a
                                // header.
                                if (rightForums.last().itemViewType != 0) {
                                    ForumBean().apply {
                                        itemViewType = 0
                                        rightForums.add(this)
                                    }
                                }
                                ForumBean().apply {
                                    children = temp
                                    itemViewType = 2
                                    rightForums.add(this)
                                }
                                temp = ArrayList()
                            }
                            if (rightForums.last().itemViewType != 0) {
                                ForumBean().apply {
                                    itemViewType = 0
                                    rightForums.add(this)
                                }
                            }
                            // Each sub-forum gets a parentForum that copies the id, alias, fid and
                            // icon of the forum holding it; these copies are not added to any
                            // list.
                            forum.children?.forEach { f ->
                                ForumBean().apply {
                                    id = forum.id
                                    alias = forum.alias
                                    fid = forum.fid
                                    icon = forum.icon
                                    f.parentForum = this
                                }
                            }
                            forum.itemViewType = 1
                            rightForums.add(forum)
                        }
                    }
                    // Flushes the leaves left after the last forum with sub-forums, using the same
                    // separator rule.
                    if (temp.size > 0) {
                        if (rightForums.last().itemViewType != 0) {
                            ForumBean().apply {
                                itemViewType = 0
                                rightForums.add(this)
                            }
                        }
                        ForumBean().apply {
                            children = temp
                            itemViewType = 2
                            rightForums.add(this)
                        }
                        ArrayList<ForumBean>()
                    }
                }
            }

        // The footer always ends the right list, even when no arguments were given.
        ForumBean().apply {
            itemViewType = 3
            rightForums.add(this)
        }

        binding.firstRecyclerView.layoutManager =
            LinearLayoutManager(binding.firstRecyclerView.context)
        binding.firstRecyclerView.adapter = leftAdapter

        // Moves the highlight at once, then looks for right items whose alias equals the tab's
        // alias and scrolls to each match in turn.
        leftAdapter.setOnItemClickListener { _, position ->
            leftAdapter.selectPosition(position)
            leftAdapter.getItem(position)?.let { item ->
                StatisticsUtils.buryPoint(
                    "click_app_colg_Navigation_ClassificationBtn",
                    mapOf("source" to item.alias)
                )
                rightAdapter.data.forEachIndexed { index, forum ->
                    if (forum.alias == item.alias) {
                        scrollToPosition(binding.secondRecyclerView, index)
                        // Blocks the scroll listener for 300 ms so the smooth scroll started here
                        // does not reselect tabs as groups pass by.
                        syncScroll = false
                        binding.secondRecyclerView.postDelayed({ syncScroll = true }, 300)
                    }
                }
            }
        }
        // The indices must be set before any scroll event, since updateSelection reads them to map
        // a right position to a tab.
        leftAdapter.setIndices(leftIndices)
        leftAdapter.setNewData(leftForums)
        leftAdapter.selectPosition(0)

        val linearLayoutManager = LinearLayoutManager(binding.secondRecyclerView.context)
        binding.secondRecyclerView.layoutManager = linearLayoutManager
        binding.secondRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // When no item is fully visible the position is -1, which matches no index in
            // updateSelection and leaves the highlight unchanged.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // 仅当不是通过 scrollToPosition 触发的滚动时，才进行同步
                if (syncScroll) {
                    // 当右侧列表滚动后，获取完全可见的第一个位置
                    val firstVisibleItem =
                        linearLayoutManager.findFirstCompletelyVisibleItemPosition()
                    // 更新左侧选中状态
                    leftAdapter.updateSelection(firstVisibleItem)
                }
            }
        })

        binding.secondRecyclerView.adapter = rightAdapter
        rightAdapter.setNewData(rightForums)
    }

    /**
     * The "path" extra of the host activity's intent picks the mode. If it is missing or blank,
     * two statistics events are recorded, the forum is stored and the activity ends with
     * RESULT_OK. Otherwise the forum is only posted on EventBus and the screen stays open.
     */
    private fun selectForum(item: ForumBean) {
        val path: String? = activity?.intent?.getStringExtra("path")
        if (path.isNullOrBlank()) {
            val map: MutableMap<String, String> = HashMap()
            map["type"] = "head"
            map["lid"] = item.id ?: ""
            map[MtaConstant.EventKey.SOURCE] = item.alias ?: ""
            StatisticsUtils.buryPoint(
                "click_app_colg_Communt_ForumSwitchBtn",
                map
            )
            StatisticsUtils.buryPoint(
                "click_app_colg_Navigation_ClassificationBtn",
                mapOf("source" to item.alias)
            )
            activity?.let {
                // The platform type goes to the "sectionSwitcher" preference file, and the whole
                // forum is stored as JSON both in the default preferences under "currentForum" and
                // in ForumUtils.
                SPUtils.getInstance("sectionSwitcher")
                    .put("section", item.platformType)
                SPUtils.getInstance().put("currentForum", Gson().toJson(item, ForumBean::class.java))
                ForumUtils.get().setCurrentForum(Gson().toJson(item, ForumBean::class.java))
                it.setResult(Activity.RESULT_OK)
                it.finish()
            }
        } else {
            EventBus.getDefault().post(item)
        }
    }

    /**
     * Aims to bring the position to the top of the list. Example with positions 3 to 8 visible:
     * target 2 uses smoothScrollToPosition, target 5 scrolls by the top of the child at offset 2,
     * and target 12 first scrolls until it is on screen, then is handled again.
     */
    private fun scrollToPosition(view: RecyclerView, position: Int) {
        when (val layoutManager = view.layoutManager) {
            is LinearLayoutManager -> {
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                if (position <= firstVisibleItemPosition) {
                    view.smoothScrollToPosition(position)
                } else if (position <= lastVisibleItemPosition) {
                    val
                            view1 = view.getChildAt(position - firstVisibleItemPosition)
                    view.smoothScrollBy(0, view1.top)
                } else {
                    // Scrolling down stops once the target appears, so the listener repeats the
                    // call when scrolling ends, and the middle branch then lines the target up
                    // with the top.
                    view.smoothScrollToPosition(position)
                    view.addOnScrollListener(ScrollToPositionListener(view, position))
                }
            }
        }
    }

    /**
     * One-shot listener that runs scrollToPosition again for the same target as soon as the list
     * goes idle.
     */
    private inner class ScrollToPositionListener(
        private val view: RecyclerView,
        private val position: Int
    ) : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(
            recyclerView: RecyclerView,
            newState: Int
        ) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // Removed before the new call, so each listener fires only once, even if that call
                // adds another listener.
                view.removeOnScrollListener(this)
                scrollToPosition(view, position)
            }
        }
    }

    private inner class LeftAdapter :
        BaseDataAdapter<ForumBean>(R.layout.item_forum_platform_left) {
        /**
         * Start positions of the groups in the right list, copied from leftIndices.
         */
        private val indices: MutableList<Int> = mutableListOf()
        private var selectedIndex = 0

        override fun convert(holder: BaseDataAdapter.DataBindingViewHolder, position: Int, item: ForumBean) {
            (holder.binding as ItemForumPlatformLeftBinding).apply {
                data.text = item.alias
                // selectedIndex is compared with the adapter position, so it indexes left tabs,
                // not right items.
                setTabTextColor(data, position == selectedIndex)
            }
        }

        fun setIndices(indexes: List<Int>) {
            indices.clear()
            indices.addAll(indexes)
        }

        /**
         * Chooses the last group whose start is at or before the first fully visible right item.
         * Example: with indices 0, 5, 12, position 7 gives tab 1 and position 12 gives tab 2.
         */
        fun updateSelection(firstVisibleItem: Int) {
            // 选中起始位置不大于该位置的最后一个分组
            indices.forEachIndexed { index, idx ->
                if (firstVisibleItem >= idx) {
                    selectedIndex = index
                }
            }
            // Rebinds every tab, since both the old and the new highlighted rows change colour.
            notifyDataSetChanged()
        }

        fun selectPosition(pos: Int) {
            selectedIndex = pos
            notifyDataSetChanged()
        }
    }

    /**
     * Takes the colour through the application context: red for the selected tab, blue for the
     * others.
     */
    private fun setTabTextColor(
        pattern: TextView,
        selected: Boolean,
    ) {
        pattern.setTextColor(
            ContextCompat.getColor(
                Utils.getApp(),
                if (selected) cn.dratero.base.R.color.font_color_red else cn.dratero.base.R.color.font_color_blue
            )
        )
    }

    private inner class RightAdapter : BaseDataAdapter<ForumBean>() {
        init {
            addViewType(0, R.layout.item_forum_platform_right_type0) // 标题
            addViewType(1, R.layout.item_forum_platform_right_type1) // 带子列表的区块
            addViewType(2, R.layout.item_forum_platform_right_type2) // 只有子列表的区块
            addViewType(3, R.layout.item_forum_platform_right_type3) // 底部空白项
        }

        override fun getItemViewType(position: Int): Int {
            // Positions without an item fall back to the header layout.
            return getItem(position)?.itemViewType ?: 0
        }

        override fun convert(holder: BaseDataAdapter.DataBindingViewHolder, position: Int, item: ForumBean) {
            val viewType = getItemViewType(position)
            if (viewType == 0) {
                // 标题项
                (holder.binding as ItemForumPlatformRightType0Binding).textView.apply {
                    // Separator headers built without an alias are hidden, so only the group
                    // headers that match tabs show text.
                    if (item.alias.isNullOrBlank()) {
                        visibility = View.GONE
                    } else {
                        text = item.alias
                        visibility = View.VISIBLE
                    }
                }
            } else if (getItemViewType(position) == 1) {
                // 带子列表的区块
                (holder.binding as ItemForumPlatformRightType1Binding).let { v ->
                    v.iconView.load(item.icon)
                    v.titleView.text = item.alias
                    // Tapping the forum's own row selects that forum, while its sub-forums are
                    // selected from the nested grid.
                    v.containerLayout.setOnClickListener {
                        selectForum(item)
                    }
                    v.listView.layoutManager = GridLayoutManager(v.listView.context, 2)
                    // Holders are reused, so the spacing decoration is added only on the first
                    // bind; otherwise each rebind would stack more spacing.
                    if (v.listView.itemDecorationCount == 0) {
                        val offset =
                            v.listView.context.resources.getDimension(R.dimen.dp_5)
                        v.listView.addItemDecoration(
                            GridSpacingItemDecoration(
                                2, offset.toInt(), false, 0
                            )
                        )
                    }
                    // A fresh adapter is created on each bind and filled with this forum's
                    // sub-forums.
                    val adapter = ChildAdapter()
                    v.listView.adapter = adapter
                    adapter.setNewData(item.children)
                }
            } else if (getItemViewType(position) == 2) {
                // 只有子列表的区块
                (holder.binding as ItemForumPlatformRightType2Binding).let { v ->
                    v.recyclerView.layoutManager = GridLayoutManager(v.recyclerView.context, 2)
                    if (v.recyclerView.itemDecorationCount == 0) {
                        val offset =
                            v.recyclerView.context.resources.getDimension(R.dimen.dp_5)
                        v.recyclerView.addItemDecoration(
                            GridSpacingItemDecoration(
                                2, offset.toInt(), false, 0
                            )
                        )
                    }
                    // Type-2 blocks show the collected leaf forums, with icons, in a two-column
                    // grid.
                    val adapter = ParentAdapter()
                    v.recyclerView.adapter = adapter
                    adapter.setNewData(item.children)
                }
            } else if (getItemViewType(position) == 3) {
                // 空项
                (holder.binding as ItemForumPlatformRightType3Binding).let { v ->
                    val layoutParams = v.root.layoutParams
                    // The footer is a quarter of the screen high, for example 500 px on a 2000 px
                    // screen, leaving blank space after the last group.
                    layoutParams.height = MetricsUtils.getScreenHeight(v.root.context) / 4
                }
            }
        }

        // 子项适配器（无嵌套）
        inner class ChildAdapter : BaseDataAdapter<ForumBean>(R.layout.item_forum_platform_right_child) {
            /**
             * Each tap selects that sub-forum itself through selectForum.
             */
            override fun convert(holder: BaseDataAdapter.DataBindingViewHolder, position: Int, item: ForumBean) {
                (holder.binding as ItemForumPlatformRightChildBinding).apply {
                    titleText.text = item.alias
                    root.setOnClickListener {
                        selectForum(item)
                    }
                }
            }
        }

        // 父项适配器（带图标）
        inner class ParentAdapter : BaseDataAdapter<ForumBean>(R.layout.item_forum_platform_right_parent) {
            /**
             * Shows the icon and name of a leaf forum; tapping it selects it through selectForum.
             */
            override fun convert(holder: BaseDataAdapter.DataBindingViewHolder, position: Int, item: ForumBean) {
                (holder.binding as ItemForumPlatformRightParentBinding).apply {
                    iconImage.load(item.icon)
                    titleText.text = item.alias
                    root.setOnClickListener {
                        selectForum(item)
                    }
                }
            }
        }
    }
}
