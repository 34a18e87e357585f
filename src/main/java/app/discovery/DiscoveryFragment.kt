/*
 * Builds the discovery screen: a search box with a vertically looping word banner, a header that
 * toggles the forum section, and one RecyclerView whose rows mix a banner, tool entries, pinned
 * posts, recommended threads, channels and an endlessly paged thread feed. The first onResume
 * calls getData, and initObservable turns the view model's three LiveData results into typed
 * NewDiscoveryEntity rows; pull-to-refresh and load-more call back into the view model. The
 * thread-id and display-date lists are filled by the top-data observer and read by the paged
 * observer, so paged results skip threads already shown and mark the first thread of each new
 * date. The scroll listener posts DiscoveryScrollEvent only when the list crosses one screen
 * height. Click handlers record a statistics event before navigating, and a guide overlay
 * highlights part of the list after the first load.
 */
package app.discovery

import android.content.Intent
import android.graphics.Paint
import android.graphics.RectF
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.model.DiscoveryCountEvent
import app.databinding.BannerListBinding
import app.discovery2.DiscoveryAdapter
import app.discovery2.RecommendWordsAdapter2
import app.event.DiscoveryRefreshEvent
import app.event.DiscoveryScrollEvent
import app.event.ForumSwitchEvent
import app.event.PlatformSwitchEvent
import app.event.RefreshEvent
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.model.HighlightOptions
import com.app.hubert.guide.model.GuidePage
import cn.dratero.basekt.ui.BaseFragment
import app.image.ImageSaver
import cn.dratero.base.constant.MtaConstant
import cn.dratero.base.entity.NewThreadInfo
import cn.dratero.base.entity.ThreadInfo
import cn.dratero.base.ui.wigets.PullRefreshLayout
import cn.dratero.base.util.ImgExtUtils
import cn.dratero.base.util.MetricsUtils
import cn.dratero.base.util.PcMobileSectionSwitcher
import cn.dratero.base.util.SimpleToast
import cn.dratero.base.util.StatisticsUtils
import cn.dratero.base.util.TimeUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.Utils
import cn.dratero.community.view.WebViewActivity
import cn.dratero.community.view.viewthread.ViewThreadActivity
import cn.dratero.forum.presentation.view.MainActivity
import cn.dratero.forum.presentation.view.PlatformSwitchActivity
import cn.dratero.forum.presentation.view.discovery.NewSearchActivity
import cn.dratero.forum.presentation.view.discovery.entity.NewDiscoveryEntity
import cn.dratero.forum.presentation.view.discovery.entity.NewSettingBannerEntity
import cn.dratero.forum.presentation.view.discovery.entity.NewSettingColumnEntity
import cn.dratero.forum.presentation.view.discovery.entity.NewSettingRecommendEntity
import cn.dratero.forum.presentation.view.discovery.entity.NewSettingToolEntity
import cn.dratero.forum.presentation.view.discovery.entity.NewSettingToppingEntity
import cn.dratero.forum.presentation.view.discovery.model.NewDiscoveryModel
import cn.dratero.mine.view.SettingActivity
import com.app.hubert.guide.core.Controller
import com.gyf.immersionbar.ImmersionBar
import cn.dratero.android.R
import java.util.ArrayList
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 发现页主界面，负责搜索入口、轮播推荐词、频道列表和无限滚动内容。
 */
class DiscoveryFragment : BaseFragment<BannerListBinding, NewDiscoveryModel>() {

    /**
     * Set in onResume and read in onPause to work out dwell time in seconds.
     */
    private var resumeTime: Long = 0L
    /**
     * Last scroll state sent through postEvent; the scroll listener posts only when the new state
     * differs from this one.
     */
    private var lastScreenHeightState: Boolean = false
    /**
     * True while the accumulated scroll offset is more than one screen height.
     */
    private var contentScrollStateInPlus = false

    //滚动监听辅助变量
    private var scrollOffset = 0// Y轴滑动距离
    /**
     * Supplies the rolling search words; its current item becomes the search title when the search
     * box is clicked.
     */
    private val recommendWordAdapter = RecommendWordsAdapter2()
    /**
     * Single adapter for every row: the top-data observer replaces its data and the paged observer
     * appends to it.
     */
    private val discoveryAdapter = DiscoveryAdapter()
    /**
     * Rows built from the top data. Types used here: 0 banner, 1 tool, 2 topping, 3 column;
     * recommended threads keep their viewType or get 4 to 7.
     */
    private val discoveryList = ArrayList<NewDiscoveryEntity>()
    /**
     * Scratch list that holds only the rows of the page being appended.
     */
    private val threadList = ArrayList<NewDiscoveryEntity>()
    /**
     * display_time values that already got a date-marker row in the paged feed; reset whenever top
     * data arrives.
     */
    private val timeList = ArrayList<String>()
    /**
     * tids of the recommended threads in the top data; paged threads with one of these tids are
     * dropped.
     */
    private val threadIdList = ArrayList<String>()
    /**
     * Stays true until the first onResume loads data and schedules the guide, so later resumes
     * neither reload nor show the guide again.
     */
    private var isCanRegulate = true

    /**
     * Reports whole seconds since the last onResume. Example: resumed at 10_000 ms and paused at
     * 73_500 ms gives 63_500 / 1000 = 63. Any exception from the statistics call is printed and
     * swallowed, so it cannot break pausing.
     */
    override fun onPause() {
        super.onPause()
        //统计停留时长//数据埋点
        try {
            val time = System.currentTimeMillis()
            val yun = ((time - resumeTime) / 1000).toInt()
            StatisticsUtils.buryPoint(
                "click_app_colg_Discovery_DwellTime",
                mapOf("source" to yun.toString())
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The unread count is read before it is reset below, so the toast on the first resume shows
     * the count stored while away. Later resumes skip loading but still zero the count and reapply
     * the status bar.
     */
    override fun onResume() {
        super.onResume()
        resumeTime = System.currentTimeMillis()
        val num = SPUtils.getInstance().getInt("discovery_thread_unread_count")
        // The guide is posted to the list so it runs after the view has had a layout pass.
        if (isCanRegulate) {
            //引导图
            binding.recyclerView.post { guide2() }
            //数据埋点
            if (num > 0) {
                try {
                    StatisticsUtils.buryPoint("click_app_colg_Discovery_RedDiscovery")
                    SimpleToast.showShort("已更新" + num + "条")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Both requests are issued before the flag is cleared; their results arrive through
            // the observers set up in initObservable.
            getData()
            isCanRegulate = false
        }
        //数据清零
        SPUtils.getInstance().put("discovery_thread_unread_count", 0)
        // Posted after the stored count is set to zero, so a subscriber that reads the preference
        // then sees zero.
        EventBus.getDefault().post(DiscoveryCountEvent())
        // Reapplied on every resume: light status bar text on a white bar, with content fitted
        // inside the system windows.
        ImmersionBar.with(this)
            .statusBarDarkFont(false, 0.2f)
            .statusBarColor(R.color.white)
            .fitsSystemWindows(true)
            .init()
    }

    /**
     * Sticky delivery means a ForumSwitchEvent posted before this fragment registers still
     * arrives. Removing it right away stops the same event from being delivered again to later
     * registrations, and then both requests are sent again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onSwitchForum(event: ForumSwitchEvent) {
        EventBus.getDefault().removeStickyEvent(ForumSwitchEvent::class.java)
        getData()
    }

    override fun layoutId(): Int = R.layout.banner_list

    /**
     * Header, banner and list, with all their listeners, are set up before the observers are
     * attached, so the first results land in a list that is ready.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //频道切换
        initToolList()
        //轮播
        initToolRecommendWords()
        //列表
        initRecyclerView()
        //观察网络数据
        initObservable()
    }

    /**
     * Only sends the requests; nothing is returned here, and the data reaches the screen through
     * the LiveData observers.
     */
    private fun getData() {
        // 获取搜索推荐词
        viewModel.getSearchRecommendWords()
        // 获取论坛内容
        viewModel.getDiscovery()
    }

    /**
     * Jumps to the top and zeroes the offset so the next onScrolled counts from the top. It then
     * posts false so the back-to-top control hides.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun scrollTop(event: DiscoveryRefreshEvent) {
        //滚动到顶端的置0
        binding.recyclerView.scrollToPosition(0)
        //滑动指引线整清0
        scrollOffset = 0
        //滑动指引线复位
        contentScrollStateInPlus = false
        postEvent(false)
    }

    /**
     * 初始化顶部推荐词轮播组件
     */
    private fun initToolRecommendWords() {
        // Vertical orientation makes the recommend words roll up and down; the adapter is cast to
        // the generic ViewHolder type the banner view accepts.
        binding.bannerView.setOrientation(RecyclerView.VERTICAL)
        binding.bannerView.setAdapter(recommendWordAdapter as RecyclerView.Adapter<RecyclerView.ViewHolder>)
    }

    /**
     * Picks the header image from the current section without changing it; switching happens only
     * in onProductClicked.
     */
    private fun initToolList() {
        val ivRes =
            if ("mobile" == PcMobileSectionSwitcher.section) {
                R.mipmap.mdnf
            } else {
                R.mipmap.dnf
            }
        binding.imageView.setImageResource(ivRes)
        binding.headerLayout.setOnClickListener(::onProductClicked)
    }

    private fun initRecyclerView() {
        //搜索框点击事件
        binding.contentLayout.setOnClickListener {
            StatisticsUtils.buryPoint(
                "click_app_colg_Discovery_SearchFocus",
                mapOf(MtaConstant.EventKey.SOURCE to "发现页")
            )
            // The title of the word currently shown; it is null when the banner has no items. The
            // same value is logged and passed to the search screen as "title".
            val str = recommendWordAdapter.getItem(binding.bannerView.getCurrentPosition())?.title
            StatisticsUtils.buryPoint(
                "click_app_colg_Discovery_Search_RollWord",
                mapOf(MtaConstant.EventKey.SOURCE to str)
            )
            val intent = Intent(activity, NewSearchActivity::class.java)
            intent.putExtra("title", str)
            startActivity(intent)
        }

        // 初始化列表控件
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
        binding.recyclerView.adapter = discoveryAdapter

        // 列表滚动监听
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            //屏幕持久高度
            private val screenHeight = ScreenUtils.getScreenHeight()

            // Adds each dy to a running offset clamped at 0. Example with a 2000 px screen: offset
            // 1900 plus dy 150 gives 2050, which is over 2000, so true is posted once. Scrolling
            // back to 1990 posts false once, and moves that stay on the same side post nothing.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                //竖直方向滑动
                scrollOffset += dy
                //滑动指引线复位为0
                if (scrollOffset <= 0) {
                    scrollOffset = 0
                }
                //设置超出屏幕状态
                contentScrollStateInPlus = (scrollOffset > screenHeight)
                if (contentScrollStateInPlus) {
                    //更高：置顶按钮出现
                    if (!lastScreenHeightState) {
                        postEvent(contentScrollStateInPlus)
                        lastScreenHeightState = true
                    }
                } else {
                    //更低：置顶按钮隐藏
                    if (lastScreenHeightState) {
                        postEvent(contentScrollStateInPlus)
                        lastScreenHeightState = false
                    }
                }
            }
        })

        //下拉刷新
        binding.refreshLayout.setOnRefreshListener(object : PullRefreshLayout.OnRefreshListener {
            override fun onRefresh(refreshLayout: PullRefreshLayout) {
                // Reloads only the discovery data, not the rolling words. The refresh spinner is
                // stopped in the discoveryResult observer.
                viewModel.getDiscovery()
            }
        })

        //加载更多
        binding.refreshLayout.enableLoadMore(
            binding.recyclerView,
            object : PullRefreshLayout.OnLoadMoreListener {
                override fun onLoadMore(refreshLayout: PullRefreshLayout) {
                    // The next page comes back through discoveryResult and is appended after
                    // deduplication.
                    viewModel.getDiscoveryNext()
                }
            })

        //轮播的点击监听
        discoveryAdapter.setOnBannerListener(object: DiscoveryAdapter.BannerClickListener {
            // Opens the thread for the banner's url; the banner row carries no tid, so only the
            // url is passed.
            override fun onBannerClick(item: NewSettingBannerEntity) {
                //数据埋点
                StatisticsUtils.buryPoint(
                    "click_app_colg_Discovery_Rotating",
                    mapOf("source" to item.url)
                )
                //跳转到帖子内
                val intent = Intent(activity, ViewThreadActivity::class.java)
                // SINGLE_TOP reuses a ViewThreadActivity already on top of the task instead of
                // stacking a new one.
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                // The extra key is the simple class name of ThreadInfo, so the receiving screen
                // must read it with the same key.
                intent.putExtra(
                    ThreadInfo::class.java.simpleName,
                    NewThreadInfo(item.url)
                )
                startActivity(intent)
            }
        })

        //工具列表的监听
        discoveryAdapter.toolAdapter.setOnItemClickListener { _, position ->
            val entity = discoveryAdapter.toolAdapter.getItem(position) as NewSettingToolEntity
            //数据埋点
            StatisticsUtils.buryPoint(
                "click_app_colg_Discovery_Fixedentrance",
                mapOf("source" to entity.title)
            )
            //跳转
            activity?.let { RouteNavigator.navigate(it, entity.url) }
        }

        //顶贴的点击监听
        discoveryAdapter.setOnToppingListener(object: DiscoveryAdapter.ToppingClickListener{
            // Same navigation as a banner click, logged under its own event name.
            override fun onToppingClick(item: NewSettingToppingEntity) {
                //数据埋点
                StatisticsUtils.buryPoint(
                    "click_app_colg_Discovery_Top",
                    mapOf("source" to item.url)
                )
                val intent = Intent(activity, ViewThreadActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                intent.putExtra(
                    ThreadInfo::class.java.simpleName,
                    NewThreadInfo(item.url)
                )
                startActivity(intent)
            }
        })

        //频道列表的监听
        discoveryAdapter.columnAdapter.setOnItemClickListener { _, position ->
            val entity = discoveryAdapter.columnAdapter.getItem(position) as NewSettingColumnEntity
            //数据埋点
            StatisticsUtils.buryPoint(
                "click_app_colg_Discovery_ShowBtn",
                mapOf("source" to entity.title)
            )
            // A channel with a blank agg_url is routed by its url. Otherwise its agg_url opens in
            // WebViewActivity, started from the host activity.
            if (entity.agg_url.isBlank()) {
                activity?.let {
                    RouteNavigator.navigate(
                        it,
                        entity.url
                    )
                }
            } else {
                val intent = Intent(activity, WebViewActivity::class.java)
                intent.putExtra("url", entity.agg_url)
                activity!!.startActivity(intent)
            }
        }

        //推荐帖子的点击监听
        discoveryAdapter.setOnThreadListener(object: DiscoveryAdapter.RecommendClickListener {
            // Image-count label for statistics: exactly 1 image gives 单图 and exactly 3 gives 三图.
            // Null images or any other count, such as 2, give 无图.
            override fun onRecommendClick(item: NewSettingRecommendEntity) {
                //数据埋点
                var num = "无图"
                if (item.images != null) {
                    num = when (item.images!!.size) {
                        1 -> "单图"
                        3 -> "三图"
                        else -> "无图"
                    }
                }
                StatisticsUtils.buryPoint(
                    "click_app_colg_Discovery_Voguerecommended",
                    hashMapOf("source" to num, "tid" to item.tid)
                )
                //数据埋点
                StatisticsUtils.buryPoint(
                    "click_app_colg_ContentTags_MainLabel",
                    mapOf("source" to item.tag_name)
                )
                //跳转到帖子内
                val intent = Intent(activity, ViewThreadActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                // Unlike banner and topping clicks, this one passes the tid along with the url.
                intent.putExtra(
                    ThreadInfo::class.java.simpleName,
                    NewThreadInfo(item.url, item.tid)
                )
                startActivity(intent)
            }
        })

        //帖子图片点击的监听
        discoveryAdapter.setOnThreadImageListener(object: DiscoveryAdapter.ImageClickListener {
            // Builds middle and big URL lists in the same order as the images, so position points
            // at the tapped image in both lists.
            override fun onImageClick(images: List<String>, position: Int) {
                //跳转到多图页面
                val middleList = ArrayList<String>()
                val bigList = ArrayList<String>()
                for (image in images) {
                    middleList.add(ImgExtUtils.getMiddleUrl(image))
                    bigList.add(ImgExtUtils.getBigUrl(image))
                }
                ImageSaver.previewImages(
                    activity, middleList, bigList, position, ""
                )
            }
        })
    }

    private fun initObservable() {
        //推荐词
        viewModel.recommendWordsResult.observe(viewLifecycleOwner) { recommendWordsListEntity ->
            val recommendWords = recommendWordsListEntity.data
            // Words are replaced only when both data and its list are present; looping starts
            // after the new words are set.
            if (recommendWords != null) {
                val list = recommendWords.list
                if (list != null) {
                    recommendWordAdapter.setNewData(list)
                    binding.bannerView.startLoop()
                }
            }
        }

        //发现页顶部数据
        viewModel.discoverySettingResult.observe(viewLifecycleOwner) { searchResultEntity ->
            if (searchResultEntity.data != null){
                //存取时间
                val timeStamp = System.currentTimeMillis()
                // Stores the load time as whole seconds since the epoch, written as a string.
                SPUtils.getInstance().put("discovery_time", (timeStamp/1000).toString())
                //清空发现和帖子列表
                discoveryList.clear()
                // Clearing these lists resets deduplication and date markers, so pages that arrive
                // after fresh top data are compared only against it.
                threadList.clear()
                timeList.clear()
                threadIdList.clear()
                //轮播
                if (searchResultEntity.data!!.banner != null) {
                    // Rows are added in a fixed order: banner, tool, topping, recommended threads,
                    // then column. A null section is skipped.
                    discoveryList.add(
                        NewDiscoveryEntity(
                            banner = searchResultEntity.data!!.banner,
                            type = 0
                        )
                    )
                }
                //工具
                if (searchResultEntity.data!!.tool != null) {
                    discoveryList.add(
                        NewDiscoveryEntity(
                            tool = searchResultEntity.data!!.tool,
                            type = 1
                        )
                    )
                }
                //顶贴
                if (searchResultEntity.data!!.topping != null) {
                    discoveryList.add(
                        NewDiscoveryEntity(
                            topping = searchResultEntity.data!!.topping,
                            type = 2
                        )
                    )
                }
                //推荐帖子
                if (searchResultEntity.data!!.recommend_thread != null) {
                    // Only the first recommended thread gets a marker type: viewType 10 gives 6,
                    // anything else gives 7. If its display_time equals today's date in the
                    // "yyyy年MM月dd日" format, it gives 4 or 5 instead. Example: first thread with
                    // viewType 10 shown today gives 4; on another date it gives 6. Later threads
                    // keep their viewType.
                    for ((index, recommend) in searchResultEntity.data!!.recommend_thread!!.withIndex()) {
                        var type = recommend.viewType
                        val time = TimeUtils.timeFormat(System.currentTimeMillis(), "yyyy年MM月dd日")
                        if (index == 0) {
                            type = if (recommend.viewType == 10) 6 else 7
                            if (recommend.display_time != null && time == recommend.display_time) {
                                type = if (recommend.viewType == 10) 4 else 5
                            }
                        }
                        discoveryList.add(
                            NewDiscoveryEntity(
                                recommend = recommend,
                                type = type
                            )
                        )
                        // Threads without a tid are never added here, so they are never filtered
                        // from paged results.
                        recommend.tid?.let {
                            threadIdList.add(it)
                        }
                    }
                }
                //频道
                if (searchResultEntity.data!!.column != null) {
                    discoveryList.add(
                        NewDiscoveryEntity(
                            column = searchResultEntity.data!!.column,
                            type = 3
                        )
                    )
                }
                // Replaces the whole list, so paged rows appended before are discarded on each
                // top-data load.
                discoveryAdapter.setNewData(discoveryList)
            }
        }

        //发现页下方无限加载的帖子数据
        viewModel.discoveryResult.observe(viewLifecycleOwner) { searchResultEntity ->
            if (searchResultEntity.data != null){
                //清空帖子列表
                threadList.clear()
                //推荐帖子
                if (searchResultEntity.data!!.list != null) {
                    //列表剔除重复的tid
                    for (index in searchResultEntity.data!!.list!!.size - 1 downTo 0) {
                        // Walking from the end lets removeAt drop items without shifting indices
                        // that have not been checked yet. The list inside the result entity is
                        // changed in place.
                        val tid = searchResultEntity.data!!.list!![index].tid
                        if (tid != null && threadIdList.contains(tid)) {
                            searchResultEntity.data!!.list!!.removeAt(index)
                        }
                    }
                    //viewType计算
                    for (recommend in searchResultEntity.data!!.list!!) {
                        var type = recommend.viewType
                        val time = recommend.display_time
                        // The first thread with each new display_time gets marker type 6 or 7, and
                        // timeList keeps the dates across pages. Example: page 1 with dates A, A,
                        // B gives 6/7, viewType, 6/7; page 2 starting with B keeps its viewType.
                        if (time != null && !timeList.contains(time)) {
                            timeList.add(time)
                            type = if (recommend.viewType == 10) 6 else 7
                        }
                        threadList.add(
                            NewDiscoveryEntity(
                                recommend = recommend,
                                type = type
                            )
                        )
                    }
                }
                // Appends after any rows already shown.
                discoveryAdapter.addData(threadList)
            }
            // Runs even when data is null, so the refresh and load-more indicators always stop.
            binding.refreshLayout.onRefreshComplete()
            // Load-more stays enabled only while the view model reports another page.
            binding.refreshLayout.setLoadMore(viewModel.hasNextPage())
        }
    }

    /**
     * 滚动高度越过屏幕高度时发送事件，以控制返回顶部按钮的可见性
     *
     * @param currentScreenHeightState 滚动高度是否大于屏幕高度
     */
    private fun postEvent(currentScreenHeightState: Boolean) {
        // Carries only the crossed-screen-height flag; whoever shows the back-to-top control
        // reacts to it.
        EventBus.getDefault().post(DiscoveryScrollEvent(currentScreenHeightState))
    }

    /**
     * 第一次进首页加载引导图
     */
    private fun guide2() {
        // The guide runs when the preference is true or missing; this fragment never writes the
        // key.
        val shouldShow = SPUtils.getInstance().getBoolean("shouldShowGuide", true)
        if (!shouldShow) return
        // Waits 200 ms after the posted call so rows are likely laid out before child positions
        // are measured.
        binding.recyclerView.postDelayed({
            //生成控制器
            var selectIndex = 2
            var controller: Controller? = null
            //高亮RectF
            val location = IntArray(2)
            val location2 = IntArray(2)
            val space10 = SizeUtils.dp2px(10f)
            val guideHeight = SizeUtils.dp2px(224f)
            val screenWidth = MetricsUtils.getScreenWidth(binding.root.context)
            val adSize = SizeUtils.dp2px(370f)
            // Fallback highlight from 370 dp to 594 dp down the window, inset 10 dp on each side.
            // Example at density 3: top 1110 px, bottom 1782 px, left 30 px.
            var rect = RectF(space10.toFloat(), adSize.toFloat(), screenWidth - space10.toFloat(), guideHeight + adSize.toFloat())
            // getChildAt indexes attached child views, which match adapter positions 2 and 3 only
            // while the list is at its top. location is filled only in this branch.
            if (discoveryAdapter.data.size > 4) {
                val item = discoveryAdapter.getItem(selectIndex)
                if (item?.type == 2) {
                    val v2 = binding.recyclerView.getChildAt(2)
                    val v3 = binding.recyclerView.getChildAt(3)
                    if (v2 != null && v3 != null) {
                        v2.getLocationInWindow(location)
                        v3.getLocationInWindow(location2)
                        // Spans from the top of child 2 to the bottom of child 3, inset 10 dp
                        // horizontally.
                        rect = RectF(
                            location[0] + space10.toFloat(),
                            location[1].toFloat(),
                            location[0] + v2.measuredWidth - space10.toFloat(),
                            location2[1] + v3.measuredHeight.toFloat()
                        )
                    }
                }
            }
            //指引框架
            val config = HighlightOptions.Builder()
                .setOnHighlightDrewListener(com.app.hubert.guide.listener.OnHighlightDrewListener { canvas, rect ->
                    val paint = Paint()
                    // Draws a 2 px stroked rounded rectangle with 6 px corner radius around the
                    // highlight area.
                    paint.color = ContextCompat.getColor(Utils.getApp(), 2131099718)
                    paint.style = Paint.Style.STROKE
                    paint.strokeWidth = 2f
                    canvas.drawRoundRect(rect, 6.0f, 6.0f, paint)
                })
                .build()
            // alwaysShow(true) leaves it to this method's own preference check, not the library,
            // to decide whether the guide appears.
            controller = NewbieGuide.with(this)
                .setLabel("guide2")
                .alwaysShow(true)
                .addGuidePage(
                    GuidePage.newInstance()
                        .setEverywhereCancelable(false)
                        .addHighLight(rect, config)
                        .setLayoutRes(R.layout.guide_window_discovery)
                        .setOnLayoutInflatedListener { view, controller ->
                            val button1 = view.findViewById<View>(R.id.h_button1)
                            // Requires the host activity to be MainActivity; it switches the pager
                            // and tab to index 3, then closes the guide.
                            button1?.setOnClickListener {
                                (activity as MainActivity).binding.viewPager.currentItem = 3
                                (activity as MainActivity).binding.tabLayout.selectTab(3)
                                controller.remove()
                            }
                            val button2 = view.findViewById<View>(R.id.h_button2)
                            // Closes the guide first, then opens the settings screen.
                            button2?.setOnClickListener {
                                controller.remove()
                                val intent = Intent(activity, SettingActivity::class.java)
                                startActivity(intent)
                            }
                            val guideLayout = view.findViewById<View>(R.id.h_guide_layout)
                            // Posted so the panel has been measured. Its top margin is the
                            // highlight top minus the panel height minus 10 dp. Example: 900 − 300
                            // − 30 = 570. When location was never filled it stays 0, and adSize is
                            // used as the top instead.
                            guideLayout.post {
                                val h = guideLayout.measuredHeight
                                val mp =
                                    guideLayout.layoutParams as ViewGroup.MarginLayoutParams
                                if (location[1] > 0) {
                                    mp.topMargin = location[1] - h - space10
                                } else {
                                    mp.topMargin = adSize - h - space10
                                }
                                guideLayout.layoutParams = mp
                                guideLayout.visibility = View.VISIBLE
                            }
                        }
                )
                .build()
            controller?.show()
        }, 200)
    }

    /**
     * switch() toggles the section and returns the new one, which picks the header image. The log
     * reads the section again: pc maps to DNF, anything else to MDNF. Sticky copies are removed
     * before the plain posts, so later registrations do not receive stale sticky events. The
     * platform switch screen opens last.
     */
    private fun onProductClicked(view: View) {
        val ivRes =
            if ("mobile" == PcMobileSectionSwitcher.switch()) {
                R.mipmap.mdnf
            } else {
                R.mipmap.dnf
            }
        binding.imageView.setImageResource(ivRes)
        StatisticsUtils.buryPoint(
            "click_app_colg_Discovery_SwitchingSection",
            mapOf("source" to if (PcMobileSectionSwitcher.section == "pc") "DNF" else "MDNF")
        )
        //发送事件
        EventBus.getDefault().removeStickyEvent(ForumSwitchEvent::class.java)
        EventBus.getDefault().removeStickyEvent(RefreshEvent::class.java)
        EventBus.getDefault().removeStickyEvent(PlatformSwitchEvent::class.java)
        EventBus.getDefault().post(ForumSwitchEvent())
        EventBus.getDefault().post(RefreshEvent())
        EventBus.getDefault().post(PlatformSwitchEvent())
        startActivity(Intent(activity, PlatformSwitchActivity::class.java))
    }

    companion object {
        /**
         * Factory for hosts; the fragment takes no arguments.
         */
        fun create() = DiscoveryFragment()
    }
}
